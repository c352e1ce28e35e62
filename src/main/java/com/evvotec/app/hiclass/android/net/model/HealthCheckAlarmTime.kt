/*
 * Holds an optional start date and end date, both stored as plain strings.
 */
package com.evvotec.app.hiclass.android.net.model

data class HealthCheckAlarmTime(
        val startDate: String? = null,
        val endDate: String? = null
)
