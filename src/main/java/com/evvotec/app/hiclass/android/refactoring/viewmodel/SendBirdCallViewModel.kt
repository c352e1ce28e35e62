/*
 * Keeps the current user's auto-record setting for calls. getAutoRecordSetting launches a
 * coroutine that collects the GetUserSettingRecord flow for MyInfo's uuid and stores each result
 * in a private state flow. shouldAutoRecord reads the latest stored value, which is false until a
 * Success with a non-null record arrives.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import androidx.lifecycle.viewModelScope
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetUserSettingRecord
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class SendBirdCallViewModel(
    private val getUserSettingRecord: GetUserSettingRecord,
) : NewBaseViewModel() {

    val isAutoRecord get() = _isAutoRecord.asStateFlow()

    private val _isAutoRecord = MutableStateFlow(false)

    fun shouldAutoRecord(): Boolean {
        return isAutoRecord.value
    }

    fun getAutoRecordSetting(onResult: ((Boolean) -> Unit)? = null) {
        viewModelScope.launch {
            val uuid = MyInfo.instance.uuid
            // The empty catch ends collection silently on an upstream error. When that happens
            // before any emission, onResult is not called and the value stays false.
            getUserSettingRecord(uuid)
                .catch { }
                .collect { data ->
                    _isAutoRecord.value =
                        if (data is ApiResponse.Success)
                            (data.value.record ?: false)
                        else
                            false
                    // This runs after the state update on every emission, so the callback receives
                    // the value just stored.
                    onResult?.invoke(isAutoRecord.value)
                }
        }
    }
}
