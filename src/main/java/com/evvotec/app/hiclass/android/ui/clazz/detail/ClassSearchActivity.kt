/*
 * Runs a search screen with two tabs, one for classes and one for schools, and sends one trimmed
 * query to both list fragments when the user presses the keyboard search key or the toolbar search
 * button. An isLoading flag blocks overlapping searches until onLoadCompleted is called back
 * through the listener interface. Tab titles start with a count of zero and are rewritten when
 * onListTotalSize receives totals. On leaving, RESULT_OK is set only when the school list's
 * m_bSchoolStatus is true.
 */
package com.evvotec.app.hiclass.android.ui.clazz.detail

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.evvotec.app.hiclass.android.Constants
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityClassSearchBinding
import com.evvotec.app.hiclass.android.ui.hideKeyboard
import com.evvotec.app.hiclass.android.ui.observerGlobalLayout
import com.evvotec.app.hiclass.android.ui.showKeyboard

class ClassSearchActivity : AppCompatActivity() , ClassListFragment.OnLoadCompleteListener
{
    companion object
    {
        const val REQUEST_JOIN = 2111
        const val EXTRA_INFO = "extra_info"
    }

    lateinit var binding : ActivityClassSearchBinding
    lateinit var adapter: ClassViewPagerAdapter
    // Index of the tab to open first, read from the "tab_type" extra and defaulting to 0.
    private var m_nTab_Pos = 0
    lateinit var mClassListFragment : ClassListFragment
    lateinit var mSchoolListFragment : SchoolListFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_class_search)
        initViews()
    }

    private fun initViews()
    {
        // Hands this activity to the layout's binding variable, which lets the layout reach public
        // members such as onToolbarClicked.
        binding.datalist = this

        m_nTab_Pos = intent.getIntExtra("tab_type", 0)
        setViewPager()
        // This must run after setViewPager has attached the adapter, because TabLayout builds its
        // tabs from the adapter's pages and titles.
        binding.tabLayout.setupWithViewPager(binding.tabViewpager)
        binding.tabViewpager.setCurrentItem(m_nTab_Pos)

        // The keyboard is shown only after a global layout pass, once the search field is laid
        // out.
        binding.observerGlobalLayout {
            binding.etSearch.showKeyboard()
        }

        binding.etSearch.setOnEditorActionListener(TextView.OnEditorActionListener
        { _, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    submitSearch()
                }
            }
            // Returning false leaves the action unconsumed, so the default IME handling still runs
            // after a search.
            return@OnEditorActionListener false
        })
    }

    private fun setViewPager()
    {
        // With only two pages, a limit of 2 keeps both fragments and their loaded results alive
        // while the user switches tabs.
        binding.tabViewpager.offscreenPageLimit = 2
        adapter = ClassViewPagerAdapter(supportFragmentManager)

        mClassListFragment = ClassListFragment.newInstance()
        // The order of the addFragment calls fixes the tab positions that onListTotalSize looks up
        // through the Constants.TabType ordinals.
        adapter.addFragment(mClassListFragment, resources.getString(R.string.class_number, "0"))

        mSchoolListFragment = SchoolListFragment.newInstance()
        adapter.addFragment(mSchoolListFragment, resources.getString(R.string.school_number, "0"))

        binding.tabViewpager.adapter = adapter
    }

    fun onListTotalSize(strTab : String, nTotal : Int?)
    {
        // The tab is matched by substring and "CLASS" is tested first, so a tag that contains both
        // words updates the class tab.
        if (strTab.contains("CLASS")) {
            binding.tabLayout.getTabAt(Constants.TabType.CLASS.ordinal)?.text = resources.getString(R.string.class_number, nTotal.toString())
        } else if (strTab.contains("SCHOOL")) {
            binding.tabLayout.getTabAt(Constants.TabType.SCHOOL.ordinal)?.text = resources.getString(R.string.school_number, nTotal.toString())
        }
    }

    fun onToolbarClicked(v: View) {

        when (v.id) {
            R.id.btn_toolbar_search -> {
                submitSearch()
            }
            R.id.iv_back -> {
                binding.etSearch.hideKeyboard()
                // RESULT_OK is reported only when the school list has set its status flag;
                // otherwise the caller gets the default result.
                if (mSchoolListFragment.m_bSchoolStatus) {
                    setResult(Activity.RESULT_OK)
                }
                finish()
            }
        }
    }

    // super.onBackPressed() is not called, so the screen follows the back icon's result logic
    // except that it does not hide the keyboard.
    override fun onBackPressed() {

        if (mSchoolListFragment.m_bSchoolStatus) {
            setResult(Activity.RESULT_OK)
        }
        finish()
        return
    }

    private var isLoading = false
    private fun submitSearch()
    {
        // Duplicate submits are ignored until onLoadCompleted clears this flag.
        if (isLoading) return
        isLoading = true

        val strSearch = binding.etSearch.text.toString().trim()
        // For blank or whitespace-only input, the flag is cleared so the user can retry, a hint
        // toast is shown, and both lists stay as they were.
        if (strSearch.isEmpty()) {
            isLoading = false
            Toast.makeText(this, R.string.class_search_hint, Toast.LENGTH_SHORT).show()
            return
        }

        // Each fragment is reset in the same order: the scroll listener, then the page counter set
        // to -1, then the adapter items, and last the new query. This keeps old pages from mixing
        // with the new results.
        mClassListFragment.endlessRecyclerOnScrollListener?.reset()
        mClassListFragment.mViewModel?.m_nCurPage = -1
        mClassListFragment.mClassListAdapter?.clearItems()
        mClassListFragment.setSearch(strSearch)

        mSchoolListFragment.endlessRecyclerOnScrollListener?.reset()
        mSchoolListFragment.mViewModel?.m_nCurPage = -1
        mSchoolListFragment.mSchoolListAdapter?.clearItems()
        mSchoolListFragment.setSearch(strSearch)

        binding.etSearch.hideKeyboard()
    }


    // Until this runs, submitSearch ignores any further input.
    override fun onLoadCompleted() {
        isLoading = false
    }
}
