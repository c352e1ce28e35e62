/*
 * Drives comment flows on notice and event detail screens and checks each outcome on screen and in
 * the server's postComments or postCommentReports records. parentComments seeds a parent's
 * comments straight on the server, and each one's backdated insertedTimestamp fixes its place in
 * the thread before the screen opens. tapInPopup works the "more" menus: it searches the latest
 * popup's view tree for a label and touches the clickable row around it. previewsShown reads the
 * comment bar's attachment previews, resolving their ids by name at run time.
 */
package com.evvotec.app.hiclass.android.ui.common.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.refactoring.ui.attendance.DocumentsOnDevice
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import com.evvotec.app.hiclass.android.ui.announce.AnnounceDetailActivity
import com.evvotec.app.hiclass.android.ui.announce.v2.NoteDetailActivityV2
import com.evvotec.app.hiclass.android.ui.event.EventDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Comment with a sticker and with a file, edit a comment, report a comment. */
@RunWith(RobolectricTestRunner::class)
class CommentJobsTest {
    /**
     * Every test assigns it first; tearDown closes it, and reading it unassigned throws.
     */
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    /** parent1's comment on a post, as the server stores what their app sent a moment before. */
    private fun parentComments(post: String, text: String, ago: Long = 1_000) =
        s.post("/postComments", """{"post":"$post","user":"${s.uid("parent1")}","comment":"$text","insertedUser":"${s.uid("parent1")}",
            "writeUser":{"userId":"${s.uid("parent1")}","userName":"Parent Lee","userType":"PARENTS"},"depth":0,"childCommentCount":0,
            "insertedTimestamp":${System.currentTimeMillis() - ago}}""")

    /** The user's tap on [text] in the popup menu that is showing (a comment's or a post's "more" menu). */
    private fun tapInPopup(text: String) {
        // Robolectric's application shadow reports the most recently shown popup. With none, the
        // helper stops with an error instead of touching some other view.
        val popup = shadowOf(s.host.app).latestPopupWindow ?: error("no popup menu")
        // Depth-first search. A TextView whose whole text equals the label is returned, a
        // ViewGroup is searched child by child with the first hit winning, and any other view
        // yields null.
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // The popup's rows may be filled in after it shows, so the search is retried for up to a
        // second. The wait's result is not checked here, because the next line raises a clear
        // error when nothing matches.
        s.host.idle(1_000) { find(popup.contentView) != null }
        var row = find(popup.contentView) ?: error("no \"$text\" in the popup")
        // The matching text view may carry no click listener itself, so the walk goes up through
        // its parents to the row that handles the click.
        while (!row.hasOnClickListeners()) row = row.parent as View
        // A popup's views sit in their own window, outside the activity's content, so the row is
        // touched as a view object.
        s.touch(row, "\"$text\"")
        s.host.idle(500)
    }

    /** The attachment previews (picture, file row and their delete buttons) that show in the comment bar [bar]. */
    private fun previewsShown(bar: String) = listOf("iv_thumb", "btn_reply_attach_image_del", "tv_reply_attach_filename", "btn_reply_attach_file_del")
        .filter { s.view(bar).findViewById<View>(s.host.app.resources.getIdentifier(it, "id", s.host.app.packageName))!!.isShown }

