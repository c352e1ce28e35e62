/*
 * Shows the recently used chat rooms as share targets, with an empty placeholder when there are
 * none. Both view models come from Koin's sharedViewModel, so they are scoped to the host activity
 * and shared with sibling screens such as member selection. The room list flow sets which view is
 * visible and feeds the adapter. A non-empty member selection clears the checked rooms.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.common.share

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseFragment
import com.evvotec.app.hiclass.android.refactoring.viewmodel.ShareSelectMemberViewModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.ShareSelectRoomViewModel
import com.evvotec.app.hiclass.android.databinding.FragmentShareRecentlyChatRoomBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ShareSelectRecentlyChatRoomFragment : NewBaseFragment<FragmentShareRecentlyChatRoomBinding>() {

    private val shareSelectRoomViewModel: ShareSelectRoomViewModel by sharedViewModel()

    private val shareSelectMemberViewModel: ShareSelectMemberViewModel by sharedViewModel()

    /**
     * Built on first access in initView; both flow collectors below then use this same instance.
     */
    private val roomAdapter by lazy {
        ShareRecentlyChatRoomAdapter(shareSelectRoomViewModel)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_share_recently_chat_room
    }

    override fun initView() {
        super.initView()

        binding.rvRoom.adapter = roomAdapter
    }



    override fun initViewModel() {
        super.initViewModel()

        // For example, an empty list shows clEmpty and hides rvRoom, while a list of three rooms
        // does the reverse and is submitted to the adapter.
        shareSelectRoomViewModel.allRoomsFlow.onEach {
            binding.clEmpty.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            binding.rvRoom.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE

            roomAdapter.submitList(it)
        }.launchIn(lifecycleScope)

        // Clear checked rooms once individual send targets have been selected
        shareSelectMemberViewModel.selectSendTargetUsers.onEach {
            // An empty member selection leaves the room checks untouched, so deselecting every
            // member does not reset the rooms.
            if (it.isNotEmpty()) {
                roomAdapter.clearCheckedItems()
            }
        }.launchIn(lifecycleScope)
    }
}
