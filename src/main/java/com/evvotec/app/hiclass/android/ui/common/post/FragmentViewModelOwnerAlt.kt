/*
 * Builds the same fragment-scoped owner as FragmentViewModelOwner, with the fragment acting as
 * both store owner and state registry owner.
 */
package com.evvotec.app.hiclass.android.ui.common.post

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class FragmentViewModelOwnerAlt(private val fragment: Fragment) : () -> ViewModelOwner{
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment, fragment)
    }
}
