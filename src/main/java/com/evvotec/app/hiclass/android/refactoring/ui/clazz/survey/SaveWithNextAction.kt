package com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey

import android.app.Activity
import android.content.Intent
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.SurveyAnswerStatus
import com.evvotec.app.hiclass.android.net.model.SurveyType

/**
 * 다음 페이지로 이동시키는 수행에 대한 Action
 */
internal class SaveWithNextAction(
    private val nextPage: Int?,
    private val fragment: SurveyParticipateContentsFragment
) : () -> Unit {

    /**
     * The finish branch runs only when no next page is given and the current page is last. A null
     * currentPage falls through to onNextPage.
     */
    override fun invoke() {

        // 현재 페이지가 마지막 페이지이고 다음 페이지 지정이 없는 경우 설문 마무리 작업(종료)를 수행한다.
        // 그 이외의 케이스는 모두 다음 페이지 요청
        if (nextPage == null && fragment.getCurrentPage()?.isLast == true) {
            val surveyId = fragment.participateViewModel.getSurveyParticipate().surveyId
            // With a null surveyId, nothing finishes or navigates. The return below is still
            // reached.
            if (surveyId != null) {

                // 신청형 설문 타입의 경우 별도의 종료 처리를 수행한다.
                val surveyType = fragment.participateViewModel.surveyType
                if (surveyType != null && surveyType.isApplyType) {
                    // 시뮬레이션 상태에서는 그냥 종료를 수행
                    if (fragment.participateViewModel.isSimulationMode) {
                        // The "extra.is.finish" extra tells the receiving Activity result to
                        // finish as well.
                        fragment.requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("extra.is.finish", true))
                        fragment.requireActivity().finish()
                        return
                    }

                    // 방과후 신청 답변 없이 종료를 요청할 경우 안내 팝업을 노출한다.
                    if (surveyType == SurveyType.AFTER_SCHOOL && fragment.getCurrentPage()?.hasAfterSchoolAnswer() == false) {
                        val noApplyAfterSchool = fragment.getString(R.string.no_apply_after_school)
                        fragment.showFinishDialog(noApplyAfterSchool)
                        return
                    }

                    // 상담 동의가 완료되지 않은 경우 바로 종료한다.
                    if (surveyType == SurveyType.CONSULTATION
                        && fragment.participateViewModel.getAnswerStatusCompleteOnNull() != SurveyAnswerStatus.COMPLETE) {
                        fragment.requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("extra.is.finish", true))
                        fragment.requireActivity().finish()
                        return
                    }
                }

                // 시뮬레이션 모드가 아닐때만 설문 완료 화면을 노출한다.
                if (!fragment.participateViewModel.isSimulationMode) {
                    val context = fragment.requireContext()
                    fragment.startActivity(SurveyCompletedActivity.create(context, surveyId, fragment.participateViewModel.surveyType))
                }

                // 마지막 페이지인 경우 Activity 를 finish() 하도록 명시적 파라매터 추가
                fragment.requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("extra.is.finish", true))
                fragment.requireActivity().finish()
            }
            // This return keeps the last-page case from also calling onNextPage.
            return
        }

        // 나머지 경우는 모두 다음 페이지로 전환시키는 작업을 수행한다. (null 값이 아니면 값을 이용한다)
        fragment.participateViewModel.onNextPage(nextPage ?: fragment.getNextPage())
    }
}
