/*
 * Wraps Koin's Android context in a SharedPreferencesHelper. AppModules declares it a factory, so
 * each lookup creates a new helper.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.utils.SharedPreferencesHelper
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SharedPreferencesHelperProvider: Function2<Scope, DefinitionParameters, SharedPreferencesHelper> {
  /**
   * Parameters are ignored, and only the Koin context is used.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): SharedPreferencesHelper
          = SharedPreferencesHelper(scope.androidContext())
}
