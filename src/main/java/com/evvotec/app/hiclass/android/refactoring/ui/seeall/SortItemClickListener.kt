/*
 * Handles taps in the video see-all sort dialog. A cancel entry closes the dialog, and a sort
 * entry is stored in the view model before the first page is requested again.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.seeall

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.refactoring.model.SeeAllSort
import com.evvotec.app.hiclass.android.refactoring.model.SeeAllType
import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener
import com.evvotec.app.hiclass.android.ui.common.QuickListDialog

internal class SortItemClickListener(
        private val items: ArrayList<String>,
        private val fragment: SeeAllVideoFragment,
        private val dialog: QuickListDialog
) : OnListDialogItemClickListener {

    override fun onItemClick(position: Int) {
        val value = items[position]
        if (value == fragment.getString(R.string.cancel)) {
            dialog.dismiss()
            return
        }

        // Matching uses display text, so a label with no matching SeeAllSort changes neither the
        // sort nor the list.
        val sort = SeeAllSort.values().firstOrNull { it.display() == value }

        sort?.let {
            fragment.seeAllViewModel.setSort(it)
            // Paging is reset so the request fetches page 0 under the new sort.
            fragment.page = 0
            fragment.seeAllViewModel.getFileSeeAll(fragment.classId, fragment.postType, fragment.boardId, fragment.folderId, SeeAllType.VIDEO, fragment.page) // SeeAll ~ 데이터 요청
        }
    }
}
