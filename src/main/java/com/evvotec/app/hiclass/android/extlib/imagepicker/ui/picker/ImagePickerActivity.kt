/*
 * Shows a media picker screen: it asks for storage permissions, then places an ImagePickerFragment
 * configured by the "CONFIG" and "IMAGE_PATH" intent extras. For the local picker type, tapping
 * the action bar title opens a popup of albums. The albums are read once from MediaStore with the
 * query style chosen by Android version, and each album gets a per-bucket item count. Choosing an
 * album stores its bucket id and passes it to the fragment's query, and the popup uses that stored
 * id to highlight the current album. The config is only set in createFragment, so the title click
 * handler and album loading depend on it having run first.
 */
package com.evvotec.app.hiclass.android.extlib.imagepicker.ui.picker

import android.content.ContentResolver
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.ListPopupWindow
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActionbarImagepickerBinding
import com.evvotec.app.hiclass.android.databinding.ActivityImagepickerPickerBinding
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.Config
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.ImagePickerMediaType
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.ImagePickerType
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.isImage
import com.evvotec.app.hiclass.android.extlib.imagepicker.helper.RequestCode
import com.evvotec.app.hiclass.android.refactoring.ext.rotate
import com.evvotec.app.hiclass.android.refactoring.ext.storageImageAndVideoPermission
import com.evvotec.app.hiclass.android.refactoring.model.MediaAlbumModel
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.utils.Logr
import java.io.File

class ImagePickerActivity: AppCompatActivity() {

    companion object {
        const val TAG = "ImagePickerActivity"
    }

    /**
     * Inflated in onCreate; its root becomes the content view, which must contain
     * R.id.image_picker_content for the fragment transaction.
     */
    private lateinit var binding: ActivityImagepickerPickerBinding
    /**
     * Assigned only when createFragment builds a new fragment. After recreation, the fragment
     * manager restores the fragment itself, so mediaQuery looks it up there instead of reading
     * this field.
     */
    private lateinit var fragment: ImagePickerFragment
    /**
     * Holds the custom action bar view. It stays null if there is no support action bar, and every
     * use goes through safe calls.
     */
    private var bindingActionbar: ActionbarImagepickerBinding? = null
    private lateinit var config: Config
    /**
     * Lists the permissions that must all be granted before createFragment runs directly from
     * onCreate.
     */
    private val permissions: Array<String> = storageImageAndVideoPermission()
    /**
     * The Bundle passed to onCreate. A non-null value means the activity is being recreated, so
     * createFragment skips adding a second fragment.
     */
    private var savedState: Bundle? = null

    /**
     * Starts at -1 until an album is chosen in the popup. getView compares each album's bucketId
     * with it to pick the highlighted row.
     */
    var bucketId = -1
        private set

    /**
     * Loaded on the first popup opening and then kept for the life of the activity. distinctBy
     * keeps the first entry for each bucketId, so the leading all-items entry stays in front. If
     * loadAlbums fails, the empty list it returns is cached as well.
     */
    private val albumList: List<MediaAlbumModel> by lazy {
        loadAlbums()
            .distinctBy { it.bucketId }
    }

