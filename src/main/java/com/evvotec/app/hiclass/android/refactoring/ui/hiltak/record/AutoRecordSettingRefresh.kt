/*
 * Lets the fragment reload its auto-record setting through its view model.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.hiltak.record

internal suspend fun HistoryRecordFragmentV2.refreshAutoRecordSetting() {
    recordViewModel.getAutoRecordSetting()
}
