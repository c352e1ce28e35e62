/*
 * Receives row events from the record list adapter, each with the file and its row position.
 */
package com.evvotec.app.hiclass.android.ui.chat.record

import com.evvotec.app.hiclass.android.net.model.record.RecordFileDto

interface HistoryRecordClickListener {
    fun onEventButtonClick(dto: RecordFileDto, position: Int)
    fun onEventChecked(dto: RecordFileDto, position: Int)
}
