/*
 * Keeps the post detail screen's state in private MutableLiveData, with read-only LiveData views
 * and setter methods for callers. It also offers two suspend upload helpers that run the
 * repository call on the IO dispatcher and return its single response. Post type is read only
 * through isPostMeal.
 */
package com.evvotec.app.hiclass.android.ui.clazz.detail

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.net.model.UploadResponse
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.ui.BaseViewModel
import com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailActionView.PostDetailAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PostDetailViewModel : BaseViewModel() {
    private val _postDetailAction = MutableLiveData<PostDetailAction>()
    val postDetailAction: LiveData<PostDetailAction> get() = _postDetailAction

    private val _postUri = MutableLiveData<String>()
    val postUri: LiveData<String> get() = _postUri

    private val _isWrite = MutableLiveData<Boolean>(false)
    val isWrite: LiveData<Boolean> get() = _isWrite

    /**
     * 수업, 수업관리 화면에서 유저의 타입.
     */
    private val _classUserType = MutableLiveData<UserType>()
    val classUserType: LiveData<UserType> get() = _classUserType

    /**
     * There is no public LiveData for this, and while it is null or unset, isPostMeal returns
     * false.
     */
    private val _postType = MutableLiveData<PostType?>(null)

    fun setPostType(postType: PostType?) {
        _postType.value = postType
    }

    fun isPostMeal() = _postType.value == PostType.MEAL

    /**
     * postValue lets these setters be called from any thread, and observers are updated later on
     * the main thread; setPostType and the action overload above use setValue, so they must run on
     * the main thread.
     */
    fun setPostUri(uri: String) {
        _postUri.postValue(uri)
    }

    fun setClassUserType(type: UserType) {
        _classUserType.postValue(type)
    }

    fun setPostDetailAction(action: PostDetailAction) {
        _postDetailAction.value = action
    }

    /**
     * Edits the current action in place and posts the same object again so observers see the
     * change; if no action is set yet, fetch is not called and null is posted.
     */
    fun setPostDetailAction(fetch: (PostDetailAction) -> Unit) {
        _postDetailAction.apply {
            postValue(value?.apply {
                fetch(this)
            })
        }
    }

    fun setIsWrite(write: Boolean) {
        _isWrite.postValue(write)
    }

    /**
     * singleOrNull gives null when the repository returns no response or more than one.
     */
    suspend fun uploadFileAwait(file: File): UploadResponse? {
        return withContext(Dispatchers.IO) {
            return@withContext HiClassRepository.getInstance().uploadFilesAwait(listOf(file)).singleOrNull()
        }
    }

    suspend fun uploadFileAwait(uri: Uri, fileName: String): UploadResponse? {
        return withContext(Dispatchers.IO) {
            return@withContext HiClassRepository.getInstance().uploadFileAwait(uri, fileName).singleOrNull()
        }
    }

}
