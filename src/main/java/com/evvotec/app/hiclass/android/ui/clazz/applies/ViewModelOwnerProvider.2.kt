/*
 * Builds a Koin ViewModelOwner from the activity, passing the activity as both of its arguments.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner

internal class ViewModelOwnerProvider(
    private val activity: ComponentActivity
) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(activity, activity)
}
