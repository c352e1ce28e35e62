/*
 * Shows one board post of a class. It hands the base post-detail screen its views from the data
 * binding, and it loads the post only after the first layout pass. When the post arrives, it is
 * checked for subscription, deletion, version and read permission before anything is shown. The
 * same observer sets the member role and the owner/manager flag, and these later decide which
 * entries the more menu offers. A local broadcast receiver, registered in onCreate and removed in
 * onDestroy, refetches the post or resets its translation while the screen is alive.
 */
package com.evvotec.app.hiclass.android.ui.board

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityBoardDetailBinding
import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.clear
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.refactoring.constants.BoardStatus
import com.evvotec.app.hiclass.android.refactoring.ui.post.NewClassDetailActivity
import com.evvotec.app.hiclass.android.ui.hideKeyboard
import com.evvotec.app.hiclass.android.ui.showKeyboard
import com.evvotec.app.hiclass.android.ui.showToast
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.common.Menu
import com.evvotec.app.hiclass.android.ui.common.MenuPopup
import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.evvotec.app.hiclass.android.ui.common.activity.LikeUsersActivity
import com.evvotec.app.hiclass.android.ui.common.post.BasePostDetailActivity
import com.evvotec.app.hiclass.android.ui.common.post.OnPostDetailListener
import com.evvotec.app.hiclass.android.ui.common.sticker.OnStatusChangedListener
import com.evvotec.app.hiclass.android.ui.common.sticker.StickerKeyboardView
import com.evvotec.app.hiclass.android.ui.common.translate.TranslationViewModel
import com.evvotec.app.hiclass.android.ui.main.MainClassFragment
import com.evvotec.app.hiclass.android.ui.main.PostViewModel

class BoardDetailActivity : BasePostDetailActivity() {
	private val TAG: String by lazy { "BoardDetailActivity" }

	private lateinit var binding: ActivityBoardDetailBinding

	/**
	 * Starts as MEMBER, and only the post observer changes it, raising it to OWNER when the
	 * current user wrote the post or else to MANAGER when the class is managed. Only OWNER adds
	 * the edit entry to the more menu.
	 */
	private var memberRole: MemberRole = MemberRole.MEMBER
	/**
	 * When true, tapping the class name does nothing, so the class page is not opened again from a
	 * screen reached through it.
	 */
	private var isFromClassPage: Boolean = false
	/**
	 * Set to true by the post observer for a managed class. Together with a COMPLETE post status,
	 * it adds the pin or unpin entry to the more menu.
	 */
	private var isOwnerOrManager: Boolean = false

	/**
	 * These overrides give the base class views from the binding, so the base class must not call
	 * them before onCreate assigns binding, or the lateinit access throws.
	 */
	override fun getScrollView(): NestedScrollView
		= binding.svScroller

	override fun getFileRecyclerView(): RecyclerView
		= binding.rvFiles

	override fun getReplyRecyclerView(): RecyclerView
		= binding.rvReply

	override fun getReplyAttachButton(): ImageButton
		= binding.btnReplyAttach

	override fun getReplyAttachImageContainer(): FrameLayout
		= binding.replyAttachImageContainer

	override fun getReplyAttachImageView(): ImageView
		= binding.ivThumb

	override fun getReplyAttachFileContainer(): LinearLayout
		= binding.replyAttachFileContainer

	override fun getReplyAttachFileNameView(): TextView
		= binding.tvReplyAttachFilename

	override fun getReplyEditTextView(): EditText
		= binding.etReply

	override fun getRegReplyButton(): Button
		= binding.btnRegReply

	override fun getReReplyReceiverContainer(): LinearLayout
		= binding.replyReceiverContainer

	override fun getReReplyReceiverView(): TextView
		= binding.tvReplyReceiver

	override fun getSecretReplyButton(): ImageButton
		= binding.btnSecret

	/**
	 * This screen has no banner; the Nothing? return type allows only null.
	 */
	override fun getBannerView(): Nothing?
		= null

	/**
	 * The JvmName keeps this property's getter from clashing with the getViewModel() override
	 * below, which would otherwise have the same JVM signature.
	 */
	@get:JvmName("viewModelProp") val viewModel: PostViewModel?
		get() = binding.viewmodel
	override fun getViewModel(): PostViewModel? = viewModel

	override fun getToolbarView(): Toolbar = run {
		binding.toolbar.toolbar
	}

	override fun getToolbarTitleView(): TextView = run {
		binding.toolbar.toolbarTitle
	}

	override fun getStickerContainer(): StickerKeyboardView = run {
		binding.stickerContainer
	}

	override fun getLoadingView(): View = run {
		binding.layoutLoading.loading
	}

