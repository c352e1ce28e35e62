package com.evvotec.app.hiclass.android.refactoring.ui.search

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.refactoring.model.ClassDetailResultModel
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import com.evvotec.app.hiclass.android.ui.clazz.detail.ClassSearchActivity
import com.evvotec.app.hiclass.android.ui.clazz.detail.JoinClassActivity
import com.evvotec.app.hiclass.android.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.DayOfWeek
import java.time.LocalDate
import kotlin.math.abs

/** Search classes from the Class tab and ask to join one, and search inside a class from its home. */
@RunWith(RobolectricTestRunner::class)
class ClassSearchJobsTest {
    /**
     * Every test assigns this as its first step, and tearDown closes it after each one.
     */
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    @Test
    fun parentFindsAClassAndAsksToJoin() {
        s = SessionOnStandIn("parent1")
        // The id of the first seeded school record, so that the class created next belongs to that
        // school.
        val school = s.records("schools").first().get("currentId").asString
        // A second class with grade 4, ban 2 and year 2026; its answer carries the currentId used
        // below to find the join request.
        val other = s.post("/clazzes", """{"className":"Class 4-2","classYear":"2026","classGrade":"4","classBan":"2","school":"$school"}""")
        s.tap("btn_navi_class")
        assertTrue(s.tap("btn_search_class") is ClassSearchActivity)
        s.type("et_search", "4-2")
        s.tap("btn_toolbar_search")
        assertTrue("results: ${s.texts()}", s.sees("Class 4-2") && s.sees("Classes 1"))
        val rows = s.texts().dropWhile { !it.startsWith("Schools") }.drop(1) // the year's title row reads its year only
        // The texts after the first one starting with "Schools" are the result rows: the year's
        // header must come right before the class row.
        assertEquals("results: $rows", listOf("Year 2026", "Class 4-2"), rows.take(2))
        assertTrue(s.tapText("Join") is JoinClassActivity) // the row's join button
        s.type("et_name", "Student Park")
        s.tap("btn_sign_up_completed")
        val classId = other.get("currentId").asString
        // A lambda, so that each poll reads the records again: it finds the clazzSubscribes record
        // whose clazz holds the new class id and whose user holds the signed-in uuid.
        val mine = { s.records("clazzSubscribes").firstOrNull { it.get("clazz")?.toString()?.contains(classId) == true && it.get("user")?.toString()?.contains(MyInfo.instance.uuid!!) == true } }
        // host.idle runs the main looper in 100 ms steps for up to 10 s, and returns true as soon
        // as the request exists.
        assertTrue("no request to join", s.host.idle(10_000) { mine() != null })
        assertEquals("APPLY", mine()!!.get("memberStatus")?.asString)
        assertTrue("sent: ${s.texts()}", s.sees("Your join request was sent to Class 4-2"))
        s.tapText("OK")
        // After OK, the front activity (the last one started that is not finishing) must be
        // MainActivity.
        assertTrue("back on ${s.host.top}", s.host.top is MainActivity)
    }

    @Test
    fun keywordSearchListsTheMatchingPostsOnly() {
        s = SessionOnStandIn("teacher1")
        // Two PDF uploads with minimal content; their returned values are joined into a JSON array
        // for the post's files field.
        val files = listOf("plan.pdf", "map.pdf").map { s.upload(it, "application/pdf", "%PDF-1.4\n%%EOF\n".toByteArray()) }
        s.teacherPost("NOTE", "Notice", "Field trip", ""","files":${files.joinToString(",", "[", "]")}""")
        s.teacherPost("NOTE", "Notice", "Lunch menu")
        s.openClass()
        assertTrue(s.sees("Field trip"))
        val search = s.tap("card_search") as ClassDetailSearchActivity
        s.type("et_search", "field")
        s.pressKeyboardAction("et_search") // the keyboard's Search key
        // Reads the adapter itself, so the titles come from the result models whether or not their
        // rows are drawn.
        val results = search.binding.rvResult.adapter as SearchResultAdapter
        val titles = { results.snapshot().items.filterIsInstance<ClassDetailResultModel.PostModel>().map { it.titleSpannable.toString() } }
        assertTrue("no result", s.host.idle(10_000) { titles().isNotEmpty() })
        assertEquals(listOf("Field trip"), titles())
        val list = s.view("rv_result")
        // The result list must be taller than half the window, so a collapsed list fails even when
        // its data is right.
        assertTrue("results get ${list.height}px: ${s.texts()}", list.isShown && list.height > search.window.decorView.height / 2 && s.sees("Field trip"))
        val (mark, count) = listOf("iv_file_icon", "tv_file_count").map { Rect().also { r -> s.view(it).getGlobalVisibleRect(r) } } // the file count on its mark's line, just after it
        // With two files the count reads 2; its vertical centre must lie within 3 px of the
        // mark's, and it must start 0 to 24 px right of the mark's right edge.
        assertTrue("the mark at $mark, its count at $count", (s.view("tv_file_count") as TextView).text.toString() == "2" &&
            abs(mark.centerY() - count.centerY()) <= 3 && count.left >= mark.right && count.left - mark.right <= 24)
        // Back leaves the search screen; opened again, it must list "field" among the recent
        // keywords.
        s.back()
        s.tap("card_search")
        assertTrue("the recent keywords: ${s.texts()}", s.sees("field"))
    }

