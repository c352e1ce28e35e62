/*
 * Shows the users who liked one post in a paged list. Callers build the launch intent with
 * createIntent, and onCreate hands the post id and type from its extras to LikeUsersViewModel.
 * Setting the post id triggers the first fetch of page 0. The view model's loading flag drives
 * either the swipe-refresh spinner or a load dialog, and it is mirrored into a field that the
 * scroll listener checks so a page request is not repeated while one is running. Pull-to-refresh
 * fetches from page 0 again.
 */
package com.evvotec.app.hiclass.android.ui.common.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityLikeUsersBinding
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.ui.BaseActivity
import com.evvotec.app.hiclass.android.ui.common.UntouchableFrameLayout
import com.evvotec.app.hiclass.android.ui.setDivider
import com.evvotec.app.hiclass.android.utils.CommonUtils

class LikeUsersActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener  {

    companion object {
        /**
         * The extra keys must match the ones read in onCreate, and the type must be the name of a
         * PostType constant.
         */
        fun createIntent(context: Context, postUri: String, postType: String) =
            Intent(context, LikeUsersActivity::class.java).apply {
                putExtra("extra.post.uri", postUri)
                putExtra("extra.post.type", postType)
            }
    }

    lateinit var binding: ActivityLikeUsersBinding
    private val TAG by lazy { "LikeUsersActivity" }

    private val toolbar: Toolbar by lazy { binding.toolbar.toolbar }
    private val toolbarTitle: TextView by lazy { binding.toolbar.toolbarTitle }
    private val loadingLayout: UntouchableFrameLayout by lazy { binding.layoutLoading.loading }
    override fun getToolbarView() = toolbar
    override fun getToolbarTitleView() = toolbarTitle
    override fun getLoadingView(): View = loadingLayout

    private var adapter = LikeUsersAdapter()
    /**
     * Copy of the view model's loading flag, kept so the scroll listener can skip page requests
     * while a fetch is running.
     */
    private var isLoading: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =  DataBindingUtil.setContentView(this, R.layout.activity_like_users)
        binding.viewmodel = ViewModelProvider(this).get(LikeUsersViewModel::class.java)
        binding.lifecycleOwner = this

        initToolbar(R.string.like_users_title)
        initViews()
        initViewModel()

        binding.viewmodel?.apply {
            intent.getStringExtra("extra.post.uri")?.let {
                // The post URI and "/" go through CommonUtils.getLastIndexString, and the result
                // becomes the post id. Setting it fires the postId observer registered in
                // initViewModel, which starts the first fetch.
                setPostId(CommonUtils.getLastIndexString(it, "/"))
            }
            intent.getStringExtra("extra.post.type")?.let { postType ->
                try {
                    // PostType.valueOf throws IllegalArgumentException for a name that matches no
                    // constant, so an unknown type falls back to NONE, which the view model treats
                    // like any type outside its role-check set.
                    setPostType(PostType.valueOf(postType))
                } catch (e: IllegalArgumentException) {
                    setPostType(PostType.NONE)
                }
            }
        }
    }

    private fun initViews() {
        binding.rvList.apply {
            val widthBasedLayoutManager = LinearLayoutManager(this@LikeUsersActivity)
            widthBasedLayoutManager.orientation = LinearLayoutManager.VERTICAL
            layoutManager = widthBasedLayoutManager

            binding.rvList.setDivider(R.drawable.divider)

            adapter = this@LikeUsersActivity.adapter

            // Load the next page once the last item becomes visible
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // No request is made while one is in flight or when the adapter reports no
                    // further page.
                    if (!isLoading && this@LikeUsersActivity.adapter.hasNext()) {
                        // Fires when the last adapter item is visible: with 20 items and last
                        // visible position 19, 19 + 1 == 20, so the page after currentPage is
                        // requested.
                        if (recyclerView.layoutManager!!.itemCount == (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition() + 1) {
                            fetchUserLikes(this@LikeUsersActivity.adapter.currentPage + 1)
                        }
                    }
                }
            })
        }

        binding.swipeRefresh.setOnRefreshListener(this)
    }

    private fun initViewModel() {
        binding.viewmodel?.apply {
            postId.observe(this@LikeUsersActivity) {
                this@LikeUsersActivity.fetchUserLikes()
            }
            isLoading().observe(this@LikeUsersActivity) {
                this@LikeUsersActivity.isLoading = it
                // During a pull-to-refresh the spinner already shows progress, so only its end is
                // handled here and no dialog is shown; other loads use the load dialog.
                if (binding.swipeRefresh.isRefreshing) {
                    if (!it) {
                        binding.swipeRefresh.isRefreshing = false
                    }
                } else {
                    if (it) {
                        showLoadDialog()
                    } else {
                        dismissLoadDialog()
                    }
                }
            }
        }
    }

    /**
     * Page defaults to 0, the first page, which is what the initial load and a refresh both use.
     */
    private fun fetchUserLikes(page: Long? = 0) {
        binding.viewmodel?.fetchUserLikes(page)
    }

    override fun onRefresh() {
        fetchUserLikes()
    }
}
