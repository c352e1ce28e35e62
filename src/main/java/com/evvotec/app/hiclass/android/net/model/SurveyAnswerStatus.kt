/*
 * Answer states each carry display text, and NONE and WAIT share identical text.
 */
package com.evvotec.app.hiclass.android.net.model

enum class SurveyAnswerStatus(val text: String) {
    NONE("응답하기"),
    WAIT("응답하기"),
    TEMPORARY("응답중"),
    REJECT("응답거절"),
    COMPLETE("응답완료"),
    NOTHING("")
}
