/*
 * Looks up the class-subscribe use case in Koin's root scope on every invoke. It reaches Koin
 * through the Android component it holds, so the lookup does not use any activity or fragment
 * scope.
 */
package com.evvotec.app.hiclass.android.ui.clazz.notsubmitted

import android.content.ComponentCallbacks

import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetClassSubscribeUseCase

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectSubscribeUseCase(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<GetClassSubscribeUseCase> {
    override fun invoke(): GetClassSubscribeUseCase {
        return callbacks.getKoin().scopeRegistry.rootScope.get(
            GetClassSubscribeUseCase::class, qualifier, parameters,
        )
    }
}
