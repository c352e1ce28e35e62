/*
 * Shows one schedule post in a read-only detail screen, filling in the view hooks that the shared
 * post-detail base class asks for. On creation it binds the layout, reads the post type from the
 * launching intent and registers a local broadcast receiver. After the first layout pass it asks
 * the view model for the post. The post observer then decides whether to close the screen, sets
 * the title and works out the user's role. That role controls the overflow menu, whose edit and
 * delete actions either open the schedule editor or mark the post deleted through the view model,
 * after which the screen broadcasts the deletion and finishes.
 */
package com.evvotec.app.hiclass.android.ui.schedule

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityScheduleDetailBinding
import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.common.Menu
import com.evvotec.app.hiclass.android.ui.common.MenuPopup
import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.evvotec.app.hiclass.android.ui.common.post.BasePostDetailActivity
import com.evvotec.app.hiclass.android.ui.common.sticker.StickerKeyboardView
import com.evvotec.app.hiclass.android.ui.main.PostViewModel

class ScheduleDetailActivity : BasePostDetailActivity() {

    private lateinit var binding: ActivityScheduleDetailBinding
    var postType: PostType? = null
    private val TAG: String by lazy { "ScheduleDetailActivity" }
    @get:JvmName("lazyToolbarView")
    private val toolbarView: Toolbar by lazy { binding.toolbar.toolbar }
    @get:JvmName("lazyToolbarTitleView")
    private val toolbarTitleView: TextView by lazy { binding.toolbar.toolbarTitle }
    @get:JvmName("lazyStickerContainer")
    private val stickerContainer: StickerKeyboardView? by lazy { null }
    private val loadingView by lazy { binding.layoutLoading.loading }
    /**
     * Starts as MEMBER and is only raised to OWNER or MANAGER by the post observer; the overflow
     * menu reads it to decide which actions to offer.
     */
    private var memberRole = MemberRole.MEMBER

    /**
     * Refetches the shown post when another screen reports an update, so the detail stays current
     * without being reopened.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) {
                return
            }

            if ("com.evvotec.app.hiclass.android.INTENT_ACTION_UPDATE_POST" == intent.action) {
                val postUri = intent.getStringExtra("postUri")
                // Update broadcasts for other posts are ignored; a missing extra also never
                // matches.
                if (postUri != null && postUri == this@ScheduleDetailActivity.postUri) {
                    binding.viewmodel?.fetchRead(postUri)
                }
            }

        }
    }

    override fun getScrollView(): NestedScrollView {
        return binding.svScroller
    }

    override fun getViewModel(): PostViewModel? {
        return binding.viewmodel
    }

    override fun getToolbarView(): Toolbar {
        return toolbarView
    }

    override fun getToolbarTitleView(): TextView {
        return toolbarTitleView
    }

    override fun getStickerContainer(): StickerKeyboardView? {
        return stickerContainer
    }

    override fun getLoadingView(): View {
        return loadingView
    }

    /**
     * This screen has no reply, file, attachment or banner views, so these hooks all return null.
     */
    override fun getReplyEditTextView(): Nothing? {
        return null
    }

    override fun getRegReplyButton(): Nothing? {
        return null
    }

    override fun getSecretReplyButton(): Nothing? {
        return null
    }

    override fun getReReplyReceiverView(): Nothing? {
        return null
    }

    override fun getReplyAttachButton(): Nothing? {
        return null
    }

    override fun getReplyAttachImageContainer(): Nothing? {
        return null
    }

    override fun getReReplyReceiverContainer(): Nothing? {
        return null
    }

    override fun getReplyAttachImageView(): Nothing? {
        return null
    }

    override fun getReplyRecyclerView(): Nothing? {
        return null
    }

    override fun getFileRecyclerView(): Nothing? {
        return null
    }

    override fun getBannerView(): Nothing? {
        return null
    }

    override fun getReplyAttachFileContainer(): Nothing? {
        return null
    }

    override fun getReplyAttachFileNameView(): Nothing? {
        return null
    }


