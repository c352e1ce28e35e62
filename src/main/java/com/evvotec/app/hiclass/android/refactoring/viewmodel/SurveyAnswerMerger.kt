/*
 * Merges a fetched answer response into an already loaded survey model, changing the model in
 * place and returning the same instance. For each question on each page, it keeps the answers
 * whose question id matches, marks the chosen items, records the newest answer timestamp, fills in
 * the consultation selection and sets the sign flag. A non-success response sets the answer status
 * and every question's answers to null. It never sets an item's selection flag back to false.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import com.evvotec.app.hiclass.android.net.model.ConsultationType
import com.evvotec.app.hiclass.android.net.model.QuestionType
import com.evvotec.app.hiclass.android.net.model.WaitStatus
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer
import com.evvotec.app.hiclass.android.refactoring.model.SurveyParticipateModel

internal class SurveyAnswerMerger {
    suspend operator fun invoke(
        model: SurveyParticipateModel,
        response: ApiResponse<SurveyAnswer.GetRead>
    ): SurveyParticipateModel {
        /** 기존 설문 데이터에 설문 응답 결과를 매핑 */
        val surveyAnswer = (response as? ApiResponse.Success)?.value?.mapper()

        /* ####################
           설문 문항별 답변 처리
           #################### */
        /** 설문 응답 상태 설정 */
        model.answerStatus = surveyAnswer?.answerStatus

        // A null pages or questions list is skipped without error.
        model.pages?.forEach { pageModel ->
            pageModel.questions?.forEach { surveyQuestionModel ->
                surveyQuestionModel.also { questionModel ->
                    /** 선택된 답안을 questionID와 매칭시켜서 설정 */
                    questionModel.answers = surveyAnswer?.answers?.filter {
                        // Each question scans the whole answer list, so an answer whose question
                        // id matches no question is ignored.
                        it.questionId == questionModel.questionId
                    }
                    /** 설문 답변에 따른 문항에 선택처리 및 진행 */
                    questionModel.answers?.forEach { answerItem ->
                        /** 가장 최근 답변한 정보의 timeStamp를 기억 */
                        val answeredTimestamp = answerItem.answeredTimestamp
                        // A null stored timestamp is compared as 0. For example, answers at 100
                        // and 250 leave 250, and a later 180 does not replace it. This code only
                        // ever raises the value.
                        if (null != answeredTimestamp &&
                            answeredTimestamp > (model.latestAnsweredTimestamp
                                ?: 0L)
                        ) {
                            model.latestAnsweredTimestamp = answeredTimestamp
                        }
                        /** 설문 응답 결과에 따른 항목 선택 처리 */
                        questionModel.items?.find { it.itemId == answerItem.itemId }
                            ?.also { surveyItemModel ->
                                /** 선택처리 */
                                surveyItemModel.isSelected = true
                                /** 질문항목 통해 답변한 내용 설정 */
                                surveyItemModel.currentAnswerText = answerItem.answerText
                                /** 설문답변 waitStatus 에 따른 Type 설정 */
                                surveyItemModel.appliedWaitStatus = try {
                                    // A status that matches no WaitStatus constant makes valueOf
                                    // throw, and the item falls back to NOTHING.
                                    WaitStatus.valueOf(answerItem.waitStatus ?: "")
                                } catch (e: IllegalArgumentException) {
                                    WaitStatus.NOTHING
                                }
                            }
                        /** 설문결과에 따른 consultType 일 경우 */
                        answerItem.consultType?.also { consultTypeStr ->
                            if (questionModel.questionType == "CONSULTATION") {
                                /** 설문응답 결과를 상담일정에 적용 */
                                questionModel.consultation?.also { consultationModel ->
                                    consultationModel.items?.forEach { map ->
                                        if (map.value.find { it.itemId == answerItem.itemId } != null) {
                                            // Every date key whose item list contains the answered
                                            // item id overwrites the selection. If several dates
                                            // contain it, the last one iterated wins.
                                            consultationModel.selectDate = map.key
                                            consultationModel.selectItemId = answerItem.itemId
                                            /** 설문 응답의 type 파라미터 검사 */
                                            consultationModel.selectType =
                                                try {
                                                    // A consult type string that matches no
                                                    // ConsultationType constant falls back to NOTHING
                                                    // instead of failing the merge.
                                                    ConsultationType.valueOf(consultTypeStr)
                                                } catch (e: IllegalArgumentException) {
                                                    ConsultationType.NOTHING
                                                }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    /**
                     * 서명 문항은 첫 번째 답변에 첨부 파일이 있으면
                     * questionModel의 currentAnswerSign 에 true, 없으면 false 로 설정한다.
                     */
                    if (questionModel.type == QuestionType.SIGN) {
                        // Only the first answer is checked. For example, a first answer with 0
                        // files and a second with 2 files gives false, and missing answers or a
                        // null file list also give false.
                        questionModel.currentAnswerSign =
                            (questionModel.answers?.getOrNull(0)?.files?.size ?: 0) > 0
                    }
                }
            }
        }
        return model
    }
}
