/*
 * Maps a paged response to a ScrapCountModel that holds the page's total element count.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

import com.evvotec.app.hiclass.android.refactoring.model.ScrapCountModel

class PostScrapCount {

    data class Response(
        val page: PageResponse?
    ) : BaseResponse<ScrapCountModel>() {
        /**
         * A null page or a null totalElements gives a count of 0.
         */
        override fun mapper(): ScrapCountModel = ScrapCountModel(
            page?.totalElements?.toInt() ?: 0
        )
    }
}
