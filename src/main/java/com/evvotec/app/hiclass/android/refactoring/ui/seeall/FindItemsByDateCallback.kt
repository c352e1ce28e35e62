/*
 * Passes an expand flag and a date string straight through to the fragment's
 * findItemsWithSelectDate.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.seeall

class FindItemsByDateCallback(private val fragment: SeeAllVideoFragment) : (Boolean, String) -> Unit {
    override fun invoke(expand: Boolean, date: String) {
        fragment.findItemsWithSelectDate(expand, date)
    }
}
