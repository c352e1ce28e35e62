/*
 * A repository that turns each app request into a call on one of the Retrofit services held by the
 * HttpRequest singleton, and hands the outcome back in one of three ways. Callback methods build a
 * Call, then enqueue it with a matching *Callback helper that receives the caller's onResult
 * lambda and sometimes this repository too. Flow methods return a cold flow whose body delegates
 * to a *Flow helper, so nothing is sent until the flow is collected. Suspend methods call the
 * service directly, wrap it in safeCall or runCatching, or read a Room-backed widget table.
 * Request bodies are objects serialized with Gson into UTF-8 JSON, and several methods read the
 * signed-in user's id and type from the MyInfo singleton.
 */
package com.evvotec.app.hiclass.android.net

import android.net.Uri
import android.os.Handler
import android.os.Looper

import com.google.gson.Gson
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.net.model.AddressSearchModel
import com.evvotec.app.hiclass.android.net.model.AdsCountRequest
import com.evvotec.app.hiclass.android.net.model.AppVersionsDto
import com.evvotec.app.hiclass.android.net.model.AuthUserInfo
import com.evvotec.app.hiclass.android.net.model.CalenderHolidayDto
import com.evvotec.app.hiclass.android.net.model.CertNumberRead
import com.evvotec.app.hiclass.android.net.model.ClassAppliesCreate
import com.evvotec.app.hiclass.android.net.model.ClassGroupListDto
import com.evvotec.app.hiclass.android.net.model.ClazzCreate
import com.evvotec.app.hiclass.android.net.model.ClazzInviteCardsDto
import com.evvotec.app.hiclass.android.net.model.ClazzReadModel
import com.evvotec.app.hiclass.android.net.model.ClazzSearchModel
import com.evvotec.app.hiclass.android.net.model.ClazzSubscribeViewsDto
import com.evvotec.app.hiclass.android.net.model.ClazzTopSearchModel
import com.evvotec.app.hiclass.android.net.model.ClazzUpdate
import com.evvotec.app.hiclass.android.net.model.CpCategoryLists
import com.evvotec.app.hiclass.android.net.model.CpDetail
import com.evvotec.app.hiclass.android.net.model.CpMainList
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.FilesUploadResponse
import com.evvotec.app.hiclass.android.net.model.GroupChatTarget
import com.evvotec.app.hiclass.android.net.model.HealthCheckAlarmTime
import com.evvotec.app.hiclass.android.net.model.HealthCheckAuth
import com.evvotec.app.hiclass.android.net.model.InformationsDto
import com.evvotec.app.hiclass.android.net.model.InviteCardCreate
import com.evvotec.app.hiclass.android.net.model.InviteCardInfoDto
import com.evvotec.app.hiclass.android.net.model.InviteSchoolListDto
import com.evvotec.app.hiclass.android.net.model.LoginDto
import com.evvotec.app.hiclass.android.net.model.LoginType
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.NotificationsDto
import com.evvotec.app.hiclass.android.net.model.OnceCheckCreate
import com.evvotec.app.hiclass.android.net.model.OnceCheckSearchModel
import com.evvotec.app.hiclass.android.net.model.PostCalenderDto
import com.evvotec.app.hiclass.android.net.model.PostCommentCreate
import com.evvotec.app.hiclass.android.net.model.PostCommentReports
import com.evvotec.app.hiclass.android.net.model.PostCommentsDto
import com.evvotec.app.hiclass.android.net.model.PostCreate
import com.evvotec.app.hiclass.android.net.model.PostDetailDto
import com.evvotec.app.hiclass.android.net.model.PostDto
import com.evvotec.app.hiclass.android.net.model.PostHomeworkUserCommentSearch
import com.evvotec.app.hiclass.android.net.model.PostHomeworkUserCommentUpdate
import com.evvotec.app.hiclass.android.net.model.PostHomeworkUserDto
import com.evvotec.app.hiclass.android.net.model.PostHomeworkUserUpdate
import com.evvotec.app.hiclass.android.net.model.PostHomeworkUsersDto
import com.evvotec.app.hiclass.android.net.model.PostMainsDto
import com.evvotec.app.hiclass.android.net.model.PostPin
import com.evvotec.app.hiclass.android.net.model.PostReadUserCreate
import com.evvotec.app.hiclass.android.net.model.PostReadUserSearchModel
import com.evvotec.app.hiclass.android.net.model.PostTranslationDto
import com.evvotec.app.hiclass.android.net.model.PostsDto
import com.evvotec.app.hiclass.android.net.model.SchoolApplyCreateModel
import com.evvotec.app.hiclass.android.net.model.SchoolReadModel
import com.evvotec.app.hiclass.android.net.model.SchoolSearchModel
import com.evvotec.app.hiclass.android.net.model.SchoolSubscribeCreate
import com.evvotec.app.hiclass.android.net.model.SchoolSubscribeViewsDto
import com.evvotec.app.hiclass.android.net.model.SectionContents
import com.evvotec.app.hiclass.android.net.model.SectionMain
import com.evvotec.app.hiclass.android.net.model.StatusDto
import com.evvotec.app.hiclass.android.net.model.StickerItemsSearch
import com.evvotec.app.hiclass.android.net.model.StickerPacksSearch
import com.evvotec.app.hiclass.android.net.model.SubscribeDto
import com.evvotec.app.hiclass.android.net.model.UploadResponse
import com.evvotec.app.hiclass.android.net.model.UserAccounts
import com.evvotec.app.hiclass.android.net.model.UserAccountsStudent
import com.evvotec.app.hiclass.android.net.model.UserCertification
import com.evvotec.app.hiclass.android.net.model.UserCertificationBody
import com.evvotec.app.hiclass.android.net.model.UserCreate
import com.evvotec.app.hiclass.android.net.model.UserDeactivate
import com.evvotec.app.hiclass.android.net.model.UserDto
import com.evvotec.app.hiclass.android.net.model.UserLikeCreate
import com.evvotec.app.hiclass.android.net.model.UserLikesDto
import com.evvotec.app.hiclass.android.net.model.UserLogDto
import com.evvotec.app.hiclass.android.net.model.UserScrapCreate
import com.evvotec.app.hiclass.android.net.model.UserScrapsDto
import com.evvotec.app.hiclass.android.net.model.UserSignBody
import com.evvotec.app.hiclass.android.net.model.UserStudentCreate
import com.evvotec.app.hiclass.android.net.model.UserStudentUpdate
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.net.model.UserUpdateDto
import com.evvotec.app.hiclass.android.net.model.UsersDto
import com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO
import com.evvotec.app.hiclass.android.net.model.chat.ChatMyRoomReadDTO
import com.evvotec.app.hiclass.android.net.model.chat.ChatSettingsRequest
import com.evvotec.app.hiclass.android.net.model.chat.ChatUserInfoDTO
import com.evvotec.app.hiclass.android.net.model.chat.ChatUserList
import com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribeCreate
import com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribeUpdate
import com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.GetPostCommentsOver
import com.evvotec.app.hiclass.android.refactoring.api.response.GetSurveyRead
import com.evvotec.app.hiclass.android.refactoring.api.response.PatchClassBoard
import com.evvotec.app.hiclass.android.refactoring.api.response.UserSettingRecord
import com.evvotec.app.hiclass.android.refactoring.api.safeCall
import com.evvotec.app.hiclass.android.refactoring.database.AppWidgetDatabase
import com.evvotec.app.hiclass.android.refactoring.viewmodel.MealAppWidgetViewModel
import com.evvotec.app.hiclass.android.ui.chat.data.ChatBatchDataR
import com.evvotec.app.hiclass.android.ui.chat.data.ChatBatchDataS
import com.evvotec.app.hiclass.android.ui.chat.data.ChatCallListData
import com.evvotec.app.hiclass.android.utils.CommonUtils

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response

/**
 * Holds no request state in fields: every method fetches HttpRequest.getInstance() and the service
 * it needs at the moment it is called. Two calls in a row therefore share nothing here except
 * postHandler, and a single instance can serve every screen at once.
 */
class HiClassRepository {

    /**
     * The Handler is bound to the main Looper, so any Runnable posted through it runs on the UI
     * thread, whichever thread posts it. It is a public var, so any caller can replace it.
     */
    var postHandler = Handler(Looper.getMainLooper())

    /**
     * The lazy delegate computes the class's simple name, "HiClassRepository", once on first use
     * and returns that cached string on every later read.
     */
    private val TAG by lazy { HiClassRepository::class.java.simpleName } // 로그출력 태그를 지정하려는 경우

    /**
     * Suspends until the whole batch has been handled by FileUploader.startAllAwait. It returns
     * the response together with the success flag the uploader reports. onCompleteListener is
     * passed through untouched and receives an Int from the uploader while the batch is processed.
     */
    suspend fun uploadAllFilesAwait(fileList: List<FileUploader.FileUploaderData>, onCompleteListener: ((Int) -> Unit)? = null): Pair<FilesUploadResponse, Boolean> {
        // startAllAwait yields a pair whose response can be null. The destructuring swaps a null
        // response for a default-constructed FilesUploadResponse, so callers always get a non-null
        // object and must rely on the Boolean to tell success from failure. Every FileUploader and
        // ChatFileUploader in this class is built with the same second argument, 5, and each
        // construction site must be changed on its own.
        return FileUploader(fileList, 5, null).startAllAwait(onCompleteListener).let { (response, isSuccess) -> Pair(response ?: FilesUploadResponse(), isSuccess) }
    }

    /**
     * Converts model File entries into uploader entries and suspends until startAwait returns one
     * UploadResponse list for the batch. With the default empty list, the uploader is still built
     * and started, with nothing to send.
     */
    suspend fun uploadFilesAwait(fileList: List<File> = emptyList()): List<UploadResponse> {
        // Each entry copies only localPath and fileContentType. Any other property of the model
        // File is dropped, so the uploader sees a path and a type and nothing more.
        val list = arrayListOf<FileUploader.FileUploaderData>().apply {
            addAll(
                fileList.map {
                    FileUploader.FileUploaderData(uploadPath = it.localPath, contentType = it.fileContentType)
                }.toList()
            )
        }
        // The third argument is null because this variant reports through the suspend return value
        // instead of a listener.
        return FileUploader(list, 5, null).startAwait()
    }

    /**
     * Uploads one item identified by a content Uri instead of a file path. fileName may be null
     * and is passed to the uploader unchanged.
     */
    suspend fun uploadFileAwait(uri: Uri, fileName: String?): List<UploadResponse> {
        val list = arrayListOf<FileUploader.FileUploaderData>().apply {
            // Named arguments select the Uri-based fields of FileUploaderData, leaving the path
            // and content-type fields at whatever defaults that class declares.
            add(FileUploader.FileUploaderData(uploadUri = uri, fileName = fileName))
        }
        return FileUploader(list, 5, null).startAwait()
    }

    /**
     * 이미지 업로드
     */
    fun uploadFileImage(strUploadPath: String = "", uploadListener: FileUploader.FileUploaderListener) {
        // java.io.File is fully qualified because the imported model class File would otherwise
        // shadow it. getName returns only the last path segment, so for the default empty path it
        // returns an empty name.
        val fileName = java.io.File(strUploadPath).getName()
        // The MIME type is "image/" followed by whatever CommonUtils.getLastIndexString returns
        // for the file name and "." (the separator argument). If that helper returns "png" for
        // "photo.png", the type becomes "image/png". A name with no dot yields whatever the helper
        // returns in that case, and nothing here checks the result.
        val fileType = "image/" + CommonUtils.getLastIndexString(fileName, ".")
        // Delegates to the path-based uploadFile below, so image uploads run with the same
        // single-entry, listener-driven flow as other files.
        uploadFile(strUploadPath, fileType, uploadListener)
    }

    /**
     * Callback-style single upload: the list holds exactly one entry, and progress or results
     * reach the caller only through uploadListener. start() returns at once, without waiting for
     * the upload.
     */
    fun uploadFile(strUploadPath: String = "", contentType: String, uploadListener: FileUploader.FileUploaderListener) {
        val list = arrayListOf<FileUploader.FileUploaderData>().apply {
            // The positional constructor call puts the path first and the content type second.
            // Changing the parameter order of FileUploaderData would silently swap these two
            // values.
            add(FileUploader.FileUploaderData(strUploadPath, contentType))
        }
        FileUploader(list, 5, uploadListener).start()
    }

    /**
     * Mirrors uploadFile but goes through ChatFileUploader, whose entry and listener types are
     * separate classes. A FileUploader listener cannot be passed here, and the reverse is also
     * true.
     */
    fun uploadChatFile(strUploadPath: String = "", contentType: String, uploadListener: ChatFileUploader.FileUploaderListener) {
        val list = arrayListOf<ChatFileUploader.FileUploaderData>().apply {
            add(ChatFileUploader.FileUploaderData(strUploadPath, contentType))
        }
        ChatFileUploader(list, 5, uploadListener).start()
    }

