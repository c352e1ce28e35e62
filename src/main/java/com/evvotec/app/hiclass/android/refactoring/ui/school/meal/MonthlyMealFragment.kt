/*
 * Shows monthly meal pages in a ViewPager2 whose page count and per-page data come from a view
 * model shared with the activity. The date button's text follows the current page through the
 * page-change callback, the search-query collector and the picker. Prev and next buttons move one
 * page within bounds. The date button opens a month picker, and the chosen month is mapped back to
 * a page position. Each new search query jumps to the second-to-last page.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.school.meal

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.FragmentMonthlyMealBinding
import com.evvotec.app.hiclass.android.refactoring.ext.createMonthPicker
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseFragment
import com.evvotec.app.hiclass.android.refactoring.ui.common.timepicker.HiclassPickerDialog
import com.evvotec.app.hiclass.android.refactoring.viewmodel.WeekMonthMealViewModel
import java.time.LocalDate
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * 월간급식 화면
 */
class MonthlyMealFragment(private val layoutId: Int = R.layout.fragment_monthly_meal) : NewBaseFragment<FragmentMonthlyMealBinding>() {
    override fun getLayoutId() = layoutId

    companion object {
        fun newInstance() = MonthlyMealFragment()
    }

    private val mealViewModel by sharedViewModel<WeekMonthMealViewModel>()

    /**
     * Set on the first onResume, so the analytics event is sent once per fragment instance rather
     * than on every return to the screen.
     */
    private var isOnce = false
    override fun onResume() {
        super.onResume()

        if (!isOnce) {
            isOnce = true
            AppMain.instance.analyticsEvent(if (mealViewModel.hasAppWidgetId()) "월간급식_위젯" else "월간급식", "월간 급식 화면")
        }
    }

    private val adapter by lazy {
        MonthlyMealPageAdapter(requireActivity())
    }

    /**
     * 월간급식 페이지 변경 처리
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // When no meal exists at the position, the safe call gives null and the button text is
            // cleared.
            binding.btnDate.text = mealViewModel.getMonthlyMeal(position)?.displayMonth
        }
    }

    override fun initView() {
        super.initView()

        // The count is set before the adapter is attached, and the search-query collector later
        // reads it back from the adapter.
        adapter.itemCount = mealViewModel.getMonthlyMealCount()
        binding.viewPager.adapter = adapter
    }

    override fun initViewModel() {
        super.initViewModel()

        binding.lifecycleOwner = viewLifecycleOwner

        viewLifecycleOwner.lifecycleScope.launch {
            mealViewModel.searchQuery.collect {
                // Targets the second-to-last page: with 5 months loaded, itemCount 5 gives
                // position 3.
                val position = adapter.itemCount - 2
                // false moves without the scroll animation.
                binding.viewPager.setCurrentItem(position, false)
                binding.btnDate.text = mealViewModel.getMonthlyMeal(position)?.displayMonth
            }
        }
    }

    override fun initListener() {
        super.initListener()

        binding.btnPrev.setOnClickListener {
            val position = binding.viewPager.currentItem - 1
            // Stops at the first page, so on page 0 the press does nothing.
            if (0 <= position) {
                binding.viewPager.setCurrentItem(position)
            }
        }

        binding.btnNext.setOnClickListener {
            val position = binding.viewPager.currentItem + 1
            // The upper bound comes from the view model count, not from the adapter.
            if (position < mealViewModel.getMonthlyMealCount()) {
                binding.viewPager.setCurrentItem(position)
            }
        }

        binding.btnDate.setOnClickListener {
            showMonthPicker()
        }

        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun onDestroy() {
        // Removes the callback, which reads binding, from the pager.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)

        super.onDestroy()
    }

    /**
     * 월 선택 커스텀 다이얼로그 표시
     * 시작일 : 2021년 1월 1일
     * 종료일 : 마지막 급식 데이터의 월 (없으면 오늘의 월)
     * 현재 선택된 월 : 현재 표시된 페이지의 월 (없으면 오늘의 월)
     */
    private fun showMonthPicker() {
        val minDate = LocalDate.of(2021, 1, 1)
        // The last page's month is the latest month the picker allows. With no data, today's month
        // is used.
        val maxDate = mealViewModel.getMonthlyMeal(mealViewModel.getMonthlyMealCount() - 1)?.date
                ?: LocalDate.now()
        val selectDate = mealViewModel.getMonthlyMeal(binding.viewPager.currentItem)?.date ?: LocalDate.now()
        requireActivity().createMonthPicker(
            {
                minDate(minDate)
                maxDate(maxDate)
                selectMonth(selectDate)
                title(getString(R.string.select_month))
            },
            {
                // The picker hands back the chosen month, which is turned into a page.
                selectMonthPage(it)
            }).show(parentFragmentManager, HiclassPickerDialog::class.simpleName)
    }

    /**
     * 선택한 월로 화면 넘기기
     *
     * @param localDate 선택한 월
     */
    private fun selectMonthPage(localDate: LocalDate) {
        // A negative position means no page holds that month, so a toast is shown and the page
        // stays where it is.
        val position = mealViewModel.getMonthlyPosition(localDate)
        if (0 <= position) {
            binding.viewPager.setCurrentItem(position)
        } else {
            Toast.makeText(context, "아직 급식 데이터가 없어요.", Toast.LENGTH_SHORT).show()
        }
    }
}
