/*
 * Collects the response of a class subscriber request and decides whether read confirmation can be
 * shown for the current post. On success it counts the subscribers by user type, leaving out the
 * current user, and adds up the counts for the post's push target. If the page reports no elements
 * or that sum is zero, it shows a message popup. Otherwise it starts ReadConfirmationActivity with
 * the post's uri, board, push target, type, title and whether its parent class is active. Any
 * response that is not a success shows a network error popup.
 */
package com.evvotec.app.hiclass.android.ui.common.activity

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.PushTarget
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.PostClassSubscribeViews
import com.evvotec.app.hiclass.android.refactoring.ui.post.ReadConfirmationActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * classUri is passed unchanged to the read confirmation screen.
 */
class ReadConfirmationCollector<T : androidx.databinding.ViewDataBinding> (private val activity: BaseDetailActivityV2<T>, private val classUri: String): FlowCollector<ApiResponse<*>> {
    override suspend fun emit(result: ApiResponse<*>) {
        when (result) {
            is ApiResponse.Success -> {
                // APIから取得したクラス／先生の人数をパラメータで指定したユーザーのタイプに合わせて加算する
                var totalUserCount = 0

                // 送信先ユーザータイプ
                val userType = when (activity.postViewModel.post.value?.pushTarget ?: "ALL") {
                    "STUDENT" -> UserType.STUDENT
                    "TEACHER" -> UserType.TEACHER
                    "PARENTS" -> UserType.PARENTS
                    else -> null
                }

                // The cast assumes that a success always holds a PostClassSubscribeViews.Response
                // and throws otherwise.
                val response = (result.value as PostClassSubscribeViews.Response)

                // リストを取得
                val list = response._embedded?.clazzSubscribeViews?.map { it.mapper() } ?: listOf()

                // 自組織内の生徒・保護者(人)の数
                // 自分を除くユーザーのみを対象とする
                val myUserId = MyInfo.getInstance().uuid
                // For example, 2 teachers, 10 students and 8 parents besides the current user give
                // counts of 2, 10 and 8.
                val studentCount = list.filterNot { it.userId == myUserId }.filter { it.userType == UserType.STUDENT }.count()
                val parentsCount = list.filterNot { it.userId == myUserId }.filter { it.userType == UserType.PARENTS }.count()
                val teacherCount = list.filterNot { it.userId == myUserId }.filter { it.userType == UserType.TEACHER }.count()

                // 全員
                when (userType) {
                    // A null target, which covers ALL, a missing post or any other string, adds up
                    // all three types; with the example counts, ALL gives 20, STUDENT 12, PARENTS
                    // 10 and TEACHER 2.
                    null -> {
                        totalUserCount = teacherCount + studentCount + parentsCount
                    }
                    UserType.STUDENT -> {
                        totalUserCount = teacherCount + studentCount
                    }
                    UserType.PARENTS -> {
                        totalUserCount = teacherCount + parentsCount
                    }
                    UserType.TEACHER -> {
                        totalUserCount = teacherCount
                    }
                    else -> {}
                }

                // A missing page counts as zero items, so it leads to the empty message just like
                // an empty list.
                val totalItemsCount = response.page?.totalElements ?: 0L

                // リストが取得されなかった場合
                if (totalItemsCount == 0L || totalUserCount == 0) {
                    // どのユーザータイプでもメッセージは一緒なのでそのまま使う
                    val message = activity.getString(R.string.message_empty_class_subscribe_user)

                    // OKボタンで画面詳細画面に戻る
                    activity.showMessagePopup(message, activity.getString(R.string.confirm))
                } else {
                    // pushTarget must name a PushTarget constant, since valueOf throws otherwise; null counts as ALL.
                    activity.startActivity(ReadConfirmationActivity.create(
                        activity,
                        classUri,
                        activity.postUri.toString(),
                        activity.postViewModel.post.value?.board?.boardId,
                        PushTarget.valueOf(activity.postViewModel.post.value?.pushTarget ?: "ALL"),
                        activity.postType,
                        activity.postViewModel.post.value?.postTitle.toString(),
                        activity.postViewModel.post.value?.parent?.classStatus == "ACTIVATE"
                    ))
                }
            }
            else -> {
                // Any non-success result shows the same unknown network error, and nothing is
                // opened.
                activity.showMessagePopup(activity.getString(R.string.error_network_unknown), activity.getString(R.string.confirm))
            }
        }
    }
}
