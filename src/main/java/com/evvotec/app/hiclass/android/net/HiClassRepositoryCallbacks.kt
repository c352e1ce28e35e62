/*
 * Builds the Retrofit Callback for each HiClassRepository request from a few private helpers, so
 * each public function is a one-line choice of the shape of its result. Results reach the caller
 * by one of two routes: the callback helper wraps both outcomes in onMain, while parsed, text and
 * the user-read and subscription-update callbacks post onResult to the repository's postHandler. A
 * ResponseBody's content is read at most once by each callback, because its content can be
 * consumed only once. The order of values in a helper's onResult is fixed by that helper, so
 * reordering a signature means picking the matching helper.
 */
package com.evvotec.app.hiclass.android.net

import android.os.Handler
import android.os.Looper
import com.evvotec.app.hiclass.android.ui.makePostComment
import com.evvotec.app.hiclass.android.net.model.AddressSearchModel
import com.evvotec.app.hiclass.android.net.model.AppVersionsDto
import com.evvotec.app.hiclass.android.net.model.AuthUserInfo
import com.evvotec.app.hiclass.android.net.model.CalenderHolidayDto
import com.evvotec.app.hiclass.android.net.model.ClassGroupListDto
import com.evvotec.app.hiclass.android.net.model.ClazzInviteCardsDto
import com.evvotec.app.hiclass.android.net.model.ClazzReadModel
import com.evvotec.app.hiclass.android.net.model.ClazzSearchModel
import com.evvotec.app.hiclass.android.net.model.ClazzSubscribeViewsDto
import com.evvotec.app.hiclass.android.net.model.ClazzTopSearchModel
import com.evvotec.app.hiclass.android.net.model.CpCategoryLists
import com.evvotec.app.hiclass.android.net.model.CpDetail
import com.evvotec.app.hiclass.android.net.model.CpMainList
import com.evvotec.app.hiclass.android.net.model.HealthCheckAlarmTime
import com.evvotec.app.hiclass.android.net.model.HealthCheckAuth
import com.evvotec.app.hiclass.android.net.model.InformationsDto
import com.evvotec.app.hiclass.android.net.model.InviteCardInfoDto
import com.evvotec.app.hiclass.android.net.model.InviteSchoolListDto
import com.evvotec.app.hiclass.android.net.model.LoginDto
import com.evvotec.app.hiclass.android.net.model.NotificationsDto
import com.evvotec.app.hiclass.android.net.model.OnceCheckSearchModel
import com.evvotec.app.hiclass.android.net.model.PostCalenderDto
import com.evvotec.app.hiclass.android.net.model.PostCommentsDto
import com.evvotec.app.hiclass.android.net.model.PostDetailDto
import com.evvotec.app.hiclass.android.net.model.PostDto
import com.evvotec.app.hiclass.android.net.model.PostHomeworkUserCommentSearch
import com.evvotec.app.hiclass.android.net.model.PostHomeworkUserDto
import com.evvotec.app.hiclass.android.net.model.PostHomeworkUsersDto
import com.evvotec.app.hiclass.android.net.model.PostMainsDto
import com.evvotec.app.hiclass.android.net.model.PostReadUserSearchModel
import com.evvotec.app.hiclass.android.net.model.PostTranslationDto
import com.evvotec.app.hiclass.android.net.model.PostsDto
import com.evvotec.app.hiclass.android.net.model.SchoolApplyCreateModel
import com.evvotec.app.hiclass.android.net.model.SchoolReadModel
import com.evvotec.app.hiclass.android.net.model.SchoolSearchModel
import com.evvotec.app.hiclass.android.net.model.SchoolSubscribeViewsDto
import com.evvotec.app.hiclass.android.net.model.SectionMain
import com.evvotec.app.hiclass.android.net.model.StatusDto
import com.evvotec.app.hiclass.android.net.model.StickerItemsSearch
import com.evvotec.app.hiclass.android.net.model.StickerPacksSearch
import com.evvotec.app.hiclass.android.net.model.SubscribeDto
import com.evvotec.app.hiclass.android.net.model.UserAccountsStudent
import com.evvotec.app.hiclass.android.net.model.UserCertification
import com.evvotec.app.hiclass.android.net.model.UserDto
import com.evvotec.app.hiclass.android.net.model.UserLikesDto
import com.evvotec.app.hiclass.android.net.model.UserScrapsDto
import com.evvotec.app.hiclass.android.net.model.UsersDto
import com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO
import com.evvotec.app.hiclass.android.net.model.chat.ChatMyRoomReadDTO
import com.evvotec.app.hiclass.android.net.model.chat.ChatUserInfoDTO
import com.evvotec.app.hiclass.android.net.model.chat.ChatUserList
import com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO
import com.evvotec.app.hiclass.android.ui.chat.data.ChatBatchDataR
import com.evvotec.app.hiclass.android.ui.chat.data.ChatCallListData
import com.evvotec.app.hiclass.android.net.model.NotRepliesCheck
import com.evvotec.app.hiclass.android.net.model.NotSubmitCheck
import com.evvotec.app.hiclass.android.net.model.ReviewsResponse
import com.evvotec.app.hiclass.android.net.model.TeacherEletterCheckResponse
import com.evvotec.app.hiclass.android.net.model.UserSign
import com.evvotec.app.hiclass.android.ui.toEmojiString
import com.evvotec.app.hiclass.android.utils.CommonUtils
import com.evvotec.app.hiclass.android.utils.Logr
import com.google.gson.Gson
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

