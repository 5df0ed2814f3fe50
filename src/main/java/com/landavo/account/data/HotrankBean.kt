/*
 * Holds a hot-rank reply: a status code, a message and its list of rank entries.
 */
package com.landavo.account.data

data class HotrankBean(
    val code: Int,
    val commonHotRankList: List<HotrankBeanContent>,
    val resMsg: String
) {
    data class HotrankBeanContent(
        val id: Int,
        val type: Int,
        var subjectName: String
    )

}
