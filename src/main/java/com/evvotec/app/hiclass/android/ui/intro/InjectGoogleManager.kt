/*
 * Defers resolving GoogleManager from the Koin root scope until invoke runs, and applies the
 * stored qualifier and parameters.
 */
package com.evvotec.app.hiclass.android.ui.intro

import android.content.ComponentCallbacks

import com.evvotec.app.hiclass.android.refactoring.util.social.GoogleManager

import kotlin.jvm.functions.Function0

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectGoogleManager(private val callbacks: ComponentCallbacks,
						  private val qualifier: Qualifier?,
						  private val parameters: ParametersDefinition?) : Function0<Any> {
	/**
	 * The lookup always uses the root scope, never a scope tied to the passed component.
	 */
	override fun invoke() = callbacks.getKoin().scopeRegistry.rootScope.get<GoogleManager>(qualifier, parameters)
}
