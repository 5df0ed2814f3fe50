/*
 * Holds a code, a message and one configuration object made of int settings.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class TzMoNiConfigBean implements Serializable {

    public int code;
    public String resMsg;
    public CommonExaminationConfigBean commonExaminationConfig;

    /**
     * Each of the six prefixes danxuan, duoxuan, panduan, tiankong, xuanci and yingyong has a Num,
     * a MaxNum and a Score field. The class has no methods, so nothing here checks that a Num
     * stays within its MaxNum or that the scores add up to any total.
     */
    public static class CommonExaminationConfigBean implements Serializable{
        public int yingyongNum;
        public int yingyongMaxNum;
        public int danxuanScore;
        public int tiankongScore;//填空
        public int tiankongNum;
        public int danxuanMaxNum;
        public int passLine; //及格线
        public int yingyongScore;
        public int allQuestion;//总分
        public int duoxuanNum;
        public int xuanciNum;//选词填空
        public int duoxuanMaxNum;
        public int panduanNum; //判断题
        public int panduanMaxNum;
        public int score;
        public int xuanciScore;
        public int panduanScore;
        public int duoxuanScore;
        public int danxuanNum;//单选
        public int xuanciMaxNum;
        public int tiankongMaxNum;
        public int showAnswer;//是否需要显示答案
        public int testTime;    //考试时间 分钟
        public int weizuoFlag; //否是需要标为做错的两道题
        public int orderFlag; //是否已经按照分类排序
        public int cuotiFlag; //是否生成错题本 1/显示错题本
    }
}
