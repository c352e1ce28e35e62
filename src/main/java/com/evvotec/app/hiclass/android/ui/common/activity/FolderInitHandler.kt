/*
 * Sets a starting folder each time a folder list arrives, but only while no folder is selected, so
 * a later list keeps the existing selection.
 */
package com.evvotec.app.hiclass.android.ui.common.activity

import com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel
import com.evvotec.app.hiclass.android.ui.clazz.write.PostWriteViewModel

class FolderInitHandler(
    private val postWriteViewModel: PostWriteViewModel,
    private val activity: BaseWriteActivityV2<*>,
):(List<ClassBoardModel.FolderModel>?)->Unit{
    override fun invoke(folders: List<ClassBoardModel.FolderModel>?) {
        if (!postWriteViewModel.hasSelectedFolder()) {
            // Preselect the folder given at launch, otherwise the default folder
            if(!activity.initFolderId.isNullOrEmpty())
                // When folders is null or nothing matches initFolderId, null is set; the default
                // folder is not tried.
                postWriteViewModel.setSelectedFolder(folders?.firstOrNull{it.folderId == activity.initFolderId})
            else {
                postWriteViewModel.setSelectedFolder(folders?.firstOrNull { it.isDefault })
            }
        }
    }

}
