/*
 * Shows one month of school meals as a weekday-only calendar grid, with the page position choosing
 * which monthly model to display. That model and its cache come from a view model scoped to the
 * activity, so every page shares one search query and one store of monthly data. Each new query,
 * or a local broadcast about a user allergy change, clears the stored months and fetches this
 * page's month again. Fetched meals are placed into 25 weekday cells and cached on the model, and
 * tapping a cell with a post id opens the meal detail screen.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.school.meal

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.FragmentMonthlyMealPageBinding
import com.evvotec.app.hiclass.android.net.HICLASS_API_DOMAIN
import com.evvotec.app.hiclass.android.refactoring.model.MealListModel
import com.evvotec.app.hiclass.android.refactoring.model.MealMonthlyModel
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseFragment
import com.evvotec.app.hiclass.android.refactoring.ui.post.details.MealsDetailActivityV2
import com.evvotec.app.hiclass.android.refactoring.viewmodel.WeekMonthMealViewModel
import java.time.LocalDate
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MonthlyMealPageFragment(
    private val layoutId: Int = R.layout.fragment_monthly_meal_page,
) : NewBaseFragment<FragmentMonthlyMealPageBinding>() {
    override fun getLayoutId() = layoutId

    /**
     * One grid cell; cells for days outside the displayed month keep every field null and so
     * render as blank.
     */
    data class DayMeal(
        var year: Int? = null,
        var month: Int? = null,
        var monthOfDay: Int? = null,
        var dayOfWeek: Int? = null,
        var meal: MealListModel? = null,
    )

    /**
     * Falls back to 0 when the fragment was created without arguments, for example directly
     * instead of through newInstance.
     */
    private val pagePosition: Int by lazy {
        arguments?.getInt(EXTRA_KEY_PAGE_POSITION, 0) ?: 0
    }

    /**
     * Scoped to the activity, so all monthly pages and anything else sharing the activity see the
     * same query and cache.
     */
    val mealViewModel: WeekMonthMealViewModel by sharedViewModel(
        owner = { ViewModelOwner.from(requireActivity(), requireActivity()) }
    )

    private val mealAdapter: MonthlyMealListAdapter by lazy {
        MonthlyMealListAdapter(
            onMealClicked = {
                goMealsDetailActivity(it)
            }
        )
    }

    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "com.evvotec.app.hiclass.android.INTENT_ACTION_USER_ALLERGY_UPDATE" -> {
                    // Clearing first forces every month to be fetched again, so allergy markings
                    // reflect the new user settings.
                    lifecycleScope.launch {
                        mealViewModel.clearMonthlyMealAll() //알러지 정보가 변경되었으면 Meal 컨텐츠 다시 받기
                        searchMonthlyMeal()
                    }
                }
            }
        }
    }

    override fun initView() {
        super.initView()

        // With no item animator, resubmitted lists swap cells in place without change animations.
        binding.rvList.itemAnimator = null
        binding.rvList.adapter = mealAdapter
    }

    override fun initViewModel() {
        super.initViewModel()

        binding.lifecycleOwner = viewLifecycleOwner

        lifecycleScope.launch {
            mealViewModel.apply {
                // Each emitted query drops all cached months before this page asks for its own
                // month again.
                searchQuery.collect {
                    clearMonthlyMealAll()
                    searchMonthlyMeal()
                }
            }
        }
    }

    /**
     * Pairs with the registration in afterViewCreated, so the receiver stops getting allergy
     * broadcasts once the fragment is gone.
     */
    override fun onDestroy() {
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(broadcastReceiver)
        super.onDestroy()
    }

    override fun afterViewCreated() {
        super.afterViewCreated()

        //list UI update 이벤트 등록
        val intentFilter = IntentFilter().apply {
            addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_USER_ALLERGY_UPDATE") //Allergy list Update (User)
        }

        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(broadcastReceiver, intentFilter)
    }

    fun searchMonthlyMeal() {
        // Returns early when the view model has no month for this position.
        val model = mealViewModel.getMonthlyMeal(pagePosition)
        if (model == null) {
            return
        }

        // A non-null list is laid out into a fresh grid. A null list falls back to the grid cached
        // earlier on the model.
        mealViewModel.searchMonthlyMeal(model) { list ->
            if (list != null) {
                setCalendar(model, list)
            } else {
                mealAdapter.submitList(model.dayMeals) //model에서 가져옴
            }
        }
    }

    /**
     * Calendar
     */
    private fun setCalendar(
        monthlyMeal: MealMonthlyModel,
        list: List<MealListModel>?,
    ) {
        val today = monthlyMeal.date ?: LocalDate.now()
        // Moves back to the Sunday before a weekday, so that Sunday is skipped and the grid starts
        // on that week's Monday. A Wednesday (value 3) minus 3 days gives Sunday. A Saturday or
        // Sunday is kept, so the grid starts on the following Monday.
        var calendar = today.run {
            //주 날짜 (date, month) 조회, 첫주의 월~금요일 까지 보여줌.
            var dayOfWeek = dayOfWeek.value
            if (dayOfWeek == 6 || dayOfWeek == 7) {
                dayOfWeek = 0
            }

            minusDays(dayOfWeek.toLong())
        }


        val monthData = arrayListOf<DayMeal>()
        // 35 days are five full weeks, and each week adds five weekday cells, so the grid always
        // holds 25 cells.
        for (i in 1..35) {
            val dayOfWeek = calendar.dayOfWeek.value
            when (dayOfWeek) {
                6, 7 -> {
                    calendar = calendar.plusDays(1)
                    continue //토/일 skip
                }
                else -> {
                    val item = DayMeal()

                    //이번 달
                    if (today.year == calendar.year && today.monthValue == calendar.monthValue) {
                        item.year = calendar.year
                        item.month = calendar.monthValue
                        item.monthOfDay = calendar.dayOfMonth
                        item.dayOfWeek = dayOfWeek
                        // Days with no posted meal get a placeholder model, so the cell still
                        // exists inside the month.
                        item.meal = (list?.firstOrNull { calendar.isEqual(it.posted) }
                            ?: MealListModel( //없으면 빈공간 처리
                                1,
                                null,
                            ))
                    }
                    monthData.add(item)

                    calendar = calendar.plusDays(1)
                }
            }
        }

        //Caching
        monthlyMeal.dayMeals = monthData
        mealAdapter.submitList(monthData)
    }

    fun goMealsDetailActivity(item: MealListModel) {
        // Cells without a post id open nothing.
        val postId = item.postId ?: return
        Intent(requireContext(), MealsDetailActivityV2::class.java).run {
            putExtra(
                "extra_post_uri",
                "${HICLASS_API_DOMAIN}/posts/${postId}"
            )

            startActivity(this)
        }
    }

    companion object {
        private const val EXTRA_KEY_PAGE_POSITION = "extra_key_page_position"

        /**
         * The position goes into the arguments bundle, so it is still available when the system
         * recreates the fragment.
         */
        fun newInstance(pagePosition: Int): MonthlyMealPageFragment {
            return MonthlyMealPageFragment().apply {
                arguments = bundleOf(EXTRA_KEY_PAGE_POSITION to pagePosition)
            }
        }
    }

}
