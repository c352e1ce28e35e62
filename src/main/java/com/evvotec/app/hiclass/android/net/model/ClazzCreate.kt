/*
 * Carries the string fields that describe a class to be created; each defaults to null, so callers
 * may set any subset.
 */
package com.evvotec.app.hiclass.android.net.model

data class ClazzCreate(
        val classGrade: String? = null,
        val classBan: String? = null,
        val classImagePath: String? = null,
        val school: String? = null,
        val classOwner: String? = null,
        val className: String? = null,
        val classYear: String? = null,
        val classStatus: String? = null
)
