/*
 * Wraps Koin's getViewModel call in a no-argument function object, so a
 * ReservationHitalkListViewModel can be obtained later from the stored activity, qualifier, state,
 * owner and parameter factories. Each invoke makes a new lookup through Koin.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class HitalkReservationListActivityViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // The nullable state and parameters factories are passed through as given, so a null here
        // is handed to Koin unchanged.
        return activity.getViewModel(
            qualifier = qualifier,
            state = state,
            owner = owner,
            clazz = ReservationHitalkListViewModel::class,
            parameters = parameters
        )
    }
}
