/*
 * Holds notice, alarm and meal notification toggles, any of which may be null.
 */
package com.evvotec.app.hiclass.android.refactoring.model

data class SchoolNotificationSettingsModel(
        val isEnableNotice: Boolean?,
        val isEnableAlarm: Boolean?,
        val isEnableMeal: Boolean?,
)
