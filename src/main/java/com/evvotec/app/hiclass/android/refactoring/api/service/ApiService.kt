/*
 * Declares, for Retrofit, the HTTP endpoints the app calls on its backend: user profile and
 * settings, class boards and folders, posts, likes and scraps, attendance, surveys and answers,
 * school meals, holidays, notifications and help chat. Retrofit turns each annotated suspend
 * function into a request. The path, query keys, form fields or JSON body come from the
 * parameters, and the reply is converted into the declared response model. Nothing here keeps
 * state; the base URL, client and converters come from the Retrofit instance that creates the
 * implementation. Callers get one of three reply styles: a parsed model, a raw Response wrapper,
 * or nothing at all.
 */
package com.evvotec.app.hiclass.android.refactoring.api.service

import com.evvotec.app.hiclass.android.Constants
import com.evvotec.app.hiclass.android.net.NotificationUserSettings
import com.evvotec.app.hiclass.android.net.model.ClazzTopSearchModel
import com.evvotec.app.hiclass.android.net.model.PostStatus
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.net.model.PostsDto
import com.evvotec.app.hiclass.android.net.model.SchoolSearchModel
import com.evvotec.app.hiclass.android.net.model.SchoolSubscribeViewsDto
import com.evvotec.app.hiclass.android.net.model.UserStatus
import com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribeDTO
import com.evvotec.app.hiclass.android.refactoring.api.response.ClazzApplySearch
import com.evvotec.app.hiclass.android.refactoring.api.response.GetApplyType
import com.evvotec.app.hiclass.android.refactoring.api.response.GetAttendanceDetail
import com.evvotec.app.hiclass.android.refactoring.api.response.GetAttendanceGuide
import com.evvotec.app.hiclass.android.refactoring.api.response.GetAttendanceSetting
import com.evvotec.app.hiclass.android.refactoring.api.response.GetAttendanceUnconfirmed
import com.evvotec.app.hiclass.android.refactoring.api.response.GetAttendanceUse
import com.evvotec.app.hiclass.android.refactoring.api.response.GetAttendances
import com.evvotec.app.hiclass.android.refactoring.api.response.GetBoardFolderExist
import com.evvotec.app.hiclass.android.refactoring.api.response.GetBoardUnchecked
import com.evvotec.app.hiclass.android.refactoring.api.response.GetCDNAppVersionCheck
import com.evvotec.app.hiclass.android.refactoring.api.response.GetClassBoard
import com.evvotec.app.hiclass.android.refactoring.api.response.GetClassPostFile
import com.evvotec.app.hiclass.android.refactoring.api.response.GetClassPostTop
import com.evvotec.app.hiclass.android.refactoring.api.response.GetClassRead
import com.evvotec.app.hiclass.android.refactoring.api.response.GetClassStudentUsers
import com.evvotec.app.hiclass.android.refactoring.api.response.GetClassStudents
import com.evvotec.app.hiclass.android.refactoring.api.response.GetFolderUnchecked
import com.evvotec.app.hiclass.android.refactoring.api.response.GetLogout
import com.evvotec.app.hiclass.android.refactoring.api.response.GetNotificationBadges
import com.evvotec.app.hiclass.android.refactoring.api.response.GetNotificationBoxes
import com.evvotec.app.hiclass.android.refactoring.api.response.GetPostSearch
import com.evvotec.app.hiclass.android.refactoring.api.response.GetSearchUsers
import com.evvotec.app.hiclass.android.refactoring.api.response.GetSurveyRead
import com.evvotec.app.hiclass.android.refactoring.api.response.GetSurveySearch
import com.evvotec.app.hiclass.android.refactoring.api.response.GetUser
import com.evvotec.app.hiclass.android.refactoring.api.response.GetUserCallTime
import com.evvotec.app.hiclass.android.refactoring.api.response.GetUserCertifications
import com.evvotec.app.hiclass.android.refactoring.api.response.GetUserChatTime
import com.evvotec.app.hiclass.android.refactoring.api.response.GetUserMobile
import com.evvotec.app.hiclass.android.refactoring.api.response.GetUserTime
import com.evvotec.app.hiclass.android.refactoring.api.response.MealAllergy
import com.evvotec.app.hiclass.android.refactoring.api.response.PatchAttendances
import com.evvotec.app.hiclass.android.refactoring.api.response.PatchNotificationBadge
import com.evvotec.app.hiclass.android.refactoring.api.response.PatchUserCallTime
import com.evvotec.app.hiclass.android.refactoring.api.response.PatchUserChatTime
import com.evvotec.app.hiclass.android.refactoring.api.response.PatchUserIsOverChat
import com.evvotec.app.hiclass.android.refactoring.api.response.PatchUserIsUseCall
import com.evvotec.app.hiclass.android.refactoring.api.response.PatchUserIsUseChat
import com.evvotec.app.hiclass.android.refactoring.api.response.PatchUserPhoto
import com.evvotec.app.hiclass.android.refactoring.api.response.PostAttendances
import com.evvotec.app.hiclass.android.refactoring.api.response.PostBoard
import com.evvotec.app.hiclass.android.refactoring.api.response.PostBoardFolder
import com.evvotec.app.hiclass.android.refactoring.api.response.PostClassSubscribeViews
import com.evvotec.app.hiclass.android.refactoring.api.response.PostExistsPosts
import com.evvotec.app.hiclass.android.refactoring.api.response.PostHelpChatCategories
import com.evvotec.app.hiclass.android.refactoring.api.response.PostHelpChats
import com.evvotec.app.hiclass.android.refactoring.api.response.PostHelpFaqs
import com.evvotec.app.hiclass.android.refactoring.api.response.PostHoliDays
import com.evvotec.app.hiclass.android.refactoring.api.response.PostMainFromBanner
import com.evvotec.app.hiclass.android.refactoring.api.response.PostMainsFromSectionMoreBanner
import com.evvotec.app.hiclass.android.refactoring.api.response.PostMealMonthly
import com.evvotec.app.hiclass.android.refactoring.api.response.PostMealWeekly
import com.evvotec.app.hiclass.android.refactoring.api.response.PostPushCheck
import com.evvotec.app.hiclass.android.refactoring.api.response.PostReadUsers
import com.evvotec.app.hiclass.android.refactoring.api.response.PostRemind
import com.evvotec.app.hiclass.android.refactoring.api.response.PostScrapCount
import com.evvotec.app.hiclass.android.refactoring.api.response.PostSectionMore
import com.evvotec.app.hiclass.android.refactoring.api.response.PostUserLike
import com.evvotec.app.hiclass.android.refactoring.api.response.PostUserLikeSearch
import com.evvotec.app.hiclass.android.refactoring.api.response.PostUserScrap
import com.evvotec.app.hiclass.android.refactoring.api.response.PostUserScrapSearch
import com.evvotec.app.hiclass.android.refactoring.api.response.PutAttendancesFiles
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyRespondents
import com.evvotec.app.hiclass.android.refactoring.api.response.TodayMeal
import com.evvotec.app.hiclass.android.refactoring.api.response.UpdateSubscribeUser
import com.evvotec.app.hiclass.android.refactoring.api.response.UserSettingRecord
import com.evvotec.app.hiclass.android.refactoring.api.response.UserWorkTime
import com.evvotec.app.hiclass.android.refactoring.api.response.WorksheetInfoSearch
import com.evvotec.app.hiclass.android.refactoring.api.response.WorksheetRejectSearch
import com.evvotec.app.hiclass.android.refactoring.constants.FaqType
import com.evvotec.app.hiclass.android.refactoring.model.SurveyReadUser

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit builds the implementation at runtime, so every function must be called from a coroutine
 * and suspends until the reply arrives. Functions that return a model type throw
 * retrofit2.HttpException on a non-2xx status. Those that return Response<...> hand back every
 * status and leave the isSuccessful check to the caller. Those with no return type drop the body
 * but still throw on error statuses. Default arguments are filled in by Kotlin before Retrofit
 * sees the call, so they are always sent. Slash-prefixed paths resolve from the host root of the
 * base URL; paths without the slash are appended to the base URL's own path.
 */