    /**
     * 파일 업로드
     * @param fileUri Uri
     * @param fileName String
     * @param uploadListener FileUploaderListener
     */
    fun uploadFile(fileUri: Uri, fileName: String, uploadListener: FileUploader.FileUploaderListener) {
        // Uri-based counterpart of the path overload. The caller supplies the display name, since
        // no name can be derived from the Uri here.
        val list = arrayListOf<FileUploader.FileUploaderData>().apply {
            add(FileUploader.FileUploaderData(uploadUri = fileUri, fileName = fileName))
        }
        FileUploader(list, 5, uploadListener).start()
    }

    /**
     * Uri-based chat upload, built the same way as the Uri overload of uploadFile but handed to
     * ChatFileUploader.
     */
    fun uploadChatFile(fileUri: Uri, fileName: String, uploadListener: ChatFileUploader.FileUploaderListener) {
        val list = arrayListOf<ChatFileUploader.FileUploaderData>().apply {
            add(ChatFileUploader.FileUploaderData(uploadUri = fileUri, fileName = fileName))
        }
        ChatFileUploader(list, 5, uploadListener).start()
    }

    /**
     * Maps a LoginType to the registration id string that loginWithSNS and userSearch send.
     * ISCREAM is the only constant with a hand-written spelling, and every other constant is sent
     * as its enum name lower-cased, so a constant named ABC would become "abc". A constant added
     * to LoginType is sent lower-cased unless a branch is added here.
     */
    internal fun getRegistrationId(loginType: LoginType): String {
        return (when (loginType) {
            LoginType.ISCREAM ->  "iScream"
            else -> loginType.name.lowercase()
        })
    }

    /**
     * SNS계정 로그인
     * @param loginType LoginType
     * @param snsToken String
     */
    fun loginWithSNS(loginType: LoginType, snsToken: String, onResult: (Boolean, LoginDto?) -> Unit) {
        // The SNS provider's token goes in as a "Bearer " credential (token "abc" becomes "Bearer
        // abc") on the service variant without the app's own token, since the user has no app
        // session before this call.
        val callGetData = HttpRequest.getInstance().hiClassOAuthNWithoutTokenService.loginWithSNS(getRegistrationId(loginType), "Bearer $snsToken")
        // loginWithSNSCallback receives onResult and decides when it is called with a success flag
        // and an optional LoginDto.
        callGetData.enqueue(loginWithSNSCallback(onResult))
    }

    /**
     * 로그인 사용자 정보 조회
     * @note 사용자 정보 조회시 모델로 변환하여 호출자에게 전달한다.
     * @see AuthUserInfo
     */
    fun authUserInfo (onResult: (Boolean, AuthUserInfo?) -> Unit) {
        // Uses hiClassOAuthService, the token-bearing OAuth service, unlike loginWithSNS, so it is
        // meant to run after a login has produced a session.
        val callGetData = HttpRequest.getInstance().hiClassOAuthService.userInfo()
        callGetData.enqueue(authUserInfoCallback(onResult))
    }

    /**
     * 학교등록 신청
     */
    fun schoolApplyCreate(schoolName: String? = null, schoolKind: String? = null, address1: String? = null, address2: String? = null, domain: String? = null, tel1: String? = null, tel2: String? = null, tel3: String? = null, onResult: (Boolean, SchoolApplyCreateModel?) -> Unit) {
        // Unlike most create methods here, the fields are passed as separate service arguments
        // instead of a Gson JSON body. Nulls go to the service as they are.
        val callGetData = HttpRequest.getInstance().hiClassService.schoolApplyCreate(schoolName, schoolKind, address1, address2, domain, tel1, tel2, tel3)
        // Passing this lets schoolApplyCreateCallback use the repository while it handles the
        // response.
        callGetData.enqueue(schoolApplyCreateCallback(onResult, this))
    }

    /**
     * 회원가입
     */
    fun userCreate(userPhoto: String? = null, userType: String, name: String? = null, phone: String? = null, email: String? = null, userNumber: String? = null, userMarketingUsed: Boolean = true, userPushUsed: Boolean = true,
                   userAccounts: List<UserAccounts>, onResult: (Boolean, String?) -> Unit) {

        // Login credentials default to null and are filled only for a student-style account, so a
        // request built from any other account type carries neither field.
        var loginId: String? = null
        var loginPassword: String? = null
        // Only the first element of userAccounts is examined. Further accounts are ignored, and an
        // empty list leaves both credentials null without failing.
        if(userAccounts.isNotEmpty()) {
            if(userAccounts.get(0).loginType.equals("STUDENT")) {
                loginId = userAccounts.get(0).loginId
                loginPassword = userAccounts.get(0).loginPassword
            }
        }

        // UserCreate is built positionally, with nulls in several slots. The values land in fields
        // purely by order, so any change to the UserCreate constructor's parameter order must be
        // matched here, or name, phone or email will be sent under the wrong keys. A default Gson
        // instance leaves null properties out of the JSON.
        val jsonData: String = Gson().toJson(
            UserCreate(userType, name, userPhoto, loginId, loginPassword, null, userNumber, null, null,
                phone, email, null, null, null, userMarketingUsed, userPushUsed, null)
        )

        val callGetData = HttpRequest.getInstance().hiClassService
        // Every JSON body in this class uses this media type string. toMediaTypeOrNull parses it
        // into a MediaType, which toRequestBody attaches along with the UTF-8 bytes of the JSON.
        val requestBody = jsonData.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        callGetData
            .userCreate(requestBody)
            .enqueue(userCreateCallback(onResult))
    }

    /**
     * 회원탈퇴
     */
    fun userDeactivate(reason: String? = null, userUri: String? = null, onResult: (Boolean, Void?, Int?) -> Unit) {
        // The body carries only reason and userUri. Either may be null, and the default Gson
        // instance then leaves that key out of the JSON.
        val jsonData: String = Gson().toJson(
            UserDeactivate(reason, userUri)
        )

        val callGetData = HttpRequest.getInstance().hiClassService
        val requestBody = jsonData.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        callGetData
            .userDeactivate(requestBody)
            .enqueue(userDeactivateCallback(onResult))
    }

    /**
     * 회원 읽기
     */
    fun userRead(uuid: String, onResult: (Boolean, UserDto?, Throwable?) -> Unit) {
        // Read-only lookup by uuid. userReadCallback gets both onResult and this repository, and
        // onResult has a Throwable slot so callers can tell a transport failure from a plain
        // unsuccessful response.
        val callGetData = HttpRequest.getInstance().hiClassService
        callGetData
            .userRead(uuid)
            .enqueue(userReadCallback(onResult, this))
    }

    /**
     * 회원정보 변경
     */
    fun userUpdate(uuid: String, userDto: UserUpdateDto, onResult: (Boolean, String?, Int?) -> Unit) {

        // The whole UserUpdateDto is serialized. With default Gson, properties left null are
        // omitted, so only the fields the caller set appear in the body.
        val jsonData: String = Gson().toJson(userDto)
        if(jsonData!=null) {
            val callGetData = HttpRequest.getInstance().hiClassService
            val requestBody = jsonData.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            callGetData
                .userUpdate(uuid, requestBody)
                .enqueue(userUpdateCallback(onResult))
        }
    }

    /**
     * 회원 검색
     */
    fun userSearch(userId: String? = null, name: String? = null, email: String? = null, mobile: String? = null, userType: UserType? = null, loginId: String? = null, _userSns: LoginType? = null, insertedTimestamp: String? = null, page: Int? = null, size: Int? = null, sort: String? = null, onResult: (Boolean, UsersDto?) -> Unit) {
        // The status filter is fixed to "ACTIVATE", so this search cannot return users in any
        // other status. userType goes as its enum name, and _userSns is converted through
        // getRegistrationId, so the SNS filter uses the same spelling as login.
        val callGetData = HttpRequest.getInstance().hiClassService
            .userSearch(userId, name, email, mobile, userType?.name, "ACTIVATE", loginId, if (_userSns != null) getRegistrationId(_userSns) else null, insertedTimestamp, page, size, sort)
        // userSearchCallback receives this repository along with onResult, in the same way as the
        // other search callbacks that take it.
        callGetData.enqueue(userSearchCallback(onResult, this))
    }

    fun awaitUserSearch(userId: String? = null, name: String? = null, email: String? = null, mobile: String? = null, userType: UserType? = null, loginId: String? = null, _userSns: LoginType? = null, insertedTimestamp: String? = null, page: Int? = null, size: Int? = null, sort: String? = null): Flow<UsersDto> {
        // The flow is cold: awaitUserSearchFlow runs only when the Flow is collected, and again on
        // every new collection, so each collect issues a fresh search.
        return flow {
            // The repository is passed explicitly as hiClassRepository because inside the flow
            // builder, this refers to the FlowCollector, not the repository.
            awaitUserSearchFlow(
                _userSns = _userSns,
                hiClassRepository = this@HiClassRepository,
                page = page,
                size = size,
                name = name,
                userId = userId,
                email = email,
                mobile = mobile,
                userType = userType,
                loginId = loginId,
                insertedTimestamp = insertedTimestamp,
                sort = sort
            )
        }
    }

    /**
     * 학생 생성
     */
    fun userStudentCreate(studnetData: UserStudentCreate, onResult: (Boolean, ResponseBody?, String?) -> Unit) {
        // The student data is serialized as a whole. The callback's extra String slot is separate
        // from the ResponseBody slot, and the callback alone decides what is placed there.
        val jsonData: String = Gson().toJson(studnetData)
        if(jsonData!=null) {
            val callGetData = HttpRequest.getInstance().hiClassService
            val requestBody = jsonData.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            callGetData
                .studentCreate(requestBody)
                .enqueue(userStudentCreateCallback(onResult))
        }
    }

    /**
     * 학생프로필 수정
     */
    fun userStudentUpdate(studnetData: UserStudentUpdate, onResult: (Boolean, ResponseBody?) -> Unit) {
        // Same JSON pattern as userStudentCreate, but the request goes to studentUpdate and the
        // result carries no extra String.
        val jsonData: String = Gson().toJson(studnetData)
        if(jsonData!=null) {
            val callGetData = HttpRequest.getInstance().hiClassService
            val requestBody = jsonData.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            callGetData
                .studentUpdate(requestBody)
                .enqueue(userStudentUpdateCallback(onResult))
        }
    }

    /**
     * NewPostRepository로 이전하기 위해 deprecated
     */
    /**
     * 게시글 스크랩하기
     */
    @Deprecated("NewPostRepository", level = DeprecationLevel.WARNING)
    fun userScrapCreate(postUri: String, userUri: String, onResult: (Boolean, Int?, String?) -> Unit) {
        // Deprecated in favour of NewPostRepository but still fully functional. It posts a JSON
        // body holding the post and user references and enqueues the request as usual.
        val jsonData: String = Gson().toJson(
            UserScrapCreate(postUri, userUri)
        )

        val callGetData = HttpRequest.getInstance().hiClassService
        val requestBody = jsonData.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        callGetData
            .userScrapCreate(requestBody)
            .enqueue(userScrapCreateCallback(onResult))
    }

    /**
     * NewPostRepository로 이전하기 위해 deprecated
     */
    /**
     * 사용자 스크랩 삭제 1개
     */
    @Deprecated("NewPostRepository", level = DeprecationLevel.WARNING)
    fun userScrapDelete(uuid: String, onResult: (Boolean, ResponseBody?) -> Unit) {
        // Deletes by the scrap's own uuid, which is not the post's uuid, so callers must keep the
        // id of the scrap record they created.
        val callGetData = HttpRequest.getInstance().hiClassService
        callGetData
            .userScrapDelete(uuid)
            .enqueue(userScrapDeleteCallback(onResult))
    }

    /**
     * NewPostRepository로 이전하기 위해 deprecated
     */
    /**
     * 사용자 스크랩 검색
     */
    @Deprecated("NewPostRepository", level = DeprecationLevel.WARNING)
    fun userScrapSearch(userUri: String? = null, postUris: List<String>? = null, posted: List<Long>? = null, keyword: String? = null, postStatus: List<String>? = null, page: Int? = null, size: Int? = null, sort: String? = null, onResult: (Boolean, UserScrapsDto?) -> Unit) {
        // Filters are passed in order, with a fixed null between postStatus and page. Inserting a
        // parameter into the service signature means adjusting this positional list.
        val callGetData = HttpRequest.getInstance().hiClassService
            .userScrapSearch(userUri, postUris, posted, keyword, postStatus, null, page, size, sort)
        callGetData.enqueue(userScrapSearchCallback(onResult, this))
    }

