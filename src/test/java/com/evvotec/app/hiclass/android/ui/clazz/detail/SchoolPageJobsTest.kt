package com.evvotec.app.hiclass.android.ui.clazz.detail

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.start.Host.Companion.WAIT
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The school page, opened from the school's card on the Class tab. */
@RunWith(RobolectricTestRunner::class)
class SchoolPageJobsTest {
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    /** The parent, subscribed to the school, sees it on the school page (its tabs with their titles) and unsubscribes there. */
    @Test
    fun parentUnsubscribesOnTheSchoolPage() {
        s = SessionOnStandIn("parent1")
        s.tap("btn_navi_class")
        // The cards scroll sideways: the class first, then the subscribed school.
        (s.view("rv_my_class_school") as RecyclerView).scrollToPosition(1)
        assertTrue(s.tapRow("rv_my_class_school", 1) is ClassDetailActivity)
        assertTrue(s.texts().toString(), s.sees(s.host.app.getString(R.string.subscribing)))
        // The page's tabs read their titles.
        val tabs = s.view("tab_tablayout") as TabLayout
        val titles = { (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tv_title)!! } }
        val read = { titles().isNotEmpty() && titles().all { it.text.isNotBlank() && it.isShown && it.width > 0 && it.height > 0 } }
        val ok = s.host.idle(WAIT, read)
        assertTrue("tabs: ${titles().map { "\"${it.text}\" shown ${it.isShown} ${it.width}x${it.height}" }}", ok)
        s.tap("tv_expand_subscribe")
        s.tapText(s.host.app.getString(R.string.confirm))
        assertTrue("the subscription is still on the server", s.host.idle(5_000) {
            s.send("GET", "/schoolSubscribes")["_embedded"].asJsonObject["schoolSubscribes"].asJsonArray.isEmpty
        })
    }
}
