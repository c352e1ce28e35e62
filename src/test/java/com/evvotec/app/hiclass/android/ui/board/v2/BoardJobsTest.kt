package com.evvotec.app.hiclass.android.ui.board.v2

import android.widget.TextView
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A post written on the class's free board. */
@RunWith(RobolectricTestRunner::class)
class BoardJobsTest {
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    @Test
    fun teacherWritesOnTheBoard() {
        s = SessionOnStandIn("teacher1")
        s.openClass()
        // The Board tab, then its write button.
        s.tapText("Board")
        assertTrue(s.tap("iv_floating") is BoardWriteActivityV2)
        // The toolbar's title (the post kind) reads as a title, larger than the Cancel beside it.
        val kind = (s.view("tv_post_kind") as TextView).textSize
        val cancel = (s.view("tv_cancel") as TextView).textSize
        assertTrue("the kind is ${kind}px, Cancel ${cancel}px", kind > cancel)
        s.type("et_title", "Book swap")
        s.type("et_contents", "Bring a book on Friday")
        s.tap("tv_complete")
        s.tapRow("rv_list", 0) // "Post now"
        assertTrue("not posted: ${s.texts()}", s.host.idle(10_000) {
            s.records("posts").any { it.get("postTitle")?.asString == "Book swap" && it.get("postType")?.asString == "BOARD" && it.get("boardId")?.asString == s.boardId("Board") }
        })
        assertTrue("the class home doesn't list the new post: ${s.texts()}", s.sees("Book swap"))
    }
}