// The Retrofit callbacks that HiClassRepository hands its requests to. Each turns the response into
// the values its onResult takes: the success flag (a 2xx status), then the parsed body, the status
// code, the new record's address (the Location header) or the error text, as its type says. A
// request that fails without a response reports false and nulls. JSON bodies are read with Gson
// after their emoji codes are turned into emoji; results parsed for a repository are handed on
// through its main-thread handler.

/** Runs on the main thread, where Retrofit on Android calls back (on a plain JVM it calls back on OkHttp's thread). */
@PublishedApi internal fun onMain(block: () -> Unit) {
    // When already on the main thread the block runs at once, before onMain returns; from any
    // other thread it is queued and runs later, after whatever the main looper is handling at that
    // moment.
    if (Looper.myLooper() == Looper.getMainLooper()) block() else Handler(Looper.getMainLooper()).post(block)
}

/**
 * Both outcomes pass through onMain, so a callback built here never runs the caller's onResult on
 * the thread that Retrofit or OkHttp calls back on.
 */
private fun <T> callback(onResponse: (Response<T>) -> Unit, onFailure: (Throwable) -> Unit): Callback<T> =
    object : Callback<T> {
        // The whole response, status and headers included, goes to the handler; what is taken from
        // it is decided by the helper that built the lambda.
        override fun onResponse(call: Call<T>, response: Response<T>) = onMain { onResponse(response) }
        // A request that got no response at all (no connection, timeout, cancel) ends here; there
        // is no status code to pass on.
        override fun onFailure(call: Call<T>, t: Throwable) = onMain { onFailure(t) }
    }

/**
 * OkHttp header lookup ignores case, so a "location" header also matches; the result is null when
 * the server sent none.
 */
private fun Response<*>.location(): String? = headers()["Location"]

/**
 * Retrofit fills body() only for 2xx and errorBody() only otherwise, so this returns whichever is
 * set; both can still be null, e.g. for a 204.
 */
private fun Response<ResponseBody>.bodyOrError(): ResponseBody? = if (isSuccessful) body() else errorBody()

/** The body's JSON as a T, or null when there is no body or it does not parse. */
internal inline fun <reified T> parse(body: ResponseBody?): T? =
    runCatching { Gson().fromJson(body?.string()?.toEmojiString(), T::class.java) }.getOrNull()

/** A response already converted to T. */
private fun <T> typed(onResult: (Boolean, T?) -> Unit): Callback<T> =
    callback({ onResult(it.isSuccessful, it.body()) }, { onResult(false, null) })

/** A JSON body parsed into T. */
internal inline fun <reified T> parsed(noinline onResult: (Boolean, T?) -> Unit, repository: HiClassRepository? = null): Callback<ResponseBody> =
    object : Callback<ResponseBody> {
        // Unlike the helpers built on callback, this runs on the thread Retrofit calls back on,
        // and the JSON is parsed there before the result is handed on.
        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            // An error status is never parsed, so the caller sees no DTO for it even when the
            // server sent a JSON error body.
            val dto = if (response.isSuccessful) parse<T>(response.body()) else null
            // Success needs both a 2xx status and a parsed DTO: a 200 with body "{}" gives an
            // empty but non-null DTO and true, while a 200 with an empty body makes Gson return
            // null and reports false.
            val success = response.isSuccessful && dto != null
            // With a repository, the result is posted to its postHandler; only when no repository
            // was passed does it go through onMain.
            repository?.postHandler?.post { onResult(success, dto) } ?: onMain { onResult(success, dto) }
        }

        // The same route as a response is used here, so a failure reaches the caller on the same
        // thread as a success would.
        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            // No body and no status code exist here, so both values are false and null.
            repository?.postHandler?.post { onResult(false, null) } ?: onMain { onResult(false, null) }
        }
    }

/** The body as text. */
private fun text(onResult: (Boolean, String?) -> Unit, repository: HiClassRepository): Callback<ResponseBody> =
    callback({ response ->
        val text = response.bodyOrError()?.string()
        // The text is read before posting, so onResult gets a plain String; for a non-2xx status
        // this is the error body's text together with false.
        repository.postHandler.post { onResult(response.isSuccessful, text) }
    }, { repository.postHandler.post { onResult(false, null) } })

/** The body, or the error body when the status is not 2xx. */
private fun body(onResult: (Boolean, ResponseBody?) -> Unit): Callback<ResponseBody> =
    callback({ onResult(it.isSuccessful, it.bodyOrError()) }, { onResult(false, null) })

