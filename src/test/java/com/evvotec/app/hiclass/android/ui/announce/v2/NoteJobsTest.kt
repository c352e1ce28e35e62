package com.evvotec.app.hiclass.android.ui.announce.v2

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.fcm.HiClassMessagingService
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.refactoring.ui.post.NewClassDetailActivity
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import com.evvotec.app.hiclass.android.ui.clazz.write.PostWriteSettingActivity
import com.evvotec.app.hiclass.android.ui.common.editor.HtmlTagHandler
import com.evvotec.app.hiclass.android.ui.common.editor.PostFilesAdapter
import com.evvotec.app.hiclass.android.ui.common.editor.TagConstants
import com.evvotec.app.hiclass.android.ui.common.editor.attrs.HiclassStyleAttributes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.google.firebase.messaging.RemoteMessage
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.xml.sax.helpers.AttributesImpl

/** Write a class notice with its options, read it (commenting on it is CommentJobsTest's). */
@RunWith(RobolectricTestRunner::class)
class NoteJobsTest {
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    @Test
    fun teacherWritesANotice() {
        s = SessionOnStandIn("teacher1")
        val notice = s.boardId("Notice")
        s.post("/boards/$notice", """{"isUsedFolder":true}""")
        s.post("/boardFolders/add", """{"boardId":"$notice","folderName":"Trips","sortNo":2,"isDefault":false}""")
        s.openClass()
        // The write button shows once a board's tab is selected: another tab, then Notice's.
        s.tapText("Album")
        s.tapText("Notice")
        assertTrue(s.tap("iv_floating") is NoteWriteActivityV2)
        s.type("et_title", "Field trip")
        s.type("et_contents", "Bring lunch")
        s.tap("v_folder") // the board keeps its posts in folders
        s.tapText("Trips")
        // The writing options, where the notice is pinned to the top (a change given up with Cancel is not kept)
        assertTrue(s.tap("iv_editor_setting") is PostWriteSettingActivity)
        assertTrue("the options have no words: ${s.texts()}", s.sees(s.host.app.getString(R.string.post_add_top)))
        s.tap("bound_view_3") // the switch beside "Pin to top"
        assertTrue(s.tap("tv_cancel") is NoteWriteActivityV2)
        s.tap("iv_editor_setting")
        assertFalse("the cancelled pin is kept", (s.view("bound_view_3") as CompoundButton).isChecked)
        s.tap("bound_view_3")
        s.tap("tv_complete")
        s.tap("tv_complete")
        s.tapRow("rv_list", 0) // "Post now"
        assertTrue("notice not posted: ${s.texts()}", s.host.idle(10_000) { s.records("posts").any { it.get("postTitle")?.asString == "Field trip" } })
        val post = s.records("posts").first { it.get("postTitle").asString == "Field trip" }
        assertEquals("NOTE", post.get("postType").asString)
        assertTrue(post.get("postContent").asString.contains("Bring lunch"))
        assertTrue("not pinned: $post", post.get("postPin")?.asBoolean == true)
        assertEquals("Trips", s.send("GET", "/posts/${post.get("currentId").asString}")["folder"].asJsonObject["folderName"].asString)
        fun chosen() = (s.view("folder_container") as ViewGroup).let { fc -> (0 until fc.childCount).map(fc::getChildAt) } // the folder chips
            .filter { it.findViewById<View>(R.id.cl_folder)?.isSelected == true }.map { it.findViewById<TextView>(R.id.tv_folder_name)?.text.toString() }
        assertTrue("the class home does not turn to Trips, where the notice went", s.host.idle(5_000) { s.host.top is NewClassDetailActivity && chosen() == listOf("Trips") })
        assertTrue("the notice is not shown: ${s.texts()}", s.sees("Field trip"))
    }

    /** Two spaces typed in a row reach the notice as a space and a no-break space, which a page shows both of; the editor keeps what was typed. */
    @Test
    fun teacherWritesTwoSpacesInARow() {
        s = SessionOnStandIn("teacher1")
        s.openClass()
        s.tapText("Album")
        s.tapText("Notice")
        val write = s.tap("iv_floating") as NoteWriteActivityV2
        s.type("et_title", "Lunch")
        s.type("et_contents", "Bring  lunch")
        s.tap("tv_complete")
        s.tapRow("rv_list", 0) // "Post now"
        assertTrue("notice not posted: ${s.texts()}", s.host.idle(10_000) { s.records("posts").any { it.get("postTitle")?.asString == "Lunch" } })
        val content = s.records("posts").first { it.get("postTitle").asString == "Lunch" }.get("postContent").asString
        assertTrue(content, content.contains("Bring \u00A0lunch"))
        assertEquals("the editor's text, as a failed post leaves it", "Bring  lunch", write.findViewById<TextView>(R.id.et_contents)!!.text.toString())
    }

    /** A file's close button on the write screen tapped twice before its row has left the list (the row called directly: a finger's
     *  second tap within the row's removal comes sooner than the host's taps): the second tap changes nothing. */
    @Test
    fun aSecondTapOnARemovedFilesCloseChangesNothing() {
        s = SessionOnStandIn(null) // the app started; the row is made as the write screen's file list makes it
        val files = PostFilesAdapter(object : PostFilesAdapter.OnFileClickListener { override fun onClickedMultipleImageSection(images: List<File>) = Unit })
        files.notifyAddDocument(File(fileName = "plan.pdf", fileContentType = "application/pdf"))
        val row = files.onCreateViewHolder(RecyclerView(s.host.app).apply { layoutManager = LinearLayoutManager(s.host.app) }, files.getItemViewType(0))
        files.onBindViewHolder(row, 0)
        repeat(2) { row.itemView.findViewById<View>(R.id.iv_close)!!.performClick() }
        assertEquals(0, files.itemCount)
    }

