/*
 * Receives folder lists from the view model and submits them to the adapter without folders whose
 * sortNo is 0; a null list is submitted as null.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.settings.board

import com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel

import kotlinx.coroutines.flow.FlowCollector

internal class FolderListCollector(
    private val activity: ClassBoardSettingDetailActivity,
) : FlowCollector<List<ClassBoardModel.FolderModel>?> {
    override suspend fun emit(value: List<ClassBoardModel.FolderModel>?) {
        activity.folderAdapter.submitList(value?.filter { it.sortNo != 0 })
    }
}
