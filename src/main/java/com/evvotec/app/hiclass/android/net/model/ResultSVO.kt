/*
 * Holds one flat response record in which every field is a nullable String defaulting to null,
 * except the nested comData and data objects. Because every parameter has a default, a caller can
 * build it by naming only the fields it has, and any field left out reads as null.
 */
package com.evvotec.app.hiclass.android.net.model

/**
 * As a data class, equals, hashCode, toString and copy cover all 30 constructor properties.
 */
data class ResultSVO(
    val PName: String? = null,
    val aditCrtfcNo: String? = null,
    val comData: ComData? = null,
    val commitYn: String? = null,
    val crtfcScCode: String? = null,
    val data: Data? = null,
    val dept: String? = null,
    val flag: String? = null,
    val frnoRidno: String? = null,
    val globCorpCd: String? = null,
    val ip: String? = null,
    val k: String? = null,
    val lang: String? = null,
    val method: String? = null,
    val qstnCrtfcNo: String? = null,
    val qstnCrtfcNoEncpt: String? = null,
    val requestSenderID: String? = null,
    val requestTargetAction: String? = null,
    val resultCode: String? = null,
    val resultMsg: String? = null,
    val rtnRsltCode: String? = null,
    val schulCode: String? = null,
    val schulNm: String? = null,
    val svcId: String? = null,
    val terminalType: String? = null,
    val testExeSeq: String? = null,
    val transactionID: String? = null,
    val useSession: String? = null,
    val userId: String? = null,
    val voId: String? = null
)
