package com.evvotec.app.hiclass.android.ui.cp

import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 16: a partner's channel page, opened as its CP_HOME push opens it, shows the partner's name and posts. */
@RunWith(RobolectricTestRunner::class)
class CpChannelJobsTest {
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    @Test
    fun channelPageShowsThePartnersNameAndPosts() {
        s = SessionOnStandIn("student1")
        val cp = s.post("/cps", """{"name":"Science Lab","recommendation":true,"usedPage":true,"used":true,"del":false}""")["currentId"].asString
        s.post("/posts", """{"postType":"CP_BOARD","linkType":"INTERNAL","postStatus":"COMPLETE","postTitle":"Build a paper rocket","postContent":"Fold the paper twice.",
            "parentUri":"${s.server.baseUrl()}/cps/$cp","userType":["STUDENT","PARENTS","TEACHER"],"posted":${System.currentTimeMillis()}}""")
        s.open(CpDetailActivity.createIntent(s.host.app, cp), "Build a paper rocket")
        assertTrue("the partner's name: ${s.texts()}", s.sees("Science Lab"))
    }
}
