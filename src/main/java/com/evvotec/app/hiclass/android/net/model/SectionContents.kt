/*
 * Holds one content entry of a section; every property is nullable and defaults to null, so any
 * subset can be supplied.
 */
package com.evvotec.app.hiclass.android.net.model

import android.text.Spannable

/**
 * Only title and the display and analytics fields are var; changing them alters equals and
 * hashCode.
 */
data class SectionContents(
    val contentsType: String? = null,
    val contents: String? = null,
    val linkType: String? = null,
    val postType: String? = null,
    val postId: String? = null,
    val titlePoint: String? = null,
    var title: String? = null, //섹션 제목
    val titleSub: String? = null,//서브제목
    val file: File? = null,
    val insertedTimestamp: Long? = null,
    val displayStatus: String? = null,
    val commentCount: Long? = null,
    val likeCount: Long? = null,
    val keywords: ArrayList<String>? = null,
    val adAosId: Long? = null,
    val adIosId: Long? = null,
    val version: String? = null,//컨텐츠 버전
    var displayTitle: Spannable? = null,
    var displayDate: String? = null,
    var analyticsName: String? = null
)