	/**
	 * An update broadcast refetches the post only when its postUri matches this screen's post, but
	 * it resets the translation for any updated post. A reset-translate broadcast only resets the
	 * translation.
	 */
	private val broadcastReceiver = object: BroadcastReceiver() {
		override fun onReceive(context: Context?, intent: Intent?) {
			intent?.run {
				when (action) {
					"com.evvotec.app.hiclass.android.INTENT_ACTION_UPDATE_POST" -> {
						val uri = getStringExtra("postUri")
						if (uri != null && uri == postUri) {
							binding.viewmodel?.fetchRead(uri)
						}

						binding.translateViewModel?.resetTranslation()
					}

					"com.evvotec.app.hiclass.android.INTENT_ACTION_RESET_TRANSLATE" -> {
						binding.translateViewModel?.resetTranslation()
					}
				}
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		binding = DataBindingUtil.setContentView(this, R.layout.activity_board_detail)

		isFromClassPage = intent.getBooleanExtra("extra_from_school_page", false)

		// Both view models must be on the binding before initViews and initViewModel run, because
		// those read binding.viewmodel.
		binding.viewmodel = ViewModelProvider(this).get(PostViewModel::class.java)
		binding.translateViewModel = ViewModelProvider(this).get(TranslationViewModel::class.java)
		// Without a lifecycle owner, LiveData-backed binding expressions would not update the
		// layout.
		binding.lifecycleOwner = this

		initToolbar(PostType.BOARD.displayName())
		initViews()
		binding.rvFiles.setHasFixedSize(true)
		initViewModel()

		val filter = IntentFilter().apply {
			addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_UPDATE_POST")
			addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_RESET_TRANSLATE")
		}
		// This is paired with the unregister in onDestroy; leaving either out would leak the
		// receiver or stop updates.
		LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, filter)

		// The listener removes itself first, so the fetches run once after the first layout rather
		// than on every layout pass.
		binding.root.viewTreeObserver.addOnGlobalLayoutListener( object : ViewTreeObserver.OnGlobalLayoutListener {
			override fun onGlobalLayout() {
				binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)

				postUri?.let {
					binding.viewmodel?.fetchRead(it)
				}

				binding.viewmodel?.fetchStickerPacks()
			}
		})
	}

	override fun onDestroy() {
		super.onDestroy()
		LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
	}

	override fun onStart() {
		super.onStart()
		// This runs on every onStart, so the screen event is sent again each time the user returns
		// to this screen.
		sendScreenEvent("게시판", "게시판 상세 화면", PostType.BOARD)
	}

	override fun initViews() {
		super.initViews()

		lifecycle.addObserver(binding.vTranslate)
		// Keeps the emoticon button's selected state the same as whether the sticker panel is
		// showing.
		binding.stickerContainer.setListener(object: OnStatusChangedListener {
			override fun onStatusChanged() {
				binding.btnEmoticon.isSelected = binding.stickerContainer.isShowing
			}
		})

		// Shows zero counts until the listener below reports real values.
		binding.likeCount = 0
		binding.replyCount = 0

		setListener(object: OnPostDetailListener {
			override fun onReply(count: Int) {
				binding.replyCount = count
			}

			override fun onLike(count: Int, isLike: Boolean) {
				binding.likeCount = count
				binding.isLike = isLike
				// Re-enables the like button that onClicked disabled, so only one like or unlike
				// request is sent at a time.
				binding.btnLike.isEnabled = true
			}

			override fun onScrap(isScrap: Boolean) {
				binding.isScrap = isScrap
			}
		})

		binding.onDownloadClicked = initDownloadListener()
		replyAdapter.isDeleteOnly = true

		// Opens the class detail for the post's parentUri with the REQUEST_SEARCH request code.
		// Nothing happens if the post or its parentUri is not loaded yet.
		binding.tvName.setOnClickListener {
			if (isFromClassPage.not()) {
				binding.viewmodel?.post?.value?.parentUri?.let { uri ->
					startActivityForResult(Intent(this@BoardDetailActivity, NewClassDetailActivity::class.java).apply {
						putExtra(MainClassFragment.EXTRA_DETAIL_TYPE, "CLASS")
						putExtra(MainClassFragment.EXTRA_INFO_URL, uri)
					}, MainClassFragment.REQUEST_SEARCH)
				}
			}
		}
	}