/** (success, status code, the new record's address; null when it failed). */
private fun codeLocation(onResult: (Boolean, Int?, String?) -> Unit): Callback<ResponseBody> =
    callback({ onResult(it.isSuccessful, it.code(), if (it.isSuccessful) it.location() else null) }, { onResult(false, null, null) })

/** (success, the new record's address, status code). */
private fun locationCode(onResult: (Boolean, String?, Int?) -> Unit): Callback<ResponseBody> =
    callback({ onResult(it.isSuccessful, if (it.isSuccessful) it.location() else null, it.code()) }, { onResult(false, null, null) })

/** (success, the new record's address). */
private fun successLocation(onResult: (Boolean, String?) -> Unit): Callback<ResponseBody> =
    callback({ onResult(it.isSuccessful, if (it.isSuccessful) it.location() else null) }, { onResult(false, null) })

/** (success, body or error body, the new record's address). */
private fun bodyLocation(onResult: (Boolean, ResponseBody?, String?) -> Unit): Callback<ResponseBody> =
    callback({ onResult(it.isSuccessful, it.bodyOrError(), if (it.isSuccessful) it.location() else null) }, { onResult(false, null, null) })

/** (success, the error text when it failed). */
private fun successError(onResult: (Boolean, String?) -> Unit): Callback<ResponseBody> =
    callback({ onResult(it.isSuccessful, if (it.isSuccessful) null else it.errorBody()?.string()) }, { onResult(false, it.message) })

/** Requests whose outcome nobody waits for: a failure is only logged. */
private fun <T> logOnly(name: String): Callback<T> =
    callback({ if (!it.isSuccessful) Logr.w(name, "status ${it.code()}") }, { Logr.w(name, it.toString()) })

/**
 * A 2xx with no body (e.g. 204) gives (true, null); an error status gives (false, null), since
 * Retrofit leaves body() empty then.
 */
fun loginWithSNSCallback(onResult: (Boolean, LoginDto?) -> Unit): Callback<LoginDto> = typed(onResult)

/**
 * Built by its own class rather than by a helper here, so its thread and parsing follow
 * AuthUserInfoCallback.
 */
fun authUserInfoCallback(onResult: (Boolean, AuthUserInfo?) -> Unit): Callback<AuthUserInfo> = AuthUserInfoCallback(onResult)

/**
 * Goes through parsed with the repository, so the result arrives through postHandler and success
 * needs a parsed body.
 */
fun schoolApplyCreateCallback(onResult: (Boolean, SchoolApplyCreateModel?) -> Unit, repository: HiClassRepository): Callback<ResponseBody> = parsed(onResult, repository)

/** The new user's address (the Location header). */
fun userCreateCallback(onResult: (Boolean, String?) -> Unit): Callback<String> =
    callback({ onResult(it.isSuccessful, it.location()) }, { onResult(false, null) })

/**
 * The middle value is always null; only the flag and the status code carry information, e.g. a 204
 * gives (true, null, 204) and a failure gives (false, null, null).
 */
fun userDeactivateCallback(onResult: (Boolean, Void?, Int?) -> Unit): Callback<ResponseBody> =
    callback({ onResult(it.isSuccessful, null, it.code()) }, { onResult(false, null, null) })

/** The user record; a failed request hands on its Throwable (an HttpException for an error status). */
fun userReadCallback(onResult: (Boolean, UserDto?, Throwable?) -> Unit, repository: HiClassRepository): Callback<ResponseBody> =
    callback({ response ->
        // The screens that read a user go on by its statusCode (200/201 signed in, 404 to sign-up).
        val dto = (if (response.isSuccessful) parse<UserDto>(response.body()) else UserDto())?.apply { statusCode = response.code() }
        // A 404 yields (false, a fresh UserDto whose statusCode is 404, an HttpException), so
        // callers can branch on the code; a 200 whose body does not parse gives dto null and
        // reports (false, null, null).
        repository.postHandler.post { onResult(response.isSuccessful && dto != null, dto, if (response.isSuccessful) null else HttpException(response)) }
    }, { t -> repository.postHandler.post { onResult(false, null, t) } })

/** (success, the server's message, status code). */
fun userUpdateCallback(onResult: (Boolean, String?, Int?) -> Unit): Callback<String> =
    callback({ onResult(it.isSuccessful, if (it.isSuccessful) it.body() else it.errorBody()?.string(), it.code()) }, { onResult(false, it.message, null) })

/**
 * Parsed into UsersDto on Retrofit's callback thread, then posted through postHandler.
 */
fun userSearchCallback(onResult: (Boolean, UsersDto?) -> Unit, repository: HiClassRepository): Callback<ResponseBody> = parsed(onResult, repository)

/** (success, body or error body, the new student's address). */
fun userStudentCreateCallback(onResult: (Boolean, ResponseBody?, String?) -> Unit): Callback<ResponseBody> = bodyLocation(onResult)

/**
 * On a non-2xx status the caller gets the error body instead, with false.
 */
fun userStudentUpdateCallback(onResult: (Boolean, ResponseBody?) -> Unit): Callback<ResponseBody> = body(onResult)

