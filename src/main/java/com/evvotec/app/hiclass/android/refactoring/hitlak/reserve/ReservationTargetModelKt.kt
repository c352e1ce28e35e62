/*
 * Maps a ReservationTargetModel to a PostReservationHitalk request target, copying only targetId;
 * JvmName fixes the Java-facing class name.
 */
@file:JvmName("ReservationTargetModelKt")

package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

import com.evvotec.app.hiclass.android.refactoring.api.response.PostReservationHitalk

fun ReservationTargetModel.toPostMapper() = PostReservationHitalk.Request.Target(
    targetId = targetId
)
