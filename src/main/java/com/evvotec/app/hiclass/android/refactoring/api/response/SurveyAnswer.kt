/*
 * Defines the shapes used to read and submit survey answers as types nested inside SurveyAnswer,
 * and converts raw string codes into enums and display text. GetReadContents carries a survey's
 * pages, questions, items, consultation slots and files. Its mapper sorts pages, questions and
 * items by sortNo and fills their display fields on those same objects, so later UI state such as
 * selections, typed text and signature flags is stored on the response instances.
 * Question.getUserAnswers turns that state, together with any loaded GetRead.Answer list, into
 * answers to send, reusing a stored answer where one matches. GetReadInfo and GetReadRespondent
 * build respondent and class labels, while the Patch types and RespondentModel describe update
 * payloads, server replies and list rows.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

import com.evvotec.app.hiclass.android.net.model.AnswerType
import com.evvotec.app.hiclass.android.net.model.SurveyAnswerStatus
import com.evvotec.app.hiclass.android.net.model.SurveyStatus
import com.evvotec.app.hiclass.android.net.model.SurveyType
import com.evvotec.app.hiclass.android.refactoring.model.SurveyAnswerReadContentsModel
import com.evvotec.app.hiclass.android.refactoring.model.SurveyAnswerReadModel
import com.evvotec.app.hiclass.android.net.model.ConsultationType
import com.evvotec.app.hiclass.android.utils.DateUtils
import com.evvotec.app.hiclass.android.net.model.AfterSchoolType
import com.evvotec.app.hiclass.android.net.model.WaitStatus
import com.evvotec.app.hiclass.android.net.model.File as I3File
import com.evvotec.app.hiclass.android.net.model.ClassGrade
import com.evvotec.app.hiclass.android.net.model.SchoolType
import com.evvotec.app.hiclass.android.ui.toEmojiString
import com.evvotec.app.hiclass.android.ui.toHtml
import java.text.DecimalFormat
import com.evvotec.app.hiclass.android.net.model.QuestionType
import kotlin.math.min
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.refactoring.model.SurveyAnswerReadInfoModel
import androidx.annotation.StringRes

// Read-response types for survey answers and their nested answer data.
class SurveyAnswer {

    /**
     * Holds one respondent's saved answers for a survey; mapper passes the answer list through
     * unchanged and converts only answerStatus.
     */
    data class GetRead(
        val surveyId: String?,
        val respondentId: String?,
        val answerStatus: String?,
        val answeredTimestamp: Long?,
        val answers: List<Answer>?
    ) : BaseResponse<SurveyAnswerReadModel>() {

        /**
         * One stored or outgoing answer row. answerType is the raw type name, and type is a parsed
         * copy computed once at construction, so later writes to answerType do not update type.
         */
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
                /**
                 * Builds a fresh answer with no answerId, waitStatus, files or consultType, and
                 * stamps the current time as answeredTimestamp. answerType defaults to ANSWER, and
                 * passing null leaves the raw name null. Because the result goes through
                 * forRequest(), its parsed type is null.
                 */
                fun new(
                    surveyId: String?,
                    questionId: String?,
                    respondentId: String?,
                    itemId: String? = null,
                    answerText: String? = null,
                    answerType: AnswerType? = AnswerType.ANSWER,
                    editedTimestamp: Long?
                ): Answer {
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
                 * Builds a SKIP answer with no item, text or files; like new, it gets the current
                 * time and a null parsed type.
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
             * Copies this answer for submission. It keeps answerId, itemId, waitStatus and files
             * so the earlier answer can be matched. It replaces text, type and editedTimestamp,
             * resets answeredTimestamp to now and drops consultType. The receiver itself is not
             * changed.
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
             * Clears the parsed type on this same instance and returns it without copying. Answers
             * built by new, skip or the three-argument forRequest therefore carry only the raw
             * answerType string.
             */
            fun forRequest(): Answer {
                this.type = null
                return this
            }
        }

        /**
         * Any name that SurveyAnswerStatus.valueOf rejects, including a missing status, becomes
         * NOTHING.
         */
        override fun mapper(): SurveyAnswerReadModel {
            return SurveyAnswerReadModel(
                surveyId = this.surveyId,
                respondentId = this.respondentId,
                answerStatus = try {
                    SurveyAnswerStatus.valueOf(this.answerStatus ?: "")
                } catch (exception: IllegalArgumentException) {
                    SurveyAnswerStatus.NOTHING
                },
                answers = this.answers
            )
        }
    }

    /* 열람 */
