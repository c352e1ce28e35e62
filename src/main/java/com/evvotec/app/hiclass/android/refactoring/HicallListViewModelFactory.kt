/*
 * Koin definition creating a HicallListViewModel that wraps the HicallRepository resolved from the
 * scope.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.repository.HicallRepository
import com.evvotec.app.hiclass.android.refactoring.viewmodel.HicallListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HicallListViewModelFactory : Function2<Scope, DefinitionParameters, HicallListViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HicallListViewModel {
        // The repository is looked up with no qualifier and no parameters; any
        // DefinitionParameters supplied by the caller are dropped.
        return HicallListViewModel(scope.get(HicallRepository::class, null, null))
    }
}
