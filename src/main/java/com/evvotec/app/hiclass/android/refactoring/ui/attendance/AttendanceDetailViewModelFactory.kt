/*
 * Obtains the AttendanceDetailViewModel through Koin's getViewModel when invoked. The qualifier,
 * saved-state supplier, owner supplier and parameters given at construction are passed unchanged
 * on each call, so which store holds the instance depends on the owner lambda.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.attendance

import android.os.Bundle
import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AttendanceDetailViewModelFactory(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?
) : Function0<AttendanceDetailViewModel> {
    override fun invoke(): AttendanceDetailViewModel {
        // The nullable state and parameters lambdas are passed as they are, so Koin's defaults
        // apply when they are null.
        return activity.getViewModel<AttendanceDetailViewModel>(qualifier, state, owner, AttendanceDetailViewModel::class, parameters)
    }
}
