/*
 * Supplies a Koin ViewModelOwner that uses the activity as both its view model store owner and its
 * saved-state registry owner.
 */
package com.evvotec.app.hiclass.android.ui.intro

import androidx.activity.ComponentActivity

import org.koin.androidx.viewmodel.ViewModelOwner

class ViewModelOwnerProvider(private val activity: ComponentActivity) : () -> ViewModelOwner {
	override fun invoke(): ViewModelOwner = ViewModelOwner.from(activity, activity)
}
