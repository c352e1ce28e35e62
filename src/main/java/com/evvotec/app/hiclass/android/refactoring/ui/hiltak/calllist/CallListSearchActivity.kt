/*
 * Runs a call list search screen: once created it asks the view model to load the call list, then
 * sends a search action with the field's full text on every edit. The view model's data flow
 * decides whether the result list or the empty panel is shown and with which message, and always
 * supplies the list handed to the adapter. A separate UI state flow reports load errors as a
 * blocking popup. The clear icon and cancel button only touch the text field and the activity; all
 * filtering happens in the view model.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.hiltak.calllist

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityCallListSearchBinding
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class CallListSearchActivity: NewBaseActivity<ActivityCallListSearchBinding>() {

    companion object {
        /**
         * The intent carries no extras; the screen needs nothing from its caller.
         */
        fun create(context: Context): Intent {
            return Intent(context, CallListSearchActivity::class.java)
        }
    }

    private val callListSearchAdapter: CallListSearchRecyclerAdapter by lazy {
        // The click callback is empty, so tapping a search result has no effect on this screen.
        CallListSearchRecyclerAdapter {
        }
    }

    private val callListSearchViewModel: CallListSearchViewModel by viewModel()

    override fun getLayoutId(): Int = R.layout.activity_call_list_search

    override fun initView() {
        super.initView()

        binding.rvSearch.apply {
            // The list is replaced on every keystroke, so change animations are turned off and
            // rows swap in place.
            itemAnimator = null
            adapter = callListSearchAdapter
        }
    }

    override fun initListener() {
        super.initListener()

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                binding.apply {
                    ivDelete.visibility = if (etSearch.text.isNotEmpty()) View.VISIBLE else View.GONE
                    // No debounce here: each character typed, deleted or pasted sends a new search
                    // with the whole current text.
                    callListSearchViewModel.sendAction(CallListSearchViewModel.CallListSearchAction.SearchSubmit(etSearch.text.toString()))
                }
            }
            override fun afterTextChanged(s: Editable?) { }
        })
        // Clearing through setText also fires onTextChanged above, which hides this icon and sends
        // an empty search.
        binding.ivDelete.setOnClickListener { binding.etSearch.setText("") }
        binding.btnCancel.setOnClickListener { finish() }
    }

    override fun initViewModel() {
        super.initViewModel()

        // Only the CallListSearchData state is handled; any other state the flow emits is dropped,
        // and collection ends when the activity's lifecycle scope is cancelled.
        callListSearchViewModel.callListSearchData
            .filterIsInstance<CallListSearchViewModel.CallListSearchDataState.CallListSearchData>()
            .onEach { data ->
                when(data.viewMode) {
                    CallListSearchViewModel.ViewMode.DATA -> {
                        binding.rvSearch.visibility = View.VISIBLE
                        binding.clEmpty.visibility = View.GONE
                    }
                    CallListSearchViewModel.ViewMode.EMPTY -> {
                        binding.rvSearch.visibility = View.GONE
                        binding.clEmpty.visibility = View.VISIBLE
                        binding.tvEmptyMessage.text = getString(R.string.empty_search_call_list)
                    }
                    // FIRST and EMPTY both show the empty panel and differ only in the message
                    // string.
                    CallListSearchViewModel.ViewMode.FIRST -> {
                        binding.rvSearch.visibility = View.GONE
                        binding.clEmpty.visibility = View.VISIBLE
                        binding.tvEmptyMessage.text = getString(R.string.empty_search_call_list_first)
                    }
                }
                // Submitted in every mode, so the hidden list still holds the latest result when
                // it becomes visible again.
                callListSearchAdapter.submitList(data.filterCallList)
            }
            .launchIn(lifecycleScope)

        // A failed call list load shows the network error instead of an empty list alone.
        callListSearchViewModel.callListSearchUiState
            .onEach { state ->
                state.error?.let {
                    // Any non-null error shows the same generic network message, and the popup
                    // cannot be dismissed by cancelling.
                    showMessagePopup(getString(R.string.error_network_unknown), isCancelable = false)
                }
            }
            .launchIn(lifecycleScope)
    }

    override fun afterOnCreate() {
        super.afterOnCreate()

        // Requests the call list once after creation; searches typed before it arrives depend on
        // the view model's handling.
        callListSearchViewModel.sendAction(CallListSearchViewModel.CallListSearchAction.GetCallList)
    }

}
