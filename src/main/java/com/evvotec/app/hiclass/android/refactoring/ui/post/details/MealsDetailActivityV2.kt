/*
 * Shows a school meal post by filling in the hooks of BaseDetailActivityV2: the overrides hand the
 * base its layout, scroll view, banner, toolbar and loading views, and return null for the title
 * and web views. initViews wires the file list, the header name tap, the allergy settings button
 * and an app-widget refresh. initViewModel watches the loaded post and asks the view model for the
 * next meal when the post is today's. The toolbar share item, shown only to teachers, turns the
 * post into a chat share model and opens member selection.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.post.details

import android.content.Intent
import android.text.format.DateUtils
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityMealsDetailV2Binding
import com.evvotec.app.hiclass.android.net.HICLASS_API_DOMAIN
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.refactoring.ext.contentRemoveHtmlTag
import com.evvotec.app.hiclass.android.refactoring.model.ChatShareModel
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.RollingBannerView
import com.evvotec.app.hiclass.android.refactoring.ui.common.share.ShareSelectMemberActivity
import com.evvotec.app.hiclass.android.refactoring.ui.school.meal.AllergySettingsActivity
import com.evvotec.app.hiclass.android.ui.clazz.detail.ClassDetailActivity
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.common.activity.BaseDetailActivityV2
import com.evvotec.app.hiclass.android.ui.main.MainClassFragment
import kotlinx.coroutines.launch

class MealsDetailActivityV2 : BaseDetailActivityV2<ActivityMealsDetailV2Binding>() {

    /**
     * Set from the intent in initViews; when true, tapping the header name does nothing.
     */
    private var isFromSchoolPage = false

    override val layoutId get() = R.layout.activity_meals_detail_v2

    override val parentScrollView: NestedScrollView
        get() = binding.svScroller

    override val rollingBannerView: RollingBannerView
        get() = binding.viewRollingBanner

    override fun getToolbarView() = toolbarViewLazy
    override fun getToolbarTitleView() = toolbarTitleViewLazy
    override fun getLoadingView() = loadingViewLazy

    private val toolbarViewLazy: Toolbar by lazy { binding.toolbar.toolbar }

    private val toolbarTitleViewLazy: TextView? by lazy { binding.toolbar.toolbarTitle }

    override val titleView: TextView?
        get() = null

    private val loadingViewLazy: View? by lazy { binding.layoutLoading.loading }

    override val webViewDetail: WebView?
        get() = null

    override fun initToolbarText(title: String?) {
        // Only teachers get the share menu; in both branches a null title falls back to the MEAL
        // display name.
        if (MyInfo.getInstance().isTeacher()) initToolbar(
            R.menu.menu_share,
            title = title ?: PostType.MEAL.displayName()
        )
        else initToolbar(title = title ?: PostType.MEAL.displayName())
    }

    override val postType: PostType
        get() = PostType.MEAL

    override fun onDeletePostFromToolbarMenu() {
        // do nothing
    }

    override fun onEditPostFromToolbarMenu() {
        // do nothing
    }

    override fun initViews() {
        super.initViews()

        binding.setOnDownloadClicked(initDownloadListener())
        // 다운로드 목록 초기화
        binding.rvFiles.layoutManager = LinearLayoutManager(this)

        // Action view
        binding.actionView.run {
            // The action view is registered as a lifecycle observer so it gets this activity's
            // lifecycle events.
            lifecycle.addObserver(this)
        }

        isFromSchoolPage = intent.getBooleanExtra("extra_from_school_page", false)
        binding.vHeader.setOnPostDetailHeaderListener(object :
            PostDetailHeaderView.OnPostDetailHeaderListener {
            override fun onUserNameClickListener() {
                if (!isFromSchoolPage) {
                    // The post's parentUri is sent as the info URL with detail type "SCHOOL"; if
                    // the post or parentUri is null, nothing opens.
                    binding.postViewModel?.post?.value?.parentUri?.let {
                        val intent = Intent(this@MealsDetailActivityV2, ClassDetailActivity::class.java)
                        intent.putExtra(MainClassFragment.EXTRA_DETAIL_TYPE, "SCHOOL")
                        intent.putExtra(MainClassFragment.EXTRA_INFO_URL, it)
                        startActivityForResult(intent, MainClassFragment.REQUEST_SEARCH)
                    }
                }
            }
        })

        binding.btnAllergySettings.setOnClickListener {
            startActivity(AllergySettingsActivity.create(this))
        }

        // 앱 위젯으로 부터 진입한 경우
        lifecycleScope.launch {
            // withStarted waits until the activity is at least STARTED before the block runs.
            withStarted {
                // getIntExtra returns 0 when the extra is absent, so 0 means the screen was not
                // opened from a widget and no refresh or analytics event is sent.
                val widgetId = intent.getIntExtra("appWidgetId", 0)
                if (widgetId != 0) {
                    BroadcastManager.sendRefreshMealAppWidget(widgetId)
                    AppMain.getInstance().analyticsEvent("급식_위젯", "급식 상세 화면")
                }
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()

        postViewModel.post.observe(this@MealsDetailActivityV2) {
            // A null posted time becomes 0L, which is not today, so undeleted posts without a
            // timestamp never trigger a fetch.
            if (it.del == false && DateUtils.isToday(it.posted ?: 0L)) {
                it.parent?.currentId?.let { currentId ->
                    if ((it.posted ?: 0L) > 0L) {
                        // The school URL is built from the parent's currentId; for an id of 42 it
                        // ends in "/schools/42".
                        binding.postViewModel?.fetchNextMeal(it.posted!!, "$HICLASS_API_DOMAIN/schools/$currentId")
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the screen event is sent again each time the activity returns to
        // the foreground.
        sendScreenEvent("급식", "급식 상세 화면", PostType.MEAL)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.menu_share -> {
                // Inside apply, currentId, parentId and the other names are the post's own fields;
                // if any required one is null, the handler returns true and the tap is consumed
                // without sharing.
                postViewModel.post.value?.apply {
                    val model =
                        ChatShareModel.SchoolPostModel(
                            ChatShareModel.ShareType.MEAL,
                            currentId ?: return true,
                            parentId ?: return true,
                            postTitle ?: return true,
                            postContent?.contentRemoveHtmlTag(this@MealsDetailActivityV2) ?: return true,
                            shareThumbnail ?: "",
                            parent?.schoolName ?: return true
                        )


                    startActivity(this@MealsDetailActivityV2.let {
                        ShareSelectMemberActivity.create(
                            it,
                            model,
                            true
                        )
                    })
                    return true
                }
            }
        }
        // Other items, and the share item when no post is loaded yet, fall through to the base
        // handling.
        return super.onOptionsItemSelected(item)
    }
}
