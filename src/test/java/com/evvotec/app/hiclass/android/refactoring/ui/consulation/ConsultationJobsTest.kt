package com.evvotec.app.hiclass.android.refactoring.ui.consulation

import android.widget.CompoundButton
import android.widget.TextView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.refactoring.ui.more.settings.NotiSettingsActivityV2
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The teacher's consultation hours for HiTalk and HiCall, from the More tab's notification settings. */
@RunWith(RobolectricTestRunner::class)
class ConsultationJobsTest {
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    /** The Chat page's words and rows; a chat day without hours and over-chat on, calls turned off: Back saves them, and reopened they show as set. */
    @Test
    fun settingsShowAsSavedAfterReopening() {
        openSettings()
        val app = s.host.app
        for (words in listOf(R.string.hitalk_use_chat, R.string.hitalk_consultation_hours_title, R.string.hitalk_consultation_hours_desc, R.string.hitalk_over_chat, R.string.hitalk_empty_day_guide)) // no chat day set yet: the guide shows
            assertTrue("Chat page: ${s.texts()}", s.sees(app.getString(words)))
        // Each sits on screen in its own row, in order: the switch's row, the hours' title, the checkbox below the hours.
        val tops = listOf("sw_use_chat", "view_setting_days", "cb_over_chat").map { id -> IntArray(2).also { s.view(id).getLocationInWindow(it) }[1] }
        assertTrue("rows at $tops", tops == tops.sorted() && tops.distinct().size == 3 && tops.last() < s.host.top!!.window.decorView.height)
        val color = { day: String -> (s.view(day) as TextView).currentTextColor }
        s.tap("tv_monday")
        assertNotEquals("a chosen day looks like the others", color("tv_sunday"), color("tv_monday"))
        s.tapText(app.getString(R.string.hitalk_over_chat))
        assertEquals(app.getString(R.string.on_using_over_chat_desc), ShadowToast.getTextOfLatestToast())
        s.tapText(app.getString(R.string.tab_consultation_hicall))
        s.tap("sw_use_call")
        s.tapText(app.getString(R.string.confirm)) // turning calls off asks first
        s.back()

        assertTrue(s.host.idle(5_000) { s.host.top is NotiSettingsActivityV2 })
        assertTrue(s.tap("cl_hitalk_consulting_settings") is ConsultationSettingActivity)
        assertTrue("over-chat not shown on: ${s.texts()}", s.host.idle(10_000) { (s.view("cb_over_chat") as CompoundButton).isChecked })
        assertTrue("Monday not shown chosen", s.view("tv_monday").isSelected && color("tv_monday") != color("tv_sunday"))
        s.tapText(app.getString(R.string.tab_consultation_hicall))
        assertFalse("calls shown on", (s.view("sw_use_call") as CompoundButton).isChecked)
        s.tapToolbarBack() // the toolbar's Back leaves too
        assertTrue(s.host.idle(5_000) { s.host.top is NotiSettingsActivityV2 })
    }

    /** The connection is gone when the teacher leaves with a new chat day: the failed save is told before the screen closes. */
    @Test
    fun aSaveThatFailsOnBackIsTold() {
        openSettings()
        val app = s.host.app
        assertTrue("Chat page: ${s.texts()}", s.sees(app.getString(R.string.hitalk_empty_day_guide)))
        s.host.idle(1_000) // the hours are read
        s.tap("tv_monday")
        s.server.stop() // the network goes away
        s.back()
        assertTrue("no error shown: ${s.texts()}", s.sees(app.getString(R.string.error_network_unknown)))
        assertTrue("the screen closed under the error", s.host.top is ConsultationSettingActivity)
        s.tapText(app.getString(R.string.confirm))
        assertTrue(s.host.idle(5_000) { s.host.top is NotiSettingsActivityV2 })
    }

    /** The teacher signs in and opens the consultation settings from the More tab's notification settings. */
    private fun openSettings() {
        s = SessionOnStandIn("teacher1")
        s.tap("btn_navi_more")
        assertTrue(s.tap("btn_notification") is NotiSettingsActivityV2)
        assertTrue(s.tap("cl_hitalk_consulting_settings") is ConsultationSettingActivity)
    }
}
