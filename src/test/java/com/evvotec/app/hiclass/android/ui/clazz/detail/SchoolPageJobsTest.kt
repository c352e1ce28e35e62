package com.evvotec.app.hiclass.android.ui.clazz.detail

import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job E 68: the school page, opened from the school's card on the Class tab. */
@RunWith(RobolectricTestRunner::class)
class SchoolPageJobsTest {
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    /** The parent, subscribed to the school, sees it on the school page and unsubscribes there. */
    @Test
    fun parentUnsubscribesOnTheSchoolPage() {
        s = SessionOnStandIn("parent1")
        s.tap("btn_navi_class")
        // The cards scroll sideways: the class first, then the subscribed school.
        (s.view("rv_my_class_school") as RecyclerView).scrollToPosition(1)
        assertTrue(s.tapRow("rv_my_class_school", 1) is ClassDetailActivity)
        assertTrue(s.texts().toString(), s.sees(s.host.app.getString(R.string.subscribing)))
        s.tap("tv_expand_subscribe")
        s.tapText(s.host.app.getString(R.string.confirm))
        assertTrue("the subscription is still on the server", s.host.idle(5_000) {
            s.send("GET", "/schoolSubscribes")["_embedded"].asJsonObject["schoolSubscribes"].asJsonArray.isEmpty
        })
    }
}
