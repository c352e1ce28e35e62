/*
 * Requests video files with a check state, starting from the page after the fragment's current
 * one, and reports progress to a dialog as batches arrive. Each progress callback hops to the main
 * dispatcher and writes the latest files, page and running count into the refs the caller passed
 * in. When the request returns, its pair supplies the files to update and the page reached.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.seeall

import com.evvotec.app.hiclass.android.refactoring.model.IFileSeeAll
import com.evvotec.app.hiclass.android.refactoring.model.SeeAllType
import com.evvotec.app.hiclass.android.ui.common.SelectFileDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HandleAllCheckJob(
    private val fragment: SeeAllVideoFragment,
    private val isChecked: Boolean,
    private val dialog: SelectFileDialog,
    private val newFileList: Ref.ObjectRef<List<IFileSeeAll>?>,
    private val newLoadPage: Ref.IntRef,
    private val progress: Ref.IntRef
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val collect =
            fragment.seeAllViewModel.awaitGetFileSeeAllWithAllChecked(
                fragment.classId,
                fragment.postType,
                fragment.boardId,
                fragment.folderId,
                SeeAllType.VIDEO,
                fragment.page + 1
            ) { size, totalSize, files, loadPage ->
                scope.launch(Dispatchers.Main) {
                    newFileList.element = files
                    newLoadPage.element = loadPage
                    // progress adds up batch sizes across callbacks and is not reset here, so its
                    // starting value comes from the caller.
                    progress.element += size
                    // Example: progress 30 with totalSize 120 gives 30f / 120 * 100 = 25; the
                    // float conversion keeps the division from truncating to 0.
                    dialog.setProgress((progress.element.toFloat() / totalSize * 100).toInt())
                    dialog.setIndicatorText("${progress.element} / $totalSize")
                }
            }
        // collect.first is the file list given the check state, and collect.second becomes the
        // fragment's page.
        fragment.seeAllViewModel.updateFiles(collect.first, isChecked)
        fragment.page = collect.second
        dialog.dismiss()

    }
}
