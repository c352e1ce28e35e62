package com.evvotec.app.hiclass.android.refactoring.ui.clazz.settings.board

import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 43: a board's folders, a new one named in the folder sheet and listed with its post count. */
@RunWith(RobolectricTestRunner::class)
class BoardFolderJobsTest {
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    @Test
    fun folderNamedInTheSheetIsListedWithItsPostCount() {
        s = SessionOnStandIn("teacher1")
        s.openClass()
        s.tap("ll_class_setting")
        s.tap("cl_board_setting")
        assertTrue(s.tapText("Notice") is ClassBoardSettingDetailActivity)
        s.tap("btn_add_folder")
        assertTrue("the name counter: ${s.texts()}", s.sees("0/"))
        s.type("et_name", "Math")
        assertTrue("the name counter: ${s.texts()}", s.sees("4/"))
        s.tap("btn_save")
        assertTrue(s.tap("btn_change_order") is ClassBoardFolderListActivity)
        assertTrue("folders: ${s.texts()}", s.sees("Math (0)"))
    }
}
