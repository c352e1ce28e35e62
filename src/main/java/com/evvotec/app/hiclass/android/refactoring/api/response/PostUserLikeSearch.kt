/*
 * Models a paged like-search response, with embedded likes, links and page data, each of which may
 * be null.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

class PostUserLikeSearch {
    /**
     * Response
     */
    data class Response(
        val _embedded: Embedded?,
        val _links: LinksResponse?,
        val page: PageResponse?
    ) {
        data class Embedded(
            val userLikeSearches: List<UserLike>?
        )

        /**
         * Each entry carries only its links, which default to null.
         */
        data class UserLike(
            var _links: LinksResponse? = null
        )
    }
}
