/*
 * Shows a section's tabs as a TabLayout linked to a ViewPager2, with a "new" badge on each tab.
 * initViews installs a page adapter that picks one of three fragment kinds by tab type, attaches a
 * mediator that gives each tab a title view with a badge, and adds a selection listener. A badge
 * compares the tab's latestTimestamp with a timestamp stored in AppMain.prefs under the tab's
 * title. Selecting a tab stores its timestamp, and the shared current index lets the listener
 * recheck the badge of the tab being left.
 */
package com.evvotec.app.hiclass.android.ui.common

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.FragmentSectionTabImageBinding
import com.evvotec.app.hiclass.android.databinding.FragmentSectionTabText4Binding
import com.evvotec.app.hiclass.android.databinding.FragmentSectionTabThumbnailBinding
import com.evvotec.app.hiclass.android.databinding.ViewTabSectionBinding
import com.evvotec.app.hiclass.android.databinding.ViewTabSectionTitleBinding
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.SectionContents
import com.evvotec.app.hiclass.android.net.model.SectionMain
import com.evvotec.app.hiclass.android.net.model.SectionTabs
import com.evvotec.app.hiclass.android.net.model.onClicked
import com.evvotec.app.hiclass.android.net.model.thumbnailUrl
import com.evvotec.app.hiclass.android.refactoring.ui.more.SectionMainMoreActivity
import com.evvotec.app.hiclass.android.ui.load
import com.evvotec.app.hiclass.android.ui.wordBreakTransformation
import com.evvotec.app.hiclass.android.ui.main.TimelineViewModel

