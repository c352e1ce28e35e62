package com.evvotec.app.hiclass.android.ui.clazz.detail

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A teacher who can't find the school asks for it to be added, its address found by the address search. */
@RunWith(RobolectricTestRunner::class)
class ApplyNewSchoolJobsTest {
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    @Test
    fun teacherAsksForANewSchool() {
        s = SessionOnStandIn("teacher1")
        s.post("/addresses", """{"roadAddr":"12 Hill Road, Seoul","jibunAddr":"Hill-dong 3, Seoul","zipNo":"01234","bdNm":"Hill School"}""")
        s.post("/addresses", """{"roadAddr":"5 River Road, Busan","jibunAddr":"River-dong 8, Busan","zipNo":"04567"}""")
        s.tap("btn_navi_class")
        assertTrue(s.tap("btn_create_class") is CreateNewClassActivity)
        assertTrue(s.tap("tv_input_school") is SchoolSearchActivity)
        assertTrue(s.tapToolbarBack() is CreateNewClassActivity) // the toolbar's Back leaves the search
        assertTrue(s.tap("tv_input_school") is SchoolSearchActivity)
        s.type("et_search", "Hill Elementary")
        s.pressKeyboardAction("et_search") // the keyboard's Search key: no such school yet
        assertTrue("no school search ran", s.host.idle(5_000) { s.view("cl_empty").isShown })
        assertTrue(s.tap("btn_request_new_school") is ApplyNewSchoolActivity)
        val title = s.view("toolbar_title") as TextView // read whole, between Cancel and Apply
        assertTrue("the title reads \"${title.layout.text}\"", (0 until title.lineCount).all { title.layout.getEllipsisCount(it) == 0 })
        assertTrue("the title overlaps", s.view("tv_toolbar_cancel").right <= title.left && title.right <= s.view("tv_toolbar_completed").left)
        assertTrue(s.tap("tv_school_address") is AddressSearchActivity)
        s.type("et_search", "H") // one letter is too short to search
        s.pressKeyboardAction("et_search")
        assertTrue("no notice: ${s.texts()}", s.sees(s.host.app.getString(R.string.min_search_keyword_length)))
        assertEquals(0, (s.view("rv_list") as RecyclerView).adapter!!.itemCount)
        s.tap("btn_ok")
        s.type("et_search", "Hill")
        s.pressKeyboardAction("et_search")
        assertTrue("addresses: ${s.texts()}", s.sees("12 Hill Road") && !s.texts().any { it.contains("River Road") })
        s.tapRow("rv_list", 0)
        assertTrue(s.host.top is ApplyNewSchoolActivity)
        assertEquals("12 Hill Road, Seoul", (s.view("tv_school_address") as TextView).text.toString())
        s.type("et_school_name", "HillSchool") // the name field takes no spaces and at most 15 characters
        s.type("et_detail_address", "Main building")
        val submit = s.view("tv_toolbar_completed") as TextView
        assertTrue("the submit is ${submit.width}px wide", submit.width >= submit.paint.measureText(submit.text.toString()))
        s.tap("tv_toolbar_completed")
        assertTrue("no apply stored: ${s.texts()}", s.host.idle(5_000) {
            s.records("schoolApplies").any { it["schoolName"]?.asString == "HillSchool" && it["address1"]?.asString == "12 Hill Road, Seoul" }
        })
    }

    /** From the Class tab's new class: the school search finds nothing, and the request form for a new school opens. */
    private fun openRequestForm() {
        s.tap("btn_navi_class")
        s.tap("btn_create_class")
        s.tap("tv_input_school")
        s.type("et_search", "Hill Elementary")
        s.pressKeyboardAction("et_search")
        assertTrue(s.tap("btn_request_new_school") is ApplyNewSchoolActivity)
    }

    /** The teacher types the name and the detail address first and picks the address last: Apply takes the request. */
    @Test
    fun addressPickedLastStillSendsTheRequest() {
        s = SessionOnStandIn("teacher1")
        s.post("/addresses", """{"roadAddr":"12 Hill Road, Seoul","jibunAddr":"Hill-dong 3, Seoul","zipNo":"01234"}""")
        openRequestForm()
        s.type("et_school_name", "HillSchool")
        s.type("et_detail_address", "Main building")
        s.tap("tv_school_address")
        s.type("et_search", "Hill")
        s.pressKeyboardAction("et_search")
        s.tapRow("rv_list", 0)
        s.tap("tv_toolbar_completed")
        assertTrue("no apply stored: ${s.texts()}", s.host.idle(5_000) { s.records("schoolApplies").any { it["schoolName"]?.asString == "HillSchool" } })
    }

    /** 21 addresses match, 20 to a page: a drag up the results loads the last one too. */
    @Test
    fun addressSearchLoadsTheLastShortPage() {
        s = SessionOnStandIn("teacher1")
        for (n in 1..21) s.post("/addresses", """{"roadAddr":"$n Hill Road, Seoul","jibunAddr":"Hill-dong $n, Seoul","zipNo":"01234"}""")
        openRequestForm()
        s.tap("tv_school_address")
        s.type("et_search", "Hill")
        s.pressKeyboardAction("et_search")
        val list = s.view("rv_list") as RecyclerView
        s.host.idle(5_000) { list.adapter!!.itemCount >= 20 }
        s.host.stroke(list, "a drag up the addresses", *(0..10).map { list.width / 2f to list.height * (0.8f - it * 0.06f) }.toTypedArray())
        assertTrue("addresses: ${list.adapter!!.itemCount}", s.host.idle(5_000) { list.adapter!!.itemCount == 21 })
    }
}
