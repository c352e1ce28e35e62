package com.evvotec.app.hiclass.android.ui.hinotice

import android.content.Intent
import android.webkit.WebView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.start.create
import com.evvotec.app.hiclass.android.start.shownTexts
import com.evvotec.app.hiclass.android.start.signedIn
import com.evvotec.app.hiclass.android.start.tapText
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/** Job 20: the app notices of the More tab, and one read from the list. */
@RunWith(RobolectricTestRunner::class)
class HiNoticeJobsTest {
    private val server = StandInServer.launch(0)

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun noticeListedAndRead() {
        val host = signedIn(server)
        val id = server.create("/posts", """{"postType":"HINOTICE","postStatus":"COMPLETE","postLand":"TIMELINE","userType":["STUDENT"],"postTitle":"Service update on Friday","postContent":"The app will be updated at night.","listPostContent":"The app will be updated at night.","parentUri":"${server.baseUrl()}/hinotices","posted":${System.currentTimeMillis() - 60_000}}""")["currentId"].asString
        val list = host.launch(Intent(host.app, HiNoticeListActivity::class.java))
        assertTrue("the notice is not listed", host.idle(10_000) { shownTexts(list.window.decorView).any { it.contains("Service update on Friday") } })

        tapText(list.window.decorView, "Service update on Friday")
        assertTrue("no notice screen", host.idle(5_000) { host.top is HiNoticeDetailActivity })
        val page = shadowOf(host.top!!.findViewById<WebView>(R.id.wv_contents)!!)
        assertTrue("the notice page was not asked for", host.idle(10_000) { page.lastLoadedUrl?.startsWith("${server.baseUrl()}/v2/posts/$id/html") == true })
    }
}
