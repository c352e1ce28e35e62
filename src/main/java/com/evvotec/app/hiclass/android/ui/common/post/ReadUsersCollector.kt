/*
 * Handles the class read-views response for one post. On success it counts the readers other than
 * the current user, then either opens the read confirmation screen or shows an empty-readers
 * popup. Any other response shows a generic network error. The push target decides which user
 * types are counted.
 */
package com.evvotec.app.hiclass.android.ui.common.post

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

class ReadUsersCollector(
    private val item: PostDto,
    private val fragment: PostListFragment,
    private val classUri: String
) : FlowCollector<ApiResponse<PostClassSubscribeViews.Response>> {
    override suspend fun emit(value: ApiResponse<PostClassSubscribeViews.Response>) {
        if (value is ApiResponse.Success) {
            // A null pushTarget defaults to "ALL". "ALL" or any unlisted value gives null, which
            // later selects the count over all three types.
            val userType =
                when (item.pushTarget ?: "ALL") {
                    "STUDENT" -> UserType.STUDENT
                    "TEACHER" -> UserType.TEACHER
                    "PARENTS" -> UserType.PARENTS
                    else -> null
                }

            val classSubscribeViewDtoList =
                value.value._embedded?.clazzSubscribeViews?.map { it.mapper() } ?: listOf()
            // The current user's own entry is dropped, so the count is zero if only they have read
            // the post.
            val list = classSubscribeViewDtoList.filter { it.userId != MyInfo.getInstance().uuid }

            // Only teachers, parents and students are summed, and any other user type is left out.
            // For example, 2 teachers, 3 parents and 1 student give 6.
            val allCount = (
                list.count { it.userType == UserType.TEACHER }
                    + list.count { it.userType == UserType.PARENTS }
                    + list.count { it.userType == UserType.STUDENT }
                )
                // Readers counted for the push target; teachers are always included
                val count =
                    when (userType) {
                        // With 2 teachers, 3 parents and 1 student, a STUDENT target counts 3,
                        // TEACHER counts 2 and PARENTS counts 5.
                        UserType.STUDENT -> list.count { it.userType == UserType.TEACHER } + list.count { it.userType == UserType.STUDENT }
                        UserType.TEACHER -> list.count { it.userType == UserType.TEACHER }
                        UserType.PARENTS -> list.count { it.userType == UserType.TEACHER } + list.count { it.userType == UserType.PARENTS }
                        else -> allCount
                    }
                val totalElements = value.value.page?.totalElements ?: 0L

            // A missing page counts as a total of zero. Either zero ends here with the popup, and
            // no screen is opened.
            if (totalElements == 0L || count == 0) {
                val message = fragment.getString(R.string.message_empty_class_subscribe_user)
                fragment.showMessagePopup(message)
                return
            }

            val callBack =
                with(fragment) {
                    // The post URL uses currentId when it is non-null, otherwise postId. The last
                    // argument is true when the parent's classStatus, or the fragment's own
                    // classStatus if that is null, equals "ACTIVATE".
                    ReadConfirmationActivity.create(
                        requireContext(),
                        classUri,
                        if (item.currentId != null) {
                            "$HICLASS_API_DOMAIN/postMains/${item.currentId}"
                        } else {
                            "$HICLASS_API_DOMAIN/postMains/${item.postId}"
                        },
                        item.board?.boardId,
                        PushTarget.valueOf("${item.pushTarget ?: "ALL"}"),
                        try {
                            // A postType text that matches no PostType constant falls back to NOTE
                            // instead of throwing.
                            PostType.valueOf("${item.postType}")
                        } catch (e: IllegalArgumentException) {
                            PostType.NOTE
                        },
                        "${item.postTitle}",
                        item.parent?.classStatus ?: classStatus == "ACTIVATE"
                    )
                }
            fragment.startActivity(callBack)
        } else {
            // Any response other than Success, of whatever kind, shows the unknown network error
            // popup.
            val message = fragment.getString(R.string.error_network_unknown)
            fragment.showMessagePopup(message)
        }
    }
}
