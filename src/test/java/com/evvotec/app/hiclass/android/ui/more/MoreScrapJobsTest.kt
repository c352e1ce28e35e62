/*
 * Checks that a scrap made straight on the server, as if from another device, shows up in the list
 * that the More tab's scrap button opens. The scrap record links parent1's user URI to the new
 * teacher post's URI, and both are built on the test server's base URL.
 */
package com.evvotec.app.hiclass.android.ui.more

import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** My scraps, from the More tab. */
@RunWith(RobolectricTestRunner::class)
class MoreScrapJobsTest {
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    @Test
    fun scrappedPostIsListed() {
        s = SessionOnStandIn("parent1")
        val post = s.teacherPost("BOARD", "Board", "Field trip")
        // The parent scrapped the post on another device.
        s.post("/userScraps", """{"user":"${s.server.baseUrl()}/users/${s.uid("parent1")}","post":"${s.server.baseUrl()}/posts/$post"}""")
        s.tap("btn_navi_more")
        assertTrue(s.tap("btn_scrap") is MoreScrapActivity)
        assertTrue("scrap not listed: ${s.texts()}", s.sees("Field trip"))
    }
}
