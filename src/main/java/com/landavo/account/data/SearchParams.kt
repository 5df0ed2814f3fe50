/*
 * Mutable search query settings, with defaults of empty text, searchType 1, timeSort 1 and numSort
 * 0.
 */
package com.landavo.account.data

data class SearchParams(
    var searchContent: String = "",
    var searchType: Int = 1,
    var timeSort:Int = 1,
    var numSort:Int = 0,
    var subjectId: Int = 0,  //所属专题编号
    var pId: Int = 0,
)
