package com.landavo.account.data;

import java.util.List;

/**
 * The car types of the driving-test home: code 200 with the list, the first of which is taken when
 * none is selected yet (Global.mSelectCarType).
 */
public class CarSelectBean {
    public int code;
    public String resMsg;
    public List<CarTypeListBean> carTypeList;

    public static class CarTypeListBean {
        public int id;
        public String name;
        public String type;
    }
}
