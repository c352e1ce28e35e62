/*
 * Builds a Koin ViewModelOwner using the fragment as both store owner and saved-state registry
 * owner, matching RecordViewModelProvider's owner parameter.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.hiltak.record

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class ViewModelOwnerProvider(private val fragment: Fragment) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment, fragment)
}
