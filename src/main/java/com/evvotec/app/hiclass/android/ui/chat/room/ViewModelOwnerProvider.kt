/*
 * Builds a Koin ViewModelOwner with the fragment passed as both arguments, so view models are kept
 * in the fragment's own store.
 */
package com.evvotec.app.hiclass.android.ui.chat.room

import androidx.fragment.app.Fragment

import org.koin.androidx.viewmodel.ViewModelOwner

/**
 * 프래그먼트를 저장소 소유자로 하는 ViewModelOwner 제공자
 */
class ViewModelOwnerProvider(
    private val fragment: Fragment
) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment, fragment)
    }
}
