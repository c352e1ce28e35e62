package com.evvotec.app.hiclass.android.refactoring.api.response

import com.evvotec.app.hiclass.android.net.model.ConsultationType
import com.evvotec.app.hiclass.android.refactoring.model.SurveyAnswerReadContentsModel
import com.evvotec.app.hiclass.android.utils.DateUtils

object SurveyAnswer {

    data class GetReadContents(
        val surveyStatus: String?
        , val surveyId: String?
        , val surveyTitle: String?
        , val surveyDescription: String?
        , val surveyType: String?
        , val surveyPosted: Long?
        , val timestampStart: Long?
        , val timestampEnd: Long?
        , val isAnonymous: Boolean?
        , val isRejectable: Boolean?
        , val isUsedUrl: Boolean?
        , val isVisibleResult: Boolean?
        , val editedTimestamp: Long?
        , val pages: List<Page>?
        , val files: List<File>?
    ) : BaseResponse<SurveyAnswerReadContentsModel>() {

        data class Consultation(
            val dateStart: String?
            , val dateEnd: String?
            , val isPhone: Boolean?
            , val isRemote: Boolean?
            , val isVisit: Boolean?
            , val items: Map<String, List<Item>>?
        ) {
            /**
             * Declared in the body, not the constructor, so these are left out of equals,
             * hashCode, toString and copy; a copied Consultation starts with them null again.
             */
            var displayPeriod: String? = null
            var selectDate: String? = null
            var selectItemId: String? = null
            var selectType: ConsultationType? = null

            /**
             * Fills displayPeriod and each Item's displayTime on this same instance and returns
             * it, so it can be chained after parsing; the items map itself is not rebuilt.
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

            data class Item(
                val itemId: String?
                , var isApply: Boolean?
                , val isDel: Boolean?
                , val itemTimeStart: String?
                , val itemTimeEnd: String?
            ) {
                /**
                 * Body fields, so two Items differing only in selection or displayTime still
                 * compare equal.
                 */
                var isSelected = false
                var displayTime: String? = null

                fun mapper(): Item {

                    // For example, start "10:00" and end "10:30" give "10:00 ~ 10:30".
                    displayTime = "${itemTimeStart} ~ ${itemTimeEnd}"

                    return this
                }

            }

        }

    }

}
