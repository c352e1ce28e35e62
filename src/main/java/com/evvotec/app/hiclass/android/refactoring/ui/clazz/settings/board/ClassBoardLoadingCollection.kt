/*
 * Suspends while each loading state from the view model is passed to the activity's loading dialog
 * through a LoadingStateCollector.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.settings.board

import com.evvotec.app.hiclass.android.refactoring.viewmodel.ClassBoardSettingDetailViewModel

internal suspend fun collectLoadingState(
    model: ClassBoardSettingDetailViewModel,
    activity: ClassBoardSettingDetailActivity,
) {
    model.showLoading.collect(LoadingStateCollector(activity))
}
