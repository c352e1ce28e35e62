/*
 * Lists three device platforms as separate values: PC, ANDROID and IOS.
 */
package com.evvotec.app.hiclass.android.net.model

enum class DeviceInfo {
    PC,
    ANDROID,
    IOS
}
