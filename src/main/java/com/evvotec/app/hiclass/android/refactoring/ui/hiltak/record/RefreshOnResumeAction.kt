/*
 * Function object that calls needRefreshOnResume on the fragment's view model each time it is
 * invoked.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.hiltak.record

internal class RefreshOnResumeAction(private val fragment: HistoryRecordFragmentV2) : () -> Unit {
    override fun invoke() {
        fragment.recordViewModel.needRefreshOnResume()
    }
}
