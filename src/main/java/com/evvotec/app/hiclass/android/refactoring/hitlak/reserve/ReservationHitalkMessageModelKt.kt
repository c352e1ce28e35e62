/*
 * Maps a message model onto the request messages used for posting and for patching a reservation,
 * each keeping content type, content and sortNo.
 */
@file:JvmName("ReservationHitalkMessageModelKt")

package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

import com.evvotec.app.hiclass.android.refactoring.api.response.PatchReservationHitalk
import com.evvotec.app.hiclass.android.refactoring.api.response.PostReservationHitalk

fun ReservationHitalkMessageModel.toPostMapper() = PostReservationHitalk.Request.Message(
    chatContentType,
    content,
    sortNo
)

/**
 * Unlike the post mapping, this one carries messageId, passed between content and sortNo.
 */
fun ReservationHitalkMessageModel.toUpdateMapper() = PatchReservationHitalk.Request.Message(
    chatContentType,
    content,
    messageId,
    sortNo
)
