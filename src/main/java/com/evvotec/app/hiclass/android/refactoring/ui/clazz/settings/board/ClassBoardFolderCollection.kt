/*
 * Suspends while each folder list the view model emits is passed to the activity's folder adapter
 * through a FolderListCollector.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.settings.board

import com.evvotec.app.hiclass.android.refactoring.viewmodel.ClassBoardSettingDetailViewModel

internal suspend fun collectFolderList(
    model: ClassBoardSettingDetailViewModel,
    activity: ClassBoardSettingDetailActivity,
) {
    model.folderList.collect(FolderListCollector(activity))
}
