/*
 * States an application can be in, each with a Korean display title.
 */
package com.evvotec.app.hiclass.android.net.model

enum class ClassApplyStatus(val title: String = "") {
    TEMP("임시"),
    COMPLETE("결재완료"),
    REJECT("확인요청"),
    UNIDENTIFIED("미확인")
}
