/*
 * Builds the Koin ViewModelOwner that the view-model lookup needs.
 */
package com.evvotec.app.hiclass.android.ui.more

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner

class ViewModelOwnerProvider(private val activity: ComponentActivity) : () -> ViewModelOwner {
  override fun invoke(): ViewModelOwner {
    // The activity fills both arguments.
    return ViewModelOwner.from(activity, activity)
  }
}
