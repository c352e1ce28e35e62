package com.evvotec.app.hiclass.android.refactoring.ui.more.settings

import android.app.NotificationManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.refactoring.ext.getDefaultNotificationChannelId
import com.evvotec.app.hiclass.android.refactoring.ui.more.PushIssueActivity
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import com.evvotec.app.hiclass.android.ui.clazz.detail.WebviewCommonActivity
import com.evvotec.app.hiclass.android.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Notification settings and push troubleshooting (test push, the app's settings page, reset, contact), from the More tab. */
@RunWith(RobolectricTestRunner::class)
class NotiSettingsJobsTest {
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    /** 123: the school's home letter, meal and notice switches each read their own words; the meal one, switched on, shows on after reopening. */
    @Test
    fun mealAlarmSwitchedOnShowsOnAfterReopening() {
        s = SessionOnStandIn("parent1")
        s.tap("btn_navi_more")
        assertTrue(s.tap("btn_notification") is NotiSettingsActivityV2)
        assertTrue("class list not shown: ${s.texts()}", s.sees("Class 3-1"))
        val switches = listOf(R.string.noti_setting_home_letter, R.string.noti_setting_meal, R.string.noti_setting_school_notice).map { s.switchReading(it) }
        assertEquals("switches: ${s.texts()}", 3, switches.distinct().size)
        s.tapText(s.host.app.getString(R.string.noti_setting_meal))
        s.host.idle(2_000)

        s.back()
        assertTrue(s.tap("btn_notification") is NotiSettingsActivityV2)
        assertTrue("meal alarm not shown on", s.host.idle(10_000) { s.switchReading(R.string.noti_setting_meal).isChecked })
    }

    /** 123: the teacher's work-time-only switch, turned on with the start moved to 09:30 on the picker's wheel, shows so on reopening. */
    @Test
    fun workTimeOnlyShowsOnWithItsHoursAfterReopening() {
        s = SessionOnStandIn("teacher1")
        s.tap("btn_navi_more")
        assertTrue(s.tap("btn_notification") is NotiSettingsActivityV2)
        assertTrue("the working hours' label: ${s.texts()}", s.sees(s.host.app.getString(R.string.noti_setting_work_time)))
        s.tapText(s.host.app.getString(R.string.noti_setting_work_time_only))
        s.tap("cl_start_time") // 08:30; a tap on the hour 09 turns the wheel to it
        val wheel = s.view("rv_hour") as RecyclerView
        s.touch(wheel, "the hour wheel", (0 until wheel.childCount).map { wheel.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tv_picker_display)?.text == "09" })
        s.host.idle(1_000)
        s.tap("btn_confirm")
        s.host.idle(1_000)

        s.back()
        assertTrue(s.tap("btn_notification") is NotiSettingsActivityV2)
        assertTrue("work-time-only not shown on", s.host.idle(10_000) { s.switchReading(R.string.noti_setting_work_time_only).isChecked })
        assertTrue("start: ${s.texts()}", s.sees("09시 30분"))
    }

    @Test
    fun testPushIsRequestedAndConfirmed() {
        s = SessionOnStandIn("teacher1")
        val app = s.host.app
        s.tap("btn_navi_more")
        assertTrue(s.tapText(app.getString(R.string.more_alarm_issue)) is PushIssueActivity)
        s.tap("btn_send_test_push")
        assertTrue("no confirmation", s.host.idle(10_000) {
            ShadowToast.getTextOfLatestToast() == app.getString(R.string.message_success_test_push)
        })
        // The phone's settings page of the app: no activity here opens it, so what the tap asks for is read before the host takes it.
        assertTrue("rows: ${s.texts()}", s.sees(app.getString(R.string.push_issue_app_setting)))
        s.host.touch(s.view("menu_hiclass_app_setting"), app.getString(R.string.push_issue_app_setting))
        assertEquals("package:${app.packageName}", shadowOf(app).peekNextStartedActivity()?.dataString)
        // Resetting the notification settings makes the app's notification channel anew, under a new id.
        val channel = app.getDefaultNotificationChannelId()
        s.tapText(app.getString(R.string.push_issue_reset_app_push_setting))
        assertTrue("the reset does not ask first: ${s.texts()}", s.sees("Reset the app's notification settings?"))
        s.tapText(app.getString(R.string.confirm))
        val notifications = app.getSystemService(NotificationManager::class.java)!!
        assertTrue("channel kept", s.host.idle(5_000) { app.getDefaultNotificationChannelId() != channel && notifications.getNotificationChannel(app.getDefaultNotificationChannelId()) != null })
        assertTrue(s.tapText(app.getString(R.string.contact)) is WebviewCommonActivity)
        s.back()
        assertTrue(s.tapToolbarBack() is MainActivity) // the toolbar's Back: the More tab again
    }
}
