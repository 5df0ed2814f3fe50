package com.landavo.account.data;

/**
 * The reward a watched ad earns (receiveAdGold without a body): bonusFlag 1 when there is one to
 * claim, with its 拍拍点 (coupon), 积分 (species) and lottery tickets.
 */
public class AdRecieveGoldBean {
    private int code;
    private int bonusFlag;
    private int species;
    public int coupon;
    public int lotteryTicket;

    public int getCode() {
        return code;
    }

    public int getBonusFlag() {
        return bonusFlag;
    }

    public int getSpecies() {
        return species;
    }
}
