package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.ui.common.Menu
import java.io.Serializable
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

data class ReservationModel(
    val scheduleId: String,
    var reservationTime: LocalDateTime,
    val roomType: ReservationRoomType,
    val userId: String,
    val classId: String,
    var status: ReservationStatus,
    val failCount: Int,
    val thumbnailPath: String,
    val isFile: Boolean,
    val targetCount: Int,
    val targetName: String,
    var errorCode: String?,
    val className: String,
    val content: String,
    var isSelected: Boolean = false,
    var shouldNotHighlight: Boolean = true,
    var isShowHighlight: Boolean = false
) : Serializable {

    fun isFailure(): Boolean {
        return status == ReservationStatus.FAILURE
    }

    /**
     * Only GROUP and BATCH show a target count; PERSON gets an empty string. Like errorMessage, this
     * is computed once at construction, so later changes to status or errorCode do not update it.
     */
    val targetCountString: String =
        if (roomType == ReservationRoomType.GROUP || roomType == ReservationRoomType.BATCH) {
            targetCount.toString()
        } else ""

    /**
     * A null or unknown code gives an empty message.
     */
    val errorMessage: String = when (errorCode) {
        "E10" -> "대화상대가 클래스를 탈퇴하거나 서비스를 탈퇴하여 하이톡을 전송할 수 없습니다."
        "E20" -> "단체방이 나가기 되어 하이톡을 전송할 수 없습니다."
        "E50" -> "선생님이 하이톡을 사용하지 않거나 상담 가능 시간이 아닌 경우 전송할 수 없습니다."
        "E99" -> "예약 메시지 전송 중에 일시적인 문제가 발생하였습니다.\n메시지를 다시 예약해주세요."
        else -> ""
    }

    fun reservationDateTimeString(): String {
        // A plain scheduled item has no error code and is not FAILURE. Once its time is reached,
        // it reads as sending.
        return if (errorCode == null && !isFailure()) {
            if (isSending()) {
                DateTimeFormatter.ofPattern("MM월 dd일 HH:mm 전송 중입니다").format(reservationTime)
            } else {
                DateTimeFormatter.ofPattern("MM월 dd일 HH:mm 예약").format(reservationTime)
            }
        } else {
            // FAILURE or E99 reads as a failure; any other error code reads as cancelled. A BATCH
            // item with failCount 3 shows "실패 3건".
            val status = if (errorCode != "E99" && !isFailure()) "취소" else {
                if (roomType == ReservationRoomType.BATCH) {
                    "실패 ${failCount}건"
                } else "실패"
            }
            DateTimeFormatter.ofPattern("MM월 dd일 HH:mm 전송$status").format(reservationTime)
        }
    }

    fun showAlert(): Boolean {
        return errorCode != null || isFailure()
    }

    fun dateTimeTextColor(): Int {
        return if (errorCode != null || isFailure()) {
            R.color.color_ef2b2a
        } else R.color.blue
    }

    fun isSending(): Boolean {
        val now = LocalDateTime.now()
        // Compared with the clock on every call, so the result flips once the time passes. An
        // exactly equal time already counts as sending.
        return reservationTime.isBefore(now) || reservationTime.isEqual(now)
    }

    /**
     * FAILURE is checked first, so it wins over any error code. E50 and null fall through to the
     * send-now menu. Built on each read, so it follows status and errorCode changed in place.
     */
    val menuItems: ArrayList<Menu> get() = when {
        isFailure() -> {
            arrayListOf(
                Menu("실패메시지 재전송"),
                Menu("메시지 복사"),
                Menu("전송내역 삭제")
            )
        }
        errorCode == "E99" -> {
            arrayListOf(
                Menu("다시 예약하기"),
                Menu("전송내역 삭제")
            )
        }
        errorCode == "E10" || errorCode == "E20" -> {
            arrayListOf(
                Menu("전송내역 삭제")
            )
        }
        else -> {
            arrayListOf(
                Menu("지금 보내기"),
                Menu("예약 삭제")
            )
        }
    }
}
