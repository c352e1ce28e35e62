/*
 * Resolves ReservationHitalkViewModel through Koin for a given activity. The caller supplies the
 * qualifier, optional state, owner and parameters as functions, which are passed through
 * unchanged.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class ReservationHitalkViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier? = null,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: () -> DefinitionParameters
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // The class argument is fixed, but the return type is the plain ViewModel, so callers must
        // cast the result.
        return activity.getViewModel(qualifier, state, owner, ReservationHitalkViewModel::class, parameters)
    }
}
