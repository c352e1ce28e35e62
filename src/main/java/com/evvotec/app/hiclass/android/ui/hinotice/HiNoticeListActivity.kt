/*
 * Shows a paged list of notice posts and keeps each row in step with like, scrap, read and reply
 * changes. onCreate binds the layout, wires the RecyclerView and the LiveData observers, and
 * registers a local broadcast receiver. After the first global layout it shows a full-screen
 * loading overlay and requests the first page. HiNoticeViewModel publishes pages through
 * noticeList, and its isRefresh flag decides whether the adapter replaces or appends them. Like
 * and scrap taps call NewPostViewModel flows; on success a broadcast is sent, and the receiver
 * then patches the matching adapter row instead of the listener editing the adapter.
 */
package com.evvotec.app.hiclass.android.ui.hinotice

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
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityHinoticeListBinding
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.PostDto
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.refactoring.ui.common.loading.LoadingStartClassPostListView
import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewPostViewModel
import com.evvotec.app.hiclass.android.ui.BaseActivity
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.common.activity.LikeUsersActivity
import com.evvotec.app.hiclass.android.ui.common.post.OnPostListListener
import com.evvotec.app.hiclass.android.ui.common.post.PostListAdapter
import com.evvotec.app.hiclass.android.ui.observerGlobalLayout
import com.evvotec.app.hiclass.android.ui.setOnSwipeListener
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class HiNoticeListActivity : BaseActivity() {

    /**
     * Assigned in onCreate by setContentView, so the toolbar getters and every view access below
     * must run after that call.
     */
    private lateinit var binding: ActivityHinoticeListBinding

    override fun getToolbarView(): Toolbar = run { binding.toolbar.toolbar }

    override fun getToolbarTitleView(): TextView = run { binding.toolbar.toolbarTitle }

    /**
     * Created lazily through ViewModelProvider, so it is scoped to this activity and first built
     * when initViews or initViewModel touches it.
     */
    private val viewModel: HiNoticeViewModel by lazy { ViewModelProvider(this)[HiNoticeViewModel::class.java] }

    private val newPostViewModel by viewModel<NewPostViewModel>()

    private val noticeAdapter: PostListAdapter by lazy {
        PostListAdapter().apply {
            isShowPostName = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hinotice_list)

        initToolbar(PostType.HINOTICE.displayName())
        initViews()
        initViewModel()

        // The receiver stays registered from here until onDestroy, so row updates for these four
        // actions arrive only while the activity exists.
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_READ")
        intentFilter.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_SCRAP")
        intentFilter.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_LIKE")
        intentFilter.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_REPLY")
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, intentFilter)

        // Waits for the first global layout so the overlay is added to a laid-out rootView;
        // fetchData(false) leaves isLoading alone because the overlay already signals loading.
        binding.observerGlobalLayout {
            showStartLoading()
            fetchData(false)
        }
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(
            R.anim.anim_no_change,
            R.anim.anim_slide_right_out
        )
    }

    private fun initViews() = with(binding) {

        // The scroll listener below casts this layout manager to LinearLayoutManager, so replacing
        // it with another type would throw.
        rvList.layoutManager = LinearLayoutManager(this@HiNoticeListActivity, RecyclerView.VERTICAL, false)
        DividerItemDecoration(this@HiNoticeListActivity, DividerItemDecoration.VERTICAL).also {
            it.setDrawable(ContextCompat.getDrawable(rvList.context, R.drawable.divider_card_list)!!)
            rvList.addItemDecoration(it)
        }
        noticeAdapter.listener = postListListener
        rvList.adapter = noticeAdapter

        rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Load the next page once the last item is visible
                if (viewModel.checkNextLoad() && (recyclerView.layoutManager?.itemCount
                        ?: 0) == (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition() + 1
                ) {
                    // Example: 20 items with position 19 as the last visible gives 19 + 1 == 20,
                    // so the next page is requested, with the small indicator shown through
                    // setLoading(true). It runs only on scroll state changes, and only while
                    // checkNextLoad allows it.
                    fetchData()
                }
            }
        })

        // The pull-to-refresh spinner is not stopped here; the isLoading observer stops it on the
        // next loading update.
        swipeRefresh.setOnRefreshListener { viewModel.clearFetchNoticeList() }

        this@HiNoticeListActivity.setOnSwipeListener(rvList)
    }

    private fun initViewModel() {
        viewModel.apply {
            // On the first isLoading update, showStartLoading(false) removes the start overlay and
            // returns true, so that update skips the branch. Later updates find no overlay, get
            // false, stop any refresh spinner and make the secondary indicator follow isLoading.
            isLoading.observe(this@HiNoticeListActivity) { isLoading ->
                if (!showStartLoading(false)) {
                    binding.apply {
                        if (swipeRefresh.isRefreshing) swipeRefresh.isRefreshing = false
                        loadingSecond.loadingSecond.isVisible = isLoading
                    }
                }
            }
            noticeList.observe(this@HiNoticeListActivity) {
                // isRefresh chooses between replacing all rows and appending a page, so it must
                // already hold its value when noticeList emits.
                if (viewModel.isRefresh) noticeAdapter.setItems(it) else noticeAdapter.addItems(it)
            }

        }
    }

    /**
     * Defaults to showing the secondary indicator; only the first load passes false because the
     * full-screen overlay covers it.
     */
    private fun fetchData(isShowLoading: Boolean = true) {
        if (isShowLoading) viewModel.setLoading(true)
        viewModel.fetchNoticeList()
    }

    /**
     * With true, adds a tagged overlay and disables pull-to-refresh so no refresh can start during
     * the first load, then returns true. With false, removes the view tagged "start_loading" if
     * present, re-enables refresh, and returns whether one was removed.
     */
    private fun showStartLoading(isShow: Boolean = true): Boolean {
        return if (isShow) {
            val loadingView = LoadingStartClassPostListView(this).apply {
                tag = "start_loading"
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            binding.rootView.addView(loadingView)
            binding.swipeRefresh.isEnabled = false
            true
        } else {
            binding.rootView.children.find {
                it?.tag == "start_loading"
            }?.let {
                binding.rootView.removeView(it)
                binding.swipeRefresh.isEnabled = true
                true
            } ?: false

        }
    }


    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Intents without a "data" bundle are ignored; otherwise the bundle is handed to the
            // adapter to update the matching row.
            intent?.getBundleExtra("data")?.let {
                noticeAdapter.updateItem(it)
            }
        }

    }

    private val postListListener = object : OnPostListListener {
        override fun onClickLike(item: PostDto, view: View) {
            // Does nothing unless isLike, the post href and the current user href are all
            // non-null.
            item.isLike?.let { isLike ->
                item._links?.post?.href?.let { postHref ->
                    MyInfo.getInstance().userHref?.let { userHref ->
                        lifecycleScope.launch {
                            // The button stays disabled until onCompletion runs, on success or
                            // failure, which blocks a second request during the first.
                            view.isEnabled = false

                            if (!isLike) {
                                newPostViewModel.postUserLike(
                                    postUri = postHref,
                                    userUri = userHref
                                )
                                    .catch { cause -> cause.printStackTrace() }
                                    .onCompletion { view.isEnabled = true }
                                    .collect {
                                        // A null likeCount counts as 0, so a post with 4 likes
                                        // broadcasts 5 here.
                                        BroadcastManager.sendLike(
                                            postHref,
                                            true,
                                            ((item.likeCount ?: 0L) + 1L).toInt()
                                        )
                                    }
                            } else {
                                newPostViewModel.deleteUserLike(
                                    postUri = postHref,
                                    userUri = userHref
                                )
                                    .catch { cause -> cause.printStackTrace() }
                                    .onCompletion { view.isEnabled = true }
                                    .collect {
                                        // The count is clamped at zero: 4 becomes 3, while 0 or a
                                        // null count stays 0.
                                        val likeCount = item.likeCount ?: 0L
                                        BroadcastManager.sendLike(
                                            postHref,
                                            false,
                                            (if (likeCount > 0) likeCount - 1 else 0).toInt()
                                        )
                                    }
                            }
                        }
                    }
                }

            }

        }

        override fun onClickLikeCount(item: PostDto) {
            // Inside run, this is the post's currentUri; the likers screen opens only when both
            // currentUri and postType are present.
            item.currentUri?.run {
                item.postType?.let { postType ->
                    startActivity(
                        LikeUsersActivity.createIntent(this@HiNoticeListActivity, this, postType)
                    )
                }
            }
        }

        override fun onClickScrap(item: PostDto) {

            // Needs isScrap, the post href and the current user href; if any is null the tap is
            // ignored.
            item.isScrap?.let { isScrap ->
                item._links?.post?.href?.let { postHref ->
                    MyInfo.getInstance().userHref?.let { userHref ->
                        lifecycleScope.launch {
                            if (isScrap) {
                                // A failed call is only printed, so no broadcast is sent and the
                                // row keeps its old scrap state.
                                newPostViewModel.deleteUserScrap(
                                    postUri = postHref,
                                    userUri = userHref
                                )
                                    .catch { cause -> cause.printStackTrace() }
                                    .collect {
                                        BroadcastManager.sendScrap(postHref, false)
                                    }
                            } else {
                                newPostViewModel.postUserScrap(
                                    postUri = postHref,
                                    userUri = userHref
                                )
                                    .catch { cause -> cause.printStackTrace() }
                                    .collect {
                                        BroadcastManager.sendScrap(postHref, true)
                                    }
                            }
                        }
                    }
                }
            }
        }

    }
}