// Response types for reading survey contents and survey read info, with their fields,
// value behaviour and mapping to models.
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

        /**
         * surveyStatus and surveyType use the same rule as GetRead: a name that valueOf rejects
         * falls back to NOTHING.
         */
        override fun mapper(): SurveyAnswerReadContentsModel {
            return SurveyAnswerReadContentsModel(
                surveyId = this.surveyId,
                surveyStatus = try {
                    SurveyStatus.valueOf(this.surveyStatus ?: "")
                } catch (exception: IllegalArgumentException) {
                    SurveyStatus.NOTHING
                },
                editedTimestamp = this.editedTimestamp,
                pages = this.pages?.sortedBy { it.sortNo }?.map { it.mapper() }?.also {
                    it.lastOrNull()?.isLast = true
                },
                surveyType = try {
                    SurveyType.valueOf(this.surveyType ?: "")
                } catch (exception: IllegalArgumentException) {
                    SurveyType.NOTHING
                }
            )
        }

        /**
         * Consultation slots for one question, with items grouped under map keys. The select
         * fields start null and are not set by mapper.
         */
        data class Consultation(
            val dateStart: String?
            , val dateEnd: String?
            , val isPhone: Boolean?
            , val isRemote: Boolean?
            , val isVisit: Boolean?
            , val items: Map<String, List<Item>>?
        ) {
            var displayPeriod: String? = null
            var selectDate: String? = null
            var selectItemId: String? = null
            var selectType: ConsultationType? = null

            /**
             * Sets displayPeriod from the start and end dates formatted by DateUtils, then runs
             * each item's mapper. It mutates and returns this same object; Question.mapper calls
             * it and ignores the return value.
             */
            fun mapper(): Consultation {

                displayPeriod = "상담 기간 : ${
                    DateUtils.getSurveyConsultationDate(dateStart)
                } ~ ${
                    DateUtils.getSurveyConsultationDate(dateEnd)
                }"

                // Runs each item's mapper so its display time is set
                items?.entries?.map { it.value.map { item -> item.mapper() } }

                return this
            }

            /**
             * One consultation time slot; isSelected starts false and displayTime is filled by
             * mapper.
             */
            data class Item(
                val itemId: String?
                , var isApply: Boolean?
                , val isDel: Boolean?
                , val itemTimeStart: String?
                , val itemTimeEnd: String?
            ) {
                var isSelected = false
                var displayTime: String? = null

                fun mapper(): Item {

                    // For example, start "10:00" and end "10:30" give "10:00 ~ 10:30".
                    displayTime = "${itemTimeStart} ~ ${itemTimeEnd}"

                    return this
                }

            }

        }


        /**
         * File record shared by surveys, questions, items and answers; Item and Question take the
         * entry with sortNo 1 as their image. convertViewerFile carries over only the name,
         * content type and four path fields.
         */
        data class File(
                var fileId: String?,
                var fileTargetType: String?,
                var surveyId: String?,
                var questionId: String?,
                var itemId: String?,
                var answerId: String?,
                var respondentId: String?,
                var sortNo: Long?,
                var fileCategory: String?,
                var fileLinkUrl: String?,
                var fileName: String?,
                var fileContentType: String?,
                var fileSize: String?,
                var fileOriginalPath: String?,
                var fileConvertPath: String?,
                var fileTranscodePath: String?,
                var fileThumbnailPath: String?,
                var fileAlign: String?,
                var isDel: Boolean?) {

            // Converts this record into the file model used by the viewer.
            fun convertViewerFile() = I3File(
                    fileName = fileName,
                    fileContentType = fileContentType,
                    fileOriginalPath = fileOriginalPath,
                    fileConvertPath = fileConvertPath,
                    fileTranscodePath = fileTranscodePath,
                    fileThumbnailPath = fileThumbnailPath)
        }


        /**
         * A choice or after-school item. The display fields start null and are filled only by
         * mapper. isSelected, currentAnswerText and appliedWaitStatus hold user or apply state
         * that is set outside mapper.
         */
        data class Item(
            val itemId : String?,
            val itemTitle: String?,
            val itemDescription: String?,
            val sortNo : Long?,
            val isEtcAnswer : Boolean?,
            val isAddedAnswer : Boolean?,
            val isLimitedTotal : Boolean?,
            val isLimitedWait : Boolean?,
            val linkPageId : String?,
            val files: List<File>?,
            val itemDate : String?,
            val itemTimeStart : String?,
            val itemTimeEnd : String?,
            val isApply : Boolean?,
            val isWeekTime : Boolean?,
            val isCanceled : Boolean?,
            val tuition : String?,
            val instructorName : String?,
            val timetables: List<SurveyRespondents.TimeTable>?,
            val targets : List<Target>?,
            var limit : Limit?,
            val selectionType : String?
        ) {
            var imageUrl: String? = null // mapper를 통해 값을 넣어줌
            var afterSchoolType: AfterSchoolType? = null // mapper를 통해 값을 넣어줌
            var displayTitle: String? = null // mapper를 통해 값을 넣어줌
            var displayDescription: String? = null // mapper를 통해 값을 넣어줌
            var displayTarget: String? = null // mapper를 통해 값을 넣어줌
            var displayCapacity: String? = null // mapper를 통해 값을 넣어줌
            var displayTuition: String? = null // mapper를 통해 값을 넣어줌
            var displayTimeTable: String? = null // mapper를 통해 값을 넣어줌
            var isSelected: Boolean = false
            var currentAnswerText: String? = null
            /**
             * Read by Page.hasAfterSchoolAnswer and Question.appliedItems; clearAnswer leaves it
             * unchanged.
             */
            var appliedWaitStatus: WaitStatus? = null

            /**
             * Fills every display field from the raw data and returns this same object, so callers
             * keep working with the response instance.
             */
            fun mapper(): Item {
                // Converts to HTML first, then turns newlines into <br>, then applies
                // toEmojiString.
                this.displayTitle =
                    this.itemTitle?.toHtml()?.replace("\n", "<br>").toEmojiString()
                this.displayDescription =
                    this.itemDescription?.toHtml()?.replace("\n", "<br>").toEmojiString()

                // Picks the file with sortNo 1 and prefers its converted path, then its thumbnail,
                // then its original path. With no such file, imageUrl stays null.
                this.imageUrl = files
                    ?.find { it.sortNo == 1L }
                    ?.let { it.fileConvertPath ?: it.fileThumbnailPath ?: it.fileOriginalPath }

                // A selectionType that valueOf rejects, including a missing one, becomes NOTHING.
                afterSchoolType = try {
                    AfterSchoolType.valueOf(this.selectionType ?: "")
                } catch (e: IllegalArgumentException) {
                    AfterSchoolType.NOTHING
                } // 신청 형태 맵핑

                // 정원 정보
                val totalMax = limit?.totalMax
                // Capacity text appears only when the limit has a totalMax. For example, totalMax
                // 20 gives "정원 20명 (" plus the after-school type's text plus ")". Without a limit,
                // displayCapacity stays null.
                if (totalMax != null) {
                    val maxCount: Long = totalMax
                    displayCapacity = "정원 ${maxCount}명 (${afterSchoolType?.text})"
                }

                // 운영시간: 같은 시간대의 요일을 묶어 한 줄씩 추가
                if (timetables != null) {
                    // Sorting by time string and then grouping keeps the groups in order of first
                    // appearance, and the stable sort keeps the input day order within a group.
                    // For example, two days at one time and a third day at a later time give the
                    // two lines "day1, day2 time1" and "day3 time2", joined by a newline.
                    // displayTimeTable is not reset first, so each further mapper call appends the
                    // lines again.
                    timetables
                        .sortedBy { it.getTimeString() }
                        .groupBy { timeTable -> timeTable.getTimeString()}
                        .forEach { timeTableMap ->
                            var daysString: String = ""
                            timeTableMap.value.forEachIndexed { index, timeTable ->
                                daysString += (if (index > 0) ", " else "") + timeTable.getDayOfWeekString()
                            }
                            displayTimeTable = if (displayTimeTable == null) {
                                daysString + " ${timeTableMap.key}"
                            } else {
                                "${displayTimeTable}\n" + daysString + " ${timeTableMap.key}"
                            }
                        }
                }

                // 신청 대상(한 종류만 표시함)
                if (this.targets?.find { it.schoolType == "KINDERGARTEN" } != null) {
                    // Only one school type is shown, chosen in this fixed order: kindergarten,
                    // elementary, special, middle, high, university. Targets of later types are
                    // ignored, and kindergarten gets no grade list.
                    displayTarget = SchoolType.KINDERGARTEN.text
                } else if (this.targets?.find { it.schoolType == "ELEMENTARY" } != null) {
                    // 초등학생 학년 정렬하여 표시
                    displayTarget = SchoolType.ELEMENTARY.text
                    // Grades are sorted by their raw string codes, with nulls first, not by grade
                    // order. The text is the school label, a space, then the grade texts separated
                    // by ", ". A code that ClassGrade rejects shows ClassGrade.NONE's text. With
                    // two grades the result reads "<school> <gradeA>, <gradeB>".
                    val targetListElementary = this.targets
                        .filter { it.schoolType == "ELEMENTARY" }
                        .sortedBy { it.classGrade }
                    targetListElementary.forEachIndexed { index, target ->
                        val classGrade: ClassGrade = try {
                            ClassGrade.valueOf(target.classGrade ?: "")
                        } catch (e: IllegalArgumentException) {
                            ClassGrade.NONE
                        }

                        displayTarget += (if (index == 0) " " else ", ") + classGrade.text
                    }
                } else if (this.targets?.find { it.schoolType == "SPECIAL" } != null) {
                    // 특수 학년 정렬하여 표시
                    displayTarget = SchoolType.SPECIAL.text
                    // Same sorting and joining as the elementary branch; the middle, high and
                    // university branches below repeat it for their own types.
                    val targetListSpecial = this.targets
                        .filter { it.schoolType == "SPECIAL" }
                        .sortedBy { it.classGrade }
                    targetListSpecial.forEachIndexed { index, target ->
                        val classGrade: ClassGrade = try {
                            ClassGrade.valueOf(target.classGrade ?: "")
                        } catch (e: IllegalArgumentException) {
                            ClassGrade.NONE
                        }

                        displayTarget += (if (index == 0) " " else ", ") + classGrade.text
                    }
                } else if (this.targets?.find { it.schoolType == "MIDDLE" } != null) {
                    // 중학학년 정렬하여 표시
                    displayTarget = SchoolType.MIDDLE.text
                    val targetListMiddle = this.targets
                        .filter { it.schoolType == "MIDDLE" }
                        .sortedBy { it.classGrade }
                    targetListMiddle.forEachIndexed { index, target ->
                        val classGrade: ClassGrade = try {
                            ClassGrade.valueOf(target.classGrade ?: "")
                        } catch (e: IllegalArgumentException) {
                            ClassGrade.NONE
                        }

                        displayTarget += (if (index == 0) " " else ", ") + classGrade.text
                    }
                } else if (this.targets?.find { it.schoolType == "HIGH" } != null) {
                    // 고등 학년 정렬하여 표시
                    displayTarget = SchoolType.HIGH.text
                    val targetListHigh = this.targets
                        .filter { it.schoolType == "HIGH" }
                        .sortedBy { it.classGrade }
                    targetListHigh.forEachIndexed { index, target ->
                        val classGrade: ClassGrade = try {
                            ClassGrade.valueOf(target.classGrade ?: "")
                        } catch (e: IllegalArgumentException) {
                            ClassGrade.NONE
                        }

                        displayTarget += (if (index == 0) " " else ", ") + classGrade.text
                    }
                } else if (this.targets?.find { it.schoolType == "UNIVERSITY" } != null) {
                    // 대학 학년 정렬하여 표시
                    displayTarget = SchoolType.UNIVERSITY.text
                    val targetListUniversity = this.targets
                        .filter { it.schoolType == "UNIVERSITY" }
                        .sortedBy { it.classGrade }
                    targetListUniversity.forEachIndexed { index, target ->
                        val classGrade: ClassGrade = try {
                            ClassGrade.valueOf(target.classGrade ?: "")
                        } catch (e: IllegalArgumentException) {
                            ClassGrade.NONE
                        }

                        displayTarget += (if (index == 0) " " else ", ") + classGrade.text
                    }
                }

                // 비용
                displayTuition = tuition?.let {
                    // Numeric tuition gets grouping separators, so "15000" gives "15,000원". Text
                    // that toIntOrNull rejects, such as "15,000" or a value beyond Int range, is
                    // kept as written with 원 appended. A null tuition leaves displayTuition null.
                    val tuitionInt = it.toIntOrNull()

                    return@let if (tuitionInt != null) {
                        DecimalFormat("#,###원").format(tuitionInt)
                    } else {
                        "${it}원"
                    }
                }

                // 추첨인 경우 대기상태를 Apply 고정
                if (afterSchoolType == AfterSchoolType.DRAW) {
                    // For DRAW items, waitStatus is overwritten to "APPLY" on the Limit object
                    // itself; nothing happens when limit is null.
                    this.limit?.waitStatus = "APPLY"
                }
                return this
            }

            /**
             * Resets only the user's selection and typed text; appliedWaitStatus and the display
             * fields stay as they are.
             */
            fun clearAnswer() {
                isSelected = false
                currentAnswerText = null
            }
        }


        /**
         * Capacity and waiting-list counts for one item. PatchUpdateServed.Response returns a list
         * of these, matched by itemId.
         */
        data class Limit(
            val itemId: String?,
            val totalMax: Long?,
            val totalCount: Long?,
            val waitMax: Long?,
            val waitCount: Long?,
            var waitStatus: String?
        )

        /**
         * startQuestionIndex keeps its default of 0 in this code. isLast is set by
         * GetReadContents.mapper, and isClearAnswer by clearAnswer.
         */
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
             * Sorts questions by sortNo, nulls first, and replaces the list with the mapped
             * questions; these are the same objects, filled in by Question.mapper.
             */
            fun mapper(): Page {
                questions = questions?.sortedBy { it.sortNo }?.map {
                    return@map it.mapper()
                }

                return this
            }

            /**
             * True when any question holds at least one answer. Question.answers is set outside
             * mapper and cleared by Question.clearAnswer, so the result depends on that state.
             */
            fun hasAnswers(): Boolean {
                return questions?.any {
                    (it.answers?.size ?: 0) > 0
                } ?: false
            }

            /**
             * True when any item of any question has a non-null appliedWaitStatus, whatever its
             * value.
             */
            fun hasAfterSchoolAnswer(): Boolean {
                return questions?.any {
                    (it.items?.any { itItem ->
                        (itItem.appliedWaitStatus != null)
                    } ?: false)
                } ?: false
            }

            /**
             * Clears every question, then marks the page; the flag is set even when the question
             * list is null or empty.
             */
            fun clearAnswer() {
                questions?.forEach {
                    it.clearAnswer()
                }

                isClearAnswer = true
            }

            /**
             * These checks compare the parsed type, which stays null until Question.mapper runs,
             * so on an unmapped page they return false.
             */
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
             * Returns only the first consultation question in the page's current order, or null if
             * there is none.
             */
            fun getConsultationQuestion(): Question? {
                return questions?.firstOrNull {
                    QuestionType.CONSULTATION == it.type
                }
            }

            /**
             * True only when that question exists and its stored answer list is non-empty.
             */
            fun hasConsultationAnswer(): Boolean {
                return getConsultationQuestion()?.answers?.isNotEmpty() ?: false
            }
        }

        /**
         * type, the display fields and imageUrl are filled by mapper. answers holds previously
         * saved answers, and the current* and signature fields hold the user's input.
         */
        data class Question(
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
        ){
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
                // Same title conversion as Item: HTML, newlines to <br>, then toEmojiString.
                displayTitle = questionTitle?.let { it.toHtml() }?.replace("\n", "<br>").toEmojiString()

                // Turns paragraph markup into line breaks before HTML conversion.
                // "<p>a</p><p>b</p>" first becomes "<p>a<br>b</p>", then "a<br>b" once the
                // remaining tags are removed. Each replace makes one pass, so three <br> in a row
                // become two.
                displayDescription = questionDescription?.replace("</p><p>", "<br>")?.replace("<br><br>", "<br>")?.replace("<p>", "")?.replace("</p>", "")?.let { it.toHtml() }?.let { it.toEmojiString() }

                // type must be assigned before getDisplayChoiceCounter runs, because that method
                // branches on it.
                type = try {
                    QuestionType.valueOf(questionType ?: "")
                } catch (e: IllegalArgumentException) {
                    QuestionType.NOTHING
                }

                answerLimit

                // The count is taken before items are sorted; sorting does not change the size.
                displayChoiceCounter = getDisplayChoiceCounter(items?.size ?: 0)

                isVisibleHeaderDivider = isRequired

                // Items are sorted by sortNo, nulls first, and each is mapped in place.
                items = items?.sortedBy { it.sortNo }?.map {
                    return@map it.mapper()
                }

                // Same image rule as Item: the sortNo 1 file's converted, thumbnail or original
                // path, in that order.
                imageUrl = files?.firstOrNull { it.sortNo == 1L }?.let {
                    it.fileConvertPath ?: it.fileThumbnailPath ?: it.fileOriginalPath
                }

                // Seeds currentAnswerText from the stored answers. When there are several, the
                // last one's text wins; null answers leave the field unchanged.
                answers?.forEach {
                    currentAnswerText = it.answerText
                }

                // The consultation object is mutated in place, so its return value is not needed.
                consultation?.mapper()

                return this
            }


            /**
             * Converts the current input into answers to send, depending on the parsed type. It
             * returns null when nothing is to be sent, including for every type other than CHOICE,
             * SUBJECTIVE and SIGN.
             */
            fun getUserAnswers(surveyId:String?, respondentId: String?, editedTimestamp:Long?, isEnableSkip:Boolean): List<GetRead.Answer>?{
                return when(type){
                    // With no selected item, a single SKIP answer is sent, but only when
                    // isEnableSkip is true. Otherwise each selected item yields one answer: the
                    // stored answer with the same itemId is reused through forRequest, keeping its
                    // answerId and taking the item's typed text, or a new ANSWER is built. A null
                    // item list returns null.
                    QuestionType.CHOICE ->{
                        items?.let {
                            val selectItems = it.filter { answer-> answer.isSelected }
                            if(selectItems.isEmpty()){
                                if(isEnableSkip) listOf(GetRead.Answer.skip(surveyId, questionId, respondentId, editedTimestamp)) else null
                            }else{
                                selectItems.map { item->
                                    val findAnswer = answers?.firstOrNull { answer-> answer.itemId == item.itemId }
                                    findAnswer?.forRequest(item.currentAnswerText, AnswerType.ANSWER, editedTimestamp)?: GetRead.Answer.new(surveyId, questionId, respondentId, item.itemId, item.currentAnswerText, editedTimestamp = editedTimestamp)
                                }
                            }
                        }
                    }
                    // Null or empty text becomes SKIP when skipping is allowed, and null
                    // otherwise. Only the first stored answer is reused, so at most one answer is
                    // sent.
                    QuestionType.SUBJECTIVE ->{
                        val skipOrAnswer : AnswerType? = if(currentAnswerText.isNullOrEmpty()) { if(isEnableSkip) AnswerType.SKIP else null } else { AnswerType.ANSWER }
                        skipOrAnswer?.let{
                            listOf(answers?.firstOrNull()?.forRequest(currentAnswerText, it, editedTimestamp)?: GetRead.Answer.new(surveyId, questionId, respondentId, answerText = currentAnswerText, answerType = skipOrAnswer, editedTimestamp = editedTimestamp))
                        }
                    }
                    // Depends only on currentAnswerSign being true. A newly built answer here
                    // carries no text, while a reused one takes currentAnswerText.
                    QuestionType.SIGN ->{
                        val skipOrAnswer : AnswerType? = if(currentAnswerSign == true) { AnswerType.ANSWER } else if(isEnableSkip) { AnswerType.SKIP } else { null }
                        skipOrAnswer?.let{
                            listOf(answers?.firstOrNull()?.forRequest(currentAnswerText, it, editedTimestamp)?: GetRead.Answer.new(surveyId, questionId, respondentId, answerText = null, answerType = skipOrAnswer, editedTimestamp = editedTimestamp))
                        }
                    }
                    else-> null
                }
            }

            /**
             * isMultipleAnswer false gives 1. True or null uses answerLimit, or 1000 when none is
             * set; for example, isMultipleAnswer null with answerLimit 3 gives 3.
             */
            fun getAnswerLimit() : Int {
                return if(isMultipleAnswer == false) 1 else (answerLimit?.toInt() ?: 1000)
            }

            /**
             * Number of selected items, or 0 when items is null.
             */
            val selectItemCount: Int
                get() {
                    items?.let{ items ->
                        return items.count{ it.isSelected }
                    }
                    return 0
                }

            /**
             * True when at least one selected item is marked as an etc answer.
             */
            val isSelectEtcItem: Boolean
                get() {
                    items?.let{ items ->
                        return items.filter { it.isSelected && it.isEtcAnswer == true }.count() > 0
                    }
                    return false
                }

            /**
             * Typed text of the first selected etc item, or null if there is none.
             */
            val etcAnswerText: String?
                get() {
                    items?.let{ items ->
                        return items.firstOrNull { it.isSelected && it.isEtcAnswer == true }?.currentAnswerText
                    }
                    return null
                }

            // An all-zero link page id means the selected item ends the survey
            val selectItemIsSurveyCompleted: Boolean?
                get() {
                    // Looks only at the first selected item. Returns null when items is null or
                    // nothing is selected.
                    items?.let{ items ->
                        return items.firstOrNull { it.isSelected }?.let { item->
                            item.linkPageId == "00000000-0000-0000-0000-000000000000"
                        }
                    }
                    return null
                }

            /**
             * Text of the first stored answer, or null when there are no answers.
             */
            val subjectiveText: String?
                get() {
                    answers?.let{ answers ->
                        return answers.getOrNull(0)?.answerText
                    }
                    return null
                }

            /**
             * True only when the first stored answer's raw type is "SKIP"; false with no answers.
             */
            val isSkipQuestion: Boolean
                get() = answers?.let{
                    it.getOrNull(0)?.answerType == "SKIP"
                } ?: false

            /**
             * Resets input state and drops the stored answers, after which hasAnswers,
             * subjectiveText and isSkipQuestion report no answer. The items' appliedWaitStatus
             * values remain.
             */
            fun clearAnswer(){
                isDrawingSignature = false
                currentAnswerSign = false
                currentAnswerText = null
                items?.forEach { item->
                    item.clearAnswer()
                }
                answers = null
            }

            /**
             * Counts appliedItems; 0 when items is null.
             */
            val appliedItemCount: Int
                get() = appliedItems?.size ?: 0

            /**
             * An item counts as applied only when appliedWaitStatus is COMPLETE or WAIT; any other
             * status, or null, leaves it out.
             */
            val appliedItems: List<Item>?
                get() {
                    items?.let {
                        return it.filter { item ->
                            item.appliedWaitStatus == WaitStatus.COMPLETE || item.appliedWaitStatus == WaitStatus.WAIT
                        }
                    }
                    return null
                }

            // Keeps items without targets and items with a target matching the school type
            // (and, outside kindergarten, the class grade)
            fun getAfterSchoolItems(classGrade: ClassGrade?, schoolType: SchoolType?): List<Item>? {
                // Matches are collected in a new list, leaving items unchanged.
                val localItems = mutableListOf<Item>()
                items?.let {
                    for (item in it) {
                        // An item is dropped only when none of its targets match. A null targets
                        // list keeps the item, but an empty list makes none() true and drops it.
                        // For kindergarten only schoolType is compared against the enum name;
                        // otherwise classGrade must match too.
                        val cancelItems = item.targets?.none { target ->
                            if (schoolType == SchoolType.KINDERGARTEN) {
                                target.schoolType == schoolType?.name
                            } else {
                                target.schoolType == schoolType?.name && target.classGrade == classGrade?.name
                            }
                        } ?: false
                        if (!cancelItems) {
                            localItems.add(item)
                        }
                    }
                }

                // An empty result is returned as null rather than an empty list.
                return if(localItems.size > 0) localItems else null
            }

            /**
             * Builds the choice hint from getAnswerLimit and type. A limit of 1 on an ordinary
             * question gives "단일선택". The default 1000 gives "복수선택", or "방과후 신청" for AFTER_SCHOOL.
             * A limit of 3 gives "복수선택 3개", or "방과후 신청 2개 선택" for an AFTER_SCHOOL question with 2
             * items. AFTER_SCHOOL questions with no items get null, except in the 1000 case.
             */
            fun getDisplayChoiceCounter(itemCount: Int):String?{
                val answerLimit = getAnswerLimit()
                return when{
                    answerLimit < 2 -> {
                        if(type == QuestionType.AFTER_SCHOOL)
                            if(itemCount > 0) "방과후 신청 ${min(answerLimit,itemCount)}개 선택" else null
                        else "단일선택"
                    }
                    answerLimit > 999 -> {
                        if(type == QuestionType.AFTER_SCHOOL) "방과후 신청" else "복수선택"
                    }else ->{
                        if(type == QuestionType.AFTER_SCHOOL) {
                            if(itemCount > 0) "방과후 신청 ${min(answerLimit,itemCount)}개 선택" else null
                        } else "복수선택 ${answerLimit}개"
                    }
                }
            }

            /**
             * Combines only the constructor properties, so the mutable answer and display state
             * declared in the body has no effect on the hash.
             */
            override fun hashCode(): Int {
                var result = questionId?.hashCode() ?: 0
                result = 31 * result + (questionType?.hashCode() ?: 0)
                result = 31 * result + (questionTitle?.hashCode() ?: 0)
                result = 31 * result + (questionDescription?.hashCode() ?: 0)
                result = 31 * result + (sortNo?.hashCode() ?: 0)
                result = 31 * result + (isRequired?.hashCode() ?: 0)
                result = 31 * result + (isAddedAnswer?.hashCode() ?: 0)
                result = 31 * result + (isAllowedOverlapTime?.hashCode() ?: 0)
                result = 31 * result + (isLinkedPage?.hashCode() ?: 0)
                result = 31 * result + (isUsedHalfStar?.hashCode() ?: 0)
                result = 31 * result + (isMultipleAnswer?.hashCode() ?: 0)
                result = 31 * result + (answerLimit?.hashCode() ?: 0)
                result = 31 * result + (updatedTimestamp?.hashCode() ?: 0)
                result = 31 * result + (consultation?.hashCode() ?: 0)
                result = 31 * result + (items?.hashCode() ?: 0)
                result = 31 * result + (files?.hashCode() ?: 0)
                return result
            }

            /**
             * Likewise lists only the constructor properties, not the answer or display state.
             */
            override fun toString(): String {
                return "Question(questionId=$questionId, questionType=$questionType, questionTitle=$questionTitle, questionDescription=$questionDescription, sortNo=$sortNo, isRequired=$isRequired, isAddedAnswer=$isAddedAnswer, isAllowedOverlapTime=$isAllowedOverlapTime, isLinkedPage=$isLinkedPage, isUsedHalfStar=$isUsedHalfStar, isMultipleAnswer=$isMultipleAnswer, answerLimit=$answerLimit, updatedTimestamp=$updatedTimestamp, consultation=$consultation, items=$items, files=$files)"
            }
        }
        /**
         * School type and grade as raw strings; getAfterSchoolItems compares them with enum names.
         */
        data class Target(
            val schoolType: String?,
            val classGrade: String?
        )
    }



    /**
     * School, class and respondent details for the person answering.
     */
    data class GetReadInfo(
        val schoolId: String?,
        val schoolName: String?,
        val schoolType: String?,
        val classId: String?,
        val classGrade: String?,
        val classGradeCode: String?,
        val classBan: String?,
        val respondentId: String?,
        val respondentName: String?,
        val subjectName: String?,
        val isAnonymous: Boolean?,
        val isRejectable: Boolean?,
        val isUsedUrl: Boolean?,
        val userType: String?
    ) : BaseResponse<SurveyAnswerReadInfoModel>() {
        override fun mapper(): SurveyAnswerReadInfoModel {
            // A grade code that ClassGrade rejects, or a missing one, becomes ClassGrade.NONE.
            val grade = (classGradeCode ?: "").let { classGradeCode ->
                try {
                    ClassGrade.valueOf(classGradeCode)
                } catch (e: IllegalArgumentException) {
                    ClassGrade.NONE
                }
            }
            // Arguments are positional, so their order must match SurveyAnswerReadInfoModel's
            // parameters. An unknown user type becomes NONMEMBER and an unknown school type
            // becomes NONE.
            return SurveyAnswerReadInfoModel(
                schoolName.toEmojiString(),
                respondentId,
                respondentName.toEmojiString(),
                (userType ?: "").let {
                    try {
                        UserType.valueOf(it)
                    } catch (e: IllegalArgumentException) {
                        UserType.NONMEMBER
                    }
                },
                subjectName.toEmojiString(),
                isAnonymous,
                classBan,
                grade,
                (schoolType ?: "").let {
                    try {
                        SchoolType.valueOf(it)
                    } catch (e: IllegalArgumentException) {
                        SchoolType.NONE
                    }
                },
                // "ANY" grade only counts when the grade code did not resolve to a known grade
                when (grade) {
                    ClassGrade.NONE -> classGrade == "ANY"
                    else -> false
                }
            )
        }

        /**
         * "ANY" yields classBan alone. Otherwise classGrade "3" with classBan "2" gives "3학년 2",
         * and without classBan "3학년". Without classGrade the result is just classBan, which may be
         * null.
         */
        fun getClazzName() = when(classGrade) {
            "ANY" -> classBan
            else -> {
                classGrade?.let { classGrade ->
                    (classBan?.let { classBan ->
                        "${classGrade}학년 $classBan"
                    } ?: "${classGrade}학년")
                } ?: classBan
            }
        }
    }

    /**
     * Wraps the respondent list under the _embedded key.
     */
    data class GetReadRespondent(
        val _embedded: Embedded?,
    ) {
        data class Embedded(
            val respondents: List<Respondent>?,
        )

        data class Respondent(
            val respondentId: String?,
            val userId: String?,
            val respondentName: String?,
            val subjectName: String?,
            val userType: String?,
            val answeredTimestamp: Long?,
            val className: String?,
            var userPhoto: String?,
            val answerStatus: String?,
        ) {
            var displayUserName: String? = null

            // Builds the display name from the user type; respondents without a name stay anonymous and lose their photo.
            fun mapper(): Respondent {
                // Default label, kept when the respondent is anonymous.
                var name = "익명"
                // Anonymity depends only on respondentName being null or empty.
                val isAnnonymous = respondentName.isNullOrEmpty()
                if (!isAnnonymous) {
                    // Unknown user types fall back to NONMEMBER.
                    val type = try {
                        UserType.valueOf(userType ?: "")
                    } catch (e: IllegalArgumentException) {
                        UserType.NONMEMBER
                    }
                    when (type) {
                        UserType.PARENTS -> {
                            // This runs only with a non-empty respondentName, so the parenthesised
                            // name is always added; subject "A" and respondent "B" give "A 학부모
                            // (B)".
                            name = "${subjectName.toEmojiString()} 학부모" + (if (respondentName.isNullOrEmpty()) "" else " (${respondentName.toEmojiString()})")
                        }

                        UserType.TEACHER -> {
                            // Respondent "B" with subject "A" gives "B 선생님 (A)", and "B 선생님" when
                            // the subject is empty.
                            name = "${respondentName.toEmojiString()} 선생님" + (if (subjectName.isNullOrEmpty()) "" else " (${subjectName.toEmojiString()})")
                        }

                        UserType.STUDENT -> {
                            name = "${subjectName.toEmojiString()} 학생" + (if (respondentName.isNullOrEmpty()) "" else " (${respondentName.toEmojiString()})")
                        }

                        else -> {
                            // Every other type, including the NONMEMBER fallback, shows the name
                            // alone; the default stays if toEmojiString returns null.
                            name = respondentName.toEmojiString() ?: name
                        }
                    }
                }
                displayUserName = name


                // Anonymous respondents also lose their photo, so no picture appears next to "익명".
                if (isAnnonymous) {
                    userPhoto = null
                }

                return this
            }
        }
    }


    /**
     * Groups the update body with its reply, which returns only respondentId.
     */
    class PatchUpdateInfo {
        data class Request(
            val userId: String?,
            val respondentId: String?,
            val answerStatus: String?,
            val respondentName: String?,
            val userType: String?,
            val subjectName: String?,
            val responseType: String?,
            val classGrade: String?,
            val classBan: String?,
        )

        data class Response(
            val respondentId: String?,
        )
    }

    /**
     * One page's answers, with status and editedTimestamp, as a single update.
     */
    data class PatchUpdatePage(
        val surveyId: String?,
        val pageId: String?,
        val respondentId: String?,
        val answerStatus: String?,
        val editedTimestamp: Long?,
        val answers: List<GetRead.Answer>?,
    )

    /**
     * The base holds id and viewType as mutable fields for every subtype; viewType starts as
     * NOTHING.
     */
    sealed class RespondentModel {

        var id: String? = null
        var viewType: RespondentViewType = RespondentViewType.NOTHING

        data class Respondent(
            val respondentId: String?,
            val userId: String?,
            val respondentName: String?,
            val subjectName: String?,
            val userType: UserType?,
            val answeredTime: String?,
            val className: String?,
            val answerStatus: SurveyAnswerStatus?
        ): RespondentModel()

        data class Guide(
            @StringRes val titleResId: Int?,
            @StringRes val subtitleResId: Int?
        ): RespondentModel()

        /**
         * A single object, so any id or viewType written to it is seen by every use.
         */
        object OtherChildren: RespondentModel()
    }

    /**
     * View types a RespondentModel row can carry; NOTHING is the default.
     */
    enum class RespondentViewType {
        SURVEY,
        AFTER_SCHOOL,
        CONSULTATION,
        GUIDE,
        OTHER_CHILDREN,
        NOTHING
    }

    /**
     * Identifies one item of a question for an update, with its waitStatus, servedType and
     * consultType as raw strings.
     */
    data class PatchUpdateServed(
        val surveyId: String?,
        val respondentId: String?,
        val editedTimestamp: Long?,
        val questionId: String?,
        val itemId: String?,
        val waitStatus: String?,
        val servedType: String?,
        val consultType: String?
    ) {

        /**
         * surveyId and itemId are declared non-null, unlike the other fields.
         */
        data class Response(
            val surveyId: String,
            val itemId: String,
            val respondentId: String?,
            val status: String?,
            val errorCode: String?,
            val cause: String?,
            val limits: List<GetReadContents.Limit>?,
            val errorInfo: ErrorInfo?
        ) {
            // The limit entry that belongs to this response's item, if any
            fun getLimit(): GetReadContents.Limit? {
                // Returns the first limit whose itemId matches this response's item, or null when
                // limits is null or nothing matches.
                return limits?.find { it.itemId == itemId }
            }

            data class ErrorInfo(
                val answerLimit: Long?
            )
        }
    }
}
