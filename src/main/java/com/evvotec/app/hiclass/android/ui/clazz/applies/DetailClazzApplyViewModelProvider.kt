/*
 * Resolves DetailClazzApplyViewModel through Koin for one activity, forwarding the qualifier,
 * saved-state bundle supplier, owner supplier and parameter supplier given at construction.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class DetailClazzApplyViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // Each invoke calls getViewModel again, and the owner function, such as
        // ActivityViewModelOwnerProvider, decides which ViewModel store the instance is scoped to.
        return activity.getViewModel(qualifier, state, owner, DetailClazzApplyViewModel::class, parameters)
    }
}
