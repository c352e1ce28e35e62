package com.evvotec.app.hiclass.android.ui.schedule

import android.content.Intent
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 67: a class schedule added from the class home. */
@RunWith(RobolectricTestRunner::class)
class ScheduleJobsTest {
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    @Test
    fun teacherAddsAClassSchedule() {
        s = SessionOnStandIn("teacher1")
        s.host.launch(Intent(s.host.app, ScheduleWriteActivity::class.java).putExtra("className", "Class 3-1").putExtra("classUri", s.classUrl))
        s.type("et_contents", "Museum visit")
        s.view("btn_toolbar_done").performClick()
        assertTrue("schedule not posted: ${s.texts()}", s.host.idle(10_000) {
            s.records("posts").any { it.get("postContent")?.asString == "Museum visit" && it.get("postType")?.asString == "CALENDAR_CLASS" }
        })
    }
}
