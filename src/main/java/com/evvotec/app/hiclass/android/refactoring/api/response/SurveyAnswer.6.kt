package com.evvotec.app.hiclass.android.refactoring.api.response

import com.evvotec.app.hiclass.android.net.model.QuestionType
import com.evvotec.app.hiclass.android.refactoring.model.SurveyAnswerReadContentsModel
import com.evvotec.app.hiclass.android.ui.toEmojiString
import com.evvotec.app.hiclass.android.ui.toHtml
import com.squareup.moshi.JsonClass

class SurveyAnswer {

    @JsonClass(generateAdapter = true)
    class GetReadContents(
            val survey: Survey, // 설문 데이터
            val files: List<File>?
    ) : BaseResponse<SurveyAnswerReadContentsModel>() {

        @JsonClass(generateAdapter = true)
        data class Page(
                val pageId: String?,
                val pageName: String?,
                val sortNo: Long?,
                val updatedTimestamp: Long?,
                var questions: List<Question>?,
                val linkPageId: String?
        ) {
            var startQuestionIndex: Int = 0
            var isLast: Boolean = false
            var isClearAnswer: Boolean = false

            /**
             * Mutates this page in place and returns it; questions with a null sortNo sort before
             * numbered ones.
             */
            fun mapper(): Page {
                questions = questions?.sortedBy { it.sortNo }?.map {
                    return@map it.mapper()
                }

                return this
            }

            fun hasAnswers(): Boolean {
                return questions?.any {
                    (it.answers?.size ?: 0) > 0
                } ?: false
            }

            /**
             * True when any item of any question has a non-null applied/wait status.
             */
            fun hasAfterSchoolAnswer(): Boolean {
                return questions?.any {
                    (it.items?.any { itItem ->
                        (itItem.getAppliedWaitStatus() != null)
                    } ?: false)
                } ?: false
            }

            fun clearAnswer() {
                questions?.forEach {
                    it.clearAnswer()
                }

                isClearAnswer = true
            }

            fun hasAfterSchoolQuestion(): Boolean {
                return questions?.any {
                    QuestionType.AFTER_SCHOOL == it.type
                } ?: false
            }

            fun hasConsultationQuestion(): Boolean {
                return questions?.any {
                    QuestionType.CONSULTATION == it.type
                } ?: false
            }

            /**
             * If several consultation questions exist, only the first in current order counts, and
             * hasConsultationAnswer checks only that one.
             */
            fun getConsultationQuestion(): Question? {
                return questions?.firstOrNull {
                    QuestionType.CONSULTATION == it.type
                }
            }

            fun hasConsultationAnswer(): Boolean {
                return getConsultationQuestion()?.answers?.isNotEmpty() ?: false
            }
        }

        @JsonClass(generateAdapter = true)
        class Question(
                val questionId: String?,
                val questionType: String?,
                val questionTitle: String?,
                val questionDescription: String?,
                val sortNo: Long?,
                val isRequired: Boolean?,
                val isAddedAnswer: Boolean?,
                val isAllowedOverlapTime: Boolean?,
                val isLinkedPage: Boolean?,
                val isUsedHalfStar: Boolean?,
                val isMultipleAnswer: Boolean?,
                val answerLimit: Long?,
                val updatedTimestamp: Long?,
                val consultation: Consultation?,
                var items: List<Item>?,
                val files: List<File>?

        ) {
            var type: QuestionType? = null
            var answers: List<GetRead.Answer>? = null
            var currentAnswerSign: Boolean? = null
            var currentAnswerText: String? = null
            var displayChoiceCounter: String? = null
            var displayTitle: String? = null
            var displayDescription: String? = null
            var isVisibleHeaderDivider: Boolean? = null
            var imageUrl: String? = null
            var isDrawingSignature: Boolean? = null
            var signatureViewPosition: Int? = null

            fun mapper(): Question {
                displayTitle = toEmojiString(questionTitle?.let { toHtml(it) }?.replace("\n", "<br>"))

                // Paragraph breaks and doubled breaks collapse into single line breaks before HTML
                // and emoji conversion.
                displayDescription = questionDescription?.replace("</p><p>", "<br>")?.replace("<br><br>", "<br>")?.replace("<p>", "")?.replace("</p>", "")?.let { toHtml(it) }?.let { toEmojiString(it) }

                // Types missing or not matching a QuestionType constant fall back to NOTHING,
                // because valueOf throws IllegalArgumentException for unknown names.
                type = try {
                    QuestionType.valueOf(questionType ?: "")
                } catch (e: IllegalArgumentException) {
                    QuestionType.NOTHING
                }

                getAnswerLimit_2()

                // Sorting and mapping items below keeps their count, so computing the counter
                // first gives the same result.
                displayChoiceCounter = getDisplayChoiceCounter(items?.size ?: 0)

                isVisibleHeaderDivider = isRequired

                items = items?.sortedBy { it.sortNo }?.map {
                    return@map it.mapper()
                }

                // The image comes only from the file with sortNo 1, preferring the converted path,
                // then the thumbnail, then the original.
                imageUrl = files?.firstOrNull { it.sortNo == 1L }?.let {
                    it.fileConvertPath ?: it.fileThumbnailPath ?: it.fileOriginalPath
                }

                // Only the last answer's text is kept; if answers has not been set before mapper
                // runs, currentAnswerText stays unchanged.
                answers?.forEach {
                    currentAnswerText = it.answerText
                }

                consultation?.mapper()

                return this
            }

        }
    }
}
