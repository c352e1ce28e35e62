/*
 * Suspends while collecting the selected folder ID flow, passing each value to
 * SelectedFolderCollector.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.post

/**
 * selectedFolderId StateFlow 관리
 */
suspend fun NewClassDetailActivity.observeSelectedFolderId() {
    classDetailBoardViewModel.selectedFolderId.collect(SelectedFolderCollector(this))
}
