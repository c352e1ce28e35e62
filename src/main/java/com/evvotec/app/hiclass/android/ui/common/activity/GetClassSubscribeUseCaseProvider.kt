/*
 * Gets the subscription use case from Koin's root scope on each call, using the given qualifier
 * and parameters, which may be null.
 */
package com.evvotec.app.hiclass.android.ui.common.activity

import android.content.ComponentCallbacks
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetClassSubscribeUseCase
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class GetClassSubscribeUseCaseProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> GetClassSubscribeUseCase {
    /**
     * The lookup is done again on every invoke; nothing is kept between calls.
     */
    override fun invoke(): GetClassSubscribeUseCase =
        callbacks.getKoin().scopeRegistry.rootScope.get(GetClassSubscribeUseCase::class, qualifier, parameters)
}
