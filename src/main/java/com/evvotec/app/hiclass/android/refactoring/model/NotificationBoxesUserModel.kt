/*
 * Holds one notification entry: its ids, read flag and optional post from the response, plus
 * display fields that are filled in after construction.
 */
package com.evvotec.app.hiclass.android.refactoring.model

import com.evvotec.app.hiclass.android.refactoring.api.response.GetNotificationBoxes

data class NotificationBoxesUserModel(
    val notiId: String?,
    val messageCode: String?,
    val thumbnail: String?,
    var isRead: Boolean?,
    val userId: String?,
    val schoolId: String?,
    val clazzId: String?,
    val memberId: String?,
    val postId: String?,
    val surveyId: String?,
    val writeUserId: String?,
    val contentId: String?,
    val post: GetNotificationBoxes.UserResponse.NotificationBox.Post?
) {
    /**
     * Body properties are left out of equals, hashCode and copy, so a copy starts them again at
     * null or false.
     */
    var displayContents: String? = null
    var hasClassApply: Boolean? = null
    var hasClassPermission: Boolean = false
    var resultClassApply: String? = null
    var displayDateTime: String? = null
}
