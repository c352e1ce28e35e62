/*
 * Shows the detail screen for one cp id: the id comes from the launching intent, goes to
 * CpDetailViewModel, and the view model's LiveData streams (categories, post list, loading, dialog
 * trigger, like and unlike results) are observed in initViewModel and pushed into the RecyclerView
 * adapter and views. User actions flow back into the view model: reaching the list end, swipe
 * refresh, picking a category in the dialog, and taps on like buttons. Local like and reply
 * broadcasts patch adapter items in place, and like results are re-broadcast with an adjusted
 * count. The receiver is registered in onCreate and unregistered in onDestroy, and setCpId runs
 * before any fetch.
 */
package com.evvotec.app.hiclass.android.ui.cp

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityCpDetailBinding
import com.evvotec.app.hiclass.android.net.model.CpCategory
import com.evvotec.app.hiclass.android.net.model.PostDto
import com.evvotec.app.hiclass.android.ui.BaseActivity
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.common.ListDialog
import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener
import com.evvotec.app.hiclass.android.ui.common.activity.LikeUsersActivity
import com.evvotec.app.hiclass.android.ui.common.post.OnPostListListener
import com.evvotec.app.hiclass.android.ui.observerGlobalLayout
import kotlin.math.abs

class CpDetailActivity : BaseActivity() {

    companion object {

        private const val EXTRA_CP_ID = "cp_id"

        /**
         * Builds the only intent this screen accepts; onCreate throws if the cp id extra is
         * absent.
         */
        fun createIntent(context: Context, cpId: String): Intent {
            val intent = Intent(context, CpDetailActivity::class.java)
            intent.putExtra(EXTRA_CP_ID, cpId)
            return intent
        }
    }

    private lateinit var binding: ActivityCpDetailBinding
    /**
     * Holds the last applied app bar state so the offset listener animates only on a change
     * between collapsed and expanded, not on every offset callback.
     */
    private var isCollapse = false

    private val detailAdapter by lazy { CpDetailRecyclerViewAdapter(cpDetailViewModel) }

    private val cpDetailViewModel by lazy {
        ViewModelProvider(this).get(CpDetailViewModel::class.java)
    }

