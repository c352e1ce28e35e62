/*
 * Supplies a Koin ViewModelOwner using the fragment as both view model store and saved-state
 * owner.
 */
package com.evvotec.app.hiclass.android.ui.chat.member

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

private class ChatMemberViewModelOwner1(
    private val fragment: Fragment
) : () -> ViewModelOwner {

    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment, fragment)

}
