/*
 * Supplies a HitalkRepository to Koin by gathering three dependencies from the scope: the
 * HitalkApiService named "hitalk", an unqualified HitalkMessageDatabase, and the
 * NewHitalkApiService named "hitalk_api". Every lookup must succeed before the repository is
 * constructed.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.api.service.HitalkApiService
import com.evvotec.app.hiclass.android.refactoring.api.service.NewHitalkApiService
import com.evvotec.app.hiclass.android.refactoring.hitlak.databaase.HitalkMessageDatabase
import com.evvotec.app.hiclass.android.refactoring.repository.HitalkRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object HitalkRepositoryFactory : Function2<Scope, DefinitionParameters, HitalkRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HitalkRepository {
        val hitalkService = scope.get<HitalkApiService>(named("hitalk"))
        // No qualifier is given, so Koin resolves the HitalkMessageDatabase binding by type alone.
        val messageDatabase = scope.get<HitalkMessageDatabase>()
        val newHitalkApiService = scope.get<NewHitalkApiService>(named("hitalk_api"))
        // The argument order differs from the lookup order: the new API service goes second and
        // the database third, as the constructor expects.
        return HitalkRepository(hitalkService, newHitalkApiService, messageDatabase)
    }
}
