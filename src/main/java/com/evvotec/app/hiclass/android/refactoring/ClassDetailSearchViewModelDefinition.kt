/*
 * Builds a ClassDetailSearchViewModel when Koin asks for one. The object is itself a function of
 * the resolving Scope and the caller's DefinitionParameters, so it can be registered directly as a
 * definition lambda. It reads one positional String from the parameters, resolves seven use cases
 * from the scope, and passes everything to the constructor by name.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.repository.usecase.AutoSaveRecentlyHistoryUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.ClassDetailSearchDeleteUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.ClassDetailSearchRecentlyHistoryUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.ClassDetailSearchTypeUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.ClassDetailSearchUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetClassSubscribeUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.PostSearchHistoryUseCase
import com.evvotec.app.hiclass.android.refactoring.viewmodel.ClassDetailSearchViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ClassDetailSearchViewModelDefinition : (Scope, DefinitionParameters) -> ClassDetailSearchViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ClassDetailSearchViewModel {
        // Position 0 must hold a String. It becomes classUri even though the local is named
        // search, so callers must pass that value first.
        val search = parameters.elementAt<String>(0, String::class)
        val recentlyHistoryUseCase = scope.get<ClassDetailSearchRecentlyHistoryUseCase>()
        val classDetailSearchTypeUseCase = scope.get<ClassDetailSearchTypeUseCase>()
        val autoSaveRecentlyHistoryUseCase = scope.get<AutoSaveRecentlyHistoryUseCase>()
        val getClassSubscribeUseCase = scope.get<GetClassSubscribeUseCase>()
        val postSearchHistoryUseCase = scope.get<PostSearchHistoryUseCase>()
        val classDetailSearchDeleteUseCase = scope.get<ClassDetailSearchDeleteUseCase>()
        val classDetailSearchUseCase = scope.get<ClassDetailSearchUseCase>()

        // Named arguments keep each use case matched to its constructor parameter, whatever order
        // they were resolved in above.
        return ClassDetailSearchViewModel(
            classUri = search,
            recentlyHistoryUseCase = recentlyHistoryUseCase,
            searchTypeUseCase = classDetailSearchTypeUseCase,
            autoSaveRecentlyHistoryUseCase = autoSaveRecentlyHistoryUseCase,
            getClassSubscribeUseCase = getClassSubscribeUseCase,
            postSearchHistoryUseCase = postSearchHistoryUseCase,
            classDetailSearchDeleteUseCase = classDetailSearchDeleteUseCase,
            classDetailSearchUseCase = classDetailSearchUseCase,
        )
    }
}
