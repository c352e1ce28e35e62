/*
 * Shows a swipeable viewer of image and video files, with one DetailFragment per file, a page
 * counter and a download button. onCreate fills mArrViewerData from an ActivityHolder key, a
 * parcelable list extra or saved state. setViewPager then builds the pages, picks the starting
 * page through getSelectData, and keeps selectPosition and the download button's visibility in
 * step with page changes. The download button goes through onClicked, which asks for storage
 * permissions first; once they are granted, showMenuPopup either downloads at once or offers a
 * choice between all files and the current one. downloadAll and downloadSelect turn files into
 * URLs and hand them to a FileDownloader started on lifecycleScope.
 */
package com.evvotec.app.hiclass.android.extlib.imagepicker.ui.gallery

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityImageVideoViewerBinding
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.Config
import com.evvotec.app.hiclass.android.extlib.imagepicker.helper.RequestCode
import com.evvotec.app.hiclass.android.extlib.imagepicker.ui.detail.DetailFragment
import com.evvotec.app.hiclass.android.net.FileDownloader
import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.refactoring.ext.extraParams
import com.evvotec.app.hiclass.android.refactoring.ext.storageImageAndVideoPermission
import com.evvotec.app.hiclass.android.ui.clazz.detail.ClassViewPagerAdapter
import com.evvotec.app.hiclass.android.ui.common.LoadingDialog
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.utils.ActivityHolder
import com.evvotec.app.hiclass.android.utils.CommonUtils
import com.evvotec.app.hiclass.android.utils.Logr

class ImageVideoViewerActivity : AppCompatActivity() {

	/**
	 * Intent extra keys read by this activity; EXTRA_VIEWER_POSITION carries the File to open
	 * first, not an index.
	 */
	companion object {
		const val EXTRA_IS_DOWNLOAD_VIDEO = "extra_is_download_video"
		const val EXTRA_POST_ID = "extra_post_id"
		const val EXTRA_IS_DOWNLOAD_MEDIA = "extra_is_download_media"
		const val EXTRA_VIEWER_POSITION = "extra_viewer_position"
		const val EXTRA_CONTENT_KEY = "extra_content_key"
		const val EXTRA_IMG_VOD_INFO = "extra_img_vod_info"
	}

	private lateinit var binding: ActivityImageVideoViewerBinding
	private var loadingDialog: LoadingDialog? = null

	/**
	 * Index of the page on screen; it is set by getSelectData on setup and by onPageSelected
	 * afterwards, and downloadSelect uses it to pick the file.
	 */
	private var selectPosition = 0
	/**
	 * The File passed under EXTRA_VIEWER_POSITION, which getSelectData matches against
	 * mArrViewerData by path to find the starting page.
	 */
	private var mSelectData: File? = null

	/**
	 * Chooses between downloading every eligible file and only the file on the current page.
	 */
	private sealed class DownloadType {
		object All : DownloadType()
		object Select : DownloadType()
	}

	/**
	 * Built lazily because it anchors to binding.ivBtnDownload, which exists only after onCreate
	 * inflates the binding; the listener returns true for every item.
	 */
	private val popupMenu: PopupMenu by lazy {
		PopupMenu(this, binding.ivBtnDownload, Gravity.BOTTOM, 0, R.style.AppTheme_New_PopupMenu).apply {
			menuInflater.inflate(R.menu.menu_multi_photo_detail, menu)
			setOnMenuItemClickListener {
				when (it.itemId) {
					R.id.action_all_download_photo -> download(DownloadType.All)
					R.id.action_selected_download_photo -> download(DownloadType.Select)
				}
				true
			}
		}
	}

	/**
	 * Files backing the pages; getPostDetail clears and refills this same list, so later index
	 * lookups see the reloaded contents.
	 */
	private var mArrViewerData = arrayListOf<File>()

	private val permissions = storageImageAndVideoPermission()
	/**
	 * Both download flags default to true when the extra is absent; videos need isDownloadVideo
	 * and isDownloadMedia, images only isDownloadMedia.
	 */
	private val isDownloadVideo: Boolean by extraParams(key = EXTRA_IS_DOWNLOAD_VIDEO, defaultValue = true)
	private val postId: String? by extraParams(key = EXTRA_POST_ID)
	private val isDownloadMedia: Boolean by extraParams(key = EXTRA_IS_DOWNLOAD_MEDIA, defaultValue = true)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityImageVideoViewerBinding.inflate(layoutInflater)
		setContentView(binding.root)

