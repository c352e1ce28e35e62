/*
 * Lets the user search schools by typed text, shows the paged results in a list, and sends the
 * picked school's id and name back to the caller as the activity result. Typing turns the search
 * and clear buttons on or off. A search, started by the button or the keyboard's search action,
 * collects paging data from the view model into the adapter. The adapter's load-state flow then
 * updates the empty and guide views and scrolls a fresh result to the top.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.school.meal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivitySchoolSearchV2Binding
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity
import com.evvotec.app.hiclass.android.refactoring.viewmodel.SchoolSearchV2ViewModel
import com.evvotec.app.hiclass.android.ui.hideKeyboard
import com.evvotec.app.hiclass.android.ui.showKeyboard
import com.rubensousa.decorator.LinearDividerDecoration
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SchoolSearchActivityV2(
	@LayoutRes private val layoutId: Int = R.layout.activity_school_search_v2
) : NewBaseActivity<ActivitySchoolSearchV2Binding>() {
	override fun getLayoutId() = layoutId

	/**
	 * Each emission in fetchSearch sets this, and the load-state collector clears it after
	 * scrolling to position 0, so the list jumps to the top once per new result set and not on
	 * each later load.
	 */
	private var shouldScrollMoveOnTop: Boolean = false

	private val searchViewModel by viewModel<SchoolSearchV2ViewModel>()
	private val searchAdapter by lazy {
		SchoolSearchAdapterV2 { item ->
			lifecycleScope.launch {
				searchViewModel.saveSchoolSearchHistory(item)

				// The caller gets the chosen school from these two extras along with RESULT_OK.
				val intent = Intent().apply {
					putExtra("extra.school.id", item.currentId)
					putExtra("extra.school.name", item.schoolName)
				}
				setResult(Activity.RESULT_OK, intent)
				finish()
			}
		}
	}

	override fun initView() {
		super.initView()

		binding.rvList.apply {
			addItemDecoration(
				LinearDividerDecoration.create(
					color = ContextCompat.getColor(context, R.color.divider),
					size = TypedValue.applyDimension(
						TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics
					).toInt(),
					addAfterLastPosition = true
				)
			)
			itemAnimator = null
			adapter = searchAdapter
		}
	}

	override fun initListener() {
		super.initListener()

		binding.apply {
			ivBack.setOnClickListener { finish() }
			ibtnClear.setOnClickListener {
				etInput.setText("")
				etInput.showKeyboard()
			}
			btnSearch.setOnClickListener { fetchSearch() }

			etInput.addTextChangedListener(object : TextWatcher {
				override fun beforeTextChanged(
					s: CharSequence?, start: Int, count: Int, after: Int
				) = Unit

				override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
					// Text of only spaces still counts as non-empty here, so it enables searching.
					val isNotEmptyText = !text.isNullOrEmpty()
					btnSearch.isEnabled = isNotEmptyText
					ibtnClear.visibility = if (isNotEmptyText) View.VISIBLE else View.GONE
				}

				override fun afterTextChanged(s: Editable) = Unit
			})
			etInput.setOnEditorActionListener { _, actionId, _ ->
				if (actionId == EditorInfo.IME_ACTION_SEARCH) fetchSearch()
				// Returning false leaves the action unconsumed, so the editor's default handling
				// still runs.
				return@setOnEditorActionListener false
			}
		}

		// A saved scroll position is restored only once the adapter has items, so an empty adapter
		// right after recreation does not use it up.
		searchAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
		lifecycleScope.launch {
			searchAdapter.loadStateFlow.collectLatest { loadState ->
				when (loadState.refresh) {
					is LoadState.Loading -> Unit
					is LoadState.NotLoading -> {
						// For example, a search with no matches finishes with itemCount 0 and
						// shows tvEmpty. A search with matches hides it, and the guide view is
						// hidden in both cases.
						if (loadState.prepend.endOfPaginationReached || loadState.append.endOfPaginationReached) {
							binding.tvEmpty.visibility =
								if (searchAdapter.itemCount > 0) View.GONE else View.VISIBLE
							binding.tvGuide.visibility = View.GONE

							if (shouldScrollMoveOnTop) {
								shouldScrollMoveOnTop = false
								binding.rvList.scrollToPosition(0)
							}
						}
					}
					is LoadState.Error -> Unit
				}
			}
		}
	}

	override fun afterOnCreate() {
		super.afterOnCreate()

		lifecycleScope.launch {
			// Focus is requested only once the lifecycle is at least STARTED.
			lifecycle.withStarted {
				binding.etInput.requestFocus()
			}
		}
	}

	private fun fetchSearch() {
		// The button's enabled state acts as the non-empty check, so the keyboard search action on
		// an empty field does nothing.
		if (binding.btnSearch.isEnabled) {
			lifecycleScope.launch {
				// Each emitted PagingData replaces the adapter's content and re-arms the
				// scroll-to-top flag.
				searchViewModel.searchSchool(binding.etInput.text.toString()).collect {
					shouldScrollMoveOnTop = true
					searchAdapter.submitData(it)
				}
			}
			binding.etInput.hideKeyboard()
		}
	}

	companion object {
		fun create(context: Context): Intent = Intent(context, SchoolSearchActivityV2::class.java)
	}
}
