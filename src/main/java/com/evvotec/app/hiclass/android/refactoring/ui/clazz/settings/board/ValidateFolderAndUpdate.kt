/*
 * Asks the view model whether the folder still exists and passes a callback that saves the new
 * name and color if it does.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.settings.board

import com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel

suspend fun validateFolderAndUpdate(
    activity: ClassBoardSettingDetailActivity,
    item: ClassBoardModel.FolderModel,
    name: String,
    color: String,
) {
    activity.boardSettingDetailViewModel.isValidateFolder(
        item.folderId,
        OnItemClickValidateFolderCallback(activity, item, name, color)
    )
}
