/*
 * Lazily resolves the attendance detail view model through Koin for the activity, passing the
 * qualifier, saved state factory and parameters factory through unchanged.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.attendance

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AttendanceDetailViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?
) : Function0<ViewModel> {
    /**
     * Each invocation delegates to getViewModel with AttendanceDetailViewModel as the class, so
     * the result type is fixed whatever qualifier is supplied.
     */
    override fun invoke() = activity.getViewModel(
        qualifier = qualifier,
        state = state,
        owner = owner,
        clazz = AttendanceDetailViewModel::class,
        parameters = parameters
    )
}
