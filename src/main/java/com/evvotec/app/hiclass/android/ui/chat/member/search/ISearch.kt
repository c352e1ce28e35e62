/*
 * Declares one no-argument callback that implementers run when search is clicked.
 */
package com.evvotec.app.hiclass.android.ui.chat.member.search

interface ISearch {
    fun onClickSearch()
}
