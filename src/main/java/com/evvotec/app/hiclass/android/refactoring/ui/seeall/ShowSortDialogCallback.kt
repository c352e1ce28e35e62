/*
 * Zero-argument callback that asks the fragment to show its sort dialog.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.seeall

class ShowSortDialogCallback(private val fragment: SeeAllVideoFragment) : () -> Unit {
    override fun invoke() = fragment.showSortDialog()
}
