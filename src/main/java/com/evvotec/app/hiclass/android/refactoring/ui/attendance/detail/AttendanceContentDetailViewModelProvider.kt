/*
 * Returns a deferred lookup of the attendance detail view model through Koin, so resolving it can
 * wait until the activity is ready.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.attendance.detail

import android.os.Bundle

import androidx.activity.ComponentActivity

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Each call of the returned lambda asks Koin for the view model scoped to owner(). Qualifier,
 * state and parameters pass through unchanged and may be null.
 */
fun ComponentActivity.attendanceContentDetailViewModelProvider(
    qualifier: Qualifier?,
    state: (() -> Bundle)?,
    owner: () -> ViewModelOwner,
    parameters: (() -> ParametersHolder)?
) = { getViewModel(qualifier, state, owner, AttendanceContentDetailViewModel::class, parameters) }
