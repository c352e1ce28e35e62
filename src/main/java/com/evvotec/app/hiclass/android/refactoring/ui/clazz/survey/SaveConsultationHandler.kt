package com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey

import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer

/**
 * 상담 동의 수행에 대한 Callback 처리에 대한 Handler
 */
internal class SaveConsultationHandler(
    private val onCompleted: (updatePage: Boolean) -> Unit,
    private val fragment: SurveyParticipateContentsFragment
) : (SurveyAnswer.PatchUpdateServed.Response?) -> Unit {

    override operator fun invoke(response: SurveyAnswer.PatchUpdateServed.Response?) {

        // 상담동의 요청 결과에 따른 처리
        if (response == null) {
            // A null response still continues the flow, with no separate page update.
            onCompleted(false)

        } else if (response.status == "success") {
            // 별도로 페이지 업데이트를 요청한다.
            onCompleted(true)

        } else {
            // Any other status shows a toast and never calls onCompleted, so the flow stops here.
            fragment.showErrorToast(response.errorCode)
        }
    }
}
