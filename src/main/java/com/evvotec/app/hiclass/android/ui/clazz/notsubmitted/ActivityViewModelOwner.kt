/*
 * Supplies a Koin view-model owner in which the given activity acts as both the store owner and
 * the saved-state owner.
 */
package com.evvotec.app.hiclass.android.ui.clazz.notsubmitted

import androidx.activity.ComponentActivity

import org.koin.androidx.viewmodel.ViewModelOwner

class ActivityViewModelOwner(
    private val activity: ComponentActivity,
) : Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(activity, activity)
    }
}
