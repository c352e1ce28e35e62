/*
 * Forwards a paged request for a class's posts to the repository, picking the page size here and
 * passing every filter through unchanged, then returns the repository's Flow as is.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.net.model.PostsDto
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository
import kotlinx.coroutines.flow.Flow

class GetImproveClassDetailPostUseCase(
    private val classRepository: NewClassRepository,
) {
    suspend operator fun invoke(
        classId: String?,
        boardId: String?,
        folderId: String?,
        postType: List<String>?,
        postStatus: List<String>?,
        homeworkType: String? = null,
        page: Int,
    ): Flow<ApiResponse<PostsDto>> {
        // Only the first page asks for a fixed page size
        val size = if (page == 0) 40 else null
        // For example, page 0 sends size 40 and page 2 sends size null; homeworkType is null
        // whenever the caller leaves it out.
        return classRepository.getClassPost(
            classId = classId,
            boardId = boardId,
            folderId = folderId,
            postType = postType,
            postStatus = postStatus,
            homeworkType = homeworkType,
            page = page,
            size = size,
        )
    }
}
