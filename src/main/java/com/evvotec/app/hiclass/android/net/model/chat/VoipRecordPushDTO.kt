/*
 * Wraps a single non-null messageCode string in a data class.
 */
package com.evvotec.app.hiclass.android.net.model.chat

data class VoipRecordPushDTO(
    val messageCode: String
)
