package com.evvotec.app.hiclass.android.refactoring.ui.clazz

import android.widget.CompoundButton
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 44: the class's notification switches show what the server keeps for the user. */
@RunWith(RobolectricTestRunner::class)
class ClazzNotiSettingsJobsTest {
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    private fun switch(idName: String) = s.view(idName) as CompoundButton

    /** The class home's menu (still open when the user comes back from the settings), then its notification settings. */
    private fun openNotificationSettings(menuOpen: Boolean = false) {
        if (!menuOpen) s.openMenu()
        s.tap("ll_class_owner_noti")
        assertTrue(s.host.idle(5_000) { s.host.top is ClazzNotiSettingsActivity })
    }

    @Test
    fun commentAlarmSwitchedOffShowsOffAfterReopening() {
        s = SessionOnStandIn("teacher1")
        s.openClass()
        openNotificationSettings()
        assertTrue("comment alarm not shown on as the server has it", s.host.idle(10_000) { switch("sw_comment").isChecked })
        s.tap("sw_comment")
        s.tapText(s.host.app.getString(R.string.confirm)) // turning an alarm off asks first
        s.host.idle(2_000)

        s.back()
        openNotificationSettings(menuOpen = true)
        assertTrue("reply alarm not shown on", s.host.idle(10_000) { switch("sw_recomment").isChecked })
        assertFalse("comment alarm shown on", switch("sw_comment").isChecked)
        assertTrue("board rows: ${s.texts()}", s.sees("Notice") && s.texts().none { "미사용" in it })
    }
}
