/*
 * Shows a paged list of posts for a class page, a school page or the global keyword search, using
 * one RecyclerView that stacks a header adapter, the post adapter and an empty-state adapter.
 * Arguments read in onCreateView set the post type, the detail type ("CLASS", "SCHOOL" or none)
 * and the URIs to query. onResume, refreshSearch, folder taps and scrolling all go through
 * fetchSearch, which asks ImproveClassDetailViewModel or SearchViewModel for a page. The
 * SearchViewModel observers then merge the results into the adapter and update loading and empty
 * views. On class boards that use folders, a horizontal folder strip and an expandable grid choose
 * the folder sent with each request, and local broadcasts from other screens refresh the list or
 * patch single items.
 */
package com.evvotec.app.hiclass.android.ui.common.post

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.get
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.FragmentPostListBinding
import com.evvotec.app.hiclass.android.databinding.ItemCreateFolderBinding
import com.evvotec.app.hiclass.android.databinding.ItemFolderBinding
import com.evvotec.app.hiclass.android.databinding.ItemFolderSpaceBinding
import com.evvotec.app.hiclass.android.net.HICLASS_API_DOMAIN
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.PostDto
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.net.model.PushTarget
import com.evvotec.app.hiclass.android.net.model.SchoolType
import com.evvotec.app.hiclass.android.refactoring.ext.generateEmptyNotePostTitle
import com.evvotec.app.hiclass.android.refactoring.ext.isClassType
import com.evvotec.app.hiclass.android.refactoring.ext.isSchoolType
import com.evvotec.app.hiclass.android.refactoring.ext.argumentParams
import com.evvotec.app.hiclass.android.refactoring.model.FolderModel
import com.evvotec.app.hiclass.android.refactoring.model.PostHeaderModel
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetClassSubscribeUseCase
import com.evvotec.app.hiclass.android.refactoring.ui.clazz.settings.board.EditFolderBottomSheet
import com.evvotec.app.hiclass.android.refactoring.ui.common.loading.LoadingStartClassPostListView
import com.evvotec.app.hiclass.android.refactoring.ui.post.NewClassDetailActivity
import com.evvotec.app.hiclass.android.refactoring.ui.post.ReadConfirmationActivity
import com.evvotec.app.hiclass.android.refactoring.ui.post.adapter.PostEmptyAdapter
import com.evvotec.app.hiclass.android.refactoring.ui.post.adapter.PostEmptyModel
import com.evvotec.app.hiclass.android.refactoring.ui.post.adapter.PostListHeaderAdapter
import com.evvotec.app.hiclass.android.refactoring.ui.school.meal.WeekMonthMealActivity
import com.evvotec.app.hiclass.android.refactoring.ui.seeall.FileSeeAllActivity
import com.evvotec.app.hiclass.android.refactoring.util.decoration.PostListDecoration
import com.evvotec.app.hiclass.android.refactoring.viewmodel.ClassDetailBoardViewModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.ImproveClassDetailViewModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewPostViewModel
import com.evvotec.app.hiclass.android.ui.BaseFragment
import com.evvotec.app.hiclass.android.ui.clazz.detail.ClassDetailActivity
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.common.ListDialog
import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.evvotec.app.hiclass.android.ui.common.activity.LikeUsersActivity
import com.evvotec.app.hiclass.android.ui.homework.HomeworkStatusActivity
import com.evvotec.app.hiclass.android.ui.homework.HomeworkSubmitActivity
import com.evvotec.app.hiclass.android.ui.homework.HomeworkSubmitDetailActivity
import com.evvotec.app.hiclass.android.ui.main.SearchViewModel
import com.evvotec.app.hiclass.android.utils.CommonUtils
import com.evvotec.app.hiclass.android.utils.DateUtils
import com.google.android.material.snackbar.Snackbar

import java.io.Serializable
import java.util.ArrayList

import kotlin.math.abs

import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.android.ext.android.inject

class PostListFragment : BaseFragment(), View.OnClickListener {

    private val TAG by lazy { PostListFragment::class.java.simpleName }

    /**
     * Assigned at the start of onCreateView. Every method that touches views, including
     * initViewModel and the broadcast handlers that update the empty view, relies on it already
     * being set.
     */
    lateinit var binding: FragmentPostListBinding
    /**
     * Post type string from the "postType" argument, such as "ALL", "NOTE", "HOMEWORK",
     * "ALARM_PLUS" or "MEAL". It selects the extra broadcast actions, the adapter flags, the
     * filter mapping and the request parameters, so it must be set before the receiver is
     * registered.
     */
    var postType: String = ""
    /**
     * Class or school URI from the "infoUrl" argument. Its last path segment, taken with
     * CommonUtils.getLastIndexString(…, "/"), is the id sent in requests and used for preference
     * timestamps. The homework actions open their screens only while this is non-null, because it
     * is passed to them as the class URI.
     */
    private var m_strInfoUrl: String? = null
    /**
     * School URI from "infoSchoolUrl". It is added to m_arrUri for "ALL" lists and for school-wide
     * post types shown on a class page.
     */
    private var m_strSchoolUrl: String? = null
    /**
     * Detail type from "dtType". "CLASS" and "SCHOOL" pick the request path. Null or empty marks
     * the global search page, which skips URI setup and folders and runs the keyword search
     * instead.
     */
    private var m_strDtType: String? = null
    /**
     * Filled once in onCreateView from the URIs above. refreshSearch and the paged fetch return
     * early while it is null or empty, so here it only acts as a gate for class and school
     * requests.
     */
    private var m_arrUri: ArrayList<String>? = null
    /** The global search's keyword (MainSearchActivity); those pages have no dtType. */
    private var keyword: String? = null
    /**
     * Starts true, so the first onResume shows the loading overlay and fetches. Every call to the
     * paged fetchSearch clears it, and updateShouldRefresh can set it again.
     */
    private var shouldRefresh = true
    private var m_bMemberRole: String? = null

    /**
     * Receives onSearchStart from refreshSearch and the paged fetch, and onSearchEnd after every
     * search result, including a null one.
     */
    private var listener: OnSearchListener? = null

    /**
     * Read lazily from the "extra.school.id" argument and passed to the meal screen opened from
     * the Meal header.
     */
    private val schoolId: String? by argumentParams("extra.school.id")

    private var schoolType = SchoolType.NONE

    /**
     * Local mirror of the loading state. It blocks scroll pagination while true. It is set by
     * showStartLoading, by the viewModel.isLoading observer and at the start of each paged
     * request.
     */
    private var isLoading = false

    /**
     * Set when fetchSearch() is called while the fragment is not resumed. onResume consumes it and
     * fetches once. setSelectedFolderId skips its own refresh while it is set, so the same request
     * is not issued twice.
     */
    private var hasRequestSearch = false

    /**
     * True between onResume and onPause. fetchSearch() only requests right away when it is true;
     * otherwise it sets hasRequestSearch.
     */
    private var currentSelected: Boolean = false

    /**
     * Any non-blank value other than "ACTIVATE" makes like, scrap and unpin show an error popup
     * instead of acting. Null or blank lets them through. Sharing needs exactly "ACTIVATE".
     */
    var classStatus: String? = null

    private val getClassSubscribeUseCase: GetClassSubscribeUseCase by inject()

    val newPostViewModel: NewPostViewModel by viewModel()
    private val improveClassDetailViewModel: ImproveClassDetailViewModel by viewModel()
    /**
     * Scoped to this fragment through ViewModelProvider(this) and bound to the layout in
     * initViewModel. It holds the filter label, the loading flag, search results, top posts and
     * the classUserType copied from the host activity.
     */
    private val viewModel: SearchViewModel by lazy {
        ViewModelProvider(this).get(SearchViewModel::class.java)
    }
    /**
     * Shared with the host activity through Koin. It supplies the board model and folder
     * operations. Its getBoardWithBoardId calls are wrapped in runCatching or try here, so a
     * failed lookup just skips folder work.
     */
    internal val classDetailBoardViewModel by sharedViewModel<ClassDetailBoardViewModel>()