/**
 * Example: a 201 with a Location header gives (true, 201, that address); a 409 gives (false, 409,
 * null), since the address is only read on success.
 */
fun userScrapCreateCallback(onResult: (Boolean, Int?, String?) -> Unit): Callback<ResponseBody> = codeLocation(onResult)

/**
 * Same shape as the other deletes: flag plus body or error body.
 */
fun userScrapDeleteCallback(onResult: (Boolean, ResponseBody?) -> Unit): Callback<ResponseBody> = body(onResult)

/**
 * Success requires the scrap list to parse; an empty or malformed body reports false.
 */
fun userScrapSearchCallback(onResult: (Boolean, UserScrapsDto?) -> Unit, repository: HiClassRepository): Callback<ResponseBody> = parsed(onResult, repository)

/**
 * Same order as userScrapCreateCallback: flag, status code, then address.
 */
fun userLikeCreateCallback(onResult: (Boolean, Int?, String?) -> Unit): Callback<ResponseBody> = codeLocation(onResult)

/**
 * Flag plus body or error body.
 */
fun userLikeDeleteCallback(onResult: (Boolean, ResponseBody?) -> Unit): Callback<ResponseBody> = body(onResult)

/**
 * Parsed by Retrofit's converter rather than Gson here, and delivered through onMain.
 */
fun userLikeSearchCallback(onResult: (Boolean, UserLikesDto?) -> Unit): Callback<UserLikesDto> = typed(onResult)

/**
 * Only the flag and, on a 2xx, the Location header; the body is not read.
 */
fun userLogCallback(onResult: (Boolean, String?) -> Unit): Callback<ResponseBody> = successLocation(onResult)

/**
 * Parsed and posted through postHandler like the other searches.
 */
fun userAccountsSearchCallback(onResult: (Boolean, UserAccountsStudent?) -> Unit, repository: HiClassRepository): Callback<ResponseBody> = parsed(onResult, repository)

/**
 * Status code comes on any response, the address only on 2xx.
 */
fun postCreateCallback(onResult: (Boolean, Int?, String?) -> Unit): Callback<ResponseBody> = codeLocation(onResult)

/**
 * A 2xx with an unparseable body reports false with a null PostDto.
 */
fun postReadCallback(onResult: (Boolean, PostDto?) -> Unit, repository: HiClassRepository): Callback<ResponseBody> = parsed(onResult, repository)

/**
 * Same shape as creation; the address is null unless the server sends a Location header on the
 * update.
 */
fun postUpdateCallback(onResult: (Boolean, Int?, String?) -> Unit): Callback<ResponseBody> = codeLocation(onResult)

/**
 * Parsed into PostsDto and posted through postHandler.
 */
fun postSearchCallback(onResult: (Boolean, PostsDto?) -> Unit, repository: HiClassRepository): Callback<ResponseBody> = parsed(onResult, repository)

/**
 * Address before status code, the reverse of codeLocation; the two value types differ, so a
 * mismatched lambda fails to compile instead of swapping values.
 */
fun postCommentCreateCallback(onResult: (Boolean, String?, Int?) -> Unit): Callback<ResponseBody> = locationCode(onResult)

/**
 * Flag plus body or error body.
 */
fun postCommentUpdateCallback(onResult: (Boolean, ResponseBody?) -> Unit): Callback<ResponseBody> = body(onResult)

/** Each comment gets its display name, date and text (makePostComment), as the V2 path does. */
fun postCommentSearchCallback(onResult: (Boolean, PostCommentsDto?) -> Unit, repository: HiClassRepository): Callback<ResponseBody> =
    parsed({ success: Boolean, dto: PostCommentsDto? ->
        (dto?._embedded?.postComments ?: dto?._embedded?.comments)?.forEach { it.makePostComment() }
        // Runs inside parsed's handler, so the comments are already filled in when onResult is
        // called; postComments is used whenever it is non-null, even if empty, and comments only
        // when it is null.
        onResult(success, dto)
    }, repository)

/** (success, body or error body, status code). */
fun postCommentReportsCallback(onResult: (Boolean, ResponseBody?, Int?) -> Unit): Callback<ResponseBody> =
    callback({ onResult(it.isSuccessful, it.bodyOrError(), it.code()) }, { onResult(false, null, null) })

/**
 * Flag plus, on success, the Location header.
 */
fun postReadUserCreateCallback(onResult: (Boolean, String?) -> Unit): Callback<ResponseBody> = successLocation(onResult)

/**
 * Parsed and posted through postHandler.
 */
fun postReadUsersSearchCallback(onResult: (Boolean, PostReadUserSearchModel?) -> Unit, repository: HiClassRepository): Callback<ResponseBody> = parsed(onResult, repository)

/**
 * Flag plus body or error body.
 */
fun postNoteReadCreateCallback(onResult: (Boolean, ResponseBody?) -> Unit): Callback<ResponseBody> = body(onResult)

/**
 * Parsed into InformationsDto and posted through postHandler.
 */