    /**
     * Reads the config, sets the title and arrow to match it, prepares the download folder, and
     * adds the fragment only when there is no saved state.
     */
    private fun createFragment() {
        config = intent.getSerializableExtra("CONFIG") as Config

        // Image media types get the all-items label; every other type gets the video label.
        bindingActionbar?.actionbarTextview?.text = if(config.mediaType.isImage()) {
            getString(R.string.text_imagepicker_all)
        }
        else {
            getString(R.string.text_imagepicker_video)
        }

        // The arrow icon is shown only for PickerTypeLocal, the same type for which the title
        // click opens the album popup.
        findViewById<View>(R.id.iv_icon)?.visibility = if (config.type == ImagePickerType.PickerTypeLocal) View.VISIBLE else  View.GONE

        // mkdirs creates any missing parent folders too. Its result is not checked, so the
        // fragment is added even if the folder could not be made.
        val pickerDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), config.downloadDirName)
        if (!pickerDir.exists())
            pickerDir.mkdirs()

        val imagePath = intent.getStringExtra("IMAGE_PATH")
        // On recreation the fragment manager restores the earlier fragment, so replacing it here
        // would discard the restored instance.
        if (savedState == null) {
            fragment = ImagePickerFragment.newInstance(config, imagePath)
            this.supportFragmentManager.beginTransaction()
                    .replace(R.id.image_picker_content, fragment)
                    .commitAllowingStateLoss()
        }
    }

    /**
     * The popup calls this with the default value when it opens. Its dismiss listener calls it
     * with true, so each opening is paired with a reverse turn.
     */
    private fun rotateTitleArrow(toDown: Boolean = false) {
        if (toDown) {
            bindingActionbar?.ivIcon?.rotate(180f, 360f)
        }
        else {
            bindingActionbar?.ivIcon?.rotate(to = 180f)
        }
    }

    /**
     * Stores the id first, so the next popup draws the new album as selected. The fragment is then
     * located in the fragment manager; singleOrNull gives null when there is none or more than
     * one, and the query is skipped in that case.
     */
    private fun mediaQuery(bucketId: Int) {
        this.bucketId = bucketId
        val fragment = with(supportFragmentManager) {
            fragments
                .filterIsInstance<ImagePickerFragment>()
                .singleOrNull()
        }
        fragment?.query(bucketId)
    }

    /**
     * Reading albumList here triggers the MediaStore queries the first time the popup opens, on
     * the calling thread.
     */
    private fun showPopupAlbumList() {
        rotateTitleArrow()

        val popup = ListPopupWindow(this, null, R.attr.listPopupWindowStyle)
        popup.anchorView = bindingActionbar?.actionbarTextview
        //建立好你要在PopupWindow顯示的ArrayList和Adapter
        val list = albumList.map { it.bucketName }
        // The adapter's items are the bucket names, but getView reads each row's count, name and
        // id from albumList by position. This works only because the list is mapped from albumList
        // in the same order.
        val adapter: ArrayAdapter<String> = object:
            ArrayAdapter<String>(this, R.layout.view_image_picker_album, list) {
            override fun getView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View {
                // Reuses a recycled row when one is given; otherwise inflates a new row from
                // view_image_picker_album.
                var v: View? = convertView
                if (v == null) {
                    val vi: LayoutInflater = LayoutInflater.from(context)
                    v = vi.inflate(R.layout.view_image_picker_album, parent, false)
                }
                val tvCount = v!!.findViewById<TextView>(R.id.tv_count)!!
                tvCount.text = albumList[position].contentCount.toString()

                val tvText = v.findViewById<TextView>(R.id.tv_text)!!
                tvText.text = albumList[position].bucketName

                val parentView = v.findViewById<View>(R.id.cl_parent)!!

                // Inside the adapter, bucketId refers to the activity property, so only the album
                // chosen last gets the selected background. Every other row is reset to white,
                // because recycled rows may still carry the highlight.
                if (albumList[position].bucketId == bucketId) {
                    parentView.setBackgroundColor(ContextCompat.getColor(this@ImagePickerActivity, R.color.color_selected_album_bg))
                }
                else {
                    parentView.setBackgroundColor(ContextCompat.getColor(this@ImagePickerActivity, R.color.white))
                }
                return v
            }
        }

        //設置PopupWindow要顯示的寬度
        popup.setContentWidth(resources.displayMetrics.widthPixels / 2)
        // The content width is half the screen width, for example 540 px on a screen 1080 px wide.
        popup.setAdapter(adapter)

        popup.setOnItemClickListener(object: AdapterView.OnItemClickListener {
            override fun onItemClick(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // mediaQuery updates the stored id and the fragment's query before the title text
                // changes. The title is reached through the action bar's custom view, the same
                // TextView that bindingActionbar holds.
                mediaQuery(albumList[position].bucketId)
                supportActionBar?.customView?.findViewById<TextView>(R.id.actionbar_textview)?.text =
                    albumList[position].bucketName

                // Dismissing also fires the dismiss listener below, which turns the title arrow
                // back.
                popup.dismiss()
            }
        })

        popup.setOnDismissListener {
            rotateTitleArrow(true)
        }

        popup.isModal = true
        //開啟PopupWindow
        popup.show()
    }

    /**
     * Builds the image album list: first an all-items entry holding the total image count, then
     * one entry per bucket with its own count. Which grouping query is used depends on the Android
     * version.
     */
    private fun imageQuery(): List<MediaAlbumModel> {
        val result = ArrayList<MediaAlbumModel>()

        //MediaStore.Images.Media.BUCKET_DISPLAY_NAME -> bucket_display_name
        //MediaStore.Images.Media.BUCKET_ID -> bucket_id
        val projection = arrayOf(
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
        // This query has no projection or filter and is used only for its row count. For example,
        // 120 images on the device give countAll = 120. A null cursor counts as 0.
        val cursor1 = contentResolver
            .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null,
                null,
                null,
                null)
        var countAll = cursor1?.count ?: 0
        cursor1?.close()

        val bucketAll = MediaAlbumModel.all()
        bucketAll.contentCount = countAll
        result.add(bucketAll)

        // Grouping is requested through QUERY_ARG_GROUP_COLUMNS in a query Bundle. Each grouped
        // row then gets its own BUCKET_ID query, whose row count becomes that album's
        // contentCount.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {//android 11
            val queryArgs = Bundle()
            queryArgs.putStringArray(
                ContentResolver.QUERY_ARG_GROUP_COLUMNS,
                arrayOf(MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
            )
            val cursor = contentResolver
                .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection,
                    queryArgs,
                    null)
            while (cursor?.moveToNext() == true) {
                val bucketName =
                    cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME))
                val bucketId =
                    cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID))

                val bucketIdQuery = contentResolver
                    .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        null,
                        MediaStore.Images.Media.BUCKET_ID + "=?",
                        arrayOf(bucketId.toString()),
                        null)
                val count = bucketIdQuery?.count ?: 0
                bucketIdQuery?.close()

                // A null display name falls back to the bucket id written as text.
                result.add(MediaAlbumModel(bucketId, bucketName ?: bucketId.toString(), count))
            }

            cursor?.close()
        }
        else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            // This query has no grouping, so it returns one row per image. Rows are collected with
            // a count of 0, collapsed by distinctBy, and then counted with one query per bucket.
            // For example, three images in one bucket give three rows, then one entry, then
            // contentCount 3.
            val cursor = contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME),
                null,
                null,
                null)

            val dualResult = ArrayList<MediaAlbumModel>()
            while (cursor?.moveToNext() == true) {
                val bucketName =
                    cursor.getString(1)
                val bucketId =
                    cursor.getInt(0)

                // Column indexes 0 and 1 follow the order of the projection array: bucket id
                // first, then display name.
                dualResult.add(MediaAlbumModel(bucketId, bucketName ?: bucketId.toString(), 0))
            }

            // distinctBy keeps the first row for each bucket, so that row's display name is the
            // one shown.
            val distinctResult = dualResult.distinctBy { it.bucketId }

            distinctResult.forEach {
                // countAll is reused here to hold each bucket's count. The all-items entry already
                // received the total earlier, so it is not changed.
                countAll = contentResolver
                    .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        null,
                        MediaStore.Images.Media.BUCKET_ID + "=?",
                        arrayOf(it.bucketId.toString()),
                        null)
                    ?.let { cursor ->
                        val count = cursor.count
                        cursor.close()

                        return@let count
                    } ?: 0

                it.contentCount = countAll
                result.add(it)
            }

            cursor?.close()
        }
        else {
            // Pre-Q providers accept a GROUP BY injected through the selection clause
            val cursor = contentResolver
                    .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            projection,
                            "1) GROUP BY " + MediaStore.Images.Media.BUCKET_ID + ", (" + MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                            null,
                            null)

            while (cursor?.moveToNext() == true) {
                val bucketName =
                    cursor.getString(1)
                val bucketId =
                    cursor.getInt(0)

                val bucketIdQuery = contentResolver
                    .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            null,
                            MediaStore.Images.Media.BUCKET_ID + "=?",
                            arrayOf(bucketId.toString()),
                            null)
                val count = bucketIdQuery?.count ?: 0
                bucketIdQuery?.close()

                result.add(MediaAlbumModel(bucketId, bucketName ?: bucketId.toString(), count))
            }

            cursor?.close()
        }

        return result
    }

    /**
     * Mirrors imageQuery against the video content URI. The all-items entry comes from
     * MediaAlbumModel.all(true), and each bucket is counted among videos only.
     */
    private fun videoQuery(): List<MediaAlbumModel> {
        val result = ArrayList<MediaAlbumModel>()

        //MediaStore.Video.Media.BUCKET_DISPLAY_NAME -> bucket_display_name
        //MediaStore.Video.Media.BUCKET_ID -> bucket_id
        val projection = arrayOf(
            MediaStore.Video.Media.BUCKET_ID,
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME)
        val cursor1 = contentResolver
            .query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                null,
                null,
                null,
                null)
        var countAll = cursor1?.count ?: 0
        cursor1?.close()

        val bucketAll = MediaAlbumModel.all(true)
        bucketAll.contentCount = countAll
        result.add(bucketAll)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {//android 11
            val queryArgs = Bundle()
            queryArgs.putStringArray(
                ContentResolver.QUERY_ARG_GROUP_COLUMNS,
                arrayOf(MediaStore.Video.Media.BUCKET_ID, MediaStore.Video.Media.BUCKET_DISPLAY_NAME)
            )
            val cursor = contentResolver
                .query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    projection,
                    queryArgs,
                    null)
            while (cursor?.moveToNext() == true) {
                val bucketName =
                    cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME))
                val bucketId =
                    cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_ID))

                val bucketIdQuery = contentResolver
                    .query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        null,
                        MediaStore.Video.Media.BUCKET_ID + "=?",
                        arrayOf(bucketId.toString()),
                        null)
                val count = bucketIdQuery?.count ?: 0
                bucketIdQuery?.close()

                result.add(MediaAlbumModel(bucketId, bucketName ?: bucketId.toString(), count))
            }

            cursor?.close()
        }
        else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            // As in the image branch, the ungrouped rows are collected, made distinct by bucket
            // id, and then counted one bucket at a time.
            val cursor = contentResolver.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Video.Media.BUCKET_ID, MediaStore.Video.Media.BUCKET_DISPLAY_NAME),
                null,
                null,
                null)

            val dualResult = ArrayList<MediaAlbumModel>()
            while (cursor?.moveToNext() == true) {
                val bucketName =
                    cursor.getString(1)
                val bucketId =
                    cursor.getInt(0)

                dualResult.add(MediaAlbumModel(bucketId, bucketName ?: bucketId.toString(), 0))
            }

            val distinctResult = dualResult.distinctBy { it.bucketId }

            distinctResult.forEach {
                countAll = contentResolver
                    .query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        null,
                        MediaStore.Video.Media.BUCKET_ID + "=?",
                        arrayOf(it.bucketId.toString()),
                        null)
                    ?.let { cursor ->
                        val count = cursor.count
                        cursor.close()

                        return@let count
                    } ?: 0

                it.contentCount = countAll
                result.add(it)
            }

            cursor?.close()
        }
        else {
            // Pre-Q providers accept a GROUP BY injected through the selection clause
            val cursor = contentResolver
                    .query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            projection,
                            "1) GROUP BY " + MediaStore.Video.Media.BUCKET_ID + ", (" + MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                            null,
                            null)

            // This branch reads columns by name, while the image branch reads them by index. Both
            // give the same values for this projection.
            while (cursor?.moveToNext() == true) {
                val bucketName =
                    cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME))
                val bucketId =
                    cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_ID))

                val bucketIdQuery = contentResolver
                    .query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            null,
                            MediaStore.Video.Media.BUCKET_ID + "=?",
                            arrayOf(bucketId.toString()),
                            null)
                val count = bucketIdQuery?.count ?: 0
                bucketIdQuery?.close()

                result.add(MediaAlbumModel(bucketId, bucketName ?: bucketId.toString(), count))
            }

            cursor?.close()
        }

        return result
    }

    /**
     * The Video media type reads video albums; every other type reads image albums. Any exception
     * is printed and turned into an empty list, so the popup then shows no rows.
     */
    private fun loadAlbums(): List<MediaAlbumModel> {
        return try {
            if (config.mediaType == ImagePickerMediaType.Video) videoQuery() else imageQuery()
        }
        catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImagepickerPickerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Everything in this block runs only when a support action bar exists. Without one,
        // bindingActionbar stays null and the title never gets a click handler.
        this.supportActionBar?.apply {
            setDisplayShowCustomEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
            setDisplayShowHomeEnabled(true)

            val view = ActionbarImagepickerBinding.inflate(layoutInflater)
            customView = view.root
            bindingActionbar = view

            // setElevation is wrapped so that an exception from it is printed and does not stop
            // the action bar setup.
            try {
                setElevation(0f)
            }
            catch (e: Exception) {
                e.printStackTrace()
            }
            //设置返回按钮
            setHomeAsUpIndicator(R.drawable.btn_back_selector)
            // A start inset of 0 next to the navigation icon places the custom title right beside
            // the back button when the parent is a Toolbar.
            val parent = customView.parent
            (parent as? Toolbar)?.setContentInsetStartWithNavigation(0)
        }

        // Must be stored before createFragment runs, whether that is just below or later in
        // onRequestPermissionsResult, because it decides whether a fragment is added.
        savedState = savedInstanceState

        bindingActionbar?.actionbarTextview?.setOnClickListener {
            if (config.type == ImagePickerType.PickerTypeLocal) {
                showPopupAlbumList()
            }
        }

        bindingActionbar?.actionbarTextview?.setOnClickListener {
            if (config.type == ImagePickerType.PickerTypeLocal) {
                showPopupAlbumList()
            }
        }

        // The fragment is created right away only when every permission is already granted.
        // Otherwise the request goes out with PICK_IMAGE's raw value, and
        // onRequestPermissionsResult matches on that same code.
        if(permissions.all {ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED}) {
            createFragment()
        }
        else {
            ActivityCompat.requestPermissions(this,
                permissions,
                RequestCode.PICK_IMAGE.rawValue)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            // The up arrow set in onCreate closes the screen.
            android.R.id.home -> {
                finish()
                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // An empty grantResults array leads to no action, so no fragment is created on that path.
        if (requestCode == RequestCode.PICK_IMAGE.rawValue) {//read-storage
            if (grantResults.isNotEmpty()) {
                val permissionResult = grantResults.all { it == PackageManager.PERMISSION_GRANTED }

                // Runs whether the permissions were granted or not. The dialog that follows only
                // explains the denial; its button simply dismisses it and the screen stays open.
                createFragment()
                if (!permissionResult) {
                    OneButtonDialog(this).apply {
                        setMessage(getString(R.string.image_picker_need_permission_message))
                        setButtonText(getString(R.string.confirm))
                        setCancelable(false)
                        setAction {
                            dismiss()
                        }
                    }.show()
                }
            }
        }
        else {
            // Results for any other request code are only logged.
            Logr.v(TAG, "onRequestPermissionsResult")
        }
    }
}
