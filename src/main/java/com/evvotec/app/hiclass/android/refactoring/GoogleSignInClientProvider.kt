/*
 * Creates a Google sign-in client for the activity passed as parameter 0, requesting the user's
 * email and a server auth code.
 */
package com.evvotec.app.hiclass.android.refactoring

import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.evvotec.app.hiclass.android.R
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GoogleSignInClientProvider: Function2<Scope, DefinitionParameters, GoogleSignInClient> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): GoogleSignInClient {
    val activity = parameters.elementAt<AppCompatActivity>(0, AppCompatActivity::class)
    // DEFAULT_SIGN_IN asks for the user's ID and basic profile. The server auth code is requested
    // for the client id held in the google_web_id string resource.
    val options = GoogleSignInOptions
            .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestServerAuthCode(activity.getString(R.string.google_web_id))
            .requestEmail()
            .build()
    // Returns a new client on each lookup, because AppModules registers this provider as a
    // factory.
    return GoogleSignIn.getClient(activity, options)
  }
}
