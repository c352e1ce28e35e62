/*
 * Each call looks up a GoogleSignInClient in the root scope of the Koin instance that the given
 * component can reach, and passes the optional qualifier and parameter supplier along unchanged.
 */
package com.evvotec.app.hiclass.android.ui.signup

import android.content.ComponentCallbacks
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class SignupActivityInjectGoogleClient(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> DefinitionParameters)?)

    : () -> GoogleSignInClient {

    override fun invoke(): GoogleSignInClient {
        // The lookup runs again on every invoke, so the caller controls when resolution happens.
        return callbacks.getKoin().scopeRegistry.rootScope.get(
                GoogleSignInClient::class, qualifier, parameters
        )
    }

}