fun informationSearchCallback(onResult: (Boolean, InformationsDto?) -> Unit, repository: HiClassRepository): Callback<ResponseBody> = parsed(onResult, repository)

/**
 * Built by AddressSearchCallback, not by a helper here, so its handling follows that class.
 */
fun addressSearchCallback(onResult: (Boolean, AddressSearchModel?) -> Unit): Callback<AddressSearchModel> = AddressSearchCallback(onResult)

/**
 * Parsed and posted through postHandler; success needs a parsed body.
 */
fun schoolReadCallback(onResult: (Boolean, SchoolReadModel?) -> Unit, repository: HiClassRepository): Callback<ResponseBody> = parsed(onResult, repository)

/**
 * Parsed and posted through postHandler.
 */
fun schoolSearchCallback(onResult: (Boolean, SchoolSearchModel?) -> Unit, repository: HiClassRepository): Callback<ResponseBody> = parsed(onResult, repository)

/** (success, body or error body, status code, the new subscription's address). */
fun schoolSubscribeCreateCallback(onResult: (Boolean, ResponseBody?, Int?, String?) -> Unit): Callback<ResponseBody> =
    callback({ onResult(it.isSuccessful, it.bodyOrError(), it.code(), it.location()) }, { onResult(false, null, null, null) })

/**
 * Flag plus body or error body.
 */
fun schoolSubscribeDeleteCallback(onResult: (Boolean, ResponseBody?) -> Unit): Callback<ResponseBody> = body(onResult)

/** (success, body or error body, the new class's address). */
fun classCreateCallback(onResult: (Boolean, ResponseBody?, String?) -> Unit): Callback<ResponseBody> = bodyLocation(onResult)

/**
 * Flag plus body or error body.
 */
fun classUpdateCallback(onResult: (Boolean, ResponseBody?) -> Unit): Callback<ResponseBody> = body(onResult)

/**
 * Parsed into ClazzReadModel and posted through postHandler.
 */
fun classReadCallback(onResult: (Boolean, ClazzReadModel?) -> Unit, repository: HiClassRepository): Callback<ResponseBody> = parsed(onResult, repository)

/**
 * Flag plus body or error body.
 */
fun classDeleteCallback(onResult: (Boolean, ResponseBody?) -> Unit): Callback<ResponseBody> = body(onResult)

/**
 * Parsed and posted through postHandler.
 */
fun classSearchCallback(onResult: (Boolean, ClazzSearchModel?) -> Unit, repository: HiClassRepository): Callback<ResponseBody> = parsed(onResult, repository)

/**
 * Flag, status code, and the Location header on 2xx.
 */
fun clazzSubscribeCreateCallback(onResult: (Boolean, Int?, String?) -> Unit): Callback<ResponseBody> = codeLocation(onResult)

/**
 * Parsed into ClazzSubscribesDTO and posted through postHandler.
 */
fun clazzSubscribeReadCallback(onResult: (Boolean, ClazzSubscribesDTO?) -> Unit, repository: HiClassRepository): Callback<ResponseBody> = parsed(onResult, repository)

/** (success, status code, the updated subscription). */
fun clazzSubscribeUpdateCallback(onResult: (Boolean, Int?, ClazzSubscribesDTO?) -> Unit, repository: HiClassRepository): Callback<ResponseBody> =
    callback({ response ->
        val dto = if (response.isSuccessful) parse<ClazzSubscribesDTO>(response.body()) else null
        // Unlike parsed, the flag follows the status alone: a 2xx whose body does not parse gives
        // (true, code, null), so callers must check the DTO too.
        repository.postHandler.post { onResult(response.isSuccessful, response.code(), dto) }
    }, { repository.postHandler.post { onResult(false, null, null) } })

/**
 * Flag plus body or error body.
 */
fun clazzSubscribeDeleteCallback(onResult: (Boolean, ResponseBody?) -> Unit): Callback<ResponseBody> = body(onResult)

/**
 * Converted by Retrofit and delivered through onMain.
 */
fun multiChatRoomSearchCallback(onResult: (Boolean, ChatBatchDataR?) -> Unit): Callback<ChatBatchDataR> = typed(onResult)

/**
 * Converted by Retrofit; a 2xx with no body gives (true, null).
 */
fun myRoomReadCallback(onResult: (Boolean, ChatMyRoomReadDTO?) -> Unit): Callback<ChatMyRoomReadDTO> = typed(onResult)

/**
 * Same shape as myRoomReadCallback.
 */
fun myRoomAllReadCallback(onResult: (Boolean, ChatMyRoomReadDTO?) -> Unit): Callback<ChatMyRoomReadDTO> = typed(onResult)

/**
 * The whole Response is handed on so the caller can read its code, headers or error body; a
 * failure without a response gives null.
 */
fun roomMessageReadCallback(onResult: (Boolean, Response<ChatMyRoomReadDTO>?) -> Unit): Callback<ChatMyRoomReadDTO> =
    callback({ onResult(it.isSuccessful, it) }, { onResult(false, null) })

/**
 * Converted by Retrofit and delivered through onMain.
 */
