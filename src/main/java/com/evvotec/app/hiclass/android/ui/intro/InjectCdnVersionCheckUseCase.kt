/*
 * Defers resolving GetCDNAppVersionCheckUseCase from the Koin root scope until invoke runs, and
 * uses the stored qualifier and parameters.
 */
package com.evvotec.app.hiclass.android.ui.intro

import android.content.ComponentCallbacks

import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetCDNAppVersionCheckUseCase

import kotlin.jvm.functions.Function0

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectCdnVersionCheckUseCase(private val callbacks: ComponentCallbacks,
								   private val qualifier: Qualifier?,
								   private val parameters: ParametersDefinition?) : Function0<Any> {
	/**
	 * Each call repeats the lookup, so the Koin definition decides whether an instance is reused.
	 */
	override fun invoke() = callbacks.getKoin().scopeRegistry.rootScope.get<GetCDNAppVersionCheckUseCase>(qualifier, parameters)
}
