/*
 * Runs a search screen where a keyword is typed, or picked from a list of recent keywords, and
 * then sent to eight post-list pages shown in a tabbed ViewPager. fetchSearch checks the keyword
 * and passes it to PageAdapter, which hands it to every page fragment, and then records it in
 * LatestKeywordsAdapter. The fragments report back through searchListener, whose onSearchStart
 * sets hasSearched and hides the recent-keyword list. onBackPressed reads that flag to decide
 * whether back only hides the list or leaves the screen. Tab and page listeners keep the bold tab
 * text and the selected fragment in step with the pager.
 */
package com.evvotec.app.hiclass.android.ui.main

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.BR
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityMainSearchBinding
import com.evvotec.app.hiclass.android.databinding.ItemLatestKeywordBinding
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.ui.hideKeyboard
import com.evvotec.app.hiclass.android.ui.showKeyboard
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.ui.common.post.BasePostViewPagerActivity
import com.evvotec.app.hiclass.android.ui.common.post.OnSearchListener
import com.evvotec.app.hiclass.android.ui.common.post.PostListFragment
import com.evvotec.app.hiclass.android.utils.Logr

class MainSearchActivity: BasePostViewPagerActivity() {

    private val TAG by lazy { "MainSearchActivity" }
    private lateinit var binding: ActivityMainSearchBinding
    private lateinit var pageAdapter: PageAdapter
    private val latestKeywordsAdapter = LatestKeywordsAdapter()
    /**
     * Set to true only in searchListener.onSearchStart and never cleared, so it changes back-press
     * handling for the rest of this screen's life.
     */
    private var hasSearched = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs once the activity reaches the started state, so the keyboard request is made on a
        // shown window.
        lifecycleScope.launchWhenStarted {
            binding.etSearch.requestFocus()
            binding.etSearch.showKeyboard()
        }

        binding.rvLatestKeywords.run {
            adapter = latestKeywordsAdapter
            layoutManager = LinearLayoutManager(this@MainSearchActivity)
        }
        latestKeywordsAdapter.reload()

