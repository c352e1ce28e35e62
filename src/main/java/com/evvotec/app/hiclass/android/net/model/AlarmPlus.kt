/*
 * Holds one notification record; every field is nullable and defaults to null, so any subset may
 * be left unset.
 */
package com.evvotec.app.hiclass.android.net.model

/**
 * replyYnText and letterStatusIcon are the only var fields, so they alone can be reassigned after
 * construction.
 */
data class AlarmPlus(
    val elEducationLetterId: String? = null,
    val userId: String? = null,
    val postId: String? = null,
    val studentInfoArray: String? = null,
    val studentNameArray: String? = null,
    val title: String? = null,
    val contents: String? = null,
    val schoolId: String? = null,
    var replyYnText: String? = null,
    val letterType: String? = null,
    val letterStatus: String? = null,
    var letterStatusIcon: String? = null,
    val currentId: String? = null,
    val detailUriPrefix: String? = null,
    val teacherDetailUriPrefix: String? = null,
    val startTimestamp: Long? = null,
    val endTimestamp: Long? = null,
    val secretNameYn: String? = null,
    val answer: String? = null
)