interface ApiService {

    /**
     * /users/{userId}/logout
     * 로그아웃
     */
    @GET("/users/{userId}/logout")
    suspend fun awaitGetLogout(
        @Path("userId") userId: String
    ) : GetLogout.Response


    /**
     * /users/{uuid}
     * 유저 정보
     */
    @GET("/users/{uuid}")
    suspend fun awaitGetUser(
        @Path("uuid") uuid: String
    ): GetUser.Response

    /**
     * /user/certifications
     * 본인인증 정보
     */
    @GET("/user/certifications")
    suspend fun awaitGetUserCertifications(): GetUserCertifications.Response


    /**
     * userMobile/{userMobile}/{userStatus}
     * 전화번호 검색
     */
    @GET("userMobile/{userMobile}/{userStatus}")
    suspend fun awaitGetUserMobile(
        @Path("userMobile") mobile: String,
        @Path("userStatus") status: UserStatus = UserStatus.ACTIVATE
    ): GetUserMobile.Response

    /**
     * /users/{userId}/record
     * 유저 기록 조회
     */
    @GET("/users/{userId}/record")
    suspend fun awaitGetUserSettingRecord(
        @Path("userId") userId: String?
    ): UserSettingRecord.Response

    /**
     * /users/{userId}/record
     * 유저 기록 수정
     */
    @PATCH("/users/{userId}/record")
    suspend fun awaitUpdateUserSettingRecord(
        @Path("userId") userId: String,
        @Body record: UserSettingRecord.Request
    ): UserSettingRecord.Response

    /**
     * /users/!q
     * 유저 검색
     */
    @FormUrlEncoded
    @POST("/users/!q")
    suspend fun awaitSearchUser(
        @Field("_loginId") loginId: String,
        @Field("_userStatus") userStatus: UserStatus = UserStatus.ACTIVATE
    ): GetSearchUsers.Response

    /**
     * users/{uuid}/photo
     */
    @PATCH(value = "users/{uuid}/photo")
    suspend fun awaitPatchUserPhoto(
        @Path("uuid") uuid: String,
        @Body body: PatchUserPhoto.Request
    )

    /**
     * /attendances/setting/{classId}
     * 출결 설정 값
     */
    @GET("/attendances/setting/{classId}")
    suspend fun awaitGetAttendanceSetting(
        @Path("classId") classId: String
    ): GetAttendanceSetting.Response

    /**
     * /clazzes/{classId}
     * 출결 사용 여부 조회
     */
    @GET("/clazzes/{classId}")
    suspend fun awaitUseAttendance(
        @Path("classId") classId: String
    ): GetAttendanceUse.Response


    @GET("/attendanceGuides/{classId}")
    suspend fun awaitGetAttendanceGuides(
        @Path("classId") classId: String,
        @Query("guideType") guideType: @JvmSuppressWildcards List<Constants.AttendanceGuideType>
            = listOf(
            Constants.AttendanceGuideType.INFO,
            Constants.AttendanceGuideType.ABSENCE,
            Constants.AttendanceGuideType.EARLY_LEAVE,
            Constants.AttendanceGuideType.LATENESS,
            Constants.AttendanceGuideType.OUT,
        )
    ): GetAttendanceGuide.Response


    /**
     * /users/{userId}/chatTime
     * HELP 채팅 시간 조회
     */
    @GET("/users/{userId}/chatTime")
    suspend fun awaitGetUserChatTime(
        @Path("userId") userId: String
    ): GetUserChatTime.Response

    /**
     * 오늘의 급식
     * @param schoolId 학교 ID
     * @param userId 사용자 ID
     */
    @GET("/meals/widget/schools/{schoolId}")
    suspend fun awaitGetTodayMeal(
        @Path(value = "schoolId") schoolId: String?,
        @Query(value = "userId") userId: String?
    ): TodayMeal

    /**
     * 프로필 > 알레르기 조회
     * @param userId 사용자 ID
     */
    @GET("/meals/allergy/{userId}")
    suspend fun awaitGetMealAllergy(
        @Path(value = "userId") userId: String?,
    ): MealAllergy

    /**
     * 프로필 > 알레르기 등록
     * @param userId 사용자 ID
     * @param data 알레르기 정보
     */
    @POST("/meals/allergy/{userId}")
    suspend fun awaitUpdateMealAllergy(
        @Path(value = "userId") userId: String,
        @Body data: MealAllergy
    ): MealAllergy

    /**
     * 알림함 배지 갯수 조회
     */
    @GET("/notificationBadges/user/{uuid}")
    suspend fun awaitGetNotificationBadges(@Path(value = "uuid") uuid: String): GetNotificationBadges.Response

    /**
     * Writes the badge state from PatchNotificationBadge.Request for the user named by uuid, on
     * the same path that awaitGetNotificationBadges reads. With no declared return type the reply
     * body is dropped. A caller that needs fresh counts afterwards must call the GET again. A
     * non-2xx status still surfaces as an HttpException rather than being swallowed. The request
     * object is serialized by the Retrofit instance's body converter, so the JSON field names
     * follow that model's serialization settings, not the Kotlin parameter name.
     */
    @PATCH("/notificationBadges/user/{uuid}")
    suspend fun awaitPatchNotificationBadges(
        @Path(value = "uuid") uuid: String,
        @Body body: PatchNotificationBadge.Request
    )

    /**
     * postMains/!q
     */
    @FormUrlEncoded
    @POST("postMains/!q")
    suspend fun awaitPostMainsFromBanner(
        @Field("postType") postType: String = "BANNER",
        @Field("postStatus") postStatus: PostStatus = PostStatus.COMPLETE,
        @Field("mode") mode: String = "BANNER",
        @Field("deviceType") deviceType: String = "APP",
        @Field("bannerType") bannerType: String = "BANNER",
        @Field("positionType") positionType: String = "BANNER_B",
        @Field("displayStatus") displayStatus: String = "PROGRESSING",
        @Field("sort") sort: String = "positionOrderType,asc",
    ): PostMainFromBanner.Response

