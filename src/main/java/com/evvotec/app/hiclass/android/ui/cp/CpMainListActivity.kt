/*
 * Shows a page-by-page vertical list of CpMain items driven by CpViewModel through data binding.
 * The first page is requested after the binding's layout callback fires. Scrolling to the last
 * item requests the next page, and swipe-to-refresh starts again from page 0. Results arrive
 * through the cpMainList LiveData and go to the adapter, while the loading flag stops the refresh
 * spinner.
 */
package com.evvotec.app.hiclass.android.ui.cp

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityCpMainListBinding
import com.evvotec.app.hiclass.android.ui.BaseActivity
import com.evvotec.app.hiclass.android.ui.observerGlobalLayout

class CpMainListActivity : BaseActivity() {
    private lateinit var binding: ActivityCpMainListBinding
    /**
     * Read lazily because binding is only assigned in onCreate, so reading it any earlier would
     * fail on the uninitialized lateinit.
     */
    private val toolbarViewLazy = lazy {
        binding.toolbar.toolbar
    }
    override fun getToolbarView(): Toolbar
        {
            return toolbarViewLazy.value!!
        }
    private val toolbarTitleViewLazy = lazy {
        binding.toolbar.toolbarTitle
    }
    override fun getToolbarTitleView(): TextView
        {
            return toolbarTitleViewLazy.value!!
        }
    private val mainAdapter by lazy {
        CpMainRecyclerViewAdapter()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cp_main_list)
        binding.viewModel = ViewModelProvider(this).get(CpViewModel::class.java)
        binding.lifecycleOwner = this

        initToolbar(R.string.recommended_cp_title)
        initViews()
        initViewModel()
        binding.observerGlobalLayout() { fetchData() }
    }
    private fun initViewModel() {
        binding.viewModel?.run {
            isLoading().observe(this@CpMainListActivity, Observer {
                // Runs on every change of the loading flag, true or false, and only ever turns the
                // refresh indicator off.
                if (binding.swipeLayout.isRefreshing) binding.swipeLayout.isRefreshing = false
            })
            cpMainList.observe(this@CpMainListActivity, Observer {
                // Each emission is the whole list so far (appended pages, or a fresh first page
                // after a refresh), and the adapter diffs it against what is shown.
                mainAdapter.updateItems(it)
            })
        }
    }
    private fun initViews() {
        binding.rvCp.let {
            it.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            it.adapter = mainAdapter
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    binding.viewModel?.run {
                        // Skips while a request is in flight or once the last page is loaded, so
                        // repeated scroll events don't send duplicate page requests.
                        if (!checkNextLoad()) return
                        // Load the next page once the last item is visible
                        if (recyclerView.layoutManager?.itemCount ?: 0 == (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition() + 1) {
                            fetchData()
                        }
                    }
                }
            })
        }
        binding.swipeLayout.setOnRefreshListener {
            binding.viewModel?.fetchClearSearchCpMainList()
        }
    }
    private fun fetchData() {
        binding.viewModel?.run {
            // Setting loading first makes checkNextLoad return false until the response handler
            // clears it.
            setLoading(true)
            fetchSearchCpMainList()
        }
    }
}
