/*
 * Supplies an AccountRepository to Koin: the object has the shape of a Koin definition function,
 * fetches the OauthApiService named "oauth.api.with.out.token" from the scope and wraps it.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.api.service.OauthApiService
import com.evvotec.app.hiclass.android.refactoring.repository.AccountRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object AccountRepositoryFactory : Function2<Scope, DefinitionParameters, AccountRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AccountRepository {
        // Koin fails the lookup if this qualifier string differs from the one used at
        // registration.
        val service = scope.get<OauthApiService>(named("oauth.api.with.out.token"))
        return AccountRepository(service)
    }
}
