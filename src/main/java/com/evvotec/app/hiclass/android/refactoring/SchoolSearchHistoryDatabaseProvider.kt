/*
 * Lets Koin build the school search history database from its registered Android context.
 * AppModules declares it single, so every lookup shares one instance.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.database.SchoolSearchHistoryDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SchoolSearchHistoryDatabaseProvider: Function2<Scope, DefinitionParameters, SchoolSearchHistoryDatabase> {
  /**
   * Parameters are ignored, so callers need not pass any.
   */
  override fun invoke(scope: Scope, params: DefinitionParameters): SchoolSearchHistoryDatabase
          = SchoolSearchHistoryDatabase.newInstance(scope.androidContext())
}
