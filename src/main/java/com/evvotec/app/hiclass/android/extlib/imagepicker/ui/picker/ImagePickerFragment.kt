/*
 * Lets the user pick local or remote images and videos from a paged three-column grid and returns
 * the choice to the hosting activity. Pages come from a Pager over ContentResolverQueryDataSource
 * and are fed into imageAdapter, which keeps the selection. Grid taps, drag gestures and taps in
 * the horizontal selected strip all pass through onItemSelect, and refreshPickerUI then updates
 * the menu title and the strip height. The finish menu item either returns local URIs directly or
 * downloads remote files first and returns their saved paths. The shared Config comes from the
 * fragment arguments, and the remote file list moves between screens as ActivityHolder keys.
 */
package com.evvotec.app.hiclass.android.extlib.imagepicker.ui.picker

import android.animation.ValueAnimator
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.FragmentImagepickerPickerBinding
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.Album
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.Config
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.Image
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.ImagePickerMediaType
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.ImagePickerType
import com.evvotec.app.hiclass.android.extlib.imagepicker.ui.detail.DetailActivity
import com.evvotec.app.hiclass.android.extlib.imagepicker.ui.gallery.ImageVideoViewerActivity
import com.evvotec.app.hiclass.android.net.FileDownloader
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.refactoring.ext.smoothSnapToPosition
import com.evvotec.app.hiclass.android.refactoring.imagepicker.ContentResolverQueryDataSource
import com.evvotec.app.hiclass.android.refactoring.imagepicker.ImagePickerRecyclerViewAdapter
import com.evvotec.app.hiclass.android.refactoring.model.MediaWrapperModel
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.ImagePickerSelectAdapter
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.VideoEncodingSelectDialog
import com.evvotec.app.hiclass.android.refactoring.util.selector.DragSelectTouchListener
import com.evvotec.app.hiclass.android.refactoring.util.selector.Mode
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.evvotec.app.hiclass.android.utils.ActivityHolder
import com.evvotec.app.hiclass.android.utils.Logr

import java.io.Serializable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Acts as the picker presenter and as the grid adapter's click and select listener. imageAdapter
 * must be created in onAttach, and binding in onCreateView, before any lazy member below that uses
 * them is first read.
 */
class ImagePickerFragment : Fragment(), ImagePickerContract.Presenter, ImagePickerRecyclerViewAdapter.OnItemClickListener, ImagePickerRecyclerViewAdapter.OnItemSelectListener {

    private lateinit var binding: FragmentImagepickerPickerBinding

    /**
     * Remote file list looked up by an ActivityHolder key. It stays null when no key was given or
     * the stored value is not an ArrayList. It is also the viewer's list and the data source's
     * remote URLs.
     */
    private var m_arrImageFile: ArrayList<File>? = null

    /**
     * Built on first access in onViewCreated. Its callback switches the selector to Mode.PATH.
     */
    private val dragTouchListener: DragSelectTouchListener by lazy {
        DragSelectTouchListener.create(requireContext(), dragReceiver) {
            setMode(mode = Mode.PATH)
        }
    }
    /**
     * Forwards each item reached by a drag to onItemSelect, so dragged selections get the same
     * size and selectable checks as taps. Null items are skipped.
     */
    private val dragReceiver: ImagePickerDragReceiver by lazy {
        ImagePickerDragReceiver(imageAdapter, binding.swipeLayout, config) { position, item, selectable ->
            item?.let { onItemSelect(position, it, selectable) }
        }
    }

    /**
     * Read once from the "CONFIG" argument written by newInstance. The non-null cast throws if the
     * argument is absent. Later changes, such as bucketId in onItemClick, stay on this one
     * instance.
     */
    private val config: Config by lazy {
        arguments?.getSerializable("CONFIG") as Config
    }

    private lateinit var albumAdapter: ArrayAdapter<String>
    private var toast: Toast? = null

    /**
     * Created in onAttach with the config. It holds the selection that every other method reads
     * through getSelectedImages.
     */
    internal lateinit var imageAdapter: ImagePickerRecyclerViewAdapter

