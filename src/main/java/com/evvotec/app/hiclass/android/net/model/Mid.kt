/*
 * Wraps a single nullable Long mid that defaults to null.
 */
package com.evvotec.app.hiclass.android.net.model

data class Mid(
        val mid: Long? = null
)
