/*
 * Lets the user search schools by name, shows the matches in a paged list, and returns the tapped
 * school to the caller as an activity result. A search can start from a keyword passed in the
 * launching intent, the toolbar search button, the keyboard's search action, or pull-to-refresh.
 * Each search resets the scroll listener, sets the view model's page counter to -1 and empties the
 * adapter before calling loadData. The scroll listener asks the view model for further pages, and
 * every m_bSuccess emission hides the loading overlay. An OK result from ApplyNewSchoolActivity
 * closes this screen as well.
 */
package com.evvotec.app.hiclass.android.ui.clazz.detail

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivitySchoolSearchBinding
import com.evvotec.app.hiclass.android.net.model.SchoolReadModel
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity
import com.evvotec.app.hiclass.android.ui.common.LoadingDialog
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.ui.hideKeyboard
import com.evvotec.app.hiclass.android.ui.setDivider
import com.evvotec.app.hiclass.android.ui.showKeyboard

/**
 * Implements ListItemClick so the adapter can report taps back here, and OnRefreshListener for the
 * swipe layout.
 */
class SchoolSearchActivity : NewBaseActivity<ActivitySchoolSearchBinding>(), ListItemClick, SwipeRefreshLayout.OnRefreshListener {
    lateinit var mViewModel: SchoolSearchViewModel
    /**
     * Passed to the view model when it is created, and reset before every new search so paging
     * starts over.
     */
    lateinit var endlessRecyclerOnScrollListener: EndlessRecyclerOnScrollListener
    lateinit var mSchoolSearchListAdapter: SchoolSearchListAdapter
    var loadingDialog: LoadingDialog? = null

    companion object {
        const val EXTRA_SEARCH_KEYWORD = "search_keyword"
    }

    /**
     * Request code that onActivityResult uses to recognise the apply-new-school result.
     */
    private val APPLY_NEW_SCHOOL = 1

