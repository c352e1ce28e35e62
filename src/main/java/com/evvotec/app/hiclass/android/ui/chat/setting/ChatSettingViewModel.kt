/*
 * Holds chat setting state: LiveData visibility flags for the start and end chat-possible layouts,
 * plus plain mutable start time, end time and day DTOs.
 */
package com.evvotec.app.hiclass.android.ui.chat.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evvotec.app.hiclass.android.ui.chat.data.ChatPossibleDayDTO
import com.evvotec.app.hiclass.android.ui.chat.data.ChatPossibleTimeDTO

class ChatSettingViewModel : ViewModel() {
    var mVisibleStartChatPossibleLayout = MutableLiveData<Boolean>()
    var mVisibleEndChatPossibleLayout = MutableLiveData<Boolean>()

    /**
     * postValue applies later on the main thread, so both values read null until then.
     */
    init {
        mVisibleStartChatPossibleLayout.postValue(false)
        mVisibleEndChatPossibleLayout.postValue(false)
    }

    var startChatPossibleTime: ChatPossibleTimeDTO = ChatPossibleTimeDTO()
    var endChatPossibleTime: ChatPossibleTimeDTO = ChatPossibleTimeDTO()
    var chatPossibleDay: ChatPossibleDayDTO = ChatPossibleDayDTO()
}
