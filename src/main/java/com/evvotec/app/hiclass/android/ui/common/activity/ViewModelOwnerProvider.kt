/*
 * Builds a Koin ViewModelOwner from an activity, passing the activity for both arguments.
 */
package com.evvotec.app.hiclass.android.ui.common.activity

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner

internal class ViewModelOwnerProvider(private val activity: ComponentActivity) : Function0 < ViewModelOwner > {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(activity, activity)
    }
}
