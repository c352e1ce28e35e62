/*
 * Shows the detail screen for a homework post and lets the viewer like, scrap, reply, pin, edit,
 * delete or open the homework flow. It inflates the data-binding layout and hands its views to the
 * inherited BasePostDetailActivity through the get… overrides. After the first layout pass it asks
 * PostViewModel to read the post, and the post observer then works out the viewer's role and sets
 * up the homework button, the options menu and the like views. The fields memberRole,
 * classUserType, isOwnerOrManager and postHomeworkUserUri are written by observers and read later
 * by the menu and click handlers, so those handlers act on whatever the last emission set. A local
 * broadcast receiver is registered in onCreate and unregistered in onDestroy; it re-reads the post
 * or resets translation.
 */
package com.evvotec.app.hiclass.android.ui.homework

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
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityHomeworkDetailBinding
import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.refactoring.ui.post.NewClassDetailActivity
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.common.Menu
import com.evvotec.app.hiclass.android.ui.common.MenuPopup
import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.evvotec.app.hiclass.android.ui.common.activity.LikeUsersActivity
import com.evvotec.app.hiclass.android.ui.common.post.BasePostDetailActivity
import com.evvotec.app.hiclass.android.ui.common.post.OnPostDetailListener
import com.evvotec.app.hiclass.android.ui.common.sticker.StickerKeyboardView
import com.evvotec.app.hiclass.android.ui.common.translate.TranslationViewModel
import com.evvotec.app.hiclass.android.ui.hideKeyboard
import com.evvotec.app.hiclass.android.ui.main.MainClassFragment
import com.evvotec.app.hiclass.android.ui.main.PostViewModel
import com.evvotec.app.hiclass.android.ui.showKeyboard
import com.evvotec.app.hiclass.android.ui.showToast

/**
 * 과제 게시물 상세 화면
 */
class HomeworkDetailActivity : BasePostDetailActivity() {

    /**
     * 레이아웃 (Activity 에서는 Main layout 을 제외한 아래를 재정의)
     */
    private lateinit var binding: ActivityHomeworkDetailBinding

    /**
     * Each getter returns a view from the lateinit binding, so the base class must not call one
     * before onCreate assigns binding, or Kotlin throws UninitializedPropertyAccessException.
     */
    override fun getScrollView(): NestedScrollView {
        return binding.svScroller
    }

    override fun getFileRecyclerView(): RecyclerView {
        return binding.rvFiles
    }

    override fun getReplyRecyclerView(): RecyclerView {
        return binding.rvReply
    }

    override fun getReplyAttachButton(): ImageButton {
        return binding.btnReplyAttach
    }

    override fun getReplyAttachImageContainer(): FrameLayout {
        return binding.replyAttachImageContainer
    }

    override fun getReplyAttachImageView(): ImageView {
        return binding.ivThumb
    }

    override fun getReplyAttachFileContainer(): LinearLayout {
        return binding.replyAttachFileContainer
    }

    override fun getReplyAttachFileNameView(): TextView {
        return binding.tvReplyAttachFilename
    }

    /**
     * The return type Nothing? admits only null, so this screen never supplies a banner view.
     */
    override fun getBannerView(): Nothing? {
        return null
    }

    override fun getReplyEditTextView(): EditText {
        return binding.etReply
    }

    override fun getRegReplyButton(): Button {
        return binding.btnRegReply
    }

    override fun getReReplyReceiverContainer(): LinearLayout {
        return binding.replyReceiverContainer
    }

    override fun getReReplyReceiverView(): TextView {
        return binding.tvReplyReceiver
    }

    override fun getSecretReplyButton(): ImageButton {
        return binding.btnSecret
    }

    /**
     * Returns the PostViewModel that onCreate stores in the binding; it is null until then.
     */
    override fun getViewModel(): PostViewModel? {
        return binding.viewmodel
    }

    override fun getToolbarView(): Toolbar {
        return binding.toolbar.toolbar
    }

    override fun getToolbarTitleView(): TextView {
        return binding.toolbar.toolbarTitle
    }

