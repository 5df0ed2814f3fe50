/*
 * Holds a status code and a DataBean of seven int switches; unlike most responses here, it has no
 * resMsg field.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class SuperUnionOpen implements Serializable{

    /**
     * code : 0
     * data : {"cqg":1,"xsp":1,"xuli":1,"superLm":1,"babang":1,"babangone":0,"babangtwo":0}
     */

    public int code;
    public DataBean data;

    public static class DataBean implements Serializable {
        /**
         * cqg : 1
         * xsp : 1
         * xuli : 1
         * superLm : 1
         * babang : 1
         * babangone : 0
         * babangtwo : 0
         */

        public int xuli = 1;
        public int babang = 1;
        public int babangone = 1;
        public int babangtwo = 1;
        public int cqg = 1;
        public int xsp = 1;
        public int superLm = 1;
    }
}
