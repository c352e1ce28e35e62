package com.evvotec.app.hiclass.android.refactoring.ui.more

import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 26: "show all" lists my classes, and my schools on the school tab. */
@RunWith(RobolectricTestRunner::class)
class MyClassSchoolJobsTest {
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    @Test
    fun parentSeesAllClassesAndSchools() {
        s = SessionOnStandIn("parent1")
        s.tap("btn_navi_class")
        assertTrue(s.tap("btn_show_all") is MyClassSchoolActivity)
        assertTrue("classes: ${s.texts()}", s.sees("Local Elementary School 3학년 1") && s.sees("Teacher Kim"))
        assertTrue("counts: ${s.texts()}", s.sees("Classes 1") && s.sees("Schools 1"))
    }
}
