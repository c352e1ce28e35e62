/*
 * Handles a choice in the attachment type list dialog by matching the tapped label against
 * localized strings. It then opens the image picker, the document picker or the camera permission
 * request, but only if the view model still allows another attachment. Otherwise it shows a limit
 * message.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.attendance

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.refactoring.ext.cameraPermission
import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener

class MediaTypeClickListener(
    private val items: ArrayList<String>,
    private val activity: AttendanceWriteActivity
) : OnListDialogItemClickListener {
    override fun onItemClick(position: Int) {
        val title = items[position]
        // Matching compares label text, so the items list must hold these same localized strings;
        // an unmatched label does nothing.
        when (title) {
            activity.getString(R.string.popup_item_attendance_image) -> {
                if (activity.attendanceDetailViewModel.canAddImage()) {
                    activity.showImagePicker()
                } else {
                    activity.showMessagePopup(activity.getString(R.string.error_message_image_max_count))
                }
            }
            activity.getString(R.string.popup_item_attendance_docuemnt) -> {
                if (activity.attendanceDetailViewModel.canAddDocument()) {
                    // The document picker is limited to application and text MIME types.
                    activity.contractDocument.launch(arrayOf("application/*", "text/*"))
                } else {
                    activity.showMessagePopup(activity.getString(R.string.error_message_document_max_count))
                }
            }
            activity.getString(R.string.popup_item_attendance_camera) -> {
                if (activity.attendanceDetailViewModel.canAddImage()) {
                    // Camera captures count as images, so the image limit applies here.
                    activity.contractCameraPermission.launch(cameraPermission())
                } else {
                    activity.showMessagePopup(activity.getString(R.string.error_message_image_max_count))
                }
            }
        }
    }
}
