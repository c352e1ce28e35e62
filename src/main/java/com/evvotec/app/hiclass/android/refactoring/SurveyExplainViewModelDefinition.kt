/*
 * Koin definition that builds SurveyExplainViewModel from one positional String, used as surveyId,
 * and two use cases resolved from the scope. These are GetSurveyReadUseCase, passed as
 * getSurveyReadUseCase, and PutSurveyReadUserUseCase, passed as putReadUserUseCase.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetSurveyReadUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.PutSurveyReadUserUseCase
import com.evvotec.app.hiclass.android.refactoring.viewmodel.SurveyExplainViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SurveyExplainViewModelDefinition : (Scope, DefinitionParameters) -> SurveyExplainViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SurveyExplainViewModel {
        // Index 0 must be a String, and no other parameters are read.
        val id = parameters.elementAt<String>(0, String::class)
        val surveyReadUseCase = scope.get<GetSurveyReadUseCase>()
        val surveyReadUserUseCase = scope.get<PutSurveyReadUserUseCase>()

        return SurveyExplainViewModel(
            getSurveyReadUseCase = surveyReadUseCase,
            putReadUserUseCase = surveyReadUserUseCase,
            surveyId = id,
        )
    }
}
