/*
 * Shows the detail screen for a home-letter post on top of BaseDetailActivityV2, which this class
 * feeds with its post type, bound views, toolbar setup and web loading. The post type comes once
 * from the launching intent. The body is loaded into a WebView from the API, with the stored ID
 * token sent when there is one. Teachers get a share menu that turns the loaded post into a share
 * model and opens member selection. The isFromSchoolPage flag is set in initViews and read later
 * by the header's name-click handler.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.post.details

import android.content.Intent
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityHomeLettersDetailV2Binding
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

class HomeLettersDetailActivityV2 : BaseDetailActivityV2<ActivityHomeLettersDetailV2Binding>() {

    /**
     * Resolved on first access, so the intent is read only when postType is first used. A missing
     * extra becomes "", and valueOf("") or any unknown name throws IllegalArgumentException, which
     * falls back to ALARM.
     */
    private val postTypeLazy = lazy {
        val postType = (intent.getStringExtra("extra.post.type") ?: "")
        try {
            PostType.valueOf(postType)
        } catch (e: IllegalArgumentException) {
            PostType.ALARM
        }
    }

    /**
     * These lazies cache the first lookup, so binding must already be inflated when the base class
     * first asks for these views.
     */
    private val toolbarViewLazy = lazy { binding.toolbar.toolbar }
    private val toolbarTitleViewLazy = lazy { binding.toolbar.toolbarTitle }
    private val loadingViewLazy = lazy { binding.layoutLoading.loading }


    override val postType get() = postTypeLazy.value

    override val webViewDetail: WebView get() = binding.wvContents
    override val parentScrollView: NestedScrollView get() = binding.svScroller
    override val rollingBannerView: RollingBannerView get() = binding.viewRollingBanner
    override val titleView: TextView? get() = null

    override fun getToolbarView(): Toolbar = toolbarViewLazy.value
    override fun getToolbarTitleView(): TextView = toolbarTitleViewLazy.value
    override fun getLoadingView(): View = loadingViewLazy.value

    /**
     * A null title falls back to the post type's display name. Only teachers get R.menu.menu_share
     * inflated, so the menu_share branch below can only be reached by them.
     */
    override fun initToolbarText(title: String?) {
        if (MyInfo.getInstance().isTeacher()) {
            // 교사는 공유버튼 표시
            initToolbar(R.menu.menu_share, title ?: postType.displayName)
        } else {
            initToolbar(title ?: postType.displayName)
        }
    }

    /**
     * Edit and delete from the toolbar do nothing on this screen.
     */
    override fun onEditPostFromToolbarMenu() = Unit

    override fun onDeletePostFromToolbarMenu() = Unit

    override val layoutId: Int get() = R.layout.activity_home_letters_detail_v2

    override fun initViews() {
        super.initViews()

        binding.onDownloadClicked = initDownloadListener()
        binding.rvFiles.layoutManager = LinearLayoutManager(this)
        lifecycle.addObserver(binding.actionView)

        // 학교 공지에서 보여지는 가정통신문인지 구분
        isFromSchoolPage = intent.getBooleanExtra("extra_from_school_page", false)

        // The flag is read at click time. When the post or its parentUri is still null, tapping
        // the name does nothing.
        binding.vHeader.setOnPostDetailHeaderListener(object :
            PostDetailHeaderView.OnPostDetailHeaderListener {
            override fun onUserNameClickListener() {
                if (!isFromSchoolPage) {
                    binding.postViewModel?.getPost()?.value?.parentUri?.let { parentUri ->
                        val intent = Intent(this@HomeLettersDetailActivityV2, ClassDetailActivity::class.java)
                        intent.putExtra(MainClassFragment.EXTRA_DETAIL_TYPE, "SCHOOL")
                        intent.putExtra(MainClassFragment.EXTRA_INFO_URL, parentUri)
                        startActivityForResult(intent, MainClassFragment.REQUEST_SEARCH)
                    }
                }
            }
        })
    }

    /**
     * When idToken is null, no Authorization header is added and the URL is still loaded.
     */
    override fun loadWebView(uuid: String) {
        val extraHeaders = hashMapOf<String, String>()
        AppMain.prefs.idToken?.let {
            extraHeaders.put("Authorization", "Bearer $it")
        }

        binding.wvContents.loadUrl("${HICLASS_API_DOMAIN}/v2/posts/${uuid}/nohtml", extraHeaders)
    }

    override fun onStart() {
        super.onStart()
        // Always reports ALARM, even when postType is ALARM_EDU_OFFICE.
        sendScreenEvent("가정통신문", "가정통신문 상세 화면", PostType.ALARM)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            // Sharing needs title, schoolName, currentId and parentId. If any is null, nothing is
            // started but the click is still consumed. A null thumbnail is sent as "". Only
            // ALARM_EDU_OFFICE keeps its own share type; every other post type shares as ALARM.
            R.id.menu_share -> {
                postViewModel.getPost().value?.let {
                    val shareType = when (postType) {
                        PostType.ALARM_EDU_OFFICE -> ChatShareModel.ShareType.ALARM_EDU_OFFICE
                        else -> ChatShareModel.ShareType.ALARM
                    }
                    it.postTitle?.let { title ->
                        val desc = it.postContent.contentRemoveHtmlTag(this)
                        it.parent?.schoolName?.let { schoolName ->
                            it.currentId?.let { currentId ->
                                val imageUrl = it.shareThumbnail ?: ""
                                val parentId = it.parentId ?: return true
                                val shareModel = ChatShareModel.SchoolPostModel(shareType, currentId, parentId, title, desc, imageUrl, schoolName)
                                startActivity(ShareSelectMemberActivity.create(this, shareModel, true))
                            }
                        }
                    }
                    // Reached whenever a post is loaded, whatever happened above. With no loaded
                    // post, control falls through to super.
                    return true
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Starts false and is set from the intent in initViews, before any header click can read it.
     */
    private var isFromSchoolPage = false
}
