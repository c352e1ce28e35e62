package com.evvotec.app.hiclass.android.homelearnfriends.ui

import android.content.Intent
import android.webkit.WebView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.start.signedIn
import com.evvotec.app.hiclass.android.ui.main.MainActivity
import com.evvotec.app.hiclass.android.Constants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/** Job 21: the HiStore tab opens the store with the signed-in user's tokens. */
@RunWith(RobolectricTestRunner::class)
class HistoreJobsTest {
    private val server = StandInServer.launch(0)

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun storeTabLoadsTheStoreWithTheUsersTokens() {
        val host = signedIn(server, "teacher1")
        val main = host.launch(Intent(host.app, MainActivity::class.java)) as MainActivity
        host.idle(1_000)
        host.tap("btn_navi_histore")
        assertTrue("no store tab", host.idle(5_000) { main.supportFragmentManager.fragments.any { it is MainNewHistoreFragment && it.isResumed } })
        val tab = main.supportFragmentManager.fragments.first { it is MainNewHistoreFragment }
        val web = shadowOf(tab.requireView().findViewById<WebView>(R.id.web_view)!!)
        assertTrue(host.idle(5_000) { web.lastLoadedUrl != null })
        assertEquals(Constants.HiStore.histore.url, web.lastLoadedUrl)
        assertEquals("Bearer " + MyInfo.instance.idToken, web.lastAdditionalHttpHeaders["Authorization"])
    }
}
