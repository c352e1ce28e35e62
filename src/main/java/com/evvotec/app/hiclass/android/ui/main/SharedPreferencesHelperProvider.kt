/*
 * On each call, fetches SharedPreferencesHelper from the root scope of the component's Koin
 * instance, with the optional qualifier and parameters.
 */
package com.evvotec.app.hiclass.android.ui.main

import android.content.ComponentCallbacks

import com.evvotec.app.hiclass.android.utils.SharedPreferencesHelper

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

public class SharedPreferencesHelperProvider(
        private val callbacks: ComponentCallbacks,
private val qualifier: Qualifier?,
private val parameters: (() -> ParametersHolder)?,
): () -> SharedPreferencesHelper {

    public override operator fun invoke(): SharedPreferencesHelper {
        // The root scope is used, so no narrower scope is consulted, and the definition decides
        // whether an instance is reused.
        return callbacks.getKoin().scopeRegistry.rootScope.get (SharedPreferencesHelper::class, qualifier, parameters)
    }
}
