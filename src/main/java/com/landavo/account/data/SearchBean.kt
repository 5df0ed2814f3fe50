/*
 * Data holder for a search reply, in which an integer code and a message wrap a list of
 * SearchContent records, each holding one question with its options, answer, explanation, status
 * and user name and head image strings.
 */
package com.landavo.account.data

data class SearchBean(
    val code: Int,
    val result: List<SearchContent>,
    val resMsg: String
) {
    /**
     * Every field has a default except qType, so building one always needs a question type, and
     * all fields are var, so they can change after creation.
     */
    data class SearchContent(
        var id: Int = 0,
        var subjectName: String = "",
        var userName: String = "",
        var headImg: String = "",
        var createTime: String = "",
        var updateTime: String = "",
        var userDailyActivity: Int = 0,
        var collectionTimes: Int = 0,  //试题收藏量
        var uploadSubjectTimes: Int = 0,  //试题上传量
        var qNum: Int = 0,  //试题序号
        var subjectId: Int = 0,  //所属专题编号
        var qType: Int,  //试题类型
        var question: String = "",  //问题内容
        var questionSearch: String = "",  //搜索关键字
        var option1: String = "", // 选择题选项内容A
        var option2: String = "",  //选项B
        var option3: String = "",  //选项C
        var option4: String = "",  //选项D
        var option5: String = "",  //选项E
        var option6: String = "",  //选项F
        var option7: String = "",  //选项G
        var option8: String = "",  //选项H
        var answer: String = "",  //答案
        var explain1: String = "",  //解析
        var status: Int = 0,   //试题审核状态
        var chapter: String = "",//课本中或考点的页码
    )
}
