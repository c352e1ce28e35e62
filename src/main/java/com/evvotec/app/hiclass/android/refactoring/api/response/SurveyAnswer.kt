package com.evvotec.app.hiclass.android.refactoring.api.response

import com.evvotec.app.hiclass.android.net.model.AnswerType
import com.evvotec.app.hiclass.android.net.model.SurveyAnswerStatus
import com.evvotec.app.hiclass.android.net.model.SurveyStatus
import com.evvotec.app.hiclass.android.net.model.SurveyType
import com.evvotec.app.hiclass.android.refactoring.model.SurveyAnswerReadContentsModel
import com.evvotec.app.hiclass.android.refactoring.model.SurveyAnswerReadModel

// Read-response types for survey answers and their nested answer data.
class SurveyAnswer {

    data class GetRead(
        val surveyId: String?,
        val respondentId: String?,
        val answerStatus: String?,
        val answeredTimestamp: Long?,
        val answers: List<Answer>?
    ) : BaseResponse<SurveyAnswerReadModel>() {

        data class Answer(
            val answerId: String?,
            val surveyId: String?,
            val questionId: String?,
            val respondentId: String?,
            val itemId: String?,
            val answerText: String?,
            var answerType: String?,
            val waitStatus: String?,
            val editedTimestamp: Long?,
            val answeredTimestamp: Long?,
            var files: List<GetReadContents.File>?,
            val consultType: String?
        ) {
            // Parsed from answerType; unknown or missing values become NOTHING.
            var type: AnswerType? = try {
                AnswerType.valueOf(answerType ?: "")
            } catch (exception: IllegalArgumentException) {
                AnswerType.NOTHING
            }

            companion object {
                fun new(
                    surveyId: String?,
                    questionId: String?,
                    respondentId: String?,
                    itemId: String? = null,
                    answerText: String? = null,
                    answerType: AnswerType? = AnswerType.ANSWER,
                    editedTimestamp: Long?
                ): Answer {
                    // answerId and waitStatus start null and answeredTimestamp is the call time.
                    // Passing answerType = null leaves answerType null instead of falling back to
                    // the ANSWER default.
                    return Answer(
                        answerId = null,
                        surveyId = surveyId,
                        questionId = questionId,
                        respondentId = respondentId,
                        itemId = itemId,
                        answerText = answerText,
                        answerType = answerType?.name,
                        waitStatus = null,
                        editedTimestamp = editedTimestamp,
                        answeredTimestamp = System.currentTimeMillis(),
                        files = null,
                        consultType = null
                    ).forRequest()
                }

                /**
                 * A skipped question is sent with answerType "SKIP" and no itemId or text.
                 * answerId stays null and answeredTimestamp is the current time.
                 */
                fun skip(
                    surveyId: String?,
                    questionId: String?,
                    respondentId: String?,
                    editedTimestamp: Long?
                ): Answer {
                    return Answer(
                        answerId = null,
                        surveyId = surveyId,
                        questionId = questionId,
                        respondentId = respondentId,
                        itemId = null,
                        answerText = null,
                        answerType = "SKIP",
                        waitStatus = null,
                        editedTimestamp = editedTimestamp,
                        answeredTimestamp = System.currentTimeMillis(),
                        files = null,
                        consultType = null
                    ).forRequest()
                }
            }

            /**
             * Rebuilds the answer for resubmission. It keeps the ids, itemId, waitStatus and
             * files, replaces the text, type and edit time, restamps answeredTimestamp with the
             * current time and always drops consultType.
             */
            fun forRequest(
                answerText: String?,
                answerType: AnswerType?,
                editedTimestamp: Long?
            ): Answer {
                return Answer(
                    answerId = this.answerId,
                    surveyId = this.surveyId,
                    questionId = this.questionId,
                    respondentId = this.respondentId,
                    itemId = this.itemId,
                    answerText = answerText,
                    answerType = answerType?.name,
                    waitStatus = this.waitStatus,
                    editedTimestamp = editedTimestamp,
                    answeredTimestamp = System.currentTimeMillis(),
                    files = this.files,
                    consultType = null
                ).forRequest()
            }

            /**
             * Mutates and returns this same instance. It clears the type parsed at construction,
             * so a request-bound answer carries its kind only in answerType. type is declared
             * outside the constructor, so equals, hashCode and copy ignore it.
             */
            fun forRequest(): Answer {
                this.type = null
                return this
            }
        }

        override fun mapper(): SurveyAnswerReadModel {
            return SurveyAnswerReadModel(
                surveyId = this.surveyId,
                respondentId = this.respondentId,
                answerStatus = try {
                    // valueOf needs an exact, case-sensitive constant name. Any other status,
                    // including a missing one, maps to NOTHING instead of failing the whole
                    // mapping.
                    SurveyAnswerStatus.valueOf(this.answerStatus ?: "")
                } catch (exception: IllegalArgumentException) {
                    SurveyAnswerStatus.NOTHING
                },
                answers = this.answers
            )
        }
    }

    data class GetReadContents(
        val surveyStatus: String?,
        val surveyId: String?,
        val surveyTitle: String?,
        val surveyDescription: String?,
        val surveyType: String?,
        val surveyPosted: Long?,
        val timestampStart: Long?,
        val timestampEnd: Long?,
        val isAnonymous: Boolean?,
        val isRejectable: Boolean?,
        val isUsedUrl: Boolean?,
        val isVisibleResult: Boolean?,
        val editedTimestamp: Long?,
        val pages: List<Page>?,
        val files: List<File>?
    ) : BaseResponse<SurveyAnswerReadContentsModel>() {

        override fun mapper(): SurveyAnswerReadContentsModel {
            return SurveyAnswerReadContentsModel(
                surveyId = this.surveyId,
                surveyStatus = try {
                    // As with the answer status, an unmatched survey status becomes NOTHING.
                    SurveyStatus.valueOf(this.surveyStatus ?: "")
                } catch (exception: IllegalArgumentException) {
                    SurveyStatus.NOTHING
                },
                editedTimestamp = this.editedTimestamp,
                pages = this.pages?.sortedBy { it.pageIndex }?.map { it.mapper() }?.also {
                    // The last page after sorting by pageIndex is flagged as last. An empty list
                    // flags nothing, and null pages stay null.
                    it.lastOrNull()?.setLast(true)
                },
                surveyType = try {
                    // An unmatched survey type becomes NOTHING.
                    SurveyType.valueOf(this.surveyType ?: "")
                } catch (exception: IllegalArgumentException) {
                    SurveyType.NOTHING
                }
            )
        }
    }
}
