/*
 * Supplies a Koin view model owner built from one activity, which serves as both the store owner
 * and the saved state owner.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner

class ActivityViewModelOwnerProvider(private val activity: ComponentActivity) : (() -> ViewModelOwner) {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(activity, activity)
    }
}
