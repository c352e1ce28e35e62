package com.evvotec.app.hiclass.android.ui.main

import android.os.Looper
import com.evvotec.app.hiclass.android.homelearnfriends.ui.MainNewHistoreFragment
import com.evvotec.app.hiclass.android.refactoring.ui.home.NewMainMoreFragment
import com.evvotec.app.hiclass.android.ui.chat.ChatMainFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen shows its five tabs: home, class, HiTalk, HiStore (not a student), more. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun eachTabShowsItsFragment() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val expected = listOf(
            SectionMainHomeFragment::class.java, MainClassFragment::class.java, ChatMainFragment::class.java,
            MainNewHistoreFragment::class.java, NewMainMoreFragment::class.java
        )
        expected.forEachIndexed { position, type ->
            activity.binding.pagerIntro.setCurrentItem(position, false)
            shadowOf(Looper.getMainLooper()).idle()
            val fragment = activity.pageAdapter.fragmentAt(position)
            assertTrue("tab $position shows ${fragment?.javaClass}", type.isInstance(fragment) && fragment!!.isAdded)
        }
    }
}
