/*
 * Koin definition creating a LocalHitalkViewModel backed directly by the HitalkMessageDatabase
 * resolved from the scope, rather than by a repository or use case.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.hitlak.databaase.HitalkMessageDatabase
import com.evvotec.app.hiclass.android.refactoring.viewmodel.LocalHitalkViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LocalHitalkViewModelFactory : Function2<Scope, DefinitionParameters, LocalHitalkViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LocalHitalkViewModel {
        // Only the unqualified database definition is requested.
        return LocalHitalkViewModel(scope.get(HitalkMessageDatabase::class, null, null))
    }
}
