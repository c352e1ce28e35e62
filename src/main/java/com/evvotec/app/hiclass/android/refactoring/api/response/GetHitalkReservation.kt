/*
 * Turns a reservation response into a ReservationDetailModel. Response keeps the raw fields, and
 * mapper converts them. The epoch time becomes a LocalDateTime, and targets give both a count and
 * an id list. Room type picks the two display texts, and CHAT message bodies get newline and emoji
 * handling.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

import com.evvotec.app.hiclass.android.net.model.ChatContentType
import com.evvotec.app.hiclass.android.net.model.ClassGrade
import com.evvotec.app.hiclass.android.refactoring.ext.toLocalDateTime
import com.evvotec.app.hiclass.android.refactoring.hitlak.reserve.ReservationDetailModel
import com.evvotec.app.hiclass.android.refactoring.hitlak.reserve.ReservationRoomType
import com.evvotec.app.hiclass.android.refactoring.hitlak.reserve.ReservationStatus
import com.evvotec.app.hiclass.android.ui.toEmojiString

class GetHitalkReservation {

    data class Response(
        val scheduleId: String,
        val reservationTime: Long,
        val roomType: ReservationRoomType,
        val roomId: String?,
        val classId: String,
        val className: String,
        val status: ReservationStatus,
        val messages: List<Message>,
        val targets: List<Target>,
        val targetName: String?,
        val classBan: String?,
        val classGradeCode: String?,
        val schoolName: String?,
        val thumbnailPath: String?,
        val userId: String?
    ) : BaseResponse<ReservationDetailModel>() {

        /**
         * Arguments go to ReservationDetailModel by position, so their order must match its
         * constructor.
         */
        override fun mapper(): ReservationDetailModel {
            return ReservationDetailModel(
                scheduleId,
                reservationTime.toLocalDateTime(),
                roomType,
                roomId,
                classId,
                status,
                targets.size,
                targets.map { it.targetId },
                thumbnailPath ?: "",
                when {
                    // Only PERSON rooms show the target name; every other room type, BATCH
                    // included, shows the grade label, a space, then classBan.
                    roomType == ReservationRoomType.PERSON -> "$targetName"
                    roomType == ReservationRoomType.BATCH -> gradeOf(classGradeCode).text + " " + classBan
                    else -> gradeOf(classGradeCode).text + " " + classBan
                },
                when {
                    // The paired text is the class name for PERSON rooms and the school name for
                    // all others.
                    roomType == ReservationRoomType.PERSON -> className
                    else -> "$schoolName"
                },
                messages.map {
                    ReservationDetailModel.Message(
                        it.messageId,
                        it.sortNo,
                        it.contentType,
                        if (it.contentType == ChatContentType.CHAT) {
                            // Only CHAT bodies change: "a\nb" becomes "a<br>b" before emoji
                            // conversion. Other content types pass through unchanged.
                            it.content.replace("\n", "<br>").toEmojiString().toString()
                        } else it.content
                    )
                },
                userId
            )
        }

        // Unknown or missing grade codes fall back to ClassGrade.K
        private fun gradeOf(code: String?): ClassGrade {
            return try {
                // valueOf needs the exact, case-sensitive constant name; null is passed as a
                // string so it reaches the same catch.
                ClassGrade.valueOf(code ?: "")
            } catch (e: IllegalArgumentException) {
                ClassGrade.K
            }
        }

        data class Message(val messageId: String, val sortNo: Int, val contentType: ChatContentType, val content: String)

        /**
         * Only targetId is read, for the target count and id list.
         */
        data class Target(val targetId: String)
    }

}
