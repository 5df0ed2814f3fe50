/*
 * Holds one question bank response as Serializable data: status code and message, the subject, an
 * optional author, counts, purchase and follow flags, and preview question lists keyed by integer.
 */
package com.landavo.account.data

import java.io.Serializable

data class QuestionBean(
    val code: Int,
    val questionSubject: QuestionSubject,
    val author: Author?,
    val resMsg: String,
    val allNum: Int,
    val qNum: Int,
    val collectionFlag: Boolean,
    val driverFlag: Int,
    var attentionType: Boolean,
    val buyMoney: Int,//购买金额
    var buyFlag: Boolean,//题库购买状态
    val otherBuy: Boolean,//真 购买别人的题
    var questionPreview: LinkedHashMap<Int, List<TmBean>>
) : Serializable {

    /**
     * Must also be Serializable, because Java serialization of the outer bean writes this field
     * too.
     */
    data class QuestionSubject(
        var id: Int,
        var subjectName: String,
        var ownTimes: Int,
        var rewardTimes: Int,
        var onlyId: String,
        var qNum: Int,
        var status: String,
        var source: Int,
        var createTime: String,
        var updateTime: String,
        val chapterFlag: Int,
        val userReward: Int
    ) : Serializable

    /**
     * Stored as nullable in the outer bean, so a response may carry no author.
     */
    data class Author(
        var id: Int,
        var onlyId: String,
        var userName: String,
        var headImg: String
    ) : Serializable
}
