/*
 * Supplies a Koin ViewModelOwner that uses the activity as both its view model store owner and
 * saved-state registry owner.
 */
package com.evvotec.app.hiclass.android.ui.login

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner

internal class ViewModelOwnerForNewAccount(private val activity: ComponentActivity) : Function0<ViewModelOwner> {
    override fun invoke() = ViewModelOwner.from(activity, activity)
}
