/*
 * Opens the app's hiclassapp links the way a link tapped in another app would, and checks the
 * screen each one ends on. tapLink resolves a VIEW intent through the package manager to the
 * activity whose filter takes it, and launches that activity on the session's Host. Each test then
 * waits up to Host.WAIT for the front activity to change, since the app routes a link only after
 * that launch.
 */
package com.evvotec.app.hiclass.android.refactoring.util.scheme

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import com.evvotec.app.hiclass.android.homelearnfriends.ui.HomelearnFriendsActivity
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.start.Host.Companion.WAIT
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import com.evvotec.app.hiclass.android.ui.event.EventListActivity
import com.evvotec.app.hiclass.android.ui.intro.IntroActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Links into the app while it runs, a store page among them. */
@RunWith(RobolectricTestRunner::class)
class SchemeJobsTest {
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    /** A link tapped in another app: the system hands it to the activity whose intent filter takes it. */
    private fun tapLink(uri: String) {
        // BROWSABLE is the category a browser adds, so only an activity whose filter accepts links
        // from other apps resolves.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE)
        // Fails the test, naming the uri, when no activity's filter takes the link.
        val target = s.host.app.packageManager.resolveActivity(link, 0)?.activityInfo ?: error("no activity takes $uri")
        s.host.launch(link.setComponent(ComponentName(target.packageName, target.name)))
    }

    @Test
    fun eventsLinkOpensTheEventList() {
        s = SessionOnStandIn("student1")
        tapLink("hiclassapp://hiclass.net/more/events")
        assertTrue("no event list: ${s.host.top}", s.host.idle(WAIT) { s.host.top is EventListActivity })
    }

    @Test
    fun storeLinkOpensTheStorePageWithTheUsersTokens() {
        s = SessionOnStandIn("student1")
        val page = "https://www.hi-store.co.kr/goods/123"
        // The store address travels encoded in the url query parameter.
        tapLink("hiclassapp://hiclass.net/histore?url=" + Uri.encode(page))
        assertTrue("no store screen: ${s.host.top}", s.host.idle(WAIT) { s.host.top is HomelearnFriendsActivity })
        val web = shadowOf(s.view("web_view") as WebView)
        // Waits until the WebView has been asked for a page. That page must be the decoded
        // address, sent with a Bearer header holding the user's idToken.
        assertTrue(s.host.idle(WAIT) { web.lastLoadedUrl != null })
        assertEquals(page, web.lastLoadedUrl)
        assertEquals("Bearer " + MyInfo.instance.idToken, web.lastAdditionalHttpHeaders["Authorization"])
    }

    @Test
    fun linkToAnotherSiteFallsBackToTheStoreTabThroughTheIntro() {
        s = SessionOnStandIn("student1")
        tapLink("hiclassapp://hiclass.net/histore?url=" + Uri.encode("https://elsewhere.example/page"))
        // An address on another site does not open the store page: the app starts over at
        // IntroActivity.
        assertTrue("the app did not restart", s.host.idle(WAIT) { s.host.top is IntroActivity })
        // The tab move reaches the intro as a Serializable under extra.scheme inside the data
        // bundle.
        assertTrue(s.host.top!!.intent.getBundleExtra("data")!!.getSerializable("extra.scheme") is SchemeInfo.RestartMainMoveTab.HiStore)
    }
}
