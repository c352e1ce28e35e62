/*
 * Supplies Koin's sharedViewModel with a ViewModelOwner built from the host Activity, which serves
 * as both the ViewModel store and the saved-state owner.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

// [sharedViewModel 에서 사용될 Activity 기반 ViewModelOwner 제공 함수]
class SharedViewModelOwnerProvider(private val fragment: Fragment) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        // requireActivity throws IllegalStateException when the fragment is detached, so call this
        // only while it is attached.
        return ViewModelOwner.from(fragment.requireActivity(), fragment.requireActivity())
    }
}
