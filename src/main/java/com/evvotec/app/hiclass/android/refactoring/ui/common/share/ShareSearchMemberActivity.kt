/*
 * Implements a member search screen that lets the user tick users to share with and returns the
 * final selection to its caller. The launching intent carries two ActivityHolder keys, one for the
 * full user list and one for the current selection, plus a filter. Both lists are loaded into a
 * Koin-provided ShareSelectMemberViewModel. Typed text drives filterUsers, whose flow fills the
 * result list, its count and the empty view. The selection flow fills the selected list and
 * animates its container open or shut. Going back stores the selection under a fresh holder key as
 * the result.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.common.share

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.transition.AutoTransition
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityShareSearchMemberBinding
import com.evvotec.app.hiclass.android.refactoring.model.SelectMemberModel
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity
import com.evvotec.app.hiclass.android.refactoring.ui.hiltak.adapter.SelectedMemberAdapter
import com.evvotec.app.hiclass.android.refactoring.viewmodel.ShareSelectMemberViewModel
import com.evvotec.app.hiclass.android.ui.getMeasurements
import com.evvotec.app.hiclass.android.utils.ActivityHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ShareSearchMemberActivity : NewBaseActivity<ActivityShareSearchMemberBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_share_search_member

    /**
     * The view model is built with the ONLY_USER type passed as its Koin parameter.
     */
    internal val shareSelectViewMemberModel: ShareSelectMemberViewModel by viewModel {
        parametersOf(ShareSelectMemberViewModel.Type.ONLY_USER)
    }

    /**
     * The display comes from Activity.display on API R and later, and from
     * WindowManager.defaultDisplay before that. Deleting an entry here unchecks the same user in
     * the search result adapter, so the two lists stay in step.
     */
    private val selectedMemberAdapter: SelectedMemberAdapter by lazy {
        val display = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            this.display
        } else {
            (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        }

        SelectedMemberAdapter(display) { deleteUser ->
            selectMemberAdapter.uncheckedItem(deleteUser)
        }
    }

    internal val selectMemberAdapter: ShareSelectMemberAdapter by lazy {
        // The item callback is empty; checking items goes through the view model the adapter
        // receives.
        ShareSelectMemberAdapter(shareSelectViewMemberModel) { _ ->
        }
    }

    companion object {
        /**
         * Public so the caller can read the holder key of the returned selection from the result
         * intent.
         */
        const val RESULT_EXTRA_SELECT_USER_HOLDER_KEY = "result_extra_select_user_holder_key"
        private const val EXTRA_ALL_USER_HOLDER_KEY = "extra_all_user_holder_key"
        private const val EXTRA_SELECT_USER_HOLDER_KEY = "extra_select_user_holder_key"
        private const val EXTRA_FILTER = "extra_filter"

        /**
         * The lists are not put in the intent directly; ActivityHolder.putData returns a key that
         * is stored as the extra, and afterOnCreate reads it back as a String.
         */
        fun create(
            context: Context,
            selectUsers: List<SelectMemberModel>,
            allUsers: List<SelectMemberModel>,
            filter: ShareSelectMemberViewModel.Filter
        ): Intent {
            return Intent(context, ShareSearchMemberActivity::class.java).apply {
                putExtra(EXTRA_FILTER, filter)
                putExtra(EXTRA_ALL_USER_HOLDER_KEY, ActivityHolder.putData(allUsers))
                putExtra(EXTRA_SELECT_USER_HOLDER_KEY, ActivityHolder.putData(selectUsers))
            }
        }
    }

    override fun initView() {
        super.initView()

        binding.rvSelectUser.adapter = selectedMemberAdapter
        binding.rvUser.adapter = selectMemberAdapter
    }

    override fun initListener() {
        super.initListener()

        // Whenever items are inserted into the selected list, it jumps back to its first position
        // so the start of the list is shown.
        selectedMemberAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)

                binding.rvSelectUser.scrollToPosition(0)
            }
        })

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Every text change re-filters at once. Null text is passed through as null.
            // Whitespace-only text counts as blank and hides the clear icon.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                shareSelectViewMemberModel.filterUsers(text?.toString())

                binding.ivClear.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.ivClear.setOnClickListener {
            // Setting empty text fires onTextChanged, which resets the filter and hides this icon.
            binding.etSearch.setText("")
        }

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * The result is always RESULT_OK with the current selection, even if nothing changed. The
     * lists are hidden first, before the back navigation runs.
     */
    override fun onBackPressed() {
        binding.rvUser.visibility = View.GONE
        binding.clSelectUser.visibility = View.GONE

        val resultIntent = Intent()
        resultIntent.putExtra(
            RESULT_EXTRA_SELECT_USER_HOLDER_KEY,
            ActivityHolder.putData(shareSelectViewMemberModel.selectSendTargetUsers.value)
        )
        setResult(Activity.RESULT_OK, resultIntent)

        super.onBackPressed()
    }

    override fun initViewModel() {
        super.initViewModel()

        // The lazy is read right away, so an absent or wrong-typed filter extra throws here during
        // setup.
        val filterLazy = lazy { intent.getSerializableExtra(EXTRA_FILTER) as ShareSelectMemberViewModel.Filter }
        shareSelectViewMemberModel.setFilter(filterLazy.value)

        shareSelectViewMemberModel.selectSendTargetUsers.onEach {
            selectedMemberAdapter.submitList(it)

            // The first emission sets the height directly with no animation: 0 when empty,
            // WRAP_CONTENT otherwise. Later emissions animate: an empty list collapses the
            // container and a non-empty list expands it.
            if (isFirstLoad) {
                binding.clSelectUser.layoutParams.height = if (it.isEmpty()) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
                isFirstLoad = false
            } else {
                if (it.isEmpty()) {
                    animExpand()
                } else {
                    animExpand(true)
                }
            }
        }.launchIn(lifecycleScope)

        shareSelectViewMemberModel.filterUsers.onEach {
            // Only elements that are SelectMemberModel are counted. Other entries in the list
            // neither raise the count nor keep the empty view hidden.
            binding.tvSearchResultCount.text = getString(R.string.search_result_count, it.count { it is SelectMemberModel })
            selectMemberAdapter.submitList(it)

            binding.clEmpty.visibility = if (it.count { it is SelectMemberModel } == 0) View.VISIBLE else View.GONE
        }.launchIn(lifecycleScope)

    }

    override fun beforeSetContentView() {
        super.beforeSetContentView()

        // The selected-user container is excluded from the 350 ms enter transition, so only its
        // own height animation moves it.
        window.enterTransition = AutoTransition().apply {
            duration = 350L
            excludeTarget(R.id.cl_select_user, true)
        }
    }

    /**
     * Not saved in the bundle, so after recreation the first selection emission again sets the
     * height without animating.
     */
    private var isFirstLoad = true

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Both lists are re-stored under new holder keys, using the same key names as the intent
        // extras, so afterOnCreate can read them from the saved state.
        val originAllUsers = shareSelectViewMemberModel.originalUserWithFilter.value
        val selectUsers = shareSelectViewMemberModel.selectSendTargetUsers.value

        outState.putString(EXTRA_ALL_USER_HOLDER_KEY, ActivityHolder.putData(originAllUsers))
        outState.putString(EXTRA_SELECT_USER_HOLDER_KEY, ActivityHolder.putData(selectUsers))
    }

    override fun afterOnCreate(savedInstanceState: Bundle?) {
        super.afterOnCreate()

        // The enter transition waits until the lists below are loaded into the view model.
        supportPostponeEnterTransition()

        lifecycleScope.launch {
            // Saved state takes precedence over the intent. A missing key in it throws a
            // RuntimeException instead of falling back to the intent.
            if (savedInstanceState != null) {
                val allUserKey = savedInstanceState.getString(EXTRA_ALL_USER_HOLDER_KEY)
                    ?: throw RuntimeException("not found holder Key")
                val selectUserKey = savedInstanceState.getString(EXTRA_SELECT_USER_HOLDER_KEY)
                    ?: throw RuntimeException("not found holder Key")

                val selectUsers = ActivityHolder.getData(selectUserKey)
                val allUsers = ActivityHolder.getData(allUserKey)

                shareSelectViewMemberModel.setOriginalUsersWithFilter(allUsers as List<SelectMemberModel>)
                shareSelectViewMemberModel.setSelectTargetUsers(selectUsers as List<SelectMemberModel>)
            } else {
                // The keys are read as Serializable extras and cast to String; a missing extra
                // makes the cast throw.
                val allUserKeyLazy = lazy { intent.getSerializableExtra(EXTRA_ALL_USER_HOLDER_KEY) as String }
                val selectUserKeyLazy = lazy { intent.getSerializableExtra(EXTRA_SELECT_USER_HOLDER_KEY) as String }

                val selectUsers = ActivityHolder.getData(selectUserKeyLazy.value)
                val allUsers = ActivityHolder.getData(allUserKeyLazy.value)

                shareSelectViewMemberModel.setOriginalUsersWithFilter(allUsers as List<SelectMemberModel>)
                shareSelectViewMemberModel.setSelectTargetUsers(selectUsers as List<SelectMemberModel>)
            }

            // The fixed 350 ms wait matches the enter transition's duration before the postponed
            // transition is started.
            delay(350L)

            supportStartPostponedEnterTransition()
        }
    }

    /**
     * Both directions drive layoutParams.height frame by frame over 270 ms and call requestLayout
     * each time. Expanding goes from 0 to the size getMeasurements reports against the root; for
     * example, with 120 px reported, the height runs 0 to 120.
     */
    private fun animExpand(expand: Boolean = false) {
        if (expand) {
            // The guards on measuredHeight skip the animation when the container is already open
            // (here) or already shut (below), so repeated emissions do not restart it.
            if (binding.clSelectUser.measuredHeight != 0) {
                return
            }

            ValueAnimator.ofInt(0, binding.clSelectUser.getMeasurements(binding.root)).apply {
                addUpdateListener { valueAnimator ->
                    binding.clSelectUser.layoutParams.height = valueAnimator.animatedValue as Int
                    binding.clSelectUser.requestLayout()
                }

                duration = 270L
                start()
            }
        } else {
            if (binding.clSelectUser.measuredHeight == 0) {
                return
            }

            // Collapsing starts from the current laid-out height, not from a fresh measurement.
            ValueAnimator.ofInt(binding.clSelectUser.height, 0).apply {
                addUpdateListener { valueAnimator ->
                    binding.clSelectUser.layoutParams.height = valueAnimator.animatedValue as Int
                    binding.clSelectUser.requestLayout()
                }

                duration = 270L
                start()
            }
        }
    }

}
