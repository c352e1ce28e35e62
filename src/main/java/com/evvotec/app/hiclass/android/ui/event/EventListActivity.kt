/*
 * Shows a paged, refreshable list of posts fetched with type "EVENT", and lets the user scrap,
 * like or share each post, or open its list of likers. onCreate builds the RecyclerView, swipe
 * refresh and a scroll listener, all of which call fetchEventList. The SearchViewModel's isLoading
 * and search LiveData then drive the loading indicators, the adapter's items and page fields, and
 * the empty-text view. The like and scrap handlers never change the adapter directly; they only
 * call BroadcastManager once a NewPostViewModel request flow emits. A local receiver, registered
 * in onCreate and unregistered in onDestroy, passes any received "data" bundle to
 * adapter.updateItem.
 */
package com.evvotec.app.hiclass.android.ui.event

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityEventListBinding
import com.evvotec.app.hiclass.android.net.HICLASS_WEB_DOMAIN
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.PostDto
import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewPostViewModel
import com.evvotec.app.hiclass.android.ui.BaseActivity
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.common.activity.LikeUsersActivity
import com.evvotec.app.hiclass.android.ui.common.post.OnPostListListener
import com.evvotec.app.hiclass.android.ui.common.post.PostListAdapter
import com.evvotec.app.hiclass.android.ui.main.SearchViewModel
import com.evvotec.app.hiclass.android.ui.setOnSwipeListener
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class EventListActivity : BaseActivity() {
    private lateinit var binding: ActivityEventListBinding
    private val TAG by lazy {
        "EventListActivity"
    }

    override fun getToolbarView(): Toolbar = run {
        binding.toolbar
    }
    override fun getToolbarTitleView(): TextView = run {
        binding.toolbarTitle
    }

    override fun getLoadingView() = run {
        binding.layoutLoading.loading
    }

    private lateinit var viewmodel: SearchViewModel
    /**
     * Mirrors viewmodel.isLoading; the scroll listener checks it so a second page request is not
     * started while one is pending.
     */
    private var isLoading = false

    /**
     * The single adapter instance shared by the listener, the broadcast receiver and the search
     * observer, which also sets its currentPage and hasNext.
     */
    private val adapter = PostListAdapter()
    internal val newPostViewModel: NewPostViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEventListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar(R.string.event)
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        (binding.rvList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.rvList.layoutManager = layoutManager
        binding.rvList.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            ).apply {
                setDrawable(ContextCompat.getDrawable(this@EventListActivity, R.drawable.divider_card_list)!!)
            }
        )
        // postListListener and broadcastReceiver are declared further down, but as property
        // initialisers they are already set during construction, before onCreate runs.
        adapter.setListener(postListListener)
        binding.rvList.adapter = adapter
        binding.rvList.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (!isLoading) {
                    if (viewmodel.hasNextCommonPosts()) {
                        // Load the next page once the last item is visible
                        if (recyclerView.layoutManager!!.itemCount == (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition() + 1) {
                            showLoadDialog()
                            // Any non-zero argument only makes isRefresh false; the number is not
                            // sent as a page, so the viewmodel decides which page follows.
                            fetchEventList(1)
                        }
                    }
                }
            }

        })
        binding.swipeRefresh.setOnRefreshListener {
            // Page 0 means isRefresh is true, so the observer replaces the items instead of
            // appending them.
            fetchEventList(0)
        }

        setOnSwipeListener(
            binding.rvList
        )

        // Must run before anything touches the lateinit viewmodel, including the scroll listener
        // and the first fetch.
        initViewModel()
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_READ")
        intentFilter.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_SCRAP")
        intentFilter.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_LIKE")
        intentFilter.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_REPLY")
        // Covers read, scrap, like and reply actions; each matching broadcast refreshes one
        // adapter item.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, intentFilter)

        // Defers the first load until the lifecycle reaches STARTED.
        lifecycleScope.launchWhenStarted {
            fetchEventList(0)
        }
    }

    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Intents without a "data" bundle are ignored.
            val bundle = intent?.getBundleExtra("data")
            bundle?.let { adapter.updateItem(it) }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Replaces the default exit animation with the slide-right-out animation.
        overridePendingTransition(R.anim.anim_no_change, R.anim.anim_slide_right_out)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registerReceiver call in onCreate.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
    }

    private fun initViewModel() {
        viewmodel = ViewModelProvider(this).get(SearchViewModel::class.java)
        // During a pull-to-refresh only the swipe spinner is used, and it is cleared once loading
        // ends; otherwise the load dialog follows the loading state.
        viewmodel.isLoading.observe(this) { loading ->
            isLoading = loading
            if (binding.swipeRefresh.isRefreshing) {
                if (!loading) {
                    binding.swipeRefresh.isRefreshing = false
                }
            } else {
                if (loading) {
                    showLoadDialog()
                } else {
                    dismissLoadDialog()
                }
            }
        }
        viewmodel.search.observe(this) { data ->
            data?.let {
                it.page?.let { page ->
                    if (page.totalPages != null && page.number != null) {
                        // page.number is zero-based: number 0 with totalPages 3 gives currentPage
                        // 1 and hasNext true, while number 2 gives currentPage 3 and hasNext
                        // false.
                        adapter.currentPage = page.number!!.toInt() + 1
                        adapter.hasNext = page.totalPages!! > adapter.currentPage
                    }
                }
                it._embedded?.let { posts ->
                    posts.posts?.let { list ->
                        if (viewmodel.isPostsRefresh) {
                            // Replaces the whole list on a refresh, then scrolls to the top only
                            // when there is something to show.
                            adapter.setItems(list)
                            runOnUiThread {
                                if (adapter.itemCount > 0) {
                                    // post defers the scroll until the RecyclerView has laid out
                                    // the new items.
                                    binding.rvList.post {
                                        binding.rvList.scrollToPosition(0)
                                    }
                                }
                            }
                        } else {
                            adapter.addItems(list)
                        }
                    }
                }
            }

            // Runs on every emission, even a null one, so the empty text tracks the adapter's
            // current count.
            binding.tvEmpty.visibility = if (adapter.itemCount > 0) View.GONE else View.VISIBLE
        }
    }

    private fun fetchEventList(page: Int) {
        // The current time is passed with each request, and mode stays "MAIN" for both refreshes
        // and next pages.
        viewmodel.fetchCommonPostSearch(
            "EVENT",
            System.currentTimeMillis(),
            mode = "MAIN",
            isRefresh = page == 0
        )
    }

    private val postListListener = object : OnPostListListener {
        override fun onClickScrap(item: PostDto) {
            // Any null among the scrap state, post link or current user href ends the click
            // without a request.
            val isScrap = item.isScrap ?: return
            val url = item._links?.post?.href ?: return
            val containerUrl = MyInfo.instance.userHref ?: return
            lifecycleScope.launch {
                if (isScrap) {
                    newPostViewModel.deleteUserScrap(url, containerUrl)
                        .catch { e -> e.printStackTrace() }
                        .collect {
                            // catch only prints the error, so a failed request emits nothing and
                            // no scrap broadcast is sent.
                            BroadcastManager.sendScrap(url, false)
                        }
                } else {
                    newPostViewModel.postUserScrap(url, containerUrl)
                        .catch { e -> e.printStackTrace() }
                        .collect {
                            BroadcastManager.sendScrap(url, true)
                        }
                }
            }
        }

        override fun onClickLike(item: PostDto, view: View) {
            val isLike = item.isLike ?: return
            val url = item._links?.post?.href ?: return
            val containerUrl = MyInfo.instance.userHref ?: return
            lifecycleScope.launch {
                // Disabled until the flow finishes; onCompletion re-enables the view on success,
                // on a caught failure or on cancellation, which blocks double taps.
                view.isEnabled = false
                if (!isLike) {
                    newPostViewModel.postUserLike(url, containerUrl)
                        .catch { e -> e.printStackTrace() }
                        .onCompletion { view.isEnabled = true }
                        .collect {
                            // The new count is worked out locally: a null likeCount becomes 1 and
                            // 7 becomes 8.
                            BroadcastManager.sendLike(url, true, ((item.likeCount ?: 0L) + 1L).toInt())
                        }
                } else {
                    newPostViewModel.deleteUserLike(url, containerUrl)
                        .catch { e -> e.printStackTrace() }
                        .onCompletion { view.isEnabled = true }
                        .collect {
                            // Clamped at zero: 5 becomes 4, while 0 or null stays 0.
                            BroadcastManager.sendLike(url, false, (if ((item.likeCount ?: 0L) > 0L)
                                (item.likeCount ?: 0L) - 1 else 0L).toInt())
                        }
                }
            }
        }

        override fun onClickLikeCount(item: PostDto) {
            // Needs both currentUri and postType; if either is missing, nothing opens.
            val href = item.currentUri ?: return
            item.postType?.let {
                startActivity(LikeUsersActivity.createIntent(this@EventListActivity, href, it))
            }
        }

        override fun onClickShare(item: PostDto) {
            val id = item.currentId ?: return
            val shareIntent = Intent(Intent.ACTION_SEND)
            // The shared text is HICLASS_WEB_DOMAIN followed by "/share/" and the post's
            // currentId, offered through a chooser with no title.
            shareIntent.putExtra(Intent.EXTRA_TEXT, HICLASS_WEB_DOMAIN + "/share/" + id)
            shareIntent.type = "text/plain"
            startActivity(Intent.createChooser(shareIntent, null))
        }
    }
}
