/*
 * Base view model that holds one-shot error codes and messages as EventWrapper LiveData, plus a
 * loading indicator state that subclasses set through the backing fields.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evvotec.app.hiclass.android.refactoring.util.EventWrapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

open class NewBaseViewModel : ViewModel() {

    sealed class LoadingState {
        object Show : LoadingState()
        object Hide : LoadingState()
        object None : LoadingState()
    }

    /**
     * These backing fields are public, so any holder of the view model can post errors and
     * messages, not only subclasses.
     */
    val _errorCode = MutableLiveData<EventWrapper<Int>>()
    val errorCode: LiveData<EventWrapper<Int>> get() = _errorCode

    val _displayMessage = MutableLiveData<EventWrapper<String>>()
    val displayMessage: LiveData<EventWrapper<String>> get() = _displayMessage

    internal val _showLoading = MutableStateFlow<LoadingState>(LoadingState.None)
    val showLoading: StateFlow<LoadingState> get() = _showLoading

    /**
     * Only Show counts as loading; Hide and None both give false.
     */
    val isLoading get() = _showLoading.value == LoadingState.Show

}
