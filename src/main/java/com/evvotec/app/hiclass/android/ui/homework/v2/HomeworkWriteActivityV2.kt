/*
 * Homework editor screen that hands the views of its data-binding layout to BaseWriteActivityV2
 * through the overridden getters and properties. The companion's create builds the launching
 * Intent with the extras this screen is opened with. initViews attaches the reservation and folder
 * views to the activity lifecycle.
 */
package com.evvotec.app.hiclass.android.ui.homework.v2

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityHomeworkWriteV2Binding
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.PostWriteFolderView
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.PostWriteReservationView
import com.evvotec.app.hiclass.android.ui.common.activity.BaseWriteActivityV2
import com.evvotec.app.hiclass.android.ui.common.editor.EditorDetailToolbar
import com.evvotec.app.hiclass.android.ui.common.editor.EditorToolbar
import com.evvotec.app.hiclass.android.ui.common.editor.HtmlEditor

class HomeworkWriteActivityV2 : BaseWriteActivityV2<ActivityHomeworkWriteV2Binding>() {

    companion object {
        /**
         * folderId defaults to null, so callers without a folder can omit it. The other arguments
         * are put into the Intent even when they are null.
         */
        fun create(
            context: Context, postUri: String?,
            memberRole: String?,
            boardId: String?,
            folderId: String? = null
        ): Intent {
            return Intent(context, HomeworkWriteActivityV2::class.java).apply {
                putExtra("extra_parent_uri", postUri)
                // The enum goes to the Serializable overload of putExtra, so the value has to be
                // read back as a Serializable extra.
                putExtra("extra_post_type", PostType.HOMEWORK)
                // Extras are looked up by exact key text, so any reader must use this key string
                // exactly as written.
                putExtra("extra_memeber_role", memberRole)
                putExtra("extra_board_id", boardId)
                putExtra("extra_board_folder_id", folderId)
            }
        }
    }

    override fun getTitleEditText(): EditText {
        return binding.etTitle
    }

    override fun getContentEditText(): HtmlEditor {
        return binding.etContents
    }

    override fun getEditorToolbar(): EditorToolbar {
        return binding.toolbarEditor
    }

    override fun getEditorToolbarDetail(): EditorDetailToolbar {
        return binding.toolbarEditorDetail
    }

    override fun getFilesRecyclerView(): RecyclerView {
        return binding.rvFiles
    }

    /**
     * These are custom getters, so the binding is read on each access rather than once at
     * construction.
     */
    override val cancelButton: View get() {
        return binding.tvCancel
    }

    override val completeButton: View get() {
        return binding.tvComplete
    }

    override fun getTutorialMessageView(): AppCompatTextView {
        return binding.tvTutorialMessage
    }

    override fun getTutorialLayout(): View {
        return binding.clTutorialMessage
    }

    override val scrollContainerView: View get() {
        return binding.clContainer
    }

    override val reservationView: PostWriteReservationView get() {
        return binding.vReservation
    }

    override val folderView: PostWriteFolderView get() {
        return binding.vFolder
    }

    /**
     * This must be the layout that generates ActivityHomeworkWriteV2Binding, the binding type this
     * activity is declared with.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_homework_write_v2
    }

    override fun initViews() {
        // The registry brings an observer added after ON_CREATE up to the current state, so both
        // views still receive the earlier lifecycle events.
        lifecycle.addObserver(binding.vReservation)
        lifecycle.addObserver(binding.vFolder)
    }
}
