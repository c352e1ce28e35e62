/*
 * Shows surveys in a tabbed pager whose toolbar title doubles as a class picker. initView builds
 * the pager and one custom tab view per page, initViewModel binds the title and loading overlay to
 * SurveyListViewModel flows, and afterOnCreate chooses the starting class. A class chosen in the
 * picker dialog goes back to the view model through setCurrentClazz. The title text is written
 * only by the querySearch collector, never directly from the dialog or afterOnCreate.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivitySurveyListBinding
import com.evvotec.app.hiclass.android.databinding.ViewTabSurveyTitleBinding
import com.evvotec.app.hiclass.android.net.model.clazz.Clazz
import com.evvotec.app.hiclass.android.net.model.clazz.Linkz
import com.evvotec.app.hiclass.android.net.model.convertClass
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.NewClassListDialog
import com.evvotec.app.hiclass.android.refactoring.util.EventObserver
import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewBaseViewModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.SurveyListViewModel
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SurveyListActivity(private val layoutId: Int = R.layout.activity_survey_list) :
    NewBaseActivity<ActivitySurveyListBinding>() {

    companion object {
        private const val EXTRA_CLASS_ID = "extra.class.id"
        /**
         * The extra is added only for a non-null classId, so without one initClassId reads null
         * and afterOnCreate uses the fallback entry.
         */
        fun create(context: Context, classId: String? = null): Intent =
            Intent(context, SurveyListActivity::class.java).also {
                if (classId != null) {
                    it.putExtra(EXTRA_CLASS_ID, classId)
                }
            }
    }

    /**
     * Read lazily on first use; the safe cast yields null when the extra is missing or not a
     * String.
     */
    private val initClassId by lazy { intent.getSerializableExtra(EXTRA_CLASS_ID) as? String }

    private lateinit var pagingAdapter: SurveyPagingAdapter
    private val surveyListViewModel: SurveyListViewModel by viewModel()
    override fun getLayoutId(): Int = layoutId

    override fun initView() {
        super.initView()

        pagingAdapter = SurveyPagingAdapter(this, supportFragmentManager)
        binding.viewPager.adapter = pagingAdapter
        // A limit equal to the page count keeps every created page alive, so switching tabs does
        // not rebuild them.
        binding.viewPager.offscreenPageLimit = pagingAdapter.itemCount
        // Attaching after the adapter is set gives one tab per page, each with its own inflated
        // title view.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab, position ->
            tab.customView =
                createTabTextView(pagingAdapter.getTabTitle(position), true)
        }.attach()

        // Toggling isSelected on the tab's title view lets its state-based styling follow the
        // current tab; reselecting changes nothing.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tv_title)?.isSelected = true
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tv_title)?.isSelected = false
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    override fun initViewModel() {
        super.initViewModel()
        // Each collect suspends until the scope ends, so the two collectors run in separate child
        // coroutines; inside one coroutine the second would never start.
        lifecycleScope.launch {
            launch {
                surveyListViewModel.querySearch.collect {
                    val className = it.currentClazz?.className
                    // A null currentClazz or an empty className both show the R.string.all text.
                    binding.tvToolbarTitle.text = if (className.isNullOrEmpty()) {
                        getString(R.string.all)
                    } else {
                        className
                    }
                }
            }

            launch {
                surveyListViewModel.showLoading.collect { loadingState ->
                    binding.layoutLoading.loading.visibility =
                        if (loadingState == NewBaseViewModel.LoadingState.Show) View.VISIBLE else View.GONE
                }
            }
        }
        // Each message event is shown once, and confirming the popup closes the activity.
        surveyListViewModel.displayMessage.observe(this, EventObserver {
            showMessagePopup(it, runAction = { finish() })
        })
    }

    override fun initListener() {
        super.initListener()

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.tvToolbarTitle.setOnClickListener {
            showClassPicker()
        }
    }

    override fun afterOnCreate() {
        super.afterOnCreate()

        // Records the time this screen was opened in the shared preferences.
        AppMain.prefs.currentSurveyVoteMillis = System.currentTimeMillis()

        // The result is null when there is no class list, when initClassId is null, or when no
        // class with that id has status "ACTIVATE".
        val classList = ClassViewModel.getNewestClass(ClassViewModel.getAvailableClass())
            ?.firstOrNull { it.classStatus == "ACTIVATE" && it.classId == initClassId }
                ?.let { it.convertClass() }

        // Without an active initial class, fall back to the "all classes" entry
        surveyListViewModel.setCurrentClazz(
            classList ?: Clazz("\uc804\uccb4", "default_school_thumb", _links = Linkz()))
    }

    private fun createTabTextView(title: String, isNew: Boolean? = false): View {
        // The view is inflated without a parent and without attaching, since the mediator places
        // it inside the tab.
        return ViewTabSurveyTitleBinding.inflate(LayoutInflater.from(this), null, false).also {
            it.tvTitle.text = title
        }.root
    }


    private fun showClassPicker() {
        val classList =
            ClassViewModel.getNewestClass(ClassViewModel.getAvailableClass())
        // With no classes at all, the picker is not shown.
        if (classList.isNullOrEmpty()) return

        val availableClassList =
            classList.filter { it.classStatus == "ACTIVATE" }
                .map { it.convertClass() }
                .also {
                    // This return leaves showClassPicker itself, so no dialog opens when no class
                    // is active.
                    if (it.isEmpty()) return
                }

        // Picking an item only calls setCurrentClazz; the dialog is created fresh on every title
        // tap.
        NewClassListDialog(this).run {
            setOnItemClickListener {
                surveyListViewModel.setCurrentClazz(it)
            }
            show()
        }
    }
}
