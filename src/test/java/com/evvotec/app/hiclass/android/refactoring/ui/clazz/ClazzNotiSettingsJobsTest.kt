package com.evvotec.app.hiclass.android.refactoring.ui.clazz

import android.widget.CompoundButton
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 44: the class's notification switches show what was saved. */
@RunWith(RobolectricTestRunner::class)
class ClazzNotiSettingsJobsTest {
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    private fun switch(idName: String) = s.view(idName) as CompoundButton

    @Test
    fun commentAlarmSwitchedOnShowsOnAfterReopening() {
        s = SessionOnStandIn("teacher1")
        s.openClass()
        assertTrue(s.tap("ll_class_owner_noti") is ClazzNotiSettingsActivity)
        s.host.idle(2_000)
        assertFalse("comment alarm on before any choice", switch("sw_comment").isChecked)
        s.tap("sw_comment")
        s.host.idle(2_000)

        s.back()
        assertTrue(s.tap("ll_class_owner_noti") is ClazzNotiSettingsActivity)
        assertTrue("comment alarm not shown on", s.host.idle(10_000) { switch("sw_comment").isChecked })
        assertFalse("reply alarm shown on", switch("sw_recomment").isChecked)
    }
}
