/*
 * Function-typed listener that passes the select-all checkbox state straight to the fragment's
 * handleAllCheck.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.seeall

class SeeAllPhotoAllCheckListener(private val fragment: SeeAllPhotoFragment) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        fragment.handleAllCheck(checked)
    }
}
