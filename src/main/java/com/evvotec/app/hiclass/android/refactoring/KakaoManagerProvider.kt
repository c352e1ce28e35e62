/*
 * Builds a KakaoManager from the activity and the login-result callback passed positionally when
 * it is requested from Koin.
 */
package com.evvotec.app.hiclass.android.refactoring

import androidx.appcompat.app.AppCompatActivity
import com.evvotec.app.hiclass.android.refactoring.util.social.KakaoManager
import com.evvotec.app.hiclass.android.refactoring.util.social.SocialLoginResult
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object KakaoManagerProvider: Function2<Scope, DefinitionParameters, KakaoManager> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): KakaoManager {
    // Positions 0 and 1 match those in GoogleManagerProvider, but no view model is read here, so a
    // third parameter is ignored.
    val activity = parameters.elementAt<AppCompatActivity>(0, AppCompatActivity::class)
    val function = parameters.elementAt<(SocialLoginResult) -> Unit>(1, Function1::class)
    return KakaoManager(activity, function)
  }
}
