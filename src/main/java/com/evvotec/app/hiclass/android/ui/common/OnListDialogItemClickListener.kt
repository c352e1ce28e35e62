/*
 * Callback that receives the index of the tapped row in a list dialog.
 */
package com.evvotec.app.hiclass.android.ui.common

fun interface OnListDialogItemClickListener {
    fun onItemClick(position: Int)
}
