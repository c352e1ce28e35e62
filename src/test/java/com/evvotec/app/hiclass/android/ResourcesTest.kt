package com.evvotec.app.hiclass.android

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.button.MaterialButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The linked resource table: each kind the code names resolves, and the sound the code plays by number stays. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun notificationSoundKeepsTheNumberTheCodePlays() {
        assertEquals(2131820544, R.raw.notification_sound)
        assertTrue(context.resources.openRawResource(2131820544).use { it.read() } >= 0)
    }

    @Test
    fun eachKindResolves() {
        assertTrue(context.getString(R.string.account_expire_date, "2026-12-31").contains("2026-12-31"))
        assertNotNull(ContextCompat.getDrawable(context, R.drawable.bg_button_blue))
        assertTrue(ContextCompat.getColor(context, R.color.black) != 0)
        assertTrue(context.resources.getDimension(R.dimen.dimen_30_dp) > 0f)
        assertNotNull(ResourcesCompat.getFont(context, R.font.nanumsquare_bold))
        assertNotNull(AnimationUtils.loadAnimation(context, R.anim.anim_shake))
        assertNotNull(context.resources.getXml(R.xml.file_paths))
        val themed = ContextThemeWrapper(context, R.style.AppTheme)
        assertNotNull(MaterialButton(themed))
        val popup = PopupMenu(themed, View(themed))
        popup.menuInflater.inflate(R.menu.more, popup.menu)
        assertTrue(popup.menu.size() > 0)
    }
}
