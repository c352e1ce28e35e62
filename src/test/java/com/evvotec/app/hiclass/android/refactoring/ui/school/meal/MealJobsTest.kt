package com.evvotec.app.hiclass.android.refactoring.ui.school.meal

import android.app.PendingIntent
import android.app.WallpaperManager
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.appwidget.MealAppWidgetProvider
import com.evvotec.app.hiclass.android.appwidget.MealLargeAppWidgetProvider
import com.evvotec.app.hiclass.android.appwidget.MealSmallAppWidgetProvider
import com.evvotec.app.hiclass.android.net.model.AppWidgetSize
import com.evvotec.app.hiclass.android.refactoring.database.AppWidgetDatabase
import com.evvotec.app.hiclass.android.refactoring.database.entities.AppWidgetEntity
import com.evvotec.app.hiclass.android.refactoring.ui.appwidget.meal.MealAppWidgetConfigure
import com.evvotec.app.hiclass.android.refactoring.ui.post.details.MealsDetailActivityV2
import com.evvotec.app.hiclass.android.refactoring.viewmodel.MealAppWidgetViewModel
import com.evvotec.app.hiclass.android.start.Host.Companion.WAIT
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.runBlocking
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAppWidgetManager
import java.io.ByteArrayOutputStream
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters

/** School meals from the Class tab's meal shortcut, a meal's detail, the allergy settings, the school search, the large and small meal widgets and the meal widget's settings. */
@RunWith(RobolectricTestRunner::class)
class MealJobsTest {
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    /** A lunch of today (or of [day], before noon unless [hour] says) that the school posts ([extra]: more of the post's fields). */
    private fun lunch(school: String, food: String, day: LocalDate? = null, extra: String = "", hour: Int = if (day == null) 12 else 11) {
        val noon = (day ?: LocalDate.now()).atTime(hour, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        s.send("POST", "/posts", """{"postType":"MEAL","postTitle":"Lunch","postContent":"$food<br>Rice","posted":$noon,"parentUri":"${s.server.baseUrl()}/schools/$school",
            "menu":[{"food":"$food","isAllergy":false},{"food":"Rice","isAllergy":false}]$extra}""")
    }

    /** A school day of the week the weekly page shows (Monday to Friday): today, or on a weekend the Friday before. */
    private val schoolDay = LocalDate.now().let { if (it.dayOfWeek >= DayOfWeek.SATURDAY) it.with(TemporalAdjusters.previous(DayOfWeek.FRIDAY)) else it }

    /** The parent opens the meals of their child's school from the Class tab's meal shortcut (the school has posted [more] too). */
    private fun openMyMeals(more: (school: String) -> Unit = {}) {
        s = SessionOnStandIn("parent1")
        val school = s.send("GET", "/clazzes/${s.classId}")["school"].asJsonObject["currentId"].asString
        lunch(school, "Kimchi stew", schoolDay, hour = 12)
        more(school)
        s.tap("btn_navi_class")
        assertTrue(s.tap("l_meal") is WeekMonthMealActivity)
    }

    /** 74: the weekly page shows today's meal that the school posted. */
    @Test
    fun weeklyMealsShowTheSchoolsMealOfToday() {
        openMyMeals()
        assertTrue("weekly meals: ${s.texts()}", s.sees("Kimchi stew"))
        // The meal has no photo: its row shows the empty plate in the photo's stead.
        val plate = s.view("bound_view_5") as ImageView
        assertTrue("the plate: shown ${plate.isShown}, ${plate.width}x${plate.height}, ${plate.drawable}", plate.isShown && plate.drawable != null && plate.width > 0 && plate.height > 0)
    }

    /** 74: a meal the school posted with its photo (uploaded as its app uploads one, POST /multipart) shows the photo in its row, not the plate. */
    @Test
    fun aMealPostedWithAPhotoShowsThePhotoInItsRow() {
        openMyMeals { school ->
            val png = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
            lunch(school, "Bibimbap", schoolDay, ""","files":[${s.upload("lunch.png", "image/png", png.toByteArray())}]""")
        }
        assertTrue("weekly meals: ${s.texts()}", s.sees("Bibimbap"))
        val list = s.view("rv_list") as RecyclerView
        val row = (0 until list.childCount).map(list::getChildAt).single { row -> ArrayList<View>().also { row.findViewsWithText(it, "Bibimbap", View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }
        val photo = row.findViewById<ImageView>(R.id.iv_thumb)!!
        assertTrue("the photo: shown ${photo.isShown}, ${photo.width}x${photo.height}, ${photo.drawable}", s.host.idle(10_000) { photo.isShown && photo.drawable != null && photo.height > 0 })
        assertTrue("the plate shows beside the photo", !row.findViewById<View>(R.id.bound_view_5)!!.isShown)
    }

    /** 74: the monthly tab shows the month a week to a row: a meal of the month's first Wednesday is in the cell of its day, under Wednesday. */
    @Test
    fun monthlyMealsShowEachDayUnderItsWeekday() {
        val wednesday = LocalDate.now().withDayOfMonth(1).with(TemporalAdjusters.nextOrSame(DayOfWeek.WEDNESDAY))
        openMyMeals { school -> lunch(school, "Bulgogi", wednesday) }
        s.tapText(s.host.app.getString(R.string.monthly_meal))
        var cell: View? = null
        val found = s.host.idle(WAIT) {
            val grid = s.view("rv_list") as RecyclerView
            cell = (0 until grid.childCount).map(grid::getChildAt).firstOrNull { it.findViewById<TextView>(R.id.bound_view_2)?.text?.contains("Bulgogi") == true }
            cell != null
        }
        assertTrue("no Bulgogi on the monthly page: ${s.texts()}", found)
        val header = ((cell!!.parent as View).parent as ViewGroup).findViewById<ViewGroup>(R.id.ll_day_of_week)!!
        val label = (0 until header.childCount).map { header.getChildAt(it) as TextView }.firstOrNull { it.text.toString() == s.host.app.getString(R.string.wednesday) && it.isShown }
        val at = Rect().also { cell!!.getGlobalVisibleRect(it) }
        val under = Rect().also { label?.getGlobalVisibleRect(it) }
        assertTrue("the day's cell at $at, Wednesday at $under", cell!!.findViewById<TextView>(R.id.tv_day)?.text.toString() == "${wednesday.dayOfMonth}" && at.centerX() in under.left..under.right)
    }

    /** 77: another school found by name from the school picker, and its meals shown. */
    @Test
    fun schoolSearchedByNameShowsItsMeals() {
        openMyMeals()
        val hill = s.post("/schools", """{"schoolName":"Hill Middle School","schoolType":"MIDDLE"}""")["currentId"].asString
        lunch(hill, "Bibimbap", schoolDay, hour = 12)
        s.tap("ll_toolbar_title")
        val picker = shadowOf(s.host.app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.rv_list)!!
        s.host.idle(1_000) { picker.findViewHolderForAdapterPosition(0) != null }
        s.touch(picker.findViewHolderForAdapterPosition(0)!!.itemView, "the picker's first row") // the picker's "search" entry
        assertTrue("no school search: ${s.host.top}", s.host.idle(5_000) { s.host.top is SchoolSearchActivityV2 })
        s.pressKeyboardAction("et_input") // Search with the field empty lists nothing: Search is off, the clear button hidden
        assertTrue("an empty search: ${s.texts()}", !s.sees("Hill Middle School", 1_000) && !s.view("btn_search").isEnabled && !s.view("ibtn_clear").isShown)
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

    /** 136: the meal widget dropped on the home screen opens its settings; the user's school (the list's first) and the dark style are saved for it. */
    @Test
    @Config(shadows = [NoWallpaper::class, OneWidgetService::class])
    fun mealWidgetIsSetToTheSchoolAndStyleChosen() {
        s = SessionOnStandIn("parent1")
        val school = s.send("GET", "/clazzes/${s.classId}")["school"].asJsonObject["currentId"].asString
        // The launcher binds a new widget to the app's small meal widget, then the system opens the configure screen that its info names.
        OneWidgetService.bound[7] = AppWidgetProviderInfo().also { it.provider = ComponentName(s.host.app, MealSmallAppWidgetProvider::class.java) }
        s.host.launch(Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setClass(s.host.app, MealAppWidgetConfigure::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7))
        assertTrue("schools: ${s.texts()}", s.sees("Local Elementary School"))
        s.tapRow("rv_list", 1) // the school, already chosen, stays (row 0 is the school search)
        s.tapText(s.host.app.getString(R.string.style))
        s.tapText(s.host.app.getString(R.string.dark))
        s.tap("btn_save")
        // Room stores the setting on its own thread, after the screen has closed; the widget reads it once it is there.
        val dao = AppWidgetDatabase.newInstance(s.host.app).appWidgetDao()
        val saved = { runBlocking { dao.selectAppWidget(7) } as AppWidgetEntity? }
        assertTrue("saved: ${saved()}", s.host.idle(WAIT) { saved()?.let { it.schoolId == school && it.isDarkMode } == true })
    }

    /** 135: the large and the small widget, set to the user's school, show today's meal in their cells (their infos' sizes); the monthly button lies inside the cell, and the large one's opens the monthly meals. */
    @Test
    @Config(shadows = [NoWallpaper::class, OneWidgetService::class])
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun largeMealWidgetsMonthlyButtonOpensTheMonthlyMeals() {
        s = SessionOnStandIn("parent1")
        val app = s.host.app
        lunch(s.send("GET", "/clazzes/${s.classId}")["school"].asJsonObject["currentId"].asString, "Kimchi stew")
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        fun place(provider: Class<out MealAppWidgetProvider>, layout: Int, widthDp: Int): View {
            // The launcher places the widget, then opens the configure screen that its info names; the user saves the school chosen.
            val id = widgets.createWidget(provider, layout)
            OneWidgetService.bound[id] = AppWidgetProviderInfo().also { it.provider = ComponentName(app, provider) }
            s.host.launch(Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setClass(app, MealAppWidgetConfigure::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id))
            assertTrue("schools: ${s.texts()}", s.sees("Local Elementary School"))
            // Robolectric hands an explicit broadcast to every receiver of its action, a phone only to the one it names: the other size's provider hears none here.
            val others = shadowOf(app).registeredReceivers.filter { it.broadcastReceiver is MealAppWidgetProvider && !provider.isInstance(it.broadcastReceiver) }
            others.forEach { app.unregisterReceiver(it.broadcastReceiver) }
            s.tap("btn_save")
            others.forEach { app.registerReceiver(it.broadcastReceiver, it.intentFilter) }
            val cell = widgets.getViewFor(id)
            // WorkManager runs the widget's refresh at once (the phone is online).
            assertTrue("the widget shows no meal", s.host.idle(10_000) { cell.findViewById<TextView>(R.id.tv_content_1)!!.text.toString() == "Kimchi stew" })
            val dp = app.resources.displayMetrics.density
            cell.measure(View.MeasureSpec.makeMeasureSpec((widthDp * dp).toInt(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec((110 * dp).toInt(), View.MeasureSpec.EXACTLY))
            cell.layout(0, 0, cell.measuredWidth, cell.measuredHeight)
            // Today's menu lines and the monthly button lie inside the cell.
            listOf(R.id.tv_content_1, R.id.tv_content_2, R.id.tv_content_3, R.id.tv_content_4, R.id.tv_content_5, R.id.tv_content_6, R.id.iv_monthly_meal).forEach { viewId ->
                val v = cell.findViewById<View>(viewId)!!
                val at = Rect().also { v.getDrawingRect(it); (cell as ViewGroup).offsetDescendantRectToMyCoords(v, it) }
                assertTrue("${app.resources.getResourceEntryName(viewId)} at $at, out of the ${cell.width}x${cell.height} cell", generateSequence(v) { it.parent as? View }.all { it.visibility == View.VISIBLE } && !at.isEmpty && Rect(0, 0, cell.width, cell.height).contains(at))
            }
            return cell.findViewById(R.id.iv_monthly_meal)!!
        }
        place(MealSmallAppWidgetProvider::class.java, R.layout.app_widget_meal_2x2, 110)
        val monthly = place(MealLargeAppWidgetProvider::class.java, R.layout.app_widget_meal_5x2, 320)
        // The launcher fires the pending intent the large widget put on the button.
        (monthly.getTag(Resources.getSystem().getIdentifier("pending_intent_tag", "id", "android")) as PendingIntent).send()
        assertTrue("no monthly meals: ${s.host.top}", s.host.idle(5_000) { s.host.top is WeekMonthMealActivity && (s.view("view_pager") as ViewPager2).currentItem == 1 })
    }

    /** 135: a widget whose meal request failed (drawn as the refresh draws it then) retries on a tap: the tap's broadcast names the widget's own
     *  provider, as a phone needs for a receiver of the app's manifest (Robolectric would hand an unnamed one to it too). */
    @Test
    fun failedMealWidgetsRetryTapNamesItsProvider() {
        s = SessionOnStandIn("parent1")
        val app = s.host.app
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(MealSmallAppWidgetProvider::class.java, R.layout.app_widget_meal_2x2)
        MealSmallAppWidgetProvider().updateAppWidget(app, id, MealAppWidgetViewModel.WidgetSetting(id, AppWidgetSize.SMALL, "school"), null)
        val retry = widgets.getViewFor(id).findViewById<View>(R.id.iv_background)!!.getTag(Resources.getSystem().getIdentifier("pending_intent_tag", "id", "android")) as PendingIntent
        assertEquals(ComponentName(app, MealSmallAppWidgetProvider::class.java), shadowOf(retry).savedIntent.component)
    }
}

/** Robolectric 4.18.1's WallpaperManager shadow names API 36 classes that this host's SDK 35 lacks (NoClassDefFoundError); in its place, a phone with no wallpaper. */
@Implements(WallpaperManager::class)
class NoWallpaper {
    @Implementation fun getDrawable(): Drawable? = null
    @Implementation fun getBuiltInDrawable(): Drawable? = null
}

/** The device's one widget service: Robolectric keeps the bound widgets per AppWidgetManager, and the configure screen asks its own (its activity's). */
@Implements(AppWidgetManager::class)
class OneWidgetService : ShadowAppWidgetManager() {
    @Implementation override fun getAppWidgetInfo(appWidgetId: Int): AppWidgetProviderInfo? = bound[appWidgetId]
    companion object { val bound = HashMap<Int, AppWidgetProviderInfo>() }
}
