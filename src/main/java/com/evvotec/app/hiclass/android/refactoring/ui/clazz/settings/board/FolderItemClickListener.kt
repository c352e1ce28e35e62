/*
 * Handles a tap in the folder action list dialog by matching the chosen label against localized
 * strings: modify opens an edit bottom sheet, delete runs a guarded removal, and any other label
 * closes the dialog. Deletion refuses to remove the adapter's last folder, removes a folder
 * flagged shouldUpdate directly, and otherwise asks the view model to validate the folder before
 * deleting, blocking or asking for confirmation.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.settings.board

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel
import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener
import com.evvotec.app.hiclass.android.ui.common.QuickListDialog

class FolderItemClickListener(
    private val items: ArrayList<String>,
    private val activity: ClassBoardSettingDetailActivity,
    private val item: ClassBoardModel.FolderModel,
    private val listDialog: QuickListDialog
) : OnListDialogItemClickListener {
    override fun onItemClick(position: Int) {
        // Matching on label text works only while items holds exactly these resource strings, and
        // position must index into items.
        when (items[position]) {
            activity.getString(R.string.folder_modify) -> {
                EditFolderBottomSheet.create(
                    item,
                    FolderEditCallback(item, activity)
                ).show(
                    activity.supportFragmentManager,
                    EditFolderBottomSheet::class.simpleName
                )
            }
            activity.getString(R.string.folder_delete) -> {
                // A count of one or less means this is the only folder left; with one folder the
                // popup shows and nothing is removed.
                if (activity.folderAdapter.itemCount <= 1) {
                    activity.showMessagePopup(
                        "마지막 남은 폴더는 삭제 불가"
                    )
                    return
                }

                // Folders flagged shouldUpdate skip the validation call and are deleted
                // immediately.
                if (item.shouldUpdate) {
                    activity.deleteFolder(item)
                } else {
                    // Nothing happens when isValid is false; hasPosts blocks deletion, while
                    // hasOtherPosts asks for confirmation and deletes only from the Runnable.
                    activity.boardSettingDetailViewModel.isValidateRemoveFolder(item.folderId) { isValid, hasPosts, hasOtherPosts ->
                        if (isValid) {
                            if (hasPosts) {
                                activity.showMessagePopup(
                                    activity.getString(R.string.folder_has_posts_cannot_delete),
                                    null, null,
                                    null,
                                    false
                                )
                            } else {
                                if (hasOtherPosts) {
                                    activity.showMessagePopupTwoButton(
                                        activity.getString(R.string.folder_has_other_posts_cannot_delete),
                                        null, null, Runnable {
                                            activity.deleteFolder(item)
                                        }, null, false
                                    )
                                } else {
                                    activity.deleteFolder(item)
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                listDialog.dismiss()
            }
        }
    }
}
