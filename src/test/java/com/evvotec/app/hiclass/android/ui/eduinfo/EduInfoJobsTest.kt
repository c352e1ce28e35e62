package com.evvotec.app.hiclass.android.ui.eduinfo

import android.content.Intent
import android.webkit.WebView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.net.model.startDetailActivity
import com.evvotec.app.hiclass.android.start.create
import com.evvotec.app.hiclass.android.start.shownTexts
import com.evvotec.app.hiclass.android.start.signedIn
import com.evvotec.app.hiclass.android.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/** Job 19: an education-info post opened as a push or the calendar opens it: its page and its series title. */
@RunWith(RobolectricTestRunner::class)
class EduInfoJobsTest {
    private val server = StandInServer.launch(0)

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun educationPostRead() {
        val host = signedIn(server)
        val post = server.create("/posts", """{"postType":"EDUCATION","postStatus":"COMPLETE","postTitle":"How to plan the week","postContent":"Start with the hardest task.","parent":{"infoTitle":"Study tips"},"parentUri":"${server.baseUrl()}/informations/1","posted":${System.currentTimeMillis() - 60_000}}""")["currentId"].asString
        // Push taps are routed from the main screen.
        val main = host.launch(Intent(host.app, MainActivity::class.java))
        PostType.EDUCATION.startDetailActivity(main, post)
        assertTrue("no detail screen", host.idle(5_000) { host.top is EduInfoDetailActivity })
        val detail = host.top!!
        assertTrue("the series title is not shown", host.idle(10_000) { shownTexts(detail.window.decorView).contains("Study tips") })
        val page = shadowOf(detail.findViewById<WebView>(R.id.wv_contents)!!)
        assertEquals("${server.baseUrl()}/v2/posts/$post/html", page.lastLoadedUrl)
    }
}
