/*
 * Supplies a NewClassRepository to Koin by resolving three dependencies from the scope: the
 * token-qualified ApiService, a SharedPreferencesHelper and a SearchHistoryDatabase. It then
 * passes them to the constructor in that order.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.api.service.ApiService
import com.evvotec.app.hiclass.android.refactoring.database.SearchHistoryDatabase
import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository
import com.evvotec.app.hiclass.android.utils.SharedPreferencesHelper

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object NewClassRepositoryFactory : Function2<Scope, DefinitionParameters, NewClassRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NewClassRepository {
        val service = scope.get<ApiService>(named("api.with.token"))
        // The helper and the database are looked up by type only, so each needs an unqualified
        // definition in the scope.
        val helper = scope.get<SharedPreferencesHelper>()
        val searchHistoryDatabase = scope.get<SearchHistoryDatabase>()
        return NewClassRepository(service, helper, searchHistoryDatabase)
    }
}
