package com.evvotec.app.hiclass.android.refactoring.ui.hiltak.record

/**
 * Reloads the record file list through the view model with the fragment's context. requireContext
 * throws if the fragment is detached.
 */
internal suspend fun HistoryRecordFragmentV2.fetchRecordFiles() {
    recordViewModel.fetchRecordFileList(requireContext())
}
