/*
 * Screen for composing a board post, built on BaseWriteActivityV2. Each override returns one view
 * of ActivityBoardWriteV2Binding for the base class to use. create builds the launch Intent with
 * the parent post URI, member role, board and optional folder, with the post type fixed to BOARD
 * and no school type extra. initViews subscribes the reservation and folder views to the activity
 * lifecycle.
 */
package com.evvotec.app.hiclass.android.ui.board.v2

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityBoardWriteV2Binding
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.PostWriteFolderView
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.PostWriteReservationView
import com.evvotec.app.hiclass.android.ui.common.activity.BaseWriteActivityV2
import com.evvotec.app.hiclass.android.ui.common.editor.EditorDetailToolbar
import com.evvotec.app.hiclass.android.ui.common.editor.EditorToolbar
import com.evvotec.app.hiclass.android.ui.common.editor.HtmlEditor

class BoardWriteActivityV2 :
    BaseWriteActivityV2<ActivityBoardWriteV2Binding>() {
    companion object {
        /**
         * A null postUri, memberRole or boardId is still written as an extra with a null value. If
         * folderId is left out, it also goes in as null.
         */
        fun create(
            context: Context,
            postUri: String?,
            memberRole: String?,
            boardId: String?,
            folderId: String? = null
        ): Intent {
            return Intent(context, BoardWriteActivityV2::class.java).apply {
                putExtra("extra_parent_uri", postUri)
                // The post type is set here, not taken from the caller, so every Intent from
                // create opens the screen in BOARD mode.
                putExtra("extra_post_type", PostType.BOARD)
                putExtra("extra_memeber_role", memberRole)
                putExtra("extra_board_id", boardId)
                putExtra("extra_board_folder_id", folderId)
            }
        }
    }

    /**
     * Must stay the layout that ActivityBoardWriteV2Binding is generated from, or the binding
     * fields used below would not match the screen.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_board_write_v2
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
     * Cancel and complete are exposed as getter properties that read straight from the binding on
     * each access.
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
     * Registering both views as observers ties them to this activity's lifecycle, so they receive
     * its events for as long as the screen exists.
     */
    override fun initViews() {
        lifecycle.addObserver(binding.vReservation)
        lifecycle.addObserver(binding.vFolder)
    }
}
