/*
 * Pages through weekly meal menus in a ViewPager2, taking the page count, dates and positions from
 * a WeekMonthMealViewModel shared with the activity. Each searchQuery emission jumps the pager to
 * the view model's today position and sets the date button text. Swipes and the prev/next buttons
 * change pages, and pageChangeCallback keeps the date button label matching the selected page.
 * Tapping the date button opens a month picker, and the date chosen there is mapped back to a page
 * index.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.school.meal

import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.FragmentWeeklyMealBinding
import com.evvotec.app.hiclass.android.refactoring.ext.createMonthPicker
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseFragment
import com.evvotec.app.hiclass.android.refactoring.ui.common.timepicker.HiclassPickerDialog
import com.evvotec.app.hiclass.android.refactoring.viewmodel.WeekMonthMealViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.time.LocalDate

class WeeklyMealFragment(@LayoutRes private val layoutId: Int = R.layout.fragment_weekly_meal) : NewBaseFragment<FragmentWeeklyMealBinding>() {

    /**
     * Lets the analytics event fire only on the first onResume of this instance, not on every
     * return to the fragment.
     */
    private var isOnce = false

    /**
     * sharedViewModel scopes the view model to the activity, so other fragments of that activity
     * share its meal data and query.
     */
    val mealViewModel: WeekMonthMealViewModel by sharedViewModel()

    /**
     * lazy delays creation until first use in initView, when requireActivity() can return the host
     * activity.
     */
    private val adapter: WeeklyMealPageAdapter by lazy {
        WeeklyMealPageAdapter(requireActivity())
    }

    companion object {
        fun newInstance() = WeeklyMealFragment()
    }

    override fun getLayoutId(): Int = layoutId

    override fun onResume() {
        super.onResume()

        if (!isOnce) {
            isOnce = true
            // The event title changes when the view model reports an app widget id.
            val title = if (mealViewModel.hasAppWidgetId()) "주간급식_위젯" else "주간급식"
            AppMain.instance.analyticsEvent(title, "주간 급식 화면")
        }
    }

    override fun initView() {
        super.initView()

        adapter.setItemCount(mealViewModel.getWeeklyMealCount())
        binding.viewPager.adapter = adapter
    }

    override fun initViewModel() {
        super.initViewModel()
        binding.lifecycleOwner = viewLifecycleOwner

        viewLifecycleOwner.lifecycleScope.launch {
            // Every new searchQuery value resets the pager to today's week, jumping there without
            // the smooth scroll animation.
            mealViewModel.searchQuery.collect {
                val position = mealViewModel.getWeeklyTodayPosition()
                binding.viewPager.setCurrentItem(position, false)
                binding.btnDate.text = mealViewModel.getWeeklyMeal(position)?.displayDate
            }
        }
    }

    override fun initListener() {
        super.initListener()

        binding.btnPrev.setOnClickListener {
            val prevPosition = binding.viewPager.currentItem - 1
            // At the first page prevPosition is -1, so the tap does nothing.
            if (prevPosition >= 0) {
                binding.viewPager.setCurrentItem(prevPosition)
            }
        }

        binding.btnNext.setOnClickListener {
            val nextPosition = binding.viewPager.currentItem + 1
            // With 10 weeks and currentItem 9, nextPosition is 10 and fails the check, so the last
            // page stays put.
            if (nextPosition < mealViewModel.getWeeklyMealCount()) {
                binding.viewPager.setCurrentItem(nextPosition)
            }
        }

        binding.btnDate.setOnClickListener { showMonthPicker() }

        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun onDestroy() {
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroy()
    }

    private fun showMonthPicker() {
        val weeklyMealMinStartDate = LocalDate.of(2021, 1, 1)
        // The upper bound is the start date of the last page, and today is used if that lookup
        // returns null.
        val weeklyMealMaxStartDate = mealViewModel.getWeeklyMeal(mealViewModel.getWeeklyMealCount() - 1)?.startDate ?: LocalDate.now()
        val weeklyMealCurrentStartDate = mealViewModel.getWeeklyMeal(binding.viewPager.currentItem)?.startDate ?: LocalDate.now()

        requireActivity().createMonthPicker(
            {
                minDate(weeklyMealMinStartDate)
                maxDate(weeklyMealMaxStartDate)
                selectMonth(weeklyMealCurrentStartDate)
                title(getString(R.string.select_month))
            }, {
                selectWeekPage(it)
            }
        ).show(parentFragmentManager, HiclassPickerDialog::class.java.simpleName)
    }

    private fun selectWeekPage(date: LocalDate) {
        // A negative index means no loaded week matches the date, which leads to the toast below.
        val selectedPageIndex = mealViewModel.getWeeklyPosition(date)

        if (selectedPageIndex >= 0) {
            binding.viewPager.setCurrentItem(selectedPageIndex)
        } else {
            // TODO:: 다국어
            Toast.makeText(context, "아직 급식 데이터가 없어요.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The property initializer runs at construction, so the callback already exists when
     * initListener registers it.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Also runs after the setCurrentItem calls above that change the page, not only on
            // swipes.
            binding.btnDate.text = mealViewModel.getWeeklyMeal(position)?.displayDate
        }
    }
}