    override fun afterOnCreate() {
        super.afterOnCreate()
        initViews()

        // The prefill waits for the first global layout and then removes its own listener, so
        // later layout passes, such as the keyboard opening, do not run the search again.
        intent?.getStringExtra(EXTRA_SEARCH_KEYWORD)?.let { schoolName ->
            binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    binding.etSearch.setText(schoolName)
                    binding.etSearch.setSelection(schoolName.length)
                    performSearch(schoolName)
                }
            })
        }
    }

    private fun initViews() {
        // Runs once the lifecycle reaches STARTED, so focus and the keyboard are requested after
        // the window is shown.
        lifecycleScope.launchWhenStarted {
            binding.etSearch.requestFocus()
            binding.etSearch.showKeyboard()
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The clear button is visible only while the field holds text.
                binding.btnToolbarSearchDelete.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Returning true consumes the search action on blank input, leaving the keyboard flow
        // here; returning false after starting a search lets default handling continue.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    val searchString = binding.etSearch.text.toString()
                    binding.etSearch.hideKeyboard()
                    // Whitespace-only input such as "  " counts as blank and gets the prompt
                    // dialog instead of a search; dismissing the dialog returns focus to the
                    // field.
                    if (searchString.isBlank()) {
                        val dialog = OneButtonDialog(this)
                        dialog.setMessage(getString(R.string.input_search_keyword))
                        dialog.setButtonText(getString(R.string.confirm))
                        dialog.setAction { dialog.dismiss() }
                        dialog.setOnDismissListener {
                            binding.etSearch.requestFocus()
                        }
                        dialog.show()
                        true
                    }
                    else {
                        requestSearch(searchString)
                        false
                    }
                }
                else -> false
            }
        }
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(this@SchoolSearchActivity).apply { orientation = LinearLayoutManager.VERTICAL }
            setDivider(R.drawable.divider)
        }
        mSchoolSearchListAdapter = SchoolSearchListAdapter(this)
        binding.rvList.adapter = mSchoolSearchListAdapter

        // The callback fires when the listener decides that more rows are needed; the overlay is
        // shown before loadMoreData and hidden again by the m_bSuccess observer.
        endlessRecyclerOnScrollListener = EndlessRecyclerOnScrollListener(binding.rvList.layoutManager as LinearLayoutManager) {
            showLoadDialog()
            mViewModel.loadMoreData()
        }
        binding.rvList.addOnScrollListener(endlessRecyclerOnScrollListener)
        binding.swipeRefresh.setOnRefreshListener(this)
        // The view model is built after the listener because it takes the listener as an argument,
        // so initViews must run before any search.
        mViewModel = SchoolSearchViewModel(endlessRecyclerOnScrollListener)
        binding.datalist = mViewModel
        // Every emission hides the overlay, whatever its value.
        mViewModel.m_bSuccess.observe(this, Observer { this.dismissLoadDialog() })
    }

    override fun initListener() {
        super.initListener()
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        binding.btnRequestNewSchool.setOnClickListener {
            startActivityForResult(Intent(this@SchoolSearchActivity, ApplyNewSchoolActivity::class.java), APPLY_NEW_SCHOOL)
        }
        binding.btnToolbarSearch.setOnClickListener {
            val searchString = binding.etSearch.text.toString()
            binding.etSearch.hideKeyboard()
            if (searchString.isBlank()) {
                val dialog = OneButtonDialog(this)
                dialog.setMessage(getString(R.string.input_search_keyword))
                dialog.setButtonText(getString(R.string.confirm))
                dialog.setAction {
                    dialog.dismiss()
                }
                dialog.setOnDismissListener {
                    binding.etSearch.requestFocus()
                }
                dialog.show()
                return@setOnClickListener
            }
            requestSearch(searchString)
        }
    }

    override fun onRefresh() {
        // The swipe spinner is stopped at once; progress is shown by the overlay instead.
        binding.swipeRefresh.isRefreshing = false
        performSearch(binding.etSearch.text.toString())
    }

    private fun performSearch(strSchoolName: String) {
        showLoadDialog()
        endlessRecyclerOnScrollListener.reset()
        // The adapter's setItems appends, so clearing here keeps a new query's results from being
        // added below the old list.
        mViewModel.m_nCurPage = -1
        mSchoolSearchListAdapter.clearItems()
        mViewModel.loadData(strSchoolName)
    }

    /**
     * The cast assumes a SchoolReadModel, which is the only type the adapter passes. The name, URI
     * and type go back to the caller under three keys with RESULT_OK.
     */
    override fun onItemClick(view: View, position: Int, _item: Any?) {
        val schoolInfo: SchoolReadModel = _item as SchoolReadModel
        binding.etSearch.hideKeyboard()
        val returnIntent = Intent()
        returnIntent.putExtra("result_search_school_name", schoolInfo.schoolName)
        returnIntent.putExtra("result_search_school_info", schoolInfo.schoolUri())
        returnIntent.putExtra("result_search_school_type", schoolInfo.schoolType)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    fun onToolbarClicked(v: View) {
        // Only the clear button's id is handled; any other view passed in is ignored.
        if (v.id == R.id.btn_toolbar_search_delete) {
            binding.etSearch.setText("")
            binding.etSearch.requestFocus()
            binding.etSearch.showKeyboard()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled apply request leaves this screen open. After an OK, it finishes without
        // calling setResult.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {
            APPLY_NEW_SCHOOL -> finish()
        }
    }

    /**
     * The indicator is an included view switched by visibility, not a dialog.
     */
    fun showLoadDialog() {
        binding.loadingSecond.loadingSecond.visibility = View.VISIBLE
    }

    fun dismissLoadDialog() {
        binding.loadingSecond.loadingSecond.visibility = View.GONE
    }

    /**
     * Runs the same reset-then-load steps as performSearch for a query typed by the user.
     */
    private fun requestSearch(searchSchoolName: String) {
        showLoadDialog()
        endlessRecyclerOnScrollListener.reset()
        mViewModel.m_nCurPage = -1
        mSchoolSearchListAdapter.clearItems()
        mViewModel.loadData(searchSchoolName)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_school_search
    }

}