    /**
     * SeeMore opens the file see-all screen and Meal opens the meal screen at the model's page;
     * other header models do nothing. The header list is replaced wholesale by
     * setVisibleFilterButtonWithPostType and setVisibleMealSelectorHeader, so whichever submits
     * last decides which header shows.
     */
    private val headerAdapter = PostListHeaderAdapter {
        when(it) {
            PostHeaderModel.SeeMore -> {
                onClickSeeMore()
            }
            is PostHeaderModel.Meal -> {
                val intent = WeekMonthMealActivity.create(
                    context = requireContext(),
                    schoolId = schoolId,
                    initPage = it.mealPageType
                )

                startActivity(intent)
            }
            else -> {}
        }
    }
    /**
     * Shows the in-list empty row. updateEmptyView alone decides when to submit it or clear it.
     */
    private val postEmptyAdapter = PostEmptyAdapter()
    /**
     * Board id from the "boardId" argument. It is the key for board lookups, for matching update
     * broadcasts and for the board timestamp preferences.
     */
    var boardId: String? = null
    /**
     * True when the "memberRole" argument equals the OWNER or MANAGER enum name. It adds the
     * folder-creation card, enables the note status filter and turns off the homework submit
     * filter.
     */
    private var isOwnerOrManager: Boolean = false

    /**
     * Of the adapter's item-view clicks, only the read-count view is handled here, and it goes to
     * checkCanReadUsers. Other clicks reach postListListener, which is attached in onCreateView.
     */
    val adapter = PostListAdapter(true) { view, item ->
        when (view.id) {
            R.id.ll_read_count -> {
                checkCanReadUsers(item)
            }
        }
    }

