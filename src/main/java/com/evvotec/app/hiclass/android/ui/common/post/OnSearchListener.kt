/*
 * Callbacks for the start and end of a search, keyed by post type.
 */
package com.evvotec.app.hiclass.android.ui.common.post

/**
 * 검색 리스너
 */
interface OnSearchListener {

    fun onSearchStart(postType: String)

    fun onSearchEnd(postType: String)

}
