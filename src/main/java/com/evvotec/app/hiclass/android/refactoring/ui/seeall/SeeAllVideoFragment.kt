/*
 * Shows a board's videos as a three-column grid grouped under date rows, with paging, per-item,
 * per-date and select-all checks, drag selection, sorting and downloading of the selected videos.
 * Every load goes through SeeAllViewModel.getFileSeeAll with the fragment's page counter, and the
 * view model's files flow is collected into mediaAdapter. After each submitted list, the header's
 * all-select state and the selected count are recomputed. Selection callbacks from the adapter
 * first write into the view model, then adjust date or header rows on the adapter by searching
 * currentList. Saving asks for permissions before FileDownloader writes the chosen files under the
 * public Downloads folder.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.seeall

import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Environment
import android.provider.Settings
import android.util.TypedValue
import android.view.View
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.FileDownloader
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.refactoring.ext.toFormatter
import com.evvotec.app.hiclass.android.refactoring.ext.videoPermission
import com.evvotec.app.hiclass.android.databinding.FragmentSeeAllVideoBinding
import com.evvotec.app.hiclass.android.refactoring.model.IFileSeeAll
import com.evvotec.app.hiclass.android.refactoring.model.SeeAllHeaderModel
import com.evvotec.app.hiclass.android.refactoring.model.SeeAllSelectDateModel
import com.evvotec.app.hiclass.android.refactoring.model.SeeAllSort
import com.evvotec.app.hiclass.android.refactoring.model.SeeAllType
import com.evvotec.app.hiclass.android.refactoring.model.SeeAllVideoModel
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseFragment
import com.evvotec.app.hiclass.android.refactoring.ui.seeall.adapter.SeeAllMediaAdapter
import com.evvotec.app.hiclass.android.refactoring.util.selector.DragSelectTouchListener
import com.evvotec.app.hiclass.android.refactoring.viewmodel.FileSeeAllViewModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.SeeAllViewModel
import com.evvotec.app.hiclass.android.ui.clazz.detail.EndlessRecyclerOnScrollListener
import com.evvotec.app.hiclass.android.ui.common.HorizontalProgressDialog
import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.ui.common.QuickListDialog
import com.evvotec.app.hiclass.android.ui.common.SelectFileDialog

import java.io.File

import kotlin.math.roundToInt

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The fragment receives its query parameters through the constructor, and folderId is the only one
 * that refresh(newFolderId) can change later.
 */
