/*
 * Carries a posted meal entry's fields; schoolId and posted are not used by mapper.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

import com.evvotec.app.hiclass.android.refactoring.model.TodayMealModel

data class TodayMeal(
    val schoolId: String?,
    val posted: Long?,
    val postId: String?,
    val fileThumbnailPath: String?,
    val menu: List<PostMealMenu>?
) {

    /**
     * Passes menu and isDarkMode, either of which may be null, to makeDisplayMenuForAppWidget to
     * build the model's third argument.
     */
    fun mapper(isDarkMode: Boolean?): TodayMealModel =
        TodayMealModel(
            postId,
            fileThumbnailPath,
            makeDisplayMenuForAppWidget(menu, isDarkMode)
        )

}
