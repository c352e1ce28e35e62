/*
 * Shows a list of recorded audio files, plays one at a time with ExoPlayer, and lets the user
 * select and delete files in an edit mode. The ViewModel holds fileList, selectedFileList and the
 * delete cursor, and the adapter mirrors them. Taps come back through HistoryRecordClickListener,
 * which moves each row between the NONE, PLAY and PAUSE statuses. Files load only after onSelected
 * gets the storage permissions, and they arrive through fileListLiveData. Deletion walks
 * selectedFileList one item at a time and, on Android Q and later, can stop to ask the user for
 * consent through an intent sender.
 */
package com.evvotec.app.hiclass.android.ui.chat.record

import android.Manifest
import android.app.Activity
import android.app.RecoverableSecurityException
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.FragmentHistoryRecordBinding
import com.evvotec.app.hiclass.android.extlib.imagepicker.helper.RequestCode
import com.evvotec.app.hiclass.android.net.model.record.FileStatus
import com.evvotec.app.hiclass.android.net.model.record.RecordFileDto
import com.evvotec.app.hiclass.android.ui.BaseFragment
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.evvotec.app.hiclass.android.utils.Logr
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HistoryRecordFragment : BaseFragment() {

    companion object {
        const val DELETE_PERMISSION_REQUEST = 4147
    }

    private val TAG = "HistoryRecordFragment"

    // Binding layout
    private lateinit var binding: FragmentHistoryRecordBinding

    // Adapter
    private var recordAdapter: HistoryRecordAdapter? = null

    // Permission
    private val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)

    // Player
    private var exoPlayer: ExoPlayer? = null

    // ViewModel
    private val viewModel: HistoryRecordViewModel by lazy { ViewModelProvider(this)[HistoryRecordViewModel::class.java] }

    // Permission result
    private val recordPermissionContract = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        // Counts the granted entries, so files are read only when that count equals the number of
        // requested permissions; a single denial leaves the list unloaded.
        val falseCount = it.entries.count { map ->
            return@count map.value
        }
        if (falseCount == it.size) {
            readRecordFiles()
        }
    }

    /**
     * Called with true when this page becomes selected and with false when it is left. Leaving
     * resets edit mode, selection and playback; the catch covers a call that arrives before
     * onCreateView has assigned the lateinit binding.
     */
    override fun onSelected(isSelect: Boolean) {
        if (isSelect) {
            recordPermissionContract.launch(permissions)
        } else {
            try {
                viewModel.isEditMode.postValue(false)
                clearSelectItems()
                binding.clPlayer.visibility = View.GONE
                stopMusicAndUiUpdate()
            } catch (e: UninitializedPropertyAccessException) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        // The binding observes LiveData with this fragment as lifecycle owner and gives the layout
        // the ViewModel as vm.
        binding = FragmentHistoryRecordBinding.inflate(inflater).apply {
            lifecycleOwner = this@HistoryRecordFragment
            vm = viewModel
        }

        return binding.root
    }

    override fun onPause() {
        // Pausing goes through pauseAudioPlayer so the row status and the action icon change along
        // with the player.
        if (exoPlayer?.isPlaying == true) {
            pauseAudioPlayer()
        }
        super.onPause()
    }

    override fun onDestroyView() {
        // The player is released here because its listener writes to the binding of the view being
        // destroyed.
        stopMusic()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindingData()

        // The header checkbox selects or clears every row, updating the adapter and
        // selectedFileList together so their counts stay in step.
        binding.cbAllCheck.setOnClickListener {
            if (binding.cbAllCheck.isChecked) {
                allSelectItems()
                updateDeleteButton(true)
            } else {
                clearSelectItems()
                updateDeleteButton(false)
            }
        }

        binding.btnDelete.setOnClickListener {
            activity?.let { activity ->
                val twoButtonDialog = TwoButtonDialog(activity)
                // Playback stops before the prompt, the message carries the number of selected
                // files, and only the positive button starts deletion.
                stopMusicAndUiUpdate()
                twoButtonDialog.setMessage(
                    String.format(
                        activity.getString(R.string.q_select_item_delete), viewModel.selectedFileList.size
                    )
                )
                twoButtonDialog.setPositiveButtonText(activity.getString(R.string.confirm))
                twoButtonDialog.setPositiveButtonAction {
                    deleteSelectedFiles()
                }
                twoButtonDialog.setNegativeButtonText(activity.getString(R.string.no))
                twoButtonDialog.setNegativeButtonAction {  }
                twoButtonDialog.show()
            }
        }

        binding.btnCancel.setOnClickListener {
            viewModel.isEditMode.postValue(false)
        }

        binding.btnEdit.setOnClickListener {
            // A null value counts as false, so the first tap enters edit mode; the isEditMode
            // observer in bindingData reacts to every posted value.
            viewModel.isEditMode.postValue((viewModel.isEditMode.value ?: false).not())
        }

        // Raised above its siblings so that, when txtRecordList makes it visible, it draws over
        // the list.
        binding.flTt.bringToFront()

        binding.txtRecordList.setOnClickListener{
            if (binding.flTt.visibility == View.VISIBLE) {
                binding.flTt.visibility = View.GONE
            } else {
                binding.flTt.visibility = View.VISIBLE
            }
        }
        binding.ivClose.setOnClickListener {
            binding.clPlayer.visibility = View.GONE
            stopMusicAndUiUpdate()
        }
        binding.ivActionBtn.setOnClickListener {
            if (exoPlayer?.isPlaying == true) {
                pauseAudioPlayer()
            } else {
                replayAudioPlayer()
            }
        }

        binding.seekbarAudio.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            // Dragging pauses playback so the polling loop stops moving the thumb under the
            // finger.
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                pauseAudioPlayer()
            }

            // Progress is in milliseconds, because playAudioPlayer sets max to the duration in
            // milliseconds, so it can go straight to seekTo before playback resumes.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.progress?.let { seekPoint ->
                    exoPlayer?.seekTo(seekPoint.toLong())
                }
                replayAudioPlayer()
            }
        })

        // The adapter gets its own copy of fileList; later changes reach it through
        // fatchFileArray.
        recordAdapter = HistoryRecordAdapter(
            requireContext(), ArrayList(viewModel.fileList), object : HistoryRecordClickListener {
                // Taps are handled only when isEditMode is exactly false, so a null value ignores
                // them as well. NONE resets every row and starts this file, PLAY pauses and PAUSE
                // resumes. If startMusic fails, the rows stay reset and a popup says the file
                // cannot be played.
                override fun onEventButtonClick(item: RecordFileDto, position: Int) {
                    val isEditMode = viewModel.isEditMode.value
                    if (isEditMode == false) {
                        when (item.fileStatus) {
                            FileStatus.NONE.name -> {
                                recordAdapter?.changeAllStatusNoneFiles()
                                recordAdapter?.let {
                                    if (it.itemCount > 0) {
                                        it.notifyItemRangeChanged(0, it.itemCount)
                                    }
                                }
                                if (startMusic(item)) {
                                    item.fileStatus = FileStatus.PLAY.name
                                } else {
                                    showMessagePopup(getString(R.string.removed_or_move_file_not_play))
                                }
                            }
                            FileStatus.PLAY.name -> {
                                pauseAudioPlayer()
                                item.fileStatus = FileStatus.PAUSE.name
                            }
                            FileStatus.PAUSE.name -> {
                                replayAudioPlayer()
                                item.fileStatus = FileStatus.PLAY.name
                            }
                        }
                        // The adapter stores the changed item and redraws only that row.
                        recordAdapter?.updateFile(item, position)
                        recordAdapter?.notifyItemChanged(position)
                    }
                }

                // Keeps selectedFileList in step with the row checkboxes. The header checkbox is
                // checked when the two lists are equal or when the selected count reaches the file
                // count, and it is cleared on any uncheck. Example: with 3 files and two checked,
                // checking the third makes the count 3 and checks the header.
                override fun onEventChecked(item: RecordFileDto, position: Int) {

                    viewModel.fileList[position] = item
                    if (item.isChecked) {
                        viewModel.selectedFileList.add(item)

                        if (viewModel.fileList == viewModel.selectedFileList) {
                            binding.cbAllCheck.isChecked = true
                        }
                    } else {
                        binding.cbAllCheck.isChecked = false
                        if (viewModel.selectedFileList.size > 0 && viewModel.selectedFileList.contains(item)) {
                            viewModel.selectedFileList.remove(item)
                        }
                    }
                    val selectListCount = viewModel.selectedFileList.size
                    updateSelectItemUI(selectListCount)

                    if (selectListCount == viewModel.fileList.size) {
                        binding.cbAllCheck.isChecked = true
                    }
                    updateDeleteButton(selectListCount != 0)
                }
            }
        ).apply {
            (binding.listHistoryRecord.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        binding.listHistoryRecord.adapter = recordAdapter
    }

    /**
     * Runs once the player reports STATE_READY, when the duration is known. The seek bar is scaled
     * in milliseconds and the label shows minutes and seconds: 125000 ms gives 125 s and the text
     * 02:05.
     */
    private fun playAudioPlayer() {
        val duration = exoPlayer?.duration?.toInt() ?: 0
        binding.seekbarAudio.max = duration
        binding.seekbarAudio.progress = 0

        val duration1 = duration / 1000
        val maxPositionText = String.format("%02d:%02d" , duration1 / 60, duration1 % 60)
        binding.tvMaxPosition.text = maxPositionText
        startAudioPlayer()
    }

    /**
     * Flips the status of the row the adapter returns from getPlayFile, judged by the player
     * before the change: playing becomes PAUSE, otherwise PLAY. It must run before pauseMusic or
     * replayMusic, since those change isPlaying. It does nothing when there is no such row or the
     * row is not in the adapter's fileList.
     */
    private fun updateFileStatus() {

        val history = recordAdapter?.getPlayFile() ?: return
        val index = recordAdapter?.fileList?.indexOf(history) ?: -1
        if (index != -1) {
            history.fileStatus = if (exoPlayer?.isPlaying == true) {
                FileStatus.PAUSE
            } else {
                FileStatus.PLAY
            }.name
            recordAdapter?.updateFile(history, index)
            recordAdapter?.notifyItemChanged(index)
        }
    }

    private fun updateDeleteButton(isEnable: Boolean) {
        // Enabled shows red text and disabled shows grey, and isEnabled follows the same flag.
        val colorStr = if (isEnable) {
            "#f13434"
        } else {
            "#888888"
        }
        binding.btnDelete.setTextColor(Color.parseColor(colorStr))
        binding.btnDelete.isEnabled = isEnable
    }

    private fun replayAudioPlayer() {
        updateFileStatus()
        replayMusic()
        binding.ivActionBtn.setImageResource(R.drawable.ic_player_stop_56)
    }

    private fun pauseAudioPlayer() {
        updateFileStatus()
        pauseMusic()
        binding.ivActionBtn.setImageResource(R.drawable.ic_player_play_56)
    }

    private val audioPlayerJob = Dispatchers.Main

    /**
     * Polls the player every 10 ms on the main thread, updating the seek bar, icon and
     * elapsed-time label. The loop ends once isPlaying turns false, as after a pause or at the end
     * of the stream. A position of 0 shows the play icon, and 61500 ms shows 01:01.
     */
    private fun startAudioPlayer() {
        lifecycleScope.launch(audioPlayerJob) {
            while (exoPlayer?.isPlaying == true) {
                val duration = exoPlayer?.currentPosition?.toInt() ?: 0
                binding.seekbarAudio.progress = duration
                if (duration == 0) {
                    binding.ivActionBtn.setImageResource(R.drawable.ic_player_play_56)
                } else {
                    binding.ivActionBtn.setImageResource(R.drawable.ic_player_stop_56)
                }
                val duration1 = duration / 1000
                val currentPositionText = String.format("%02d:%02d" , duration1 / 60, duration1 % 60)
                binding.tvCurrentPosition.text = currentPositionText
                delay(10L)
            }
        }
    }

    /**
     * Checks that the content URI can still be opened. A null uri, a missing file or any other
     * exception while opening gives false, and the stream is closed at once because only its
     * existence matters.
     */
    private fun isExist(uri: Uri?): Boolean {
        val stream: InputStream? = try {
            context?.contentResolver?.openInputStream(uri!!)
        } catch (e: Exception) {
            return false
        }
        stream?.close()
        return stream != null
    }

    private fun clearSelectItems() {
        // Clears the adapter checks, the ViewModel selection and the select title, and disables
        // the delete button.
        recordAdapter?.allCheckedClear()
        viewModel.selectedFileList.clear()
        updateSelectItemUI(0)
        updateDeleteButton(false)
    }

    /**
     * Fills selectedFileList with every entry of fileList in the same order, so the list equality
     * test in onEventChecked holds afterwards.
     */
    private fun allSelectItems() {
        recordAdapter?.allChecked()
        viewModel.selectedFileList.clear()
        for (item in viewModel.fileList) {
            viewModel.selectedFileList.add(item)
        }
        updateSelectItemUI(viewModel.selectedFileList.size)
        updateDeleteButton(true)
    }

    /**
     * Releases the player and sets every row back to NONE; the redraw is skipped for an empty
     * adapter.
     */
    private fun stopMusicAndUiUpdate() {
        stopMusic()
        recordAdapter?.changeAllStatusNoneFiles()
        recordAdapter?.let {
            if (it.itemCount > 0) {
                it.notifyItemRangeChanged(0, it.itemCount)
            }
        }
    }

    /**
     * Pause applies only while playing, so a second call has no effect.
     */
    private fun pauseMusic() {
        exoPlayer?.let {
            if (it.isPlaying) {
                it.pause()
                audioPlayerJob.cancelChildren()
            }
        }
    }

    /**
     * The polling loop is started again here because it ended when playback paused.
     */
    private fun replayMusic() {
        exoPlayer?.let {
            if (it.isPlaying.not()) {
                it.play()
                startAudioPlayer()
            }
        }
    }

    /**
     * Releases any current player first, so only one plays at a time. Returns false without
     * building a player when the uri cannot be opened, and also when building or preparing throws.
     * True only means preparation started; the panel appears later, when the listener sees
     * STATE_READY.
     */
    private fun startMusic(record: RecordFileDto): Boolean {
        stopMusic()
        var result = false
        if (isExist(record.uri).not()) {
            binding.clPlayer.visibility = View.GONE
            return result
        }
        try {
            val dataSourceFactory = DefaultDataSourceFactory(requireContext())
            val videoSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(record.uri!!))
            exoPlayer = SimpleExoPlayer.Builder(requireContext()).build()
            exoPlayer?.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(state: Int) {
                    super.onPlaybackStateChanged(state)
                    when (state) {
                        Player.STATE_READY -> {
                            binding.clPlayer.visibility = View.VISIBLE
                            binding.tvAudioName.text = record.fileName
                            playAudioPlayer()
                        }
                        // At the end of the stream every row goes back to NONE and the player
                        // panel is hidden.
                        Player.STATE_ENDED -> {
                            stopMusicAndUiUpdate()
                            binding.clPlayer.visibility = View.GONE
                        }
                    }
                }
            })
            exoPlayer?.setMediaSource(videoSource)
            exoPlayer?.prepare()
            // Playback then starts by itself once the player is ready, which triggers STATE_READY
            // above.
            exoPlayer?.playWhenReady = true
            result = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * After release the field is set to null, so later calls find no player and leave it alone.
     */
    @Synchronized
    private fun stopMusic() {
        exoPlayer?.apply {
            stop()
            release()
            exoPlayer = null
        }
        audioPlayerJob.cancel()
    }

    /**
     * Results come back through fileListLiveData, which bindingData observes.
     */
    fun readRecordFiles() {
        lifecycleScope.launch {
            // clear
            viewModel.clearRecordFileList()
            viewModel.fetchRecordFileList(requireContext())
        }
    }

    /**
     * A count above 0 shows that count in the title. Zero also unchecks the header checkbox and
     * shows the select-all title.
     */
    private fun updateSelectItemUI(selectCount: Int) {
        if (selectCount > 0) {
            binding.txtSelectTitle.text = String.format(getString(R.string.title_select_item), selectCount)
            updateDeleteButton(true)
        } else {
            binding.cbAllCheck.isChecked = false
            binding.txtSelectTitle.text = getString(R.string.all_select)
            updateDeleteButton(false)
        }
    }

    /**
     * True shows the list and edit controls and hides the empty-history text; false does the
     * reverse.
     */
    private fun updateVisibleUI(isVisible: Boolean) {
        binding.txtEmptyRecordHistory.visibility = if (isVisible) View.GONE else View.VISIBLE
        binding.listHistoryRecord.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.layoutHistoryRecordEdit.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Both observers are tied to viewLifecycleOwner, so they stop with the view. An empty list
     * shows the empty-history text. Each isEditMode value resets playback and selection, passes
     * the flag to the adapter, redraws the rows and switches the header controls between normal
     * and edit layouts.
     */
    private fun bindingData() {
        viewModel.fileListLiveData.observe(viewLifecycleOwner) { fileList ->
            fileList?.let {
                for (item in it) {
                    Logr.d(TAG, "file Name = ${item.fileName}")
                }
                updateVisibleUI(it.size > 0)
                recordAdapter?.fatchFileArray(it)
            }
        }
        viewModel.isEditMode.observe(viewLifecycleOwner) { isEdit ->
            stopMusicAndUiUpdate()
            binding.clPlayer.visibility = View.GONE
            clearSelectItems()
            recordAdapter?.run {
                allCheckedClear()
                isEditMode = isEdit
                if (itemCount > 0) {
                    notifyItemRangeChanged(0, itemCount)
                }
            }
            binding.btnEdit.visibility = if (isEdit) View.GONE else View.VISIBLE
            binding.txtRecordList.visibility = if (isEdit) View.GONE else View.VISIBLE
            binding.flTt.visibility = View.GONE
            binding.layoutEdit.visibility = if (isEdit) View.VISIBLE else View.GONE
            if (isEdit.not()) {
                binding.cbAllCheck.isChecked = false
            }
        }
    }

    /**
     * Only the LOAD_RECORD request code is handled, and only the first grant result is checked.
     * The permission launcher in this fragment reports through its own callback.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        Logr.v(TAG, "onRequestPermissionsResult")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == RequestCode.LOAD_RECORD.rawValue) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                readRecordFiles()
            }
        }
    }

    private fun deleteSelectedFiles() {
        // The cursor and counter are reset in the ViewModel before the chain starts.
        viewModel.deleteFilePosition = 0
        viewModel.deleteFileCount = 0
        deleteNextFiles()
    }

    /**
     * Deletes selectedFileList[deleteFilePosition] and moves on; the cursor and counter sit in the
     * ViewModel so the chain can resume after the consent screen returns. After a successful
     * delete the file leaves fileList and the next step is posted to the UI thread. On other
     * failures the error is logged, the file still leaves fileList and is counted, and the chain
     * continues.
     */
    private fun deleteNextFiles() {
        viewModel.selectedFileList.getOrNull(viewModel.deleteFilePosition)?.let { fileToDelete ->
            try {
                context?.contentResolver?.delete(fileToDelete.uri!!, null, null)

                viewModel.fileList.remove(fileToDelete)
                viewModel.deleteFilePosition++
                viewModel.deleteFileCount++
                requireActivity().runOnUiThread {
                    deleteNextFiles()
                }

            } catch (e: SecurityException) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // A SecurityException that is not recoverable is rethrown wrapped in a
                    // RuntimeException.
                    val recoverableSecurityException = e as? RecoverableSecurityException
                        ?: throw RuntimeException(e.message, e)

                    // Ask the user to allow deleting the file
                    val intentSender = recoverableSecurityException.userAction
                        .actionIntent.intentSender
                    // The chain stops here until the launcher's callback calls deleteNextFiles
                    // again.
                    deleteFileIntentResultLauncher.launch(
                        IntentSenderRequest.Builder(intentSender).build()
                    )
                } else {
                    Logr.e(TAG, "delete File exception=$e")
                    viewModel.fileList.remove(fileToDelete)
                    viewModel.deleteFilePosition++
                    viewModel.deleteFileCount++
                    deleteNextFiles()
                }
            } catch (e: Exception) {
                Logr.e(TAG, "delete File exception=$e")
                viewModel.fileList.remove(fileToDelete)
                viewModel.deleteFilePosition++
                viewModel.deleteFileCount++
                deleteNextFiles()
            }
        } ?: run {
            // Past the last file, a toast reports deleteFileCount, edit mode ends, and the adapter
            // gets a copy of the remaining list.
            Toast.makeText(
                requireContext(), String.format(
                    requireContext().getString(R.string.success_select_item_delete), viewModel.deleteFileCount
                ), Toast.LENGTH_SHORT
            ).show()
            viewModel.isEditMode.postValue(false)

            recordAdapter?.fatchFileArray(ArrayList(viewModel.fileList))
            updateVisibleUI(viewModel.fileList.size > 0)
        }
    }

    /**
     * On RESULT_OK the cursor stays put, so deleteNextFiles retries the same file now that access
     * is granted. Any other result skips the file, leaving it in fileList and uncounted. Example:
     * with 3 selected and consent refused for the second, the cursor goes from 1 to 2, the third
     * is deleted, and the toast reports 2.
     */
    private val deleteFileIntentResultLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) {
                viewModel.deleteFilePosition++
            }
            deleteNextFiles()
        }
}
