/*
 * Handles a tap in the sort list dialog, matching the tapped label against the cancel text and the
 * SeeAllSort display names. A matched sort is stored in the fragment's SeeAllViewModel, and the
 * photo list is reloaded from the first page.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.seeall

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.refactoring.model.SeeAllSort
import com.evvotec.app.hiclass.android.refactoring.model.SeeAllType
import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener
import com.evvotec.app.hiclass.android.ui.common.QuickListDialog

internal class SortDialogItemClickListener(
    private val items: ArrayList<String>,
    private val fragment: SeeAllPhotoFragment,
    private val dialog: QuickListDialog,
) : OnListDialogItemClickListener {
    override fun onItemClick(position: Int) {
        val item = items[position]
        // The cancel entry is detected by its localized text, so it must equal the string resource
        // exactly.
        if (item == fragment.getString(R.string.cancel)) {
            dialog.dismiss()
        } else {
            // A label that matches no display name leaves sort null, and the tap does nothing, not
            // even closing the dialog.
            val sort = SeeAllSort.values().find { it.display() == item }
            if (sort != null) {
                fragment.seeAllViewModel.setSort(sort)
                // If the user was on page 3, this resets page to 0, so the reload requests page 0
                // of PHOTO items under the new sort.
                fragment.page = 0
                fragment.seeAllViewModel.getFileSeeAll(
                    fragment.classId,
                    fragment.postType,
                    fragment.boardId,
                    fragment.folderId,
                    SeeAllType.PHOTO,
                    fragment.page,
                )
            }
        }
    }

}
