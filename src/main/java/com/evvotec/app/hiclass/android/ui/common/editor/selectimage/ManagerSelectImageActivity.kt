/*
 * Lets the user edit a list of images shown in a four-column grid, starting from the File list put
 * in by create and returning the edited list as the result when saved. Items whose localPath is
 * null are kept across picks. Items with a local path go to the image picker as preselected and
 * are replaced by whatever the picker returns. The list is held both in the adapter's items and in
 * the view model, and the view model's observer pushes each posted list back into the adapter.
 * Back closes the screen without setting a result.
 */
package com.evvotec.app.hiclass.android.ui.common.editor.selectimage

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityManagerSelectImageBinding
import com.evvotec.app.hiclass.android.extlib.imagepicker.ImagePicker
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.ImagePickerMediaType
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.ImagePickerType
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.PostResponse
import com.evvotec.app.hiclass.android.ui.BaseActivity
import com.evvotec.app.hiclass.android.ui.common.GridSpacingItemDecoration
import com.evvotec.app.hiclass.android.ui.common.editor.EditorLog
import com.evvotec.app.hiclass.android.utils.ActivityHolder
import java.io.Serializable

/**
 * 업로드 이미지 : 4열로 보여줌
 */

class ManagerSelectImageActivity: BaseActivity(){
    /**
     * Read once, on first use; create always puts this extra, and if it is missing the cast to Int
     * fails.
     */
    private val SELECT_IMAGE_MAX_COUNT: Int by lazy {
        if (!Serializable::class.java.isAssignableFrom(Int::class.javaObjectType)) {
            throw IllegalArgumentException("Illegal value type [${Int::class.javaObjectType}] / key [$EXTRA_MAX_COUNT]")
        }
        intent.getSerializableExtra(EXTRA_MAX_COUNT) as Int
    }

    /**
     * A string resource id, used both as the picker's limit message and as the popup text when the
     * grid is already full.
     */
    private val MAX_SELECTED_MESSAGE: Int by lazy {
        if (!Serializable::class.java.isAssignableFrom(Int::class.javaObjectType)) {
            throw IllegalArgumentException("Illegal value type [${Int::class.javaObjectType}] / key [$EXTRA_MAX_SELECTED_MESSAGE]")
        }
        intent.getSerializableExtra(EXTRA_MAX_SELECTED_MESSAGE) as Int
    }

