/*
 * Lets the user pick images and videos from a paged three-column grid and returns the choice to
 * the hosting activity as its result. onAttach creates the adapters and reads the chat-related
 * arguments, and then onViewCreated wires up the grid, the video-encoding switch and a Pager that
 * feeds ContentResolverQueryDataSource pages into the grid adapter. Tapping a cell opens a detail
 * or viewer screen for images and an external player for videos. Selecting a cell checks the file
 * size and recolours the finish menu item. The finish item hands the selection to
 * finishPickImages, which either returns local Uris at once or, for the remote picker type,
 * downloads the files behind a progress dialog and returns their paths after a confirmation
 * dialog.
 */
package com.evvotec.app.hiclass.android.extlib.imagepicker.custom.chat

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.recyclerview.widget.GridLayoutManager

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.Constants
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.FragmentImagepickerPickerBinding
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.Album
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.Config
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.Image
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.ImagePickerMediaType
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.ImagePickerType
import com.evvotec.app.hiclass.android.extlib.imagepicker.helper.ExtraName
import com.evvotec.app.hiclass.android.extlib.imagepicker.ui.detail.ChatImageDetailActivity
import com.evvotec.app.hiclass.android.extlib.imagepicker.ui.gallery.ImageVideoViewerActivity
import com.evvotec.app.hiclass.android.extlib.imagepicker.ui.picker.ImagePickerContract
import com.evvotec.app.hiclass.android.net.FileDownloader
import com.evvotec.app.hiclass.android.net.FileUploader
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.UploadResponse
import com.evvotec.app.hiclass.android.refactoring.imagepicker.ContentResolverQueryDataSource
import com.evvotec.app.hiclass.android.refactoring.imagepicker.ImagePickerRecyclerViewAdapter
import com.evvotec.app.hiclass.android.refactoring.model.MediaWrapperModel
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.VideoEncodingSelectDialog
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.common.HorizontalProgressDialog
import com.evvotec.app.hiclass.android.ui.common.LoadingDialog
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.utils.ActivityHolder
import com.evvotec.app.hiclass.android.utils.Logr

import java.io.Serializable
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Acts as its own presenter and as the grid adapter's click and select listener, so the adapter
 * calls straight back into onItemClick and onItemSelect.
 */