    /**
     * On a V2 notice, sends a sticker comment and then a comment with a file. Each is checked in
     * postComments and then on the reopened thread.
     */
    @Test
    fun parentCommentsWithASticker() {
        s = SessionOnStandIn("parent1")
        val sticker = "${s.server.baseUrl()}/files/smile.png"
        // One pack holding one sticker is seeded for parents, with every image field on the same
        // served file. The sent comment can then be found by its emoticonPath.
        s.send("POST", "/stickerPacks/1", """{"packSeq":1,"packName":"Smiles","packVersion":1,"packThumbnail":"$sticker","userType":"PARENTS"}""")
        s.send("POST", "/stickerItems/1", """{"stickerSeq":1,"packSeq":1,"stickerName":"Smile","stickerThumbnail":"$sticker","stickerUrl":"$sticker","userType":"PARENTS"}""")
        AppMain.prefs.keyboardHeight = 800 // the phone's soft keyboard has shown before, so its height is known
        // The fragment starts with a comma because it joins the post's other JSON fields; it turns
        // comments on for this notice.
        val post = s.teacherPost("NOTE", "Notice", "Field trip", ""","postCommentUsed":true""")
        s.openClass()
        assertTrue(s.openPost("Field trip") is NoteDetailActivityV2)
        s.host.pageLoads()
        // previewsShown keeps only the visible previews, so an empty list means the bar shows no
        // attachment before the sticker is picked.
        assertEquals("nothing is attached", emptyList<String>(), previewsShown("reply_thumb"))
        s.tap("btn_emoticon")
        s.tapRow("rv_stickers", 0)
        // While a sticker is chosen the attach button must be off. After the comment is sent it
        // must be on again.
        assertFalse("the attach button stays on beside a sticker", s.view("btn_reply_attach").isEnabled)
        s.tap("btn_reg_reply")
        assertTrue("comment not sent", s.host.idle(10_000) { s.records("postComments").any { it["emoticonPath"]?.asString == sticker } })
        // The sticker comment is the only record so far, and its JSON text must contain the post's
        // id.
        assertTrue(s.records("postComments").first().toString().contains(post))
        assertTrue("the bottom bar is not reset", s.host.idle(5_000) { s.view("btn_reply_attach").isEnabled })
        assertEquals("the sent sticker stays in the preview", emptyList<String>(), previewsShown("reply_thumb"))
        // Registers the provider under the authority named in the content Uri answered below, so
        // the app can open the picked document through it.
        Robolectric.setupContentProvider(DocumentsOnDevice::class.java, "test.documents") // a comment with a file of the phone
        s.tap("btn_reply_attach")
        s.tapText(s.host.app.getString(R.string.document))
        // The second item of the pair is the intent the app asked with, and it must be
        // ACTION_OPEN_DOCUMENT. Only then is the document's Uri answered back as the result.
        check(s.host.asked?.second?.action == Intent.ACTION_OPEN_DOCUMENT) { "no document picker was asked for" }
        s.host.answer(Activity.RESULT_OK, Intent().setData(Uri.parse("content://test.documents/trip-plan.pdf")))
        s.type("et_reply", "The plan")
        s.tap("btn_reg_reply")
        // Success is a stored comment whose files field mentions the picked file's name.
        assertTrue("comment not sent", s.host.idle(10_000) { s.records("postComments").any { it["files"]?.toString()?.contains("trip-plan.pdf") == true } })
        s.back()
        assertTrue(s.openPost("Field trip") is NoteDetailActivityV2) // the thread, reopened, reads its comments back from the server
        assertTrue("the thread lists no rows: ${s.texts()}", s.sees("The plan") && s.sees("trip-plan.pdf") && s.sees("Parent Lee"))
        assertFalse("a comment nobody edited is marked edited: ${s.texts()}", s.texts().any { it.contains("(수정됨)") })
    }

    /**
     * An older V1 notice opens AnnounceDetailActivity, where the previews sit in reply_container
     * rather than reply_thumb.
     */
    @Test
    fun parentCommentsOnAnOlderNotice() { // the V1 screen: Comment waits for words
        s = SessionOnStandIn("parent1")
        // "version":"V1" is what separates this notice from the one in the sticker test, which
        // opened the V2 screen.
        s.teacherPost("NOTE", "Notice", "Field trip", ""","version":"V1","pushTarget":"ALL","postCommentUsed":true""")
        s.openClass()
        assertTrue(s.openPost("Field trip") is AnnounceDetailActivity)
        assertTrue("no comment bar: ${s.texts()}", s.host.idle(5_000) { s.view("et_reply").isShown })
        assertEquals("nothing is attached", emptyList<String>(), previewsShown("reply_container"))
        assertFalse("Comment is on with nothing typed", s.view("btn_reg_reply").isEnabled)
        s.type("et_reply", "See you there")
        s.tap("btn_reg_reply")
        assertTrue("comment not sent", s.host.idle(10_000) { s.records("postComments").any { it["comment"]?.asString == "See you there" } })
    }

