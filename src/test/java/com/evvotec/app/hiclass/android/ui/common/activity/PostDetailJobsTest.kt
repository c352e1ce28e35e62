/*
 * Opens class posts and a school notice in their detail screens as a parent or a teacher. Reads,
 * readers, likes, comments, attachments, translation and sharing are checked on screen and in the
 * server's records. Most tests go through open: it signs in, has the teacher post, runs an
 * optional setup with the new post's id, opens the post and waits for its page. page finds the
 * detail WebView by its last loaded URL and fetches that URL to read the HTML. tapFileLink passes
 * a link's onclick arguments straight to the AOSHandler bridge.
 */
package com.evvotec.app.hiclass.android.ui.common.activity

import android.view.View
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.net.model.TranslateLanguageCode
import com.evvotec.app.hiclass.android.refactoring.model.ChatShareModel
import com.evvotec.app.hiclass.android.extlib.imagepicker.ui.gallery.ImageVideoViewerActivity
import com.evvotec.app.hiclass.android.refactoring.ui.common.pdfviewer.PdfViewerActivity
import com.evvotec.app.hiclass.android.refactoring.ui.common.share.ShareBundleMessageActivity
import com.evvotec.app.hiclass.android.refactoring.ui.common.share.ShareSelectMemberActivity
import com.evvotec.app.hiclass.android.refactoring.ui.post.ReadConfirmationActivity
import com.evvotec.app.hiclass.android.refactoring.ui.post.UnreadTargetSendPushActivity
import com.evvotec.app.hiclass.android.refactoring.ui.post.details.SchoolNoticeDetailActivityV2
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** A class post (and a school notice) opened from where the user finds it. */
@RunWith(RobolectricTestRunner::class)
class PostDetailJobsTest {
    /**
     * Each test assigns it, either directly or through open, before tearDown reads it.
     */
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    /** [loginId] opens the teacher's [type] post on [board] from the class home. */
    private fun open(loginId: String, type: String, board: String, title: String, extra: String = "", before: (String) -> Unit = {}): String {
        s = SessionOnStandIn(loginId)
        val id = s.teacherPost(type, board, title, extra)
        // Runs after the post exists but before the app opens it, so comments, likes or other
        // posts made here are on the server when the screen loads.
        before(id)
        s.openClass()
        s.openPost(title, board)
        // check, not an assertion: a missing title stops the test as a failed setup before its own
        // checks run.
        check(s.sees(title)) { "the post is not shown: ${s.texts()}" }
        s.host.pageLoads()
        return id
    }

    /** The post's page that the detail WebView was asked for (GET /posts/{id}/html2), as the browser gets it. */
    private fun page(path: String = "/html2"): Pair<WebView, String> {
        var web: WebView? = null
        // Every poll searches the top activity's WebViews. The predicate stores the first whose
        // last loaded URL contains path, and turns true once one is found.
        s.host.idle(10_000) { web = s.host.webViews(s.host.top!!.window.decorView).firstOrNull { shadowOf(it).lastLoadedUrl?.contains(path) == true }; web != null }
        val url = shadowOf(web ?: error("no post page was loaded")).lastLoadedUrl
        // The HTML is read by fetching the loaded URL again with URL.readText, a plain GET.
        return web!! to URL(url).readText()
    }

    /** The user taps the file's link on the page: the browser runs its onclick, a call of the app's AOSHandler bridge. */
    private fun tapFileLink(web: WebView, html: String, name: String) {
        // Captures the three quoted arguments of the AOSHandler.onClicked call whose link text is
        // exactly the file name. The name is escaped so that its dot matches only a dot.
        val call = Regex("AOSHandler\\.onClicked\\('([^']*)','([^']*)','([^']*)'\\)\">${Regex.escape(name)}<").find(html)
            ?: error("no link to $name on the page: $html")
        // The object registered on this WebView under the AOSHandler name is cast to the detail
        // screen's bridge and called with those arguments.
        val bridge = shadowOf(web).getJavascriptInterface("AOSHandler") as BaseDetailActivityV2.PostBridge
        bridge.onClicked(call.groupValues[1], call.groupValues[2], call.groupValues[3])
        s.host.idle(500)
    }

