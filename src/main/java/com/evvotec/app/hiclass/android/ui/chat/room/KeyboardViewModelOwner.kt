/*
 * On each call, builds a Koin ViewModelOwner that uses the given fragment as both store owner and
 * state registry owner.
 */
package com.evvotec.app.hiclass.android.ui.chat.room

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

internal class KeyboardViewModelOwner(
    private val fragment: Fragment
) : Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment, fragment)
    }
}
