/*
 * Handles the subscriber-list response for one post by either showing a popup or opening
 * ReadConfirmationActivity. On success it drops the current user from the subscribers and counts
 * readers by role according to the post's push target. It shows the empty-subscriber message when
 * no readers remain.
 */
package com.evvotec.app.hiclass.android.ui.clazz.notsubmitted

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

internal class ReadUsersResultCollector(
    private val item: PostDto,
    private val activity: NotSubmittedActivity,
    private val classUri: String
) : FlowCollector<ApiResponse<PostClassSubscribeViews.Response>> {

    override suspend fun emit(response: ApiResponse<PostClassSubscribeViews.Response>) {
        when (response) {
            is ApiResponse.Success -> {
                // A null push target means ALL. The same string later goes to PushTarget.valueOf,
                // which throws for names it does not define.
                val pushTarget = item.pushTarget ?: "ALL"
                // ALL and any unrecognized value map to null, and a null target later counts both
                // students and parents.
                val targetUserType = when (pushTarget) {
                    "STUDENT" -> UserType.STUDENT
                    "PARENTS" -> UserType.PARENTS
                    "TEACHER" -> UserType.TEACHER
                    else -> null
                }

                // Missing embedded data yields an empty list, and the current user's own entry is
                // removed by uuid.
                val allSubscribers = response.value._embedded?.clazzSubscribeViews
                    ?.map { it.mapper() }
                    .orEmpty()
                    .filter { it.userId != MyInfo.instance.uuid }

                // Example: 2 teachers, 5 students and 3 parents with target PARENTS gives 2 + 3 =
                // 5 readers.
                var totalUsers = allSubscribers.count { it.userType == UserType.TEACHER }

                val parentsCount = allSubscribers.count { it.userType == UserType.PARENTS }
                val studentCount = allSubscribers.count { it.userType == UserType.STUDENT }

                // Teachers always count; other roles count only when the post targets them
                totalUsers += when (targetUserType) {
                    UserType.STUDENT -> studentCount
                    UserType.PARENTS -> parentsCount
                    // Teachers were already counted above, so a TEACHER target adds nothing.
                    UserType.TEACHER -> 0
                    else -> studentCount + parentsCount
                }

                // A null totalElements counts as 0. Either an empty page or zero readers stops
                // here without any navigation.
                if ((response.value.page?.totalElements ?: 0L) == 0L || totalUsers == 0) {
                    activity.showMessagePopup(activity.getString(R.string.message_empty_class_subscribe_user))
                    return
                }

                // The post URI prefers currentId over postId, and the read check appears only when
                // the parent class status is ACTIVATE.
                val intent = ReadConfirmationActivity.create(
                    context = activity,
                    classUri = classUri,
                    postUri = HICLASS_API_DOMAIN + "/postMains/" +
                            (item.currentId ?: item.postId),
                    boardId = item.board?.boardId,
                    pushTarget = PushTarget.valueOf(pushTarget),
                    postType = try {
                        // Any name that PostType does not define falls back to NOTE.
                        PostType.valueOf(item.postType.toString())
                    } catch (e: IllegalArgumentException) {
                        PostType.NOTE
                    },
                    postTitle = item.postTitle.toString(),
                    showReadCheck = item.parent?.classStatus == "ACTIVATE"
                )
                activity.startActivity(intent)
            }
            else -> {
                // Every non-Success response gets the same generic network error popup.
                activity.showMessagePopup(activity.getString(R.string.error_network_unknown))
            }
        }
    }
}
