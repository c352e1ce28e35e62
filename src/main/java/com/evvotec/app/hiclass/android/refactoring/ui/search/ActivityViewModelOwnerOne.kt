/*
 * Supplies a Koin ViewModelOwner built by passing the same activity as both arguments to
 * ViewModelOwner.from.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.search

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner

class ActivityViewModelOwnerOne(private val activity: ComponentActivity) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(activity, activity)
}
