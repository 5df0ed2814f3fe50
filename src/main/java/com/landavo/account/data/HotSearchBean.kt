/*
 * Holds a hot-search reply: a status code, a message and a list of scored search entries.
 */
package com.landavo.account.data

data class HotSearchBean(
    val code: Int,
    val resMsg: String,
    val commonHotSearchList: List<HotSearchContent>
) {
    data class HotSearchContent(
        val id: Int,
        val score: Int,
        val onlyId: String,
        val content: String,
        val createTime: String
    )

    /**
     * Pairs a position with a changeable list of hot-rank entries.
     */
    data class HotSearchNum(
        val position: Int,
        val commonHotSearchList: MutableList<HotrankBean.HotrankBeanContent>
    )
}
