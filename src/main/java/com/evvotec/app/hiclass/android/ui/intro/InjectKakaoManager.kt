/*
 * Defers resolving KakaoManager from the Koin root scope until invoke runs, and applies the stored
 * qualifier and parameters.
 */
package com.evvotec.app.hiclass.android.ui.intro

import android.content.ComponentCallbacks

import com.evvotec.app.hiclass.android.refactoring.util.social.KakaoManager

import kotlin.jvm.functions.Function0

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectKakaoManager(private val callbacks: ComponentCallbacks,
						 private val qualifier: Qualifier?,
						 private val parameters: ParametersDefinition?) : Function0<Any> {
	/**
	 * Callers that hold this as Function0<Any> see the result as Any and must cast it to
	 * KakaoManager.
	 */
	override fun invoke() = callbacks.getKoin().scopeRegistry.rootScope.get<KakaoManager>(qualifier, parameters)
}