    /**
     * Registered in onCreateView and unregistered in onDestroy. Which actions can arrive depends
     * on postType, because onCreateView adds extra actions per type to the filter.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null)
                return

            when (intent.action) {
                "com.evvotec.app.hiclass.android.INTENT_ACTION_UPDATE_POST",
                "com.evvotec.app.hiclass.android.INTENT_ACTION_UPDATE_TOP_POST" -> {
                    val targetBoardId = intent.getStringExtra("boardId")
                    // A match with this board, or a blank board id, refreshes the whole list. A
                    // missing boardId extra is null, so it matches only when this fragment's
                    // boardId is also null.
                    if (targetBoardId == boardId || targetBoardId?.isBlank() == true) {
                        refreshSearch()
                    } else {
                        // Homework changes from another board are handled only on HOMEWORK and ALL
                        // lists. A top-post change refreshes the list. A plain update patches just
                        // the matching row through a bundle of postUri and submitType, without
                        // fetching. Either way the handler stops there.
                        if (intent.getStringExtra("postType") == "HOMEWORK") {
                            if (postType == "HOMEWORK" || postType == "ALL") {
                                if (intent.action == "com.evvotec.app.hiclass.android.INTENT_ACTION_UPDATE_TOP_POST") {
                                    refreshSearch()
                                } else {
                                    val bundle = bundleOf()
                                    bundle.putString("postUri", intent.getStringExtra("postUri"))
                                    bundle.putString("submitType", intent.getStringExtra("submitType"))
                                    adapter.updateItem(bundle)
                                }

                                return
                            }
                        }

                        // For other posts from another board, only a top-post change for a
                        // different post type refreshes; one for the same type is ignored. Plain
                        // updates from other boards are dropped.
                        if (intent.action == "com.evvotec.app.hiclass.android.INTENT_ACTION_UPDATE_TOP_POST") {
                            if (intent.getStringExtra("postType") == postType)
                                return

                            refreshSearch()
                        }
                    }
                }
                "com.evvotec.app.hiclass.android.INTENT_ACTION_DEL_POST" -> {
                    // Removes the row that matches the URI's CommonUtils.getLastIndexString value,
                    // then rechecks the empty state so a list left with only pinned posts, or with
                    // nothing, shows its empty row or view.
                    val postUri = intent.getStringExtra("postUri")
                    if (postUri != null) {
                        adapter.removeItem(CommonUtils.getLastIndexString(postUri))
                        updateEmptyView()
                    }
                }
                "com.evvotec.app.hiclass.android.INTENT_ACTION_NEW_POST" -> {
                    // A new post triggers a fetch only on the combined "ALL" list.
                    if (postType == "ALL") {
                        refreshSearch()
                    }
                }
                "com.evvotec.app.hiclass.android.INTENT_ACTION_POST_TYPE_COMMENT_USED" -> {
                    if (postType == "NOTE"
                        || postType == "ALBUM"
                        || postType == "BOARD"
                        || postType == "HOMEWORK"
                        || postType == "ALL"
                    ) {
                        // Only marks the arguments. The next onCreateView reads "isRefresh",
                        // removes it and refreshes once, so the reload happens when the view is
                        // rebuilt rather than now.
                        arguments?.putBoolean("isRefresh", true)
                    }
                }
                "com.evvotec.app.hiclass.android.INTENT_ACTION_USER_ALLERGY_UPDATE" -> {
                    refreshSearch()
                }
                else -> {
                    // All remaining registered actions, such as read, like, scrap, reply and the
                    // per-type comment flags, expect a "data" bundle, which updateItem applies to
                    // a single row. Intents without it are ignored.
                    val data = intent.getBundleExtra("data")
                    if (data != null) {
                        adapter.updateItem(data)
                    }
                }
            }
        }
    }

    private val postListListener = object : OnPostListListener {
        override fun onClickLike(item: PostDto, view: View) {
            // Same class-status gate as scrap and unpin: null or blank status passes, "ACTIVATE"
            // passes, anything else shows a popup.
            if (classStatus?.isBlank() == false && classStatus != "ACTIVATE") {
                showMessagePopup(getString(R.string.error_disable_class_not_working))
                return
            }

            // isLike, the post link href and the signed-in user's href must all be non-null, or
            // the tap silently does nothing. toggleLike runs in lifecycleScope, so it is cancelled
            // with the fragment.
            val isLike = item.isLike
            if (isLike != null) {
                val postUri = item._links?.post?.href
                if (postUri != null) {
                    val userUri = MyInfo.getInstance().userHref
                    if (userUri != null) {
                        lifecycleScope.launch {
                            toggleLike(view, isLike, postUri, userUri, item)
                        }
                    }
                }
            }
        }

        override fun onClickLikeCount(item: PostDto) {
            // Opens the list of users who liked only when both currentUri and postType are
            // present.
            val currentId = item.currentUri
            if (currentId != null) {
                val postType = item.postType
                if (postType != null) {
                    startActivity(LikeUsersActivity.createIntent(requireContext(), currentId, postType))
                }
            }
        }

        override fun onClickDeletePin(item: PostDto) {
            if (classStatus?.isBlank() == false && classStatus != "ACTIVATE") {
                showMessagePopup(getString(R.string.error_disable_class_not_working))
                return
            }

            // Stops if the host activity is gone or closing, so the dialog is never shown on a
            // dead window.
            if (activity == null || activity!!.isDestroyed || activity!!.isFinishing) {
                return
            }

            TwoButtonDialog(requireActivity()).also {
                it.setMessage(getString(R.string.post_pin_message_remove_pin))
                it.setPositiveButtonText(getString(R.string.confirm))
                it.setNegativeButtonText(getString(R.string.cancel))
                // Confirming asks viewModel.fetchPostPin to unpin by currentId, with false as the
                // flag. A post without currentId closes nothing and sends nothing.
                it.setPositiveButtonAction { item.currentId?.also { currentId -> viewModel.fetchPostPin(currentId, false) } }
                it.setNegativeButtonAction { it.dismiss() }
                it.show()
            }
        }

        override fun onClickScrap(item: PostDto) {
            if (classStatus?.isBlank() == false && classStatus != "ACTIVATE") {
                showMessagePopup(getString(R.string.error_disable_class_not_working))
                return
            }

            val isScrap = item.isScrap
            // Same guards as liking: a null isScrap, post href or user href makes the tap a no-op.
            if (isScrap != null) {
                val postUri = item._links?.post?.href
                if (postUri != null) {
                    val userUri = MyInfo.getInstance().userHref
                    if (userUri != null) {
                        lifecycleScope.launch {
                            toggleScrap(isScrap, postUri, userUri, item)
                        }
                    }
                }
            }
        }

        override fun onClickHomeworkStatus(item: PostDto?) {
            super.onClickHomeworkStatus(item)
            // Homework actions need the class URI (m_strInfoUrl) and the post's self href. The
            // board's write flags become false when the board or the flag is null.
            m_strInfoUrl?.let { classUri ->
                val postUri = item?._links?.self?.href
                if (postUri != null) {
                    HomeworkStatusActivity.createIntent(
                        requireContext(),
                        postUri,
                        classUri,
                        item?.board?.isWriteParents == true,
                        item?.board?.isWriteStudent == true
                    ).also { startActivity(it) }
                }
            }
        }

        override fun onClickHomeworkSubmit(item: PostDto?) {
            super.onClickHomeworkSubmit(item)
            m_strInfoUrl?.let { classUri ->
                val postUri = item?._links?.self?.href
                if (postUri != null) {
                    Intent(requireContext(), HomeworkSubmitActivity::class.java).also {
                        it.putExtra("postUri", postUri)
                        it.putExtra("classUri", classUri)
                        startActivity(it)
                    }
                }
            }
        }

        override fun onClickHomeworkSubmitDetail(item: PostDto?) {
            super.onClickHomeworkSubmitDetail(item)
            m_strInfoUrl?.let { classUri ->
                val postUri = item?._links?.self?.href
                if (postUri != null) {
                    Intent(requireContext(), HomeworkSubmitDetailActivity::class.java).also {
                        it.putExtra("postUri", postUri)
                        it.putExtra("classUri", classUri)
                        // The board answers for viewModel.classUserType, which refreshSearch or
                        // the paged fetch copies from the host activity. The cast to Serializable?
                        // lets a null Boolean be put as an extra.
                        it.putExtra(
                            "isSubmitUsed",
                            item?.board?.isHomeworkSubmitUsed(viewModel.classUserType) as Serializable?
                        )
                        startActivity(it)
                    }
                }
            }
        }
    }

    /**
     * Child order is header, posts, then empty row, so positions of the post adapter start after
     * the header items. Because view types are not isolated, the three child adapters share one
     * view-type space and must not reuse an id for different layouts.
     */
    private val concatAdapter by lazy {
        ConcatAdapter(
            ConcatAdapter.Config.Builder()
                .setIsolateViewTypes(false)
                .build(),
            headerAdapter,
            adapter,
            postEmptyAdapter
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * The order matters: arguments come first, then adapter flags, then initViewModel (which needs
     * binding), then the RecyclerView, the receiver (whose filter depends on postType), the URI
     * list and finally folders and headers.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPostListBinding.inflate(inflater, container, false)

        arguments?.getString("postType")?.also { postType = it }
        arguments?.getString("infoUrl")?.also { m_strInfoUrl = it }
        arguments?.getString("infoSchoolUrl")?.also { m_strSchoolUrl = it }
        arguments?.getString("dtType")?.also { m_strDtType = it }

        (arguments?.getSerializable("schoolType") as? SchoolType)?.also { schoolType = it }
        arguments?.getString("memberRole")?.also {
            m_bMemberRole = it
            isOwnerOrManager = MemberRole.OWNER.name == it || MemberRole.MANAGER.name == it
        }
        adapter.isOwnerOrManager = isOwnerOrManager
        adapter.schoolType = schoolType
        // Teacher mode is turned on only for "ALARM_PLUS" lists, and post names only for "ALL".
        // Both flags are fixed for the fragment's lifetime.
        adapter.isTeacherMode = postType == "ALARM_PLUS"
        adapter.isShowPostName = postType == "ALL"
        adapter.fromClassPage = true
        arguments?.getString("classStatus")?.also { classStatus = it }
        arguments?.getString("boardId")?.also { boardId = it }
        initViewModel()

        binding.rvList.also {
            it.layoutManager = LinearLayoutManager(context)
            it.addItemDecoration(PostListDecoration(it.context, 0, 0))
            (it.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter.setListener(postListListener)
            it.adapter = concatAdapter
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // These flags keep each scroll event from restarting a running show or hide
                // animation. Each one is cleared in its own end action, and starting one direction
                // resets the other.
                private var isAlreadyShowAnimation = false
                private var isAlreadyHideAnimation = false
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Loads the adapter's currentPage when idle and more pages exist. Example with
                    // 100 items: last visible 60 gives 100−60−10 = 30 > 20, so no fetch; last
                    // visible 70 gives 20, so it fetches. Requests go without top posts because
                    // isNeedPostTop defaults to false.
                    if (!isLoading && adapter.hasNext) {
                        val itemCount = adapter.itemCount
                        val positionOfLastCompletelyVisibleItem =
                            (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                        if (itemCount >= positionOfLastCompletelyVisibleItem - 10 &&
                            itemCount - positionOfLastCompletelyVisibleItem - 10 <= 20
                        ) {
                            fetchSearch(adapter.currentPage)

                        }
                    }

                    // The folder strip is shown only on class pages whose board uses folders.
                    // Other pages, or a board lookup that throws, keep it hidden.
                    if (m_strDtType != null && m_strDtType == "CLASS") {
                        val boardModel = runCatching {
                            classDetailBoardViewModel.getBoardWithBoardId(boardId)
                        }
                        if (boardModel.isSuccess && boardModel.getOrNull()!!.isUsedFolder) {
                            // Past 62 dp of scroll (the same height as the list's top padding from
                            // initFolder), scrolling up slides the strip back in and scrolling
                            // down slides it 62 dp up and then hides it. Within the first 62 dp it
                            // is always shown.
                            if (abs(recyclerView.computeVerticalScrollOffset()) > TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    62f,
                                    Resources.getSystem().displayMetrics
                                ).toInt()
                            ) {
                                if (dy <= 0) {
                                    // Scrolling up
                                    if (!isAlreadyShowAnimation) {
                                        isAlreadyHideAnimation = false
                                        isAlreadyShowAnimation = true
                                        binding.clFolders.animate().translationY(0f)
                                            .withStartAction {
                                                binding.clFolders.isVisible = true
                                            }
                                            .withEndAction {
                                                isAlreadyShowAnimation = false
                                            }
                                            .start()
                                    }
                                } else {
                                    // Scrolling down
                                    if (!isAlreadyHideAnimation) {
                                        isAlreadyShowAnimation = false
                                        isAlreadyHideAnimation = true
                                        binding.clFolders.animate().translationY(
                                            -TypedValue.applyDimension(
                                                TypedValue.COMPLEX_UNIT_DIP,
                                                62f,
                                                Resources.getSystem().displayMetrics
                                            ).toInt()
                                                .toFloat()
                                        ).withEndAction {
                                            binding.clFolders.isGone = true
                                            isAlreadyHideAnimation = false
                                        }.start()
                                    }
                                }

                            } else {
                                if (!isAlreadyShowAnimation) {
                                    isAlreadyHideAnimation = false
                                    isAlreadyShowAnimation = true
                                    binding.clFolders.animate().translationY(0f)
                                        .withStartAction {
                                            binding.clFolders.isVisible = true
                                        }
                                        .withEndAction {
                                            isAlreadyShowAnimation = false
                                        }
                                        .start()
                                }
                            }
                        }
                    } else {
                        binding.clFolders.visibility = View.GONE
                    }
                }
            })

            binding.swipeRefresh.setOnRefreshListener {
                refreshSearch()
            }
        }