    /**
     * postMains/!q
     */
    @FormUrlEncoded
    @POST("postMains/!q")
    suspend fun awaitPostMainsFromSectionMoreBanner(
        @Field("postType") postType: String = "BANNER",
        @Field("postStatus") postStatus: PostStatus = PostStatus.COMPLETE,
        @Field("mode") mode: String = "BANNER",
        @Field("deviceType") deviceType: String = "APP",
        @Field("bannerType") bannerType: String = "BANNER",
        @Field("positionType") positionType: String = "BANNER_B",
        @Field("displayStatus") displayStatus: String = "PROGRESSING",
        @Field("sort") sort: String = "positionOrderType,asc",
    ): PostMainsFromSectionMoreBanner.Response

    /**
     * sectionMain/more
     * 섹션 더보기
     */
    @FormUrlEncoded
    @POST("sectionMain/more")
    suspend fun awaitPostSectionMainMore(
        @Field("userType") userType: String,
        @Field("sectionId") sectionId: Int,
        @Field("page") page: Int,
        @Field("deviceType") deviceType: String = "APP",
        @Field("viewDeviceType") viewDeviceType: String = "APP",
        @Field("sort") sort: List<String> = listOf("posted,desc"),
        @Field("size") size: Int = 20,
    ): PostSectionMore.Response


    /**
     * /clazzApplies/{uuid}
     */
    // DELETE : 공고 신청취소 (삭제)
    @DELETE("/clazzApplies/{uuid}")
    suspend fun awaitApplyDelete(
        @Path(value = "uuid") uuid: String
    ): Response<ResponseBody>

    /**
     * /clazzApplies/{uuid}
     */
    // GET : 해당 공고 신청정보 상세조회
    @GET("/clazzApplies/{uuid}")
    suspend fun awaitClazzApplyRead(
        @Path(value = "uuid") uuid: String
    ): Response<ResponseBody>

    /**
     * /clazzApplies/{uuid}/applyStatuses
     */
    // PATCH : 공고수락/거절 요청
    @FormUrlEncoded
    @PATCH("/clazzApplies/{uuid}/applyStatuses")
    suspend fun awaitApplyStatusesUpdate(
        @Path(value = "uuid") uuid: String,
        @Field("applyStatus") applyStatus: String
    ): Response<ResponseBody>


    /**
     * /clazzApplies/!q
     */
    @FormUrlEncoded
    @POST("/clazzApplies/!q")
    suspend fun awaitClazzAppliesSearch(
        @Field(value = "userId") userId: String? = null,
        @Field(value = "applyTypes") applyTypes: List<String>? = listOf("UNIDENTIFIED", "COMPLETE", "REJECT"),
        @Field(value = "classId") classId: String? = null,
        @Field(value = "applyStatus") applyStatus: String? = null,
        @Field(value = "keyword") keyword: String? = null,
        @Field(value = "page") page: Int,
        @Field(value = "size") size: Int = 20,
        @Field(value = "sort") sort: String = "applyTimestamp,desc",
    ): ClazzApplySearch.Response

    /**
     * /sheetInfos/!q
     */
    @FormUrlEncoded
    @POST("/sheetInfos/!q")
    suspend fun awaitWorksheetInfoSearch(
        @Field(value = "parentId") parentId: String,
        @Field(value = "applyTypes") applyType: String? = null,
        @Field(value = "sheetStatus") sheetStatus: String = "USED",
        @Field(value = "title") title: String? = null,
        @Field(value = "page") page: Int,
        @Field(value = "size") size: Int = 20,
        @Field(value = "sort") sort: List<String>? = null,
    ): WorksheetInfoSearch.Response

    /**
     * /sheetRejects (POST)
     * /sheetRejects/{rejectSeq} (GET, PATCH, DELETE)
     */
    // POST : 공고신청정보 내 거절사유 추가
    @POST("/sheetRejects")
    suspend fun awaitSheetRejects(
        @Body data: RequestBody
    ): Response<ResponseBody>

    // GET : 거절시트 조회
    @GET("/sheetRejects/{rejectSeq}")
    suspend fun awaitSheetRejectsRead(
        @Path(value = "rejectSeq") rejectSeq: String
    ): Response<ResponseBody>

    // PATCH : 거절시트 업데이트
    @PATCH("/sheetRejects/{rejectSeq}")
    suspend fun awaitSheetRejectsUpdate(
        @Path(value = "rejectSeq") rejectSeq: String,
        @Body data: RequestBody
    ): Response<ResponseBody>

    // DELETE : 거절시트 삭제
    @DELETE("/sheetRejects/{rejectSeq}")
    suspend fun awaitSheetRejectsDelete(
        @Path(value = "rejectSeq") rejectSeq: String
    ): Response<ResponseBody>

    // GET: 공고신청 내 거절시트 조회
    @GET("/sheetRejects/{clazzApplyId}/list")
    suspend fun awaitSheetRejectsList(
        @Path(value = "clazzApplyId") clazzApplyId: String?
    ): WorksheetRejectSearch.Response

    /**
     * /userApprovalSign/{userId}
     */
    // PATCH: 사용자 승인서명 업데이트
    @PATCH("/userApprovalSign/{userId}")
    suspend fun awaitUserApprovalSignUpdate(
        @Path(value = "userId") userId: String,
        @Body data: RequestBody
    ): Response<ResponseBody>

    /**
     * clazzes/{uuid}
     */
    @GET("clazzes/{uuid}")
    suspend fun awaitGetClassRead(
        @Path("uuid") uuid: String
    ): GetClassRead.Response

    /**
     * /clazzes/{classId}/board
     * 게시판 정보
     */
    @GET("/clazzes/{classId}/board")
    suspend fun awaitClazzBoard(
        @Path("classId") classId: String,
        @Query("includeDeactivate") includeDeactivate: Boolean?
    ): GetClassBoard.Response

    /**
     * /clazzStudentUsers/{userId}
     * 학생 정보 얻기
     */
    @GET("/clazzStudentUsers/{userId}")
    suspend fun awaitGetClassStudentUsers(
        @Path(value = "userId") userId: String,
        @Query("classId") classId: String,
        @Query("studentNo") studentNo: Int? = null,
        @Query("studentName") studentName: String? = null,
        @Query("isUsed") isUsed: Boolean = true,
        @Query("sort") sort: List<String> = listOf("insertedTimestamp,desc"),
        @Query("size") size: Int = 1000,
    ): GetClassStudentUsers.Response

    /**
     * /clazzStudents/clazz/{classId}
     * 클래스 학생들 이름 불러오기
     */
    @GET("/clazzStudents/clazz/{classId}")
    suspend fun awaitGetSearchClassStudents(
        @Path("classId") classId: String,
        @Query("studentNo") studentNo: Int? = null,
        @Query("studentName") studentName: String? = null,
        @Query("isUsed") isUsed: Boolean = true,
        @Query("page") page: Int = 0,
        @Query("size") size: Int = 1000,
        @Query("sort") sort: List<String> = listOf("studentNo,asc")
    ): GetClassStudents.Response

