/*
 * Relays one item's checked change to the fragment, then refreshes its all-selected state and its
 * selected count, in that order.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.seeall

import com.evvotec.app.hiclass.android.refactoring.model.IFileSeeAll

class CheckedChangeItemCallback(private val fragment: SeeAllVideoFragment) : (Boolean, IFileSeeAll) -> Unit {
    override fun invoke(isChecked: Boolean, fileModel: IFileSeeAll) {
        fragment.handleCheckedChangeItem(fileModel, isChecked)
        fragment.checkMediaAllSelect()
        fragment.countSelectedItem()
    }
}
