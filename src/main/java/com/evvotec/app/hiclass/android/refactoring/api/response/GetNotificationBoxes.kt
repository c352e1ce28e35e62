/*
 * Holds a paged notification-box response and turns each box into a NotificationBoxesUserModel for
 * display. The mapper copies the ids across unchanged, then builds the combined text, a formatted
 * date and a class-apply flag. The flag depends on what ClassViewModel reports about the user's
 * classes at the time of the call.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.net.model.Page
import com.evvotec.app.hiclass.android.refactoring.ext.contentRemoveHtmlTag
import com.evvotec.app.hiclass.android.refactoring.model.NotificationBoxesUserModel
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.toEmojiString
import com.evvotec.app.hiclass.android.ui.toHtml
import com.evvotec.app.hiclass.android.utils.DateUtils

class GetNotificationBoxes {
    /**
     * Both fields are nullable, so code reading a response must allow for a missing list or page.
     */
    data class UserResponse (
        val _embedded: Embedded?,
        val page: Page?
    ) {
        data class Embedded(
            val notificationBoxes: List<NotificationBox>?
        )

        data class NotificationBox(
            val notiId: String?,
            val messageCode: String?,
            val title: String?,
            val content: String?,
            val timestamp: Long?,
            val isRead: Boolean?,
            val userId: String?,
            val schoolId: String?,
            val clazzId: String?,
            val memberId: String?,
            val postId: String?,
            val surveyId: String?,
            val writeUserId: String?,
            val contentId: String?,
            val thumbnail: String?,
            val post: Post?,
            val survey: Survey?
        ): BaseResponse<NotificationBoxesUserModel>() {

            override fun mapper(): NotificationBoxesUserModel {
                val model = NotificationBoxesUserModel(
                    notiId = notiId, messageCode = messageCode, thumbnail = thumbnail,
                    isRead = isRead, userId = userId, schoolId = schoolId,
                    clazzId = clazzId, memberId = memberId, postId = postId,
                    surveyId = surveyId, writeUserId = writeUserId, contentId = contentId,
                    post = post
                )
                // The title comes first, then the content on a new line. The line break is added
                // only when the builder already holds text, so a box with no title starts with its
                // content. Only the content has its HTML tags removed before HTML rendering and
                // emoji conversion.
                model.displayContents = StringBuilder().run {
                    title?.let { append(it.toHtml().toEmojiString()) }
                    content?.let {
                        if (this.isNotEmpty()) appendLine()
                        append(it.contentRemoveHtmlTag(AppMain.getInstance()).toHtml().toEmojiString())
                    }
                }.toString()

                // A null timestamp leaves displayDateTime as the model sets it by default.
                timestamp?.let {
                    model.displayDateTime = it.run { DateUtils.getDisplayMMddHHmm(this) }
                }

                // Only a manager of one of the user's own classes can act on an application with a member id
                if (model.messageCode == "classApply") {
                    // The flag has three states: true when the user has and manages the class and
                    // memberId is non-empty, false when the class checks pass but memberId is null
                    // or empty, and null when either class check fails. Other message codes leave
                    // it untouched.
                    model.hasClassApply = if (ClassViewModel.hasMyClass(model.clazzId.toString())
                        && ClassViewModel.isManagerWithClassId(model.clazzId)
                    ) {
                        model.memberId.isNullOrEmpty().not()
                    } else null
                }
                return model
            }

            data class Post(
                val postType: String?,
                val version: String?,
                val del: Boolean?
            )

            data class Survey(
                val isDel: Boolean?
            )
        }
    }
}
