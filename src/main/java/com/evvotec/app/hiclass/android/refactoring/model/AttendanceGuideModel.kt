package com.evvotec.app.hiclass.android.refactoring.model

/**
 * Only info is required; the other fields default to empty strings when omitted.
 */
data class AttendanceGuideModel(
    val info: String, // 출결 안내 정보
    val absence: String = "", // 결석
    val earlyLeave: String = "", // 조퇴
    val lateness: String = "", // 지각
    val out: String = "" // 외출
)