    /**
     * NewPostRepository로 이전하기 위해 deprecated
     */
    /**
     * 게시글 좋아요 하기
     */
    @Deprecated("NewPostRepository", level = DeprecationLevel.WARNING)
    fun userLikeCreate(postUri: String, userUri: String, onResult: (Boolean, Int?, String?) -> Unit) {

        // Same shape as userScrapCreate: the body holds only the post and user references.
        val jsonData: String = Gson().toJson(
            UserLikeCreate(postUri,userUri)
        )

        val callGetData = HttpRequest.getInstance().hiClassService
        val requestBody = jsonData.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        callGetData
            .userLikeCreate(requestBody)
            .enqueue(userLikeCreateCallback(onResult))
    }

    /**
     * NewPostRepository로 이전하기 위해 deprecated
     */
    /**
     * 게시글 좋아요 해제 1개
     */
    @Deprecated("NewPostRepository", level = DeprecationLevel.WARNING)
    fun userLikeDelete(uuid: String, onResult: (Boolean, ResponseBody?) -> Unit) {
        // Removes a like by the like record's uuid, mirroring userScrapDelete.
        val callGetData = HttpRequest.getInstance().hiClassService
        callGetData
            .userLikeDelete(uuid)
            .enqueue(userLikeDeleteCallback(onResult))
    }

    /**
     * NewPostRepository로 이전하기 위해 deprecated
     */
    /**
     * 사용자 좋아요 검색
     */
    @Deprecated("NewPostRepository", level = DeprecationLevel.WARNING)
    fun userLikeSearch(userUri: String? = null, postIds: List<String>? = null, posted: List<Long>? = null, page: Long? = null, size: Long? = null, sort: List<String>? = listOf("insertedTimestamp,desc"), onResult: (Boolean, UserLikesDto?) -> Unit) {
        // By default the results are sorted newest first on insertedTimestamp. Passing null for
        // sort overrides that default with no sort at all.
        val callGetData = HttpRequest.getInstance().hiClassService
            .userLikeSearch(userUri, postIds, posted, page, size, sort)
        callGetData.enqueue(userLikeSearchCallback(onResult))
    }

    fun userLog(userUri: String, onResult: (Boolean, String?) -> Unit) {

        // The action and platform values are fixed, so each call records a login event from an
        // Android client for userUri.
        val jsonData: String = Gson().toJson(
            UserLogDto("LOGIN", userUri, "ANDROID")
        )

        val callGetData = HttpRequest.getInstance().hiClassService
        val requestBody = jsonData.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        callGetData
            .userLog(requestBody)
            .enqueue(userLogCallback(onResult))

    }

    /**
     * userDevice
     * 기기접속 기록
     * 사용자의 기기정보 및 푸시토큰을 보관.
     */
    fun userDevice(pushToken: String, osType: String?, model: String?, version: String?, userUrl: String?): Flow<Boolean> {
        // Cold flow: the device record is sent only when collected, through userDeviceFlow, which
        // also decides what Boolean the flow emits.
        return flow {
            userDeviceFlow(pushToken, osType, model, version, userUrl)
        }
    }

    /**
     * 학생 계정 검색
     */
    fun userAccountsSearch(username: String?, page: Int? = null, size: Int? = null, sort: String? = null, onResult: (Boolean, UserAccountsStudent?) -> Unit) {
        // Looks up student accounts by username, with optional paging. userAccountsSearchCallback
        // also receives this repository.
        val callGetData = HttpRequest.getInstance().hiClassService.userAccountsSearch(username, page, size, sort)
        callGetData.enqueue(userAccountsSearchCallback(onResult, this))
    }

    /**
     * 게시글 생성
     */
    fun postCreate(newPost: PostCreate, onResult: (Boolean, Int?, String?) -> Unit) {
        // Serializes the whole PostCreate. With default Gson, null properties stay out of the
        // body.
        val jsonData: String = Gson().toJson(newPost)
        if(jsonData != null) {
            val callGetData = HttpRequest.getInstance().hiClassService
            val requestBody = jsonData.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            callGetData
                .postCreate(requestBody)
                .enqueue(postCreateCallback(onResult))
        }
    }

    /**
     * 게시글 조회
     */
    fun postRead(uuid: String, onResult: (Boolean, PostDto?) -> Unit) {
        // Fetches a post by uuid. postMainsSimplexRead later in this class calls the same service
        // method but keeps no result.
        val callGetData = HttpRequest.getInstance().hiClassService
        callGetData
            .postRead(uuid)
            .enqueue(postReadCallback(onResult, this))
    }

    /**
     * 게시글 수정
     */
    fun postUpdate(uuid: String, postDto: PostDto, onResult: (Boolean, Int?, String?) -> Unit) {
        // Object-based update: the PostDto is serialized here, and the resulting body goes to the
        // same endpoint and callback as the string overload below.
        val jsonData: String = Gson().toJson(postDto)
        if(jsonData != null) {
            val callGetData = HttpRequest.getInstance().hiClassService
            val requestBody = jsonData.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            callGetData
                .postUpdate(uuid, requestBody)
                .enqueue(postUpdateCallback(onResult))
        }
    }

    /**
     * 게시글 수정 (JSON 문자열)
     */
    fun postUpdate(uuid: String, jsonPostDto: String, onResult: (Boolean, Int?, String?) -> Unit) {
        // String-based update: the JSON is sent exactly as given, with no Gson step, so the caller
        // is responsible for its shape and for any fields that must be present or absent.
        val callGetData = HttpRequest.getInstance().hiClassService
        val requestBody = jsonPostDto.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        callGetData
            .postUpdate(uuid, requestBody)
            .enqueue(postUpdateCallback(onResult))
    }

    /**
     * 게시글 검색
     */
    fun postSearch(
        keyword: String? = null,
        mode: String? = null,
        type: List<String>? = null,
        status: List<String>? = null,
        posted: List<Long>? = null,
        postedLte: Long? = System.currentTimeMillis(),
        categoryId: List<String>? = null,
        parentUri: ArrayList<String>? = null,
        pushTarget: List<String>? = null,
        eventStatus: String? = null,
        schoolArea: List<String>? = null,
        classGrade: List<String>? = null,
        postLand: List<String>? = null,
        userType: List<String>? = null,
        postKeyword: List<String>? = null,
        deviceType: List<String>? = null,
        bannerType: List<String>? = null,
        positionType: List<String>? = null,
        displayStatus: String? = null,
        letterType: List<String>? = null,
        homeworkType: String? = null,
        classStatus: String? = null,
        teacherMode: Boolean? = null,
        page: Int? = null,
        size: Int? = null,
        sort: String? = "posted,desc",
        onResult: (Boolean, PostsDto?) -> Unit
    ) {
        // The service receives categoryId before postedLte, which is not the order of this
        // method's parameters. "APP" is fixed between teacherMode and page. Because the call is
        // positional, the order here must follow the service signature, not the declaration above.
        // postedLte defaults to System.currentTimeMillis(), evaluated anew on every call that
        // omits it.
        val callGetData = HttpRequest.getInstance().hiClassService.postSearch(keyword, mode, type, status, posted, categoryId, postedLte, parentUri, pushTarget,
            eventStatus, schoolArea, classGrade, postLand, userType, postKeyword, deviceType, bannerType,
            positionType, displayStatus, letterType, homeworkType, classStatus, teacherMode, "APP", page, size, sort)
        // postSearchCallback gets this repository as well as onResult. cpPostLists reuses this
        // path.
        callGetData.enqueue(postSearchCallback(onResult, this))
    }

    fun schoolPostSearch(schoolId: String, postType: List<String>?, postStatus: List<String>?, keyword: String?, teacherMode: Boolean?, reply: Boolean?, page: Int?, size: Int?, sort: List<String>? = listOf("insertedTimestamp,desc")): Flow<PostsDto> {
        // Cold flow over schoolPostSearchFlow. sort defaults to newest-first on insertedTimestamp,
        // unlike postSearch, which sorts on posted.
        return flow {
            schoolPostSearchFlow(schoolId, postType, postStatus, keyword, teacherMode, reply, page, size, sort)
        }
    }

    /**
     * 댓글 생성
     */
    fun postCommentCreate(postUri: String, userUri: String, parentCommentId: String?, comment: String?, emoticonPath: String? = null, secret: Boolean? = null, del: Boolean? = null, files: ArrayList<File>? = null, onResult: (Boolean, String?, Int?) -> Unit) {
        // Builds the comment body positionally, in PostCommentCreate's constructor order. Nullable
        // extras such as emoticonPath, secret, del and files are omitted from the JSON when null.
        val jsonData: String = Gson().toJson(
            PostCommentCreate(postUri, userUri, parentCommentId, comment, emoticonPath, secret, del, files)
        )

        val callGetData = HttpRequest.getInstance().hiClassService
        val requestBody = jsonData.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        callGetData
            .postCommentCreate(requestBody)
            .enqueue(postCommentCreateCallback(onResult))
    }

    /**
     * 댓글 수정
     */
    fun postCommentUpdate(uuid: String, postCommentCreate: PostCommentCreate, onResult: (Boolean, ResponseBody?) -> Unit) {
        // The update reuses the create model, so an edit sends the same field set a new comment
        // would. Fields left null are dropped from the JSON.
        val jsonData: String = Gson().toJson(postCommentCreate)
        if(jsonData != null) {
            val callGetData = HttpRequest.getInstance().hiClassService
            val requestBody = jsonData.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            callGetData
                .postCommentUpdate(uuid, requestBody)
                .enqueue(postCommentUpdateCallback(onResult))
        }
    }

    /**
     * 댓글 검색
     */
    fun postCommentSearch(postUri: String?, parentCommentId: String? = null, depth: Int? = null, del: Boolean? = null, page: Int? = null, size: Int? = null, sort: List<String>?, onResult: (Boolean, PostCommentsDto?) -> Unit) {
        // Positional pass-through to the service. sort has no default, so every caller must supply
        // it, even as null.
        val callGetData = HttpRequest.getInstance().hiClassService
            .postCommentSearch(postUri, parentCommentId, depth, del, page, size, sort)
        callGetData.enqueue(postCommentSearchCallback(onResult, this))
    }

    fun postCommentSearchById(postId: String, commentId: String? = null, condition: String? = null, order: String? = null, isClassPost: Boolean = true): Flow<PostCommentsDto> {
        // Cold flow. isClassPost defaults to true, and postCommentSearchByIdFlow receives it
        // unchanged, so callers searching outside a class must pass false.
        return flow {
            postCommentSearchByIdFlow(postId, commentId, condition, order, isClassPost)
        }
    }

    /**
     * 요청 중 발생한 예외는 실패 Result로 반환됨
     */
    suspend fun awaitGetPostCommentsOver(postId: String, userId: String): Result<GetPostCommentsOver> = runCatching {
        // runCatching wraps the suspend call: a normal return becomes Result.success, and any
        // exception thrown by the service or the network becomes Result.failure instead of
        // propagating.
        HttpRequest.getInstance().hiClassService.awaitPostCommentsOver(postId, userId)
    }

    /**
     * 댓글 신고
     */
    fun postCommentReports(reason: String? = null, commentUri: String? = null, onResult: (Boolean, ResponseBody?, Int?) -> Unit) {
        // Report body with the reason and the reported comment's reference. Either may be null and
        // is then left out of the JSON.
        val jsonData: String = Gson().toJson(PostCommentReports(reason, commentUri))
        if(jsonData != null) {
            val callGetData = HttpRequest.getInstance().hiClassService
            val requestBody = jsonData.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            callGetData
                .postCommentReports(requestBody)
                .enqueue(postCommentReportsCallback(onResult))
        }
    }

    /**
     * 게시글 읽음 등록
     */
    fun postReadUserCreate(postUri: String, userUri: String, onResult: (Boolean, String?) -> Unit) {
        // Only post and user are passed; deviceType keeps its default, "MOBILE".
        val jsonData: String = Gson().toJson(
            PostReadUserCreate(post = postUri, user = userUri)
        )

        // Same JSON-body pattern as the other create calls. postReadUserCreateCallback reports
        // back a success flag and an optional String.
        val callGetData = HttpRequest.getInstance().hiClassService
        val requestBody = jsonData.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        callGetData
            .postReadUserCreate(requestBody)
            .enqueue(postReadUserCreateCallback(onResult))
    }

    /**
     * 게시글 읽은 사용자 검색
     */
    fun postReadUsersSearch(_user: String? = null, _post: String? = null, page: Int? = null, size: Int? = null, sort: String? = null, onResult: (Boolean, PostReadUserSearchModel?) -> Unit) {
        // Underscore-prefixed parameters pass straight through as filters, followed by paging and
        // sort.
        val callGetData = HttpRequest.getInstance().hiClassService.postReadUsersSearch(_user, _post, page, size, sort)
        callGetData.enqueue(postReadUsersSearchCallback(onResult, this))
    }

