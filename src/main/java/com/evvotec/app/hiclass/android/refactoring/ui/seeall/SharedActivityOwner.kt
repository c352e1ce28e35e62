/*
 * Scopes view models to the fragment's activity, so its fragments share them; this throws if the
 * fragment is detached.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.seeall

import androidx.fragment.app.Fragment

import org.koin.androidx.viewmodel.ViewModelOwner

internal class SharedActivityOwner(private val fragment: Fragment) : () -> ViewModelOwner {
    override fun invoke() = ViewModelOwner.from(
            fragment.requireActivity(),
            fragment.requireActivity()
    )
}
