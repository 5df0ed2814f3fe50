/*
 * Response data holding a status code, an optional message, and a list of uploaded question bank
 * entries.
 */
package com.landavo.account.data

data class UpRecodeBean(
        val code: Int,
        val questionSubjectList: ArrayList<QuestSubBean>,
        val resMsg:String=""
) {
    /**
     * Every property is mutable, and only url has a default (empty).
     */
    data class QuestSubBean(
            var id: Int, //上传题库id
            var type: Int, // 类型
            var status: String, // 状态
            var url: String = "", // 题库url
            var subjectName: String, // 题库名称
            var size: String, // 文件大小
            var createTime: String, // 创建时间
            var qNum: Int // 题库题目数量
    )
}
