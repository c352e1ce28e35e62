package com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey

import android.app.Activity
import com.evvotec.app.hiclass.android.net.model.SurveyAnswerStatus
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager

/**
 * 설문 Page Update 요청 처리 동작에 대한 Action
 */
internal class SaveAnswerPageAction(
    private val surveyId: String?,
    private val currentPage: SurveyAnswer.GetReadContents.Page,
    private val respondentId: String?,
    private val answerStatus: SurveyAnswerStatus?,
    private val answers: List<SurveyAnswer.GetRead.Answer>,
    private val fragment: SurveyParticipateContentsFragment,
    private val onCompleted: () -> Unit
) : () -> Unit {

    /**
     * Status priority is: the explicit answerStatus, then COMPLETE on the last page, then the
     * ViewModel's stored status, then TEMPORARY. For example, a non-last page with nothing stored
     * sends TEMPORARY.
     */
    override fun invoke() {

        // Page Contents Data
        val pageId = currentPage.pageId

        // 지정된 상태값이 없으면 Page 의 끝인 경우 [COMPLETE], 끝이 아닌 경우 ViewModel 의 완료 상태값 또는 [TEMPORARY] 로 request 를 요청한다.
        val status = answerStatus?.name
            ?: if(currentPage.isLast) "COMPLETE" else fragment.participateViewModel.getAnswerStatusCompleteOnNull()?.name
            ?: "TEMPORARY"

        // Update Page 요청시 페이지의 업데이트 시간을 전달한다.
        val updatedTimestamp = currentPage.updatedTimestamp

        val page = SurveyAnswer.PatchUpdatePage(surveyId, pageId, respondentId, status, updatedTimestamp, answers)
        // Everything below runs only when updateAnswerPage invokes this callback.
        fragment.participateViewModel.updateAnswerPage(page) {
            // 기존 데이터도 업데이트를 해주기 위해 수정한 답변을 업데이트
            currentPage.questions?.forEach {
                // Questions with no matching answer get an empty list, which replaces their
                // earlier answers. All matches are kept, including duplicates.
                val answer = answers.filter { answer -> answer.questionId == it.questionId }
                it.answers = answer
            }

            // 시뮬레이션 모드가 아닐때만 업데이트 브로드케스트를 전송한다.
            if (!fragment.participateViewModel.isSimulationMode) {
                BroadcastManager.sendSurveyUpdated(fragment.participateViewModel.getSurveyParticipate().surveyId)
            }

            // Survey 데이터가 업데이트 되었으므로 Activity 결과를 전달한다.
            fragment.requireActivity().setResult(Activity.RESULT_OK)

            // 콜백 함수의 처리 이후로 남은 동작을 호출
            onCompleted()
        }
    }
}
