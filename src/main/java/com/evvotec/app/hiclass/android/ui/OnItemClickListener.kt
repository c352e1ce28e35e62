/*
 * Item click callback whose view, position and data may all be null.
 */
package com.evvotec.app.hiclass.android.ui

import android.view.View

interface OnItemClickListener {
    fun onItemClicked(v: View? = null, position: Int? = null, data: Any? = null)
}
