/*
 * Shows chat images full screen in one of two modes: a single remote image that can be saved to
 * the device, or a swipeable pager of local images from which up to ten can be picked. onCreate
 * reads the path and Config from the launching intent and chooses the mode by config.type. In the
 * remote mode it hosts a DetailFragment, and onDownload passes through a storage-permission check
 * before setDownload runs. In the local mode a Paging flow from ContentResolverQueryDataSource
 * fills the adapter, and each page update copies the loaded items into m_arrImageArray. onSelected
 * reads that list to toggle the centred image in selectImageArray, and onClose returns the
 * selection to the caller as JSON.
 */
package com.evvotec.app.hiclass.android.extlib.imagepicker.ui.detail

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.recyclerview.widget.PagerSnapHelper
import com.google.gson.Gson
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityChatImagepickerDetailBinding
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.Config
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.Image
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.ImagePickerType
import com.evvotec.app.hiclass.android.extlib.imagepicker.helper.ExtraName
import com.evvotec.app.hiclass.android.extlib.imagepicker.helper.RequestCode
import com.evvotec.app.hiclass.android.net.FileDownloader
import com.evvotec.app.hiclass.android.refactoring.ext.smoothSnapToPosition
import com.evvotec.app.hiclass.android.refactoring.imagepicker.ContentResolverQueryDataSource
import com.evvotec.app.hiclass.android.refactoring.imagepicker.ImageDetailRecyclerViewAdapter
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.utils.Logr
import java.io.File
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ChatImageDetailActivity : AppCompatActivity() {
    /**
     * MAX_FILE_SIZE works out to 524,288,000 bytes, and getFileSizeCheck accepts only files
     * strictly smaller than that.
     */
    companion object {
        private const val TAG: String = "ChatImageDetailActivity"

        // 500MB
        private const val MAX_FILE_SIZE: Long = 500L * 1024 * 1024
    }

    lateinit var binding : ActivityChatImagepickerDetailBinding
    private lateinit var config: Config
    private lateinit var fragment: DetailFragment
    private var initScroll = false
    /**
     * Starts false and is set once, after the first page update has snapped the pager to
     * m_nSelect, so later page loads do not pull the user back to the opening image.
     */
    var isUpdate = false

    //All Image
    private var m_arrImagePath = ArrayList<Uri>()
    private var m_arrContentType = ArrayList<String>()
    /**
     * Replaced wholesale on every adapter page update, and indexed by adapter position in
     * onSelected.
     */
    private var m_arrImageArray = ArrayList<Image>()

    //Selected Image
    private var selectImageArray = ArrayList<Image>()
    /**
     * Adapter position of the image tapped before this screen opened; it defaults to 0 when the
     * extra is absent.
     */
    var m_nSelect = 0

    /**
     * Used only by the remote mode, both as the fragment argument and as the download source.
     */
    private var path = ""

    private val adapter = ImageDetailRecyclerViewAdapter()

    private val permissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                )
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat_imagepicker_detail)

        path = intent.getStringExtra(ExtraName.IMAGE_PATH.name) ?: ""
        // The launching intent must carry a Config under this key; if it is missing, the cast of
        // null to Config throws.
        config = intent.getSerializableExtra(ExtraName.CONFIG.name) as Config

        if (config.type == ImagePickerType.PickerTypeRemote) {
            //Download 버튼 보이게
            binding.btnDownload.visibility = View.VISIBLE

            // The remote mode never builds the pager, so the local-mode members stay unused on
            // this path.
            fragment = DetailFragment.newInstance(path)
            supportFragmentManager.beginTransaction()
                .add(R.id.detail_content, fragment)
                .commit()
        } else {

            m_nSelect = intent.getIntExtra(ExtraName.IMAGE_POSITION.name,0)
            // Makes each fling settle on exactly one item, which turns the RecyclerView into a
            // one-image-per-screen pager.
            val snapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(binding.vpVeiwPager)

            binding.vpVeiwPager.visibility = View.VISIBLE
            binding.tvImagePosition.visibility = View.VISIBLE

            binding.vpVeiwPager.adapter = adapter

            lifecycleScope.launch {
                // conflate drops intermediate updates while the collector is busy, so only the
                // newest snapshot is copied.
                adapter.onPagesUpdatedFlow.conflate().collect {
                    // The loaded images, in pager order, for the select button to pick from.
                    m_arrImageArray = ArrayList(adapter.snapshot().items)
                    if (isUpdate == false) {
                        binding.vpVeiwPager.smoothSnapToPosition(m_nSelect)
                        isUpdate = true
                    }
                }
            }

                // The page size grows to the tapped position, so the first load should already
                // cover that item; for example m_nSelect = 35 gives a page size and load key of
                // 35, while m_nSelect = 5 gives 20 for both.
                Pager(
                    PagingConfig(
                        pageSize = if (m_nSelect >= 20) m_nSelect else 20,
                        enablePlaceholders = false
                    )
                ) {
                    // If clicked image is bigger than page size, then use clicked image as load key
                    val loadKey = if (m_nSelect >= 20) m_nSelect else 20
                    ContentResolverQueryDataSource(config, loadKey)
                }.flow
                    .catch { exception ->
                        // This catch operator is the one downstream from the flow being collected. It is also the one upstream from the adapter.
                        // Therefore any exceptions here are either emitted from the PagingData, or adapter
                        exception.printStackTrace()
                    }
                    .onEach { pagingData ->
                        adapter.submitData(pagingData)
                    }
                    .launchIn(lifecycleScope)
        }
    }

    fun setPageSelectText(_nSelect: Int) {
        // Formats the label as a 1-based position over the count of m_arrImagePath; for example
        // index 2 of 8 shows "3 / 8".
        val selectText = "${_nSelect + 1} / " + "${m_arrImagePath.size}"
        binding.tvImagePosition.text = selectText

        //Selected List Check It checked block Count
        var selectionOrder = 0
        // Hides the badge first, then shows it again only if the current image appears in the
        // selection.
        with(binding) {
            layoutEmpty.visibility = View.VISIBLE
            txtSelected.visibility = View.GONE
            for (item in selectImageArray) {
                selectionOrder += 1
                // selectionOrder is the 1-based place of the current image in selectImageArray, so the
                // badge shows the order of selection; for example, the third image picked shows
                // "3".
                if (m_arrImagePath[_nSelect] == item.uri) {
                    layoutEmpty.visibility = View.GONE
                    txtSelected.visibility = View.VISIBLE
                    txtSelected.text = selectionOrder.toString()
                }
            }
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    fun onClose(v: View) {
        val resultIntent = Intent()
        // The selection is sent back as a JSON array even when it is empty, in which case it is
        // "[]", and the result is always RESULT_OK.
        resultIntent.putExtra("com.evvotec.app.hiclass.android.select_image_file_for_chat", Gson().toJson(selectImageArray))
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    //Image Selcet or UnSelect
    fun onSelected(v: View) {
        // This helper is never attached; findSnapView just returns the child closest to the snap
        // point, which is the image currently shown.
        val snapHelper = PagerSnapHelper()
        val view = snapHelper.findSnapView(binding.vpVeiwPager.layoutManager) ?: return

        val position = binding.vpVeiwPager.getChildAdapterPosition(view)

        // Page updates may not have arrived yet, and then there is nothing to index into.
        if ( m_arrImageArray.count() == 0 ) {
            return
        }

        val image: Image = m_arrImageArray[position]
        // Files of 500 MB or more, and paths whose size lookup throws, are rejected with the toast
        // below.
        if(getFileSizeCheck(image.path.toString())) {
            // With an empty selection, the new image becomes number 1 in the badge.
            if (selectImageArray.isEmpty()) {
                selectImageArray.add(image)

                with(binding) {
                    layoutEmpty.visibility = View.GONE
                    txtSelected.visibility = View.VISIBLE
                    txtSelected.text = selectImageArray.size.toString()
                }
            } else {
                // Tapping an already selected image deselects it, and its badge is hidden.
                if (selectImageArray.contains(image)) {
                    selectImageArray.remove(image)
                    with(binding) {
                        layoutEmpty.visibility = View.VISIBLE
                        txtSelected.visibility = View.GONE
                    }
                } else if (!selectImageArray.contains(image)) {
                    // Once ten images are chosen, further new picks are ignored silently with no
                    // message.
                    if (selectImageArray.size >= 10) {
                        return
                    }

                    selectImageArray.add(image)
                    with(binding) {
                        layoutEmpty.visibility = View.GONE
                        txtSelected.visibility = View.VISIBLE
                        // The badge shows the new size of the selection, which is this image's
                        // place in the pick order.
                        txtSelected.text = selectImageArray.size.toString()
                    }
                }
            }
        } else {
            Toast.makeText(this,getString(R.string.error_file_size), Toast.LENGTH_LONG).show()
            return
        }

    }

    fun onDownload(v: View) {
        // Downloads start right away only if both storage permissions are granted already;
        // otherwise the request result is handled in onRequestPermissionsResult.
        if (permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }) {
            setDownload()
        } else {
            ActivityCompat.requestPermissions(this, permissions, RequestCode.PICK_IMAGE.rawValue)
        }
    }

    fun setDownload() {
        // Downloads a single file, named after the last "/" segment of the path; for example
        // "a/b/photo.jpg" saves as "photo.jpg".
        val downloader = FileDownloader(
            config.downloadDirName,
            arrayListOf(path),
            1,
            arrayListOf(path.split("/").last()),
            object : FileDownloader.FileDownloaderListener {
                override fun onFileDownloaderStarted() {
                    Logr.v(TAG, "onFileDownloaderStated")
                }

                override fun onFileDownloaderDownloaded(
                    file: String?,
                    index: Int,
                    mimeType: String
                ) {

                }

                override fun onFileDownloaderDownloaded(file: String?, index: Int) {
                    Logr.v(TAG, "onFileDownloaderDownloaded: $index, $file")
                }

                override fun onFileDownloaderComplete() {
                    Logr.v(TAG, "onFileDownloaderComplete")
                    // Dialogs must be shown on the main thread, and runOnUiThread posts this one
                    // there if the callback arrives on another thread.
                    runOnUiThread {
                        showDialog(getString(R.string.text_imagepicker_item_save_complete))
                    }
                }

            }
        )
        downloader.start(this)
    }

    private fun showDialog(msg: String) {
        val dialog = OneButtonDialog(this)
        dialog.message = msg
        dialog.buttonText = getString(R.string.confirm)
        // The confirm button has an empty action, so tapping it only closes the dialog.
        dialog.action = Runnable {

        }
        dialog.show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if(requestCode == RequestCode.PICK_IMAGE.rawValue) {
            // An empty grantResults means the request was cancelled; a partial grant leaves the
            // download not started and shows no message.
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                setDownload()
            }
        } else {
            // Any other request code is left to the superclass.
            Logr.v("ImagePickerActivity", "onRequestPermissionsResult")
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private fun getFileSizeCheck(path: String) : Boolean {
        val file: File
        var fileSize: Long = 0
        try {
            file = File(path)
            // File.length() returns 0 for a path that does not exist, so that case passes the size
            // test.
            fileSize = file.length()
            Logr.d(TAG,"0======HeapSize====maxMemory====${MAX_FILE_SIZE}" +" Byte=====${MAX_FILE_SIZE/(1024 * 1024) }"+"MB")
            Logr.d(TAG,"1======FileSize=======${fileSize}" +" Byte====${fileSize / (1024 * 1024) }"+"MB")
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception while reading the size counts as too large, so the image cannot be
            // selected.
            return false
        }
        // 이미지 입력시 파일의 크기체크를 한다.
        return MAX_FILE_SIZE > fileSize
    }
}
