/*
 * Resolves ExistAttendanceUnconfirmedUseCase from Koin's root scope each time invoke runs. The
 * Koin instance is reached through the stored ComponentCallbacks. The lookup uses the qualifier
 * and parameters captured at construction, so the same key is queried on every call.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.post

import android.content.ComponentCallbacks
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.ExistAttendanceUnconfirmedUseCase
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ExistAttendanceUnconfirmedUseCaseProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<ExistAttendanceUnconfirmedUseCase> {
    override fun invoke(): ExistAttendanceUnconfirmedUseCase =
        callbacks.getKoin().scopeRegistry.rootScope.get<ExistAttendanceUnconfirmedUseCase>(
            qualifier,
            parameters
        )
}
