/*
 * Models a paged scrap-search response whose embedded scraps, links and page data may each be
 * null.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

class PostUserScrapSearch {
    /**
     * Response
     */
    data class Response(
        val _embedded: Embedded?,
        val _links: LinksResponse?,
        val page: PageResponse?
    ) {
        data class Embedded(
            val userScraps: List<UserScrap>?
        )

        /**
         * Unlike the nullable fields above, each scrap's currentId is non-null.
         */
        data class UserScrap(
            var currentId: String
        )
    }
}
