/*
 * Holds one main banner's ad ids, thumbnail, link fields and title; viewIndex is mutable and
 * starts at zero.
 */
package com.evvotec.app.hiclass.android.refactoring.model

data class PostMainBannerModel(
    val adId: Long?,
    val adIosId: Long?,
    val bannerThumbnail: String,
    val currentId: String?,
    val linkType: String?,
    val linkTarget: String?,
    val link: String?,
    val postTitle: String?,
    var viewIndex: Int = 0,
)
