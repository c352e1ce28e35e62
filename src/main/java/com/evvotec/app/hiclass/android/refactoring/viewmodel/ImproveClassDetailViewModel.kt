/*
 * Loads a class board's pinned posts, then its page of regular posts, and publishes each to
 * LiveData for observers. getClassPostTop turns each pinned post's list HTML into display text and
 * then calls getClassPost with the single post type name. Responses that are not successful
 * publish nothing, so each LiveData keeps its previous value.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evvotec.app.hiclass.android.net.model.PostDto
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.net.model.PostsDto
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetClassDetailPostTopUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetImproveClassDetailPostUseCase
import com.evvotec.app.hiclass.android.ui.common.editor.HtmlEditor
import com.evvotec.app.hiclass.android.ui.toEmojiString

class ImproveClassDetailViewModel (
    private val getImproveClassDetailPostUseCase: GetImproveClassDetailPostUseCase,
    private val getClassDetailPostTopUseCase: GetClassDetailPostTopUseCase
) : NewBaseViewModel() {

    var search: MutableLiveData<PostsDto> = MutableLiveData()
    var clazzTopPosts: MutableLiveData<List<PostDto>> = MutableLiveData()

    suspend fun getClassPostTop(
        classId: String,
        boardId: String?,
        folderId: String?,
        postType: PostType,
        postStatus: List<String>,
        homeworkType: String? = null,
        page: Int
    ) {

        getClassDetailPostTopUseCase.invoke(classId, postType, boardId).collect {
            if (it is ApiResponse.Success) {
                val posts = it.value?._embedded?.posts ?: listOf()
                // A single post gets both divider flags, and an empty list gets neither.
                posts.firstOrNull()?.displayTopDivider = true
                posts.lastOrNull()?.displayBottomDivider = true

                posts.forEach {
                    var content = it.listPostContent.orEmpty()

                    content = content.replace("<p></p>", "<br>")
                    // This runs before the generic tag removal below, because otherwise
                    // "<p><br></p>" would become "<br><br>" and leave a double break.
                    content = content.replace("<p><br></p>", "<br>")

                    content = content.replace("<p>", "")
                    content = content.replace("</p>", "<br>")
                    content = content.replace(HtmlEditor.ZERO_WIDTH_STRING, "")

                    // Meal posts skip emoji conversion. The !! throws if toEmojiString returns
                    // null.
                    if (postType != PostType.MEAL) {
                        content = content.toEmojiString()!!
                    }

                    it.displayContent = content
                }
                // Setting value must happen on the main thread under LiveData's rules.
                clazzTopPosts.value = posts
                // The regular page is requested only after a successful top-post response, so a
                // failed top-post call also leaves search unchanged.
                getClassPost(classId, boardId, folderId, listOf(postType.name), postStatus, homeworkType , page)
            }
        }
    }

    suspend fun getClassPost(
        classId: String,
        boardId: String?,
        folderId: String?,
        postType: List<String>,
        postStatus: List<String>,
        homeworkType: String? = null,
        page: Int
    ) {

        getImproveClassDetailPostUseCase.invoke(classId, boardId, folderId, postType, postStatus, homeworkType, page).collect {
            if (it is ApiResponse.Success) {
                // The mapper runs on the embedded data before the response is published, and is
                // skipped when _embedded is null.
                it.value._embedded?.mapper()

                search.value = it.value
            }
        }
    }
}
