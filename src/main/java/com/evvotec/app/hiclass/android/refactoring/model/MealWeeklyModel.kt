/*
 * Describes a search period as dates plus epoch-millisecond bounds, which feed both the search
 * string and the range check; meals are attached later.
 */
package com.evvotec.app.hiclass.android.refactoring.model

import java.time.LocalDate
import java.time.ZoneId

// 기간 데이터 전담 모델
data class MealWeeklyModel(
    val startDate : LocalDate?,
    val endDate : LocalDate?,
    val startTimeStamp : Long?,
    val endTimeStamp: Long?,
    val displayDate: String?
){
    var meals : List<MealListModel>? = null

    val searchPosted : String
        get() = "${startTimeStamp},${endTimeStamp}"

    // 날짜가 검색 기간 안에 있는지 확인
    fun isBetween(date : LocalDate): Boolean{
        val posted = date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        // A null bound counts as 0, so a missing end bound makes any date after 1970 fail the
        // check.
        return ((startTimeStamp ?: 0) <= posted) and (posted <= (endTimeStamp ?: 0))
    }
}