    /**
     * /postReadUsers/!q
     * 열람자 리스트
     */
    @FormUrlEncoded
    @POST("/postReadUsers/!q")
    suspend fun awaitPostReadUsersSearch(
        @Field("_user") _user: String? = null,
        @Field("_post") _post: String,
        @Field("page") page: Int?,
        @Field("size") size: Int?,
        @Field("sort") sort: String
    ): PostReadUsers.Response

    /**
     * /v2/clazzes/{classId}/post
     * 게시판 게시물 리스트
     */
    @GET("/v2/clazzes/{classId}/post")
    suspend fun awaitGetClazzPost(
        @Path("classId") classId: String?,
        @Query("postType") postType: List<String>?,
        @Query("postStatus") postStatus: List<String>?,
        @Query("keyword") keyword: String?,
        @Query("homeworkType") homeworkType: String?,
        @Query("page") page: Int?,
        @Query("size") size: Int?,
        @Query("boardId") boardId: String?,
        @Query("folderId") folderId: String?,
        @Query("sort") sort: List<String> = listOf("posted,desc")
    ): PostsDto

    //게시판 리스트
    @GET("/v2/clazzes/{classId}/post")
    suspend fun awaitClazzPostSearch(
        @Path("classId") classId: String,
        @Query("postType") postType: @JvmSuppressWildcards List<PostType>,
        @Query("postStatus") postStatus: @JvmSuppressWildcards List<PostStatus>,
        @Query("keyword") keyword: String?=null,
        @Query("insertedUser") insertedUser: String?=null,
        @Query("dayOfPosted") posted: String?=null,
        @Query("homeworkType") homeworkType: String?=null,
        @Query("keywordCommentUsed") keywordCommentUsed: Boolean?=null,
        @Query("commentUsed") commentUsed: Boolean?=null,
        @Query("boardId") boardId: String?=null,
        @Query("page") page: Int?,
        @Query("size") size: Int?,
        @Query("sort") sort: List<String> = listOf("posted,desc")
    ): PostsDto

    /**
     * /v2/clazzes/{classId}/post/{postType}/top
     * 게시판 상단 고정 게시글 정보
     */
    @GET("/v2/clazzes/{classId}/post/{postType}/top")
    suspend fun awaitGetClazzPostTop(
        @Path("classId") classId: String,
        @Path("postType") postType: String,
        @Query("boardId") boardId: String?
    ): ClazzTopSearchModel

    /**
     * 클래스 구독 검색
     * /clazzSubscribes/!q
     */
    @FormUrlEncoded
    @POST("/clazzSubscribes/!q")
    suspend fun awaitClassSubscribesSearch(
        @Field("_clazz") clazzRes: String,
        @Field("_user") userRes: String,
        @Field("_memberRole") memberRole: List<String>,
        @Field("page") page: Int = 0,
        @Field("size") size: Int = 1000
    ): ClazzSubscribeDTO

    /**
     * 클래스 구독 목록 검색
     * clazzSubscribeViews/!q
     */
    @FormUrlEncoded
    @POST("clazzSubscribeViews/!q")
    suspend fun awaitPostSearchClassSubscribeViews(
        @Field("memberChildName") memberChildName: String? = null,
        @Field("memberStatus") memberStatus: String? = null,
        @Field("memberRoles") memberRole: List<String>? = null,
        @Field("userType") userType: String? = null,
        @Field("insertedTimestamp") insertedTimestamp: Long? = null,
        @Field("userId") userId: String? = null,
        @Field("userName") userName: String? = null,
        @Field("classId") classId: String? = null,
        @Field("insertedTimestampLte") insertedTimestampLte: Long? = null,
        @Field("page") page: Long? = null,
        @Field("size") size: Long? = null,
        @Field("sort") sort: List<String>? = null
    ): PostClassSubscribeViews.Response

    /**
     * 학교 구독 목록 검색
     * /schoolSubscribeViews/!q
     */
    @FormUrlEncoded
    @POST("/schoolSubscribeViews/!q")
    suspend fun awaitSchoolSubscribeViewsSearch(
        @Field(value = "schoolId") schoolId: String?,
        @Field(value = "userId") userId: String,
        @Field(value = "page") page: Long?,
        @Field(value = "size") size: Long?,
        @Field(value = "sort") sort: String? = null
    ): SchoolSubscribeViewsDto

    /**
     * 학교 검색
     * /schools/!q
     */
    @FormUrlEncoded
    @POST("/schools/!q")
    suspend fun awaitSchoolSearch(
        @Field(value = "_schoolName") schoolName: String?,
        @Field(value = "page") page: Int?,
        @Field(value = "size") size: Int?,
        @Field(value = "sort") sort: String?
    ): SchoolSearchModel

    /**
     * 게시판 게시물/파일 조회
     * /v2/clazzes/{classId}/{mode}
     */
    @GET("/v2/clazzes/{classId}/{mode}")
    suspend fun awaitGetClassPostFile(
        @Path(value = "classId") classId: String,
        @Path(value = "mode") mode: GetClassPostFile.Mode,
        @Query(value = "postType") postType: PostType,
        @Query(value = "boardId") boardId: String,
        @Query(value = "keyword") keyword: String? = null,
        @Query(value = "folderId") folderId: String? = null,
        @Query(value = "sort") sort: String = "insertedTimestamp asc",
        @Query(value = "dayOfPosted") dayOfPosted: String? = null,
        @Query(value = "page") page: Int
    ): GetClassPostFile.Response

    /**
     * 상단 고정 게시글 조회 API
     * clazzes/{classId}/post/{postType}/top
     */
    @GET("clazzes/{classId}/post/{postType}/top")
    suspend fun awaitGetClassPostTop(
        @Path(value = "classId") classId: String,
        @Path(value = "postType") postType: String
    ): GetClassPostTop.Response

    /**
     * 게시물 검색
     * /posts/!q
     */
    @FormUrlEncoded
    @POST("/posts/!q")
    suspend fun awaitPostSearch(
        @Field(value = "_keyword") keyword: String? = null,
        @Field(value = "_mode") mode: String? = null,
        @Field(value = "_postType") type: @JvmSuppressWildcards List<PostType>? = null,
        @Field(value = "_postStatus") status: @JvmSuppressWildcards List<PostStatus>? = null,
        @Field(value = "_posted") posted: List<Long>? = null,
        @Field(value = "_categoryId") categoryId: List<String>? = null,
        @Field(value = "_postedLte") postedLte: Long? = null,
        @Field(value = "_parentUri") parentUri: List<String>? = null,
        @Field(value = "_pushTarget") pushTarget: List<String>? = null,
        @Field(value = "_eventStatus") eventStatus: String? = null,
        @Field(value = "_schoolArea") schoolArea: List<String>? = null,
        @Field(value = "_classGrade") classGrade: List<String>? = null,
        @Field(value = "_postLand") postLand: List<String>? = null,
        @Field(value = "_userType") userType: List<String>? = null,
        @Field(value = "_postKeyword") postKeyword: List<String>? = null,
        @Field(value = "_deviceType") deviceType: List<String>? = null,
        @Field(value = "_bannerType") bannerType: List<String>? = null,
        @Field(value = "_positionType") positionType: List<String>? = null,
        @Field(value = "_displayStatus") displayStatus: String? = null,
        @Field(value = "_letterType") letterType: List<String>? = null,
        @Field(value = "_homeworkType") homeworkType: String? = null,
        @Field(value = "_classStatus") classStatus: String? = null,
        @Field(value = "_teacherMode") teacherMode: Boolean? = null,
        @Field(value = "_del") del: Boolean? = null,
        @Field(value = "_personal") personal: Boolean? = null,
        @Field(value = "page") page: Long? = null,
        @Field(value = "size") size: Int? = null,
        @Field(value = "sort") sort: String? = null
    ): GetPostSearch.Response

