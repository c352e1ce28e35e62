/*
 * Supplies a Koin view model owner built from the host activity, so view models resolved through
 * it are shared at activity scope.
 */
package com.evvotec.app.hiclass.android.ui.common.post

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class ActivityViewModelOwner(private val fragment: Fragment) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        val storeOwner = fragment.requireActivity()
        // requireActivity throws if the fragment is not attached, so invoke only once the fragment
        // has a host.
        return ViewModelOwner.from(storeOwner, fragment.requireActivity())
    }
}
