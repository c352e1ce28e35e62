/*
 * Resolves ReservationHitalkViewModel through Koin's getViewModel for the fragment, passing on the
 * qualifier, optional state supplier, owner supplier and optional parameter supplier.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

import android.os.Bundle

import androidx.fragment.app.Fragment

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class ReservationHitalkViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> DefinitionParameters)?

) : () -> ReservationHitalkViewModel {
    override fun invoke(): ReservationHitalkViewModel {
        // The owner's ViewModelStore keeps an existing instance, so repeated calls with the same
        // owner return the same view model instead of creating a new one.
        return fragment.getViewModel(qualifier, state, owner, parameters)
    }
}
