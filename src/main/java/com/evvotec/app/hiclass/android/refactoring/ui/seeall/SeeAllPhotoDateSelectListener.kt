/*
 * Function-typed listener that hands a date header's checked flag and its date string to the
 * fragment's findItemsWithSelectDate.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.seeall

class SeeAllPhotoDateSelectListener(private val fragment: SeeAllPhotoFragment) :
    (Boolean, String) -> Unit {

    override fun invoke(checked: Boolean, date: String) {
        fragment.findItemsWithSelectDate(checked, date)
    }
}
