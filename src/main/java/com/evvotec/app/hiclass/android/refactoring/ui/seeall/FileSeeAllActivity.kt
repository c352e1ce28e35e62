/*
 * Shows a board's attachments in three tabs (photo, video, file) inside a ViewPager2 that cannot
 * be swiped, with a horizontal folder strip and an expandable folder panel above it. The Intent
 * extras give the class, board, folder and post type, and a custom FragmentFactory passes these
 * into the page fragments. When the board list arrives, the entry with a matching board id sets
 * the title, decides whether the folder strip is shown, and picks the folder selected at the
 * start. Each folder view stores its FolderModel in its tag, and the selection, centering and
 * panel code all read those tags. Selection counts from FileSeeAllViewModel set the save button's
 * label and enabled state.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.seeall

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityFileSeeAllBinding
import com.evvotec.app.hiclass.android.databinding.ItemFolderBinding
import com.evvotec.app.hiclass.android.databinding.ItemFolderSpaceBinding
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.refactoring.ext.computeDistanceToView
import com.evvotec.app.hiclass.android.refactoring.model.FolderModel
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity
import com.evvotec.app.hiclass.android.refactoring.ui.seeall.adapter.SeeAllPagerAdapter
import com.evvotec.app.hiclass.android.refactoring.viewmodel.ClassDetailBoardViewModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.FileSeeAllViewModel
import com.evvotec.app.hiclass.android.utils.PermissionHelper2
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.abs

class FileSeeAllActivity : NewBaseActivity<ActivityFileSeeAllBinding>() {

    /**
     * Supplies the board list. Every getBoardWithBoardId call here is wrapped in runCatching, so
     * if it throws, that update is skipped.
     */
    private val classDetailBoardViewModel by viewModel<ClassDetailBoardViewModel>()
    private val fileSeeAllViewModel by viewModel<FileSeeAllViewModel>()

    private val pagerAdapter by lazy {
        SeeAllPagerAdapter(this)
    }

    /**
     * create stores this as a String and it is read back as a Serializable, so the cast works. If
     * the extra is missing, the cast fails on null at first access.
     */
    private val classId by lazy {
        intent.getSerializableExtra(EXTRA_CLASS_ID) as String
    }

    private val boardId by lazy {
        intent.getSerializableExtra(EXTRA_BOARD_ID) as String
    }

    /**
     * When create is called with the default null folder id, this becomes an empty string.
     */
    private val folderId by lazy {
        intent.getStringExtra(EXTRA_FOLDER_ID) ?: ""
    }

    private val postType by lazy {
        intent.getSerializableExtra(EXTRA_POST_TYPE) as PostType
    }

    /**
     * The two flags stop an animation in the same direction from restarting on every scroll event.
     * Each show or hide clears the opposite flag, so the other direction can still cut in at once.
     */
    inner class CustomScrollListener : RecyclerView.OnScrollListener() {
        var isAlreadyShowAnimation: Boolean = false
        var isAlreadyHideAnimation: Boolean = false

        /**
         * The view becomes visible when the animation starts, so it is already shown while it
         * slides from its hidden offset back to translationY 0.
         */
        fun showFolderList() {
            isAlreadyHideAnimation = false
            isAlreadyShowAnimation = true
            binding.clFolders
                .animate()
                .withStartAction { binding.clFolders.visibility = View.VISIBLE }
                .withEndAction { isAlreadyShowAnimation = false }
                .translationY(0f)
                .start()
        }

        /**
         * Slides the strip up by 62dp, for example -124px at density 2.0, and sets it to GONE only
         * at the end, so the slide stays visible.
         */
        fun hideFolderList() {
            isAlreadyShowAnimation = false
            isAlreadyHideAnimation = true
            binding.clFolders.animate()
                .withEndAction {
                    binding.clFolders.visibility = View.GONE
                    isAlreadyHideAnimation = false
                }
                .translationY(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        -62f,
                        Resources.getSystem().displayMetrics
                    ).toInt().toFloat()
                )
                .start()
        }

        /**
         * Past the first 62dp of list offset (186px at density 3), a scroll up or a zero dy shows
         * the strip and a scroll down hides it. For example, offset 200 and dy 15 hides it. Within
         * the first 62dp the strip is always shown. On a board without folders, hide runs on every
         * event without checking the flag.
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            kotlin
                .runCatching { classDetailBoardViewModel.getBoardWithBoardId(boardId) }
                .onSuccess { board ->
                    if (board.isUsedFolder) {
                        if (abs(recyclerView.computeVerticalScrollOffset()) > TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                62f,
                                Resources.getSystem().displayMetrics
                            ).toInt()
                        ) {
                            if (dy <= 0) {
                                if (isAlreadyShowAnimation.not()) showFolderList()
                            } else {
                                if (isAlreadyHideAnimation.not()) hideFolderList()
                            }
                        } else {
                            if (isAlreadyShowAnimation.not()) showFolderList()
                        }
                    } else {
                        hideFolderList()
                    }
                }
        }
    }

    val permissionHelper = PermissionHelper2.with(this@FileSeeAllActivity)

    /**
     * One shared instance. The page-change callback calls show and hide on this same object, so
     * its flags also cover animations started by a tab change.
     */
    val folderListRecyclerViewScrollListener =
        CustomScrollListener()

    /**
     * 폴더 리스트
     */
    private val folderList
        get() = (0 until binding.folderContainer.childCount)
            .map { binding.folderContainer.getChildAt(it).tag }
            .filterIsInstance<FolderModel>()

    /**
     * The factory is installed here so it is in place when the page fragments are created. Any
     * class name containing one of the three fragment names gets the intent values through its
     * constructor. Every other class falls back to the default instantiate.
     */
    override fun beforeSetContentView() {
        super.beforeSetContentView()

        supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                when {
                    className.contains(SeeAllVideoFragment::class.java.simpleName) ->
                        SeeAllVideoFragment(classId, boardId, folderId, postType)
                    className.contains(SeeAllPhotoFragment::class.java.simpleName) ->
                        SeeAllPhotoFragment(classId, boardId, folderId, postType)
                    className.contains(SeeAllFileFragment::class.java.simpleName) ->
                        SeeAllFileFragment(classId, boardId, folderId, postType)
                    else -> super.instantiate(classLoader, className)
                }
        }
    }

    override fun initListener() {
        super.initListener()

        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        // Saves only when the current page's fragment implements ISaveFiles. Otherwise the tap
        // does nothing.
        binding.btnOnSave.setOnClickListener {
            (pagerAdapter.getFragment(binding.vp.currentItem) as? ISaveFiles)?.onSave()
        }
    }

    override fun initView() {
        super.initView()

        binding.vp.adapter = pagerAdapter
        // With state saving off, the pager does not restore its own current item.
        binding.vp.isSaveEnabled = false
        // Only tab taps change the page.
        binding.vp.isUserInputEnabled = false
        // A limit of 3 keeps all three pages alive while another page is shown.
        binding.vp.offscreenPageLimit = 3
        binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            private var prevIndex = 0

            // While a page change is moving, the adapter is told to stop its lists from scrolling.
            // When the pager settles, the folder strip is shown or hidden again for the current
            // board.
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    kotlin.runCatching { classDetailBoardViewModel.getBoardWithBoardId(boardId) }
                        .onSuccess { board ->
                            if (board.isUsedFolder) {
                                folderListRecyclerViewScrollListener.showFolderList()
                            } else {
                                folderListRecyclerViewScrollListener.hideFolderList()
                            }
                        }
                } else {
                    pagerAdapter.stopScroll()
                }
            }

            // The page being left, stored in prevIndex, is refreshed before the new position is
            // recorded. The save button is hidden on position 2, the file tab.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                pagerAdapter.refresh(prevIndex)
                prevIndex = position
                binding.btnOnSave.visibility = if (position == 2) View.GONE else View.VISIBLE

                // The label is read again from the new tab's own count, because the collectors
                // below may have left the other tab's count on the button. For example, 3 selected
                // photos gives "3 " followed by the save string. Position 2 changes no label.
                when (position) {
                    0 -> {
                        binding.btnOnSave.isEnabled = fileSeeAllViewModel.photoSelectedCount.value > 0
                        binding.btnOnSave.text = if (fileSeeAllViewModel.photoSelectedCount.value == 0) {
                            getString(R.string.menu_file_see_save_button)
                        } else {
                            "${fileSeeAllViewModel.photoSelectedCount.value} ${getString(R.string.menu_file_see_save_button)}"
                        }
                    }
                    1 -> {
                        binding.btnOnSave.isEnabled = fileSeeAllViewModel.videoSelectedCount.value > 0
                        binding.btnOnSave.text = if (fileSeeAllViewModel.videoSelectedCount.value == 0) {
                            getString(R.string.menu_file_see_save_button)
                        } else {
                            "${fileSeeAllViewModel.videoSelectedCount.value} ${getString(R.string.menu_file_see_save_button)}"
                        }
                    }
                }
            }
        })
        // Tab titles are given by position, and any position after 1 shows the file title.
        TabLayoutMediator(binding.tab, binding.vp) { tab, position ->
            tab.text = when (position) {
                0 -> getString(R.string.title_photo_message)
                1 -> getString(R.string.video)
                else -> getString(R.string.file)
            }
        }.attach()
    }

    override fun initViewModel() {
        super.initViewModel()

        classDetailBoardViewModel.getBoardList(classId, false)

        // Three collectors run side by side in the activity's lifecycle scope. Both count
        // collectors write to the same button, so it shows whichever count changed last, whatever
        // tab is visible.
        lifecycleScope.launch {
            launch {
                fileSeeAllViewModel.photoSelectedCount.collect { count ->
                    binding.btnOnSave.isEnabled = count > 0
                    binding.btnOnSave.text = if (count == 0) {
                        getString(R.string.menu_file_see_save_button)
                    } else {
                        "$count ${getString(R.string.menu_file_see_save_button)}"
                    }
                }
            }

            launch {
                fileSeeAllViewModel.videoSelectedCount.collect { count ->
                    binding.btnOnSave.isEnabled = count > 0
                    binding.btnOnSave.text = if (count == 0) {
                        getString(R.string.menu_file_see_save_button)
                    } else {
                        "$count ${getString(R.string.menu_file_see_save_button)}"
                    }
                }
            }

            launch {
                classDetailBoardViewModel.viewState.collect { viewState ->
                    when (viewState) {
                        is ClassDetailBoardViewModel.ViewState.Complete -> {
                            // singleOrNull gives null when no board matches or more than one does.
                            // In that case the title falls back to the post type's display name
                            // and the folder strip is hidden.
                            val boardModel = viewState.boardList.singleOrNull { it.boardId == boardId }

                            binding.tvTitle.text = boardModel?.boardName ?: postType.displayName

                            if (boardModel != null && boardModel.isUsedFolder) {
                                // Only a board that uses folders gets the list padding, the folder
                                // strip and the panel listeners.
                                pagerAdapter.setRecyclerViewPadding(true)

                                binding.ivCloseFolderExpand.setOnClickListener { hideFolderExpand() }
                                binding.clFolders.visibility = View.VISIBLE
                                // The panel is rebuilt from the folderList getter on every open,
                                // so it reflects the current selection flags. The spacer is
                                // skipped, and it is always last, so index i still matches the
                                // child index in folderContainer.
                                binding.ivFolderMore.setOnClickListener {
                                    binding.flexFolder.removeAllViews()
                                    folderList.filterNot { it.isSpace }
                                        .forEachIndexed { i, folder ->
                                            val itemBinding = ItemFolderBinding.inflate(LayoutInflater.from(this@FileSeeAllActivity))
                                            itemBinding.item = folder
                                            itemBinding.clFolder.setOnClickListener {
                                                // Centers and selects the matching entry in the
                                                // strip, closes the panel, then reloads the pages
                                                // for that folder id.
                                                centeredSelectFolder(i)

                                                onSelectFolder(i)

                                                hideFolderExpand()

                                                pagerAdapter.refresh(folder.folderId)
                                            }
                                            itemBinding.clFolder.isSelected = folder.isSelected
                                            binding.flexFolder.addView(itemBinding.root)
                                        }
                                    showFolderExpand()
                                }
                                // A tap on the panel background also closes it.
                                binding.clFolderExpand.setOnClickListener { hideFolderExpand() }

                                // 폴더 구성
                                val folderList = boardModel.folderList.map {
                                    // Each entry starts unselected. The initial selection comes
                                    // only from the intent's folder id.
                                    FolderModel(
                                        folderName = it.folderName,
                                        folderId = it.folderId,
                                        isSelected = false,
                                        isShowBadge = it.isShowBadge,
                                        isSpace = false,
                                    )
                                }.toMutableList()

                                // With five or more folders, a spacer entry is added at the end
                                // and the more button is shown (see the visibility check after the
                                // loop). With fewer than five, there is no spacer and no more
                                // button.
                                if (folderList.size >= 5) {
                                    folderList += FolderModel(folderName = "", folderId = "", isSpace = true)
                                }
                                // The first folder whose id matches the intent value is marked
                                // selected. If none matches, nothing starts selected.
                                folderList.find { it.folderId == this@FileSeeAllActivity.folderId }?.isSelected = true

                                // Each view's tag holds the same FolderModel instance that is
                                // bound to it. Changes made by onSelectFolder therefore show up
                                // later through the folderList getter.
                                folderList.forEachIndexed { index, folderModel ->
                                    if (folderModel.isSpace) {
                                        val spaceBinding = ItemFolderSpaceBinding.inflate(LayoutInflater.from(this@FileSeeAllActivity))
                                        spaceBinding.root.tag = folderModel
                                        // The spacer gets a fixed width of 54dp and a wrap_content
                                        // height.
                                        binding.folderContainer.addView(
                                            spaceBinding.root,
                                            TypedValue.applyDimension(
                                                TypedValue.COMPLEX_UNIT_DIP,
                                                54f,
                                                Resources.getSystem().displayMetrics
                                            ).toInt(),
                                            ViewGroup.LayoutParams.WRAP_CONTENT
                                        )
                                    } else {
                                        val itemBinding = ItemFolderBinding.inflate(LayoutInflater.from(this@FileSeeAllActivity))
                                        itemBinding.item = folderModel
                                        itemBinding.root.tag = folderModel
                                        // Same order as a panel tap: center, select, close the
                                        // panel, then refresh the pages with this folder's id.
                                        itemBinding.clFolder.setOnClickListener {
                                            centeredSelectFolder(index)

                                            onSelectFolder(index)

                                            hideFolderExpand()

                                            pagerAdapter.refresh(folderModel.folderId)
                                        }
                                        itemBinding.clFolder.isSelected = folderModel.isSelected
                                        binding.folderContainer.addView(itemBinding.root)
                                    }
                                }

                                binding.clFolderMore.visibility = if (folderList.size < 5) {
                                    View.GONE
                                } else View.VISIBLE
                            } else {
                                pagerAdapter.setRecyclerViewPadding(false)

                                binding.clFolders.visibility = View.GONE
                            }
                        }
                        else -> { }
                    }
                }
            }
        }
    }

    override fun afterOnCreate() {
        super.afterOnCreate()
    }

    /**
     * The scroll target is the child's distance from computeDistanceToView minus half of the
     * screen width left over beside the child. For example, screen 1080, width 200 and distance
     * 900 give 900 - 440 = 460. It uses the child's measured width, so it needs a view that has
     * been laid out, and the screen width comes from the system display metrics, not from the
     * scroll view.
     */
    internal fun centeredSelectFolder(position: Int) {
        var selectedViewWidth = 0
        (0 until binding.folderContainer.childCount).forEach { i ->
            val childView = binding.folderContainer.getChildAt(i)
            if (i == position) {
                selectedViewWidth = childView.measuredWidth
            }
        }

        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        val selectedChild = binding.folderContainer.getChildAt(position)

        val distanceToSelected = binding.scrollView.computeDistanceToView(selectedChild)

        binding.scrollView.smoothScrollTo(
            distanceToSelected - ((screenWidth - selectedViewWidth) / 2),
            0
        )
    }

    /**
     * Clears the flag on every tagged model and its cl_folder view, then sets it on the child at
     * position. The spacer has a model but no cl_folder, so only its model flag changes.
     */
    internal fun onSelectFolder(position: Int) {
        (0 until binding.folderContainer.childCount).forEach { i ->
            val childView = binding.folderContainer.getChildAt(i)
            childView.tag?.let { (it as? FolderModel) }?.run {
                isSelected = false
                childView.findViewById<View>(R.id.cl_folder)?.isSelected = isSelected
            }
        }

        val selectedChild = binding.folderContainer.getChildAt(position)
        selectedChild.tag?.let { (it as? FolderModel) }?.run {
            isSelected = true
            selectedChild.findViewById<View>(R.id.cl_folder)?.isSelected = isSelected
        }
    }

    /**
     * Called after ivFolderMore has rebuilt the panel. It is closed by the close icon, a tap on
     * the panel background, or a folder tap.
     */
    internal fun showFolderExpand() {
        // 현재 레이아웃을 보여줍니다.
        binding.clFolderExpand.visibility = View.VISIBLE
    }

    internal fun hideFolderExpand() {
        // 현재 레이아웃을 숨겨줍니다.
        binding.clFolderExpand.visibility = View.GONE
    }

    override fun getLayoutId() = R.layout.activity_file_see_all
    companion object {
        private const val EXTRA_CLASS_ID = "extra_class_id"
        private const val EXTRA_BOARD_ID = "extra_board_id"
        private const val EXTRA_FOLDER_ID = "extra_folder_id"
        private const val EXTRA_POST_TYPE = "extra_post_type"

        /**
         * folderId may be null, which the activity reads as an empty string. The other three
         * values must be given, because the activity casts them without a null check.
         */
        fun create(
            context: Context,
            classId: String,
            boardId: String,
            folderId: String? = null,
            postType: PostType,
        ) = Intent(context, FileSeeAllActivity::class.java).apply {
            putExtra(EXTRA_FOLDER_ID, folderId)
            putExtra(EXTRA_CLASS_ID, classId)
            putExtra(EXTRA_BOARD_ID, boardId)
            putExtra(EXTRA_POST_TYPE, postType)
        }
    }
}
