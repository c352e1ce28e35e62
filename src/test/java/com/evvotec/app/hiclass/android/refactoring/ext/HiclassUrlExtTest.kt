package com.evvotec.app.hiclass.android.refactoring.ext

import android.app.Application
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The in-app browser keeps a page only when it belongs to hiclass.net (android.net.Uri under Robolectric). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HiclassUrlExtTest {
    @Test
    fun onlyHiclassHostsAreHiclassUrls() {
        assertTrue("https://www.hiclass.net/main".isHiclassUrl())
        assertTrue("https://HICLASS.NET".isHiclassUrl())
        assertFalse("https://nothiclass.net/hiclass.net".isHiclassUrl())
        assertFalse("hiclass.net".isHiclassUrl())
    }
}
