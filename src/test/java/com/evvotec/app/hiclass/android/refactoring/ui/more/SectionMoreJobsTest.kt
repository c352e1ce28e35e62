package com.evvotec.app.hiclass.android.refactoring.ui.more

import com.evvotec.app.hiclass.android.start.create
import com.evvotec.app.hiclass.android.start.http
import com.evvotec.app.hiclass.android.start.shownTexts
import com.evvotec.app.hiclass.android.start.signedIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/** Job 14: "see more" of a home tab section lists that section's posts. */
@RunWith(RobolectricTestRunner::class)
class SectionMoreJobsTest {
    private val server = StandInServer.launch(0)

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun seeMoreListsTheSectionsPosts() {
        val host = signedIn(server)
        val post = server.create("/posts", """{"postType":"EVENT","postStatus":"COMPLETE","postTitle":"Build a paper rocket","postContent":"Fold the paper twice.","listPostContent":"Fold the paper twice.","parentUri":"${server.baseUrl()}/events","posted":${System.currentTimeMillis() - 60_000}}""")["currentId"].asString
        server.http("POST", "/sectionMain/STUDENT", """{"value":[{"type":"USER_BAR"},{"type":"TAB","tabs":[{"title":"Science corner","sectionId":7,"contents":[{"postId":"$post","postType":"EVENT","title":"Build a paper rocket"}]}]}]}""")
        val more = host.launch(SectionMainMoreActivity.createIntent(host.app, 7))
        assertTrue("the section's post is not listed", host.idle(10_000) { shownTexts(more.window.decorView).any { it.contains("Build a paper rocket") } })
    }
}
