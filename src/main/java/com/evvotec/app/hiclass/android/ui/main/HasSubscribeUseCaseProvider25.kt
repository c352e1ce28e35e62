/*
 * Provides a HasSubscribeUseCase on demand, resolved from the Koin root scope of the supplied
 * component.
 */
package com.evvotec.app.hiclass.android.ui.main

import android.content.ComponentCallbacks
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.HasSubscribeUseCase
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class HasSubscribeUseCaseProvider25(private val callback: ComponentCallbacks, private val kQualifier: Qualifier?, private val kParams: (() -> ParametersHolder)? ) :
    Function0<Any?> {


    /**
     * The lookup runs again on every invoke, passing the qualifier and parameter factory through
     * as given.
     */
    override fun invoke(): HasSubscribeUseCase? {
        return callback.getKoin().scopeRegistry.rootScope.get(HasSubscribeUseCase::class, kQualifier, kParams)
    }
}
