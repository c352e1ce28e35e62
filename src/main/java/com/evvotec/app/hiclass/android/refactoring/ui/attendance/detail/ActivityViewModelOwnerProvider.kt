/*
 * Returns a lazy factory that builds a Koin ViewModelOwner, passing this activity for both
 * arguments.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.attendance.detail

import androidx.activity.ComponentActivity

import org.koin.androidx.viewmodel.ViewModelOwner

fun ComponentActivity.activityViewModelOwnerProvider() = { ViewModelOwner.from(this, this) }
