/*
 * When invoked, resolves MainViewModel through Koin's getViewModel, using the activity and the
 * optional qualifier, state and parameters given at construction.
 */
package com.evvotec.app.hiclass.android.ui.main

import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

public class MainViewModelProvider(
        private val activity: ComponentActivity,
        private val qualifier: Qualifier?,
        private val state: (() -> Bundle)?,
        private val owner: () -> ViewModelOwner,
        private val parameters: (() -> ParametersHolder)?,
): () -> ViewModel {

    /**
     * The owner function is passed on without being called. Koin calls it to pick the
     * ViewModelStore, so calls against the same store give the same instance.
     */
    public override operator fun invoke(): ViewModel {
        return activity.getViewModel(qualifier, state, owner, MainViewModel::class, parameters)
    }
}
