/*
 * Starts two concurrent collectors in the given scope, one for the folder list and one for the
 * loading state, and returns without waiting for them.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.settings.board

import com.evvotec.app.hiclass.android.refactoring.viewmodel.ClassBoardSettingDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.initViewModelLaunches(
    model: ClassBoardSettingDetailViewModel,
    activity: ClassBoardSettingDetailActivity,
) {
    launch { collectFolderList(model, activity) }
    launch { collectLoadingState(model, activity) }
}
