package com.evvotec.app.hiclass.android.refactoring.util.scheme

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.homelearnfriends.ui.HomelearnFriendsActivity
import com.evvotec.app.hiclass.android.start.signedIn
import com.evvotec.app.hiclass.android.ui.event.EventListActivity
import com.evvotec.app.hiclass.android.ui.intro.IntroActivity
import com.evvotec.app.hiclass.android.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/** Jobs 22 and 23: links into the app while it runs, a store page among them. */
@RunWith(RobolectricTestRunner::class)
class SchemeJobsTest {
    private val server = StandInServer.launch(0)

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    private fun link(uri: String) = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setClassName("com.evvotec.app.hiclass.android", SchemeActivity::class.java.name)

    @Test
    fun eventsLinkOpensTheEventList() {
        val host = signedIn(server)
        host.launch(Intent(host.app, MainActivity::class.java))
        host.launch(link("hiclassapp://hiclass.net/more/events"))
        assertTrue("no event list", host.idle(5_000) { host.top is EventListActivity })
    }

    @Test
    fun storeLinkOpensTheStorePageWithTheUsersTokens() {
        val host = signedIn(server)
        host.launch(Intent(host.app, MainActivity::class.java))
        val page = "https://www.hi-store.co.kr/goods/123"
        host.launch(link("hiclassapp://hiclass.net/histore?url=" + Uri.encode(page)))
        assertTrue("no store screen", host.idle(5_000) { host.top is HomelearnFriendsActivity })
        val web = shadowOf(webView(host.top!!.window.decorView)!!)
        assertTrue(host.idle(5_000) { web.lastLoadedUrl != null })
        assertEquals(page, web.lastLoadedUrl)
        assertEquals("Bearer " + MyInfo.instance.idToken, web.lastAdditionalHttpHeaders["Authorization"])
    }

    @Test
    fun linkToAnotherSiteFallsBackToTheStoreTabThroughTheIntro() {
        val host = signedIn(server)
        host.launch(Intent(host.app, MainActivity::class.java))
        host.launch(link("hiclassapp://hiclass.net/histore?url=" + Uri.encode("https://elsewhere.example/page")))
        assertTrue("the app did not restart", host.idle(5_000) { host.top is IntroActivity })
        assertTrue(host.top!!.intent.getBundleExtra("data")!!.getSerializable("extra.scheme") is SchemeInfo.RestartMainMoveTab.HiStore)
    }

    private fun webView(v: View): WebView? = when (v) {
        is WebView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { webView(v.getChildAt(it)) }
        else -> null
    }
}
