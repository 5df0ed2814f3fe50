package com.landavo.account.data;

import app.util.HtmlTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Carries one question with its options, answer, explanations and counters, plus state written
 * while the user answers it. The data fields keep Java defaults or null. The working fields,
 * noteList, aiInfoList, mUserAnswer and the m-prefixed flags, start non-null or false so UI code
 * can read them without setup. Serializing the bean also walks every reference field, so each
 * object stored in them must itself be serializable when non-null, bfList and mGzData included.
 */
public class TmBean implements Serializable {

    /**
     * Starts at -1 rather than 0, so a bean that never got an id differs from one whose id is 0.
     */
    public int id = -1;
    public String onlyId;
    public String subject;
    public String chapter;
    public String type;
    /**
     * question and question_bf start as empty strings rather than null, so string calls on them
     * need no null check.
     */
    public String question = "";
    public String questionSearch;
    public String option1;
    public String option2;
    public String option3;
    public String option4;
    public String option5;
    public String option6;
    public String option7;
    public String option8;
    public String answer;
    public String explain1;
    public String explain2;
    public String explain3;
    public String explain4;
    public String explain5;
    public String explainDs;
    public String explainMeta;
    public String note;
    public String pic;
    public int status;
    public String createTime;
    public String updateTime;
    public int source;
    public int qType;
    public float errorRate;
    public int count;
    public int rank;
    public int qId;
    public int qNum;
    public int subjectId;
    public String subjectName;
    public int correctTimes;
    public int errorTimes;
    public int otherTimes;
    public int collectionTimes;
    public String userName;
    public String headImg;

    public int uploadSubjectTimes;

    public List<NoteModel> noteList = new ArrayList<>();
    public String question_bf = "";
    public List<HtmlTextView.ClickData> bfList;

    public List<String> randomAnswer_bf;

    /**
     * Unlike noteList and aiInfoList, this list has no initializer and stays null until it is set.
     */
    public List<TmBean> childTmList;//组合题的子题

    public static class AiInfoBean implements Serializable {
        public String aiName;
        public String explain;
        public int explainType;
        public String url;
        public boolean isBuy;
    }

    public List<AiInfoBean> aiInfoList = new ArrayList<>();

    public static class NoteModel implements Serializable{
        public int id;
        public String img;
        public int idx;
    }

    //用户当前答案
    public boolean mIsAnswer = false;
    public List<String> mUserAnswer = new ArrayList<>();
    public boolean mIsRight = false;

    public int mKSTime = 0;//答题花费时间
    public int collectType = 0;//收藏类型，默认未收藏，

    public boolean mGzShowExplain = false;//默认不显示解析说明
    public boolean mShowDanAn = false;//默认不显示答案
    public int mBstType = 0;

    //骨子对象
    public PadGzPlusFile mGzData = null;


}
