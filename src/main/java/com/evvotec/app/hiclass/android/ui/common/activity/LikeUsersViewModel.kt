/*
 * Holds the post id and a role-check flag for LikeUsersActivity and loads that post's likes
 * through HiClassRepository. The post type decides whether each liker's display name is built with
 * the class-role check. Results land in userlikes, and the loading flag is raised before the
 * request and lowered when its callback returns.
 */
package com.evvotec.app.hiclass.android.ui.common.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.net.model.UserLikesDto
import com.evvotec.app.hiclass.android.net.model.displayUserName
import com.evvotec.app.hiclass.android.ui.BaseViewModel

class LikeUsersViewModel: BaseViewModel() {

    private val _postId = MutableLiveData<String>()
    private val _isCheckClassRole = MutableLiveData<Boolean>()

    var userlikes: MutableLiveData<UserLikesDto> = MutableLiveData()

    val postId: LiveData<String>
        get() = _postId

    fun setPostId(id: String) {
        _postId.postValue(id)
    }

    /**
     * Only NOTE, ALBUM, BOARD and HOMEWORK turn the role check on; every other type, NONE
     * included, turns it off.
     */
    fun setPostType(type: PostType) {
        _isCheckClassRole.postValue(
            when (type) {
                PostType.NOTE,
                PostType.ALBUM,
                PostType.BOARD,
                PostType.HOMEWORK -> true
                else -> false
            }
        )
    }

    fun fetchUserLikes(page: Long? = 0) {
        // Does nothing, and leaves loading unchanged, until a post id has been set.
        _postId.value?.let {

            isLoading().value = true
            val hiEdusApi = HiClassRepository.getInstance()

            // The post id is sent as a one-element list together with the requested page; the
            // other filters stay null.
            hiEdusApi.userLikeSearch(null, listOf(it), null, page, null, null) { success, content ->

                content?.let {
                    content._embedded?.let {
                        it.userLikeSearches?.forEach {

                            // Entries without a writeUser keep their displayUserName. For the rest
                            // it is rebuilt, with an unset role flag treated as false.
                            it.writeUser?.let { user ->

                                it.displayUserName = user.displayUserName(_isCheckClassRole.value ?: false)
                            }
                        }
                    }
                }

                // Published even when content is null, and before loading is cleared.
                userlikes.value = content
                isLoading().value = false
            }
        }

    }



}
