package com.evvotec.app.hiclass.android.ui.chat.room

import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewBaseViewModel

/**
 * Hi-talk message state shared through the host activity (ChatRoomMainFragment reads it with
 * activityViewModels()).
 */
class HiTalkMessageViewModel : NewBaseViewModel()
