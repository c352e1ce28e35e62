/*
 * Shows a preview of the 2x2 meal app widget as an ordinary view, inflating the widget layout
 * directly into itself. It overrides the state hooks of PreviewBaseAppWidgetView. Each state hook
 * makes one of six panels visible (default guide, login needed, school needed, meal, empty,
 * request failed) and hides the other five. onUpdateMealData fills up to six menu lines before it
 * shows the meal panel. onUpdateMealUI only recolours those lines. setWidgetSetting applies logo,
 * title, text colours and background once the base class has handled the setting.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.school.meal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.AppWidgetMeal2x2Binding
import com.evvotec.app.hiclass.android.refactoring.model.TodayMealModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.MealAppWidgetViewModel

class PreviewSmallAppWidgetView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : PreviewBaseAppWidgetView(context, attrs, defStyleAttr) {

    /**
     * The layout is attached to this view when it is inflated. The guide panel is hidden from the
     * start, before any state hook runs.
     */
    override val binding: AppWidgetMeal2x2Binding =
        AppWidgetMeal2x2Binding.inflate(
            LayoutInflater.from(context),
            this, true
        ).apply {
            llDefaultGuide.isVisible = false
        }


    override fun onUpdateNeedLoginUI(setting: MealAppWidgetViewModel.WidgetSetting) {
        binding.llDefaultGuide.isVisible = false
        binding.llNeedLogin.isVisible = true
        binding.llNeedSchool.isVisible = false
        binding.llMeal.isVisible = false
        binding.llEmpty.isVisible = false
        binding.llRequestFail.isVisible = false
    }

    override fun onUpdateNeedSchoolUI(
        setting: MealAppWidgetViewModel.WidgetSetting
    ) {
        binding.llDefaultGuide.isVisible = false
        binding.llNeedLogin.isVisible = false
        binding.llNeedSchool.isVisible = true
        binding.llMeal.isVisible = false
        binding.llEmpty.isVisible = false
        binding.llRequestFail.isVisible = false
    }

    /**
     * This only recolours the six menu lines. Their text and the panel visibility are set by
     * onUpdateMealData.
     */
    override fun onUpdateMealUI(setting: MealAppWidgetViewModel.WidgetSetting) {
        val textColor = setting.getTextColor(context)
        binding.tvContent1.setTextColor(textColor)
        binding.tvContent2.setTextColor(textColor)
        binding.tvContent3.setTextColor(textColor)
        binding.tvContent4.setTextColor(textColor)
        binding.tvContent5.setTextColor(textColor)
        binding.tvContent6.setTextColor(textColor)
    }

    override fun onUpdateEmptyMealUI() {
        binding.llDefaultGuide.isVisible = false
        binding.llNeedLogin.isVisible = false
        binding.llNeedSchool.isVisible = false
        binding.llMeal.isVisible = false
        binding.llEmpty.isVisible = true
        binding.llRequestFail.isVisible = false
    }

    override fun onUpdateRequestFailUI() {
        binding.llDefaultGuide.isVisible = false
        binding.llNeedLogin.isVisible = false
        binding.llNeedSchool.isVisible = false
        binding.llMeal.isVisible = false
        binding.llEmpty.isVisible = false
        binding.llRequestFail.isVisible = true
    }

    override fun onUpdateMealData(meal: TodayMealModel) {
        // getOrNull turns a missing index into null. A menu with three entries passes null to
        // fromHtml for tvContent4 to tvContent6, and a null displayMenus does the same for all six
        // lines. Entries past the sixth are never shown.
        binding.tvContent1.text = fromHtml(meal.displayMenus?.getOrNull(0))
        binding.tvContent2.text = fromHtml(meal.displayMenus?.getOrNull(1))
        binding.tvContent3.text = fromHtml(meal.displayMenus?.getOrNull(2))
        binding.tvContent4.text = fromHtml(meal.displayMenus?.getOrNull(3))
        binding.tvContent5.text = fromHtml(meal.displayMenus?.getOrNull(4))
        binding.tvContent6.text = fromHtml(meal.displayMenus?.getOrNull(5))

        binding.llDefaultGuide.isVisible = false
        binding.llNeedLogin.isVisible = false
        binding.llNeedSchool.isVisible = false
        binding.llMeal.isVisible = true
        binding.llEmpty.isVisible = false
        binding.llRequestFail.isVisible = false

    }

    /**
     * The base implementation runs first, and the styling here is layered on top of it.
     */
    override fun setWidgetSetting(setting: MealAppWidgetViewModel.WidgetSetting) {
        super.setWidgetSetting(setting)
        // When appWidgetId is null, none of the styling below is applied, so the views keep their
        // previous look.
        if (setting.appWidgetId != null) {
            val binding = binding
            binding.ivLogo.setImageResource(setting.logoResId)
            // If schoolName is null, the generic meal string is used as the title.
            binding.tvTitle.text =
                setting.schoolName ?: binding.tvTitle.context.getString(R.string.meal)
            binding.tvTitle.setTextColor(setting.getTextColor(context))
            // One guide colour is shared by all five status texts, so each non-meal panel matches.
            val guideTextColor = setting.getGuideTextColor(context)
            binding.tvDefaultGuide.setTextColor(guideTextColor)
            binding.tvNeedLogin.setTextColor(guideTextColor)
            binding.tvNeedSchool.setTextColor(guideTextColor)
            binding.tvEmpty.setTextColor(guideTextColor)
            binding.tvRequestFail.setTextColor(guideTextColor)
            binding.ivEmpty.setImageResource(setting.emptyResId)
            binding.ivBackground.setImageResource(setting.appWidgetBackgroundResId)
            // opacity is treated as a percentage and scaled to the 0 to 255 alpha range, with the
            // fraction truncated. For example, 50 gives 0.5 * 255 = 127.5, which becomes 127.
            binding.ivBackground.imageAlpha = ((setting.opacity / 100F) * 255F).toInt()
        }
    }
}
