/*
 * Serializable response with a result code, a message and a list of nested entries, each holding
 * an id, a question id, a subject id and name, a count and the question text.
 */
package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

public class PadGzFolderBean implements Serializable {
    public int code;
    public String resMsg;
    public List<UserGzFolderBean> userPracticePaperList;

    public static class UserGzFolderBean implements Serializable{
        public int id;
        public int qId;
        public int subjectId;
        public int num;
        public String question;
        public String subjectName;
    }
}
