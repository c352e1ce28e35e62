/*
 * Shows a paged list of closed surveys and reloads it when the shared view model's search query
 * emits new class ids, or when a local broadcast asks for a reload after a survey answer changes.
 * fetchSearch cancels any running collection before it starts a new one. It also sets
 * shouldScrollMoveOnTop, which the load-state collector reads so the list jumps to the top once
 * the new results have loaded. The same collector stops the swipe-refresh spinner and toggles the
 * empty view. Item clicks open the respondent, statistics, my-survey or explanation screen, chosen
 * by the survey's answer status, target flag and user type.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.paging.LoadState
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.FragmentClosedSurveyListBinding
import com.evvotec.app.hiclass.android.net.model.SurveyAnswerStatus
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.refactoring.model.SurveyReadModel
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseFragment
import com.evvotec.app.hiclass.android.refactoring.viewmodel.SurveyListViewModel
import com.evvotec.app.hiclass.android.utils.Logr
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The layout can be replaced through the constructor, while newInstance and the default use
 * fragment_closed_survey_list.
 */
class ClosedSurveyListFragment(
    @LayoutRes private val layoutId: Int = R.layout.fragment_closed_survey_list
) : NewBaseFragment<FragmentClosedSurveyListBinding>(), SurveyListAdapter.OnClickListener {
    override fun getLayoutId() = layoutId

    /**
     * The view model is taken from the host activity, so sibling fragments read and change the
     * same search query.
     */
    private val surveyListViewModel by sharedViewModel<SurveyListViewModel>()
    private val surveyListAdapter by lazy { SurveyListAdapter(listener = this) }

    /**
     * Set on every PagingData submission and cleared by the first finished load, so the list
     * scrolls to the top once per new result set and not on every later page.
     */
    private var shouldScrollMoveOnTop = false

    private var searchJob: Job? = null

    override fun initView() {
        super.initView()

        binding.rvList.adapter = surveyListAdapter

        val itemDecoration = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(requireContext(), R.drawable.divider_space_8dp)?.let {
            itemDecoration.setDrawable(it)
            binding.rvList.addItemDecoration(itemDecoration)
        }

        // With change animations off, rebound items do not flash on refresh. The cast requires the
        // RecyclerView's item animator to be a SimpleItemAnimator.
        val animator = binding.rvList.itemAnimator as SimpleItemAnimator
        animator.apply {
            supportsChangeAnimations = false
        }
    }

    override fun initViewModel() {
        super.initViewModel()

        binding.lifecycleOwner = viewLifecycleOwner
        // This collector is tied to the view lifecycle, so it stops when the view is destroyed and
        // starts again with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            surveyListViewModel.querySearch.collect { _querySearch ->
                fetchSearch(_querySearch.classIds)
            }
        }
    }

    private fun fetchSearch(classIds: List<String>? = null) {
        // Cancelling first makes sure that only the latest query's pages reach the adapter.
        // Otherwise two flows could submit data in turns.
        searchJob?.cancel()
        searchJob = lifecycleScope.launch {
            surveyListViewModel.searchClosedSurvey(classIds).collect {
                shouldScrollMoveOnTop = true
                surveyListAdapter.submitData(it)
            }
        }
    }

    override fun initListener() {
        super.initListener()
        viewLifecycleOwner.lifecycleScope.launch {
            // The swipe spinner is cleared by the load-state collector below, not here.
            binding.swipeLayout.setOnRefreshListener { surveyListAdapter.refresh() }

            // Saved scroll positions are held back until the adapter has items, so a position is
            // not lost while the first page is still loading.
            surveyListAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

            launch {
                surveyListAdapter.loadStateFlow.collectLatest { loadStates ->
                    when (loadStates.refresh) {
                        is LoadState.Error -> {
                            Logr.d("csy", "data load error!!")
                            binding.swipeLayout.isRefreshing = false
                            // The empty view appears only when no items are shown. An error on the
                            // first load with 0 items shows it, while an error after rows were
                            // loaded keeps the list.
                            binding.clEmpty.visibility = if (surveyListAdapter.itemCount <= 0) View.VISIBLE else View.GONE
                        }

                        is LoadState.NotLoading -> {
                            // The UI is updated only once one end of the paging is reached. A
                            // NotLoading refresh with more pages left in both directions leaves
                            // the spinner running.
                            if (loadStates.prepend.endOfPaginationReached || loadStates.append.endOfPaginationReached) {
                                binding.swipeLayout.isRefreshing = false
                                binding.clEmpty.visibility = if (surveyListAdapter.itemCount <= 0) View.VISIBLE else View.GONE

                                if (shouldScrollMoveOnTop) {
                                    shouldScrollMoveOnTop = false
                                    binding.rvList.scrollToPosition(0)
                                }
                            }
                        }

                        is LoadState.Loading -> {
                            if (loadStates.refresh.endOfPaginationReached || loadStates.append.endOfPaginationReached || loadStates.prepend.endOfPaginationReached) {
                                return@collectLatest
                            }
                        }
                    }
                }
            }

        }
    }

    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Shared by all broadcasts, so each new one can cancel the wait of the previous one.
        private var debounceJob: Job? = null
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) return

            when (intent.action) {
                "com.evvotec.app.hiclass.android.INTENT_ACTION_SURVEY_ANSWER_UPDATE" -> {
                    // Waits until the fragment is resumed, so updates that arrive while it is
                    // paused take effect on resume.
                    lifecycleScope.launchWhenResumed {
                        // Only the last of several quick updates triggers a reload
                        debounceJob?.cancel()
                        debounceJob = launch {
                            // Example: three broadcasts 50 ms apart each cancel the earlier delay,
                            // so only the third runs, 160 ms after it arrived.
                            delay(160L)
                            runAnswerUpdate(intent)
                        }
                    }
                }
            }
        }
    }

    private fun runAnswerUpdate(intent: Intent) {
        // Broadcasts without this extra, or with it set to false, change nothing.
        val isReload = intent.getBooleanExtra("extra.is.reload", false)
        if (isReload) {
            surveyListAdapter.refresh()
        }
    }

    override fun afterViewCreated() {
        super.afterViewCreated()
        registerBroadcast()

        lifecycleScope.launch {
            lifecycle.withStarted {
                // The cast requires currentQuerySearch to hold a SearchQuery. If the query
                // collector also fires, fetchSearch cancels the older job, so only one search
                // stays active.
                fetchSearch((surveyListViewModel.currentQuerySearch.value as SurveyListViewModel.SearchQuery).classIds)
            }
        }
    }

    private fun registerBroadcast() {
        val filter = IntentFilter()
        filter.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_SURVEY_ANSWER_UPDATE")
        // Unregistering first keeps repeated view creations from registering the receiver twice.
        unRegisterBroadcast()
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(broadcastReceiver, filter)
    }

    private fun unRegisterBroadcast() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
    }

    /**
     * The receiver stays registered until the fragment itself is destroyed, not just its view.
     */
    override fun onDestroy() {
        super.onDestroy()
        unRegisterBroadcast()
    }

    override fun onRespondentListClicked(item: SurveyReadModel) {
        // No screen opens when the survey has no id.
        item.surveyId?.let { _surveyId ->
            startActivity(
                RespondentListActivity.create(
                    requireContext(),
                    _surveyId,
                    item.surveyTitle,
                    false,
                    item.isAnonymous
                )
            )
        }
    }

    override fun onStatisticsClicked(item: SurveyReadModel) {
        item.surveyId?.let { _surveyId ->
            startActivity(
                SurveyStatisticsActivity.create(
                    requireContext(),
                    surveyId = _surveyId
                )
            )
        }
    }

    override fun onParticipateClicked(item: SurveyReadModel) {
        // Completed and targeted opens my-survey. Completed, not targeted and teacher opens the
        // explanation. Completed, not targeted and any other user type does nothing. Not completed
        // always opens the explanation.
        if (item.answerStatus == SurveyAnswerStatus.COMPLETE) {
            // A null isTarget counts as not targeted.
            if (item.isTarget == true) {
                if (item.surveyId != null) {
                    startActivity(
                        MySurveyListActivity.create(
                            requireContext(),
                            item.surveyId,
                            item.surveyType,
                            item.surveyState
                        )
                    )
                }
            } else {
                if (item.classUserType == UserType.TEACHER) {
                    goSurveyExplainActivity(item.surveyId)
                }
            }
        } else {
            goSurveyExplainActivity(item.surveyId)
        }
    }

    private fun goSurveyExplainActivity(surveyId: String?) {
        if (surveyId != null) {
            startActivity(
                SurveyExplainActivity.create(
                    requireContext(),
                    surveyId
                )
            )
        }
    }

    companion object {
        fun newInstance(): ClosedSurveyListFragment = ClosedSurveyListFragment()
    }
}
