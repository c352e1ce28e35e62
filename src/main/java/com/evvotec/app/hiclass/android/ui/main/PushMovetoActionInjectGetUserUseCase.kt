/*
 * Supplies GetUserUseCase lazily as a function: each invoke runs a new lookup in the Koin instance
 * reached from the given callbacks.
 */
package com.evvotec.app.hiclass.android.ui.main

import android.content.ComponentCallbacks
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetUserUseCase
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class PushMovetoActionInjectGetUserUseCase(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> GetUserUseCase {
    override fun invoke(): GetUserUseCase = callbacks.getKoin().run {
        // The lookup uses the root scope with the stored qualifier and parameters, and nothing is
        // cached here.
        scopeRegistry.rootScope.get(qualifier, parameters)
    }
}
