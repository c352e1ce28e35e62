package com.evvotec.app.hiclass.android.start

import android.Manifest
import com.evvotec.app.hiclass.android.ui.common.LoadingDialog
import com.evvotec.app.hiclass.android.ui.common.PermissionDialog
import com.evvotec.app.hiclass.android.ui.intro.IntroActivity
import com.evvotec.app.hiclass.android.ui.main.MainActivity
import com.evvotec.app.hiclass.android.ui.main.SectionMainHomeFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.StandInServer
import java.io.File

/**
 * The start command (`mvn -B test -Pstart`, README): runs the app as its host does, against the
 * stand-in server. Robolectric creates the manifest's Application (AppMain); this starts the
 * manifest's MAIN/LAUNCHER activity, lets the intro run its own checks against the server, prints
 * the screen and saves it under target/start/. With -Dstart.login=true it then signs in with the
 * stand-in's student ID and password through the app's login screen and shows MainActivity.
 * Not part of `mvn test` (the pom leaves it out unless the start profile is on).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    private val out = File(System.getProperty("start.out") ?: "target/start")
    private val login = System.getProperty("start.login").toBoolean()

    @Test
    fun start() {
        val server = StandInServer.launch(0)
        try {
            println("stand-in server at ${server.baseUrl()}")
            val host = Host()
            host.pointAppAt(server.baseUrl())
            host.deviceAllows(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE)
            val intro = host.launchLauncher()
            val screen = { (intro as? IntroActivity)?.current }

            // The intro's own checks: maintenance image, version, then the permission notice and the login state.
            val waiting = { host.top !== intro || host.dialogs().any { it !is LoadingDialog } || screen() == IntroActivity.SCREEN.INTRO_BUTTONS }
            host.idle(30_000, waiting)
            if (host.top === intro && host.dialogs().any { it is PermissionDialog }) {
                host.show("intro-notice", out)
                host.tap("btn_ok") // the permission notice; the permissions themselves are allowed on this device
                host.idle(30_000) { host.top !== intro || screen() == IntroActivity.SCREEN.INTRO_BUTTONS }
            }
            host.idle(500)
            host.show("intro", out)
            assertTrue("the intro stopped before its login buttons", screen() == IntroActivity.SCREEN.INTRO_BUTTONS)
            if (!login) return

            host.tap("btn_student")
            host.idle(2_000) { screen() == IntroActivity.SCREEN.STUDENT && host.shown("btn_student_id_pw_login") != null }
            host.tap("btn_student_id_pw_login")
            host.idle(10_000) { host.top !== intro }
            host.idle(500)
            host.show("login", out)
            host.signInOnWebPage("student1", StandInServer.PASSWORD)
            assertTrue("MainActivity did not open", host.idle(30_000) { host.top is MainActivity })
            host.idle(3_000)
            val tabs = (host.top as MainActivity).supportFragmentManager.fragments.filter { it.isResumed }
            assertTrue("MainActivity shows another tab than Home: $tabs", tabs.any { it is SectionMainHomeFragment })
            host.show("main-home", out)
        } finally {
            server.stop()
        }
    }
}