    /**
     * 알림장 읽음 등록
     */
    fun postNoteReadCreate(classId: String? = null, postId: String? = null, onResult: (Boolean, ResponseBody?) -> Unit) {
        // The model class is fully qualified because its name is identical to this method's name,
        // which keeps the constructor call distinct from a call to this function.
        val jsonData: String = Gson().toJson(
            com.evvotec.app.hiclass.android.net.model.postNoteReadCreate(classId, postId)
        )

        val callGetData = HttpRequest.getInstance().hiClassService
        val requestBody = jsonData.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        callGetData
            .postNoteReadCreate(requestBody)
            .enqueue(postNoteReadCreateCallback(onResult))
    }

    /**
     * 안내 정보 검색
     */
    fun informationSearch(infoTitle: String? = null, infoType: String? = null, infoStatus: String? = "ACTIVATE", page: Int? = 0, size: Int? = null, sort: List<String>? = listOf("infoTitle,asc"), onResult: (Boolean, InformationsDto?) -> Unit) {
        // Defaults select active entries, first page, sorted by infoTitle ascending. An explicit
        // null for any of them removes that filter or ordering.
        val callGetData = HttpRequest.getInstance().hiClassService.informationSearch(infoTitle, infoType, infoStatus, page, size, sort)
        callGetData.enqueue(informationSearchCallback(onResult, this))
    }

    /**
     * 주소 검색
     */
    fun addressSearch(countPerPage: Int? = 0, currentPage: Int? = 1, keyword: String? = null, onResult: (Boolean, AddressSearchModel?) -> Unit) {
        // countPerPage defaults to 0 and currentPage to 1, and both are forwarded unchanged, so
        // whether 0 means a server default depends on the address service.
        val callGetData = HttpRequest.getInstance().hiClassService.addressSearch(countPerPage, currentPage, keyword)
        callGetData.enqueue(addressSearchCallback(onResult))
    }

    /**
     * 학교 조회
     */
    fun schoolRead(uuid: String, onResult: (Boolean, SchoolReadModel?) -> Unit) {
        // Single school lookup by uuid. schoolReadCallback also receives this repository.
        val callGetData = HttpRequest.getInstance().hiClassService
        callGetData
            .schoolRead(uuid)
            .enqueue(schoolReadCallback(onResult, this))
    }

    /**
     * 학교 검색
     */
    fun schoolSearch(schoolName: String? = null, page: Int? = 0, size: Int? = 0, sort: String? = null, onResult: (Boolean, SchoolSearchModel?) -> Unit) {
        // page and size both default to 0 and are sent as given.
        val callGetData = HttpRequest.getInstance().hiClassService
            .schoolSearch(schoolName, page, size, sort)
        callGetData.enqueue(schoolSearchCallback(onResult, this))
    }

    /**
     * 학교 구독 등록
     */
    fun schoolSubscribeCreate(school: String, user: String, joinType: String?, onResult: (Boolean, ResponseBody?, Int?, String?) -> Unit) {

        // The subscription body carries the school, the user and an optional joinType. A null
        // joinType is omitted from the JSON.
        val jsonData: String = Gson().toJson(
            SchoolSubscribeCreate(school, user, joinType)
        )

        val callGetData = HttpRequest.getInstance().hiClassService
        val requestBody = jsonData.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        callGetData
            .schoolSubscribeCreate(requestBody)
            .enqueue(schoolSubscribeCreateCallback(onResult))
    }

    /**
     * 학교 구독 취소
     */
    fun schoolSubscribeDelete(uuid: String?, onResult: (Boolean, ResponseBody?) -> Unit) {
        // uuid is nullable and goes into the request as given. No local check stops a null id.
        val callGetData = HttpRequest.getInstance().hiClassService
        callGetData
            .schoolSubscribeDelete(uuid)
            .enqueue(schoolSubscribeDeleteCallback(onResult))
    }


    /**
     * 클래스 생성
     */
    fun classCreate(classGrade: String? = null, classBan: String? = null, classImagePath: String? = null, school: String? = null, classOwner: String? = null, className: String? = null, classYear: String? = null, classStatus: String? = null, onResult: (Boolean, ResponseBody?, String?) -> Unit) {

        // ClazzCreate is filled positionally in the same order as this method's parameters, so
        // keeping the two in step keeps values under the right keys.
        val jsonData: String = Gson().toJson(
            ClazzCreate(classGrade, classBan, classImagePath, school, classOwner, className, classYear, classStatus)
        )

        val callGetData = HttpRequest.getInstance().hiClassService
        val requestBody = jsonData.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        callGetData
            .classCreate(requestBody)
            .enqueue(classCreateCallback(onResult))
    }

    /**
     * 클래스 정보 변경
     */
    fun classUpdate(uuid: String?, boardUsed: Boolean? = null, classInviteCode: String? = null, noteUsed: Boolean? = null, noteParentsUsed: Boolean? =
                  null, noteStudentUsed: Boolean? = null, noteParentsWriteUsed: Boolean? = null, noteStudentWriteUsed: Boolean? = null, noteCommentUsed: Boolean? = null, noteCommentParentsUsed:
                  Boolean? = null, noteCommentStudentUsed: Boolean? = null, albumUsed: Boolean? = null, albumParentsUsed: Boolean? = null, albumStudentUsed: Boolean? = null, albumParentsWriteUsed: Boolean? = null,
                    albumStudentWriteUsed: Boolean? = null, albumCommentUsed: Boolean? = null, albumCommentParentsUsed: Boolean? = null, albumCommentStudentUsed: Boolean? = null, classImagePath: String? = null,
                    boardCommentUsed: Boolean? = null, boardParentsUsed: Boolean? = null, boardStudentUsed: Boolean? = null, boardParentsWriteUsed: Boolean? = null, boardStudentWriteUsed: Boolean? = null,
                  boardCommentParentsUsed: Boolean? = null, boardCommentStudentUsed: Boolean? = null, homeworkUsed: Boolean? = null, homeworkParentsUsed: Boolean? = null, homeworkStudentUsed: Boolean? = null,
                    homeworkParentsWriteUsed: Boolean? = null, homeworkStudentWriteUsed: Boolean? = null, homeworkCommentUsed: Boolean? = null, homeworkCommentParentsUsed: Boolean? = null,
                    homeworkCommentStudentUsed: Boolean? = null, homeworkParentsSubmitUsed: Boolean? = null, homeworkStudentSubmitUsed: Boolean? = null, classStatus: String? = null, className: String? = null, classYear: String? = null,
                    classGrade: String? = null, classBan: String? = null, classOwner: String? = null,
                  applyUsed: Boolean? = null,
                  attendanceUsed: Boolean? = null,
                  noteLikeUsed: Boolean? = null,
                  albumLikeUsed: Boolean? = null,
                  boardLikeUsed: Boolean? = null,
                  homeworkLikeUsed: Boolean? = null,
                  onResult: (Boolean, ResponseBody?) -> Unit) {
        // Positional call whose order differs from this method's parameter list: noteLikeUsed,
        // albumLikeUsed, boardLikeUsed and homeworkLikeUsed are placed at the end of their groups,
        // and boardCommentUsed sits with the board flags. The order must follow ClazzUpdate's
        // constructor, not the declaration above. Each flag defaults to null, which Gson omits, so
        // a call setting only boardUsed sends a body holding just that key.
        val jsonData: String = Gson().toJson(ClazzUpdate(classImagePath, classInviteCode, classStatus,
            noteUsed, noteParentsUsed, noteStudentUsed, noteParentsWriteUsed, noteStudentWriteUsed,
            noteCommentUsed, noteCommentParentsUsed, noteCommentStudentUsed, noteLikeUsed,
            albumUsed, albumParentsUsed, albumStudentUsed, albumParentsWriteUsed,
            albumStudentWriteUsed, albumCommentUsed, albumCommentParentsUsed, albumCommentStudentUsed, albumLikeUsed,
            boardUsed, boardParentsUsed, boardStudentUsed, boardParentsWriteUsed,
            boardStudentWriteUsed, boardCommentUsed, boardCommentParentsUsed, boardCommentStudentUsed, boardLikeUsed,
            homeworkUsed, homeworkParentsUsed, homeworkStudentUsed, homeworkParentsWriteUsed,
            homeworkStudentWriteUsed, homeworkCommentUsed, homeworkCommentParentsUsed, homeworkCommentStudentUsed, homeworkLikeUsed,
            homeworkParentsSubmitUsed, homeworkStudentSubmitUsed, attendanceUsed, className, classYear, classGrade, classBan, classOwner, applyUsed))
        val callGetData = HttpRequest.getInstance().hiClassService
        val requestBody = jsonData.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        callGetData
            .classUpdate(uuid, requestBody)
            .enqueue(classUpdateCallback(onResult))
    }

    /**
     * 클래스 상세조회
     */
    fun classRead(uuid: String, onResult: (Boolean, ClazzReadModel?) -> Unit) {
        // Callback read of one class. awaitClassRead is the Flow-based version of the same lookup.
        val callGetData = HttpRequest.getInstance().hiClassService
        callGetData
            .classRead(uuid)
            .enqueue(classReadCallback(onResult, this))
    }

    fun awaitClassRead(uuid: String): Flow<ClazzReadModel> {
        // Cold flow delegating to awaitClassReadFlow, which runs again on each collection.
        return flow {
            awaitClassReadFlow(
                uuid = uuid
            )
        }
    }

    /**
     *  클래스 삭제
     */
    fun classDelete(uuid: String, onResult: (Boolean, ResponseBody?) -> Unit) {
        // Deletes the class by uuid, and classDeleteCallback reports the outcome.
        val callGetData = HttpRequest.getInstance().hiClassService
        callGetData.classDelete(uuid)
            .enqueue(classDeleteCallback(onResult))
    }

    /**
     * 클래스 검색
     */
    fun classSearch(className: String? = null, classInviteCode: String? = null, classStatus: String? = null, classOwner: String? = null, classOwnerUserName: String? = null, classOwnerUserType: String? = null, school: String? = null, page: Int? = 0, size: Int? = 0, sort: String? = null, onResult: (Boolean, ClazzSearchModel?) -> Unit) {
        // All ten filters and paging values go through positionally, with page and size defaulting
        // to 0.
        val callGetData = HttpRequest.getInstance().hiClassService.classSearch(className, classInviteCode, classStatus, classOwner, classOwnerUserName, classOwnerUserType, school, page, size, sort)
        callGetData.enqueue(classSearchCallback(onResult, this))
    }

    /**
     * 클래스 구독 등록
     */
    fun clazzSubscribeCreate(memberClassNumber: String? = null, memberChildName: String? = null, memberStatus: String? = null, userType: String? = null, clazz: String? = null, user: String? = null, memberRole: String? = null, isInviteCode: Boolean? = null, onResult: (Boolean, Int?, String?) -> Unit) {
        // The ClazzSubscribeCreate argument order mirrors this method's parameters. Null filters
        // are left out of the JSON.
        val jsonData: String = Gson().toJson(
            ClazzSubscribeCreate(memberClassNumber, memberChildName, memberStatus, userType, clazz, user, memberRole, isInviteCode)
        )
        val callGetData = HttpRequest.getInstance().hiClassService
        val requestBody = jsonData.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        callGetData
            .clazzSubscribeCreate(requestBody)
            .enqueue(clazzSubscribeCreateCallback(onResult))
    }

    /**
     * 클래스 구독 읽기
     */
    fun clazzSubscribeRead(uuid: String, masking: Boolean? = null, onResult: (Boolean, ClazzSubscribesDTO?) -> Unit) {
        // masking is an optional flag passed with the uuid. A null value is handed to the service
        // as null.
        val callGetData = HttpRequest.getInstance().hiClassService
        callGetData
            .clazzSubscribeRead(uuid, masking)
            .enqueue(clazzSubscribeReadCallback(onResult, this))
    }

    fun awaitClazzSubscribeRead(uuid: String, masking: Boolean? = null): Flow<ClazzSubscribesDTO> {
        // Cold-flow counterpart of clazzSubscribeRead, forwarding the same uuid and masking.
        return flow {
            awaitClazzSubscribeReadFlow(
                uuid = uuid,
                masking = masking
            )
        }
    }

