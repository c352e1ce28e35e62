package com.evvotec.app.hiclass.android.refactoring.api.response

import com.evvotec.app.hiclass.android.net.model.AnswerType
import com.evvotec.app.hiclass.android.net.model.ClassGrade
import com.evvotec.app.hiclass.android.net.model.QuestionType
import com.evvotec.app.hiclass.android.net.model.SchoolType
import com.evvotec.app.hiclass.android.net.model.WaitStatus
import com.evvotec.app.hiclass.android.refactoring.model.SurveyAnswerReadContentsModel
import kotlin.math.min

object SurveyAnswer {
    data class GetReadContents(
        val files: List<File>
    ) : BaseResponse<SurveyAnswerReadContentsModel>() {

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
            var answers: List<GetRead.Answer>? = null
            //서술형 답변 임시 저장
            var currentAnswerText: String? = null
            //드로잉 관련 임시 저장
            var isDrawingSignature: Boolean? = null
            var currentAnswerSign: Boolean? = null

            /**
             * The type is read once from questionType when the object is built.
             */
            private var type: QuestionType? = QuestionType.fromString(questionType)

            /**
             * Returns null when there is nothing to send and skipping is not allowed. Existing
             * answers are reused through forRequest, and a new answer is built only when none
             * matches.
             */
            fun getUserAnswers(surveyId:String, respondentId: String, editedTimestamp:Long?, isEnableSkip:Boolean): List<GetRead.Answer>?{
                return when(type){
                    QuestionType.CHOICE ->{
                        items?.let {
                            val selectItems = it.filter { answer-> answer.isSelected }
                            if(selectItems.isEmpty()){
                                if(isEnableSkip) listOf(GetRead.Answer.skip(surveyId, questionId, respondentId, editedTimestamp)) else null
                            }else{
                                selectItems.map { item->
                                    val findAnswer = answers?.firstOrNull { answer-> answer.itemId == item.itemId }
                                    // An earlier answer is matched by itemId, so a reselected item
                                    // keeps its answer record and a newly selected item gets a new
                                    // one.
                                    findAnswer?.forRequest(item.currentAnswerText, AnswerType.ANSWER, editedTimestamp)?: GetRead.Answer.new(surveyId, questionId, respondentId, item.itemId, item.currentAnswerText, editedTimestamp = editedTimestamp)
                                }
                            }
                        }
                    }
                    QuestionType.SUBJECTIVE ->{
                        // An empty text counts as unanswered, the same as null.
                        val skipOrAnswer : AnswerType? = if(currentAnswerText.isNullOrEmpty()) { if(isEnableSkip) AnswerType.SKIP else null } else { AnswerType.ANSWER }
                        skipOrAnswer?.let{
                            listOf(answers?.firstOrNull()?.forRequest(currentAnswerText, it, editedTimestamp)?: GetRead.Answer.new(surveyId, questionId, respondentId, answerText = currentAnswerText, answerType = skipOrAnswer, editedTimestamp = editedTimestamp))
                        }
                    }
                    QuestionType.SIGN ->{
                        val skipOrAnswer : AnswerType? = if(currentAnswerSign == true) { AnswerType.ANSWER } else if(isEnableSkip) { AnswerType.SKIP } else { null }
                        skipOrAnswer?.let{
                            // A new sign answer is always created without text.
                            listOf(answers?.firstOrNull()?.forRequest(currentAnswerText, it, editedTimestamp)?: GetRead.Answer.new(surveyId, questionId, respondentId, answerText = null, answerType = skipOrAnswer, editedTimestamp = editedTimestamp))
                        }
                    }
                    else-> null
                }
            }

            fun getAnswerLimit() : Int {
                // Only an explicit false forces a single choice; a null flag falls through to
                // answerLimit. A missing limit becomes 1000, which getDisplayChoiceCounter treats
                // as unlimited because it is above 999.
                return if(isMultipleAnswer == false) 1 else (answerLimit?.toInt() ?: 1000)
            }

            val selectItemCount: Int
                get() {
                    items?.let{ items ->
                        return items.count{ it.isSelected }
                    }
                    return 0
                }

            val isSelectEtcItem: Boolean
                get() {
                    items?.let{ items ->
                        return items.filter { it.isSelected && it.isEtcAnswer == true }.count() > 0
                    }
                    return false
                }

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
                    // Null when there are no items or no item is selected. Only the first selected
                    // item is checked.
                    items?.let{ items ->
                        return items.firstOrNull { it.isSelected }?.let { item->
                            item.linkPageId == "00000000-0000-0000-0000-000000000000"
                        }
                    }
                    return null
                }

            val subjectiveText: String?
                get() {
                    answers?.let{ answers ->
                        return answers.getOrNull(0)?.answerText
                    }
                    return null
                }

            val isSkipQuestion: Boolean
                get() = answers?.let{
                    // Only the first answer is checked for the skip type.
                    it.getOrNull(0)?.answerType == "SKIP"
                } ?: false

            fun clearAnswer(){
                isDrawingSignature = false
                currentAnswerSign = false
                currentAnswerText = null
                items?.forEach { item->
                    item.clearAnswer()
                }
                // Dropping the answers means the next getUserAnswers builds new answers instead of
                // reusing earlier ones.
                answers = null
            }

            val appliedItemCount: Int
                get() = appliedItems?.size ?: 0

            val appliedItems: List<Item>?
                get() {
                    items?.let {
                        // Only items with a COMPLETE or WAIT status count as applied.
                        return it.filter { item ->
                            item.appliedWaitStatus == WaitStatus.COMPLETE || item.appliedWaitStatus == WaitStatus.WAIT
                        }
                    }
                    return null
                }

            // Keeps items without targets and items with a target matching the school type
            // (and, outside kindergarten, the class grade)
            fun getAfterSchoolItems(classGrade: ClassGrade?, schoolType: SchoolType?): List<Item>? {
                val localItems = mutableListOf<Item>()
                items?.let {
                    for (item in it) {
                        // An item with null targets is always kept, but an empty targets list
                        // makes none() true, so that item is dropped.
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

                // An empty result comes back as null, not as an empty list.
                return if(localItems.size > 0) localItems else null
            }

            fun getDisplayChoiceCounter(itemCount: Int):String?{
                val answerLimit = getAnswerLimit()
                return when{
                    // For example, a single-choice after-school question with 3 items shows a
                    // count of min(1, 3) = 1. It shows nothing when there are no items.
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
        }
    }
}