    /**
     * /posts/meals/{schoolId}/{yyyyMM}
     * 한 달 치 급식 조회
     */
    @GET("/posts/meals/{schoolId}/{yyyyMM}")
    suspend fun awaitMonthlyMealSearch(
        @Path("schoolId") schoolId: String,
        @Path("yyyyMM") yyyyMM: String
    ): PostMealMonthly

    /**
     * /posts/meals/!q
     * 한 주 간 급식 조회
     */
    @FormUrlEncoded
    @POST("/posts/meals/!q")
    suspend fun awaitWeeklyMealSearch(
        @Field(value = "schoolId") schoolId: String,
        @Field(value = "posted") posted: String,
        @Field(value = "sort") sort: String = "posted,asc"
    ): PostMealWeekly


    /**
     * /v2/surveys
     */
    @GET("/v2/surveys")
    suspend fun awaitSurveySearch(
        @Query("viewType") viewType: String? = null,
        @Query("surveyStatus") surveyStatus: String? = null,
        @Query("schoolId") schoolIds: List<String>? = null,
        @Query("classId") classIds: List<String>? = null,
        @Query("page") page: Long? = null,
        @Query("size") size: Int? = null,
        @Query("sort") sort: List<String> = listOf("surveyPosted,desc")
    ): GetSurveySearch.Response

    /**
     * 설문 조회
     * /surveys/{surveyId}
     */
    @GET("/surveys/{surveyId}")
    suspend fun awaitSurveyRead(
        @Path("surveyId") surveyId: String
    ): GetSurveyRead.Response

    /**
     * 설문 조회
     * /v2/surveys/{surveyId}
     */
    @GET("/v2/surveys/{surveyId}")
    suspend fun awaitSurveyReadV2(
        @Path("surveyId") surveyId: String
    ): GetSurveyRead.Response

    /**
     * 설문 열람 사용자 등록
     * /surveys/{surveyId}/read/user
     */
    @PUT("/surveys/{surveyId}/read/user")
    suspend fun awaitSurveyReadUser(
        @Path("surveyId") surveyId: String,
        @Body data: SurveyReadUser
    )

    /**
     * 설문 응답 조회
     * /surveys/answer/{surveyId}
     */
    @GET("/surveys/answer/{surveyId}")
    suspend fun awaitSurveyAnswerRead(
        @Path("surveyId") surveyId: String,
        @Query("respondentId") respondentId: String?
    ): SurveyAnswer.GetRead

    /**
     * 설문 응답 범위 초기화(삭제)
     * /surveys/answer/{surveyId}
     */
    @DELETE("/surveys/answer/{surveyId}")
    suspend fun awaitSurveyAnswerDelete(
        @Path("surveyId") surveyId: String,
        @Query("respondentId") respondentId: String
    )

    /**
     * 설문 응답 페이지 초기화(삭제)
     * /surveys/answer/{surveyId}/page
     */
    @DELETE("/surveys/answer/{surveyId}/page")
    suspend fun awaitSurveyAnswerDeletePage(
        @Path("surveyId") surveyId: String,
        @Query("pageId") pageId: String,
        @Query("respondentId") respondentId: String
    )

    /**
     * 설문 응답 복수/순환 응시 항목 삭제
     * /surveys/answer/{surveyId}/served
     */
    @DELETE("/surveys/answer/{surveyId}/served")
    suspend fun awaitSurveyAnswerDeleteServed(
        @Path("surveyId") surveyId: String,
        @Query("respondentId") respondentId: String?,
        @Query("questionId") questionId: String?,
        @Query("itemId") itemId: String?,
        @Query("waitStatus") waitStatus: String?,
        @Query("servedType") servedType: String?
    ): SurveyAnswer.PatchUpdateServed.Response

    /**
     * 설문 응답자 삭제
     * /surveys/respondents/{respondentId}
     */
    @DELETE("/surveys/respondents/{respondentId}")
    suspend fun awaitSurveyRespondentsDelete(
        @Path("respondentId") respondentId: String
    )

    /**
     * 설문 응답 정보 갱신
     * /surveys/answer/{surveyId}/info
     */
    @PATCH("/surveys/answer/{surveyId}/info")
    suspend fun awaitSurveyAnswerUpdateInfo(
        @Path("surveyId") surveyId: String,
        @Body data: SurveyAnswer.PatchUpdateInfo.Request
    ): SurveyAnswer.PatchUpdateInfo.Response

    /**
     * 설문 응답 페이지 완료 상태로 갱신
     * /surveys/answer/{surveyId}/page
     */
    @PATCH("/surveys/answer/{surveyId}/page")
    suspend fun awaitSurveyAnswerUpdatePage(
        @Path("surveyId") surveyId: String,
        @Body data: SurveyAnswer.PatchUpdatePage
    )

    /**
     * 설문 응답 복수/순환 응시 설문 응답자 응시 상태 갱신
     * /surveys/answer/{surveyId}/served
     */
    @PATCH("/surveys/answer/{surveyId}/served")
    suspend fun awaitSurveyAnswerUpdateServed(
        @Path("surveyId") surveyId: String,
        @Body data: SurveyAnswer.PatchUpdateServed
    ): SurveyAnswer.PatchUpdateServed.Response

    /**
     * 설문 응답자 상담 응답 조회
     * /surveys/respondents/{respondentId}/consultation-answers
     */
    @POST("/surveys/respondents/{respondentId}/consultation-answers")
    suspend fun awaitSurveyRespondentsReadConsultationAnswers(
        @Path("respondentId") respondentId: String
    ): List<SurveyRespondents.AppliedDetail>

    /**
     * 설문 응답자 방과후 응답 조회
     * /surveys/respondents/{respondentId}/after-school-answers
     */
    @POST("/surveys/respondents/{respondentId}/after-school-answers")
    suspend fun awaitSurveyRespondentsReadAfterSchoolAnswers(
        @Path("respondentId") respondentId: String
    ): List<SurveyRespondents.AppliedDetail>

    /**
     * 설문 응답 조회
     * /surveys/answer/{surveyId}/respondent
     */
    @GET("/surveys/answer/{surveyId}/respondent")
    suspend fun awaitSurveyAnswerReadRespondent(
        @Path("surveyId") surveyId: String?,
        @Query("userId") userId: String?,
        @Query("answerStatuses") answerStatuses: List<String>?
    ): SurveyAnswer.GetReadRespondent

