package com.evvotec.app.hiclass.android.refactoring.ui.clazz

import android.widget.ImageView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The class's notification switches read their words and show what the server keeps for the user. */
@RunWith(RobolectricTestRunner::class)
class ClazzNotiSettingsJobsTest {
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    /** A tap on these words (a string's id), e.g. a switch's or the dialog's Confirm. */
    private fun tapWords(words: Int) = s.tapText(s.host.app.getString(words))

    /** Back to the class home once the change is sent, and the settings again. */
    private fun reopen() {
        s.host.idle(2_000)
        s.back()
        openNotificationSettings(menuOpen = true)
    }

    /** The class home's menu (still open when the user comes back from the settings), then its notification settings. */
    private fun openNotificationSettings(menuOpen: Boolean = false) {
        if (!menuOpen) s.openMenu()
        s.tap("ll_class_owner_noti")
        assertTrue(s.host.idle(5_000) { s.host.top is ClazzNotiSettingsActivity })
    }

    @Test
    fun commentAndReplyAlarmsEachKeepTheirOwnSetting() {
        s = SessionOnStandIn("teacher1")
        s.openClass()
        openNotificationSettings()
        val comment = R.string.class_push_comment
        val reply = R.string.class_push_recomment
        assertTrue("comment alarm not shown on as the server has it", s.host.idle(10_000) { s.switchReading(comment).isChecked })
        assertTrue("no back arrow", (s.view("iv_back") as ImageView).drawable != null)
        tapWords(comment)
        tapWords(R.string.confirm) // turning an alarm off asks first
        reopen()
        assertTrue("reply alarm not shown on", s.host.idle(10_000) { s.switchReading(reply).isChecked })
        assertFalse("comment alarm shown on", s.switchReading(comment).isChecked)
        assertTrue("board rows: ${s.texts()}", s.sees("Notice") && s.texts().none { "미사용" in it })

        tapWords(comment)
        tapWords(reply)
        tapWords(R.string.confirm)
        reopen()
        assertTrue("comment alarm not shown on again", s.host.idle(10_000) { s.switchReading(comment).isChecked })
        assertFalse("reply alarm shown on", s.switchReading(reply).isChecked)
    }
}
