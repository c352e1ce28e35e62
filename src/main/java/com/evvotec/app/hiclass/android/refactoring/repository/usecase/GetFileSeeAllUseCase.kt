/*
 * Gives two entry points to the paged file listing of a class board. invoke forwards to
 * getClassPostFile and execute to awaitGetClassPostFile, each passing every argument through
 * unchanged. folderId and searchKeyword default to null in both.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.refactoring.model.SeeAllSort
import com.evvotec.app.hiclass.android.refactoring.model.SeeAllType
import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository

class GetFileSeeAllUseCase(
    private val classRepository: NewClassRepository
) {

    /**
     * The page number is passed as given. This overload has no dayOfPosted filter.
     */
    suspend operator fun invoke(
        classId: String,
        postType: PostType,
        boardId: String,
        folderId: String? = null,
        type: SeeAllType,
        sort: SeeAllSort,
        searchKeyword: String? = null,
        page: Int
    ) = classRepository.getClassPostFile(
        classId = classId,
        postType = postType,
        boardId = boardId,
        folderId = folderId,
        type = type,
        sort = sort,
        searchKeyword = searchKeyword,
        page = page
    )

    /**
     * Same as invoke, but it also forwards dayOfPosted, which is null when the caller leaves it
     * out.
     */
    suspend fun execute(
        classId: String,
        postType: PostType,
        boardId: String,
        folderId: String? = null,
        type: SeeAllType,
        sort: SeeAllSort,
        searchKeyword: String? = null,
        dayOfPosted: String? = null,
        page: Int
    ) = classRepository.awaitGetClassPostFile(
        classId = classId,
        postType = postType,
        boardId = boardId,
        folderId = folderId,
        type = type,
        sort = sort,
        searchKeyword = searchKeyword,
        dayOfPosted = dayOfPosted,
        page = page
    )
}
