/*
 * Holds a status code, a message and an optional NleeBonus of per-user int counts and boolean
 * flags. nleeBonus starts null, so readers must check it before use.
 */
package com.landavo.account.data;

/**
 * id : 1
 * species : 0
 * lotteryTicket : 0
 * nStone : 0
 * balance : 0
 * privilegeCard : 0
 * exchangeType : 0
 * needTutorial : true
 * doublePrivilegeFlag : true
 * doublePrivilegeId : 0
 */

public class Res_getnleebonusbyonlyid {


    public int code = -1;
    public String resMsg = "";
    public NleeBonus nleeBonus = null;

    /**
     * Non-static inner class: each instance is bound to an enclosing Res_getnleebonusbyonlyid, and
     * code outside must create it through one.
     */
    public class NleeBonus {

        public int id = 0;
        public String onlyId = "";
        public int species = 0;
        public int lotteryTicket = 0;
        public int nStone = 0;
        public int balance = 0;
        public int privilegeCard = 0;
        public int exchangeType = 0;
        public boolean needTutorial = false;
        public boolean doublePrivilegeFlag = false;
        public int doublePrivilegeId = 0;
    }
}
