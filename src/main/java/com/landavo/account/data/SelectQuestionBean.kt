/*
 * Response data holding a status code, a message, and question counts with types keyed by string.
 */
package com.landavo.account.data

data class SelectQuestionBean(
        val code: Int,
        val resMsg:String,
        val map:HashMap<String,MapContent>
) {
    data class MapContent(
            val qNum: Int, //题目数量
            val qType: Int  //题库类型
    )
}
