/*
 * Response data holding a status code, a list of question count and type entries, and a message
 * that defaults to empty.
 */
package com.landavo.account.data

/**
 * 查询所有题库列表
 */
data class SelectSubjectBean(
        val code: Int,
       val map:ArrayList<MapContent>,
        val resMsg:String=""
) {
    data class MapContent(
            val qNum: Int, //题目数量
           val qType: Int  //题库类型
    )
}
