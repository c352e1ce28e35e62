/*
 * Supplies Koin with a ViewModelOwner that uses the given activity as both the ViewModelStore
 * owner and the saved-state owner.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.attendance

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner

class ActivityViewModelOwnerFactory(private val activity: ComponentActivity) : Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(activity, activity)
    }
}
