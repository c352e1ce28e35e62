/*
 * Declares the app's HTTP API as a Retrofit interface: each method binds one request to an HTTP
 * verb, a path and its parameters, and Retrofit generates the implementation from these
 * annotations. Methods come in four styles: Call<ResponseBody> hands raw bytes to callers who
 * parse them, Call<Dto> relies on the Retrofit instance's converter, suspend functions returning
 * Response<…> report HTTP errors through the response, and suspend functions returning a body type
 * throw HttpException on a non-2xx status. Most searches POST a form to a path ending in "!q" with
 * page, size and sort fields. Retrofit leaves out null @Field and @Query values and repeats the
 * name once per element for lists. Several endpoints are declared twice, once as a Call and once
 * as a suspend function, and both forms reach the same path.
 */
package com.evvotec.app.hiclass.android.net

import com.evvotec.app.hiclass.android.net.model.AddressSearchModel
import com.evvotec.app.hiclass.android.net.model.AppVersionsDto
import com.evvotec.app.hiclass.android.net.model.CalenderHolidayDto
import com.evvotec.app.hiclass.android.net.model.CertNumberRead
import com.evvotec.app.hiclass.android.net.model.CheckMasterManagerResponse
import com.evvotec.app.hiclass.android.net.model.ClassGroupListDto
import com.evvotec.app.hiclass.android.net.model.ClazzInviteCardsDto
import com.evvotec.app.hiclass.android.net.model.ClazzSubscribeViewsDto
import com.evvotec.app.hiclass.android.net.model.ClazzTopSearchModel
import com.evvotec.app.hiclass.android.net.model.CpCategoryLists
import com.evvotec.app.hiclass.android.net.model.CpDetail
import com.evvotec.app.hiclass.android.net.model.CpMainList
import com.evvotec.app.hiclass.android.net.model.HealthCheckAlarmTime
import com.evvotec.app.hiclass.android.net.model.InviteCardInfoDto
import com.evvotec.app.hiclass.android.net.model.InviteSchoolListDto
import com.evvotec.app.hiclass.android.net.model.NotRepliesCheck
import com.evvotec.app.hiclass.android.net.model.NotSubmitCheck
import com.evvotec.app.hiclass.android.net.model.OnceCheckSearchModel
import com.evvotec.app.hiclass.android.net.model.PostCalenderDto
import com.evvotec.app.hiclass.android.net.model.PostDetailDto
import com.evvotec.app.hiclass.android.net.model.PostHomeworkUserCommentSearch
import com.evvotec.app.hiclass.android.net.model.PostHomeworkUserDto
import com.evvotec.app.hiclass.android.net.model.PostHomeworkUsersDto
import com.evvotec.app.hiclass.android.net.model.PostTypeUpdateCheck
import com.evvotec.app.hiclass.android.net.model.ReviewsResponse
import com.evvotec.app.hiclass.android.net.model.SafePhonesDto
import com.evvotec.app.hiclass.android.net.model.SchoolSubscribeViewsDto
import com.evvotec.app.hiclass.android.net.model.SectionMain
import com.evvotec.app.hiclass.android.net.model.StatusDto
import com.evvotec.app.hiclass.android.net.model.StickerItemsSearch
import com.evvotec.app.hiclass.android.net.model.StickerPacksSearch
import com.evvotec.app.hiclass.android.net.model.SubscribeDto
import com.evvotec.app.hiclass.android.net.model.TeacherEletterCheckResponse
import com.evvotec.app.hiclass.android.net.model.UnAnswered
import com.evvotec.app.hiclass.android.net.model.UploadResponse
import com.evvotec.app.hiclass.android.net.model.UserCertification
import com.evvotec.app.hiclass.android.net.model.UserDto
import com.evvotec.app.hiclass.android.net.model.UserLikesDto
import com.evvotec.app.hiclass.android.net.model.UserMobile
import com.evvotec.app.hiclass.android.net.model.UserSign
import com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO
import com.evvotec.app.hiclass.android.net.model.chat.ChatMyRoomReadDTO
import com.evvotec.app.hiclass.android.net.model.chat.ChatUserList
import com.evvotec.app.hiclass.android.refactoring.api.response.BoardFolder
import com.evvotec.app.hiclass.android.refactoring.api.response.GetClassBoard
import com.evvotec.app.hiclass.android.refactoring.api.response.GetPostCommentsOver
import com.evvotec.app.hiclass.android.refactoring.api.response.GetSurveyRead
import com.evvotec.app.hiclass.android.refactoring.api.response.PatchClassBoard
import com.evvotec.app.hiclass.android.refactoring.api.response.TodayMeal
import com.evvotec.app.hiclass.android.refactoring.api.response.UserSettingRecord
import com.evvotec.app.hiclass.android.ui.chat.data.ChatBatchDataR
import com.evvotec.app.hiclass.android.ui.chat.data.ChatCallListData
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Suppresses the Kotlin FunctionName and PropertyName inspections for everything in the interface;
 * it only changes IDE and lint warnings and has no effect on the requests Retrofit builds.
 */
@Suppress("FunctionName", "PropertyName")
interface HiClassApiService {

    // Clazz
    @POST("/clazzes")
    fun classCreate(@Body data: RequestBody?): Call<ResponseBody>

    @POST("/clazzApplies")
    fun classApplies(@Body data: RequestBody?): Call<ResponseBody>

    @GET("/clazzes/{uuid}")
    fun classRead(@Path(value = "uuid") uuid: String?): Call<ResponseBody>

    /**
     * Updates go to the "/v2" path, while read and delete on the neighbouring lines use the
     * unversioned "/clazzes/{uuid}". Keep that in mind when changing one of them.
     */
    @PATCH("/v2/clazzes/{uuid}")
    fun classUpdate(@Path(value = "uuid") uuid: String?, @Body data: RequestBody?): Call<ResponseBody>

    /**
     * Returns the raw body; the caller reads it and must close it.
     */
    @DELETE("/clazzes/{uuid}")
    fun classDelete(@Path(value = "uuid") uuid: String?): Call<ResponseBody>

    /**
     * awaitClassPostTop further down sends the same GET. This form returns a Call that is parsed
     * into ClazzTopSearchModel by the configured converter.
     */
    @GET("/clazzes/{classId}/post/{postType}/top")
    fun classPostTop(
        @Path(value = "classId") classId: String?,
        @Path(value = "postType") postType: String?
    ): Call<ClazzTopSearchModel>

    /**
     * Null arguments are left out of the form, so only the filters the caller sets are sent. For
     * example, classSearch("x", null, null, null, null, null, null, 0, 20, null) posts only
     * "_className=x&page=0&size=20".
     */
    @FormUrlEncoded
    @POST("/clazzes/!q")
    fun classSearch(@Field("_className") className: String?,
                    @Field("_classInviteCode") classInviteCode: String?,
                    @Field("_classStatus") classStatus: String?,
                    @Field("_classOwner") classOwner: String?,
                    @Field("_classOwnerUserName") classOwnerUserName: String?,
                    @Field("_classOwnerUserType") classOwnerUserType: String?,
                    @Field("_school") school: String?,
                    @Field("page") page: Int?,
                    @Field("size") size: Int?,
                    @Field("sort") sort: String?): Call<ResponseBody>

