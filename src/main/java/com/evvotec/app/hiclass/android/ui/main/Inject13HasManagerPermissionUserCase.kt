/*
 * Resolves HasManagerPermissionUserCase from the Koin root scope for the manager check in
 * ClassSubscribeCheck, wrapped as a Function0 initializer.
 */
package com.evvotec.app.hiclass.android.ui.main

import android.content.ComponentCallbacks

import com.evvotec.app.hiclass.android.refactoring.repository.usecase.HasManagerPermissionUserCase

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class Inject13HasManagerPermissionUserCase(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<HasManagerPermissionUserCase> {
	/**
	 * Lookup happens only when invoked, so the lazy delegate that holds this initializer delays it
	 * until the permission check runs.
	 */
	override fun invoke(): HasManagerPermissionUserCase = callbacks.getKoin().scopeRegistry.rootScope.get(HasManagerPermissionUserCase::class, qualifier, parameters)
}