    /** Text of an edited post whose span has a class as well as a colour, given another colour (the editor's merge called directly,
     *  as its colour button does): only the style changes. */
    @Test
    fun aNewColourOnASpanWithAClassChangesItsStyleOnly() {
        s = SessionOnStandIn(null) // the app started; the editor's attributes are read as it reads a post's span
        val span = AttributesImpl().apply {
            addAttribute("", "class", "class", "CDATA", "fr-emphasis")
            addAttribute("", "style", "style", "CDATA", "color: #ff0000;")
        }
        val merged = HiclassStyleAttributes(span).merge(TagConstants.Span.SpanStyle.Color("#0000ff"))
        assertEquals("color:#0000ff;", merged.getValue("style"))
        assertEquals("fr-emphasis", merged.classAttr)
    }

    /** A post's text in a span with a class beginning with "color" (no colon), read as the editor reads a post: the text and its colour load. */
    @Test
    fun aSpanWithAColourNamedClassLoadsInTheEditor() {
        s = SessionOnStandIn(null) // the app started; the editor's converter reads the post's HTML
        val text = HtmlTagHandler.fromHtml(s.host.app, """<p><span class="colored" style="color: #ff0000;">Bring lunch</span></p>""", null, 100, null)
        assertTrue("text: $text", text.contains("Bring lunch"))
        assertEquals(listOf(0xffff0000.toInt()), text.getSpans(0, text.length, ForegroundColorSpan::class.java).map { it.foregroundColor })
    }

    /** A notice the teacher wrote, opened by the parent from the class home's list. */
    @Test
    fun parentReadsTheNotice() {
        s = SessionOnStandIn("parent1")
        s.teacherPost("NOTE", "Notice", "Field trip")
        s.openClass()
        assertTrue(s.openPost("Field trip") is NoteDetailActivityV2)
        assertTrue("notice not shown: ${s.texts()}", s.sees("Field trip"))
        val page = s.view("rv_content")
        assertTrue("the page gets ${page.height}px", page.isShown && page.height > s.host.top!!.window.decorView.height * 3 / 4)
    }

    /** A class the parent joined after the app loaded its classes: its notice, opened from the push, shows once the classes are reloaded. */
    @Test
    fun parentOpensANoticeOfANewlyJoinedClassFromItsPush() {
        s = SessionOnStandIn("parent1")
        val clazz = s.post("/clazzes", """{"className":"Class 3-2","classYear":"2026","classGrade":"3","classBan":"2","classOwner":"${s.uid("teacher1")}"}""")["currentId"].asString
        s.post("/clazzSubscribes", """{"clazz":"$clazz","user":"${s.uid("parent1")}","memberRole":"MEMBER","memberStatus":"ACCEPT","userType":"PARENTS","memberChildName":"Student Park"}""")
        val board = s.send("GET", "/clazzes/$clazz/board").getAsJsonObject("_embedded").getAsJsonArray("boardList")
            .map { it.asJsonObject }.first { it["boardName"].asString == "Notice" }["boardId"].asString
        val id = s.post("/posts", """{"postType":"NOTE","postTitle":"Welcome to 3-2","postContent":"<p>Welcome</p>","postStatus":"COMPLETE","version":"V2",
            "parentUri":"${s.server.baseUrl()}/clazzes/$clazz","boardId":"$board","insertedUser":"${s.uid("teacher1")}","posted":${System.currentTimeMillis()}}""")["currentId"].asString
        shadowOf(s.host.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.setupService(HiClassMessagingService::class.java)
            .onMessageReceived(RemoteMessage(bundleOf("messageCode" to "postNote", "postId" to id, "version" to "V2", "title" to "Welcome to 3-2", "body" to "New notice")))
        val notifications = shadowOf(s.host.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        assertTrue("no notification", s.host.idle(10_000) { notifications.allNotifications.isNotEmpty() })
        s.open(shadowOf(notifications.allNotifications.first().contentIntent).savedIntent, "Welcome to 3-2")
        assertTrue(s.host.top is NoteDetailActivityV2)
        assertTrue("the notice's page is not loaded", s.host.idle(10_000) { s.host.webViews(s.host.top!!.window.decorView).any { shadowOf(it).lastLoadedUrl?.contains("/posts/$id/html2") == true } })
    }

    /** A notice of the older post version opens the V1 screen, whose page fills the screen below the toolbar. */
    @Test
    fun parentReadsAnOlderNotice() {
        s = SessionOnStandIn("parent1")
        val id = s.teacherPost("NOTE", "Notice", "Field trip", ""","version":"V1","pushTarget":"ALL"""")
        s.openClass()
        assertTrue(s.openPost("Field trip") is com.evvotec.app.hiclass.android.ui.announce.AnnounceDetailActivity)
        assertTrue("notice not shown: ${s.texts()}", s.sees("Teacher Kim")) // its writer above the page
        assertTrue("no class-name line: ${s.texts()}", s.sees("Class 3-1") && (s.view("tv_name") as TextView).text.toString() == "Class 3-1")
        val page = s.view("sv_scroller")
        assertTrue("the page gets ${page.height}px", page.isShown && page.height > s.host.top!!.window.decorView.height * 3 / 4)
        // the WebView asked for the post's page is the screen's own, not the translation box's (it holds another wv_contents)
        val web = (s.host.webViews(page) - s.host.webViews(s.view("v_translate")).toSet()).single()
        s.pageShows("<p>Field trip</p>", web = web)
        assertEquals("${s.server.baseUrl()}/v2/posts/$id/content", shadowOf(web).lastLoadedUrl)
    }
}
