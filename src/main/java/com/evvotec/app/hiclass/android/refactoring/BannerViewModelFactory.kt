/*
 * Builds a BannerViewModel for Koin by handing it the BannerRepository resolved from the scope.
 * Unlike most factories here, it takes a repository directly rather than a use case.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.repository.BannerRepository
import com.evvotec.app.hiclass.android.refactoring.viewmodel.BannerViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BannerViewModelFactory : (Scope, DefinitionParameters) -> BannerViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BannerViewModel {
        return BannerViewModel(
            scope.get<BannerRepository>()
        )
    }
}
