/*
 * Shows a swipeable, auto-advancing set of banners for one BannerQuery and reports which banner ad
 * is on screen to AdsCountManager. setQuery collects the view model's banner flow in
 * lifecycleScope, fills bannerAdapter and shows or hides the whole row, calling notifyChanged only
 * when that visibility flips. Each page selection updates the "n/total" counter, restarts the
 * INTERVAL countdown on the main-looper handler and reports the current ad id. The outer lifecycle
 * events, the parent list's scrolling and the owning adapter's attach and detach calls start or
 * stop the loop and trigger the reporting.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.common.component

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.evvotec.app.hiclass.android.ads.AdsCountManager
import com.evvotec.app.hiclass.android.databinding.ViewRollingBannerBinding
import com.evvotec.app.hiclass.android.refactoring.constants.query.BannerQuery
import com.evvotec.app.hiclass.android.refactoring.viewmodel.BannerViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

@Suppress("PropertyName")
class RollingBannerViewHolder(
    internal val binding: ViewRollingBannerBinding,
    private val bannerViewModel: BannerViewModel,
    private val notifyChanged: () -> Unit,
    internal val isSingleMode: Boolean = false
) : RecyclerView.ViewHolder(binding.root), LifecycleObserver, LifecycleOwner, KoinComponent {
    companion object {
        /**
         * Delay in milliseconds between automatic page advances.
         */
        private const val INTERVAL: Long = 4000
    }

    private val lifecycleRegistry = LifecycleRegistry(this)
    override fun getLifecycle(): Lifecycle = lifecycleRegistry


    /**
     * Kept so onRefresh can reissue the same query; it stays MainClass until setQuery is called.
     */
    private var bannerQuery: BannerQuery = BannerQuery.MainClass

    private val adsCountManager = AdsCountManager()

    /**
     * 배너 목록이 없다가 나타나면 noti, 있다가 사라지면 elimi, 갯수 일치
     */
    internal val bannerAdapter = CommonBannerAdapter(adsCountManager)

    internal val autoLoopHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Moves forward one adapter position instead of wrapping here; the banner that is shown is
     * mapped through getRealPosition.
     */
    internal val autoLoopRunnable = Runnable {
        // No banners, for example after an empty or failed load, means nothing to advance.
        if (bannerAdapter.realItemCount == 0) return@Runnable
        val nowIndex = binding.vpBanners.currentItem
        binding.vpBanners.currentItem = nowIndex + 1
    }

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // The label uses the item's viewIndex plus one over the real count, so viewIndex 2 of
            // 5 banners reads "3/5".
            binding.tvPage.text =
                "${bannerAdapter.getRealItem(bannerAdapter.getRealPosition(position)).viewIndex + 1}/${bannerAdapter.realItemCount}"
            // Removing before posting keeps only one pending advance, so a manual swipe restarts
            // the full countdown.
            autoLoopHandler.removeCallbacks(autoLoopRunnable)
            autoLoopHandler.postDelayed(autoLoopRunnable, INTERVAL)
            triggerBanner()
        }
    }


    init {
        // Unregistering first keeps the callback from being registered twice.
        binding.vpBanners.unregisterOnPageChangeCallback(pageChangeListener)
        binding.vpBanners.registerOnPageChangeCallback(pageChangeListener)
        binding.vpBanners.adapter = bannerAdapter
    }

    fun setQuery(query: BannerQuery) {
        bannerQuery = query
        lifecycleScope.launch {
            bannerViewModel.getBanners(bannerQuery)
                .catch { ex ->
                    ex.printStackTrace()

                    // On failure the row is hidden, and notifyChanged runs only if it was visible,
                    // so the parent is told only about a real change.
                    if (binding.root?.visibility == View.VISIBLE) {
                        notifyChanged()
                    }

                    binding.root?.visibility = View.GONE
                    binding.cbPage?.visibility = View.GONE

                }
                .collect {
                    if (it.isEmpty()) {
                        if (binding.root?.visibility == View.VISIBLE) {
                            notifyChanged()
                        }
                        binding.root?.visibility = View.GONE
                        binding.cbPage?.visibility = View.GONE
                    } else {
                        // Only a change from hidden to visible is reported, not every reload that
                        // returns banners.
                        if (binding.root?.visibility != View.VISIBLE) {
                            notifyChanged()
                        }
                        binding.root?.visibility = View.VISIBLE


                        val size = it.size
                        // In single mode a lone banner hides the page indicator; in any other case
                        // it shows.
                        binding.cbPage?.visibility = if (isSingleMode && size <= 1) View.GONE else View.VISIBLE

                        bannerAdapter.setData(it)

                        // Posted, so the counter and start page are set on the view's queue after
                        // this collect block, once setData has run.
                        binding.tvPage.post {
                            binding.tvPage.text = "1/$size"
                            if (it.size > 1) {
                                // Jumps without animation to a multiple of the banner count, e.g.
                                // 3000 for three banners, leaving positions before it for backward
                                // swipes.
                                binding.vpBanners.setCurrentItem(it.size * 1000, false)
                                // Schedules the first automatic advance, and only when there is
                                // more than one banner.
                                autoLoopHandler.postDelayed(autoLoopRunnable, INTERVAL)
                            }
                        }
                    }
                }
        }
    }

    /**
     * Called for every event of the owner this holder observes; only create, resume and pause have
     * an effect.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onLifecycleEvent(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // The binding then observes data with the outer owner's lifecycle.
                binding.lifecycleOwner = owner
            }
            Lifecycle.Event.ON_RESUME -> {
                onResume()
                triggerBanner()
            }
            Lifecycle.Event.ON_PAUSE -> {
                onPause()
            }
            else -> {}
        }
    }

    /**
     * Reports the ad id of the banner on screen, with the range of all real indices, to the
     * tracker; it runs on page selection, resume and parent scroll.
     */
    fun triggerBanner() {
        // Both counts must be non-zero before getRealItem is called with a mapped position.
        if (bannerAdapter.itemCount == 0 || bannerAdapter.realItemCount == 0) return
        val realPos = bannerAdapter.getRealPosition(binding.vpBanners.currentItem)
        // Banners without an adId report nothing.
        bannerAdapter.getRealItem(realPos).adId?.let { adIds ->
            adsCountManager.scrollViewWrapper().onDetect({
                (0 until bannerAdapter.realItemCount)
            }, {
                listOf(adIds)
            })
        }
    }

    /**
     * Registers the outer list with the tracker and reports again on each scroll, so the ad is
     * checked as the row moves.
     */
    fun setParentRecyclerView(recyclerView: RecyclerView) {
        adsCountManager.withRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                triggerBanner()
            }
        })
    }

    fun onPause() {
        autoLoopHandler.removeCallbacks(autoLoopRunnable)
    }

    fun onStopAutoLoop() {
        autoLoopHandler.removeCallbacks(autoLoopRunnable)
    }

    fun onStartAutoLoop() {
        // With zero or one banner there is no loop to start.
        if (bannerAdapter.realItemCount == 0 || bannerAdapter.realItemCount == 1) return
        autoLoopHandler.removeCallbacks(autoLoopRunnable)
        autoLoopHandler.postDelayed(autoLoopRunnable, INTERVAL)
    }

    fun onResume() {
        // The tracker is refreshed even when the loop is not restarted.
        adsCountManager.scrollViewWrapper().onRefresh()
        if (bannerAdapter.realItemCount == 0 || bannerAdapter.realItemCount == 1) return
        autoLoopHandler.removeCallbacks(autoLoopRunnable)
        autoLoopHandler.postDelayed(autoLoopRunnable, INTERVAL)
    }

    /**
     * Resets the tracker, then reloads with the last query, which may toggle visibility again.
     */
    fun onRefresh() {
        adsCountManager.scrollViewWrapper().onRefresh()
        setQuery(bannerQuery)
    }


}
