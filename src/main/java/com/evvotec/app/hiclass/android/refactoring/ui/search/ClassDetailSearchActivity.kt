/*
 * Hosts the search screen for one class: searching posts by keyword, browsing subscribed users and
 * picking a date. The intent built by create() supplies the class URI, user type and initial
 * board. The URI keys the search view model, and that view model's flows drive the screen.
 * selectSearchType is used as a one-shot command that switches which panels are visible. Keyword
 * and filter changes all end in a query whose paging data fills searchResultAdapter. The board
 * view model's loaded board list is read on demand to build the post-type dialog, so it must have
 * completed loading before that dialog can open.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.search

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityClassDetailSearchBinding
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.refactoring.ext.extraParams
import com.evvotec.app.hiclass.android.refactoring.ext.extraParamsNotNull
import com.evvotec.app.hiclass.android.refactoring.ext.textChanges
import com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel
import com.evvotec.app.hiclass.android.refactoring.model.SearchType
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity
import com.evvotec.app.hiclass.android.refactoring.viewmodel.ClassDetailBoardViewModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.ClassDetailSearchViewModel
import com.evvotec.app.hiclass.android.ui.common.ListDialog
import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener
import com.evvotec.app.hiclass.android.ui.hideKeyboard
import com.evvotec.app.hiclass.android.ui.doMaxLengthTextChanged
import com.evvotec.app.hiclass.android.ui.showKeyboard
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.Serializable
import java.util.ArrayList
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ClassDetailSearchActivity : NewBaseActivity<ActivityClassDetailSearchBinding>() {

    companion object {
        private const val EXTRA_KEY_CLASS_URI = "extra_key_class_uri"
        private const val EXTRA_KEY_POST_TYPE = "extra_key_post_type"
        private const val EXTRA_KEY_CLASS_BOARD_MODEL = "extra_key_class_board_model"
        private const val EXTRA_KEY_CLASS_USER_TYPE = "extra_key_class_user_type"

        /**
         * Builds the launch intent; every extra except the post type is required, because the
         * class URI and user type are read back with the not-null delegate.
         */
        fun create(
            context: Context,
            classUri: String,
            classUserType: String,
            classBoardModel: ClassBoardModel,
            postType: PostType? = null
        ): Intent = Intent(context, ClassDetailSearchActivity::class.java).apply {
            putExtra(EXTRA_KEY_CLASS_URI, classUri)
            // Casting to Serializable? selects the putExtra(String, Serializable) overload, so a
            // null post type is stored as a null extra rather than being ambiguous.
            putExtra(EXTRA_KEY_POST_TYPE, postType as Serializable?)
            // The cast throws ClassCastException at runtime if the model is not Serializable.
            putExtra(EXTRA_KEY_CLASS_BOARD_MODEL, classBoardModel as Serializable)
            putExtra(EXTRA_KEY_CLASS_USER_TYPE, classUserType)
        }
    }

    private val classDetailBoardViewModel: ClassDetailBoardViewModel by viewModel()

    private val classUri: String by extraParamsNotNull(EXTRA_KEY_CLASS_URI)

    private val classUserType: String by extraParamsNotNull(EXTRA_KEY_CLASS_USER_TYPE)

    /**
     * The class URI from the intent is handed to Koin as a constructor parameter, so this view
     * model cannot be resolved before the intent extras are readable.
     */
    internal val classDetailSearchViewModel: ClassDetailSearchViewModel by viewModel {
        parametersOf(classUri)
    }

    private val searchTypeAdapter: ClassDetailSearchTypeAdapter by lazy {
        ClassDetailSearchTypeAdapter(classDetailSearchViewModel)
    }

    private val subscribeUserAdapter: SearchSubscribeUserAdapter by lazy {
        SearchSubscribeUserAdapter(classDetailSearchViewModel)
    }

    internal val searchResultAdapter: SearchResultAdapter by lazy { SearchResultAdapter() }

    override fun getLayoutId(): Int = R.layout.activity_class_detail_search

    override fun initView() {
        super.initView()
        binding.run {
            rvSearchType.adapter = searchTypeAdapter
            rvSubscribeUser.adapter = subscribeUserAdapter
            rvResult.adapter = searchResultAdapter

            // With item animations off, the list that is resubmitted on every debounced keystroke
            // in user mode swaps its items without change animations.
            rvSubscribeUser.itemAnimator = null
        }
    }

    override fun initViewModel() {
        super.initViewModel()

        // init view model
        classDetailBoardViewModel.getBoardList(classId = classDetailSearchViewModel.getClassId(), false)

        lifecycleScope.launch {
            // A terminal collect with no action keeps the flow subscribed for the activity's
            // lifetime; its latest state is read later through viewState.value.
            classDetailBoardViewModel.viewState.collect()
        }

        classDetailSearchViewModel.filter.onEach {
            // A blank boardId means no specific board is chosen, so the first label is shown in
            // the default dark colour; any real board shows its name highlighted in blue.
            binding.btnSearchPostType.text = if (it.model.boardId.isBlank()) "전체" else it.model.boardName
            binding.btnSearchPostType.setTextColor(
                if (it.model.boardId.isBlank()) ContextCompat.getColor(this, R.color.black_333)
                else ContextCompat.getColor(this, R.color.blue_p)
            )
        }.launchIn(lifecycleScope)

        classDetailSearchViewModel.searchFilter.onEach {
            // The when has no else because it covers both SearchFilter values; the default All
            // filter gets the dark colour and OnlyPost gets the highlight.
            binding.btnSearchFilter.text = when (it) {
                ClassDetailSearchViewModel.SearchFilter.All -> "전체(댓글포함)"
                ClassDetailSearchViewModel.SearchFilter.OnlyPost -> "게시글만"
            }
            binding.btnSearchFilter.setTextColor(
                if (it == ClassDetailSearchViewModel.SearchFilter.All) ContextCompat.getColor(this, R.color.black_333)
                else ContextCompat.getColor(this, R.color.blue_p)
            )
        }.launchIn(lifecycleScope)

        lifecycleScope.launch {
            classDetailSearchViewModel.searchQuery.collect(ClassDetailSearchActivityQueryCollector(this@ClassDetailSearchActivity))
        }

        classDetailSearchViewModel.searchTypeListFlow.onEach {
            searchTypeAdapter.submitList(it)
        }.launchIn(lifecycleScope)

        // Only starts collecting; the users are read synchronously through
        // subscribeUsersFlow.value when user mode opens and on each text change.
        classDetailSearchViewModel.subscribeUsersFlow.launchIn(lifecycleScope)

        classDetailSearchViewModel.selectSearchType.filter { it != SearchType.NONE }.onEach {
            // Resetting to NONE first means a later request for the same type is a real change
            // from NONE and is handled again; the filter above drops the NONE this reset emits.
            classDetailSearchViewModel.setSelectSearchType(SearchType.NONE)

            when (it) {
                SearchType.INIT -> {
                    binding.etSearch.hint = getString(R.string.hint_search_class_post)

                    binding.clResult.visibility = View.GONE
                    binding.rvSubscribeUser.visibility = View.GONE
                    binding.clEmpty.visibility = View.GONE
                    binding.rvSearchType.visibility = View.VISIBLE
                }

                SearchType.USER -> {
                    binding.etSearch.hint = getString(R.string.hint_search_subscribe_user)

                    binding.clResult.visibility = View.GONE
                    // Made visible first, then overridden below depending on whether any
                    // subscribed users exist.
                    binding.rvSubscribeUser.visibility = View.VISIBLE

                    val isEmpty = classDetailSearchViewModel.subscribeUsersFlow.value.isEmpty()
                    binding.clEmpty.visibility = if(isEmpty) View.VISIBLE else View.GONE
                    binding.rvSubscribeUser.visibility = if(isEmpty) View.GONE else View.VISIBLE

                    subscribeUserAdapter.submitList(classDetailSearchViewModel.subscribeUsersFlow.value)
                    binding.etSearch.showKeyboard()
                }

                SearchType.DATE -> {
                    // Opens the calendar sheet without changing which panels are shown.
                    SearchCalendarBottomSheet
                        .create()
                        .show(
                            supportFragmentManager,
                            SearchCalendarBottomSheet::class.simpleName
                        )
                }

                SearchType.RESULT -> {
                    binding.etSearch.hint = getString(R.string.hint_search_class_post)

                    binding.rvSubscribeUser.visibility = View.GONE
                    binding.rvSearchType.visibility = View.GONE
                    binding.clEmpty.visibility = View.GONE
                    binding.clResult.visibility = View.VISIBLE
                }

                else -> {

                }
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * Back leaves the screen when no query has run yet; after a query, if the search-type panel is
     * covering the results, back returns to the result panel instead. For example, search, tap the
     * field to reopen the type list, press back, and the results come back; press back again and
     * the activity closes.
     */
    override fun onBackPressed() {
        if(classDetailSearchViewModel.currentQuery == ClassDetailSearchViewModel.Query.None) {
            super.onBackPressed()
        } else {
            if(binding.rvSearchType.visibility == View.VISIBLE) {
                classDetailSearchViewModel.setSelectSearchType(SearchType.RESULT)
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun initListener() {
        super.initListener()

        lifecycleScope.launch {
            // PREVENT_WHEN_EMPTY delays restoring the scroll position until the adapter holds
            // items, so a restore is not spent on the empty list submitted at the start of each
            // query.
            searchResultAdapter.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

            launch {
                // show the empty result layout once a finished load has no items
                searchResultAdapter.loadStateFlow.collect { loadState ->
                    val isEmpty = loadState.refresh is LoadState.NotLoading && searchResultAdapter.itemCount == 0
                    // Requiring refresh to be NotLoading keeps the empty layout hidden while a
                    // load is still running, even when the item count is zero.
                    binding.clResultEmpty.visibility = if (isEmpty) View.VISIBLE else View.GONE
                }
            }
        }

        // This changes isSortRecently on the current query object itself, then runs that query
        // again.
        binding.cbSort.setOnCheckedChangeListener { _, isChecked ->
            val currentQuery = classDetailSearchViewModel.currentQuery
            currentQuery.isSortRecently = isChecked
            // Goes through the view model's query rather than the activity's query(), unlike the
            // two dialogs.
            classDetailSearchViewModel.query(currentQuery)
        }

        binding.btnSearchFilter.setOnClickListener {
            showSearchFilterDialog()
        }

        binding.btnSearchPostType.setOnClickListener {
            showSearchPostTypeDialog()
        }

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        // Both results of the comparison return true, so the editor action is always consumed. In
        // user mode nothing else happens; in other modes only the search action presses the search
        // button.
        binding.etSearch.setOnEditorActionListener { textView, actionId, keyEvent ->
            if (when(classDetailSearchViewModel.saveSearchType.value) {
                SearchType.USER -> { // 사용자 검색
                    true
                }

                else -> { // 검색어 검색 및 레이아웃 보여줌
                    if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                        binding.btnSearch.performClick()
                    }

                    false
                }
            } == false) {
                true
            } else {
                true
            }
        }

        binding.etSearch.setOnClickListener {
            resetSearchEditor()
        }

        // Gaining focus runs the same reset as a click, so both the first tap into the field and
        // later taps return to the search-type panel when results are showing.
        binding.etSearch.setOnFocusChangeListener { view, hasFocus ->
            if(hasFocus) {
                resetSearchEditor()
            }
        }

        binding.etSearch.textChanges()
            .debounce(150L)
            .onEach {
                // When the flag is set, the next debounced text is skipped once and the flag is
                // cleared, so that change leaves the icons, user list and button untouched.
                if(blockingDoOnChanged) {
                    blockingDoOnChanged = false
                    return@onEach
                }

                val searchType = classDetailSearchViewModel.saveSearchType.value
                binding.ivCalendar.visibility = View.GONE
                binding.ivDelete.visibility = if(it.isNullOrBlank()) View.GONE else View.VISIBLE

                if(searchType == SearchType.USER) {
                    // Matching is a case-sensitive substring test on the display name; typing "Ki"
                    // keeps a user shown as "Kim" but not one shown as "kim".
                    val list = classDetailSearchViewModel.subscribeUsersFlow.value.filter { subscribeUser ->
                        subscribeUser.displayUserName().contains(it.toString())
                    }

                    if(list.isEmpty()) {
                        // With no matches the highlight mask is cleared instead of being set to
                        // text that matches nothing.
                        subscribeUserAdapter.setMask("")
                    } else {
                        subscribeUserAdapter.setMask(it.toString())
                    }

                    subscribeUserAdapter.submitList(list)

                    binding.clEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                    binding.rvSubscribeUser.visibility = if(list.isEmpty()) View.GONE else View.VISIBLE
                } else if(searchType == SearchType.DATE) {
                    // In date mode the typed text is never a valid query, so the search button
                    // stays disabled.
                    binding.btnSearch.isEnabled = false
                } else {
                    // Keyword mode enables search only for non-blank text; for example, "  " keeps
                    // it disabled.
                    binding.btnSearch.isEnabled = !it.isNullOrBlank()
                }
            }
            .launchIn(lifecycleScope)

        binding.etSearch.doMaxLengthTextChanged(100)

        binding.ivDelete.setOnClickListener {
            subscribeUserAdapter.setMask("")
            // Clearing the text also passes through the debounced text pipeline above, which hides
            // the delete icon again.
            binding.etSearch.setText("")

            when(classDetailSearchViewModel.saveSearchType.value) {
                SearchType.USER -> { }
                else -> {
                    // Outside user mode, clearing returns to the search-type panel; in user mode
                    // the cleared text just shows the full user list again.
                    classDetailSearchViewModel.setSelectSearchType(SearchType.INIT)
                }
            }
        }

        binding.ivCalendar.setOnClickListener {
            classDetailSearchViewModel.setSelectSearchType(SearchType.DATE)
        }

        binding.btnSearch.setOnClickListener {
            // The keyword is sent as typed, together with the current sort checkbox state.
            binding.etSearch.text?.toString()?.let { keyword ->
                classDetailSearchViewModel.query(
                    ClassDetailSearchViewModel.Query.Keyword(
                        classId = classDetailSearchViewModel.getClassId(),
                        keyword = keyword,
                        isSortRecently = binding.cbSort.isChecked
                    )
                )
            }
        }
    }

    private fun resetSearchEditor() {
        // Acts only while results or the empty-result layout are showing; otherwise tapping the
        // field changes nothing.
        if(binding.clResult.visibility == View.VISIBLE || binding.clResultEmpty.visibility == View.VISIBLE) {
            classDetailSearchViewModel.setSelectSearchType(SearchType.INIT)

            binding.etSearch.run {
                // After a date or user query the field text is cleared before a new search, while
                // a keyword query keeps its text so it can be edited.
                when (classDetailSearchViewModel.currentQuery) {
                    is ClassDetailSearchViewModel.Query.Date, is ClassDetailSearchViewModel.Query.User -> {
                        setText("")
                    }
                    else -> {}
                }
            }
        }
    }

    override fun afterOnCreate() {
        super.afterOnCreate()

        val onlyPost: PostType by extraParams(EXTRA_KEY_POST_TYPE, PostType.NONE)
        // Falls back to ClassBoardModel.recently() when no board was passed, and that board
        // becomes the initial post-type filter.
        val searchPostModel: ClassBoardModel by extraParams(EXTRA_KEY_CLASS_BOARD_MODEL, ClassBoardModel.recently())

        classDetailSearchViewModel.setSearchPostTypeFilter(ClassDetailSearchViewModel.Filter(searchPostModel))
        // Refreshes the search-type list only after the filter is set, so the first list reflects
        // the initial board.
        classDetailSearchViewModel.refreshSearchType()
    }

    /**
     * Read and cleared by the text-change pipeline in initListener.
     */
    var blockingDoOnChanged = false

    /**
     * Holds the running search so that starting another one cancels it first.
     */
    private var queryJob: Job? = null

    internal fun query(query: ClassDetailSearchViewModel.Query) {
        // Cancelling the old job also cancels its child submitData coroutine, so an older search
        // cannot keep pushing pages into the adapter.
        queryJob?.cancel()
        queryJob = lifecycleScope.launch {
            binding.etSearch.hideKeyboard()

            launch {
                // PagingDataAdapter.submitData suspends while that data stays current, so the
                // empty clear runs in its own child coroutine. Each PagingData collected below
                // then replaces it.
                searchResultAdapter.submitData(PagingData.empty())
            }

            classDetailSearchViewModel
                .searchClassDetail(query)
                .collect { searchResultAdapter.submitData(it) }
        }

    }

    private fun showSearchFilterDialog() {
        // Dialog position 0 maps to All and 1 to OnlyPost; any other position also falls back to
        // All.
        arrayListOf("전체(댓글포함)", "게시글만").also {
            ListDialog(this).apply {
                setMessage(getString(R.string.search_filter_select))
                setItems(it)
                setItemClickListener(
                    object : OnListDialogItemClickListener {
                        override fun onItemClick(position: Int) {
                            classDetailSearchViewModel.setSearchFilter(
                                when (position) {
                                    1 -> ClassDetailSearchViewModel.SearchFilter.OnlyPost
                                    else -> ClassDetailSearchViewModel.SearchFilter.All
                                }
                            )
                            // Re-runs the current query so the new filter applies to the results
                            // already on screen.
                            query(classDetailSearchViewModel.currentQuery)
                        }
                    }
                )
            }.show()
        }
    }

    private fun showSearchPostTypeDialog() {
        // The dialog opens only after the board list has completed loading; in any other state the
        // tap does nothing.
        when(val viewState = classDetailBoardViewModel.viewState.value) {
            is ClassDetailBoardViewModel.ViewState.Complete -> {
                // The list starts with the recently() board so that the first dialog item offers
                // no board restriction.
                val list = arrayListOf<ClassBoardModel>(ClassBoardModel.recently())

                viewState.boardList.onEach { classBoardModel ->
                    when {
                        // Parents see only boards readable by parents, and students only boards
                        // readable by students. Any other user type sees every board. For example,
                        // with three boards of which one allows students, a student gets two
                        // items: the leading entry plus that one board.
                        classUserType == "PARENTS" -> {
                            if(classBoardModel.isReadParents) {
                                list.add(classBoardModel)
                            }
                        }

                        classUserType == "STUDENT" -> {
                            if(classBoardModel.isReadStudent) {
                                list.add(classBoardModel)
                            }
                        }

                        else -> {
                            list.add(classBoardModel)
                        }
                    }
                }

                ListDialog(this).apply {
                    setMessage(getString(R.string.post_select))
                    // Labels are built from the same list that onItemClick indexes, so a dialog
                    // position maps directly to list[position].
                    setItems(ArrayList(list.map { if (it.boardId.isBlank()) "전체" else it.boardName }))
                    setItemClickListener(
                        object : OnListDialogItemClickListener {
                            override fun onItemClick(position: Int) {
                                classDetailSearchViewModel.setSearchPostTypeFilter(
                                    ClassDetailSearchViewModel.Filter(list[position])
                                )
                                query(classDetailSearchViewModel.currentQuery)
                            }
                        }
                    )
                }.show()

            }

            else -> {

            }
        }
    }
}