    @Test
    fun keywordSearchIncludingCommentsFindsAPostByItsComment() { // the filter 전체(댓글포함) or 게시글만
        s = SessionOnStandIn("teacher1")
        s.teacherPost("NOTE", "Notice", "Field trip")
        val lunch = s.teacherPost("NOTE", "Notice", "Lunch menu", ""","postCommentUsed":true""")
        val since = System.currentTimeMillis() - 60_000 // 25 comments, the matched one the 10th: newest first, the 10 after it in time open above it
        // Comment i is stamped since + i seconds, so the matching comment (i = 9) has 9 older and
        // 15 newer ones on its post.
        for (i in 0 until 25) s.post("/postComments", """{"post":"$lunch","comment":"${if (i == 9) "After the field trip" else "Reply $i"}",
            "user":"${s.uid("parent1")}","insertedTimestamp":${since + i * 1000}}""")
        // A deleted comment that matches "field", on a third post: the search that includes
        // comments must not list Old news.
        s.post("/postComments", """{"post":"${s.teacherPost("NOTE", "Notice", "Old news")}","comment":"A field day","del":true}""")
        s.openClass()
        val search = s.tap("card_search") as ClassDetailSearchActivity
        s.type("et_search", "field")
        s.pressKeyboardAction("et_search")
        val results = search.binding.rvResult.adapter as SearchResultAdapter
        // Sorted, so the comparison with each expected list ignores the order of the results.
        val titles = { results.snapshot().items.filterIsInstance<ClassDetailResultModel.PostModel>().map { it.titleSpannable.toString() }.sorted() }
        // The posts-only filter finds the title match alone; the filter that includes comments
        // adds Lunch menu through its matching comment.
        for ((filter, found) in listOf("게시글만" to listOf("Field trip"), "전체(댓글포함)" to listOf("Field trip", "Lunch menu"))) {
            s.tap("btn_search_filter")
            s.tapText(filter)
            // Each filter is chosen from btn_search_filter; the loop then waits up to 10 s for
            // exactly the expected titles, and checks that the last one shows.
            assertTrue("$filter finds ${titles()}", s.host.idle(10_000) { titles() == found } && s.sees(found.last()))
        }
        // The comment that matched shows under its post, with its writer; each row reads its board's name.
        val shown = s.texts()
        // On the screen, the post's title comes first, then the first text starting with the
        // writer's name, then the matched comment.
        assertTrue("results: $shown", shown.indexOf("Lunch menu") in 0 until shown.indexOfFirst { it.startsWith("Parent Lee") }
            && shown.indexOfFirst { it.startsWith("Parent Lee") } < shown.indexOf("After the field trip"))
        val list = s.view("rv_result") as RecyclerView
        // Only drawn rows holding a tv_post_type view are read: both matched posts must show the
        // board name Notice.
        assertEquals(listOf("Notice", "Notice"), (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tv_post_type)?.text?.toString() })
        s.tapText("After the field trip") // the comment opens its post at that comment
        assertTrue("opened ${s.host.top}: ${s.texts()}", s.host.idle(10_000) { s.host.top !is ClassDetailSearchActivity } && s.sees("Lunch menu"))
        val replies = s.view("rv_reply") as RecyclerView // newest first: the found comment with the 10 before it, the newer ones behind "Show previous comments"
        val comments = { (0 until replies.childCount).mapNotNull { replies.getChildAt(it).findViewById<TextView>(R.id.tv_contents)?.text?.toString() } }
        // The match must be the eleventh drawn reply (index 10), with the show-previous text
        // visible.
        assertTrue("comments: ${s.texts()}", s.host.idle(10_000) { comments().indexOf("After the field trip") == 10 } && s.sees("Show previous comments"))
        // After the app's delay the list is scrolled to the tapped comment: its row shows inside the window.
        val row = { replies.children.single { it.findViewById<TextView>(R.id.tv_contents)?.text?.toString() == "After the field trip" } }
        // Null while no part of the row lies inside the window.
        val shownAt = { Rect().takeIf { row().getGlobalVisibleRect(it) } }
        val window = Rect().also { s.host.top!!.window.decorView.getGlobalVisibleRect(it) }
        // Polls for up to 5 s until the row's visible rectangle lies wholly inside the window's.
        assertTrue("the comment's row at ${shownAt()} in $window", s.host.idle(5_000) { shownAt()?.let { window.contains(it) } == true })
    }

    @Test
    fun dateSearchClosesTheSheetAndListsThatDaysPosts() {
        s = SessionOnStandIn("teacher1")
        s.teacherPost("NOTE", "Notice", "Field trip")
        s.teacherPost("NOTE", "Notice", "Lunch menu")
        // Posted two days earlier (2 × 86,400,000 ms), so a search for today's date must leave it
        // out.
        s.teacherPost("NOTE", "Notice", "Old news", ""","posted":${System.currentTimeMillis() - 2 * 86_400_000}""")
        s.openClass()
        val search = s.tap("card_search") as ClassDetailSearchActivity
        s.tapText("Search by date")
        val today = LocalDate.now()
        // java.time numbers Monday 1 to Sunday 7, so a month starting on Sunday maps to column 0.
        // For example, in a month starting on a Wednesday (3), the 5th is cell 3 + 5 - 1 = 7.
        val first = today.withDayOfMonth(1).dayOfWeek
        s.tapRow("rv_calendar", (if (first == DayOfWeek.SUNDAY) 0 else first.value) + today.dayOfMonth - 1) // the sheet's grid starts on Sunday
        // The sheet must close: the wait ends once no dialog shows over the front activity.
        assertTrue("the date sheet stays open", s.host.idle(10_000) { s.host.dialogs().isEmpty() })
        // The chosen day is written into the search field as its ISO date with dots in place of
        // the hyphens.
        assertEquals(today.toString().replace("-", "."), search.binding.etSearch.text.toString())
        val results = search.binding.rvResult.adapter as SearchResultAdapter
        val titles = { results.snapshot().items.filterIsInstance<ClassDetailResultModel.PostModel>().map { it.titleSpannable.toString() }.sorted() }
        assertTrue("no result: ${s.texts()}", s.host.idle(10_000) { titles().isNotEmpty() })
        assertEquals(listOf("Field trip", "Lunch menu"), titles())
        assertTrue("results: ${s.texts()}", s.sees("Lunch menu") && !s.sees("Old news", 0))
    }

    @Test
    fun keywordSearchIncludingCommentsSkipsTheSecretCommentsItsReaderMayNotSee() { // as a parent
        s = SessionOnStandIn("parent1")
        // A teacher's comment, matching "field", on a teacher's post.
        s.post("/postComments", """{"post":"${s.teacherPost("NOTE", "Notice", "Lunch menu")}","comment":"After the field trip","user":"${s.uid("teacher1")}"}""")
        // A student's secret comment, also matching "field", on another teacher post: Old news
        // must not be listed for the parent.
        s.post("/postComments", """{"post":"${s.teacherPost("NOTE", "Notice", "Old news")}","comment":"A field day","secret":true,"user":"${s.uid("student1")}"}""")
        s.openClass()
        val search = s.tap("card_search") as ClassDetailSearchActivity
        s.type("et_search", "field")
        s.pressKeyboardAction("et_search")
        s.tap("btn_search_filter")
        s.tapText("전체(댓글포함)")
        val results = search.binding.rvResult.adapter as SearchResultAdapter
        assertTrue("results: ${s.texts()}", s.sees("After the field trip", 10_000))
        // Another user's secret comment on another user's post finds nothing for the parent.
        assertEquals(listOf("Lunch menu"), results.snapshot().items.filterIsInstance<ClassDetailResultModel.PostModel>().map { it.titleSpannable.toString() })
        val list = s.view("rv_result") as RecyclerView
        // The comment's row is the one child holding a tv_file_name view; single fails if there
        // are none or several.
        val reply = (0 until list.childCount).map { list.getChildAt(it) }.single { it.findViewById<View>(R.id.tv_file_name) != null }
        // Neither the file icon nor the file name may show on that row; the !! fails if either
        // view is missing.
        assertTrue("the comment without a file shows a File mark", listOf(R.id.iv_file_icon, R.id.tv_file_name).none { reply.findViewById<View>(it)!!.isShown })
    }
}
