/*
 * Routes a push action for a survey to the completed screen or the explanation screen, based on
 * the survey read from the repository. Errors take the same path as the applied-detail action: a
 * 404 offers a dialog to the survey list, and every error is printed.
 */
package com.evvotec.app.hiclass.android.ui.main

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.net.model.SurveyAnswerStatus
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey.SurveyCompletedActivity
import com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey.SurveyExplainActivity
import com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey.SurveyListActivity
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import kotlinx.coroutines.flow.catch
import retrofit2.HttpException

internal suspend fun PushMovetoAction.goSurveyDetailOrCompletedTask(surveyId: String) {
    val hiClassRepository = HiClassRepository.getInstance()
    // Each result this flow emits is mapped and routed on its own, and an error stops emission.
    hiClassRepository.awaitSurveyRead(surveyId = surveyId)
        .catch { e ->
            // 404: the survey no longer exists, offer to go back to the survey list
            if (e is HttpException && e.code() == 404) {
                OneButtonDialog(activity).apply {
                    setMessage(activity.getString(R.string.survey_delete_of_invalid))
                    setButtonText(activity.getString(R.string.confirm))
                    setAction {
                        activity.startActivity(
                            SurveyListActivity.create(
                                context = activity
                            )
                        )
                    }
                }.show()
            }
            e.printStackTrace()
        }
        .collect {
            it.mapper().run {
                // Any status other than COMPLETE goes to the explanation screen in the else
                // branch.
                if (answerStatus == SurveyAnswerStatus.COMPLETE) {
                    // The when has no else, so a completed survey where isTarget is not true and
                    // the user type is not TEACHER opens nothing. For example, isTarget false with
                    // any other user type leaves the current screen as it is.
                    when {
                        // isTarget is checked first, so a target who is also a teacher sees the
                        // completed screen.
                        isTarget == true -> activity.startActivity(
                            SurveyCompletedActivity.create(
                                context = activity,
                                surveyId = surveyId,
                                surveyType = surveyType,
                            )
                        )
                        classUserType == UserType.TEACHER -> activity.startActivity(
                            SurveyExplainActivity.create(
                                context = activity,
                                surveyId = surveyId,
                            )
                        )
                    }
                } else {
                    activity.startActivity(
                        SurveyExplainActivity.create(
                            context = activity,
                            surveyId = surveyId,
                        )
                    )
                }
            }
        }
}