    // ClazzSubscribe
    @POST("/clazzSubscribes")
    fun clazzSubscribeCreate(@Body data: RequestBody?): Call<ResponseBody>

    /**
     * masking is a nullable query flag: null leaves it out of the URL entirely, and true or false
     * are sent as "masking=true" or "masking=false".
     */
    @GET("/clazzSubscribes/{uuid}")
    fun clazzSubscribeRead(
        @Path(value = "uuid") uuid: String?,
        @Query(value = "masking") masking: Boolean?
    ): Call<ResponseBody>

    /**
     * The PATCH sends whatever JSON the caller put in the RequestBody, so the shape of a partial
     * update is decided by the caller.
     */
    @PATCH("/clazzSubscribes/{uuid}")
    fun clazzSubscribeUpdate(@Path(value = "uuid") uuid: String?, @Body data: RequestBody?): Call<ResponseBody>

    /**
     * Deletes the subscription named by uuid; the caller inspects the raw response to see the
     * result.
     */
    @DELETE("/clazzSubscribes/{uuid}")
    fun clazzSubscribeDelete(@Path(value = "uuid") uuid: String?): Call<ResponseBody>

    /**
     * List parameters become repeated fields. memberRole = listOf(a, b) posts
     * "_memberRole=a&_memberRole=b", and each sort entry becomes its own "sort" field in list
     * order. awaitClassSubscribesSearch below posts the same form as a suspend call.
     */
    @FormUrlEncoded
    @POST("/clazzSubscribes/!q")
    fun clazzSubscribesSearch(@Field("_clazz") clazzRes: String?,
                              @Field("_user") serRes: String?,
                              @Field("_userName") userName: String?,
                              @Field("_memberRole") memberRole: List<String>?,
                              @Field("_memberStatus") memberStatus: String?,
                              @Field("_userType") userType: String?,
                              @Field("_insertedTimestampLte") insertedTimestampLte: Long?,
                              @Field("page") page: Int?,
                              @Field("size") size: Int?,
                              @Field("sort") sort: ArrayList<String>?): Call<ResponseBody>

    // InviteCard
    @POST("/sendMessages/inviteCard")
    fun inviteCardCreate(@Body data: RequestBody?): Call<ResponseBody>

    /**
     * The only field is the phone number. If it is null, Retrofit posts an empty form.
     */
    @FormUrlEncoded
    @POST("/clazzInviteCards/!q")
    fun clazzInviteCardsSearch(@Field("_invitePhone") invitePhone: String?): Call<ClazzInviteCardsDto>

    // Post
    @POST("/posts")
    fun postCreate(@Body data: RequestBody?): Call<ResponseBody>

    /**
     * Reads one post by uuid and returns the unparsed body.
     */
    @GET("/posts/{uuid}")
    fun postRead(@Path(value = "uuid") uuid: String?): Call<ResponseBody>

    /**
     * Partially updates a post with a caller-built JSON body.
     */
    @PATCH("/posts/{uuid}")
    fun postUpdate(@Path(value = "uuid") uuid: String?, @Body data: RequestBody?): Call<ResponseBody>

    /**
     * viewDeviceType defaults to "APP" but sits before page, size and sort. A Kotlin caller who
     * wants the default must pass those later arguments by name, while passing everything by
     * position overrides it. Every other filter is optional, and a null value drops that field.
     */
    @FormUrlEncoded
    @POST("/posts/!q")
    fun postSearch(@Field("_keyword") keyword: String?,
                   @Field("_mode") mode: String?,
                   @Field("_postType") type: List<String>?,
                   @Field("_postStatus") status: List<String>?,
                   @Field("_posted") posted: List<Long>?,
                   @Field("_categoryId") categoryId: List<String>?,
                   @Field("_postedLte") postedLte: Long?,
                   @Field("_parentUri") parentUri: ArrayList<String>?,
                   @Field("_pushTarget") pushTarget: List<String>?,
                   @Field("_eventStatus") eventStatus: String?,
                   @Field("_schoolArea") schoolArea: List<String>?,
                   @Field("_classGrade") classGrade: List<String>?,
                   @Field("_postLand") postLand: List<String>?,
                   @Field("_userType") userType: List<String>?,
                   @Field("_postKeyword") postKeyword: List<String>?,
                   @Field("_deviceType") deviceType: List<String>?,
                   @Field("_bannerType") bannerType: List<String>?,
                   @Field("_positionType") positionType: List<String>?,
                   @Field("_displayStatus") displayStatus: String?,
                   @Field("_letterType") letterType: List<String>?,
                   @Field("_homeworkType") homeworkType: String?,
                   @Field("_classStatus") classStatus: String?,
                   @Field("_teacherMode") teacherMode: Boolean?,
                   @Field("_viewDeviceType") viewDeviceType: String? = "APP",
                   @Field("page") page: Int?,
                   @Field("size") size: Int?,
                   @Field("sort") sort: String?): Call<ResponseBody>

    /**
     * langType goes into the query as "_langType"; null omits it and sends only the uuid path.
     */
    @GET("/postTranslates/{uuid}")
    fun postTranslation(@Path(value = "uuid") uuid: String?, @Query("_langType") langType: String?): Call<ResponseBody>

    /**
     * Pins or unpins a post through a PATCH on its "/pin" sub-path. The body carries the requested
     * state.
     */
    @PATCH("/posts/{uuid}/pin")
    fun patchPostPin(@Path(value = "uuid") postUUID: String?, @Body data: RequestBody?): Call<ResponseBody>

    // PostNoteRead
    @POST("/sendMessages/postNoteRead")
    fun postNoteReadCreate(@Body data: RequestBody?): Call<ResponseBody>

    // PostComment
    @POST("/postComments")
    fun postCommentCreate(@Body data: RequestBody?): Call<ResponseBody>

    /**
     * Updates one comment by uuid with a caller-built body.
     */
    @PATCH("/postComments/{uuid}")
    fun postCommentUpdate(@Path(value = "uuid") uuid: String?, @Body data: RequestBody?): Call<ResponseBody>

    /**
     * If sort is omitted, Kotlin callers send two sort fields in this order,
     * "insertedTimestamp,desc" then "depth,asc". Passing null sends no sort field at all. The
     * default applies only when the argument is left out.
     */
    @FormUrlEncoded
    @POST("/postComments/!q")
    fun postCommentSearch(@Field("_post") postUri: String?,
                          @Field("_parentCommentId") parentCommentId: String?,
                          @Field("_depth") depth: Int?,
                          @Field("_del") del: Boolean?,
                          @Field("page") page: Int?,
                          @Field("size") size: Int? ,
                          @Field("sort") sort: List<String>? = listOf("insertedTimestamp,desc", "depth,asc")): Call<ResponseBody>