    /**
     * The readers of one post: the user ids of postReadUsers records whose post currentId matches.
     * Records without a post object are dropped by the safe calls.
     */
    private fun readers(post: String): List<String> = s.records("postReadUsers")
        .filter { it["post"]?.asJsonObject?.get("currentId")?.asString == post }.map { it["user"].asJsonObject["currentId"].asString }

    @Test
    fun parentReadsTheNoticeAndIsMarkedRead() {
        val id = open("parent1", "NOTE", "Notice", "Field trip")
        // Comparing with a one-element list also fails if the read was stored twice.
        assertTrue("the read never reached the server", s.host.idle(5_000) { readers(id) == listOf(s.uid("parent1")) })
    }

    @Test
    fun parentReadsTheSchoolNoticeAndIsMarkedRead() {
        s = SessionOnStandIn("parent1")
        // The school's id comes from the class record, so the notice's parentUri points at the
        // school rather than the class.
        val school = s.send("GET", "/clazzes/${s.classId}")["school"].asJsonObject["currentId"].asString
        val id = s.post("/posts", """{"postType":"NOTICE","postTitle":"Winter break","postContent":"<p>From Monday</p>","postStatus":"COMPLETE",
            "parentUri":"${s.server.baseUrl()}/schools/$school","posted":${System.currentTimeMillis()}}""")["currentId"].asString
        s.tap("btn_navi_class")
        (s.view("rv_my_class_school") as RecyclerView).smoothScrollToPosition(1) // the user swipes to the school's card, after the class's
        s.tapRow("rv_my_class_school", 1)
        assertTrue(s.openPost("Winter break") is SchoolNoticeDetailActivityV2)
        assertTrue("the read never reached the server", s.host.idle(5_000) { readers(id) == listOf(s.uid("parent1")) })
    }