    /**
     * Ignores null intents and bundles; for the like and reply actions, which are the same two
     * strings registered in onCreate, the "data" bundle is handed to the adapter to update the
     * matching item.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) {
                return
            }
            when (intent.action) {
                "com.evvotec.app.hiclass.android.INTENT_ACTION_REPLY",
                "com.evvotec.app.hiclass.android.INTENT_ACTION_LIKE" -> {
                    val bundle = intent.getBundleExtra("data")
                    bundle?.let {
                        detailAdapter.updateItemFromBundleData(it)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate so the receiver does not outlive the activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cp_detail)
        binding.cpDetailViewModel = cpDetailViewModel
        binding.lifecycleOwner = this

        // A missing extra throws here, so the screen fails at startup instead of fetching with no
        // id.
        val cpId = intent?.getStringExtra(EXTRA_CP_ID) ?: throw RuntimeException("empty cp id")

        // Set before initViewModel and the fetch below so every request uses this id.
        cpDetailViewModel.setCpId(cpId)

        initViews()
        initViewModel()

        val intentFilter = IntentFilter()
        intentFilter.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_LIKE")
        intentFilter.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_REPLY")
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, intentFilter)

        // The detail fetch is passed to observerGlobalLayout instead of being called directly in
        // onCreate.
        binding.observerGlobalLayout {
            cpDetailViewModel.fetchCpDetail()
        }
    }

    private fun initViews() {
        // Starts transparent to match isCollapse being false; the offset listener fades it in and
        // out.
        binding.clCollapse.alpha = 0.0f

        binding.rvCp.apply {
            this.layoutManager = LinearLayoutManager(this@CpDetailActivity, RecyclerView.VERTICAL, false)
            adapter = detailAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    binding.cpDetailViewModel?.apply {
                        // Loads the next page only when checkNextLoad allows it and the last item
                        // is visible, e.g. 20 items with last visible position 19 gives 19 + 1 ==
                        // 20, so fetchSectionPostList() runs.
                        if (checkNextLoad()) {
                            val totalItemCount = recyclerView.layoutManager?.itemCount ?: 0
                            // The cast holds because a LinearLayoutManager is set just above.
                            val lastVisible = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                            val endHasBeenReached = lastVisible + 1 == totalItemCount
                            if (endHasBeenReached) {
                                //you have reached to the bottom of your recycler view
                                binding.cpDetailViewModel?.fetchSectionPostList()
                            }
                        }
                    }
                }
            })
        }

        binding.swipeLayout.setOnRefreshListener {
            // Refresh reloads the category names; the spinner is cleared only when isLoading turns
            // false.
            binding.cpDetailViewModel?.fetchCategoryNames()
        }

        binding.ivCollapseBack.setOnClickListener {
            finish()
        }

        binding.ivExpandBack.setOnClickListener {
            finish()
        }

        // verticalOffset grows more negative as the bar collapses, e.g. with a scroll range of
        // 300, an offset of -300 counts as collapsed and -299 as expanded.
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                // about to collapse
                if (isCollapse.not()) {
                    isCollapse = true
                    // The header's Back stays pinned above the bar; it gives way to the bar's Back.
                    binding.ivExpandBack.visibility = View.INVISIBLE
                    binding.clCollapse.animate().alpha(1.0f)
                        .setDuration(200)
                        .start()

                    // Collapsed header gets light-status-bar styling, i.e. dark status bar icons.
                    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
                }
            } else {
                // about to expand
                if (isCollapse) {
                    isCollapse = false
                    binding.ivExpandBack.visibility = View.VISIBLE
                    binding.clCollapse.animate().alpha(0.0f)
                        .setDuration(200)
                        .start()

                    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false
                }
            }
        })
    }

    private fun initViewModel() {
        cpDetailViewModel.apply {

            // The adapter gets CpCategory.getAll() only on the first non-empty list while it has
            // no category, so later emissions do not overwrite a category picked in the dialog.
            categories.observe(this@CpDetailActivity, Observer { categories ->
                if (categories.isNullOrEmpty().not()
                    && detailAdapter.categories == null
                ) {
                    detailAdapter.categories = CpCategory.getAll()
                }
            })

            // Each dto gets one click listener that routes by the clicked view id to
            // postListListener; ids not listed are ignored.
            postLists.observe(this@CpDetailActivity, Observer { dtos ->
                dtos?.forEach { dto ->
                    dto.onClicked = View.OnClickListener { view ->
                        when (view.id) {
                            R.id.btn_scrap -> {
                                postListListener.onClickScrap(dto)
                            }
                            R.id.btn_like -> {
                                postListListener.onClickLike(dto, view)
                            }
                            R.id.tv_like_count -> {
                                postListListener.onClickLikeCount(dto)
                            }
                        }
                    }
                }
                // A null list is treated as empty, which both clears the adapter and shows the
                // empty view.
                detailAdapter.updateItems(dtos ?: emptyList())
                if (dtos.isNullOrEmpty()) {
                    binding.viewEmpty.visibility = View.VISIBLE
                } else {
                    binding.viewEmpty.visibility = View.GONE
                }
            })

            isLoading.observe(this@CpDetailActivity, Observer { isLoading ->
                if (isLoading.not()) {
                    binding.swipeLayout.isRefreshing = false
                }
            })

            showDialogCategory.observe(this@CpDetailActivity, Observer { shouldShow ->
                if (shouldShow) {
                    // The dialog opens on every true emission; false is ignored.
                    showDialogCategorySelect()
                }
            })

            // The like broadcast is sent only when the link, its post href and its like count are
            // all present; the count sent is one more, e.g. 4 becomes 5.
            likeUri.observe(this@CpDetailActivity, Observer { pair ->
                val link = pair.second
                if (link != null
                    && link._links != null
                    && link._links?.post != null
                    && link._links?.post?.href != null
                    && link.likeCount != null
                ) {
                    BroadcastManager.sendLike(link._links!!.post!!.href!!, true, link.likeCount!!.toLong().toInt() + 1)
                }
            })

            // Acts only when the first value is true; the count sent is one less, e.g. 5 becomes
            // 4, under the same null checks as likeUri.
            unLike.observe(this@CpDetailActivity, Observer { pair ->
                if (pair.first) {
                    pair.second.let { link ->
                        if (link != null
                            && link._links != null
                            && link._links?.post != null
                            && link._links?.post?.href != null
                            && link.likeCount != null
                        ) {
                            BroadcastManager.sendLike(link._links!!.post!!.href!!, false, link.likeCount!!.toLong().toInt() - 1)
                        }
                    }
                }
            })
        }
    }

    /**
     * Dialog item 0 is the all-categories entry and item n maps to originList[n - 1], e.g.
     * categories [A, unnamed, B] give originList [A, B] and items [all, A, B], so item 2 picks B.
     */
    private fun showDialogCategorySelect() {
        val categoryNames = arrayListOf<String>()
        categoryNames.add(getString(R.string.recommended_cp_all_category))
        // the categories shown in the dialog, used again when an item is picked
        val originList = cpDetailViewModel.categories.value?.filter { it.name != null }
        originList?.let { categories ->
            val list = categories.mapNotNull { it.name }
            categoryNames.addAll(list)
        }
        val listDialog = ListDialog(this)
        listDialog.setMessage(getString(R.string.select_category))
        listDialog.setItems(categoryNames)
        listDialog.setItemClickListener(object : OnListDialogItemClickListener {
            override fun onItemClick(which: Int) {
                val category: CpCategory? = when (which) {
                    // Choosing all clears the category id; the adapter shows CpCategory.getAll()
                    // when categories exist, otherwise null.
                    0 -> {
                        cpDetailViewModel.setCpCategoryId(null)
                        if (originList.isNullOrEmpty().not()) {
                            CpCategory.getAll()
                        } else {
                            null
                        }
                    }
                    else -> {
                        if (!originList.isNullOrEmpty()) {
                            // An index past the end of originList falls back to the first category
                            // for both the id and the adapter header.
                            try {
                                cpDetailViewModel.setCpCategoryId(originList[which - 1].currentId)
                                CpCategory(
                                    originList[which - 1].currentId,
                                    originList[which - 1].name
                                )
                            } catch (e: IndexOutOfBoundsException) {
                                e.printStackTrace()
                                cpDetailViewModel.setCpCategoryId(originList[0].currentId)
                                CpCategory(
                                    originList[0].currentId,
                                    originList[0].name
                                )
                            }
                        } else {
                            // With no named categories any pick is treated like all with no
                            // header.
                            cpDetailViewModel.setCpCategoryId(null)
                            null
                        }
                    }
                }

                // The header is updated before the list is reloaded; fetchSectionPostList is
                // called with true here, unlike the scroll path's no-argument call.
                detailAdapter.categories = category
                cpDetailViewModel.fetchSectionPostList(true)
            }
        })
        listDialog.show()
    }

    /**
     * Declared as a property so the dto listeners built in initViewModel can reach it; scrap taps
     * do nothing.
     */
    private val postListListener = object : OnPostListListener {
        override fun onClickScrap(item: PostDto) {
            // no-op.
        }

        override fun onClickLike(item: PostDto, view: View) {
            // Like handling is delegated; the result returns through likeUri or unLike.
            cpDetailViewModel.onClickLike(item)
        }

        override fun onClickLikeCount(item: PostDto) {
            // Opens the like-users screen only when both the post uri and post type are present.
            item.currentUri?.let { itemUri ->
                item.postType?.let { postType ->
                    val intent = LikeUsersActivity.createIntent(
                        this@CpDetailActivity,
                        itemUri,
                        postType
                    )
                    startActivity(intent)
                }
            }
        }
    }
}
