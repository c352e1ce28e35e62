/*
 * Merges the answer-info and answer-contents responses into one SurveyParticipateModel. Each
 * response is mapped only on Success and is null otherwise, and certain info error codes are
 * forwarded to the view model's _errorCode. Missing respondent fields fall back to school and
 * class values the view model already holds. The built model then gets its page count and question
 * numbering, and in simulation mode its consultation items are reset.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import com.evvotec.app.hiclass.android.net.model.ClassGrade
import com.evvotec.app.hiclass.android.net.model.SchoolType
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer
import com.evvotec.app.hiclass.android.refactoring.model.SurveyAnswerReadContentsModel
import com.evvotec.app.hiclass.android.refactoring.model.SurveyAnswerReadInfoModel
import com.evvotec.app.hiclass.android.refactoring.model.SurveyParticipateModel
import com.evvotec.app.hiclass.android.refactoring.util.EventWrapper
import kotlin.math.min

class FetchSurveyAnswerCombiner(
    private val viewModel: SurveyParticipateViewModel,
) {
    suspend operator fun invoke(
        surveyAnswerInfoResponse: ApiResponse<SurveyAnswer.GetReadInfo>,
        surveyAnswerContentsResponse: ApiResponse<SurveyAnswer.GetReadContents>
    ): SurveyParticipateModel {
        val surveyAnswerInfoModel: SurveyAnswerReadInfoModel? = when (surveyAnswerInfoResponse) {
            is ApiResponse.Success -> {
                surveyAnswerInfoResponse.value.mapper()
            }

            is ApiResponse.GenericError -> {
                // Only 406, 411 and 428 are posted to _errorCode. Any other code, such as 500,
                // posts nothing, and every GenericError still yields a null info model.
                when (surveyAnswerInfoResponse.code) {
                    406 -> {
                        viewModel._errorCode.postValue(EventWrapper(surveyAnswerInfoResponse.code))
                    }

                    411 -> {
                        viewModel._errorCode.postValue(EventWrapper(surveyAnswerInfoResponse.code))
                    }

                    428 -> {
                        viewModel._errorCode.postValue(EventWrapper(surveyAnswerInfoResponse.code))
                    }
                }

                null
            }

            else -> {
                null
            }
        }

        // Any non-Success contents response leaves surveyId, editedTimestamp, pages and surveyType
        // null.
        val surveyAnswerContentsModel: SurveyAnswerReadContentsModel? = when (surveyAnswerContentsResponse) {
            is ApiResponse.Success -> {
                surveyAnswerContentsResponse.value.mapper()
            }

            else -> {
                null
            }
        }

        // Respondent fields prefer the info model and fall back to the view model's stored values.
        // A kindergarten school type from either source forces ClassGrade.K, so _classGradeCode is
        // used only when another school type has no info grade.
        return SurveyParticipateModel(
            surveyId = surveyAnswerContentsModel?.surveyId,
            respondentInfo = SurveyParticipateModel.RespondentInfo(
                schoolName = surveyAnswerInfoModel?.schoolName ?: viewModel._schoolName.value,
                schoolType = surveyAnswerInfoModel?.schoolType ?: viewModel._schoolType.value,
                classGrade = (if ((surveyAnswerInfoModel?.schoolType ?: viewModel._schoolType.value) == SchoolType.KINDERGARTEN) ClassGrade.K else surveyAnswerInfoModel?.classGrade)
                    ?: viewModel._classGradeCode.value,
                classBan = surveyAnswerInfoModel?.classBan ?: viewModel._classBan.value,
                respondentId = surveyAnswerInfoModel?.respondentId,
                respondentName = surveyAnswerInfoModel?.respondentName,
                userType = surveyAnswerInfoModel?.userType,
                studentName = try {
                    // Keeps at most the first 50 characters: an 80-character name becomes 50,
                    // while a 20-character one stays whole because min picks 20.
                    surveyAnswerInfoModel?.subjectName
                        ?.substring(0, min(surveyAnswerInfoModel.subjectName!!.length, 50))
                } catch (e: IndexOutOfBoundsException) {
                    surveyAnswerInfoModel?.subjectName
                },
                isAnonymous = surveyAnswerInfoModel?.isAnonymous,
                isAnyClass = surveyAnswerInfoModel?.isAnyClass ?: if (viewModel._classGradeCode.value == ClassGrade.NONE) {
                    // Reached only when the info model gives no isAnyClass and the stored grade is
                    // NONE. It is true for elementary, middle, high and university schools and
                    // false for any other type.
                    viewModel._schoolType.value.let { schoolType ->
                        (
                            schoolType == SchoolType.ELEMENTARY
                                || schoolType == SchoolType.MIDDLE
                                || schoolType == SchoolType.HIGH
                                || schoolType == SchoolType.UNIVERSITY
                            )
                    }
                } else {
                    false
                },
            ),
            editedTimestamp = surveyAnswerContentsModel?.editedTimestamp,
            pages = surveyAnswerContentsModel?.pages,
            surveyType = surveyAnswerContentsModel?.surveyType,
        ).also { surveyParticipateModel: SurveyParticipateModel ->
            surveyParticipateModel.pageCount = surveyParticipateModel.pages?.size?.plus(1) ?: 0

            // pageCount is the page count plus one, so 3 pages give 4, or 0 when there are no
            // pages. Question numbers run 1-based across pages from the initial questionCount:
            // from 0, pages of 3 and 2 questions start at 1 and 4, totaling 5.
            surveyParticipateModel.pages
                ?.forEach { page ->
                    page.startQuestionIndex = surveyParticipateModel.questionCount + 1

                    surveyParticipateModel.questionCount += page.questions?.size ?: 0

                    // In simulation mode every consultation item starts out not applied
                    if (viewModel.isSimulationMode) {
                        // items is a map of item collections, so every item under every key is
                        // cleared.
                        page.questions
                            ?.forEach { question ->
                                question.consultation
                                    ?.items
                                    ?.forEach { entry ->
                                        entry.value
                                            .forEach { item ->
                                                item.isApply = false
                                            }
                                    }
                            }
                    }
                }
        }
    }
}
