/*
 * Groups string metadata fields, each nullable and defaulting to null when absent.
 */
package com.evvotec.app.hiclass.android.net.model

/**
 * All properties are vals, so changing one needs copy().
 */
data class ComData(
    val method: String? = null,
    val globCorpCd: String? = null,
    val resultMsg: String? = null,
    val dept: String? = null,
    val userId: String? = null,
    val ip: String? = null,
    val resultCode: String? = null,
    val commitYn: String? = null,
    val lang: String? = null,
    val useSession: String? = null,
    val voId: String? = null,
    val svcId: String? = null,
    val testExeSeq: String? = null
)
