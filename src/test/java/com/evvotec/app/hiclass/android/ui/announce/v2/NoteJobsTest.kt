package com.evvotec.app.hiclass.android.ui.announce.v2

import com.evvotec.app.hiclass.android.net.model.SchoolType
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 47, 48 and 56: write a class notice, read it, comment on it. */
@RunWith(RobolectricTestRunner::class)
class NoteJobsTest {
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    @Test
    fun teacherWritesANotice() { // job 48
        s = SessionOnStandIn("teacher1")
        s.host.launch(NoteWriteActivityV2.create(s.host.app, s.classUrl, SchoolType.ELEMENTARY, "OWNER", s.boardId("Notice")))
        s.host.idle(1_000)
        s.type("et_title", "Field trip")
        s.type("et_contents", "Bring lunch")
        s.view("tv_complete").performClick()
        s.tapRow("rv_list", 0) // "Post now"
        assertTrue("notice not posted: ${s.texts()}", s.host.idle(10_000) { s.records("posts").any { it.get("postTitle")?.asString == "Field trip" } })
        val post = s.records("posts").first { it.get("postTitle").asString == "Field trip" }
        assertEquals("NOTE", post.get("postType").asString)
        assertTrue(post.get("postContent").asString.contains("Bring lunch"))
    }

    /** A notice the teacher wrote, opened by the parent the way the board list opens it. */
    private fun openNotice(): String {
        s = SessionOnStandIn("parent1")
        val id = s.teacherPost("NOTE", "Notice", "Field trip")
        s.openClass()
        assertTrue(s.openPost("Field trip") is NoteDetailActivityV2)
        assertTrue("notice not shown: ${s.texts()}", s.sees("Field trip"))
        return id
    }

    @Test
    fun parentReadsTheNotice() { // job 47
        openNotice()
    }

    @Test
    fun parentCommentsOnTheNotice() { // job 56
        val id = openNotice()
        s.type("et_reply", "Thank you")
        s.view("btn_reg_reply").performClick()
        assertTrue("comment not sent", s.host.idle(10_000) { s.records("postComments").any { it.toString().contains("Thank you") } })
        assertTrue("comment not shown: ${s.texts()}", s.sees("Thank you"))
        assertTrue(s.records("postComments").first().toString().contains(id))
    }
}
