/*
 * Bundles a nullable list of notification user settings with two nullable Boolean flags,
 * isEnableComment and isEnableReComment.
 */
package com.evvotec.app.hiclass.android.refactoring.model

import com.evvotec.app.hiclass.android.net.NotificationUserSettings

data class ClassNotificationSettingsModel(
    val settings: List<NotificationUserSettings>?,
    val isEnableComment:Boolean?,
    val isEnableReComment:Boolean?
)
