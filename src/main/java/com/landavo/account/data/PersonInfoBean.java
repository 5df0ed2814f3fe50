/*
 * Models a person-info response as a result code and message plus three nested records: a user
 * profile, a bonus record and a set of ad-time counters. Values arrive through setters, or through
 * direct assignment to the public nleeBonus field, and getters return the stored references
 * unchanged. The only derived value is getAllCoupon, which adds the bonus record's coupon and
 * payCoupon and returns zero when no bonus record is attached. The nested classes are static, so
 * each record can be built and filled without an outer instance and attached afterwards.
 */
package com.landavo.account.data;

public class PersonInfoBean {

    /**
     * Null until setAdTimesMap runs; the getter returns this same object, so edits made through it
     * show up here as well.
     */
    private AdTimesMapBean adTimesMap;
    /**
     * Primitive int, so a bean that never had setCode called reports 0; the value is stored as
     * given and never checked.
     */
    private int code;
    /**
     * Stays null until setNleeUser is called, so getNleeUser can return null and callers must
     * check before reading profile fields.
     */
    private NleeUserBean nleeUser;
    /**
     * Message text from the response, null until setResMsg runs; stored and returned without any
     * change.
     */
    private String resMsg;
    /**
     * Public with no getter or setter, unlike the other fields, so it is assigned directly;
     * getAllCoupon reads through it and treats null as no bonus.
     */
    public NleeBonusBean nleeBonus;

    public AdTimesMapBean getAdTimesMap() {
        return adTimesMap;
    }

    /**
     * Sums nleeBonus.coupon and nleeBonus.payCoupon, for example 3 and 5 give 8, and returns 0
     * when nleeBonus is null rather than throwing. The addition is plain int arithmetic, so a
     * total above Integer.MAX_VALUE wraps to a negative value. Since it starts with get, tools
     * that follow JavaBean naming would see a read-only property named allCoupon.
     */
    public int getAllCoupon(){
        // The null check is the only guard needed; a present bonus record always has both counts,
        // since primitive fields default to 0.
        if(nleeBonus!=null){
            return nleeBonus.coupon+nleeBonus.payCoupon;
        }else {
            return 0;
        }
    }

    public int getCode() {
        return code;
    }

    public NleeUserBean getNleeUser() {
        return nleeUser;
    }

    public String getResMsg() {
        return resMsg;
    }

