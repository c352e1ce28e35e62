/*
 * Backs the notification screen: it pages notifications, clears the badge, marks items read,
 * answers class subscription invites, prepares invite card labels and reads a class attendance
 * flag. Flow-based use cases run in viewModelScope, while the invite and card calls go through
 * HiClassRepository callbacks. The accept and deny paths set the shared _showLoading to Show
 * before the first request and to Hide in each callback branch. Accepting chains three requests:
 * update the class subscription, search the user's school subscriptions, then create one only when
 * the search returns an empty list.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.evvotec.app.hiclass.android.net.HICLASS_API_DOMAIN
import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.net.model.InviteCardInfoDto
import com.evvotec.app.hiclass.android.refactoring.model.NotificationBoxesUserModel
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.NotificationBoxesUserUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UpdateNotificationBadgeUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UpdateNotificationBoxesReadUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UseAttendanceUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class NotificationViewModelV2(
    private val notificationBoxesUser: NotificationBoxesUserUseCase,
    private val updateNotificationBoxesRead: UpdateNotificationBoxesReadUseCase,
    private val updateNotificationBadge: UpdateNotificationBadgeUseCase,
    private val useAttendanceUseCase: UseAttendanceUseCase,
) : NewBaseViewModel() {

    /**
     * Hands back the use case's paging flow unchanged; the caller collects it and owns its
     * lifetime.
     */
    suspend fun fetchNotifications(): Flow<PagingData<NotificationBoxesUserModel>> {
        return notificationBoxesUser.invoke()
    }

    /**
     * The empty collect only drives the update flow to completion; catch prints any error so a
     * failed reset never crashes the scope.
     */
    fun resetNotificationBadge() {
        viewModelScope.launch {
            updateNotificationBadge.invoke()
                .catch { it.printStackTrace() }
                .collect()
        }
    }

    /**
     * run scopes into the use case result so its isSuccess reaches the caller; the callback fires
     * on the coroutine after the request ends.
     */
    fun updateNotificationRead(notiId: String, onCompleted: (isSuccess: Boolean) -> Unit) {
        viewModelScope.launch {
            updateNotificationBoxesRead.invoke(notiId).run {
                onCompleted(isSuccess)
            }
        }
    }

    /**
     * Accepting also makes sure the user follows the class's school, so success is only reported
     * after the school check or creation finishes.
     */
    fun fetchClassSubscribeAccept(classSubscribeId: String, onCompleted: (isSuccess: Boolean, code: Int?) -> Unit) {
        _showLoading.value = LoadingState.Show
        HiClassRepository.getInstance().clazzSubscribeUpdate(
            classSubscribeId,
            null,
            "ACCEPT",
            null,
            null,
            null,
            null,
            null,
            true,
        ) { isSuccess, code, userBox ->
            if (isSuccess.not()) {
                // A failed update passes the server code back and skips the school steps entirely.
                onCompleted(false, code)
                _showLoading.value = LoadingState.Hide
            } else {
                // Both ids come from the returned userBox and are null when it lacks user or clazz
                // data.
                val userId = userBox?.user?.currentId
                val schoolId = userBox?.clazz?.school?.currentId
                // Page 0 with size 1, newest first, fetches at most one record, enough to tell
                // whether any school subscription exists.
                HiClassRepository.getInstance()
                    .schoolSubscribeViewsSearch(schoolId, userId, 0, 1, "insertedTimestamp,desc") { _, body ->
                        val isExistSub = body?._embedded?.schoolSubscribeViews
                        // A null list, from a missing body or embedded section, is treated as
                        // success with no school subscription created.
                        if (isExistSub != null) {
                            if (isExistSub.isNotEmpty()) {
                                onCompleted(true, null)
                                _showLoading.value = LoadingState.Hide
                            } else {
                                // 학교 구독이력이 없을 시 해당 학교 구독 처리
                                HiClassRepository.getInstance()
                                    .schoolSubscribeCreate(
                                        HICLASS_API_DOMAIN + "/schools/" + schoolId,
                                        HICLASS_API_DOMAIN + "/users/" + userId,
                                        "SCHOOL",
                                    ) { _, _, _, _ ->
                                        onCompleted(true, null)
                                        // The create callback's arguments are ignored, so
                                        // acceptance reports true whatever the creation outcome.
                                        _showLoading.value = LoadingState.Hide
                                    }
                            }
                        } else {
                            onCompleted(true, null)
                            _showLoading.value = LoadingState.Hide
                        }
                    }
            }
        }
    }

    /**
     * Denial is a single update whose success flag and code are forwarded as they are.
     */
    fun fetchClassSubscribeDenial(classSubscribeId: String, onCompleted: (isSuccess: Boolean, code: Int?) -> Unit) {
        _showLoading.value = LoadingState.Show
        HiClassRepository.getInstance().clazzSubscribeUpdate(
            classSubscribeId,
            null,
            "DENIAL",
            null,
            null,
            null,
            null,
            null,
            true,
        ) { isSuccess, code, _ ->
            onCompleted(isSuccess, code)
            _showLoading.value = LoadingState.Hide
        }
    }

    /**
     * Fills the returned card with the caller's school details and builds a displayName for each
     * listed entry before handing the card back.
     */
    fun fetchHomeLetterInviteCardInfo(
        schoolId: String,
        schoolName: String,
        schoolImagePath: String,
        mobile: String,
        onCompleted: (body: InviteCardInfoDto?) -> Unit,
    ) {
        HiClassRepository.getInstance()
            .homeLetterInviteCardInfo(schoolId, mobile) { _, body ->
                if (body != null) {
                    body.schoolId = schoolId
                    body.schoolName = schoolName
                    body.schoolImage = schoolImagePath

                    val newList = body.list
                    if (newList != null) {
                        for (it in newList) {
                            // For grade "3", className "5", studentNo "12" and a name N, the label
                            // becomes "3학년 5반 12번 N"; a className of "5반" gets no second 반, and a
                            // non-digit grade gets no 학년.
                            val builder = StringBuilder()
                            builder.append(it.grade.toString())
                            if (TextUtils.isDigitsOnly(it.grade)) {
                                builder.append("학년") // 학년
                            }
                            builder.append(" ")
                            builder.append(it.className) // 5반
                            if (it.className?.endsWith("반") == false) {
                                builder.append("반")
                            }
                            builder.append(" ")
                            builder.append(it.studentNo) // 번호
                            if (TextUtils.isDigitsOnly(it.studentNo)) {
                                builder.append("번")
                            }
                            builder.append(" ")
                            builder.append(it.studentName) // 이름
                            it.displayName = builder.toString()
                        }
                    }
                }
                // Called even when body is null, so the caller must handle a missing card.
                onCompleted(body)
            }
    }

    /**
     * getOrNull yields null when the result holds no value, so null means unknown rather than
     * attendance being off.
     */
    suspend fun getUseAttendance(classId: String): Boolean? {
        return useAttendanceUseCase.invoke(classId).getOrNull()?.run {
            this.attendanceUsed
        }
    }
}
