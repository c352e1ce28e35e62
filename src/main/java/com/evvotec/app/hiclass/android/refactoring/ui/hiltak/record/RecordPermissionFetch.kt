package com.evvotec.app.hiclass.android.refactoring.ui.hiltak.record

/**
 * Same reload as fetchRecordFiles, using the fragment's context, which must be attached.
 */
internal suspend fun HistoryRecordFragmentV2.fetchRecordFilesAfterPermission() {
    recordViewModel.fetchRecordFileList(requireContext())
}
