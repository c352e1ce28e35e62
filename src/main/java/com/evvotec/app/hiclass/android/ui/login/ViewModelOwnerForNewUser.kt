/*
 * Builds a Koin ViewModelOwner with the activity serving as both its view model store owner and
 * saved-state registry owner.
 */
package com.evvotec.app.hiclass.android.ui.login

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner

internal class ViewModelOwnerForNewUser(private val activity: ComponentActivity) : Function0<ViewModelOwner> {
    override fun invoke() = ViewModelOwner.from(activity, activity)
}
