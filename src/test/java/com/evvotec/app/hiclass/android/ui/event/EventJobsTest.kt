package com.evvotec.app.hiclass.android.ui.event

import android.webkit.WebView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The event list of the More tab, and an event read from it, liked, scrapped and commented on: its terms are agreed to before
 *  the first comment, and a fourth comment is refused; an event on the web page (eventView VUE) reads too. */
@RunWith(RobolectricTestRunner::class)
class EventJobsTest {
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    @Test
    fun eventListedAndRead() {
        s = SessionOnStandIn("student1")
        val now = System.currentTimeMillis()
        val id = s.post("/posts", """{"postType":"EVENT","postStatus":"COMPLETE","postTitle":"Summer reading challenge","postContent":"Read three books in July.","listPostContent":"Read three books in July.","parentUri":"${s.server.baseUrl()}/events","posted":${now - 60_000},"timestampStart":${now - 86_400_000},"timestampEnd":${now + 86_400_000},"displayStatus":"PROGRESSING","postCommentUsed":true,
            "postOptions":[{"name":"terms","value":"true"},{"name":"termsTitle","value":"I agree to the event terms"}]}""")["currentId"].asString
        val vue = s.post("/posts", """{"postType":"EVENT","postStatus":"COMPLETE","postTitle":"Art week","postContent":"Draw your school.","parentUri":"${s.server.baseUrl()}/events","posted":${now - 120_000},"timestampStart":${now - 86_400_000},"timestampEnd":${now + 86_400_000},"displayStatus":"PROGRESSING","eventView":"VUE"}""")["currentId"].asString
        s.tap("btn_navi_more")
        assertTrue(s.tap("menu_event") is EventListActivity)
        assertTrue(s.tapText("Summer reading challenge") is EventDetailActivity)
        val page = shadowOf(s.view("wv_contents") as WebView)
        assertTrue("the event page was not asked for", s.host.idle(10_000) { page.lastLoadedUrl?.startsWith("${s.server.baseUrl()}/v2/posts/$id/event") == true })
        s.pageShows("Read three books in July.") // as the browser gets it: the event's text, not its record
        assertTrue("the page gets no room", s.view("sv_scroller").let { it.isShown && it.height > s.host.top!!.window.decorView.height * 3 / 4 })
        // like, scrap and comment, each stored for the student
        s.tap("btn_like")
        assertTrue("like not stored", s.host.idle(5_000) { s.records("userLikes").any { it.toString().contains(id) } })
        s.tap("btn_scrap")
        assertTrue("scrap not stored", s.host.idle(5_000) { s.records("userScraps").any { it.toString().contains(id) } })
        s.type("et_reply", "Count me in")
        s.tap("btn_reg_reply")
        assertTrue("no terms before the first comment: ${s.texts()}", s.sees("I agree to the event terms"))
        val ok = s.view("btn_ok") as android.widget.TextView
        assertTrue("OK is on before the box is ticked", !ok.isEnabled)
        assertTrue("the terms dialog reads: ${s.texts()}", s.sees(s.host.app.getString(R.string.should_event_agree))
            && ok.text == s.host.app.getString(R.string.confirm) && s.sees(s.host.app.getString(R.string.view_detail)))
        s.tap("cb_agree")
        s.tap("btn_ok")
        assertTrue("comment not stored", s.host.idle(10_000) { s.records("postComments").any { it["comment"]?.asString == "Count me in" } })
        for (n in 2..4) { // up to 3 comments: the fourth is refused
            s.type("et_reply", "Comment $n")
            s.tap("btn_reg_reply")
            s.host.idle(3_000) { s.records("postComments").size == n }
        }
        assertTrue("no refusal: ${s.texts()}", s.sees("You can enter up to 3 comments."))
        assertEquals(3, s.records("postComments").size)
        s.back() // an event the server renders on its web page (eventView VUE) shows its text too
        assertTrue(s.tapText("Art week") is EventDetailActivity)
        assertTrue("the web event page was not asked for", s.host.idle(10_000) { shadowOf(s.view("wv_contents") as WebView).lastLoadedUrl?.startsWith("${s.server.baseUrl()}/mobile/event/$vue?uuid=") == true })
        s.pageShows("Draw your school.")
    }
}
