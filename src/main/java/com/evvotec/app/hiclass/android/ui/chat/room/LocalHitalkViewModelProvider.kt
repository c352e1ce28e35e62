/*
 * Supplies the LocalHitalkViewModel through Koin when invoked, so it can serve as a lazy view
 * model factory; each call resolves the view model for the stored fragment.
 */
package com.evvotec.app.hiclass.android.ui.chat.room

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import com.evvotec.app.hiclass.android.refactoring.viewmodel.LocalHitalkViewModel

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * LocalHitalkViewModel 을 Koin 에서 가져오는 제공자
 */
class LocalHitalkViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // The owner lambda decides which store holds the view model; the state and parameters
        // lambdas are forwarded without being called here, which is why either may be null.
        return fragment.getViewModel(qualifier, state, owner, LocalHitalkViewModel::class, parameters)
    }
}
