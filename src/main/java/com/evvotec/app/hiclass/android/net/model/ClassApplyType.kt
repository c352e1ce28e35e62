/*
 * Kinds of application, each with a Korean display title.
 */
package com.evvotec.app.hiclass.android.net.model

enum class ClassApplyType(val title: String = "") {
    ABSENT("결석사유서"),
    FIELD_STUDY("체험학습"),
    ETC("기타")
}
