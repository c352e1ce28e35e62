/*
 * Koin definition that builds a GetClassStudentUsersUseCase over the NewClassRepository found in
 * the resolving scope.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetClassStudentUsersUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetClassStudentUsersUseCaseFactory : (Scope, DefinitionParameters) -> GetClassStudentUsersUseCase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetClassStudentUsersUseCase {
        // Null qualifier and null parameters fetch the default repository definition; a new use
        // case is constructed on every resolution.
        return GetClassStudentUsersUseCase(scope.get<NewClassRepository>(null, null))
    }
}
