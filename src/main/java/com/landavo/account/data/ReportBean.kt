/*
 * Carries a report list response: a code, the report entries and a message that defaults to empty.
 */
package com.landavo.account.data

data class ReportBean(
    val code: Int,
    val reportLists: ArrayList<RepartContent>,
    val resMsg: String = ""
) {
    data class RepartContent(
        val id: Int,
        val content: String,
        val status: Int,
        val createTime: String = ""
    )
}
