/*
 * Declares list-screen actions for folders: refreshing, scroll stopping, padding and empty state.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.seeall

interface IFolderList {
    fun refresh()
    fun refresh(newFolderId: String?)
    fun stopScroll()
    fun initRecyclerViewPadding(shouldSetPadding: Boolean)
    fun setEmptyView(isEmpty: Boolean)
}
