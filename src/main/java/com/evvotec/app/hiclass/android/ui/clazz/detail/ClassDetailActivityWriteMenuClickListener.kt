/*
 * Handles taps in the write menu list dialog by comparing the tapped label with string resources.
 * Post labels call performWritePost with the matching post type. The application form label starts
 * ApplyDocumentsActivity for the current class.
 */
package com.evvotec.app.hiclass.android.ui.clazz.detail

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.ui.clazz.applies.ApplyDocumentsActivity
import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener

class ClassDetailActivityWriteMenuClickListener(
    private val items: ArrayList<String>,
    private val activity: ClassDetailActivity
) : OnListDialogItemClickListener {
    override fun onItemClick(position: Int) {
        // Matching is by label text, so items must hold exactly these resource strings. A position
        // outside the list throws, and a label that matches nothing is ignored.
        val item = items[position]

        when {
            // Both the announce label and the class notice label map to NOTE.
            item == activity.getString(R.string.write_announce) ||
                item == activity.getString(R.string.write_class_notice) ->
                activity.performWritePost(PostType.NOTE)
            item == activity.getString(R.string.write_album) -> {
                activity.performWritePost(PostType.ALBUM)
            }
            item == activity.getString(R.string.write_board) -> {
                activity.performWritePost(PostType.BOARD)
            }
            item == activity.getString(R.string.write_homework) -> {
                activity.performWritePost(PostType.HOMEWORK)
            }
            item == activity.getString(R.string.write_class_schedule) -> {
                activity.performWritePost(PostType.CALENDAR_CLASS)
            }
            item == activity.getString(R.string.school_application_form) -> {
                // Uses an empty id when no class data has loaded yet.
                val extraId = activity.classDetailViewModel.mClassData.value?.currentId ?: ""

                val intent = ApplyDocumentsActivity.createIntent(activity, extraId)
                activity.startActivity(intent)
            }
        }
    }
}
