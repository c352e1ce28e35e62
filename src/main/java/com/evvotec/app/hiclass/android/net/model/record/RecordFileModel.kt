/*
 * Models the rows of a recordings list as one sealed hierarchy: a setting row, a header carrying
 * check-mode and selection-count state, a recording file row, a date row and a single empty
 * placeholder. Every row inherits a mutable id and viewType from the base class. The file row
 * keeps raw duration and playback position next to their display strings, and its setters fill
 * both together through DateUtils.getDisplayPlayTime.
 */
package com.evvotec.app.hiclass.android.net.model.record

import android.net.Uri
import com.evvotec.app.hiclass.android.utils.DateUtils
import java.io.File

sealed class RecordFileModel {
    /**
     * Declared in the sealed base, so the subclasses' data-class equals and copy ignore id and
     * viewType.
     */
    var id: String? = null
    var viewType: ViewType = ViewType.NORMAL

    data class Setting(
        var isAutoRecord: Boolean? = false
    ) : RecordFileModel()

    data class Header(
        var isCheckMode: Boolean? = false,
        var isCheckedAll: Boolean? = false,
        var displaySelectCount: String? = null
    ) : RecordFileModel()

    data class RecordFile(
        var fileName: String? = null,
        var fileStatus: String? = null,
        var file: File? = null,
        var uri: Uri? = null,
        var isChecked: Boolean? = false,
        var duration: Long? = null
    ) : RecordFileModel() {

        var currentPosition: Long? = null
        var displayCurrentPosition: String? = null
        var displayDuration: String? = null
        var displayDate: String? = null

        var viewMode: ViewMode = ViewMode.NORMAL

        /**
         * Writing false always yields NORMAL, so a row in PLAYER mode drops to NORMAL; reading
         * returns false for PLAYER.
         */
        var isCheckMode: Boolean
            get() = this.viewMode == ViewMode.CHECK
            set(checkMode) {
                this.viewMode = if (checkMode) ViewMode.CHECK else ViewMode.NORMAL
            }

        /**
         * Setting the duration property directly leaves displayDuration stale; this method updates
         * both.
         */
        fun setDuration(duration: Long) {
            this.duration = duration
            this.displayDuration = DateUtils.getDisplayPlayTime(duration)
        }

        fun setCurrentPosition(currentPosition: Long) {
            this.currentPosition = currentPosition
            this.displayCurrentPosition = DateUtils.getDisplayPlayTime(currentPosition)
        }
    }

    data class RecordDate(
        val displayDate: String? = null
    ) : RecordFileModel()

    object Empty : RecordFileModel()
}
