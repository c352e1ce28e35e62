/*
 * Row click callback for search results that also passes the member's status string.
 */
package com.evvotec.app.hiclass.android.ui.clazz.detail

import android.view.View

interface ListSearchItemClick {
    fun onItemClick(view: View, position: Int, _item: Any?, strMemberStatus: String?)
}
