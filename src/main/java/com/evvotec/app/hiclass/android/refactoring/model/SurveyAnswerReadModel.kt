/*
 * Pairs a survey and respondent with the answer status and the answers read back.
 */
package com.evvotec.app.hiclass.android.refactoring.model

import com.evvotec.app.hiclass.android.net.model.SurveyAnswerStatus
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer

/**
 * All fields default to null, so an empty instance is valid.
 */
data class SurveyAnswerReadModel(
    val surveyId: String? = null,
    val respondentId: String? = null,
    val answerStatus: SurveyAnswerStatus? = null,
    val answers: List<SurveyAnswer.GetRead.Answer>? = null
)
