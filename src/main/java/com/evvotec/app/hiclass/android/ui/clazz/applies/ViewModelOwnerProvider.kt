/*
 * Supplies a Koin ViewModelOwner that uses the activity as both the ViewModelStore owner and the
 * saved-state registry owner.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner

internal class ViewModelOwnerProvider(private val activity: ComponentActivity) : (() -> ViewModelOwner) {
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(activity, activity)
}
