package com.evvotec.app.hiclass.android.ui.common.activity

import com.evvotec.app.hiclass.android.net.model.PostCommentDto
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import android.content.Intent

/** Jobs 57 and 58: edit a comment, report a comment. */
@RunWith(RobolectricTestRunner::class)
class CommentJobsTest {
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    /** The parent's comment on the teacher's notice, as the server answers it. */
    private fun comment(): Pair<String, PostCommentDto> {
        val post = s.teacherPost("NOTE", "Notice", "Field trip")
        s.post("/postComments", """{"post":"$post","user":"${s.uid("parent1")}","comment":"See you there",
            "insertedUser":"${s.uid("parent1")}"}""")
        val json = s.records("postComments").first()
        return post to Gson().fromJson(json, PostCommentDto::class.java)
    }

    @Test
    fun parentEditsTheirComment() { // job 57
        s = SessionOnStandIn("parent1")
        val (_, dto) = comment()
        s.host.launch(CommentEditActivity.createIntent(s.host.app, dto))
        assertTrue("comment: ${s.texts()}", s.sees("See you there"))
        s.type("et_reply", "See you at nine")
        s.view("btn_reg_reply").performClick()
        assertTrue("comment not changed", s.host.idle(10_000) { s.records("postComments").first().toString().contains("See you at nine") })
    }

    @Test
    fun teacherReportsAComment() { // job 58
        s = SessionOnStandIn("teacher1")
        val (_, dto) = comment()
        s.host.launch(Intent(s.host.app, CommentComplainActivity::class.java).putExtra("uri", dto._links?.self?.href))
        s.type("et_input", "Spam")
        s.view("btn_toolbar_save").performClick()
        assertTrue("report not sent", s.host.idle(10_000) { s.records("postCommentReports").any { it.toString().contains("Spam") } })
    }
}
