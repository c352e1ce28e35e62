/*
 * Robolectric tests that drive the class home screen through a SessionOnStandIn session, from its
 * board tabs and album see-all page to each screen its drawer menu opens. Most tests open a class,
 * tap through views by id or visible text, and then check both the screen and the server's records
 * (clazzSubscribes, clazzes, posts) that the action should change. Every test assigns the shared
 * session before doing anything else, and tearDown closes it after each test. SavedMedia stands in
 * the media store's place for the save test, so saved photos and videos become files that the test
 * reads back from the cache directory.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.post

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.widget.CompoundButton
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.refactoring.model.SeeAllPhotoModel
import com.evvotec.app.hiclass.android.refactoring.model.SeeAllSelectDateModel
import com.evvotec.app.hiclass.android.refactoring.model.SeeAllVideoModel
import com.evvotec.app.hiclass.android.refactoring.ui.clazz.settings.ClassManagementSettingActivity
import com.evvotec.app.hiclass.android.refactoring.ui.seeall.FileSeeAllActivity
import com.evvotec.app.hiclass.android.refactoring.ui.seeall.adapter.SeeAllMediaAdapter
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import com.evvotec.app.hiclass.android.ui.clazz.detail.ClassInfoActivity
import com.evvotec.app.hiclass.android.ui.clazz.detail.ClassMemberActivity
import com.evvotec.app.hiclass.android.ui.clazz.detail.InviteActivity
import com.evvotec.app.hiclass.android.ui.clazz.detail.ParentsAccountActivity
import com.evvotec.app.hiclass.android.ui.clazz.detail.SendInvitationActivity
import com.evvotec.app.hiclass.android.ui.clazz.setting.ClassSettingActivityV2
import com.evvotec.app.hiclass.android.ui.main.MainActivity
import com.evvotec.app.hiclass.android.ui.main.MainCalendarActivity
import java.io.File
import java.time.LocalDate
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The class home, its boards, and the screens its drawer menu opens. */
@RunWith(RobolectricTestRunner::class)
class NewClassDetailJobsTest {
    /**
     * Each test sets this first, either directly or through openClass; tearDown reads it, so a
     * test that failed before assigning it would also throw UninitializedPropertyAccessException
     * from tearDown.
     */
    private lateinit var s: SessionOnStandIn

    /**
     * Runs after every test, whether it passed or failed, so each test's session is closed before
     * the next test builds its own.
     */
    @After
    fun tearDown() = s.close()

    /** The class home, opened from the Class tab. */
    private fun openClass(loginId: String) {
        s = SessionOnStandIn(loginId)
        // Opening the class must land on NewClassDetailActivity, since later view lookups read
        // that screen.
        assertTrue(s.openClass() is NewClassDetailActivity)
        // Both texts must show at once; the message lists every text on screen, so a failure shows
        // what appeared instead.
        assertTrue("class home not shown: ${s.texts()}", s.sees("Local Elementary School") && s.sees("Notice"))
    }

    /**
     * getLocationOnScreen fills [x, y] of the top-left corner, so index 1 plus the height gives
     * the bottom edge's screen y. For example, a view at y 200 that is 1000px high ends at 1200.
     */
    private fun bottom(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }[1] + v.height

    @Test
    fun classHomeShowsTheClassAndItsBoards() {
        openClass("teacher1")
        assertTrue("board tabs: ${s.texts()}", s.sees("Album") && s.sees("Board") && s.sees("Homework"))
        val pager = s.view("tab_viewpager")
        val screen = s.view("drawer_layout").height
        // With a 1920px drawer layout, the pager needs more than 1280px (1920 * 2 / 3 in integer
        // division) and must end at exactly 1920. Comparing a screen y with a height only works
        // while the layout starts at the top of the screen.
        assertTrue("the boards get ${pager.height}px of $screen", pager.isShown && pager.height > screen * 2 / 3 && bottom(pager) == screen)
    }

