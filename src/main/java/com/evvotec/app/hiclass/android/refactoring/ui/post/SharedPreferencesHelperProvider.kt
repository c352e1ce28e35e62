/*
 * Resolves SharedPreferencesHelper from Koin's root scope on every invoke. The Koin instance is
 * reached through the given ComponentCallbacks. The stored qualifier and parameters are passed to
 * each lookup unchanged.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.post

import android.content.ComponentCallbacks
import com.evvotec.app.hiclass.android.utils.SharedPreferencesHelper
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SharedPreferencesHelperProvider (
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<SharedPreferencesHelper> {
    override fun invoke(): SharedPreferencesHelper =
        callbacks.getKoin().scopeRegistry.rootScope.get<SharedPreferencesHelper>(
            qualifier,
            parameters
        )
}
