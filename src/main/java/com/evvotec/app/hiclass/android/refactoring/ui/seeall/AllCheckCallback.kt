/*
 * Adapts a one-argument Boolean callback into a call to the fragment's handleAllCheck.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.seeall

class AllCheckCallback(private val fragment: SeeAllVideoFragment) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) = fragment.handleAllCheck(isChecked)
}
