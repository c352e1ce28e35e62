/*
 * Supplies a BannerRepository to Koin by resolving the ApiService registered under
 * "api.with.token" from the scope and handing it to the constructor.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.api.service.ApiService
import com.evvotec.app.hiclass.android.refactoring.repository.BannerRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object BannerRepositoryFactory : Function2<Scope, DefinitionParameters, BannerRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BannerRepository {
        // The School, Worksheet, NewClass and NewUser factories use the same qualifier, so all of
        // them resolve one binding.
        val service = scope.get<ApiService>(named("api.with.token"))
        return BannerRepository(service)
    }
}
