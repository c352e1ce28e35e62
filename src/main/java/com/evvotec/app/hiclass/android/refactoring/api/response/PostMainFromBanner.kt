/*
 * Describes the response for main banner posts and converts each PostView into a
 * PostMainBannerModel. Both _embedded and its postViews list may be null, so callers must handle
 * an absent list before mapping.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

import com.evvotec.app.hiclass.android.refactoring.model.PostMainBannerModel

class PostMainFromBanner {
    data class Response(
        val _embedded: Embedded?
    ) {
        data class Embedded(
            val postViews: List<PostView>?
        )

        /**
         * thumbnailPath is declared non-nullable, unlike every other field here.
         */
        data class PostView(
            val adAosId: Long?,
            val adIosId: Long?,
            val currentId: String?,
            val linkType: String?,
            val linkTarget: String?,
            val link: String?,
            val postTitle: String?,
            val thumbnailPath: String
        ): BaseResponse<PostMainBannerModel>() {
            /**
             * adAosId becomes the model's adId and thumbnailPath becomes bannerThumbnail. adIosId,
             * link, linkType, linkTarget, postTitle and currentId pass through under their own
             * names.
             */
            override fun mapper(): PostMainBannerModel {
                return PostMainBannerModel(
                    adId = adAosId,
                    adIosId = adIosId,
                    link = link,
                    postTitle = postTitle,
                    bannerThumbnail = thumbnailPath,
                    linkTarget = linkTarget,
                    linkType = linkType,
                    currentId = currentId
                )
            }
        }
    }
}
