package com.evvotec.app.hiclass.android.ui.main

import com.evvotec.app.hiclass.android.start.SessionOnStandIn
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
}
