/*
 * Lets the user search chat rooms by keyword and open one. Each text change sends a SearchSubmit
 * action to RoomSearchViewModel. Its room data flow is collected to fill the list and to choose
 * between a first-visit view, a results view and a no-match view, while a separate UI state flow
 * shows an error popup. GetRooms is sent once after creation and again whenever a chat room
 * launched from here returns. Tapping a row turns the room's originalItem into JSON and starts the
 * chat screen through the registered result launcher.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.hiltak.room

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityRoomSearchBinding
import com.evvotec.app.hiclass.android.refactoring.model.HitalkRoomModel
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity
import com.evvotec.app.hiclass.android.refactoring.ui.hiltak.room.RoomSearchViewModel.RoomSearchDataState
import com.evvotec.app.hiclass.android.refactoring.ui.hiltak.room.RoomSearchViewModel.ViewMode
import com.evvotec.app.hiclass.android.ui.chat.room.activity.ChatRoomMainActivity
import com.evvotec.app.hiclass.android.ui.hideKeyboard
import com.evvotec.app.hiclass.android.ui.showKeyboard
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class RoomSearchActivity : NewBaseActivity<ActivityRoomSearchBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_room_search
    private val roomSearchViewModel by viewModel<RoomSearchViewModel>()
    override fun initView() {
        super.initView()
        // Up to 100 off-screen row views are kept without rebinding. setHasFixedSize tells
        // RecyclerView that adapter changes don't change its own size.
        binding.rvSearch.setItemViewCacheSize(100)
        binding.rvSearch.setHasFixedSize(true)
        // Reading roomSearchAdapter here creates the lazy adapter on first access.
        binding.rvSearch.adapter = roomSearchAdapter
    }

    override fun initListener() {
        super.initListener()
        binding.rvSearch.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only the user's drag hides the keyboard; programmatic scrolls such as
                // scrollToPosition(0) never enter the dragging state.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    binding.etSearch.hideKeyboard()
                }
            }
        })
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // This reads the field's text rather than s. The delete icon shows for any
                // non-empty text, and the whole current text is submitted on every change,
                // including an empty string.
                binding.ivDelete.visibility = if (binding.etSearch.text.isNotEmpty()) View.VISIBLE else View.GONE
                roomSearchViewModel.sendAction(RoomSearchViewModel.RoomSearchAction.SearchSubmit(binding.etSearch.text.toString()))
            }

            override fun afterTextChanged(s: Editable) {}
        })
        binding.ivDelete.setOnClickListener {
            // setText("") triggers onTextChanged, so a SearchSubmit with empty text is sent before
            // ClearSearchKeyword.
            binding.etSearch.setText("")
            roomSearchViewModel.sendAction(RoomSearchViewModel.RoomSearchAction.ClearSearchKeyword)
        }
        binding.btnCancel.setOnClickListener {
            finish()
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        // Only RoomSearchData states reach this handler; filterIsInstance drops any other
        // RoomSearchDataState subtype.
        roomSearchViewModel.roomSearchData.filterIsInstance<RoomSearchDataState.RoomSearchData>().onEach { state ->
            roomSearchAdapter.submitList(state.filterRooms) {
                binding.rvSearch.scrollToPosition(0)
            }
            when (state.viewMode) {
                ViewMode.FIRST -> {
                    binding.clEmpty.visibility = View.VISIBLE
                    binding.tvEmptyMessage.text = getString(R.string.empty_search_room_first)
                    lifecycleScope.launch {
                        binding.etSearch.showKeyboard()
                    }
                }

                ViewMode.DATA -> {
                    binding.clEmpty.visibility = View.GONE
                }

                ViewMode.EMPTY -> {
                    binding.clEmpty.visibility = View.VISIBLE
                    binding.tvEmptyMessage.text = getString(R.string.empty_search_room)
                }
            }
        }.launchIn(lifecycleScope)
        roomSearchViewModel.roomSearchUiState.onEach { state ->
            state.error?.let {
                showMessagePopup(getString(R.string.error_network_unknown), isCancelable = false)
            }
        }.launchIn(lifecycleScope)
    }

    override fun afterOnCreate() {
        super.afterOnCreate()
        roomSearchViewModel.sendAction(RoomSearchViewModel.RoomSearchAction.GetRooms)
        binding.etSearch.requestFocus()
    }

    // Reloads the room list when returning from a chat room
    private val roomContract =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The result code and data are ignored, so any return from the launched screen
            // triggers a reload.
            roomSearchViewModel.sendAction(RoomSearchViewModel.RoomSearchAction.GetRooms)
        }

    /**
     * The click lambda passes the tapped room to moveRoom.
     */
    private val roomSearchAdapter: RoomSearchRecyclerAdapter by lazy {
        RoomSearchRecyclerAdapter {
            moveRoom(it)
        }
    }

    private fun moveRoom(room: HitalkRoomModel) {
        val intent = Intent(this, ChatRoomMainActivity::class.java)
        // The room travels as a JSON string of originalItem under this literal key, not as a
        // Parcelable.
        intent.putExtra("com.evvotec.app.hiclass.android.ui.chat.room_dto", Gson().toJson(room.originalItem))
        roomContract.launch(intent)
    }

    companion object {
        /**
         * No extras are added, since the screen loads its rooms itself in afterOnCreate.
         */
        fun create(context: Context): Intent {
            return Intent(context, RoomSearchActivity::class.java)
        }
    }
}
