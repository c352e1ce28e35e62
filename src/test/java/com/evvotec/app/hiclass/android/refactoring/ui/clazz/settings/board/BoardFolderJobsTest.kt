/*
 * Drives a class board's folder settings through a SessionOnStandIn session. Each test seeds the
 * board and its folders with HTTP calls on the session, then walks the UI from the class home to
 * ClassBoardSettingDetailActivity. The folders helper reads the list adapter's data rather than
 * the screen text. One test compares on-screen rectangles, one recreates the activity while a
 * dialog is up, and one calls the view model's isValidateFolder directly.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.settings.board

import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.refactoring.viewmodel.ClassBoardSettingDetailViewModel
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** A board's folders; a new one named in the folder sheet joins the existing one, the existing one is deleted, and the folders are saved. */
@RunWith(RobolectricTestRunner::class)
class BoardFolderJobsTest {
    /**
     * Each test assigns this first, because tearDown reads it and reading a lateinit property
     * before assignment throws.
     */
    private lateinit var s: SessionOnStandIn

    /**
     * Runs after every test, passed or failed, and closes the session that test opened.
     */
    @After
    fun tearDown() = s.close()

    /** The folders the board's settings list (rv_folders). */
    private fun folders(): List<String> =
        ((s.view("rv_folders") as RecyclerView).adapter as SimpleFolderListAdapter).currentList.map { it.folderName }

    /**
     * Turns folders on for the board and seeds one folder, "Trips". Then it checks the layout,
     * adds "Sports", deletes "Trips" from the order screen, and checks that the server kept only
     * "Sports" after leaving.
     */
    @Test
    fun teacherAddsAFolderBesideTheBoardsFolder() {
        s = SessionOnStandIn("teacher1")
        val board = s.boardId("Board")
        // The board already sorts its posts into a folder (made earlier on another device).
        s.send("POST", "/boards/$board", """{"isUsedFolder":true}""")
        // The only folder seeded here, so it is the first row that getChildAt(0) returns below.
        s.post("/boardFolders", """{"boardId":"$board","folderName":"Trips","sortNo":1,"color":"#555555","isDefault":false}""")
        s.openClass()
        s.openMenu()
        s.tap("ll_class_setting")
        s.tap("cl_board_setting")
        assertTrue(s.tapText("Board") is ClassBoardSettingDetailActivity)
        // The list fills in after the screen opens, so the check is polled through idle instead of
        // read once.
        assertTrue("the board's folder is not listed: ${folders()}", s.host.idle(5_000) { "Trips" in folders() })
        assertTrue("the folders get no room", s.view("rv_folders").let { it.isShown && it.height > 0 })
        // The !! makes the test fail at once if the first row lacks iv_icon.
        val mark = (s.view("rv_folders") as RecyclerView).getChildAt(0).findViewById<ImageView>(R.id.iv_icon)!!
        assertTrue("the folder row's menu shows no mark", mark.isShown && mark.drawable != null)
        // Screen rectangle of a view: a view at (10, 200) that is 40 by 30 px gives Rect(10, 200,
        // 50, 230).
        fun box(v: View) = IntArray(2).also(v::getLocationOnScreen).let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        val (title, list, delete) = listOf("tv_folder", "rv_folders", "tv_board_delete").map { box(s.view(it)) }
        // Edges may touch (<=), so views that sit flush still pass; only overlap or reversed order
        // fails.
        assertTrue("the folders $list stand outside Folder settings $title .. Delete board $delete", title.bottom <= list.top && list.bottom <= delete.top)
        val row = (s.view("rv_folders") as RecyclerView).getChildAt(0)
        val (marker, name, more) = listOf(R.id.ifv_marker, R.id.tv_folder_count, R.id.iv_icon).map { box(row.findViewById<View>(it)!!) }
        // Marker, name and mark must run left to right. The marker's and mark's vertical centres
        // must lie within the name's height, the name must fit on one line, and the row may be no
        // taller than the name.
        assertTrue("the row of ${row.height}px is not one line: marker $marker, name $name, mark $more",
            marker.right <= name.left && name.right <= more.left && listOf(marker, more).all { it.centerY() in name.top..name.bottom } &&
                row.findViewById<TextView>(R.id.tv_folder_count)!!.lineCount == 1 && row.height <= name.height())
        s.tap("btn_add_folder")
        assertTrue("the name counter: ${s.texts()}", s.sees("0/"))
        assertFalse("Save takes an empty name", s.view("btn_save").isEnabled)
        s.type("et_name", "Sports")
        // "Sports" has six characters, so the counter must read "6/".
        assertTrue("the name counter: ${s.texts()}", s.sees("6/"))
        s.tap("btn_save")
        assertTrue("folders: ${folders()}", s.host.idle(3_000) { folders().containsAll(listOf("Trips", "Sports")) })
        assertTrue(s.tap("btn_change_order") is ClassBoardFolderListActivity)
        assertTrue("the folders with their post counts: ${s.texts()}", s.sees("Trips (0)") && s.sees("Sports (0)"))
        assertEquals("one add button below the folders: ${s.texts()}", 1, s.texts().count { it == "Add folder" })
        s.tapText("Trips (0)")
        s.tapText("Delete folder")
        assertTrue("not deleted: ${s.texts()}", s.host.idle(5_000) { s.texts().none { it.startsWith("Trips") } })
        s.back()
        assertTrue(s.host.idle(5_000) { s.host.top is ClassBoardSettingDetailActivity })
        // Both memberships go in one list, so a failure shows both at once.
        assertEquals("the deleted folder is listed", listOf(false, true), listOf("Trips" in folders(), "Sports" in folders()))
        assertTrue("Back stands off the page's top bar", box(s.view("toolbar")).contains(box(s.view("iv_back"))))
        s.tap("iv_back") // leaving the board's settings saves them
        // Takes the first boardList entry whose boardId matches; first throws if the board is
        // missing.
        fun saved() = s.send("GET", "/clazzes/${s.classId}/board").getAsJsonObject("_embedded").getAsJsonArray("boardList")
            .map { it.asJsonObject }.first { it["boardId"].asString == board }.getAsJsonArray("folderList").map { it.asJsonObject["folderName"].asString }
        // Polled, because the save reaches the server only after the screen is left.
        assertTrue("the folders are not saved: ${saved()}", s.host.idle(10_000) { "Sports" in saved() && "Trips" !in saved() })
    }

