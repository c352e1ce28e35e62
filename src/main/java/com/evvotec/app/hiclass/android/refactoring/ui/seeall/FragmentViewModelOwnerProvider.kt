/*
 * Supplies a ViewModelOwner built from the fragment, which fills both arguments, so resolved
 * ViewModels are scoped to that fragment.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.seeall

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

internal class FragmentViewModelOwnerProvider(
    private val fragment: Fragment,
) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment, fragment)
    }
}
