/*
 * Models a response listing help-chat categories, where the embedded wrapper and its list may both
 * be absent; each category maps through BaseResponse to its link's href string.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

class PostHelpChatCategories {
    data class Response(
            val _embedded: Embedded?
    ){
        data class Embedded(
                val helpChatCategories: List<HelpChatCategory>?
        )

        data class HelpChatCategory(
                val _links: Links,
                val currentId: Int
        ) : BaseResponse<String>() {
            /**
             * Yields only the link href; currentId is not carried into the mapped value.
             */
            override fun mapper(): String = _links.helpChatCategory.href

            data class Links(
                    val helpChatCategory: LinksResponse.Href
            )
        }
    }
}