    /** Folders turned off with two folders: the phone turns while the sheet asks for the default folder, and the settings come back without it. */
    @Test
    fun teacherTurnsThePhoneWhileTheDefaultFolderIsAsked() {
        s = SessionOnStandIn("teacher1")
        val board = s.boardId("Board")
        s.send("POST", "/boards/$board", """{"isUsedFolder":true}""")
        // Two folders with sortNo 1 and 2, so turning folders off has more than one folder to
        // choose a default from.
        for ((no, name) in listOf(1 to "Trips", 2 to "Sports"))
            s.post("/boardFolders", """{"boardId":"$board","folderName":"$name","sortNo":$no,"color":"#555555","isDefault":false}""")
        s.openClass()
        s.openMenu()
        s.tap("ll_class_setting")
        s.tap("cl_board_setting")
        assertTrue(s.tapText("Board") is ClassBoardSettingDetailActivity)
        assertTrue("folders: ${folders()}", s.host.idle(5_000) { folders().containsAll(listOf("Trips", "Sports")) })
        // Turning the switch off opens a dialog that asks for the default folder.
        s.tap("sw_is_folder_used")
        assertTrue("no default folder is asked for", s.host.idle(5_000) { s.host.dialogs().isNotEmpty() })
        // recreate destroys and rebuilds the activity, as a rotation does.
        s.host.top!!.recreate() // the device turns
        // After the rebuild the same screen must be on top with no dialog showing.
        assertTrue("the sheet stays open", s.host.idle(5_000) { s.host.top is ClassBoardSettingDetailActivity && s.host.dialogs().isEmpty() })
    }

    /** The folder check before a folder's new name is kept: a folder another device deleted (the server flags it) reads as deleted. */
    @Test
    fun aFolderTheServerFlagsDeletedIsCheckedAsDeleted() {
        s = SessionOnStandIn("teacher1")
        val board = s.boardId("Board")
        // currentId in the post response is the new folder's id.
        val folder = s.post("/boardFolders", """{"boardId":"$board","folderName":"Trips","sortNo":1,"color":"#555555","isDefault":false}""")["currentId"].asString
        s.send("POST", "/boardFolders/$folder", """{"isDel":true}""")
        // The Koin global container supplies the view model's four further arguments by type.
        val k = GlobalContext.get()
        val vm = ClassBoardSettingDetailViewModel(s.classId, board, k.get(), k.get(), k.get(), k.get())
        // Stays null until the callback runs, so null means no answer yet and false is a real
        // answer.
        var deleted: Boolean? = null
        // The call runs in the view model's own scope. host.idle below lets it finish.
        vm.viewModelScope.launch { vm.isValidateFolder(folder) { deleted = it } }
        assertTrue("the check gives no answer", s.host.idle(5_000) { deleted != null })
        assertEquals(true, deleted)
    }
}