fun createChatRoomCallback(onResult: (Boolean, ChatMessageDTO?) -> Unit): Callback<ChatMessageDTO> = typed(onResult)

/**
 * Flag plus body or error body.
 */
fun createGroupChatRoomCallback(onResult: (Boolean, ResponseBody?) -> Unit): Callback<ResponseBody> = body(onResult)

/**
 * Flag plus body or error body.
 */
fun roomSettingCallback(onResult: (Boolean, ResponseBody?) -> Unit): Callback<ResponseBody> = body(onResult)

/** The response text (the unread count). */
fun unreadChatMessageCallback(onResult: (Boolean, String?) -> Unit, repository: HiClassRepository): Callback<ResponseBody> = text(onResult, repository)

/**
 * Converted by Retrofit and delivered through onMain.
 */
fun callListInfoCallback(onResult: (Boolean, ChatCallListData?) -> Unit): Callback<ChatCallListData> = typed(onResult)

/**
 * Flag plus body or error body.
 */
fun callListPushCallback(onResult: (Boolean, ResponseBody?) -> Unit): Callback<ResponseBody> = body(onResult)

/**
 * Flag plus body or error body.
 */
fun chatTimestampCallback(onResult: (Boolean, ResponseBody?) -> Unit): Callback<ResponseBody> = body(onResult)

/**
 * Parsed into ChatUserInfoDTO and posted through postHandler.
 */
fun chatUserInfoCallback(onResult: (Boolean, ChatUserInfoDTO?) -> Unit, repository: HiClassRepository): Callback<ResponseBody> = parsed(onResult, repository)

/**
 * Converted by Retrofit and delivered through onMain.
 */
fun chatUserListCallback(onResult: (Boolean, ChatUserList?) -> Unit): Callback<ChatUserList> = typed(onResult)

/** The response text (the call's record). */
fun fetchMvoipCallback(onResult: (Boolean, String?) -> Unit, repository: HiClassRepository): Callback<ResponseBody> = text(onResult, repository)

/**
 * Raw text through postHandler; for a non-2xx status it is the error body's text.
 */
fun mvoipStatusCallback(onResult: (Boolean, String?) -> Unit, repository: HiClassRepository): Callback<ResponseBody> = text(onResult, repository)

/**
 * Built by AppVersionSearchCallback, not by a helper here.
 */
fun appVersionSearchCallback(onResult: (Boolean, AppVersionsDto?) -> Unit): Callback<AppVersionsDto> = AppVersionSearchCallback(onResult)

/**
 * Flag plus body or error body.
 */
fun sendinviteCardCreateCallback(onResult: (Boolean, ResponseBody?) -> Unit): Callback<ResponseBody> = body(onResult)

/**
 * Parsed into NotificationsDto and posted through postHandler.
 */
fun notificationBoxSearchCallback(onResult: (Boolean, NotificationsDto?) -> Unit, repository: HiClassRepository): Callback<ResponseBody> = parsed(onResult, repository)

/**
 * Flag plus body or error body.
 */
fun notificationBoxUpdateCallback(onResult: (Boolean, ResponseBody?) -> Unit): Callback<ResponseBody> = body(onResult)

/**
 * Flag plus, on success, the Location header.
 */
fun onceCheckCreateCallback(onResult: (Boolean, String?) -> Unit): Callback<ResponseBody> = successLocation(onResult)

/**
 * Converted by Retrofit and delivered through onMain.
 */
fun onceCheckSearchCallback(onResult: (Boolean, OnceCheckSearchModel?) -> Unit): Callback<OnceCheckSearchModel> = typed(onResult)

/**
 * Flag plus body or error body.
 */
fun logoutCallback(onResult: (Boolean, ResponseBody?) -> Unit): Callback<ResponseBody> = body(onResult)

/**
 * Converted by Retrofit and delivered through onMain.
 */
fun clazzInviteCardsSearchCallback(onResult: (Boolean, ClazzInviteCardsDto?) -> Unit): Callback<ClazzInviteCardsDto> = typed(onResult)

/**
 * Converted by Retrofit; body null on an error status.
 */
fun postCalenderSearchCallback(onResult: (Boolean, PostCalenderDto?) -> Unit): Callback<PostCalenderDto> = typed(onResult)

fun calenderHolidaySearchCallback(onResult: (Boolean, CalenderHolidayDto?) -> Unit): Callback<CalenderHolidayDto> = typed(onResult)

fun homeLetterSchoolSubscribeCallback(onResult: (Boolean, SubscribeDto?) -> Unit): Callback<SubscribeDto> = typed(onResult)

fun homeLetterUserSubscribeCallback(onResult: (Boolean, SubscribeDto?) -> Unit): Callback<SubscribeDto> = typed(onResult)

/**
 * Converted by Retrofit and delivered through onMain.
 */
fun homeLetterClassGroupListCallback(onResult: (Boolean, ClassGroupListDto?) -> Unit): Callback<ClassGroupListDto> = typed(onResult)

/**
 * Converted by Retrofit; the flag follows the HTTP status, not any status field inside the
 * StatusDto.
 */
