/*
 * Carries optional contents, title, recommendation flag and ad id, each defaulting to null.
 */
package com.evvotec.app.hiclass.android.net.model

data class SectionCps(
    val contents: String? = null,
    val title: String? = null,
    val recommendation: Boolean? = null,
    val adAosId: Long? = null
)
