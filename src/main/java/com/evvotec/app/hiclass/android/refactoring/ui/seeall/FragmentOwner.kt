/*
 * Makes the fragment both store and state owner, so view models live with that fragment.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.seeall

import androidx.fragment.app.Fragment

import org.koin.androidx.viewmodel.ViewModelOwner

internal class FragmentOwner(private val fragment: Fragment) : () -> ViewModelOwner {
    override fun invoke() = ViewModelOwner.from(
            fragment,
            fragment
    )
}
