/*
 * Shows the signed-in user's scrapped posts in a vertical list that loads more pages as it scrolls
 * and reloads on a swipe. requestScrapSearch asks mViewModel to fetch scraps for MyInfo's user
 * href. responseScrap observes the results, turns them into posts and feeds them to mAdapter.
 * Loading views are shown until a response arrives. A local broadcast receiver keeps the list in
 * step with changes made on other screens: it updates an item, removes an un-scrapped post, or
 * reloads everything. Taps on posts go through postListListener to like and scrap toggles,
 * sharing, homework screens and the read-confirmation screen.
 */
package com.evvotec.app.hiclass.android.ui.more

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityMoreScrapBinding
import com.evvotec.app.hiclass.android.net.HICLASS_API_DOMAIN
import com.evvotec.app.hiclass.android.net.HICLASS_WEB_DOMAIN
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.Linkz
import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.PostDto
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.net.model.PushTarget
import com.evvotec.app.hiclass.android.net.model.Self
import com.evvotec.app.hiclass.android.net.model.UserScrapDto
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.refactoring.ext.isClassType
import com.evvotec.app.hiclass.android.refactoring.ext.isSchoolType
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetClassSubscribeUseCase
import com.evvotec.app.hiclass.android.refactoring.ui.common.loading.LoadingStartClassPostListView
import com.evvotec.app.hiclass.android.refactoring.ui.post.ReadConfirmationActivity
import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewPostViewModel
import com.evvotec.app.hiclass.android.ui.BaseActivity
import com.evvotec.app.hiclass.android.ui.clazz.detail.EndlessRecyclerOnScrollListener
import com.evvotec.app.hiclass.android.ui.common.activity.LikeUsersActivity
import com.evvotec.app.hiclass.android.ui.common.post.OnPostListListener
import com.evvotec.app.hiclass.android.ui.common.post.PostListAdapter
import com.evvotec.app.hiclass.android.ui.common.post.ScrapViewModel
import com.evvotec.app.hiclass.android.ui.homework.HomeworkStatusActivity
import com.evvotec.app.hiclass.android.ui.homework.HomeworkSubmitActivity
import com.evvotec.app.hiclass.android.ui.homework.HomeworkSubmitDetailActivity
import com.evvotec.app.hiclass.android.ui.main.SearchViewModel
import com.evvotec.app.hiclass.android.ui.setOnSwipeListener
import com.evvotec.app.hiclass.android.utils.CommonUtils
import com.evvotec.app.hiclass.android.utils.DateUtils
import java.util.Locale
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as its own swipe refresh listener, so a pull on binding.swipeRefresh calls onRefresh. The
 * broadcast receiver also calls onRefresh to reload the whole list.
 */