    @Test
    fun teacherSeesWhoReadTheNotice() {
        // The two extra notices are posted while the parent is still signed in, so the parent
        // never opens them. Their pushTarget, ALL or TEACHER, sets who the readers screen lists.
        val id = open("parent1", "NOTE", "Notice", "Field trip", ""","pushTarget":"ALL"""") { // the parent reads it on their phone
            s.teacherPost("NOTE", "Notice", "Swim class", ""","pushTarget":"ALL"""") // two notices nobody has read
            s.teacherPost("NOTE", "Notice", "Staff meeting", ""","pushTarget":"TEACHER"""")
        }
        assertTrue("the read never reached the server", s.host.idle(5_000) { readers(id) == listOf(s.uid("parent1")) })
        s.signInAs("teacher1")
        s.openClass()
        s.openPost("Staff meeting", "Notice") // no other teacher is a member: the popup
        s.host.pageLoads()
        s.tap("btn_read")
        assertTrue("no popup: ${s.texts()}", s.sees("There are no members in this class."))
        s.tapText(AppMain.instance.getString(R.string.confirm))
        s.tapToolbarBack()
        s.openPost("Swim class") // the members it is for, none of whom has read it
        s.host.pageLoads()
        s.tap("btn_read")
        assertTrue("no readers screen: ${s.texts()}", s.host.idle(5_000) { s.host.top is ReadConfirmationActivity } && s.sees("Student Park"))
        s.tapToolbarBack()
        s.tapToolbarBack()
        s.openPost("Field trip", "Notice")
        s.host.pageLoads()
        // The post's read count must reach 1, the parent who opened it.
        assertTrue("read count: ${s.texts()}", s.host.idle(5_000) { (s.view("bound_view_9") as TextView).text.toString() == "1" })
        s.tap("btn_read")
        assertTrue("readers: ${s.texts()}", s.sees("Parent Lee"))
        val list = s.view("rv_users") as RecyclerView
        // The readers list must be showing and take more than half the window's height.
        assertTrue("the readers get ${list.height}px", list.isShown && list.height > s.host.top!!.window.decorView.height / 2)
        // Rows are matched by a name text ending in the member's name in brackets. first() fails
        // if no laid-out row matches.
        fun row(name: String) = (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.bound_view_1)!!.text.endsWith("($name)") }
        assertEquals("Not read", row("Student Park").findViewById<TextView>(R.id.tv_unidentified)!!.takeIf { it.isShown }?.text.toString())
        s.tap("cb_unread") // those who have not read it, reminded by a push
        val ticked = (0 until list.childCount).map { list.getChildAt(it) } // the teacher's own row is always ticked, and can't be changed
            .filter { it.findViewById<CheckBox>(R.id.cb_check)!!.let { cb -> cb.isEnabled && cb.isChecked } }.map { it.findViewById<TextView>(R.id.bound_view_1)!!.text.toString() }
        // Requiring an enabled box leaves out the teacher's own row, so only the single unread
        // member remains.
        assertTrue("ticked as unread: $ticked", ticked.size == 1 && ticked[0].startsWith("Student Park"))
        s.touch(row("Parent Lee").findViewById(R.id.cb_check)!!, "Parent Lee's box") // and one who has read it
        val chips = s.view("rv_selected") as RecyclerView // the picked members, side by side within the screen
        assertTrue("picked: ${chips.childCount}", s.host.idle(5_000) { chips.childCount == 2 })
        // Each chip's horizontal span in window pixels, from its x position and width, sorted left
        // to right. Chips at x 16 with width 100 and x 124 with width 90 give 16..115 and
        // 124..213.
        val spans = (0 until 2).map { chips.getChildAt(it) }.map { IntArray(2).also(it::getLocationInWindow)[0].let { x -> x until x + it.width } }.sortedBy { it.first }
        // Both chips must have width, start inside the window, not overlap, and end before the
        // window's right edge.
        assertTrue("chips at $spans", spans.none { it.isEmpty() } && spans[0].first >= 0 && spans[0].last < spans[1].first && spans[1].last < s.host.top!!.window.decorView.width)
        assertTrue(s.tap("btn_send_push") is UnreadTargetSendPushActivity)
        assertTrue(s.tapToolbarBack() is ReadConfirmationActivity) // the toolbar's Back: the readers again
    }

    @Test
    fun teacherSeesWhoReadANoticeSentWithoutPushTarget() { // a notice written with no push target is for everyone
        val id = open("parent1", "NOTE", "Notice", "Lunch duty")
        assertTrue("the read never reached the server", s.host.idle(5_000) { readers(id) == listOf(s.uid("parent1")) })
        s.signInAs("teacher1")
        s.openClass()
        s.openPost("Lunch duty", "Notice")
        s.host.pageLoads()
        s.tap("btn_read")
        assertTrue("no readers screen: ${s.texts()}", s.host.idle(5_000) { s.host.top is ReadConfirmationActivity } && s.sees("Parent Lee"))
    }

    @Test
    fun boardPostPageShowsItsText() {
        open("parent1", "BOARD", "Board", "Class rules")
        val (_, html) = page()
        // Both the heading and the body paragraph of the served page must carry the title.
        assertTrue(html, html.contains("<h1>Class rules</h1>") && html.contains("<p>Class rules</p>"))
    }

    @Test
    fun albumPhotoOpensInTheViewer() {
        s = SessionOnStandIn("parent1")
        val photo = s.upload("sports-day.png", "image/png", ByteArray(64) { it.toByte() })
        s.teacherPost("ALBUM", "Album", "Sports day", ""","files":[$photo]""")
        s.openClass()
        s.openPost("Sports day", "Album")
        val (web, html) = page()
        tapFileLink(web, html, "sports-day.png")
        assertTrue("no viewer: ${s.host.top}", s.host.idle(5_000) { s.host.top is ImageVideoViewerActivity })
        val viewer = s.host.top!!
        s.tap("iv_btn_close")
        // The viewer is held by reference, because once it closes the top activity changes;
        // closing shows as it finishing.
        assertTrue("the viewer stays open", s.host.idle(5_000) { viewer.isFinishing })
    }

    @Test
    fun pdfAttachmentOpensInThePdfViewer() {
        s = SessionOnStandIn("parent1")
        val pdf = s.upload("menu.pdf", "application/pdf", "%PDF-1.4\n%%EOF\n".toByteArray())
        s.teacherPost("NOTE", "Notice", "Lunch menu", ""","files":[$pdf]""")
        s.openClass()
        s.openPost("Lunch menu", "Notice")
        val (web, html) = page()
        tapFileLink(web, html, "menu.pdf")
        assertTrue("no PDF viewer: ${s.host.top}", s.host.idle(5_000) { s.host.top is PdfViewerActivity })
        // The viewer's intent extras, printed as text, must include the file's path.
        assertTrue(s.host.top!!.intent.extras.toString(), s.host.top!!.intent.extras.toString().contains("/menu.pdf"))
    }

    @Test
    fun commentWriterIsOfferedEdit() {
        open("parent1", "BOARD", "Board", "Field trip", ""","postCommentUsed":true""") {
            s.post("/postComments", """{"post":"$it","user":"${s.uid("parent1")}","comment":"See you there"}""")
        }
        assertTrue("comment: ${s.texts()}", s.sees("See you there"))
        s.tap("btn_action")
        val popup = shadowOf(s.host.app).latestPopupWindow ?: error("no comment menu")
        // Collects the text of every TextView in the popup, depth first.
        fun texts(v: View): List<String> = if (v is TextView) listOf(v.text.toString()) else if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()
        assertTrue(texts(popup.contentView).toString(), texts(popup.contentView).contains("Edit"))
    }

    @Test
    fun likeCountShowsWhoLiked() {
        // student1's like is stored before the parent opens the post, so the count should read 1.
        open("parent1", "NOTE", "Notice", "Field trip") { s.post("/userLikes", """{"post":"$it","user":"${s.uid("student1")}"}""") }
        assertTrue("like count: ${s.texts()}", s.host.idle(5_000) { (s.view("tv_like_count") as TextView).text.toString() == "1" })
        s.tap("tv_like_count")
        assertTrue("likes: ${s.texts()}", s.sees("Student Park"))
    }

    @Test
    fun translationShowsTheTextInTheLanguageChosen() {
        open("parent1", "NOTE", "Notice", "Field trip")
        s.tap("tv_translate")
        s.host.idle(1_000)
        val (_, html) = page("/postTranslates/")
        // The bracketed prefix is the language code from the app's settings, so the page must be
        // in that language.
        assertTrue(html, html.contains("<h1>[${AppMain.prefs.appLanguage}] Field trip</h1>")) // the language chosen in the settings
        s.host.pageLoads("/postTranslates/")
        // another language, chosen from the post: the languages are offered, and the next translation is in the one picked
        s.tap("tv_language")
        s.tapText(TranslateLanguageCode.JA.displayName)
        s.host.pageLoads("/posts/") // the original page again, until it is translated
        s.tap("tv_translate")
        // The second translation is found by the ja language parameter in its URL.
        val (_, japanese) = page("_langType=ja")
        assertTrue(japanese, japanese.contains("<h1>[ja] Field trip</h1>"))
    }

    @Test
    fun shareCarriesTheClassName() {
        open("teacher1", "NOTE", "Notice", "Field trip")
        assertTrue(s.tap("menu_share") is ShareSelectMemberActivity)
        // The share screen gets the post as a serialized ClassPostModel, and its category must be
        // the class's name.
        val shared = s.host.top!!.intent.getSerializableExtra("extra_post_data") as ChatShareModel.ClassPostModel
        assertEquals("Class 3-1", shared.category) // the post's class, by its name
        s.tapText("Conversations") // the class's members, as /chatUsers answers them for this class
        assertTrue("no class members to share with: ${s.texts()}", s.sees("Parent Lee"))
        s.tap("cb_all") // the whole class: the teacher is asked how to send it
        s.tap("btn_confirm")
        assertTrue(s.tapText(s.host.app.getString(R.string.share_send_bundle)) is ShareBundleMessageActivity)
    }
}