    private lateinit var binding: ActivityManagerSelectImageBinding
    private val selectImageViewModel: SelectImageViewModel by lazy { ViewModelProvider(this)[SelectImageViewModel::class.java] }
    private val imagesAdapter by lazy { ManagerSelectImagesAdapter(selectImageViewModel) }
    /**
     * The adapter is attached in initViews before initViewModels registers the observers, so the
     * first posted list lands in a grid that is already wired.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manager_select_image)
        initViews()
        initListener()
        initViewModels()
    }

    private fun initViews() {
        initRecyclerView()
    }

    private fun initRecyclerView(){
        // The column count 4 appears in both the layout manager and the spacing decoration, so
        // changing one means changing the other.
        binding.rvImages.layoutManager = GridLayoutManager(this, 4)
        binding.rvImages.addItemDecoration(GridSpacingItemDecoration(4, 2, false))
        binding.rvImages.adapter = imagesAdapter
    }

    private fun initViewModels() {
        binding.selectImageViewModel = selectImageViewModel
        binding.lifecycleOwner = this

        selectImageViewModel.selectImageCount.observe(this) {
            // Shows, for example, "3 / 100" with the default maximum from create.
            binding.tvSelectCount.text = "$it / $SELECT_IMAGE_MAX_COUNT"
        }
        selectImageViewModel.selectImages.observe(this){
            imagesAdapter.updateItems(it)
        }

        // An absent extra becomes an empty list, so the count starts at 0. A view model that
        // survived a recreation keeps the user's list.
        val selectImages: ArrayList<File>? = intent?.getParcelableArrayListExtra(EXTRA_SELECT_IMAGE)
        EditorLog.i("selectImages $selectImages")
        if (selectImageViewModel.selectImages.value == null) {
            selectImageViewModel.setSelectImages(selectImages ?: ArrayList())
        }
    }

    private fun initListener() {
        binding.tvSave.setOnClickListener {
            val intent = Intent()
            // The result carries the adapter's current list, including any deletions made in the
            // grid.
            intent.putParcelableArrayListExtra(RESULT_EXTRA_SELECT_IMAGE, imagesAdapter.items)
            setResult(RESULT_OK, intent)
            finish()
        }

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.btnAddImage.setOnClickListener {
            showMultiImagePicker() //multiple image picker call
        }
    }

    private fun showMultiImagePicker(){
        // Paths of the images picked on the device. They are preselected in the picker, so they do
        // not use up picker slots.
        val oldUrlList: List<String> = imagesAdapter.items
            .filter {  it.localPath.isNullOrEmpty().not() }
            .mapNotNull { it.localPath }
        // For example, with a maximum of 10 and 6 items, 4 of them local, the picker may return up
        // to 10 - (6 - 4) = 8 images. The 2 items without a local path keep their slots.
        if(SELECT_IMAGE_MAX_COUNT > imagesAdapter.itemCount){
            ImagePicker.Builder(this)
                .maxCount(SELECT_IMAGE_MAX_COUNT - (imagesAdapter.itemCount - oldUrlList.size))
                .maxCountDisplayMessage(getString(MAX_SELECTED_MESSAGE))
                .selectedImages(oldUrlList)
                .pickerType(ImagePickerType.PickerTypeLocal)
                .requestCode(REQUEST_CODE_MULTIPLE_IMAGE)
                .setMediaType(ImagePickerMediaType.Image)
                .setConfirmButtonTextResource(R.string.menu_imagepicker_item_select_ok)
                .start()
        }else{
            // The grid already holds the maximum, so a popup is shown instead of the picker.
            showMessagePopup(getString(MAX_SELECTED_MESSAGE), getString(R.string.confirm))
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //사진갤러리 처리 결과 확인
        if (resultCode != RESULT_OK) {
            // A cancelled pick leaves the list untouched.
            return
        }

        when (requestCode) {
            REQUEST_CODE_MULTIPLE_IMAGE -> if (data != null) {
                // The picker returns only a key, which is then used to look up its Uri list in
                // ActivityHolder. If the data or the key is missing, nothing changes.
                val key = data.getStringExtra("IMAGE_ALBUM_PATH_KEY")
                key?.let { s ->
                    val multipleImageList = ActivityHolder.getData(s)
                    multipleImageList
                        ?.let {
                            // Anything other than an ArrayList becomes null, which below leads to
                            // an empty pick. In that case every local item is removed and only the
                            // items without a local path remain.
                            if(it is ArrayList<*>){
                                it as ArrayList<Uri>
                            }else{
                                null
                            }
                        }
                        ?.map {
                            // Each Uri becomes a File. Uris for which PostResponse.getFile returns
                            // null are dropped by the mapNotNull that follows.
                            PostResponse.getFile(it)?.apply {
                                this.checkImageContentType(this@ManagerSelectImageActivity, it)
                            }
                        }
                        ?.mapNotNull {
                            it
                        }
                        ?.toMutableList()
                        .also { cropImages->
                            val selectImages = imagesAdapter.items.filter {
                                // Only items without a local path survive, followed by the new
                                // picks. Earlier local picks are not kept twice because the picker
                                // received them as preselected and returns them again.
                                it.localPath == null
                            }.toMutableList()

                            selectImages.apply {
                                this.addAll(cropImages ?: ArrayList())
                            }.also {
                                imagesAdapter.updateItems(it)
                                // A copy is posted on purpose. The activity's observer passes the
                                // posted list to updateItems, which clears items before adding, so
                                // posting items itself would empty it.
                                selectImageViewModel.setSelectImages(ArrayList(it))
                                selectImageViewModel.setSelectImageCount(selectImages.size)
                            }
                        }
                }
            }
        }
    }

    companion object {
        const val EXTRA_SELECT_IMAGE = "extra_select_image"
        private const val REQUEST_CODE_MULTIPLE_IMAGE = 5020
        const val EXTRA_MAX_COUNT = "extra_max_count"
        const val EXTRA_MAX_SELECTED_MESSAGE = "extra_max_selected_message"
        const val RESULT_EXTRA_SELECT_IMAGE = "result_extra_select_image"

        /**
         * The defaults allow 100 images and use the manager_select_image_max_count message.
         */
        fun create(context: Context, selectedImages: ArrayList<File>, maxCount:Int = 100, maxSelectedMessageResourceId:Int = R.string.manager_select_image_max_count): Intent {
            val intent = Intent(context, ManagerSelectImageActivity::class.java)
            intent.putExtra(EXTRA_MAX_COUNT, maxCount)
            intent.putExtra(EXTRA_MAX_SELECTED_MESSAGE, maxSelectedMessageResourceId)
            intent.putParcelableArrayListExtra(EXTRA_SELECT_IMAGE, selectedImages)
            return intent
        }
    }
}
