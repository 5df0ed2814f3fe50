package com.landavo.account.data;

import java.io.Serializable;

/**
 * One post or reply on a class board. The fields starting with '_' are kept by the app only.
 */
public class ClassJudgeItemBean implements Serializable, Cloneable {
    public int id;
    /**
     * Id of the post replied to, -1 for a top-level post.
     */
    public int pid = -1;
    public String onlyId;
    public String userName;
    public String headImg;
    /**
     * The author's role in the class, as ClassInfoBean.isMember.
     */
    public int isMember;
    public String content;
    public String url;
    public String createTime;
    public int upvote;
    public boolean upvoteFlag;
    public int childrenCount;
    /**
     * The post that this reply answers, in the lists of one's own posts and likes.
     */
    public ClassJudgeItemBean classTopBoard;
    public String topOnlyId;
    public String topUserName;

    public int _viewType;
    public int _pId = -1;
    public int _loadchildrenCount;
    public int _beginIdx;

    @Override
    public ClassJudgeItemBean clone() {
        try {
            return (ClassJudgeItemBean) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }
    }
}
