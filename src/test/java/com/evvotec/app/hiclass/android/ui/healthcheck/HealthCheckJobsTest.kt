package com.evvotec.app.hiclass.android.ui.healthcheck

import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 125 (self health check helper): the confirm button leads to the health check app's store page when it isn't installed. */
@RunWith(RobolectricTestRunner::class)
class HealthCheckJobsTest {
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    @Test
    fun confirmOpensTheHealthCheckAppsStorePage() {
        s = SessionOnStandIn("parent1")
        s.tap("btn_navi_more")
        assertTrue(s.tap("menu_health_check") is HealthCheckActivity)
        // No app of this device opens the store's link, so what the tap asks for is read before the host takes it.
        s.host.touch(s.view("btn_confirm"), "btn_confirm")
        assertEquals("market://details?id=kr.go.eduro.hcs", shadowOf(s.host.app).peekNextStartedActivity()?.dataString)
    }
}
