/*
 * A no-argument function object that resolves DetailClazzApplyViewModel through Koin for the given
 * activity. It passes its stored qualifier, saved-state, owner and parameter lambdas through
 * unchanged.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class DetailClazzApplyViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?
) : (() -> ViewModel) {
    /**
     * Koin resolves the view model only when this is invoked, so the owner, state and parameter
     * lambdas are evaluated then and not at construction.
     */
    override fun invoke(): ViewModel = activity.getViewModel(
        qualifier = qualifier,
        state = state,
        owner = owner,
        clazz = DetailClazzApplyViewModel::class,
        parameters = parameters
    )
}
