/*
 * Holds one banner entry as an ISectionMoreItem; only bannerThumbnail is non-null, and the three
 * link fields stay mutable.
 */
package com.evvotec.app.hiclass.android.refactoring.model

data class SectionMoreADModel(
    val adId: Long?,
    var linkTarget: String?,
    var link: String?,
    var linkType: String?,
    val currentId: String?,
    val postTitle: String?,
    val bannerThumbnail: String
) : ISectionMoreItem
