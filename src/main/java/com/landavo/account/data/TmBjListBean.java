/*
 * Wraps a code, a message and a list of question notes; each note can be shallow-copied with
 * clone().
 */
package com.landavo.account.data;

import com.landavo.account.adapter.RecycleOneItemAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TmBjListBean implements Serializable{

    public int code;


    public String resMsg;

    public List<QuestionNoteListBean> questionNoteList;


    public static class QuestionNoteListBean extends FDateTimeBean implements Cloneable, Serializable {
        @Override
        public QuestionNoteListBean clone() {
            QuestionNoteListBean bean = null;
            try {
                // super.clone() copies fields one by one, so the copy shares noteList, _bjImg and
                // adapter with the original; a change made to the list through either bean shows
                // in both.
                bean = (QuestionNoteListBean)super.clone();
            } catch (CloneNotSupportedException e) {
                // The class implements Cloneable, so this branch is treated as unreachable, and
                // the catch lets clone() drop the throws clause.
                throw new AssertionError();
            }
            return bean;
        }

        public int id;
        public String subjectName;
        public String question;
        public int qType;
        public String note;

        public String createTime;

        //笔记图片列表
        public List<TmBean.NoteModel> noteList = new ArrayList<>();

        public int bankId;

        //笔记里图片，修改后
        public TmBean.NoteModel _bjImg;

        public RecycleOneItemAdapter adapter;
    }
}
