/*
 * Seeds a HINOTICE post for students, then follows the More tab to the notice list and the
 * notice's detail. It checks that the detail's WebView asked for the post's html page and that its
 * scroll view fills most of the window.
 */
package com.evvotec.app.hiclass.android.ui.hinotice

import android.webkit.WebView
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app notices of the More tab, and one read from the list. */
@RunWith(RobolectricTestRunner::class)
class HiNoticeJobsTest {
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    @Test
    fun noticeListedAndRead() {
        s = SessionOnStandIn("student1")
        // userType holds only STUDENT, the session's kind of user; the returned currentId is the
        // id the page URL must carry.
        val id = s.post("/posts", """{"postType":"HINOTICE","postStatus":"COMPLETE","postLand":"TIMELINE","userType":["STUDENT"],"postTitle":"Service update on Friday","postContent":"The app will be updated at night.","listPostContent":"The app will be updated at night.","parentUri":"${s.server.baseUrl()}/hinotices","posted":${System.currentTimeMillis() - 60_000}}""")["currentId"].asString
        s.tap("btn_navi_more")
        assertTrue(s.tap("menu_notice") is HiNoticeListActivity)
        assertTrue(s.tapText("Service update on Friday") is HiNoticeDetailActivity)
        val page = shadowOf(s.view("wv_contents") as WebView)
        // startsWith accepts anything after the path; idle keeps checking until the condition
        // holds or 10 000 ms pass.
        assertTrue("the notice page was not asked for", s.host.idle(10_000) { page.lastLoadedUrl?.startsWith("${s.server.baseUrl()}/v2/posts/$id/html") == true })
        assertTrue("the page gets no room", s.view("nsv").let { it.isShown && it.height > s.host.top!!.window.decorView.height * 3 / 4 })
    }
}