    /**
     * 설문 응답 조회
     * /surveys/answer/{surveyId}/info
     */
    @GET("/surveys/answer/{surveyId}/info")
    suspend fun awaitSurveyAnswerReadInfo(
        @Path("surveyId") surveyId: String,
        @Query("userId") userId: String?,
        @Query("respondentId") respondentId: String?
    ): SurveyAnswer.GetReadInfo

    /**
     * 설문 응답 설문조사 본문 조회
     * /surveys/contents
     */
    @GET("/surveys/contents")
    suspend fun awaitSurveyReadContents(
        @Query("surveyId") surveyId: String
    ): SurveyAnswer.GetReadContents


    /**
     * 설문 응답자 조회
     * /surveys/respondents/{surveyId}/list
     */
    @GET("/surveys/respondents/{surveyId}/list")
    suspend fun awaitSurveyRespondentsRead(
        @Path("surveyId") surveyId: String
    ): List<SurveyRespondents.Respondent>

    /**
     * 설문 응답 푸쉬 발송
     * /sendMessages/surveyRemind
     */
    @POST("/sendMessages/surveyRemind")
    suspend fun awaitSurveyRemind(
        @Body data: SurveyRespondents.RequestPushRemind
    )

    /**
     * Deletes one board by id. No reply data is read, so success is signalled only by the call
     * returning normally, and a non-2xx status raises HttpException. The board calls that follow
     * mix two input styles: JSON bodies for adding and reordering, and query parameters for the
     * name check. awaitGetBoardNameCheck also returns nothing. A duplicate name can therefore only
     * reach the caller as an error status and the exception it causes. Any of its three nullable
     * queries that is null is left out of the URL.
     */
    @DELETE("/boards/{boardId}")
    suspend fun awaitDeleteBoard(@Path("boardId")boardId : String)

    /**
     * Creates a board from PostBoard.AddRequest sent as a JSON body. The created board comes back
     * as GetClassBoard.ReadResponse, which gives the caller its data without reloading the board
     * list. Folder creation below follows the same pattern with PostBoardFolder.AddRequest and
     * returns GetClassBoard.Response.Folder, the same type awaitGetBoardFolder reads. Ordering is
     * written separately through the sort-no PATCH calls: one for the boards of a class and one
     * for the folders of a board, each taking a whole SortNoRequest body. Folder name and color,
     * by contrast, are sent as single form-encoded fields.
     */
    @POST("/boards/add")
    suspend fun awaitPostBoardsAdd(
        @Body data: PostBoard.AddRequest
    ) : GetClassBoard.ReadResponse

    // 게시판 이름 중복 체크
    @GET("/boards/name-check")
    suspend fun awaitGetBoardNameCheck(
        @Query("classId")classId : String?,
        @Query("boardId")boardId : String?,
        @Query("boardName")boardName : String?
    )

    // 게시판 순서 업데이트
    @PATCH("/boards/sort-no/clazzes/{clazzId}")
    suspend fun awaitUpdateBoardSortNo(
        @Path("clazzId")classId : String,
        @Body data: PostBoard.SortNoRequest
    )

    // 폴더 조회
    @GET("/boardFolders/{folderId}")
    suspend fun awaitGetBoardFolder(@Path("folderId")folderId : String?) : GetClassBoard.Response.Folder

    // 폴더 추가
    @POST("/boardFolders/add")
    suspend fun awaitPostBoardFolderAdd(@Body data: PostBoardFolder.AddRequest) : GetClassBoard.Response.Folder

    // 폴더 삭제
    @DELETE("/boardFolders/{folderId}")
    suspend fun awaitDeleteBoardFolder(@Path("folderId")folderId : String)

    // 폴더 순서 업데이트
    @PATCH("/boardFolders/sort-no/boards/{boardId}")
    suspend fun awaitUpdateBoardFolderSortNo(
        @Path("boardId")boardId : String,
        @Body data: PostBoardFolder.SortNoRequest
    )

    // 폴더 안에 게시물이 있는지 없는지 체크
    @GET("/boardFolders/{folderId}/post-exist")
    suspend fun awaitGetBoardFolderPostExist(
        @Path("folderId")folderId : String?
    ) : GetBoardFolderExist.Response

    // 폴더 이름 업데이트
    @FormUrlEncoded
    @PATCH("/boardFolders/{folderId}/name")
    suspend fun awaitUpdateBoardFolderName(
        @Path("folderId")folderId : String,
        @Field("folderName")folderName : String,
    )

    // 폴더 색상 업데이트
    @FormUrlEncoded
    @PATCH("/boardFolders/{folderId}/color")
    suspend fun awaitUpdateBoardFolderColor(
        @Path("folderId")folderId : String,
        @Field("folderColor")folderColor : String,
    )

    /**
     * Deletes one attendance record. Because it returns Response<Unit>, a 4xx or 5xx status does
     * not throw. The caller gets the wrapper and must test isSuccessful or code, and only
     * transport failures throw. The calls below share the attendanceId path segment. The GET
     * returns GetAttendanceDetail.Response, the PATCH sends PatchAttendances.Request and throws on
     * error, and the file PUT again returns Response<Unit>. awaitGetAttendances has no default for
     * page, size or sort. Each sort entry becomes its own sort query key, so listOf("a,desc",
     * "b,asc") adds two sort keys.
     */
    @DELETE("/attendances/{attendanceId}")
    suspend fun awaitDeleteAttendance(@Path("attendanceId")attendanceId : String): Response<Unit>

    /**
     * /attendances/{attendanceId}
     * 출결 정보 상세조회
     */
    @GET("/attendances/{attendanceId}")
    suspend fun awaitGetAttendanceDetail(
        @Path("attendanceId") attendanceId: String
    ): GetAttendanceDetail.Response

    // 출결정보 업데이트
    @PATCH("/attendances/{attendanceId}")
    suspend fun awaitPatchAttendance(
        @Path("attendanceId") attendanceId: String,
        @Body body: PatchAttendances.Request
    )

    // 출결파일 업데이트
    @PUT("/attendances/files/{attendanceId}")
    suspend fun awaitPutAttendanceFiles(
        @Path("attendanceId") attendanceId: String,
        @Body body: PutAttendancesFiles.Request
    ): Response<Unit>

    // 등록된 출결 정보 조회
    @GET("/attendances")
    suspend fun awaitGetAttendances(
        @Query("classId") classId: String,
        @Query("isConfirmed") isConfirmed: Boolean,
        @Query("studentName") studentName: String? = null,
        @Query("attendanceMonth") attendanceMonth: String? = null,
        @Query("insertedUserId") insertedUserId: String? = null,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("sort") sort: List<String>
    ): GetAttendances.Response

    /**
     * Registers new attendance from PostAttendances.Request, sent as a JSON body to the collection
     * path that awaitGetAttendances reads with query parameters. Nothing is returned. The caller
     * learns of success only by the call completing, and any created record has to be found by
     * reading the list again. An error status throws HttpException. The unconfirmed lookup that
     * follows is keyed by classId in the path and, unlike awaitGetAttendances, takes no paging,
     * filter or sort parameters.
     */
    @POST("/attendances")
    suspend fun awaitPostAttendances(
        @Body body: PostAttendances.Request
    )

