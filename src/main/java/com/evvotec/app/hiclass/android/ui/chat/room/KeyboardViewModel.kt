/*
 * Carries one-shot keyboard UI events from setState to collectors of state; nothing is replayed,
 * so only collectors already active at emission receive a value.
 */
package com.evvotec.app.hiclass.android.ui.chat.room

import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewBaseViewModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class KeyboardViewModel : NewBaseViewModel() {

    /**
     * One buffer slot with DROP_OLDEST means tryEmit never fails, and a slow collector keeps only
     * the newest pending event.
     */
    private val _state = MutableSharedFlow<ViewState>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val state: SharedFlow<ViewState> = _state.asSharedFlow()

    sealed class ViewState {
        object Idle : ViewState()
        object ToggleEmoji : ViewState()
        object ToggleNewSpace : ViewState()
    }

    init {
        _state.tryEmit(ViewState.Idle)
    }

    fun setState(newState: ViewState) {
        _state.tryEmit(newState)
    }
}
