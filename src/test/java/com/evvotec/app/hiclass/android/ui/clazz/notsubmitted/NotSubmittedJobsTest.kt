package com.evvotec.app.hiclass.android.ui.clazz.notsubmitted

import android.content.Intent
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 55: the class tab's shortcut to the homework not yet submitted. */
@RunWith(RobolectricTestRunner::class)
class NotSubmittedJobsTest {
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    @Test
    fun studentSeesHomeworkNotSubmitted() {
        s = SessionOnStandIn("student1")
        s.teacherPost("HOMEWORK", "Homework", "Reading diary")
        s.host.launch(Intent(s.host.app, NotSubmittedActivity::class.java))
        assertTrue("not submitted: ${s.texts()}", s.sees("Reading diary"))
    }
}
