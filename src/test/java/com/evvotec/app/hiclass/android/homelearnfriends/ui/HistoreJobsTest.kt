/*
 * Signs teacher1 in through SessionOnStandIn, taps the HiStore navigation button and checks the
 * loaded WebView through Robolectric's shadow: the URL must equal the store URL from Constants,
 * and the Authorization header must be Bearer plus the signed-in user's id token.
 */
package com.evvotec.app.hiclass.android.homelearnfriends.ui

import android.webkit.WebView
import com.evvotec.app.hiclass.android.Constants
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The HiStore tab opens the store with the signed-in user's tokens. */
@RunWith(RobolectricTestRunner::class)
class HistoreJobsTest {
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    @Test
    fun storeTabLoadsTheStoreWithTheUsersTokens() {
        s = SessionOnStandIn("teacher1")
        s.tap("btn_navi_histore")
        val web = shadowOf(s.view("web_view") as WebView)
        // Loading happens later, so the host idles for up to five seconds until the shadow records
        // any URL; the checks below read that same last load.
        assertTrue("the store page was not asked for", s.host.idle(5_000) { web.lastLoadedUrl != null })
        assertEquals(Constants.HiStore.histore.url, web.lastLoadedUrl)
        assertEquals("Bearer " + MyInfo.instance.idToken, web.lastAdditionalHttpHeaders["Authorization"])
    }
}
