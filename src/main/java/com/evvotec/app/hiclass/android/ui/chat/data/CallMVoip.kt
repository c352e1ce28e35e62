package com.evvotec.app.hiclass.android.ui.chat.data

// 비디오 통화를 위한 정보의 유효성을 체크한다.
fun JSMVoIPCreateResContainer.isCurrentData(): Boolean {
    // A null info counts as invalid. An empty servers list still passes, because only null is
    // checked.
    return info?.let {
        it.callerAuthkey != null &&
        it.calleeAuthkey != null &&
        it.servers != null
    } ?: false
}