    /**
     * Because the return type is Response, a non-2xx status comes back as a response the caller
     * checks with isSuccessful instead of an exception. Network failures still throw. Each null
     * query value is omitted.
     */
    @GET("/posts/{postId}/comment")
    suspend fun postComment(@Path(value = "postId") postId: String?,
                            @Query("commentId") commentId: String?,
                            @Query("condition") condition: String?,
                            @Query("order") order: String?): Response<ResponseBody>

    /**
     * Posts a report about a comment; its contents are entirely in the caller's body.
     */
    @POST("/postCommentReports")
    fun postCommentReports(@Body data: RequestBody?): Call<ResponseBody>

    // PostMains
    @GET("/postMains/{uuid}")
    fun postMainsRead(@Path(value = "uuid") uuid: String?, @Query(value = "viewDeviceType") viewDeviceType: String? = "APP"): Call<ResponseBody>

    /**
     * The field names here have no leading underscore, unlike postSearch. The Kotlin parameters
     * _deviceType, _bannerType, _positionType and _displayStatus are therefore sent as
     * "deviceType", "bannerType", "positionType" and "displayStatus". page and size are Long.
     */
    @FormUrlEncoded
    @POST("/postMains/!q")
    fun postMainsSearch(@Field("posted") posted: List<Long>?,
                        @Field("postType") postType: List<String>?,
                        @Field("postStatus") postStatus: List<String>?,
                        @Field("parentUri") parentUri: List<String>?,
                        @Field("keyword") keyword: String?,
                        @Field("pushTarget") pushTarget: List<String>?,
                        @Field("mode") mode: String?,
                        @Field("postedLte") postedLte: Long?,
                        @Field("postedGte") postedGte: Long?,
                        @Field("insertedTimestamp") insertedTimestamp: List<Long>?,
                        @Field("schoolArea") schoolArea: List<String>?,
                        @Field("classGrade") classGrade: List<String>?,
                        @Field("postLand") postLand: List<String>?,
                        @Field("userType") userType: List<String>?,
                        @Field("postKeyword") postKeyword: List<String>?,
                        @Field("timestampStartGte") timestampStartGte: Long?,
                        @Field("timestampEndLte") timestampEndLte: Long?,
                        @Field("deviceType") _deviceType: List<String>?,
                        @Field("bannerType") _bannerType: List<String>?,
                        @Field("positionType") _positionType: List<String>?,
                        @Field("displayStatus") _displayStatus: String?,
                        @Field("page") page: Long?,
                        @Field("size") size: Long?,
                        @Field("sort") sort: String?): Call<ResponseBody>

    // User
    @GET("/users/{uuid}")
    fun userRead(@Path(value = "uuid") uuid: String?): Call<ResponseBody>

    /**
     * Result type is String, so decoding depends on the converters the Retrofit instance was built
     * with, not on this interface.
     */
    @PATCH("/users/{uuid}")
    fun userUpdate(@Path(value = "uuid") uuid: String?, @Body data: RequestBody?): Call<String>

    /**
     * Every filter is optional: each null field is dropped, and non-null fields are combined in
     * one form.
     */
    @FormUrlEncoded
    @POST("/users/!q")
    fun userSearch(@Field("_userId") userId: String?,
                   @Field("_userName") userName: String?,
                   @Field("_userEmail") userEmail: String?,
                   @Field("_userMobile") userMobile: String?,
                   @Field("_userType") userType: String?,
                   @Field("_userStatus") userStatus: String?,
                   @Field("_loginId") loginId: String?,
                   @Field("_userSns") userSns: String?,
                   @Field("_insertedTimestamp") insertedTimestamp: String?,
                   @Field("page") page: Int?,
                   @Field("size") size: Int?,
                   @Field("sort") sort: String?): Call<ResponseBody>

    /**
     * asyncGetUserSign on the next declaration reads the same resource as a suspend function.
     */
    @GET("/userSign/{uuid}")
    fun getUserSign(@Path(value = "uuid") uuid: String?): Call<UserSign>

    /**
     * Returning UserSign directly means a non-2xx status throws HttpException from the suspend
     * call, so callers need a try/catch in place of checking a Response.
     */
    @GET("/userSign/{uuid}")
    suspend fun asyncGetUserSign(@Path(value = "uuid") uuid: String?): UserSign

    /**
     * PATCH has no path id, so the target is whatever the body and the request's authentication
     * identify; the response is parsed into UserCertification.
     */
    @PATCH("/user/certifications")
    fun userCertifications(@Body data: RequestBody?): Call<UserCertification>

    /**
     * Writes the sign resource that getUserSign reads, addressed by the same uuid path.
     */
    @PATCH("/userSign/{uuid}")
    fun patchUserSign(@Path(value = "uuid") uuid: String?, @Body data: RequestBody?): Call<ResponseBody>

    /**
     * Takes no parameters, so it returns the unanswered state for whatever the request's
     * authentication identifies.
     */
    @GET("/unanswered")
    fun getUnAnswered(): Call<UnAnswered.Read>

    /**
     * Reads the review record for a user; the response is converted into ReviewsResponse.
     */
    @GET("/reviews/{uuid}")
    fun getUserReviews(@Path(value = "uuid") uuid: String?): Call<ReviewsResponse>

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path, whereas
     * paths starting with "/" replace it. "ANDROID" is a fixed segment, and only uuid and status
     * vary.
     */
    @PATCH("reviews/{uuid}/ANDROID/{status}")
    fun patchUserReviews(@Path(value = "uuid") uuid: String?, @Path(value = "status") status: String?): Call<ResponseBody>

    // UserDevice
    @POST("/userDevices")
    suspend fun userDevice(@Body data: RequestBody?): Response<ResponseBody>

    /**
     * Sends one log entry built by the caller and returns the raw response.
     */
    @POST("/userLogs")
    fun userLog(@Body data: RequestBody?): Call<ResponseBody>

    @PATCH("/userDevices/{userId}/logout")
    fun logout(@Path(value = "userId") userId: String?): Call<ResponseBody>

    // SendMessage
    @POST("/sendMessages/certNumber")
    suspend fun awaitCertNumberCreate(@Body data: RequestBody?): Response<ResponseBody>

    /**
     * Both the phone and the number go in the path with no body, so Retrofit posts an empty body.
     * They are URL-encoded as path segments, and a non-2xx reply throws instead of returning
     * CertNumberRead.
     */
    @POST("/sendMessages/certNumber/{phone}/{certNumber}")
    suspend fun awaitCertNumberRead(@Path(value = "phone") phone: String?,
                                    @Path(value = "certNumber") certNumber: String?): CertNumberRead

    // Student
    @POST("/students")
    fun studentCreate(@Body data: RequestBody?): Call<ResponseBody>

    /**
     * No id in the path, so the body must identify the student being updated.
     */
    @PATCH("/students")
    fun studentUpdate(@Body data: RequestBody?): Call<ResponseBody>