class TabSectionView(context: Context, val attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val TAG by lazy { "TabSectionView" }

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * LinearLayout.
     */
    internal val binding =
        ViewTabSectionBinding.inflate(LayoutInflater.from(context), this, true)

    // The selection listener added in initViews, which captures tabData and this view.
    private var tabSelectedListener: OnTabSelectedListener? = null

    /**
     * Before the first initViews the listener is null, so nothing is added here.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Adds back the listener dropped on detach; adding one already there does nothing.
        tabSelectedListener?.let { binding.tabLayout.addOnTabSelectedListener(it) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Drops only the selection listener added in initViews. The mediator's listener, which
        // switches the pages, and the list's own listener stay.
        tabSelectedListener?.let { binding.tabLayout.removeOnTabSelectedListener(it) }
    }

    val tabLayout: TabLayout
        get() = binding.tabLayout

    /**
     * Null data or a null tab list leaves the view as it is. Each call with tabs installs a new
     * adapter, mediator and selection listener, but the current index is not reset.
     */
    fun initViews(data: SectionMain?, timelineViewModel: TimelineViewModel?) {
        data?.tabs?.let { tabData ->
            // The listener of earlier data reads that data's tabs.
            tabSelectedListener?.let { binding.tabLayout.removeOnTabSelectedListener(it) }
            binding.viewPager.let {
                // The cast needs the view's context to be an AppCompatActivity itself; any other
                // context throws ClassCastException here.
                it.adapter = TabPageAdapter(context as AppCompatActivity, tabData)
                // Keeps every page alive so fragments are not recreated when switching tabs.
                // ViewPager2 rejects 0 here, so an empty tab list keeps a limit of 1.
                it.offscreenPageLimit = maxOf(tabData.size, 1)
            }

            // attach() runs the strategy once per page, giving each tab a custom view from
            // createTabTextView.
            TabLayoutMediator(
                binding.tabLayout,
                binding.viewPager,
                TabConfigurationStrategy { tab, position ->
                    val tabItem = tabData[position]
                    // A tab counts as new when latestTimestamp is at least the stored value:
                    // latest 500 against a stored 400 or 500 shows the badge, and against 600
                    // hides it. A null title never shows it.
                    val isNew = tabItem.title?.let { title ->
                        tabItem.latestTimestamp >= AppMain.prefs.getSectionTabTimeStamp(title)
                    } ?: false
                    tab.customView = createTabTextView(tabItem.title, isNew)
                }
            ).attach()

            tabSelectedListener = object : OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // The new tab's timestamp is stored under its title, but its own badge is only
                    // rechecked once it is left, on the next selection.
                    tab?.let { selectedTab ->
                        tabData[selectedTab.position].title?.let { title ->
                            AppMain.prefs.setSectionTabTimeStamp(title)
                        }
                        // current still holds the old position here (0 for the default tab), so
                        // this rechecks the tab being left, whose timestamp was stored when it was
                        // selected.
                        val preTab = binding.tabLayout.getTabAt(current)
                        updateNewBadge(preTab, tabData[current])
                        current = selectedTab.position
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }
            }
            // Non-null because it was just assigned. Keeping the object in the field lets detach,
            // attach and the next initViews remove or re-add this same listener.
            binding.tabLayout.addOnTabSelectedListener(tabSelectedListener!!)

            // The listener is added after attach(), so it does not fire for the tab selected by
            // default. Tab 0's timestamp is therefore stored here instead. An empty tabData
            // stores nothing.
            binding.viewPager.post {
                tabData.firstOrNull()?.title?.let { title ->
                    AppMain.prefs.setSectionTabTimeStamp(title)
                }
            }
        }
    }


    /**
     * Creates one page fragment per tab from the list given to initViews.
     */
    class TabPageAdapter(fa: FragmentActivity, val items: ArrayList<SectionTabs>) :
        FragmentStateAdapter(fa) {
        override fun getItemCount(): Int = items.size

        override fun createFragment(position: Int): Fragment {
            // TAB_THUMBNAIL and TAB_IMAGE get their own fragments; any other type, null included,
            // falls back to TabText4 with the tab's title, section id and feed flag.
            return when (items[position].type) {
                "TAB_THUMBNAIL" -> TabThumbnail(items[position].contents)
                "TAB_IMAGE" -> TabImage(items[position].contents)
                else -> TabText4(
                    items[position].contents, 
                    items[position].title, 
                    items[position].sectionId, 
                    items[position].isFeedType
                )
            }
        }
    }

    /**
     * Only the first content item is shown, as a clickable banner. With null or empty items the
     * banner stays as inflated and has no click listener.
     */
    class TabImage(val items: ArrayList<SectionContents>? = null) : Fragment() {
        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            val layoutInflater = LayoutInflater.from(context)
            val binding = FragmentSectionTabImageBinding.inflate(layoutInflater, container, false)

            if (!items.isNullOrEmpty()) {
                items[0].thumbnailUrl()?.let { thumb ->
                    binding.ivBanner.load(thumb)
                }

                binding.ivBanner.setOnClickListener {
                    items[0].onClicked(it)
                }
            }
            return binding.root
        }
    }

    /**
     * Fills up to three fixed slots from the first three items. Further items are ignored, and
     * unfilled slots keep their inflated state.
     */
    class TabThumbnail(val items: ArrayList<SectionContents>? = null) : Fragment() {
        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            val layoutInflater = LayoutInflater.from(context)
            val binding = FragmentSectionTabThumbnailBinding.inflate(layoutInflater, container, false)

            if (!items.isNullOrEmpty()) {
                if (items.size > 0) {
                    initViews(
                        binding.viewContainer1,
                        binding.ivThumb1,
                        binding.tvTitle1,
                        binding.tvSubTitle1,
                        items[0]
                    )
                }

                if (items.size > 1) {
                    initViews(
                        binding.viewContainer2,
                        binding.ivThumb2,
                        binding.tvTitle2,
                        binding.tvSubTitle2,
                        items[1]
                    )
                }

                if (items.size > 2) {
                    initViews(
                        binding.viewContainer3,
                        binding.ivThumb3,
                        binding.tvTitle3,
                        binding.tvSubTitle3,
                        items[2]
                    )
                }
            }
            return binding.root
        }

        /**
         * A missing thumbnail URL skips the image load, but the title, subtitle and the
         * container's click listener are still set.
         */
        private fun initViews(v: View, iv: ImageView, tv: TextView, stv: TextView, item: SectionContents) {
            item.thumbnailUrl()?.let {
                iv.load(it)
            }
            tv.text = item.displayTitle
            tv.wordBreakTransformation(true)
            stv.text = item.titleSub

            v.setOnClickListener {
                item.onClicked(it)
            }
        }
    }

    /**
     * Shows up to three items as text lines. A fourth slot holds either a fourth item or, for feed
     * tabs, a link to the section's more screen.
     */
    class TabText4(
        val items: ArrayList<SectionContents>? = null,
        val title: String? = null,
        val sectionId: Int? = null,
        val isFeedType: Boolean? = false
    ) : Fragment() {
        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            val layoutInflater = LayoutInflater.from(context)
            val binding = FragmentSectionTabText4Binding.inflate(layoutInflater, container, false)

            if (!items.isNullOrEmpty()) {
                if (items.size > 0) {
                    initViews(binding.tvText1, items[0])
                }

                if (items.size > 1) {
                    initViews(binding.tvText2, items[1])
                }

                if (items.size > 2) {
                    initViews(binding.tvText3, items[2])
                }

                // Only an explicit true counts as a feed tab; null or false shows the fourth text
                // line instead.
                if (isFeedType == true) {
                    binding.clMore.visibility = View.VISIBLE
                    binding.tvText4.visibility = View.GONE
                    // The formatted_more string is filled with the tab title and parsed as HTML in
                    // legacy mode.
                    binding.tvMore.text = HtmlCompat.fromHtml(getString(R.string.formatted_more, title), HtmlCompat.FROM_HTML_MODE_LEGACY)

                    binding.clMore.setOnClickListener {
                        // Without a sectionId the click does nothing. Otherwise it logs an
                        // analytics event named from the title and user type, then opens
                        // SectionMainMoreActivity for that section.
                        sectionId?.let { id -> 
                            AppMain.instance.analyticsEvent("소식더보기_${title}_${MyInfo.instance.userType?.displayName}", "홈 화면")
                            startActivity(SectionMainMoreActivity.createIntent(it.context, id)) 
                        }
                    }
                } else {
                    binding.clMore.visibility = View.GONE
                    binding.tvText4.visibility = View.VISIBLE
                    // With three or fewer items, tvText4 stays visible but its text is not set.
                    if (items.size > 3) {
                        initViews(binding.tvText4, items[3])
                    }
                }
            }
            return binding.root
        }

        private fun initViews(v: TextView, item: SectionContents) {
            v.text = item.displayTitle?.trim()

            v.setOnClickListener {
                item.onClicked(it)
            }
        }
    }

    /**
     * Inflated without a parent. The badge shows only when isNew is true, so null or false hides
     * it.
     */
    private fun createTabTextView(title: String?, isNew: Boolean? = false): View {
        return ViewTabSectionTitleBinding.inflate(LayoutInflater.from(context), null, false).apply {
            tvTitle.text = title
            ivNew.visibility = if (isNew == true) View.VISIBLE else View.GONE
        }.root
    }

    /**
     * 버튼 클릭시 해당 section "new" 없애기
     */
    private var current = 0

    /**
     * Runs for a tab after it is left. The badge shows only when latestTimestamp is strictly
     * greater than the stored value: latest 500 with a stored 500 hides it, and with a stored 400
     * shows it. A tab without a custom view or badge image is skipped.
     */
    private fun updateNewBadge(tab: TabLayout.Tab?, tabData: SectionTabs) {
        tab?.customView?.findViewById<ImageView>(R.id.iv_new)?.let { imageView ->
            val latestTimeStamp = tabData.latestTimestamp
            val clickedTimeStamp =
                AppMain.prefs.getSectionTabTimeStamp(tabData.title ?: "")

            imageView.visibility =
                if (latestTimeStamp > clickedTimeStamp) View.VISIBLE else View.GONE
        }
    }
}
