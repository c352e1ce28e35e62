/*
 * Listener for one item's checkbox that records the change first, then re-checks select-all and
 * recounts, so both read the updated state.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.seeall

import com.evvotec.app.hiclass.android.refactoring.model.IFileSeeAll

class SeeAllPhotoItemCheckListener(private val fragment: SeeAllPhotoFragment) :
    (Boolean, IFileSeeAll) -> Unit {

    override fun invoke(checked: Boolean, item: IFileSeeAll) {
        fragment.handleCheckedChangeItem(item, checked)
        fragment.checkMediaAllSelect()
        fragment.countSelectedItem()
    }
}
