/*
 * Holds one record with counts, names, ids and a UI selection flag. The same type fills the lists
 * in TzBuyRecordBean, TzListBean and TzMeBean.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class TzDataBean extends FDateTimeBean implements Serializable, Cloneable{

    @Override
    public TzDataBean clone() {
        TzDataBean bean = null;
        try {
            // super.clone() copies each field. Every field declared here is a primitive or an
            // immutable String, isSelect included, so the copy can be changed without affecting
            // the original.
            bean = (TzDataBean)super.clone();
        } catch (CloneNotSupportedException e) {
            // Cloneable is implemented, so this branch is treated as impossible.
            throw new AssertionError();
        }
        return bean;
    }

    public int id;
    public int type;
    public int useTime;
    public String subjectName;
    public int source;
    public String status;
    public int collectCount;
    public int fraction;
    public String label;
    public int buyCount;
    public String createTime;
    public String onlyId;

    //收藏科目的次数
    public int collectionTimes;
    public String userName;
    public int ownTimes;    //自己做题次数
    public int otherTimes;  //他人做题次数
    public String updateTime;
    public int correctTimes;//正确次数
    public int errorTimes;//错误次数

    public String headImg; //用户头像

    public int rewardTimes;
    public int userReward;//悬赏的金币、或提交的试题数量

    public String url;//专降词链接

    public String size;

    public String subjectIdStr;
    public int subjectId;
    public int practiceType;
    public int qNum;
    public int isMember;
    public int bonusNum;
    public String invitationCode;

    public String uploadOnlyId;


    //cType=0或不存在 正常收藏、1收藏乐玩题锁、2收藏乐玩回忆录
    public int cType;

    //ui添加属性
    public boolean isSelect;
}
