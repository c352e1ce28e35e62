package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.GetClassBoard
import com.evvotec.app.hiclass.android.refactoring.api.response.PostBoardFolder
import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository
import kotlinx.coroutines.flow.Flow

/**
 * 자유글 폴더 생성 Use Case
 */
class PostBoardFolderAddUseCase(
    private val classRepository: NewClassRepository
) {

    /**
     * 자유글 폴더 생성
     */
    suspend operator fun invoke(
        folderData: PostBoardFolder.AddRequest
    ):Flow<ApiResponse<GetClassBoard.Response.Folder?>> = classRepository.postBoardFolderAdd(
        folderData
    )
}
