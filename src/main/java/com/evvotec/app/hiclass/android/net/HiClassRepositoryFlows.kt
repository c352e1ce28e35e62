/*
 * Each function is a flow builder's body, run as an extension on its FlowCollector. Some call the
 * shared service directly, turn the raw ResponseBody into a model through parsedOrThrow and emit
 * it. Others pass on another flow's values, either unchanged with emitAll or mapped while
 * collecting it. Write calls serialise their argument with jsonBody. The two update functions emit
 * the status flag instead of throwing on a failed status.
 */
package com.evvotec.app.hiclass.android.net

import com.evvotec.app.hiclass.android.net.model.CertNumberRead
import com.evvotec.app.hiclass.android.net.model.ClassAppliesCreate
import com.evvotec.app.hiclass.android.net.model.ClazzReadModel
import com.evvotec.app.hiclass.android.net.model.ClazzTopSearchModel
import com.evvotec.app.hiclass.android.net.model.LoginType
import com.evvotec.app.hiclass.android.net.model.PostCommentsDto
import com.evvotec.app.hiclass.android.net.model.PostsDto
import com.evvotec.app.hiclass.android.net.model.UserDeviceDto
import com.evvotec.app.hiclass.android.net.model.UserDto
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.net.model.UsersDto
import com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO
import com.evvotec.app.hiclass.android.refactoring.api.response.GetSurveyRead
import com.evvotec.app.hiclass.android.ui.makePostComment
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response

// The bodies of HiClassRepository's Flow methods: each runs its request when the flow is collected
// and emits one value. An error status ends the flow with an HttpException, a body that does not
// parse with an IllegalStateException.

private val service get() = HttpRequest.instance.hiClassService

/**
 * A new Gson is made on each call, and the body is labelled as UTF-8 JSON.
 */
private fun jsonBody(data: Any) = Gson().toJson(data).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

/**
 * T is reified so that both parse and the error message know the target class.
 */
private inline fun <reified T> Response<ResponseBody>.parsedOrThrow(): T {
    // The status is checked first because Retrofit gives no success body on a failed status.
    // Without this check, an error would surface as an unreadable-body failure instead of an
    // HttpException.
    if (!isSuccessful) throw HttpException(this)
    // A null from parse becomes an exception that names the type, for example "unreadable
    // UsersDto".
    return parse<T>(body()) ?: throw IllegalStateException("unreadable ${T::class.java.simpleName}")
}

/**
 * The user type is sent by its enum name, for example UserType.TEACHER becomes "TEACHER". A null
 * _userSns sends a null registration id. The status argument is always "ACTIVATE".
 */
internal suspend fun FlowCollector<UsersDto>.awaitUserSearchFlow(
    _userSns: LoginType?,
    hiClassRepository: HiClassRepository,
    page: Int?,
    size: Int?,
    name: String?,
    userId: String?,
    email: String?,
    mobile: String?,
    userType: UserType?,
    loginId: String?,
    insertedTimestamp: String?,
    sort: String?
) {
    // Same query as HiClassRepository.userSearch: active users only, SNS type as its registration id.
    emit(
        service.awaitUserSearch(
            userId, name, email, mobile, userType?.name, "ACTIVATE", loginId,
            _userSns?.let { hiClassRepository.getRegistrationId(it) }, insertedTimestamp, page, size, sort
        ).parsedOrThrow<UsersDto>()
    )
}

/** Records this device and its push token for the user; emits whether the server took it. */
internal suspend fun FlowCollector<Boolean>.userDeviceFlow(pushToken: String, osType: String?, model: String?, version: String?, userUrl: String?) {
    // A failed status emits false instead of ending the flow, and the response body is never read.
    emit(service.userDevice(jsonBody(UserDeviceDto(pushToken, osType, model, version, userUrl))).isSuccessful)
}

internal suspend fun FlowCollector<PostsDto>.schoolPostSearchFlow(
    schoolId: String, postType: List<String>?, postStatus: List<String>?, keyword: String?,
    teacherMode: Boolean?, reply: Boolean?, page: Int?, size: Int?, sort: List<String>?
) {
    // The fixed "APP" argument is passed between reply and page on every search.
    emit(service.schoolPostSearch(schoolId, postType, postStatus, keyword, teacherMode, reply, "APP", page, size, sort).parsedOrThrow<PostsDto>())
}