    /**
     * 클래스 구독 정보 수정
     */
    fun clazzSubscribeUpdate(uuid: String? = null, memberClassNumber: String? = null, memberStatus: String? = null, memberChildName: String? =
        null, memberRole: String? = null, clazz: String? = null, user: String? = null, isInviteCode:
                             Boolean? = null, isApplyCheck: Boolean? = null, onResult: (Boolean, Int?, ClazzSubscribesDTO?) -> Unit) {

        // The subscription's own uuid travels in the path, not the body. ClazzSubscribeUpdate
        // takes memberChildName before memberStatus, the reverse of this method's parameters, so
        // positional edits must follow the model's order. The callback receives this repository
        // and reports an Int alongside the DTO.
        val jsonData: String = Gson().toJson(ClazzSubscribeUpdate(memberClassNumber, memberChildName, memberStatus, memberRole, clazz, user, isInviteCode, isApplyCheck))
        val callGetData = HttpRequest.getInstance().hiClassService
        val requestBody = jsonData.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        callGetData
            .clazzSubscribeUpdate(uuid, requestBody)
            .enqueue(clazzSubscribeUpdateCallback(onResult, this))
    }

    /**
     * 클래스 구독 삭제
     */
    fun clazzSubscribeDelete(uuid: String, onResult: (Boolean, ResponseBody?) -> Unit) {
        val callGetData = HttpRequest.getInstance().hiClassService
        // Removes the class subscription by uuid, and clazzSubscribeDeleteCallback reports the
        // outcome.
        callGetData.clazzSubscribeDelete(uuid)
            .enqueue(clazzSubscribeDeleteCallback(onResult))
    }

    fun awaitClassSubscribeSearch(clazzRes: String? = null, userRes: String? = null, userName: String? =
        null, memberRole: List<String?>? = null, memberStatus: String? = null, userType: String? = null,
                                   insertedTimestampLte: Long? = null, page: Int? = 0, size: Int? = null,
                                   sort: ArrayList<String>? = null): Flow<ClazzSubscribesDTO> {
        // Cold flow over awaitClassSubscribeSearchFlow with all filters passed by name. page
        // defaults to 0 and the other values to null.
        return flow {
            awaitClassSubscribeSearchFlow(
                clazzRes = clazzRes,
                userRes = userRes,
                userName = userName,
                memberRole = memberRole,
                memberStatus = memberStatus,
                userType = userType,
                insertedTimestampLte = insertedTimestampLte,
                page = page,
                size = size,
                sort = sort
            )
        }
    }

    /**
     * 다중 채팅방 목록 검색
     * sender : 요청 사용자 UUID
     * classId : 방의 Class UUID
     * receiver : 초대 멤버 UUID 리스트
     */
    fun multiChatRoomSearch(sender: String, classId: String? = null, receiver: ArrayList<String>? = null, onResult: (Boolean, ChatBatchDataR?) -> Unit) {
        // The batch request carries the sender, an optional class and the optional receiver list.
        // Nulls are omitted from the JSON.
        val jsonData: String = Gson().toJson(ChatBatchDataS(sender, classId, receiver))
        val callGetData = HttpRequest.getInstance().hiClassService
        val requestBody = jsonData.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        callGetData.multiChatRoomSearch(requestBody)
            .enqueue(multiChatRoomSearchCallback(onResult))
    }

    /**
     * 채팅방 조회
     */
    fun myRoomRead(users: ArrayList<String>, classId: String? = null, roomId: String? = null, page: Int = 0, onResult: (Boolean, ChatMyRoomReadDTO?) -> Unit) {
        // Sort is fixed to updatedTimestamp descending, and callers choose only the user list,
        // class, room and page.
        val callGetData = HttpRequest.getInstance().hiClassService.myRoomReadRe(users, classId, roomId, page, "updatedTimestamp,desc")
        callGetData.enqueue(myRoomReadCallback(onResult))
    }

    /**
     * 1:N 채팅 목록 조회 (마지막 메시지 시간 역순)
     * @param page Int
     * @param size Int
     */
    fun myRoomAllRead(users: ArrayList<String>, classId: String? = null, page: Int = 0, size: Int = 99999, onResult: (Boolean, ChatMyRoomReadDTO?) -> Unit) {
        // Size defaults to 99999, so one page normally holds the whole room list. Ordering is
        // fixed to updatedTimestamp descending.
        val callGetData =
            HttpRequest.getInstance().hiClassService.myRoomAllReadRe(
                uuid = users,
                classId = classId,
                page = page,
                sort = "updatedTimestamp,desc",
                size = size
            )
        callGetData.enqueue(myRoomAllReadCallback(onResult))
    }

    /**
     * 채팅 내역 페이징 조회
     */
    fun roomMessageRead(roomUUID: String, page: Int = 0, filterType: ArrayList<String> , onResult: (Boolean, Response<ChatMyRoomReadDTO>?) -> Unit) {

        // Messages come back newest first on insertedTimestamp. The final argument, 40, is fixed,
        // so callers can vary only the room, page and filterType.
        val callGetData = HttpRequest.getInstance().hiClassService.roomMessageRead(roomUUID, page, "insertedTimestamp,desc", filterType, 40)
        callGetData.enqueue(roomMessageReadCallback(onResult))
    }

