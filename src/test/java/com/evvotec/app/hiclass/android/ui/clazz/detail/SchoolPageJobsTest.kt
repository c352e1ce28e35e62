package com.evvotec.app.hiclass.android.ui.clazz.detail

import android.content.Intent
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import com.evvotec.app.hiclass.android.ui.main.MainClassFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job E 68: the school page, opened as the school list opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SchoolPageJobsTest {
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    /** The parent, subscribed to the school, sees it on the school page and unsubscribes there. */
    @Test
    fun parentUnsubscribesOnTheSchoolPage() {
        s = SessionOnStandIn("parent1")
        val school = s.send("GET", "/clazzes/${s.classId}")["school"].asJsonObject["currentId"].asString
        val intent = Intent(s.host.app, ClassDetailActivity::class.java)
            .putExtra(MainClassFragment.EXTRA_JOIN, true)
            .putExtra(MainClassFragment.EXTRA_DETAIL_TYPE, "SCHOOL")
            .putExtra(MainClassFragment.EXTRA_INFO_URL, "${s.server.baseUrl()}/schools/$school")
        val a = s.open(intent, s.host.app.getString(R.string.subscribing))
        a.findViewById<android.view.View>(R.id.tv_expand_subscribe)!!.performClick()
        s.host.idle(300)
        s.tapText(s.host.app.getString(R.string.confirm))
        assertTrue("the subscription is still on the server", s.host.idle(5_000) {
            s.send("GET", "/schoolSubscribes")["_embedded"].asJsonObject["schoolSubscribes"].asJsonArray.isEmpty
        })
    }
}