/**
 * The comments of a post around commentId; condition is the direction (UP, DOWN or BOTH), order
 * the sort. Writers' names are shown with their class role only for class posts.
 */
internal suspend fun FlowCollector<PostCommentsDto>.postCommentSearchByIdFlow(
    postId: String, commentId: String?, condition: String?, order: String?, isClassPost: Boolean
) {
    val dto = service.postComment(postId, commentId, condition, order).parsedOrThrow<PostCommentsDto>()
    (dto._embedded?.postComments ?: dto._embedded?.comments)?.forEach { it.makePostComment(isClassPost) }
    // The DTO is emitted only after every comment has been passed to makePostComment. The comments
    // come from postComments, or from comments when postComments is null.
    emit(dto)
}

internal suspend fun FlowCollector<ClazzReadModel>.awaitClassReadFlow(uuid: String) {
    // Every value that awaitClassRead produces is passed on unchanged.
    emitAll(awaitClassRead(uuid))
}

internal suspend fun FlowCollector<ClazzSubscribesDTO>.awaitClazzSubscribeReadFlow(uuid: String, masking: Boolean?) {
    emitAll(awaitClazzSubscribeRead(uuid, masking))
}

internal suspend fun FlowCollector<ClazzSubscribesDTO>.awaitClassSubscribeSearchFlow(
    clazzRes: String?, userRes: String?, userName: String?, memberRole: List<String?>?, memberStatus: String?,
    userType: String?, insertedTimestampLte: Long?, page: Int?, size: Int?, sort: ArrayList<String>?
) {
    // Null roles are dropped before the search, so [null, "OWNER"] is sent as ["OWNER"].
    emitAll(
        awaitClassSubscribeSearch(
            clazzRes, userRes, userName, memberRole?.filterNotNull(), memberStatus, userType,
            insertedTimestampLte, page, size, sort
        )
    )
}

internal suspend fun FlowCollector<Boolean>.awaitRequestCertNumberFlow(phoneNumber: String) {
    // Both null and false from the request become false.
    awaitRequestCertNumber(phoneNumber).collect { emit(it == true) }
}

internal suspend fun FlowCollector<CertNumberRead>.awaitConfirmCertNumberFlow(phone: String, certNumber: String) {
    // A null result ends the flow with an IllegalStateException instead of emitting null.
    awaitConfirmCertNumber(phone, certNumber).collect { emit(it ?: throw IllegalStateException("no certification result")) }
}

/** Sends the changed application; emits whether the server took it. */
internal suspend fun FlowCollector<Boolean>.classAppliesUpdateFlow(classApplies: ClassAppliesCreate, applyId: String) {
    // As with userDeviceFlow, a failed status emits false and does not throw.
    emit(service.awaitPatchClassApplies(applyId, jsonBody(classApplies)).isSuccessful)
}

internal suspend fun FlowCollector<ClazzTopSearchModel>.classPostTopFlow(classId: String, postType: String) {
    // This call goes through parsedOrThrow, so a failed status throws HttpException.
    emit(service.awaitClassPostTop(classId, postType).parsedOrThrow<ClazzTopSearchModel>())
}

internal suspend fun FlowCollector<String>.awaitGetUserMobileFlow() {
    // Forwards whatever awaitGetUserMobile emits.
    emitAll(awaitGetUserMobile())
}

internal suspend fun FlowCollector<UserDto>.awaitPostUserMobileFlow(userMobile: String) {
    // Forwards the UserDto values from awaitPostUserMobile.
    emitAll(awaitPostUserMobile(userMobile))
}

internal suspend fun FlowCollector<Boolean>.awaitGetSurveysNewsFlow(timestamp: Long) {
    // Null and false both map to false, as in awaitRequestCertNumberFlow.
    awaitGetSurveysNews(timestamp).collect { emit(it == true) }
}

internal suspend fun FlowCollector<GetSurveyRead.Response>.awaitSurveyReadFlow(surveyId: String) {
    // The service result is emitted as it is, with no status check or parsing step here.
    emit(service.awaitSurveyRead(surveyId))
}