    // 미확인 출결 정보 조회
    @GET("/attendances/unconfirmed/{classId}")
    suspend fun awaitGetAttendanceUnconfirmed(@Path("classId") classId: String): GetAttendanceUnconfirmed.Response



    /**
     * 푸시 확인
     * @param data 데이터
     */
    @POST("/sendMessages/pushCheck")
    suspend fun awaitPostPushCheck(
        @Body data: PostPushCheck.Request
    )

    // 리마인드 발송
    @POST("/sendMessages/{postType}")
    suspend fun awaitPostRemind(
        @Path(value = "postType") type: String,
        @Body body: PostRemind.Request
    )

    /**
     * /clazzes/{classId}/boards/post/uncheck/{timestamp}
     * 읽지 않은 게시판 정보
     */
    @GET("/clazzes/{classId}/boards/post/uncheck/{timestamp}")
    suspend fun awaitGetUncheckedClass(
        @Path("classId") classId: String,
        @Path("timestamp") timestamp: Long
    ): GetBoardUnchecked.Response

    /**
     * /clazzes/{classId}/boardFolders/post/uncheck/{timestamp}
     * 읽지 않은 게시판 폴더 하위 정보
     */
    @GET("/clazzes/{classId}/boardFolders/post/uncheck/{timestamp}")
    suspend fun awaitGetUncheckedClassFolder(
        @Path("classId") classId: String,
        @Path("timestamp") timestamp: Long,
        @Query("boardId") boardId: String,
        @Query("folderId") folderId: String
    ): GetFolderUnchecked.Response

    /**
     * Reads one page of the notification box for a user. page and size are nullable, and Retrofit
     * leaves a null query parameter out of the URL entirely, so passing null leaves paging to the
     * server's defaults. sort is non-null and is always sent. For example, page 0 and size 20 add
     * three query keys after the userId segment: page, size and sort. Entries are marked read one
     * at a time through awaitPatchNotificationBoxesRead. Badge counts live on the separate
     * notificationBadges path.
     */
    @GET("/notificationBoxes/user/{userId}")
    suspend fun awaitGetNotificationBoxesUser(
        @Path("userId") userId: String,
        @Query("page") page: Int?,
        @Query("size") size: Int?,
        @Query("sort") sort: String
    ): GetNotificationBoxes.UserResponse

    // 좋아요 삭제
    @DELETE("/userLikes/{uuid}")
    suspend fun awaitDeleteUserLike(@Path(value = "uuid") uuid: String): Response<ResponseBody>


    // 좋아요 등록
    @POST("/userLikes")
    suspend fun awaitPostUserLike(
        @Body data : PostUserLike.Request
    ): Response<ResponseBody>

    // 좋아요 검색
    @FormUrlEncoded
    @POST("/userLikes/!q")
    suspend fun awaitPostUserLikeSearch(
        @Field(value = "_user") userUri: String? = null,
        @Field(value = "postId") postIds: List<String>? = null,
        @Field(value = "_posted") posted: List<Long>? = null,
        @Field(value = "page") page: Long? = null,
        @Field(value = "size") size: Long? = 20L,
        @Field(value = "sort") sort: List<String>? = null
    ): PostUserLikeSearch.Response

    /**
     * Removes one scrap by its uuid and returns the raw Response, so an HTTP error comes back as
     * an unsuccessful wrapper instead of an exception. Scraps mirror the likes calls above. A POST
     * with a JSON request creates one, a DELETE by uuid removes it, and a form-encoded search
     * lists them. Create and delete both return Response<ResponseBody>, so nothing in the reply is
     * parsed into a model. A caller that needs the server's answer reads the body or errorBody as
     * text itself.
     */
    @DELETE("/userScraps/{uuid}")
    suspend fun awaitDeleteUserScrap(@Path(value = "uuid") uuid: String): Response<ResponseBody>

    // 스크랩 등록
    @POST("/userScraps")
    suspend fun awaitPostUserScrap(
        @Body data : PostUserScrap.Request
    ): Response<ResponseBody>

    /**
     * Lists scraps through the same /userScraps/!q endpoint that awaitPostScrapCount uses, but
     * with every filter optional. Retrofit omits a form field whose value is null and repeats a
     * field once per list element. So post = listOf("a", "b") sends _post twice, while a null
     * keyword sends no _keyword field. The count call below always sends page 0 and size 1, asking
     * for a single-item page, and reads its result from PostScrapCount.Response. By default it
     * limits _postStatus to COMPLETE and TEMPORARY, so scraps in other post statuses fall outside
     * that count.
     */
    @FormUrlEncoded
    @POST("/userScraps/!q")
    suspend fun awaitPostUserScrapSearch(
        @Field(value = "_user") userUri: String? = null,
        @Field(value = "_post") post: List<String>? = null,
        @Field(value = "_posted") posted: List<Long>? = null,
        @Field(value = "_keyword") keyword: String? = null,
        @Field(value = "_postStatus") postStatus: List<String>? = null,
        @Field(value = "page") page: Int? = null,
        @Field(value = "size") size: Int? = null,
        @Field(value = "sort") sort: String? = null
    ): PostUserScrapSearch.Response

    // 스크랩 갯수 조회
    @FormUrlEncoded
    @POST("/userScraps/!q")
    suspend fun awaitPostScrapCount(
        @Field(value = "_user") userUri: String,
        @Field(value = "_postStatus") postStatus: @JvmSuppressWildcards List<PostStatus> = listOf(PostStatus.COMPLETE, PostStatus.TEMPORARY),
        @Field(value = "page") page: Int = 0,
        @Field(value = "size") size: Int = 1
    ): PostScrapCount.Response

    // 구독 유저 정보 업데이트
    @PATCH("/clazzSubscribes/{userId}")
    suspend fun awaitPatchSubscribeUser(
        @Path(value = "userId") userId: String?,
        @Body body: UpdateSubscribeUser.Request
    )

    // 유저 정보 업데이트 - HELP채팅 설정
    @PATCH("/users/{userId}/isUseChat")
    suspend fun awaitPatchUserIsUseChat(
        @Path(value = "userId") userId: String,
        @Body body: PatchUserIsUseChat.Request
    )

    // HELP 채팅 시간 업데이트
    @PATCH("/users/{userId}/chatTime")
    suspend fun awaitPatchUserChatTime(
        @Path(value = "userId") userId: String,
        @Body body: PatchUserChatTime.Request
    )

    // 전화 사용 설정
    @PATCH("/users/{userId}/isUseCall")
    suspend fun awaitPatchUserIsUseCall(
        @Path(value = "userId") userId: String,
        @Body body: PatchUserIsUseCall.Request
    )

    // 채팅 시간 초과 설정
    @PATCH("/users/{userId}/isOverChat")
    suspend fun awaitPatchUserIsOverChat(
        @Path(value = "userId") userId: String,
        @Body body: PatchUserIsOverChat.Request
    )

