/*
 * Callback for a click on one list row, passing the view, its position and its item.
 */
package com.evvotec.app.hiclass.android.ui.clazz.detail

import android.view.View

interface ListItemClick {
    fun onItemClick(view: View, position: Int, _item: Any?)
}
