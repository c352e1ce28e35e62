/*
 * Applies a folder's edited name and color. A folder flagged shouldUpdate is saved at once. Any
 * other folder is saved only after a coroutine confirms it still exists.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.settings.board

import androidx.lifecycle.lifecycleScope
import com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel
import kotlinx.coroutines.launch

internal class FolderEditCallback(
    private val item: ClassBoardModel.FolderModel,
    private val activity: ClassBoardSettingDetailActivity,
) : (String, String) -> Unit {
    override fun invoke(name: String, color: String) {
        when {
            item.shouldUpdate -> {
                activity.boardSettingDetailViewModel
                    .updateFolderNameWithColor(item, name, color)
            }
            // If neither the name nor the color changed, nothing happens.
            item.folderName != name || item.color != color -> {
                activity.lifecycleScope.launch { validateFolderAndUpdate(activity, item, name, color) }
            }
        }
    }
}
