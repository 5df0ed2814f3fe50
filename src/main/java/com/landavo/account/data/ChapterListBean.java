package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

/**
 * A bank's chapters, each with its question count and its sub-banks (the same shape, one level
 * down). The fields starting with _ are the list screen's own, set when the rows are built.
 */
public class ChapterListBean implements Serializable {
    public int code;
    public String resMsg;
    public List<ChapterList> chapterList;

    public static class ChapterList implements Serializable {
        public String chapter;
        public int qNum;
        public List<ChapterList> commonQuestionBankList;

        public int _vType;
        public int _pIdx;
        public int _sIdx;
        public int _showNum;
        public String _pChapter;
    }
}