    // ClassPost
    @GET("/clazzes/{classId}/post/{postType}/top")
    suspend fun awaitClassPostTop(@Path(value = "classId") classId: String?,
                                  @Path(value = "postType") postType: String?): Response<ResponseBody>

    // CheckMasterManager
    @GET("educationLetters/masterManagerCheck")
    suspend fun awaitCheckMasterManager(@Query("userId") userId: String?): CheckMasterManagerResponse

    // Class
    @GET("/clazzes/{uuid}")
    suspend fun awaitClassRead(@Path(value = "uuid") uuid: String?): Response<ResponseBody>

    // ClassSubscribe
    @FormUrlEncoded
    @POST("/clazzSubscribeViews/!q")
    suspend fun awaitClassSubscribeViewsSearch(
        @Field("userId") userId: String?,
        @Field("memberStatus") memberStatus: String? = "ACCEPT",
        @Field("page") page: Long = 0,
        @Field("size") size: Long = 1000,
        @Field("sort") sort: ArrayList<String>? = arrayListOf("insertedTimestamp,desc")
    ): ClazzSubscribeViewsDto

    /**
     * Suspend form of clazzSubscribeRead. It returns Response, so HTTP errors are not thrown and
     * the caller must check isSuccessful.
     */
    @GET("/clazzSubscribes/{uuid}")
    suspend fun awaitClazzSubscribeRead(
        @Path(value = "uuid") uuid: String?,
        @Query(value = "masking") masking: Boolean?
    ): Response<ResponseBody>

    /**
     * Same form fields as clazzSubscribesSearch, with an independent parameter list. A new filter
     * has to be added to both declarations to stay in step.
     */
    @FormUrlEncoded
    @POST("/clazzSubscribes/!q")
    suspend fun awaitClassSubscribesSearch(@Field("_clazz") clazzRes: String?,
                                           @Field("_user") userRes: String?,
                                           @Field("_userName") userName: String?,
                                           @Field("_memberRole") memberRole: List<String>?,
                                           @Field("_memberStatus") memberStatus: String?,
                                           @Field("_userType") userType: String?,
                                           @Field("_insertedTimestampLte") insertedTimestampLte: Long?,
                                           @Field("page") page: Int?,
                                           @Field("size") size: Int?,
                                           @Field("sort") sort: ArrayList<String>?): Response<ResponseBody>

    // User
    @FormUrlEncoded
    @POST("/users/!q")
    suspend fun awaitUserSearch(@Field("_userId") userId: String?,
                                @Field("_userName") userName: String?,
                                @Field("_userEmail") userEmail: String?,
                                @Field("_userMobile") userMobile: String?,
                                @Field("_userType") userType: String?,
                                @Field("_userStatus") userStatus: String?,
                                @Field("_loginId") loginId: String?,
                                @Field("_userSns") userSns: String?,
                                @Field("_insertedTimestamp") insertedTimestamp: String?,
                                @Field("page") page: Int?,
                                @Field("size") size: Int?,
                                @Field("sort") sort: String?): Response<ResponseBody>

    // Board
    @GET("/boards/{boardId}")
    suspend fun awaitBoardRead(
        @Path(value = "boardId") boardId: String?,
        @Query("visibleAllFolders") visibleAllFolders: Boolean = true): GetClassBoard.ReadResponse

    /**
     * Returns the parsed GetClassBoard.Response directly, so a non-2xx reply throws.
     * includeDeactivate has no default, and null leaves the parameter out of the query.
     */
    @GET("/clazzes/{classId}/board")
    suspend fun awaitClassBoardList(
        @Path(value = "classId") classId: String?,
        @Query("includeDeactivate") includeDeactivate: Boolean? /** 탈퇴한 유저가 작성한 글을 포함시킴 **/
    ): GetClassBoard.Response

    /**
     * No return type, so the call completes with Unit on success and throws HttpException on a
     * non-2xx status. The PatchClassBoard.Request body is serialized by the configured converter
     * and must not be null.
     */
    @PATCH("/boards/{boardId}")
    suspend fun awaitBoardUpdate(
        @Path(value = "boardId") boardId: String?,
        @Body body: PatchClassBoard.Request?)

    // BoardFolder
    @GET("/boardFolders/board/{boardId}/!q")
    suspend fun awaitFolderSearch(@Path(value = "boardId") boardId: String?): BoardFolder.SearchResponse

    /**
     * userId is sent as a query parameter next to the schoolId path; null omits it.
     */
    @GET("/meals/widget/schools/{schoolId}")
    suspend fun awaitGetTodayMeal(
        @Path(value = "schoolId") schoolId: String?,
        @Query("userId") userId: String?
    ): TodayMeal

    /**
     * GET with no arguments; the user it concerns comes from the request's authentication, and the
     * result is parsed into UserMobile.
     */
    @GET("/userMobile")
    suspend fun awaitGetUserMobile(): UserMobile

    /**
     * Returns Response, so a refused patch surfaces as an unsuccessful response instead of an
     * exception.
     */
    @PATCH("/clazzApplies/{uuid}")
    suspend fun awaitPatchClassApplies(@Path(value = "uuid") uuid: String?,
                                       @Body data: RequestBody?): Response<ResponseBody>

    /**
     * Suspend read parsed into UserSettingRecord.Response; it throws on any non-2xx status.
     */
    @GET("/users/{userId}/record")
    suspend fun awaitGetUserSettingRecord(@Path("userId") userId: String?): UserSettingRecord.Response

    /**
     * Parsed directly into GetSurveyRead.Response; a non-2xx status throws.
     */
    @GET("/surveys/{surveyId}")
    suspend fun awaitSurveyRead(@Path("surveyId") surveyId: String?): GetSurveyRead.Response

    /**
     * Both ids are path segments, and the result is parsed into GetPostCommentsOver. A failed
     * status throws HttpException.
     */
    @GET(" /postComments/post/{postId}/check/{userId}")
    suspend fun awaitPostCommentsOver(
        @Path("postId") postId: String?,
        @Path("userId") userId: String?
    ): GetPostCommentsOver

    /**
     * timestamp is a non-null Long, so it is always sent. The Boolean result is decoded by the
     * configured converter from the raw response body.
     */
    @GET("/surveys/news")
    suspend fun awaitGetSurveysNews(@Query("timestamp") timestamp: Long): Boolean

    /**
     * Relative path, so it resolves against the base URL. Only userType, sectionId and page are
     * required. If omitted, deviceType and viewDeviceType default to "APP", sort to one
     * "posted,desc" field and size to 20.
     */
    @FormUrlEncoded
    @POST("sectionMain/more")
    suspend fun awaitPostSectionMainMore(@Field("userType") userType: String?,
                                         @Field("sectionId") sectionId: Int,
                                         @Field("page") page: Int,
                                         @Field("deviceType") deviceType: String? = "APP",
                                         @Field("viewDeviceType") viewDeviceType: String? = "APP",
                                         @Field("sort") sort: List<String>? = listOf("posted,desc"),
                                         @Field("size") size: Int = 20): SectionMain

