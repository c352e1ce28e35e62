/*
 * Koin definition that assembles a ClassDetailBoardViewModel from four use cases pulled from the
 * same scope. Each one is fetched into a local without a qualifier or parameters, and the locals
 * are then reordered for the constructor. Anyone adding a dependency must therefore match the
 * constructor's signature, not the lookup sequence.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.repository.usecase.ClassDetailBoardUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetClassFolderUncheckedUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetClassUncheckedUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.PostBoardFolderAddUseCase
import com.evvotec.app.hiclass.android.refactoring.viewmodel.ClassDetailBoardViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ClassDetailBoardViewModelFactory : Function2<Scope, DefinitionParameters, ClassDetailBoardViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ClassDetailBoardViewModel {
        // Dependencies are resolved in this order, then passed in constructor order
        val classDetailBoardUseCase: ClassDetailBoardUseCase = scope.get(ClassDetailBoardUseCase::class, null, null)
        val getClassUncheckedUseCase: GetClassUncheckedUseCase = scope.get(GetClassUncheckedUseCase::class, null, null)
        val getClassFolderUncheckedUseCase: GetClassFolderUncheckedUseCase = scope.get(GetClassFolderUncheckedUseCase::class, null, null)
        val postBoardFolderAddUseCase: PostBoardFolderAddUseCase = scope.get(PostBoardFolderAddUseCase::class, null, null)
        // PostBoardFolderAddUseCase, fetched fourth, is the constructor's first argument; the
        // other three keep their fetch order after it.
        return ClassDetailBoardViewModel(postBoardFolderAddUseCase, classDetailBoardUseCase, getClassUncheckedUseCase, getClassFolderUncheckedUseCase)
    }
}