	override fun initViewModel() {
		super.initViewModel()

		// Changes isTop on the current post object in place, then broadcasts the pin change and
		// shows a toast that matches the new state.
		searchViewModel.notifyTopPost.observe(this, Observer { isPostTop ->
			binding.viewmodel?.post?.value?.run { isTop = isPostTop }
			BroadcastManager.sendUpdateTopPost(PostType.BOARD)
			if (isPostTop) {
				showToast(getString(R.string.post_pin_add_complete_message))
			} else {
				showToast(getString(R.string.post_pin_remove_complete_message))
			}
		})
		// The checks run in a fixed order: subscription, deletion, V2 version, then read
		// permission. Each failing check shows a popup that closes the screen on dismiss and stops
		// the observer, so roles and the like UI are set only for a readable post.
		binding.viewmodel?.post?.observe(this, Observer { dto ->
			// 구독한 학교명이 아닌 경우
			if (ClassViewModel.hasMyClass(dto?.parent?.currentId ?: "").not()) {
				showMessagePopup(getString(R.string.no_subscribe_class), runDismiss = { finish() })
				return@Observer
			}

			dto.run {
				if(del == true) {
					showMessagePopup(getString(R.string.deleted_post), runDismiss = { finish() })
					return@Observer
				}

				if(version == "V2") {
					showMessageNotCancelablePopup(getString(R.string.post_v2_not_supported_alert_message), runDismiss = { finish() })
					return@Observer
				}

				// Access is denied unless it is granted. Class OWNER or MANAGER always gets
				// access. Otherwise access needs an ACTIVATE board and the read flag for the user
				// type, and a missing flag counts as false. For example, a student on an active
				// board with isReadStudent null gets !(false), which is true, so access is denied.
				// Access also stays denied when parentUri is null or the class is unknown.
				var noAuthority = true

				parentUri?.let {
					val classContent = ClassViewModel.getClass(it)
					classContent?.let { cc ->
						if(cc.memberRole == "OWNER" || cc.memberRole == "MANAGER") {
							noAuthority = false
						} else if(board?.boardStatus == BoardStatus.ACTIVATE) {
							noAuthority = if(MyInfo.instance.userType == UserType.STUDENT) {
								!(board?.isReadStudent ?: false)
							} else {
								!(board?.isReadParents ?: false)
							}
						}
					}
				}

				if(noAuthority) {
					dto.clear()
					showMessagePopup(getString(R.string.no_access_permission), runDismiss = { finish() })
					return@Observer
				}

				parentUri?.let {
					if(ClassViewModel.isManageClass(it)) {
						isOwnerOrManager = true
					}
				}

				// The writer match needs a non-null currentId equal to the user's uuid, so a post
				// whose insertedUser has no id never counts as the user's own.
				var isWriter = false
				insertedUser?.let {
					if(it.currentId != null && it.currentId == MyInfo.instance.uuid) {
						memberRole = MemberRole.OWNER
						isWriter = true
					}
				}
				binding.isWriter = isWriter

				// MANAGER is applied only while the role is still MEMBER, so a writer stays OWNER.
				if(memberRole == MemberRole.MEMBER) {
					parentUri?.let {
						if(ClassViewModel.isManageClass(it)) {
							memberRole = MemberRole.MANAGER
						}
					}
				}

				// The more button is enabled only for an ACTIVATE class and an OWNER or MANAGER
				// role. invalidateOptionsMenu asks the framework to rebuild the options menu.
				parent?.let {
					if(it.classStatus == "ACTIVATE") {
						if(memberRole == MemberRole.OWNER || memberRole == MemberRole.MANAGER) {
							isMoreButton = true
							invalidateOptionsMenu()
						}
					}
				}

				// A null useLike counts as likeable. The count label also needs a count above
				// zero, so useLike null with likeCount 0 shows the button but hides the count.
				val isLikeable = useLike ?: true
				binding.btnLike.visibility = if(isLikeable) View.VISIBLE else View.GONE
				binding.tvLikeCount.visibility = if(isLikeable && (likeCount ?: 0L) > 0L) View.VISIBLE else View.GONE
			}
		})
		// deleteBoard's fetchUpdate is the only update call in this class. Once an update
		// succeeds, other screens are told the post is gone and this screen closes.
		binding.viewmodel?.isUpdated?.observe(this, Observer { isUpdated ->
			if (isUpdated) {
				postUri?.let {
					BroadcastManager.sendDelPost(PostType.BOARD, it)
					finish()
				}
			}
		})

	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		when (item.itemId) {
			R.id.menu_more -> {
				// Delete is always listed, and edit is listed only for OWNER. For example, a
				// manager viewing another user's COMPLETE, unpinned post gets Delete and Add top.
				val items = ArrayList<Menu>()
				if(memberRole == MemberRole.OWNER) {
					items.add(Menu(getString(R.string.post_edit), R.drawable.btn_edit_selector))
				}
				items.add(Menu(getString(R.string.post_delete), R.drawable.btn_delete_selector))
				if (
					binding.viewmodel?.post?.value?.postStatus == "COMPLETE" &&
					isOwnerOrManager
				) {
					if(binding.viewmodel?.post?.value?.isTop == true) {
						items.add(Menu(getString(R.string.post_remove_top), R.drawable.ico_noti_n))
					} else {
						items.add(Menu(getString(R.string.post_add_top), R.drawable.ico_noti_n))
					}
				}

				MenuPopup(this).apply {
					this.items = items
					itemClickListener = object : OnListDialogItemClickListener {
						override fun onItemClick(position: Int) {
							// The click is matched by the label text, not by position, because the
							// list varies. This works only while the four string resources differ.
							val text = items[position].text
							when (text) {
								getString(R.string.post_add_top) -> {      // 상단 고정 추가하기
									showAlertPostPin(true)
								}
								getString(R.string.post_remove_top) -> {      // 상단 고정 삭제하기
									showAlertPostPin(false)
								}
								getString(R.string.post_delete) -> {
									deleteBoard()
								}
								getString(R.string.post_edit) -> {
									goWriteActivity()
								}
							}
						}
					}
				}.showAsDropDown(findViewById(R.id.menu_more))
			}
		}
		// Returns the superclass result even after showing the popup.
		return super.onOptionsItemSelected(item)
	}

