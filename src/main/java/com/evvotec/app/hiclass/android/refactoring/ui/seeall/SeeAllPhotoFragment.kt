/*
 * Shows a three-column grid of photos for one class board and optional folder, lets the user
 * select them by tap, by date row, by header "select all" or by long-press drag, and downloads the
 * selected ones. Lists come from seeAllViewModel.files into the adapter, and after each submit the
 * fragment pushes the selected count to the activity-shared view model and syncs the header's
 * all-selected state. Adapter callbacks go through the handler methods below, which change
 * selection in the view model, and the view model then emits a new list. The page counter is
 * shared by load-more, refresh and the date and all-select fetches, so each of them must leave it
 * pointing at the last page already requested.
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
import com.evvotec.app.hiclass.android.databinding.FragmentSeeAllPictureBinding
import com.evvotec.app.hiclass.android.net.FileDownloader
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.refactoring.ext.imagePermission
import com.evvotec.app.hiclass.android.refactoring.ext.toFormatter
import com.evvotec.app.hiclass.android.refactoring.model.IFileSeeAll
import com.evvotec.app.hiclass.android.refactoring.model.SeeAllHeaderModel
import com.evvotec.app.hiclass.android.refactoring.model.SeeAllPhotoModel
import com.evvotec.app.hiclass.android.refactoring.model.SeeAllSelectDateModel
import com.evvotec.app.hiclass.android.refactoring.model.SeeAllSort
import com.evvotec.app.hiclass.android.refactoring.model.SeeAllType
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
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosted page for photos that the host drives through ISaveFiles and IFolderList: onSave, refresh,
 * padding, scroll stop and the empty view.
 */
