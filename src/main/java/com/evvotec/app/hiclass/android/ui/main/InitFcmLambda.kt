package com.evvotec.app.hiclass.android.ui.main

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.net.model.MyInfo

/**
 * Sends the push token with the user href only when both are non-null; otherwise nothing happens.
 */
internal val initFcm = { pushToken: String? ->
    if (pushToken != null) {
        val userHref = MyInfo.instance.userHref
        if (userHref != null) {
            AppMain.instance.sendUserDevice(pushToken, userHref)
        }
    }
}