        binding.etSearch.run {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Shows the delete button only while the field holds at least one character.
                    binding.btnToolbarSearchDelete.visibility = if(s == null || s!!.isEmpty()) View.GONE else View.VISIBLE
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })

            setOnEditorActionListener { v, actionId, event ->
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    // Blank text is not filtered here; fetchSearch handles that case with a
                    // dialog.
                    binding.etSearch.text?.let { fetchSearch(it.toString()) }
                    binding.etSearch.hideKeyboard()
                }
                // Returning false means the action is not marked as consumed, so the default
                // editor handling still runs.
                false
            }

            // fetchSearch moves focus to rootView, so tapping the field again fires this listener
            // and brings the recent list back.
            setOnFocusChangeListener { v, hasFocus ->
                if(hasFocus) {
                    binding.rvLatestKeywords.visibility = View.VISIBLE
                    binding.divider.visibility = View.VISIBLE
                    binding.etSearch.showKeyboard()
                }
            }
        }

        pageAdapter = PageAdapter(supportFragmentManager)

        binding.viewPager.run {
            adapter = pageAdapter
            // The limit equals the page count, 8, so every page stays attached and each one can
            // receive fetchSearch, not just the visible page.
            offscreenPageLimit = pageAdapter.pages.size
        }

        binding.tabLayout.run {
            setupWithViewPager(binding.viewPager)
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab) {}

                override fun onTabSelected(tab: TabLayout.Tab) {
                    updateTabTextStyle(tab.position, true)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    updateTabTextStyle(tab.position, false)
                }
            })
        }

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // The currentPage setter tells the old fragment it was deselected and the new one
                // that it is selected.
                pageAdapter.currentPage = position
            }

        })

        // 최초 표시될때 탭에 설정된 TextStyle이 적용되지 않아, 최초에만 적용시켜줌
        lifecycleScope.launchWhenStarted {
            // Because the value is already 0, the setter skips the deselect step but still calls
            // onSelected(true) on page 0.
            pageAdapter.currentPage = 0
            updateTabTextStyle(pageAdapter.currentPage, true)
        }
    }

    override fun onBackPressed() {
        if(hasSearched) { // 검색완료된경우 - 최근검색어 표시. 검색영역만 제거
            // After a search, the first back press hides a visible recent list, and the next one
            // leaves the screen.
            if(binding.rvLatestKeywords.isVisible) {
                binding.rvLatestKeywords.visibility = View.GONE
                binding.divider.visibility = View.GONE
            }
            else {
                super.onBackPressed()
            }
        }
        else { // 검색완료되지 않은경우 - 전체 표시. 화면 종료
            super.onBackPressed()
        }
    }

    /**
     * Walks TabLayout's child views: the first child holds one view per tab, and that view's child
     * at index 1 is styled if it is a TextView; position must be an existing tab index.
     */
    private fun updateTabTextStyle(position: Int, isSelect: Boolean) {
        val root = binding.tabLayout.getChildAt(0) as ViewGroup
        val tab = root.getChildAt(position) as ViewGroup
        (tab.getChildAt(1) as? TextView)?.run {
            // Passing the current typeface keeps the font family and changes only bold versus
            // normal.
            setTypeface(typeface, if(isSelect) Typeface.BOLD else Typeface.NORMAL)
        }
    }

    /**
     * Handles toolbar buttons by view id: cancel closes the screen, and delete clears the field
     * and reopens the keyboard.
     */
    fun onToolbarClicked(v: View){
        when(v.id) {
            R.id.btn_toolbar_cancel -> {
                finish()
            }
            R.id.btn_toolbar_search_delete -> {
                binding.etSearch.run {
                    // Clearing the text also hides the delete button through the TextWatcher.
                    setText("")
                    requestFocus()
                    showKeyboard()
                }
            }
        }
    }

    private fun fetchSearch(keyword: String){
        binding.etSearch.hideKeyboard()
        // Whitespace-only input such as "  " counts as blank; after the dialog is dismissed, focus
        // returns to the field, which shows the recent list again.
        if(keyword.isBlank()) {
            OneButtonDialog(this).run {
                setMessage(getString(R.string.input_search_keyword))
                setButtonText(getString(R.string.confirm))
                setAction {
                    dismiss()
                }
                setOnDismissListener {
                    binding.etSearch.requestFocus()
                    binding.etSearch.showKeyboard()
                }
                show()
            }
            return
        }

        Logr.d(TAG, "[main] fetchSearch(): keyword=$keyword")
        pageAdapter.fetchSearch(keyword)
        // Moves focus off the search field so the focus listener can fire again on the next tap.
        binding.rootView.requestFocus()
        latestKeywordsAdapter.apply {
            // Only non-blank keywords reach this point, so blanks are never stored.
            update(keyword)
        }
    }

    /**
     * Registered on every page fragment, both when it is created and in instantiateItem, so
     * whichever page starts a search hides the keyword list.
     */
    private val searchListener = object: OnSearchListener {
        override fun onSearchStart(postType: String) {
            hasSearched = true
            binding.rvLatestKeywords.visibility = View.GONE
            binding.divider.visibility = View.GONE
            binding.etSearch.hideKeyboard()
        }

        override fun onSearchEnd(postType: String) {

        }
    }

    /**
     * Keeps recent keywords newest first, holds them in memory and saves them to AppMain.prefs
     * under PREF_KEY.
     */
    inner class LatestKeywordsAdapter: RecyclerView.Adapter<LatestKeywordsAdapter.ViewHolder>() {
        private val PREF_KEY = "SEARCH_KEYWORDS"
        private var items = ArrayList<String>()

        fun reload() {
            items.clear()
            // If nothing is stored, the list stays empty.
            AppMain.prefs.getStrings(PREF_KEY)?.apply {
                items.addAll(this)
            }
            notifyDataSetChanged()
        }

        /**
         * A repeated keyword moves to the front instead of appearing twice, using exact,
         * case-sensitive matching. With 10 items, repeating one removes it and re-adds it, leaving
         * 10; a new keyword makes 11, and the oldest is dropped.
         */
        fun update(keyword: String) {
            items.remove(keyword)
            items.add(0, keyword)

            if(items.size > 10) {
                items.removeAt(items.size-1)
            }

            notifyDataSetChanged()

            // The whole list is saved after each change, so reload in onCreate restores it next
            // time.
            AppMain.prefs.putStrings(PREF_KEY, items)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LatestKeywordsAdapter.ViewHolder {
            val dataBinding = ItemLatestKeywordBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(dataBinding)
        }

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: LatestKeywordsAdapter.ViewHolder, position: Int) {
            holder.onBind(position)
        }

        inner class ViewHolder(private val dataBinding: ViewDataBinding): RecyclerView.ViewHolder(dataBinding.root) {
            fun onBind(position: Int) {
                // Fills the item layout's keyword and position variables and applies them at once.
                dataBinding.setVariable(BR.keyword, items[position])
                dataBinding.setVariable(BR.position, position)
                dataBinding.executePendingBindings()

                // The listener is replaced on every bind and uses the position captured at bind
                // time.
                itemView.setOnClickListener {
                    this@MainSearchActivity.runOnUiThread {
                        binding.etSearch.run {
                            setText(this@LatestKeywordsAdapter.items[position])
                            // Deferring to the view's queue lets setText finish first; the cursor
                            // then goes to the end, and the same path as the keyboard search runs.
                            post {
                                setSelection(text.length)
                                fetchSearch(text.toString())
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * All eight fragments are created up front, one per entry in pages, and views mirrors the
     * fragments the pager actually uses.
     */
    inner class PageAdapter(fm: FragmentManager): FragmentStatePagerAdapter(fm) {
        val pages = listOf(PostType.ALL, PostType.NOTE, PostType.ALBUM, PostType.BOARD, PostType.ALARM, PostType.MEAL, PostType.NOTICE, PostType.EDUCATION)
        val views = ArrayList<PostListFragment>()
        /**
         * An index into views; the previous page is deselected only when the value changes, while
         * the new one is always told it is selected.
         */
        var currentPage = 0
            set(value) {
                if(field != value) {
                    views[field].onSelected(false)
                }

                field = value
                views[value].onSelected(true)
            }

        init {
            pages.forEach {
                PostListFragment.newInstance(it.name).apply {
                    setOnSearchListener(searchListener)
                }.also { views.add(it) }
            }
        }

        fun fetchSearch(keyword: String) {
            views.forEach {
                it.fetchSearch(keyword)
            }
        }

        val currentItem: PostListFragment
            get() = views[currentPage]

        override fun getItem(position: Int) = views[position]

        /**
         * After a state restore, the pager may return a restored fragment instead of the one
         * getItem gave. It is swapped into views and given the listener, so searches and selection
         * reach the fragment that is live.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as PostListFragment
            if(views[position] !== fragment) {
                fragment.setOnSearchListener(searchListener)
                views[position] = fragment
            }
            return fragment
        }

        override fun getCount() = views.size

        override fun getPageTitle(position: Int): CharSequence {
            // Tab titles come from the matching PostType entry.
            return pages[position].displayName()
        }

        override fun getItemPosition(item: Any): Int {
            // Marks every item as moved, so a data-set change makes the pager remove and re-create
            // each page.
            return POSITION_NONE
        }
    }
}
