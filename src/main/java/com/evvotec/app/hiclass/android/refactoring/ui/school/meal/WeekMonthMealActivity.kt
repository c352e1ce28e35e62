/*
 * Shows one school's meals on a two-page pager, weekly and monthly, and lets the user switch
 * schools from a drop-down under the toolbar title. The school is chosen from the launch extras,
 * ClassViewModel.g_arrMySchool, the first search-history entry, or a search screen opened for a
 * result. Whichever source wins, the school is passed to mealViewModel.setSearchQuery. Each value
 * emitted by searchQuery then rewrites the toolbar title. Opening and closing the picker rotates
 * the drop-down arrow and fades the dim overlay in and out.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.school.meal

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityWeekMonthMealBinding
import com.evvotec.app.hiclass.android.databinding.ViewTabSurveyTitleBinding
import com.evvotec.app.hiclass.android.refactoring.model.SchoolSearchHistoryModel
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.DropDownSchoolPicker
import com.evvotec.app.hiclass.android.refactoring.viewmodel.WeekMonthMealViewModel
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.evvotec.app.hiclass.android.refactoring.ext.extraParams

class WeekMonthMealActivity(
    private val layoutId: Int = R.layout.activity_week_month_meal
) : NewBaseActivity<ActivityWeekMonthMealBinding>() {
    override fun getLayoutId() = layoutId

    private val initSchoolId by extraParams<String>("extra.school.id")
    private val initSchoolName by extraParams<String>("extra.school.name")
    /**
     * Falls back to WEEKLY_MEAL_PAGE when the launch intent carries no page extra.
     */
    private val initPage by extraParams(KEY_EXTRA_INIT_PAGE, WEEKLY_MEAL_PAGE)
    private val appWidgetId by extraParams<Int>("appWidgetId")

    val mealViewModel: WeekMonthMealViewModel by viewModel()

    private lateinit var pagingAdapter: WeekMonthPagingAdapter

    override fun initView() {
        super.initView()

        pagingAdapter = WeekMonthPagingAdapter(this, supportFragmentManager)
        binding.viewPager.adapter = pagingAdapter
        // Setting the limit to the page count keeps every page created once built, rather than
        // recreating a page when the tabs switch.
        binding.viewPager.offscreenPageLimit = pagingAdapter.itemCount
        // Swiping is off, so the page changes only when a tab is tapped, through
        // TabLayoutMediator.
        binding.viewPager.isUserInputEnabled = false

        // The pager starts at position 0, so only the monthly page needs an explicit jump. It is
        // done without animation, and any other initPage value leaves the weekly page showing.
        if (initPage == MONTHLY_MEAL_PAGE) {
            binding.viewPager.setCurrentItem(MONTHLY_MEAL_PAGE, false)
        }

        // Builds one tab per adapter page, each with an inflated custom title view in place of
        // plain tab text.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab, position ->
            val title = pagingAdapter.getTabTitle(position)
            val tvTitleTextView = createTabTextView(title)
            tab.customView = tvTitleTextView
        }.attach()

        // Mirrors tab selection onto the custom title's isSelected flag, since a custom view does
        // not receive the tab's selected state by itself.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val customView = tab?.customView
                val tvTitleTextView = customView?.findViewById<TextView>(R.id.tv_title)
                tvTitleTextView?.isSelected = true
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val customView = tab?.customView
                val tvTitleTextView = customView?.findViewById<TextView>(R.id.tv_title)
                tvTitleTextView?.isSelected = false
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    override fun initViewModel() {
        super.initViewModel()

        // Forwarded only when the activity was launched with a widget id.
        appWidgetId?.let(mealViewModel::setAppWidgetId)

        // The collector lives as long as lifecycleScope, so the toolbar title follows every later
        // setSearchQuery call, including those made from the picker and from search results.
        lifecycleScope.launch {
            launch {
                mealViewModel.searchQuery.collect { query ->
                    binding.tvToolbarTitle.text = query.schoolName
                }
            }
        }
    }

    override fun initListener() {
        super.initListener()

        binding.ivBack.setOnClickListener {
            finish()
        }
        // The tapped title layout v becomes the anchor under which the picker drops down.
        binding.llToolbarTitle.setOnClickListener { v ->
            mealViewModel.fetchSchoolSearchHistory { histories ->
                val items = mutableListOf<SchoolSearchHistoryModel>().apply {
                    // Leading "search" entry (view type 2) shown above the history entries
                    add(
                        SchoolSearchHistoryModel(DropDownSchoolPicker.VIEW_TYPE_SEARCH, "VIEW_TYPE_SEARCH")
                    )
                    addAll(histories)
                }

                showSchoolHistoryPicker(v, items)
            }
        }
    }

    override fun afterOnCreate() {
        super.afterOnCreate()

        // School resolution order: the school id extra first, then the first history entry, and
        // otherwise the search screen.
        initSchoolId?.let { initSchoolId ->
            val g_arrMySchool = ClassViewModel.g_arrMySchool
            // When the id matches one of the user's own schools, that entry's stored name is used
            // instead of the name passed in the extra.
            val searchBySchoolId = g_arrMySchool.find { it.schoolId == initSchoolId }
            if (searchBySchoolId != null) {
                mealViewModel.setSearchQuery(searchBySchoolId.schoolId, searchBySchoolId.schoolName)
            } else {
                mealViewModel.setSearchQuery(initSchoolId, initSchoolName)
            }
        } ?: run {
            // With no id extra and an empty history, the search screen opens. If it then returns
            // without RESULT_OK, the activity finishes because searchQuery still holds no school
            // id.
            mealViewModel.fetchSchoolSearchHistory { histories ->
                histories.getOrNull(0)?.let { schoolSearchHistory ->
                    mealViewModel.setSearchQuery(schoolSearchHistory.schoolId, schoolSearchHistory.schoolName)
                } ?: run {
                    goSchoolSearchActivity()
                }
            }
        }
    }

    /**
     * Registered in a property initializer so the launcher exists before the activity starts, as
     * the Activity Result API requires.
     */
    private val activityForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when {
                result.resultCode == RESULT_OK -> {
                    lifecycleScope.launch {
                        // A RESULT_OK result that carries no data intent leaves the current query
                        // unchanged.
                        result.data?.run {
                            mealViewModel.setSearchQuery(
                                getStringExtra("extra.school.id"),
                                getStringExtra("extra.school.name")
                            )
                        }
                    }
                }
                else -> {
                    // Nothing selected yet: there is no school to show, so leave
                    if (mealViewModel.searchQuery.value.schoolId.isNullOrEmpty()) {
                        finish()
                    }
                }
            }
        }

    private fun goSchoolSearchActivity() {
        val intent = SchoolSearchActivityV2.create(this)
        activityForResult.launch(intent)
    }

    fun showSchoolHistoryPicker(v: View, items: List<SchoolSearchHistoryModel>) {
        val picker = DropDownSchoolPicker(this).apply {
            // View types: 0 and 1 are school entries, 2 opens the school search
            setOnItemSelectListener { item ->
                when (item.viewType) {
                    // Both school entry types simply switch the query. The search entry added in
                    // initListener opens the search screen instead.
                    DropDownSchoolPicker.VIEW_TYPE_SCHOOL_SEARCH,
                    DropDownSchoolPicker.VIEW_TYPE_SCHOOL -> {
                        mealViewModel.setSearchQuery(item.schoolId, item.schoolName)
                    }
                    DropDownSchoolPicker.VIEW_TYPE_SEARCH -> {
                        goSchoolSearchActivity()
                    }
                }
            }

            setOnItemDeleteListener { item ->
                when (item.viewType) {
                    // Only VIEW_TYPE_SCHOOL_SEARCH entries can be deleted, and only when they have
                    // a school id. The history is removed from the view model and from the open
                    // list, while delete requests on other types are ignored.
                    DropDownSchoolPicker.VIEW_TYPE_SCHOOL_SEARCH -> {
                        item.schoolId?.let { schoolId ->
                            mealViewModel.removeSchoolSearchHistory(schoolId)
                            removeItem(item)
                        }
                    }
                }
            }

            setOnDismissStartListener {
                // Rotates the arrow by +180°, undoing the −180° applied when the picker opened.
                binding.ivDropDownSelector.animate()
                    .rotationBy(180f)
                    .start()

                // Over 120 ms the dim overlay fades out while sliding down 60 dp. At a density of
                // 2.0, for example, that slide is 120 px.
                binding.vDim.animate()
                    .alpha(0f)
                    .translationY(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            60f,
                            Resources.getSystem().displayMetrics
                        )
                    )
                    .setInterpolator(DecelerateInterpolator())
                    .setDuration(120)
                    .withEndAction {
                        // Hiding the overlay and zeroing its translation here means the next open
                        // starts from its normal position.
                        binding.vDim.visibility = View.GONE
                        binding.vDim.translationY = 0f
                    }.start()
            }
        }

        picker.setItems(items).showAsDropDown(v)
        binding.ivDropDownSelector.animate()
            .rotationBy(-180f)
            .start()

        // After a 60 ms delay, the overlay's alpha is reset to 0 and then animated to 1. The
        // overlay is made visible only as that fade starts, so it never flashes at full opacity.
        binding.vDim.postDelayed({
            binding.vDim.alpha = 0f
            binding.vDim.animate()
                .alpha(1f)
                .setInterpolator(AccelerateInterpolator())
                .withStartAction {
                    binding.vDim.visibility = View.VISIBLE
                }.start()
        }, 60)
    }

    private fun createTabTextView(title: String): View {
        // Inflates with a null parent, so the tab layout itself attaches the view.
        return ViewTabSurveyTitleBinding.inflate(LayoutInflater.from(this), null, false).also {
            it.tvTitle.text = title
        }.root
    }

    companion object {
        /**
         * These values are pager positions, with 0 for weekly and 1 for monthly, and they also
         * serve as the page extra's values.
         */
        const val WEEKLY_MEAL_PAGE = 0
        const val MONTHLY_MEAL_PAGE = 1

        private const val KEY_EXTRA_INIT_PAGE = "extra.init.page"

        fun create(
            context: Context,
            schoolId: String? = null,
            schoolName: String? = null,
            initPage: Int? = WEEKLY_MEAL_PAGE,
            appWidgetId: Int? = null,
        ): Intent {
            // The two school extras are always written, even when null. The widget id is added
            // only when one is given, so otherwise the extra is absent.
            return Intent(context, WeekMonthMealActivity::class.java)
                .putExtra("extra.school.id", schoolId)
                .putExtra("extra.school.name", schoolName)
                .putExtra(KEY_EXTRA_INIT_PAGE, initPage)
                .apply {
                    if (appWidgetId != null) {
                        putExtra("appWidgetId", appWidgetId)
                    }
                }
        }
    }
}
