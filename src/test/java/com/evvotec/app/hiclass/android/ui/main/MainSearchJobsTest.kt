package com.evvotec.app.hiclass.android.ui.main

import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 24: the global post search from the main screen's toolbar. */
@RunWith(RobolectricTestRunner::class)
class MainSearchJobsTest {
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    @Test
    fun parentFindsTheNoticeByAKeyword() {
        s = SessionOnStandIn("parent1")
        s.teacherPost("NOTE", "Notice", "Field trip")
        s.teacherPost("NOTE", "Notice", "Sports day")
        assertTrue(s.tap("btn_toolbar_search") is MainSearchActivity)
        s.type("et_search", "trip")
        (s.view("et_search") as TextView).onEditorAction(EditorInfo.IME_ACTION_SEARCH) // the keyboard's search key
        assertTrue("no result: ${s.texts()}", s.sees("Field trip"))
        assertFalse("a post without the keyword is listed: ${s.texts()}", s.texts().any { it.contains("Sports day") })
    }
}
