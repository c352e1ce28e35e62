/*
 * Shared LiveData holders for loading and error state. isLoading starts as false, while the error
 * fields hold no value until one is set.
 */
package com.evvotec.app.hiclass.android.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {
    var isLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    var errorCode: MutableLiveData<Int> = MutableLiveData()
    var errorMessage: MutableLiveData<String> = MutableLiveData()
    var errorMessageAfterFinish: MutableLiveData<String> = MutableLiveData()
    /**
     * JvmName keeps these functions from clashing on the JVM with the generated property getters
     * of the same names.
     */
    @JvmName("isLoadingFn") fun isLoading() = isLoading
    @JvmName("getErrorCodeFn") fun getErrorCode() = errorCode
    @JvmName("getErrorMessageFn") fun getErrorMessage() = errorMessage
}
