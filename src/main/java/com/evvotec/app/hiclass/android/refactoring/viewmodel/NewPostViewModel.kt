/*
 * Passes post list, scrap and like requests straight through to the post repository and keeps no
 * state of its own.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import androidx.paging.PagingData
import com.evvotec.app.hiclass.android.net.model.JoinType
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.refactoring.constants.query.PostQuery
import com.evvotec.app.hiclass.android.refactoring.model.IPostItem
import com.evvotec.app.hiclass.android.refactoring.repository.NewPostRepository
import kotlinx.coroutines.flow.Flow

class NewPostViewModel(
    private val postRepository: NewPostRepository
) : NewBaseViewModel() {

    /**
     * The query always uses JoinType.CLASS, so the list is scoped to the given class and filtered
     * by postType.
     */
    fun getClassPostList(classId: String, postType: PostType): Flow<PagingData<IPostItem>> =
        postRepository.getClassPostList(PostQuery.ClassPost(classId, JoinType.CLASS, postType))

    /**
     * Scrap and like each have an add and a remove call taking the same post and user URIs, with
     * return types taken from the repository.
     */
    fun postUserScrap(postUri: String, userUri: String) = postRepository.postUserScrap(postUri, userUri)

    fun deleteUserScrap(postUri: String, userUri: String) = postRepository.deleteUserScrap(postUri, userUri)

    fun postUserLike(postUri: String, userUri: String) = postRepository.postUserLike(postUri, userUri)

    fun deleteUserLike(postUri: String, userUri: String) = postRepository.deleteUserLike(postUri, userUri)
}