    private val selectedAdapter by lazy {
        // Called with a model tapped in the selected strip. It searches only the pages loaded so
        // far, matching local models by uri and remote ones by path.
        ImagePickerSelectAdapter {
            val item = imageAdapter.snapshot()
                .items
                .firstOrNull { image ->
                    when (it) {
                        is MediaWrapperModel.LocalModel -> {
                            image.uri == it.uri
                        }
                        is MediaWrapperModel.RemoteModel -> {
                            image.path == it.path
                        }
                    }
                }

            // A match is routed through onItemSelect at its snapshot index, just as a grid tap
            // would be. An image that is not loaded is removed from the selection directly, and
            // the whole grid is rebound so its state is refreshed.
            item?.let {
                val selectedIndex = imageAdapter.snapshot().items.indexOf(it)
                if (selectedIndex != -1) {
                    onItemSelect(selectedIndex, item, true)
                }
            } ?: kotlin.run {
                imageAdapter.removeSelectedImage(media = it)
                imageAdapter.notifyDataSetChanged()
                refreshPickerUI()
            }
        }
    }
    /**
     * First item of the options menu, whose title shows the selection count. It is null until
     * onCreateOptionsMenu runs, so setMenuItemColor leaves it untouched before then.
     */
    var mItem: MenuItem? = null

