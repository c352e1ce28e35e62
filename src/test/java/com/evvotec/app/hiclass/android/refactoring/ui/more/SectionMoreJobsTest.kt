/*
 * Seeds a student's home with one event post inside a tab section, refreshes the home list, and
 * checks that the section's "more" entry opens a screen listing that post.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.more

import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** "more" of a home tab section lists that section's posts. */
@RunWith(RobolectricTestRunner::class)
class SectionMoreJobsTest {
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    @Test
    fun moreListsTheSectionsPosts() {
        s = SessionOnStandIn("student1")
        // The post's currentId from the response is what the section content below refers to; the
        // post is dated a minute back (60_000 ms).
        val post = s.post("/posts", """{"postType":"EVENT","postStatus":"COMPLETE","postTitle":"Build a paper rocket","postContent":"Fold the paper twice.",
            "listPostContent":"Fold the paper twice.","parentUri":"${s.server.baseUrl()}/events","posted":${System.currentTimeMillis() - 60_000}}""")["currentId"].asString
        s.post("/sectionMain/STUDENT", """{"value":[{"type":"USER_BAR"},{"type":"TAB","tabs":[{"title":"Science corner","sectionId":7,"isFeedType":true,
            "contents":[{"postId":"$post","postType":"EVENT","title":"Build a paper rocket"}]}]}]}""")
        // The user pulls the home list down to refresh it.
        s.pull()
        // The label joins "More" with the tab's title, so renaming the tab changes the text tapped
        // here.
        assertTrue("home: ${s.texts()}", s.sees("More Science corner"))
        assertTrue(s.tapText("More Science corner") is SectionMainMoreActivity)
        assertTrue("the section's post is not listed: ${s.texts()}", s.sees("Build a paper rocket"))
    }
}
