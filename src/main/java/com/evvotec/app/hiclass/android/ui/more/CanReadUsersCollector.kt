/*
 * Takes the reply to a class-subscriber lookup for a post and counts who can read it, leaving out
 * the signed-in user and splitting the count into teachers, parents and students. Only a Success
 * reply reaches the counting; any other reply shows a generic network error popup. If no one in
 * the post's target group can read it, a popup says the class has no subscribers; otherwise the
 * read-confirmation screen opens, built from the post, the class URI and the host activity.
 */
package com.evvotec.app.hiclass.android.ui.more

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.HICLASS_API_DOMAIN
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.PostDto
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.net.model.PushTarget
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.PostClassSubscribeViews
import com.evvotec.app.hiclass.android.refactoring.ui.post.ReadConfirmationActivity

import kotlinx.coroutines.flow.FlowCollector

private class CanReadUsersCollector(
    private val item: PostDto,
    private val activity: MoreScrapActivity,
    private val classUri: String
) : FlowCollector<ApiResponse<PostClassSubscribeViews.Response>> {

    override suspend fun emit(value: ApiResponse<PostClassSubscribeViews.Response>) {
        when(value) {
            is ApiResponse.Success -> {
                // A null pushTarget is treated as ALL, which maps to null like any unlisted value,
                // so every user type is counted below.
                val userType = when (item.pushTarget ?: "ALL") {
                    "TEACHER" -> UserType.TEACHER
                    "STUDENT" -> UserType.STUDENT
                    "PARENTS" -> UserType.PARENTS
                    else -> null
                }
                val canReadUsers = value.value._embedded
                    ?.clazzSubscribeViews?.map { it.mapper() }?.filter {
                        // Drops the signed-in user so they are never counted as a reader of their
                        // own post.
                        it.userId != MyInfo.getInstance().uuid
                    } ?: listOf()

                val teacherCount = canReadUsers.filter {
                    it.userType == UserType.TEACHER
                }.size
                val parentsCount = canReadUsers.filter {
                    it.userType == UserType.PARENTS
                }.size
                val studentCount = canReadUsers.filter {
                    it.userType == UserType.STUDENT
                }.size
                // Teachers always count as readers, plus the group the post is aimed at
                val realTargetCount = when (userType) {
                    // Example: a PARENTS post with 2 teachers, 3 parents and 5 students gives 2 +
                    // 3 = 5.
                    UserType.PARENTS -> teacherCount + parentsCount
                    UserType.STUDENT -> teacherCount + studentCount
                    UserType.TEACHER -> teacherCount
                    else -> teacherCount + studentCount + parentsCount
                }
                // A missing page counts as zero elements; the popup also shows when users exist
                // but none are in the target group, such as a STUDENT post in a class with only
                // parents.
                if (value.value.page?.totalElements ?: 0L == 0L || realTargetCount == 0) {
                    activity.showMessagePopup(activity.getString(R.string.message_empty_class_subscribe_user))
                } else {
                    val boardId = item.board?.boardId
                    // The post URI joins the API domain with the post's currentId.
                    val postUri = "${HICLASS_API_DOMAIN}/postMains/${item.currentId}"
                    // pushTarget must name a PushTarget constant, or valueOf throws; null counts as ALL.
                    val pushTarget = PushTarget.valueOf(item.pushTarget ?: "ALL")
                    // Unknown post types fall back to NOTE
                    val postType = try {
                        PostType.valueOf(item.postType.toString())
                    } catch (e: IllegalArgumentException) {
                        PostType.NOTE
                    }
                    val postTitle = item.postTitle.toString()
                    // Reading is allowed only when the parent class status is exactly ACTIVATE; a
                    // null parent gives false.
                    val canRead = item.parent?.classStatus == "ACTIVATE"
                    val intent = ReadConfirmationActivity.create(activity,
                        classUri,
                        postUri,
                        boardId,
                        pushTarget,
                        postType,
                        postTitle,
                        canRead)
                    activity.startActivity(intent)
                }
            }

            else -> activity.showMessagePopup(activity.getString(R.string.error_network_unknown))
        }
    }
}