    override fun getStickerContainer(): StickerKeyboardView {
        return binding.stickerContainer
    }

    override fun getLoadingView(): View {
        return binding.layoutLoading.loading
    }

    /**
     * 권한
     */
    private var memberRole = MemberRole.MEMBER
    /**
     * Set by the post observer: TEACHER for class owners and managers, otherwise STUDENT or
     * PARENTS from the user's own type. It stays null when the class lookup fails, and onClicked
     * then takes the non-teacher branch.
     */
    private var classUserType: UserType? = null

    /**
     * Filled from the boolean extra "extra_from_school_page"; when true, tapping the name does not
     * open the class page.
     */
    private var isFromClassPage : Boolean = false
    /**
     * 클래스 오너나 매니저 여부
     */
    private var isOwnerOrManager = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding is assigned first because initToolbar, initViews, initViewModel and every getter
        // read from it.
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_homework_detail)
        /**
         * 학교 페이지 에서 왔는지 여부
         */
        isFromClassPage = intent.getBooleanExtra("extra_from_school_page", false)
        /**
         * 뷰모델
         */
        binding.viewmodel = ViewModelProviders.of(this).get(PostViewModel::class.java)
        // Both view models come from ViewModelProviders.of(this), so they are scoped to this
        // activity and outlive configuration changes.
        binding.translateViewModel =
            ViewModelProviders.of(this).get(TranslationViewModel::class.java)
        // Without a lifecycle owner the layout's LiveData expressions would not refresh.
        binding.lifecycleOwner = this

        initToolbar(PostType.HOMEWORK.displayName())

        /**
         * 뷰 설정
         */
        initViews()
        // Declares that adapter changes do not alter the file list's size, so the RecyclerView can
        // skip a full relayout when items change.
        binding.rvFiles.setHasFixedSize(true)

        /**
         * 뷰모델 설정
         */
        initViewModel()


        /**
         * 브로드캐스트 설정
         */
        val intentFilter = IntentFilter()
        // These two actions are handled by broadcastReceiver below. The registration here pairs
        // with the unregistration in onDestroy.
        intentFilter.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_UPDATE_POST")
        intentFilter.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_RESET_TRANSLATE")
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, intentFilter)

        /**
         * 최초 진입시 데이터 로딩 및 읽기 처리.
         */
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            // The listener removes itself on its first call, so the read and the sticker fetch run
            // once, after the first layout. Without the removal they would repeat on every layout
            // pass.
            override fun onGlobalLayout() {
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // With no postUri nothing is read, but sticker packs are still fetched.
                if (postUri != null) {
                    binding.viewmodel?.fetchRead(postUri!!)
                }
                binding.viewmodel?.fetchStickerPacks()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering keeps the local broadcast manager from holding this activity after it is
        // destroyed.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so a screen event is sent each time the screen becomes visible
        // again, not only on creation.
        sendScreenEvent(
            "과제게시판",
            "과제게시판 상세 화면",
            PostType.HOMEWORK
        )
    }

    override fun initViews() {
        super.initViews()
        // Registering vTranslate as an observer passes it this activity's lifecycle events.
        lifecycle.addObserver(binding.vTranslate)
        binding.stickerContainer.setListener(object : com.evvotec.app.hiclass.android.ui.common.sticker.OnStatusChangedListener{
            override fun onStatusChanged() {
                // Keeps the emoticon button's selected state matching the sticker keyboard's
                // visibility on every change.
                binding.btnEmoticon.isSelected = binding.stickerContainer.isShowing
            }
        })
        // The counts start at zero and are replaced when the base class reports them through the
        // listener below.
        binding.likeCount = 0
        binding.replyCount = 0
        setListener(object : OnPostDetailListener {
            override fun onReply(count: Int) {
                binding.replyCount = count
            }

            override fun onLike(count: Int, isLike: Boolean) {
                binding.likeCount = count
                binding.isLike = isLike
                // Re-enables the like button that onClicked disables before sending a like or
                // unlike, so the button stays off until a result arrives here.
                binding.btnLike.isEnabled = true
            }

            override fun onScrap(isScrap: Boolean) {
                binding.isScrap = isScrap
            }
        })
        binding.onDownloadClicked = initDownloadListener()

        // The reply adapter is put in delete-only mode for this screen.
        replyAdapter.isDeleteOnly = true
        binding.tvName.setOnClickListener {
            // Opens the class page only when not coming from the school page and the post has a
            // parentUri; it starts for result with REQUEST_SEARCH.
            if (isFromClassPage == false) {
                binding.viewmodel?.post?.value?.parentUri?.let { parentUri ->
                    val intent = Intent(this, NewClassDetailActivity::class.java)
                    intent.putExtra(
                        MainClassFragment.EXTRA_DETAIL_TYPE,
                        "CLASS"
                    )
                    intent.putExtra(
                        MainClassFragment.EXTRA_INFO_URL,
                        parentUri
                    )
                    this.startActivityForResult(intent, MainClassFragment.REQUEST_SEARCH)
                }
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        // After a pin change, the cached post's isTop is updated so that the next menu shows the
        // opposite pin item. Other screens are notified through a broadcast, and a toast confirms
        // whether the post was pinned or unpinned.
        searchViewModel.notifyTopPost.observe(this, androidx.lifecycle.Observer { isTopPost ->
            val post = binding.viewmodel?.post?.value
            if (post != null) {
                post.isTop = isTopPost
            }
            BroadcastManager.sendUpdateTopPost(PostType.HOMEWORK)

            if (isTopPost) {
                this@HomeworkDetailActivity.showToast(
                    getString(R.string.post_pin_add_complete_message))
            } else {
                this@HomeworkDetailActivity.showToast(
                    getString(R.string.post_pin_remove_complete_message))
            }

        })
        // The guards run in order: class subscription, deletion, then version. Each shows a popup
        // whose action finishes the activity and returns, so none of the role or button setup
        // below runs for such a post.
        binding.viewmodel?.post?.observe(this, androidx.lifecycle.Observer { it ->
            val currentId: String = it?.parent?.currentId ?: ""

            if (ClassViewModel.hasMyClass(currentId) == false) {
                val message: String = getString(R.string.no_subscribe_class)
                showMessagePopup(message, getString(R.string.confirm), null, {
                    finish()
                }, false)
                return@Observer
            }
            if (it!!.del == true) {
                val message: String = getString(R.string.deleted_post)
                showMessagePopup(message, getString(R.string.confirm), null, {
                    finish()
                }, false)
                return@Observer
            }

            // For a post whose version is "V2", the popup cannot be cancelled, so confirming and
            // closing is the only way out.
            if (it.version == "V2") {
                val message: String = getString(R.string.post_v2_not_supported_alert_message)
                showMessageNotCancelablePopup(message, getString(R.string.confirm), {
                    finish()
                }, null)
                return@Observer
            }

            // Class owners and managers get the status view with the button enabled. Others get
            // the submit label with the button disabled until the postHomeworkUser observer
            // enables it. If currentId or parentId is null no fetch is made, so the button stays
            // disabled. If getClass returns null, this whole block is skipped.
            it.parentUri?.let { link ->
                ClassViewModel.getClass(link)?.let { clazz ->
                    if ("OWNER" == clazz.memberRole || "MANAGER" == clazz.memberRole) {
                        classUserType = UserType.TEACHER
                        binding.btnHomework.text = getString(R.string.homework_status_view)
                        binding.btnHomework.isEnabled = true
                    } else {
                        if (UserType.STUDENT == MyInfo.getInstance().userType) {
                            classUserType = UserType.STUDENT
                            binding.btnHomework.text = getString(R.string.homework_submit)
                        } else {
                            classUserType = UserType.PARENTS
                            binding.btnHomework.text = getString(R.string.homework_submit)
                        }
                        binding.btnHomework.isEnabled = false
                        if (it.currentId != null && it.parentId != null) {
                            binding.viewmodel?.fetchPostHomeworkUserSearchV2(
                                    homeworkCurrentId = it.currentId!!,
                                    homeworkParentId = it.parentId!!
                            )
                        }
                    }

                    // Runs only when the class was found, and hides the homework button for
                    // letterType "TKBELL" whatever the role.
                    if (it.letterType == "TKBELL") {
                        binding.btnHomework.visibility = View.GONE
                    }
                }
            }

            // isOwnerOrManager is only ever set to true here, so once true it stays true for the
            // activity's life.
            it.parentUri?.let { link ->
                if (ClassViewModel.isManageClass(link)) {
                    isOwnerOrManager = true
                }
            }


            // The writer check sets memberRole to OWNER and nothing resets it to MEMBER, so the
            // role persists across later post emissions.
            var isWriter = false
            it.insertedUser?.currentId?.let { currentId ->
                if (currentId == MyInfo.getInstance().uuid) {
                    memberRole = MemberRole.OWNER
                    isWriter = true
                }
            }
            binding.isWriter = isWriter
            // The manager check is reached only when the user is not the writer, so a writer stays
            // OWNER even on a class they manage.
            if (memberRole == MemberRole.MEMBER) {
                // 작성자가 아니면 클래스 관리자 권한을 확인합니다.
                it.parentUri?.let { link ->
                    if (ClassViewModel.isManageClass(link)) {
                        memberRole = MemberRole.MANAGER
                    }
                }
            }

            // The more button appears only for an "ACTIVATE" class and an OWNER or MANAGER role;
            // invalidateOptionsMenu makes the framework rebuild the options menu.
            if (it.parent?.classStatus == "ACTIVATE" && (memberRole == MemberRole.OWNER || memberRole == MemberRole.MANAGER)) {
                isMoreButton = true
                invalidateOptionsMenu()
            }

            // A null useLike counts as true. The count is shown only when likes are enabled and
            // above zero: a null likeCount becomes 0 and is hidden, while 3 is shown.
            val useLike = it.useLike ?: true
            binding.btnLike.visibility = if (useLike) View.VISIBLE else View.GONE
            binding.tvLikeCount.visibility = if (useLike && (it.likeCount ?: 0L) > 0L) View.VISIBLE else View.GONE
        })

        // Any true value is treated as a deletion: a delete broadcast is sent for postUri and the
        // screen closes. With a null postUri neither happens and the activity stays open.
        binding.viewmodel?.isUpdated?.observe(this, androidx.lifecycle.Observer {
            if (it) {
                postUri?.let { link ->
                    BroadcastManager.sendDelPost(PostType.HOMEWORK, link)
                    finish()
                }
            }
        })

        /**
         * 숙제 상태 결과.
         */
        binding.viewmodel?.postHomeworkUser?.observe(this, androidx.lifecycle.Observer {
            // A null result or a missing workId means nothing was submitted, so the button offers
            // submission. Otherwise the work URI is kept so that onClicked opens the submitted
            // work, and the button is restyled blue.
            val homeworkButton = binding.btnHomework
            if (it == null || it.workId == null) {
                homeworkButton.text = getString(R.string.homework_submit)
                homeworkButton.isEnabled = true
            } else {
                postHomeworkUserUri = it.getPostHomeworkUserWorkUri()
                homeworkButton.setBackgroundResource(R.drawable.line_blue_selector)
                homeworkButton.text = getString(R.string.homework_submit_completed_title)
                homeworkButton.setTextColor(ContextCompat.getColor(this, R.color.blue))
                homeworkButton.isEnabled = true
            }
        })

    }

    /**
     * 제출한 과제 URI
     */
    private var postHomeworkUserUri: String? = null

    /**
     * The list is rebuilt on each tap. Edit is offered only to the writer (OWNER) and delete
     * always. A pin toggle is added only for a "COMPLETE" post when isOwnerOrManager is true.
     * Example: a non-writer manager on an unpinned complete post gets [delete, add top].
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_more) {
            val menu = ArrayList<Menu>()

            // For enum constants, identity comparison gives the same result as equality.
            if (memberRole === MemberRole.OWNER) {
                menu
                    .add(Menu(getString(R.string.post_edit), R.drawable.btn_edit_selector))
            }

            menu.add(Menu(getString(R.string.post_delete), R.drawable.btn_delete_selector))

            val postStatus = binding.viewmodel?.post?.value?.postStatus
            if ("COMPLETE" == postStatus && isOwnerOrManager) {
                val isMainNotice = binding.viewmodel?.post?.value?.isTop
                if (isMainNotice == true) {
                    menu.add(Menu(getString(R.string.post_remove_top), R.drawable.ico_noti_n))
                } else {
                    menu.add(Menu(getString(R.string.post_add_top), R.drawable.ico_noti_n))
                }
            }

            val menuPopup = MenuPopup(this)
            menuPopup.setItems(menu)
            menuPopup.setItemClickListener(object : OnListDialogItemClickListener {
                override fun onItemClick(position: Int) {
                    // Items are matched by their label text rather than by position, because the
                    // entries present vary from one tap to the next.
                    val selectedMenu = menu[position].text
                    if (selectedMenu == getString(R.string.post_add_top)) {
                        showAlertPostPin(true)
                    } else if (selectedMenu == getString(R.string.post_remove_top)) {
                        showAlertPostPin(false)
                    } else if (selectedMenu == getString(R.string.post_delete) ) {
                        deleteBoard()
                    } else if (selectedMenu == getString(R.string.post_edit)) {
                        goWriteActivity()
                    }
                }
            })
            // The popup is anchored to the menu_more view, and the superclass is still called for
            // every item.
            menuPopup.showAsDropDown(findViewById(R.id.menu_more))
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * 삭제 dialog 출력.
     */
    fun deleteBoard() {
        // Confirming marks postDto as deleted, turns push off and sends it through fetchUpdate. If
        // postDto or its currentId is null, confirming does nothing. The isUpdated observer then
        // broadcasts the delete and closes the screen.
        val dialog = TwoButtonDialog(this)
        dialog.setMessage(getString(R.string.delete_board))
        dialog.setPositiveButtonText(getString(R.string.yes))
        dialog.setPositiveButtonAction {
            postDto?.let { dto ->
                dto.del = true
                dto.isPushUsed = false
                dto.currentId?.let {
                    binding.viewmodel?.fetchUpdate(it, dto)
                }
            }
        }
        dialog.setNegativeButtonText(getString(R.string.no))
        dialog.setNegativeButtonAction {}
        dialog.show()
    }


    /**
     * Dispatches taps by view id; ids not listed here are ignored.
     */
    fun onClicked(view: View) {

        when (view.id) {
            R.id.btn_homework -> {

                // Teachers go to the submission status. Others open their submitted work when a
                // work URI is known, or otherwise the submit screen. A null classUserType takes
                // the non-teacher branch.
                if (UserType.TEACHER == classUserType) {
                    goHomeworkStatusActivity()
                } else {

                    if (postHomeworkUserUri != null) {
                        getHomeworkSubmitDetailActivity()
                    } else {
                        goHomeworkSubmitActivity()
                    }
                }
            }

            R.id.tv_like_count -> {
                if (null != postUri) {
                    val intent = LikeUsersActivity.createIntent(
                            view.context,
                            postUri!!,
                            PostType.HOMEWORK.name
                    )
                    startActivity(intent)
                }
            }

            R.id.btn_scrap -> {
                if(postUri != null && MyInfo.getInstance().userHref != null) {
                    // Taps are ignored while isScrap is still null, that is, before the base class
                    // has reported the scrap state.
                    val isScrap = binding.isScrap
                    if (isScrap != null) {
                        if (isScrap == false) {
                            binding.viewmodel?.fetchScrap(postUri!!, MyInfo.getInstance().userHref!!)
                        } else {
                            binding.viewmodel?.fetchUnscrap(postUri!!, MyInfo.getInstance().userHref!!)
                        }
                    }
                }
            }
            R.id.btn_like -> {
                if(postUri != null && MyInfo.getInstance().userHref != null) {
                    val isLike = binding.isLike
                    if (isLike != null) {
                        // Disabling the button stops repeated requests; only onLike in initViews
                        // enables it again.
                        view.isEnabled = false
                        if (isLike == false) {
                            binding.viewmodel?.fetchLike(postUri!!, MyInfo.getInstance().userHref!!)
                        } else {
                            binding.viewmodel?.fetchUnlike(postUri!!, MyInfo.getInstance().userHref!!)
                        }
                    }
                }
            }
            R.id.btn_emoticon -> {
                // Returns early until sticker packs are loaded; they are first requested in
                // onGlobalLayout.
                binding.stickerContainer.stickerProvider?.stickerPacks ?: return
                /**
                 * 이모지 패킹이 노출 중이면 키보드를 노출하고, 아니면 이모지 패킹을 노출
                 */
                if (binding.stickerContainer.isShowing) {
                    binding.etReply.showKeyboard()
                } else {
                    binding.stickerContainer.show(binding.etReply)
                }
            }
            R.id.btn_secret -> {
                performSecretReplyMode(view)
            }
            R.id.btn_reply_attach -> {
                showFileSelectDialog()
            }
            R.id.btn_reg_reply -> {
                // The keyboard and sticker panel are closed and focus is moved off the reply field
                // before regReply sends the reply.
                binding.etReply.hideKeyboard()
                binding.root.requestFocus()
                if (binding.stickerContainer.isShowing) {
                    binding.stickerContainer.hide()
                }
                regReply()
            }
            // Both remove buttons clear the same pending reply attachment.
            R.id.btn_reply_attach_image_del, R.id.btn_reply_attach_file_del -> {
                deleteReplyAttachFile()
            }
            R.id.btn_del_reply_receiver -> {
                removeReReplyReceiver()
            }
        }
    }

    /**
     * Passes the same three extras as goHomeworkSubmitActivity, here with the known work URI.
     */
    private fun getHomeworkSubmitDetailActivity() {
        val intent = Intent(this, HomeworkSubmitDetailActivity::class.java)
        intent.putExtra("postUri", postUri)
        intent.putExtra("homeworkUserUri", postHomeworkUserUri)
        intent.putExtra("classUri", postDto?.parentUri)
        startActivity(intent)
    }

    private val broadcastReceiver = object : BroadcastReceiver() {
        // An update broadcast re-reads the post only when its "postUri" extra matches this
        // screen's post, but it resets translation in every case.
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null) {
                when (intent.action) {
                    "com.evvotec.app.hiclass.android.INTENT_ACTION_UPDATE_POST" -> {
                        intent.getStringExtra("postUri")?.let { updatedUri ->
                            if (updatedUri == this@HomeworkDetailActivity.postUri) {
                                binding.viewmodel?.fetchRead(updatedUri)
                            }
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

    /**
     * 과제 제출자 현황
     */
    private fun goHomeworkStatusActivity() {
        // Nothing opens unless postUri and the class parentUri are both set. Board flags that are
        // missing default to false.
        if (postUri != null && postDto?.parentUri != null) {
            val isWriteParents = postDto?.board?.isWriteParents ?: false
            val isWriteStudent = postDto?.board?.isWriteStudent ?: false
            startActivity(
                HomeworkStatusActivity.createIntent(
                    this,
                    postUri!!, postDto?.parentUri!!, isWriteParents, isWriteStudent
                )
            )
        }
    }

    /**
     * 과제 제출 하기
     */
    private fun goHomeworkSubmitActivity() {
        // When reached from onClicked, postHomeworkUserUri is null here, so the submit screen
        // receives a null work URI.
        val intent = Intent(this, HomeworkSubmitActivity::class.java)
        intent.putExtra("postUri", postUri)
        intent.putExtra("homeworkUserUri", postHomeworkUserUri)
        intent.putExtra("classUri", postDto?.parentUri)
        startActivity(intent)
    }

    /**
     * Opens the editor with the post under "link". The class URI and class name are added only
     * when they are non-null.
     */
    fun goWriteActivity() {
        val intent = Intent(this, HomeworkWriteActivity::class.java)
        intent.putExtra("link", postUri)
        postDto?.parentUri?.let {
            intent.putExtra("classUri", it)
        }
        postDto?.parent?.className?.let {
            intent.putExtra("className", it)
        }
        this.startActivity(intent)
    }
}
