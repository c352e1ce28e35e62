package com.evvotec.app.hiclass.android.refactoring.ui.school.meal

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.ZoneId

/** Jobs E 74, 76, 77: school meals by week, allergy settings and the school search, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MealJobsTest {
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    private fun schoolId() = s.send("GET", "/clazzes/${s.classId}")["school"].asJsonObject["currentId"].asString

    /** 74: the weekly page shows today's meal that the school posted. */
    @Test
    fun weeklyMealsShowTheSchoolsMealOfToday() {
        s = SessionOnStandIn("parent1")
        val school = schoolId()
        val noon = LocalDate.now().atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        s.send("POST", "/posts", """{"postType":"MEAL","postTitle":"Lunch","posted":$noon,"parentUri":"${s.server.baseUrl()}/schools/$school",
            "menu":[{"food":"Kimchi stew","isAllergy":false},{"food":"Rice","isAllergy":false}]}""")
        s.open(WeekMonthMealActivity.create(s.host.app, school, "Local Elementary School"), "Kimchi stew")
    }

    /** 76: choosing an allergy and leaving saves it for the user. */
    @Test
    fun allergyChosenIsSavedOnLeaving() {
        s = SessionOnStandIn("parent1")
        val a = s.host.launch(AllergySettingsActivity.create(s.host.app))
        val list = a.findViewById<RecyclerView>(R.id.rv_list)!!
        check(s.host.idle(5_000) { list.childCount > 0 }) { "no allergies listed" }
        list.getChildAt(0).performClick()
        s.host.idle(200)
        a.findViewById<View>(R.id.iv_back)!!.performClick()
        assertTrue("the screen stayed open", s.host.idle(5_000) { a.isFinishing })
        val saved = s.send("GET", "/meals/allergy/${s.uid("parent1")}")["allergyCodes"]
        assertEquals(1, saved?.asJsonArray?.size())
    }

    /** 77: searching a school by name lists it. */
    @Test
    fun schoolSearchFindsTheSchoolByName() {
        s = SessionOnStandIn("parent1")
        val a = s.host.launch(SchoolSearchActivityV2.create(s.host.app))
        a.findViewById<EditText>(R.id.et_input)!!.setText("Elementary")
        a.findViewById<View>(R.id.btn_search)!!.performClick()
        assertTrue(s.texts().toString(), s.host.idle(5_000) { s.sees("Local Elementary School") })
    }
}
