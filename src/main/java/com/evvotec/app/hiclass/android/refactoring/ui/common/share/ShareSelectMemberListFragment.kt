/*
 * Shows a list of members to pick from, above which sits a strip of the members already picked;
 * both lists are fed by view models shared with the host activity. Checks are kept in
 * selectMemberAdapter, while the view model's selectSendTargetUsers flow fills the strip, and
 * whether that flow is empty decides if the strip's container is animated open or shut. The search
 * entry in the member list opens a search activity with a shared-element transition, and its
 * result comes back as a holder key whose list is read from ActivityHolder and applied as checked
 * items. A non-empty room selection from the room view model clears all member checks, and the
 * strip's delete callback unchecks that user in the main list.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.common.share

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.FragmentShareMemberListBinding
import com.evvotec.app.hiclass.android.refactoring.model.SelectMemberModel
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseFragment
import com.evvotec.app.hiclass.android.refactoring.ui.hiltak.adapter.SelectedMemberAdapter
import com.evvotec.app.hiclass.android.refactoring.viewmodel.ShareSelectMemberViewModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.ShareSelectRoomViewModel
import com.evvotec.app.hiclass.android.ui.getMeasurements
import com.evvotec.app.hiclass.android.utils.ActivityHolder
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ShareSelectMemberListFragment :
    NewBaseFragment<FragmentShareMemberListBinding>() {
    internal val shareSelectViewMemberModel: ShareSelectMemberViewModel by sharedViewModel()
    private val shareSelectRoomViewModel: ShareSelectRoomViewModel by sharedViewModel()

    /**
     * Built lazily, on first use in initView, so requireActivity() runs only once the fragment is
     * attached; the Display comes from Activity.display on API 30+ and from
     * WindowManager.defaultDisplay below that.
     */
    private val selectedMemberAdapter: SelectedMemberAdapter by lazy {
        SelectedMemberAdapter(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                requireActivity().display
            } else {
                @Suppress("DEPRECATION")
                (requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
            }
        ) { deleteUser ->
            selectMemberAdapter.uncheckedItem(deleteUser)
        }
    }

    /**
     * Registered while properties initialise, since result launchers must exist before the
     * fragment starts. Only RESULT_OK with a holder key string changes anything, and the cast
     * assumes the held data is a List<SelectMemberModel>.
     */
    internal val searchMemberContract =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.extras?.getString("result_extra_select_user_holder_key")
                    ?.let { holderKey ->
                        selectMemberAdapter.setCheckedItems(ActivityHolder.getData(holderKey) as List<SelectMemberModel>)
                    }

            }
        }

    internal val selectMemberAdapter: ShareSelectMemberAdapter by lazy {
        // The callback gets the view used as the shared element; the search screen receives the
        // current selection, all users narrowed to SelectMemberModel rows, and the current filter
        // value.
        ShareSelectMemberAdapter(shareSelectViewMemberModel) { transitionView ->
            val intent = ShareSearchMemberActivity.create(
                requireContext(),
                shareSelectViewMemberModel.selectSendTargetUsers.value,
                shareSelectViewMemberModel.allUsers.value.filterIsInstance<SelectMemberModel>(),
                shareSelectViewMemberModel.filter.value
            )

            // The shared element is matched by the view's transitionName, so that name must be set
            // on the view for the transition to pair up.
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                requireActivity(),
                Pair<View, String>(
                    transitionView,
                    transitionView.transitionName
                )
            )
            searchMemberContract.launch(intent, options)
        }
    }

    override fun initView() {
        super.initView()
        binding.rvSelectUser.adapter = selectedMemberAdapter
        binding.rvUser.adapter = selectMemberAdapter
    }

    override fun afterViewCreated() {
        super.afterViewCreated()
        loadData()
    }

    override fun initListener() {
        super.initListener()
        // Scrolls the strip back to position 0 on every insertion, whatever position the items
        // were inserted at.
        selectedMemberAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                binding.rvSelectUser.scrollToPosition(0)
            }
        })
    }

    override fun initViewModel() {
        super.initViewModel()

        shareSelectRoomViewModel.selectSendTargetRooms
            .onEach {
                // An empty room list leaves member checks untouched; any room picked clears them.
                if (it.isNotEmpty()) {
                    selectMemberAdapter.clearCheckedItems()
                }
            }.launchIn(lifecycleScope)

        shareSelectViewMemberModel.selectSendTargetUsers
            .onEach { list ->
                selectedMemberAdapter.submitList(list)
                // Empty list collapses the strip through the default expand = false; a non-empty
                // one expands it.
                when (list.isEmpty()) {
                    true -> {
                        animExpand()
                    }
                    false -> {
                        animExpand(true)
                    }
                }
            }.launchIn(lifecycleScope)
    }

    private fun loadData() {
        shareSelectViewMemberModel.selectAllUserFlow
            .onEach { list ->
                val isEmpty = list.count { it is SelectMemberModel } == 0
                binding.clSelectUser.visibility = if (isEmpty) View.GONE else View.VISIBLE
                binding.rvUser.visibility = if (isEmpty) View.GONE else View.VISIBLE
                binding.clEmpty.visibility = if (isEmpty) View.VISIBLE else View.GONE

                selectMemberAdapter.submitList(list)
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Animates layoutParams.height over 270 ms. Expand runs only when measuredHeight is 0 and
     * grows to the height from getMeasurements; collapse runs only when it is non-zero and shrinks
     * from the current height to 0. So, for example, two non-empty emissions in a row start one
     * expand, not two.
     */
    private fun animExpand(expand: Boolean = false) {
        if (expand) {
            if (binding.clSelectUser.measuredHeight != 0) return
            ValueAnimator.ofInt(
                0, binding.clSelectUser.getMeasurements(
                    binding.root
                )
            ).apply {
                addUpdateListener {
                    binding.clSelectUser.layoutParams.height = it.animatedValue as Int
                    binding.clSelectUser.requestLayout()
                }
                duration = 270
                start()
            }
        } else {
            if (binding.clSelectUser.measuredHeight == 0) return
            ValueAnimator.ofInt(
                binding.clSelectUser.height, 0
            ).apply {
                addUpdateListener {
                    binding.clSelectUser.layoutParams.height = it.animatedValue as Int
                    binding.clSelectUser.requestLayout()
                }
                duration = 270
                start()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_share_member_list
}
