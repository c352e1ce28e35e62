package com.evvotec.app.hiclass.android.fcm

import android.content.Intent
import androidx.core.os.bundleOf
import org.robolectric.RuntimeEnvironment
import com.evvotec.app.hiclass.android.ui.intro.IntroActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A notification tap while the main screen isn't running starts the app, which keeps the push to act on it. */
@RunWith(RobolectricTestRunner::class)
class FcmResultActivityTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun tapWithoutMainScreenStartsTheAppWithThePush() {
        val intent = Intent(RuntimeEnvironment.getApplication(), FcmResultActivity::class.java)
            .putExtra("data", bundleOf("messageCode" to "selfHealthCheck"))
        val activity = Robolectric.buildActivity(FcmResultActivity::class.java, intent).setup().get()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(IntroActivity::class.java.name, started.component?.className)
        assertEquals("selfHealthCheck", started.getBundleExtra("data")?.getString("messageCode"))
        assertTrue(activity.isFinishing)
    }
}