    /**
     * Same GET as postMainsRead, including the "APP" viewDeviceType default. The body is parsed
     * into PostDetailDto, and a non-2xx reply throws.
     */
    @GET("/postMains/{uuid}")
    suspend fun awaitPostMainRead(@Path(value = "uuid") uuid: String?,
                                  @Query(value = "viewDeviceType") viewDeviceType: String? = "APP"): PostDetailDto


    // section_main
    @GET("/v2/sectionMain/{userType}/APP")
    fun sectionMain(@Path(value = "userType") userType: String?): Call<ArrayList<SectionMain>>

    /**
     * Relative path with three segments. The timestamp travels as a String segment, so the caller
     * chooses its format.
     */
    @GET("clazzes/{classId}/post/{postType}/uncheck/{timestamp}")
    suspend fun getPostTypeUpdateCheck(@Path(value = "classId") classId: String?,
                                       @Path(value = "postType") postType: String?,
                                       @Path(value = "timestamp") timestamp: String?):PostTypeUpdateCheck

    // Server Health Check Alarm Time
    @GET("/healthChecks")
    fun healthChecks(): Call<HealthCheckAlarmTime>

    // TeacherEletter
    @GET("/educationLetters/teacherEletterCheck/{schoolId}")
    fun getTeacherEletterCheck(@Path(value = "schoolId") schoolId: String?): Call<TeacherEletterCheckResponse>

    // address search
    @GET("/addresses")
    fun addressSearch(@Query("countPerPage") countPerPage: Int?,
                      @Query("currentPage") currentPage: Int?,
                      @Query("keyword") keyword: String?): Call<AddressSearchModel>

    // school apply request
    @FormUrlEncoded
    @POST("/schoolApplies")
    fun schoolApplyCreate(@Field("schoolName") schoolName: String?,
                          @Field("schoolKind") schoolKind: String?,
                          @Field("address1") address1: String?,
                          @Field("address2") address2: String?,
                          @Field("homepage") domain: String?,
                          @Field("tel1") tel1: String?,
                          @Field("tel2") tel2: String?,
                          @Field("tel3") tel3: String?): Call<ResponseBody>

    // school search
    @FormUrlEncoded
    @POST("/schools/!q")
    fun schoolSearch(@Field("_schoolName") schoolName: String?,
                     @Field("page") page: Int?,
                     @Field("size") size: Int?,
                     @Field("sort") sort: String?): Call<ResponseBody>

    // school Read
    @GET("/schools/{uuid}")
    fun schoolRead(@Path(value = "uuid") uuid: String?): Call<ResponseBody>

    // SchoolPost
    @GET("/schools/{schoolId}/post")
    suspend fun schoolPostSearch(@Path(value = "schoolId") schoolId: String?,
                                 @Query("postType") postType: List<String>?,
                                 @Query("postStatus") postStatus: List<String>?,
                                 @Query("keyword") keyword: String?,
                                 @Query("teacherMode") teacherMode: Boolean?,
                                 @Query("reply") reply: Boolean?, // 댓글 필터값
                                 @Query("viewDeviceType") viewDeviceType: String? = "APP",
                                 @Query("page") page: Int?,
                                 @Query("size") size: Int?,
                                 @Query("sort") sort: List<String>? = listOf("insertedTimestamp,desc")
    ):Response<ResponseBody>

    // GroupInfomation
    @FormUrlEncoded
    @POST("/informations/!q")
    fun informationSearch(@Field("_infoTitle") _infoTitle: String?,
                          @Field("_infoType") _infoType: String?,
                          @Field("_infoStatus") _infoStatus: String?,
                          @Field("page") page: Int?,
                          @Field("size") size: Int?,
                          @Field("sort") sort: List<String>?): Call<ResponseBody>

    // school subscribe
    @POST("/schoolSubscribes")
    fun schoolSubscribeCreate(@Body data: RequestBody?): Call<ResponseBody>

    // school unsubscribe
    @DELETE("/schoolSubscribes/{uuid}")
    fun schoolSubscribeDelete(@Path(value = "uuid") uuid: String?): Call<ResponseBody>

    /**
     * Sends schoolId and userId without the underscore prefix that other searches use. page and
     * size are Long, and null filters are omitted.
     */
    @FormUrlEncoded
    @POST("/schoolSubscribeViews/!q")
    fun schoolSubscribeViewsSearch(@Field("schoolId") schoolId: String?,
                                   @Field("userId") userId: String? ,
                                   @Field("page") page: Long?,
                                   @Field("size") size: Long? ,
                                   @Field("sort") sort: String?): Call<SchoolSubscribeViewsDto>

    // EducationLetter
    @FormUrlEncoded
    @POST("/educationLetters/subscription")
    fun homeLetterSubscription(@Field("elGroupStudentClassId") elGroupStudentClassId: String?,
                               @Field("studentNo") studentNo: String?,
                               @Field("studentName") studentName: String?,
                               @Field("mobile") mobile: String?,
                               @Field("userId") userId: String?,
                               @Field("insertedUser") insertedUser: String?): Call<StatusDto>

    /**
     * Unsubscribes by schoolId and userId, not by subscription uuid. insertedUser is passed
     * separately from userId, and the result is parsed into StatusDto.
     */
    @FormUrlEncoded
    @POST("/educationLetters/userUnsubscribe")
    fun homeLetterUnsubscription(@Field("schoolId") schoolId: String?,
                                 @Field("userId") userId: String?,
                                 @Field("insertedUser") insertedUser: String?): Call<StatusDto>

    /**
     * Check for one user at one school; both ids are query parameters, and either is left out when
     * null.
     */
    @GET("/educationLetters/userSubscribeCheck")
    fun homeLetterUserSubscribe(@Query("schoolId") schoolId: String?,
                                @Query("userId") userId: String?): Call<SubscribeDto>

    /**
     * School-level version of the previous check, keyed only by schoolId.
     */
    @GET("/educationLetters/schoolSubscribeCheck")
    fun homeLetterSchoolSubscribe(@Query("schoolId") schoolId: String?): Call<SubscribeDto>

    // EducatoinLetterInviteCard
    @GET("/educationLetters/inviteSchoolList")
    fun homeLetterInviteSchoolList(@Query("mobile") mobile: String?): Call<InviteSchoolListDto>

    /**
     * Looks up the invite card for a mobile number at one school, with both values in the query.
     */
    @GET("/educationLetters/inviteCardInfo")
    fun homeLetterInviteCardInfo(@Query("schoolId") schoolId: String?,
                                 @Query("mobile") mobile: String?): Call<InviteCardInfoDto>

    /**
     * Lists the class groups for a school; the result is parsed into ClassGroupListDto.
     */
    @GET("/educationLetters/classGroupList")
    fun homeLetterClassGroupList(@Query("schoolId") schoolId: String?): Call<ClassGroupListDto>