	/**
	 * Deletion is a soft update: del is set to true and pushUsed to false on postDto, which is
	 * then sent through fetchUpdate. Nothing is sent if postDto or its currentId is null.
	 */
	private fun deleteBoard() {
		TwoButtonDialog(this).apply {
			message = getString(R.string.delete_board)
			positiveButtonText = getString(R.string.yes)
			positiveButtonAction = Runnable {
				postDto?.let {
					it.del = true
					it.pushUsed = false
					it.currentId?.let { currentId -> binding.viewmodel?.fetchUpdate(currentId, it) }
				}
			}
			negativeButtonText = getString(R.string.no)
			negativeButtonAction = Runnable {}
		}.show()
	}

	/**
	 * Routes clicks by view id to base-class reply helpers or to view-model requests.
	 */
	fun onClicked(v: View) {
		when (v.id) {
			R.id.btn_reg_reply -> {
				// Closes the keyboard and the sticker panel and moves focus away before sending
				// the reply.
				binding.etReply.hideKeyboard()
				binding.root.requestFocus()
				if(binding.stickerContainer.isShowing) {
					binding.stickerContainer.hide()
				}
				regReply()
			}

			R.id.btn_reply_attach -> {
				showFileSelectDialog()
			}

			R.id.btn_reply_attach_file_del,
			R.id.btn_reply_attach_image_del -> {
				deleteReplyAttachFile()
			}

			R.id.btn_del_reply_receiver -> {
				removeReReplyReceiver()
			}

			R.id.btn_secret -> {
				performSecretReplyMode(v)
			}

			R.id.btn_emoticon -> {
				// Toggles between the soft keyboard and the sticker panel over the same input
				// field.
				if(binding.stickerContainer.isShowing) {
					binding.etReply.showKeyboard()
				} else {
					binding.stickerContainer.show(binding.etReply)
				}
			}

			R.id.btn_like -> {
				postUri?.let { postUri ->
					MyInfo.instance.userHref?.let { userHref ->
						binding.isLike?.let {
							// No request is sent while isLike is still null, because the current
							// like state is unknown. The button stays disabled until onLike
							// re-enables it.
							v.isEnabled = false
							if (it.not()) {
								binding.viewmodel?.fetchLike(postUri, userHref)
							} else {
								binding.viewmodel?.fetchUnlike(postUri, userHref)
							}
						}
					}
				}
			}

			R.id.tv_like_count -> {
				postUri?.let {
					startActivity(LikeUsersActivity.createIntent(v.context, it, "BOARD"))
				}
			}

			R.id.btn_scrap -> {
				postUri?.let { postUri ->
					MyInfo.instance.userHref?.let { userHref ->
						binding.isScrap?.let {
							// Unlike the like button, scrap is not disabled while its request is
							// pending.
							if (it.not()) {
								binding.viewmodel?.fetchScrap(postUri, userHref)
							} else {
								binding.viewmodel?.fetchUnscrap(postUri, userHref)
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Opens the board editor for this post. The class extras are added only when postDto provides
	 * them.
	 */
	private fun goWriteActivity() {
		val intent = Intent(this@BoardDetailActivity, BoardWriteActivity::class.java).apply {
			putExtra("link", postUri)
			postDto?.parentUri?.let { putExtra("classUri", it) }
			postDto?.parent?.className?.let { putExtra("className", it) }
		}

		startActivity(intent)
	}
}
