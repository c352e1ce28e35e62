/*
 * Shows picked images full screen in one of two modes, chosen by the Config passed in the intent.
 * In remote mode a DetailFragment is added for the single path and a download button appears.
 * Otherwise a snapping RecyclerView is fed by a Pager over ContentResolverQueryDataSource, and it
 * scrolls once to the position the caller chose. Downloading first checks the storage permissions.
 * It then runs FileDownloader either right away or from the permission result callback, and shows
 * a dialog when the download is complete.
 */
package com.evvotec.app.hiclass.android.extlib.imagepicker.ui.detail

import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.recyclerview.widget.PagerSnapHelper
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityImagepickerDetailBinding
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.Config
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.ImagePickerType
import com.evvotec.app.hiclass.android.extlib.imagepicker.helper.RequestCode
import com.evvotec.app.hiclass.android.net.FileDownloader
import com.evvotec.app.hiclass.android.refactoring.ext.storageImageAndVideoPermission
import com.evvotec.app.hiclass.android.refactoring.ext.smoothSnapToPosition
import com.evvotec.app.hiclass.android.refactoring.imagepicker.ContentResolverQueryDataSource
import com.evvotec.app.hiclass.android.refactoring.imagepicker.ImageDetailRecyclerViewAdapter
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.utils.ActivityHolder
import com.evvotec.app.hiclass.android.utils.Logr
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class DetailActivity : AppCompatActivity() {

    internal lateinit var binding: ActivityImagepickerDetailBinding

    /**
     * Filled only in the non-remote branch, from ActivityHolder, and setPageSelectText needs it to
     * be non-null.
     */
    private var m_arrImagePath: ArrayList<Uri>? = null
    private var m_arrContentType: ArrayList<String>? = null
    /**
     * Holds the starting position from IMAGE_POSITION, which defaults to 0. It is the target of
     * the first snap and also sets the page size.
     */
    internal var m_nSelect = 0

    private lateinit var config: Config
    private lateinit var path: String
    private lateinit var fragment: DetailFragment

    private val adapter: ImageDetailRecyclerViewAdapter = ImageDetailRecyclerViewAdapter()
    private val permissions = storageImageAndVideoPermission()

    /**
     * Set to true after the first snap so that later page updates do not pull the list back to
     * m_nSelect.
     */
    internal var isUpdate = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These immersive flags hide the status and navigation bars. Sticky mode lets a swipe show
        // them only for a moment.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

        binding = DataBindingUtil.setContentView(this, R.layout.activity_imagepicker_detail)

        path = intent.getStringExtra("IMAGE_PATH").orEmpty()
        // The CONFIG extra must be present, because a missing extra gives null and the cast to
        // non-null Config fails.
        config = intent.getSerializableExtra("CONFIG") as Config

        if (config.type == ImagePickerType.PickerTypeRemote) {
            binding.btnDownload.visibility = View.VISIBLE
            fragment = DetailFragment.newInstance(path)
            supportFragmentManager.beginTransaction().add(R.id.detail_content, fragment).commit()

        } else {
            // The safe cast checks only the ArrayList type, not the element type. A missing key or
            // a value of another type leaves the field null.
            intent?.getStringExtra("IMAGE_ALBUM_PATH_KEY")?.let { it ->
                m_arrImagePath = ActivityHolder.getData(it) as? ArrayList<Uri>
            }
            intent?.getStringExtra("CONTENT_TYPE_KEY")?.let { it ->
                m_arrContentType = ActivityHolder.getData(it) as? ArrayList<String>
            }
            m_nSelect = intent.getIntExtra("IMAGE_POSITION", 0)

            // Attaching the snap helper makes the list settle on one item per fling, like a pager.
            val pageSelectHelper: PagerSnapHelper = PagerSnapHelper()
            pageSelectHelper.attachToRecyclerView(binding.vpVeiwPager)

            binding.vpVeiwPager.visibility = View.VISIBLE
            binding.tvImagePosition.visibility = View.VISIBLE
            binding.vpVeiwPager.adapter = adapter

            // conflate keeps only the newest update while the collector is busy. Only the first
            // emission causes a scroll, because isUpdate stops every later one.
            lifecycleScope.launch {
                adapter.onPagesUpdatedFlow
                    .conflate()
                    .collect {
                        if (isUpdate) return@collect
                        binding.vpVeiwPager.smoothSnapToPosition(m_nSelect)
                        isUpdate = true
                    }
            }

            // Page size is m_nSelect when it is at least 20, and 20 otherwise. For example,
            // m_nSelect 5 gives 20 and m_nSelect 35 gives 35. The data source receives the same
            // number.
            Pager(
                // Configure how data is loaded by passing additional properties to PagingConfig, such as prefetchDistance.
                PagingConfig(pageSize = if (m_nSelect >= 20) m_nSelect else 20, enablePlaceholders = false),
                pagingSourceFactory = {
                    ContentResolverQueryDataSource(config, if (m_nSelect >= 20) m_nSelect else 20)
                }
            ).flow
                .catch { it.printStackTrace() }
                .onEach {
                    // The flow errors are caught above; catch prints the stack trace and ends the
                    // flow. Each new PagingData replaces the previous one in the adapter.
                    adapter.submitData(it)
                }
                .launchIn(lifecycleScope)
        }
    }

    /**
     * The shown text is one-based against the total count. For example, index 0 of 12 items shows
     * "1 / 12".
     */
    fun setPageSelectText(_nSelect: Int) {
        binding.tvImagePosition.text = "${_nSelect + 1} / ${m_arrImagePath!!.size}"
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun onClose(v: View) {
        finish()
    }

    /**
     * Every permission in the list must already be granted. If any one is missing, the whole set
     * is requested again.
     */
    fun onDownload(v: View) {
        val isGranted = permissions.all { it ->
            ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
        }
        if (isGranted) {
            setDownload()
        } else {
            // The answer comes back through onRequestPermissionsResult under this same request
            // code.
            ActivityCompat.requestPermissions(this, permissions, RequestCode.PICK_IMAGE.rawValue)
        }
    }

    fun setDownload() {
        val pageSelectHelper: PagerSnapHelper = PagerSnapHelper()
        // A fresh helper is used only to find the page snapped on screen. With no laid-out child
        // it returns null and position 0 is used; the download itself does not depend on it.
        pageSelectHelper.findSnapView(binding.vpVeiwPager.layoutManager).let { view ->
            val nSelect = view?.let { binding.vpVeiwPager.getChildAdapterPosition(it) } ?: 0
            val uri = m_arrImagePath?.getOrNull(nSelect)

            // The downloader gets a one-element list holding the path and saves into
            // config.downloadDirName.
            val fDown = FileDownloader(config.downloadDirName,
                arrayListOf(path),
                object : FileDownloader.FileDownloaderListener {
                    override fun onFileDownloaderStarted() {
                        Logr.v(TAG, "onFileDownloaderStated")
                    }

                    override fun onFileDownloaderDownloaded(file: String?, nIndex: Int) {
                        Logr.v(TAG, "onFileDownloaderDownloaded: $nIndex, $file")
                    }

                    // runOnUiThread moves the dialog onto the main thread, whichever thread makes
                    // this callback.
                    override fun onFileDownloaderComplete() {
                        Logr.v(TAG, "onFileDownloaderComplete")
                        runOnUiThread {
                            val msg = getString(R.string.text_imagepicker_item_save_complete)
                            showDialog(msg)
                        }
                    }

                    override fun onFileDownloaderDownloaded(file: String?, nIndex: Int, mimeType: String) {
                    }
                })
            // The lifecycleScope is passed along, so the work is tied to this activity's
            // lifecycle.
            fDown.start(this, lifecycleScope)
        }
    }

    private fun showDialog(msg: String){
        val dialog = OneButtonDialog(this)
        dialog.setMessage(msg)
        dialog.setButtonText(getString(R.string.confirm))
        // The action is empty, so the button does nothing beyond what the dialog does itself.
        dialog.setAction{
        }
        dialog.show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        when (requestCode) {
            RequestCode.PICK_IMAGE.rawValue -> {
                // grantResults is empty when the request is interrupted. In that case nothing
                // happens and the user has to tap download again.
                if (grantResults.isNotEmpty()) {
                    // 권한이 필요한 경우 권한 확인
                    if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                        setDownload()
                    }
                }
            }
            else -> {
                // Requests with any other code are only logged and then handed to the superclass.
                Logr.v("ImagePickerActivity", "onRequestPermissionsResult")
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    companion object {
        private const val TAG = "DetailActivity"
    }
}
