/*
 * Wraps a nullable, serializable href and can return it with its trailing query part cut off.
 */
package com.evvotec.app.hiclass.android.net.model

import java.io.Serializable

data class Self(
    var href: String?
) : Serializable {
    //href에서 마지막 "?" 이후의 디바이스 구분자 제거
    fun withOutViewDeviceType(): String? = href?.let {
        // For example "a/b?x=1" gives "a/b"; with no "?", lastIndexOf returns -1 and the whole
        // string is kept.
        val startIndex = it.lastIndexOf("?")
        it.substring(0, if (startIndex < 0) it.length else startIndex)
    }
}
