package com.evvotec.app.hiclass.android.refactoring.ui.login

import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.intro.IntroActivity
import com.evvotec.app.hiclass.android.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A teacher picks the evvoTec web account on the teacher login screen and signs in there. */
@RunWith(RobolectricTestRunner::class)
class TeacherLoginJobsTest {
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    @Test
    fun teacherSignsInWithTheWebAccount() {
        // From the launcher: Teacher, then the evvoTec web account (TeacherSnsLoginActivity), then its login page.
        s = SessionOnStandIn(null) // Teacher, then the toolbar's Back: the intro again
        assertTrue(s.tap("btn_teacher") is TeacherSnsLoginActivity)
        assertTrue(s.tapToolbarBack() is IntroActivity)
        s.signInAs("teacher1")
        assertTrue(s.host.top is MainActivity)
        assertEquals(UserType.TEACHER, MyInfo.instance.userType)
        assertEquals("Teacher Kim", MyInfo.instance.name)
        assertEquals(listOf("Class 3-1"), ClassViewModel.g_arrMyClass.map { it.className })
    }
}
