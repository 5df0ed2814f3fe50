/*
 * Process-wide state reached through ins(), which builds one instance on the first call and
 * returns that same instance afterwards. Its fields are public and mutable, so every reader sees
 * the last write.
 */
package com.landavo.account.data;

import java.util.ArrayList;
import java.util.List;

public class Global {
    private static Global _ins;
    public boolean mIsPad = false;
    String TAG = "GlobalData";
    public String mOaid = "";
    public int mAcitivyHomeIdx = 0;
    public RuleInfoBean mRuleInfo;
    public DriverGoTestBean mDriverGoTestData;

    public LianxiBean mLianxiData;

    public CarSelectBean.CarTypeListBean mSelectCarType;

    //去充值vip所需要的id（没有活动id就为-1）
    public List<DriverPageBean.PaipaiGoodsListBean> mPaipaiGoodsList = new ArrayList<>();

    public static Global ins() {
        if (null == _ins) {
            _ins = new Global();
        }

        return _ins;
    }

    /**
     * Returns the goods id at activeIdx, or -1 when the list is null or too short. With two items,
     * index 1 gives the second id and index 2 gives -1. A negative index passes the size check,
     * and get then throws.
     */
    public int getGoodsPid(int activeIdx) {
        if (null != mPaipaiGoodsList && mPaipaiGoodsList.size() > activeIdx) {
            return mPaipaiGoodsList.get(activeIdx).id;
        }

        return -1;
    }

    /**
     * Same lookup as getGoodsPid, but it returns the coupon and uses 0 as the miss value.
     */
    public int getGoodsPidCoupon(int activeIdx) {
        if (null != mPaipaiGoodsList && mPaipaiGoodsList.size() > activeIdx) {
            return mPaipaiGoodsList.get(activeIdx).coupon;
        }

        return 0;
    }

    public long mVipPptAdTime = 0;   //广告页给vip显示的时间

    public int mVipPptAdTime_left = 0;

    public long mVipCsAdTime = 0;   //开始刷题界面有倒计时记录

    public int mVipCsAdTime_left = 0; //开始刷题界面倒计时剩余时间

    public int mAdPraTickTime = 0;  //练习（模拟）广告( > 该值时显示)

    public long mAdPraTickSysTime = 0; //记录开机启动程序时间，防止调整手机时间计时出错
}
