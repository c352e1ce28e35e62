package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.GetClassBoard
import com.evvotec.app.hiclass.android.refactoring.api.response.PostBoard
import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository
import kotlinx.coroutines.flow.Flow

/**
 * 자유글 작성 Use Case
 */
class PostBoardsAddUseCase(
    private val classRepository: NewClassRepository
) {

    /**
     * 자유글 작성
     */
    suspend operator fun invoke(
        boardData: PostBoard.AddRequest
    ): Flow<ApiResponse<GetClassBoard.ReadResponse?>> = classRepository.postBoardsAdd(
        boardData
    )
}
