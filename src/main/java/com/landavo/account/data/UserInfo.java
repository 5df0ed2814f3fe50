/*
 * Keeps the current account's login state and profile in one shared instance returned by ins().
 * parseUserBean fills the fields from a login result and, for users who are not temporary, caches
 * that result as JSON under the userinfo_key setting. saveInfo rebuilds the same kind of object
 * from the fields and caches it the same way. logOut resets the profile and clears that setting.
 * Login success and logout are each announced by posting an AdTaskInfo on the default EventBus.
 */
package com.landavo.account.data;

import app.util.AppUtils;
import app.util.AdTaskInfo;
import app.util.JsonUtil;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class UserInfo {

    private static UserInfo _ins = null;
    String TAG = "UserInfo";

    /**
     * Creates the instance on the first call and returns that same object on every later call;
     * nothing here resets _ins.
     */
    public static UserInfo ins() {
        if (_ins == null) {
            _ins = new UserInfo();
        }
        return _ins;
    }


    public boolean isReLogin = false;//需要不停尝试登陆


    /**
     * Starts as UNKNOWN. logOut writes LOG_OUT straight to this field and bypasses setLoginstate,
     * so no login event is posted then.
     */
    private Consant.LOGINSTATE loginstate = Consant.LOGINSTATE.UNKNOWN;

    public Consant.LOGINSTATE getLoginstate() {
        return loginstate;
    }

    /**
     * The field is written before the post, so the new state is already in place when the event
     * goes out. Each call with LOGIN_SUC posts a new event, even if the state was LOGIN_SUC
     * already; any other state posts nothing.
     */
    public void setLoginstate(Consant.LOGINSTATE loginstate) {
        this.loginstate = loginstate;
        //登录成功时发送事件
        if (loginstate == Consant.LOGINSTATE.LOGIN_SUC) {
            AdTaskInfo ae = new AdTaskInfo("action_login_succes");
            EventBus.getDefault().post(ae);
        }

    }

    public int loginType = 1;	//1：UUID登录(游客登录)， 2：手机号登录，3：微信登录，4：qq登录，5：微博登录, 6：百度
    /**
     * Package-private, unlike the other profile fields, and reset to 0 by logOut.
     */
    long id = 0;	//用户id
    public String onlyId = "";	//用户onlyId
    /**
     * Default guest name: the 游客 prefix followed by the current epoch milliseconds, so if
     * getTime() returns 1234 the name is 游客1234. logOut builds a fresh one the same way.
     */
    public String userName = "游客" + new Date().getTime();	//用户名
    public String password = "";	//用户密码
    public String phone = ""; //手机号
    public String createTime = "";
    public String invitationCode = ""; //邀请码
    public boolean isTemporarily = true;	//是否为临时用户
    public String idCard = "";	//身份证号
    public String realName = "";	//真实姓名
    public String zhifubao = "";	//支付宝账号
    public String zfbName = "";		//支付宝账号姓名
    public int species = 0;	//学习豆数量
    public int nStone = 0;	//N钻石数量
    public boolean realNameFlag = false;	//是否关联真实身份(身份证号、支付宝账号) ， true:已关联  false:未关联
    public String sessionId = "";
    public String userEmail = ""; //用户邮箱
    public String headImg = ""; //头像
    public String backgroundImg = ""; //背景
    public String userSex = ""; //性别
    public String birthDay = ""; //生日
    public String country = "中国";
    public String province = "";
    public String city = "";
    public String distinguish = ""; //区
    public String introduce = "";
    public String wxId = ""; //微信id
    public String wxName = ""; //微信昵称
    public String zfmCode = ""; //口令


    /**
     * Resets loginType to 1 and the profile fields to their declared defaults, then clears the
     * cached userinfo_key setting and posts the logout event, in that order. country and isReLogin
     * are not touched and keep their current values.
     */
    public void logOut() {
        loginstate = Consant.LOGINSTATE.LOG_OUT;

        loginType = 1;
        id = 0;
        onlyId = "";
        userName = "游客" + new Date().getTime();
        password = "";
        phone = "";
        invitationCode = "";
        isTemporarily = true;
        idCard = "";
        realName = "";
        zhifubao = "";
        zfbName = "";
        species = 0;
        nStone = 0;
        realNameFlag = false;
        sessionId = "";
        userEmail = "";
        headImg = "";
        createTime = "";
        backgroundImg = "";
        userSex = "";
        birthDay = "";
        province = "";
        city = "";
        distinguish = "";
        introduce = "";
        wxId = "";
        wxName = "";
        zfmCode = "";
        AppUtils.saveSetting("userinfo_key", "");
        AdTaskInfo ae = new AdTaskInfo("action_account_logout");
        EventBus.getDefault().post(ae);

    }

    public void parseUserBean(Res_userLogin.NleeUser bean) {
        // With null input it returns at once and changes nothing. It copies the profile fields
        // from bean but leaves loginstate, loginType, password, country, species and nStone as
        // they were. The cache write tests isTemporarily just copied from bean: a temporary user's
        // result is not saved, and any earlier cached value stays.
        if (bean == null) return;
        this.id = bean.id;
        this.onlyId = bean.onlyId;
        this.userName = bean.userName;
        this.isTemporarily = bean.isTemporarily;
        this.realNameFlag = bean.realNameFlag;
        this.sessionId = bean.sessionId;
        this.idCard = bean.idCard;
        this.realName = bean.realName;
        this.zhifubao = bean.zhifubao;
        this.zfbName = bean.zfbName;
        this.phone = bean.phone;
        this.invitationCode = bean.invitationCode;
        this.userEmail = bean.userEmail;
        this.headImg = bean.headImg;
        this.backgroundImg = bean.backgroundImg;
        this.birthDay = bean.birthDay;
        this.province = bean.province;
        this.city = bean.city;
        this.distinguish = bean.distinguish;
        this.introduce = bean.introduce;
        this.userSex = bean.userSex;
        this.createTime = bean.createTime;
        this.wxId = bean.wxId;
        this.wxName = bean.wxName;
        this.zfmCode = bean.zfmCode;

        //缓存用户信息
        if (!this.isTemporarily)
            AppUtils.saveSetting("userinfo_key", JsonUtil.toJson(bean));
    }

    //更新用户钻石、学习豆
    public void refreshUserInfo_parse(Res_getnleebonusbyonlyid.NleeBonus nleeBonus) {
        // A null argument leaves both balances unchanged. Nothing here stores the new values in
        // the cache.
        if (nleeBonus == null) return;
        this.species = nleeBonus.species;
        this.nStone = nleeBonus.nStone;
    }


    /**
     * Builds a Res_userLogin.NleeUser from the same fields that parseUserBean reads, so values set
     * there survive a round trip through the cache. As in parseUserBean, nothing is written while
     * isTemporarily is true, and an older cached value is left in place.
     */
    public void saveInfo() {
        Res_userLogin.NleeUser bean = new Res_userLogin.NleeUser();
        bean.id = this.id;
        bean.onlyId = this.onlyId;
        bean.userName = this.userName;
        bean.isTemporarily = this.isTemporarily;
        bean.realNameFlag = this.realNameFlag;
        bean.sessionId = this.sessionId;
        bean.idCard = this.idCard;
        bean.realName = this.realName;
        bean.zhifubao = this.zhifubao;
        bean.zfbName = this.zfbName;
        bean.phone = this.phone;
        bean.invitationCode = this.invitationCode;
        bean.userEmail = this.userEmail;
        bean.headImg = this.headImg;
        bean.backgroundImg = this.backgroundImg;
        bean.birthDay = this.birthDay;
        bean.province = this.province;
        bean.city = this.city;
        bean.distinguish = this.distinguish;
        bean.introduce = this.introduce;
        bean.userSex = this.userSex;
        bean.createTime = this.createTime;
        bean.wxId = this.wxId;
        bean.wxName = this.wxName;
        bean.zfmCode = this.zfmCode;

        //缓存用户信息
        if (!bean.isTemporarily)
            AppUtils.saveSetting("userinfo_key", JsonUtil.toJson(bean));
    }

    @Override
    public String toString() {
        // Omits createTime, headImg, backgroundImg, userSex, birthDay, country, province, city,
        // distinguish, introduce and zfmCode.
        return "UserInfo{" +
                "isReLogin=" + isReLogin +
                ", loginstate=" + loginstate +
                ", loginType=" + loginType +
                ", id=" + id +
                ", onlyId='" + onlyId + '\'' +
                ", userName='" + userName + '\'' +
                ", password='" + password + '\'' +
                ", phone='" + phone + '\'' +
                ", invitationCode='" + invitationCode + '\'' +
                ", isTemporarily=" + isTemporarily +
                ", idCard='" + idCard + '\'' +
                ", realName='" + realName + '\'' +
                ", zhifubao='" + zhifubao + '\'' +
                ", zfbName='" + zfbName + '\'' +
                ", species=" + species +
                ", nStone=" + nStone +
                ", realNameFlag=" + realNameFlag +
                ", sessionId='" + sessionId + '\'' +
                ", userEmail='" + userEmail + '\'' +
                ", wxId='" + wxId + '\'' +
                ", wxName='" + wxName + '\'' +
                '}';
    }
}
