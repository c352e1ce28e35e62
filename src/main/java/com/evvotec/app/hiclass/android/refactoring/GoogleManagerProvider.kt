/*
 * Builds a GoogleManager from three positional parameters that the caller passes when requesting
 * it from Koin.
 */
package com.evvotec.app.hiclass.android.refactoring

import androidx.appcompat.app.AppCompatActivity
import com.evvotec.app.hiclass.android.refactoring.util.social.GoogleManager
import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewAccountViewModel
import com.evvotec.app.hiclass.android.refactoring.util.social.SocialLoginResult
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GoogleManagerProvider: Function2<Scope, DefinitionParameters, GoogleManager> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): GoogleManager {
    // The positions are fixed: 0 is the activity, 1 the result callback and 2 the
    // NewAccountViewModel. Passing fewer parameters, or passing them in another order, fails here.
    val activity = parameters.elementAt<AppCompatActivity>(0, AppCompatActivity::class)
    val function = parameters.elementAt<(SocialLoginResult) -> Unit>(1, Function1::class)
    val model = parameters.elementAt<NewAccountViewModel>(2, NewAccountViewModel::class)
    // The constructor takes the model before the callback, the reverse of the parameter order.
    return GoogleManager(activity, model, function)
  }
}
