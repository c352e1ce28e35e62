/*
 * Holds one reservation chat message: its content type, text, sort position and an optional
 * messageId that defaults to null.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

import com.evvotec.app.hiclass.android.net.model.ChatContentType

data class ReservationHitalkMessageModel(
    val chatContentType: ChatContentType,
    val content: String,
    val sortNo: Int,
    val messageId: String? = null
)
