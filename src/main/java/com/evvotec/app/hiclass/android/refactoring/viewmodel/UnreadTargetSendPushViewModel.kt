/*
 * The screen sets postType, postId and targetUsers, then calls sendPushRemind, which runs in
 * viewModelScope, calls the use case, and turns each value the flow emits, or its error, into a
 * ViewState that the screen observes.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import androidx.lifecycle.viewModelScope
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.PostRemindUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Sends a reminder push about one post to the users who have not read it. The screen sets the
 * post and the target users; viewState tells how the sending went.
 */
class UnreadTargetSendPushViewModel(
    private val postRemindUseCase: PostRemindUseCase
) : NewBaseViewModel() {

    /**
     * Failed keeps the error, which can be null.
     */
    sealed class ViewState {
        object None : ViewState()
        object SuccessSendPush : ViewState()
        data class Failed(val throwable: Throwable?) : ViewState()
    }

    /**
     * These are read when sendPushRemind runs, so they must be set first; unset, the defaults are
     * sent as they are.
     */
    var postType: PostType = PostType.NONE
    var postId: String = ""
    var targetUsers: List<String> = emptyList()

    private val _viewState = MutableStateFlow<ViewState>(ViewState.None)
    val viewState: StateFlow<ViewState>
        get() = _viewState

    /**
     * Resetting to None first lets a second success show again, because StateFlow does not emit a
     * value equal to the current one. Any response except GenericError counts as sent.
     */
    fun sendPushRemind(message: String?) {
        viewModelScope.launch {
            _viewState.value = ViewState.None
            postRemindUseCase(postType, postId, message, targetUsers)
                .catch { _viewState.value = ViewState.Failed(it) }
                .collect { response ->
                    _viewState.value = when (response) {
                        is ApiResponse.GenericError -> ViewState.Failed(response.error)
                        else -> ViewState.SuccessSendPush
                    }
                }
        }
    }
}
