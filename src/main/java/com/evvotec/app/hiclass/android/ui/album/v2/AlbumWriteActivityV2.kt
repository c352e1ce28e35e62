/*
 * Configures the album post editor by giving the shared write base class every input, toolbar,
 * file list and option view from the generated layout binding. The companion builder packs the
 * parent post, member role, board and folder into the launch intent, with the post type fixed to
 * ALBUM, so callers never set those keys themselves.
 */
package com.evvotec.app.hiclass.android.ui.album.v2

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatTextView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityAlbumWriteV2Binding
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.PostWriteFolderView
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.PostWriteReservationView
import com.evvotec.app.hiclass.android.ui.common.activity.BaseWriteActivityV2
import com.evvotec.app.hiclass.android.ui.common.editor.EditorDetailToolbar
import com.evvotec.app.hiclass.android.ui.common.editor.EditorToolbar
import com.evvotec.app.hiclass.android.ui.common.editor.HtmlEditor
import androidx.recyclerview.widget.RecyclerView

/**
 * Each getter reads the binding at call time, so none of them may be called before the binding is
 * set.
 */
class AlbumWriteActivityV2 : BaseWriteActivityV2<ActivityAlbumWriteV2Binding>() {
	override fun getLayoutId(): Int
		= R.layout.activity_album_write_v2

	override fun getTitleEditText(): EditText
		= binding.etTitle

	override fun getContentEditText(): HtmlEditor
		= binding.etContents

	override fun getEditorToolbar(): EditorToolbar
		= binding.toolbarEditor

	override fun getEditorToolbarDetail(): EditorDetailToolbar
		= binding.toolbarEditorDetail

	override fun getFilesRecyclerView(): RecyclerView
		= binding.rvFiles

	override val cancelButton: View
		get() = binding.tvCancel

	override val completeButton: View
		get() = binding.tvComplete

	override fun getTutorialMessageView(): AppCompatTextView
		= binding.tvTutorialMessage

	override fun getTutorialLayout(): View
		= binding.clTutorialMessage

	override val scrollContainerView: View
		get() = binding.clContainer

	override val reservationView: PostWriteReservationView
		get() = binding.vReservation

	override val folderView: PostWriteFolderView
		get() = binding.vFolder

	/**
	 * The reservation and folder views are registered as lifecycle observers, so they follow this
	 * activity's lifecycle events.
	 */
	override fun initViews() {
		lifecycle.addObserver(binding.vReservation)
		lifecycle.addObserver(binding.vFolder)
	}

	companion object {
		/**
		 * When folderId is omitted it is stored as a null extra. A null postUri, memberRole or
		 * boardId is likewise stored as given, with no validation here.
		 */
		fun create(context: Context, postUri: String?, memberRole: String?, boardId: String?, folderId: String? = null): Intent {
			return Intent(context, AlbumWriteActivityV2::class.java).apply {
				putExtra("extra_parent_uri", postUri)
				// The enum is Serializable, so it arrives as a Serializable extra.
				putExtra("extra_post_type", PostType.ALBUM)
				putExtra("extra_memeber_role", memberRole)
				putExtra("extra_board_id", boardId)
				putExtra("extra_board_folder_id", folderId)
			}
		}
	}
}