    /**
     * The view model must be set on the binding before initViewModel runs, because every observer
     * hangs off binding.viewmodel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_schedule_detail)
        binding.viewmodel = ViewModelProvider(this).get(PostViewModel::class.java)

        binding.lifecycleOwner = this
        intent?.let {
            it.getStringExtra("postType")?.let {
                // Sets an early toolbar title from the intent; the post observer later overwrites
                // postType from the fetched data.
                postType = PostType.valueOf(it)
            }
        }

        postType?.let {
            initToolbar(it.displayName())
        }
        initViewModel()
        // Registered here and unregistered in onDestroy, so update broadcasts reach only a live
        // instance.
        val filter = IntentFilter()
        filter.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_UPDATE_POST")
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, filter)

        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener at once makes the fetch run a single time, after the first
                // layout rather than on every relayout.
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                postUri?.let {
                    binding.viewmodel?.fetchRead(it)
                }
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // Logs a screen-view analytics event with two fixed labels each time the screen becomes
        // visible.
        AppMain.instance.analyticsEvent("일정", "일정 상세 화면")
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so the receiver cannot touch the binding of a
        // destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
        super.onDestroy()
    }

    override fun initViewModel() {
        super.initViewModel()
        binding.viewmodel?.let {
            it.post.observe(this) { result ->
                if ("CALENDAR_CLASS" == result.postType) {
                    // For class calendar posts, a class the user does not belong to ends the
                    // screen after a message; a null parent id is checked as an empty string.
                    if (!ClassViewModel.hasMyClass(result.parent?.currentId ?: "")) {
                        showMessagePopup(
                            getString(R.string.no_subscribe_class),
                            getString(R.string.confirm),
                            null,
                            {
                                finish()
                            }
                        )
                        // Returning stops the title and role logic from running for a screen that
                        // is about to close.
                        return@observe
                    }
                }

                if (result.del == true) {
                    showMessagePopup(
                        getString(R.string.deleted_post),
                        getString(R.string.confirm),
                        null,
                        {
                            finish()
                        }
                    )
                    return@observe
                }
                // An unknown or null type string becomes NONE instead of throwing, and NONE leaves
                // the title unchanged.
                postType = try {
                    PostType.valueOf(result.postType ?: "")
                } catch (e: IllegalArgumentException) {
                    PostType.NONE
                }
                postType?.let { type ->
                    if (type != PostType.NONE) {
                        title = type.displayName()
                    }
                }

                result.parentUri?.let { currentId ->
                    if (PostType.CALENDAR_CLASS == postType) {
                        if (ClassViewModel.isClassState(currentId)) {
                            // The user who created the post is the owner, matched against the
                            // signed-in user's uuid.
                            result.insertedUser?.currentId?.let { currentId ->
                                if (currentId == MyInfo.instance.uuid) {
                                    memberRole = MemberRole.OWNER
                                }
                            }

                            // Manager status is only checked when the user is not already the
                            // owner, so OWNER is never downgraded.
                            if (memberRole == MemberRole.MEMBER) {
                                result.parentUri?.let { currentId ->
                                    if (ClassViewModel.isManageClass(currentId))
                                        memberRole = MemberRole.MANAGER
                                }
                            }

                            result.parent?.classStatus?.let {
                                // The more button appears only when the class is ACTIVATE and the
                                // role is OWNER or MANAGER; invalidateOptionsMenu makes the
                                // toolbar rebuild its menu with it.
                                if ("ACTIVATE" == it && (memberRole == MemberRole.OWNER || memberRole == MemberRole.MANAGER)) {
                                    isMoreButton = true
                                    invalidateOptionsMenu()
                                }

                            }
                        }
                    }
                }

            }

            // isUpdated turns true after the delete update sent by deleteSchedule; other screens
            // are then told the post is gone and this one closes.
            it.isUpdated.observe(this) {
                if (it == true) {
                    postUri?.let {
                        BroadcastManager.sendDelPost(
                            this@ScheduleDetailActivity.postType,
                            it
                        )
                        finish()
                    }
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_more -> {
                // The item order depends on the role. An owner sees edit at position 0 and delete
                // at 1; a manager sees only delete, at position 0.
                val list = ArrayList<Menu>()

                if (memberRole == MemberRole.OWNER) {
                    list.add(Menu(getString(R.string.post_edit), R.drawable.btn_edit_selector))

                }
                list.add(Menu(getString(R.string.post_delete), R.drawable.btn_delete_selector))

                MenuPopup(this).apply {
                    setItems(list)
                    setItemClickListener(object : OnListDialogItemClickListener {
                        override fun onItemClick(position: Int) {
                            when (position) {
                                0 -> {
                                    // Position 0 means edit for an owner and delete for anyone
                                    // else, which matches the list built above.
                                    if (memberRole == MemberRole.OWNER) {
                                        goWriteActivity()
                                    } else {
                                        deleteSchedule()
                                    }
                                }
                                1 -> {
                                    deleteSchedule()
                                }
                            }
                        }
                    })
                }.showAsDropDown(findViewById(R.id.menu_more))
            }
        }
        // The base class still receives every item, including menu_more, after the popup is shown.
        return super.onOptionsItemSelected(item)
    }

    private fun deleteSchedule() {
        TwoButtonDialog(this).apply {
            setMessage(getString(R.string.delete_schedule))
            setPositiveButtonText(getString(R.string.yes))
            setPositiveButtonAction {
                // Deletes by sending the loaded post back with del set to true and push turned
                // off, so removing the post sends no notification. Nothing happens if the post or
                // its id is not loaded yet.
                postDto?.also {
                    it.del = true
                    it.pushUsed = false
                    it.currentId?.let { currentId ->
                        binding.viewmodel?.fetchUpdate(currentId, it)
                    }
                }
            }
            setNegativeButtonText(getString(R.string.no))
            // Choosing no only closes the dialog.
            setNegativeButtonAction { }
        }.show()
    }

    private fun goWriteActivity() {
        // The editor gets the post link plus the class uri and name when the loaded post has them;
        // missing values are simply left out of the intent.
        val intent = Intent(this@ScheduleDetailActivity, ScheduleWriteActivity::class.java)
        intent.putExtra("link", postUri)
        postDto?.parentUri?.let {
            intent.putExtra("classUri", it)
        }
        postDto?.parent?.className?.let {
            intent.putExtra("className", it)
        }
        startActivity(intent)
    }
}
