/*
 * Fetches a KakaoManager from the root scope of the Koin container reached through the given
 * component, passing the optional qualifier and parameters unchanged.
 */
package com.evvotec.app.hiclass.android.ui.login

import android.content.ComponentCallbacks
import com.evvotec.app.hiclass.android.refactoring.util.social.KakaoManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class KakaoManagerLookup(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val function: ParametersDefinition?) : Function0<KakaoManager> {
    /**
     * Each invocation repeats the lookup, since no result is kept here.
     */
    override fun invoke() = callbacks.getKoin().scopeRegistry.rootScope.get<KakaoManager>(qualifier, function)
}
