/*
 * Splits devices into only two kinds, unlike DeviceInfo, which separates ANDROID from IOS.
 */
package com.evvotec.app.hiclass.android.net.model

enum class DeviceType {
    PC,
    MOBILE
}
