/*
 * Opens the applied-detail screen for a survey from a push action. It reads the survey through the
 * repository and launches the detail activity for each emitted result. On a 404 it shows a dialog
 * that leads back to the survey list.
 */
package com.evvotec.app.hiclass.android.ui.main

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey.SurveyAppliedDetailActivity
import com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey.SurveyListActivity
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import kotlinx.coroutines.flow.catch
import retrofit2.HttpException

internal suspend fun PushMovetoAction.goSurveyAppliedDetailTask(surveyId: String) {
    val hiClassRepository = HiClassRepository.getInstance()
    // catch handles only failures from the read itself; once it runs, the flow ends without
    // emitting, so no detail screen opens.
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
            // Every failure is printed, including a 404 after its dialog is shown; other errors
            // show nothing to the user.
            e.printStackTrace()
        }
        .collect {
            // Type and state come from the mapped result, while the id is the one passed in.
            it.mapper().run {
                activity.startActivity(
                    SurveyAppliedDetailActivity.create(
                        context = activity,
                        surveyId = surveyId,
                        surveyType = surveyType,
                        surveyStatus = surveyState,
                        studentName = null,
                        schoolClassName = null,
                    )
                )
            }
        }
}
