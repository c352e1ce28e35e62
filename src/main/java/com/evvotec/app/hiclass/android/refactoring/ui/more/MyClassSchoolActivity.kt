/*
 * Shows classes and schools in a two-tab pager. Tab titles start with a count of zero and are
 * rewritten whenever the view model publishes its class count or school list. An intent extra set
 * through createIntent can open the schools tab first. The tab switch in afterOnCreate needs the
 * adapter attached in initView to be in place first.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.more

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayoutMediator
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityMyClassSchoolBinding
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity
import com.evvotec.app.hiclass.android.refactoring.ui.more.adapter.MyClassSchoolPageAdapter
import com.evvotec.app.hiclass.android.refactoring.viewmodel.MyClassSchoolViewModel

class MyClassSchoolActivity(
    private val layoutId: Int = R.layout.activity_my_class_school
) : NewBaseActivity<ActivityMyClassSchoolBinding>() {

    companion object {
        private const val EXTRA_TAB_SCHOOL = "isTabSchool"

        /**
         * Boolean? is put as a Serializable extra, which is why it is read back with
         * getSerializableExtra. A null argument reads back as null and leaves tab 0 selected.
         */
        fun createIntent(
            context: Context,
            isTabSchool: Boolean? = null
        ) = Intent(context, MyClassSchoolActivity::class.java)
            .putExtra(EXTRA_TAB_SCHOOL, isTabSchool)
    }

    /**
     * Only an explicit true selects the schools tab. False, null or a missing extra all keep tab
     * 0.
     */
    private val isDefaultTabSchool: Boolean? by lazy {
        intent.getSerializableExtra(EXTRA_TAB_SCHOOL) as? Boolean
    }
    private val myClassSchoolViewModel by lazy {
        ViewModelProvider(this).get(MyClassSchoolViewModel::class.java)
    }

    override fun getLayoutId(): Int = layoutId

    override fun initView() {
        super.initView()
        with(binding) {
            val myClassSchoolPageAdapter = MyClassSchoolPageAdapter(this@MyClassSchoolActivity)
            viewPager.adapter = myClassSchoolPageAdapter
            // Setting the limit to itemCount keeps every page of the adapter alive instead of
            // recreating pages as the user swipes.
            viewPager.offscreenPageLimit = myClassSchoolPageAdapter.itemCount
            // Tab 0 lists classes, tab 1 lists schools
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.text =
                    if (position == 0) getString(R.string.class_with_count, 0)
                    else getString(R.string.school_with_count, 0)
            }.attach()
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        binding.myClassSchoolViewModel = myClassSchoolViewModel
        with(binding) {
            // Without a lifecycle owner, binding expressions on the view model would not refresh
            // when its LiveData changes.
            lifecycleOwner = this@MyClassSchoolActivity
            with(this@MyClassSchoolActivity.myClassSchoolViewModel) {
                myClassListCount.observe(this@MyClassSchoolActivity) {
                    tabLayout.getTabAt(0)?.text =
                        getString(R.string.class_with_count, it)
                }
                // This tab counts list entries, so a list of 3 schools shows 3. The class tab uses
                // the separate count value instead.
                mySchoolList.observe(this@MyClassSchoolActivity) {
                    tabLayout.getTabAt(1)?.text =
                        getString(R.string.school_with_count, it.size)
                }
            }
        }
    }

    override fun initListener() {
        super.initListener()
        binding.ivClose.setOnClickListener {
            finish()
        }
    }

    override fun afterOnCreate() {
        super.afterOnCreate()
        if (isDefaultTabSchool == true) {
            // Passing false jumps straight to page 1 without a smooth-scroll animation.
            binding.viewPager.setCurrentItem(1, false)
        }
    }
}
