/*
 * Resolves GetUserUseCase from the Koin root scope; ClassSubscribeCheck uses it as the lazy
 * initializer on the path that checks manager permission.
 */
package com.evvotec.app.hiclass.android.ui.main

import android.content.ComponentCallbacks

import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetUserUseCase

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class Inject13GetUserUseCase2(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<GetUserUseCase> {
	/**
	 * Each call performs a fresh root-scope lookup with the stored qualifier and parameters.
	 */
	override fun invoke(): GetUserUseCase = callbacks.getKoin().scopeRegistry.rootScope.get(GetUserUseCase::class, qualifier, parameters)
}
