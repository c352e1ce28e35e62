package com.evvotec.app.hiclass.android.fcm

import android.Manifest
import android.content.Intent
import androidx.core.os.bundleOf
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.start.Host
import com.evvotec.app.hiclass.android.start.Host.Companion.WAIT
import com.evvotec.app.hiclass.android.ui.intro.IntroActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/** A notification tap: handed to the running main screen, or else the app starts with the push kept for it. */
@RunWith(RobolectricTestRunner::class)
class FcmResultActivityTest {
    private val server = StandInServer.launch(0)
    private val host = Host()

    @After
    fun tearDown() {
        host.finishAll()
        server.stop()
        stopKoin()
    }

    @Test
    fun tapWithoutMainScreenStartsTheAppWithThePush() {
        host.pointAppAt(server.baseUrl())
        host.deviceAllows(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE)
        // The intent NotificationWorker puts behind a notification, started by the user's tap on it.
        host.launch(Intent(host.app, FcmResultActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra("data", bundleOf("messageCode" to "selfHealthCheck")))
        assertTrue("the app did not start: ${host.top}", host.idle(WAIT) { host.top is IntroActivity })
        assertEquals("selfHealthCheck", AppMain.instance.pushData?.getString("messageCode"))
    }
}
