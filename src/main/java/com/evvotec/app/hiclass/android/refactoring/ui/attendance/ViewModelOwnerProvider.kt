/*
 * Builds a Koin view model owner that uses the activity as both the store owner and the
 * saved-state registry owner.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.attendance

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner

class ViewModelOwnerProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelOwner> {
    override fun invoke() = ViewModelOwner.from(activity, activity)
}