    @Test
    fun boardListsPinnedPostsFirst() {
        // The session is built without openClass because both posts must exist before the class
        // home first loads its list.
        s = SessionOnStandIn("parent1")
        // The extra fields pin this post and date it one day (86_400_000 ms) earlier than the next
        // one. A list ordered by date alone would therefore put it second, so it can only come
        // first because of the pin.
        s.teacherPost("NOTE", "Notice", "Pinned rules", ""","postPin":true,"posted":${System.currentTimeMillis() - 86_400_000}""")
        s.teacherPost("NOTE", "Notice", "Field trip")
        s.openClass()
        assertTrue("posts: ${s.texts()}", s.sees("Pinned rules") && s.sees("Field trip"))
        val shown = s.texts()
        // indexOfFirst would give -1 for a missing text, but the assertion above has already
        // required both texts, so this comparison reflects the real order.
        assertTrue("order: $shown", shown.indexOfFirst { it.contains("Pinned rules") } < shown.indexOfFirst { it.contains("Field trip") })
        val list = s.view("rv_list")
        // The list may end above the drawer layout's bottom but never below it, under the same
        // top-at-zero assumption as the boards test.
        assertTrue("the list runs past the screen: ${bottom(list)}", list.isShown && bottom(list) <= s.view("drawer_layout").height)
    }

    @Test
    fun emptyBoardSaysItHasNoPosts() {
        openClass("parent1")
        // Nothing is posted to Board in this test, so its list must show the empty_post string.
        // The string is read from resources, so the check follows the app's locale.
        s.openBoard("Board")
        assertTrue("the empty board: ${s.texts()}", s.sees(s.host.app.getString(R.string.empty_post)))
    }

    /** The phone's media store, where saved photos and videos land: each new row a file of the app's cache, named as the row. */
    class SavedMedia : ContentProvider() {
        override fun onCreate() = true
        /**
         * The new row's URI is the insert URI with the display name appended, which lets openFile
         * find the file by that last segment. Null values or a missing DISPLAY_NAME fail here.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri = Uri.withAppendedPath(uri, values!!.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        /**
         * Opens a cache-directory file named after the row with the flags parseMode derives from
         * the caller's mode string, so the bytes written to this descriptor are what the test
         * later reads back.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(context!!.cacheDir, uri.lastPathSegment!!), ParcelFileDescriptor.parseMode(mode))
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        /**
         * Every update reports one row changed, whatever its selection.
         */
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 1
    }

