package com.evvotec.app.hiclass.android.ui.schedule

import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import com.evvotec.app.hiclass.android.ui.main.MainCalendarActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 67: a class schedule added from the calendar of the Class tab. */
@RunWith(RobolectricTestRunner::class)
class ScheduleJobsTest {
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    @Test
    fun teacherAddsAClassSchedule() {
        s = SessionOnStandIn("teacher1")
        s.tap("btn_navi_class")
        assertTrue(s.tapText("School calendar") is MainCalendarActivity)
        // The write button asks which of the teacher's classes.
        s.tap("iv_floating")
        assertTrue(s.tapText("Class 3-1") is ScheduleWriteActivity)
        s.type("et_contents", "Museum visit")
        s.tap("btn_toolbar_done")
        assertTrue("schedule not posted: ${s.texts()}", s.host.idle(10_000) {
            s.records("posts").any { it.get("postContent")?.asString == "Museum visit" && it.get("postType")?.asString == "CALENDAR_CLASS" && it.get("parentUri")?.asString?.endsWith(s.classId) == true }
        })
    }
}
