/*
 * Shows a list of photo URLs as a swipeable pager with a thumbnail strip below it, and lets the
 * user save one photo or all of them to the public Downloads folder. The URL list reaches the
 * screen through ActivityHolder, keyed by a string carried in the intent or the saved state, and
 * afterOnCreate builds both adapters from it. The strip has a spacer at each end, so strip index
 * equals pager index + 1. Pager selection, strip snapping and the strip adapter's callback each
 * resubmit the strip with one item selected and move the other view. Two blocking flags suppress
 * the echo that each move would otherwise trigger.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.common.multiphoto

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.TypedValue
import android.view.Display
import android.view.Gravity
import android.view.WindowManager
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.viewpager2.widget.ViewPager2
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityMultiPhotoDetailBinding
import com.evvotec.app.hiclass.android.net.FileDownloader
import com.evvotec.app.hiclass.android.refactoring.model.IPhoto
import com.evvotec.app.hiclass.android.refactoring.model.PhotoModel
import com.evvotec.app.hiclass.android.refactoring.model.PhotoSpaceModel
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity
import com.evvotec.app.hiclass.android.refactoring.util.SnapOnScrollListener
import com.evvotec.app.hiclass.android.utils.ActivityHolder
import java.io.File

class MultiPhotoDetailActivity : NewBaseActivity<ActivityMultiPhotoDetailBinding>() {

    companion object {
        private const val EXTRA_DATA_KEY = "extra_data_key"
        private const val EXTRA_SELECT_POSITION = "extra_select_position"

        /**
         * Stores the list in ActivityHolder and carries only the value putData returns, which
         * afterOnCreate reads back as a String key; selectPosition is a pager index and defaults
         * to 0.
         */
        fun create(context: Context, data: List<String>, selectPosition: Int = 0): Intent {
            return Intent(context, MultiPhotoDetailActivity::class.java).apply {
                putExtra(EXTRA_DATA_KEY, ActivityHolder.putData(data))
                putExtra(EXTRA_SELECT_POSITION, selectPosition)
            }
        }
    }

    /**
     * Set while code moves the pager or the strip itself; when the snap listener sees it set, it
     * skips one snap change and clears it.
     */
    private var isBlockingBottomImage = false
    /**
     * Counterpart for the pager: while it is set, onPageSelected skips syncing the strip for one
     * selection and clears the flag.
     */
    private var isBlockingCenterImage = false

    /**
     * Photo URLs in pager order; also the source for downloads and the title count.
     */
    private val images = mutableListOf<String>()

    private val multiPhotoBottomAdapter: MultiPhotoBottomAdapter by lazy {
        // The callback receives a pager index, marks strip item position + 1 (shifted past the
        // leading spacer) and moves the pager to position. PhotoModels are copied before
        // isSelected changes, so the submitted list holds new objects instead of mutated ones that
        // are on screen.
        MultiPhotoBottomAdapter { position ->
            multiPhotoBottomAdapter.currentList.map {
                if (it is PhotoModel) it.copy() else it
            }.apply {
                forEachIndexed { index, iPhoto ->
                    if (iPhoto is PhotoModel) {
                        iPhoto.isSelected = index == (position + 1)
                    }
                }
            }.also {
                multiPhotoBottomAdapter.submitList(it) {
                    isBlockingBottomImage = true
                    binding.vp.setCurrentItem(position)
                    isBlockingBottomImage = false
                }
            }
        }
    }
    private val multiPhotoCenterAdapter: MultiPhotoCenterAdapter by lazy {
        MultiPhotoCenterAdapter()
    }

    /**
     * Shown only when there is more than one image; the selected-photo entry downloads whichever
     * page the pager currently shows.
     */
    private val popupMenu: PopupMenu by lazy {
        PopupMenu(
            this,
            binding.ivDownload,
            Gravity.BOTTOM,
            0,
            R.style.AppTheme_New_PopupMenu
        ).apply {
            menuInflater.inflate(R.menu.menu_multi_photo_detail, menu)
            setOnMenuItemClickListener {
                if (it.itemId == R.id.action_all_download_photo) {
                    download(DownloadType.All)
                } else if (it.itemId == R.id.action_selected_download_photo) {
                    download(DownloadType.Select(binding.vp.currentItem))
                }
                true
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_multi_photo_detail

    override fun initView() {
        super.initView()

        binding.rvImages.adapter = multiPhotoBottomAdapter

        val linearSnapHelper = LinearSnapHelper().apply {
            attachToRecyclerView(binding.rvImages)
        }

        // Fires when the strip settles on a new thumbnail during scrolling.
        binding.rvImages.addOnScrollListener(
            SnapOnScrollListener(
                linearSnapHelper,
                SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL,
                object : SnapOnScrollListener.OnSnapPositionChangeListener {
                    override fun onSnapPositionChange(position: Int) {
                        // A change caused by code-driven scrolling is skipped once, and the flag
                        // is cleared for the next user scroll.
                        if (!isBlockingBottomImage) {
                            copyImages(position).also {
                                multiPhotoBottomAdapter.submitList(it) {
                                    multiPhotoBottomAdapter.currentList[position].also {
                                        // Set before the pager moves, so its onPageSelected does
                                        // not scroll the strip back.
                                        isBlockingCenterImage = true
                                        if (it is PhotoModel) {
                                            // Snap positions count the leading spacer, so strip
                                            // index 3 maps to pager page 2; the clamp keeps strip
                                            // index 1 on page 0.
                                            val n = position - 1
                                            val result = if (n <= 0) 0 else n
                                            binding.vp.setCurrentItem(result, false)
                                        }
                                        isBlockingBottomImage = false
                                        isBlockingCenterImage = false
                                    }
                                }
                            }
                        } else {
                            isBlockingBottomImage = false
                        }
                    }
                }
            )
        )

        // Turns off item animations, so each selection resubmit redraws the strip without
        // animating.
        binding.rvImages.itemAnimator = null

        binding.vp.adapter = multiPhotoCenterAdapter
        binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (!isBlockingCenterImage) {
                    // Page p corresponds to strip index p + 1 because of the leading spacer.
                    copyImages(position + 1).also {
                        multiPhotoBottomAdapter.submitList(it) {
                            // Keeps the snap listener from treating this programmatic scroll as a
                            // user pick.
                            isBlockingBottomImage = true
                            val display: Display? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                this@MultiPhotoDetailActivity.display
                            } else {
                                (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
                            }
                            val screenWidth = display?.width ?: 0
                            // Thumbnail width is 44dp in system display pixels. The offset places
                            // strip index p, the item before the selected one, one item width left
                            // of the centre slot. On a 1080px screen with 132px items, (1080 −
                            // 132) / 2 − 132 = 342, so a 132px item at p spans 342–474 and the
                            // selected thumbnail starts at 474.
                            val itemSize = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                44f,
                                Resources.getSystem().displayMetrics
                            ).toInt()
                            (binding.rvImages.layoutManager as LinearLayoutManager)
                                .scrollToPositionWithOffset(
                                    position,
                                    (screenWidth - itemSize) / 2 - itemSize
                                )
                            isBlockingCenterImage = false
                        }
                    }
                } else {
                    isBlockingCenterImage = false
                }
                // The title shows the 1-based page over the total, for example 3/7.
                binding.tvToolbarTitle.text = "${position + 1}/${images.count()}"
            }
        })
    }

    override fun initListener() {
        super.initListener()
        binding.ivDownload.setOnClickListener {
            // With a single photo the menu is skipped and that photo downloads directly.
            if (images.size == 1) {
                downloadAll()
            } else {
                popupMenu.show()
            }
        }
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    override fun afterOnCreate(savedInstanceState: Bundle?) {
        super.afterOnCreate(savedInstanceState)

        // A fresh start reads the key from the intent, and a recreation reads the key that
        // onSaveInstanceState stored. In the restore branch a missing key becomes an empty string,
        // and in both branches data that is not a List falls back to an empty list.
        if (savedInstanceState == null) {
            val imagesKey = lazy {
                intent.getSerializableExtra(EXTRA_DATA_KEY) as String
            }
            images.clear()
            images.addAll(ActivityHolder.getData(imagesKey.value) as? List<String> ?: emptyList())
        } else {
            val imagesKey = savedInstanceState.getString(EXTRA_DATA_KEY) ?: ""
            images.clear()
            images.addAll(ActivityHolder.getData(imagesKey) as? List<String> ?: emptyList())
        }

        // Strip items in pager order, before the spacers are added.
        val dummyList = mutableListOf<IPhoto>()
        images.forEach { url ->
            dummyList.add(
                PhotoModel(url)
            )
        }
        val display: Display? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            this.display
        } else {
            (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        }
        // With a 1080px screen and 44dp at density 3 (132px), each spacer is (1080 − 132) / 2 =
        // 474px.
        val screenWidth = display?.width ?: 0
        // Spacer width that lets the first and last thumbnails reach the centre
        val padding = (screenWidth - TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            44f,
            Resources.getSystem().displayMetrics
        ).toInt()) / 2
        // The leading and trailing spacers shift every thumbnail one index right of its pager
        // page.
        dummyList.add(0, PhotoSpaceModel(padding))
        dummyList.add(PhotoSpaceModel(padding))

        // Read from the intent in both branches, and only when first used inside the submit
        // callbacks.
        val position = lazy {
            intent.getIntExtra(EXTRA_SELECT_POSITION, 0)
        }

        // Once the strip list is applied, strip index equal to the selected page gets the same
        // offset of one item left of centre that onPageSelected uses.
        multiPhotoBottomAdapter.submitList(dummyList) {
            (binding.rvImages.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                position.value,
                padding - TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    44f,
                    Resources.getSystem().displayMetrics
                ).toInt()
            )
        }

        // The pager opens at the selected photo; its page callback then centres the strip on it.
        multiPhotoCenterAdapter.submitList(
            images.map {
                PhotoModel(it)
            }
        ) {
            // Moves to the page without a smooth scroll.
            binding.vp.setCurrentItem(position.value, false)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the URL list in ActivityHolder again and saves the returned key, which
        // afterOnCreate reads on recreation.
        outState.putString(EXTRA_DATA_KEY, ActivityHolder.putData(images))
    }

    /**
     * Returns the strip list with only index selectPosition selected; spacers pass through
     * unchanged, and PhotoModels are copied so the displayed ones are not mutated.
     */
    private fun copyImages(selectPosition: Int) = multiPhotoBottomAdapter.currentList.map {
        if (it is PhotoModel) it.copy() else it
    }.apply {
        forEachIndexed { index, iPhoto ->
            if (iPhoto is PhotoModel) {
                iPhoto.isSelected = index == selectPosition
            }
        }
    }

    private sealed class DownloadType {
        data class Select(val position: Int) : DownloadType()
        object All : DownloadType()
    }

    private fun download(type: DownloadType) {
        when (type) {
            DownloadType.All -> {
                downloadAll()
            }
            is DownloadType.Select -> {
                // Takes the page from the pager at download time.
                downloadSelect(binding.vp.currentItem)
            }
        }
    }

    private fun downloadSelect(position: Int) {
        // Wraps the single URL in a list, so both download paths share makeFileDownloader.
        makeFileDownloader(listOf(images[position])).start(this, lifecycleScope)
    }

    private fun downloadAll() {
        // The download is started within the activity's lifecycleScope.
        makeFileDownloader(images).start(this, lifecycleScope)
    }

    /**
     * Builds a downloader that saves into a folder named after the app inside the public Downloads
     * directory; its listener receives the same file list.
     */
    private fun makeFileDownloader(files: List<String>): FileDownloader {
        return FileDownloader(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .toString() + File.separator + AppMain.instance.getString(R.string.app_name),
            files,
            MultiPhotoDownloadListener(this, files)
        )
    }
}
