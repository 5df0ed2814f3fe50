/*
 * Holds a status code, a message and a Bag of package details that starts null.
 */
package com.landavo.account.data;

public class Res_updateversion {
    public int code = -1;
    public String resMsg = "";
    public Bag bag = null;
    /**
     * Non-static inner class, so each Bag needs an enclosing Res_updateversion. version starts at
     * 1, apkId at 0 and every String at empty.
     */
    public class Bag{
        public int version = 1;
        public int apkId = 0;
        public String bagUrl = "";
        public String bagName = "";
        public String scheme = "";
        public String apkMd5 = "";
    }
}
