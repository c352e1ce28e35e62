/*
 * Lists the kinds of notice letter, each with the Korean label shown for it.
 */
package com.evvotec.app.hiclass.android.net.model

/**
 * 알림장 종류
 */
enum class LetterType(val displayName: String) {
    GENERAL("일반"),
    CONSULTATION("학부모 상담"),
    QUESTIONNAIRE("설문"),
    AFTER_SCHOOL("방과후 신청")
}
