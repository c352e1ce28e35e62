package com.evvotec.app.hiclass.android.refactoring.ui.more

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import com.evvotec.app.hiclass.android.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 14: "more" of a home tab section lists that section's posts. */
@RunWith(RobolectricTestRunner::class)
class SectionMoreJobsTest {
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    /** The user pulls the home list down to refresh it: what the spinner's end of animation runs (Robolectric draws no animation frames). */
    private fun pullToRefresh() {
        val home = (s.host.top as MainActivity).pageAdapter.fragmentAt(0)!!.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)!!
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(home) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        s.host.idle(1_000) { !home.isRefreshing }
    }

    @Test
    fun moreListsTheSectionsPosts() {
        s = SessionOnStandIn("student1")
        val post = s.post("/posts", """{"postType":"EVENT","postStatus":"COMPLETE","postTitle":"Build a paper rocket","postContent":"Fold the paper twice.",
            "listPostContent":"Fold the paper twice.","parentUri":"${s.server.baseUrl()}/events","posted":${System.currentTimeMillis() - 60_000}}""")["currentId"].asString
        s.post("/sectionMain/STUDENT", """{"value":[{"type":"USER_BAR"},{"type":"TAB","tabs":[{"title":"Science corner","sectionId":7,"isFeedType":true,
            "contents":[{"postId":"$post","postType":"EVENT","title":"Build a paper rocket"}]}]}]}""")
        pullToRefresh()
        assertTrue("home: ${s.texts()}", s.sees("More Science corner"))
        assertTrue(s.tapText("More Science corner") is SectionMainMoreActivity)
        assertTrue("the section's post is not listed: ${s.texts()}", s.sees("Build a paper rocket"))
    }
}
