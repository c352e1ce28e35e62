package com.evvotec.app.hiclass.android.ui.common.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import com.evvotec.app.hiclass.android.ui.announce.v2.NoteDetailActivityV2
import com.evvotec.app.hiclass.android.ui.announce.v2.NoteWriteActivityV2
import com.evvotec.app.hiclass.android.ui.board.v2.BoardWriteActivityV2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Editing a post, pinning a post (and unpinning it) and deleting a post, through the post's "more" menu. */
@RunWith(RobolectricTestRunner::class)
class PostOptionsJobsTest {
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    /** [writer] opens their [type] post on [board] from the class home and picks [option] in its "more" menu; the post's id. */
    private fun choose(option: Int, writer: String = "teacher1", type: String = "NOTE", board: String = "Notice", before: () -> Unit = {}): String {
        s = SessionOnStandIn(writer)
        before()
        val id = s.teacherPost(type, board, "Field trip", ""","insertedUser":"${s.uid(writer)}"""")
        s.openClass()
        assertTrue(s.openPost("Field trip", board) is BaseDetailActivityV2<*>)
        pick(option)
        return id
    }

    /** On the post's screen: its "more" menu, then [option] in it. */
    private fun pick(option: Int) {
        assertTrue("notice not shown: ${s.texts()}", s.sees("Field trip"))
        s.host.pageLoads()
        s.tap("menu_more")
        val text = s.host.app.getString(option)
        val popup = shadowOf(s.host.app).latestPopupWindow ?: error("no menu popup")
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        s.host.idle(1_000) { find(popup.contentView) != null }
        var row = find(popup.contentView) ?: error("no \"$text\" in the menu")
        while (!row.hasOnClickListeners()) row = row.parent as View
        val panel = (popup.contentView.findViewById<View>(R.id.rv_list)!!.parent as View).background // the menu on its edged panel, rows a finger's height
        assertEquals("the menu's panel", R.drawable.bg_rounded_r16_line_gray, panel?.let { shadowOf(it).createdFromResId })
        assertTrue("a menu row of ${row.height} px", row.height >= 48 * row.resources.displayMetrics.density)
        s.touch(row, "\"$text\"")
        s.host.idle(500)
    }

    /** Back to the class home, then the post's first row in the board's list (the pinned row at the top when pinned); its screen opens. */
    private fun reopen() {
        s.tapToolbarBack()
        assertTrue("the class home shows no post: ${s.texts()}", s.sees("Field trip"))
        val titles = ArrayList<View>().also { s.host.top!!.window.decorView.findViewsWithText(it, "Field trip", View.FIND_VIEWS_WITH_TEXT) }
        val title = titles.filter { it.isShown }.minBy { IntArray(2).also(it::getLocationInWindow)[1] }
        val row = generateSequence(title) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } ?: error("the post's first row takes no tap")
        assertTrue(s.touch(row, "the post's row", title) is BaseDetailActivityV2<*>)
    }

    @Test
    fun teacherEditsTheirNotice() {
        val id = choose(R.string.post_edit) { // the board keeps its posts in folders
            val notice = s.boardId("Notice")
            s.post("/boards/$notice", """{"isUsedFolder":true}""")
            s.post("/boardFolders/add", """{"boardId":"$notice","folderName":"Trips","sortNo":2,"isDefault":false}""")
        }
        assertTrue("no edit screen: ${s.host.top}", s.host.idle(5_000) { s.host.top is NoteWriteActivityV2 })
        assertTrue("the post is not loaded for editing: ${s.texts()}", s.sees("Field trip"))
        s.type("et_title", "Field trip moved")
        s.tap("v_folder") // the board's folders, to move the post to another
        s.tapText("Trips")
        s.touch(s.view("tv_complete"), "tv_complete")
        s.tapRow("rv_list", 0) // the first choice for a sent post: save and push again
        assertTrue("post not changed: ${s.texts()}", s.host.idle(10_000) { s.send("GET", "/posts/$id")["postTitle"]?.asString == "Field trip moved" })
        assertEquals("Trips", s.send("GET", "/posts/$id")["folder"].asJsonObject["folderName"].asString)
    }

    @Test
    fun parentEditsTheirBoardPost() { // by a member: the writer is known by the post's LastUpdatedUser
        choose(R.string.post_edit, "parent1", "BOARD", "Board")
        assertTrue("no edit screen: ${s.host.top}", s.host.idle(5_000) { s.host.top is BoardWriteActivityV2 })
    }

    @Test
    fun teacherPinsTheirNotice() {
        val id = choose(R.string.post_add_top)
        s.tap("btn_yes")
        assertTrue("post not pinned", s.host.idle(10_000) { s.send("GET", "/posts/$id")["postPin"]?.asBoolean == true })
        reopen() // pinned, its menu offers Unpin, which unpins it
        pick(R.string.post_remove_top)
        assertTrue("no unpin question: ${s.texts()}", s.sees(s.host.app.getString(R.string.post_pin_message_remove_pin)))
        s.tap("btn_yes")
        assertTrue("post not unpinned", s.host.idle(10_000) { s.send("GET", "/posts/$id")["postPin"]?.asBoolean == false })
        reopen() // unpinned, its menu offers Pin to top
        pick(R.string.post_add_top)
        assertTrue("no pin question: ${s.texts()}", s.sees(s.host.app.getString(R.string.post_pin_message_add_pin)))
    }

    @Test
    fun teacherDeletesTheirNotice() {
        val id = choose(R.string.post_delete)
        s.tap("btn_yes")
        assertTrue("post not deleted", s.host.idle(10_000) { s.send("GET", "/posts/$id")["del"]?.asBoolean == true })
        assertTrue("the deleted post is still shown", s.host.idle(5_000) { s.host.top !is NoteDetailActivityV2 })
    }
}
