/*
 * Supplies a Koin view model owner built from the given activity, which is passed in both owner
 * roles.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner

class ViewModelOwnerProvider(private val activity: ComponentActivity) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(activity, activity)
}
