/*
 * Callback an adapter invokes after its attachment list changes.
 */
package com.evvotec.app.hiclass.android.ui.common.adapter

interface OnAttachFileListener {
    fun onItemChanged()
}
