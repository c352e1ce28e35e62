/*
 * Builds a Koin ViewModelOwner from the fragment, using it as both store owner and saved-state
 * owner.
 */
package com.evvotec.app.hiclass.android.ui.chat.roomlist

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class ChatRoomListViewModelOwnerProvider(private val thisViewModel: Fragment) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(thisViewModel, thisViewModel)
}
