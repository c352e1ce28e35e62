/*
 * Checks with Robolectric that the generated id of the notification sound equals the literal
 * number the app plays it by, and that this number opens a non-empty raw resource.
 */
package com.evvotec.app.hiclass.android

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The linked resource table: the sound the code plays by number stays. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun notificationSoundKeepsTheNumberTheCodePlays() {
        assertEquals(2131820544, R.raw.notification_sound)
        // read returns -1 only at the end of the stream, so the resource must hold at least one
        // byte.
        assertTrue(context.resources.openRawResource(2131820544).use { it.read() } >= 0)
    }
}
