package com.landavo.account.data;

import java.util.Map;

/**
 * Alipay's answer to PayTask.payV2, read from its map: resultStatus ("9000" paid) and result (the
 * signed result text). A missing key reads as null.
 */
public class PayResult {
    private final String resultStatus;
    private final String result;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
        result = rawResult == null ? null : rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
