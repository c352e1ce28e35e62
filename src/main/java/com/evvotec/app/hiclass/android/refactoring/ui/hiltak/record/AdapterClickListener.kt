/*
 * Routes every click, toggle and playback event from the history record adapter to the fragment,
 * which owns the binding, adapter, player and view model used here.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.hiltak.record

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.record.RecordFileModel

internal class AdapterClickListener(private val fragment: HistoryRecordFragmentV2) : HistoryRecordAdapterV2.OnClickListener {
    override fun onCheckModeChanged(isCheckMode: Boolean) {
        fragment.setCheckMode(isCheckMode)
    }

    override fun onAutoRecordChanged(isAutoRecord: Boolean) {
        // The callback's flag tells whether the setting update succeeded.
        fragment.recordViewModel.updateAutoRecordSetting(isAutoRecord) {
            if (it.not()) {
                // Update failed: restore the switch to the stored setting
                fragment.adapter.updateAutoRecord(fragment.recordViewModel.isAutoRecord.value)
            } else {
                // On success a message appears only when recording was turned on, not off.
                if (isAutoRecord) {
                    fragment.showMessagePopup(fragment.getString(R.string.auto_recording_completed))
                }
            }
        }
    }

    override fun onCheckedAllChanged(isCheckedAll: Boolean) {
        fragment.updateChecked()
    }

    override fun onClicked(item: RecordFileModel.RecordFile) {
        // A null check-mode flag counts as off. In check mode a tap only refreshes the checked
        // state and leaves playback alone.
        if (fragment.binding.isCheckMode == true) {
            fragment.updateChecked()
        } else {
            // Tapping the item already loaded for playback stops it, and any other item starts
            // playing.
            if (fragment.binding.playAudioItem != item) {
                fragment.onPlayPlayer(item)
            } else {
                fragment.stopAudio()
            }
        }
    }

    override fun onPauseAudio() {
        fragment.pauseAudio()
    }

    override fun onPlayAudio(seekPosition: Int?) {
        // The seek runs before playAudio so that playback starts at the given position. A null
        // position or null player skips the seek.
        seekPosition?.run {
            fragment.player?.seekTo(this.toLong())
        }

        fragment.playAudio()
    }

    override fun onPlayPause(item: RecordFileModel.RecordFile) {
        // Only the loaded item toggles between pause and play, and a different item is started
        // fresh.
        if (fragment.binding.playAudioItem == item) {
            if (fragment.isPlayingAudio()) {
                fragment.pauseAudio()
            } else {
                fragment.playAudio()
            }
        } else {
            fragment.onPlayPlayer(item)
        }
    }

    override fun onDeleteClicked() {
        fragment.deleteSelectedFiles()
    }
}