fun homeLetterSubscriptionCallback(onResult: (Boolean, StatusDto?) -> Unit): Callback<StatusDto> = typed(onResult)

fun homeLetterUnsubscriptionCallback(onResult: (Boolean, StatusDto?) -> Unit): Callback<StatusDto> = typed(onResult)

fun homeLetterInviteSchoolListCallback(onResult: (Boolean, InviteSchoolListDto?) -> Unit): Callback<InviteSchoolListDto> = typed(onResult)

fun homeLetterInviteCardInfoCallback(onResult: (Boolean, InviteCardInfoDto?) -> Unit): Callback<InviteCardInfoDto> = typed(onResult)

fun homeLetterInviteCardAgreeCallback(onResult: (Boolean, StatusDto?) -> Unit): Callback<StatusDto> = typed(onResult)

/**
 * Parsed into PostMainsDto and posted through postHandler.
 */
fun postMainsSearchCallback(onResult: (Boolean, PostMainsDto?) -> Unit, repository: HiClassRepository): Callback<ResponseBody> = parsed(onResult, repository)

/**
 * Parsed into PostDetailDto and posted through postHandler.
 */
fun postMainsReadCallback(onResult: (Boolean, PostDetailDto?) -> Unit, repository: HiClassRepository): Callback<ResponseBody> = parsed(onResult, repository)

/**
 * No caller gets a result: a non-2xx status logs its code and a failure logs the Throwable under
 * this name.
 */
fun postMainsSimplexReadCallback(): Callback<ResponseBody> = logOnly("postMainsSimplexReadCallback")

/**
 * Converted by Retrofit and delivered through onMain.
 */
fun schoolSubscribeViewsSearchCallback(onResult: (Boolean, SchoolSubscribeViewsDto?) -> Unit): Callback<SchoolSubscribeViewsDto> = typed(onResult)

fun classSubscribeViewsSearchCallback(onResult: (Boolean, ClazzSubscribeViewsDto?) -> Unit): Callback<ClazzSubscribeViewsDto> = typed(onResult)

/**
 * Address then status code, the same order as postCommentCreateCallback.
 */
fun postHomeworkUserCreateCallback(onResult: (Boolean, String?, Int?) -> Unit): Callback<ResponseBody> = locationCode(onResult)

/**
 * Converted by Retrofit; a 2xx with no body gives (true, null).
 */
fun postHomeworkUserReadCallback(onResult: (Boolean, PostHomeworkUserDto?) -> Unit): Callback<PostHomeworkUserDto> = typed(onResult)

/**
 * Status code then address, the codeLocation order.
 */
fun postHomeworkUserUpdateCallback(onResult: (Boolean, Int?, String?) -> Unit): Callback<ResponseBody> = codeLocation(onResult)

/**
 * Converted by Retrofit and delivered through onMain.
 */
fun postHomeworkUserSearchV2Callback(onResult: (Boolean, PostHomeworkUsersDto?) -> Unit): Callback<PostHomeworkUsersDto> = typed(onResult)

/**
 * Address then status code.
 */
fun postHomeworkUserCommentCreateCallback(onResult: (Boolean, String?, Int?) -> Unit): Callback<ResponseBody> = locationCode(onResult)

/** (success, error text when it failed). */
fun postHomeworkUserCommentUpdateCallback(onResult: (Boolean, String?) -> Unit): Callback<ResponseBody> = successError(onResult)

/**
 * Converted by Retrofit and delivered through onMain.
 */
fun postHomeworkUserCommentSearchCallback(onResult: (Boolean, PostHomeworkUserCommentSearch?) -> Unit): Callback<PostHomeworkUserCommentSearch> = typed(onResult)

/**
 * Converted by Retrofit and delivered through onMain.
 */
fun postHealthCheckAuthCallback(onResult: (Boolean, HealthCheckAuth?) -> Unit): Callback<HealthCheckAuth> = typed(onResult)

fun healthChecksCallback(onResult: (Boolean, HealthCheckAlarmTime?) -> Unit): Callback<HealthCheckAlarmTime> = typed(onResult)

/**
 * Converted by Retrofit; body null on an error status.
 */
fun notificationSettingsReadCallback(onResult: (Boolean, NotificationSettings?) -> Unit): Callback<NotificationSettings> = typed(onResult)

/** (success, error text when it failed). */
fun notificationSettingsUpdateCallback(onResult: (Boolean, String?) -> Unit): Callback<ResponseBody> = successError(onResult)

/**
 * Converted by Retrofit and delivered through onMain.
 */
fun stickerPacksSearchCallback(onResult: (Boolean, StickerPacksSearch?) -> Unit): Callback<StickerPacksSearch> = typed(onResult)

fun stickerItemsSearchCallback(onResult: (Boolean, StickerItemsSearch?) -> Unit): Callback<StickerItemsSearch> = typed(onResult)

/**
 * The list comes straight from Retrofit's converter; null on an error status or an empty body.
 */
fun sectionMainCallback(onResult: (Boolean, ArrayList<SectionMain>?) -> Unit): Callback<ArrayList<SectionMain>> = typed(onResult)

