/*
 * Lets the user search recorded audio files and play any result inline. Text typed into etSearch
 * goes to RecordSearchViewModel as a search action. The activity collects the view model's data
 * state, shows or hides the empty panel by view mode, and submits the filtered list to the
 * adapter. Adapter callbacks drive one ExoPlayer held in `player`: onPlayPlayer releases any
 * previous player, marks the item in binding.playAudioItem and builds a new one, and
 * playbackStateListener reacts to READY and ENDED. Playback status, view mode and position are
 * written onto that RecordFile and redrawn through recordAdapter.refresh.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.hiltak.record

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityRecordSearchBinding
import com.evvotec.app.hiclass.android.net.model.record.FileStatus
import com.evvotec.app.hiclass.android.net.model.record.RecordFileModel.RecordFile
import com.evvotec.app.hiclass.android.net.model.record.ViewMode
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity
import com.evvotec.app.hiclass.android.ui.hideKeyboard
import com.evvotec.app.hiclass.android.ui.showKeyboard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class RecordSearchActivity : NewBaseActivity<ActivityRecordSearchBinding>() {

    companion object {
        /**
         * Builds a plain explicit intent with no extras; the screen needs no input because it
         * loads its records itself in afterOnCreate.
         */
        fun create(context: Context): Intent {
            return Intent(context, RecordSearchActivity::class.java)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_record_search

    private val recordViewModel: RecordSearchViewModel by viewModel()

    /**
     * Only the playback callbacks do anything here; the check-mode, delete and auto-record
     * callbacks are deliberately empty on this screen.
     */
    private val recordAdapter by lazy {
        HistoryRecordAdapterV2(object : HistoryRecordAdapterV2.OnClickListener {
            override fun onCheckedAllChanged(isCheckedAll: Boolean) {}

            override fun onCheckModeChanged(isCheckMode: Boolean) {}

            override fun onDeleteClicked() {}

            // A null seekPosition resumes from wherever the player is; both calls do nothing when
            // no player has been built yet.
            override fun onPlayAudio(seekPosition: Int?) {
                if (seekPosition != null) {
                    player?.seekTo(seekPosition.toLong())
                }
                playAudio()
            }

            override fun onPauseAudio() {
                pauseAudio()
            }

            // Items are compared with ==, so RecordFile equality decides this: tapping the item
            // already loaded stops it and clears it, and tapping any other item replaces playback.
            override fun onClicked(item: RecordFile) {
                if (binding.playAudioItem != item)
                    onPlayPlayer(item)
                else
                    stopAudio()
            }

            override fun onPlayPause(item: RecordFile) {
                // Same item toggles between pause and resume without rebuilding the player; a
                // different item starts a fresh player through onPlayPlayer.
                if (binding.playAudioItem == item) {
                    if (isPlayingAudio()) {
                        pauseAudio()
                    } else {
                        playAudio()
                    }
                } else {
                    onPlayPlayer(item)
                }
            }

            override fun onAutoRecordChanged(isAutoRecord: Boolean) = Unit
        })
    }

    override fun initView() {
        super.initView()

        binding.rvSearch.adapter = recordAdapter
    }

    override fun initListener() {
        super.initListener()

        binding.rvSearch.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Hides the keyboard only when a touch drag begins, so scrollToPosition(0) after a
                // new result list does not close it.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    binding.etSearch.hideKeyboard()
                }
            }
        })

        binding.etSearch.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Each keystroke tears down playback before a new list arrives, then sends the
                // full current text as a SearchSubmit; there is no debounce here.
                stopAudio()
                // The clear icon is visible only while the field holds text.
                binding.ivDelete.visibility = if (binding.etSearch.text.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                recordViewModel.sendAction(
                    RecordSearchViewModel.RecordSearchAction.SearchSubmit(
                        binding.etSearch.text.toString()
                    )
                )
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })

        binding.ivDelete.setOnClickListener {
            stopAudio()
            // setText("") also fires onTextChanged, so a SearchSubmit with empty text is sent
            // before ClearSearchKeyword.
            binding.etSearch.setText("")
            recordViewModel.sendAction(
                RecordSearchViewModel.RecordSearchAction.ClearSearchKeyword
            )
        }

        binding.btnCancel.setOnClickListener {
            stopAudio()
            finish()
        }
    }

    override fun initViewModel() {
        super.initViewModel()

        // Only RecordSearchData states reach the UI; any other state is dropped by
        // filterIsInstance. Collection runs in lifecycleScope until the activity is destroyed.
        recordViewModel.recordSearchData
            .filterIsInstance<RecordSearchViewModel.RecordSearchDataState.RecordSearchData>()
            .onEach { data ->
                when (data.viewMode) {
                    // FIRST shows the initial prompt message and raises the keyboard for the first
                    // query.
                    RecordSearchViewModel.ViewMode.FIRST -> {
                        binding.clEmpty.visibility = View.VISIBLE
                        binding.tvEmptyMessage.text = getString(R.string.empty_search_record_first)

                        this.lifecycleScope.launch {
                            binding.etSearch.showKeyboard()
                        }
                    }

                    RecordSearchViewModel.ViewMode.EMPTY -> {
                        binding.clEmpty.visibility = View.VISIBLE
                        binding.tvEmptyMessage.text = getString(R.string.empty_search_record)
                    }

                    RecordSearchViewModel.ViewMode.DATA -> {
                        binding.clEmpty.visibility = View.GONE
                    }

                    else -> Unit
                }
                // The list is submitted in every mode, so EMPTY clears old rows; the scroll to the
                // top runs in the commit callback, after the diff has been applied.
                recordAdapter.submitList(data.filterRecords) {
                    binding.rvSearch.scrollToPosition(0)
                }
            }.launchIn(this@RecordSearchActivity.lifecycleScope)
    }

    override fun afterOnCreate() {
        super.afterOnCreate()

        // Loads the records that later SearchSubmit actions filter against.
        recordViewModel.sendAction(RecordSearchViewModel.RecordSearchAction.GetRecords)
    }

    /**
     * Dispatcher used as the context for the position-update coroutine in startPlayTime.
     */
    private val audioPlayerJob = Dispatchers.Main
    var player: ExoPlayer? = null
    /**
     * Passed to setMediaItems with a one-item list; at 0 and 0 each new player starts the item
     * from its beginning.
     */
    private var playbackPosition: Long = 0
    private var mediaItemIndex = 0

    /**
     * Builds a fresh player on each call, so the previous one must already be released, as
     * onPlayPlayer does through stopAudio. Because playWhenReady is true, playback starts without
     * a play call, and STATE_READY then starts the position loop and marks the item as PLAY.
     */
    private fun readyToPlay(uri: Uri): Boolean {
        return try {
            player = ExoPlayer.Builder(this)
                .build()

            player?.setMediaItems(
                listOf(MediaItem.fromUri(uri)),
                mediaItemIndex,
                playbackPosition,
            )

            player?.playWhenReady = true
            player?.addListener(playbackStateListener)

            player?.prepare()

            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Reports false when no player exists.
     */
    fun isPlayingAudio(): Boolean = player?.isPlaying ?: false

    override fun afterOnCreate(savedInstanceState: Bundle?) {
        super.afterOnCreate(savedInstanceState)

        binding.etSearch.showKeyboard()
    }

    fun playAudio() {
        player?.apply {
            // The guard stops a second position loop from starting while audio is already playing.
            if (this.isPlaying.not()) {
                this.play()
                startPlayTime()
                updateFileStatus(FileStatus.PLAY)
            }
        }
    }

    fun pauseAudio() {
        player?.apply {
            if (this.isPlaying) {
                this.pause()
                audioPlayerJob.cancelChildren()
                updateFileStatus(FileStatus.PAUSE)
            }
        }
    }

    fun stopAudio() {
        // The player is released and dropped, so later play requests need onPlayPlayer to build a
        // new one. When player is already null, nothing runs, including the status update.
        player?.apply {
            if (this.isPlaying) {
                this.stop()
            }
            this.release()
            this.removeListener(playbackStateListener)
            this@RecordSearchActivity.player = null
            audioPlayerJob.cancel()

            // Status NONE also clears binding.playAudioItem, as updateFileStatus shows.
            updateFileStatus(FileStatus.NONE)
        }
    }

    // Keeps the playing item's position up to date while audio is playing
    private fun startPlayTime() {
        // Copies the player position onto the playing item about every 10 ms and redraws its row.
        // The loop ends on its next pass once the player is null or no longer playing, for example
        // after a pause or a stop.
        this.lifecycleScope.launch(audioPlayerJob) {
            while (true) {
                val exoPlayer = player ?: break
                if (exoPlayer.isPlaying) {
                    binding.playAudioItem?.also {
                        it.currentPosition = exoPlayer.currentPosition

                        recordAdapter.refresh(it)
                    }

                    delay(10)
                } else {
                    break
                }
            }
        }
    }

    /**
     * The enum name is stored as fileStatus. PLAY switches the row to the player view, NONE
     * restores the normal view and clears the playing item, and PAUSE leaves both unchanged.
     */
    private fun updateFileStatus(status: FileStatus) {
        binding.playAudioItem?.also { audioItem ->
            audioItem.fileStatus = status.name

            var newAudioItem: RecordFile? = audioItem
            when (status) {
                FileStatus.PLAY -> {
                    audioItem.viewMode = ViewMode.PLAYER
                }

                FileStatus.NONE -> {
                    audioItem.viewMode = ViewMode.NORMAL
                    newAudioItem = null
                }

                else -> Unit
            }

            binding.playAudioItem = newAudioItem
            // Refreshes the original item, so its row is redrawn even when playAudioItem has just
            // been cleared.
            recordAdapter.refresh(audioItem)
        }
    }

    /**
     * If the item has no uri, the earlier playback is still stopped, and nothing new starts.
     */
    fun onPlayPlayer(item: RecordFile) {
        stopAudio()
        val playUri = item.uri
        if (playUri != null) {
            binding.playAudioItem = item
            readyToPlay(uri = playUri)
        }
    }

    override fun onDestroy() {
        // Pausing first records PAUSE on the item; the player is then released directly instead of
        // through stopAudio.
        if (isPlayingAudio()) {
            pauseAudio()
        }
        player?.removeListener(playbackStateListener)
        player?.release()
        player = null

        super.onDestroy()
    }

    private val playbackStateListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            when (playbackState) {
                Player.STATE_READY -> {
                    binding.playAudioItem?.also { item ->
                        val playerDuration = player?.duration ?: 0L
                        item.duration = playerDuration
                    }
                    startPlayTime()
                    updateFileStatus(FileStatus.PLAY)
                }

                // When the end of the file is reached, the player is released and the item is
                // reset to NONE, so the next tap starts a new player.
                Player.STATE_ENDED -> {
                    stopAudio()
                }
            }
        }
    }

}
