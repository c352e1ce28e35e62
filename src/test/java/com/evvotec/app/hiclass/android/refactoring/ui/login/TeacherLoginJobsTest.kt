package com.evvotec.app.hiclass.android.refactoring.ui.login

import android.Manifest
import android.content.Intent
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.start.Host
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.login.LoginIscreamActivity
import com.evvotec.app.hiclass.android.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/** Jobs 3 and 4: a teacher picks the evvoTec web account on the teacher login screen and signs in there. */
@RunWith(RobolectricTestRunner::class)
class TeacherLoginJobsTest {
    private val server = StandInServer.launch(0)

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun teacherSignsInWithTheWebAccount() {
        MyInfo.instance.clear()
        ClassViewModel.g_arrMyClass.clear()
        val host = Host()
        host.pointAppAt(server.baseUrl())
        host.deviceAllows(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE)
        host.launch(Intent(host.app, TeacherSnsLoginActivity::class.java))
        host.tap("btn_iscream")
        assertTrue(host.idle(5_000) { host.top is LoginIscreamActivity })
        host.signInOnWebPage("teacher1", StandInServer.PASSWORD)
        assertTrue("MainActivity did not open", host.idle(30_000) { host.top is MainActivity })
        assertEquals(UserType.TEACHER, MyInfo.instance.userType)
        assertEquals("Teacher Kim", MyInfo.instance.name)
        assertEquals(listOf("Class 3-1"), ClassViewModel.g_arrMyClass.map { it.className })
    }
}
