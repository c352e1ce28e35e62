/*
 * Supplies a ViewModelOwner backed by the host activity rather than the fragment. requireActivity
 * throws if the fragment is detached when invoked.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.seeall

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

internal class SharedActivityOwnerProvider(
    private val fragment: Fragment,
) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment.requireActivity(), fragment.requireActivity())
    }
}
