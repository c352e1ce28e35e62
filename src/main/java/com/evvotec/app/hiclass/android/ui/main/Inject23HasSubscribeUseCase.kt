/*
 * Supplies HasSubscribeUseCase from the root scope of the Koin instance reached through the given
 * component, as a Function0 usable by a lazy delegate.
 */
package com.evvotec.app.hiclass.android.ui.main

import android.content.ComponentCallbacks

import com.evvotec.app.hiclass.android.refactoring.repository.usecase.HasSubscribeUseCase

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class Inject23HasSubscribeUseCase(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<HasSubscribeUseCase> {
	/**
	 * The stored qualifier and parameters are forwarded on every call, and no result is kept.
	 */
	override fun invoke(): HasSubscribeUseCase = callbacks.getKoin().scopeRegistry.rootScope.get(HasSubscribeUseCase::class, qualifier, parameters)
}
