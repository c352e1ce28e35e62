/*
 * Shows a paged list of open surveys, since the adapter is built with SurveyStatus.DOING, and lets
 * the user filter it by the all, manager or target view type. Each query emitted by the shared
 * SurveyListViewModel goes through fetchSearch into SurveyListAdapter. The adapter's loadStateFlow
 * then drives the swipe spinner, header, empty view and scroll-to-top, with shouldScrollMoveOnTop
 * carrying the request to scroll from submission to settled load. A local broadcast receiver,
 * registered in afterViewCreated and unregistered in onDestroy, patches single rows or reloads the
 * list. Row button callbacks open the respondent, statistics, participation or explanation
 * screens.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.paging.LoadState
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.FragmentOpenSurveyListBinding
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.SurveyAnswerStatus
import com.evvotec.app.hiclass.android.net.model.SurveyStatus
import com.evvotec.app.hiclass.android.net.model.SurveyViewType
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.refactoring.model.SurveyReadModel
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseFragment
import com.evvotec.app.hiclass.android.refactoring.viewmodel.SurveyListViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Acts as the adapter's click listener. layoutId defaults to the open-survey layout and is what
 * getLayoutId returns, so a caller can pass another layout with the same binding ids.
 */
class OpenSurveyListFragment(
    private val layoutId: Int = R.layout.fragment_open_survey_list
) : NewBaseFragment<FragmentOpenSurveyListBinding>(),
    SurveyListAdapter.OnClickListener {
    override fun getLayoutId() = layoutId

    companion object {
        /**
         * Always uses the default layout.
         */
        fun newInstance(): OpenSurveyListFragment {
            return OpenSurveyListFragment()
        }
    }

    /**
     * Written only while the view type is ALL, so it remembers whether ALL had items. For example,
     * ALL with 5 items sets it to true; switching to MANAGER with 0 items then keeps the header
     * visible for a teacher.
     */
    private var isVisibleHeaderAlways = false

    /**
     * Set on every paging emission and cleared once the load settles, so the list jumps to the top
     * once per new result set.
     */
    private var shouldScrollMoveOnTop = false
        private set

    /**
     * Holds the one live search collection; it is cancelled before a new one starts so two queries
     * never feed the same adapter.
     */
    private var searchJob: Job? = null

    private val surveyListViewModel by sharedViewModel<SurveyListViewModel>()
    private val surveyListAdapter by lazy {
        SurveyListAdapter(SurveyStatus.DOING, this)
    }

    /**
     * Work is wrapped in launchWhenResumed on the fragment's scope, so broadcasts arriving while
     * the fragment is paused are applied only after it resumes.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        // Shared by all answer-update broadcasts so a newer one can cancel the pending one. Three
        // broadcasts 50 ms apart leave only the third to run, 160 ms after it arrives.
        var debounceJob: Job? = null

        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) return
            when (intent.action) {
                "com.evvotec.app.hiclass.android.INTENT_ACTION_SURVEY_ANSWER_UPDATE" -> {
                    lifecycleScope.launchWhenResumed {
                        // Only the last update within 160 ms reloads the item
                        debounceJob?.cancel()
                        debounceJob = launch {
                            delay(160L)
                            runAnswerUpdate(intent, true)
                        }
                    }
                }
                "com.evvotec.app.hiclass.android.INTENT_ACTION_SURVEY_READ_USER" -> {
                    // Applied at once with the payload carried by the intent, with no debounce and
                    // no server call.
                    lifecycleScope.launchWhenResumed {
                        runAnswerUpdate(intent)
                    }
                }
            }
        }

        // With a survey id and isRefresh true, it asks the view model for the fresh answer status
        // and respondent count and sends them to that row as an "answerStatus"/"respondentCount"
        // bundle. With isRefresh false or null, it forwards the intent's own "extra.payload"
        // bundle, which may be null.
        private fun runAnswerUpdate(intent: Intent, isRefresh: Boolean? = false) {
            val surveyId = intent.getStringExtra("extra_key_survey_id")
            if (surveyId != null) {
                if (isRefresh == true) {
                    surveyListViewModel.getAnswerStatusWithRespondentCount(surveyId) { status, count ->
                        val bundle = bundleOf(
                            "answerStatus" to status.name,
                            "respondentCount" to count
                        )
                        surveyListAdapter.updatePayload(surveyId, bundle)
                    }
                } else {
                    val bundle =
                        intent.getBundleExtra("extra.payload")
                    surveyListAdapter.updatePayload(surveyId, bundle)
                }
            } else {
                // With no survey id, nothing happens unless "extra.is.reload" is true, in which
                // case the whole paged list is reloaded.
                val isReload = intent.getBooleanExtra("extra.is.reload", false)
                if (isReload) {
                    surveyListAdapter.refresh()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in afterViewCreated.
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(broadcastReceiver)
    }

    override fun afterViewCreated() {
        super.afterViewCreated()

        val intentFilter = IntentFilter()
        intentFilter.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_SURVEY_ANSWER_UPDATE")
        intentFilter.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_SURVEY_READ_USER")
        // Unregistering first means a repeated afterViewCreated still leaves a single
        // registration, so one broadcast is not handled twice.
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(broadcastReceiver)
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(
                broadcastReceiver,
                intentFilter
            )

        // Loads the current query once the fragment is at least started.
        lifecycleScope.launch {
            lifecycle.withStarted {

                fetchSearch(surveyListViewModel.currentQuerySearch.value)
            }
        }
    }

    override fun initView() {
        super.initView()

        binding.rvList.adapter = surveyListAdapter

        val itemDecoration = DividerItemDecoration(
            activity, DividerItemDecoration.VERTICAL
        )

        // The divider is added only if the drawable resolves; otherwise the list has no
        // decoration.
        ContextCompat.getDrawable(requireContext(), R.drawable.divider_space_8dp)
            ?.let { drawable ->
                itemDecoration.setDrawable(drawable)
                binding.rvList.addItemDecoration(itemDecoration)
            }
        (binding.rvList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // Selects ALL before the view model's first query arrives.
        updateViewTypeButton(SurveyViewType.ALL)
    }


    override fun initViewModel() {
        super.initViewModel()

        binding.lifecycleOwner = viewLifecycleOwner
        // Tied to the view's lifecycle, so collection stops when the view is destroyed. Each query
        // updates the buttons and restarts the search.
        viewLifecycleOwner.lifecycleScope.launch {

            surveyListViewModel.querySearch.collect {
                updateViewTypeButton(it.viewType)
                fetchSearch(it)
            }
        }
    }

    /**
     * Clears all three buttons first so at most one stays selected; any other view type leaves
     * none selected.
     */
    private fun updateViewTypeButton(selectViewType: SurveyViewType) {
        binding.btnViewTypeAll.isSelected = false
        binding.btnViewTypeManager.isSelected = false
        binding.btnViewTypeTarget.isSelected = false

        when(selectViewType) {
            SurveyViewType.ALL -> {
                binding.btnViewTypeAll.isSelected = true
            }
            SurveyViewType.MANAGER -> {
                binding.btnViewTypeManager.isSelected = true
            }

            SurveyViewType.TARGET -> {
                binding.btnViewTypeTarget.isSelected = true
            }

            else -> {
            }
        }

    }

    /**
     * The job runs in the fragment's scope, while submitData is tied to the view's lifecycle.
     */
    private fun fetchSearch(query: SurveyListViewModel.SearchQuery) {

        searchJob?.cancel()
        searchJob = lifecycleScope.launch {
            // Each emission is a new result set, so it also requests a scroll to the top.
            surveyListViewModel.searchSurvey(query).collect { data ->
                shouldScrollMoveOnTop = true
                surveyListAdapter.submitData(viewLifecycleOwner.lifecycle, data)
            }
        }

    }

    override fun initListener() {
        super.initListener()

        viewLifecycleOwner.lifecycleScope.launch {
            // Reloads from the first page; the spinner is stopped by the load-state collector
            // below.
            binding.swipeLayout.setOnRefreshListener {
                surveyListAdapter.refresh()
            }

            // Scroll-state restoration waits until the adapter has items, so it is not lost on an
            // empty first layout.
            surveyListAdapter.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            launch {
                // The code below runs only once refresh is neither loading nor failed and prepend
                // or append has reached its end. While loading, the refresh spinner keeps
                // spinning; on error it is stopped and the empty view is updated.
                surveyListAdapter.loadStateFlow.collectLatest { loadStates ->
                    when (loadStates.refresh) {
                        is LoadState.Error -> {
                            // A failed refresh stops the spinner and shows the empty view only if
                            // no items are loaded.
                            binding.swipeLayout.isRefreshing = false
                            binding.clEmpty.isGone = surveyListAdapter.itemCount > 0
                            return@collectLatest
                        }
                        is LoadState.Loading -> {
                            if (loadStates.refresh.endOfPaginationReached.not()
                                && loadStates.append.endOfPaginationReached.not()
                                && loadStates.prepend.endOfPaginationReached.not()
                            ) {
                            }
                            return@collectLatest
                        }
                        else -> {
                        }
                    }

                    when {
                        loadStates.prepend.endOfPaginationReached -> {
                        }
                        loadStates.append.endOfPaginationReached -> {
                        }
                        else -> {
                            return@collectLatest
                        }
                    }

                    binding.swipeLayout.isRefreshing = false

                    // The header is hidden for non-teachers in every case. For teachers it is
                    // hidden only when the list is empty and ALL was last seen empty. For example,
                    // a teacher on ALL with 0 items gets no header, and with 3 items gets one.
                    val viewType = surveyListViewModel.getCurrentViewType()
                    if (viewType == SurveyViewType.ALL) {
                        isVisibleHeaderAlways = surveyListAdapter.itemCount > 0
                    }
                    binding.clHeader.isGone =
                        (isVisibleHeaderAlways.not() &&
                                surveyListAdapter.itemCount <= 0) || MyInfo.instance.isTeacher().not()
                    binding.clEmpty.isGone = surveyListAdapter.itemCount > 0
                    // The flag is cleared before scrolling, so later load-state changes for the
                    // same data do not scroll again.
                    if (shouldScrollMoveOnTop) {
                        shouldScrollMoveOnTop = false
                        binding.rvList.scrollToPosition(0)
                    }
                }
            }

            // The buttons only change the view model; the selection and the search update through
            // the querySearch collection in initViewModel.
            binding.btnViewTypeAll.setOnClickListener {
                surveyListViewModel.setViewType(SurveyViewType.ALL)
            }
            binding.btnViewTypeManager.setOnClickListener {
                surveyListViewModel.setViewType(SurveyViewType.MANAGER)
            }
            binding.btnViewTypeTarget.setOnClickListener {
                surveyListViewModel.setViewType(SurveyViewType.TARGET)
            }
        }
    }

    /**
     * Nothing opens without a survey id. The respondent list is enabled only while the survey
     * state is DOING.
     */
    override fun onRespondentListClicked(item: SurveyReadModel) {
        item.surveyId?.let {
            startActivity(
                RespondentListActivity.create(
                    requireContext(),
                    surveyId = it,
                    surveyTitle = item.surveyTitle,
                    isEnabled = item.surveyState == SurveyStatus.DOING,
                    isAnonymous = item.isAnonymous
                )
            )
        }
    }

    override fun onStatisticsClicked(item: SurveyReadModel) {
        item.surveyId?.let {
            startActivity(
                SurveyStatisticsActivity.create(
                    requireContext(),
                    surveyId = it
                )
            )
        }
    }

    /**
     * Routing works like this. COMPLETE or TEMPORARY with isTarget true opens the user's own
     * answers. COMPLETE or TEMPORARY with isTarget not true opens the explanation only for a
     * teacher and does nothing for other user types. Any other answer status opens the
     * explanation.
     */
    override fun onParticipateClicked(item: SurveyReadModel) {
        when (item.answerStatus) {
            SurveyAnswerStatus.COMPLETE, SurveyAnswerStatus.TEMPORARY -> {
                when (item.isTarget) {
                    true -> {
                        item.surveyId?.let {
                            startActivity(
                                MySurveyListActivity.create(
                                    requireContext(),
                                    surveyId = it,
                                    surveyType = item.surveyType,
                                    surveyStatus = item.surveyState
                                )
                            )
                        }
                    }
                    else -> {
                        when (item.classUserType) {
                            UserType.TEACHER -> {
                                goSurveyExplainActivity(item.surveyId)
                            }
                            else -> {
                            }
                        }
                    }
                }

            }
            else -> {
                goSurveyExplainActivity(item.surveyId)
            }
        }
    }

    /**
     * A null survey id opens nothing.
     */
    private fun goSurveyExplainActivity(surveyId: String?) {
        surveyId?.let {
            startActivity(
                SurveyExplainActivity.create(
                    requireContext(),
                    surveyId = it
                )
            )
        }
    }
}
