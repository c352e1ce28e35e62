package com.evvotec.app.hiclass.android.ui.schedule

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import com.evvotec.app.hiclass.android.ui.main.MainCalendarFragment
import com.evvotec.app.hiclass.android.ui.main.MainCalendarActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A class schedule added from the calendar of the Class tab, then marked and listed on its day. */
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
        s.listOnPanel() // the class picker
        assertTrue(s.tapText("Class 3-1") is ScheduleWriteActivity)
        s.type("et_contents", "Museum visit")
        s.tap("btn_toolbar_done")
        assertTrue("schedule not posted: ${s.texts()}", s.host.idle(10_000) {
            s.records("posts").any { it.get("postContent")?.asString == "Museum visit" && it.get("postType")?.asString == "CALENDAR_CLASS" && it.get("parentUri")?.asString?.endsWith(s.classId) == true }
        })
        // Back on the calendar: the schedule's day (today) is marked, and lists it.
        assertTrue(s.host.idle(5_000) { s.host.top is MainCalendarActivity })
        val grid = s.view("rv_calendar") as RecyclerView
        val today = (0 until grid.childCount).map { grid.getChildAt(it) }.first { (it.tag as? MainCalendarFragment.Day)?.is_today == true }
        assertTrue("today is not marked", s.host.idle(5_000) { today.findViewById<View>(R.id.v_has_posts)!!.isShown })
        assertTrue("the day lists: ${s.texts()}", s.sees("Museum visit"))
    }
}
