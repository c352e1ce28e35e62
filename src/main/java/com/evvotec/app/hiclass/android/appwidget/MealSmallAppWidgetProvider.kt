/*
 * Binds the small meal widget to its 2x2 layout and the SMALL size, defaulting both values that
 * MealAppWidgetProvider reads.
 */
package com.evvotec.app.hiclass.android.appwidget

import androidx.annotation.LayoutRes
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.AppWidgetSize

class MealSmallAppWidgetProvider(
    @LayoutRes override val appWidgetLayoutId: Int = R.layout.app_widget_meal_2x2,
    override val appWidgetSize: AppWidgetSize = AppWidgetSize.SMALL
) : MealAppWidgetProvider() {

}
