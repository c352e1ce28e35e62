package com.evvotec.app.hiclass.android.ui.schoolnotice

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.WebSettings
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivitySchoolNoticeDetailBinding
import com.evvotec.app.hiclass.android.net.HICLASS_API_DOMAIN
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.refactoring.ext.contentRemoveHtmlTag
import com.evvotec.app.hiclass.android.refactoring.model.ChatShareModel
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.RollingBannerView
import com.evvotec.app.hiclass.android.refactoring.ui.common.share.ShareSelectMemberActivity
import com.evvotec.app.hiclass.android.ui.hideKeyboard
import com.evvotec.app.hiclass.android.ui.setWebViewDirectorySuffix
import com.evvotec.app.hiclass.android.ui.clazz.detail.ClassDetailActivity
import com.evvotec.app.hiclass.android.ui.common.UntouchableFrameLayout
import com.evvotec.app.hiclass.android.ui.common.post.BasePostDetailActivity
import com.evvotec.app.hiclass.android.ui.common.post.OnPostDetailListener
import com.evvotec.app.hiclass.android.ui.common.sticker.StickerKeyboardView
import com.evvotec.app.hiclass.android.ui.main.MainClassFragment
import com.evvotec.app.hiclass.android.ui.main.PostViewModel

/**
 * [학교공지] 데이터 상세 액티비티
 */
class SchoolNoticeDetailActivity : BasePostDetailActivity() {

    /**
     * This is assigned in onCreate. The getters and lazy views below read it, so they must not be
     * used before onCreate has run.
     */
    private lateinit var binding: ActivitySchoolNoticeDetailBinding // 데이터 바인딩

    /*
     * 멤버 변수 영역
     */
    private var isFromSchoolPage = false // 학교 공지페이지에서 진입 여부

    /*
     * 추상 메소드 구현 영역
     */
    override fun getScrollView(): NestedScrollView = binding.svScroller

    override fun getFileRecyclerView(): RecyclerView = binding.rvFiles

    override fun getReplyRecyclerView(): RecyclerView = binding.rvReply

    override fun getReplyEditTextView(): EditText = binding.etReply

    override fun getRegReplyButton(): Button = binding.btnRegReply

    /**
     * This screen supplies no reply attachment, secret reply, sticker or banner views, so these
     * getters return null.
     */
    override fun getReplyAttachButton(): Nothing? = null

    override fun getSecretReplyButton(): Nothing? = null

    override fun getReplyAttachFileContainer(): Nothing? = null

    override fun getReplyAttachFileNameView(): Nothing? = null

    override fun getReplyAttachImageContainer(): Nothing? = null

    override fun getReplyAttachImageView(): Nothing? = null

    override fun getReReplyReceiverContainer(): LinearLayout = binding.replyReceiverContainer

    override fun getReReplyReceiverView(): TextView = binding.tvReplyReceiver

    override fun getViewModel(): PostViewModel? = binding.viewmodel

    override fun getToolbarView(): Toolbar = toolbarView

    override fun getToolbarTitleView(): TextView = toolbarTitleView

    override fun getStickerContainer(): StickerKeyboardView? = stickerContainer

    override fun getLoadingView(): View = loadingView

    override fun getRollingBannerView(): RollingBannerView = binding.viewRollingBanner

    override fun getBannerView(): Nothing? = null

    /*
     * By Property
     */
    @get:JvmName("lazyToolbarView")
    private val toolbarView: Toolbar by lazy {
        binding.toolbar.toolbar
    }

    @get:JvmName("lazyToolbarTitleView")
    private val toolbarTitleView: TextView by lazy {
        binding.toolbar.toolbarTitle
    }

    /**
     * This is always null; the sticker keyboard is not used here.
     */
    @get:JvmName("lazyStickerContainer")
    private val stickerContainer: StickerKeyboardView? by lazy {
        null
    }

    private val loadingView: UntouchableFrameLayout by lazy {
        binding.layoutLoading.loading
    }

