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
     * Not Serializable, unlike the outer class. Serializing the outer bean works only while
     * memoryGoodsList holds none of these.
     */
    public static class MemoryGoodsListBean {

        public int    memoryStatus;
        public String createTime;
        public int    id;
        public int    memory;
        public int    day;
        public int    coupon;
        public int    couponGift;
    }
}
