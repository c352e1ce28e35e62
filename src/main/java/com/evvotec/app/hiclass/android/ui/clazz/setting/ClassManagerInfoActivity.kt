/*
 * Lets a user who owns or manages a class edit its name, grade, year and profile image, then saves
 * the changes when they leave the screen. onCreate fills the shared year list and passes the class
 * id from the intent to ClassSettingViewModelV2. The classUUID observer checks ownership and loads
 * the class. The picker dialogs write into the view model's class info as the user scrolls. Back
 * navigation runs checkUpdate, which uploads any picked image and then calls updateClassInfo. The
 * updateComplete observer then broadcasts the new settings and finishes.
 */
package com.evvotec.app.hiclass.android.ui.clazz.setting

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityManagerClassInfoBinding
import com.evvotec.app.hiclass.android.net.FileUploader
import com.evvotec.app.hiclass.android.ui.BaseActivity
import com.evvotec.app.hiclass.android.ui.circle
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.common.NumberPickerDialog
import com.evvotec.app.hiclass.android.utils.CommonUtils
import com.evvotec.app.hiclass.android.utils.FilePickerProvider
import com.evvotec.app.hiclass.android.utils.compressor.Compressor
import java.io.File
import java.util.Calendar
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class ClassManagerInfoActivity : BaseActivity(), CoroutineScope, FilePickerProvider.OnFilePickedResultListener {

    private lateinit var binding: ActivityManagerClassInfoBinding

    private val classSettingViewModelV2: ClassSettingViewModelV2 by lazy { ViewModelProvider(this).get(ClassSettingViewModelV2::class.java) }
    /**
     * Because this is a SupervisorJob, a failed save coroutine does not cancel the job, so later
     * saves can still be launched.
     */
    private val job = SupervisorJob()

    /**
     * Coroutines launched here share one SupervisorJob, which is cancelled when the activity is
     * destroyed.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    /**
     * Set only by onFilePickedResult. When it is non-null, a new image is waiting to be uploaded,
     * and checkUpdate saves even if no text field changed.
     */
    private var photoUri: Uri? = null
    private val filePickerProvider = FilePickerProvider(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manager_class_info)

        initListener()
        initViewModel()
        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)

        // YEAR_LIST lives in the companion object, so it is cleared and rebuilt on every create.
        // Afterwards it holds exactly three entries: the current year, the next year and the "no
        // year" string. For current year Y, that gives Y, then Y+1, then nothing_year.
        YEAR_LIST.clear()
        YEAR_LIST.add("$currentYear")
        YEAR_LIST.add("${currentYear + 1}")
        YEAR_LIST.add(getString(R.string.nothing_year))
        // If the extra is missing, no class id is passed to the view model.
        intent?.let {
            it.getStringExtra(EXTRA_CLASS_URI)?.let { classId ->
                classSettingViewModelV2.setClassId(classId)
            }
        }
    }

    /**
     * super is not called, so the screen closes only through a finish() in checkUpdate, in the
     * updateComplete observer or in the unsubscribe popup.
     */
    override fun onBackPressed() {
        checkUpdate()
    }

    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener {
            checkUpdate()
        }

        // The dialog opens only on ACTION_UP, so each tap opens it once. Returning false leaves
        // the event unconsumed.
        binding.tvInputGrade.setOnTouchListener { _, event ->
            if (event?.action == MotionEvent.ACTION_UP)
                showDialogSelectGrade()
            false
        }

        binding.tvInputYear.setOnTouchListener { _, event ->
            if (event?.action == MotionEvent.ACTION_UP)
                showDialogSelectYear()
            false
        }

        binding.ivClassProfile.setOnClickListener {
            filePickerProvider.isProfile = true
            filePickerProvider.showPickerDialog()
        }
    }

    private fun initViewModel() {
        binding.classSettingViewModelV2 = classSettingViewModelV2
        binding.lifecycleOwner = this
        // Each time classUUID changes, ownership is checked again. A non-owner gets the blocking
        // unsubscribe popup; an owner or manager gets readClass(false).
        classSettingViewModelV2.classUUID.observe(this, {
            classSettingViewModelV2.isOwnerOrManager {
                if(!it){
                    showNoSubscribeDialog()
                }else{
                    classSettingViewModelV2.readClass(false)
                }
            }
        })

        classSettingViewModelV2.classInfo.observe(this, {
            // Only the exact status string "ACTIVATE" counts as active.
            binding.isActivateClass = it.classStatus == "ACTIVATE"
        })

        // The result of the save arrives here. On failure the user gets a toast, but the broadcast
        // and finish() still run either way. The name and class values sent are derived from the
        // current text field.
        classSettingViewModelV2.updateComplete.observe(this, {
            dismissLoadDialog()
            if (!it) {
                Toast.makeText(this, R.string.error_websocket, Toast.LENGTH_SHORT).show()
            }

            BroadcastManager.sendBoardClassSettingBase(
                classSettingViewModelV2.classInfo.value?.classStatus,
                classSettingViewModelV2.classInfo.value?.getUpdateClassName(binding.etInputClassName.text.toString()),
                classSettingViewModelV2.classInfo.value?.getUpdateClassBan(binding.etInputClassName.text.toString())
            )
            finish()
        })
    }

    private fun showDialogSelectGrade() {
        classSettingViewModelV2.classInfo.value?.let {
            // Kindergarten classes get only the single no-grade entry. Middle and higher classes
            // get three grades plus no-grade. All other classes get six grades plus no-grade.
            val list = when {
                it.isKindergarten() -> GRADE_LIST_3
                it.isMiddleHigher() -> GRADE_LIST_2
                else -> GRADE_LIST
            }

            // The picker starts at the original saved grade, not at the edited one. A grade that
            // is not in the list gives -1 and falls back to index 0. For example, the third entry
            // of GRADE_LIST selects index 2.
            val index = list.indexOf(classSettingViewModelV2.originalClassInfo.value?.getDisplayGrade()).let { index ->
                if (index == -1) 0
                else index
            }

            NumberPickerDialog().apply {
                setMinValue(0)
                setMaxValue(list.size - 1)
                setSelect(index)
                setDisplayValue(list)

                // Every scroll step writes list[num] into the class info right away. num stays
                // within 0..list.size-1 because of the min and max set above.
                setValueChangeListener { _, num, _ ->
                    classSettingViewModelV2.applyClassInfo {
                        classGrade = list[num]
                    }
                }
            }.also {
                it.show(supportFragmentManager, "grade")
            }
        }
    }

    private fun showDialogSelectYear() {
        val index = YEAR_LIST.indexOf(classSettingViewModelV2.originalClassInfo.value?.getDisplayYear()).let { index ->
            if (index == -1) 0
            else index
        }

        NumberPickerDialog().apply {
            setMinValue(0)
            // This assumes YEAR_LIST has exactly the three entries built in onCreate.
            setMaxValue(2)
            setSelect(index)
            setDisplayValue(YEAR_LIST.toTypedArray())

            setValueChangeListener { _, num, _ ->
                classSettingViewModelV2.applyClassInfo {
                    classYear = YEAR_LIST[num]
                }
            }
        }.also {
            it.show(supportFragmentManager, "year")
        }
    }

    private fun checkUpdate() {
        // With no new image and no field changes, the screen closes without any network call.
        if (photoUri == null &&
            classSettingViewModelV2.checkUpdateClassInfo(binding.etInputClassName.text.toString()).not()
        ) {
            finish()
            return
        }

        // Any exception thrown during upload or update lands here. The handler logs it, shows a
        // generic network error and removes the loading dialog.
        val handler = CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
            showMessagePopup(getString(R.string.error_network_unknown))
            dismissLoadDialog()
        }

        launch(coroutineContext + handler) {
            // A blank name stops the save and keeps the screen open. This check runs before
            // showLoadDialog, so there is no dialog to dismiss.
            if (binding.etInputClassName.text.toString().trim().isBlank()) {
                showMessagePopup(getString(R.string.popup_message_class_ban_not_empty))
                return@launch
            }

            showLoadDialog()

            if (photoUri != null) {
                val path = CommonUtils.getUriToPath(this@ClassManagerInfoActivity, photoUri)
                    .ifEmpty { photoUri?.path }

                // Compression is tried first from the Uri. If that throws any exception, it
                // retries from the resolved file path, falling back to the Uri's own path. An
                // empty path gives null.
                val file = try {
                    Compressor.compress(this@ClassManagerInfoActivity, photoUri!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Fall back to compressing from the resolved file path
                    val imgPath = CommonUtils.getUriToPath(this@ClassManagerInfoActivity, photoUri!!).ifEmpty { photoUri!!.path ?: "" }

                    if (imgPath.isNotEmpty())
                        Compressor.compress(this@ClassManagerInfoActivity, File(imgPath))
                    else
                        null
                }

                // If no image could be compressed, the whole save is aborted, so the text edits
                // are not sent either.
                if (file == null) {
                    Toast.makeText(this@ClassManagerInfoActivity, R.string.error_image_cannot_used, Toast.LENGTH_SHORT).show()
                    dismissLoadDialog()
                    return@launch
                }

                val fileName = File(file.path).name
                // The extension of the compressed file becomes the MIME type, for example
                // "image/jpg" for a .jpg file.
                val extension = CommonUtils.getLastIndexString(fileName, ".")
                // The image URL is used only when the upload reply holds exactly one multipart
                // with an original href. That URL is broadcast and stored as classImagePath. In
                // any other case the update goes ahead without a new image path.
                classSettingViewModelV2.uploadAllFilesAwait(
                    listOf(
                        FileUploader.FileUploaderData(
                            file.path,
                            "image/$extension"
                        )
                    )
                ).first?.apply {
                    this._embedded?.multiparts?.singleOrNull()?.apply {
                        this._links?.original?.href?.let {
                            BroadcastManager.sendClassImageUrl(it)
                            classSettingViewModelV2.applyClassInfo(true) {
                                classImagePath = it
                            }
                        }
                    }
                }
            }

            // Sends the trimmed name. Completion is reported through updateComplete, whose
            // observer dismisses the dialog and finishes.
            classSettingViewModelV2.updateClassInfo(binding.etInputClassName.text.toString().trim())
        }
    }

    /**
     * A null Uri is ignored. A picked image is previewed in a circle right away but is only
     * uploaded by checkUpdate.
     */
    override fun onFilePickedResult(uri: Uri?, isPhoto: Boolean) {
        uri?.let {
            photoUri = it
            binding.ivClassProfile.circle(it)
        }
    }

    /**
     * The popup cannot be cancelled. Its action broadcasts the unsubscribe and returns RESULT_OK
     * with "extra.is.finish" set to true before finishing.
     */
    fun showNoSubscribeDialog() {
        showMessagePopup(getString(com.evvotec.app.hiclass.android.R.string.no_subscribe_class),
            runAction = {
                BroadcastManager.sendClassUnsubscribe()
                val intent = Intent()
                intent.putExtra("extra.is.finish", true)
                setResult(RESULT_OK, intent)
                finish()
            },
            isCancelable = false)
    }

    /**
     * The grade arrays are fixed. YEAR_LIST is a mutable list shared by all instances and is
     * rebuilt in each onCreate.
     */
    companion object {
        private val GRADE_LIST = arrayOf("1학년", "2학년", "3학년", "4학년", "5학년", "6학년", "학년무관")
        private val GRADE_LIST_2 = arrayOf("1학년", "2학년", "3학년", "학년무관")
        private val GRADE_LIST_3 = arrayOf("학년무관")
        val YEAR_LIST = arrayListOf<String>()
        const val EXTRA_CLASS_URI = "EXTRA_CLASS_URI"
    }
}