    @Test
    fun parentReadsTheThreadNewestOrOldestFirst() { // a reopened thread without its deleted comment, a reply under its comment, the order switch
        s = SessionOnStandIn("parent1")
        val post = s.teacherPost("NOTE", "Notice", "Field trip", ""","postCommentUsed":true""")
        // Timestamps 3 s, 2 s and 1 s old fix the order. Newest first is therefore Wrong one,
        // Second, First.
        val first = parentComments(post, "First", 3_000)["currentId"].asString
        parentComments(post, "Second", 2_000)
        val wrong = parentComments(post, "Wrong one")["currentId"].asString
        // Replies carry parentCommentId: one sits under First, the other under the comment deleted
        // later.
        s.post("/postComments", """{"post":"$post","parentCommentId":"$first","comment":"A reply","user":"${s.uid("teacher1")}"}""")
        s.post("/postComments", """{"post":"$post","parentCommentId":"$wrong","comment":"Its reply","user":"${s.uid("teacher1")}"}""")
        // Reads the tv_contents text of every row currently laid out in rv_reply, and skips rows
        // without that view.
        val rows = { (s.view("rv_reply") as ViewGroup).children.mapNotNull { it.findViewById<TextView>(R.id.tv_contents)?.text?.toString() }.toList() }
        s.openClass()
        s.openPost("Field trip")
        assertTrue("newest first: ${rows()}", s.host.idle(10_000) { rows() == listOf("Wrong one", "Second", "First") })
        s.tap("btn_action") // the newest comment's menu: Delete
        tapInPopup(s.host.app.getString(R.string.do_delete))
        // Deletion shows up as a record flagged del true, not as a record that is gone.
        assertTrue("comment not deleted", s.host.idle(10_000) { s.records("postComments").any { it["del"]?.asBoolean == true } })
        s.back()
        s.openPost("Field trip")
        assertTrue("reopened: ${rows()}", s.host.idle(10_000) { rows() == listOf("Second", "First") })
        // Three are counted: Second, First and the reply under First. Wrong one and its reply are
        // left out.
        assertEquals("the deleted comment or its reply is still counted", s.host.app.getString(R.string.reply_count, 3), (s.view("tv_reply_header_count") as TextView).text.toString())
        // show_reply formatted with 1 is the label that opens the one reply under First.
        s.tapText(s.host.app.getString(R.string.show_reply, 1))
        assertTrue("the reply: ${rows()}", s.host.idle(10_000) { rows() == listOf("Second", "First", "A reply") })
        s.type("et_reply", "Third")
        s.tap("btn_reg_reply")
        // With newest first chosen, the new comment lands on top.
        assertTrue("the new comment: ${rows()}", s.host.idle(10_000) { rows().first() == "Third" })
        fun colours() = listOf("btn_order_latest", "btn_order_reg").map { (s.view(it) as TextView).currentTextColor }
        val (chosen, other) = colours()
        // Only the two buttons' text colours are compared, so the test holds whatever the colours
        // themselves are.
        assertTrue("Newest first (chosen) is drawn like Oldest first", chosen != other)
        s.tapText(s.host.app.getString(R.string.reply_order_reg))
        assertTrue("oldest first: ${rows()}", s.host.idle(10_000) { rows() == listOf("First", "Second", "Third") })
        // After the switch the colours swap: Oldest first takes the chosen colour and Newest first
        // the other.
        assertEquals("the chosen look does not move to Oldest first", listOf(other, chosen), colours())
    }