        // Unregistering first keeps a rebuilt view from registering the same receiver twice.
        // LocalBroadcastManager ignores unregistering a receiver that is not registered.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(broadcastReceiver, IntentFilter().also {
            it.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_READ")
            it.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_SCRAP")
            it.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_LIKE")
            it.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_REPLY")
            it.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_NEW_POST")
            it.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_UPDATE_POST")
            it.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_DEL_POST")
            it.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_POST_TYPE_COMMENT_USED")
            it.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_UPDATE_TOP_POST")
            // Types that need more updates add extra actions. "ALL" takes every comment flag,
            // reply and allergy update; ALARM types only reply; MEAL only allergy updates.
            when (postType) {
                "ALL" -> {
                    it.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_BOARD_COMMENT_USED")
                    it.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_NOTE_COMMENT_USED")
                    it.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_ALBUM_COMMENT_USED")
                    it.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_REPLY_YN")
                    it.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_USER_ALLERGY_UPDATE")
                }
                "ALARM",
                "ALARM_EDU_OFFICE",
                "ALARM_PLUS" -> {
                    it.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_REPLY_YN")
                }
                "BOARD" -> {
                    it.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_BOARD_COMMENT_USED")
                }
                "NOTE" -> {
                    it.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_NOTE_COMMENT_USED")
                }
                "ALBUM" -> {
                    it.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_ALBUM_COMMENT_USED")
                }
                "MEAL" -> {
                    it.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_USER_ALLERGY_UPDATE")
                }
            }

        })

        // Global search pages stop here, with no URIs, no folder strip and no meal header. Their
        // fetches use the keyword path.
        if (m_strDtType == null || m_strDtType!!.isEmpty()) {
            return binding.root
        }

        if (m_arrUri == null) {
            m_arrUri = ArrayList()
        }

        // Chooses what to query. "ALL" takes the class then the school URI. School-wide types on a
        // class page take the school URI. Everything else takes infoUrl. A null URI is simply not
        // added.
        if (postType == "ALL") {
            if (m_strInfoUrl != null)
                m_arrUri!!.add(m_strInfoUrl!!)
            if (m_strSchoolUrl != null)
                m_arrUri!!.add(m_strSchoolUrl!!)
        } else if (m_strDtType.equals("CLASS", ignoreCase = false) &&
            (postType == "ALARM" ||
                    postType == "ALARM_EDU_OFFICE" ||
                    postType == "MEAL" ||
                    postType == "NOTICE")
        ) {
            if (m_strSchoolUrl != null)
                m_arrUri!!.add(m_strSchoolUrl!!)
        } else {
            if (m_strInfoUrl != null)
                m_arrUri!!.add(m_strInfoUrl!!)
        }

        // The flag set by the comment-used broadcast is consumed once here. It is removed before
        // refreshing so a later rebuild does not refresh again.
        if (arguments?.getBoolean("isRefresh") == true) {
            arguments?.remove("isRefresh")
            activity?.runOnUiThread {
                refreshSearch()
            }
        }

        // Class pages build the folder strip, which also sets the list's top padding. Other pages
        // clear any padding.
        if (m_strDtType == "CLASS") {
            initFolder()
        } else {
            binding.rvList.setPadding(0, 0, 0, 0)
        }
        // Runs after folder setup. On MEAL lists it replaces the header with the Meal selector.
        setVisibleMealSelectorHeader()
        return binding.root
    }

    /**
     * Returns the view's x offset inside the scroll content, taken as an absolute value. Example:
     * scroll view left 0, scrollX 100, view left on screen 150 gives |0 − 250| = 250.
     */
    internal fun HorizontalScrollView.computeDistanceToView(view: View): Int {
        return abs(calculateRectOnScreen(this).left - (this.scrollX + calculateRectOnScreen(view).left))
    }

    /**
     * Scrolls so the folder at position sits centred on the screen. Example: screen 1080, folder
     * 200, distance 900 gives 900 − (880 / 2) = 460. The width is measured now, the scroll waits
     * 200 ms, and folderContainer[position] throws IndexOutOfBoundsException for an index with no
     * child.
     */
    private fun centeredSelectFolder(position: Int) {
        val folderWidth = binding.folderContainer.children.filterIndexed { index, _ -> index == position }
            .map { it.measuredWidth }
            .firstOrNull() ?: 0

        val parentWidth = Resources.getSystem().displayMetrics.widthPixels
        lifecycleScope.launch {
            delay(200)
            binding.scrollView.smoothScrollTo(
                binding.scrollView.computeDistanceToView(binding.folderContainer[position]) - (parentWidth - folderWidth) / 2,
                0
            )
        }
    }

    /**
     * Keeps a single selection. It clears every tagged FolderModel and its cl_folder view, then
     * selects the model at position. Children without a FolderModel tag, such as the create card,
     * are skipped.
     */
    private fun onSelectFolder(position: Int) {
        // clear old selected folder
        binding.folderContainer.children.forEach {
            val folder = it.tag as? FolderModel
            if (folder != null) {
                folder.isSelected = false
                val folderView = it.findViewById<View>(R.id.cl_folder) ?: return@forEach
                folderView.isSelected = folder.isSelected
            }
        }

        // update new selected position
        (binding.folderContainer.getChildAt(position).tag as? FolderModel)?.also {
            it.isSelected = true
            val folderView = binding.folderContainer.getChildAt(position).findViewById<View>(R.id.cl_folder)
            if (folderView != null) {
                folderView.isSelected = it.isSelected
            }
        }
    }

    /**
     * Returns the folder models in strip order, including the spacer model. The create card has no
     * tag. initFolder adds the create card and spacer after the real folders, so an index of a
     * real folder here is also its child index in folderContainer.
     */
    private fun getFolderList(): List<FolderModel> =
        binding.folderContainer.children.mapNotNull { it.tag as? FolderModel }.toList()

    /**
     * Uses the measured size instead of the laid-out size, so the rect is valid only after the
     * view has been measured.
     */
    internal fun calculateRectOnScreen(view: View): Rect {
        val location = IntArray(2).also { view.getLocationOnScreen(it) }
        return Rect(
            location[0],
            location[1],
            location[0] + view.measuredWidth,
            location[1] + view.measuredHeight
        )
    }

    private fun showFolderExpand() {
        binding.clFolderExpand.isVisible = true
    }

    fun hideFolderExpand() {
        binding.clFolderExpand.isGone = true
    }

    /**
     * Builds the strip from the board model. Nothing happens if the board lookup throws. Views are
     * appended to folderContainer, so each call adds a new set of folder views.
     */
    internal fun initFolder(selectedFolderId: String? = null) {
        val boardModel = runCatching {
            classDetailBoardViewModel.getBoardWithBoardId(boardId)
        }
        if (boardModel.isSuccess) {
            val model = boardModel.getOrNull()!!
            val isUsedFolder = model.isUsedFolder
            if (isUsedFolder) {
                // The 62 dp top padding keeps the first post below the strip that overlays the
                // list.
                binding.rvList.setPadding(
                    0, TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        62f,
                        Resources.getSystem().displayMetrics
                    ).toInt(), 0, 0
                )
                binding.ivCloseFolderExpand.setOnClickListener {
                    hideFolderExpand()
                }
                binding.clFolders.isVisible = true

                binding.ivFolderMore.setOnClickListener {
                    // Rebuilds the expanded grid from the strip's current models on each open,
                    // leaving out the spacer, so the grid's selection always matches the strip.
                    // The grid index equals the strip index because the spacer is always last.
                    binding.flexFolder.removeAllViews()
                    getFolderList().filterNotNull().filter { !it.isSpace }.forEachIndexed { index, item ->
                        val binding = ItemFolderBinding.inflate(LayoutInflater.from(requireContext()))
                        binding.item = item
                        binding.clFolder.setOnClickListener {
                            centeredSelectFolder(index)
                            onSelectFolder(index)
                            hideFolderExpand()
                            refreshSearch()
                        }
                        binding.clFolder.isSelected = item.isSelected
                        this.binding.flexFolder.addView(binding.root)
                    }
                    if (isOwnerOrManager) {
                        val binding = ItemCreateFolderBinding.inflate(LayoutInflater.from(requireContext()))
                        this.binding.flexFolder.addView(binding.root)
                        binding.cardAddFolder.setOnClickListener {
                            showCreateFolderDialog()
                        }
                    }
                    showFolderExpand()
                }
                binding.clFolderExpand.setOnClickListener {
                    hideFolderExpand()
                }
                // Every folder starts unselected. The strip model's own selection flags are what
                // later requests read.
                val folderList =
                    model.folderList.map { FolderModel(it.folderName, it.folderId, false, it.isShowBadge, false) }
                        .toMutableList()
                // Five or more folders add a spacer model, 54 dp wide below, and also show the
                // "more" button at the end.
                if (folderList.size >= 5) {
                    folderList.add(FolderModel("", "", isSpace = true))
                }
                // A given id selects the single folder that matches; if it is not found, nothing
                // is selected and getSelectedFolderId returns null. Without an id, the first
                // folder is selected.
                if (!selectedFolderId.isNullOrBlank()) {
                    folderList.singleOrNull { it.folderId == selectedFolderId }?.isSelected = true
                } else {
                    folderList.firstOrNull()?.isSelected = true
                }
                folderList.forEachIndexed { index, item ->
                    if (item.isSpace) {
                        val binding = ItemFolderSpaceBinding.inflate(LayoutInflater.from(requireContext()))
                        binding.root.tag = item
                        this.binding.folderContainer.addView(
                            binding.root, TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                54f,
                                Resources.getSystem().displayMetrics
                            ).toInt(), -2
                        )
                    } else {
                        val binding = ItemFolderBinding.inflate(LayoutInflater.from(requireContext()))
                        binding.item = item
                        binding.root.tag = item
                        // Each click handler keeps the index it was built with. Selecting centres
                        // and marks the folder, closes the grid and refetches from page 0.
                        binding.clFolder.setOnClickListener {
                            centeredSelectFolder(index)
                            onSelectFolder(index)
                            hideFolderExpand()
                            refreshSearch()
                        }
                        binding.clFolder.isSelected = item.isSelected
                        this.binding.folderContainer.addView(binding.root)
                    }
                }

                // Puts the create card just before the spacer, or after the last folder. Example:
                // 3 folders and no spacer insert it at 3. Six folders with the spacer at 6 insert
                // it at 6 and push the spacer to 7.
                if (isOwnerOrManager) {
                    val space = folderList.findLast { it.isSpace }
                    val spaceIndex = if (space != null) folderList.indexOf(space) else folderList.lastIndex
                    val createFolderBinding = ItemCreateFolderBinding.inflate(LayoutInflater.from(requireContext()))
                    createFolderBinding.cardAddFolder.setOnClickListener {
                        showCreateFolderDialog()
                    }
                    binding.folderContainer.addView(
                        createFolderBinding.root,
                        if (space == null) spaceIndex + 1 else spaceIndex
                    )
                }

                // Uses the same five-folder threshold as the spacer.
                binding.clFolderMore.isVisible = folderList.size >= 5
                if (!selectedFolderId.isNullOrBlank()) {
                    setSelectedFolderId(selectedFolderId)
                }
            } else {
                //초기화
                binding.rvList.setPadding(0, 0, 0, 0)
                binding.clFolders.isGone = true
            }
        }
    }

    /**
     * Closes the grid and opens the folder editor. On save, the shared view model creates the
     * folder for this board and class id, showing a snackbar on success or a toast on failure. The
     * strip is not rebuilt here.
     */
    private fun showCreateFolderDialog() {
        hideFolderExpand()
        EditFolderBottomSheet.create { folderName, folderColor ->
            classDetailBoardViewModel.createFolder(
                boardId,
                CommonUtils.getLastIndexString(m_strInfoUrl, "/"),
                folderName,
                folderColor,
                {
                    addSnackbar(binding.rootView, getString(R.string.folder_create_success))
                },
                {
                    Toast.makeText(
                        context,
                        getString(R.string.error_invalid_response_exception),
                        Toast.LENGTH_SHORT
                    ).show()
                })
        }
            .show(childFragmentManager, EditFolderBottomSheet::class.simpleName)
    }

    /**
     * Returns null when the board lookup throws, when the board does not use folders, or when not
     * exactly one folder is selected.
     */
    fun getSelectedFolderId(): String? {
        return try {
            if (classDetailBoardViewModel.getBoardWithBoardId(boardId).isUsedFolder)
                getFolderList().singleOrNull { it.isSelected }?.folderId
            else null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Pairs with the registration in onCreateView, so broadcasts stop once the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(broadcastReceiver)
    }

    override fun onClick(v: View?) {

    }

    private fun onClickSeeMore() {
        boardId?.let {
            // A postType that is not a PostType name, such as one that only exists as a string,
            // falls back to ALL. Nothing opens without a boardId.
            val postTypeOrAll: PostType = try {
                PostType.valueOf(postType)
            } catch (e: IllegalArgumentException) {
                PostType.ALL
            }
            startActivity(
                FileSeeAllActivity.create(
                    requireContext(),
                    CommonUtils.getLastIndexString(m_strInfoUrl, "/"),
                    it,
                    getSelectedFolderId(),
                    postTypeOrAll
                )
            )
        }
    }

    /**
     * Stores the chosen label string in postFilter and refreshes. Note lists accept positions 0 to
     * 3, so the fifth entry does nothing. Homework lists accept 0 to 2, with the last entry for
     * cancel. getRequestPostStatus and getHomeworkType later map these labels back by comparing
     * them with string resources.
     */
    private fun onClickFilter() {
        context?.also { context ->
            if (this.postType == "NOTE") {
                val listString = ArrayList<String>().also {
                    it.add(getString(R.string.all))
                    it.add(getString(R.string.send_completed))
                    it.add(getString(R.string.temporary_save))
                    it.add(getString(R.string.reserved))
                    it.add("취소")
                }
                ListDialog(context).also {
                    it.setMessage("정렬 선택")
                    it.setItems(listString)
                    it.setItemClickListener(object : OnListDialogItemClickListener {
                        override fun onItemClick(position: Int) {
                            when (position) {
                                0, 1, 2, 3 -> {
                                    viewModel.postFilter.value = listString[position]
                                    activity?.runOnUiThread {
                                        refreshSearch()
                                    }
                                }
                            }
                        }
                    })
                    it.show()
                }
            } else if (!isOwnerOrManager && this.postType == "HOMEWORK") {
                val listString = ArrayList<String>().also {
                    it.add(getString(R.string.all))
                    it.add(getString(R.string.filter_homework_no_submit))
                    it.add(getString(R.string.filter_homework_submit))
                    it.add(getString(R.string.cancel))
                }
                ListDialog(context).also {
                    it.setMessage("정렬 선택")
                    it.setItems(listString)
                    it.setItemClickListener(object : OnListDialogItemClickListener {
                        override fun onItemClick(position: Int) {
                            when (position) {
                                0, 1, 2 -> {
                                    viewModel.postFilter.value = listString[position]
                                    activity?.runOnUiThread {
                                        refreshSearch()
                                    }
                                }
                            }
                        }
                    })
                    it.show()
                }
            }
        }
    }

    /**
     * Binds the layout to the search view model and routes results from both view models into that
     * one set of observers.
     */
    private fun initViewModel() {
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(this)

        // Any filter change submits the header again for class pages.
        viewModel.postFilter.observe(viewLifecycleOwner, {
            setVisibleFilterButtonWithPostType()
        })

        improveClassDetailViewModel.also {
            // Copies class results into the search view model, so the same observer handles class,
            // school and keyword searches. The result is set before loading is cleared.
            it.search.observe(viewLifecycleOwner, { result ->
                viewModel.search.value = result
                viewModel.isLoading.value = false
            })
            // Top posts are only held here. The next search emission inserts them and then clears
            // them, so they must arrive before the page they belong to.
            it.clazzTopPosts.observe(viewLifecycleOwner, { result ->
                viewModel.clazzTopPosts.value = result
            })
        }

        // Ends the start-loading overlay if one is present, or else stops the swipe spinner, but
        // only once loading turns false.
        viewModel.isLoading.observe(viewLifecycleOwner, {
            isLoading = it
            if (hasStartLoading() != null) {
                if (!it) {
                    showStartLoading(false)
                }
            } else {
                if (binding.swipeRefresh.isRefreshing) {
                    if (!it) {
                        binding.swipeRefresh.isRefreshing = false
                    }
                }
            }
        })

        viewModel.search.observe(viewLifecycleOwner, { postsDto ->
            postsDto?.also {
                it.page?.let { page ->
                    val hasNext = (page.size?.toInt() ?: 0) == it._embedded?.posts?.size ?: 0
                    // Page 0 resets the counter, and later pages continue from it, adding size /
                    // 20. Example: size 20 turns page 0 into 1 and the next into 2. Size 40 adds
                    // 2, and size 10 adds nothing.
                    val currentPage = if (page.number?.toInt() == 0) {
                        0
                    } else {
                        adapter.currentPage
                    }
                    adapter.currentPage = currentPage + ((page.size ?: 0L) / 20).toInt()
                    adapter.hasNext = hasNext
                }
                it._embedded?.posts?.also { posts ->
                    val items = ArrayList<PostDto>()
                    // A swipe refresh or page 0 replaces the list and scrolls to the top. Other
                    // pages append.
                    if (binding.swipeRefresh.isRefreshing || it.page?.number?.toInt() == 0) {
                        binding.rvList.scrollToPosition(0)
                        adapter.getItems().clear()
                    }

                    // Sorted oldest first and each inserted at index 0, so the newest pinned post
                    // ends up first. Each is marked isTop, given a display date, and given a
                    // generated title when its own is blank. The value is then cleared so the pins
                    // are added only once.
                    if (viewModel.clazzTopPosts.value?.isNotEmpty() == true) {
                        viewModel.clazzTopPosts.value?.sortedBy { it.posted }?.forEach {
                            it.posted?.also { posted ->
                                it.displayPosted = DateUtils.getDate_MMddComma(posted)
                            }
                            it.isTop = true
                            if (it.postTitle.isNullOrBlank()) {
                                it.posted?.also { posted ->
                                    it.postTitle = posted.generateEmptyNotePostTitle(schoolType)
                                }
                            }
                            items.add(0, it)
                        }
                        viewModel.clazzTopPosts.value = null
                    }

                    // The share thumbnail is the original path of a file flagged "THUMBNAIL" (the
                    // last one wins). Otherwise it falls back to the first file's thumbnail, then
                    // its converted path, then its original path. A post with no files keeps its
                    // existing value.
                    posts.forEach { post ->
                        post.files?.also { files ->
                            files.forEach { file ->
                                if ("THUMBNAIL" == file.fileFlag) {
                                    post.shareThumbnail = file.fileOriginalPath
                                }
                            }

                            if (post.shareThumbnail.isNullOrBlank()) {
                                if (files.isNotEmpty()) {
                                    val file = files[0]
                                    post.shareThumbnail = file.fileThumbnailPath ?: file.fileConvertPath ?: file.fileOriginalPath
                                }
                            }
                        }

                        // The subtitle becomes the class name for class types, and the school name
                        // or existing subtitle for school types. Any other type is set to an empty
                        // string.
                        post.postType?.also { postType ->
                            var subTitle: String? = ""
                            if (postType.isClassType()) {
                                subTitle = post.parent?.className
                            } else if (postType.isSchoolType()) {
                                subTitle = post.parent?.schoolName ?: post.subTitle
                            }
                            post.subTitle = subTitle

                            var title: String? = ""
                            // The parent name shown comes from the host activity: school name plus
                            // grade/class for class types, and school name alone for school types.
                            // Under any other host it is left unchanged.
                            if (activity is ClassDetailActivity) {
                                val activity = (activity as ClassDetailActivity?)!!
                                if (postType.isClassType()) {
                                    title = activity.schoolName + activity.classGradeBan
                                } else if (postType.isSchoolType()) {
                                    title = activity.schoolName
                                }
                                post.displayParentName = title
                            } else if (activity is NewClassDetailActivity) {
                                val activity = (activity as NewClassDetailActivity?)!!
                                if (postType.isClassType()) {
                                    title = activity.schoolName + activity.classGradeBan
                                } else if (postType.isSchoolType()) {
                                    title = activity.schoolName
                                }
                                post.displayParentName = title
                            }
                            // On school pages, sharing is allowed for notice-like school types
                            // when the user is a teacher. On class pages it needs a class post
                            // type, an active class and a completed post. Search pages never
                            // share.
                            post.isShowShare = if (m_strDtType == "SCHOOL") {
                                (postType == "ALARM"
                                        || postType == "ALARM_EDU_OFFICE"
                                        || postType == "NOTICE"
                                        || postType == "MEAL")
                                        && MyInfo.getInstance().isTeacher()
                            } else {
                                m_strDtType == "CLASS" && (postType == "HOMEWORK"
                                        || postType == "BOARD"
                                        || postType == "NOTE"
                                        || postType == "ALBUM")
                                        && classStatus == "ACTIVATE"
                                        && post.postStatus == "COMPLETE"

                            }
                        }
                        items.add(post)
                    }

                    adapter.addItems(items)
                    setVisibleFilterButtonWithPostType()
                }
            }
            // Runs for every emission, including null or pageless results, so the empty view and
            // listener always follow a response.
            updateEmptyView()
            listener?.onSearchEnd(postType)
        })

        viewModel.errorMessage.observe(viewLifecycleOwner, {
            if (it != null && it.isNotEmpty()) {
                showMessagePopup(it)
            }
        })

        // Removes the pinned copy, found by id with the top-post flag set, and notifies only that
        // row. It then broadcasts a top-post update for this list's type, or ALL when the type is
        // not a PostType name.
        viewModel.removeClazzTopPost.observe(viewLifecycleOwner, {
            if (!it.isNullOrBlank()) {
                val index = adapter.getItemPosition(it, true)
                if (index != -1) {
                    adapter.getItems().removeAt(index)
                    adapter.notifyItemRemoved(index)

                    val type = try {
                        PostType.valueOf(postType)
                    } catch (e: IllegalArgumentException) {
                        PostType.ALL
                    }
                    BroadcastManager.sendUpdateTopPost(type)
                }
            }
        })
    }

    fun setOnSearchListener(listener: OnSearchListener) {
        this.listener = listener
    }

    /**
     * Also written into the arguments, so a rebuilt view reads the new status in onCreateView.
     */
    fun updateClassStatus(status: String) {
        classStatus = status
        arguments?.putString("classStatus", classStatus)
    }

    private fun setVisibleFilterButtonWithPostType() {
        when (m_strDtType) {
            "CLASS" -> {
                // On class pages this replaces any Meal header with SeeMore. Other detail types
                // leave the header as it is.
                headerAdapter.submitList(listOf(PostHeaderModel.SeeMore))
            }
        }
    }

    private fun setVisibleMealSelectorHeader() {
        if (postType == "MEAL") {
            headerAdapter.submitList(listOf(PostHeaderModel.Meal()))
        }
    }

    /**
     * Blank ids are ignored. A known id centres and selects its folder. An unknown id keeps the
     * current selection but still refreshes, unless a deferred search is already pending for
     * onResume.
     */
    fun setSelectedFolderId(folderId: String) {
        if (folderId.isNotBlank()) {
            val item = getFolderList().singleOrNull { it.folderId == folderId }
            val selectedPosition = if (item != null) getFolderList().indexOf(item) else -1
            if (selectedPosition != -1) {
                centeredSelectFolder(selectedPosition)
                onSelectFolder(selectedPosition)
                hideFolderExpand()
                if (!hasRequestSearch) {
                    refreshSearch()
                }
            } else {
                if (!hasRequestSearch) {
                    refreshSearch()
                }
            }
        }
    }

    fun hasRequestSearch() = hasRequestSearch

    override fun onPause() {
        super.onPause()
        currentSelected = false
    }

    /**
     * Besides fetching, this records when this post type and this board or folder were last
     * viewed.
     */
    override fun onResume() {
        super.onResume()
        currentSelected = true
        // The pending flag is read and cleared before fetching. Because currentSelected is already
        // true, fetchSearch will not set it again.
        val pendingSearch = hasRequestSearch
        hasRequestSearch = false
        // shouldRefresh is true only until the first fetch, or again after
        // updateShouldRefresh(true). Other resumes refetch only when a search was requested
        // while paused.
        if (shouldRefresh) {
            showStartLoading()
            fetchSearch()
            setVisibleFilterButtonWithPostType()
        } else if (pendingSearch) {
            fetchSearch()
        }


        val strUrl: String? = CommonUtils.getLastIndexString(m_strInfoUrl, "/")
        AppMain.getPrefs().setPostTypeLastTimeStamp(strUrl, postType)


        // With folders present, the board timestamp also records the selected folder id, which is
        // null when none is selected.
        if (getFolderList().isNotEmpty()) {
            val folderId = getFolderList().singleOrNull { it.isSelected }?.folderId
            AppMain.getPrefs().setBoardLastTimeStamp(strUrl, this.boardId, folderId)
        } else {
            AppMain.getPrefs().setBoardLastTimeStamp(strUrl, this.boardId)
        }
    }

    private fun updateEmptyView() {
        // Skipped when detached, since getString and the views may be unavailable.
        if (!isAdded) {
            return
        }

        // With no rows, class pages show the in-list empty row and hide the full-screen view,
        // while other pages show the full-screen message. If only pinned posts remain (for example
        // 2 pins and 0 others), the in-list row appears below them.
        if (adapter.itemCount <= 0) {
            when (m_strDtType) {
                "CLASS" -> {
                    postEmptyAdapter.submitList(listOf(PostEmptyModel))
                    binding.viewEmpty.isGone = true
                }
                else -> {
                    binding.viewEmpty.isVisible = true
                    postEmptyAdapter.clearEmpty()
                    binding.tvEmpty.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_msg_post, 0, 0)
                    binding.tvEmpty.text = getString(R.string.empty_post)
                }
            }
        } else {
            val totalCount = adapter.getItems().count { it.isTop == null || it.isTop == false }
            if (totalCount == 0) {
                postEmptyAdapter.submitList(listOf(PostEmptyModel))
            } else {
                postEmptyAdapter.clearEmpty()
                binding.viewEmpty.isGone = true
            }
        }
    }

    private fun isClassPostType(): Boolean {
        return "NOTE" == postType
                || "ALBUM" == postType
                || "BOARD" == postType
                || "HOMEWORK" == postType
    }

    /**
     * Only non-managers on HOMEWORK lists send a type. The stored filter label maps to "SUBMIT",
     * "ALL" or "NOT_SUBMIT", and any other label, or no filter, gives null.
     */
    private fun getHomeworkType(): String? {
        return if (isOwnerOrManager || postType != "HOMEWORK")
            null
        else when (viewModel.postFilter.value) {
            getString(R.string.filter_homework_submit) -> "SUBMIT"
            getString(R.string.filter_homework_all) -> "ALL"
            getString(R.string.filter_homework_no_submit) -> "NOT_SUBMIT"
            else -> null
        }
    }

    private fun getTeacherMode(): Boolean? {
        // True only for "ALARM_PLUS", which is never a class post type. Every other type gives
        // null.
        return if (!isClassPostType() && postType == "ALARM_PLUS")
            true
        else
            null
    }

    /**
     * Only owners or managers on NOTE lists narrow the status, to COMPLETE, TEMPORARY or RESERVE
     * according to the filter label. Every other case requests ["ALL"].
     */
    private fun getRequestPostStatus(): List<String> {
        return if (isClassPostType()) {
            when {
                postType == "ALL" -> listOf("ALL")
                postType == "NOTE" -> when {
                    isOwnerOrManager -> when (viewModel.postFilter.value) {
                        getString(R.string.send_completed) -> listOf("COMPLETE")
                        getString(R.string.temporary_save) -> listOf("TEMPORARY")
                        getString(R.string.reserved) -> listOf("RESERVE")
                        else -> listOf("ALL")
                    }
                    else -> listOf("ALL")
                }
                else -> listOf("ALL")
            }
        } else {
            listOf("ALL")
        }
    }

    private fun getLetterType(): List<String>? {
        // Maps the alarm lists to their letter categories. Other types get null.
        return when (postType) {
            "ALARM_PLUS" -> listOf("CONSULTATION", "QUESTIONNAIRE", "AFTER_SCHOOL")
            "ALARM" -> listOf("GENERAL")
            else -> null
        }
    }

    private fun getReply(): Boolean? {
        return null
    }

    private fun getClassPostTypes(): List<String> {
        // "ALARM" widens to both alarm types. Every other type is sent on its own.
        return if (postType == "ALARM") listOf(
            "ALARM",
            "ALARM_PLUS"
        )
        else listOf(postType)
    }

    /**
     * Tells the listener a search started even when it then returns early on search pages or with
     * no URIs. It copies classUserType from either detail activity. School refreshes are skipped
     * while loading. Class refreshes always ask for top posts, and the paged fetch then does its
     * own loading check.
     */
    fun refreshSearch() {
        listener?.onSearchStart(postType)

        if (m_strDtType == null || m_strDtType!!.isEmpty()) {
            return
        }

        if (m_arrUri == null || m_arrUri!!.isEmpty()) {
            return
        }

        when (activity) {
            is ClassDetailActivity -> {
                viewModel.classUserType = (activity as ClassDetailActivity?)!!.classUserType
            }
            is NewClassDetailActivity -> {
                viewModel.classUserType = (activity as NewClassDetailActivity?)!!.classUserType
            }
        }

        val isLoading = viewModel.isLoading.value ?: false

        if (m_strDtType == null || m_strDtType!!.isEmpty()) {
            if (!isLoading) {
                fetchSearch(0, false)
            }
            return
        }

        when (m_strDtType) {
            "SCHOOL" -> {
                if (!isLoading) {
                    fetchSearch(0, false)
                }
            }
            else -> {
                fetchSearch(0, true)
            }
        }
    }

    /**
     * Requests are deferred until resumed. School and search pages fetch without top posts, and
     * every other detail type fetches with them.
     */
    fun fetchSearch() {
        if (currentSelected) {
            if (m_strDtType != null && m_strDtType!!.isNotEmpty() && m_strDtType != "SCHOOL")
                fetchSearch(0, true)
            else
                fetchSearch(0, false)
        } else {
            hasRequestSearch = true
        }
    }

    /** The global search: the keyword is searched for this page's post type. */
    fun fetchSearch(keyword: String) {
        this.keyword = keyword
        fetchSearch()
    }

    /**
     * Does the actual work. shouldRefresh is cleared even on early returns. Search pages run the
     * main search with the keyword, sending null types for "ALL", and do nothing without a
     * keyword.
     */
    private fun fetchSearch(page: Int, isNeedPostTop: Boolean? = false) {
        listener?.onSearchStart(postType)
        shouldRefresh = false
        if (m_strDtType == null || m_strDtType!!.isEmpty()) {
            keyword?.also { viewModel.fetchMainSearch(it, if (postType == "ALL") null else getClassPostTypes(), page = page) }
            return
        }

        if (m_arrUri == null || m_arrUri!!.isEmpty()) {
            return
        }

        when (activity) {
            is ClassDetailActivity -> {
                viewModel.classUserType = (activity as ClassDetailActivity?)!!.classUserType
            }
            is NewClassDetailActivity -> {
                viewModel.classUserType = (activity as NewClassDetailActivity?)!!.classUserType
            }
        }

        // Skips when the shared loading flag is set. Otherwise the local flag is set at once, so
        // scroll pagination cannot start a second request before the launched coroutine runs.
        val isLoading = viewModel.isLoading.value ?: false
        if (!isLoading) {
            this.isLoading = true
            lifecycleScope.launch {
                when (m_strDtType) {
                    "CLASS" -> {
                        // Page requests with top posts also clear the selected folder's badge
                        // (model and view), tell the shared view model which folder is selected
                        // and record the board timestamp. The board id is sent only for boards
                        // that are not ALL. Results come back through the
                        // improveClassDetailViewModel observers.
                        if (isNeedPostTop == true) {
                            val boardModel = runCatching {
                                classDetailBoardViewModel.getBoardWithBoardId(boardId)
                            }
                            if (boardModel.isSuccess) {
                                val model = boardModel.getOrNull()!!
                                val selectedFolderId = getSelectedFolderId()
                                if (selectedFolderId != null) {
                                    val folder = getFolderList().singleOrNull { it.folderId == selectedFolderId }
                                    if (folder != null) {
                                        val index = getFolderList().indexOf(folder)
                                        // The index from getFolderList is also the child index in
                                        // folderContainer, so the matching badge view is hidden.
                                        getFolderList()[index].isShowBadge = false
                                        binding.folderContainer.getChildAt(index)
                                            .findViewById<View>(R.id.iv_badge)?.visibility = View.GONE
                                    }
                                    classDetailBoardViewModel.selectedFolder(selectedFolderId)
                                }
                                AppMain.getPrefs().setBoardLastTimeStamp(
                                    CommonUtils.getLastIndexString(m_strInfoUrl, "/"),
                                    boardId,
                                    selectedFolderId
                                )
                                // Sets the shared loading flag, which the isLoading observer
                                // mirrors back into the local flag, until the search observer
                                // clears it.
                                viewModel.isLoading.postValue(true)

                                improveClassDetailViewModel.getClassPostTop(
                                    CommonUtils.getLastIndexString(m_strInfoUrl, "/"),
                                    if (model.postType != PostType.ALL) model.boardId else null,
                                    selectedFolderId,
                                    model.postType,
                                    getRequestPostStatus(),
                                    getHomeworkType(),
                                    page
                                )
                            }
                        } else {
                            // Later pages only read the selected folder, and only when the board
                            // uses folders. They do not touch badges or timestamps. An ALL board
                            // sends a null board id here as well.
                            val boardId = boardId
                            val boardModel = runCatching {
                                classDetailBoardViewModel.getBoardWithBoardId(boardId)
                            }
                            if (boardModel.isSuccess) {
                                val model = boardModel.getOrNull()!!
                                val folderId = if (model.isUsedFolder)
                                    getFolderList().singleOrNull { it.isSelected }?.folderId
                                else
                                    null
                                viewModel.isLoading.postValue(true)

                                improveClassDetailViewModel.getClassPost(
                                    CommonUtils.getLastIndexString(m_strInfoUrl, "/"),
                                    if (model.postType == PostType.ALL) null else model.boardId,
                                    folderId,
                                    listOf(model.postType.name),
                                    getRequestPostStatus(),
                                    getHomeworkType(),
                                    page
                                )
                            }
                        }

                    }
                    "SCHOOL" -> {
                        // School requests use the school id, the widened type list and the teacher
                        // mode, with a null reply. The shared loading flag is not set in this
                        // branch.
                        this@PostListFragment.isLoading = true
                        viewModel.fetchSchoolPostSearch(
                                CommonUtils.getLastIndexString(m_strInfoUrl, "/"),
                                getClassPostTypes(),
                                teacherMode = getTeacherMode(),
                                reply = getReply(),
                                page = page
                        )
                    }
                }
            }
        }
    }

    /**
     * Collects the image and video files of every loaded post in list order, matching the content
     * type case-insensitively (for example "image/jpeg" or "video/mp4"). Posts without files and
     * files without a content type are skipped.
     */
    private fun getCollectAlbum(): ArrayList<File> {
        val files = ArrayList<File>()

        if (adapter.getItems() == null || adapter.getItems().isEmpty()) {
            return files
        }

        for (item in adapter.getItems()) {
            if (item.files == null) {
                continue
            }
            for (file in item.files!!) {
                val contentType = file.fileContentType
                if (contentType == null || contentType.isEmpty()) {
                    continue
                }

                if (contentType.contains("image", true) || contentType.contains("video", true)) {
                    files.add(file)
                }
            }
        }

        return files
    }

    /**
     * When no read count is recorded yet, class membership in a manager, member or owner role is
     * checked first. The confirmation screen opens only for members. A positive count opens it
     * directly. pushTarget must be a valid PushTarget name, or valueOf throws; null counts as ALL.
     * Unknown post types fall back to NOTE.
     */
    private fun checkCanReadUsers(item: PostDto) {
        val count = item.postReadUserCount ?: 0L
        // Without parentUri, the class URI is built from parentId under the API domain.
        val classHref = item.parentUri ?: "$HICLASS_API_DOMAIN/clazzes/${item.parentId}"
        if (count == 0L) {
            lifecycleScope.launch {
                getClassSubscribeUseCase(
                    classHref,
                    listOf(MemberRole.MANAGER, MemberRole.MEMBER, MemberRole.OWNER)
                )
                    .onStart {
                        // The loading overlay covers the membership check and is removed when the
                        // flow completes, whether it succeeds or fails.
                        showStartLoading(true)
                    }
                    .onCompletion {
                        showStartLoading(false)
                    }
                    .collect {
                        when {
                            it is ApiResponse.Success -> {
                                val classes = it.value._embedded?.clazzSubscribeViews
                                // Any returned subscription, in one of the three roles, counts as
                                // membership. An empty or missing list shows the join-class notice
                                // instead.
                                if (classes?.isNotEmpty() == true) {
                                    startActivity(
                                        ReadConfirmationActivity.create(
                                            requireContext(),
                                            classHref,
                                            "$HICLASS_API_DOMAIN/postMains/${item.currentId ?: item.postId}",
                                            item.board?.boardId,
                                            PushTarget.valueOf(item.pushTarget ?: "ALL"),
                                            try {
                                                PostType.valueOf(item.postType.toString())
                                            } catch (e: IllegalArgumentException) {
                                                PostType.NOTE
                                            },
                                            item.postTitle.toString(),
                                            (item.parent?.classStatus ?: classStatus) == "ACTIVATE"
                                        )
                                    )
                                } else {
                                    showMessagePopup(getString(R.string.need_join_class_noti))
                                }
                            }
                            it is ApiResponse.GenericError -> {
                                // An error without a message shows nothing. Other response types
                                // are ignored.
                                it.error?.message?.let { message -> showMessagePopup(message) }
                            }
                        }
                    }
            }
        } else {
            startActivity(
                ReadConfirmationActivity.create(
                    requireContext(),
                    classHref,
                    "$HICLASS_API_DOMAIN/postMains/${item.currentId ?: item.postId}",
                    item.board?.boardId,
                    PushTarget.valueOf(item.pushTarget ?: "ALL"),
                    try {
                        PostType.valueOf(item.postType.toString())
                    } catch (e: IllegalArgumentException) {
                        PostType.NOTE
                    },
                    item.postTitle.toString(),
                    (item.parent?.classStatus ?: classStatus) == "ACTIVATE"
                )
            )
        }
    }

    /**
     * Adds a full-size overlay tagged "start_loading" to the root, or removes the first tagged
     * child it finds. Swipe refresh is disabled while the overlay is shown.
     */
    private fun showStartLoading(isShow: Boolean = true) {
        isLoading = isShow
        if (isShow) {
            val loadingView = LoadingStartClassPostListView(requireContext())
            loadingView.isClass = m_strDtType == "CLASS"
            loadingView.tag = "start_loading"
            loadingView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            binding.rootView.addView(loadingView)
        } else {
            hasStartLoading()?.also {
                binding.rootView.removeView(it)
            }
        }
        binding.swipeRefresh.isEnabled = !isShow
    }

    /** Shows a short message at the bottom of the given container. */
    private fun addSnackbar(containerView: View, message: String) {
        Snackbar.make(containerView, message, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Finds the overlay by its tag. The isLoading observer uses this to choose between removing
     * the overlay and stopping the swipe spinner.
     */
    private fun hasStartLoading(): View? {
        val rootView = binding.rootView

        for (view in rootView.children) {
            if (view.tag == "start_loading") {
                return view
            }
        }

        return null
    }

    companion object {
        /**
         * bAlbumUsed and bBoardUsed are put in the arguments, but onCreateView does not read them.
         * boardId, schoolType and the school id are not set here, so they keep their defaults
         * unless added to the arguments separately.
         */
        fun newInstance(
            postType: String,
            infoUrl: String? = null,
            infoSchoolUri: String? = null,
            detailType: String? = null,
            strMemberRole: String? = null,
            bAlbumUsed: Boolean = false,
            bBoardUsed: Boolean = false,
            classStatus: String? = null
        ): PostListFragment {
            val fragment = PostListFragment()

            val bundle = Bundle()
            bundle.putString("postType", postType)
            bundle.putString("infoUrl", infoUrl)
            bundle.putString("infoSchoolUrl", infoSchoolUri)
            bundle.putString("dtType", detailType)
            bundle.putString("memberRole", strMemberRole)
            bundle.putBoolean("bAlbumUsed", bAlbumUsed)
            bundle.putBoolean("bBoardUsed", bBoardUsed)
            bundle.putString("classStatus", classStatus)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Setting true makes the next onResume show the loading overlay and fetch page 0 again.
     */
    fun updateShouldRefresh(isRefresh: Boolean) {
        shouldRefresh = isRefresh
    }

    override fun onSelected(isSelect: Boolean) {
    }
}
