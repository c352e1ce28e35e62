package com.evvotec.app.hiclass.android.refactoring.api.response

import com.evvotec.app.hiclass.android.refactoring.model.SurveyAnswerReadContentsModel

class SurveyAnswer {
    class GetReadContents : BaseResponse<SurveyAnswerReadContentsModel>() {
        /**
         * Null unless the response sets it, so readers must handle a missing list as well as an
         * empty one.
         */
        val files: List<File>? = null

        /**
         * Every field is nullable and must be checked before use; limit is var, so it can be
         * replaced after the item is built.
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
        )

        /**
         * waitStatus is var, so it can change in place without copying the Limit.
         */
        data class Limit(
            val itemId: String?,
            val totalMax: Long?,
            val totalCount: Long?,
            val waitMax: Long?,
            val waitCount: Long?,
            var waitStatus: String?
        )
    }
}
