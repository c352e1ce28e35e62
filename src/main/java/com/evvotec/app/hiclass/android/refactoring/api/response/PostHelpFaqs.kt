/*
 * Models a response listing help FAQs, where the embedded wrapper and its list may both be null;
 * each FAQ maps through BaseResponse into a FaqListModel.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

import com.evvotec.app.hiclass.android.refactoring.model.FaqListModel

class PostHelpFaqs {
    data class Response(
            val _embedded: Embedded?
    ) {
        data class Embedded(
                val helpFaqs: List<HelpFaq>?
        )

        data class HelpFaq(
                val faqTitle: String,
                val faqContent: String,
                val currentId: String
        ) : BaseResponse<FaqListModel>() {
            /**
             * Arguments are passed by position, so their order must match FaqListModel's
             * constructor parameters.
             */
            override fun mapper(): FaqListModel = FaqListModel(
                    faqTitle,
                    faqContent,
                    currentId
            )
        }
    }
}