    /**
     * Each id in elInviteCardLetterIdList becomes a separate "elInviteCardLetterIdList" field.
     * agreementYn is a String flag sent as given, and the call answers for every listed card at
     * once.
     */
    @FormUrlEncoded
    @POST("/educationLetters/inviteCardAgree")
    fun homeLetterInviteCardAgree(@Field("elInviteCardLetterIdList") elInviteCardLetterIdList: ArrayList<String>?,
                                  @Field("userId") userId: String?,
                                  @Field("agreementYn") agreementYn: String?): Call<StatusDto>

    // user Search
    @FormUrlEncoded
    @POST("/userAccounts/!q")
    fun userAccountsSearch(
        @Field("username") username: String?,
        @Field("page") page: Int?,
        @Field("size") size: Int?,
        @Field("sort") sort: String?
    ): Call<ResponseBody>

    /**
     * Paged search over notification boxes filtered by the "_user" value; null filters are
     * dropped.
     */
    @FormUrlEncoded
    @POST("/notificationBoxes/!q")
    fun notificationBoxSearch(@Field("_user") _user: String?,
                              @Field("page") page: Int?,
                              @Field("size") size: Int?,
                              @Field("sort") sort: String?): Call<ResponseBody>

    /**
     * Updates one notification box, for example its read state, with a caller-built body.
     */
    @PATCH("/notificationBoxes/{uuid}")
    fun notificationBoxUpdate(@Path(value = "uuid") uuid: String?, @Body data: RequestBody?): Call<ResponseBody>

    @GET
    fun downloadFile(@Url url: String): Call<ResponseBody>

    @Multipart
    @POST("/multipart")
    fun uploadFile(
        @Part part: MultipartBody.Part?
    ): Call<UploadResponse>

    /**
     * Every value is a query parameter, so names and image URLs are URL-encoded into the request
     * line. The snake_case parameter names match the query keys they are sent as.
     */
    @GET("/mvoip")
    fun fetchMvoip(
        @Query("sendId") sendId: String?,
        @Query("recvId") recvId: String?,
        @Query("caller_name") caller_name: String?,
        @Query("caller_img_url") caller_img_url: String?,
        @Query("callee_name") callee_name: String?,
        @Query("callee_img_url") callee_img_url: String?,
        @Query("classId") classId: String?,
        @Query("appendData") appendData: String?
    ): Call<ResponseBody>

    /**
     * The uuid parameter is sent as "userId". page is a non-null Int and is always in the query.
     */
    @GET("/mvoipCall")
    fun callListInfo(
        @Query("userId") uuid: String?,
        @Query("page") page: Int
    ): Call<ChatCallListData>

    /**
     * The Kotlin localAuthkey is sent under the query key "authkey".
     */
    @GET("/mvoipStatus")
    fun mvoipStatus(
        @Query("authkey") localAuthkey: String?,
        @Query("caller") caller: String?,
        @Query("status") status: String?
    ): Call<ResponseBody>

    /**
     * Same "/mvoipCall" path as callListInfo, but it POSTs a body and returns it raw.
     */
    @POST("/mvoipCall")
    fun callListPush(
        @Body data: RequestBody?
    ): Call<ResponseBody>

    /**
     * classId narrows the lookup to a class context and is omitted when null.
     */
    @GET("/chatUserInfo/{uuid}")
    fun chatUserInfo(
        @Path(value = "uuid") uuid: String?,
        @Query("classId") classId: String?
    ): Call<ResponseBody>

    /**
     * searchText and classId are optional filters; null leaves each one out of the query.
     */
    @GET("/chatUserList/{uuid}")
    fun chatUserList(
        @Path(value = "uuid") uuid: String?,
        @Query("searchText") searchText: String?,
        @Query("classId") classId: String?
    ): Call<ChatUserList>

    /**
     * The body is a JSON object whose "currentTimeMillis" is a Boolean for the room at timestamp
     * (the server's now when null, which leaves the query out).
     */
    @GET("/chatTimestamp/{roomId}")
    fun chatTimestamp(
        @Path(value = "roomId") roomId: String?,
        @Query("timestamp") timestamp: Long?
    ): Call<ResponseBody>

    /**
     * Reads a message count for the user in the path; callers parse the raw body themselves.
     */
    @GET("/chatUserMsgCnt/{uuid}")
    fun chatUserMsgCnt(
        @Path(value = "uuid") uuid: String?
    ): Call<ResponseBody>

    /**
     * Differs from myRoomRead only in path, "/chatRe" against "/chat". Each element of uuid is
     * sent as a repeated "user" query parameter.
     */
    @GET("/chatRe")
    fun myRoomReadRe(
        @Query("user") uuid: ArrayList<String>?,
        @Query("classId") classId: String?,
        @Query("roomId") roomId: String?,
        @Query("page") page: Int,
        @Query("sort") sort: String?
    ): Call<ChatMyRoomReadDTO>

    /**
     * All-rooms read with an explicit size and no roomId; myRoomAllReadRe sends the same query to
     * "/chatRe".
     */
    @GET("/chat")
    fun myRoomAllRead(
        @Query("user") uuid: ArrayList<String>?,
        @Query("classId") classId: String?,
        @Query("page") page: Int,
        @Query("sort") sort: String?,
        @Query("size") size: Int
    ): Call<ChatMyRoomReadDTO>

    /**
     * Mirror of myRoomAllRead on "/chatRe"; page and size are non-null and always sent.
     */
    @GET("/chatRe")
    fun myRoomAllReadRe(
        @Query("user") uuid: ArrayList<String>?,
        @Query("classId") classId: String?,
        @Query("page") page: Int,
        @Query("sort") sort: String?,
        @Query("size") size: Int
    ): Call<ChatMyRoomReadDTO>

    /**
     * Single-room read on "/chat". Its query is the same as myRoomReadRe's, with roomId and no
     * size.
     */
    @GET("/chat")
    fun myRoomRead(
        @Query("user") uuid: ArrayList<String>?,
        @Query("classId") classId: String?,
        @Query("roomId") roomId: String?,
        @Query("page") page: Int,
        @Query("sort") sort: String?
    ): Call<ChatMyRoomReadDTO>

    /**
     * Shares POST "/chat" with createGroupChatRoom. This form sends only a body and parses the
     * reply into ChatMessageDTO.
     */
    @POST("/chat")
    fun createChatRoom(
        @Body data: RequestBody?
    ):Call<ChatMessageDTO>

    /**
     * roomType and memberType are sent in the query while the body carries the room data, and the
     * reply is raw. null query values are dropped.
     */
    @POST("/chat")
    fun createGroupChatRoom(
        @Query("roomType") roomType: String?,
        @Query("memberType") memberType: String?,
        @Body data: RequestBody?
    ):Call<ResponseBody>

    /**
     * The path segment is the push-setting id, named pushSettingUUID in Kotlin. The body holds the
     * new settings.
     */
    @PATCH("/chatSettings/{pushSetting}")
    fun updateChatRoomSetting(
        @Path(value = "pushSetting") pushSettingUUID: String?,
        @Body data: RequestBody?
    ): Call<ResponseBody>

