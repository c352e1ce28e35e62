/*
 * Resolves GetClassSubscribeUseCase from Koin's root scope, deferring the lookup until invoked and
 * bypassing any narrower scope of the component.
 */
package com.evvotec.app.hiclass.android.ui.common.post

import android.content.ComponentCallbacks
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetClassSubscribeUseCase
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class GetClassSubscribeUseCaseProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> GetClassSubscribeUseCase {
    override fun invoke(): GetClassSubscribeUseCase {
        // If no definition matches the qualifier, Koin throws here when invoked, not when the
        // provider is built.
        return callbacks.getKoin().scopeRegistry.rootScope.get(GetClassSubscribeUseCase::class, qualifier, parameters)
    }
}
