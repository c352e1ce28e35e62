/*
 * Describes one tab's settings and contents; every field defaults to null except isFeedType
 * (false) and latestTimestamp (0).
 */
package com.evvotec.app.hiclass.android.net.model

data class SectionTabs(
    val type: String? = null,
    val displayType: String? = null,
    val displayRule: String? = null,
    val displayCount: Long? = null,
    val title: String? = null,
    val sectionId: Int? = null,
    val isFeedType: Boolean? = false,
    val contents: ArrayList<SectionContents>? = null,
    var latestTimestamp: Long = 0
)
