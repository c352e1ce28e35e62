package com.evvotec.app.hiclass.android.refactoring.ui.home

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.refactoring.ui.more.PushIssueActivity
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import com.evvotec.app.hiclass.android.ui.clazz.detail.WebviewCommonActivity
import com.evvotec.app.hiclass.android.ui.event.EventListActivity
import com.evvotec.app.hiclass.android.ui.healthcheck.HealthCheckActivity
import com.evvotec.app.hiclass.android.ui.hinotice.HiNoticeListActivity
import com.evvotec.app.hiclass.android.ui.main.MainActivity
import com.evvotec.app.hiclass.android.ui.more.MoreMyClassActivity
import com.evvotec.app.hiclass.android.ui.more.MoreMySchoolActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The notification box (a join request accepted from it) and the More tab (the user, the scrap count, the menu rows, My class, My school), from the main screen. */
@RunWith(RobolectricTestRunner::class)
class NotiBoxMoreJobsTest {
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    /** A student's request to join the teacher's class, and the teacher's notice of it; the request's id. */
    private fun joinRequest(): String {
        s = SessionOnStandIn("teacher1")
        val me = MyInfo.instance.uuid!!
        val kid = s.post("/users", """{"loginId":"kid1","userName":"Kid Choi","userType":"STUDENT","userStatus":"ACTIVATE"}""")["currentId"].asString
        val request = s.post("/clazzSubscribes", """{"clazz":"${s.classId}","user":"$kid","memberRole":"MEMBER","memberStatus":"APPLY","userType":"STUDENT"}""")["currentId"].asString
        s.create("notificationBoxes", "notiId", """{"user":"$me","userId":"$me","messageCode":"classApply","title":"Join request",
            "content":"Kid Choi asks to join Class 3-1","clazzId":"${s.classId}","memberId":"$request","timestamp":${System.currentTimeMillis()},"isRead":false}""")
        return request
    }

    @Test
    fun teacherAcceptsAJoinRequestFromTheNotificationBox() {
        val request = joinRequest()
        assertTrue(s.tap("btn_toolbar_left") is MainNotiActivityV2) // the bell
        assertTrue("box: ${s.texts()}", s.sees("Kid Choi asks to join") && s.sees("Accept") && s.sees("Decline"))
        s.tapText("Accept")
        assertTrue("not accepted: ${s.records("clazzSubscribes").filter { it.get("currentId").asString == request }}", s.host.idle(10_000) {
            s.records("clazzSubscribes").first { it.get("currentId").asString == request }.get("memberStatus")?.asString == "ACCEPT"
        })
        // The box reloads: the handled request's row keeps its text, without Accept and Decline.
        assertTrue("reloaded box: ${s.texts()}", s.host.idle(10_000) {
            s.texts().let { t -> t.any { it.contains("Kid Choi asks to join") } && "Accept" !in t && "Decline" !in t }
        })
    }

    /** The student withdrew the request while the teacher's box shows it; the teacher accepts it: no membership is stored. */
    @Test
    fun aWithdrawnJoinRequestAcceptedStoresNoMembership() {
        val request = joinRequest()
        assertTrue(s.tap("btn_toolbar_left") is MainNotiActivityV2 && s.sees("Accept"))
        s.send("DELETE", "/clazzSubscribes/$request")
        val members = { s.records("clazzSubscribes").map { "${it["memberStatus"]} ${it["user"]?.asJsonObject?.get("loginId")}" } }
        val before = members()
        s.tapText("Accept")
        s.host.idle(3_000)
        assertEquals(before, members())
    }

    @Test
    fun moreTabShowsTheUserAndTheScrapCount() {
        s = SessionOnStandIn("student1")
        val post = s.teacherPost("BOARD", "Board", "Trip")
        s.post("/userScraps", """{"user":"${MyInfo.instance.userHref}","post":"${s.server.baseUrl()}/posts/$post"}""")
        s.tap("btn_navi_more")
        assertTrue("more: ${s.texts()}", s.sees("Student Park") && s.sees("Scraps 1"))
    }

    @Test
    fun myClassListReadsEachYearAboveItsClasses() { // More > My class
        s = SessionOnStandIn("parent1")
        s.tap("btn_navi_more")
        assertTrue(s.tap("btn_my_class") is MoreMyClassActivity)
        assertTrue("my classes: ${s.texts()}", s.sees("Class 3-1") && s.sees("Year 2026"))
        // The year's title row holds only its year; the class row its name and teacher; with a class, no join buttons.
        assertEquals(listOf("My classes", "Year 2026", "Class 3-1", "Teacher Kim (teacher)"), s.texts())
        // A class joined meanwhile (on another device) shows after the user pulls the list down.
        val other = s.post("/clazzes", """{"className":"Class 4-2","classYear":"2026","classGrade":"4","classBan":"2"}""")["currentId"].asString
        s.post("/clazzSubscribes", """{"clazz":"$other","user":"${MyInfo.instance.uuid}","memberRole":"MEMBER","memberStatus":"ACCEPT","userType":"PARENTS"}""")
        s.pull()
        assertTrue("after the pull: ${s.texts()}", s.sees("Class 4-2"))
    }

    @Test
    fun mySchoolListShowsASchoolSubscribedElsewhereAfterOnePull() { // More > My school
        s = SessionOnStandIn("parent1")
        s.tap("btn_navi_more")
        assertTrue(s.tap("btn_my_school") is MoreMySchoolActivity)
        assertTrue("my schools: ${s.texts()}", s.sees("Local Elementary School"))
        // Subscribed to another school on another device: one pull lists it.
        val hill = s.post("/schools", """{"schoolName":"Hill Middle School","schoolType":"MIDDLE","schoolStatus":"ACTIVATE"}""")["currentId"].asString
        s.post("/schoolSubscribes", """{"school":"$hill","user":"${MyInfo.instance.uuid}","joinType":"SUBSCRIBE"}""")
        s.pull()
        assertTrue("after one pull: ${s.texts()}", s.sees("Hill Middle School"))
    }

    @Test
    fun moreTabRowsReadTheirTitlesAndOpenTheirScreens() {
        s = SessionOnStandIn("parent1")
        s.tap("btn_navi_more")
        for ((title, screen) in listOf(R.string.notice to HiNoticeListActivity::class, R.string.event to EventListActivity::class,
            R.string.faq to WebviewCommonActivity::class, R.string.health_check_title to HealthCheckActivity::class,
            R.string.more_histore_order_delivery to WebviewCommonActivity::class, R.string.more_histore_question_product to WebviewCommonActivity::class,
            R.string.contact to WebviewCommonActivity::class, R.string.more_alarm_issue to PushIssueActivity::class)) {
            val opened = s.tapText(s.host.app.getString(title))
            assertTrue("${s.host.app.getString(title)} opened $opened", screen.isInstance(opened))
            s.back()
            assertTrue("back from $opened", s.host.idle(5_000) { s.host.top is MainActivity })
        }
    }
}
