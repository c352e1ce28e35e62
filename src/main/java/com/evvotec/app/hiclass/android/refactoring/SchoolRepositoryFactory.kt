/*
 * Supplies a SchoolRepository to Koin by pulling the token-qualified ApiService, a
 * SchoolSearchHistoryDatabase and an AppWidgetDatabase from the scope. It passes them to the
 * constructor in that order.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.api.service.ApiService
import com.evvotec.app.hiclass.android.refactoring.database.AppWidgetDatabase
import com.evvotec.app.hiclass.android.refactoring.database.SchoolSearchHistoryDatabase
import com.evvotec.app.hiclass.android.refactoring.repository.SchoolRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object SchoolRepositoryFactory : Function2<Scope, DefinitionParameters, SchoolRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SchoolRepository {
        val service = scope.get<ApiService>(named("api.with.token"))
        // Both databases are resolved by type alone, so they rely on unqualified definitions.
        val database = scope.get<SchoolSearchHistoryDatabase>()
        val appWidgetDatabase = scope.get<AppWidgetDatabase>()
        return SchoolRepository(service, database, appWidgetDatabase)
    }
}