@Deprecated("2022-01-14 / ImagePickerFragment::class")
class ChatImagePickerFragment : Fragment(), ImagePickerContract.Presenter,
    ImagePickerRecyclerViewAdapter.OnItemClickListener,
    ImagePickerRecyclerViewAdapter.OnItemSelectListener {
    /**
     * Only IMAGE is used in the code here, as the RecyclerView's view tag.
     */
    private enum class Tag {SPINNER_ALBUM, IMAGE}

    /**
     * Created in onAttach, filled by addAlbums and emptied by clearAlbums.
     */
    private lateinit var albumAdapter: ArrayAdapter<String>
    /**
     * Created in onAttach, which runs before onCreateView and onViewCreated, so it is ready when
     * the grid and the Pager are wired up. It also holds the selection that onOptionsItemSelected
     * and onItemSelect read back.
     */
    private lateinit var imageAdapter: ImagePickerRecyclerViewAdapter
    var loadingDialog: LoadingDialog? = null
    lateinit var binding: FragmentImagepickerPickerBinding
    /**
     * Read lazily on first use. The arguments must hold a Config under ExtraName.CONFIG, as
     * newInstance puts it there; otherwise the cast throws.
     */
    private val config: Config by lazy {
        arguments?.getSerializable(ExtraName.CONFIG.name) as Config
    }
    // 쪽지에서 넘어온 경우 처리
    var m_etcBundleData: Bundle? = null
    /**
     * Remote files passed in through newInstance. They go to the data source as remote URLs, and
     * when the list is non-empty, tapping an image opens the viewer over this whole list.
     */
    var m_arrImageFile: ArrayList<File>? = null

    companion object {
        const val TAG = "ChatImagePickerFragment"
        /**
         * Packs the config, the optional file list and the optional chat bundle into the
         * arguments. A null list or bundle is stored as null and comes back as null in onAttach.
         */
        fun newInstance(config: Serializable, arrImageFile: ArrayList<File>? = null, bundle: Bundle? = null) =
            ChatImagePickerFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ExtraName.CONFIG.name, config)
                    putParcelableArrayList(ExtraName.IMAGE_PATH.name, arrImageFile)
                    putBundle("com.evvotec.app.hiclass.android.bundle.attach_from_chat", bundle)
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Inflated through data binding, so binding can only be used after this returns.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_imagepicker_picker, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        albumAdapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item)
        imageAdapter = ImagePickerRecyclerViewAdapter(config)
        // 쪽지에서 선택한 이미지필들이 있다면 분리
        m_etcBundleData = arguments?.getBundle("com.evvotec.app.hiclass.android.bundle.attach_from_chat")
        m_arrImageFile = arguments?.getParcelableArrayList(ExtraName.IMAGE_PATH.name)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed so onCreateOptionsMenu runs and the finish item appears.
        setHasOptionsMenu(true)
        binding.recyclerView.apply {
            // Three columns per row.
            layoutManager = GridLayoutManager(this@ChatImagePickerFragment.context, 3)
            tag = Tag.IMAGE
            adapter = imageAdapter
            setEmptyView(binding.viewEmpty)
        }
        // noImage is optional; without it the layout's own empty-state image stays.
        config.noImage?.let {
            binding.imageEmpty.setImageDrawable(it)
        }

        // 동영상 엔코딩 설정
        when(config.mediaType) {
            // The encoding controls are shown only when videos can be listed: Video or All.
            ImagePickerMediaType.Video, ImagePickerMediaType.All -> {
                binding.clEncoding.visibility = View.VISIBLE
                // The checkbox and the label weight both mirror the stored preference, with the
                // label bold when it is true.
                binding.cbVideoEncoding.setCheckedUnBlock(AppMain.prefs.isChatVideoEncoding)
                binding.tvVideoEncoding.setTypeface(null, if (AppMain.prefs.isChatVideoEncoding) Typeface.BOLD else Typeface.NORMAL)

                // Instead of toggling directly, a dialog asks for the encoding type, preselected
                // to SERVER when the listener's flag is true. Only the positive button writes the
                // choice back to the checkbox, the label and AppMain.prefs.
                binding.cbVideoEncoding.setOnUnCheckedBlockListener {
                    VideoEncodingSelectDialog(requireContext()).run {
                        setChecked(if (it) VideoEncodingSelectDialog.EncodingType.SERVER else VideoEncodingSelectDialog.EncodingType.CLIENT)
                        setOnPositiveListener { selected -> // true: SERVER | false: CLIENT
                            binding.cbVideoEncoding.setCheckedUnBlock(selected)
                            binding.tvVideoEncoding.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
                            AppMain.prefs.isChatVideoEncoding = selected
                        }
                        show()
                    }
                }

            }
            else -> {
                // Image-only pickers hide the encoding controls.
                binding.clEncoding.visibility = View.GONE
            }
        }

        // Clicks open or play an item, while selects toggle it; both come back to this fragment.
        imageAdapter.setOnItemClickListener(this)
        imageAdapter.setOnItemSelectListener(this)
        binding.swipeLayout.setColorSchemeResources(
                R.color.blue,
                android.R.color.holo_green_light,
                android.R.color.holo_blue_light,
                android.R.color.holo_orange_light
        );
        // Refresh reloads the paging data, and the spinner is cleared immediately rather than when
        // loading ends.
        binding.swipeLayout.setOnRefreshListener {
            imageAdapter.refresh()
            binding.swipeLayout.isRefreshing = false
        }
        // Pages hold 20 items with no placeholders. The lambda builds a fresh
        // ContentResolverQueryDataSource whenever the pager needs one, such as after refresh().
        // Collection runs in lifecycleScope, so it stops when the fragment is destroyed.
        val pageCount = 20
        Pager(PagingConfig(pageSize = pageCount, enablePlaceholders = false)) {
            ContentResolverQueryDataSource(config, remoteImageUrls = m_arrImageFile)
        }.flow.onEach {
            imageAdapter.submitData(it)
        }.launchIn(lifecycleScope)
    }

    /**
     * First item of the inflated menu, kept so setMenuItemColor can restyle it later. While it is
     * null, setMenuItemColor has no visible effect.
     */
    var mItem: MenuItem? = null
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_imagepicker_image_picker, menu)

        // Assumes the menu resource defines at least one item, the finish item.
        mItem = menu.getItem(0)
        var strFinish: String = getString(R.string.menu_imagepicker_item_finish)

        // 쪽지에서 넘어온 경우 처리
        m_etcBundleData?.apply {
            // The chat wording is used only when the chat bundle holds true for this key; a
            // missing bundle or key keeps the default label.
            if (getBoolean("com.evvotec.app.hiclass.android.attach_from_chat", false)) {
                strFinish = getString(R.string.menu_imagepicker_item_finish_for_chat)
            }
        }

        val ss = SpannableString(strFinish)
        ss.setSpan(ForegroundColorSpan(resources.getColor(R.color.calendar_disable)), 0, ss.length, 0)
        mItem?.title = ss
        // Rebuilds the title at once in the disabled colour, so the item starts greyed out until
        // something is selected.
        setMenuItemColor(false)
    }

    /**
     * Rebuilds the finish title on every call, blue when bEnable is true and the disabled colour
     * otherwise. Only the colour changes; the item stays tappable.
     */
    fun setMenuItemColor(bEnable: Boolean) {
        var nColor = resources.getColor(R.color.calendar_disable, null)
        if (bEnable) {
            nColor = resources.getColor(R.color.blue, null)
        }
        var strFinish: String = getString(R.string.menu_imagepicker_item_finish)

        // 쪽지에서 넘어온 경우 처리
        m_etcBundleData?.apply {
            if (getBoolean("com.evvotec.app.hiclass.android.attach_from_chat", false)) {
                strFinish = getString(R.string.menu_imagepicker_item_finish_for_chat)
            }
        }

        val ss = SpannableString(strFinish)
        ss.setSpan(ForegroundColorSpan(nColor), 0, ss.length, 0)
        mItem?.title = ss
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.finish -> {
                // With nothing selected, this ends at the empty check in finishPickImages, so the
                // tap does nothing.
                finishPickImages(imageAdapter.getSelectedImages())
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun addAlbums(items: List<Album>) {
        // Appends folder names in list order, keeping duplicates.
        albumAdapter.addAll(items.map { it.folderName })
        albumAdapter.notifyDataSetChanged()
    }

    override fun addImages(items: List<Image>) {
    }

    override fun clearAlbums() {
        albumAdapter.clear()
    }

    override fun clearImages() {
    }

    override fun scrollToTop() {
        binding.recyclerView.smoothScrollToPosition(0)
    }

    override fun finishPickImages(items: List<MediaWrapperModel>) {
        // An empty selection neither sets a result nor closes the activity.
        if(items.isEmpty()) {
            return
        }

        // Remote pickers download only the RemoteModel entries, and the result is set later from
        // the completion dialog.
        if (config.type == ImagePickerType.PickerTypeRemote) {
            downloadMultipleMedia(items.filterIsInstance<MediaWrapperModel.RemoteModel>())
        } else {
            // Only LocalModel entries contribute; any other kind in the list is skipped.
            val dataList: ArrayList<Uri> = ArrayList()
            for (item in items.filterIsInstance<MediaWrapperModel.LocalModel>()) {
                dataList.add(item.uri)
            }

            // 선택한 목록 공유
            BroadcastManager.sendFileInfoUri(dataList)

            val data = Intent()
            // The same Uri list goes out twice: once parked in ActivityHolder under the key it
            // returns, and once as an array extra.
            data.putExtra(ExtraName.IMAGE_ALBUM_PATH_KEY.name, ActivityHolder.putData(dataList))
            data.putExtra(ExtraName.PICKED_IMAGE.name, dataList.toTypedArray())
            activity?.setResult(Activity.RESULT_OK, data)
            activity?.finish()
        }
    }

    /**
     * Confirming the dialog returns the downloaded paths as a string array and closes the
     * activity.
     */
    fun showDownLoadCompleteDialog(downloadedList: ArrayList<String>) {
        val oneButtonDialog = OneButtonDialog(requireActivity())
        oneButtonDialog.setMessage(getString(R.string.text_imagepicker_item_save_complete))
        oneButtonDialog.setButtonText(getString(R.string.confirm))
        oneButtonDialog.setAction {
            val data = Intent()
            data.putExtra(ExtraName.PICKED_IMAGE.name, downloadedList.toTypedArray())
            activity?.setResult(Activity.RESULT_OK, data)
            activity?.finish()
        }
        oneButtonDialog.show()
    }

    private fun downloadMultipleMedia(itemList: List<MediaWrapperModel.RemoteModel>) {
        // urls and filenames are built in the same order, so index i of one matches index i of the
        // other.
        val urls = itemList.map { it.path }
        val filenames = kotlin.collections.ArrayList<String>()
        itemList.forEach {
            filenames.add(it.name)
        }
        val downloadedList: ArrayList<String> = ArrayList()
        FileDownloader(
            config.downloadDirName,
            urls,
            config.threadCount,
            filenames,
            object : FileDownloader.FileDownloaderListener {
                // Built when the listener object is created, before start() runs, so the fragment
                // must be attached to an activity or the cast fails. Dismissing the dialog leads
                // to the completion dialog only when progress is 100, which
                // onFileDownloaderComplete sets just before it dismisses.
                private val dlg = HorizontalProgressDialog(activity as Activity).apply {
                    setMessage(resources.getString(R.string.text_downloading))
                    setProgressMessage("0  /  ${urls.size}")
                    setProgress(0)
                    setOnDismissListener {
                        if (progress == 100) {
                            showDownLoadCompleteDialog(downloadedList)
                        }
                    }
                }

                var downloadCount = 0
                override fun onFileDownloaderStarted() {
                    dlg.show()
                }

                // The reported string is treated as a local file path. It is collected for the
                // result and broadcast to the media scanner so the file appears in galleries.
                override fun onFileDownloaderDownloaded(url: String?, index: Int) {
                    Logr.v(TAG, "onFileDownloaderDownloaded: $index, $url")
                    url?.let {
                        downloadedList.add(it)
                        context?.sendBroadcast(
                            Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                Uri.fromFile(java.io.File(it)))
                        )
                    }
                    // The counter and the dialog change on the UI thread. With 3 files, the second
                    // callback sets 2 * 100 / 3 = 66 by integer division, and only the third
                    // reaches 100.
                    activity?.runOnUiThread {
                        downloadCount++
                        dlg.setProgress(downloadCount * 100 / urls.size)
                        dlg.setProgressMessage("$downloadCount  /  ${urls.size}")
                    }
                }

                override fun onFileDownloaderComplete() {
                    Logr.v(TAG, "onFileDownloaderComplete")
                    activity?.runOnUiThread {
                        dlg.setProgress(100)
                        dlg.setProgressMessage("${urls.size}  /  ${urls.size}")
                        dlg.dismiss()
                    }
                }

                override fun onFileDownloaderDownloaded(url: String?, index: Int, contentType: String) {
                }
            }).start(requireContext())
    }

    /**
     * Confirming the dialog returns the collected links as a string array and closes the activity.
     */
    fun showUploadCompleteDialog(uploadLinkList: ArrayList<String>) {
        val oneButtonDialog = OneButtonDialog(requireActivity())
        oneButtonDialog.setMessage(getString(R.string.text_imagepicker_item_upload_complete))
        oneButtonDialog.setButtonText(getString(R.string.confirm))
        oneButtonDialog.setAction {
            val data = Intent()
            data.putExtra(ExtraName.PICKED_IMAGE.name, uploadLinkList.toTypedArray())
            activity?.setResult(Activity.RESULT_OK, data)
            activity?.finish()
        }
        oneButtonDialog.show()
    }

    /**
     * Builds one upload request per image from its path and content type, uploads them with
     * config.threadCount threads, and collects each response's original link in callback order.
     * Responses without a link are skipped, so the result can hold fewer links than there were
     * images.
     */
    private fun uploadMultipleMedia(itemList: List<Image>) {
        val uploadRequestInfoList = ArrayList<FileUploader.FileUploaderData>()
        val responses = ArrayList<String>()
        itemList.forEach {
            uploadRequestInfoList.add(FileUploader.FileUploaderData(it.path, it.contentType))
        }
        FileUploader(
            uploadRequestInfoList,
            config.threadCount,
            object : FileUploader.FileUploaderListener {
                // As with the download dialog, dismissal leads to the completion dialog only when
                // progress has reached 100.
                private val dlg = HorizontalProgressDialog(activity as Activity).apply {
                    setMessage(resources.getString(R.string.text_uploading))
                    setProgressMessage("0  /  ${uploadRequestInfoList.size}")
                    setProgress(0)
                    setOnDismissListener {
                        if (progress == 100) {
                            showUploadCompleteDialog(responses)
                        }
                    }
                }
                var uploadCount = 0
                override fun onFileUploaderStarted() {
                    dlg.show()
                }

                override fun onFileUploaderUploaded(response: UploadResponse?, index: Int) {
                    Logr.v(TAG, "onFileUploaderUploaded: $index, ${response?._links?.original?.href}")
                    uploadCount++
                    response?._links?.original?.href?.let { responses.add(it) }
                    // With 4 files, the first callback sets 1 * 100 / 4 = 25.
                    dlg.setProgress(uploadCount * 100 / uploadRequestInfoList.size)
                    dlg.setProgressMessage("$uploadCount  /  ${uploadRequestInfoList.size}")
                }

                override fun onFileUploaderComplete() {
                    Logr.v(TAG, "onFileDownloaderComplete")
                    activity?.runOnUiThread {
                        dlg.setProgress(100)
                        dlg.setProgressMessage("${uploadRequestInfoList.size}  /  ${uploadRequestInfoList.size}")
                        dlg.dismiss()
                    }
                    // Links are broadcast only when at least one upload returned one.
                    if(responses.isNotEmpty()) {
                        // 업로드 완료한 목록 공유
                        BroadcastManager.sendFileInfo(responses)
                    }
                }
            }).start()
    }

    override fun onItemClick(position: Int, item: Image, selectable: Boolean) {
        // Taps on unselectable items are ignored.
        if (!selectable) return

        //동영상은 상세보기 없이 바로 외부 앱 재생으로 처리
        if(item.contentType?.let { ct -> if(ct.isNotEmpty()) ct.startsWith("image") else false } == true) {
            // Local pickers pass the tapped position to the detail screen; every other type passes
            // 0.
            val nSelectPosition = if (config.type == ImagePickerType.PickerTypeLocal) position else 0
            // When remote files were passed in, the viewer gets the whole list plus the entry at
            // the tapped position, so position must index into m_arrImageFile.
            if (m_arrImageFile?.isNotEmpty() == true) {
                // 이미지/동영상 뷰어 처리
                activity?.startActivity(
                    Intent(activity, ImageVideoViewerActivity::class.java).apply {
                        putParcelableArrayListExtra("extra_img_vod_info", m_arrImageFile)
                        putExtra("extra_viewer_position", m_arrImageFile!![position])
                    }
                )
            } else {
                sendDetailPhoto(nSelectPosition, item)
            }
        }
        else {

            // A video without a path cannot be handed to a player, so an error dialog with an
            // empty action is shown instead.
            if (item.path.isNullOrEmpty()) {
                context?.let {
                    val oneButtonDialog = OneButtonDialog(it)
                    oneButtonDialog.setMessage(oneButtonDialog.getContext().getString(R.string.error_video_incoding))
                    oneButtonDialog.setButtonText(oneButtonDialog.getContext().getString(R.string.confirm))
                    oneButtonDialog.setAction {}
                    oneButtonDialog.show()
                }
                return
            }


            // Hands the path to any installed app that can view video, and the toast covers the
            // case where none exists.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(Uri.parse(item.path), "video/*")

            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    context,
                    "동영상 재생을 위한 플레이어가 없습니다.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Opens the detail screen for one image with its position, path, Uri and config, and asks for
     * a result under REQUEST_SELECT_IMAGE_FILE_FROM_CHAT. A failure to start is only printed.
     */
    private fun sendDetailPhoto(nSelectPosition: Int, item: Image) {
        try {
            val intent = Intent(
                context,
                ChatImageDetailActivity::class.java
            )
            intent.putExtra(ExtraName.IMAGE_POSITION.name, nSelectPosition)
            intent.putExtra(ExtraName.IMAGE_PATH.name, item.path)
            intent.putExtra(ExtraName.IMAGE_URI.name, item.uri)
            intent.putExtra(ExtraName.CONFIG.name, config)
            startActivityForResult(intent, Constants.REQUEST_SELECT_IMAGE_FILE_FROM_CHAT)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onItemSelect(position: Int, item: Image, selectable: Boolean) {
        // The checks run in order: a missing path or an oversized file stops here, so the size
        // toast appears even for unselectable items, and only then is selectable tested.
        if (item.path.isNullOrEmpty()) {
            return
        }

        if (!getFileSizeCheck(item.path!!)) {
            Toast.makeText(
                activity,
                R.string.error_file_size,
                Toast.LENGTH_LONG
            ).show()
            return
        }

        if (!selectable) return

        // The adapter toggles the item. The finish label turns blue whenever at least one item is
        // still selected afterwards.
        imageAdapter.updateItemView(position)
        if (imageAdapter.getSelectedImages().isNullOrEmpty()) {
            setMenuItemColor(false)
        } else {
            setMenuItemColor(true)
        }
    }

    /**
     * 메모리 및 파일사이즈 체크
     */
    private fun getFileSizeCheck(path: String): Boolean {
        // Any exception while reading the size counts as too large.
        return try {
            // The limit is 500 * 1024 * 1024 = 524,288,000 bytes. A file of exactly that size is
            // already rejected because the test is <=, while a path with no file reports length 0
            // and passes.
            val maxMemory = 500L * 1024L * 1024L
            val fileSize = java.io.File(path).length()
            Logr.d(
                "ChatImagePickerActivity",
                "0======HeapSize====maxMemory====" + maxMemory + " Byte=====" + maxMemory / 1024 / 1024 + "MB"
            )
            Logr.d(
                "ChatImagePickerActivity",
                "1======FileSize=======" + fileSize + " Byte====" + fileSize / 1024 / 1024 + "MB"
            )
            if (maxMemory <= fileSize) {
                return false
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    protected fun showLoadDialog() {
        // A dialog is created and shown only when none is held, so repeated calls show a single
        // dialog.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(
                requireContext(),
                false
            )
            loadingDialog!!.show()
        }
    }

    protected fun dismissLoadDialog() {
        // Dismisses the dialog if it is showing and always drops the reference, so the next
        // showLoadDialog builds a new one.
        if (loadingDialog != null) {
            if (loadingDialog!!.isShowing) loadingDialog!!.dismiss()
            loadingDialog = null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }
}
