/*
 * Koin definition that builds SurveyRespondentListViewModel from one positional String, the
 * surveyId, plus two use cases resolved from the scope. One reads survey respondents, and the
 * other, PostSurveyRemindUseCase, is handed to the constructor as postPushRemindUseCase.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetSurveyRespondentsReadUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.PostSurveyRemindUseCase
import com.evvotec.app.hiclass.android.refactoring.viewmodel.SurveyRespondentListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SurveyRespondentListViewModelDefinition :
    (Scope, DefinitionParameters) -> SurveyRespondentListViewModel {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): SurveyRespondentListViewModel {

        // Index 0 must hold a String. A caller that passes no parameters, or a first value that is
        // not a String, makes this definition fail.
        val id = parameters.elementAt<String>(0, String::class)
        val respondentListReadUseCase = scope.get<GetSurveyRespondentsReadUseCase>()
        val surveyRemindUseCase = scope.get<PostSurveyRemindUseCase>()
        return SurveyRespondentListViewModel(
            getRespondentsReadUseCase = respondentListReadUseCase,
            postPushRemindUseCase = surveyRemindUseCase,
            surveyId = id
        )
    }
}
