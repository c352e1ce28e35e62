/*
 * Screen for composing a note post, built on BaseWriteActivityV2. Each override hands the base
 * class one view from ActivityNoteWriteV2Binding. Callers start it with the Intent from create,
 * which carries the parent post, school type, member role, board and optional folder, with the
 * post type fixed to NOTE. initViews then registers the reservation and folder views as lifecycle
 * observers.
 */
package com.evvotec.app.hiclass.android.ui.announce.v2

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityNoteWriteV2Binding
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.net.model.SchoolType
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.PostWriteFolderView
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.PostWriteReservationView
import com.evvotec.app.hiclass.android.ui.common.activity.BaseWriteActivityV2
import com.evvotec.app.hiclass.android.ui.common.editor.EditorDetailToolbar
import com.evvotec.app.hiclass.android.ui.common.editor.EditorToolbar
import com.evvotec.app.hiclass.android.ui.common.editor.HtmlEditor

class NoteWriteActivityV2 :
    BaseWriteActivityV2<ActivityNoteWriteV2Binding>() {
    companion object {
        /**
         * folderId defaults to null, so a caller that omits it still sends the
         * extra_board_folder_id key, with a null value.
         */
        fun create(
            context: Context,
            postUri: String?,
            schoolType: SchoolType?,
            memberRole: String?,
            boardId: String?,
            folderId: String? = null
        ): Intent {
            return Intent(context, NoteWriteActivityV2::class.java).apply {
                // The keys are plain string literals, so the code that reads these extras must use
                // identical strings, for example extra_memeber_role exactly as written here.
                putExtra("extra_parent_uri", postUri)
                putExtra("extra_post_type", PostType.NOTE)
                putExtra("extra_school_type", schoolType)
                putExtra("extra_memeber_role", memberRole)
                putExtra("extra_board_id", boardId)
                putExtra("extra_board_folder_id", folderId)
            }
        }
    }

    /**
     * Returns the layout that ActivityNoteWriteV2Binding matches, so the binding fields used below
     * refer to views in the inflated screen.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_note_write_v2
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
     * Unlike the get methods above, the two buttons are overridden as getter properties; each read
     * returns the view straight from the binding.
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
     * Adding these two views as observers makes them receive this activity's lifecycle events;
     * without this call they would not be notified.
     */
    override fun initViews() {
        lifecycle.addObserver(binding.vReservation)
        lifecycle.addObserver(binding.vFolder)
    }
}
