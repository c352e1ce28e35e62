package com.evvotec.app.hiclass.android.refactoring.ui.more.settings

import android.widget.CompoundButton
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.refactoring.ui.more.PushIssueActivity
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Jobs 123 (notification settings) and 124 (push troubleshooting), from the More tab. */
@RunWith(RobolectricTestRunner::class)
class NotiSettingsJobsTest {
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    @Test
    fun mealAlarmSwitchedOnShowsOnAfterReopening() {
        s = SessionOnStandIn("parent1")
        s.tap("btn_navi_more")
        assertTrue(s.tap("btn_notification") is NotiSettingsActivityV2)
        assertTrue("class list not shown: ${s.texts()}", s.sees("Class 3-1"))
        s.tap("sw_meal")
        s.host.idle(2_000)

        s.back()
        assertTrue(s.tap("btn_notification") is NotiSettingsActivityV2)
        assertTrue("meal alarm not shown on", s.host.idle(10_000) { (s.view("sw_meal") as CompoundButton).isChecked })
    }

    @Test
    fun testPushIsRequestedAndConfirmed() {
        s = SessionOnStandIn("teacher1")
        s.tap("btn_navi_more")
        assertTrue(s.tap("menu_alarm_issue") is PushIssueActivity)
        s.tap("btn_send_test_push")
        assertTrue("no confirmation", s.host.idle(10_000) {
            ShadowToast.getTextOfLatestToast() == s.host.app.getString(R.string.message_success_test_push)
        })
    }
}
