package com.evvotec.app.hiclass.android.ui.homework

import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import com.evvotec.app.hiclass.android.ui.homework.v2.HomeworkDetailActivityV2
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Homework opened from the class board, submitted by a student, and the teacher's status and submission screens (with feedback). */
@RunWith(RobolectricTestRunner::class)
class HomeworkJobsTest {
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    /** The teacher's homework, opened the way the board list opens it. */
    private fun openHomework(loginId: String, submittedBy: String? = null): String {
        s = SessionOnStandIn(loginId)
        val id = s.teacherPost("HOMEWORK", "Homework", "Reading diary")
        // a student's submission, as that student's app stored it
        if (submittedBy != null) s.post("/postHomeworkUsers", """{"post":"$id","user":"${s.uid(submittedBy)}","workContent":"I read two books"}""")
        s.openClass()
        assertTrue(s.openPost("Reading diary", "Homework") is HomeworkDetailActivityV2)
        assertTrue("homework not shown: ${s.texts()}", s.sees("Reading diary"))
        s.host.pageLoads()
        return id
    }

    @Test
    fun studentOpensTheHomework() {
        openHomework("student1")
    }

    @Test
    fun studentSubmitsTheHomework() {
        val id = openHomework("student1")
        assertTrue("no submit button: ${s.texts()}", s.sees("Submit homework"))
        assertTrue(s.tap("btn_status") is HomeworkSubmitActivity)
        s.type("et_contents", "I read two books")
        s.tap("btn_toolbar_done")
        assertTrue("the submission never reached the server", s.host.idle(10_000) {
            s.records("postHomeworkUsers").any { it["post"]?.asJsonObject?.get("currentId")?.asString == id && it.toString().contains("I read two books") }
        })
        assertTrue("the detail still offers the submit button: ${s.texts()}", s.host.top is HomeworkDetailActivityV2 && s.sees("Submitted"))
    }

    @Test
    fun teacherSeesWhoSubmittedAndOpensTheWork() {
        openHomework("teacher1", submittedBy = "student1")
        assertTrue(s.tap("btn_status") is HomeworkStatusActivity)
        assertTrue("status: ${s.texts()}", s.sees("(1/2)"))
        assertTrue(s.tapText("Submitted") is HomeworkSubmitDetailActivity) // the one row with a submit time
        assertTrue("work: ${s.texts()}", s.sees("I read two books") && s.sees("Student Park"))
        // the teacher's feedback: Send stays off until a word is typed
        assertFalse("send is on before any feedback", s.view("btn_reg_reply").isEnabled)
        s.type("et_reply", "Well done")
        s.tap("btn_reg_reply")
        assertTrue("feedback not stored", s.host.idle(10_000) { s.records("postHomeworkUserComments").any { it.toString().contains("Well done") } })
    }
}
