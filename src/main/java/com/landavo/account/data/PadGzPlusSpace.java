package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

public class PadGzPlusSpace implements Serializable {
    public int    allMemory;
    public int    usedMemory;
    public String expirationTime;
    public int    code;
    public String resMsg;
    public List<MemoryGoodsListBean> memoryGoodsList;

    /**
     * Serializable, like the outer class, so the outer bean can be serialized while
     * memoryGoodsList holds these.
     */
    public static class MemoryGoodsListBean implements Serializable {

        public int    memoryStatus;
        public String createTime;
        public int    id;
        public int    memory;
        public int    day;
        public int    coupon;
        public int    couponGift;
    }
}