    // 전화 시간 변경
    @PATCH("/users/{userId}/callTime")
    suspend fun awaitPatchUserCallTime(
        @Path(value = "userId") userId: String,
        @Body body: PatchUserCallTime.Request
    )

    // Help 채팅 카테고리 조회
    @POST("helpChatCategories/!q")
    suspend fun awaitPostHelpChatCategories(
        @Query("page") page: Int = 0,
        @Query("size") size: Int = 1000
    ): PostHelpChatCategories.Response


    // 채팅상담 작성
    @POST("helpChats")
    suspend fun awaitPostHelpChats(
        @Body body: PostHelpChats.Request
    ): Response<ResponseBody>

    // FAQ 문답 검색
    @FormUrlEncoded
    @POST("helpFaqs/!q")
    suspend fun awaitPostHelpFaqs(
        @Field("_userType") userType: FaqType = FaqType.NONMEMBER,
        @Field("_used") used: Boolean = true,
        @Field("page") page: Int = 0,
        @Field("size") size: Int = 1000
    ): PostHelpFaqs.Response

    // 유저 시간 조회
    @GET("/users/{userId}/userTime")
    suspend fun awaitGetUserTime(
        @Path(value = "userId") userId: String
    ): GetUserTime.Response

    // 유저 전화 시간 조회
    @GET("/users/{userId}/callTime")
    suspend fun awaitGetUserCallTime(
        @Path(value = "userId") userId: String
    ): GetUserCallTime.Response

    // 유저 작업 시간 업데이트
    @PATCH("/users/{userId}/workTime")
    suspend fun awaitUpdateUserWorkTime(
        @Path("userId") userId: String,
        @Body body: UserWorkTime.Request
    ): Response<Void>

    // 유저 작업 시간 사용 설정
    @PATCH("/users/{userId}/isOnlyWorkTime")
    suspend fun awaitUpdateUserIsOnlyWorkTime(
        @Path("userId") userId: String,
        @Body body: UserWorkTime.EnableWorkTime
    ): Response<Void>

    // 달력 공휴일 정보 조회
    @FormUrlEncoded
    @POST("/calenderHolidays/!q ")
    suspend fun awaitPostHoliDays(
        @Field("_yyyymmdd") _yyyymmdd: List<String>,
        @Field("page") page: Int = 0,
        @Field("size") size: Int = 1000,
        @Field("sort") sort: List<String> = arrayListOf("year,asc", "month,asc", "day,asc")
    ): PostHoliDays.Response

    /**
     * Checks for posts matching the given posted timestamps and post types. Both lists are
     * required, and each element becomes its own form field. For example, posted = listOf(t1, t2)
     * with postType = listOf("A") sends _posted twice and _postType once. An empty list
     * contributes no field, so two empty lists produce an empty form body. Post types here are
     * plain strings, while awaitClazzPostSearch and awaitPostSearch take the PostType enum.
     */
    @FormUrlEncoded
    @POST("/posts/exists/!q")
    suspend fun awaitPostsExists(
        @Field("_posted") posted: List<Long>,
        @Field("_postType") postType: List<String>
    ): PostExistsPosts.Response

    /**
     * Returns the apply types defined for sheet infos and takes no parameters, so every call sends
     * the same request. The values it returns belong to the same applyTypes field that
     * awaitWorksheetInfoSearch sends as a single optional string. awaitClazzAppliesSearch, by
     * contrast, carries a fixed default list of UNIDENTIFIED, COMPLETE and REJECT for its
     * applyTypes field. A null passed in place of that list removes the field from the form.
     */
    @GET("/sheetInfos/applyTypes")
    suspend fun awaitClazzApplyTypes(): GetApplyType.Response

    /**
     * Posts to the confirmPush action of one class application, with no request body. The path has
     * no leading slash, so it resolves relative to the base URL's path, unlike the slash-prefixed
     * /clazzApplies calls above. The two only point to the same place when the base URL has no
     * path of its own. With no return type the reply is discarded, and an error status throws
     * HttpException. The trailing comma after uuid is allowed by Kotlin and changes nothing.
     */
    @POST("clazzApplies/{uuid}/confirmPush")
    suspend fun awaitPostClazzAppliesConfirmPush(
        @Path("uuid") uuid: String,
    )

    /**
     * Reads and writes the school-level notification settings. No user or school id is passed, so
     * whose settings are returned is decided by the server from the request alone. The GET is
     * declared to return a nullable list, so callers handle null as well as an empty list. The
     * PATCH sends the whole MutableList as one JSON array. Its reply is discarded and an error
     * status throws. Both directions use the same element type, so a list read by the GET can be
     * edited and sent back unchanged in shape.
     */
    @GET("/notificationUserSettings/schools")
    suspend fun awaitGetNotificationUserSettingsSchool(): List<NotificationUserSettings>?

    @PATCH("/notificationUserSettings/schools")
    suspend fun awaitUpdateNotificationUserSettingsSchool(
        @Body settings: MutableList<NotificationUserSettings>
    )

    /**
     * Class-level counterpart of the school settings pair, keyed by classId in the path. The GET
     * accepts a nullable classId, but Retrofit rejects a null path value with
     * IllegalArgumentException before any request is sent, so callers must supply an id. The PATCH
     * already requires a non-null one. The GET result is a nullable MutableList of
     * NotificationUserSettings. That list can be edited and passed straight back to
     * awaitUpdateNotificationUserSettingsClass as the JSON array body.
     */
    @GET("/notificationUserSettings/clazzes/{classId}")
    suspend fun awaitGetNotificationUserSettingsClass(
        @Path(value = "classId") classId: String?
    ): MutableList<NotificationUserSettings>?

    @PATCH("/notificationUserSettings/clazzes/{classId}")
    suspend fun awaitUpdateNotificationUserSettingsClass(
        @Path(value = "classId") classId: String,
        @Body settings: MutableList<NotificationUserSettings>
    )

    /**
     * Marks one notification box entry, named by notiId, as read. The request has no body and the
     * reply is discarded. Success is known only by the call returning, and an error status throws
     * HttpException. It acts on entries listed by awaitGetNotificationBoxesUser. The badge counts
     * under /notificationBadges are a separate resource that the client writes only through
     * awaitPatchNotificationBadges, so marking an entry read here does not change them on the
     * client side.
     */
    @PATCH("/notificationBoxes/read/{notiId}")
    suspend fun awaitPatchNotificationBoxesRead(
        @Path("notiId") notiId: String
    )

    @GET
    suspend fun awaitCDNAppVersionCheck(
        @Url url : String
    ) : GetCDNAppVersionCheck.Response

    /**
     * Calls the logout/all action for one user, next to the single logout GET at the top of the
     * interface. It returns Response<Unit>, so a failing status does not throw. The caller must
     * test isSuccessful, and only a transport failure throws. The POST carries no body, because
     * the only input is the userId path segment. A null or missing id cannot be passed, since the
     * parameter is non-null.
     */
    @POST("/users/{userId}/logout/all")
    suspend fun awaitPostLogoutAll(
        @Path("userId") userId: String
    ): Response<Unit>

}
