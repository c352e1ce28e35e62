package com.evvotec.app.hiclass.android.refactoring.ui.school.meal

import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.refactoring.ui.post.details.MealsDetailActivityV2
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.ZoneId

/** Jobs 74-77: school meals from the Class tab's meal shortcut, a meal's detail, the allergy settings and the school search. */
@RunWith(RobolectricTestRunner::class)
class MealJobsTest {
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    /** A lunch of today that the school posts. */
    private fun lunch(school: String, food: String) {
        val noon = LocalDate.now().atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        s.send("POST", "/posts", """{"postType":"MEAL","postTitle":"Lunch","postContent":"$food<br>Rice","posted":$noon,"parentUri":"${s.server.baseUrl()}/schools/$school",
            "menu":[{"food":"$food","isAllergy":false},{"food":"Rice","isAllergy":false}]}""")
    }

    /** The parent opens the meals of their child's school from the Class tab's meal shortcut. */
    private fun openMyMeals() {
        s = SessionOnStandIn("parent1")
        lunch(s.send("GET", "/clazzes/${s.classId}")["school"].asJsonObject["currentId"].asString, "Kimchi stew")
        s.tap("btn_navi_class")
        assertTrue(s.tap("l_meal") is WeekMonthMealActivity)
    }

    /** 74: the weekly page shows today's meal that the school posted. */
    @Test
    fun weeklyMealsShowTheSchoolsMealOfToday() {
        openMyMeals()
        assertTrue("weekly meals: ${s.texts()}", s.sees("Kimchi stew"))
    }

    /** 77: another school found by name from the school picker, and its meals shown. */
    @Test
    fun schoolSearchedByNameShowsItsMeals() {
        openMyMeals()
        val hill = s.post("/schools", """{"schoolName":"Hill Middle School","schoolType":"MIDDLE"}""")["currentId"].asString
        lunch(hill, "Bibimbap")
        s.tap("ll_toolbar_title")
        val picker = shadowOf(s.host.app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.rv_list)!!
        s.host.idle(1_000) { picker.findViewHolderForAdapterPosition(0) != null }
        s.touch(picker.findViewHolderForAdapterPosition(0)!!.itemView, "the picker's first row") // the picker's "search" entry
        assertTrue("no school search: ${s.host.top}", s.host.idle(5_000) { s.host.top is SchoolSearchActivityV2 })
        s.type("et_input", "Hill")
        s.tap("btn_search")
        s.tapText("Hill Middle School")
        assertTrue("the school's meals: ${s.texts()}", s.host.idle(5_000) { s.host.top is WeekMonthMealActivity } && s.sees("Bibimbap"))
    }

    /** 75, 76: the meal opens with its menu; an allergy chosen from there is saved for the user on leaving. */
    @Test
    fun mealDetailShowsTheMenuAndTheAllergyChosenIsSaved() {
        openMyMeals()
        assertTrue(s.tapText("Kimchi stew") is MealsDetailActivityV2)
        assertTrue("meal detail: ${s.texts()}", s.sees("Kimchi stew") && s.sees("Rice"))
        assertTrue(s.tap("btn_allergy_settings") is AllergySettingsActivity)
        s.tapRow("rv_list", 0)
        s.tap("iv_back")
        assertTrue("the allergy screen stayed open", s.host.idle(5_000) { s.host.top is MealsDetailActivityV2 })
        assertEquals(1, s.send("GET", "/meals/allergy/${s.uid("parent1")}")["allergyCodes"]?.asJsonArray?.size())
    }
}
