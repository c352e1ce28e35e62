package com.evvotec.app.hiclass.android.refactoring.repository

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.net.HICLASS_API_DOMAIN
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.net.model.MemberStatus
import com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribeDTO
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.safeCall
import com.evvotec.app.hiclass.android.refactoring.api.safeCallNotFLow
import com.evvotec.app.hiclass.android.refactoring.api.response.GetAttendanceDetail
import com.evvotec.app.hiclass.android.refactoring.api.response.GetAttendanceGuide
import com.evvotec.app.hiclass.android.refactoring.api.response.GetAttendanceSetting
import com.evvotec.app.hiclass.android.refactoring.api.response.GetAttendanceUnconfirmed
import com.evvotec.app.hiclass.android.refactoring.api.response.GetAttendanceUse
import com.evvotec.app.hiclass.android.refactoring.api.response.GetAttendances
import com.evvotec.app.hiclass.android.refactoring.api.response.GetBoardFolderExist
import com.evvotec.app.hiclass.android.refactoring.api.response.GetClassBoard
import com.evvotec.app.hiclass.android.refactoring.api.response.GetClassStudentUsers
import com.evvotec.app.hiclass.android.refactoring.api.response.GetClassStudents
import com.evvotec.app.hiclass.android.refactoring.api.response.PatchAttendances
import com.evvotec.app.hiclass.android.refactoring.api.response.PostAttendances
import com.evvotec.app.hiclass.android.refactoring.api.response.PostBoardFolder
import com.evvotec.app.hiclass.android.refactoring.api.response.PostClassSubscribeViews
import com.evvotec.app.hiclass.android.refactoring.api.response.PostHoliDays
import com.evvotec.app.hiclass.android.refactoring.api.response.PostPushCheck
import com.evvotec.app.hiclass.android.refactoring.api.response.PutAttendancesFiles
import com.evvotec.app.hiclass.android.refactoring.api.response.UpdateSubscribeUser
import com.evvotec.app.hiclass.android.refactoring.api.service.ApiService
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

/**
 * Wraps ApiService with mixed error styles: safeCall methods return a Flow, safeCallNotFLow
 * returns an ApiResponse, some return Result, and the rest let exceptions from the service reach
 * the caller.
 */
class NewClassRepository(private val service: ApiService) {

    //region Fordlers
    // 공유 폴더 단건 조회
    suspend fun getBoardFolder(folderId: String): Flow<ApiResponse<GetClassBoard.Response.Folder>> = safeCall { service.awaitGetBoardFolder(folderId) }

    // 공유 폴더 순서 변경
    suspend fun updateBoardFolderSortNo(boardId: String, data: PostBoardFolder.SortNoRequest) : Flow<ApiResponse<Unit>> = safeCall { service.awaitUpdateBoardFolderSortNo(boardId, data) }
    //endregion

    //region Exist
    // 공유 폴더 & 게시글 존재 유무
    suspend fun getBoardFolderExist(folderId: String) : ApiResponse<GetBoardFolderExist.Response> = safeCallNotFLow { service.awaitGetBoardFolderPostExist(folderId) }
    //endregion

    //region Push
    // 메시지 푸시 수신 동의 파리미터 X
    suspend fun postPushCheck() : Flow<ApiResponse<Unit>> = safeCall {
        // Throws before any request is made when no user uuid is stored, so the failure surfaces
        // through safeCall rather than from the server.
        val userId = AppMain.prefs.userUuid ?: throw RuntimeException("not found userId")
        val body = PostPushCheck.Request(userId)
        service.awaitPostPushCheck(body)
        // Emits Unit whatever the push-check call returns, so collectors only learn whether it
        // succeeded.
        return@safeCall Unit
    }
    //endregion

