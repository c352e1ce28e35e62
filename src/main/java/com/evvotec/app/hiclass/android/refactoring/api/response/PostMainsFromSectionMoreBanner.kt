/*
 * Describes the response for section "more" banner posts and converts each PostView into a
 * SectionMoreADModel. Both _embedded and postViews may be null, so an absent list must be handled
 * before mapping.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

import com.evvotec.app.hiclass.android.refactoring.model.SectionMoreADModel

class PostMainsFromSectionMoreBanner {
    data class Response(
        val _embedded: Embedded?,
    ) {
        data class Embedded(
            val postViews: List<PostView>?
        )

        /**
         * Apart from adAosId and thumbnailPath, every field defaults to null. linkTarget, link and
         * linkType are var, so they can be reassigned after construction.
         */
        data class PostView(
            val adAosId: Long?,
            var linkTarget: String? = null,
            var link: String? = null,
            var linkType: String? = null,
            val currentId: String? = null,
            val postTitle: String? = null,
            val thumbnailPath: String
        ): BaseResponse<SectionMoreADModel>() {
            /**
             * adAosId becomes adId and thumbnailPath becomes bannerThumbnail, while the remaining
             * fields keep their names.
             */
            override fun mapper(): SectionMoreADModel {
                return SectionMoreADModel(
                    adId = adAosId,
                    link = link,
                    bannerThumbnail = thumbnailPath,
                    linkTarget = linkTarget,
                    linkType =  linkType,
                    currentId = currentId,
                    postTitle = postTitle
                )
            }
        }
    }
}
