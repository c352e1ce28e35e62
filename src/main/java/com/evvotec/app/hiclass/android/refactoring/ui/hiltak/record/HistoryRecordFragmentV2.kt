/*
 * Lists call-recording files and plays one at a time, with selection and deletion of recordings.
 * The list reaches the adapter through recordViewModel.recordList. Loading goes through
 * loadRecordFiles, which fetches when the audio read permission is held and asks for it otherwise;
 * a local reload broadcast or a finished delete request also refetches. Playback keeps one
 * ExoPlayer in player and the playing row in binding.playAudioItem: onPlayPlayer creates the
 * player, the state listener starts a 100 ms ticker that writes the position into that row, and
 * stopAudio releases both. Deletion goes through the content resolver and falls back to a system
 * consent request for files the app may not delete.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.hiltak.record

import android.Manifest
import android.app.Activity
import android.app.RecoverableSecurityException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.FragmentHistoryRecordV2Binding
import com.evvotec.app.hiclass.android.net.model.record.FileStatus
import com.evvotec.app.hiclass.android.net.model.record.RecordFileModel
import com.evvotec.app.hiclass.android.net.model.record.ViewMode
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseFragment
import com.evvotec.app.hiclass.android.ui.chat.member.search.ISearch
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * HiTalk "call recordings" tab (teachers): the call recordings saved on the device with the
 * auto-record setting, playback in the list, and selecting and deleting recordings.
 */
class HistoryRecordFragmentV2 : NewBaseFragment<FragmentHistoryRecordV2Binding>(), ISearch {

    override fun getLayoutId(): Int = R.layout.fragment_history_record_v2

    val recordViewModel: HistoryRecordViewModelV2 by viewModel()
    /**
     * Created on first use and kept by the fragment instance, so the same adapter is reattached
     * when the view is recreated.
     */
    val adapter: HistoryRecordAdapterV2 by lazy { HistoryRecordAdapterV2(AdapterClickListener(this)) }
    /**
     * Non-null only between onPlayPlayer and stopAudio; every playback method treats null as
     * nothing playing.
     */
    var player: ExoPlayer? = null
    /**
     * Ticker that copies the player position into the playing row. It is cancelled on pause and
     * stop, and replaced each time startPlayTime runs.
     */
    private var playTimeJob: Job? = null

    /**
     * From Android 13 (TIRAMISU), reading audio files needs READ_MEDIA_AUDIO; below that,
     * READ_EXTERNAL_STORAGE covers it.
     */
    private val audioPermission =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_AUDIO
        else Manifest.permission.READ_EXTERNAL_STORAGE

    /**
     * Registered while the fragment is constructed, as the result API requires. A grant loads the
     * list; a denial offers the app settings screen.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            viewLifecycleOwner.lifecycleScope.launch { fetchRecordFilesAfterPermission() }
        } else {
            showMoveSettingsPopup()
        }
    }

    /**
     * The file waiting on the Android 10 recoverable-delete prompt. deleteSelectedFiles sets it
     * and deleteRequestLauncher consumes it.
     */
    private var pendingDeleteUri: Uri? = null

