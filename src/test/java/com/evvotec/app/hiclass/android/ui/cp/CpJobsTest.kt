package com.evvotec.app.hiclass.android.ui.cp

import android.view.View
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.refactoring.ui.post.details.CpContentDetailActivityV2
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 15, 16 and 17: the partner-content directory from the home's recommendations, a partner's channel page and one of its posts. */
@RunWith(RobolectricTestRunner::class)
class CpJobsTest {
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    @Test
    fun studentBrowsesThePartnersFromTheHomeRecommendations() {
        s = SessionOnStandIn("student1")
        val cpId = s.post("/cps", """{"name":"Science Lab","recommendation":true,"usedPage":true,"used":true,"del":false,"viewStudent":true,"viewParents":true,"viewTeacher":true}""")["currentId"].asString
        s.post("/posts", """{"postType":"CP_BOARD","linkType":"INTERNAL","postStatus":"COMPLETE","postTitle":"Build a paper rocket","postContent":"Fold the paper twice.",
            "listPostContent":"Fold the paper twice.","parentUri":"${s.server.baseUrl()}/cps/$cpId","userType":["STUDENT","PARENTS","TEACHER"],"posted":${System.currentTimeMillis()}}""")
        s.post("/sectionMain/STUDENT", """{"value":[{"type":"USER_BAR"},{"type":"CP_RECOMMEND","title":"Partners"}]}""")
        // The user pulls the home list down to refresh it.
        s.pull()
        assertTrue("home: ${s.texts()}", s.sees("Partners"))

        assertTrue(s.tapText(s.host.app.getString(R.string.all)) is CpMainListActivity) // job 15: "see all"
        assertTrue("the partner is not listed: ${s.texts()}", s.sees("Science Lab"))
        assertTrue(s.tapText("Science Lab") is CpDetailActivity) // job 16
        assertTrue("the post is not listed: ${s.texts()}", s.sees("Build a paper rocket"))
        assertTrue("the partner's name: ${s.texts()}", s.sees("Science Lab"))
        assertTrue("the posts get no room", s.view("rv_cp").let { it.isShown && it.height > s.host.top!!.window.decorView.height / 2 })
        val backs = listOf("iv_collapse_back", "iv_expand_back").filter { id -> generateSequence(s.view(id)) { it.parent as? View }.all { it.isShown && it.alpha > 0f } }
        assertEquals("the Back buttons shown", 1, backs.size)
        assertTrue(s.tapText("Build a paper rocket") is CpContentDetailActivityV2) // job 17
        assertTrue("the post is not shown: ${s.texts()}", s.sees("Build a paper rocket"))
    }
}
