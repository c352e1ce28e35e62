/*
 * Defines the shape of a reservation-list response and turns each reservation entry into a
 * ReservationModel. Response holds an optional Embedded block, which holds an optional reservation
 * list, so callers must handle null at both levels before mapping. Each Reservation maps itself
 * through mapper, which normalizes time, thumbnail and content for the model.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

import com.evvotec.app.hiclass.android.refactoring.ext.toLocalDateTime
import com.evvotec.app.hiclass.android.refactoring.hitlak.reserve.ReservationModel
import com.evvotec.app.hiclass.android.refactoring.hitlak.reserve.ReservationRoomType
import com.evvotec.app.hiclass.android.refactoring.hitlak.reserve.ReservationStatus
import com.evvotec.app.hiclass.android.ui.toEmojiString

class GetReservationHitalk {
    data class Response(
        val _embedded: Embedded?,
    ) {
        data class Embedded(
            val reservations : List<Reservation>?
        )

        data class Reservation(
            val scheduleId:String,
            val reservationTime: Long,
            val roomType: ReservationRoomType,
            val userId:String,
            val classId:String,
            val status: ReservationStatus,
            val thumbnailPath:String?,
            val isFile:Boolean,
            val targetCount:Int,
            val targetName:String,
            val failCount:Int,
            val errorCode:String?,
            val className:String,
            val content:String
        ) : BaseResponse<ReservationModel>(){
            /**
             * reservationTime goes through toLocalDateTime, and a null thumbnailPath becomes an
             * empty string while errorCode stays nullable. Content has newlines swapped for "<br>"
             * before toEmojiString runs, so "a\nb" reaches the emoji conversion as "a<br>b".
             */
            override fun mapper(): ReservationModel = ReservationModel(
                scheduleId = scheduleId,
                reservationTime = reservationTime.toLocalDateTime(),
                roomType = roomType,
                userId = userId,
                classId = classId,
                status = status,
                failCount = failCount,
                thumbnailPath = thumbnailPath ?: "",
                isFile = isFile,
                targetCount = targetCount,
                targetName = targetName,
                errorCode = errorCode,
                className = className,
                content = content.replace("\n", "<br>").toEmojiString().toString()
            )

        }
    }
}
