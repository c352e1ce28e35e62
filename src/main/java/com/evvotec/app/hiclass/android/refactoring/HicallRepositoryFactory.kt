/*
 * Supplies a HicallRepository to Koin, built from the HitalkApiService registered under the
 * "hitalk" qualifier in the given scope.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.api.service.HitalkApiService
import com.evvotec.app.hiclass.android.refactoring.repository.HicallRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object HicallRepositoryFactory : Function2<Scope, DefinitionParameters, HicallRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HicallRepository {
        // HitalkRepositoryFactory resolves the same "hitalk" binding, so both repositories depend
        // on one service definition.
        val service = scope.get<HitalkApiService>(named("hitalk"))
        return HicallRepository(service)
    }
}
