/*
 * Koin definition that builds MySurveyListViewModel from three positional caller parameters and
 * two use cases resolved from the scope. The parameters become the surveyId, surveyType and
 * surveyStatus constructor arguments. GetSurveyAnswerReadRespondentUseCase and
 * DeleteSurveyRespondentsUseCase are passed as getAnswerReadRespondent and
 * deleteSurveyRespondents.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.net.model.SurveyStatus
import com.evvotec.app.hiclass.android.net.model.SurveyType
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.DeleteSurveyRespondentsUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetSurveyAnswerReadRespondentUseCase
import com.evvotec.app.hiclass.android.refactoring.viewmodel.MySurveyListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MySurveyListViewModelDefinition :
    (Scope, DefinitionParameters) -> MySurveyListViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MySurveyListViewModel {
        // Parameters are read by index and class, so callers must pass them in the order String,
        // SurveyType, SurveyStatus.
        val _id = parameters.elementAt<String>(0, String::class)
        val type = parameters.elementAt<SurveyType>(1, SurveyType::class)
        val state = parameters.elementAt<SurveyStatus>(2, SurveyStatus::class)
        val mySurveyDetailReadUseCase = scope.get<GetSurveyAnswerReadRespondentUseCase>()
        val mySurveyRespondentsDeleteUseCase = scope.get<DeleteSurveyRespondentsUseCase>()
        return MySurveyListViewModel(
            surveyId = _id,
            surveyType = type,
            surveyStatus = state,
            getAnswerReadRespondent = mySurveyDetailReadUseCase,
            deleteSurveyRespondents = mySurveyRespondentsDeleteUseCase,
        )
    }
}
