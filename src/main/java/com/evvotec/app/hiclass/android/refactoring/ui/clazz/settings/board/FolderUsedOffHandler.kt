/*
 * Handles turning folder use off. Given a folder, it marks the folder default, reports use as
 * false to the view model and shows a toast; given null, it turns the switch back on.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.settings.board

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel
import com.evvotec.app.hiclass.android.ui.showToast

internal class FolderUsedOffHandler(
    private val activity: ClassBoardSettingDetailActivity,
) : (ClassBoardModel.FolderModel?) -> Unit {
    override fun invoke(item: ClassBoardModel.FolderModel?) {
        item?.let {
            // Changes the passed item before the view model receives it.
            item.isDefault = true
            activity.boardSettingDetailViewModel.onFolderUsedChanged(false, item)
            activity.showToast(activity.getString(R.string.message_folder_used_off))
        } ?: run {
            activity.binding.swIsFolderUsed.isChecked = true
        }
    }
}
