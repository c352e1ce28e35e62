/*
 * Suspends while collecting the board view state flow into a ClassDetailStateCollector for this
 * activity.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.post

/**
 * StateFlow collector.
 */
suspend fun NewClassDetailActivity.observeViewState() {
    classDetailBoardViewModel.viewState.collect(ClassDetailStateCollector(this))
}
