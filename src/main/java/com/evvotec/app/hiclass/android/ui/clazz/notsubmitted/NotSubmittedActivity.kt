/*
 * Lists the homework posts that NotSubmittedViewModel loads, with its list and loading LiveData
 * driving the adapter, the empty view and the refresh spinner. The full list reloads on creation,
 * on pull-to-refresh and when a post-update or post-delete broadcast arrives. Reaching the bottom
 * of the list asks for the next page. Other registered broadcasts update one row from their "data"
 * bundle. Row taps go to the listener here: like and scrap run in the activity's lifecycle scope,
 * the like count opens LikeUsersActivity, and submitting opens HomeworkSubmitActivity with the
 * post and class URIs.
 */
package com.evvotec.app.hiclass.android.ui.clazz.notsubmitted

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityNotSubmittedBinding
import com.evvotec.app.hiclass.android.net.HICLASS_API_DOMAIN
import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.PostDto
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetClassSubscribeUseCase
import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewPostViewModel
import com.evvotec.app.hiclass.android.ui.BaseActivity
import com.evvotec.app.hiclass.android.ui.common.activity.LikeUsersActivity
import com.evvotec.app.hiclass.android.ui.common.post.OnPostListListener
import com.evvotec.app.hiclass.android.ui.common.post.PostListAdapter
import com.evvotec.app.hiclass.android.ui.homework.HomeworkSubmitActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 미제출 과제: the homework posts of my classes that I have not submitted yet, newest first, paged
 * while scrolling; like, scrap, submit and the read users of each post work as in the post list.
 */
class NotSubmittedActivity : BaseActivity() {

    lateinit var binding: ActivityNotSubmittedBinding
    private lateinit var viewModel: NotSubmittedViewModel
    internal val newPostViewModel: NewPostViewModel by viewModel()
    private val getClassSubscribeUseCase: GetClassSubscribeUseCase by inject()
    /**
     * Item taps go to NotSubmittedItemClickAction, which is handed this activity.
     */
    private val adapter = PostListAdapter(onClickListener = NotSubmittedItemClickAction(this))

    override fun getToolbarView(): Toolbar = binding.toolbar.toolbar
    override fun getToolbarTitleView(): TextView = binding.toolbar.toolbarTitle

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // An updated or deleted post may change which homework is still unsubmitted, so the
            // list is reloaded. The other actions carry the changed post in the "data" bundle, and
            // only that row is updated.
            when (intent?.action) {
                "com.evvotec.app.hiclass.android.INTENT_ACTION_UPDATE_POST",
                "com.evvotec.app.hiclass.android.INTENT_ACTION_DEL_POST" -> viewModel.fetchClearPostNotSubmitted()
                else -> intent?.getBundleExtra("data")?.let { adapter.updateItem(it) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_not_submitted)
        binding.lifecycleOwner = this
        initToolbar(R.string.shortcuts_unsubmitted_homework)

        adapter.listener = postListListener
        binding.rvNotSubmitted.layoutManager = LinearLayoutManager(this)
        binding.rvNotSubmitted.adapter = adapter
        binding.rvNotSubmitted.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // At the bottom of the list (canScrollVertically(1) is false), another page is
                // fetched only when checkNextLoad allows it. The listener reads viewModel only
                // when it fires, so assigning viewModel later in onCreate is enough.
                if (!recyclerView.canScrollVertically(1) && viewModel.checkNextLoad()) viewModel.fetchPostNotSubmitted()
            }
        })
        binding.swipeLayout.setOnRefreshListener { viewModel.fetchClearPostNotSubmitted() }

        // Must be assigned before the observers below and before the receiver is registered,
        // because both use it.
        viewModel = ViewModelProvider(this).get(NotSubmittedViewModel::class.java)
        // Only a loading value of true keeps the spinner; false or null stops it.
        viewModel.isLoading.observe(this) { loading ->
            if (loading != true) binding.swipeLayout.isRefreshing = false
        }
        viewModel.notSubmittedList.observe(this) { list ->
            adapter.items = list ?: arrayListOf()
            // A null list is shown as an empty list and reveals the empty view.
            binding.viewEmpty.visibility = if (adapter.items.isEmpty()) View.VISIBLE else View.GONE
        }

        // Registered for the activity's whole life and unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, IntentFilter().apply {
            addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_READ")
            addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_SCRAP")
            addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_LIKE")
            addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_REPLY")
            addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_UPDATE_POST")
            addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_DEL_POST")
        })
        // First load, after the observers and the receiver are in place.
        viewModel.fetchClearPostNotSubmitted()
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
        super.onDestroy()
    }

    internal fun likeErrorHandler(): suspend FlowCollector<Boolean>.(Throwable) -> Unit = { it.printStackTrace() }
    internal fun unlikeErrorHandler(): suspend FlowCollector<Boolean>.(Throwable) -> Unit = { it.printStackTrace() }

    /** Opens who read the post, after checking that the class has members the post reaches. */
    fun checkCanReadUsers(item: PostDto) {
        // A post without a parent class URI opens nothing.
        val classUri = item.parentUri ?: return
        lifecycleScope.launch {
            // Requests the class's subscriptions with the manager, member or owner role. The
            // loading dialog covers the request and is dismissed on completion, which also runs
            // after an error. A failure shows the network error popup instead of reaching the
            // collector. ReadUsersResultCollector gets the post and the class URI to act on the
            // result.
            getClassSubscribeUseCase(classUri, listOf(MemberRole.MANAGER, MemberRole.MEMBER, MemberRole.OWNER))
                .onStart { showLoadDialog() }
                .onCompletion { dismissLoadDialog() }
                .catch { showMessagePopup(getString(R.string.error_network_unknown)) }
                .collect(ReadUsersResultCollector(item, this@NotSubmittedActivity, classUri))
        }
    }

    private val postListListener = object : OnPostListListener {
        override fun onClickLike(item: PostDto, view: View) {
            // Nothing happens unless the like state, the post link and the user's link are all
            // known; updatePostLike then gets the current state and the post.
            val isLike = item.isLike ?: return
            val postUri = item._links?.post?.href ?: return
            val userUri = MyInfo.instance.userHref ?: return
            lifecycleScope.launch { updatePostLike(isLike, postUri, userUri, item) }
        }

        override fun onClickLikeCount(item: PostDto) {
            // Both the post's URI and its type are needed to open the list of users who liked it.
            val uri = item.currentUri ?: return
            val postType = item.postType ?: return
            startActivity(LikeUsersActivity.createIntent(this@NotSubmittedActivity, uri, postType))
        }

        override fun onClickScrap(item: PostDto) {
            // The guards are the same as for a like; updatePostScrap gets the current scrap state.
            val isScrap = item.isScrap ?: return
            val postUri = item._links?.post?.href ?: return
            val userUri = MyInfo.instance.userHref ?: return
            lifecycleScope.launch { updatePostScrap(isScrap, postUri, userUri) }
        }

        override fun onClickHomeworkSubmit(item: PostDto?) {
            // The class URI comes from the post's parent; without it nothing opens.
            val classUri = item?.parentUri ?: return
            startActivity(Intent(this@NotSubmittedActivity, HomeworkSubmitActivity::class.java).also {
                // These extras match the ones HomeworkSubmitActivity reads. The post URI is
                // rebuilt from the id: a currentId of 42 gives "$HICLASS_API_DOMAIN/posts/42". No
                // "homeworkUserUri" is passed, so the submit screen reads null for it.
                it.putExtra("postUri", "$HICLASS_API_DOMAIN/posts/${item.currentId}")
                it.putExtra("classUri", classUri)
            })
        }
    }
}