    private enum class Tag {
        SPINNER_ALBUM,
        IMAGE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_imagepicker_picker, container, false)
        return binding.root
    }

    /**
     * Stores the remote list again and saves the new key, so onViewCreated can look the list up
     * after the fragment is recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (m_arrImageFile != null) {
            val strImageKey = m_arrImageFile?.let { ActivityHolder.putData(it) }
            outState.putString("image_file", strImageKey)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both adapters are built here, before onCreateView, because the lazy members and
        // onViewCreated read them.
        albumAdapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item)
        imageAdapter = ImagePickerRecyclerViewAdapter(config = config)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        // A fresh start reads the key passed to newInstance under "IMAGE_PATH". A recreated
        // fragment reads the key written in onSaveInstanceState instead.
        if (savedInstanceState == null) {
            val strImageKey = arguments?.getString("IMAGE_PATH")
            m_arrImageFile = strImageKey?.let { ActivityHolder.getData(it) as? ArrayList<File> }
        } else {
            val strImageKey = savedInstanceState.getString("image_file")
            m_arrImageFile = strImageKey?.let { ActivityHolder.getData(it) as? ArrayList<File> }
        }

        with(binding.recyclerView) {
            layoutManager = GridLayoutManager(this@ImagePickerFragment.context, 3)
            tag = Tag.IMAGE
            adapter = imageAdapter
            setEmptyView(binding.viewEmpty)
            // With no item animator, rebinds after selection changes appear without change
            // animations.
            itemAnimator = null
        }

        with(binding.rvSelectedImage) {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = selectedAdapter

            // Whenever items are inserted into the strip, it snaps to the first inserted position
            // so a newly selected image scrolls into view.
            selectedAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    super.onItemRangeInserted(positionStart, itemCount)
                    binding.rvSelectedImage.smoothSnapToPosition(positionStart)
                }
            })
        }

        if (config.noImage != null) {
            binding.imageEmpty.setImageDrawable(config.noImage)
        }

        // The encoding row appears only when the config allows encoding and the media type is
        // Video or All. The checkbox and label weight start from the stored preference.
        if (config.canUseEncoding) {
            when (config.mediaType) {
                ImagePickerMediaType.Video, ImagePickerMediaType.All -> {
                    binding.clEncoding.visibility = View.VISIBLE
                    binding.cbVideoEncoding.setCheckedUnBlock(AppMain.prefs.isChatVideoEncoding)
                    binding.tvVideoEncoding.setTypeface(null, if (AppMain.prefs.isChatVideoEncoding) Typeface.BOLD else Typeface.NORMAL)
                    // Checking is blocked, and the listener instead opens the encoding dialog
                    // preset from the requested value. On confirm, a false value needs the
                    // warning's positive button before the checkbox, bold label and preference
                    // change; a true value applies at once.
                    binding.cbVideoEncoding.setOnUnCheckedBlockListener {

                        VideoEncodingSelectDialog(context = requireContext()).apply {
                            setChecked(if (!it) VideoEncodingSelectDialog.EncodingType.CLIENT else VideoEncodingSelectDialog.EncodingType.SERVER)
                            setOnPositiveListener {
                                if (!it) {
                                    showPopupServerEncodingWarning {
                                        binding.cbVideoEncoding.setCheckedUnBlock(it)
                                        binding.tvVideoEncoding.setTypeface(null, if (it) Typeface.BOLD else Typeface.NORMAL)
                                        AppMain.prefs.isChatVideoEncoding = it
                                    }
                                } else {
                                    binding.cbVideoEncoding.setCheckedUnBlock(it)
                                    binding.tvVideoEncoding.setTypeface(null, if (it) Typeface.BOLD else Typeface.NORMAL)
                                    AppMain.prefs.isChatVideoEncoding = it
                                }
                            }
                        }.show()
                    }

                }

                else -> {
                    binding.clEncoding.visibility = View.GONE
                }
            }
        } else {
            binding.clEncoding.visibility = View.GONE
        }

        imageAdapter.setOnItemClickListener(this)
        imageAdapter.setOnItemSelectListener(this)

        with(binding.swipeLayout) {
            setColorSchemeResources(R.color.blue, android.R.color.holo_green_light, android.R.color.holo_blue_light, android.R.color.holo_orange_light)
            // The pull gesture reloads the paged data through the adapter and hides the spinner
            // straight away instead of waiting for the reload.
            setOnRefreshListener {
                imageAdapter.refresh()
                binding.swipeLayout.isRefreshing = false
            }
        }

        // The same listener is registered on the grid and handed to the adapter, so items can
        // start drag selection.
        binding.recyclerView.addOnItemTouchListener(dragTouchListener)
        imageAdapter.setDragTouchListener(dragTouchListener)
        imageAdapter.setOnSelectMaxCountListener {
            // The previous toast is cancelled before a new one is shown, so repeated hits on the
            // limit do not queue messages.
            toast?.cancel()
            toast = Toast.makeText(requireContext(), config.maxCountDisplayMessage, Toast.LENGTH_SHORT)
            toast?.show()
        }

        // Loads every bucket (-1) on first display. The strip is filled at start only for local
        // image pickers.
        query()

        if (isShowSelectedImageView()) {
            onChangedSelectImages()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // Items left from an earlier call are cleared so inflating again does not duplicate them.
        // Any exception from clear is only printed.
        try {
            menu.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        inflater.inflate(R.menu.menu_imagepicker_image_picker, menu)
        // The first inflated item is kept as the confirm item whose title setMenuItemColor
        // rewrites.
        mItem = menu.getItem(0)
        setMenuItemColor()
    }

    /**
     * The selected strip is shown only for local pickers whose media type is Image or All.
     * Video-only and remote pickers never show it.
     */
    private fun isShowSelectedImageView(): Boolean {
        return config.type == ImagePickerType.PickerTypeLocal &&
                (config.mediaType == ImagePickerMediaType.Image || config.mediaType == ImagePickerMediaType.All)
    }

    /**
     * Builds a pager of 20-item pages without placeholders. Its data source receives the config,
     * the remote file list and the bucket, which defaults to -1. Each emitted PagingData is
     * submitted to imageAdapter while the fragment's lifecycleScope runs.
     */
    fun query(bucketId: Int = -1) {
        Pager(config = PagingConfig(pageSize = 20, enablePlaceholders = false),
            pagingSourceFactory = { ContentResolverQueryDataSource(config, remoteImageUrls = m_arrImageFile, bucketId = bucketId) }).flow
            .onEach { pagingData ->
                imageAdapter.submitData(pagingData)
            }.launchIn(lifecycleScope)
    }

    private fun setMenuItemColor() {
        val selectedCount = imageAdapter.getSelectedImages().size
        // With nothing selected, the whole confirm text is grey. Otherwise the count and the text
        // are joined with a space and split into two colours.
        if (selectedCount == 0) {
            val str = getString(config.confirmButtonTextResource)
            val textLen = str.length
            val greyTitle = SpannableString(str)
            greyTitle.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_bbbbbb)), 0, textLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            mItem?.title = greyTitle
        } else {
            val strChecked = selectedCount.toString() + " " + getString(config.confirmButtonTextResource)
            val spannable = SpannableString(strChecked)
            // The blue span covers the first two characters below 100 and three from 100 on. With
            // 7 selected "7 " is blue, with 42 "42", and with 150 "150"; the rest uses the dark
            // colour.
            val colorLen = if (selectedCount < 100) 2 else 3
            spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.blue)), 0, colorLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_222222)), colorLen, strChecked.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            mItem?.title = spannable
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returns true after handing the current selection to finishPickImages; other items go
            // to the default handling.
            R.id.finish -> {
                finishPickImages(imageAdapter.getSelectedImages())
                return true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun clearImages() {}

    override fun scrollToTop() {
        binding.recyclerView.smoothScrollToPosition(0)
    }

    override fun clearAlbums() {
        albumAdapter.clear()
    }

    override fun addImages(items: List<Image>) {
        // Nothing
    }

    /**
     * Adds one entry per album, its folder name, after any existing entries.
     */
    override fun addAlbums(items: List<Album>) {
        albumAdapter.addAll(items.map { it.folderName })
        albumAdapter.notifyDataSetChanged()
    }

    /**
     * An empty selection does nothing. Remote pickers download the RemoteModel items and return
     * later from the download dialog. Local pickers collect the LocalModel URIs and broadcast
     * them. They then return the URIs both as an ActivityHolder key and as an array, and the
     * activity finishes.
     */
    override fun finishPickImages(items: List<MediaWrapperModel>) {
        if (items.isNotEmpty()) {
            if (config.type == ImagePickerType.PickerTypeRemote) {
                downloadMultipleMedia(items.filterIsInstance<MediaWrapperModel.RemoteModel>())
            } else {
                if (items.isEmpty()) {
                    return
                }
                val uris = ArrayList<Uri>()
                items.filterIsInstance<MediaWrapperModel.LocalModel>().forEach { uris.add(it.uri) }

                BroadcastManager.sendFileInfoUri(uris)
                val intent = Intent()

                intent.putExtra("IMAGE_ALBUM_PATH_KEY", ActivityHolder.putData(uris))
                intent.putExtra("PICKED_IMAGE", uris.toTypedArray())
                activity?.setResult(Activity.RESULT_OK, intent)
                activity?.finish()
            }
        } else {
            return
        }
    }

    fun showDownLoadCompleteDialog(downloadedList: ArrayList<String>) {
        // The result is set and the activity finishes only when the user presses the dialog's
        // button. The downloaded paths are returned under "PICKED_IMAGE".
        OneButtonDialog(context = requireContext()).apply {
            setMessage(getString(R.string.text_imagepicker_item_save_complete))
            setButtonText(getString(R.string.confirm))
            setAction {
                val intent = Intent()
                intent.putExtra("PICKED_IMAGE", downloadedList.toTypedArray())
                activity?.setResult(Activity.RESULT_OK, intent)
                activity?.finish()
            }
        }.show()
    }

    private fun downloadMultipleMedia(items: List<MediaWrapperModel.RemoteModel>) {
        // Downloads the paths of the remote models into config.downloadDirName, running in
        // lifecycleScope.
        val downloadList = items.map { it.path }

        val fileName = items.map { it.name }

        val downloadedList = ArrayList<String>()

        FileDownloader(
            path = config.downloadDirName,
            urls = downloadList,
            listener = object : FileDownloader.FileDownloaderListener {
                override fun onComplete(successFile: ArrayList<String>?) {
                    showDownLoadCompleteDialog(successFile ?: downloadedList)
                }

                override fun onStatus(isSuccess: Boolean) {
                    // Each success appends the URL whose index equals the current count: after two
                    // successes, the third URL (index 2) is added. This list is returned only if
                    // onComplete receives null.
                    if (isSuccess) {
                        downloadedList.add(downloadList[downloadedList.size])
                    }
                }

                override fun onError() {
                }
            }
        ).start(context = requireContext(), scope = lifecycleScope)
    }

    /**
     * Non-selectable items ignore taps. Items whose content type starts with "image" open a
     * viewer: ImageVideoViewerActivity with the full remote list when one is present, or
     * DetailActivity otherwise. Any other item is treated as a video.
     */
    override fun onItemClick(position: Int, item: Image, selectable: Boolean) {
        if (!selectable) {
            return
        }

        item.contentType?.let { contentType ->
            if (contentType.isNotEmpty()) {
                if (contentType.startsWith("image")) {
                    // DetailActivity gets the grid position only for local pickers; other picker
                    // types start at index 0.
                    val selectedImageIndex = if (config.type == ImagePickerType.PickerTypeLocal) position else 0

                    if (!m_arrImageFile.isNullOrEmpty()) {
                        val intent = Intent(activity, ImageVideoViewerActivity::class.java)
                        val key = ActivityHolder.putData(m_arrImageFile!!)
                        intent.putExtra("extra_content_key", key)
                        intent.putExtra("extra_viewer_position", m_arrImageFile!![position])
                        activity?.startActivity(intent)
                        return
                    }

                    try {
                        Intent(context, DetailActivity::class.java).apply {
                            putExtra("IMAGE_POSITION", selectedImageIndex)
                            putExtra("IMAGE_PATH", item.path)
                            putExtra("IMAGE_URI", item.uri)
                            // The host's bucketId, or -1 when the host is not an
                            // ImagePickerActivity, is written into the shared config before the
                            // config is serialized into the intent.
                            config.bucketId = (activity as? ImagePickerActivity)?.bucketId ?: -1
                            putExtra("CONFIG", config)
                        }.apply {
                            startActivity(this)
                        }
                    } catch (e: Exception) {
                        Logr.d(TAG, "***************** onItemClick(): Exception=$e")
                    }
                    return
                }
            }
        }

        // A video without a path shows an error dialog whose button only closes it.
        if (item.path.isNullOrEmpty()) {
            context?.let { context ->
                OneButtonDialog(context = context).apply {
                    setMessage(context.getString(R.string.error_video_incoding))
                    setButtonText(context.getString(R.string.confirm))
                    setAction {

                    }
                }.show()
            }

            return
        }

        if (config.type == ImagePickerType.PickerTypeRemote) {
            val intent = Intent(activity, ImageVideoViewerActivity::class.java)
            intent.putParcelableArrayListExtra("extra_img_vod_info", m_arrImageFile)
            intent.putExtra("extra_viewer_position", m_arrImageFile!![position])
            activity?.startActivity(intent)
        } else {
            val toPlayVideo = Intent(Intent.ACTION_VIEW)

            // The item's content URI is handed to an external player.
            val uri = item.uri
            toPlayVideo.setDataAndType(uri, "video/*")
            toPlayVideo.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            try {
                startActivity(toPlayVideo)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context, "동영상 재생을 위한 플레이어가 없습니다.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onItemSelect(position: Int, item: Image, selectable: Boolean) {
        // Empty paths are ignored. The size check runs before the selectable check, so an
        // oversized item shows the size toast even when it cannot be selected.
        val path = item.path
        if (path.isNullOrEmpty()) {
            return
        }

        if (!getFileSizeCheck(path) || item.disableForMaxSize) {
            toast?.cancel()
            toast = Toast.makeText(activity, R.string.error_file_size, Toast.LENGTH_SHORT)
            toast?.show()
            return
        }

        if (!selectable) {
            return
        }

        // The adapter updates the item at this position, and refreshPickerUI then syncs the menu
        // title and the strip.
        imageAdapter.updateItemView(position)
        refreshPickerUI()
    }

    // Files must be smaller than 500MB (524288000 bytes)
    private fun getFileSizeCheck(path: String): Boolean {
        // java.io.File.length returns 0 for a missing file, so such a path passes. A 600 MB file
        // of 629145600 bytes is not below the limit and fails. An exception while reading the size
        // also yields false.
        try {
            val file = java.io.File(path)
            val fileSize = file.length()
            Logr.d("ImagePickerActivity", "0======HeapSize====maxMemory====" + 524288000 + " Byte=====" + 500 + "MB")
            Logr.d("ImagePickerActivity", "1======FileSize=======" + fileSize + " Byte====" + fileSize / (1024 * 1024) + "MB")
            return if (524288000L > fileSize) {
                return true
            } else {
                return false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    //Image 선택 갯수 설정
    internal fun refreshPickerUI() {
        // The dialog appears when the selection count exceeds config.maxCount and a message is
        // set; for example, a count of 11 with maxCount 10 opens it. Afterwards the menu title is
        // refreshed, and the strip is refreshed only when isShowSelectedImageView allows it.
        if (imageAdapter.getSelectedImages().size > config.maxCount &&
            config.maxCountDisplayMessage.isNotEmpty()
        ) {
            OneButtonDialog(context = requireContext()).apply {
                setMessage(config.maxCountDisplayMessage)
                setButtonText(getString(R.string.confirm))
                setAction {
                    dismiss()
                }
            }.show()
        }

        setMenuItemColor()

        if (isShowSelectedImageView()) {
            onChangedSelectImages()
        }
    }

    /**
     * Submits a new copy of the selection to the strip. It then animates the top layout's height
     * over 270 ms from its current height. With nothing selected the height shrinks to 1 pixel.
     * Otherwise it grows to 90 dp converted with the system display metrics, for example 270 px at
     * density 3.
     */
    private fun onChangedSelectImages() {
        val selectedImages = imageAdapter.getSelectedImages()
        selectedAdapter.submitList(selectedImages.toMutableList())

        if (selectedImages.isEmpty()) {
            lifecycleScope.launch(context = Dispatchers.Main) {
                ValueAnimator.ofInt(binding.llTop.height, 1)
                    .apply {
                        addUpdateListener {
                            binding.llTop.layoutParams.apply {
                                height = it.animatedValue as Int
                                binding.llTop.requestLayout()
                            }
                        }

                        duration = 270
                        start()
                    }
            }
        } else {
            lifecycleScope.launch(context = Dispatchers.Main) {
                ValueAnimator.ofInt(binding.llTop.height, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 90f, Resources.getSystem().displayMetrics).toInt())
                    .apply {
                        addUpdateListener {
                            binding.llTop.layoutParams.apply {
                                height = it.animatedValue as Int
                                binding.llTop.requestLayout()
                            }
                        }

                        duration = 270
                        start()
                    }
            }
        }
    }

    /**
     * The action runs only on the positive button; the negative button just dismisses the dialog.
     */
    private fun showPopupServerEncodingWarning(action: () -> Unit) {
        TwoButtonDialog(context = requireContext()).apply {
            setMessage(getString(R.string.message_video_server_encdoing_warning))
            setPositiveButtonAction {
                action()
            }
            setNegativeButtonAction {
                dismiss()
            }
            setPositiveButtonText(getString(R.string.confirm))
            setNegativeButtonText(getString(R.string.cancel))
        }.show()
    }

    /**
     * newInstance stores the config under "CONFIG" and the remote list key under "IMAGE_PATH". On
     * first creation, onViewCreated passes that key to ActivityHolder.
     */
    companion object {
        const val TAG = "ImagePickerFragment"

        /**
         * @param config config
         * @return ImagePickerFragment
         */
        fun newInstance(config: Serializable, remoteUrlsKey: String? = null) = ImagePickerFragment().apply {
            // Send input config using serializable
            arguments = Bundle().apply {
                putSerializable("CONFIG", config)
                putString("IMAGE_PATH", remoteUrlsKey)
            }
        }
    }
}