class MoreScrapActivity : BaseActivity(),
    SwipeRefreshLayout.OnRefreshListener {

    private val TAG: String by lazy {
        MoreScrapActivity::class.java.simpleName
    }

    /**
     * The toolbar and title views come from the toolbar layout included in the binding, so they
     * can only be read after onCreate has set the content view.
     */
    override fun getToolbarView(): Toolbar = run {
        binding.toolbar.toolbar
    }
    override fun getToolbarTitleView(): TextView? = run {
        binding.toolbar.toolbarTitle
    }

    /**
     * Set first in onCreate; every view access in this class goes through it.
     */
    lateinit var binding: ActivityMoreScrapBinding
    private var isLoading = false

    lateinit var mViewModel: ScrapViewModel
    /**
     * Holds the displayed posts; onRefresh, settingScrapList and the receiver read and change its
     * item list directly and then notify it.
     */
    lateinit var mAdapter: PostListAdapter
    /**
     * Built in initView and handed to ScrapViewModel; its callback shows the bottom loader and
     * requests more scraps.
     */
    lateinit var endlessRecyclerOnScrollListener: EndlessRecyclerOnScrollListener

    private lateinit var viewModel: SearchViewModel
    internal val newPostViewModel: NewPostViewModel by viewModel()
    /**
     * Resolved lazily through Koin, so the lookup only happens on first use in checkCanReadUsers.
     */
    private val getClassSubscribeUseCase: GetClassSubscribeUseCase by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist and datalist must be set before initView, which reads
        // binding.rvList, swipeRefresh and rootView.
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_more_scrap)
        binding.datalist = this

        // initView creates mAdapter before initBroadcast registers the receiver that reads it, so
        // no broadcast can reach an uninitialised adapter.
        initView()
        initViewModel()
        initBroadcast()

    }

    override fun onBackPressed() {
        super.onBackPressed()

        // Called after super so this pair replaces the default closing transition: the screen
        // slides out to the right while the one below stays still.
        overridePendingTransition(
            R.anim.anim_no_change,
            R.anim.anim_slide_right_out
        )
    }

    private fun initView() {
        initToolbar(R.string.scrap)

        // The layout manager must be set here, because the endless scroll listener below casts
        // binding.rvList.layoutManager to LinearLayoutManager; without it the cast would throw.
        binding.rvList.setLayoutManager(LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        })

        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The !! makes a missing divider drawable throw at startup.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_card_list)!!)
        binding.rvList.addItemDecoration(dividerItemDecoration)

        // This lambda only handles clicks on the read-count view; other view ids do nothing here.
        // All other post actions arrive through postListListener.
        mAdapter = PostListAdapter { view, dto ->
            when (view.id) {
                R.id.ll_read_count -> {
                    checkCanReadUsers(dto)
                }
            }
        }
        mAdapter.setListener(postListListener)
        binding.rvList.setAdapter(mAdapter)

        // When scrolling nears the end, the callback shows the small bottom loader and fetches
        // again; responseScrap hides that loader once a response arrives.
        endlessRecyclerOnScrollListener =
            EndlessRecyclerOnScrollListener(binding.rvList.layoutManager as LinearLayoutManager) {
                showLoadDialog_2()
                requestScrapSearch()
            }

        binding.rvList.addOnScrollListener(endlessRecyclerOnScrollListener)

        binding.swipeRefresh.setOnRefreshListener(this)

        // ScrapViewModel is constructed directly with the scroll listener, so it has to come after
        // the listener exists.
        mViewModel =
            ScrapViewModel(
                endlessRecyclerOnScrollListener
            )
        setOnSwipeListener(binding.rvList)

        // A full-screen start overlay covers the list and swipe refresh is disabled until the
        // first response; responseScrap removes both.
        showStartLoading()

        // The first fetch starts before the observer is attached. Only the observer in
        // responseScrap ends the start overlay and the later loaders.
        requestScrapSearch()
        responseScrap()
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(SearchViewModel::class.java).apply {
            isLoading.observe(this@MoreScrapActivity) { isLoading ->
                this@MoreScrapActivity.isLoading = isLoading!!
            }
        }
    }

    /**
     * Handles the per-post actions the adapter forwards. Each handler needs certain fields on the
     * post; when any of them is null the action is skipped silently.
     */
    private val postListListener: OnPostListListener = object : OnPostListListener {

        override fun onClickLike(item: PostDto, view: View) {
            // Needs the current like state, the post link and the signed-in user's href; if any is
            // null nothing happens. The toggle runs in lifecycleScope, so it is cancelled if the
            // activity is destroyed.
            item.isLike?.let { isLike ->
                item._links?.post?.href?.let { uri ->
                    MyInfo.instance.userHref?.let { userUri ->
                        lifecycleScope.launch {
                            LikeToggle(
                                view,
                                isLike,
                                this@MoreScrapActivity,
                                uri,
                                userUri,
                                item = item
                            ).toggle()
                        }
                    }
                }
            }
        }

        override fun onClickLikeCount(item: PostDto) {
            // Opens the like-users screen only when both the post's current URI and its post type
            // are present.
            item.currentUri?.let { uri ->
                item.postType?.let { postType ->
                    startActivity(
                        LikeUsersActivity.createIntent(
                            this@MoreScrapActivity,
                            uri,
                            postType
                        )
                    )
                }
            }
        }

        override fun onClickScrap(item: PostDto) {
            // Uses the same null checks as onClickLike, without the view.
            item.isScrap?.let { isScrap ->
                item._links?.post?.href?.let { uri ->
                    MyInfo.instance.userHref?.let { userUri ->
                        lifecycleScope.launch {
                            ScrapToggle(
                                isScrap,
                                this@MoreScrapActivity,
                                uri,
                                userUri
                            ).toggle()
                        }
                    }
                }
            }
        }

        override fun onClickShare(item: PostDto) {
            // Shares a web link built from the post id through the system chooser. For example, id
            // 42 gives "$HICLASS_WEB_DOMAIN/share/42". A post without an id cannot be shared.
            item.currentId?.let { id ->
                val intent = Intent(Intent.ACTION_SEND).apply {
                    putExtra(Intent.EXTRA_TEXT, "$HICLASS_WEB_DOMAIN/share/$id")
                    type = "text/plain"
                }
                startActivity(Intent.createChooser(intent, null))
            }
        }

        override fun onClickDeletePin(dto: PostDto) {
            super.onClickDeletePin(dto)
        }

        override fun onClickHomeworkStatus(item: PostDto?) {
            super.onClickHomeworkStatus(item)

            // Needs the parent class URI. The post URI is rebuilt from currentId on the API
            // domain, and both submit flags default to false when the post has no board.
            item?.let {
                item.parentUri?.let { classUri ->
                    startActivity(
                        HomeworkStatusActivity.createIntent(
                            context = this@MoreScrapActivity,
                            postUri = "$HICLASS_API_DOMAIN/posts/${item.currentId}",
                            classUri = classUri,
                            homeworkParentSubmitUsed = item.board?.isWriteParents ?: false,
                            homeworkStudentSubmitUsed = item.board?.isWriteStudent ?: false
                        )
                    )
                }
            }
        }

        //과제 제출
        override fun onClickHomeworkSubmit(item: PostDto?) {
            super.onClickHomeworkSubmit(item)

            // The submit screen receives the post URI and class URI as string extras named
            // "postUri" and "classUri".
            item?.let {
                item.parentUri?.let { classUri ->
                    startActivity(
                        Intent(this@MoreScrapActivity, HomeworkSubmitActivity::class.java).also {
                            it.putExtra("postUri", "$HICLASS_API_DOMAIN/posts/${item.currentId}")
                            it.putExtra("classUri", classUri)
                        }
                    )
                }
            }
        }

        //과제 제출 현황
        override fun onClickHomeworkSubmitDetail(item: PostDto?) {
            super.onClickHomeworkSubmitDetail(item)

            // This also requires classUserType, because the board is asked whether submission is
            // on for that user type. With no board, the "isSubmitUsed" value is null.
            item?.let {
                item.parentUri?.let { classUri ->
                    item.classUserType?.let { classUserType ->
                        startActivity(
                            Intent(this@MoreScrapActivity, HomeworkSubmitDetailActivity::class.java).also {
                                it.putExtra("postUri", "$HICLASS_API_DOMAIN/posts/${item.currentId}")
                                it.putExtra("classUri", classUri)
                                it.putExtra("isSubmitUsed", item.board?.isHomeworkSubmitUsed(classUserType))
                            }
                        )
                    }
                }
            }
        }
    }

    private fun responseScrap() {
        // Every non-null emission goes to mAdapter.addItems. onRefresh clears the adapter before
        // refetching, so a reload does not mix old and new items.
        mViewModel.mUserScraps.observe(this) {
            if (it != null) {
                // mapNotNull drops scraps whose post is null, so listPost can be shorter than the
                // emission.
                val listPost = ArrayList(it.mapNotNull { dto ->
                    // Posts without a post link get one built from their id
                    if (dto.post?._links?.post?.href.isNullOrEmpty()) {
                        dto.post?.let { post ->
                            val self = Self("$HICLASS_API_DOMAIN/posts/${post.currentId}")
                            post._links = Linkz(self, null, self)
                        }
                    }
                    dto.post
                })
                // An empty result adds nothing and leaves visibility as it was, so posts already
                // shown stay visible.
                if (listPost.isNotEmpty()) {
                    binding.rvList.visibility = View.VISIBLE
                    binding.tvEmpty.visibility = View.GONE
                    mAdapter.addItems(listPost)
                }
            }

            // Checked on every emission, including null ones. If the adapter holds nothing, for
            // example after a refresh that returned zero scraps, the list is hidden and the empty
            // text is shown.
            if (mAdapter.itemCount <= 0) {
                binding.rvList.visibility = View.GONE
                binding.tvEmpty.visibility = View.VISIBLE
            }

            // showStartLoading(false) returns true only when it removed the start overlay, which
            // happens on the first response. On later responses it returns false, and the swipe
            // spinner and the bottom loader are stopped instead.
            if (!showStartLoading(false)) {
                binding.swipeRefresh.isRefreshing = false
                dismissLoadDialog_2()
            }
        }
    }

    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Update and delete broadcasts reload the whole list, but only when the affected post
            // is in the adapter. The id is the text after the last "/" of "postUri", so
            // ".../posts/123" gives "123"; with no "/" the whole string is used.
            when (intent?.action) {
                "com.evvotec.app.hiclass.android.INTENT_ACTION_UPDATE_POST",
                "com.evvotec.app.hiclass.android.INTENT_ACTION_DEL_POST" -> {
                    intent.getStringExtra("postUri")?.let { uri ->
                        if (mAdapter.getItemPosition(uri.substring(uri.lastIndexOf("/") + 1)) >= 0) {
                            onRefresh()
                        }
                    }
                }
                "com.evvotec.app.hiclass.android.INTENT_ACTION_USER_ALLERGY_UPDATE" -> {
                    // An allergy change reloads the list only when the adapter holds a meal post.
                    if (mAdapter.hasMeal()) {
                        onRefresh()
                    }
                }

                else -> {
                    // Read, like, reply and scrap actions fall into this branch. The bundle in the
                    // "data" extra goes to mAdapter.updateItem, and intents without that bundle
                    // are ignored.
                    intent?.getBundleExtra("data")?.let { bundle ->
                        mAdapter.updateItem(bundle)
                        if ("com.evvotec.app.hiclass.android.INTENT_ACTION_SCRAP"
                                .equals(intent.action)
                        ) {
                            // For a scrap action, "isScrap" false (a missing key also reads false)
                            // removes the post through settingScrapList. The id is cut from
                            // "postUri"; with no "postUri" the id stays null, and settingScrapList
                            // ignores it.
                            val isScrap =
                                bundle.getBoolean("isScrap")
                            var strUUid: String? = null
                            val strSelf =
                                bundle.getString("postUri")
                            strSelf?.let {
                                strUUid = CommonUtils.getLastIndexString(it, "/")
                            }
                            if (!isScrap) {
                                settingScrapList(strUUid)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun initBroadcast() {
        // Seven actions are listed. Only UPDATE_POST, DEL_POST and USER_ALLERGY_UPDATE have their
        // own branch in the receiver; the rest share the else branch.
        val intentFilter = IntentFilter().apply {
            addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_READ")
            addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_SCRAP")
            addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_LIKE")
            addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_REPLY")
            addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_UPDATE_POST")
            addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_DEL_POST")
            addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_USER_ALLERGY_UPDATE")
        }

        // The registration is paired with the unregister in onDestroy.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(broadcastReceiver, intentFilter)
    }

    /**
     * Removes the first adapter item whose self link matches strUUid. The link is passed through
     * CommonUtils.getLastIndexString with "/" before comparing, the same call the receiver applies
     * to "postUri". A null or empty id returns at once.
     */
    fun settingScrapList(strUUid: String?) {
        var m_nSize: Int
        if (strUUid == null || strUUid.isEmpty()) return
        m_nSize = mAdapter.getItems().size
        var intBreak = 0
        // The scan is linear, and the break after a removal stops the loop before the shifted
        // indexes and the stale m_nSize are used again.
        while (m_nSize > intBreak) {
            var strItemUUid: String?
            strItemUUid =
                mAdapter.getItems()[intBreak]._links?.self?.href
            if (strUUid == CommonUtils.getLastIndexString(strItemUUid, "/")) {
                mAdapter.getItems().removeAt(intBreak)
                // The whole list is notified after one removal; if it is now empty, the empty text
                // replaces the list.
                mAdapter.notifyDataSetChanged()
                if (mAdapter.getItems() == null || mAdapter.getItems().isEmpty()) {
                    binding!!.rvList.visibility = View.GONE
                    binding!!.tvEmpty.visibility = View.VISIBLE
                }
                break
            }
            intBreak++
        }
    }

    private fun requestScrapSearch() {
        // The user href comes from the shared MyInfo instance. Paging state lives in mViewModel,
        // so this one call serves the first load, further pages and refreshes.
        mViewModel.fetchScrapSearch(MyInfo.instance.userHref)
    }

    private fun getPostData(userScraps: ArrayList<UserScrapDto>?): ArrayList<PostDto> {
        val listPost = ArrayList<PostDto>()
        if (userScraps == null || userScraps.isEmpty()) return listPost
        for (dto in userScraps) {
            if (dto != null && dto.post != null) {
                val post = dto.post
                val postType = post!!.postType
                if (post.parent?.albumUsed != true && postType.equals("ALBUM", ignoreCase = false))
                    continue

                if (post.parent?.boardUsed != true && postType.equals("BOARD", ignoreCase = false))
                    continue

                if (post._links == null || post._links?.post?.href.isNullOrEmpty()) {
                    if (!post.currentId.isNullOrEmpty()) {
                        val self = Self("$HICLASS_API_DOMAIN/posts/${post.currentId}")
                        post._links = Linkz(self, self, self, self, self)
                    }
                }

                post.posted?.let {
                    post.displayPosted = DateUtils.getDate_MddE(it)
                }

                post.postStatus?.let {
                    post.temporary = it == "TEMPORARY"
                    post.isReserved = it == "RESERVE"
                }

                post.showShare = when {
                    post.postType.isSchoolType() -> MyInfo.instance.isTeacher()

                    post.postType.isClassType() -> post.parent?.classStatus == "ACTIVATE"
                            && post.postStatus == "COMPLETE"

                    else -> false
                }

                postType?.let {
                    when (it) {
                        "NOTE" -> {

                            //예약상태 날짜 처리
                            if (post.isReserved == true) {
                                post.posted?.let { posted ->
                                    post.displayPosted = DateUtils.getDate_reserved(posted)
                                }
                            }
                        }
                        "NOTICE" -> {
                            post.subTitle = post.parent?.schoolName
                        }
                        "EDUCATION" -> {
                            post.subTitle = post.parent?.infoTitle
                        }
                        "MEAL" -> {
                            post.subTitle = post.parent?.schoolName
                        }
                        "ALARM" -> {
                            post.subTitle = post.parent?.schoolName
                        }
                        "EVENT" -> {
                            post.displayStatus?.let {
                                post.isClosed = it == "CLOSED"
                            }
                        }
                        "BOARD" -> {
                            post.insertedUser?.let { user ->
                                user.userName?.let { userName ->
                                    user.userType?.let { userType ->
                                        post.subTitle = "$userName ${
                                            UserType.valueOf(
                                                userType.uppercase(Locale.getDefault())
                                            ).displayName()
                                        }"
                                    }
                                }
                            }
                        }
                        "CALENDAR_SCHOOL",
                        "ALARM_EDU_OFFICE" -> {
                            post.subTitle = post.parent?.schoolName
                        }
                        else -> {
                            val sbInfo = StringBuilder()
                            post.parent?.school?.schoolName?.let {
                                sbInfo.append(it)
                            }

                            post.parent?.classGrade?.let {
                                if (it.isNotBlank() && it != "ANY")
                                    sbInfo.append(" ${it}학년")
                            }

                            post.parent?.classBan?.let {
                                if (it.isNotBlank())
                                    sbInfo.append(" $it")
                            }
                            post.subTitle = sbInfo.toString()
                        }
                    }
                }

                post.files?.let {
                    val listImages = ArrayList<File>()
                    val listVideos = ArrayList<File>()
                    val listFiles = ArrayList<File>()
                    for (item in it) {
                        item.fileContentType?.let {
                            if (it.lowercase(Locale.getDefault())
                                    .startsWith("image/")
                            ) {
                                listImages.add(item)
                            } else if (it.lowercase(Locale.getDefault())
                                    .startsWith("video/")
                            ) {
                                listVideos.add(item)
                            } else {
                                listFiles.add(item)
                            }
                        } ?: run {
                            listFiles.add(item)
                        }
                    }
                    it.clear()
                    it.addAll(listImages)
                    it.addAll(listVideos)
                    it.addAll(listFiles)
                }

                listPost.add(dto.post!!)
            }
        }
        return listPost
    }

    override fun onRefresh() {
        // Sets mViewModel's page counter back to -1 and empties the adapter before fetching, so
        // the response fills a blank list. The swipe spinner is stopped later in responseScrap.
        mViewModel.m_nCurPage = -1L
        mAdapter.getItems().clear()
        mAdapter.notifyDataSetChanged()
        requestScrapSearch()
    }

    private fun showLoadDialog_2() {
        binding?.loadingSecond?.loadingSecond?.visibility = View.VISIBLE
    }

    private fun dismissLoadDialog_2() {
        binding?.loadingSecond?.loadingSecond?.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()

        // Unregistered here so the receiver no longer calls into this destroyed activity.
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(broadcastReceiver)
    }

    /**
     * With isShow true, adds a full-size loading view tagged "start_loading" to rootView, disables
     * swipe refresh and returns true. With false, it removes the first view carrying that tag,
     * re-enables swipe and returns true. If no such view exists it changes nothing and returns
     * false.
     */
    private fun showStartLoading(isShow: Boolean = true): Boolean {
        return if (isShow) {
            LoadingStartClassPostListView(this)
                .also {
                    it.tag = "start_loading"
                    it.layoutParams =
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    binding.rootView.addView(it)
                    binding.swipeRefresh.isEnabled = false
            }

            true
        } else {
            val target = binding.rootView.children.find { view -> view?.tag == "start_loading" }
            target?.let {
                binding.rootView.removeView(target)
                binding.swipeRefresh.isEnabled = true

                true
            } ?: false
        }
    }

    /**
     * Opens the read-confirmation screen for a post; posts without parentUri do nothing. With a
     * read count of zero (null counts as zero), it first runs getClassSubscribeUseCase on the
     * parent class for managers, members and owners, with the bottom loader shown while the flow
     * runs. The screen then opens for each emitted value, and the value itself is not read. With a
     * nonzero count the screen opens at once.
     */
    private fun checkCanReadUsers(item: PostDto) {
        val count = item.postReadUserCount ?: 0L
        if (count == 0L) {
            item.parentUri?.let { parentUri ->
                lifecycleScope.launch {
                    getClassSubscribeUseCase(
                        classUri = parentUri,
                        memberRole = listOf(MemberRole.MANAGER, MemberRole.MEMBER, MemberRole.OWNER)
                    )
                        .onStart { showLoadDialog_2() }
                        .onCompletion { dismissLoadDialog_2() }
                        .collect {
                            startActivity(
                                ReadConfirmationActivity.create(
                                    context = this@MoreScrapActivity,
                                    classUri = parentUri,
                                    postUri = "$HICLASS_API_DOMAIN/postMains/${item.currentId}",
                                    boardId = item.board?.boardId,
                                    pushTarget = PushTarget.valueOf(item.pushTarget ?: "ALL"),
                                    postType = try {
                                        // Any name that is not a PostType constant falls back to
                                        // NOTE. A null postType becomes "null" through toString
                                        // and so also yields NOTE.
                                        PostType.valueOf(item.postType.toString())
                                    } catch (_: IllegalArgumentException) {
                                        PostType.NOTE
                                    },
                                    postTitle = item.postTitle.toString(),
                                    showReadCheck = item.parent?.classStatus == "ACTIVATE"
                                )
                            )
                        }
                }
            }
        } else {
            item.parentUri?.let { parentUri ->
                startActivity(
                    ReadConfirmationActivity.create(
                        context = this,
                        classUri = parentUri,
                        postUri = "$HICLASS_API_DOMAIN/postMains/${item.currentId}",
                        boardId = item.board?.boardId,
                        pushTarget = PushTarget.valueOf(item.pushTarget ?: "ALL"),
                        postType = try {
                            PostType.valueOf(item.postType.toString())
                        } catch (_: IllegalArgumentException) {
                            PostType.NOTE
                        },
                        postTitle = item.postTitle.toString(),
                        showReadCheck = item.parent?.classStatus == "ACTIVATE"
                    )
                )
            }
        }

    }
}
