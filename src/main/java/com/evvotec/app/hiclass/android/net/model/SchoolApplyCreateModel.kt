/*
 * Holds four nullable response strings, each defaulting to null when absent.
 */
package com.evvotec.app.hiclass.android.net.model

data class SchoolApplyCreateModel(
        val resultCode: String? = null
        , val requriedKey: String? = null
        , val resultMassage: String? = null
        , val result: String? = null
)
