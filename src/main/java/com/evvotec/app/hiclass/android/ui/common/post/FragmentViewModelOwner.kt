/*
 * Supplies a Koin view model owner scoped to the fragment itself, so the view models it yields are
 * tied to that fragment.
 */
package com.evvotec.app.hiclass.android.ui.common.post

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class FragmentViewModelOwner(private val fragment: Fragment) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment, fragment)
    }
}
