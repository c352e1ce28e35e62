/*
 * Turns a tap in the media-type list dialog into the matching picker action on the writing
 * activity. It matches the tapped label against localized strings, so the list must be built from
 * these same resources.
 */
package com.evvotec.app.hiclass.android.ui.common.activity

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener

internal class MediaTypeItemClickListener(private val items: ArrayList<String>, private val activity: BaseWriteActivityV2<*>) : OnListDialogItemClickListener {
    override fun onItemClick(position: Int) {
        // The position must be inside the list's bounds. A label that matches none of the four
        // strings does nothing.
        val item = items[position]
        if (item == activity.getString(R.string.editor_media_dialog_single_image)) {
            activity.showSingleImagePicker()
        } else if (item == activity.getString(R.string.editor_media_dialog_multi_image)) {
            activity.showMultiImagePicker()
        } else if (item == activity.getString(R.string.editor_media_dialog_single_video)) {
            activity.showVideoPicker()
        } else if (item == activity.getString(R.string.editor_media_dialog_camera)) {
            // The camera is not opened directly here. The permission check runs first.
            activity.checkCameraPermission()
        }
    }
}
