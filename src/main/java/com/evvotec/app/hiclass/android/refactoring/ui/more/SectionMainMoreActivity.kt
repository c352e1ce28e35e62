/*
 * Shows a paged list of posts for one section, whose id comes from the launching intent.
 * afterOnCreate streams paging data from SectionMainMoreViewModel into the adapter. initListener
 * wires up swipe refresh, ad detection on scroll, a load-state collector that clears the loading
 * indicators, and a local broadcast receiver that refreshes or patches items. The adapter calls
 * back into the listener overrides for likes, scraps, read users, homework, and share; these call
 * NewPostViewModel or open other screens. A full-screen loading view is added before the first
 * load and removed when a refresh finishes.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.more

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.ads.AdsCountManager
import com.evvotec.app.hiclass.android.databinding.ActivitySectionMainMoreBinding
import com.evvotec.app.hiclass.android.exception.DeletedPostException
import com.evvotec.app.hiclass.android.net.HICLASS_API_DOMAIN
import com.evvotec.app.hiclass.android.net.HICLASS_WEB_DOMAIN
import com.evvotec.app.hiclass.android.net.model.ClassStatus
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.net.model.PushTarget
import com.evvotec.app.hiclass.android.refactoring.model.SectionMoreModel
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity
import com.evvotec.app.hiclass.android.refactoring.ui.common.loading.LoadingStartClassPostListView
import com.evvotec.app.hiclass.android.refactoring.ui.more.adapter.SectionMainMoreAdapter
import com.evvotec.app.hiclass.android.refactoring.ui.more.holder.SectionMoreViewHolder
import com.evvotec.app.hiclass.android.refactoring.ui.post.ReadConfirmationActivity
import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewPostViewModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.SectionMainMoreViewModel
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.common.activity.LikeUsersActivity
import com.evvotec.app.hiclass.android.ui.homework.HomeworkStatusActivity
import com.evvotec.app.hiclass.android.ui.homework.HomeworkSubmitActivity
import com.evvotec.app.hiclass.android.ui.homework.HomeworkSubmitDetailActivity
import com.rubensousa.decorator.LinearDividerDecoration
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SectionMainMoreActivity: NewBaseActivity<ActivitySectionMainMoreBinding>(), SectionMainMoreAdapter.OnSectionMainMoreAdapterListener{

    companion object {

        /**
         * Intent extra key for the section id; createIntent writes it and afterOnCreate reads it
         * with -1 as the "missing" default.
         */
        private const val EXTRA_SECTION_ID = "extra.section.id"

        /**
         * Callers must pass a real section id, because -1 is read back as "not found" and stops
         * loading with an exception.
         */
        fun createIntent(context: Context, sectionId: Int): Intent {
            return Intent(context, SectionMainMoreActivity::class.java).apply {
                putExtra(EXTRA_SECTION_ID, sectionId)
            }
        }
    }

    /**
     * The activity passes itself as the adapter's listener, so item clicks arrive at the
     * on...Clicked overrides below.
     */
    val sectionMainMoreAdapter = SectionMainMoreAdapter(this@SectionMainMoreActivity)
    private val sectionMainMoreViewModel: SectionMainMoreViewModel by viewModel()
    internal val postViewModel: NewPostViewModel by viewModel()

    /**
     * Attached to the recycler in initListener and queried in onDetectAd and onResume.
     */
    private val adsCountManager = AdsCountManager()

    override fun getLayoutId(): Int {
        return R.layout.activity_section_main_more
    }

    override fun afterOnCreate() {
        super.afterOnCreate()

        lifecycleScope.launch {
            // If the extra is absent, the default -1 makes the coroutine throw, and no loading
            // view or data request is started.
            val sectionId = intent.getIntExtra(EXTRA_SECTION_ID, -1)

            if (sectionId == -1) {
                throw RuntimeException("not found sectionId")
            }

            // The overlay is added before collection starts and is removed by the load-state
            // collector in initListener once a refresh reaches NotLoading.
            showStartLoading()
            // collect keeps running for the lifetime of lifecycleScope, and each PagingData
            // emission replaces the adapter's content through submitData.
            sectionMainMoreViewModel.getSectionMoreList(sectionId)
                .collect {
                    sectionMainMoreAdapter.submitData(it)
                }

        }
    }

    override fun initListener() {
        super.initListener()

        adsCountManager.withRecyclerView(binding.rvSectionMainMore)

        binding.ivClose.setOnClickListener {
            finish()
        }

        // adapter.refresh reloads from the paging source; the spinner is turned off by the
        // load-state collector when that refresh completes.
        binding.swipeLayout.setOnRefreshListener {
            sectionMainMoreAdapter.refresh()
        }

        // Every scroll event re-runs ad detection, so banners that scroll into view are checked.
        binding.rvSectionMainMore.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                onDetectAd()
            }
        })
        // distinctUntilChangedBy(refresh) followed by the NotLoading filter fires once per
        // finished refresh. showStartLoading(false) returns true only if it removed the overlay.
        // On the first load the overlay is removed and the spinner is left alone, since swiping
        // was disabled anyway. On later swipe or broadcast refreshes there is no overlay, so false
        // is returned and isRefreshing is cleared.
        lifecycleScope.launchWhenCreated {
            sectionMainMoreAdapter.loadStateFlow
                .distinctUntilChangedBy {
                    it.refresh
                }
                .filter {
                    it.refresh is LoadState.NotLoading
                }
                .collect {
                    val isShow = showStartLoading(false)
                    if (!isShow) {
                        binding.swipeLayout.isRefreshing = false
                    }
                }

        }

        // Registered for seven local actions and unregistered in onDestroy; the receiver handles
        // exactly these actions.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, IntentFilter().apply {
            addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_UPDATE_POST")
            addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_DEL_POST")
            addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_LIKE")
            addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_SCRAP")
            addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_REPLY")
            addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_READ")
            addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_USER_ALLERGY_UPDATE")
        })

        // Exposes the section view model to the layout's data binding; lifecycleOwner lets bound
        // observable data update the views.
        binding.sectionViewModel = sectionMainMoreViewModel
        binding.lifecycleOwner = this
    }

    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Update, allergy-update, and delete actions reload the whole list. Like, read, reply, and
        // scrap actions patch a single item from the "data" bundle. An intent without that bundle
        // is ignored.
        override fun onReceive(context: Context?, intent: Intent?) {

            if (intent == null) {
                return
            }

            when (intent.action) {
                "com.evvotec.app.hiclass.android.INTENT_ACTION_UPDATE_POST",
                "com.evvotec.app.hiclass.android.INTENT_ACTION_USER_ALLERGY_UPDATE",
                "com.evvotec.app.hiclass.android.INTENT_ACTION_DEL_POST" -> {
                    sectionMainMoreAdapter.refresh()
                }

                "com.evvotec.app.hiclass.android.INTENT_ACTION_LIKE",
                "com.evvotec.app.hiclass.android.INTENT_ACTION_READ",
                "com.evvotec.app.hiclass.android.INTENT_ACTION_REPLY",
                "com.evvotec.app.hiclass.android.INTENT_ACTION_SCRAP" -> {
                    intent.getBundleExtra("data")?.let { data ->
                        sectionMainMoreAdapter.updateItem(data)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Calls onRefresh on the scroll wrapper and then runs detection immediately, so detection
        // also happens on return to the screen without any scrolling.
        adsCountManager.scrollViewWrapper().onRefresh()
        onDetectAd()
    }

    override fun onDestroy() {
        super.onDestroy()

        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
    }

    /**
     * 광고를 감지한다.
     */
    private fun onDetectAd () {
        // Supplies every adapter position as the range to check, plus a mapper from a holder to ad
        // ids. A BannerViewHolder whose bound item has a non-null adId yields a one-element list;
        // every other holder, or a banner with no adId, yields an empty list.
        adsCountManager.scrollViewWrapper().onDetect({ (0 until sectionMainMoreAdapter.itemCount) }, { holder ->
            if (holder is SectionMoreViewHolder.BannerViewHolder) {
                holder.dataBinding.item?.adId?.let { listOf(it) } ?: emptyList()
            } else {
                emptyList()
            }
        })
    }

    override fun initView() {
        super.initView()

        // Captures the binding in a local value for use inside the load-state lambda.
        val binding = binding

        // The empty view is shown only when append has reached the end of pagination and the
        // adapter holds zero items. For example, a section with no posts finishes with
        // endOfPaginationReached true and itemCount 0, so clEmpty is shown. Any other state shows
        // the list.
        sectionMainMoreAdapter.addLoadStateListener(listener = { states ->
            val appendState = states.append

            if(appendState.endOfPaginationReached) {
                if (sectionMainMoreAdapter.itemCount == 0) {
                    binding.rvSectionMainMore.visibility = View.GONE
                    binding.clEmpty.visibility = View.VISIBLE
                } else {
                    binding.rvSectionMainMore.visibility = View.VISIBLE
                    binding.clEmpty.visibility = View.GONE
                }
            } else {
                binding.rvSectionMainMore.visibility = View.VISIBLE
                binding.clEmpty.visibility = View.GONE
            }
        })

        binding.rvSectionMainMore.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvSectionMainMore.adapter = sectionMainMoreAdapter
        // Divider thickness is 1dp and bottom margin is 10dp, converted with the system display
        // metrics; at density 3.0 these become 3px and 30px.
        binding.rvSectionMainMore.addItemDecoration(
            LinearDividerDecoration.create(
                ContextCompat.getColor(this@SectionMainMoreActivity, R.color.divider),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics).toInt(),
                bottomMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics).toInt()
            )
        )
    }

    override fun onLikeClicked(item: SectionMoreModel) {
        val currentUri = HICLASS_API_DOMAIN + "/posts/" + item.currentId

        // If the like state or the user href is unknown, the click does nothing.
        val isLike = item.isLike ?: return
        val userUri = MyInfo.getInstance().userHref ?: return

        lifecycleScope.launch {
            // A not-yet-liked post is liked. A DeletedPostException shows a popup whose action
            // reloads the list; other errors are only printed. On success the new state is
            // broadcast with the count raised by one, e.g. 4 becomes 5, and null becomes 1.
            if (!isLike) {
                postViewModel.postUserLike(currentUri, userUri).catch { e ->

                    if (e is DeletedPostException) {
                        showMessagePopup(e.message ?: "", runAction = {
                            sectionMainMoreAdapter.refresh()
                        })
                    } else {
                        e.printStackTrace()
                    }

                }.collect {
                    BroadcastManager.sendLike(
                        currentUri,
                        true,
                        (item.likeCount ?: 0) + 1
                    )
                }
            } else {
                // On unlike, errors are only printed, and the broadcast count is lowered by one
                // but never below zero: 3 becomes 2, while 0 or null stays 0.
                postViewModel.deleteUserLike(currentUri, userUri).catch {
                    it.printStackTrace()
                }.collect {
                    BroadcastManager.sendLike(
                        currentUri,
                        false,
                        (item.likeCount ?: 0).let { count -> if (count <= 0) 0 else count - 1 }
                    )
                }
            }
        }
    }

    override fun onLikeCountClicked(item: SectionMoreModel) {

        // Opens the list of users who liked the post, passing the item's URI and post type name.
        startActivity(LikeUsersActivity.createIntent(this, item.getCurrentUri(), item.postType.name))
    }

    override fun onScrapClicked(item: SectionMoreModel) {

        val currentUri = HICLASS_API_DOMAIN + "/posts/" + item.currentId

        // If the scrap state or the user href is unknown, the click is ignored.
        val isScrap = item.isScrap ?: return
        val userUri = MyInfo.getInstance().userHref ?: return
        lifecycleScope.launch {
            // Scrapping toggles the same way as likes: removal errors are only printed, while
            // adding handles DeletedPostException with a popup that reloads the list.
            if (isScrap) {
                postViewModel.deleteUserScrap(currentUri, userUri).catch {
                    it.printStackTrace()
                }.collect {
                    BroadcastManager.sendScrap(currentUri, false)
                }

            } else {
                postViewModel.postUserScrap(currentUri, userUri).catch {

                    if (it is DeletedPostException) {
                        showMessagePopup(it.message ?: "", runAction = {
                            sectionMainMoreAdapter.refresh()
                        })
                    } else {
                        it.printStackTrace()
                    }

                }.collect {
                    BroadcastManager.sendScrap(currentUri, true)
                }
            }
        }
    }

    override fun onReadUserClicked(item: SectionMoreModel) {
        lifecycleScope.launch {
            // The loading dialog is shown when collection starts and dismissed on completion,
            // whether the check succeeds or fails. A failure is only printed and opens nothing;
            // each emitted value opens ReadConfirmationActivity.
            sectionMainMoreViewModel.checkCanReadUsers(item).catch {
                it.printStackTrace()
            }.onStart {
                showLoadingDialog()
            }.onCompletion {
                dismissLoadingDialog()
            }.collect {
                startActivity(
                    ReadConfirmationActivity.create(
                        this@SectionMainMoreActivity,
                        HICLASS_API_DOMAIN + "/clazzes/" + item.parent?.currentId,
                        postUri = HICLASS_API_DOMAIN + "/postMains/" + item.currentId,
                        boardId = item.board?.boardId,
                        pushTarget = item.pushTarget ?: PushTarget.ALL,
                        postType = try {
                            // The post type is matched by enum name; any name PostType lacks falls
                            // back to NOTE.
                            PostType.valueOf(item.postType.toString())
                        } catch (e: java.lang.IllegalArgumentException) {
                            PostType.NOTE
                        },
                        postTitle = item.postTitle.toString(),
                        showReadCheck = item.parent?.classStatus == ClassStatus.ACTIVATE
                    )
                )
            }
        }
    }

    override fun onHomeworkStatusClicked(item: SectionMoreModel) {
        // Without a parent URI there is no class to query, so the click is ignored.
        val currentParentUri = item.parentUri ?: return

        // Missing board submit flags are passed as false.
        startActivity(
            HomeworkStatusActivity.createIntent(
                this@SectionMainMoreActivity,
                postUri = HICLASS_API_DOMAIN + "/posts/" + item.currentId,
                classUri = currentParentUri,
                homeworkParentSubmitUsed = item.board?.isWriteParents ?: false,
                homeworkStudentSubmitUsed = item.board?.isWriteStudent ?: false
            )
        )
    }

    override fun onHomeworkSubmitClicked(item: SectionMoreModel) {
        val currentParentUri = item.parentUri ?: return

        startActivity(
            Intent(this@SectionMainMoreActivity, HomeworkSubmitActivity::class.java).apply {
                // HomeworkSubmitActivity receives the post and class URIs through plain string
                // extras.
                putExtra("postUri", HICLASS_API_DOMAIN + "/posts/" + item.currentId)
                putExtra("classUri", currentParentUri)
            }
        )
    }

    override fun onHomeworkSubmitDetailClicked(item: SectionMoreModel) {
        val currentParentUri = item.parentUri ?: return
        // Both the parent URI and the user type are required; isSubmitUsed is derived from the
        // board for that user type.
        val classUserType = item.classUserType ?: return
        startActivity(
            Intent(this@SectionMainMoreActivity, HomeworkSubmitDetailActivity::class.java).apply {
                putExtra("postUri", HICLASS_API_DOMAIN + "/posts/" + item.currentId)
                putExtra("classUri", currentParentUri)
                putExtra("isSubmitUsed", item.board?.isHomeworkSubmitUsed(classUserType))
            }
        )
    }

    override fun onShareClicked(item: SectionMoreModel) {
        // Shares a web link built from the post id through the system chooser, with no chooser
        // title.
        val currentId = item.currentId ?: return

        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_TEXT, HICLASS_WEB_DOMAIN + "/share/" + currentId)
        intent.type = "text/plain"
        startActivity(Intent.createChooser(intent, null))
    }

    /**
     * With true, adds the loading overlay and disables swipe refresh. With false, removes the
     * overlay, re-enables swipe, and reports whether one was found. Both do nothing and return
     * false unless the root view is a ConstraintLayout.
     */
    fun showStartLoading(isShow: Boolean = true): Boolean {

        val rootView = binding.root

        if (rootView is ConstraintLayout) {

            if (isShow) {

                // The "start_loading" tag is how the removal branch later finds this view; the
                // generated id is needed for the ConstraintSet connections.
                val view = LoadingStartClassPostListView(this).apply {
                    tag = "start_loading"
                    id = View.generateViewId()
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        0
                    )
                }

                rootView.addView(view)

                // Clones the current constraints, then pins the zero-height view between the
                // toolbar's bottom and the root's bottom so it fills that space. applyTo needs the
                // view already added, which is why addView comes first.
                ConstraintSet().run {
                    clone(rootView)
                    connect(view.id, ConstraintSet.TOP, R.id.toolbar, ConstraintSet.BOTTOM)
                    connect(view.id, ConstraintSet.BOTTOM, rootView.id, ConstraintSet.BOTTOM)
                    applyTo(rootView)
                }

                binding.swipeLayout.isEnabled = false

                return true
            } else {

                // firstOrNull's predicate removes the first tagged child it meets and stops there,
                // so each call with false removes at most one overlay.
                rootView.children.firstOrNull { child ->
                    (child.tag == "start_loading")
                        .also {
                            if (it) {
                                rootView.removeView(child)
                                binding.swipeLayout.isEnabled = true
                            }
                        }
                }?.let {
                    return true
                }

            }
        }

        // Reached when the root is not a ConstraintLayout or no overlay was present to remove.
        return false
    }
}