    @Test
    fun seeAllShowsTheBoardsPhotosAndFiles() { // a ticked photo, then a ticked video, saved to the phone
        s = SessionOnStandIn("parent1")
        // Registers SavedMedia under MediaStore.AUTHORITY, so media store calls made in this test
        // are answered by it.
        Robolectric.setupContentProvider(SavedMedia::class.java, MediaStore.AUTHORITY)
        val race = ByteArray(64) { it.toByte() }
        // The two arrays have different lengths and patterns, so a saved file can only match the
        // upload it came from.
        val dance = ByteArray(96) { (it * 3).toByte() }
        // relay.png is never ticked and must never be saved. The PDF should be listed only under
        // the file tab.
        val files = listOf(s.upload("race.png", "image/png", race), s.upload("relay.png", "image/png", ByteArray(64)),
            s.upload("dance.mp4", "video/mp4", dance), s.upload("rules.pdf", "application/pdf", "%PDF-1.4\n%%EOF\n".toByteArray()))
        // The upload results are joined into a JSON array that becomes the album post's files
        // field.
        s.teacherPost("ALBUM", "Album", "Sports day", ""","files":${files.joinToString(",", "[", "]")}""")
        s.openClass()
        s.tapText("Album")
        assertTrue(s.tapText(s.host.app.getString(R.string.see_all_files)) is FileSeeAllActivity)
        val save = s.host.app.getString(R.string.menu_file_see_save_button)
        // Both ticks expect Save to read a count of 1, so the count must be back to zero by the
        // time the second tick starts.
        fun tick(name: String) { // the file's box, by a finger: Save then counts it
            val list = s.view("rv_file") as RecyclerView
            val rows = list.adapter as SeeAllMediaAdapter
            // The position is looked up again on every call because the adapter's list can change
            // between polls. Only photo and video rows carry a file; other rows give null and
            // never match.
            fun at() = rows.currentList.indexOfFirst { ((it as? SeeAllPhotoModel)?.file ?: (it as? SeeAllVideoModel)?.file)?.fileName == name }
            // findViewHolderForAdapterPosition is null for a row that is not laid out, and the
            // touch below needs that row's view.
            assertTrue("no $name: ${rows.currentList}", s.host.idle(5_000) { at() >= 0 && list.findViewHolderForAdapterPosition(at()) != null })
            s.touch(list.findViewHolderForAdapterPosition(at())!!.itemView.findViewById<View>(R.id.cb_select)!!, "$name's box")
            assertTrue("Save reads ${(s.view("btn_on_save") as TextView).text}", s.host.idle(3_000) { (s.view("btn_on_save") as TextView).text == "1 $save" })
        }
        // The file's name is hiclass_ followed by the upload's name, and the result is null while
        // no such file exists.
        fun saved(name: String) = File(s.host.app.cacheDir, "hiclass_$name").takeIf { it.exists() }?.readBytes()
        tick("race.png")
        s.tap("btn_on_save")
        // The ticked photo must arrive byte for byte, and the unticked relay.png must have no file
        // at all.
        assertTrue("the photo not saved", s.host.idle(5_000) { saved("race.png")?.contentEquals(race) == true } && saved("relay.png") == null)
        s.tapText(s.host.app.getString(R.string.video))
        tick("dance.mp4")
        // The count is taken before tapping, so only a toast shown after this Save can satisfy the
        // check.
        val toasts = ShadowToast.shownToastCount()
        s.tap("btn_on_save")
        assertTrue("no \"Saved.\"", s.host.idle(5_000) { ShadowToast.shownToastCount() > toasts && ShadowToast.getTextOfLatestToast() == s.host.app.getString(R.string.saved) })
        // This is checked after the saved toast, by which point the video's bytes must already
        // match.
        assertTrue("the video not saved", saved("dance.mp4")?.contentEquals(dance) == true)
        s.tapText(s.host.app.getString(R.string.file))
        // The file tab must list the PDF and no text containing race.
        assertTrue("files: ${s.texts()}", s.sees("rules") && !s.texts().any { it.contains("race") })
    }

