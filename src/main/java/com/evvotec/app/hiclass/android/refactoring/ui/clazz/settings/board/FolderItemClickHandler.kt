/*
 * Passes a clicked folder row, with its view and folder model, to the activity's onItemClicked.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.settings.board

import android.view.View

import com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel

internal class FolderItemClickHandler(
    private val activity: ClassBoardSettingDetailActivity,
) : (View, ClassBoardModel.FolderModel) -> Unit {
    override fun invoke(view: View, item: ClassBoardModel.FolderModel) {
        activity.onItemClicked(view, item)
    }
}
