/*
 * Holds the device type reported for one survey reader, possibly null.
 */
package com.evvotec.app.hiclass.android.refactoring.model

data class SurveyReadUser (
    val deviceType: String?
)
