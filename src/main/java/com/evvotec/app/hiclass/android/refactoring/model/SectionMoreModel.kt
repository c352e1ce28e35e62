/*
 * Holds the display data for one post item in a section list and derives yes/no checks from it
 * that the view code can use to show or hide parts of the item. The event and AlarmPlus status
 * checks first require a matching postType and throw a RuntimeException for any other type, so
 * callers must test postType before calling them. The fields declared with var (read, like, scrap,
 * comment and share state, and board) can change after the item is built.
 */
package com.evvotec.app.hiclass.android.refactoring.model

import com.evvotec.app.hiclass.android.net.HICLASS_API_DOMAIN
import com.evvotec.app.hiclass.android.net.model.ClassStatus
import com.evvotec.app.hiclass.android.net.model.PostStatus
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.net.model.PushTarget
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.refactoring.constants.LetterStatus

/**
 * As a data class, equals and hashCode include the var fields too, so changing isLike or likeCount
 * changes the item's hash while it sits in a hashed collection.
 */
data class SectionMoreModel (
    val postType: PostType,
    val postTitle: String?,
    val postStatus: PostStatus?,
    val content: String,
    val isMustRead: Boolean,
    val parent: Parent?,
    val thumbnailPath: String?,
    val writeUser: WriteUserModel?,
    val actionDateTime: String,
    val publisher: String,
    val currentId: String?,
    val version: String?,
    val eventStatus: String?,
    val parentUri: String?,
    val posted: Long?,
    val displayContent: CharSequence?,
    val files: PostFilesModel,
    val alarmPlus: AlarmPlus?,
    val userType: List<UserType>?,
    val homework: Homework? = null,
    val cp: CP? = null,
    val isAdminPermision: Boolean,
    var isRead: Boolean? = null,
    var isLike: Boolean?  = null,
    var likeCount: Int? = null,
    val postLikeUsed: Boolean? = null,
    var commentCount: Int? = null,
    val postCommentUsed: Boolean? = null,
    var isScrap: Boolean? = null,
    val postReadUserCount: Int? = null,

    val homeworkType: String? = null,  // 숙제 종류 (알리미 숙제 인지 나의 숙제인지)

    val letterType: String? = null, // 가정통신문 타입 (가정통신문인지 설명회인지)

    val classUserType: UserType? = null, // 학급 사용자 타입 (관리자인지 아니면 그 외인지)

    val displayDeadline: String? = null, // 가정통신문 마감날짜 표시 데이터

    val pushTarget: PushTarget?,

    val schoolImagePath: String? = null, // 해당 글의 학교 이미지 Url값

    val isNew: Boolean? = null,

    var isShowShare: Boolean = false,

    var board: ClassBoardModel? = null,

    val folder: ClassBoardModel.FolderModel? = null // 폴더 데이터

) : ISectionMoreItem {


    // Returns false when writeUser is null, because the safe call gives null and null never equals
    // TEACHER.
    fun isAdminWriter(): Boolean {
        return (writeUser?.userType == UserType.TEACHER)
    }

    // A null currentId is joined as the text "null"; with currentId "42" the result is
    // HICLASS_API_DOMAIN followed by "/postMains/42".
    fun getCurrentUri() =  HICLASS_API_DOMAIN + "/postMains/" + this.currentId

    // The else branch is "false || content.isBlank()", so a null displayContent gives true, and
    // otherwise the result is whether content is blank.
    fun isVisibleContent(): Boolean{
        return if(displayContent == null) true else false
                || content.isBlank()
    }

    fun isPostStatusReserve(): Boolean = this.postStatus == PostStatus.RESERVE

    fun isPostStatusTemporary(): Boolean = this.postStatus == PostStatus.TEMPORARY

    // eventStatus is compared with the exact string "CLOSED", so any other value or null gives
    // false.
    fun isClosedEvent(): Boolean{
        if (postType != PostType.EVENT) {
            throw RuntimeException("This postType [${this.postType}] can`t be used")
        }

        return this.eventStatus == "CLOSED"
    }

    // A null alarmPlus gives false here and in the END and APPROACH checks, since the safe call
    // yields null.
    fun isStatusIngAlarmPlus(): Boolean {
        if (postType != PostType.ALARM_PLUS) {
            throw RuntimeException("This postType [${this.postType}] can`t be used")
        }

        return this.alarmPlus?.letterStatus == LetterStatus.ING
    }

    fun isStatusEndAlarmPlus(): Boolean {
        if (postType != PostType.ALARM_PLUS) {
            throw RuntimeException("This postType [${this.postType}] can`t be used")
        }

        return this.alarmPlus?.letterStatus == LetterStatus.END
    }

    fun isStatusApproachAlarmPlus(): Boolean {
        if (postType != PostType.ALARM_PLUS) {
            throw RuntimeException("This postType [${this.postType}] can`t be used")
        }
        
        return this.alarmPlus?.letterStatus == LetterStatus.APPROACH
    }

    // Returns true when alarmPlus exists and its letterStatus is anything other than NONE.
    fun isNotVisibleAlarmPlusStatus(): Boolean {
        return this.alarmPlus != null && this.alarmPlus.letterStatus != LetterStatus.NONE
    }

    // isNullOrBlank treats null, empty and whitespace-only button text alike, so each gives false.
    fun isVisibleApplyButtonAlarmPlus(): Boolean{
        return this.alarmPlus != null &&
                !this.alarmPlus.applyButtonText.isNullOrBlank()
    }

    data class Parent(
        val className: String?,
        val schoolName: String?,
        val currentId: String?,
        val classStatus: ClassStatus ,
        val schoolImagePath: String? ,
        val infoImagePath: String? ,
    )

    data class Homework(
        val deadLineDate: String,
        val isSubmissionDeadLine: Boolean
    )

    data class CP(
        val category: String,
        val cpId: String
    )

    // letterStatus drives the four status checks above, and applyButtonText decides whether the
    // apply button is shown.
    data class AlarmPlus(
        val displayLetterStatus: String,
        val letterStatus: LetterStatus,
        val applyButtonText: String?,
        val startTimestamp: Long?,
        val endTimestamp: Long?,
        val untilDateTimeMessage: String,
        val isFinished: Boolean,
        val replyYnText: String? = null,
        val answer: String? = null,
        val letterStatusIcon: String? = null,
        val receivingTarget: String? = null,
        val submitTitle: String? = null
    )

}
