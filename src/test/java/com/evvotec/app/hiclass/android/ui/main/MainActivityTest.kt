/*
 * Checks the main screen's frame and tabs under Robolectric; each test signs in as a teacher or
 * student through a fresh session. Layout checks compare on-screen y positions taken with top. A
 * navigation button's look is read by looks, which draws the button into a bitmap. Some tests
 * first seed the server with posts or board settings through the session, then drive the UI and
 * wait on the host until the expected screen, dialog or record appears. picture uploads a
 * generated PNG and returns its stored path for a popup post.
 */
package com.evvotec.app.hiclass.android.ui.main

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.homelearnfriends.ui.MainNewHistoreFragment
import com.evvotec.app.hiclass.android.refactoring.ui.home.NewMainMoreFragment
import com.evvotec.app.hiclass.android.start.Host.Companion.WAIT
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import com.evvotec.app.hiclass.android.ui.chat.ChatMainFragment
import com.evvotec.app.hiclass.android.ui.common.MainPopupDialog
import com.evvotec.app.hiclass.android.ui.cp.CpMainListActivity
import com.google.gson.JsonParser
import java.io.ByteArrayOutputStream
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The main screen's five tabs (home, class, HiTalk, HiStore or a student's calendar, more), framed by the toolbar and the navigation row. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Every test assigns this first, since tearDown reads it.
     */
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    /**
     * getLocationOnScreen fills [x, y], and only index 1, the view's y on screen, is kept;
     * comparing these values checks rows and stacking.
     */
    private fun top(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }[1]

    /** A navigation button's text colour, and the colour it paints beside its words (drawn as the screen draws it). */
    private fun looks(id: String): Pair<Int, Int> {
        // The button must be a TextView; its text colour and one painted pixel make up its look.
        val b = s.view(id) as TextView
        // The button is drawn into an ARGB bitmap of its own size, so the pixel below is what it
        // really paints, not just a property it holds.
        val drawn = Bitmap.createBitmap(b.width, b.height, Bitmap.Config.ARGB_8888).also { b.draw(Canvas(it)) }
        // The pixel sampled lies 2px from the left edge at half the height, beside the words; for
        // a 40px-high button that is (2, 20).
        return b.currentTextColor to drawn.getPixel(2, b.height / 2)
    }

    @Test
    fun eachNavigationButtonShowsItsTab() {
        // A teacher is used so that btn_navi_histore is present in the row.
        s = SessionOnStandIn("teacher1")
        val main = s.host.top as MainActivity
        // Lists all five buttons, so each round can pick out the four that were not tapped.
        val navi = listOf("btn_navi_home", "btn_navi_class", "btn_navi_msg", "btn_navi_histore", "btn_navi_more")
        // Taps run in reverse bar order, from more back to home, so every tap changes the tab, and
        // the last one returns to home.
        listOf(
            "btn_navi_more" to NewMainMoreFragment::class.java, "btn_navi_histore" to MainNewHistoreFragment::class.java,
            "btn_navi_msg" to ChatMainFragment::class.java, "btn_navi_class" to MainClassFragment::class.java,
            "btn_navi_home" to SectionMainHomeFragment::class.java,
        ).forEach { (button, type) ->
            s.tap(button)
            // The fragment actually shown is looked up from the pager's current item, not inferred
            // from the button.
            val page = main.pageAdapter.fragmentAt(main.binding.pagerIntro.currentItem)
            assertTrue("$button shows $page", type.isInstance(page) && s.view(button).isSelected)
            // An x of 0 means the tab's view starts at the screen's left edge rather than sitting
            // off to one side.
            assertEquals("$button: its tab is not in front", 0, IntArray(2).also { page!!.requireView().getLocationOnScreen(it) }[0])
            // The current tab's button draws in its own colours, the others (the one tapped before too) all alike.
            val others = navi.minus(button).map(::looks)
            val mine = looks(button)
            // distinct().size == 1 requires all four other buttons to look alike, and the current
            // button must differ from them in both text colour and painted pixel.
            assertTrue("$button draws $mine, the others $others", others.distinct().size == 1 && others[0].first != mine.first && others[0].second != mine.second)
        }
    }

    @Test
    fun tabsFillTheScreenBetweenTheToolbarAndTheNavigationRow() {
        s = SessionOnStandIn("student1")
        val toolbar = s.view("toolbar")
        val pager = s.view("pagerIntro")
        // This is a student's row, where the calendar button replaces HiStore; HiStore must not
        // show.
        val buttons = listOf("btn_navi_home", "btn_navi_class", "btn_navi_msg", "btn_navi_calendar", "btn_navi_more").map { s.view(it) }
        assertTrue("navigation: ${buttons.map { it.isShown }}", buttons.all { it.isShown } && !s.view("btn_navi_histore").isShown)
        assertEquals("one row", 1, buttons.map(::top).distinct().size)
        // The row's bottom must equal root_view's height; for example, a 1920px root with a 150px
        // row at y 1770 passes.
        assertEquals("at the bottom", s.view("root_view").height, top(buttons[0]) + buttons[0].height)
        assertTrue("the bell and search are in the toolbar row", listOf("btn_toolbar_left", "btn_toolbar_search").map { s.view(it) }
            .all { it.isShown && top(it) >= top(toolbar) && top(it) + it.height <= top(toolbar) + toolbar.height })
        // The pager must start right under the toolbar and end right at the row's top, so nothing
        // gaps or overlaps between them.
        assertEquals(top(toolbar) + toolbar.height, top(pager))
        assertEquals(top(buttons[0]), top(pager) + pager.height)
        s.tap("btn_navi_msg") // the HiTalk tab: its member list has the screen below its tabs
        val members = s.view("list_chat_member_list")
        // The list must be more than three quarters of the pager's height in integer pixels: with
        // a 1200px pager it must exceed 900px.
        assertTrue("member list ${members.height}px of ${pager.height}px", members.isShown && members.height > pager.height * 3 / 4)
    }

    @Test
    fun mainPopupShowsItsPictureThatOpensItsLink() {
        s = SessionOnStandIn("student1")
        // A student banner that lands as a POPUP and links internally to the CP_LIST menu; its
        // picture is uploaded first by picture().
        s.post("/posts", """{"postType":"BANNER","postStatus":"COMPLETE","postLand":"POPUP","userType":["STUDENT"],"displayStatus":"PROGRESSING",
            "postTitle":"Our partners","thumbnailPath":"${picture()}","linkType":"INTERNAL","linkTarget":"MENU","link":"CP_LIST"}""")
        // Signs in again after the post exists, so the popup is there when the main screen is
        // reached.
        s.signInAs("student1")
        assertTrue("no popup: ${s.texts()}", s.host.idle(WAIT) { s.host.dialogs().any { it is MainPopupDialog } })
        val picture = s.view("iv_thumb") as ImageView
        // The picture must be shown, have a size and hold a drawable, so an empty or zero-sized
        // image view fails.
        assertTrue("the popup's picture: ${picture.width}x${picture.height}px", s.host.idle(WAIT) { picture.isShown && picture.width > 0 && picture.height > 0 && picture.drawable != null })
        assertTrue(s.tap("iv_thumb") is CpMainListActivity)
    }

    /** A student who posted on the class board (its broadcast built the calendar tab's grid), then opens the calendar tab, sees this month. */
    @Test
    fun calendarTabOpensOnThisMonthAfterTheStudentPosts() {
        s = SessionOnStandIn("student1")
        s.post("/boards/${s.boardId("Board")}", """{"isWriteStudent":true}""") // the teacher lets the students write on the board
        s.openClass()
        s.tapText("Board")
        s.tap("iv_floating")
        s.type("et_title", "Book swap")
        s.type("et_contents", "Bring a book on Friday")
        s.tap("tv_complete")
        s.tapRow("rv_list", 0) // "Post now"
        // Waits up to 10 s for the server's posts records to hold the title, so the check rests on
        // the stored post rather than on the screen.
        assertTrue("not posted: ${s.texts()}", s.host.idle(10_000) { s.records("posts").any { it.get("postTitle")?.asString == "Book swap" } })
        s.back()
        // MainActivity must be back on top before the calendar button is tapped.
        assertTrue(s.host.idle(WAIT) { s.host.top is MainActivity })
        s.tap("btn_navi_calendar")
        val now = LocalDate.now()
        // The expected title is calendar_title formatted with today's year and month number, so
        // the check holds on any day it runs.
        assertEquals(s.host.app.getString(R.string.calendar_title, now.year, now.monthValue), (s.view("tv_month") as TextView).text.toString())
    }

    /** A picture (a PNG) stored on the server as the back office stores one; its address. */
    private fun picture(): String {
        // A 600x400 bitmap filled with one opaque colour is compressed to PNG at quality 100 in
        // memory.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF3366CC.toInt()) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The upload reply is parsed as JSON, and its fileOriginalPath is returned as the popup's
        // thumbnail address.
        return JsonParser.parseString(s.upload("popup.png", "image/png", png.toByteArray())).asJsonObject["fileOriginalPath"].asString
    }
}
