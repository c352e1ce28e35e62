/*
 * Runs the bulk load behind select-all, asking the view model for the remaining photo pages after
 * the fragment's current page while a progress dialog counts the arrivals. Partial lists, the last
 * page and the running count are written into Ref holders the caller passes in, so a cancel action
 * can read them. When the fetch returns, the files get the checked flag, the page advances and the
 * dialog closes.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.seeall

import com.evvotec.app.hiclass.android.refactoring.model.IFileSeeAll
import com.evvotec.app.hiclass.android.refactoring.model.SeeAllType
import com.evvotec.app.hiclass.android.ui.common.SelectFileDialog

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SeeAllPhotoHandleAllJob(
    private val fragment: SeeAllPhotoFragment,
    private val isChecked: Boolean,
    private val dialog: SelectFileDialog,
    private val newFileList: Ref.ObjectRef<List<IFileSeeAll>>,
    private val newLoadPage: Ref.IntRef,
    private val progress: Ref.IntRef
) {

    suspend fun run(scope: CoroutineScope) {
        // Fetch all files
        val result = fragment.seeAllViewModel.awaitGetFileSeeAllWithAllChecked(
            fragment.classId,
            fragment.postType,
            fragment.boardId,
            fragment.folderId,
            SeeAllType.PHOTO,
            fragment.page + 1,
            { count, totalCount, newList, loadPage ->
                scope.launch(Dispatchers.Main) {
                    // These writes run on the main dispatcher because the same block updates the
                    // dialog's views.
                    newFileList.element = newList
                    newLoadPage.element = loadPage

                    progress.element += count
                    // Float division before scaling keeps the percentage from truncating to zero,
                    // so 30 of 120 files gives 30 / 120 * 100 = 25.
                    dialog.setProgress((progress.element.toFloat()/totalCount * 100).toInt())
                    dialog.setIndicatorText("${progress.element} / $totalCount")
                }
            }
        )
        // result.first holds the files and result.second holds the page that was reached.
        fragment.seeAllViewModel.updateFiles(result.first, isChecked)
        fragment.page = result.second
        dialog.dismiss()
    }
}