    /**
     * POSTs a body describing several rooms and parses the combined answer into ChatBatchDataR.
     */
    @POST("/chatEach")
    fun multiChatRoomSearch(
        @Body data: RequestBody?
    ): Call<ChatBatchDataR>

    /**
     * contentTypes defaults to null, which sends no filter. Given a list, it sends one
     * "contentTypes" parameter per element. size defaults to 20 and page is required.
     */
    @GET("/chatMessages/{uuid}")
    fun roomMessageRead(
        @Path(value = "uuid") roomUUID: String?,
        @Query("page") page: Int,
        @Query("sort") sort: String?,
        @Query("contentTypes") contentTypes: ArrayList<String>? = null,
        @Query("size") size: Int? = 20
    ): Call<ChatMyRoomReadDTO>

    /**
     * reply is a String filter; every null field is left out of the form.
     */
    @FormUrlEncoded
    @POST("/postNotReplies/!q")
    fun postNotReplies(
        @Field("reply") reply: String?,
        @Field("page") page: Int?,
        @Field("size") size: Int?,
        @Field("sort") sort: String?
    ): Call<ResponseBody>

    /**
     * No arguments; the result is parsed into NotRepliesCheck.
     */
    @GET("/postNotReplies/check")
    fun getNotRepliesCheck(): Call<NotRepliesCheck>

    /**
     * Homework counterpart of getNotRepliesCheck, parsed into NotSubmitCheck.
     */
    @GET("/postNotSubmitHomework/check")
    fun getNotSubmitHomeworkCheck(): Call<NotSubmitCheck>

    /**
     * Searches once-check records by flag and user. The result is typed as OnceCheckSearchModel,
     * and the matching create call follows.
     */
    @FormUrlEncoded
    @POST("/onceChecks/!q")
    fun onceCheckSearch(@Field("_flag") _flag: String?,
                        @Field("_user") _user: String?,
                        @Field("page") page: Int?,
                        @Field("size") size: Int?,
                        @Field("sort") sort: String?): Call<OnceCheckSearchModel>

    /**
     * Creates a once-check record from the caller's body.
     */
    @POST("/onceChecks")
    fun onceCheckCreate(
        @Body data:  RequestBody?): Call<ResponseBody>

    /**
     * If omitted, size defaults to 1000 and sort to three fields, "year,asc", "month,asc" and
     * "day,asc", in that order. Each element of _yyyymmdd becomes a repeated "_yyyymmdd" field.
     */
    @FormUrlEncoded
    @POST("/calenderHolidays/!q")
    fun calenderHoldaySearch(@Field("_year") _year: String?,
                             @Field("_month") _month: String?,
                             @Field("_day") _day: String?,
                             @Field("_yyyymmdd") _yyyymmdd: List<String>?,
                             @Field("page") page: Int?,
                             @Field("size") size: Int? = 1000,
                             @Field("sort") sort: List<String>? = listOf("year,asc","month,asc","day,asc")): Call<CalenderHolidayDto>

    /**
     * size defaults to 1000, but sort, which comes after it, has no default. A Kotlin caller who
     * keeps the default size must therefore pass sort by name.
     */
    @FormUrlEncoded
    @POST("/postCalenders/!q")
    fun postCalenderSearch(@Field("_parentUri") _parentUri: ArrayList<String>?,
                           @Field("_postType") _postType: List<String>?,
                           @Field("_posted") _posted: List<Long>?,
                           @Field("_postStatus") _postStatus: List<String>?,
                           @Field("_del") _del: Boolean?,
                           @Field("_mode") _mode: String?,
                           @Field("page") page: Int?,
                           @Field("size") size: Int? = 1000,
                           @Field("sort") sort: List<String>?): Call<PostCalenderDto>

    /**
     * Updates one homework user comment by uuid; the caller supplies the changes in the body.
     */
    @PATCH("/postHomeworkUserComments/{uuid}")
    fun postHomeworkUserCommentUpdate(@Path(value = "uuid") uuid: String?, @Body data: RequestBody?): Call<ResponseBody>

    /**
     * Reads one homework user record, parsed into PostHomeworkUserDto.
     */
    @GET("/postHomeworkUsers/{uuid}")
    fun postHomeworkUserRead(@Path(value = "uuid") uuid: String?): Call<PostHomeworkUserDto>

    /**
     * Creates a homework user comment from a caller-built body.
     */
    @POST("/postHomeworkUserComments")
    fun postHomeworkUserCommentCreate(@Body data: RequestBody?): Call<ResponseBody>

    /**
     * Updates the homework user record addressed by uuid.
     */
    @PATCH("/postHomeworkUsers/{uuid}")
    fun postHomeworkUserUpdate(@Path(value = "uuid") uuid: String?, @Body data: RequestBody?): Call<ResponseBody>

    /**
     * Creates a homework user record; the body carries every field.
     */
    @POST("/postHomeworkUsers")
    fun postHomeworkUserCreate(@Body data: RequestBody?): Call<ResponseBody>

    /**
     * The search is on the "/v2" path and filters by postId and classId. page and size are Long,
     * and each sort element becomes its own "sort" field.
     */
    @FormUrlEncoded
    @POST("/v2/postHomeworkUsers/!q")
    fun postHomeworkUserSearchV2(
        @Field("postId") postId: String?,
        @Field("classId") classId: String?,
        @Field("page") page: Long?,
        @Field("size") size: Long?,
        @Field("sort") sort: ArrayList<String>?): Call<PostHomeworkUsersDto>

    /**
     * Filters comments by the homework user reference and workId; null filters are dropped from
     * the form.
     */
    @FormUrlEncoded
    @POST("/postHomeworkUserComments/!q")
    fun postHomeworkUserCommentSearch(
        @Field("postHomeworkUser") postHomeworkUser: String?,
        @Field("workId") workId: String?,
        @Field("page") page: Long?,
        @Field("size") size: Long?,
        @Field("sort") sort: ArrayList<String>?): Call<PostHomeworkUserCommentSearch>

    /**
     * Both fields have defaults, so appVersionSearch() posts
     * "_osType=ANDROID&sort=insertedTimestamp,desc". Passing null for either drops that field.
     */
    @FormUrlEncoded
    @POST("/appVersions/!q")
    fun appVersionSearch(
        @Field("_osType") _osType: String? = "ANDROID",
        @Field("sort") sort: String? = "insertedTimestamp,desc"): Call<AppVersionsDto>

    // safe phone
    @FormUrlEncoded
    @POST("/userSafePhones/!q")
    fun safePhoneSearch(
        @Field("_user") _user: String?,
        @Field("_used") _used: Boolean?,
        @Field("page") page: Int?,
        @Field("size") size: Int?,
        @Field("sort") sort: String?): Call<SafePhonesDto>

    /**
     * Posts a deactivation for the user described in the body and returns the raw response.
     */
    @POST("/userDeactivates")
    fun userDeactivate(
        @Body data:  RequestBody?): Call<ResponseBody>

