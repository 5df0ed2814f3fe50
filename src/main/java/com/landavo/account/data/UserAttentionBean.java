/*
 * Holds a code, a message and one AttentionBean in private fields, reached through plain getters
 * and setters. Unlike most beans in this package, neither it nor its nested type implements
 * Serializable. The setters store values as given, with no checks.
 */
package com.landavo.account.data;

public class UserAttentionBean {

    private int code;
    private String resMsg;
    /**
     * Stays null until setAttention is called, so getAttention can return null.
     */
    private AttentionBean attention;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getResMsg() {
        return resMsg;
    }

    public void setResMsg(String resMsg) {
        this.resMsg = resMsg;
    }

    public AttentionBean getAttention() {
        return attention;
    }

    public void setAttention(AttentionBean attention) {
        this.attention = attention;
    }

    /**
     * authorId and fansId are Strings while id and attentionType are ints; createTime is kept as
     * an unparsed String.
     */
    public static class AttentionBean {
        private int attentionType;
        private String authorId;
        private String createTime;
        private String fansId;
        private int id;

        public int getAttentionType() {
            return attentionType;
        }

        public void setAttentionType(int attentionType) {
            this.attentionType = attentionType;
        }

        public String getAuthorId() {
            return authorId;
        }

        public void setAuthorId(String authorId) {
            this.authorId = authorId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getFansId() {
            return fansId;
        }

        public void setFansId(String fansId) {
            this.fansId = fansId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
