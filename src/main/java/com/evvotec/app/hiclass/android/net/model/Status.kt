/*
 * Holds a response status as three optional strings, all null by default.
 */
package com.evvotec.app.hiclass.android.net.model

data class Status(
    val resultCode: String? = null,
    val result: String? = null,
    val resultMassage: String? = null,
)