    @Test
    fun dayBoxTicksTheDaysPhotosOnAnEnglishPhone() { // the day's photos run past the first page, so the app asks the server for that day
        val locale = Locale.getDefault()
        // US is set for the day row and restored in finally, so later tests in the same JVM get
        // the original locale back even if an assertion throws.
        Locale.setDefault(Locale.US)
        try {
            s = SessionOnStandIn("parent1")
            // Each photo's 8 bytes start at its own number: photo1 holds 1 to 8 and photo21 holds
            // 21 to 28, so no two photos are equal.
            val photos = (1..21).map { s.upload("photo$it.png", "image/png", ByteArray(8) { b -> (b + it).toByte() }) }
            s.teacherPost("ALBUM", "Album", "Sports day", ""","files":${photos.joinToString(",", "[", "]")}""")
            s.openClass()
            s.tapText("Album")
            assertTrue(s.tapText(s.host.app.getString(R.string.see_all_files)) is FileSeeAllActivity)
            val list = s.view("rv_file") as RecyclerView
            val rows = list.adapter as SeeAllMediaAdapter
            // This finds the first day-header row, which must be laid out before its cb_date box
            // can be touched.
            fun at() = rows.currentList.indexOfFirst { it is SeeAllSelectDateModel }
            assertTrue("no day row: ${rows.currentList}", s.host.idle(5_000) { at() >= 0 && list.findViewHolderForAdapterPosition(at()) != null })
            s.touch(list.findViewHolderForAdapterPosition(at())!!.itemView.findViewById<View>(R.id.cb_date)!!, "the day's box")
            val save = s.host.app.getString(R.string.menu_file_see_save_button)
            val saveButton = s.view("btn_on_save") as TextView
            // The regex requires a leading digit from 1 to 9, so "0 <save>" fails while "21
            // <save>" matches. Any count of at least one passes.
            assertTrue("Save reads ${saveButton.text}", s.host.idle(5_000) { Regex("[1-9][0-9]* $save").matches(saveButton.text) })
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun memberSeesTheClassInfo() {
        openClass("parent1")
        s.openMenu()
        assertTrue(s.tap("ll_class_info") is ClassInfoActivity)
        assertTrue("class info: ${s.texts()}", s.sees("3학년 1") && s.sees("Leave class"))
        s.tap("btn_leave_class")
        s.tapText(s.host.app.getString(R.string.yes))
        // Leaving counts once no clazzSubscribes record mentions parent1's id anywhere in its JSON
        // text, within 10 000 ms.
        assertTrue("still a member", s.host.idle(10_000) { s.records("clazzSubscribes").none { it.toString().contains(s.uid("parent1")) } })
        classTabShows("Local Elementary School") // the school parent1 subscribes to stays on the tab
    }

    /** Back on the Class tab once the class home closed: [text] shows, the card of the class left ("3학년 1") doesn't. */
    private fun classTabShows(text: String) = assertTrue("the Class tab: ${s.texts()}", s.host.idle(10_000) {
        // All four conditions are checked together on each try, so MainActivity being on top while
        // the left class's card still shows does not pass.
        s.host.top is MainActivity && s.view("rv_my_class_school").isShown && s.sees(text, 0) && !s.sees("3학년 1", 0)
    })

    @Test
    fun teacherSeesTheMembers() {
        openClass("teacher1")
        s.openMenu()
        assertTrue(s.tap("ll_class_members") is ClassMemberActivity)
        assertTrue("members: ${s.texts()}", s.sees("Student Park"))
        val list = s.view("rv_member_list")
        // The list must be taller than half the top window's decor view, for example more than
        // 960px of 1920px.
        assertTrue("the members get ${list.height}px", list.isShown && list.height > s.host.top!!.window.decorView.height / 2)
        s.tapText("Parents (") // a parent taken out of the class: the row's box, then the remove button
        // Only rows currently attached to the RecyclerView are scanned, matched by name_parents
        // formatted with the student's name; a row scrolled out of view is not found.
        fun row() = (s.view("rv_member_list") as RecyclerView).let { rv -> (0 until rv.childCount).map(rv::getChildAt) }
            .firstOrNull { it.findViewById<TextView>(R.id.tv_user_name)?.text == s.host.app.getString(R.string.name_parents, "Student Park") }
        assertTrue("parents: ${s.texts()}", s.host.idle(3_000) { row() != null })
        s.touch(row()!!.findViewById<View>(R.id.cb_check)!!, "Parent Lee's box")
        s.tapText(s.host.app.getString(R.string.class_member_remove))
        s.tapText(s.host.app.getString(R.string.yes))
        // The check is the same as after leaving the class, except that here the teacher removed
        // parent1.
        assertTrue("still a member", s.host.idle(5_000) { s.records("clazzSubscribes").none { it.toString().contains(s.uid("parent1")) } })
    }

    @Test
    fun teacherOpensAParentMembersAccount() {
        openClass("teacher1")
        s.openMenu()
        s.tap("ll_class_members")
        s.tapText("Parents (") // the members' second tab
        assertTrue("parents: ${s.texts()}", s.sees("Parent Lee"))
        assertTrue(s.tapText("Parent Lee") is ParentsAccountActivity)
        assertTrue("parent account: ${s.texts()}", s.sees("Parent Lee") && s.sees("StudentPark"))
        val title = s.view("toolbar_title") as TextView // the toolbar names the screen
        // The title is compared with the resource string, not a literal, so the check holds in any
        // locale.
        assertTrue("the title reads \"${title.text}\"", title.isShown && title.text.toString() == s.host.app.getString(R.string.parents_account_title))
        s.type("et_child_name", "Minji")
        s.tap("tv_selected_child_number")
        (s.view("num_picker") as NumberPicker).value = 7
        s.tap("btn_yes")
        s.tapText(s.host.app.getString(R.string.save))
        // This is a lambda, so each call reads the records again; first throws
        // NoSuchElementException if parent1 has no subscription.
        val sub = { s.records("clazzSubscribes").first { it.toString().contains(s.uid("parent1")) } }
        // Both fields must match in the same poll, and the class number is stored as the string
        // "7".
        assertTrue("not saved: ${sub()}", s.host.idle(5_000) { sub()["memberChildName"]?.asString == "Minji" && sub()["memberClassNumber"]?.asString == "7" })
    }

    @Test
    fun inviteShowsTheClassInviteCode() {
        openClass("teacher1")
        s.openMenu()
        assertTrue(s.tap("ll_class_invite") is InviteActivity)
        // The code comes from the class record named Class 3-1; a record without classInviteCode
        // makes get return null, and asString then throws.
        val code = s.records("clazzes").first { it.get("className")?.asString == "Class 3-1" }.get("classInviteCode").asString
        assertTrue("invite code $code not in ${s.texts()}", s.sees(code))
        assertTrue(s.tap("layout_send_invitation_in_free_text") is SendInvitationActivity)
    }

    @Test
    fun classSettingsShowTheClass() {
        openClass("teacher1")
        s.openMenu()
        assertTrue(s.tap("ll_class_setting") is ClassSettingActivityV2)
        assertTrue("settings: ${s.texts()}", s.sees("Hand over and leave class"))
        s.tapText(s.host.app.getString(R.string.class_setting_btn_disable))
        s.tapText(s.host.app.getString(R.string.yes))
        // The deactivation is read back from the server's class record, and only then must the
        // screen offer the enable button.
        assertTrue("not deactivated", s.host.idle(5_000) { s.send("GET", "/clazzes/${s.classId}")["classStatus"].asString == "DEACTIVATE" })
        assertTrue("settings: ${s.texts()}", s.sees(s.host.app.getString(R.string.class_setting_btn_enable)))
    }

    @Test
    fun ownerHandsTheClassOverAndLeaves() {
        s = SessionOnStandIn("teacher1")
        // Creates teacher2 and keeps its currentId for the subscription and for the ownership
        // checks at the end.
        val han = s.post("/users", """{"loginId":"teacher2","userName":"Teacher Han","userType":"TEACHER"}""")["currentId"].asString
        val cid = s.classId // the class leaves the app's list with its owner
        // Han joins as an accepted MANAGER before the class opens, so he is a member by the time
        // the handover starts.
        s.post("/clazzSubscribes", """{"clazz":"$cid","user":"$han","memberRole":"MANAGER","memberStatus":"ACCEPT","userType":"TEACHER"}""")
        s.openClass()
        s.openMenu()
        s.tap("ll_class_setting")
        s.tapText(s.host.app.getString(R.string.class_setting_btn_class_withdrawal_owner))
        s.tapText(s.host.app.getString(R.string.confirm))
        s.tapText("Teacher Han") // the successor's row in the picker
        s.listOnPanel() // the picker of the new owner
        s.tapText(s.host.app.getString(R.string.new_owner_after_unsubscribe))
        assertTrue("not left: ${s.texts()}", s.sees(s.host.app.getString(R.string.class_unsubscribe_completed)))
        s.tapText(s.host.app.getString(R.string.confirm))
        // The wait passes once any activity other than the settings screen is on top.
        assertTrue("the settings stay: ${s.host.top}", s.host.idle(5_000) { s.host.top !is ClassSettingActivityV2 })
        assertTrue(s.send("GET", "/clazzes/$cid")["classOwner"].toString().contains(han))
        // single fails if han has no subscription or more than one, and the one he has must now
        // read OWNER.
        assertEquals("the new owner's subscription", "OWNER", s.records("clazzSubscribes").single { it["user"].asJsonObject["currentId"].asString == han }["memberRole"].asString)
        assertTrue(s.records("clazzSubscribes").none { it["user"].asJsonObject["currentId"].asString == s.uid("teacher1") })
        classTabShows(s.host.app.getString(R.string.empty_my_class_msg)) // teacher1's last class: the empty message alone
    }

    @Test
    fun teacherSwitchesTheSchoolForms() {
        openClass("teacher1")
        s.openMenu()
        val menu = s.view("rv_menu") as RecyclerView
        // Scrolling to the last item lays out the end of the menu so its last rows can be found.
        // An empty menu would make this index -1.
        menu.scrollToPosition(menu.adapter!!.itemCount - 1) // the user scrolls the menu down to "수업도구"
        assertTrue("menu: ${s.texts()}", s.sees("수업도구"))
        assertTrue(s.tap("btn") is ClassManagementSettingActivity)
        assertEquals("Application form", (s.view("sw_school_form") as CompoundButton).text.toString())
        // Waiting first lets the switch show the loaded setting, so the state read next is the one
        // the tap flips.
        s.host.idle(1_000) // the class's settings load
        val shown = (s.view("sw_school_form") as CompoundButton).isChecked
        s.tap("sw_school_form")
        assertTrue("not saved: ${s.records("clazzes").first()}", s.host.idle(10_000) {
            // The stored applyUsed must be the opposite of the state read before the tap. A
            // missing field gives null, and the poll keeps failing until it times out.
            s.records("clazzes").first { it.get("className")?.asString == "Class 3-1" }.get("applyUsed")?.asBoolean == !shown
        })
    }

    @Test
    fun memberOpensTheClassCalendar() {
        openClass("parent1")
        s.openMenu()
        assertTrue(s.tap("ll_class_member_calendar") is MainCalendarActivity)
        val today = LocalDate.now()
        // monthValue has no leading zero, so the third month of a year appears as .3 after the
        // year.
        assertTrue("calendar: ${s.texts()}", s.sees("${today.year}.${today.monthValue}"))
        val grid = s.view("rv_calendar") as RecyclerView
        val cells = (0 until grid.childCount).map { grid.getChildAt(it) }
        assertTrue("the month's ${grid.adapter!!.itemCount} cells, ${cells.size} laid out in ${grid.height}px",
            grid.isShown && cells.size == grid.adapter!!.itemCount && cells.map { it.left }.distinct().size == 7)
        val days = cells.mapNotNull { it.findViewById<android.widget.TextView>(com.evvotec.app.hiclass.android.R.id.tv_day)?.text?.toString() }
        assertTrue("the day numbers: $days", "${today.dayOfMonth}" in days)
        // single throws unless exactly one view carries Wednesday's title. That title must fit on
        // one line with its whole text drawn.
        val wednesday = ArrayList<View>().also { grid.findViewsWithText(it, s.host.app.getString(R.string.wednesday), View.FIND_VIEWS_WITH_TEXT) }.single() as TextView
        assertTrue("\"${wednesday.text}\" reads ${(0 until wednesday.lineCount).map { wednesday.text.substring(wednesday.layout.getLineStart(it), wednesday.layout.getLineEnd(it)) }} in ${wednesday.width}px",
            wednesday.lineCount == 1 && wednesday.layout.getLineEnd(0) == wednesday.text.length)
        val titles = listOf(R.string.sunday, R.string.monday, R.string.tuesday, R.string.wednesday, R.string.thursday, R.string.friday, R.string.saturday)
            .map { day -> ArrayList<View>().also { grid.findViewsWithText(it, s.host.app.getString(day), View.FIND_VIEWS_WITH_TEXT) }.single() as TextView }
        // The drawn span of each title on screen is its left edge plus left padding, then the
        // layout's line left and right. Sorting by start puts neighbouring titles side by side.
        val drawn = titles.associateWith { t -> (IntArray(2).also(t::getLocationOnScreen)[0] + t.totalPaddingLeft).let { x -> x + t.layout.getLineLeft(0)..x + t.layout.getLineRight(0) } }
            .entries.sortedBy { it.value.start }
        // This is 2dp in pixels, so at density 3 it is 6px.
        val gap = 2 * s.host.app.resources.displayMetrics.density
        assertTrue("the weekday titles run together: ${drawn.map { (t, x) -> "${t.text} ${x.start}..${x.endInclusive} in ${t.width}px" }}",
            drawn.map { it.value }.zipWithNext().all { (a, b) -> b.start - a.endInclusive >= gap })
    }
}
