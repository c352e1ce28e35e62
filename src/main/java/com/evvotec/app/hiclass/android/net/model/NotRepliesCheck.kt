/*
 * Wraps a single nullable count, which stays null when no value is given.
 */
package com.evvotec.app.hiclass.android.net.model

data class NotRepliesCheck(
    val count: Int? = null,
)