    /**
     * Setters store the reference as given, with no null check or copy, so passing null clears the
     * record.
     */
    public void setAdTimesMap(AdTimesMapBean adTimesMap) {
        this.adTimesMap = adTimesMap;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setNleeUser(NleeUserBean nleeUser) {
        this.nleeUser = nleeUser;
    }

    public void setResMsg(String resMsg) {
        this.resMsg = resMsg;
    }

    /**
     * Bonus record whose private fields sit behind plain accessors, except coupon and payCoupon,
     * which are public fields with no accessors; code that reads only through getters does not see
     * those two, while getAllCoupon reads them directly.
     */
    public static class NleeBonusBean {

        private int balance;
        public int coupon;
        /**
         * Times here are raw strings, kept exactly as set; nothing parses or validates their
         * format.
         */
        private String createTime;
        /**
         * The bonus record carries its own id and onlyId, separate from the ones in NleeUserBean;
         * nothing here checks that they match.
         */
        private int id;
        private int lotteryTicket;
        private int nStone;
        private String onlyId;
        private int privilegeCard;
        private int species;
        private String updateTime;
        /**
         * Added to coupon by getAllCoupon; both default to 0, so a record with only coupon set
         * returns just that value.
         */
        public int payCoupon;

        public int getBalance() {
            return balance;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public int getLotteryTicket() {
            return lotteryTicket;
        }

        public int getNStone() {
            return nStone;
        }

        public String getOnlyId() {
            return onlyId;
        }

        public int getPrivilegeCard() {
            return privilegeCard;
        }

        public int getSpecies() {
            return species;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setBalance(int balance) {
            this.balance = balance;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLotteryTicket(int lotteryTicket) {
            this.lotteryTicket = lotteryTicket;
        }

        public void setNStone(int nStone) {
            this.nStone = nStone;
        }

        public void setOnlyId(String onlyId) {
            this.onlyId = onlyId;
        }

        public void setPrivilegeCard(int privilegeCard) {
            this.privilegeCard = privilegeCard;
        }

        public void setSpecies(int species) {
            this.species = species;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }

    /**
     * Three independent counters with plain accessors; each starts at 0 and nothing ties their
     * values together or limits their range.
     */
    public static class AdTimesMapBean {

        private int sysTimes;
        private int userAdTimes;
        private int userUpPrivilege;

        public int getSysTimes() {
            return sysTimes;
        }

        public int getUserAdTimes() {
            return userAdTimes;
        }

        public int getUserUpPrivilege() {
            return userUpPrivilege;
        }

        public void setSysTimes(int sysTimes) {
            this.sysTimes = sysTimes;
        }

        public void setUserAdTimes(int userAdTimes) {
            this.userAdTimes = userAdTimes;
        }

        public void setUserUpPrivilege(int userUpPrivilege) {
            this.userUpPrivilege = userUpPrivilege;
        }
    }

    /**
     * User profile record with one getter and one setter per private field; no setter validates or
     * changes its input, strings start null, ints 0 and booleans false.
     */
    public static class NleeUserBean {

        private String backgroundImg;
        private String birthDay;
        private int certification;
        private String city;
        private String country;
        private String createTime;
        private String distinguish;
        private boolean hasOldPassword;
        private String headImg;
        private int id;
        private String idCard;
        private String introduce;
        private String invitationCode;
        /**
         * Accessors for this field are isIsOldFish and setIsOldFish, which JavaBean naming maps to
         * a property called isOldFish, matching the field; isTemporarily follows the same pattern.
         */
        private boolean isOldFish;
        private boolean isTemporarily;
        private int loginType;
        private boolean needTutorial;
        private String onlyId;
        private String password;
        private int passwordUpdateType;
        private String phone;
        private int platform;
        private String province;
        private String realName;
        private boolean realNameFlag;
        private String sex;
        private int superAgentFlag;
        private int unbindAmount;
        private int unbindAmountType;
        private String updateTime;
        private String userName;
        private int userStatus;
        private String zfbName;
        private String zhifubao;

        public String getBackgroundImg() {
            return backgroundImg;
        }

        public String getBirthDay() {
            return birthDay;
        }

        public int getCertification() {
            return certification;
        }

        public String getCity() {
            return city;
        }

        public String getCountry() {
            return country;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDistinguish() {
            return distinguish;
        }

        public String getHeadImg() {
            return headImg;
        }

        public int getId() {
            return id;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getInvitationCode() {
            return invitationCode;
        }

        public int getLoginType() {
            return loginType;
        }

        public String getOnlyId() {
            return onlyId;
        }

        public String getPassword() {
            return password;
        }

        public int getPasswordUpdateType() {
            return passwordUpdateType;
        }

        public String getPhone() {
            return phone;
        }

        public int getPlatform() {
            return platform;
        }

        public String getProvince() {
            return province;
        }

        public String getRealName() {
            return realName;
        }

        public String getSex() {
            return sex;
        }

        public int getSuperAgentFlag() {
            return superAgentFlag;
        }

        public int getUnbindAmount() {
            return unbindAmount;
        }

        public int getUnbindAmountType() {
            return unbindAmountType;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUserName() {
            return userName;
        }

        public int getUserStatus() {
            return userStatus;
        }

        public String getZfbName() {
            return zfbName;
        }

        public String getZhifubao() {
            return zhifubao;
        }

        /**
         * Boolean getters use the is prefix instead of get, the JavaBean form for boolean
         * properties, so each pairs with its set method under one property name.
         */
        public boolean isHasOldPassword() {
            return hasOldPassword;
        }

        public boolean isIsOldFish() {
            return isOldFish;
        }

        public boolean isIsTemporarily() {
            return isTemporarily;
        }

        public boolean isNeedTutorial() {
            return needTutorial;
        }

        public boolean isRealNameFlag() {
            return realNameFlag;
        }

        public void setBackgroundImg(String backgroundImg) {
            this.backgroundImg = backgroundImg;
        }

        public void setBirthDay(String birthDay) {
            this.birthDay = birthDay;
        }

        public void setCertification(int certification) {
            this.certification = certification;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDistinguish(String distinguish) {
            this.distinguish = distinguish;
        }

        public void setHasOldPassword(boolean hasOldPassword) {
            this.hasOldPassword = hasOldPassword;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setInvitationCode(String invitationCode) {
            this.invitationCode = invitationCode;
        }

        public void setIsOldFish(boolean isOldFish) {
            this.isOldFish = isOldFish;
        }

        public void setIsTemporarily(boolean isTemporarily) {
            this.isTemporarily = isTemporarily;
        }

        public void setLoginType(int loginType) {
            this.loginType = loginType;
        }

        public void setNeedTutorial(boolean needTutorial) {
            this.needTutorial = needTutorial;
        }

        public void setOnlyId(String onlyId) {
            this.onlyId = onlyId;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setPasswordUpdateType(int passwordUpdateType) {
            this.passwordUpdateType = passwordUpdateType;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPlatform(int platform) {
            this.platform = platform;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setRealNameFlag(boolean realNameFlag) {
            this.realNameFlag = realNameFlag;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setSuperAgentFlag(int superAgentFlag) {
            this.superAgentFlag = superAgentFlag;
        }

        public void setUnbindAmount(int unbindAmount) {
            this.unbindAmount = unbindAmount;
        }

        public void setUnbindAmountType(int unbindAmountType) {
            this.unbindAmountType = unbindAmountType;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserStatus(int userStatus) {
            this.userStatus = userStatus;
        }

        public void setZfbName(String zfbName) {
            this.zfbName = zfbName;
        }

        public void setZhifubao(String zhifubao) {
            this.zhifubao = zhifubao;
        }
    }
}
