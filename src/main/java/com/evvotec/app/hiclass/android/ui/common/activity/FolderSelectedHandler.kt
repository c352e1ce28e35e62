/*
 * Passes the folder picked in the activity straight to the view model's selected folder, with no
 * checks.
 */
package com.evvotec.app.hiclass.android.ui.common.activity

import com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel

class FolderSelectedHandler(private val activity: BaseWriteActivityV2<*>):(ClassBoardModel.FolderModel)->Unit{
    override fun invoke(value: ClassBoardModel.FolderModel) {
        activity.postWriteViewModel.setSelectedFolder(value)
    }

}
