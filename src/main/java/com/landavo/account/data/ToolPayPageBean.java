/*
 * Holds a code, a message and two separate lists of the same goods type.
 */
package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

public class ToolPayPageBean implements Serializable {

    public int code;
    public String resMsg;
    public List<PaymentGoodsListBean> paymentGoodsList;
    public List<PaymentGoodsListBean> paymentGoodsList2;

    public static class PaymentGoodsListBean implements Serializable {
        public int id;
        public int goodsType;
        /**
         * amount is a String, so any arithmetic on prices must parse it first.
         */
        public String amount; //实际的价格
        public String content; //价格标题
        public int goodsNum;
        public String extra; //价格标题描述
        public int couponGift; //赠送的优惠券
        public int status;
        public String createTime;

        public int _type = 0; //0默认，1高亮，2压字，后面都当默认
    }
}
