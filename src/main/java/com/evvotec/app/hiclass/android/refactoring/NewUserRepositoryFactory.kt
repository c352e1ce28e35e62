/*
 * Supplies a NewUserRepository to Koin by combining two services taken from the scope: the
 * ApiService named "api.with.token" and the OauthApiService named "oauth.api.with.out.token".
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.api.service.ApiService
import com.evvotec.app.hiclass.android.refactoring.api.service.OauthApiService
import com.evvotec.app.hiclass.android.refactoring.repository.NewUserRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object NewUserRepositoryFactory : Function2<Scope, DefinitionParameters, NewUserRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NewUserRepository {
        val apiService = scope.get<ApiService>(named("api.with.token"))
        // AccountRepositoryFactory resolves this same OAuth binding; the two qualifiers used here
        // name different definitions and are not interchangeable.
        val oauthApiService = scope.get<OauthApiService>(named("oauth.api.with.out.token"))
        return NewUserRepository(apiService, oauthApiService)
    }
}
