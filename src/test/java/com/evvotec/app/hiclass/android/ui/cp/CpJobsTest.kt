/*
 * Walks a teacher from a refreshed home through the partner list, a partner's page and one of its
 * posts, after seeding the partner, the post and the home's sections through SessionOnStandIn.
 * Besides checking which screen each tap brings up, it checks what is actually drawn: the posts
 * list's share of the window, that exactly one Back button is visible, that the More popup's edge
 * stands out and closes on a touch beside it, and which Back shows as the header folds, unfolds or
 * stops half way.
 */
package com.evvotec.app.hiclass.android.ui.cp

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.refactoring.ui.post.details.CpContentDetailActivityV2
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import com.google.android.material.appbar.AppBarLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The partner-content directory from the home's recommendations, a partner's channel page and one of its posts. */
@RunWith(RobolectricTestRunner::class)
class CpJobsTest {
    private lateinit var s: SessionOnStandIn

    /**
     * close needs s to be set, which each test does first.
     */
    @After
    fun tearDown() = s.close()

    @Test
    fun teacherBrowsesThePartnersFromTheHomeRecommendations() {
        s = SessionOnStandIn("teacher1") // a teacher: a post row offers its More ("Share to chat") to teachers
        // Every view flag is on, and the returned currentId is what the post's parentUri points
        // at.
        val cpId = s.post("/cps", """{"name":"Science Lab","recommendation":true,"usedPage":true,"used":true,"del":false,"viewStudent":true,"viewParents":true,"viewTeacher":true}""")["currentId"].asString
        s.post("/posts", """{"postType":"CP_BOARD","linkType":"INTERNAL","postStatus":"COMPLETE","postTitle":"Build a paper rocket","postContent":"Fold the paper twice.",
            "listPostContent":"Fold the paper twice.","parentUri":"${s.server.baseUrl()}/cps/$cpId","userType":["STUDENT","PARENTS","TEACHER"],"posted":${System.currentTimeMillis()}}""")
        // The home becomes a user bar plus a CP_RECOMMEND section titled Partners, which the next
        // check looks for.
        s.post("/sectionMain/TEACHER", """{"value":[{"type":"USER_BAR"},{"type":"CP_RECOMMEND","title":"Partners"}]}""")
        // The user pulls the home list down to refresh it.
        s.pull()
        assertTrue("home: ${s.texts()}", s.sees("Partners"))

        assertTrue(s.tapText(s.host.app.getString(R.string.all)) is CpMainListActivity) // "see all"
        assertTrue("the partner is not listed: ${s.texts()}", s.sees("Science Lab"))
        assertTrue(s.tapText("Science Lab") is CpDetailActivity)
        assertTrue("the post is not listed: ${s.texts()}", s.sees("Build a paper rocket"))
        assertTrue("the partner's name: ${s.texts()}", s.sees("Science Lab"))
        // The posts list must be shown and taller than half the window, so a header that takes
        // over the screen fails here.
        assertTrue("the posts get no room", s.view("rv_cp").let { it.isShown && it.height > s.host.top!!.window.decorView.height / 2 })
        // A Back button counts when it and every ancestor are shown with alpha above 0, and
        // exactly one of the collapsed and expanded Backs may pass.
        val backs = listOf("iv_collapse_back", "iv_expand_back").filter { id -> generateSequence(s.view(id)) { it.parent as? View }.all { it.isShown && it.alpha > 0f } }
        assertEquals("the Back buttons shown", 1, backs.size)

        s.tap("btn_more") // the post's More: "Share to chat" on a panel with an edge of its own; a touch just beside that edge closes it
        val popup = shadowOf(s.host.app).latestPopupWindow ?: error("no menu")
        val panel = popup.contentView.findViewById<View>(R.id.rv_list)!!.parent as View
        // The panel is drawn into a bitmap, and its middle row is scanned from the left for the
        // first pixel that is not fully transparent.
        val drawn = Bitmap.createBitmap(panel.width, panel.height, Bitmap.Config.ARGB_8888).also { panel.draw(Canvas(it)) }
        val edge = (0 until panel.width).first { Color.alpha(drawn.getPixel(it, panel.height / 2)) > 0 } // the panel's left edge as drawn
        // That pixel's red channel must be below 0xF0, so the edge is darker than the white behind
        // it.
        assertTrue("the menu's edge is white on a white page", Color.red(drawn.getPixel(edge, panel.height / 2)) < 0xF0)
        val (x, y) = IntArray(2).also { panel.getLocationInWindow(it) }.let { it[0] + edge - 4 * panel.resources.displayMetrics.density to it[1] + panel.height / 2f }
        val t = SystemClock.uptimeMillis()
        // The down and up events go to the popup's root view, 4 dp left of the drawn edge, so the
        // popup itself judges whether the touch falls outside it.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { panel.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, it, x, y, 0)) }
        assertTrue("a touch beside the menu is taken by it", s.host.idle(1_000) { !popup.isShowing })

        assertTrue(s.tapText("Build a paper rocket") is CpContentDetailActivityV2)
        assertTrue("the post is not shown: ${s.texts()}", s.sees("Build a paper rocket"))
        s.back()
        // drag(true) moves a finger through 11 points from 80% to 20% of the list's height, 6% per
        // step, which pushes the content up; drag(false) runs from 20% to 80%.
        val drag = { up: Boolean -> s.view("rv_cp").let { l -> s.host.stroke(l, "a drag on the posts", *(0..10).map { l.width / 2f to l.height * (if (up) 0.8f - it * 0.06f else 0.2f + it * 0.06f) }.toTypedArray()) } }
        // This is stricter than the Back check above: the view's full height must be visible on
        // screen and every ancestor's alpha exactly 1, so a fading Back does not count.
        val shown = { id: String -> s.view(id).let { v -> Rect().let { r -> v.getGlobalVisibleRect(r) && r.height() == v.height } && generateSequence(v) { it.parent as? View }.all { it.alpha == 1f } } }
        drag(true) // the list scrolled up: the header folds into the bar with its Back
        assertTrue("the bar's Back after the header folded", s.host.idle(1_000) { shown("iv_collapse_back") })
        drag(false) // and back down: the whole header again
        assertTrue("the header after scrolling back", s.host.idle(1_000) { shown("tv_expend_title") && shown("iv_expand_back") && !shown("iv_collapse_back") })
        drag(true)
        assertTrue(s.tap("iv_collapse_back") is CpMainListActivity)
        assertTrue(s.tapText("Science Lab") is CpDetailActivity) // again, and a short drag that stops with the header half folded
        // The finger moves through 21 points from the list's middle, rising 16 px per step for six
        // steps and then holding at 96 px up, so the scroll stops short of a full fold.
        s.view("rv_cp").let { l -> s.host.stroke(l, "a short drag on the posts", *(0..20).map { l.width / 2f to l.height * 0.5f - minOf(it, 6) * 16f }.toTypedArray()) }
        val bar = s.view("appbar") as AppBarLayout
        // top is 0 when the header is open and -totalScrollRange when it is folded, so a value
        // strictly between means half folded.
        assertTrue("the header is not half folded: ${bar.top} of ${-bar.totalScrollRange}", bar.top < 0 && bar.top > -bar.totalScrollRange)
        // singleOrNull fails both when neither Back passes the check and when both do.
        val back = listOf("iv_collapse_back", "iv_expand_back").singleOrNull(shown) ?: error("no Back shown with the header half folded")
        assertTrue(s.tap(back) is CpMainListActivity)
    }
}
