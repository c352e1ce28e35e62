/*
 * Wraps ApiService and OauthApiService calls for the signed-in user: profile, social login lookup,
 * notification badges and settings, and chat, call and work-time settings. Most methods read the
 * current uuid from the MyInfo singleton and throw inside their wrapper when it is missing.
 * Results reach callers in three shapes: a cold Flow (flow or safeCall), an ApiResponse from
 * safeCallNotFLow, or a Kotlin Result from runCatching. The shape decides how a failure surfaces:
 * a runCatching method never throws to its caller, while getUserByUUID and a throw rethrown by
 * getUserMobile propagate.
 */
package com.evvotec.app.hiclass.android.refactoring.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.evvotec.app.hiclass.android.net.NotificationUserSettings
import com.evvotec.app.hiclass.android.net.model.LoginType
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.UserDto
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.GetLogout
import com.evvotec.app.hiclass.android.refactoring.api.response.GetSearchUsers
import com.evvotec.app.hiclass.android.refactoring.api.response.GetUserCertifications
import com.evvotec.app.hiclass.android.refactoring.api.response.PatchNotificationBadge
import com.evvotec.app.hiclass.android.refactoring.api.response.PatchUserChatTime
import com.evvotec.app.hiclass.android.refactoring.api.response.PatchUserPhoto
import com.evvotec.app.hiclass.android.refactoring.api.response.UserWorkTime
import com.evvotec.app.hiclass.android.refactoring.api.safeCall
import com.evvotec.app.hiclass.android.refactoring.api.safeCallNotFLow
import com.evvotec.app.hiclass.android.refactoring.api.service.ApiService
import com.evvotec.app.hiclass.android.refactoring.api.service.OauthApiService
import com.evvotec.app.hiclass.android.refactoring.model.LoginSNSModel
import com.evvotec.app.hiclass.android.refactoring.model.NotificationBadgesModel
import com.evvotec.app.hiclass.android.refactoring.model.NotificationBoxesUserModel
import com.evvotec.app.hiclass.android.refactoring.model.ScrapCountModel
import com.evvotec.app.hiclass.android.refactoring.ui.consulation.ConsultationIsOverChatModel
import com.evvotec.app.hiclass.android.refactoring.ui.consulation.ConsultationIsUseCallModel
import com.evvotec.app.hiclass.android.refactoring.ui.consulation.ConsultationIsUseChatModel
import com.evvotec.app.hiclass.android.refactoring.ui.consulation.ConsultationModel
import com.evvotec.app.hiclass.android.ui.chat.room.UserTimeModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.util.Locale

/**
 * Holds no state of its own. Every call depends only on the two services and the MyInfo singleton
 * read at call time, so a change of login is seen on the next call.
 */
