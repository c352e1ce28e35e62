/*
 * Shows one reply-state tab as a paged post list backed by NotRepliesViewModel, whose list and
 * loading LiveData drive the adapter, the empty view and the refresh spinner. The full list is
 * reloaded on first view, on pull-to-refresh and when a reply or survey-answer broadcast arrives.
 * The next page is requested when the list is scrolled to the bottom. Other registered local
 * broadcasts patch a single row in the adapter. Like and scrap taps call NewPostViewModel and, on
 * success, broadcast the new state instead of changing the row here.
 */
package com.evvotec.app.hiclass.android.ui.clazz.notreplies

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.FragmentNotRepliesBinding
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.PostDto
import com.evvotec.app.hiclass.android.refactoring.constants.Reply
import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewPostViewModel
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.common.post.OnPostListListener
import com.evvotec.app.hiclass.android.ui.common.post.PostListAdapter
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * One tab of NotRepliesActivity: the letters and surveys I have not replied to (Reply.NONE) or have
 * replied to (Reply.YES), paged while scrolling.
 */
class NotRepliesFragment : Fragment() {

    private lateinit var binding: FragmentNotRepliesBinding
    /**
     * Assigned in onViewCreated before the receiver is registered, so the receiver and the scroll
     * and refresh listeners that use it never run without it.
     */
    private lateinit var viewModel: NotRepliesViewModel
    private val newPostViewModel: NewPostViewModel by viewModel()
    private val adapter = PostListAdapter()

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A reply or a survey answer may change which posts belong to this tab's reply state,
            // so the whole list is reloaded. Every other registered action carries the changed
            // post in the "data" bundle, and only that row is updated.
            when (intent?.action) {
                "com.evvotec.app.hiclass.android.INTENT_ACTION_REPLY_YN",
                "com.evvotec.app.hiclass.android.INTENT_ACTION_SURVEY_ANSWER_UPDATE" -> viewModel.fetchClearPostNotReplies()
                else -> intent?.getBundleExtra("data")?.let { adapter.updateItem(it) }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNotRepliesBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(NotRepliesViewModel::class.java)
        // The reply state comes from create(); a missing argument or one that is not a Reply falls
        // back to Reply.NONE.
        viewModel.setReply(arguments?.getSerializable(EXTRA_REPLY) as? Reply ?: Reply.NONE)

        adapter.listener = postListListener
        binding.rvNotReplies.layoutManager = LinearLayoutManager(requireContext())
        binding.rvNotReplies.adapter = adapter
        binding.rvNotReplies.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false once the bottom of the list is reached, and
                // checkNextLoad must also allow another page, so loading more depends on both the
                // position and the view model's check.
                if (!recyclerView.canScrollVertically(1) && viewModel.checkNextLoad()) viewModel.fetchPostNotReplies()
            }
        })
        binding.swipeLayout.setOnRefreshListener { viewModel.fetchClearPostNotReplies() }

        // Any value other than true, null included, stops the pull-to-refresh spinner.
        viewModel.isLoading.observe(viewLifecycleOwner) { if (it != true) binding.swipeLayout.isRefreshing = false }
        viewModel.notRepliesList.observe(viewLifecycleOwner) { list ->
            adapter.items = list ?: arrayListOf()
            // A null list is shown as an empty list, which also reveals the empty view.
            binding.viewEmpty.visibility = if (adapter.items.isEmpty()) View.VISIBLE else View.GONE
        }

        // Registered here for each view and unregistered in onDestroyView, so a recreated view
        // registers once again rather than twice.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(receiver, IntentFilter().apply {
            addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_READ")
            addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_SCRAP")
            addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_LIKE")
            addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_REPLY")
            addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_REPLY_YN")
            addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_SURVEY_ANSWER_UPDATE")
        })
        // First load for this view, after the observers and the receiver are in place.
        viewModel.fetchClearPostNotReplies()
    }

    override fun onDestroyView() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver)
        super.onDestroyView()
    }

    private val postListListener = object : OnPostListListener {
        override fun onClickLike(item: PostDto, view: View) {
            // Nothing happens unless the like state, the post link and the user's link are all
            // known.
            val isLike = item.isLike ?: return
            val postUri = item._links?.post?.href ?: return
            val userUri = MyInfo.instance.userHref ?: return
            // The count sent after an unlike never drops below zero: likeCount 3 gives 2, and 0
            // gives 0. A like turns 3 into 4, and a null likeCount counts as 0.
            val count = (item.likeCount ?: 0L).toInt()
            // Launched in the view's lifecycle scope, so a request still running when the view is
            // destroyed is cancelled.
            viewLifecycleOwner.lifecycleScope.launch {
                val flow = if (isLike) newPostViewModel.deleteUserLike(postUri, userUri) else newPostViewModel.postUserLike(postUri, userUri)
                // A failed request only prints its stack trace and emits nothing, so no broadcast
                // is sent and the row keeps its old state.
                flow.catch { it.printStackTrace() }
                    .collect { BroadcastManager.sendLike(postUri, !isLike, if (isLike) maxOf(count - 1, 0) else count + 1) }
            }
        }

        // Tapping the like count does nothing on this screen.
        override fun onClickLikeCount(item: PostDto) {}

        override fun onClickScrap(item: PostDto) {
            // The guards are the same as for a like. A true isScrap removes the scrap, otherwise
            // it is added, and each emitted result broadcasts the flipped state.
            val isScrap = item.isScrap ?: return
            val postUri = item._links?.post?.href ?: return
            val userUri = MyInfo.instance.userHref ?: return
            viewLifecycleOwner.lifecycleScope.launch {
                val flow = if (isScrap) newPostViewModel.deleteUserScrap(postUri, userUri) else newPostViewModel.postUserScrap(postUri, userUri)
                flow.catch { it.printStackTrace() }.collect { BroadcastManager.sendScrap(postUri, !isScrap) }
            }
        }
    }

    companion object {
        private const val EXTRA_REPLY = "extra.reply"

        /**
         * Puts the reply state in the arguments that onViewCreated reads back.
         */
        fun create(reply: Reply): NotRepliesFragment = NotRepliesFragment().apply {
            arguments = Bundle().apply { putSerializable(EXTRA_REPLY, reply) }
        }
    }
}
