/*
 * Runs one parent's keyword search from the toolbar, end to end. Two notices are posted, the
 * search screen opens, and its tabs, buttons, field and recent-keyword list are checked in the
 * order a user meets them. The search is started through the field's editor action, as a keyboard
 * would start it, and the results are read from the texts on screen. The recent-keyword list must
 * show on a tap of the field, hide after a pick, and show again on the next tap.
 */
package com.evvotec.app.hiclass.android.ui.main

import android.graphics.Rect
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The global post search from the main screen's toolbar. */
@RunWith(RobolectricTestRunner::class)
class MainSearchJobsTest {
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    @Test
    fun parentFindsTheNoticeByAKeyword() {
        s = SessionOnStandIn("parent1")
        // Two notices are posted and only one holds the keyword trip, so a match can be told apart
        // from a non-match.
        s.teacherPost("NOTE", "Notice", "Field trip")
        s.teacherPost("NOTE", "Notice", "Sports day")
        assertTrue(s.tap("btn_toolbar_search") is MainSearchActivity)
        // The strip's first child holds one view per tab, and each tab's title TextView is that
        // view's second child.
        val tabs = (s.view("tab_layout") as ViewGroup).getChildAt(0) as ViewGroup // the eight type tabs, each title whole
        val titles = (0 until tabs.childCount).map { (tabs.getChildAt(it) as ViewGroup).getChildAt(1) as TextView }
        assertEquals(8, titles.size)
        // A title counts as cut if any line of its layout reports ellipsized characters.
        titles.forEach { t -> assertTrue("tab \"${t.text}\" is cut", (0 until t.layout.lineCount).all { t.layout.getEllipsisCount(it) == 0 }) }
        s.type("et_search", "Sports")
        val (cancel, clear) = listOf("btn_toolbar_cancel", "btn_toolbar_search_delete").map { id -> Rect().also { s.view(id).getGlobalVisibleRect(it) } }
        // The two buttons must sit at least 4dp apart; at density 3 that is 12px.
        assertTrue("Cancel $cancel and the clear button $clear touch", clear.left - cancel.right >= 4 * s.host.app.resources.displayMetrics.density)
        s.tap("btn_toolbar_search_delete") // the clear button empties the field
        assertEquals("", (s.view("et_search") as TextView).text.toString())
        s.type("et_search", "trip")
        val et = s.view("et_search") as TextView
        val keyboard = EditorInfo().also { et.onCreateInputConnection(it) } // what the field tells the keyboard
        // imeOptions must not carry IME_FLAG_NO_ENTER_ACTION.
        assertEquals("the keyboard offers Enter (a new line), not an action key", 0, keyboard.imeOptions and EditorInfo.IME_FLAG_NO_ENTER_ACTION)
        // The masked action code is what a keyboard's action key would send to the field.
        et.onEditorAction(keyboard.imeOptions and EditorInfo.IME_MASK_ACTION) // the keyboard's own action key
        assertTrue("no result: ${s.texts()}", s.sees("Field trip"))
        assertFalse("a post without the keyword is listed: ${s.texts()}", s.texts().any { it.contains("Sports day") })
        s.tap("et_search") // the recent keywords show again, the last one first
        val keywords = s.view("rv_latest_keywords") as RecyclerView
        assertTrue("no recent keyword", s.host.idle(5_000) { keywords.isShown && keywords.findViewHolderForAdapterPosition(0) != null })
        assertEquals("trip", (keywords.findViewHolderForAdapterPosition(0)!!.itemView as TextView).text.toString())
        s.tapRow("rv_latest_keywords", 0) // searched again by the recent keyword, whose list then hides
        assertTrue("the recent keywords still show", s.host.idle(5_000) { !keywords.isShown })
        s.tap("et_search")
        assertTrue("a tap on the field after the search shows no recent keywords", s.host.idle(5_000) { keywords.isShown })
        // Cancel has to close the search and bring MainActivity back on top.
        assertTrue("Cancel does not close the screen", s.tap("btn_toolbar_cancel") is MainActivity)
    }
}