    /**
     * 방 생성
     */
    fun createChatRoom(json: String, onResult: (Boolean, ChatMessageDTO?) -> Unit) {
        // The JSON is built by the caller and sent as is, with no Gson step here.
        val callGetData = HttpRequest.getInstance().hiClassService.createChatRoom(data = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
        callGetData.enqueue(createChatRoomCallback(onResult))
    }

    /**
     * 채팅방 생성
     */
    fun createGroupChatRoom(target: GroupChatTarget, json: String, onResult: (Boolean, ResponseBody?) -> Unit) {
        // The room kind is fixed to "GROUP", and the member type is the GroupChatTarget enum's
        // name. Renaming an enum constant changes the value sent.
        val callGetData = HttpRequest.getInstance().hiClassService.createGroupChatRoom("GROUP", memberType = target.name, data = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
        callGetData.enqueue(createGroupChatRoomCallback(onResult))
    }

    /**
     * 채팅방 설정 변경 - Push Message
     */
    fun roomSetting(_pushSettingUUID: String, _pushUsedDTO: Boolean, onResult: (Boolean, ResponseBody?) -> Unit) {
        // Without a signed-in user id, onResult(false, null) is invoked synchronously and no
        // request is made, so the callback can run before this method returns.
        if(MyInfo.getInstance().uuid.isNullOrEmpty()) {
            onResult(false, null)
        } else {
            // 수신/수신안함 변경
            val callGetData2 = HttpRequest.getInstance().hiClassService.updateChatRoomSetting(data = Gson().toJson(ChatSettingsRequest(_pushUsedDTO)).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()), pushSettingUUID = _pushSettingUUID)
            // The push setting is addressed by _pushSettingUUID, and the body is the Gson form of
            // ChatSettingsRequest built from the Boolean.
            callGetData2.enqueue(roomSettingCallback(onResult))
        }
    }

    /**
     * 사용자 읽지않은 메시지 개수 요청
     */
    fun unreadChatMessage(uuid: String, onResult: (Boolean, String?) -> Unit) {
        // Requests the unread message count for uuid. unreadChatMessageCallback also receives this
        // repository and reports the result as a String.
        val callGetData = HttpRequest.getInstance().hiClassService.chatUserMsgCnt(uuid = uuid)
        callGetData.enqueue(unreadChatMessageCallback(onResult, this))
    }

    /**
     * 채팅방 시간 확인 (JobSchedulerFCM reads "currentTimeMillis" from the body as a Boolean)
     */
    fun chatTimestamp(roomId: String, timestamp: Long?, onResult: (Boolean, ResponseBody?) -> Unit) {
        // timestamp is nullable and forwarded as is. The call and its enqueue are chained without
        // a local variable.
        HttpRequest.getInstance().hiClassService.chatTimestamp(roomId, timestamp).enqueue(chatTimestampCallback(onResult))
    }

    /**
     * 통화 목록 확인
     */
    fun callListInfo(uuid: String,page: Int, onResult: (Boolean, ChatCallListData?) -> Unit) {
        // Paged fetch of call history for uuid, delivered as ChatCallListData.
        val callGetData = HttpRequest.getInstance().hiClassService.callListInfo(uuid = uuid, page = page)
        callGetData.enqueue(callListInfoCallback(onResult))
    }

    /**
     * 통화 내역 전송
     */
    fun callListPush(json: String, onResult: (Boolean, ResponseBody?) -> Unit) {
        // The caller supplies the call-history JSON, which is sent untouched.
        val callGetData = HttpRequest.getInstance().hiClassService.callListPush(data = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
        callGetData.enqueue(callListPushCallback(onResult))
    }

    /**
     * 채팅 유저 정보 요청
     */
    fun chatUserInfo(uuid: String, classId: String, onResult: (Boolean, ChatUserInfoDTO?) -> Unit) {
        // Both uuid and classId are required here, so user info is always requested within a
        // class.
        val callGetData = HttpRequest.getInstance().hiClassService.chatUserInfo(uuid = uuid, classId = classId)
        callGetData.enqueue(chatUserInfoCallback(onResult, this))
    }

    /**
     * 채팅 가능한 멤버 목록 요청 (검색어 또는 클래스로 좁힘)
     */
    fun chatUserList(uuid: String, searchText: String? = null, clazzUUID: String? = null, onResult: (Boolean, ChatUserList?) -> Unit) {
        // searchText and clazzUUID are optional narrowing filters. Both null asks for the full
        // list for uuid.
        HttpRequest.getInstance().hiClassService.chatUserList(uuid, searchText, clazzUUID).enqueue(chatUserListCallback(onResult))
    }

    /**
     * mvoip.
     *
     */
    fun fetchMvoip(callerUUID: String, callerName: String?, callerImg: String?, calleeUUID: String, calleeName: String?, calleeImg: String?, classId: String?, appendData: String?, onResult: (Boolean, String?) -> Unit) {
        // Caller fields map to send and callee fields to receive: callerUUID becomes sendId,
        // calleeUUID becomes recvId, and names and image URLs follow the same split. The optional
        // class and appendData pass through.
        val callGetData = HttpRequest.getInstance().hiClassService.fetchMvoip(sendId = callerUUID, recvId = calleeUUID, caller_name = callerName, caller_img_url = callerImg, callee_name = calleeName, callee_img_url = calleeImg, classId = classId, appendData = appendData)
        callGetData.enqueue(fetchMvoipCallback(onResult, this))
    }

    fun mvoipStatus(localAuthkey: String?, caller: String, status: String, onResult: (Boolean, String?) -> Unit) {
        // localAuthkey may be null. caller and status are forwarded as plain strings, and the
        // callback also receives this repository.
        val callGetData = HttpRequest.getInstance().hiClassService.mvoipStatus(localAuthkey = localAuthkey, caller = caller, status = status)
        callGetData.enqueue(mvoipStatusCallback(onResult, this))
    }

    /**
     * userId에 해당하는 사용자 알림 수신 설정 정보를 가져옴.
     */
    suspend fun getUserSettingRecord(userId: String?): Flow<ApiResponse<UserSettingRecord.Response>> = safeCall {
        // safeCall wraps the suspend service call and returns a Flow of ApiResponse, so the result
        // is consumed by collecting that flow rather than from a return value.
        HttpRequest.getInstance().hiClassService.awaitGetUserSettingRecord(userId)
    }
    /**
     * 앱 버전 정보를 가져옴.
     */
    fun appVersionSearch(onResult: (Boolean, AppVersionsDto?) -> Unit) {
        // Uses the service variant without a token, so the version check works before login.
        val callGetData = HttpRequest.getInstance().hiClassWithoutTokenService.appVersionSearch()
        callGetData.enqueue(appVersionSearchCallback(onResult))
    }

    /**
     * 카드 생성
     */
    fun sendinviteCardCreate(classId: String? = null, phones: ArrayList<String>? = null, onResult: (Boolean, ResponseBody?) -> Unit) {
        // The body pairs the class with the list of phone numbers to invite. Either may be null
        // and is then omitted.
        val jsonData: String = Gson().toJson(
            InviteCardCreate(classId, phones)
        )

        val callGetData = HttpRequest.getInstance().hiClassService
        val requestBody = jsonData.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        callGetData.inviteCardCreate(requestBody)
            .enqueue(sendinviteCardCreateCallback(onResult))
    }

    /**
     * Cold flow. Each collection asks for a new certification number for phone through
     * awaitRequestCertNumberFlow.
     */
    fun awaitRequestCertNumber(phone: String): Flow<Boolean> = flow {
        awaitRequestCertNumberFlow(phoneNumber = phone)
    }

    /**
     * Cold flow that checks the number the user entered against phone and emits the resulting
     * CertNumberRead.
     */
    fun awaitConfirmCertNumber(phone: String, certNumber: String): Flow<CertNumberRead> = flow {
        awaitConfirmCertNumberFlow(phone, certNumber)
    }

    /**
     * 검색
     */
    fun notificationBoxSearch(userUri: String? = null, page: Int? = null, size: Int? = null, sort: String? = "timestamp,desc", onResult: (Boolean, NotificationsDto?) -> Unit) {
        // Sort defaults to newest first on timestamp. The callback also receives this repository.
        val callGetData = HttpRequest.getInstance().hiClassService.notificationBoxSearch(userUri, page, size, sort)
        callGetData.enqueue(notificationBoxSearchCallback(onResult, this))
    }

    /**
     * 읽음 상태 변경
     */
    fun notificationBoxUpdate(uuid: String, isRead: Boolean, onResult: (Boolean, ResponseBody?) -> Unit) {
        // The body is written by string template. Since isRead is a Boolean, it always becomes
        // {"isRead":true} or {"isRead":false}, and no escaping is needed.
        var body = "{\"isRead\":$isRead}".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val callGetData = HttpRequest.getInstance().hiClassService.notificationBoxUpdate(uuid, body)
        callGetData.enqueue(notificationBoxUpdateCallback(onResult))
    }

    /**
     * 생성
     */
    fun onceCheckCreate(user: String?, flag: String?, onResult: (Boolean, String?) -> Unit) {
        // The body holds the user and flag. Null values are left out by Gson.
        val jsonData: String = Gson().toJson(OnceCheckCreate(user, flag))

        val callGetData = HttpRequest.getInstance().hiClassService
        val requestBody = jsonData.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        callGetData.onceCheckCreate(requestBody)
            .enqueue(onceCheckCreateCallback(onResult))
    }

    /**
     * 검색
     */
    fun onceCheckSearch(_flag: String?, _user: String?, page: Int?, size: Int?, sort: String?, onResult: (Boolean, OnceCheckSearchModel?) -> Unit) {

        // Positional pass-through of flag, user and paging. Every parameter is required, though
        // each may be null.
        val callGetData = HttpRequest.getInstance().hiClassService.onceCheckSearch(_flag, _user, page, size, sort)
        callGetData.enqueue(onceCheckSearchCallback(onResult))
    }

    /**
     * 로그아웃
     */
    fun logout(userId: String, onResult: (Boolean, ResponseBody?) -> Unit) {
        // Sends the logout for userId, and logoutCallback reports the outcome.
        val callGetData = HttpRequest.getInstance().hiClassService.logout(userId)
        callGetData.enqueue(logoutCallback(onResult))
    }

    /**
     * clazzInviteCardsSearch
     */
    fun clazzInviteCardsSearch(invitePhone: String, onResult: (Boolean, ClazzInviteCardsDto?) -> Unit) {
        // Finds class invite cards addressed to the given phone number.
        val callGetData = HttpRequest.getInstance().hiClassService.clazzInviteCardsSearch(invitePhone)
        callGetData.enqueue(clazzInviteCardsSearchCallback(onResult))
    }

    /**
     * postCalenderSearch
     */
    fun postCalenderSearch (
        _parentUri: ArrayList<String>? = null,
        _postType: List<String>? = null,
        _posted: List<Long>? = null,
        _postStatus: List<String>? = null,
        _del: Boolean? = null,
        _mode: String? = null,
        page: Int? = null,
        size: Int? = null,
        sort: List<String>? = null,
        onResult: (Boolean, PostCalenderDto?) -> Unit
    ) {
        // Forwarded positionally in the same order as the parameters, with _del and _mode before
        // paging.
        val callGetData = HttpRequest.getInstance().hiClassService.postCalenderSearch(_parentUri, _postType, _posted, _postStatus, _del, _mode, page, size, sort)
        callGetData.enqueue(postCalenderSearchCallback(onResult))
    }

    /**
     * calenderHolidaySearch
     */
    fun calenderHolidaySearch(
        _year: String? = null,
        _month: String? = null,
        _day: String? = null,
        _yyyymmdd: List<String>? = null,
        page: Int? = null,
        size: Int? = null,
        sort: List<String>? = null,
        onResult: (Boolean, CalenderHolidayDto?) -> Unit
    ) {
        // The service method's name, calenderHoldaySearch, differs from this method's. The
        // arguments go through in declaration order.
        val callGetData = HttpRequest.getInstance().hiClassService.calenderHoldaySearch(_year, _month, _day, _yyyymmdd, page, size, sort)
        callGetData.enqueue(calenderHolidaySearchCallback(onResult))
    }

    /**
     * Homeletter의 학교 구독
     */
    fun homeLetterSchoolSubscribe(
        schoolId: String? = null, onResult: (Boolean, SubscribeDto?) -> Unit
    ) {
        // All the home-letter calls pass nullable ids straight through and get typed DTOs back
        // through their own callbacks.
        val callGetData = HttpRequest.getInstance().hiClassService.homeLetterSchoolSubscribe(schoolId)
        callGetData.enqueue(homeLetterSchoolSubscribeCallback(onResult))
    }

    /**
     * Homeletter의 사용자 구독
     */
    fun homeLetterUserSubscribe(
        schoolId: String? = null,
        userId: String? = null,
        onResult: (Boolean, SubscribeDto?) -> Unit
    ) {
        // Subscribes userId to schoolId on the home-letter side. Both values are optional and
        // forwarded unchanged.
        val callGetData = HttpRequest.getInstance().hiClassService.homeLetterUserSubscribe(schoolId, userId)
        callGetData.enqueue(homeLetterUserSubscribeCallback(onResult))
    }

    /**
     * Homeletter의 학년반 목록 조회
     */
    fun homeLetterClassGroupList(
        schoolId: String? = null,
        onResult: (Boolean, ClassGroupListDto?) -> Unit
    ) {
        // Fetches the class group list for a school, which homeLetterSubscription later identifies
        // by elGroupStudentClassId.
        val callGetData = HttpRequest.getInstance().hiClassService.homeLetterClassGroupList(schoolId)
        callGetData.enqueue(homeLetterClassGroupListCallback(onResult))
    }

    /**
     * Homeletter 구독 신청
     */
    fun homeLetterSubscription(
        elGroupStudentClassId: String? = null,
        studentNo: String? = null,
        studentName: String? = null,
        mobile: String? = null,
        userId: String? = null,
        insertedUser: String? = null,
        onResult: (Boolean, StatusDto?) -> Unit
    ) {
        // Six positional values, in the same order as this method's parameters.
        val callGetData = HttpRequest.getInstance().hiClassService.homeLetterSubscription(elGroupStudentClassId, studentNo, studentName, mobile, userId, insertedUser)
        callGetData.enqueue(homeLetterSubscriptionCallback(onResult))
    }

    /**
     * Homeletter 구독 해지
     */
    fun homeLetterUnsubscription(
        schoolId: String? = null,
        userId: String? = null,
        insertedUser: String? = null,
        onResult: (Boolean, StatusDto?) -> Unit
    ) {
        // Unsubscribes by school and user, also recording insertedUser.
        val callGetData = HttpRequest.getInstance().hiClassService.homeLetterUnsubscription(schoolId, userId, insertedUser)
        callGetData.enqueue(homeLetterUnsubscriptionCallback(onResult))
    }

    /**
     * N장의 초대카드 정보 조회 (학교에서 받은 초대카드 내역(학교목록)을 조회)
     */
    fun homeLetterInviteSchoolList(
        mobile: String? = null,
        onResult: (Boolean, InviteSchoolListDto?) -> Unit
    ) {
        // Looks up schools that issued invite cards for the mobile number.
        val callGetData = HttpRequest.getInstance().hiClassService.homeLetterInviteSchoolList(mobile)
        callGetData.enqueue(homeLetterInviteSchoolListCallback(onResult))
    }

    /**
     * 1개의 초대카드 정보 조회(선택한 1개 학교에서 받은 초대카드 리스트 조회)
     */
    fun homeLetterInviteCardInfo(
        schoolId: String? = null,
        mobile: String? = null,
        onResult: (Boolean, InviteCardInfoDto?) -> Unit
    ) {
        // Lists the cards one school issued to the mobile number.
        val callGetData = HttpRequest.getInstance().hiClassService.homeLetterInviteCardInfo(schoolId, mobile)
        callGetData.enqueue(homeLetterInviteCardInfoCallback(onResult))
    }

    /**
     * 초대 카드 동의 처리 (선택한 1개의 초대카드 동의)
     */
    fun homeLetterInviteCardAgree(
        elInviteCardLetterIdList: ArrayList<String>?,
        userId: String?,
        agreementYn: String?,
        onResult: (Boolean, StatusDto?) -> Unit
    ) {
        // Sends the selected letter ids with the agreement value as a string. Nothing here checks
        // its content.
        val callGetData = HttpRequest.getInstance().hiClassService.homeLetterInviteCardAgree(elInviteCardLetterIdList, userId, agreementYn)
        callGetData.enqueue(homeLetterInviteCardAgreeCallback(onResult))
    }

    /**
     * 게시글 목록 조회
     */
    fun postMainsSearch (
        posted: List<Long>? = null,
        postType: List<String>? = null,
        postStatus: List<String>? = null,
        parentUri: List<String>? = null,
        keyword: String? = null,
        pushTarget: List<String>? = null,
        mode: String? = null,
        postedLte: Long? = null,
        postLand: List<String>? = null,
        userType: List<String>? = null,
        _deviceType: List<String>? = null,
        _bannerType: List<String>? = null,
        _positionType: List<String>? = null,
        _displayStatus: String? = null,

        /**
         * 페이징
         */
        page: Long? = null,
        size: Long? = null,
        sort: String? = null,
        onResult: (Boolean, PostMainsDto?) -> Unit
    ) {
        // Fills the service's extra slots with fixed nulls: four after postedLte and three after
        // userType. The positional order of postLand, userType and the underscore parameters must
        // therefore match the service signature exactly. page and size are Long here, unlike
        // postSearch.
        val callGetData = HttpRequest.getInstance().hiClassService.postMainsSearch(posted, postType, postStatus, parentUri, keyword, pushTarget, mode,
            postedLte, null, null, null, null, postLand, userType, null, null, null, _deviceType, _bannerType, _positionType, _displayStatus, page, size, sort)
        // The callback receives this repository as well as onResult.
        callGetData.enqueue(postMainsSearchCallback(onResult, this))
    }

    /**
     * 게시글 조회 1개
     */
    fun postMainsRead(uuid: String, onResult: (Boolean, PostDetailDto?) -> Unit) {
        // Detail read of one post, returned as PostDetailDto.
        val callGetData = HttpRequest.getInstance().hiClassService.postMainsRead(uuid)
        callGetData.enqueue(postMainsReadCallback(onResult, this))
    }

    /**
     * The safeCall form of the detail read. The return type is inferred from safeCall, so it
     * changes if safeCall's signature changes.
     */
    suspend fun awaitPostMainRead(postId: String) = safeCall { HttpRequest.getInstance().hiClassService.awaitPostMainRead(postId) }

    fun postMainsSimplexRead(uuid: String) {
        // Hits the same postRead endpoint as postRead, but the caller gets nothing back: only
        // postMainsSimplexReadCallback sees the response.
        val callGetData = HttpRequest.getInstance().hiClassService.postRead(uuid)
        callGetData.enqueue(postMainsSimplexReadCallback())
    }

    /**
     * 특정 학교 구독한 사용자 목록 조회
     */
    fun schoolSubscribeViewsSearch(schoolId: String? = null, userId: String? = null, page: Long? = null, size: Long? = null, sort: String? = null, onResult: (Boolean, SchoolSubscribeViewsDto?) -> Unit) {
        // Lists users subscribed to a school, with optional user filter and paging.
        val callGetData = HttpRequest.getInstance().hiClassService.schoolSubscribeViewsSearch(schoolId, userId, page, size, sort)
        callGetData.enqueue(schoolSubscribeViewsSearchCallback(onResult))
    }

    /**
     * 특정 클래스 내 학생 목록 조회
     */
    fun classSubscribeViewsSearch(
        memberChildName: String? = null, memberStatus: String? = null, memberRole: List<String>? = null, userType: String? = null, insertedTimestamp: Long? = null,
        userId: String? = null, userName: String? = null, classId: String? = null, insertedTimestampLte: Long? = null, masking: String? = null, page: Long? = null,
        size: Long? = null, sort: ArrayList<String>? = null, onResult: (Boolean, ClazzSubscribeViewsDto?) -> Unit) {
        // The service takes masking after size, while here it is declared before page, so
        // positional edits must follow the service order.
        val callGetData = HttpRequest.getInstance().hiClassService.classSubscribeViewsSearch(memberChildName, memberStatus, memberRole, userType, insertedTimestamp, userId, userName, classId, insertedTimestampLte, page, size, masking, sort)
        callGetData.enqueue(classSubscribeViewsSearchCallback(onResult))
    }



    /**
     * postHomeworkUserCreate
     */
    fun postHomeworkUserCreate(homeworkUser: PostHomeworkUserUpdate, onResult: (Boolean, String?, Int?) -> Unit) {
        // Creation reuses the PostHomeworkUserUpdate model, so create and update send the same
        // shape of body.
        val callData = HttpRequest.getInstance().hiClassService
        val jsonData: String = Gson().toJson(homeworkUser)
        val requestBody = jsonData.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        callData.postHomeworkUserCreate(requestBody)
            .enqueue(postHomeworkUserCreateCallback(onResult))
    }

    /**
     * postHomeworkUserRead
     */
    fun postHomeworkUserRead(uuid: String, onResult: (Boolean, PostHomeworkUserDto?) -> Unit) {
        // Reads one homework submission by uuid.
        HttpRequest.getInstance().hiClassService
            .postHomeworkUserRead(uuid)
            .enqueue(postHomeworkUserReadCallback(onResult))
    }

    /**
     * postHomeworkUserUpdate
     */
    fun postHomeworkUserUpdate(uuid: String, homeworkUser: PostHomeworkUserUpdate, onResult: (Boolean, Int?, String?) -> Unit) {
        // Same model as creation, with the target uuid in the path.
        val jsonData: String = Gson().toJson(homeworkUser)
        val requestBody = jsonData.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpRequest.getInstance().hiClassService
            .postHomeworkUserUpdate(uuid, requestBody)
            .enqueue(postHomeworkUserUpdateCallback(onResult))
    }

    /**
     * postHomeworkUserSearchV2
     */
    fun postHomeworkUserSearchV2(postId: String? = null, classId: String? = null, page: Long? = null, size: Long? = null, sort: ArrayList<String>? = null,
                               onResult: (Boolean, PostHomeworkUsersDto?) -> Unit
    ) {
        // Filters by post and class, with Long paging and an optional sort list.
        HttpRequest.getInstance().hiClassService
            .postHomeworkUserSearchV2(postId, classId, page, size, sort)
            .enqueue(postHomeworkUserSearchV2Callback(onResult))
    }

    /**
     * postHomeworkUserCommentCreate
     */
    fun postHomeworkUserCommentCreate(homeworkUserCommentUpdate: PostHomeworkUserCommentUpdate,
                                      onResult: (Boolean, String?, Int?) -> Unit) {

        // Create and update of homework comments both use PostHomeworkUserCommentUpdate.
        val callData = HttpRequest.getInstance().hiClassService
        val jsonData: String = Gson().toJson(homeworkUserCommentUpdate)
        val requestBody = jsonData.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        callData.postHomeworkUserCommentCreate(requestBody)
            .enqueue(postHomeworkUserCommentCreateCallback(onResult))
    }

    /**
     * postHomeworkUserCommentUpdate
     */
    fun postHomeworkUserCommentUpdate (uuid: String,
                                       homeworkUserCommentUpdate: PostHomeworkUserCommentUpdate,
                                       onResult: (Boolean, String?) -> Unit) {

        // Update of a homework comment by uuid, with a JSON body from the same model.
        val callData = HttpRequest.getInstance().hiClassService
        val jsonData: String = Gson().toJson(homeworkUserCommentUpdate)
        val requestBody = jsonData.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        callData.postHomeworkUserCommentUpdate(uuid, requestBody)
            .enqueue(postHomeworkUserCommentUpdateCallback(onResult))
    }

    /**
     * postHomeworkUserCommentSearch
     */
    fun postHomeworkUserCommentSearch(postHomeworkUser: String? = null,
                                      workId: String? = null,
                                      page: Long? = null,
                                      size: Long? = null,
                                      sort: ArrayList<String>? = null,
                                      onResult: (Boolean, PostHomeworkUserCommentSearch?) -> Unit
    ) {
        // Searches comments by homework submission and work id, with paging.
        HttpRequest.getInstance().hiClassService
            .postHomeworkUserCommentSearch(postHomeworkUser, workId, page, size, sort)
            .enqueue(postHomeworkUserCommentSearchCallback(onResult))
    }

    /**
     * 인증키 방식으로 대상자의 접근권한 획득
     */
    fun postHealthCheckAuth(domain: String, pName: String? = null, qstnCrtfcNo: String? = null, onResult: (Boolean, HealthCheckAuth?) -> Unit) {
        // A Retrofit service is made per call for the given domain through
        // createRetrofitForHealthCheck, so this request does not use the hiClass services at all.
        val callGetData = HttpRequest.getInstance().createRetrofitForHealthCheck(domain).postHealthCheckAuth(pName, qstnCrtfcNo)
        callGetData.enqueue(postHealthCheckAuthCallback(onResult))
    }

    /**
     * healthChecks
     */
    fun healthChecks(onResult: (Boolean, HealthCheckAlarmTime?) -> Unit) {
        // Uses the service variant without a token, returning HealthCheckAlarmTime.
        val callGetData = HttpRequest.getInstance().hiClassWithoutTokenService.healthChecks()
        callGetData.enqueue(healthChecksCallback(onResult))
    }

    /**
     * 알림 설정 조회
     */
    fun notificationSettingsRead(uuid: String, onResult: (Boolean, NotificationSettings?) -> Unit) {
        // Reads the notification settings for uuid into a NotificationSettings model.
        val callGetData = HttpRequest.getInstance().hiClassService.notificationSettingsRead(uuid)
        callGetData.enqueue(notificationSettingsReadCallback(onResult))
    }

    /**
     * The whole NotificationSettings object is serialized, so this update sends every non-null
     * field of it.
     */
    fun notificationSettingsUpdate(uuid: String, data: NotificationSettings, onResult: (Boolean, String?) -> Unit) {
        val callGetData = HttpRequest.getInstance().hiClassService
        val jsonData: String = Gson().toJson(data)
        val requestBody = jsonData.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        callGetData.notificationSettingsUpdate(uuid, requestBody)
            .enqueue(notificationSettingsUpdateCallback(onResult))
    }

    /**
     * Runs only when MyInfo has a userType. Otherwise nothing is enqueued and onResult is never
     * called, so callers must not wait on it in that case. Paging is fixed at page 0 with size
     * 1000.
     */
    fun stickerPacksSearch(onResult: (Boolean, StickerPacksSearch?) -> Unit) {
        MyInfo.getInstance().userType?.name?.let { userType ->
            val callGetSearchSticker = HttpRequest.getInstance().hiClassService.stickerPacksSearch(page = 0, size = 1000, userType = userType)
            callGetSearchSticker.enqueue(stickerPacksSearchCallback(onResult))
        }
    }

    /**
     * Same userType guard and fixed paging as stickerPacksSearch, scoped to one pack by packSeq.
     */
    fun stickerItemsSearch(packSeq: Long, onResult: (Boolean, StickerItemsSearch?) -> Unit) {
        MyInfo.getInstance().userType?.name?.let { userType ->
            val callGetSearchSticker = HttpRequest.getInstance().hiClassService.stickerItemsSearch(packSeq = packSeq, page = 0, size = 1000, userType = userType)
            callGetSearchSticker.enqueue(stickerItemsSearchCallback(onResult))
        }
    }

    /**
     * The caller passes userType explicitly here, unlike the sticker calls, which read it from
     * MyInfo.
     */
    fun sectionMain(userType: String, onResult: (Boolean, ArrayList<SectionMain>?) -> Unit) {
        val callGetSectionMain = HttpRequest.getInstance().hiClassService.sectionMain(userType)
        callGetSectionMain.enqueue(sectionMainCallback(onResult))
    }

    /**
     * Requests the post in the given language type. The callback also receives this repository.
     */
    fun postTranslation(uuid: String, langType: String, onResult: (Boolean, PostTranslationDto?) -> Unit) {
        val callGetData = HttpRequest.getInstance().hiClassService.postTranslation(uuid, langType)
        callGetData.enqueue(postTranslationCallback(onResult, this))
    }

    /**
     * CP 리스트 메인 호출
     */
    fun cpListMain(page: Int, onResult: (Boolean, CpMainList?) -> Unit) {
        // Each view flag is true when MyInfo reports that role and null otherwise, never false.
        // Because the three checks are independent, more than one can be true.
        val myInfo = MyInfo.getInstance()
        val callGetApiData: Call<CpMainList> = HttpRequest.getInstance().hiClassService.cpListMain(
            page = page,
            viewTeacher = if (myInfo.isTeacher()) true else null,
            viewParents = if (myInfo.isParents()) true else null,
            viewStudent = if (myInfo.isStudent()) true else null
        )
        callGetApiData.enqueue(cpListMainCallback(onResult))
    }

    /**
     * cps/{cpId}/categories CP 내 카테고리 이름 목록 조회 (필터 카테고리 불러오기)
     */
    fun cpCategories(cpId: String, onResult: (Boolean, CpCategoryLists?) -> Unit) {
        // Same role-to-flag mapping as cpListMain, scoped to one cpId.
        val myInfo = MyInfo.getInstance()
        val callGetApiData = HttpRequest.getInstance().hiClassService.cpCategoryNames(
            cpId = cpId,
            viewTeacher = if (myInfo.isTeacher()) true else null,
            viewParents = if (myInfo.isParents()) true else null,
            viewStudent = if (myInfo.isStudent()) true else null
        )
        callGetApiData.enqueue(cpCategoriesCallback(onResult))
    }

    /**
     * CP 하위 posts 호출
     */
    fun cpPostLists(cpId: String, categoryId: String? = null, page: Int, onResult: (Boolean, PostsDto?) -> Unit) {
        // A missing userType becomes an empty string, so the request still goes out, with
        // listOf("") as its userType filter.
        val userType = MyInfo.getInstance().userType?.name ?: ""
        // The parent reference is HICLASS_API_DOMAIN followed by "/cps/" and the id, so cpId "42"
        // gives the domain plus "/cps/42".
        val parentUri = HICLASS_API_DOMAIN + "/cps/" + cpId
        // Reuses postSearch with fixed CP_BOARD type, COMPLETE status, 20 per page and
        // newest-first sort. postedLte is not passed, so postSearch's default, the current time,
        // applies.
        postSearch(
            keyword = null, mode = null, type = listOf("CP_BOARD"), status = listOf("COMPLETE"), posted = null,
            categoryId = if (categoryId != null) listOf(categoryId) else null,
            parentUri = arrayListOf(parentUri),
            pushTarget = null, eventStatus = null, schoolArea = null, classGrade = null,
            postLand = null, userType = listOf(userType),
            postKeyword = null, deviceType = null, bannerType = null,
            positionType = null, displayStatus = null, letterType = null,
            homeworkType = null, classStatus = null,
            teacherMode = null,
            page = page, size = 20, sort = "insertedTimestamp,desc",
            onResult = onResult
        )
    }

    /**
     * CP 상세 조회
     */
    fun cpRead(cpId: String, onResult: (Boolean, CpDetail?) -> Unit) {
        // Reads CP details by id, passed to the service as currentId.
        val callData = HttpRequest.getInstance().hiClassService.cpRead(currentId = cpId)
        callData.enqueue(cpReadCallback(onResult))
    }

    /**
     * 클래스 신청 생성
     */
    fun classAppliesCreate(newClassApplies: ClassAppliesCreate, onResult: (Boolean, String?, com.evvotec.app.hiclass.android.net.model.Error?) -> Unit) {
        // The whole ClassAppliesCreate is serialized. The callback's third slot is the model
        // package's Error type, fully qualified so it is not read as kotlin.Error.
        val jsonData: String = Gson().toJson(newClassApplies)
        if(jsonData != null) {
            val callGetData = HttpRequest.getInstance().hiClassService
            val requestBody = jsonData.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            callGetData
                .classApplies(requestBody)
                .enqueue(classAppliesCreateCallback(onResult))
        }
    }

    /**
     * 클래스 신청 수정
     */
    fun classAppliesUpdate(applyId: String, updateClassApplies: ClassAppliesCreate): Flow<Boolean> {
        // The update reuses the create model, runs when the flow is collected and emits a Boolean
        // from classAppliesUpdateFlow.
        return flow {
            classAppliesUpdateFlow(
                classApplies = updateClassApplies,
                applyId = applyId
            )
        }
    }

    /**
     * 클래스 고정된 글 가져오기
     */
    fun classPostTop(classId: String, postType: String, onResult: (Boolean, ClazzTopSearchModel?) -> Unit) {
        // Callback form of the pinned-post lookup for one class and post type.
        val callData = HttpRequest.getInstance().hiClassService.classPostTop(classId = classId, postType = postType)
        callData.enqueue(classPostTopCallback(onResult))
    }

    fun classPostTop(classId: String, postType: String): Flow<ClazzTopSearchModel> {
        // Flow form of the same lookup. Each collection fetches again through classPostTopFlow.
        return flow {
            classPostTopFlow(
                classId,
                postType
            )
        }
    }

    fun patchPostTop(postUUID: String, isPostPin: Boolean = false, onResult: (Boolean) -> Unit) {
        // With the default, a call that omits isPostPin sends false, which clears the pin instead
        // of setting it.
        val jsonData: String = Gson().toJson(PostPin(isPostPin))
        if(jsonData != null) {
            val hiClassService = HttpRequest.getInstance().hiClassService
            val requestBody = jsonData.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            hiClassService.patchPostPin(postUUID, requestBody).enqueue(patchPostTopCallback(onResult))
        }
    }

    fun patchUserCertifications(certNumber: String, userName: String? = null, userMobile: String, onResult: (UserCertification?) -> Unit) {
        // userId is filled from MyInfo only when userName is null. When a name is given, userId is
        // null and Gson drops it, so the body identifies the person either by the signed-in id or
        // by name, not both.
        val jsonData: String = Gson().toJson(UserCertificationBody(
            certNumber = certNumber, userId = if(userName == null) MyInfo.getInstance().uuid else null, userName = userName, userMobile = userMobile)
        )
        if(jsonData!=null) {
            val callGetData = HttpRequest.getInstance().hiClassService
            val requestBody = jsonData.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            callGetData.userCertifications(requestBody).enqueue(patchUserCertificationsCallback(onResult))
        }
    }

    fun getUserSign(onResult: (Boolean, String?, String?) -> Unit) {
        // Does nothing when no user id is available. onResult is then never called.
        MyInfo.getInstance().uuid?.let { uuid -> HttpRequest.getInstance().hiClassService.getUserSign(uuid).enqueue(getUserSignCallback(onResult)) }
    }

    /**
     * userSign결과가 반환됨
     * @return String?
     */
    suspend fun getUserSign(): String? {
        // Returns null at once without a signed-in id. Nothing here catches exceptions, so any
        // exception from the service call reaches the caller.
        val uuid = MyInfo.getInstance().uuid ?: return null
        return HttpRequest.getInstance().hiClassService.asyncGetUserSign(uuid)
            .userSignImagePath
    }

    /**
     * 결재권자 userSign결과가 반환됨
     * @return String?
     */
    suspend fun getApprovalSign(): String? {
        // Reuses the same user-sign endpoint as getUserSign and keeps only the approval image
        // path. Calling both functions makes two requests.
        val uuid = MyInfo.getInstance().uuid ?: return null
        return HttpRequest.getInstance().hiClassService.asyncGetUserSign(uuid)
            .userApprovalSignImagePath
    }

    fun patchUserSign(imagePath: String, onResult: (Boolean) -> Unit) {
        // Skipped silently, with onResult never called, when MyInfo has no uuid.
        MyInfo.getInstance().uuid?.let { uuid ->
            val jsonData: String = Gson().toJson(UserSignBody(imagePath))
            if (jsonData != null) {
                val hiClassService = HttpRequest.getInstance().hiClassService
                val requestBody =
                    jsonData.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                hiClassService.patchUserSign(uuid, requestBody)
                    .enqueue(patchUserSignCallback(onResult))
            }
        }
    }

    fun postNotReplies(page: Int? = null, size: Int = 1000, sort: String? = null, reply: String = "NONE", onResult: (Boolean, PostsDto?) -> Unit) {
        // By default reply is "NONE" and size is 1000. The callback also receives this repository.
        HttpRequest.getInstance().hiClassService.postNotReplies(reply = reply, page = page, size = size, sort = sort).enqueue(postNotRepliesCallback(onResult, this))
    }

    fun getNotRepliesCheck(onResult: (Boolean, Int?) -> Unit) {
        // Count check with no parameters. The Int comes back through getNotRepliesCheckCallback.
        HttpRequest.getInstance().hiClassService.getNotRepliesCheck().enqueue(getNotRepliesCheckCallback(onResult))
    }

    fun getNotSubmitCheck(onResult: (Boolean, Int?) -> Unit) {
        // The same pattern as getNotRepliesCheck, against the homework endpoint.
        HttpRequest.getInstance().hiClassService.getNotSubmitHomeworkCheck().enqueue(getNotSubmitCheckCallback(onResult))
    }

    /**
     * adCount PATCH 호출
     *
     * @param adIds 광고 id 리스트
     * @param type 타입
     */
    fun patchAddAdCounts(adIds: List<Long>, type: String) {
        // A single LocalDateTime is read, so the date and hour strings come from the same instant
        // and cannot disagree across midnight. Both use the device's default time zone.
        val now = LocalDateTime.now()
        val pattern = "yyyyMMdd"
        val countedDate = now.format(DateTimeFormatter.ofPattern(pattern))
        // "HH" gives a zero-padded 24-hour value, so 09:30 yields "09" and 21:30 yields "21".
        val countedTime = now.format(DateTimeFormatter.ofPattern("HH"))

        // The first argument is fixed at 0 and the ids go in AdsCountRequest. No result reaches
        // the caller.
        HttpRequest.getInstance().hiClassAdService
            .patchAddAdCounts(0, countedDate, countedTime, type, AdsCountRequest(adIds))
            .enqueue(patchAddAdCountsCallback())
    }

    /**
     * adCount PATCH 호출
     *
     * @param adId 광고 id
     * @param type 타입
     */
    fun patchAddAdCount(adId: Long, type: String) {
        // Same timestamp handling as patchAddAdCounts, but for one ad, whose id travels as a plain
        // argument.
        val now = LocalDateTime.now()
        val pattern = "yyyyMMdd"
        val countedDate = now.format(DateTimeFormatter.ofPattern(pattern))

        val countedTime = now.format(DateTimeFormatter.ofPattern("HH"))
        HttpRequest.getInstance().hiClassAdService
            .patchAddAdCount(adId, countedDate, countedTime, type)
            .enqueue(patchAddAdCountCallback())
    }

    suspend fun getPostTypeUpdateCheck(classId: String, postType: String): Boolean {
        // The last stored timestamp for this class and post type, read from the app preferences,
        // is sent as a string.
        val timeStamp = AppMain.prefs.getPostTypeLastTimeStamp(classId, postType)
        // A null exists in the response becomes false, so callers see only a plain Boolean.
        // Exceptions from the call propagate.
        return HttpRequest.getInstance().hiClassService
            .getPostTypeUpdateCheck(classId, postType, timeStamp.toString())
            .exists ?: false
    }

    fun getTeacherEletterCheck(schoolId: String?, onResult: (Boolean, Boolean?) -> Unit) {
        // schoolId may be null. The Boolean result comes through getTeacherEletterCheckCallback.
        HttpRequest.getInstance().hiClassService.getTeacherEletterCheck(schoolId).enqueue(getTeacherEletterCheckCallback(onResult))
    }

    fun awaitGetUserMobile(): Flow<String> {
        // Cold flow. Each collection fetches the user's mobile number again.
        return flow { awaitGetUserMobileFlow() }
    }

    fun awaitPostUserMobile(userMobile: String): Flow<UserDto> {
        // Cold flow that sends userMobile and emits the updated UserDto.
        return flow {
            awaitPostUserMobileFlow(userMobile)
        }
    }

    fun getUserViews(onResult: (Boolean, Boolean?) -> Unit) {
        // Calls the getUserReviews endpoint, only when a uuid is known. Otherwise onResult is
        // never called.
        MyInfo.getInstance().uuid?.let { uuid ->
            HttpRequest.getInstance().hiClassService.getUserReviews(uuid).enqueue(getUserViewsCallback(onResult))
        }
    }

    fun patchUserReviews() {
        // Sends the review status stored in preferences for the signed-in user. With no uuid,
        // nothing is sent. No result reaches the caller.
        MyInfo.getInstance().uuid?.let { uuid: String ->
            HttpRequest.getInstance().hiClassService.patchUserReviews(uuid, AppMain.prefs.getReviewStatus()).enqueue(patchUserReviewsCallback())
        }
    }

    suspend fun awaitPostSectionMainMore(sectionId: Int, page: Int): List<SectionContents> {
        // Unlike the callback methods, a missing userType here throws a RuntimeException instead
        // of skipping quietly, so callers must catch it or ensure a user type is set.
        val userType = MyInfo.getInstance().userType?.name ?: throw RuntimeException("userType is NULL")
        // A null contents list becomes an empty ArrayList, so callers can iterate without a null
        // check.
        return HttpRequest
            .getInstance()
            .hiClassService
            .awaitPostSectionMainMore(userType, sectionId, page)
            .contents ?: arrayListOf()
    }

    suspend fun awaitCheckMasterManager(): Boolean {
        // MyInfo's uuid is passed even when it is null. The result is the response's isMaster
        // value.
        return HttpRequest.getInstance().hiClassService.awaitCheckMasterManager(MyInfo.getInstance().uuid).isMaster
    }

    suspend fun awaitCheckManagerPermissionForSubscribeClass(): Boolean {
        // True only if at least one subscription view has memberRole "OWNER" and classStatus
        // "ACTIVATE". A null _embedded or a null list makes the whole chain null, so the result is
        // false.
        return HttpRequest.getInstance().hiClassService.awaitClassSubscribeViewsSearch(MyInfo.getInstance().uuid)._embedded?.clazzSubscribeViews?.find { it.memberRole == "OWNER" && it.classStatus == "ACTIVATE" } != null
    }

    suspend fun awaitGetSurveysNews(timestamp: Long): Flow<Boolean> {
        // Although this is a suspend function, the flow it returns is still cold and does nothing
        // until collected.
        return flow { awaitGetSurveysNewsFlow(timestamp = timestamp) }
    }

    suspend fun awaitSurveyRead(surveyId: String): Flow<GetSurveyRead.Response> {
        // Cold flow that emits the survey for surveyId through awaitSurveyReadFlow.
        return flow { awaitSurveyReadFlow(surveyId) }
    }

    /**
     * The board helpers below all return whatever safeCall yields for their service call. Their
     * return types are inferred, not written out.
     */
    suspend fun awaitFolderSearch(boardId: String?) = safeCall { HttpRequest.getInstance().hiClassService.awaitFolderSearch(boardId) }
    suspend fun awaitBoardRead(boardId: String?, visibleAllFolders: Boolean = false) =
        safeCall { HttpRequest.getInstance().hiClassService.awaitBoardRead(boardId, visibleAllFolders) }
    suspend fun awaitClassBoardList(classId: String, includeDeactivate: Boolean? = false) =
        safeCall { HttpRequest.getInstance().hiClassService.awaitClassBoardList(classId, includeDeactivate) }
    suspend fun awaitBoardUpdate(boardId: String, body: PatchClassBoard.Request) =
        safeCall { HttpRequest.getInstance().hiClassService.awaitBoardUpdate(boardId, body) }

    /**
     * Today's meal lookup by school and user, wrapped the same way as the board helpers.
     */
    suspend fun getTodayMeal(schoolId: String, userId: String) = safeCall { HttpRequest.getInstance().hiClassService.awaitGetTodayMeal(schoolId, userId) }

    suspend fun getMealAppWidget(appWidgetId: Int): MealAppWidgetViewModel.WidgetSetting? {
        // The DAO is fetched through AppWidgetDatabase.newInstance on each call, using the
        // application instance from AppMain.
        val appWidgetDao = AppWidgetDatabase.newInstance(AppMain.getInstance()).appWidgetDao()
        // No stored row for appWidgetId gives null. Otherwise, six columns are copied into a
        // WidgetSetting in constructor order.
        return appWidgetDao.selectAppWidget(appWidgetId)?.let {
            MealAppWidgetViewModel.WidgetSetting(it.appWidgetId, it.appWidgetSize, it.schoolId, it.schoolName, it.isDarkMode, it.opacity)
        }
    }

    suspend fun deleteMealAppWidget(appWidgetId: Int) {
        // Deletes the stored widget row for appWidgetId through the same newInstance and DAO route
        // as getMealAppWidget.
        AppWidgetDatabase.newInstance(AppMain.getInstance()).appWidgetDao().deleteAppWidget(appWidgetId)
    }

    /**
     * Shared entry point: Kotlin callers use instance, Java callers use getInstance(), and both
     * return the same object.
     */
    companion object {
        /**
         * The JVM getter is renamed because the property's default getter would also be
         * getInstance() and clash with the function below. The lazy delegate builds the instance
         * on first access and, by default, synchronizes that first creation.
         */
        @get:JvmName("getInstanceValue")
        val instance: HiClassRepository by lazy { HiClassRepository() }

        /** The same instance, for the callers that ask for it with getInstance(). */
        @JvmStatic
        fun getInstance(): HiClassRepository = instance
    }
}
