/*
 * Fills a Bundle with the app start timestamp, the current time in epoch milliseconds and, when
 * known, the user type name.
 */
package com.evvotec.app.hiclass.android.ui.main

import android.os.Bundle

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.net.model.MyInfo

import java.time.LocalDateTime
import java.time.ZoneId

val AnalyticsEventLambda = { bundle: Bundle ->
    bundle.putLong("app_start_timestamp", AppMain.startTimeStamp)
    bundle.putLong("app_finish_timestamp", LocalDateTime.now().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli())

    val userType = MyInfo.instance.userType
    if (userType != null) {
        bundle.putString("app_user_type", userType.name)
    }
}
