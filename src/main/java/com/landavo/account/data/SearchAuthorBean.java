/*
 * Holds an author search response: a status code, a message and a list of SearchResultBean user
 * records. Every field is private, and each has one getter and one setter that read or assign it
 * directly with no checks or copies. As a result, the list returned by getSearchResult is the very
 * object last passed to setSearchResult.
 */
package com.landavo.account.data;

import java.util.List;

public class SearchAuthorBean {

    /**
     * No initializers, so a new instance reports code 0, resMsg null and searchResult null until
     * set.
     */
    private int code;
    private String resMsg;
    private List<SearchResultBean> searchResult;

    public int getCode() {
        return code;
    }

    public String getResMsg() {
        return resMsg;
    }

    /**
     * Returns the stored reference itself, so a caller that changes the list changes this bean's
     * contents. Returns null when nothing was set.
     */
    public List<SearchResultBean> getSearchResult() {
        return searchResult;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setResMsg(String resMsg) {
        this.resMsg = resMsg;
    }

    /**
     * Keeps the given reference as is, null included, without copying or validating it.
     */
    public void setSearchResult(List<SearchResultBean> searchResult) {
        this.searchResult = searchResult;
    }

    /**
     * One user record of profile, account and status fields. Every field starts at its Java
     * default: 0 for ints, false for booleans and null for Strings. The sample lists most of them;
     * phone, invitationCode, headImg, userName and onlyId appear only as fields.
     */
    public static class SearchResultBean {
        /**
         * id : 8
         * realName :
         * zhifubao :
         * zfbName :
         * country :
         * city :
         * province :
         * superAgentFlag : 1
         * hasOldPassword : false
         * isOldFish : true
         * idCard :
         * realNameFlag : false
         * passwordUpdateType : 1
         * password :
         * attentionType : 0
         * unbindAmountType : 1
         * loginType : 1
         * certification : 0
         * userStatus : 1
         * updateTime : 20230219160553
         * createTime : 20220517153526
         * platform : 1
         * unbindAmount : 100
         * needTutorial : false
         * isTemporarily : false
         */

        private int id;
        private String phone;
        private String invitationCode;
        private String realName;
        private String zhifubao;
        private String zfbName;
        private String country;
        private String city;
        private String province;
        private int superAgentFlag;
        private boolean hasOldPassword;
        private boolean isOldFish;
        private String idCard;
        private boolean realNameFlag;
        private int passwordUpdateType;
        private String password;
        private String headImg;
        private int attentionType;
        private int unbindAmountType;
        private int loginType;
        private int certification;
        private int userStatus;
        /**
         * updateTime and createTime hold raw digit strings, and nothing here parses or compares
         * them.
         */
        private String updateTime;
        private String createTime;
        private int platform;
        private int unbindAmount;
        private boolean needTutorial;
        private String userName;
        private boolean isTemporarily;
        private String onlyId;

        public int getId() {
            return id;
        }

        public String getPhone() {
            return phone;
        }

        public String getInvitationCode() {
            return invitationCode;
        }

        public String getRealName() {
            return realName;
        }

        public String getZhifubao() {
            return zhifubao;
        }

        public String getZfbName() {
            return zfbName;
        }

        public String getCountry() {
            return country;
        }

        public String getCity() {
            return city;
        }

        public String getProvince() {
            return province;
        }

        public int getSuperAgentFlag() {
            return superAgentFlag;
        }

        /**
         * Boolean getters use the is prefix, so hasOldPassword is read through isHasOldPassword.
         */
        public boolean isHasOldPassword() {
            return hasOldPassword;
        }

        /**
         * The field name already begins with is, so the getter becomes isIsOldFish. Under JavaBean
         * naming this pair maps to a property called isOldFish; renaming the methods would change
         * that property name for any tool that introspects the bean.
         */
        public boolean isIsOldFish() {
            return isOldFish;
        }

        public String getIdCard() {
            return idCard;
        }

        public boolean isRealNameFlag() {
            return realNameFlag;
        }

        public int getPasswordUpdateType() {
            return passwordUpdateType;
        }

        /**
         * Returns whatever password string was stored, null if never set; the class neither hides
         * nor transforms it.
         */
        public String getPassword() {
            return password;
        }

        public String getHeadImg() {
            return headImg;
        }

        public int getAttentionType() {
            return attentionType;
        }

        public int getUnbindAmountType() {
            return unbindAmountType;
        }

        public int getLoginType() {
            return loginType;
        }

        public int getCertification() {
            return certification;
        }

        public int getUserStatus() {
            return userStatus;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getPlatform() {
            return platform;
        }

        /**
         * unbindAmount and unbindAmountType are independent fields, so setting one leaves the
         * other unchanged.
         */
        public int getUnbindAmount() {
            return unbindAmount;
        }

        public boolean isNeedTutorial() {
            return needTutorial;
        }

        public String getUserName() {
            return userName;
        }

        /**
         * Same doubled prefix as isIsOldFish; it pairs with setIsTemporarily to form one property.
         */
        public boolean isIsTemporarily() {
            return isTemporarily;
        }

        public String getOnlyId() {
            return onlyId;
        }

        /**
         * Assigns the id directly; 0 or negative values are accepted without a check.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        /**
         * invitationCode is also a field name in Res_provide_id, Res_topid, Res_userLogin.NleeUser
         * and ResponseResult_shownewrank.
         */
        public void setInvitationCode(String invitationCode) {
            this.invitationCode = invitationCode;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setZhifubao(String zhifubao) {
            this.zhifubao = zhifubao;
        }

        public void setZfbName(String zfbName) {
            this.zfbName = zfbName;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setSuperAgentFlag(int superAgentFlag) {
            this.superAgentFlag = superAgentFlag;
        }

        public void setHasOldPassword(boolean hasOldPassword) {
            this.hasOldPassword = hasOldPassword;
        }

        /**
         * Must keep the Is in its name to pair with isIsOldFish; a setter named setOldFish would
         * not match that getter as one property.
         */
        public void setIsOldFish(boolean isOldFish) {
            this.isOldFish = isOldFish;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public void setRealNameFlag(boolean realNameFlag) {
            this.realNameFlag = realNameFlag;
        }

        public void setPasswordUpdateType(int passwordUpdateType) {
            this.passwordUpdateType = passwordUpdateType;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setAttentionType(int attentionType) {
            this.attentionType = attentionType;
        }

        public void setUnbindAmountType(int unbindAmountType) {
            this.unbindAmountType = unbindAmountType;
        }

        public void setLoginType(int loginType) {
            this.loginType = loginType;
        }

        public void setCertification(int certification) {
            this.certification = certification;
        }

        public void setUserStatus(int userStatus) {
            this.userStatus = userStatus;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setPlatform(int platform) {
            this.platform = platform;
        }

        public void setUnbindAmount(int unbindAmount) {
            this.unbindAmount = unbindAmount;
        }

        public void setNeedTutorial(boolean needTutorial) {
            this.needTutorial = needTutorial;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * Pairs with isIsTemporarily in the same way setIsOldFish pairs with isIsOldFish.
         */
        public void setIsTemporarily(boolean isTemporarily) {
            this.isTemporarily = isTemporarily;
        }

        /**
         * onlyId is stored as given. The same field name appears in Res_ficeup,
         * Res_getnleebonusbyonlyid, Res_signhome, Res_userLogin and TiDetailTzBean.
         */
        public void setOnlyId(String onlyId) {
            this.onlyId = onlyId;
        }
    }
}
