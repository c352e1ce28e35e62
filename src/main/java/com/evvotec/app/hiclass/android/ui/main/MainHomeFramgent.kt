/*
 * Shows a home timeline as a two-column staggered grid of posts, where title rows, banners and a
 * horizontal carousel of recommended education posts span both columns. TimelineViewModel supplies
 * the data through LiveData: the timeline observer either replaces the adapter list on a refresh
 * or appends a page, and a scroll listener asks for the next page once the last item is visible.
 * PostViewHolder binds every row in both adapters, loads thumbnails and attaches a click listener
 * that routes by the post type string to a detail screen. Local broadcasts registered in
 * onCreateView then refetch, remove or patch single rows. onCreateView must create the binding
 * before initViews and initViewModel run, because both use it.
 */
package com.evvotec.app.hiclass.android.ui.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.FragmentMainHomeBinding
import com.evvotec.app.hiclass.android.databinding.ItemMainPostAlarmplusBinding
import com.evvotec.app.hiclass.android.databinding.ItemMainPostAlbumBinding
import com.evvotec.app.hiclass.android.databinding.ItemMainPostBannerBinding
import com.evvotec.app.hiclass.android.databinding.ItemMainPostEduInfoBinding
import com.evvotec.app.hiclass.android.databinding.ItemMainPostEduInfoContainerBinding
import com.evvotec.app.hiclass.android.databinding.ItemMainPostImageBinding
import com.evvotec.app.hiclass.android.databinding.ItemMainPostMealBinding
import com.evvotec.app.hiclass.android.databinding.ItemMainPostTextBinding
import com.evvotec.app.hiclass.android.databinding.ItemMainPostTitleBinding
import com.evvotec.app.hiclass.android.net.HICLASS_API_DOMAIN
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.net.model.PostView
import com.evvotec.app.hiclass.android.net.model.goDetailActivityWithClassPostType
import com.evvotec.app.hiclass.android.refactoring.ui.post.details.HomeLettersDetailActivityV2
import com.evvotec.app.hiclass.android.refactoring.ui.post.details.MealsDetailActivityV2
import com.evvotec.app.hiclass.android.refactoring.ui.post.details.SchoolNoticeDetailActivityV2
import com.evvotec.app.hiclass.android.ui.BaseFragment
import com.evvotec.app.hiclass.android.ui.load
import com.evvotec.app.hiclass.android.ui.onBannerClicked
import com.evvotec.app.hiclass.android.ui.LoadDefaultThumb
import com.evvotec.app.hiclass.android.ui.eduinfo.EduInfoDetailActivity
import com.evvotec.app.hiclass.android.ui.eduinfo.EduInfoListActivity
import com.evvotec.app.hiclass.android.ui.event.EventDetailActivity
import com.evvotec.app.hiclass.android.ui.homeletters.HomeLetterPlusDetailActivity
import com.evvotec.app.hiclass.android.utils.Logr

import java.io.Serializable

@Deprecated("리뉴얼 SectionMainHomeFragment 사용")
class MainHomeFramgent : BaseFragment() {

    /**
     * Extra view-type ids used next to PostType ordinals, which getItemViewType also returns as
     * view types; they stay distinct only while PostType has fewer than 100 constants.
     */
    companion object {
        val VIEW_TYPE_POST = 100
        val VIEW_TYPE_EDU_INFOS = 101
        val VIEW_TYPE_TITLE = 102
        /**
         * Returned for MEAL posts without a thumbnail; onCreateViewHolder has no branch for it, so
         * such meals get the plain text layout.
         */
        val VIEW_TYPE_TEXT_MEAL = 103
    }

    private lateinit var binding: FragmentMainHomeBinding
    private lateinit var viewmodel: TimelineViewModel
    private val adapter = MainHomeAdapter()
    private val eduInfoAdapter = EduInfosAdapter()
    /**
     * Mirrors the view model's loading flag so the scroll listener does not request another page
     * while one is in flight.
     */
    private var isLoading = false

