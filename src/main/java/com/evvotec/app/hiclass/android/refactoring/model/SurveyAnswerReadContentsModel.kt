/*
 * Carries the read view of a survey answer: id, status, edit timestamp, type and pages. Every
 * field defaults to null, so it can be built with no arguments.
 */
package com.evvotec.app.hiclass.android.refactoring.model

import com.evvotec.app.hiclass.android.net.model.SurveyStatus
import com.evvotec.app.hiclass.android.net.model.SurveyType
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer

data class SurveyAnswerReadContentsModel(
    val surveyId: String? = null,
    val surveyStatus: SurveyStatus? = null,
    val editedTimestamp: Long? = null,
    val pages: List<SurveyAnswer.GetReadContents.Page>? = null,
    val surveyType: SurveyType? = null
)
