/*
 * Koin definition for SurveyListViewModel that takes no caller parameters and resolves its three
 * use cases from the scope.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetSurveyReadUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetSurveySearchUseCase
import com.evvotec.app.hiclass.android.refactoring.viewmodel.SurveyListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SurveyListViewModelDefinition : (Scope, DefinitionParameters) -> SurveyListViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SurveyListViewModel {

        // GetSurveySearchUseCase is resolved twice and fed to both getSurveySearchUseCase and
        // getClosedSurveySearchUseCase. Whether the two are the same object depends on how that
        // type is registered in Koin.
        val searchAppliedSurveysUseCase = scope.get<GetSurveySearchUseCase>()
        val searchParticipatedSurveysUseCase = scope.get<GetSurveySearchUseCase>()
        val surveyReadUseCase = scope.get<GetSurveyReadUseCase>()

        return SurveyListViewModel(
            getSurveySearchUseCase = searchAppliedSurveysUseCase,
            getClosedSurveySearchUseCase = searchParticipatedSurveysUseCase,
            getSurveyReadUseCase = surveyReadUseCase
        )
    }
}
