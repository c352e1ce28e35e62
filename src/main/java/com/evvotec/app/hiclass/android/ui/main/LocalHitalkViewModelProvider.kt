/*
 * Wraps a Koin getViewModel lookup for LocalHitalkViewModel in a zero-argument function. The view
 * model is then resolved lazily from the stored activity, qualifier, state, owner and parameters.
 */
package com.evvotec.app.hiclass.android.ui.main

import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel

import com.evvotec.app.hiclass.android.refactoring.viewmodel.LocalHitalkViewModel

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

public class LocalHitalkViewModelProvider(
        private val activity: ComponentActivity,
        private val qualifier: Qualifier?,
        private val state: (() -> Bundle)?,
        private val owner: () -> ViewModelOwner,
        private val parameters: (() -> ParametersHolder)?,
): () -> ViewModel {

    /**
     * Each call goes to Koin, which returns the view model held in the owner's store and creates
     * it on the first request.
     */
    public override operator fun invoke(): ViewModel {
        return activity.getViewModel(qualifier, state, owner, LocalHitalkViewModel::class, parameters)
    }
}