/**
 * Parsed into PostTranslationDto and posted through postHandler.
 */
fun postTranslationCallback(onResult: (Boolean, PostTranslationDto?) -> Unit, repository: HiClassRepository): Callback<ResponseBody> = parsed(onResult, repository)

/**
 * Converted by Retrofit and delivered through onMain.
 */
fun cpListMainCallback(onResult: (Boolean, CpMainList?) -> Unit): Callback<CpMainList> = typed(onResult)

fun cpCategoriesCallback(onResult: (Boolean, CpCategoryLists?) -> Unit): Callback<CpCategoryLists> = typed(onResult)

/**
 * Converted by Retrofit and delivered through onMain.
 */
fun cpReadCallback(onResult: (Boolean, CpDetail?) -> Unit): Callback<CpDetail> = typed(onResult)

/** (success, the new application's id, the server's error when it failed). */
fun classAppliesCreateCallback(onResult: (Boolean, String?, com.evvotec.app.hiclass.android.net.model.Error?) -> Unit): Callback<ResponseBody> =
    callback({ response ->
        if (response.isSuccessful) {
            // The Location value and "/" go to CommonUtils.getLastIndexString; with no Location
            // header the id is null while the flag stays true.
            onResult(true, response.location()?.let { CommonUtils.getLastIndexString(it, "/") }, null)
        } else {
            // The error body is parsed into Error; if it is missing or not JSON, the caller gets
            // (false, null, null).
            onResult(false, null, parse<com.evvotec.app.hiclass.android.net.model.Error>(response.errorBody()))
        }
    }, { onResult(false, null, com.evvotec.app.hiclass.android.net.model.Error(it.message, null)) })

/**
 * Converted by Retrofit and delivered through onMain.
 */
fun classPostTopCallback(onResult: (Boolean, ClazzTopSearchModel?) -> Unit): Callback<ClazzTopSearchModel> = typed(onResult)

/**
 * Only the flag; the body is not read.
 */
fun patchPostTopCallback(onResult: (Boolean) -> Unit): Callback<ResponseBody> =
    callback({ onResult(it.isSuccessful) }, { onResult(false) })

/** The certification record, null when the request failed. */
fun patchUserCertificationsCallback(onResult: (UserCertification?) -> Unit): Callback<UserCertification> =
    callback({ onResult(if (it.isSuccessful) it.body() else null) }, { onResult(null) })

/** (success, the user's sign image, the approver's sign image). */
fun getUserSignCallback(onResult: (Boolean, String?, String?) -> Unit): Callback<UserSign> =
    callback({ onResult(it.isSuccessful, it.body()?.userSignImagePath, it.body()?.userApprovalSignImagePath) }, { onResult(false, null, null) })

/**
 * Only the flag; the body is not read.
 */
fun patchUserSignCallback(onResult: (Boolean) -> Unit): Callback<ResponseBody> =
    callback({ onResult(it.isSuccessful) }, { onResult(false) })

/**
 * Parsed into PostsDto, the same type as postSearchCallback, and posted through postHandler.
 */
fun postNotRepliesCallback(onResult: (Boolean, PostsDto?) -> Unit, repository: HiClassRepository): Callback<ResponseBody> = parsed(onResult, repository)

/**
 * The count is null when the body is missing, e.g. (false, null) for an error status.
 */
fun getNotRepliesCheckCallback(onResult: (Boolean, Int?) -> Unit): Callback<NotRepliesCheck> =
    callback({ onResult(it.isSuccessful, it.body()?.count) }, { onResult(false, null) })

/**
 * Same shape as getNotRepliesCheckCallback.
 */
fun getNotSubmitCheckCallback(onResult: (Boolean, Int?) -> Unit): Callback<NotSubmitCheck> =
    callback({ onResult(it.isSuccessful, it.body()?.count) }, { onResult(false, null) })

/**
 * No caller gets a result; failures are only logged under this name.
 */
fun patchAddAdCountsCallback(): Callback<ResponseBody> = logOnly("patchAddAdCountsCallback")

/**
 * No caller gets a result; failures are only logged under this name.
 */
fun patchAddAdCountCallback(): Callback<ResponseBody> = logOnly("patchAddAdCountCallback")

/**
 * The Boolean is the body's content field, null when there is no body.
 */
fun getTeacherEletterCheckCallback(onResult: (Boolean, Boolean?) -> Unit): Callback<TeacherEletterCheckResponse> =
    callback({ onResult(it.isSuccessful, it.body()?.content) }, { onResult(false, null) })

/** (success, whether the user has completed the review). */
fun getUserViewsCallback(onResult: (Boolean, Boolean?) -> Unit): Callback<ReviewsResponse> =
    callback({ onResult(it.isSuccessful, it.body()?.isComplete()) }, { onResult(false, null) })

/**
 * No caller gets a result; failures are only logged under this name.
 */
fun patchUserReviewsCallback(): Callback<ResponseBody> = logOnly("patchUserReviewsCallback")
