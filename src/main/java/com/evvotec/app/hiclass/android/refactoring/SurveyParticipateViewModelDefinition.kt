/*
 * Koin definition for SurveyParticipateViewModel, which needs one caller parameter and nine use
 * cases. The survey id comes from position 0 of the DefinitionParameters. The use cases are
 * resolved from the scope in three groups of three: reading answer info, contents and the answer;
 * updating answer info, page and served data; and deleting the answer, a page and served data. All
 * ten values go to the constructor as named arguments.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.repository.usecase.DeleteSurveyAnswerPageUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.DeleteSurveyAnswerServedUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.DeleteSurveyAnswerUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetSurveyAnswerReadContentsUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetSurveyAnswerReadInfoUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetSurveyAnswerReadUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UpdateSurveyAnswerInfoUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UpdateSurveyAnswerPageUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UpdateSurveyAnswerServedUseCase
import com.evvotec.app.hiclass.android.refactoring.viewmodel.SurveyParticipateViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SurveyParticipateViewModelDefinition :
    (Scope, DefinitionParameters) -> SurveyParticipateViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SurveyParticipateViewModel {

        // Position 0 must be a String, and it is passed last to the constructor as surveyId.
        val id = parameters.elementAt<String>(0, String::class)

        // Read use cases for the answer info, its contents and the answer itself, wired to the
        // three getAnswerRead constructor arguments.
        val surveyReadInfoUseCase = scope.get<GetSurveyAnswerReadInfoUseCase>()
        val surveyReadContentsUseCase = scope.get<GetSurveyAnswerReadContentsUseCase>()
        val surveyAnswerReadUseCase = scope.get<GetSurveyAnswerReadUseCase>()

        // Update use cases, one each for answer info, page and served data.
        val surveyAnswerInfoUseCase = scope.get<UpdateSurveyAnswerInfoUseCase>()
        val surveyAnswerPageUseCase = scope.get<UpdateSurveyAnswerPageUseCase>()
        val surveyAnswerServedUseCase = scope.get<UpdateSurveyAnswerServedUseCase>()

        // Delete use cases, which deleteAnswerUseCase, deleteAnswerPageUseCase and
        // deleteAnswerServedUseCase receive in this order.
        val surveyAnswerDeleteUseCase = scope.get<DeleteSurveyAnswerUseCase>()
        val surveyAnswerPageDeleteUseCase = scope.get<DeleteSurveyAnswerPageUseCase>()
        val surveyAnswerServedDeleteUseCase = scope.get<DeleteSurveyAnswerServedUseCase>()

        return SurveyParticipateViewModel(
            getAnswerReadInfoUseCase = surveyReadInfoUseCase,
            getAnswerReadContentsUseCase = surveyReadContentsUseCase,
            getAnswerReadUseCase = surveyAnswerReadUseCase,
            updateAnswerInfoUseCase = surveyAnswerInfoUseCase,
            updateAnswerPageUseCase = surveyAnswerPageUseCase,
            updateAnswerServedUseCase = surveyAnswerServedUseCase,
            deleteAnswerUseCase = surveyAnswerDeleteUseCase,
            deleteAnswerPageUseCase = surveyAnswerPageDeleteUseCase,
            deleteAnswerServedUseCase = surveyAnswerServedDeleteUseCase,
            surveyId = id,
        )
    }
}
