/*
 * Sends app data to Crashlytics: breadcrumb messages, exceptions that are also forwarded to the
 * Flipper crash reporter plugin, and a user id plus custom keys read from MyInfo and the app
 * preferences.
 */
package com.evvotec.app.hiclass.android.utils

import com.facebook.flipper.plugins.crashreporter.CrashReporterPlugin
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.net.model.MyInfo

fun FirebaseCrashlytics.saveLog(message: String) {
    log(message)
}

/**
 * The same throwable goes to the Flipper plugin, tagged with the calling thread, and then to
 * Crashlytics as a non-fatal.
 */
fun FirebaseCrashlytics.recordLog(throwable: Throwable) {
    // 플리퍼 플러그인 사용을 위한.
    CrashReporterPlugin.getInstance()
        .sendExceptionMessage(Thread.currentThread(), throwable)
    recordException(throwable)
}

/**
 * Nothing is set when uuid is null.
 */
fun setCrashlyticsUserId(){
    val myInfo = MyInfo.instance
    myInfo.uuid?.let {
        FirebaseCrashlytics.getInstance().setUserId(it)
    }
}
fun setCrashlyticsUserData(){

    val myInfo = MyInfo.instance

    // Each key is written only when its source is non-null, and userType is stored by its enum
    // name.
    myInfo.userType?.let {
        Logr.i("setCrashlyticsUserData", "userType " + it.name)
        FirebaseCrashlytics.getInstance().setCustomKey("userType", it.name)
    }

    // The token value is left out of the log line and the custom key. Only its presence is recorded.
    myInfo.idToken?.let {
        Logr.i("setCrashlyticsUserData", "idToken set")
        FirebaseCrashlytics.getInstance().setCustomKey("idToken", "present")
    }

    AppMain.prefs.appLanguage?.let {
        Logr.i("setCrashlyticsUserData", "appLanguage " + it)
        FirebaseCrashlytics.getInstance().setCustomKey("appLanguage", it)
    }
}
