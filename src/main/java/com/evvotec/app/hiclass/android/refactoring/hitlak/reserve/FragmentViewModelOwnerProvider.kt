package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

import androidx.fragment.app.Fragment

import org.koin.androidx.viewmodel.ViewModelOwner

/**
 * Supplies a Koin ViewModelOwner that uses the fragment as both view-model store owner and
 * saved-state registry owner.
 */
class FragmentViewModelOwnerProvider(
    private val fragment: Fragment
):() -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment, fragment)
    }
}