    //region Subscribes
    suspend fun updateSubscribeUser(
        userId: String,
        memberClassNumber: String? = null,
        memberChildName: String? = null,
        memberStatus: String? = null,
        memberRole: String? = null,
        clazz: String? = null,
        user: String? = null,
    ) : Result<Unit> {
        val body = UpdateSubscribeUser.Request(
            memberClassNumber = memberClassNumber,
            memberChildName = memberChildName,
            memberStatus = memberStatus,
            memberRole = memberRole,
            clazz = clazz,
            user = user,
        )

        // Every failure is returned as Result.failure instead of thrown, so callers must inspect
        // the Result.
        return try {
            service.awaitPatchSubscribeUser(userId, body)
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    // 학급 구성원 조회
    suspend fun getClassStudentUsers(userId: String, classId: String): GetClassStudentUsers.Response {
        return service.awaitGetClassStudentUsers(userId, classId)
    }
    //endregion

    //region ClassStudents
    // 학급 학생 조회
    suspend fun getClassStudents(
        classId: String,
        studentName: String? = null,
        studentNo: Int? = null
    ): GetClassStudents.Response {
        // The service takes studentNo before studentName, the reverse of this method's parameter
        // order.
        return service.awaitGetSearchClassStudents(
            classId,
            studentNo,
            studentName
        )
    }
    //endregion

    suspend fun getAttendanceGuides(classId: String): Result<GetAttendanceGuide.Response> {
        return try {
            Result.success(service.awaitGetAttendanceGuides(classId))
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
    //endregion

    //region ClassSubscribes
    suspend fun postSearchClassSubscribeView(
        classId : String? = null,
        memberRole: List<MemberRole>? = null,
        memberStatus: MemberStatus? = null,
        page: Long? = null,
        size: Long? = null,
        sort: List<String>? = null
    ): PostClassSubscribeViews.Response {
        // Enum filters are sent by name. A null filter stays null, while an empty role list
        // becomes an empty list.
        return service.awaitPostSearchClassSubscribeViews(
            memberStatus = memberStatus?.let { it.name },
            memberRole = memberRole?.let { arrayListOf<String>().apply { for(item in it) { add(item.name) } }  },
            clazz = classId,
            page = page,
            size = size,
            sort = sort
        )
    }
    //endregion

    //region Attendances
    suspend fun getAttendanceUnconfirmed(classId: String): GetAttendanceUnconfirmed.Response {
        return service.awaitGetAttendanceUnconfirmed(classId)
    }

    suspend fun postAttendances(
        body: PostAttendances.Request
    ) {
        // The service result is discarded; errors reach the caller as exceptions.
        service.awaitPostAttendances(body)
    }
    //endregion

    //region Holidays
    suspend fun postHolidays(
        body: PostHoliDays.Request
    ): PostHoliDays.Response {
        // Only the date, paging and sort fields of the request are forwarded; the date comes from
        // get_yyyymmdd().
        return service.awaitPostHoliDays(
            yyyymmdd = body.get_yyyymmdd(),
            page = body.page,
            size = body.size,
            sort = body.sort,
        )
    }
    //endregion

    suspend fun getAttendances(
        classId: String,
        studentName: String? = null,
        insertedUserId: String? = null,
        attendanceMonth: String? = null,
        isConfirmed: Boolean,
        page: Int = 0,
        size: Int = 100,
        sort: List<String>? = null
    ) : GetAttendances.Response {
        // Newest attendance date first, with newer inserts breaking ties. A caller's list, even an
        // empty one, replaces this default entirely.
        val sort = sort ?: listOf("attendanceDate,desc", "insertedTimestamp,desc")
        // isConfirmed is sent as the isNormal filter, and attendanceMonth as attendanceDate.
        return service.awaitGetAttendances(
            clazz = classId,
            isNormal = isConfirmed,
            studentName = studentName,
            attendanceDate = attendanceMonth,
            user = insertedUserId,
            page = page,
            size = size,
            sort = sort
        )
    }

    suspend fun getAttendanceDetail(attendanceId: String): GetAttendanceDetail.Response {
        return service.awaitGetAttendanceDetail(attendanceId)
    }

    /**
     * Returns the raw Response so the caller can check the HTTP status itself.
     */
    suspend fun deleteAttendance(attendanceId: String): Response<Unit> {
        return service.awaitDeleteAttendance(attendanceId)
    }

    suspend fun patchAttendance(attendanceId: String, body: PatchAttendances.Request) {
        service.awaitPatchAttendance(attendanceId, body)
    }

    suspend fun getUseAttendance(classId: String): GetAttendanceUse.Response {
        return service.awaitUseAttendance(classId)
    }

    suspend fun putAttendancesFiles(attendanceId: String, files: List<File>): Response<Unit> {
        // Each File is wrapped one to one, so an empty list sends an empty files array.
        val fileRequests = files.map { PutAttendancesFiles.Request.File(it) }
        val body = PutAttendancesFiles.Request(files = fileRequests)
        return service.awaitPutAttendanceFiles(attendanceId, body)
    }

    suspend fun postClassSubscribes(classId: String, userId: String, memberRole: List<MemberRole>): ClazzSubscribeDTO {
        // The class and user are sent as full resource paths under HICLASS_API_DOMAIN, not bare
        // ids; for classId "c1" the clazz value is "${HICLASS_API_DOMAIN}/clazzes/c1".
        val clazz = "${HICLASS_API_DOMAIN}/clazzes/${classId}"
        val user = "${HICLASS_API_DOMAIN}/users/${userId}"
        val roles = memberRole.map { it.name }
        return service.awaitClassSubscribesSearch(clazz, user, roles)
    }

    suspend fun getAttendanceSetting(classId: String): GetAttendanceSetting.Response {
        return service.awaitGetAttendanceSetting(classId)
    }
}
