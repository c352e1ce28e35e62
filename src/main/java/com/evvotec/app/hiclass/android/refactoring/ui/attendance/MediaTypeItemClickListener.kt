/*
 * Handles picks from the attachment-type list dialog by comparing the picked label with localized
 * resource strings. Each branch first asks attendanceDetailViewModel whether another file of that
 * kind fits. It then launches the picker, the document contract or the camera permission request.
 * When the limit is reached, teachers get a short toast with a shared message, and other users get
 * a popup specific to the file kind.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.attendance

import android.widget.Toast
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.refactoring.ext.cameraPermission
import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener

class MediaTypeItemClickListener(private val items: ArrayList<String>, private val activity: AttendanceModifyActivity) : OnListDialogItemClickListener {
    override fun onItemClick(position: Int) {
        // Matching is by label text, so items must contain strings from these same resources; a
        // label that matches none of them does nothing.
        when (items[position]) {
            activity.getString(R.string.popup_item_attendance_image) -> {
                if (activity.attendanceDetailViewModel.canAddImage(true)) {
                    activity.showImagePicker()
                } else {
                    if (activity.isTeacher) {
                        Toast.makeText(activity, activity.getString(R.string.error_message_max_count_files_teacher), Toast.LENGTH_SHORT).show()
                    } else {
                        activity.showMessagePopup(activity.getString(R.string.error_message_image_max_count))
                    }
                }
            }

            activity.getString(R.string.popup_item_attendance_docuemnt) -> {
                if (activity.attendanceDetailViewModel.canAddDocument(true)) {
                    // The MIME filters let the document picker offer any application or text type.
                    activity.contractDocument.launch(arrayOf("application/*", "text/*"))
                } else {
                    if (activity.isTeacher) {
                        Toast.makeText(activity, activity.getString(R.string.error_message_max_count_files_teacher), Toast.LENGTH_SHORT).show()
                    } else {
                        activity.showMessagePopup(activity.getString(R.string.error_message_document_max_count))
                    }
                }
            }

            activity.getString(R.string.popup_item_attendance_camera) -> {
                // The camera counts against the image limit, so it uses the same canAddImage check
                // as the gallery option.
                if (activity.attendanceDetailViewModel.canAddImage(true)) {
                    // Only the permission request is launched here; opening the camera depends on
                    // how contractCameraPermission handles the result.
                    activity.contractCameraPermission.launch(cameraPermission())
                } else {
                    if (activity.isTeacher) {
                        Toast.makeText(activity, activity.getString(R.string.error_message_max_count_files_teacher), Toast.LENGTH_SHORT).show()
                    } else {
                        activity.showMessagePopup(activity.getString(R.string.error_message_image_max_count))
                    }
                }
            }
        }
    }
}
