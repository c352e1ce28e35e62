/*
 * Enumerates the sign-in providers; hiClass is the only constant not written in upper case.
 */
package com.evvotec.app.hiclass.android.net.model

enum class LoginType {
    ISCREAM,
    KAKAO,
    NAVER,
    GOOGLE,
    APPLE,
    STUDENT,
    hiClass,
    GNE
}
