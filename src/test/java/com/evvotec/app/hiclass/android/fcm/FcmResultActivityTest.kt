package com.evvotec.app.hiclass.android.fcm

import android.content.Intent
import androidx.core.os.bundleOf
import com.evvotec.app.hiclass.android.ui.intro.IntroActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A notification tap: handed to the running main screen, or else the app starts with the push kept for it. */
@RunWith(RobolectricTestRunner::class)
class FcmResultActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        stopKoin()
    }

    /** The intent NotificationWorker puts behind a notification. */
    private fun tap(vararg data: Pair<String, String>) = Intent(app, FcmResultActivity::class.java)
        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        .putExtra("data", bundleOf(*data))

    @Test
    fun tapWithoutMainScreenStartsTheAppWithThePush() {
        val activity = Robolectric.buildActivity(FcmResultActivity::class.java, tap("messageCode" to "selfHealthCheck")).setup().get()

        val started = shadowOf(app).nextStartedActivity
        assertEquals(IntroActivity::class.java.name, started.component?.className)
        assertEquals("selfHealthCheck", started.getBundleExtra("data")?.getString("messageCode"))
        assertTrue(activity.isFinishing)
    }
}
