/*
 * Creates a HasManagerPermissionUserCase for Koin injection, backed by the NewClassRepository
 * resolved from the scope.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.HasManagerPermissionUserCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HasManagerPermissionUserCaseDefinition :
    Function2<Scope, DefinitionParameters, HasManagerPermissionUserCase> {
    override fun invoke(
        factory: Scope,
        parameters: DefinitionParameters
    ): HasManagerPermissionUserCase {
        // The type name reads UserCase rather than UseCase, and it must match the imported class
        // exactly or the resolved repository has nothing to construct.
        return HasManagerPermissionUserCase(
            factory.get<NewClassRepository>()
        )
    }
}
