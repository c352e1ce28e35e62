/*
 * Wraps one optional Status, which stays null when no value is given.
 */
package com.evvotec.app.hiclass.android.net.model

data class StatusDto(
    val status: Status? = null,
)
