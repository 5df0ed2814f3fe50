package com.landavo.account.data;

/**
 * User profile response. userList holds a single user object, not a list, despite its name.
 */
public class OtherInfoBean {
    public int code;
    public String resMsg;
    public UserList userList;
    //限制的状态 0--正常 1--限制
    public int userBlack;

    public static class UserList {
        public int id;
        public int loginType;// 登录方式： 0--密码登录  1--微信登录 2--临时登录
        public String phone;//手机号码
        public String wxName;//微信昵称
        public String onlyId;//唯一标识
        public String createTime;// 创建时间
        public String updateTime;// 更新时间
        public String wxId;// 微信id
        public String qqId;// qq登录用户id
        // 显示用的用户名
        public String userName;
        public String invitationCode;//邀请码
        public int passwordUpdateType;// 0--不允许更新密码  1--有更新密码的权限
        public String password;// 密码
        public int certification;// 是否认证  0--无认证信息  1--审核中  2--考证成功  3--考证失败
        public String backgroundImg;//背景图片
        public String headImg;// 头像
        public int attentionType;//是否关注
        /**
         * idCard and realName start as empty strings instead of null. They can be shown or
         * compared without a null check when never set.
         */
        public String idCard = "";//身份证号码
        public String realName = "";//真实姓名
        public String birthDay;//生日
        public String zfmCode;//推广的车教定向码
        public boolean hasOldPassword;// 是否有老密码  true--有老密码  false--没有老密码
        public int superAgentFlag;// 0 是普通用户，1是专属代理
        public boolean isTemporarily;// true 是临时登录
        public int unbindAmount;// 解绑扣除金额
        public int unbindAmountType;// 是否允许解绑  0--需要扣款解绑  1--不需要扣除  2--不允许解绑(设置过新的密码)
        public int userStatus;//身份状态
        public boolean isOldFish;//是否老鱼用户，true-是，false-不是
        public boolean needTutorial;//新鱼获得道具，提示更新道具使用教程
        public boolean realNameFlag;//是否已实名认证，true-已认证，false-未认证
    }
}
