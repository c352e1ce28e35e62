package com.evvotec.app.hiclass.android.ui.cp

import com.evvotec.app.hiclass.android.refactoring.ui.post.details.CpContentDetailActivityV2
import com.evvotec.app.hiclass.android.start.Host
import com.evvotec.app.hiclass.android.start.create
import com.evvotec.app.hiclass.android.start.shownTexts
import com.evvotec.app.hiclass.android.start.signedIn
import com.evvotec.app.hiclass.android.start.tapText
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/** Jobs 15, 16 and 17: the partner-content directory, a partner's channel page and one of its posts opened from it, for a signed-in student. */
@RunWith(RobolectricTestRunner::class)
class CpJobsTest {
    private val server = StandInServer.launch(0)
    private lateinit var host: Host
    private lateinit var cpId: String

    @Before
    fun setUp() {
        host = signedIn(server)
        cpId = server.create("/cps", """{"name":"Science Lab","recommendation":true,"usedPage":true,"used":true,"del":false}""")["currentId"].asString
        server.create("/posts", """{"postType":"CP_BOARD","linkType":"INTERNAL","postStatus":"COMPLETE","postTitle":"Build a paper rocket","postContent":"Fold the paper twice.","listPostContent":"Fold the paper twice.","parentUri":"${server.baseUrl()}/cps/$cpId","userType":["STUDENT","PARENTS","TEACHER"],"posted":${System.currentTimeMillis()}}""")
    }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun directoryListsThePartners() {
        val list = host.launch(android.content.Intent(host.app, CpMainListActivity::class.java))
        assertTrue("the partner is not listed", host.idle(10_000) { shownTexts(list.window.decorView).contains("Science Lab") })
    }

    @Test
    fun channelPageListsThePartnersPostsAndOpensOne() {
        val page = host.launch(CpDetailActivity.createIntent(host.app, cpId))
        assertTrue("the post is not listed", host.idle(10_000) { shownTexts(page.window.decorView).contains("Build a paper rocket") })
        tapText(page.window.decorView, "Build a paper rocket")
        assertTrue("no detail screen", host.idle(5_000) { host.top is CpContentDetailActivityV2 })
        assertTrue("the post is not shown", host.idle(10_000) { shownTexts(host.top!!.window.decorView).any { it.contains("Build a paper rocket") } })
    }
}
