/*
 * Health-check reply holding an optional result and action title, both nullable.
 */
package com.evvotec.app.hiclass.android.net.model

data class HealthCheckAuth(
    val resultSVO: ResultSVO? = null,
    val action_title: String? = null
)
