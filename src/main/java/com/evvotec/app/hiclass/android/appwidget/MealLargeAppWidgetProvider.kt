/*
 * Binds the large meal widget to its 5x2 layout and the LARGE size, defaulting both values that
 * MealAppWidgetProvider reads.
 */
package com.evvotec.app.hiclass.android.appwidget

import androidx.annotation.LayoutRes
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.AppWidgetSize

class MealLargeAppWidgetProvider(
    @LayoutRes override val appWidgetLayoutId: Int = R.layout.app_widget_meal_5x2,
    override val appWidgetSize: AppWidgetSize = AppWidgetSize.LARGE
) : MealAppWidgetProvider() {

}
