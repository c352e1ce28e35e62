package com.evvotec.app.hiclass.android.ui.homework

import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import com.evvotec.app.hiclass.android.ui.homework.v2.HomeworkDetailActivityV2
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 51: homework opened from the class board. */
@RunWith(RobolectricTestRunner::class)
class HomeworkJobsTest {
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    /** The teacher's homework, opened the way the board list opens it. */
    private fun openHomework(loginId: String): String {
        s = SessionOnStandIn(loginId)
        val id = s.teacherPost("HOMEWORK", "Homework", "Reading diary")
        s.openClass()
        assertTrue(s.openPost("Reading diary", "Homework") is HomeworkDetailActivityV2)
        assertTrue("homework not shown: ${s.texts()}", s.sees("Reading diary"))
        return id
    }

    @Test
    fun studentOpensTheHomework() { // job 51
        openHomework("student1")
    }
}