		// On a fresh start the list comes from the ActivityHolder entry named by EXTRA_CONTENT_KEY
		// when that key is non-blank, otherwise from the EXTRA_IMG_VOD_INFO list; missing or
		// wrongly typed data yields an empty list.
		if (savedInstanceState == null) {

			val contentKey = intent.getStringExtra(EXTRA_CONTENT_KEY)
			mArrViewerData = if (!contentKey.isNullOrBlank()) {
				ActivityHolder.getData(contentKey) as? ArrayList<File> ?: arrayListOf<File>()
			} else {
				(
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
							intent.getParcelableArrayListExtra(EXTRA_IMG_VOD_INFO, File::class.java)
						} else {
							intent.getParcelableArrayListExtra(EXTRA_IMG_VOD_INFO)
						}
						) ?: arrayListOf<File>()
			}
		} else {
			// After recreation the list is looked up through the key that onSaveInstanceState
			// stored under "image_file".
			mArrViewerData = savedInstanceState.getString("image_file")
					?.takeIf { it.isNotBlank() }?.let { key ->
						ActivityHolder.getData(key) as? ArrayList<File>
					} ?: arrayListOf<File>()
		}

		// The selected file is always read from the intent, including after recreation.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			mSelectData = intent.getParcelableExtra(EXTRA_VIEWER_POSITION, File::class.java)
		} else {
			mSelectData = intent.getParcelableExtra(EXTRA_VIEWER_POSITION)
		}

		setViewPager()
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		// Only the key returned by ActivityHolder.putData goes into the bundle, not the list
		// itself.
		outState.putString("image_file", ActivityHolder.putData(mArrViewerData))
	}

	override fun onDestroy() {
		// Closes any showing loading dialog and clears its reference before the activity is torn
		// down.
		dismissLoadDialog()
		super.onDestroy()
	}

	/**
	 * Reloads the post's files through postMainsRead, drops entries whose fileFlag is THUMBNAIL
	 * and replaces mArrViewerData with the rest, then passes the entry whose fileOriginalPath
	 * equals path to the fragment. An empty path never matches, and a null dto leaves the list
	 * unchanged.
	 */
	private fun getPostDetail(cFragment: DetailFragment, path: String) {
		postId?.let {
			HiClassRepository.getInstance().postMainsRead(it) { _, dto ->
				if (dto != null) {
					val data = dto.files?.filter { it.fileFlag != "THUMBNAIL" }?.toMutableList() ?: mutableListOf()
					mArrViewerData.clear()
					mArrViewerData.addAll(data)
					val pos = data.indexOfFirst {
						it.fileOriginalPath == path && path.isNotEmpty()
					}
					if (pos != -1) {
						cFragment.initData(data[pos])
					}
				}
			}
		}
	}

	/**
	 * Each file gets a DetailFragment with its File under EXTRA_IMG_VOD_INFO; the play-button
	 * callback is attached only when a postId was supplied.
	 */
	private fun setViewPager() {
		val pagerAdapter = ClassViewPagerAdapter(supportFragmentManager)
		for (item in mArrViewerData) {
			val cFragment = DetailFragment()
			val bundle = Bundle()
			bundle.putParcelable(EXTRA_IMG_VOD_INFO, item)
			cFragment.arguments = bundle
			postId?.let {
				cFragment.setOnClickPlayButton { path ->
					getPostDetail(cFragment, path.orEmpty())
				}
			}

			pagerAdapter.addFragment(cFragment, "")
		}
		selectPosition = getSelectData()

		// Initial visibility follows the first file in the list; with an empty list the button
		// keeps its layout value.
		if (mArrViewerData.size > 0) {
			if (mArrViewerData[0].fileContentType?.contains("video", true) == true) {
				binding.ivBtnDownload.visibility = if (isDownloadVideo && isDownloadMedia) {
					View.VISIBLE
				} else {
					View.GONE
				}
			} else {
				binding.ivBtnDownload.visibility = if (isDownloadMedia) {
					View.VISIBLE
				} else {
					View.GONE
				}
			}
		}
		binding.vpViewpager.adapter = pagerAdapter
		setPageSelectText(selectPosition)
		// On every page change the visibility rule above is applied to the newly selected file and
		// the counter is refreshed.
		binding.vpViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
			override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
			override fun onPageSelected(position: Int) {
				selectPosition = position
				if (mArrViewerData[position].fileContentType?.contains("video", true) == true) {
					binding.ivBtnDownload.visibility = if (isDownloadVideo && isDownloadMedia) {
						View.VISIBLE
					} else {
						View.GONE
					}
				} else {
					binding.ivBtnDownload.visibility = if (isDownloadMedia) {
						View.VISIBLE
					} else {
						View.GONE
					}
				}
				setPageSelectText(selectPosition)
			}

			override fun onPageScrollStateChanged(state: Int) {}
		})
		// Jumps to the starting page without animation; the counter was already set for this index
		// above.
		binding.vpViewpager.setCurrentItem(selectPosition, false)
	}

	/**
	 * Shows the 1-based page over the total; for example, index 2 of 5 files gives "3 / 5".
	 */
	fun setPageSelectText(_nSelect: Int) {
		val total = mArrViewerData.size
		val currentPage = _nSelect + 1
		binding.tvPage.text = "$currentPage / $total"
	}

	/**
	 * Returns the first index whose fileOriginalPath equals the selected file's; for video types a
	 * non-empty fileTranscodePath may also match. Files are compared only when mSelectData has a
	 * content type, and with no match, a null mSelectData or an empty list the result is 0.
	 * Example: a selected video with transcode path t and the list [image, video with t] gives 1.
	 */
	private fun getSelectData(): Int {
		val mNum = mArrViewerData.size
		for (i in 0 until mNum) {
			val mContentType = mSelectData?.fileContentType
			if (!mContentType.isNullOrEmpty()) {
				if (mSelectData?.fileOriginalPath == mArrViewerData[i].fileOriginalPath) return i
				else if (mContentType.contains("video", true)) {
					if (mSelectData!!.fileTranscodePath.isNullOrEmpty() == false) {
						if (mSelectData!!.fileTranscodePath == mArrViewerData[i].fileTranscodePath) return i
					}

					if (mSelectData!!.fileOriginalPath == mArrViewerData[i].fileOriginalPath) return i
				}
			}
		}
		return 0
	}

	/**
	 * The download branch checks every permission from storageImageAndVideoPermission; if any is
	 * missing it requests them under PICK_IMAGE, and the menu then appears from
	 * onRequestPermissionsResult.
	 */
	fun onClicked(v: View) {
		when (v.id) {
			R.id.iv_btn_close -> finish()
			R.id.iv_btn_download -> {
				if (permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }) {
					showMenuPopup()
				} else {
					ActivityCompat.requestPermissions(
						this,
						permissions,
						RequestCode.PICK_IMAGE.rawValue
					)
				}
			}
		}
	}

	/**
	 * Downloads into Config().downloadDirName, with a listener built from the same URL list.
	 */
	private fun makeFileDownloader(files: List<String>) = FileDownloader(
		Config().downloadDirName,
		files,
		this.makeFileDownloaderListener(files)
	)

	/**
	 * Creates and shows a dialog only when none is held, so repeated calls do not stack dialogs.
	 */
	fun showLoadDialog() {
		if (loadingDialog == null) {
			loadingDialog = LoadingDialog(this, false)
			loadingDialog!!.show()
		}
	}

	fun dismissLoadDialog() {
		loadingDialog?.let {
			// The reference is always cleared so a later show creates a new dialog.
			if (it.isShowing) {
				it.dismiss()
			}
			loadingDialog = null
		}
	}

	@Deprecated("Deprecated in Java")
	override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
		// Only the PICK_IMAGE request is handled here; an empty result does nothing, and any
		// denial opens the settings dialog instead of the menu.
		if (requestCode == RequestCode.PICK_IMAGE.rawValue) {
			if (grantResults.isNotEmpty()) {
				if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
					showMenuPopup()
				} else {
					showPermissionSettingDialog()
				}
			}
		} else {
			Logr.v("ImagePickerActivity", "onRequestPermissionsResult")
			super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		}
	}

	/**
	 * The button opens this app's system details settings page, built from its package name.
	 */
	private fun showPermissionSettingDialog() {
		// 앱 설정으로 이동 dialog
		OneButtonDialog(this).run {
			setMessage(getString(R.string.permission_setting_text))
			setButtonText(getString(R.string.confirm))
			setAction {
				startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
					data = Uri.fromParts("package", packageName, null)
				})
			}
			show()
		}
	}

	/**
	 * With exactly one file there is nothing to choose, so it downloads at once; otherwise the
	 * popup offers both choices.
	 */
	private fun showMenuPopup() {
		if (mArrViewerData.size == 1) {
			download(DownloadType.All)
		} else {
			popupMenu.show()
		}
	}

	private fun download(type: DownloadType) {
		when (type) {
			DownloadType.All -> downloadAll()
			DownloadType.Select -> downloadSelect()
		}
	}

	/**
	 * Images yield fileOriginalPath when isDownloadMedia is set. Videos, when both flags are set,
	 * yield fileTranscodePath, or else fileOriginalPath only if CommonUtils.getLastIndexString on
	 * "." gives mp4 ignoring case. Other types and null paths are dropped. Example: [image p,
	 * video with transcode t, text file] gives [p, t].
	 */
	private fun downloadAll() {
		if (mArrViewerData.size <= 0) return
		val urls = mArrViewerData.mapNotNull { file ->
			when {
				file.fileContentType?.contains("image", true) == true -> {

					if (isDownloadMedia) {
						file.fileOriginalPath
					} else {
						null
					}
				}

				file.fileContentType?.contains("video", true) == true -> {
					if (isDownloadVideo && isDownloadMedia) {
						if (file.fileTranscodePath.isNullOrEmpty()) {
							CommonUtils.getLastIndexString(file.fileOriginalPath, ".").lowercase().let {
								if ("mp4" == it) file.fileOriginalPath else null
							}
						} else {
							file.fileTranscodePath
						}
					} else {
						null
					}
				}

				else -> null
			}
		}
		// Nothing is started when no file qualifies.
		if (urls.isEmpty()) return
		makeFileDownloader(urls).start(this, lifecycleScope)
	}

	/**
	 * Handles only the file at selectPosition and returns silently if its content type is null or
	 * empty.
	 */
	private fun downloadSelect() {
		if (mArrViewerData.size <= 0) return

		val contentType = mArrViewerData[selectPosition].fileContentType
		val tsPath = mArrViewerData[selectPosition].fileTranscodePath
		val orPath = if (tsPath.isNullOrEmpty()) {
			mArrViewerData[selectPosition].fileOriginalPath
		} else {
			tsPath
		}

		if (contentType.isNullOrEmpty()) return
		// Any non-image type takes the video path here, and neither isDownloadMedia nor
		// isDownloadVideo is checked.
		val url = if (contentType.contains("image", true)) {
			mArrViewerData[selectPosition].fileOriginalPath
		} else {
			var videoPath = mArrViewerData[selectPosition].fileTranscodePath
			if (videoPath.isNullOrEmpty()) {
				mArrViewerData[selectPosition].fileOriginalPath?.let {
					CommonUtils.getLastIndexString(it, ".").lowercase().let {
						if ("mp4" == it) videoPath = mArrViewerData[selectPosition].fileOriginalPath
					}
				}
			}

			// With no transcode path and no mp4 original, an error dialog is shown instead of a
			// download.
			if (videoPath.isNullOrEmpty()) {
				OneButtonDialog(this).apply {
					setMessage(context.getString(R.string.error_video_incoding))
					setButtonText(context.getString(R.string.confirm))
					setCancelable(false)
					setAction { }
				}.show()
				return
			} else {
				videoPath
			}
		}
		if (url.isNullOrEmpty()) return
		makeFileDownloader(arrayListOf(url)).start(this, lifecycleScope)
	}
}
