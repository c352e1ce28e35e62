/*
 * Shows a school notice in detail on top of BaseDetailActivityV2. This class supplies the concrete
 * views through property and getter overrides and fixes the post type to NOTICE. It loads the
 * notice body into a WebView from the API, sending the stored token as a bearer header. Tapping
 * the author name in the header opens the school's class detail page. A toolbar menu shown only to
 * teachers lets the notice be shared with chat members.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.post.details

import android.content.Intent
import android.view.MenuItem
import android.webkit.WebView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivitySchoolNoticeDetailV2Binding
import com.evvotec.app.hiclass.android.net.HICLASS_API_DOMAIN
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.refactoring.ext.contentRemoveHtmlTag
import com.evvotec.app.hiclass.android.refactoring.model.ChatShareModel
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.RollingBannerView
import com.evvotec.app.hiclass.android.refactoring.ui.common.share.ShareSelectMemberActivity
import com.evvotec.app.hiclass.android.ui.clazz.detail.ClassDetailActivity
import com.evvotec.app.hiclass.android.ui.common.activity.BaseDetailActivityV2
import com.evvotec.app.hiclass.android.ui.main.MainClassFragment

class SchoolNoticeDetailActivityV2 : BaseDetailActivityV2<ActivitySchoolNoticeDetailV2Binding>() {

    override val layoutId: Int = R.layout.activity_school_notice_detail_v2

    /**
     * These are lazy so binding is not touched when the activity object is constructed, only on
     * first use.
     */
    private val toolbarViewLazy by lazy { binding.toolbar.toolbar }
    private val toolbarTitleViewLazy by lazy { binding.toolbar.toolbarTitle }
    private val loadingViewLazy by lazy { binding.layoutLoading.loading }

    private var isFromSchoolPage: Boolean = false

    override val webViewDetail: WebView get() {
        return binding.wvContents
    }

    override val titleView: TextView? get() {
        // Returning null means this screen gives the base class no separate title view.
        return null
    }

    override val postType: PostType get() {
        return PostType.NOTICE
    }

    override val parentScrollView: NestedScrollView get() {
        return binding.svScroller
    }

    override val rollingBannerView: RollingBannerView get() {
        return binding.viewRollingBanner
    }

    override fun getToolbarView() = toolbarViewLazy

    override fun getToolbarTitleView() = toolbarTitleViewLazy

    override fun getLoadingView() = loadingViewLazy

    override fun initToolbarText(title: String?) {
        // For a non-teacher with a null title, the toolbar shows the NOTICE display name and has
        // no share menu.
        if (MyInfo.getInstance().isTeacher()) {
            initToolbar(R.menu.menu_share, title ?: PostType.NOTICE.displayName())
        } else {
            initToolbar(title ?: PostType.NOTICE.displayName())
        }
    }

    override fun initViews() {
        super.initViews()

        binding.onDownloadClicked = initDownloadListener()
        binding.rvFiles.layoutManager = LinearLayoutManager(this)

        // Registering the action view lets it receive this activity's lifecycle events.
        lifecycle.addObserver(binding.actionView)

        isFromSchoolPage = intent.getBooleanExtra("extra_from_school_page", false)
        binding.vHeader.setOnPostDetailHeaderListener(object : PostDetailHeaderView.OnPostDetailHeaderListener {
            override fun onUserNameClickListener() {
                // The name click does nothing when the screen was opened from a school page. It
                // also does nothing until a post with a parentUri has loaded.
                if (isFromSchoolPage) return

                val parentUrl = binding.postViewModel?.post?.value?.parentUri ?: return
                val intent = Intent(this@SchoolNoticeDetailActivityV2, ClassDetailActivity::class.java)
                intent.putExtra(MainClassFragment.EXTRA_DETAIL_TYPE, "SCHOOL")
                intent.putExtra(MainClassFragment.EXTRA_INFO_URL, parentUrl)
                startActivityForResult(intent, MainClassFragment.REQUEST_SEARCH)
            }

        })
    }

    override fun loadWebView(uuid: String) {
        val map = HashMap<String, String>()
        // Without a stored token, the page is requested with no Authorization header at all.
        AppMain.prefs.idToken?.let {
            map["Authorization"] = "Bearer $it"
        }
        binding.wvContents.loadUrl("${HICLASS_API_DOMAIN}/v2/posts/$uuid/nohtml", map)
    }

    override fun onStart() {
        super.onStart()

        // This runs on every onStart, so returning to the screen sends the screen event again.
        sendScreenEvent(
            "학교공지",
            "학교공지 상세 화면",
            PostType.NOTICE
        )
    }

    override fun onDeletePostFromToolbarMenu() {

    }

    override fun onEditPostFromToolbarMenu() {

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }

            R.id.menu_share -> {
                // If the post has not loaded, the block is skipped and the item falls through to
                // super. Each "?: return true" inside the argument list exits
                // onOptionsItemSelected. A missing current id, parent id, title or school name
                // therefore consumes the tap without sharing. Only a missing thumbnail is
                // replaced, with an empty string.
                postViewModel.post.value?.let { model ->
                    val data = ChatShareModel.SchoolPostModel(
                        ChatShareModel.ShareType.NOTICE,
                        model.currentId ?: return true,
                        model.parentId ?: return true,
                        model.postTitle ?: return true,
                        model.postContent.contentRemoveHtmlTag(this),
                        model.shareThumbnail ?: "",
                        model.parent?.schoolName ?: return true,
                    )
                    startActivity(
                        ShareSelectMemberActivity.create(
                            this,
                            data,
                            true
                        )
                    )
                    return true
                }
            }
        }
        // Home also reaches this line after onBackPressed, because its branch does not return.
        return super.onOptionsItemSelected(item)
    }
}
