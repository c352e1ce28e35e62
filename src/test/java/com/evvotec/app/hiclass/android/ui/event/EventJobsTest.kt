package com.evvotec.app.hiclass.android.ui.event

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

/** Job 18: the event list of the More tab, and an event read from it. */
@RunWith(RobolectricTestRunner::class)
class EventJobsTest {
    private val server = StandInServer.launch(0)

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun eventListedAndRead() {
        val host = signedIn(server)
        val now = System.currentTimeMillis()
        val id = server.create("/posts", """{"postType":"EVENT","postStatus":"COMPLETE","postTitle":"Summer reading challenge","postContent":"Read three books in July.","listPostContent":"Read three books in July.","parentUri":"${server.baseUrl()}/events","posted":${now - 60_000},"timestampStart":${now - 86_400_000},"timestampEnd":${now + 86_400_000},"displayStatus":"PROGRESSING"}""")["currentId"].asString
        val list = host.launch(Intent(host.app, EventListActivity::class.java))
        assertTrue("the event is not listed", host.idle(10_000) { shownTexts(list.window.decorView).any { it.contains("Summer reading challenge") } })

        tapText(list.window.decorView, "Summer reading challenge")
        assertTrue("no event screen", host.idle(5_000) { host.top is EventDetailActivity })
        val page = shadowOf(host.top!!.findViewById<WebView>(R.id.wv_contents)!!)
        assertTrue("the event page was not asked for", host.idle(10_000) { page.lastLoadedUrl?.startsWith("${server.baseUrl()}/v2/posts/$id/event") == true })
    }
}
