/*
 * Holds the editable chat and call consultation settings for a settings screen. It loads both from
 * use cases when created and saves them back on request. Two state flows carry the current chat
 * and call models. Setters change them in memory, and the time setters keep start before end,
 * rejecting a bad pick through a callback. Toggling chat or call use is written at once in a
 * coroutine, while days, times and the over-chat flag are sent only when updateConsultationTime is
 * called. Chat load failures and save failures reach the UI as one-shot events on a shared flow.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.consulation

import androidx.lifecycle.viewModelScope
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetUserCallTimeUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetUserChatTimeUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UpdateUserCallTimeUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UpdateUserChatTimeUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UpdateUserIsOverChatUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UpdateUserIsUseCallUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UpdateUserIsUseChatUseCase
import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewBaseViewModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.time.LocalTime

class ConsultationSettingViewModel(
    private val getUserChatTimeUseCase: GetUserChatTimeUseCase,
    private val getUserCallTimeUseCase: GetUserCallTimeUseCase,
    private val updateUserChatTimeUseCase: UpdateUserChatTimeUseCase,
    private val updateUserCallTimeUseCase: UpdateUserCallTimeUseCase,
    private val updateUserIsUseChat: UpdateUserIsUseChatUseCase,
    private val updateUserIsUseCall: UpdateUserIsUseCallUseCase,
    private val updateUserIsOveChat: UpdateUserIsOverChatUseCase,
) : NewBaseViewModel() {
    /**
     * Both flows start with a default model of their type, so observers see a value before loading
     * ends; a successful load then replaces the whole model.
     */
    private val _hitalkConsultationData: MutableStateFlow<ConsultationModel> =
        MutableStateFlow(ConsultationModel(consultationType = ConsultationType.HITALK))
    private val _hicallConsultationData: MutableStateFlow<ConsultationModel> =
        MutableStateFlow(ConsultationModel(consultationType = ConsultationType.HICALL))

    val hitalkConsultationData: StateFlow<ConsultationModel> = _hitalkConsultationData.asStateFlow()
    val hicallConsultationData: StateFlow<ConsultationModel> = _hicallConsultationData.asStateFlow()
    /**
     * With no replay, one extra slot and DROP_OLDEST, tryEmit never suspends or fails. An event
     * sent while nothing collects is not kept for a later collector, and a newer error replaces an
     * unread older one.
     */
    private val _consultationUiState: MutableSharedFlow<ConsultationUIState> = MutableSharedFlow(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val consultationUiState: SharedFlow<ConsultationUIState> = _consultationUiState.asSharedFlow()

    /**
     * Set only after the call data loads. While false, updateConsultationTime skips saving call
     * time, so the default call model is never sent.
     */
    private var isHicallLoaded = false

    data class ConsultationUIState(
        val error: Throwable? = null,
    )

    init {
        viewModelScope.launch {

            // Chat loads before call. A chat failure is emitted to the UI and does not stop the
            // call load that follows.
            getUserChatTimeUseCase.invoke().onSuccess {
                _hitalkConsultationData.value = it
            }.onFailure { error ->
                _consultationUiState.tryEmit(
                    ConsultationUIState(
                        error
                    )
                )
                error.printStackTrace()
            }

            // A call load failure is only printed, not emitted, and leaves isHicallLoaded false.
            getUserCallTimeUseCase.invoke().onSuccess {
                _hicallConsultationData.value = it
                isHicallLoaded = true
            }.onFailure { error ->
                error.printStackTrace()
            }
        }
    }

    /**
     * State changes before the launch, so updateIsUseChat reads the new value. The save's result
     * is not checked, so the UI keeps the new value even if the write fails.
     */
    fun setIsUseChat(isUsed: Boolean) {
        _hitalkConsultationData.update { it.copy(isUseChat = isUsed) }
        viewModelScope.launch {
            updateIsUseChat()
        }
    }

    /**
     * Unlike the use toggles, this is only stored here and is sent later by
     * updateConsultationTime.
     */
    fun setIsOverChat(isOverChat: Boolean) {
        _hitalkConsultationData.update { it.copy(isOverChat = isOverChat) }
    }

    fun setIsUseCall(isUsed: Boolean) {
        _hicallConsultationData.update { it.copy(isUseCall = isUsed) }
        viewModelScope.launch {
            updateIsUseCall()
        }
    }

    /**
     * The string is stored as given, and isEmptyHitalkDays treats an empty string as no days
     * chosen.
     */
    fun setHitalkDays(days: String) {
        _hitalkConsultationData.update { it.copy(days = days) }
    }

    fun isEmptyHitalkDays(): Boolean = hitalkConsultationData.value.days.isEmpty()

    fun setHicallDays(days: String) {
        _hicallConsultationData.update { it.copy(days = days) }
    }

    fun isEmptyHicallDays(): Boolean = hicallConsultationData.value.days.isEmpty()

    fun setHitalkTime(
        type: SettingTimesView.SettingType,
        time: LocalTime,
        invalidTime: () -> Unit,
    ) {
        // Example: with end at 18:00, a start of 09:00 is kept, but 18:00 or 19:00 calls
        // invalidTime and the state stays the same. Equal times are rejected either way, and a
        // null opposite bound accepts any time. Other setting types change nothing.
        when (type) {
            SettingTimesView.SettingType.START -> {
                val endTime = _hitalkConsultationData.value.endTime
                if (endTime == null || time.isBefore(endTime)) {
                    _hitalkConsultationData.update { it.copy(startTime = time) }
                } else {
                    invalidTime()
                }
            }
            SettingTimesView.SettingType.END -> {
                val startTime = _hitalkConsultationData.value.startTime
                if (startTime == null || time.isAfter(startTime)) {
                    _hitalkConsultationData.update { it.copy(endTime = time) }
                } else {
                    invalidTime()
                }
            }
            else -> {
            }
        }
    }

    fun setHicallTime(
        type: SettingTimesView.SettingType,
        time: LocalTime,
        invalidTime: () -> Unit,
    ) {
        // Applies the same ordering rule as setHitalkTime to the call model. For example, with
        // start at 10:00, an end of 10:00 is rejected.
        when (type) {
            SettingTimesView.SettingType.START -> {
                val endTime = _hicallConsultationData.value.endTime
                if (endTime == null || time.isBefore(endTime)) {
                    _hicallConsultationData.update { it.copy(startTime = time) }
                } else {
                    invalidTime()
                }
            }
            SettingTimesView.SettingType.END -> {
                val startTime = _hicallConsultationData.value.startTime
                if (startTime == null || time.isAfter(startTime)) {
                    _hicallConsultationData.update { it.copy(endTime = time) }
                } else {
                    invalidTime()
                }
            }
            else -> {
            }
        }
    }

    /**
     * Sends whatever the flow holds when the coroutine runs. A null flag sends nothing.
     */
    private suspend fun updateIsUseChat() {
        val isUsed = hitalkConsultationData.value.isUseChat
        if (isUsed != null) {
            updateUserIsUseChat.invoke(data = ConsultationIsUseChatModel(isUseChat = isUsed))
        }
    }

    private suspend fun updateIsUseCall() {
        val isUsed = hicallConsultationData.value.isUseCall
        if (isUsed != null) {
            updateUserIsUseCall.invoke(data = ConsultationIsUseCallModel(isUseCall = isUsed))
        }
    }

    /**
     * The updates run in order: over-chat flag, then call time if it loaded, then chat time, and a
     * null isOverChat is not sent. A failure is reported to the UI like a load failure, and the
     * result tells whether every update went through.
     */
    suspend fun updateConsultationTime(): Boolean {
        // Each failure overwrites error, so all updates still run but only the last failure is
        // emitted. For example, if both the call and chat saves fail, the UI gets the chat error.
        var error: Throwable? = null
        hitalkConsultationData.value.isOverChat?.let {
            updateUserIsOveChat.invoke(data = ConsultationIsOverChatModel(isOverChat = it)).onFailure { e -> error = e }
        }
        if (isHicallLoaded) {
            updateUserCallTimeUseCase.invoke(hicallConsultationData.value).onFailure { e -> error = e }
        }
        updateUserChatTimeUseCase.invoke(hitalkConsultationData.value).onFailure { e -> error = e }
        error?.let { _consultationUiState.tryEmit(ConsultationUIState(it)) }
        return error == null
    }
}