    /**
     * Gives each column the larger edge padding on its outer side and the default padding
     * elsewhere, while full-span rows get no offsets at all.
     */
    inner class GridItemDecoration : RecyclerView.ItemDecoration() {
        private var defaultPadding: Int
        private var edgePadding: Int

        init {
            val res: Resources = AppMain.instance.resources
            defaultPadding = res.getDimensionPixelSize(R.dimen.main_grid_padding)
            edgePadding = res.getDimensionPixelSize(R.dimen.main_grid_edge_padding)
        }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // The cast holds only while the list uses the StaggeredGridLayoutManager set in
            // initViews.
            val params: StaggeredGridLayoutManager.LayoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
            if (params.isFullSpan) return
            // Example: a card in the left span (index 0) gets edgePadding on its left and
            // defaultPadding on its right; a card in the right span gets the reverse.
            if (params.spanIndex == 0) {
                outRect.set(edgePadding, defaultPadding, defaultPadding, defaultPadding)
            } else {
                outRect.set(defaultPadding, defaultPadding, edgePadding, defaultPadding)
            }
        }
    }

    inner class MainHomeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * The setter keeps the list object it is given and redraws everything, so later addItems
         * calls append into that same list.
         */
        var items: ArrayList<PostView> = arrayListOf()
            set(value) {
                field = value
                notifyDataSetChanged()
            }
        /**
         * Set from the view model each time a timeline page arrives; the scroll listener reads it
         * to decide whether paging is allowed.
         */
        var hasNext = false
        var currentPage = 0

        override fun getItemCount(): Int {
            return items.size
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewType = holder.itemViewType
            // Title, carousel and banner rows are widened to both columns on every bind; all other
            // rows keep the layout manager's default of a single span.
            if (viewType == VIEW_TYPE_TITLE || viewType == VIEW_TYPE_EDU_INFOS || viewType == PostType.BANNER.ordinal) {
                val lp = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
                lp.isFullSpan = true
            }
            val view = items[position]
            (holder as PostViewHolder).onBind(view)
        }

        override fun getItemViewType(position: Int): Int {
            // An explicit viewType on the item wins; otherwise the postType name is turned into
            // its PostType ordinal. Example: postType "MEAL" with an empty thumbnailPath yields
            // 103, while "MEAL" with a path yields MEAL.ordinal. PostType.valueOf throws for a
            // string that is not a constant name.
            return when(items[position].viewType) {
                VIEW_TYPE_EDU_INFOS -> VIEW_TYPE_EDU_INFOS
                VIEW_TYPE_TITLE -> VIEW_TYPE_TITLE
                else -> {
                    val postType = items[position].postType
                    if (postType != null) {
                        val type = PostType.valueOf(postType)
                        if (type == PostType.MEAL) {
                            val thumbnailPath = items[position].thumbnailPath
                            if (thumbnailPath.isNullOrEmpty()) return VIEW_TYPE_TEXT_MEAL
                        }
                        type.ordinal
                    } else {
                        // Falls back to RecyclerView's default view type of 0, which
                        // onCreateViewHolder treats like any other number.
                        super.getItemViewType(position)
                    }
                }
            }
        }

        /**
         * Chooses the layout for each view type; EDUCATION and EVENT share the image layout, and
         * any type without a branch, including VIEW_TYPE_TEXT_MEAL, uses the text layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == VIEW_TYPE_EDU_INFOS) {
                PostViewHolder(ItemMainPostEduInfoContainerBinding.inflate(inflater, parent, false))
            } else if (viewType == VIEW_TYPE_TITLE) {
                PostViewHolder(ItemMainPostTitleBinding.inflate(inflater, parent, false))
            } else if (viewType == PostType.ALBUM.ordinal){
                PostViewHolder(ItemMainPostAlbumBinding.inflate(inflater, parent, false))
            } else if (viewType == PostType.MEAL.ordinal){
                PostViewHolder(ItemMainPostMealBinding.inflate(inflater, parent, false))
            } else if (viewType == PostType.EDUCATION.ordinal || viewType == PostType.EVENT.ordinal) {
                PostViewHolder(ItemMainPostImageBinding.inflate(inflater, parent, false))
            } else if (viewType == PostType.BANNER.ordinal) {
                PostViewHolder(ItemMainPostBannerBinding.inflate(inflater, parent, false))
            } else if (viewType == PostType.ALARM_PLUS.ordinal) {
                PostViewHolder(ItemMainPostAlarmplusBinding.inflate(inflater, parent, false))
            } else {
                PostViewHolder(ItemMainPostTextBinding.inflate(inflater, parent, false))
            }
        }

        /**
         * Appends a page to the current list and redraws the whole grid.
         */
        fun addItems(items: ArrayList<PostView>) {
            this.items.addAll(items)
            notifyDataSetChanged()
        }

        /**
         * Applies read, scrap and like flags from a broadcast to the matching row. The id is the
         * text after the last slash in postUri, so ".../posts/123" gives "123", and a URI with no
         * slash is used whole. Only the first row whose currentId matches is changed, and only
         * flags present in the bundle are copied, so absent ones keep their value.
         */
        fun updateItem(data: Bundle) {
            val postUri = data.getString("postUri") ?: return
            val id = postUri.substring(postUri.lastIndexOf("/") + 1, postUri.length)

            var index = -1
            var i = 0
            val n = items.size

            // The loop ends at the first match; both operands are plain comparisons, so the
            // non-short-circuit and changes nothing.
            while ((index < 0) and (i < n)) {
                if (id == items[i].currentId) {
                    index = i

                    if (data.containsKey("isRead")) items[index].isRead = data.getBoolean("isRead")
                    if (data.containsKey("isScrap")) items[index].isScrap = data.getBoolean("isScrap")
                    if (data.containsKey("isLike")) items[index].isLike = data.getBoolean("isLike")
                }
                i++
            }

            // Only the changed row is rebound; when there is no match, nothing is notified.
            if (index >= 0) notifyItemChanged(index)
        }

        /**
         * Removes the first row whose currentId equals the last path segment of postUri and
         * redraws the grid; an unknown id leaves the list unchanged.
         */
        fun deleteItem(postUri: String) {
            val id = postUri.substring(postUri.lastIndexOf("/") + 1, postUri.length)

            var index = -1
            var i = 0
            val n = items.size

            while ((index < 0) and (i < n)) {
                if (id == items[i].currentId) {
                    index = i
                }
                i++
            }

            if (index >= 0) {
                items.removeAt(index)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Feeds the horizontal carousel inside the education container row; listView is filled in by
     * PostViewHolder when it first attaches this adapter.
     */
    inner class EduInfosAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var items: ArrayList<PostView> = arrayListOf()
            set(value) {
                field = value
                notifyDataSetChanged()
                // Sends the carousel back to its first card after new data arrives; before the
                // container row has been bound listView is null and this does nothing.
                listView?.scrollToPosition(0)
            }
        var listView: RecyclerView? = null

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val view = items[position]
            (holder as PostViewHolder).onBind(view)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemMainPostEduInfoBinding.inflate(inflater, parent, false)
            return PostViewHolder(binding)
        }
    }

    /**
     * Serves rows of both adapters; init takes the nested list or thumbnail view from whichever
     * binding class was inflated, and other bindings leave both fields null.
     */
    inner class PostViewHolder(val dataBinding: ViewDataBinding) : RecyclerView.ViewHolder(dataBinding.root) {
        private var rvList: RecyclerView? = null
        private var ivThumb: ImageView? = null
        init {
            if (dataBinding is ItemMainPostEduInfoContainerBinding) {
                rvList = dataBinding.rvList
            } else if (dataBinding is ItemMainPostAlbumBinding) {
                ivThumb = dataBinding.ivThumb
            } else if (dataBinding is ItemMainPostMealBinding) {
                ivThumb = dataBinding.ivThumb
            } else if (dataBinding is ItemMainPostImageBinding) {
                ivThumb = dataBinding.ivThumb
            } else if (dataBinding is ItemMainPostBannerBinding) {
                ivThumb = dataBinding.ivThumb
            }
        }

        fun onBind(item: PostView) {
            // The item is handed to the layout, and pending bindings run at once so the views hold
            // the new values before the thumbnail and click setup below.
            dataBinding.setVariable(74, item)
            dataBinding.executePendingBindings()

            // Banners load their path or clear the image when there is none; other thumbnails fall
            // back to LoadDefaultThumb both when loading fails and when the item has no path.
            ivThumb?.let {
                if (itemViewType == PostType.BANNER.ordinal) {
                    item.thumbnailPath?.run {
                        it.load(this)
                    } ?: kotlin.run { it.setImageDrawable(null) }
                } else {
                    item.thumbnailPath?.run {
                        it.load(this, runFailer = LoadDefaultThumb(it))
                    } ?: kotlin.run { LoadDefaultThumb(it).run() }
                }
            }

            // Only the carousel container row has a nested list to set up.
            if (itemViewType == VIEW_TYPE_EDU_INFOS) {
                rvList?.let {
                    // Snaps carousel cards to the center as the user swipes.
                    val snapHelper = GravitySnapHelper(Gravity.CENTER)
                    snapHelper.attachToRecyclerView(it)
                    // Set up the horizontal list only once, later binds just refresh it
                    if (it.adapter == null) {
                        // On the first bind the carousel gets a horizontal manager with change
                        // animations off, and the list is registered with eduInfoAdapter so its
                        // items setter can scroll it back.
                        it.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                        (it.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                        eduInfoAdapter.listView = it
                        it.adapter = eduInfoAdapter
                    } else {
                        // On later binds the existing carousel only reloads its data, posted to
                        // the UI thread.
                        activity?.run {
                            runOnUiThread {
                                eduInfoAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }

            // The listener is stored on the PostView. A click from the view with id btn_all opens
            // the full education list and logs an analytics event; any other click opens the post.
            item.onClicked = View.OnClickListener onClick@{
                if (it.id == R.id.btn_all) {
                    val intent = Intent(it.context, EduInfoListActivity::class.java)
                    startActivity(intent)
                    AppMain.instance.analyticsEvent("추천정보_더보기", "홈 타임라인 화면")
                    return@onClick
                }

                // The detail link is built from the post id; without an id or a post type the
                // click does nothing.
                val id = item.currentId ?: return@onClick
                val link = "$HICLASS_API_DOMAIN/posts/$id"
                val postType = item.postType ?: return@onClick
                // Post types that are not listed below are ignored. ALBUM, BOARD, HOMEWORK and
                // NOTE all go through goDetailActivityWithClassPostType with the item's version,
                // while ALARM and ALARM_EDU_OFFICE open the same home-letter screen and also pass
                // their type.
                when (postType) {
                    "NOTICE" -> {
                        goDetailActivity(it.context, link, SchoolNoticeDetailActivityV2::class.java)
                    }
                    "EVENT" -> {
                        goDetailActivity(it.context, link, EventDetailActivity::class.java)
                    }
                    "ALBUM" -> {
                        it.context.goDetailActivityWithClassPostType(link, item.version, item.postType)
                    }
                    "BOARD" -> {
                        it.context.goDetailActivityWithClassPostType(link, item.version, item.postType)
                    }
                    "HOMEWORK" -> {
                        it.context.goDetailActivityWithClassPostType(link, item.version, item.postType)
                    }
                    "NOTE" -> {
                        it.context.goDetailActivityWithClassPostType(link, item.version, item.postType)
                    }
                    "ALARM" -> {
                        goDetailActivity(
                            it.context,
                            link,
                            HomeLettersDetailActivityV2::class.java,
                            postType = item.postType
                        )
                    }
                    "ALARM_PLUS" -> {
                        goDetailActivity(it.context, link, HomeLetterPlusDetailActivity::class.java)
                    }
                    "EDUCATION" -> {
                        goDetailActivity(it.context, link, EduInfoDetailActivity::class.java)
                    }
                    "MEAL" -> {
                        // Meals do not use goDetailActivity because they also pass the posted
                        // value and the parent school URI.
                        val intent = Intent(it.context, MealsDetailActivityV2::class.java).apply {
                            putExtra("link", link)
                            putExtra("extra_post_uri", link)
                            putExtra("posted", item.posted as Serializable)
                            putExtra("schoolUri", item.parentUri)
                        }
                        it.context.startActivity(intent)
                    }
                    "BANNER" -> {
                        // Banner clicks are handled by the banner's own extension rather than by a
                        // detail screen.
                        item.onBannerClicked(it.context)
                    }
                    "ALARM_EDU_OFFICE" -> {
                        goDetailActivity(
                            it.context,
                            link,
                            HomeLettersDetailActivityV2::class.java,
                            postType = item.postType
                        )
                    }
                }
            }
        }

        /**
         * Puts the same link under both "link" and "extra_post_uri"; the title and post type
         * extras are added only when they are non-null.
         */
        private fun goDetailActivity(context: Context, link: String, cls: Class<*>, title: String? = null, postType: String? = null) {
            val intent = Intent(context, cls)
            intent.putExtra("link", link)
            intent.putExtra("extra_post_uri", link)
            title?.run {
                intent.putExtra("title", title)
            }
            postType?.run {
                intent.putExtra("extra.post.type", postType)
            }
            context.startActivity(intent)
        }

        private fun performBrowser(url: String) {
            var url = url
            if (!(url.startsWith("http://") || url.startsWith("https://"))) {
                url = "http://$url"
            }

            val mapEvent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(mapEvent)
        }
    }

    /**
     * The layout is inflated through a copy of the activity's inflater that carries the light
     * theme; without an activity it falls back to the context's plain inflater.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val parent = activity
        binding = if (parent != null) {
            val layoutInflater  = parent.layoutInflater
            val inflaterLight   = layoutInflater.cloneInContext(
                ContextThemeWrapper(
                    parent,
                    R.style.AppTheme_Light_NoActionBar_older
                )
            )
            FragmentMainHomeBinding.inflate(inflaterLight, container, false)
        } else {
            FragmentMainHomeBinding.inflate(LayoutInflater.from(context), container, false)
        }
        // Views are set up before the view model because the observers write to the adapter, the
        // swipe layout and the root view.
        initViews()
        initViewModel()

        // READ, SCRAP, LIKE and REPLY have no case of their own in the receiver, so they reach its
        // catch-all branch, which patches a single row.
        val broadcastFilter = IntentFilter().apply {
            addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_READ")
            addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_SCRAP")
            addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_LIKE")
            addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_REPLY")
            addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_NEW_POST")
            addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_UPDATE_POST")
            addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_DEL_POST")

            addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_CLASS_CREATE")
            addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_SCHOOL_SCRIBE_CREATE")
            addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_CLASS_SCRIBE_CREATE")
        }
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(broadcastReceiver, broadcastFilter)

        // Waits until the fragment is at least STARTED, then loads the first timeline page as a
        // refresh together with the recommended education list.
        lifecycleScope.launchWhenStarted {
            viewmodel.fetchTimeline(true)
            viewmodel.fetchRecommendEducations()
        }

        return binding.root
    }

    /**
     * The receiver is unregistered in step with the view, since it touches the binding and the
     * adapter.
     */
    override fun onDestroyView() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
    }

    private val TAG: String by lazy {
        "MainHomeFramgent"
    }

    /**
     * Selection changes are only logged here.
     */
    override fun onSelected(isSelect: Boolean) {
        Logr.d(TAG, "onSelected(): isSelect=$isSelect")
    }

    private fun initViews() {
        binding.rvList.run {
            // Two vertical columns; this gap strategy lets the layout move items between spans to
            // close gaps left by cards of uneven height.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
                   gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
            }
            addItemDecoration(GridItemDecoration())
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = this@MainHomeFramgent.adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // Offsets are recomputed after every scroll-state change, because items may
                    // have moved to the other span and GridItemDecoration depends on the span
                    // index.
                    recyclerView.invalidateItemDecorations()
                    // Paging stops while a request is running or when the last page said there is
                    // no next one.
                    if (isLoading || !this@MainHomeFramgent.adapter.hasNext) return
                    val n = recyclerView.layoutManager!!.itemCount
                    // There is one last-visible position per span, so the largest is taken.
                    // Example: with 20 items and positions [18, 19], lastPosition is 19, and 20 == 19 + 1
                    // loads the next page.
                    val lastPositions = (recyclerView.layoutManager as StaggeredGridLayoutManager).findLastVisibleItemPositions(null)
                    var lastPosition = 0
                    lastPositions.forEach {
                        if (it > lastPosition) {
                            lastPosition = it
                        }
                    }
                    // Load the next page once the last item is visible
                    if (n == lastPosition + 1) {
                        // Called without the refresh flag; the timeline observer appends the
                        // result whenever viewmodel.isRefresh is false.
                        viewmodel.fetchTimeline()
                    }
                }
            })
        }

        // Pull-to-refresh reloads both the timeline and the carousel; the timeline observer turns
        // the spinner off.
        binding.swipeRefresh.setOnRefreshListener {
            viewmodel.fetchTimeline(true)
            viewmodel.fetchRecommendEducations()
        }
    }

    private fun initViewModel() {
        viewmodel = ViewModelProvider(this).get(TimelineViewModel::class.java).apply {
            // The flag is always recorded, but the load dialog is skipped while the swipe spinner
            // is showing, so only one loading indicator appears.
            isLoading().observe(viewLifecycleOwner, Observer {
                this@MainHomeFramgent.isLoading = it
                if (binding.swipeRefresh.isRefreshing) return@Observer
                if (it) {
                    showLoadDialog(binding.root as ViewGroup)
                } else {
                    hideLoadDialog(binding.root as ViewGroup)
                }
            })

            // hasNext is refreshed even when the list is null. A refresh replaces the rows and any
            // other result is appended. The swipe spinner is stopped in every case.
            timelineList.observe(viewLifecycleOwner, Observer<ArrayList<PostView>?> {
                adapter.hasNext = viewmodel.hasNextTimelines()
                if (it != null) {
                    if (viewmodel.isRefresh) {
                        adapter.items = it
                    } else {
                        adapter.addItems(it)
                    }
                }
                binding.swipeRefresh.isRefreshing = false
            })

            // A new recommendation list replaces the carousel data and scrolls it back to the
            // start; null is ignored.
            recommendEducationList.observe(viewLifecycleOwner, Observer {
                if (it != null) {
                    eduInfoAdapter.items = it
                }
            })

            // Each non-null error message is shown in a popup.
            errorMessage.observe(viewLifecycleOwner, Observer { message ->
                message?.run {
                    showMessagePopup(this)
                }
            })
        }
    }

    /**
     * Keeps the grid in step with changes made on other screens, choosing a full refetch, a
     * removal or a single-row patch based on the action.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.run {
                when (action) {
                    "com.evvotec.app.hiclass.android.INTENT_ACTION_UPDATE_POST", "com.evvotec.app.hiclass.android.INTENT_ACTION_NEW_POST" -> {
                        val postType = getStringExtra("postType")
                        when (postType) {
                            "BOARD", "ALBUM", "NOTE" -> {
                                viewmodel.fetchTimeline(true)
                                binding.rvList.scrollToPosition(0)
                            }
                        }
                    }
                    "com.evvotec.app.hiclass.android.INTENT_ACTION_CLASS_CREATE", "com.evvotec.app.hiclass.android.INTENT_ACTION_SCHOOL_SCRIBE_CREATE", "com.evvotec.app.hiclass.android.INTENT_ACTION_CLASS_SCRIBE_CREATE" -> {
                        viewmodel.fetchTimeline(true)
                        binding.rvList.scrollToPosition(0)
                    }
                    "com.evvotec.app.hiclass.android.INTENT_ACTION_DEL_POST" -> {
                        val postUri = getStringExtra("postUri")
                        postUri?.let {
                            adapter.deleteItem(it)
                        }
                    }
                    else -> {
                        val bundle = getBundleExtra("data")
                        bundle?.run {
                            adapter.updateItem(bundle)
                        }
                    }
                }
            }
        }
    }
}
