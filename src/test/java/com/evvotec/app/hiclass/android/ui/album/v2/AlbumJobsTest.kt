package com.evvotec.app.hiclass.android.ui.album.v2

import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import com.evvotec.app.hiclass.android.ui.common.activity.openBoardPost
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 49: an album post opened from the class board. */
@RunWith(RobolectricTestRunner::class)
class AlbumJobsTest {
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    @Test
    fun parentOpensAnAlbumPost() {
        s = SessionOnStandIn("parent1")
        s.teacherPost("ALBUM", "Album", "Sports day")
        s.openClass()
        assertTrue(s.openBoardPost("Sports day", "Album") is AlbumDetailActivityV2)
        assertTrue("album: ${s.texts()}", s.sees("Sports day"))
    }
}
