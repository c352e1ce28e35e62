/*
 * Shows the main home screen as a vertical list of server-defined sections inside a
 * NestedScrollView, with a dismissable floating banner and a scroll-to-top button. The fragment
 * inflates its binding, creates TimelineViewModel, wires its views, and then fetches the sections
 * and the floating banner once it is started. LiveData from the view model feeds
 * SectionListAdapter, which picks a layout from each SectionType ordinal and binds each section
 * through data binding variables. Pull-to-refresh, resume and outer scrolling all go through the
 * view model's ads manager, so the ad positions in view are detected again. Group-list sections
 * hold a nested ProductAdapter whose scroll listener reports the ad ids of fully visible products.
 */
package com.evvotec.app.hiclass.android.ui.main

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.databinding.FragmentSectionMainHomeBinding
import com.evvotec.app.hiclass.android.databinding.ItemSectionBannerABinding
import com.evvotec.app.hiclass.android.databinding.ItemSectionBannerBBinding
import com.evvotec.app.hiclass.android.databinding.ItemSectionBannerCBinding
import com.evvotec.app.hiclass.android.databinding.ItemSectionCpRecommendBinding
import com.evvotec.app.hiclass.android.databinding.ItemSectionGroupListBinding
import com.evvotec.app.hiclass.android.databinding.ItemSectionGroupListProductBinding
import com.evvotec.app.hiclass.android.databinding.ItemSectionGroupMainBinding
import com.evvotec.app.hiclass.android.databinding.ItemSectionKeywordBinding
import com.evvotec.app.hiclass.android.databinding.ItemSectionListBinding
import com.evvotec.app.hiclass.android.databinding.ItemSectionMealBinding
import com.evvotec.app.hiclass.android.databinding.ItemSectionNotSupportBinding
import com.evvotec.app.hiclass.android.databinding.ItemSectionTabBinding
import com.evvotec.app.hiclass.android.databinding.ItemSectionTextBarBinding
import com.evvotec.app.hiclass.android.databinding.ItemSectionThumbnail2Binding
import com.evvotec.app.hiclass.android.databinding.ItemSectionThumbnail3Binding
import com.evvotec.app.hiclass.android.databinding.ItemSectionThumbnail4Binding
import com.evvotec.app.hiclass.android.databinding.ItemSectionThumbnailBtnBinding
import com.evvotec.app.hiclass.android.databinding.ItemSectionUserBarBinding
import com.evvotec.app.hiclass.android.net.model.PostView
import com.evvotec.app.hiclass.android.net.model.SectionContents
import com.evvotec.app.hiclass.android.net.model.SectionMain
import com.evvotec.app.hiclass.android.net.model.SectionType
import com.evvotec.app.hiclass.android.ui.BaseFragment
import com.evvotec.app.hiclass.android.ui.onBannerClicked
import com.evvotec.app.hiclass.android.utils.Logr

class SectionMainHomeFragment : BaseFragment() {

    private val TAG by lazy { SectionMainHomeFragment::class.java.simpleName }

    internal lateinit var binding: FragmentSectionMainHomeBinding
    internal lateinit var viewmodel: TimelineViewModel
    /**
     * Read by the banner click and close handlers; while it is null, a tap opens nothing and
     * closing stores no id.
     */
    internal var floatingBannerData: PostView? = null

