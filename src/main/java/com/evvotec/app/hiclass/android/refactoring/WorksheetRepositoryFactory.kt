/*
 * Supplies a WorksheetRepository to Koin by resolving the ApiService named "api.with.token" from
 * the scope and wrapping it.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.api.service.ApiService
import com.evvotec.app.hiclass.android.refactoring.repository.WorksheetRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object WorksheetRepositoryFactory : Function2<Scope, DefinitionParameters, WorksheetRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): WorksheetRepository {
        // A misspelt qualifier here makes Koin fail when the dependency is resolved, not at
        // compile time.
        val service = scope.get<ApiService>(named("api.with.token"))
        return WorksheetRepository(service)
    }
}
