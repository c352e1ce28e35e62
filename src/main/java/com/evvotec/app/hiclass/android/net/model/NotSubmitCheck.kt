/*
 * Wraps a single nullable count; building it without arguments leaves count null.
 */
package com.evvotec.app.hiclass.android.net.model

data class NotSubmitCheck(
    val count: Int? = null,
)
