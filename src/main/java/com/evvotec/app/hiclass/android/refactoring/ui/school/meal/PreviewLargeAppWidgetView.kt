/*
 * Renders a preview of the large 5x2 meal app widget as an ordinary view, inflating its layout
 * into this view and switching between login, school-selection, empty, request-failure and meal
 * sections. Each state hook sets the visibility of all seven sections, so the outcome depends only
 * on the last hook called. The calendar icon stays visible only in the empty and meal states.
 * setWidgetSetting applies colors, icons, background and opacity from a WidgetSetting, but only
 * when it carries a widget id. onUpdateMealUI changes text color alone and leaves section
 * visibility to the other hooks.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.school.meal

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.AppWidgetMeal5x2Binding
import com.evvotec.app.hiclass.android.refactoring.model.TodayMealModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.MealAppWidgetViewModel

class PreviewLargeAppWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PreviewBaseAppWidgetView(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the widget layout becomes a child of this view and the
     * binding is ready before init runs.
     */
    override val binding: AppWidgetMeal5x2Binding = AppWidgetMeal5x2Binding.inflate(LayoutInflater.from(context), this, true)

    init {
        // No method in this class makes the default guide visible again, so it stays hidden from
        // construction on.
        binding.llDefaultGuide.visibility = GONE
    }

    override fun onUpdateNeedLoginUI(setting: MealAppWidgetViewModel.WidgetSetting) {
        binding.llDefaultGuide.visibility = GONE
        binding.llNeedLogin.visibility = VISIBLE
        binding.llNeedSchool.visibility = GONE
        binding.llEmpty.visibility = GONE
        binding.llMeal.visibility = GONE
        binding.ivMonthlyMeal.visibility = GONE
        binding.llRequestFail.visibility = GONE
    }

    override fun onUpdateNeedSchoolUI(setting: MealAppWidgetViewModel.WidgetSetting) {
        binding.llDefaultGuide.visibility = GONE
        binding.llNeedLogin.visibility = GONE
        binding.llNeedSchool.visibility = VISIBLE
        binding.llEmpty.visibility = GONE
        binding.llMeal.visibility = GONE
        binding.ivMonthlyMeal.visibility = GONE
        binding.llRequestFail.visibility = GONE
    }

    override fun onUpdateMealUI(setting: MealAppWidgetViewModel.WidgetSetting) {
        // Only recolors the six menu lines. Which section is shown is left to onUpdateMealData and
        // the other state hooks.
        val mealDataTextColor = setting.getTextColor(context)

        binding.tvContent1.setTextColor(mealDataTextColor)
        binding.tvContent2.setTextColor(mealDataTextColor)
        binding.tvContent3.setTextColor(mealDataTextColor)
        binding.tvContent4.setTextColor(mealDataTextColor)
        binding.tvContent5.setTextColor(mealDataTextColor)
        binding.tvContent6.setTextColor(mealDataTextColor)
    }

    override fun onUpdateEmptyMealUI() {
        binding.llDefaultGuide.visibility = GONE
        binding.llNeedLogin.visibility = GONE
        binding.llNeedSchool.visibility = GONE
        binding.llMeal.visibility = GONE
        binding.llEmpty.visibility = VISIBLE
        binding.ivMonthlyMeal.visibility = VISIBLE
        binding.llRequestFail.visibility = GONE
    }

    override fun onUpdateRequestFailUI() {
        binding.llDefaultGuide.visibility = GONE
        binding.llNeedLogin.visibility = GONE
        binding.llNeedSchool.visibility = GONE
        binding.llMeal.visibility = GONE
        binding.llEmpty.visibility = GONE
        binding.ivMonthlyMeal.visibility = GONE
        binding.llRequestFail.visibility = VISIBLE
    }

    override fun onUpdateMealData(meal: TodayMealModel) {
        binding.apply {
            // getOrNull yields null when displayMenus is null or shorter than six. For example,
            // with four menus, slots 5 and 6 receive fromHtml(null).
            tvContent1.text = fromHtml(meal.displayMenus?.getOrNull(0))
            tvContent2.text = fromHtml(meal.displayMenus?.getOrNull(1))
            tvContent3.text = fromHtml(meal.displayMenus?.getOrNull(2))
            tvContent4.text = fromHtml(meal.displayMenus?.getOrNull(3))
            tvContent5.text = fromHtml(meal.displayMenus?.getOrNull(4))
            tvContent6.text = fromHtml(meal.displayMenus?.getOrNull(5))

            // Thumbnail handling
            meal.fileThumbnailPath?.let {
                // Sizes are converted from dp with the system display metrics and truncated by
                // toInt. At density 2.0 the image loads at 316x220 px with a 16 px corner radius,
                // and CenterCrop is applied before the rounding.
                Glide.with(context)
                    .load(it)
                    .override(
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 158f, Resources.getSystem().displayMetrics).toInt(),
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110f, Resources.getSystem().displayMetrics).toInt()
                    )
                    .transform(
                        CenterCrop(),
                        RoundedCorners(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics).toInt())
                    )
                    .into(ivThumb)
                ivThumbEmpty.visibility = GONE
            } ?: run {
                // Clearing the drawable keeps a thumbnail from an earlier meal from staying on
                // screen when the new meal has none.
                ivThumb.setImageDrawable(null)
                ivThumbEmpty.visibility = VISIBLE
            }

            // Meal state: shows the menu list and calendar icon and hides every other section,
            // whichever of the other states was shown before.
            llDefaultGuide.visibility = GONE
            llNeedLogin.visibility = GONE
            llNeedSchool.visibility = GONE
            llMeal.visibility = VISIBLE
            llEmpty.visibility = GONE
            ivMonthlyMeal.visibility = VISIBLE
            llRequestFail.visibility = GONE
        }
    }

    override fun setWidgetSetting(setting: MealAppWidgetViewModel.WidgetSetting) {
        super.setWidgetSetting(setting)

        // Without a widget id, only the base class handles the setting. Title, colors and images
        // keep whatever they held before.
        if (setting.appWidgetId != null) {
            binding.apply {
                // logo, title
                ivLogo.setImageResource(setting.logoResId)
                // Falls back to the generic meal string when no school name is set.
                tvTitle.text = setting.schoolName ?: binding.tvTitle.context.getString(R.string.meal)
                tvTitle.setTextColor(setting.getTextColor(context))
                ivMonthlyMeal.setImageResource(setting.calendarIconResId) // 아이콘 설정

                // guide text
                val guideTextColor = setting.getGuideTextColor(context)
                tvDefaultGuide.setTextColor(guideTextColor)
                tvNeedLogin.setTextColor(guideTextColor)
                tvNeedSchool.setTextColor(guideTextColor)
                tvEmpty.setTextColor(guideTextColor)
                tvRequestFail.setTextColor(guideTextColor)

                // resource
                ivEmpty.setImageResource(setting.emptyResId)
                ivThumbEmpty.setImageResource(setting.thumbEmptyResId)
                ivThumb.setBackgroundResource(setting.thumbBackgroundResId)

                // background
                ivBackground.setImageResource(setting.appWidgetBackgroundResId)
                // Maps a 0–100 percentage to a 0–255 alpha, truncating. For example, 50 gives
                // 127.5, which becomes 127, and 100 gives 255. Values outside 0–100 are passed
                // through unclamped.
                ivBackground.imageAlpha = ((setting.opacity / 100f) * 255).toInt()
            }
        }
    }
}
