/*
 * Each call looks up a KakaoManager in the root scope of the Koin instance that the given
 * component can reach, and forwards the optional qualifier and parameter supplier.
 */
package com.evvotec.app.hiclass.android.ui.signup

import android.content.ComponentCallbacks
import com.evvotec.app.hiclass.android.refactoring.util.social.KakaoManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class SignupActivityInjectKakaoManager(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> DefinitionParameters)?)

    : () -> KakaoManager {

    override fun invoke(): KakaoManager {
        // The lookup is repeated on every invoke, so nothing is cached here.
        return callbacks.getKoin().scopeRegistry.rootScope.get(
            KakaoManager::class, qualifier, parameters
        )
    }

}