    @Test
    fun parentEditsTheirComment() {
        s = SessionOnStandIn("parent1")
        parentComments(s.teacherPost("NOTE", "Notice", "Field trip", ""","postCommentUsed":true"""), "See you there")
        s.openClass()
        s.openPost("Field trip")
        assertTrue("comment: ${s.texts()}", s.sees("See you there"))
        assertFalse("a comment nobody edited is marked edited: ${s.texts()}", s.texts().any { it.contains("(수정됨)") })
        s.host.pageLoads()
        s.tap("btn_action")
        tapInPopup(s.host.app.getString(R.string.do_edit))
        assertTrue("no edit screen", s.host.idle(5_000) { s.host.top is CommentEditActivity })
        s.type("et_reply", "   ") // a blank comment is not saved
        s.tap("btn_reg_reply")
        // The refusal is a popup with the input_reply message. Confirm closes it and the edit
        // screen stays open for the next text.
        assertTrue("a blank comment is saved: ${s.texts()}", s.sees(s.host.app.getString(R.string.input_reply)))
        s.tapText(s.host.app.getString(R.string.confirm))
        s.type("et_reply", "See you at nine")
        s.tap("btn_reg_reply")
        // first() is the one seeded comment, so the edit must change it in place rather than add a
        // record.
        assertTrue("comment not changed", s.host.idle(10_000) { s.records("postComments").first()["comment"].asString == "See you at nine" })
        s.tapText(s.host.app.getString(R.string.confirm)) // "Registered."
        // The edit screen closes back to the notice, and the shown text now carries the edited
        // suffix.
        assertTrue("the changed comment is not shown: ${s.texts()}", s.host.top is NoteDetailActivityV2 && s.sees("See you at nine (수정됨)"))
    }

    @Test
    fun teacherReportsACommentOnAnEvent() {
        s = SessionOnStandIn("teacher1")
        val now = System.currentTimeMillis()
        // The event hangs off the events URI, not a class. It is running: it started a day ago
        // (86,400,000 ms) and ends a day from now, and it was posted a minute ago.
        val event = s.post("/posts", """{"postType":"EVENT","postStatus":"COMPLETE","postTitle":"Summer reading challenge","postContent":"Read three books.",
            "parentUri":"${s.server.baseUrl()}/events","posted":${now - 60_000},"timestampStart":${now - 86_400_000},"timestampEnd":${now + 86_400_000},
            "displayStatus":"PROGRESSING","postCommentUsed":true,"commentCount":1}""")["currentId"].asString
        parentComments(event, "Buy my books")
        s.tap("btn_navi_more")
        s.tap("menu_event")
        assertTrue(s.tapText("Summer reading challenge") is EventDetailActivity)
        assertTrue("no comments: ${s.texts()}", s.sees("Buy my books"))
        s.tap("btn_action")
        tapInPopup(s.host.app.getString(R.string.do_report))
        assertTrue("no report screen", s.host.idle(5_000) { s.host.top is CommentComplainActivity })
        // Save stays off until a reason is typed.
        assertFalse("save is on before a reason is given", s.view("btn_toolbar_save").isEnabled)
        s.type("et_input", "Spam")
        s.tap("btn_toolbar_save")
        assertTrue("report not sent", s.host.idle(10_000) { s.records("postCommentReports").any { it.toString().contains("Spam") } })
        s.tapText(s.host.app.getString(R.string.confirm)) // "The comment has been reported."
        // Once reported, the comment disappears from the event's list as this teacher sees it.
        assertTrue("the reported comment is still listed: ${s.texts()}", s.host.idle(5_000) {
            s.host.top is EventDetailActivity && s.texts().none { it.contains("Buy my books") }
        })
        // Exactly one report record, so the save tap sent the report once.
        assertEquals(1, s.records("postCommentReports").size)
    }
}
