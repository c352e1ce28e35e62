/*
 * Builds a Koin ViewModelOwner that takes both its ViewModelStore and its saved-state registry
 * from one activity.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.post

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner

class NewClassDetailActivityViewModelOwnerProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelOwner> {
    override fun invoke() = ViewModelOwner.from(activity, activity)
}