    // user create
    @POST("/users")
    fun userCreate(
        @Body data:  RequestBody?): Call<String>

    /**
     * packSeq selects the pack; page and size are Long, and userType filters the items.
     */
    @FormUrlEncoded
    @POST("/stickerItems/!q")
    fun stickerItemsSearch(
        @Field("packSeq") packSeq: Long?,
        @Field("page") page: Long?,
        @Field("size") size: Long?,
        @Field("userType") userType: String?): Call<StickerItemsSearch>

    /**
     * Lists sticker packs page by page for a userType, parsed into StickerPacksSearch.
     */
    @FormUrlEncoded
    @POST("/stickerPacks/!q")
    fun stickerPacksSearch(
        @Field("page") page: Long?,
        @Field("size") size: Long?,
        @Field("userType") userType: String?): Call<StickerPacksSearch>

    /**
     * used is a non-null Boolean, so "used=true" is always sent unless overridden. The three view
     * flags default to null and are omitted until set. sort defaults to "sortNo,asc" and size to
     * 1000.
     */
    @FormUrlEncoded
    @POST("/cpCategories/!q")
    fun cpCategoryNames(
        @Field("cpId") cpId: String?,
        @Field("used") used: Boolean = true,
        @Field("viewTeacher") viewTeacher: Boolean? = null,
        @Field("viewParents") viewParents: Boolean? = null,
        @Field("viewStudent") viewStudent: Boolean? = null,
        @Field("sort") sort: String? = "sortNo,asc",
        @Field("size") size: Int = 1000): Call<CpCategoryLists>

    /**
     * Reads one item by id, parsed into CpDetail.
     */
    @GET("/cps/{currentId}")
    fun cpRead(@Path(value = "currentId") currentId: String?): Call<CpDetail>

    /**
     * Only page is required. Defaults send two sort fields, "recommendation,desc" then "name,asc",
     * plus size 20, used=true, usedPage=true and del=false. The view flags are left out unless
     * given.
     */
    @FormUrlEncoded
    @POST("/cps/!q")
    fun cpListMain(
        @Field("sort") sort: List<String>? = listOf("recommendation,desc", "name,asc"),
        @Field("page") page: Int,
        @Field("size") size: Int = 20,
        @Field("used") used: Boolean = true,
        @Field("usedPage") usedPage: Boolean = true,
        @Field("del") del: Boolean = false,
        @Field("viewTeacher") viewTeacher: Boolean? = null,
        @Field("viewParents") viewParents: Boolean? = null,
        @Field("viewStudent") viewStudent: Boolean? = null): Call<CpMainList>


    /**
     * Posts to the same endpoint as awaitClassSubscribeViewsSearch but with more filters.
     * memberRole is sent under "memberRoles", and masking is a String here, not a Boolean.
     */
    @FormUrlEncoded
    @POST("/clazzSubscribeViews/!q")
    fun classSubscribeViewsSearch(
        @Field("memberChildName") memberChildName: String?,
        @Field("memberStatus") memberStatus: String?,
        @Field("memberRoles") memberRole: List<String>?,
        @Field("userType") userType: String?,
        @Field("insertedTimestamp") insertedTimestamp: Long?,
        @Field("userId") userId: String?,
        @Field("userName") userName: String?,
        @Field("classId") classId: String?,
        @Field("insertedTimestampLte") insertedTimestampLte: Long?,
        @Field("page") page: Long?,
        @Field("size") size: Long?,
        @Field("masking") masking: String?,
        @Field("sort") sort: ArrayList<String>?): Call<ClazzSubscribeViewsDto>

    /**
     * Paged search of read records filtered by "_user" and "_post".
     */
    @FormUrlEncoded
    @POST("/postReadUsers/!q")
    fun postReadUsersSearch(
        @Field("_user") _user: String?,
        @Field("_post") _post: String?,
        @Field("page") page: Int?,
        @Field("size") size: Int?,
        @Field("sort") sort: String?): Call<ResponseBody>

    /**
     * Records that a user read a post; the body names both.
     */
    @POST("/postReadUsers")
    fun postReadUserCreate(
        @Body data: RequestBody?
    ): Call<ResponseBody>

    /**
     * Reads the settings addressed by uuid, parsed into NotificationSettings.
     */
    @GET("/notificationSettings/{uuid}")
    fun notificationSettingsRead(@Path(value = "uuid") uuid: String?
               ): Call<NotificationSettings>

    /**
     * Writes the settings that notificationSettingsRead returns, using the same uuid.
     */
    @PATCH("/notificationSettings/{uuid}")
    fun notificationSettingsUpdate(@Path(value = "uuid") uuid: String?, @Body data: RequestBody?): Call<ResponseBody>

    /**
     * Despite the name, this is a GET. The mobile number is a URL-encoded path segment, and a
     * non-2xx reply throws instead of returning UserDto.
     */
    @GET("/userMobile/{userMobile}")
    suspend fun postUserMobile(@Path(value = "userMobile") userMobile: String?): UserDto

    // UserLike
    @POST("/userLikes")
    fun userLikeCreate(@Body data: RequestBody?): Call<ResponseBody>

    /**
     * Removes the like addressed by uuid; the matching create is userLikeCreate.
     */
    @DELETE("/userLikes/{uuid}")
    fun userLikeDelete(@Path(value = "uuid") uuid: String?): Call<ResponseBody>

    /**
     * postIds are sent as repeated "postId" fields with no underscore, unlike "_user" and
     * "_posted". size defaults to 20L when omitted.
     */
    @FormUrlEncoded
    @POST("/userLikes/!q")
    fun userLikeSearch(
        @Field("_user") userUri: String?,
        @Field("postId") postIds: List<String>?,
        @Field("_posted") posted: List<Long>?,
        @Field("page") page: Long?,
        @Field("size") size: Long? = 20L,
        @Field("sort") sort: List<String>?): Call<UserLikesDto>

    // UserScrap
    @POST("/userScraps")
    fun userScrapCreate(@Body data: RequestBody?): Call<ResponseBody>

    /**
     * Removes the scrap addressed by uuid; the matching create is userScrapCreate.
     */
    @DELETE("/userScraps/{uuid}")
    fun userScrapDelete(@Path(value = "uuid") uuid: String?): Call<ResponseBody>

    /**
     * viewDeviceType defaults to "APP" but comes before page, size and sort. Callers who keep the
     * default must name those three, and list filters repeat their field once per element.
     */
    @FormUrlEncoded
    @POST("/userScraps/!q")
    fun userScrapSearch(
        @Field("_user") userUri: String?,
        @Field("_post") post: List<String>?,
        @Field("_posted") posted: List<Long>?,
        @Field("_keyword") keyword: String?,
        @Field("_postStatus") postStatus: List<String>?,
        @Field("_viewDeviceType") viewDeviceType: String? = "APP",
        @Field("page") page: Int?,
        @Field("size") size: Int?,
        @Field("sort") sort: String?
    ): Call<ResponseBody>

}