class SeeAllPhotoFragment(
    internal val classId: String,
    internal val boardId: String,
    internal var folderId: String? = null,
    internal val postType: PostType
) : NewBaseFragment<FragmentSeeAllPictureBinding>(), ISaveFiles, IFolderList {

    /**
     * Scoped to the activity, so the selected count set here is seen by the host and by sibling
     * fragments.
     */
    private val fileSeeAllViewModel by sharedViewModel<FileSeeAllViewModel>()

    internal val seeAllViewModel by viewModel<SeeAllViewModel>()
    /**
     * Each lambda routes an adapter event to one handler: single item check, date row check,
     * header all-check, and the sort button.
     */
    internal val mediaAdapter by lazy {
        SeeAllMediaAdapter(
            { item, isChecked -> handleCheckedChangeItem(item, isChecked) },
            { isChecked, date -> findItemsWithSelectDate(isChecked, date) },
            { isChecked -> handleAllCheck(isChecked) },
            { showSortDialog() },
        )
    }

    /**
     * Recounts the selection after every drag change, so the shared count follows the finger.
     */
    private val dragReceiver by lazy { SeeAllDragReceiver(
        mediaAdapter
    ) { countSelectedItem() } }
    private val dragTouchListener by lazy {
        DragSelectTouchListener.create(
            requireContext(),
            dragReceiver
        ) {
            // Drag selection starts only after a long press, so ordinary scrolling and taps are
            // not turned into selection.
            this.dragStartMode = DragSelectTouchListener.DragStartMode.ON_LONG_PRESS
            this.hotspotHeight = 50
        }
    }

    lateinit var endlessRecyclerOnScrollListener: EndlessRecyclerOnScrollListener
    /**
     * Index of the last page requested. Starts at 0, grows on load-more, is reset by refresh and
     * is moved forward by the date and all-select fetches.
     */
    internal var page = 0

    override fun getLayoutId() = R.layout.fragment_see_all_picture

    override fun initViewModel() {
        super.initViewModel()
        // An insert at position 0 means a list was submitted from the start, for example after a
        // refresh or a sort, so the grid jumps back to the top instead of keeping the old offset.
        mediaAdapter.registerAdapterDataObserver(object: RecyclerView.AdapterDataObserver(){
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                if (positionStart == 0) {
                    binding.rvFile.scrollToPosition(0)
                }
            }
        })

        lifecycleScope.launchWhenStarted {
            launch {
                seeAllViewModel.files.collect { files ->
                    mediaAdapter.submitList(files) {
                        // Runs in the submitList commit callback, so both counts read the new
                        // currentList and not the one being replaced.
                        countSelectedItem()
                        checkMediaAllSelect()
                    }
                }
            }
        }
    }

    override fun initListener() {
        super.initListener()
        binding.rvFile.itemAnimator = null
        // The same listener is added to the RecyclerView and passed to the adapter; the adapter
        // cannot start a drag without it.
        binding.rvFile.addOnItemTouchListener(dragTouchListener)
        mediaAdapter.setDragTouchListener(dragTouchListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initView() {
        super.initView()
        binding.rvFile.let {
            val gridLayoutManager = GridLayoutManager(requireContext(), 3)
            // Three photos per row. Date and header rows return spanCount, so each of them fills a
            // whole row.
            gridLayoutManager.spanSizeLookup = object :
                GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // These two view types take the whole row.
                    return when (mediaAdapter.getItemViewType(position)) {
                        SeeAllMediaAdapter.VIEW_TYPE_SELECT_DATE -> gridLayoutManager.spanCount
                        SeeAllMediaAdapter.VIEW_TYPE_HEADER -> gridLayoutManager.spanCount
                        else -> 1
                    }
                }
            }
            it.layoutManager = gridLayoutManager

            // Each load-more bumps page first and then requests that page, so the request after
            // page 0 asks for page 1.
            endlessRecyclerOnScrollListener =
                EndlessRecyclerOnScrollListener(
                    binding.rvFile.layoutManager as GridLayoutManager,
                    loadMoreListener = {
                        page++
                        seeAllViewModel.getFileSeeAll(
                            classId,
                            postType,
                            boardId,
                            folderId,
                            SeeAllType.PHOTO,
                            page
                        )
                    })
            it.addOnScrollListener(endlessRecyclerOnScrollListener)

            // Only a FileSeeAllActivity host also gets this list's scroll events; any other host
            // gets none.
            if (activity is FileSeeAllActivity) {
                it.addOnScrollListener((activity as FileSeeAllActivity).folderListRecyclerViewScrollListener)
            }
            it.adapter = mediaAdapter
        }
    }

    override fun afterViewCreated() {
        super.afterViewCreated()
    }

    /**
     * Downloads only selected photo models. Date and header rows are filtered out before the URLs
     * are built.
     */
    private fun saveSelectedFile() {
        val list = mediaAdapter.currentList.filterIsInstance<SeeAllPhotoModel>().filter { it.isSelect }
        HorizontalProgressDialog(requireContext()).apply {
            setMessage(
                this@SeeAllPhotoFragment.resources.getString(
                    R.string.text_downloading
                )
            )
            setProgressMessage("0  /  ${list.size}")
            progress = 0
            setShowCancelButton(true)

            // The toast shows only when dismissal happens at 100 percent, so a cancel part way
            // through closes silently.
            setOnDismissListener {
                if (progress == 100) {
                    Toast.makeText(requireContext(), getString(R.string.saved), Toast.LENGTH_SHORT).show()
                }
            }

            val listener = object : FileDownloader.FileDownloaderListener {
                override fun onStart() {
                    show()
                }

                override fun onProgress(downloadedCount: Int) {
                    setProgressMessage("$downloadedCount  /  ${list.size}")
                    // Integer percent. With 3 of 4 files done, 3 * 100 / 4 = 75. An empty list
                    // goes straight to 100, which avoids dividing by zero.
                    progress = if (list.isEmpty()) 100 else downloadedCount * 100 / list.size
                }

                override fun onComplete() {
                    dismiss()
                }
            }
            // Files go to a folder named after the app inside the public Downloads directory.
            val filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .toString() + File.separator + AppMain.getInstance().getString(R.string.app_name)
            val urls = list.map { it.downloadUrl }
            val downloader = FileDownloader(filePath, urls, listener)

            // The job is only created here. It is started after the cancel button is wired, so a
            // cancel always has a job to stop.
            val job = downloader[requireContext(), this@SeeAllPhotoFragment.lifecycleScope]
            setOnClickCancelListener {
                job.cancel()
                dismiss()
            }

            job.start()
        }
    }

    private fun showPermissionSettingDialog() {
        OneButtonDialog(requireContext()).apply {
            setMessage(getString(R.string.permission_setting_text))
            setButtonText(getString(R.string.confirm))
            setAction {
                val intent = Intent()
                // Opens this app's system settings page, built from a "package:" URI, so the user
                // can grant the denied permission there.
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                val uri = Uri.fromParts(
                    "package",
                    context.packageName, null
                )
                intent.data = uri
                startActivity(intent)
            }
        }.show()
    }

    /**
     * Built once from imagePermission() and passed unchanged to every request.
     */
    private val permissions = imagePermission()

    /**
     * Registered as a property initializer, before the fragment is created, which the Activity
     * Result API requires.
     */
    private val requestPermissionContract =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val isGranted =
                result.entries.count { it.value } ==
                        result.size
            if (isGranted) {
                saveSelectedFile()
            } else {
                showPermissionSettingDialog()
            }
        }

    override fun onSave() {
        // A save always goes through the permission request; the download starts only from the
        // grant branch of the result callback.
        requestPermissionContract.launch(permissions)
    }

    override fun initRecyclerViewPadding(shouldSetPadding: Boolean) {
        // Changes only the top padding: 62dp converted with the system display metrics, or 0.
        binding.rvFile.setPadding(0, if (shouldSetPadding) TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            62f,
            Resources.getSystem().displayMetrics
        ).toInt() else 0, 0, 0)
    }

    override fun stopScroll() {
        binding.rvFile.stopScroll()
    }


    /**
     * Reloads from page 0 for the current folder.
     */
    override fun refresh() {
        page = 0
        seeAllViewModel.getFileSeeAll(classId, postType, boardId, folderId, SeeAllType.PHOTO, page)
    }

    override fun refresh(newFolderId: String?) {
        // Asking for the folder already shown, including null when already null, does nothing, so
        // page and the list are kept.
        if (folderId == newFolderId) {
            return
        }

        folderId = newFolderId
        page = 0
        seeAllViewModel.getFileSeeAll(classId, postType, boardId, folderId, SeeAllType.PHOTO, page)
    }

    override fun setEmptyView(isEmpty: Boolean) {
        // Exactly one of the empty text and the list is visible at a time.
        binding.tvEmpty.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.rvFile.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }

    /**
     * Selects or clears every photo taken on one date, which is matched on
     * insertedLocalDate.toFormatter(). Clearing is always done locally by the view model.
     * Selecting is done locally unless more photos of that date may still be on pages not yet
     * loaded.
     */
    internal fun findItemsWithSelectDate(isChecked: Boolean, date: String) {
        if (isChecked) {
            val findSelectDateModel =
                mediaAdapter.currentList.find { it is SeeAllPhotoModel && it.insertedLocalDate.toFormatter() == date }

            val selectDateIndex = mediaAdapter.currentList.indexOf(findSelectDateModel)
            // No loaded photo has this date, so there is nothing to select.
            if (selectDateIndex == -1) {
                return
            }

            val findExists = mediaAdapter.currentList.subList(
                selectDateIndex,
                mediaAdapter.currentList.size
            ).find {
                // Looks for a photo with another date at or after the first match. Finding one
                // means the loaded list already goes past this date, so the date is selected
                // locally.
                it is SeeAllPhotoModel && it.insertedLocalDate.toFormatter() != date
            }
            if (findExists == null) {
                // The date's photos reach the end of the loaded list. The page of the first match
                // decides whether more pages exist.
                val totalPages = findSelectDateModel?.page ?: 0

                // 데이터가 마지막 페이지일경우 api call 안함
                if (findSelectDateModel != null && findSelectDateModel.lastPage == totalPages) {
                    seeAllViewModel.selectedDateFiles(isChecked, date)
                    return
                }

                lifecycleScope.launchWhenStarted {
                    this@SeeAllPhotoFragment.showLoadingDialog()
                    // Fetches the remaining photos of the date from the first match's page and
                    // shows a loading dialog while waiting.
                    val pair = seeAllViewModel.awaitGetFileSeeAllWithSelectedDate(
                        classId,
                        postType,
                        boardId,
                        folderId,
                        SeeAllType.PHOTO,
                        date,
                        totalPages
                    )

                    if (findSelectDateModel is SeeAllPhotoModel) {
                        // Marks the fetched photos of this date as selected before they are
                        // merged, so they arrive already checked.
                        pair.first.forEach {
                            if (it is SeeAllPhotoModel && it.insertedLocalDate.toFormatter() == date) {
                                it.isSelect = true
                            }
                        }
                        // Moves page to the last block of 20 covered by the merge. A returned
                        // value of 60 gives 60 / 20 - 1 = 2, so the next load-more asks for page
                        // 3.
                        page = seeAllViewModel.updateFilesWithSelectedDate(date, pair.first) / 20 - 1
                    }

                    this@SeeAllPhotoFragment.dismissLoadingDialog()
                }
            } else {
                seeAllViewModel.selectedDateFiles(isChecked, date)
            }
        } else {
            seeAllViewModel.selectedDateFiles(isChecked, date)
        }
    }

    /**
     * Sets the header's all-selected state only when every photo counted by the header is
     * selected. With totalCount 30, selecting all 20 loaded photos still gives false.
     */
    internal fun checkMediaAllSelect() {
        val list = mediaAdapter.currentList.filterIsInstance<SeeAllPhotoModel>()
        val headerModel = mediaAdapter.currentList.find { it is SeeAllHeaderModel } as? SeeAllHeaderModel
        headerModel?.let { model ->
            val headerIndex = mediaAdapter.currentList.indexOf(model)
            mediaAdapter.selectAtAllSelected(model.totalCount == list.count { it.isSelect }, headerIndex)
        }
    }

    internal fun countSelectedItem() {
        val list = mediaAdapter.currentList.filterIsInstance<SeeAllPhotoModel>()
        // Publishes the number of selected photos under SeeAllType.PHOTO to the shared view model.
        fileSeeAllViewModel.setSelectedCount(SeeAllType.PHOTO, list.count { it.isSelect })
    }

    internal fun showSortDialog() {
        // Dialog positions follow SeeAllSort.values() order, with the cancel text appended after
        // them.
        val items = arrayListOf(*(SeeAllSort.values().map {
            it.display()
        }.toTypedArray()), getString(R.string.cancel))

        QuickListDialog(requireContext()).apply {
            setItems(items)
            setItemClickListener(object : OnListDialogItemClickListener {
                override fun onItemClick(position: Int) {
                    // The last entry is the cancel item.
                    if (position < items.size - 1) {
                        seeAllViewModel.setSort(SeeAllSort.values()[position])
                    }
                    dismiss()
                }
            })
        }.show()
    }

    internal fun handleCheckedChangeItem(item: IFileSeeAll, isChecked: Boolean) {
        // The view model is updated first. The date-row check below reads currentList, which may
        // still hold the old state.
        seeAllViewModel.setSelected(item, isChecked)
        if (item !is SeeAllPhotoModel) {
            return
        }

        // Selects the date row once every photo of that date is checked. The clicked item is
        // counted by seq because its new state may not yet be in currentList. With 3 photos on a
        // date and 2 already selected, checking the third gives 3 == 3.
        if (isChecked) {
            val selectDateModel =
                mediaAdapter.currentList.find { it is SeeAllSelectDateModel && it.date == item.insertedLocalDate.toFormatter() }

                (selectDateModel as? SeeAllSelectDateModel)?.let {
                    val itemsWithDate = mediaAdapter.currentList.filterIsInstance<SeeAllPhotoModel>().filter { model ->
                        model.insertedLocalDate.toFormatter() == it.date
                    }
                    val newSelected = itemsWithDate.count { model ->
                        model.isSelect || model.seq == item.seq
                    }
                    val selectDateIndex = mediaAdapter.currentList.indexOf(it)
                    if (newSelected == itemsWithDate.size && selectDateIndex != -1) {
                        mediaAdapter.selectAtSelectedDate(selectDateIndex)
                    }
                }
        } else {
            // Unchecking any photo always clears its date row, when that row is loaded.
            val selectDateModel =
                mediaAdapter.currentList.find { it is SeeAllSelectDateModel && it.date == item.insertedLocalDate.toFormatter() }
            val selectDateIndex = mediaAdapter.currentList.indexOf(selectDateModel)
            if (selectDateIndex != -1) {
                mediaAdapter.deselectAtSelectedDate(selectDateIndex)
            }
        }
    }

    /**
     * Select-all treats every 20 list entries as one page. Header and date rows are included, so
     * 45 entries give 45 / 20 - 1 = 1.
     */
    internal fun handleAllCheck(isChecked: Boolean) {
        val totalPage = (mediaAdapter.currentList.size / 20) - 1

        if (isChecked) {
            // When page is past that estimate, selection is done locally. Otherwise the remaining
            // pages are fetched in blocks of 20, with a progress dialog.
            if (totalPage < page) {
                seeAllViewModel.allSelected(isChecked)
            } else {
                lifecycleScope.launchWhenStarted {
                    val dialog = SelectFileDialog(requireContext())

                    // The loop target is the number of photos loaded now, not the header's
                    // totalCount.
                    var total = mediaAdapter.currentList.count { it is SeeAllPhotoModel }
                    var currentPage: List<IFileSeeAll> = listOf()

                    var current = 0
                    val job = launch {
                        while (current < total) {
                            // The page index comes from how many items were fetched so far:
                            // current 40 requests page 2.
                            currentPage = seeAllViewModel.awaitGetFileSeeAllWithAllSelected(
                                classId,
                                postType,
                                boardId,
                                folderId,
                                SeeAllType.PHOTO,
                                isChecked,
                                (current / 20)
                            )
                            // An empty page ends the loop even if current is still below total.
                            if (currentPage.isEmpty()) {
                                break
                            }

                            current += currentPage.size
                            dialog.setProgress(current, total)

                            // Each block is merged into the current list as soon as it arrives, so
                            // a cancel keeps the blocks already merged.
                            seeAllViewModel.setAllSelected(
                                isChecked,
                                original = mediaAdapter.currentList,
                                models = currentPage
                            )
                        }
                    }

                    dialog.setOnCancelListener {
                        job.cancel()
                        // After a cancel, page points at the last fully fetched block, or stays at
                        // the page already loaded if that is further. Cancelling at current = 45
                        // from page 0 sets page to 1, so the next load-more requests page 2.
                        page = maxOf(page, current / 20 - 1)
                    }
                    dialog.show()
                    job.start()
                }
            }
        } else {
            seeAllViewModel.allSelected(isChecked)
        }
    }
}
