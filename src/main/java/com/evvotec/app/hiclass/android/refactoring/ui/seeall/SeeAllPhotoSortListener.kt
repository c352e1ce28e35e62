/*
 * No-argument listener that opens the fragment's sort dialog.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.seeall

class SeeAllPhotoSortListener(private val fragment: SeeAllPhotoFragment) : () -> Unit {

    override fun invoke() {
        fragment.showSortDialog()
    }
}
