/*
 * Lets Koin build the app widget database from its registered Android context. AppModules declares
 * it single, so one instance is shared.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.database.AppWidgetDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AppWidgetDatabaseProvider: Function2<Scope, DefinitionParameters, AppWidgetDatabase> {
  /**
   * androidContext() fails if Koin was started without an Android context.
   */
  override fun invoke(scope: Scope,  parameters: DefinitionParameters): AppWidgetDatabase
          = AppWidgetDatabase.newInstance(scope.androidContext())
}
