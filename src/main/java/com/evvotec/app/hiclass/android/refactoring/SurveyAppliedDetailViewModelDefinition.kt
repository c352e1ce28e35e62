/*
 * Koin definition for SurveyAppliedDetailViewModel. It combines three positional String parameters
 * from the caller with four survey respondent use cases resolved from the scope. The parameters
 * are read first and the use cases second, and everything is passed to the constructor by name, so
 * the order of the named arguments carries no meaning.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.repository.usecase.DeleteSurveyRespondentsUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetSurveyAnswerReadRespondentUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.PostSurveyRespondentsReadAfterSchoolAnswersUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.PostSurveyRespondentsReadConsultationAnswersUseCase
import com.evvotec.app.hiclass.android.refactoring.viewmodel.SurveyAppliedDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SurveyAppliedDetailViewModelDefinition :
    (Scope, DefinitionParameters) -> SurveyAppliedDetailViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SurveyAppliedDetailViewModel {
        // The three Strings are matched by position only: index 0 becomes surveyId, index 1
        // becomes studentName and index 2 becomes schoolClassName, whatever the local names say. A
        // caller must therefore pass them in that order.
        val survey_id = parameters.elementAt<String>(0, String::class)
        val info_id = parameters.elementAt<String>(1, String::class)
        val answer_id = parameters.elementAt<String>(2, String::class)

        val respondentReadUseCase = scope.get<GetSurveyAnswerReadRespondentUseCase>()
        val respondentsReadAfterSchoolAnswersUseCase =
            scope.get<PostSurveyRespondentsReadAfterSchoolAnswersUseCase>()
        val respondentsReadConsultationAnswersUseCase =
            scope.get<PostSurveyRespondentsReadConsultationAnswersUseCase>()
        val respondentsDeleteUseCase = scope.get<DeleteSurveyRespondentsUseCase>()
        return SurveyAppliedDetailViewModel(
            getAnswerReadRespondentUseCase = respondentReadUseCase,
            postAfterSchoolAnswersUseCase = respondentsReadAfterSchoolAnswersUseCase,
            postConsultationAnswersUseCase = respondentsReadConsultationAnswersUseCase,
            deleteSurveyRespondents = respondentsDeleteUseCase,
            surveyId = survey_id,
            studentName = info_id,
            schoolClassName = answer_id,
        )
    }
}
