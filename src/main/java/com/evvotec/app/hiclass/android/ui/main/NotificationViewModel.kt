/*
 * Backs the notification screen and the invitation flows started from it by calling
 * HiClassRepository and publishing each outcome through LiveData fields that the UI observes.
 * Notification lists are turned into display text before they are posted. Class-subscription
 * accept, home-letter invite agreement and school subscription are chained callbacks: each step
 * checks for an existing school subscription before creating one. The shared isLoading flag is set
 * at the start of each request and cleared on every branch that ends the chain. The badge and
 * attendance calls go through injected use cases instead.
 */
package com.evvotec.app.hiclass.android.ui.main

import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.evvotec.app.hiclass.android.net.HICLASS_API_DOMAIN
import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.net.model.InviteCard
import com.evvotec.app.hiclass.android.net.model.InviteCardInfoDto
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.NotificationDto
import com.evvotec.app.hiclass.android.net.model.NotificationsDto
import com.evvotec.app.hiclass.android.net.model.SchoolSubscribeViewsDto
import com.evvotec.app.hiclass.android.net.model.StatusDto
import com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO
import com.evvotec.app.hiclass.android.refactoring.ext.contentRemoveHtmlTag
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UpdateNotificationBadgeUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UseAttendanceUseCase
import com.evvotec.app.hiclass.android.ui.BaseViewModel
import com.evvotec.app.hiclass.android.ui.toEmojiString
import com.evvotec.app.hiclass.android.ui.toHtml
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.utils.CommonUtils
import com.evvotec.app.hiclass.android.utils.DateUtils
import com.evvotec.app.hiclass.android.utils.Logr

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

