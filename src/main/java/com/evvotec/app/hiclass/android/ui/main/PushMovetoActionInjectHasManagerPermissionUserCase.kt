/*
 * Uses the same lookup pattern for HasManagerPermissionUserCase: calling the object resolves it
 * from Koin's root scope with the stored qualifier and parameters.
 */
package com.evvotec.app.hiclass.android.ui.main

import android.content.ComponentCallbacks
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.HasManagerPermissionUserCase
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class PushMovetoActionInjectHasManagerPermissionUserCase(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> HasManagerPermissionUserCase {
    /**
     * Resolution happens on every call, so whether instances repeat depends on how Koin defines
     * this type.
     */
    override fun invoke(): HasManagerPermissionUserCase = callbacks.getKoin().run {
        scopeRegistry.rootScope.get(qualifier, parameters)
    }
}
