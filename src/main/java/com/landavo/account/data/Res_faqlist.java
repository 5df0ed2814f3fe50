/*
 * Response with code preset to -1, an empty message and a list of entries that can be cloned.
 */
package com.landavo.account.data;

import java.util.List;

public class Res_faqlist {

    public int code = -1;
    public String resMsg = "";
    public List<OrderedFaqMapBean> orderedFaqMap;

    public static class OrderedFaqMapBean implements Cloneable{

        public String bigLabel;
        public String createTime;
        public int id;
        public String url;
        public String smallLabel;

        /**
         * type starts at 0 and showLine at true for each new entry.
         */
        public int type = 0;

        public boolean showLine = true;

        /**
         * Returns a shallow copy: primitives are copied, and the copy's strings point at the same
         * immutable String objects. The catch cannot fire because the class implements Cloneable.
         */
        @Override
        public OrderedFaqMapBean clone() {
            try {
                return (OrderedFaqMapBean) super.clone();
            } catch(CloneNotSupportedException e) {
                // Won't happen
                throw new AssertionError();
            }
        }
    }
}
