/*
 * Turns one meal post from the server into a MealListModel for the meal list. The day comes from
 * the posted epoch milliseconds in the device's default zone, or else from the date string, and it
 * feeds both isToday and displayDate. The menu is rendered by makeDisplayMenu and
 * makeDisplayMenus, and missing like values become false and 0.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.refactoring.model.MealListModel
import com.evvotec.app.hiclass.android.utils.DateUtils
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

data class PostMeal(
    val postId: String?,
    val posted: Long?,
    val menu: List<PostMealMenu>?,
    val likeCount: Long?,
    val isLike: Boolean?,
    val file: File?,
    val date: String?,
    val week: String?
) {
    /**
     * Needs posted or date to be present, because with both null the date!! throws. isToday is
     * fixed against the current day at the moment of mapping and is not updated later.
     */
    fun mapper(): MealListModel {
        // Prefer the posted timestamp; fall back to the "yyyy-MM-dd" date string
        val kstDate = posted?.let { instant ->
            Instant.ofEpochMilli(instant).atZone(ZoneId.systemDefault()).toLocalDate()
        } ?: LocalDate.parse(date!!, DateTimeFormatter.ofPattern("yyyy-MM-dd"))

        val likeFlag = isLike ?: false
        val likeCntVal = likeCount ?: 0L
        val mealModel = MealListModel(
            0,
            postId = postId,
            posted = kstDate,
            imagePath = file?.fileThumbnailPath,
            isToday = kstDate.isEqual(LocalDate.now()),
            displayDate = DateUtils.getDateWithDayOfWeek(kstDate),
            displayMenu = makeDisplayMenu(menu),
            displayMenus = makeDisplayMenus(menu),
        ).apply {
            isLike = likeFlag
            likeCount = likeCntVal
        }
        return mealModel
    }
}
