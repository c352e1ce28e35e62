package com.evvotec.app.hiclass.android.refactoring.model

import androidx.annotation.ColorRes
import com.evvotec.app.hiclass.android.R
import java.time.LocalDate

/**
 * date defaults to LocalDate.now() at construction, so two otherwise equal items built on
 * different days are not equal. isNow is never derived from date.
 */
data class CalendarDayModel(
    val displayDay: String, // 캘린더 화면에 표시할 날짜 (예: "1", "2", ...)
    val dayType: DayType, // 날짜의 색상 종류
    val date: LocalDate = LocalDate.now(),
    val fullDayString: String, // 전체 날짜 정보 문자열
    val isSpace: Boolean = false, // 이 항목이 빈 공간인지 여부 (캘린더에서 빈 자리)
    val isNow: Boolean = false // 이 항목이 현재 날짜인지 여부
    ) {

    // 날짜의 색상 타입을 정의
    enum class DayType(@ColorRes val resourceId: Int) {
        /**
         * resourceId holds a color resource ID, not a color value, so it must be resolved through
         * resources before use.
         */
        BLUE(R.color.color_475fde),          // 파란색
        RED(R.color.color_ff4e4e),          // 빨간색
        BLACK(R.color.black_222),            // 검은색
        GRAY(R.color.color_bbbbbb)         // 회색
    }

    companion object {
        // 이 부분은 빈 공간을 만드는 함수
        fun createSpace(): CalendarDayModel {
            // A space cell still gets today's date from the default.
            return CalendarDayModel(
                displayDay = "", // 빈 공간에는 날짜가 없음
                dayType = DayType.BLACK, // 빈 공간은 검은색 타입으로 처리
                fullDayString = "", // 전체 날짜 정보는 비워둠
                isSpace = true, // 이 항목이 빈 공간임을 표시
            )
        }
    }
}
