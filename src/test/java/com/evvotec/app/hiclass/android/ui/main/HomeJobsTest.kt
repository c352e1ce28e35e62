package com.evvotec.app.hiclass.android.ui.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ViewRollingBannerBinding
import com.evvotec.app.hiclass.android.refactoring.constants.query.BannerQuery
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.CommonBannerAdapter
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.RollingBannerViewHolder
import com.evvotec.app.hiclass.android.start.Host.Companion.WAIT
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import com.evvotec.app.hiclass.android.ui.common.TabSectionView
import com.evvotec.app.hiclass.android.ui.cp.CpMainListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The home tab shows the sections the server gives for the user's type. */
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
        // The user pulls the home list down to refresh it.
        s.pull()
        assertTrue("home: ${s.texts()}", s.sees("Picks"))
        assertTrue(s.tapText("Our partners") is CpMainListActivity)
    }

    @Test
    fun topShowsOverTheScrolledHomeAndTakesItBackToTheTop() {
        s = SessionOnStandIn("student1")
        val picks = (1..8).joinToString(",") { """{"type":"THUMBNAIL","displayCount":2,"title":"Picks $it","contents":[
            {"contentsType":"MENU","contents":"CP_LIST","title":"Our partners"},{"contentsType":"MENU","contents":"CLAZZ","title":"My classes"}]}""" }
        s.post("/sectionMain/STUDENT", """{"value":[{"type":"USER_BAR"},$picks]}""")
        s.pull()
        assertTrue("home: ${s.texts()}", s.sees("Picks 8"))
        // The user drags the page up, then taps Top over it.
        val page = s.view("sv_scroller")
        s.host.stroke(page, "a drag up Home", *(0..10).map { page.width / 2f to page.height * (0.9f - it * 0.07f) }.toTypedArray())
        assertTrue("Home did not scroll", page.scrollY > 0)
        s.tap("btn_top")
        assertTrue("Top left Home at ${page.scrollY}px", s.host.idle(WAIT) { page.scrollY == 0 && !s.view("btn_top").isShown })
    }

    /** A tab section the server sends with no tabs: the home still shows the sections around it. */
    @Test
    fun tabSectionWithNoTabsLeavesTheHomeShowing() {
        s = SessionOnStandIn("student1")
        s.post("/sectionMain/STUDENT", """{"value":[{"type":"USER_BAR"},{"type":"TAB","tabs":[]},{"type":"THUMBNAIL","displayCount":2,"title":"Picks","contents":[
            {"contentsType":"MENU","contents":"CP_LIST","title":"Our partners"},{"contentsType":"MENU","contents":"CLAZZ","title":"My classes"}]}]}""")
        s.pull()
        assertTrue("home: ${s.texts()}", s.sees("Picks"))
    }

    /** The home list taken off the screen and put back, its rows not bound again: a tab section's tab still turns its page. */
    @Test
    fun tabSectionsTabTurnsThePageAfterTheListIsPutBack() {
        s = SessionOnStandIn("student1")
        val tab = { title: String, item: String -> """{"type":"TAB_LIST","title":"$title","contents":[{"contentsType":"MENU","contents":"CP_LIST","title":"$item"}]}""" }
        s.post("/sectionMain/STUDENT", """{"value":[{"type":"USER_BAR"},{"type":"TAB","tabs":[${tab("News A", "Our partners")},${tab("News B", "My classes")}]}]}""")
        s.pull()
        assertTrue("home: ${s.texts()}", s.sees("News B"))
        fun find(v: View): TabSectionView? = v as? TabSectionView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val section = find(s.host.top!!.window.decorView)!!
        val list = section.parent as ViewGroup
        val holder = list.parent as ViewGroup
        val at = holder.indexOfChild(list)
        holder.removeViewAt(at)
        holder.addView(list, at)
        s.host.idle(300)
        s.tapText("News B")
        assertTrue("the tab did not turn the page", s.host.idle(3_000) { section.findViewById<ViewPager2>(R.id.view_pager)!!.currentItem == 1 })
    }

    /** The rolling banner row on its own (only the notification box shows it, which no screen opens): two banners on its first
     *  load show their page counter. */
    @Test
    fun rollingBannerShowsItsCounterOnTheFirstLoadOfTwo() {
        s = SessionOnStandIn("student1")
        for (n in 1..2) s.post("/posts", """{"postType":"BANNER","postStatus":"COMPLETE","displayStatus":"PROGRESSING","bannerType":"BANNER",
            "positionType":"NOTIFICATION_BOX","postTitle":"Banner $n","thumbnailPath":"${s.server.baseUrl()}/banner$n.png"}""")
        val banner = ViewRollingBannerBinding.inflate(LayoutInflater.from(s.host.top!!))
        RollingBannerViewHolder(banner, GlobalContext.get().get(), {}, isSingleMode = true).setQuery(BannerQuery.NotificationList())
        assertTrue("no banners", s.host.idle(5_000) { (banner.vpBanners.adapter as CommonBannerAdapter).realItemCount == 2 })
        assertEquals("the counter of two banners is hidden", View.VISIBLE, banner.cbPage.visibility)
    }
}
