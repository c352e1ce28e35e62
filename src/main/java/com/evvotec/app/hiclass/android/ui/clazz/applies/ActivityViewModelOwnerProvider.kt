/*
 * Supplies a Koin ViewModelOwner built from one activity, which serves as both the ViewModel store
 * owner and the saved-state registry owner.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner

class ActivityViewModelOwnerProvider(private val activity: ComponentActivity) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(activity, activity)
    }
}