    /**
     * Resolved once, on first access, which happens when the first product card is created. From
     * Android R on it comes from the activity; before that it comes from the WindowManager default
     * display. A null result leaves cards at wrap_content.
     */
    private val fragmentDisplay by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity?.display
        } else {
            val windowManager = activity?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay
        }
    }

    /**
     * Created with the fragment, not the view, so it outlives each view instance; onDestroyView
     * detaches it from the RecyclerView.
     */
    private val adapter = SectionListAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSectionMainHomeBinding.inflate(LayoutInflater.from(context), container, false)

        // ui
        initViewModel()
        // Must run after initViewModel, because it reads the lateinit viewmodel for the ads
        // manager and the refresh handler; reading it earlier would throw.
        initViews()

        // The block waits until the fragment is at least STARTED. A new block is launched each
        // time the view is created again, so every new view fetches fresh data.
        lifecycleScope.launchWhenStarted {
            viewmodel.fetchSectionMain()
            viewmodel.fetchFloatingBanner()
        }

        return binding.root
    }

    private fun initViews() = binding.also {
        binding.rvList.layoutManager = LinearLayoutManager(context)
        binding.rvList.addItemDecoration(SectionDivider(this@SectionMainHomeFragment, requireActivity()))
        binding.rvList.adapter = adapter

        // Shows btnTop only while the scroller is below the top, and sets visibility only when it
        // differs from the current value.
        binding.svScroller.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldX, oldY ->
            if (scrollY <= 0) {
                if (binding.btnTop.visibility == View.VISIBLE) binding.btnTop.visibility = View.GONE
            } else if (binding.btnTop.visibility != View.VISIBLE) binding.btnTop.visibility = View.VISIBLE
        })
        binding.btnTop.setOnClickListener {
            val scrollY = binding.svScroller.scrollY
            // The duration grows with distance: scrollY 3000 px gives 300 ms, and scrollY 50 gives
            // 5 ms.
            binding.svScroller.smoothScrollTo(0,0, scrollY / 10)
        }

        binding.ivFloatingBanner.setOnClickListener {
            floatingBannerData?.let { data ->
                data.onBannerClicked(binding.ivFloatingBanner.context)
            }
        }
        // Slides the banner left by its own width while fading it, and fades the close button at
        // twice the speed. For a 720 px wide banner, the slide and fade take 360 ms and the button
        // fade takes 180 ms.
        binding.btnFloatingClose.setOnClickListener { closeButton ->
            val animLeave = ObjectAnimator.ofFloat(binding.ivFloatingBanner, "translationX",
                    (-binding.ivFloatingBanner.width).toFloat()).apply {
                duration = ((binding.ivFloatingBanner.width) / 2).toLong()
                addListener(FloatingBannerHideListener(binding))
            }
            val animFade = ObjectAnimator.ofFloat(binding.ivFloatingBanner, "alpha", 0.0f).apply {
                duration = animLeave.duration
                addListener(FloatingBannerAlphaResetListener(binding))
            }
            val animClose = ObjectAnimator.ofFloat(closeButton, "alpha", 0.0f).apply {
                duration = animLeave.duration / 2
                addListener(CloseButtonResetListener(closeButton))
            }
            // playTogether starts all three animations at once, and the set's
            // AccelerateInterpolator replaces each child's interpolator.
            AnimatorSet().apply {
                interpolator = AccelerateInterpolator()
                playTogether(animLeave, animFade, animClose)
            }.start()

            // Records the dismissed banner's currentId in the shared prefs; nothing is stored when
            // the data or its id is null.
            floatingBannerData?.currentId?.let { AppMain.prefs.setFloatingBannerDate(it) }
            if (binding.tvAdId.visibility == View.VISIBLE) binding.tvAdId.visibility = View.GONE
        }

        // refresh listener
        binding.swipeRefresh.setOnRefreshListener {
            // Hides the current banner before reloading, then resets the ads manager before both
            // fetches run again; the sectionList observer ends the spinner when new sections
            // arrive.
            showFloatingBanner(false)
            viewmodel.getAdsManager().onRefresh()
            viewmodel.fetchSectionMain()
            viewmodel.fetchFloatingBanner()
        }

        // ads
        viewmodel.setAdsManager(binding.svScroller, binding.rvList)
        // The explicit View.OnScrollChangeListener type selects the View overload, which is a
        // separate slot from the NestedScrollView listener set above, so ad detection runs on
        // every scroll change.
        binding.svScroller.setOnScrollChangeListener(View.OnScrollChangeListener { scroller, _, _, _, _ ->
            onDetectAds()
        })
    }

    override fun onResume() {
        super.onResume()
        // Resets the ads manager before detecting, so ads already in view on return are detected
        // again.
        viewmodel.getAdsManager().onRefresh()
        onDetectAds()
    }

    override fun onDestroyView() {
        // The adapter belongs to the fragment and outlives this view, so the RecyclerView's
        // reference to it is cleared before the view goes away.
        binding.rvList.adapter = null
        super.onDestroyView()
    }

    private fun onDetectAds() {
        // The position supplier covers every adapter position, 0 until itemCount, so an empty or
        // unset list gives an empty range.
        viewmodel.getAdsManager().onDetect({ 0 until adapter.itemCount }, AdIdsExtractor, DetectAdsAnalyticsTrigger)
    }

    private fun initViewModel() {
        // ViewModelProvider(this) scopes the view model to the fragment, so data survives view
        // recreation. The observers use viewLifecycleOwner, so they are removed with each view and
        // not stacked.
        viewmodel = ViewModelProvider(this).get(TimelineViewModel::class.java).apply {
            sectionList.observe(viewLifecycleOwner, {
                // 리스트 업데이트
                adapter.items = it
                // 스크롤을 y=1 위치로 이동
                binding.svScroller.post {
                    // Posted so the scroll runs after the scroller has handled the new list
                    // content.
                    binding.svScroller.smoothScrollTo(0, 1)
                }
                // refresh 된 경우 refresh 종료
                if (binding.swipeRefresh.isRefreshing) binding.swipeRefresh.isRefreshing = false
            })
            // FloatingBannerObserver gets both the view model and this fragment.
            floatingBanners.observe(viewLifecycleOwner, FloatingBannerObserver(this, this@SectionMainHomeFragment))
        }
    }

    override fun onSelected(isSelect: Boolean) {
        Logr.d(TAG, "onSelected(): isSelect=$isSelect")
    }

    /**
     * The banner image and its close button are always shown or hidden together.
     */
    internal fun showFloatingBanner(isShowing: Boolean) = binding.let {
        it.ivFloatingBanner.visibility = if (isShowing) View.VISIBLE else View.GONE
        it.btnFloatingClose.visibility = if (isShowing) View.VISIBLE else View.GONE
    }

    /**
     * Every section is kept in one list. The view type is the SectionType ordinal, and each holder
     * binds its section through data binding, so the layout XML decides what each section shows.
     */
    inner class SectionListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var items: ArrayList<SectionMain>? = null
            set(value) {
                field = value
                // Any new list, including null, redraws every row; no diff is computed.
                notifyDataSetChanged()
            }

        init {
            setHasStableIds(true)
        }

        /**
         * Stable ids come from each section's hashCode, so two equal sections in one list share an
         * id. A null or empty list falls back to the default id.
         */
        override fun getItemId(position: Int): Long {
            return items?.let {
                if (it.isNotEmpty()) it[position].hashCode().toLong()
                else super.getItemId(position)
            } ?: super.getItemId(position)
        }

        override fun getItemViewType(position: Int): Int {
            // Int.MAX_VALUE matches no SectionType ordinal, so a missing list or view type ends in
            // the not-supported layout.
            return items?.get(position)?.viewType?.ordinal ?: Int.MAX_VALUE
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)

            // Most types use the plain SectionViewHolder; GROUP_LIST gets its own holder for the
            // nested product list, and banner types also attach page listeners.
            return when (viewType) {
                SectionType.USER_BAR.ordinal -> {
                    val binding = ItemSectionUserBarBinding.inflate(layoutInflater, parent, false)
                    SectionViewHolder(binding)
                }
                SectionType.BANNER_A.ordinal -> {
                    val binding = ItemSectionBannerABinding.inflate(layoutInflater, parent, false)
                    SectionViewHolder(binding).also {
                        val bindView = it.dataBinding as ItemSectionBannerABinding
                        // Each banner holder gets its own page listener, built from the holder and
                        // the fragment, and added once when the holder is created.
                        val listener = BannerAPageListener(it, this@SectionMainHomeFragment)
                        bindView.banner.viewPager?.removeOnPageChangeListener(listener)
                        bindView.banner.viewPager?.addOnPageChangeListener(listener)
                    }
                }
                SectionType.BANNER_B.ordinal -> {
                    val binding = ItemSectionBannerBBinding.inflate(layoutInflater, parent, false)
                    SectionViewHolder(binding).also {
                        val bindView = it.dataBinding as ItemSectionBannerBBinding
                        val listener = BannerBPageListener(it, this@SectionMainHomeFragment)
                        bindView.banner.viewPager?.removeOnPageChangeListener(listener)
                        bindView.banner.viewPager?.addOnPageChangeListener(listener)
                    }
                }
                SectionType.BANNER_C.ordinal -> {
                    val binding = ItemSectionBannerCBinding.inflate(layoutInflater, parent, false)
                    SectionViewHolder(binding).also {
                        val bindView = it.dataBinding as ItemSectionBannerCBinding
                        val listener = BannerCPageListener(it, this@SectionMainHomeFragment)
                        bindView.banner.viewPager?.removeOnPageChangeListener(listener)
                        bindView.banner.viewPager?.addOnPageChangeListener(listener)
                    }
                }
                SectionType.THUMBNAIL_2.ordinal -> {
                    val binding = ItemSectionThumbnail2Binding.inflate(layoutInflater, parent, false)
                    SectionViewHolder(binding)
                }
                SectionType.THUMBNAIL_3.ordinal -> {
                    val binding = ItemSectionThumbnail3Binding.inflate(layoutInflater, parent, false)
                    SectionViewHolder(binding)
                }
                SectionType.THUMBNAIL_4.ordinal -> {
                    val binding = ItemSectionThumbnail4Binding.inflate(layoutInflater, parent, false)
                    SectionViewHolder(binding)
                }
                SectionType.TEXT_BAR.ordinal -> {
                    val binding = ItemSectionTextBarBinding.inflate(layoutInflater, parent, false)
                    SectionViewHolder(binding)
                }
                SectionType.TAB.ordinal -> {
                    val binding = ItemSectionTabBinding.inflate(layoutInflater, parent, false)
                    SectionViewHolder(binding)
                }
                SectionType.MEAL.ordinal -> {
                    val binding = ItemSectionMealBinding.inflate(layoutInflater, parent, false)
                    SectionViewHolder(binding)
                }
                SectionType.LIST.ordinal -> {
                    val binding = ItemSectionListBinding.inflate(layoutInflater, parent, false)
                    SectionViewHolder(binding)
                }
                SectionType.KEYWORD.ordinal -> {
                    val binding = ItemSectionKeywordBinding.inflate(layoutInflater, parent, false)
                    SectionViewHolder(binding)
                }
                SectionType.CP_RECOMMEND.ordinal -> {
                    val binding = ItemSectionCpRecommendBinding.inflate(layoutInflater, parent, false)
                    SectionViewHolder(binding)
                }
                SectionType.THUMBNAIL_BTN.ordinal -> {
                    val binding = ItemSectionThumbnailBtnBinding.inflate(layoutInflater, parent, false)
                    SectionViewHolder(binding)
                }
                SectionType.GROUP_LIST.ordinal -> {
                    val binding = ItemSectionGroupListBinding.inflate(layoutInflater, parent, false)
                    GroupListSectionViewHolder(binding)
                }
                SectionType.GROUP_MAIN.ordinal -> {
                    val binding = ItemSectionGroupMainBinding.inflate(layoutInflater, parent, false)
                    SectionViewHolder(binding).also {
                        val bindView = it.dataBinding as ItemSectionGroupMainBinding
                        val listener = BannerPageChangeListener(it, this@SectionMainHomeFragment)
                        bindView.banner.viewPager?.removeOnPageChangeListener(listener)
                        bindView.banner.viewPager?.addOnPageChangeListener(listener)
                        // The indicator is linked to the pager once per holder; onBindViewHolder
                        // only tells it to refresh after the data changes.
                        bindView.pagerIndicator.setViewPager(bindView.banner.viewPager)
                    }
                }
                else -> {
                    // Any ordinal not listed here, including Int.MAX_VALUE, falls back to the
                    // not-supported layout.
                    val binding = ItemSectionNotSupportBinding.inflate(layoutInflater, parent, false)
                    SectionViewHolder(binding)
                }
            }
        }

        /**
         * Zero while no list has been set, so nothing is created or bound.
         */
        override fun getItemCount() = items?.size ?: 0

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            items?.let { item ->
                val fragment = this@SectionMainHomeFragment
                // GroupListSectionViewHolder extends SectionViewHolder, so it must be matched
                // first. Every other holder is cast to SectionViewHolder, which holds because
                // onCreateViewHolder only returns those two kinds.
                when(holder) {
                    is GroupListSectionViewHolder -> holder.onBind(item[position])
                    else -> {
                        val normalHolder = holder as SectionViewHolder
                        normalHolder.onBind(item[position])

                        if (normalHolder.dataBinding is ItemSectionTabBinding) {
                            // The tab listener is built from the fragment and the holder and is
                            // attached on every bind, since the tab layout's content depends on
                            // the bound section.
                            val listener = TabSelectionListener(fragment, normalHolder)
                            val bindView = normalHolder.dataBinding as ItemSectionTabBinding
                            bindView.tab.tabLayout?.removeOnTabSelectedListener(listener)
                            bindView.tab.tabLayout?.addOnTabSelectedListener(listener)
                        } else if (normalHolder.dataBinding is ItemSectionGroupMainBinding) {
                            val bindView = normalHolder.dataBinding as ItemSectionGroupMainBinding
                            // Bound after onBind, so the indicator counts the pages from the
                            // section just set.
                            bindView.pagerIndicator.notifyDataSetChanged()
                        }
                    }
                }
            }
        }

        open inner class SectionViewHolder(val dataBinding: ViewDataBinding)
            : RecyclerView.ViewHolder(dataBinding.root) {
            /**
             * executePendingBindings applies the variables at once, so the row has its final
             * content before RecyclerView measures it.
             */
            open fun onBind(item: SectionMain) {
                dataBinding.also {
                    // generated binding variable ids: section item, view model
                    it.setVariable(74, item)
                    it.setVariable(123, viewmodel)
                    it.executePendingBindings()
                }
            }
        }

        inner class GroupListSectionViewHolder(dataBinding: ViewDataBinding)
            : SectionViewHolder(dataBinding) {

            /**
             * One product adapter per holder; it is reused when the holder is bound to another
             * group-list section.
             */
            private val productAdapter = ProductAdapter()

            init {
                if (dataBinding is ItemSectionGroupListBinding) {
                    dataBinding.rvList.adapter = productAdapter
                    // Clearing first keeps a single GroupListScrollListener on this nested list.
                    dataBinding.rvList.clearOnScrollListeners()
                    dataBinding.rvList.addOnScrollListener(GroupListScrollListener(this))
                }
            }

            /**
             * Returns ad ids for the products that are fully visible in the horizontal list. For
             * example, if first is 1 and last is 3, contents 1, 2 and 3 are kept, and entries
             * without an adAosId are dropped. Any failure, a missing layout manager, or a row with
             * no fully visible item gives an empty list.
             */
            fun getVisibleItemAdIds(): List<Long> {
                val bindView = dataBinding as? ItemSectionGroupListBinding ?: return emptyList()
                val firstVisible = (bindView.rvList.layoutManager as? LinearLayoutManager)
                    ?.findFirstCompletelyVisibleItemPosition() ?: -1
                val lastVisible = (bindView.rvList.layoutManager as? LinearLayoutManager)
                    ?.findLastCompletelyVisibleItemPosition() ?: -1
                if (firstVisible == -1 || lastVisible == -1) return emptyList()
                try {
                    val visibleRange = IntRange(firstVisible, lastVisible)
                    // Filtering by index instead of slicing means a range that reaches past the
                    // contents size keeps only the entries that exist.
                    return bindView.item?.contents?.filterIndexed { index, _ -> index in visibleRange }
                        ?.mapNotNull { it.adAosId } ?: emptyList()
                } catch(e: Exception) {
                    return emptyList()
                }
            }

            /**
             * Only group-list bindings report; the holder's whole row view is passed as the parent
             * together with the product ad ids in view.
             */
            fun onDetectAd() {
                if (dataBinding is ItemSectionGroupListBinding) {
                    val adsManager = viewmodel.getAdsManager()
                    adsManager.onDetectParentView(itemView, getVisibleItemAdIds(), DetectAdsAnalyticsTrigger)
                }
            }

            override fun onBind(item: SectionMain) {
                super.onBind(item)
                // The binding variables are set first, then the product list is submitted so
                // ListAdapter can diff it against the previous section's products.
                productAdapter.submitList(item.contents)
            }

            /**
             * Both callbacks compare with equals, so any change to a product counts as removing
             * one item and inserting another, not as an update in place.
             */
            inner class ProductAdapter : ListAdapter<SectionContents, ProductAdapter.ProductViewHolder>(object : DiffUtil.ItemCallback<SectionContents>() {
                override fun areItemsTheSame(oldItem: SectionContents, newItem: SectionContents): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(oldItem: SectionContents, newItem: SectionContents): Boolean {
                    return oldItem == newItem
                }
            }) {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
                    val binding = ItemSectionGroupListProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    return ProductViewHolder(binding)
                }

                override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
                    holder.onBind(getItem(position))
                }

                inner class ProductViewHolder(private val binding: ItemSectionGroupListProductBinding) : RecyclerView.ViewHolder(binding.root) {
                    init {
                        // Sizes each card so that about 2.7 cards fit across the screen after 48
                        // dp of space. On a 1080 px wide display at density 3, 48 dp is 144 px, so
                        // (1080 - 144) / 2.7 gives 346 px. The dp conversion uses the system
                        // display metrics.
                        binding.card.layoutParams.width = fragmentDisplay?.let {
                            (it.width - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48f, Resources.getSystem().displayMetrics).toInt()).let {
                                (it / 2.7).toInt()
                            }
                        } ?: ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                    fun onBind(item: SectionContents) {
                        // Only the item variable is set, and it is not executed at once, so the
                        // card updates on the next frame.
                        binding.item = item
                    }
                }
            }
        }
    }

}
