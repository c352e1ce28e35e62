/*
 * Creates a Koin ViewModelOwner from this activity, which is passed as both arguments.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.hiltak

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner

internal fun ComponentActivity.provideViewModelOwner(): ViewModelOwner =
    ViewModelOwner.from(this, this)
