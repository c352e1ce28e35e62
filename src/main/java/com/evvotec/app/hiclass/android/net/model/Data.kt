/*
 * Holds a flat record of string fields; every one defaults to null, so any subset may be present
 * when an instance is built.
 */
package com.evvotec.app.hiclass.android.net.model

data class Data(
        val crtfcScCode: String? = null,
        val schulCode: String? = null,
        val schulNm: String? = null,
        val qstnCrtfcNo: String? = null,
        val qstnCrtfcNoEncpt: String? = null,
        val pName: String? = null,
        val frnoRidno: String? = null,
        val aditCrtfcNo: String? = null,
        val k: String? = null,
        val rtnRsltCode: String? = null
)
