package com.evvotec.app.hiclass.android.ui.healthcheck

import android.content.Intent
import com.evvotec.app.hiclass.android.start.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 125 (self health check helper): the confirm button leads to the health check app's store page when it isn't installed. */
@RunWith(RobolectricTestRunner::class)
class HealthCheckJobsTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun confirmOpensTheHealthCheckAppsStorePage() {
        val host = Host(false)
        host.launch(Intent(host.app, HealthCheckActivity::class.java))
        host.tap("btn_confirm")
        assertEquals("market://details?id=kr.go.eduro.hcs", shadowOf(host.app).nextStartedActivity?.dataString)
    }
}