    /*
     * 라이프 사이클 영역
     */
    /**
     * 데이터 바인딩 바인드 및 초기화
     *
     * 1. Item View 바인드
     * 2. 데이터 뷰모델을 설정한다.
     * 3. 툴바를 초기화한다.
     * 4. 화면 뷰를 초기화한다.
     * 5. 데이터 뷰모델 초기화
     *
     * @param savedInstanceState Activity가 재생성 될 때 데이터를 전달하기 위한 번들 참조
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs before setContentView, so it comes before the layout holding the WebView is
        // inflated.
        this.setWebViewDirectorySuffix()

        // 1. Item View 바인드
        binding = DataBindingUtil.setContentView(this, R.layout.activity_school_notice_detail)

        // 플래그 정보 저장하기
        isFromSchoolPage = intent.getBooleanExtra("extra_from_school_page", false)

        // 2. 데이터 뷰모델 초기화
        binding.viewmodel = ViewModelProvider(this).get(PostViewModel::class.java)
        // The lifecycle owner lets LiveData-backed expressions in the layout refresh while this
        // activity is active.
        binding.lifecycleOwner = this

        // 3. 툴바를 초기화한다.
        if (MyInfo.instance.isTeacher()) {
            // Only teachers get the share menu; everyone else sees the title alone.
            initToolbar(R.menu.menu_share, PostType.NOTICE.displayName())
        } else {
            initToolbar(PostType.NOTICE.displayName())
        }

        // 4. 화면 뷰를 초기화한다.
        initViews()

        // 파일 데이터 세팅시 높이를 조정하지 못하도록 한다.
        binding.rvFiles.setHasFixedSize(true)

        // 5. 데이터 뷰모델 초기화
        initViewModel()

        // 해당 화면에 글로벌 레이아웃 리스너를 등록하여 화면이 완전히 그려졌을 경우에 읽음 처리한다.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            // The listener removes itself on its first layout pass, so the read request goes out
            // once per activity instance and not on every relayout.
            override fun onGlobalLayout() {
                // 바로 리스너를 해제한다.
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // 포스트 정보가 있을 경우에 읽음 처리 프로세스를 진행한다.
                val uri = postUri ?: return
                binding.viewmodel?.fetchRead(uri)
            }
        })
    }

    /**
     * 화면이 시작되기 직전에 호출된다.
     *
     * 1. GA 전송
     */
    override fun onStart() {
        // The screen event is sent on every start, including returns from other activities.
        super.onStart()

        // 1. GA 전송
        sendScreenEvent("학교공지", "학교공지 상세 화면", PostType.NOTICE)
    }

    /*
     * 추가 메소드 영역
     */

