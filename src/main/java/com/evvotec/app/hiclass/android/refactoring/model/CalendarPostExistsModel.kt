package com.evvotec.app.hiclass.android.refactoring.model

import com.evvotec.app.hiclass.android.utils.DateUtils

/**
 * displayPosted() formats posted regardless of isPosted.
 */
data class CalendarPostExistsModel(
    val posted: Long,
    val isPosted: Boolean
) {
    // posted 값을 날짜 문자열로 변환하여 반환하는 메서드
    fun displayPosted(): String {
        return DateUtils.getDate_yyyyMMdd(posted) // getDate 함수로 날짜 형식 변환
    }
}