class NewUserRepository(
    internal val service: ApiService,
    private val oauthService: OauthApiService,
) {
    /**
     * Emits exactly one value. A user with no userHref gets a count of 0 without any network call.
     * Otherwise the server count is posted and mapped.
     */
    fun getUserScrapCount(): Flow<ScrapCountModel> = flow {
        val userHref = MyInfo.getInstance().userHref
        if (userHref == null) {
            emit(ScrapCountModel(0))
        } else {
            emit(service.awaitPostScrapCount(userHref).mapper())
        }
    }

    fun updateUserApprovalSign(imagePath: String): Flow<Boolean> = flow {
        // The call is fully qualified so it resolves to the package-level function. Unqualified,
        // it would resolve to this member and recurse forever.
        com.evvotec.app.hiclass.android.refactoring.repository.updateUserApprovalSign(imagePath, service).collect { emit(it) }
    }

    /**
     * Resolves which social login a mobile number belongs to. A 404 emits null, meaning no
     * account. Any other HTTP status is rethrown to the collector. A userSns
     * value with no matching LoginType makes valueOf throw, and that is not caught here.
     */
    fun getUserMobile(mobile: String): Flow<LoginType?> = flow {
        try {
            val userMobile = service.awaitGetUserMobile(mobile).userSns
            if (userMobile == null) {
                emit(null)
            } else {
                // Locale.ROOT keeps the upper-casing independent of the device language. For
                // example, an "i" stays "I" instead of becoming a dotted "İ" under a Turkish
                // locale, which would make valueOf fail.
                emit(LoginType.valueOf(userMobile.uppercase(Locale.ROOT)))
            }

        } catch (httpException: HttpException) {
            if (httpException.code() == 404) {
                emit(null)
            } else {
                throw httpException
            }
        }

    }

    /**
     * The OAuth endpoint gets the enum name in lowercase, and the raw token with "Bearer "
     * prepended. For example, a type named ABC with token t is sent as "abc" and "Bearer t".
     */
    suspend fun getLoginSNS(loginType: LoginType, token: String): ApiResponse<LoginSNSModel> = safeCallNotFLow {
        oauthService.awaitGetLoginWithSNS(loginType.name.lowercase(), "Bearer $token").mapper()
    }

    /**
     * This is the Flow-wrapped form. getUserByUUID below makes the same request with no wrapper,
     * so its HTTP and mapping exceptions reach the caller directly.
     */
    fun getUser(uuid: String): Flow<ApiResponse<UserDto>> = safeCall { service.awaitGetUser(uuid).mapper() }

    suspend fun getUserByUUID(uuid: String): UserDto = service.awaitGetUser(uuid).mapper()

    suspend fun getUserCertifications(): ApiResponse<Pair<Boolean, String>> = safeCallNotFLow {
        val getUserCertifications = service.awaitGetUserCertifications()
        // The boolean is true only when resultCode equals EXIST. Every other code yields false
        // with the same userId string.
        return@safeCallNotFLow (getUserCertifications.resultCode == GetUserCertifications.Response.Result.EXIST) to getUserCertifications.userId.toString()
    }


    fun patchUserChatTime(
        chatStartTime: String,
        chatEndTime: String,
        chatDay: String,
    ): Flow<ApiResponse<Unit>> = safeCall {
        // The arguments go to Request in end, day, start order, not the method's start, end, day
        // order. Check Request's constructor before reordering either list.
        service.awaitPatchUserChatTime(
            MyInfo.getInstance().uuid ?: error("Not exist UserId"),
            PatchUserChatTime.Request(chatEndTime, chatDay, chatStartTime)
        )
    }

    fun patchUserPhoto(userPhoto: String): Flow<ApiResponse<Unit>> = safeCall {
        // Sends the same request as patchUserPhotoNotFlow. The only difference is that the result
        // is delivered through a Flow instead of being returned directly.
        service.awaitPatchUserPhoto(
            MyInfo.getInstance().uuid ?: error("Not exist UserId"),
            PatchUserPhoto.Request(userPhoto)
        )
    }

    suspend fun patchUserPhotoNotFlow(userPhoto: String): ApiResponse<Unit> = safeCallNotFLow {
        service.awaitPatchUserPhoto(
            MyInfo.getInstance().uuid ?: error("Not exist UserId"),
            PatchUserPhoto.Request(userPhoto)
        )
    }

    suspend fun getNotificationBadges(): ApiResponse<NotificationBadgesModel> = safeCallNotFLow {
        // A null mapper result reuses the missing-user message, even though here the uuid was
        // present. Don't read that message as proof of a missing login.
        service.awaitGetNotificationBadges(
            uuid = MyInfo.getInstance().uuid ?: error("Not exist UserId")
        ).mapper() ?: error("Not exist UserId")
    }

    suspend fun patchNotificationBadges(badgeCheck: Boolean, badgeCount: Int): ApiResponse<Unit> = safeCallNotFLow {
        // The Request constructor takes the count first and the check flag second, the reverse of
        // this method's parameters.
        service.awaitPatchNotificationBadges(
            MyInfo.getInstance().uuid ?: error("Not exist UserId"),
            PatchNotificationBadge.Request(badgeCount, badgeCheck)
        )
    }

    suspend fun getNotificationBoxesUser(): Flow<PagingData<NotificationBoxesUserModel>> {
        // The IO dispatcher only covers building the Pager. Pages are fetched later, 20 at a time
        // with no placeholders, when a collector subscribes to the returned flow.
        return withContext(Dispatchers.IO) {
            Pager(
                config = PagingConfig(pageSize = 20, enablePlaceholders = false),
                pagingSourceFactory = NotificationBoxesSourceFactory(service)
            ).flow
        }
    }

    /**
     * @param notiId patch 할 알림 ID
     * @return 성공 여부
     */
    suspend fun patchNotificationBoxesRead(notiId: String): Result<Unit> = runCatching {
        service.awaitPatchNotificationBoxesRead(notiId = notiId)
    }

    suspend fun getNotificationUserSettingsSchool(): ApiResponse<List<NotificationUserSettings>> = safeCallNotFLow {
        // A null list from the server becomes an empty list, so callers never see null on success.
        service.awaitGetNotificationUserSettingsSchool().orEmpty()
    }

    suspend fun updateNotificationUserSettingsSchool(settings: List<NotificationUserSettings>): ApiResponse<Unit> = safeCallNotFLow {
        // toMutableList makes a new list, so the caller's list is never changed by the service.
        service.awaitUpdateNotificationUserSettingsSchool(settings.toMutableList())
    }

    suspend fun getNotificationUserSettingsClass(classId: String?): ApiResponse<List<NotificationUserSettings>> = safeCallNotFLow {
        // classId may be null and is forwarded unchanged. The service decides what a null class
        // means.
        service.awaitGetNotificationUserSettingsClass(classId).orEmpty()
    }

    suspend fun updateNotificationUserSettingsClass(classId: String, settings: List<NotificationUserSettings>): ApiResponse<Unit> = safeCallNotFLow {
        service.awaitUpdateNotificationUserSettingsClass(classId, settings.toMutableList())
    }

    suspend fun updateUserWorkTime(startTime: String, endTime: String): Result<Unit> = runCatching {
        // Throws RuntimeException rather than error(). Both are caught by runCatching and arrive
        // as Result.failure, so callers cannot tell them apart by exception type.
        service.awaitUpdateUserWorkTime(
            MyInfo.getInstance().uuid ?: throw RuntimeException("not found userId"),
            body = UserWorkTime.Request(startTime, endTime)
        )
    }

    suspend fun updateUserIsOnlyWorkTime(isOnlyWorkTime: Boolean): Result<Unit> = runCatching {
        service.awaitUpdateUserIsOnlyWorkTime(
            MyInfo.getInstance().uuid ?: throw RuntimeException("not found userId"),
            body = UserWorkTime.EnableWorkTime(isOnlyWorkTime)
        )
    }

    suspend fun getUserChatTime(): Result<ConsultationModel> = runCatching {
        // The chat and call getters differ only in endpoint. Both map to the same
        // ConsultationModel.
        service.awaitGetUserChatTime(
            MyInfo.getInstance().uuid ?: throw RuntimeException("not found userId")
        ).mapper()
    }

    suspend fun getUserCallTime(): Result<ConsultationModel> = runCatching {
        service.awaitGetUserCallTime(
            MyInfo.getInstance().uuid ?: throw RuntimeException("not found userId")
        ).mapper()
    }

    suspend fun patchUserChatTime(data: ConsultationModel): Result<Unit> = runCatching {
        // An overload of patchUserChatTime that returns Result instead of a Flow. toChatMapper
        // builds the request body from the model.
        service.awaitPatchUserChatTime(
            MyInfo.getInstance().uuid ?: error("Not exist UserId"),
            data.toChatMapper()
        )
    }

    suspend fun patchUserCallTime(data: ConsultationModel): Result<Unit> = runCatching {
        // Uses toCallMapper and the call endpoint. A chat model passed here is written as call
        // settings.
        service.awaitPatchUserCallTime(
            MyInfo.getInstance().uuid ?: error("Not exist UserId"),
            data.toCallMapper()
        )
    }

    suspend fun getUserTime(userId: String): Result<UserTimeModel> = runCatching {
        // Queries any user by the given id. getUserTimeByFlow below always uses the signed-in
        // user's uuid.
        service.awaitGetUserTime(
            userId = userId
        ).mapper()
    }

    suspend fun getUserTimeByFlow(): ApiResponse<UserTimeModel> = safeCallNotFLow {
        // Returns an ApiResponse directly rather than a Flow. Failures, including a missing uuid,
        // are handled by safeCallNotFLow.
        service.awaitGetUserTime(
            MyInfo.getInstance().uuid ?: error("Not exist UserId")
        ).mapper()
    }

    suspend fun patchUserIsUseChat(data: ConsultationIsUseChatModel): Result<Unit> = runCatching {
        // The is-use and is-over patches share one pattern. Each converts its model to a request
        // body and sends it under the current uuid.
        service.awaitPatchUserIsUseChat(
            MyInfo.getInstance().uuid ?: error("Not exist UserId"),
            data.toUserIsUseChat()
        )
    }

    suspend fun patchUserIsUseCall(data: ConsultationIsUseCallModel): Result<Unit> = runCatching {
        service.awaitPatchUserIsUseCall(
            MyInfo.getInstance().uuid ?: error("Not exist UserId"),
            data.toUserIsUseCall()
        )
    }

    suspend fun patchUserIsOverChat(data: ConsultationIsOverChatModel): Result<Unit> = runCatching {
        service.awaitPatchUserIsOverChat(
            MyInfo.getInstance().uuid ?: error("Not exist UserId"),
            data.toUserIsOverChat()
        )
    }

    suspend fun searchUserWithLoginId(loginId: String): Result<GetSearchUsers.Response> = runCatching {
        // The raw search response is returned without mapping. Callers depend on
        // GetSearchUsers.Response directly.
        service.awaitSearchUser(loginId)
    }

    suspend fun postLogoutAll(): Result<Unit> = runCatching {
        // The uuid is read before the request. Clearing MyInfo first makes this fail with no
        // request sent, so call logout before resetting user state.
        service.awaitPostLogoutAll(
            userId = MyInfo.getInstance().uuid ?: error("Not exist UserId"),
        )
    }

    suspend fun getLogout(): Result<GetLogout.Response> = runCatching {
        // Returns the server's logout response inside Result. A missing uuid becomes a failure,
        // not a thrown exception.
        service.awaitGetLogout(
            userId = MyInfo.getInstance().uuid ?: error("Not exist UserId"),
        )
    }
}
