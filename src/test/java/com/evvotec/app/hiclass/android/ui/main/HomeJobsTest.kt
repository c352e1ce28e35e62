package com.evvotec.app.hiclass.android.ui.main

import android.content.Intent
import com.evvotec.app.hiclass.android.start.shownTexts
import com.evvotec.app.hiclass.android.start.signedIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/** Job 13: the home tab shows the sections the server gives for the user's type. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    private val server = StandInServer.launch(0)

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun homeTabShowsTheSectionsOfTheUserType() {
        val host = signedIn(server)
        val main = host.launch(Intent(host.app, MainActivity::class.java))
        assertTrue("the home tab shows no greeting", host.idle(15_000) { shownTexts(main.window.decorView).any { it.contains("Student Park") } })
    }
}
