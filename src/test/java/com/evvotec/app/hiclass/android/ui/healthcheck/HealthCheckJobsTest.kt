package com.evvotec.app.hiclass.android.ui.healthcheck

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The self health check helper: the More tab's row opens the guide; its OK leads to the health check app's store page when it isn't installed, its link to the web site. */
@RunWith(RobolectricTestRunner::class)
class HealthCheckJobsTest {
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    @Test
    fun confirmOpensTheHealthCheckAppsStorePage() {
        s = SessionOnStandIn("parent1")
        val app = s.host.app
        // A phone with a web browser.
        val browser = ComponentName("com.android.browser", "com.android.browser.Browser")
        shadowOf(app.packageManager).addActivityIfNotPresent(browser).exported = true
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        s.tap("btn_navi_more")
        assertTrue(s.tapText(app.getString(R.string.health_check_title)) is HealthCheckActivity)
        assertTrue("guide: ${s.texts()}", s.sees(app.getString(R.string.health_check_guide)) && s.sees(app.getString(R.string.health_check_guide2)))
        // No app of this device opens the store's link, nor the browser's page here: what each tap asks for is read before the host takes it.
        s.host.touch(s.view("btn_confirm"), "btn_confirm")
        assertEquals("market://details?id=kr.go.eduro.hcs", shadowOf(app).peekNextStartedActivity()?.dataString)
        s.host.touch(s.view("btn_should_web"), app.getString(R.string.health_check_web))
        assertEquals("https://hcs.eduro.go.kr/", shadowOf(app).peekNextStartedActivity()?.dataString)
    }
}
