package com.evvotec.app.hiclass.android.ui.main

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import com.evvotec.app.hiclass.android.ui.cp.CpMainListActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 13: the home tab shows the sections the server gives for the user's type. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    @Test
    fun homeTabShowsTheSectionsOfTheUserType() {
        s = SessionOnStandIn("student1")
        // The student's home: the greeting bar with the name the server holds for the user.
        assertTrue("the home tab shows no greeting: ${s.texts()}", s.sees("Student Park"))
    }

    @Test
    fun thumbnailSectionsItemOpensWhatItLinksTo() {
        s = SessionOnStandIn("student1")
        s.post("/sectionMain/STUDENT", """{"value":[{"type":"USER_BAR"},{"type":"THUMBNAIL","displayCount":2,"title":"Picks","contents":[
            {"contentsType":"MENU","contents":"CP_LIST","title":"Our partners"},{"contentsType":"MENU","contents":"CLAZZ","title":"My classes"}]}]}""")
        // The user pulls the home list down to refresh it: what the spinner's end of animation runs (Robolectric draws no animation frames).
        val home = (s.host.top as MainActivity).pageAdapter.fragmentAt(0)!!.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)!!
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(home) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertTrue("home: ${s.texts()}", s.sees("Picks"))
        assertTrue(s.tapText("Our partners") is CpMainListActivity)
    }
}
