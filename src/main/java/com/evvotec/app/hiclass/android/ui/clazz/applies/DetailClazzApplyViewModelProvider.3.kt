/*
 * Delays the Koin lookup of the detail apply view model until the object is invoked. It keeps
 * every lookup argument, so each call passes the same qualifier, state, owner and parameters.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import androidx.activity.ComponentActivity
import android.os.Bundle
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class DetailClazzApplyViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> DetailClazzApplyViewModel {
    override fun invoke(): DetailClazzApplyViewModel {
        // The owner is passed on as a function and is not resolved here.
        return activity.getViewModel<DetailClazzApplyViewModel>(qualifier, state, owner, DetailClazzApplyViewModel::class,parameters)
    }
}