    /**
     * 화면뷰를 초기화한다.
     *
     * 1. 댓글 카운트 초기 값을 세팅한다.
     * 2. 웹뷰 캐쉬 옵션을 설정한다.
     * 3. 웹뷰 그외 나머지 설정 옵션 처리한다.
     * 4. 부모 콜백 처리한다.
     * 5. 다운로드 버튼 클릭 리스너 설정과 함께 동작을 처리한다.
     * 6. 학교명을 클릭하면 해당 학교로 매핑된 클래스 상세 화면으로 이동한다.
     */
    override fun initViews() {
        super.initViews()

        // 1. 댓글 카운트 초기 값을 세팅한다.
        binding.replyCount = 0

        // 2. 웹뷰 캐쉬 옵션을 설정한다.
        binding.wvContents.apply {
            // The cache and history are cleared, and with LOAD_NO_CACHE below, every load fetches
            // the notice content again.
            clearCache(true)
            clearHistory()
        }

        // 3. 웹뷰 그외 나머지 설정 옵션 처리한다.
        binding.wvContents.settings.apply {
            cacheMode = WebSettings.LOAD_NO_CACHE
            builtInZoomControls = false
            displayZoomControls = false
            javaScriptEnabled = true  // 자바스크립트 허용
            useWideViewPort = true  // wide viewPort 설정
            loadWithOverviewMode = true
            domStorageEnabled = true // Local Storage 사용
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        // 4. 부모 콜백 처리한다.
        setListener(object : OnPostDetailListener {
            override fun onReply(count: Int) {
                // The reply count starts at 0 in initViews and follows the parent's reply
                // callbacks afterwards.
                binding.replyCount = count
            }

            override fun onScrap(scrap: Boolean) {
                binding.isScrap = scrap
            }

            // Like changes are not shown on this screen.
            override fun onLike(count: Int, like: Boolean) {
            }
        })

        // 5. 다운로드 버튼 클릭 리스너 설정과 함께 동작을 처리한다.
        binding.onDownloadClicked = initDownloadListener()

        // 6. 학교명을 클릭하면 해당 학교로 매핑된 클래스 상세 화면으로 이동한다.
        binding.tvName.setOnClickListener {
            // Opening the school's class screen is skipped when this screen was entered from the
            // school page.
            if (isFromSchoolPage) {
                // 학교 공지에서 진입했을 때는 아무 동작 하지 않는다.
                return@setOnClickListener
            }

            // Without a loaded post or its parentUri, the tap does nothing.
            val parentUri = binding.viewmodel?.post?.value?.parentUri ?: return@setOnClickListener

            val intent = Intent(this, ClassDetailActivity::class.java).apply {
                putExtra(MainClassFragment.EXTRA_DETAIL_TYPE, "SCHOOL")
                putExtra(MainClassFragment.EXTRA_INFO_URL, parentUri)
            }

            // 클래스(학교)로 화면 전환
            startActivityForResult(intent, MainClassFragment.REQUEST_SEARCH)
        }
    }

    /**
     * 뷰모델 초기화
     *
     * 1. 부모 로직 뷰모델 초기화
     * 2. 뷰모델 변경 감지하여 처리한다.
     *      2.1 만일 게시물 삭제 상태(= isDel) 값이 true 인 경우에 안내 메세지를 출력한 후 화면종료 처리한다.
     *      2.2 웹뷰 접근 URI를 세팅한다.
     */
    override fun initViewModel() {

        // 1. 부모 로직 뷰모델 초기화
        super.initViewModel()

        // 2. 뷰모델 변경 감지하여 처리한다.
        binding.viewmodel?.post?.observe(this@SchoolNoticeDetailActivity, Observer { dto ->

            // 2.1 만일 게시물 삭제 상태(= isDel) 값이 true 인 경우에 안내 메세지를 출력한 후 화면종료 처리한다.
            if (dto.del ?: false) {
                // A deleted post shows the popup and closes the screen when it is confirmed. Its
                // content is never loaded into the WebView.
                showMessagePopup(msg = getString(R.string.deleted_post), runAction = {
                    finish()
                })
                return@Observer
            }

            // 2.2 웹뷰 HTML 파일 접근 URI를 세팅한다.
            loadWebView(dto.currentId ?: return@Observer)
        })
    }

    /**
     * 웹뷰 접근 URI를 세팅한다.
     *
     * 1. HTTP Header에 bearer token을 전달한다.
     * 2. 지정한 uuid와 일치하는 게시물을 웹뷰가 읽어 들일 수 있도록 URI를 웹뷰 엔진에 전달한다.
     *
     * @param uuid 게시물 식별 UUID
     */
    private fun loadWebView(uuid: String) {

        // 1. HTTP Header에 bearer token을 전달한다.
        val headers = hashMapOf<String, String>()
        // With no stored idToken, the request is still sent, just without an Authorization header.
        AppMain.prefs.idToken?.let {
            headers["Authorization"] = "Bearer $it"
        }

        // 2. 지정한 uuid와 일치하는 게시물을 웹뷰가 읽어 들일 수 있도록 URI를 웹뷰 엔진에 전달한다.
        binding.wvContents.loadUrl(HICLASS_API_DOMAIN + "/v2/posts/" + uuid + "/nohtml", headers)
    }

    /**
     * 옵션 메뉴 아이템 선택 이벤트 핸들러
     *
     * 1. 클릭된 옵션 메뉴 아이템이 [공유하기] 아이이템일 경우에 공유를 진행한다.
     *
     * @param item 선택된 옵션 메뉴 아이템 참조
     * @return 부모 클래스에서 전달한 참조 반환
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_share -> {
                // 1. 클릭된 옵션 메뉴 아이템이 [공유하기] 아이이템일 경우에 공유를 진행한다.
                postDto?.apply {
                    // If currentId, parentId, postTitle or subTitle is null, nothing is shared and
                    // control falls to the parent handler. A missing thumbnail does not block
                    // sharing.
                    val shareData = ChatShareModel.SchoolPostModel(
                        shareType = ChatShareModel.ShareType.NOTICE,
                        postId = currentId ?: return super.onOptionsItemSelected(item),
                        schoolId = parentId ?: return super.onOptionsItemSelected(item),
                        title = postTitle ?: return super.onOptionsItemSelected(item),
                        content = postContent.contentRemoveHtmlTag(this@SchoolNoticeDetailActivity),
                        thumbnail = shareThumbnail ?: "",
                        category = subTitle ?: return super.onOptionsItemSelected(item)
                    )

                    // 공유 대상을 선택하는 화면을 실행하는 Intent를 반환한다.
                    val stuPaIntent = ShareSelectMemberActivity.create(this@SchoolNoticeDetailActivity, shareData, true)

                    startActivity(stuPaIntent)
                }
            }
        }

        // The parent's result is returned even after the share screen has been started.
        return super.onOptionsItemSelected(item)
    }

    /*
     * 클릭 이벤트 핸들러 영역
     */

    /**
     * 버튼 클릭 이벤트 핸들러
     *
     * 1. 댓글 등록 버튼 클릭시에 댓글 등록 실행한다.
     * 2. 스크랩하기 버튼 클릭시에 스크랩/스크랩 취소 실행한다.
     * 3. 재댓글 대상 등록 해제한다.
     *
     * @param v 클릭된 뷰 정보
     */
    fun onClicked(v: View) {

        when (v.id) {
            R.id.btn_reg_reply -> {

                // 1. 댓글 등록 버튼 클릭시에 댓글 등록 실행한다.
                binding.etReply.hideKeyboard()
                // Focus moves to the root so the reply field no longer holds it after the keyboard
                // is hidden.
                binding.root.requestFocus()

                regReply()
            }
            R.id.btn_scrap -> {

                // 2. 스크랩하기 버튼 클릭시에 스크랩/스크랩 취소 실행한다.
                val uri = postUri ?: return
                val userHref = MyInfo.instance.userHref ?: return
                // Until onScrap has set isScrap, the click is ignored.
                val isScrap = binding.isScrap ?: return

                // This toggles against the currently shown state: unscrapped posts get a scrap
                // request, scrapped ones an unscrap request.
                if (!isScrap) {
                    binding.viewmodel?.fetchScrap(uri, userHref)
                } else {
                    binding.viewmodel?.fetchUnscrap(uri, userHref)
                }
            }
            R.id.btn_del_reply_receiver -> {

                // 3. 재댓글 대상 등록 해제한다.
                removeReReplyReceiver()
            }
        }
    }
}