class SeeAllVideoFragment(
    internal val classId: String,
    internal val boardId: String,
    internal var folderId: String? = null,
    internal val postType: PostType
) : NewBaseFragment<FragmentSeeAllVideoBinding>(), ISaveFiles, IFolderList {
    internal lateinit var endlessRecyclerOnScrollListener: EndlessRecyclerOnScrollListener
    /**
     * Zero-based page index that is sent with each load; load-more raises it, refresh resets it to
     * 0, and a date-select fetch can move it ahead.
     */
    internal var page = 0
    private val permissions = videoPermission()
    /**
     * Saving goes ahead only if every requested permission was granted, meaning the count of true
     * results equals the map size; otherwise the user is sent toward the app settings.
     */
    private val requestPermissionContract =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            if(it.count { (_, value) -> value } == it.size) {
                saveSelectedFile()
            } else {
                showPermissionSettingDialog()
            }
        }
    /**
     * Koin's sharedViewModel is scoped to the host activity, so the selected count written here is
     * visible outside this fragment, while seeAllViewModel belongs to this fragment alone.
     */
    private val fileSeeAllViewModel by sharedViewModel<FileSeeAllViewModel>()
    internal val seeAllViewModel by viewModel<SeeAllViewModel>()
    /**
     * The four callbacks route an item check, a date-row check, the header's select-all check and
     * a sort tap back into this fragment.
     */
    internal val mediaAdapter by lazy {
        SeeAllMediaAdapter(
            { item, isChecked ->
                handleCheckedChangeItem(item, isChecked)
            },
            { isChecked, time -> findItemsWithSelectDate(isChecked, time) },
            { isChecked -> handleAllCheck(isChecked) },
            { showSortDialog() }
        )
    }
    private val dragReceiver by lazy {
        // After a drag changes selections, the selected total is recounted and pushed to the
        // activity.
        SeeAllDragReceiver(mediaAdapter) { countSelectedItem() }
    }
    private val dragTouchListener by lazy {
        // Built lazily because requireContext() throws until the fragment is attached; its first
        // use is in initListener.
        DragSelectTouchListener.create(requireContext(), dragReceiver) { }
    }

    override fun getLayoutId() = R.layout.fragment_see_all_video

    override fun initViewModel() {
        super.initViewModel()
        // When inserted items start at position 0, the list jumps back to the top so the first
        // rows of a fresh or re-sorted list are in view.
        mediaAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                if(positionStart == 0) {
                    binding.rvFile.scrollToPosition(0)
                }
            }
        })
        // collectLatest drops an unfinished block when a newer list arrives, and the submitList
        // callback runs only after the diff is applied, so both checks read the new currentList.
        lifecycleScope.launchWhenStarted {
            launch {
                seeAllViewModel.files.collectLatest { files ->
                    mediaAdapter.submitList(files) {
                        checkMediaAllSelect()
                        countSelectedItem()
                    }
                    setEmptyView(files.isEmpty())
                }
            }
        }
    }

    override fun initListener() {
        super.initListener()
        // With no item animator, rows are redrawn without animation when a selection flag changes.
        binding.rvFile.itemAnimator = null
        binding.rvFile.addOnItemTouchListener(dragTouchListener)
        // The same listener instance is registered on the RecyclerView and handed to the adapter,
        // so both share one drag state.
        mediaAdapter.setDragTouchListener(dragTouchListener)
    }

    override fun initView() {
        super.initView()
        binding.rvFile.apply {
            val gridManager = GridLayoutManager(requireContext(), 3)
            // Header (33) and date title (2500) rows span the full width
            gridManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Rows other than the header and date titles take one of the three spans, which
                // gives three videos per row.
                override fun getSpanSize(position: Int): Int {
                    return when (mediaAdapter.getItemViewType(position)) {
                        SeeAllMediaAdapter.VIEW_TYPE_SELECT_DATE -> {
                            gridManager.spanCount
                        }
                        SeeAllMediaAdapter.VIEW_TYPE_HEADER -> {
                            gridManager.spanCount
                        }
                        else -> 1
                    }
                }
            }
            layoutManager = gridManager
            // Load-more increments page before requesting, so the first scroll-triggered request
            // asks for page 1.
            endlessRecyclerOnScrollListener = EndlessRecyclerOnScrollListener(
                    layoutManager = (binding.rvFile.layoutManager as GridLayoutManager),
                    loadMoreListener = {
                        page++
                        seeAllViewModel.getFileSeeAll(classId, postType, boardId, folderId, SeeAllType.VIDEO, page)
                    }
            )
            addOnScrollListener(endlessRecyclerOnScrollListener)
            // When hosted by FileSeeAllActivity, the activity's folder-list scroll listener also
            // receives this grid's scroll events.
            if(activity is FileSeeAllActivity) {
                addOnScrollListener((activity as FileSeeAllActivity).folderListRecyclerViewScrollListener)
            }
            adapter = mediaAdapter
        }
    }

    override fun afterViewCreated() {
        super.afterViewCreated()
        // The first load uses page 0.
        seeAllViewModel.getFileSeeAll(classId, postType, boardId, folderId, SeeAllType.VIDEO, page)
    }

    private fun saveSelectedFile() {
        // Only loaded video rows whose isSelect is set are downloaded; header and date rows are
        // filtered out by type.
        val files = mediaAdapter.currentList.filterIsInstance<SeeAllVideoModel>().filter { it.isSelect }
        val dialog = HorizontalProgressDialog(requireContext()).apply {
            message = resources.getString(R.string.text_downloading)
            progressMessage = "0  /  ${files.size}"
            progress = 0
            setShowCancelButton(true)
        }
        // The toast appears only when the dialog closes at 100, which onComplete sets; a cancel
        // tap dismisses at a lower value unless every file had already been counted.
        dialog.setOnDismissListener {
            if (dialog.progress == 100)
                Toast.makeText(requireContext(), getString(R.string.saved), Toast.LENGTH_SHORT).show()
        }
        val fileDownloaderListener = object : FileDownloader.FileDownloaderListener {
            override fun onStart() {
                dialog.show()
            }

            // Progress is an integer percentage, so 3 of 8 files gives 300 / 8 = 37, and the
            // isNotEmpty guard keeps an empty selection from dividing by zero.
            override fun onProgress(downloadedCount: Int) {
                activity?.runOnUiThread {
                    dialog.progressMessage = "$downloadedCount  /  ${files.size}"
                    if (files.isNotEmpty()) {
                        dialog.progress = downloadedCount * 100 / files.size
                    }
                }
            }

            override fun onComplete() {
                activity?.runOnUiThread {
                    dialog.progress = 100
                    dialog.dismiss()
                }
            }
        }
        // Files go to a folder named after the app inside the public Downloads directory, one
        // download per selected videoUrl.
        val downloader = FileDownloader(
            "${Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS
            )}${File.separator}${AppMain.getInstance().getString(R.string.app_name)}",
            files.map { it.videoUrl },
            fileDownloaderListener
        )
        val downloadJob = downloader.get(requireContext(), lifecycleScope)
        // The cancel action is wired before start() is called, so the cancel button can reach the
        // job from the first moment.
        dialog.setOnClickCancelListener {
            downloadJob.cancel()
            dialog.dismiss()
        }
        downloadJob.start()
    }

    override fun onSave() {
        // The result arrives in requestPermissionContract's callback, which either saves or shows
        // the settings dialog.
        requestPermissionContract.launch(permissions)
    }

    override fun initRecyclerViewPadding(shouldSetPadding: Boolean) {
        // The top inset is 62 dp converted with the system display metrics, for example 124 px at
        // density 2.0, or no padding when shouldSetPadding is false.
        binding.rvFile.setPadding(
            0,
            if (shouldSetPadding)
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    62f,
                    Resources.getSystem().displayMetrics
                ).toInt()
            else 0,
            0,
            0
        )
    }

    override fun stopScroll() {
        binding.rvFile.stopScroll()
    }

    override fun refresh() {
        page = 0
        seeAllViewModel.getFileSeeAll(classId, postType, boardId, folderId, SeeAllType.VIDEO, page)
    }

    override fun refresh(newFolderId: String?) {
        // Choosing the current folder again, including null to null, returns before any reload or
        // page reset.
        if(this.folderId == newFolderId) return
        this.folderId = newFolderId
        page = 0
        seeAllViewModel.getFileSeeAll(classId, postType, boardId, folderId, SeeAllType.VIDEO, page)
    }

    override fun setEmptyView(isEmpty: Boolean) {
        binding.tvEmpty.visibility = if(isEmpty) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.rvFile.visibility = if(isEmpty) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * When a date is checked, every video of that date must end up selected even if some are not
     * loaded yet; unchecking only clears the entries the client already holds.
     */
    internal fun findItemsWithSelectDate(isChecked: Boolean, date: String) {
        //isChecked -> true 무조건 화면에 있어야 함
        if(isChecked) {
            val findDateItem = mediaAdapter.currentList.firstOrNull { it is SeeAllVideoModel && it.insertedLocalDate.toFormatter() == date }
            val findIndex = if(findDateItem != null) {
                mediaAdapter.currentList.indexOf(findDateItem)
            } else {
                -1
            }
            // No loaded video has this date when findIndex is -1, and then nothing happens;
            // otherwise findDateItem is non-null from here on.
            if(findIndex != -1) {
                // Finding a video with another date after the first match is taken to mean the
                // date's group is fully loaded, so selection stays local.
                val findNextItem = mediaAdapter.currentList.subList(findIndex, mediaAdapter.currentList.size)
                    .firstOrNull { it is SeeAllVideoModel && it.insertedLocalDate.toFormatter() != date }
                if(findNextItem != null) {
                    seeAllViewModel.selectedDateFiles(isChecked, date)
                } else {
                    //해당 날짜에 대한 아이템을 찾지 못함 때문에 추가적인 요청병령을 보내야 함
                    val startPage = if(findDateItem != null) (findDateItem as IFileSeeAll).page else 0
                    // If the matched item's page equals its lastPage, no further pages exist, so
                    // the loaded items are selected directly.
                    if((findDateItem != null) && (findDateItem as IFileSeeAll).lastPage == startPage) {
                        seeAllViewModel.selectedDateFiles(isChecked, date)
                    } else {
                        lifecycleScope.launchWhenStarted {
                            showLoadingDialog()
                            // Remaining items of the date are fetched from the matched item's page
                            // onward, with a loading dialog shown until the result is merged.
                            val result = seeAllViewModel.awaitGetFileSeeAllWithSelectedDate(
                                classId,
                                postType,
                                boardId,
                                folderId,
                                SeeAllType.VIDEO,
                                date,
                                startPage
                            )
                            //날짜별 selected 정보 업데이트 요청
                            if (findDateItem is SeeAllVideoModel) {
                                result.first.forEach {
                                    if (it is SeeAllVideoModel && it.insertedLocalDate.toFormatter() == date) {
                                        it.isSelect = true
                                    }
                                }
                                // The merged count divided by 20, minus one, becomes page, so 65
                                // items give 3 and page 2, and the next load-more asks for page 3.
                                val lastPage = seeAllViewModel.updateFilesWithSelectedDate(date, result.first).div(20)
                                page = lastPage - 1
                            }
                            dismissLoadingDialog()
                        }
                    }
                }
            }
        } else {
            //클라이언트에 업데이트되어 있는 해당 날짜에 대한 정보들에 대해 선택 해제를 해줘야 함...
            seeAllViewModel.selectedDateFiles(isChecked, date)
        }
    }

    /**
     * The header counts as all-selected only when its totalCount equals the number of selected
     * loaded videos; with no header row, nothing changes.
     */
    internal fun checkMediaAllSelect() {
        val files = mediaAdapter.currentList.filterIsInstance<SeeAllVideoModel>()
        val headerModel = mediaAdapter.currentList.firstOrNull { it is SeeAllHeaderModel } as? SeeAllHeaderModel
        headerModel?.let {
            val headerPosition = mediaAdapter.currentList.indexOf(headerModel)
            val isAllSelect = it.totalCount == files.count { item -> item.isSelect }
            mediaAdapter.selectAtAllSelected(isAllSelect, headerPosition)
        }
    }

    internal fun handleAllCheck(isChecked: Boolean) {
        // Derived from the row count, which includes header and date rows; 45 rows give 45 / 20 -
        // 1 = 1.
        val lastLoaderPage = mediaAdapter.currentList.size.div(20) - 1
        if(isChecked) {
            // When that value is below page, no fetch is made and the selection is applied
            // directly in the view model.
            if(lastLoaderPage < page) {
                seeAllViewModel.allSelected(isChecked)
            } else {
                lifecycleScope.launchWhenStarted {
                    val dialog = SelectFileDialog(requireContext())
                    // totalCount holds only the video rows loaded at this moment, and the loop
                    // below stops once fetched items reach it or a page comes back empty.
                    val totalCount = mediaAdapter.currentList.count { it is SeeAllVideoModel }
                    var files: List<IFileSeeAll> = emptyList()
                    var handledCount = 0
                    val job = launch {
                        var lPage = lastLoaderPage + 1
                        while (true) {
                            if(handledCount >= totalCount) break
                            files = seeAllViewModel.getSelectedFileAllList(
                                classId,
                                postType,
                                boardId,
                                folderId,
                                SeeAllType.VIDEO,
                                lPage++ //로딩되어 있는 마지막 페이지 기준으로 요청
                            )
                            files.let { allFiles ->
                                handledCount += allFiles.count()
                                // Percentage of fetched items against totalCount, rounded, so 12
                                // of 40 gives 30.
                                val progress = (handledCount / totalCount.toDouble() * 100).roundToInt()
                                dialog.setProgress(progress)
                            }
                            if(files.isEmpty()) break
                        }
                        // Either exit means the remaining pages were fetched, so everything is
                        // selected before the dialog closes.
                        if(handledCount >= totalCount || files.isEmpty()) {
                            seeAllViewModel.allSelected(isChecked)
                        }
                        dialog.dismiss()
                    }
                    // Cancelling mid-fetch stops the job and hands the fetched count divided by 20
                    // to selectedAllFiles instead of the full select-all.
                    dialog.setOnCancelListener {
                        if(job.isActive) {
                            job.cancel()
                            seeAllViewModel.selectedAllFiles(handledCount / 20)
                        }
                    }
                    dialog.show()
                    job.start()
                }
            }
        } else {
            seeAllViewModel.allSelected(isChecked)
        }
    }

    internal fun handleCheckedChangeItem(item: IFileSeeAll, isChecked: Boolean) {
        // The view model is updated first; the date-row checks below then read the adapter's
        // currentList.
        seeAllViewModel.setSelected(item, isChecked)
        if(item is SeeAllVideoModel) {
            if(isChecked) {
                val selectedDateModel = mediaAdapter.currentList.firstOrNull { it is SeeAllSelectDateModel && it.date ==  item.insertedLocalDate.toFormatter() } as? SeeAllSelectDateModel
                selectedDateModel?.let { date ->
                    val files = mediaAdapter.currentList.filterIsInstance<SeeAllVideoModel>()
                    val groupFiles = files.filter { file -> file.insertedLocalDate.toFormatter() == date.date }
                    // The toggled item counts as selected through its seq, whatever its isSelect
                    // shows in currentList at this point.
                    val selectedCount = groupFiles.count { file -> file.isSelect || file.seq == item.seq }
                    val isAllSelected = selectedCount == groupFiles.size
                    // The date row is marked only when every loaded video of that date counts as
                    // selected; one unselected video leaves it unchanged.
                    if(isAllSelected) {
                        val selectDatePosition = mediaAdapter.currentList.indexOf(date)
                        if(selectDatePosition != RecyclerView.NO_POSITION) {
                            mediaAdapter.selectAtSelectedDate(selectDatePosition)
                        }
                    }
                }
            } else {
                // Unchecking any video of a date always clears that date's row check, without
                // counting the others.
                val selectedDateModel = mediaAdapter.currentList.firstOrNull { it is SeeAllSelectDateModel && it.date ==  item.insertedLocalDate.toFormatter() }
                val selectDatePostion = if(selectedDateModel != null) mediaAdapter.currentList.indexOf(selectedDateModel) else RecyclerView.NO_POSITION
                if(selectDatePostion != RecyclerView.NO_POSITION) {
                    mediaAdapter.deselectAtSelectedDate(selectDatePostion)
                }
            }
        }
    }

    internal fun showSortDialog() {
        // The sort options keep the order of SeeAllSort.values(), and Cancel is appended last, so
        // a position below lastIndex maps straight back to its enum constant.
        val sorts = arrayListOf(*SeeAllSort.values().map { sort -> sort.display() }.toTypedArray(), getString(R.string.cancel))
        val dialog = QuickListDialog(
            requireContext(),
        )
        dialog.apply {
            items = sorts
            itemClickListener = object : OnListDialogItemClickListener {
                override fun onItemClick(position: Int) {
                    // Choosing the final entry only closes the dialog and leaves the sort
                    // unchanged.
                    if(sorts.indexOf(sorts[position]) != sorts.lastIndex) {
                        seeAllViewModel.setSort(SeeAllSort.values()[position])
                    }
                    dialog.dismiss()
                }
            }
        }
        dialog.show()
    }

    fun countSelectedItem() {
        // Only video rows are counted, and the total is reported to the activity-scoped view model
        // under the VIDEO type.
        val selectedCount = mediaAdapter.currentList.filterIsInstance<SeeAllVideoModel>().count { it.isSelect }
        fileSeeAllViewModel.setSelectedCount(SeeAllType.VIDEO, selectedCount)
    }

    private fun showPermissionSettingDialog() {
        OneButtonDialog(requireContext()).apply {
            message = getString(R.string.permission_setting_text)
            buttonText = getString(R.string.confirm)
            setAction {
                // Opens this app's details screen through a package URI so the user can grant the
                // denied permissions there.
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.fromParts("package", context.packageName, null)
                    startActivity(this)
                }
            }
        }.show()
    }
}