    private val deleteRequestLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
        val uri = pendingDeleteUri
        pendingDeleteUri = null
        // pendingDeleteUri is only set on Android 10, so only there is the file deleted again
        // after consent. On Android 11 and later the uri is null here and the system request
        // performs the deletion itself.
        if (result.resultCode == Activity.RESULT_OK && uri != null) {
            try {
                requireContext().contentResolver.delete(uri, null, null)
            } catch (e: SecurityException) {
                e.printStackTrace()
            }
        }
        // The list reloads whatever the outcome, but only while a view exists, since
        // viewLifecycleOwner throws without one.
        if (view != null) viewLifecycleOwner.lifecycleScope.launch { fetchRecordFiles() }
    }

    /**
     * Reloads the list when the local reload broadcast arrives. It is registered in
     * afterViewCreated and unregistered in onDestroyView, so it lives exactly as long as the view.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (view != null) viewLifecycleOwner.lifecycleScope.launch { fetchRecordFiles() }
        }
    }

    override fun initView() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = recordViewModel
        // Every new view starts outside check mode, matching the adapter's initial state.
        binding.isCheckMode = false
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.adapter = adapter
    }

    override fun initViewModel() {
        // The view model observes the view's lifecycle, so its lifecycle callbacks follow this
        // view rather than the fragment.
        viewLifecycleOwner.lifecycle.addObserver(recordViewModel)
        // A fresh copy is submitted because ListAdapter ignores a submission of the same list
        // instance. Without the copy, a list mutated and reposted by the view model would never be
        // diffed.
        recordViewModel.recordList.observe(viewLifecycleOwner) { adapter.submitList(it.toMutableList()) }
        viewLifecycleOwner.lifecycleScope.launch { recordViewModel.isAutoRecord.collect(AutoRecordCollector(this@HistoryRecordFragmentV2)) }
    }

    override fun initListener() {
        binding.btnEdit.setOnClickListener { setCheckMode(true) }
        binding.btnCancel.setOnClickListener { setCheckMode(false) }
        binding.btnDelete.setOnClickListener { deleteSelectedFiles() }
        // A click listener rather than a checked-change listener, so the isChecked writes in
        // updateChecked and setCheckMode do not re-enter here.
        binding.cbAll.setOnClickListener {
            adapter.setCheckedAll(binding.cbAll.isChecked)
            updateChecked()
        }
        binding.tvSavePath.setOnClickListener { SavePathGuidePopup(requireContext()).showAsDropDown(it) }
    }

    override fun afterViewCreated() {
        // Must stay paired with the unregister call in onDestroyView; registering anywhere else
        // would leak or double the receiver across view recreation.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(receiver, IntentFilter("com.evvotec.app.hiclass.android.INTENT_ACTION_RELOAD_RECORD_LIST"))
        viewLifecycleOwner.lifecycleScope.launch { refreshAutoRecordSetting() }
        // The main screen loads this tab out of sight: the permission is asked once the user opens it (onSelected).
        if (ContextCompat.checkSelfPermission(requireContext(), audioPermission) == PackageManager.PERMISSION_GRANTED) loadRecordFiles()
    }

    override fun onDestroyView() {
        // Stopping playback here ensures no player or ticker coroutine outlives the view it
        // updates.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver)
        stopAudio()
        super.onDestroyView()
    }

    /** The search button of the HiTalk tab, shown on this tab: search the recordings by name. */
    override fun onClickSearch() {
        startActivity(RecordSearchActivity.create(requireContext()))
    }

    /** Called by ChatMainFragment when the tab is selected or left. */
    fun onSelected(isSelect: Boolean) {
        // Ignored while no view exists, since every branch below touches the binding.
        if (view == null) return
        if (isSelect) {
            loadRecordFiles()
        } else {
            // Leaving the tab pauses rather than stops, so the row stays in player mode and
            // playAudio can resume it.
            pauseAudio()
            setCheckMode(false)
        }
    }

    private fun loadRecordFiles() {
        // With the permission it fetches at once. Otherwise it asks, and permissionLauncher's
        // callback then fetches or shows the settings prompt.
        if (ContextCompat.checkSelfPermission(requireContext(), audioPermission) == PackageManager.PERMISSION_GRANTED) {
            viewLifecycleOwner.lifecycleScope.launch { fetchRecordFiles() }
        } else {
            permissionLauncher.launch(audioPermission)
        }
    }

    private fun showMoveSettingsPopup() {
        TwoButtonDialog(requireContext()).apply {
            message = getString(R.string.permission_denied_gallery)
            positiveButtonText = getString(R.string.confirm)
            negativeButtonText = getString(R.string.cancel)
            positiveButtonAction = Runnable {
                // Opens this app's details page in system settings, where the user can grant the
                // permission by hand.
                startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null)))
                RefreshOnResumeAction(this@HistoryRecordFragmentV2).invoke()
            }
            negativeButtonAction = Runnable { DeleteSelectedFilesNoOp() }
        }.show()
    }

    fun setCheckMode(isCheckMode: Boolean) {
        // Entering check mode releases any player first. Either way the all box is cleared and the
        // adapter and counters are brought in step.
        if (isCheckMode) stopAudio()
        binding.isCheckMode = isCheckMode
        binding.cbAll.isChecked = false
        adapter.updateCheckMode(isCheckMode)
        updateChecked()
    }

    /** Keeps the "all" box, the selection count and the delete button in step with the checked rows. */
    fun updateChecked() {
        val count = adapter.checkedCount
        // Example: with 3 of 5 rows checked, the all box stays unticked, delete is enabled and the
        // label shows the formatted count of 3. With 0 checked, delete is disabled and the label
        // is null. The count > 0 guard keeps an empty list from showing a ticked all box.
        binding.cbAll.isChecked = count > 0 && adapter.isCheckedAll
        binding.btnDelete.isEnabled = count > 0
        adapter.updateCheckedAllOnly(adapter.isCheckedAll, if (count > 0) getString(R.string.formatted_selected, count) else null)
    }

    fun deleteSelectedFiles() {
        // The safe cast keeps only recording files, so other list entries are never deleted.
        val files = adapter.checkedFiles.mapNotNull { it as? RecordFileModel.RecordFile }
        if (files.isEmpty()) {
            showMessagePopup(getString(R.string.message_empty_select_target))
            return
        }
        TwoButtonDialog(requireContext()).apply {
            message = getString(R.string.q_select_item_delete, files.size)
            positiveButtonText = getString(R.string.do_delete)
            negativeButtonText = getString(R.string.cancel)
            positiveButtonAction = Runnable {
                val resolver = requireContext().contentResolver
                val denied = mutableListOf<Uri>()
                var recoverable: RecoverableSecurityException? = null
                // Files are deleted one by one, so a SecurityException for one file does not stop
                // the rest.
                files.forEach { file ->
                    try {
                        file.uri?.let { resolver.delete(it, null, null) }
                    } catch (e: SecurityException) {
                        e.printStackTrace()
                        // Every denied uri is collected so one system delete request can cover
                        // them all.
                        file.uri?.let { denied.add(it) }
                        // On Android 10 only the first RecoverableSecurityException is kept,
                        // because its user action covers a single file. Only that file's uri is
                        // remembered for after consent.
                        if (recoverable == null && Build.VERSION.SDK_INT == Build.VERSION_CODES.Q && e is RecoverableSecurityException) {
                            recoverable = e
                            pendingDeleteUri = file.uri
                        }
                    }
                }
                // Check mode is left first, so the reloaded list comes back with nothing selected.
                setCheckMode(false)
                requestDeleteConsent(denied, recoverable)
                // Reloads at once to drop the files already deleted; the consent result triggers a
                // second reload.
                viewLifecycleOwner.lifecycleScope.launch { fetchRecordFiles() }
            }
            negativeButtonAction = Runnable { DeleteSelectedFilesNoOp() }
        }.show()
    }

    private fun requestDeleteConsent(uris: List<Uri>, recoverable: RecoverableSecurityException?) {
        // The cases: no denied uri means nothing to ask. Android 11 and later builds one request
        // for all denied uris. Android 10 can only ask through the saved exception, which covers
        // one file. On other versions the denied files stay on the device.
        val sender = when {
            uris.isEmpty() -> return
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ->
                MediaStore.createDeleteRequest(requireContext().contentResolver, uris).intentSender
            Build.VERSION.SDK_INT == Build.VERSION_CODES.Q && recoverable != null ->
                recoverable.userAction.actionIntent.intentSender
            else -> return
        }
        deleteRequestLauncher.launch(IntentSenderRequest.Builder(sender).build())
    }

    fun isPlayingAudio(): Boolean = player?.isPlaying ?: false

    fun onPlayPlayer(item: RecordFileModel.RecordFile) {
        // Any earlier player is released first, so at most one exists. An item without a uri
        // leaves nothing playing.
        stopAudio()
        val uri = item.uri ?: return
        // Recorded before preparing, because the state listener reads this row on STATE_READY.
        binding.playAudioItem = item
        player = ExoPlayer.Builder(requireContext()).build().also {
            it.setMediaItem(MediaItem.fromUri(uri))
            it.addListener(playbackStateListener)
            // Playback starts by itself once prepared; the listener then sets the duration, starts
            // the ticker and marks the row as playing.
            it.playWhenReady = true
            it.prepare()
        }
    }

    fun playAudio() {
        // Acts only on a paused player. The ticker is restarted because pauseAudio cancelled it.
        player?.takeIf { !it.isPlaying }?.let {
            it.play()
            startPlayTime()
            updateFileStatus(FileStatus.PLAY)
        }
    }

    fun pauseAudio() {
        player?.takeIf { it.isPlaying }?.let {
            it.pause()
            playTimeJob?.cancel()
            updateFileStatus(FileStatus.PAUSE)
        }
    }

    fun stopAudio() {
        // The listener is detached before release. The row reset comes last through
        // updateFileStatus(NONE), which also clears binding.playAudioItem.
        val current = player ?: return
        current.removeListener(playbackStateListener)
        current.release()
        player = null
        playTimeJob?.cancel()
        updateFileStatus(FileStatus.NONE)
    }

    private fun startPlayTime() {
        playTimeJob?.cancel()
        playTimeJob = viewLifecycleOwner.lifecycleScope.launch {
            // Besides cancellation, the loop ends by itself once the player is gone or not
            // playing. Every 100 ms it refreshes the playing row with the current position, about
            // ten updates a second.
            while (true) {
                val exoPlayer = player ?: break
                if (!exoPlayer.isPlaying) break
                binding.playAudioItem?.let {
                    it.setCurrentPosition(exoPlayer.currentPosition)
                    adapter.refresh(it)
                }
                delay(100)
            }
        }
    }

    private fun updateFileStatus(status: FileStatus) {
        val item = binding.playAudioItem ?: return
        // The status is stored by its enum name. PLAY shows the row's player view; NONE restores
        // the normal view and forgets the row; other statuses change only the stored name.
        item.fileStatus = status.name
        when (status) {
            FileStatus.PLAY -> item.viewMode = ViewMode.PLAYER
            FileStatus.NONE -> {
                item.viewMode = ViewMode.NORMAL
                binding.playAudioItem = null
            }
            else -> Unit
        }
        adapter.refresh(item)
    }

    private val playbackStateListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            // STATE_READY can arrive more than once, for example after buffering, and each time it
            // copies the duration, restarts the ticker and marks the row as playing. STATE_ENDED
            // releases the player like a manual stop.
            when (playbackState) {
                Player.STATE_READY -> {
                    binding.playAudioItem?.setDuration(player?.duration ?: 0L)
                    startPlayTime()
                    updateFileStatus(FileStatus.PLAY)
                }
                Player.STATE_ENDED -> stopAudio()
            }
        }
    }

    companion object {
        fun newInstance(): HistoryRecordFragmentV2 = HistoryRecordFragmentV2()
    }
}
