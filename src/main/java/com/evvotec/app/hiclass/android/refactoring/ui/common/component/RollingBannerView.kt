/*
 * Shows a swipeable banner strip that loads its items from a view model query, advances pages on
 * its own and reports the ad on each shown banner to an ads counter. setQuery collects the banner
 * flow, fills the adapter and hides the whole view when the list is empty or the flow fails. The
 * page-change callback updates the "n/total" label, restarts the auto-advance timer and reports
 * the selected banner's ad. Lifecycle events, parent scrolling and onResume either report the
 * current ad or restart the timer in the same way.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.common.component

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.evvotec.app.hiclass.android.ads.AdsCountManager
import com.evvotec.app.hiclass.android.databinding.ViewRollingBannerBinding
import com.evvotec.app.hiclass.android.refactoring.constants.query.BannerQuery
import com.evvotec.app.hiclass.android.refactoring.viewmodel.BannerViewModel
import com.evvotec.app.hiclass.android.ui.observerGlobalLayout
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * An rolling banner view：
 *
 * The [RollingBannerView] is a rolling banner that display banners query by [setQuery], and switch page automatic
 **/
class RollingBannerView
@JvmOverloads
constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), LifecycleObserver, LifecycleOwner, KoinComponent {

    // Inflated with attachToParent true, so the banner layout becomes this layout's own children.
    private val binding = ViewRollingBannerBinding.inflate(LayoutInflater.from(context), this, true)
    private val lifecycleRegistry = LifecycleRegistry(this)
    private val bannerViewModel: BannerViewModel by inject()
    private var bannerQuery: BannerQuery = BannerQuery.MainClass

    private val adsCountManager = AdsCountManager()
    private val bannerAdapter = CommonBannerAdapter(adsCountManager)

    // Posts run on the main looper, so the runnable can move the pager directly.
    private val autoLoopHandler = Handler(Looper.getMainLooper())

    // Moves one page forward. The page-change callback then posts the next run, so the loop
    // continues until onPause removes it.
    private val autoLoopRunnable = Runnable {
        if (bannerAdapter.realItemCount == 0) return@Runnable
        binding.vpBanners.setCurrentItem(binding.vpBanners.currentItem + 1)
    }

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // The pager position is virtual and is mapped back to an index into the loaded list
            // before the item is read.
            val realPosition = bannerAdapter.getRealPosition(position)
            val realItem = bannerAdapter.getRealItem(realPosition)
            val realSize = bannerAdapter.realItemCount
            binding.tvPage.text = "${realItem.viewIndex + 1}/$realSize"
            // Removing before posting leaves only one pending advance, whether the page changed by
            // a swipe or by the timer.
            autoLoopHandler.removeCallbacks(autoLoopRunnable)
            autoLoopHandler.postDelayed(autoLoopRunnable, INTERVAL)

            //notify ad
            val adId = bannerAdapter.getRealItem(realPosition).adId
            if (adId != null) adsCountManager.scrollViewWrapper().onDetectView(adId, this@RollingBannerView)
        }
    }

    var isSingleMode: Boolean = false
    private var onStateChangedListener: OnStateChangedListener? = null

    init {
        // Unregistering first keeps the callback from being registered twice.
        binding.vpBanners.unregisterOnPageChangeCallback(pageChangeListener)
        binding.vpBanners.registerOnPageChangeCallback(pageChangeListener)
    }

    fun setOnStateChangedListener(listener: OnStateChangedListener) {
        onStateChangedListener = listener
    }

    fun setQuery(q: BannerQuery) {
        bannerQuery = q
        lifecycleScope.launch {
            bannerViewModel.getBanners(bannerQuery)
                .catch {
                    // On failure the view and the page counter are hidden, and the listener is
                    // still told so the host can react.
                    it.printStackTrace()
                    visibility = GONE
                    binding.cbPage.visibility = GONE

                    onStateChangedListener?.onStateChanged()
                }
                .collect { list ->

                    if (list.isEmpty()) {
                        visibility = GONE
                        binding.cbPage.visibility = GONE
                    } else {
                        visibility = VISIBLE
                        bannerAdapter.setData(list)

                        val realSize = bannerAdapter.realItemCount
                        // In single mode the counter is hidden for zero or one banner; in every
                        // other case it is shown.
                        binding.cbPage.visibility = if (isSingleMode && realSize <= 1) GONE else VISIBLE

                        // Waits for layout before moving the pager and starting the timer.
                        binding.observerGlobalLayout {
                            binding.tvPage.text = "${bannerAdapter.getRealItem(0).viewIndex + 1}/$realSize"
                            if (list.size > 1) {
                                // Starts deep in the virtual range so the user can swipe backward.
                                // For example, 3 banners start at page 3000. The timer is only
                                // started when there is more than one banner.
                                binding.vpBanners.setCurrentItem(list.size * 1000, false)
                                autoLoopHandler.postDelayed(autoLoopRunnable, INTERVAL)
                            }
                        }
                    }

                    onStateChangedListener?.onStateChanged()
                }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Assigned on each attach to a window. setQuery may fill the adapter before this runs.
        binding.vpBanners.adapter = bannerAdapter
    }

    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    // Receives every event from a lifecycle that observes this view. Create hands that owner to
    // the binding, resume restarts the timer and reports the current ad, and pause stops the
    // timer.
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onLifecycleEvent(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                binding.lifecycleOwner = lifecycleOwner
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

    fun triggerBanner() {
        // Returns early with nothing loaded, so getRealItem is never asked for a missing item.
        if (bannerAdapter.itemCount == 0 || bannerAdapter.realItemCount == 0) return
        //notify ad
        val realPosition = bannerAdapter.getRealPosition(binding.vpBanners.currentItem)
        val adId = bannerAdapter.getRealItem(realPosition).adId
        if (adId != null) adsCountManager.scrollViewWrapper().onDetectView(adId, this)
    }

    // When isSetOnScrollListener is true, any scroll of the parent re-reports the current ad. This
    // replaces any scroll listener the parent already had.
    fun setParentNestedScrollView(nestedScrollView: NestedScrollView, isSetOnScrollListener: Boolean = true) {
        adsCountManager.withNestedScrollView(nestedScrollView)

        if (isSetOnScrollListener) {
            nestedScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->
                triggerBanner()
            })
        }
    }

    fun onPause() {
        autoLoopHandler.removeCallbacks(autoLoopRunnable)
    }

    fun onResume() {
        adsCountManager.scrollViewWrapper().onRefresh()
        // No timer is started for zero or one banner, because there is no other page to rotate to.
        if (bannerAdapter.realItemCount == 0 || bannerAdapter.realItemCount == 1) return
        autoLoopHandler.removeCallbacks(autoLoopRunnable)
        autoLoopHandler.postDelayed(autoLoopRunnable, INTERVAL)
    }

    // Resets the ad counter's view state, then reloads the last query given to setQuery.
    fun onRefresh() {
        adsCountManager.scrollViewWrapper().onRefresh()
        setQuery(bannerQuery)
    }

    fun interface OnStateChangedListener {
        fun onStateChanged()
    }

    companion object {
        /**
         * Auto-advance delay in milliseconds, which is four seconds.
         */
        private const val INTERVAL = 4000L
    }

}
