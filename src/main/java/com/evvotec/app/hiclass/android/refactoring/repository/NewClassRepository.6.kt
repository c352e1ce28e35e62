package com.evvotec.app.hiclass.android.refactoring.repository

import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.safeCall
import com.evvotec.app.hiclass.android.refactoring.api.safeCallNotFLow
import com.evvotec.app.hiclass.android.refactoring.api.response.GetClassBoard
import com.evvotec.app.hiclass.android.refactoring.api.response.PostBoard
import com.evvotec.app.hiclass.android.refactoring.api.response.PostBoardFolder
import com.evvotec.app.hiclass.android.refactoring.api.response.UserSettingRecord
import com.evvotec.app.hiclass.android.refactoring.api.service.ApiService
import com.evvotec.app.hiclass.android.refactoring.model.IFileSeeAll
import com.evvotec.app.hiclass.android.refactoring.model.SeeAllSort
import com.evvotec.app.hiclass.android.refactoring.model.SeeAllType
import kotlinx.coroutines.flow.Flow

/**
 * Each method forwards one ApiService call through safeCall, which yields a Flow, or through
 * safeCallNotFLow, which yields a single ApiResponse. The repository adds no logic of its own.
 */
class NewClassRepository constructor(
    private val service: ApiService
) {

    /**
     * 파일 모아보기
     */
    suspend fun getClassPostFile(
        classId: String,
        postType: PostType,
        boardId: String,
        folderId: String? = null,
        type: SeeAllType,
        sort: SeeAllSort,
        searchKeyword: String? = null,
        page: Int
    ): Flow<ApiResponse<Pair<List<IFileSeeAll>, Int>>> = safeCall {
        // page is passed by name because dayOfPosted, which comes before page, is left out here.
        // Passed by position, page would fill the dayOfPosted slot. This leaves dayOfPosted at its
        // default, so this variant cannot filter by posting day.
        classPostFile(
            classId,
            postType,
            boardId,
            folderId,
            type,
            sort,
            searchKeyword,
            page = page
        )
    }

    /**
     * This runs the same file query as getClassPostFile but also accepts dayOfPosted. It returns
     * one ApiResponse instead of a Flow, for callers that await the result inline.
     */
    suspend fun awaitGetClassPostFile(
        classId: String,
        postType: PostType,
        boardId: String,
        folderId: String? = null,
        type: SeeAllType,
        sort: SeeAllSort,
        searchKeyword: String? = null,
        dayOfPosted: String? = null,
        page: Int
    ): ApiResponse<Pair<List<IFileSeeAll>, Int>> = safeCallNotFLow {
        // All arguments are positional, so they must follow classPostFile's parameter order, with
        // dayOfPosted directly before page.
        classPostFile(
            classId,
            postType,
            boardId,
            folderId,
            type,
            sort,
            searchKeyword,
            dayOfPosted,
            page
        )
    }

    /**
     * 사용자 설정 기록 조회
     */
    suspend fun getUserSettingRecord(userId: String): Flow<ApiResponse<UserSettingRecord.Response>> =
        safeCall {
            service.awaitGetUserSettingRecord(userId)
        }

    /**
     * 사용자 설정 기록 업데이트
     */
    suspend fun updateUserSettingRecord(
        userId: String,
        record: UserSettingRecord.Request
    ): Flow<ApiResponse<UserSettingRecord.Response>> =
        safeCall {
            service.awaitUpdateUserSettingRecord(userId, record)
        }

    /**
     * 보드 삭제
     */
    suspend fun deleteBoard(boardId: String): Flow<ApiResponse<Unit>> = safeCall {
        service.awaitDeleteBoard(boardId)
    }

    /**
     * 폴더 추가
     */
    suspend fun postBoardFolderAdd(folderData: PostBoardFolder.AddRequest): Flow<ApiResponse<GetClassBoard.Response.Folder>> =
        safeCall {
            service.awaitPostBoardFolderAdd(folderData)
        }

    /**
     * 정렬순서 업데이트
     */
    suspend fun updateBoardSortNo(classId: String, data: PostBoard.SortNoRequest): Flow<ApiResponse<Unit>> =
        safeCall {
            service.awaitUpdateBoardSortNo(classId, data)
        }

    /**
     * 폴더이름 수정
     */
    suspend fun updateBoardFolderName(folderId: String, folderName: String): Flow<ApiResponse<Unit>> =
        safeCall {
            service.awaitUpdateBoardFolderName(folderId, folderName)
        }

    /**
     * 폴더 색상 수정
     */
    suspend fun updateBoardFolderColor(folderId: String, folderColor: String): Flow<ApiResponse<Unit>> =
        safeCall {
            service.awaitUpdateBoardFolderColor(folderId, folderColor)
        }

    /**
     * 폴더 삭제
     */
    suspend fun deleteBoardFolder(folderId: String): Flow<ApiResponse<Unit>> = safeCall {
        service.awaitDeleteBoardFolder(folderId)
    }
}
