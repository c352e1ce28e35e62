/*
 * Resolves a GoogleManager from the root scope of the Koin container reached through the given
 * component, forwarding the optional qualifier and definition parameters.
 */
package com.evvotec.app.hiclass.android.ui.login

import android.content.ComponentCallbacks
import com.evvotec.app.hiclass.android.refactoring.util.social.GoogleManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class GoogleManagerLookup(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val function: ParametersDefinition?) : Function0<GoogleManager> {
    /**
     * Each call repeats the root-scope lookup, since nothing is cached here.
     */
    override fun invoke() = callbacks.getKoin().scopeRegistry.rootScope.get<GoogleManager>(qualifier, function)
}