class NotificationViewModel(
    private val updateNotificationBadgeUseCase: UpdateNotificationBadgeUseCase,
    private val useAttendanceUseCase: UseAttendanceUseCase
) : BaseViewModel() {
    /**
     * Holds the last fetched page with display fields filled in, or null when the search returned
     * nothing.
     */
    var notifications = MutableLiveData<NotificationsDto?>()
    /**
     * Gets the uuid of the notification whose read state was updated, or null on failure, so
     * observers can tell which item changed.
     */
    var isUpdateResult = MutableLiveData<String?>()
    var isDenial = MutableLiveData<String?>()
    var isAccept = MutableLiveData<String?>()
    var homeLetterInviteCard = MutableLiveData<InviteCardInfoDto?>()
    var isHomeLetterInviteCompleted = MutableLiveData<Boolean>()

    /**
     * Remembers the last agree/decline choice so observers can see it after
     * isHomeLetterInviteCompleted fires.
     */
    var isHomeLetterInviteAgree = false
    /**
     * Keeps the school URI from the most recent fetchSchoolSubscribe call.
     */
    var homeLetterInviteSchoolUri: String? = null

    fun updateNotificationBadge() {
        viewModelScope.launch {
            // Only runs the flow for its side effect; catch prints any error so a failure does not
            // end the coroutine with an exception.
            updateNotificationBadgeUseCase()
                .catch {
                    it.printStackTrace()
                }
                .collect()
        }
    }

    fun fetchList(context: Context, page: Int = 0) {
        isLoading.postValue(true)
        // With no userHref no request is made, and loading is cleared by the elvis branch below.
        MyInfo.getInstance().userHref?.let {
            viewModelScope.launch {
                HiClassRepository.getInstance().notificationBoxSearch(it, page) { success: Boolean, result: NotificationsDto? ->
                    if (result != null) {
                        result?._embedded?.notificationBoxes?.forEach { item: NotificationDto ->
                            if (item.timestamp != null) {
                                item.displayDate = DateUtils.getDisplayMMddHHmm(item.timestamp!!.toLong())
                            }
                            // Joins title and content with a newline only when both exist, for
                            // example title "A" and content "B" give "A\nB" after conversion,
                            // while content alone gives no leading newline.
                            val contents = StringBuilder()
                            if (item.title != null) {
                                contents.append(item.title!!.toHtml().toEmojiString())
                            }
                            if (item.content != null) {
                                if (contents.isNotEmpty()) {
                                    contents.append("\n")
                                }
                                // Content goes through tag removal before HTML and emoji
                                // conversion; the title skips the tag-removal step.
                                contents.append(item.content!!.contentRemoveHtmlTag(context).toHtml().toEmojiString())
                            }
                            item.displayContents = contents.toString()
                        }
                    }

                    // Posts even a null result, so observers must handle null; the success flag is
                    // not consulted.
                    this@NotificationViewModel.notifications.postValue(result)
                    this@NotificationViewModel.isLoading.postValue(false)
                }
            }
        } ?: isLoading.postValue(false)
    }

    fun fetchUpdate(uuid: String, isRead: Boolean) {
        HiClassRepository.getInstance().notificationBoxUpdate(uuid, isRead) { success: Boolean, result: ResponseBody? ->
            if (success) {
                isUpdateResult.postValue(uuid)
            } else {
                isUpdateResult.postValue(null)
            }
        }
    }

    fun fetchClassSubscribeDenial(returnKey: String, uuid: String) {
        isLoading.value = true
        // Sends the "DENIAL" status; isDenial gets returnKey on success and null otherwise.
        HiClassRepository.getInstance().clazzSubscribeUpdate(uuid, null, "DENIAL", null, null, null, null, null, null) { success: Boolean, errCode: Int?, result: ClazzSubscribesDTO? ->
            isDenial.postValue(if (success) returnKey else null)
            isLoading.value = false
        }
    }

    fun fetchClassSubscribeAccept(returnKey: String, uuid: String, userUri: String, schoolUri: String) {
        isLoading.value = true
        HiClassRepository.getInstance().clazzSubscribeUpdate(uuid, null, "ACCEPT", null, null, null, null, null, null) { success: Boolean, errCode: Int?, result: ClazzSubscribesDTO? ->
            if (success) {
                val schoolId = CommonUtils.getLastIndexString(schoolUri, "/")
                val userId = CommonUtils.getLastIndexString(userUri, "/")
                // Looks for an existing subscription, passing 0, 1 and a sort of insertedTimestamp
                // descending; a null result or missing list falls back to a size of 1, so it
                // counts as already subscribed and creation is skipped.
                HiClassRepository.getInstance().schoolSubscribeViewsSearch(
                    schoolId,
                    userId,
                    0,
                    1,
                    "insertedTimestamp,desc"
                ) { success: Boolean, result: SchoolSubscribeViewsDto? ->
                    // A school subscription is created only when the search returned an empty list
                    if ((result?._embedded?.schoolSubscribeViews?.size ?: 1) > 0) {
                        isAccept.postValue(returnKey)
                        isLoading.value = false
                    } else {
                        HiClassRepository.getInstance().schoolSubscribeCreate(schoolUri, userUri, "SCHOOL") { success: Boolean, result: ResponseBody?, errorCode: Int?, errorMessage: String? ->
                            Logr.d("dev", "NotificationViewModel:: schoolSubscribeCreate(0): errorCode=$errorCode")
                            // The accept is reported whatever the create outcome, because the
                            // class acceptance already succeeded; errorCode only reaches the debug
                            // log.
                            isAccept.postValue(returnKey)
                            isLoading.value = false
                        }
                    }
                }
            } else {
                isAccept.postValue(null)
                isLoading.value = false
            }
        }
    }

    fun fetchHomeLetterInviteCardInfo(
        schoolId: String,
        schoolName: String,
        schoolImagePath: String,
        mobile: String,
    ) {
        // The school values passed in are copied onto the returned DTO, and display names are
        // built per card before the result is published.
        HiClassRepository.getInstance().homeLetterInviteCardInfo(schoolId, mobile) { success: Boolean, result: InviteCardInfoDto? ->
            result?.let { item: InviteCardInfoDto ->
                item.schoolId = schoolId
                item.schoolName = schoolName
                item.schoolImage = schoolImagePath
                item.list?.forEach { card: InviteCard ->
                    val studentName = StringBuilder()
                        .append(card.grade.toString())
                        .let {
                            // Builds "grade class number name" separated by spaces: the grade and
                            // student number get their suffix only when they are all digits, and
                            // the class name gets its suffix unless it already ends with it. For
                            // example, grade "3", class "2" and number "15" all get suffixes.
                            if (TextUtils.isDigitsOnly(card.grade)) {
                                it.append("학년")
                            } else {
                                it
                            }
                        }
                        .append(" ")
                        .append(card.className)
                        .let {
                            // A null className makes the comparison null rather than false, so no
                            // suffix is added.
                            if (card.className?.endsWith("반") == false) {
                                it.append("반")
                            } else {
                                it
                            }
                        }
                        .append(" ")
                        .append(card.studentNo)
                        .let {
                            if (TextUtils.isDigitsOnly(card.studentNo)) {
                                it.append("번")
                            } else {
                                it
                            }
                        }
                        .append(" ")
                        .append(card.studentName)
                        .toString()
                    card.displayName = studentName
                }
            }
            // Set even when result is null, so the observer is told that the lookup produced
            // nothing.
            homeLetterInviteCard.value = result
        }
    }

    fun fetchHomeletterInviteCardAgree(
        elInviteCardLetterIdList: ArrayList<String>,
        userId: String,
        agreementYn: Boolean,
        schoolId: String,
    ) {
        isLoading.value = true
        // Stored before the request so the choice is known however the callback ends.
        isHomeLetterInviteAgree = agreementYn
        // Sends "Y" for agreement and "R" otherwise; success is judged only by the status text in
        // the body.
        HiClassRepository.getInstance().homeLetterInviteCardAgree(
            elInviteCardLetterIdList, userId, if (agreementYn) "Y" else "R"
        ) { success: Boolean, result: StatusDto? ->
            if ("success" == result?.status?.result) {
                if (agreementYn) {
                    // Agreement hands off to fetchSchoolSubscribe, which then owns clearing
                    // isLoading and posting completion.
                    fetchSchoolSubscribe("$HICLASS_API_DOMAIN/schools/$schoolId")
                } else {
                    isHomeLetterInviteCompleted.value = true
                    isLoading.value = false
                }
            } else {
                // This is the only place completion is posted as false; every path inside
                // fetchSchoolSubscribe posts true.
                isHomeLetterInviteCompleted.value = false
                isLoading.value = false
            }
        }
    }

    fun fetchSchoolSubscribe(schoolUri: String) {
        isLoading.value = true
        homeLetterInviteSchoolUri = schoolUri

        // With no uuid the search is skipped and the run block still finishes the flow.
        MyInfo.getInstance().uuid?.let { uuid: String ->
            HiClassRepository.getInstance().schoolSubscribeViewsSearch(CommonUtils.getLastIndexString(schoolUri, "/"), uuid, 0) { success: Boolean, result: SchoolSubscribeViewsDto? ->
                if (result != null && result._embedded?.schoolSubscribeViews.isNullOrEmpty()) {
                    MyInfo.getInstance().userHref?.let { userHref: String ->
                        HiClassRepository.getInstance().schoolSubscribeCreate(
                            schoolUri,
                            userHref,
                            "SCHOOL"
                        ) { success1: Boolean, result1: ResponseBody?, errorCode: Int?, errorMsg: String? ->
                            Logr.d("dev", "NotificationViewModel:: schoolSubscribeCreate(1): errorCode=$errorCode")
                            if (success1) {
                                // On success, a new ClassViewModel is made and its school and
                                // class data loads are triggered.
                                ClassViewModel().apply {
                                    loadMySchoolData()
                                    loadMyClassData()
                                }
                                isHomeLetterInviteCompleted.value = true
                                isLoading.value = false
                            } else {
                                isHomeLetterInviteCompleted.value = true
                                isLoading.value = false
                            }
                        }
                        // Returns from the search callback so the fall-through completion below
                        // does not run a second time; the create callback posts completion
                        // instead.
                        return@schoolSubscribeViewsSearch
                    }
                }
                isHomeLetterInviteCompleted.value = true
                isLoading.value = false
            }
        } ?: run {
            isHomeLetterInviteCompleted.value = true
            isLoading.value = false
        }
    }
    suspend fun getUseAttendance(classId: String): Boolean? {
        val response = useAttendanceUseCase(classId)
        // Yields null both when the use case fails and when attendanceUsed is absent, so callers
        // cannot tell these cases apart.
        return response.getOrNull()?.attendanceUsed
    }
}
