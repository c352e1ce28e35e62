/*
 * Lets a user pick gallery images, documents or a camera photo for one attendance entry, then
 * submits them. Each picker callback turns its result into a File, compressing images first, and
 * passes it to the shared view model as a SelectedFiles action. The view model's selectedFiles
 * flow drives the list, and its UI state flow drives the loading dialog, upload progress, error
 * popups and closing the sheet. The attendance id and member role come from the arguments written
 * by create, so the fragment must be built through that factory. Before any picker opens, the view
 * model is asked whether more files, images or documents may be added.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.attendance.history

import android.app.Activity
import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.DialogFragmentAttendanceAddFilesBinding
import com.evvotec.app.hiclass.android.extlib.imagepicker.ImagePicker
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.ImagePickerMediaType
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.ImagePickerType
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.net.model.PostResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.PutAttendancesFiles
import com.evvotec.app.hiclass.android.refactoring.ext.cameraPermission
import com.evvotec.app.hiclass.android.refactoring.ui.attendance.AttendanceDetailViewModel
import com.evvotec.app.hiclass.android.refactoring.ui.attendance.AttendanceSelectFileRecyclerAdapter
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.common.HorizontalProgressDialog
import com.evvotec.app.hiclass.android.ui.common.ListDialog
import com.evvotec.app.hiclass.android.ui.common.LoadingDialog
import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.utils.ActivityHolder
import com.evvotec.app.hiclass.android.utils.CommonUtils
import com.evvotec.app.hiclass.android.utils.compressor.Compressor
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import retrofit2.HttpException
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class AttendanceAddFilesBottomFragment : BottomSheetDialogFragment() {
    private lateinit var binding: DialogFragmentAttendanceAddFilesBinding
    /**
     * Lazy because requireContext only works once the fragment is attached; isCancel = false means
     * the user cannot dismiss it while work is running.
     */
    private val baseLoadingDialog by lazy { LoadingDialog(context = requireContext(), isCancel = false) }
    /**
     * Built once and reused, so each UI state emission only updates the progress and message of
     * the same dialog.
     */
    private val fileUploadDialog by lazy {
        HorizontalProgressDialog(requireContext()).apply {
            setMessage(getString(R.string.text_downloading))
        }
    }
    /**
     * Set by openCamera just before the camera launches and read back in contractCamera.
     * TakePicture only reports a success boolean, so this is the only record of where the photo
     * was written.
     */
    private var photoUri: Uri? = null
    /**
     * The cast to a non-null String throws if the arguments lack this key, which is why the
     * fragment has to be created through create.
     */
    private val attendanceId by lazy { arguments?.getSerializable(EXTRA_ATTENDANCE_ID) as String }
    private val memberRole by lazy { arguments?.getSerializable(EXTRA_MEMBER_ROLE) as MemberRole }
    /**
     * The delete callback changes nothing locally. It asks the view model to remove the file, and
     * the updated selectedFiles flow then resubmits the list.
     */
    private val filesAdapter by lazy {
        AttendanceSelectFileRecyclerAdapter(
            onOnclickDeleteFile = { file ->
                attendanceDetailViewModel.sendAction(AttendanceDetailViewModel.AttendanceDetailAction.DeleteSelectFile(file))
            },
        )
    }
    private val attendanceDetailViewModel: AttendanceDetailViewModel by viewModel()
    /**
     * Every launcher is registered as a property initializer, because registerForActivityResult
     * has to be called before the fragment is created.
     */
    private val contractCamera = registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        if (success) {
            photoUri?.let { uri ->
                val file = try {
                    // If compression throws, the stack trace is printed and the uncompressed file
                    // behind the same uri is used instead, so a failed compression does not drop
                    // the photo.
                    PostResponse.getFile(Compressor.compress(requireContext(), uri).path)
                } catch (e: Exception) {
                    e.printStackTrace()
                    PostResponse.getFile(CommonUtils.getUriToPath(requireActivity(), uri))
                }
                // When getFile returns null, the photo is silently left out and no action is sent.
                file?.let {
                    attendanceDetailViewModel.sendAction(AttendanceDetailViewModel.AttendanceDetailAction.SelectedFiles(mutableListOf(it)))
                }
            }
        }
    }
    /**
     * The picker does not return the uris in the intent. It returns a key under
     * IMAGE_ALBUM_PATH_KEY, and the Uri list is looked up in ActivityHolder with that key. A
     * missing or empty list ends the callback.
     */
    private val contractImage = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { intent ->
                intent.getStringExtra("IMAGE_ALBUM_PATH_KEY")?.let { path ->
                    (ActivityHolder.getData(path) as? ArrayList<Uri>)?.takeIf { it.isNotEmpty() }?.let { uris ->
                        val files = mutableListOf<File>()
                        uris.forEach { uri ->
                            val file = try {
                                // checkImageContentType runs only on a successfully compressed
                                // file; the fallback branch below adds the raw file without that
                                // check.
                                PostResponse.getFile(Compressor.compress(requireContext(), uri).path)?.apply { checkImageContentType(requireContext(), uri) }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                PostResponse.getFile(CommonUtils.getUriToPath(requireActivity(), uri))
                            }
                            file?.let {
                                files.add(it)
                            }
                        }
                        // All picked images go out in one SelectedFiles action. If every
                        // conversion returned null, an empty list is still sent.
                        attendanceDetailViewModel.sendAction(AttendanceDetailViewModel.AttendanceDetailAction.SelectedFiles(files.toMutableList()))
                    }
                }
            }
        }
    }
    // Opens the camera only when every requested permission was granted
    private val contractCameraPermission = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissionsResult ->
        when {
            // The camera opens only if the number of granted entries equals the total. For
            // example, 2 of 2 granted opens it, while 1 of 2 does nothing. An empty result map
            // also passes, since 0 equals 0.
            permissionsResult.values.count { it == true } == permissionsResult.count() -> {
                openCamera()
            }
        }
    }
    /**
     * OpenDocument gives a null uri when the user cancels. Documents are converted straight from
     * the uri with no compression.
     */
    private val contractDocument = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        uri?.let {
            PostResponse.getFile(it)?.let { file ->
                attendanceDetailViewModel.sendAction(AttendanceDetailViewModel.AttendanceDetailAction.SelectedFiles(mutableListOf(file)))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_attendance_add_files, container, false)
        return binding.root
    }

    /**
     * The adapter is attached before the flows start collecting, and click listeners are set last,
     * so the buttons only act once the state flows are being observed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewModel()
        initListener()

        afterViewCreated()
    }

    /**
     * The sheet opens fully expanded and cannot be dragged or closed by tapping outside. It closes
     * through ivClose or one of the dismiss paths in the UI state handling.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetFloatingDialogTheme)
        dialog.behavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED

            setDraggable(false)
        }
        dialog.setCanceledOnTouchOutside(false)

        return dialog
    }

    private fun initListener() {
        binding.btnAddFiles.setOnClickListener {
            showMediaTypeSelectDialog()
        }

        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.btnSubmit.setOnClickListener {
            // Only the attendance id is sent. Success or failure comes back as a later emission of
            // attendanceDetailUiState.
            attendanceDetailViewModel.sendAction(AttendanceDetailViewModel.AttendanceDetailAction.SubmitOnlyFiles(attendanceId))
        }
    }

    private fun initViewModel() {
        // Collected in the fragment's lifecycleScope, so collection lasts until the fragment
        // itself is destroyed.
        attendanceDetailViewModel.selectedFiles.onEach {
            filesAdapter.submitList(it)
        }.launchIn(lifecycleScope)

        // The checks run in priority order: error, then emptyFiles, then completeUpdate, then the
        // loading and upload flags. Each early return means later flags in the same emission are
        // ignored.
        attendanceDetailViewModel.attendanceDetailUiState.onEach { uiState ->
            uiState.error?.let { error ->
                dismissLoadingDialog()
                dismissFileUploadDialog()
                when (error) {
                    is HttpException -> {
                        // Three known error codes show a non-cancelable popup whose button closes
                        // the sheet. DELETED also broadcasts an attendance refresh first. Any
                        // other HTTP code, or any non-HTTP error, shows the generic message and
                        // leaves the sheet open.
                        when (error.code()) {
                            PutAttendancesFiles.ErrorCode.INVALID_CLASS_SUBSCRIBE.errorCode -> {
                                showMessagePopup(getString(R.string.popup_message_invalid_class_subscribe), runAction = { dismissAllowingStateLoss() }, isCancelable = false)
                            }
                            PutAttendancesFiles.ErrorCode.OFF_ATTENDANCE.errorCode -> {
                                showMessagePopup(getString(R.string.popup_message_off_attendance), runAction = { dismissAllowingStateLoss() }, isCancelable = false)
                            }
                            PutAttendancesFiles.ErrorCode.DELETED.errorCode -> {
                                showMessagePopup(getString(R.string.popup_message_deleted_attendance), runAction = {
                                    BroadcastManager.sendRefreshAttendances()
                                    dismissAllowingStateLoss()
                                }, isCancelable = false)
                            }
                            else -> {
                                showMessagePopup(getString(R.string.error_network_unknown), isCancelable = false)
                            }
                        }
                    }
                    else -> {
                        showMessagePopup(getString(R.string.error_network_unknown), isCancelable = false)
                    }
                }
                return@onEach
            }

            // Submitting with nothing selected only shows a toast and keeps the sheet open, so the
            // user can still add files.
            if (uiState.emptyFiles) {
                dismissFileUploadDialog()
                dismissLoadingDialog()
                Toast.makeText(requireContext(), getString(R.string.message_is_empty_attendance_put_files), Toast.LENGTH_SHORT).show()
                return@onEach
            }

            if (uiState.completeUpdate) {
                dismissFileUploadDialog()
                dismissLoadingDialog()
                // The refresh broadcast goes out before the sheet closes, so listeners can reload
                // the attendance list.
                BroadcastManager.sendRefreshAttendances()
                // A MEMBER sees the parent-worded completion message; every other role sees the
                // default one.
                if (memberRole == MemberRole.MEMBER) {
                    Toast.makeText(requireContext(), getString(R.string.message_complete_attendance_put_files_parent), Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(requireContext(), getString(R.string.message_complete_attendance_put_files), Toast.LENGTH_SHORT).show()
                }
                dismissAllowingStateLoss()
                return@onEach
            }

            // When no earlier case returned, each dialog is shown or hidden to match its flag on
            // every emission.
            if (uiState.showLoading) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }

            if (uiState.shouldShowUploadDialog) {
                showFileUploadDialog(uiState.uploadedFileCount, uiState.uploadTotalFileCount)
            } else {
                dismissFileUploadDialog()
            }
        }.launchIn(lifecycleScope)
    }

    private fun initView() {
        binding.rvFiles.adapter = filesAdapter
    }

    private fun showMediaTypeSelectDialog() {
        // The overall file limit is checked first; the per-type limits for images and documents
        // are checked after an item is chosen.
        if (attendanceDetailViewModel.canAddFiles().not()) {
            showMessagePopup(getString(R.string.error_message_max_count_files))
            return
        }

        val list = arrayListOf<String>().apply {
            add(getString(R.string.popup_item_attendance_image))
            add(getString(R.string.popup_item_attendance_docuemnt))
            add(getString(R.string.popup_item_attendance_camera))
        }

        ListDialog(requireContext()).apply {
            setMessage(getString(R.string.popup_title_attendance_select_file))
            setItems(list)
            setItemClickListener(object : OnListDialogItemClickListener {
                override fun onItemClick(position: Int) {
                    // The chosen item is matched by comparing its label with the string resources,
                    // not by a fixed position, so the order of the list can change without
                    // breaking the dispatch.
                    when (list[position]) {
                        getString(R.string.popup_item_attendance_image) -> {
                            if (attendanceDetailViewModel.canAddImage()) {
                                showImagePicker()
                            } else {
                                showMessagePopup(getString(R.string.error_message_image_max_count))
                            }
                        }
                        getString(R.string.popup_item_attendance_docuemnt) -> {
                            if (attendanceDetailViewModel.canAddDocument()) {
                                contractDocument.launch(arrayOf("application/*", "text/*"))
                            } else {
                                showMessagePopup(getString(R.string.error_message_document_max_count))
                            }
                        }
                        getString(R.string.popup_item_attendance_camera) -> {
                            if (attendanceDetailViewModel.canAddImage()) {
                                // Permissions are requested first; the camera itself is opened
                                // from contractCameraPermission's callback, and only if all
                                // permissions were granted.
                                contractCameraPermission.launch(cameraPermission())
                            } else {
                                showMessagePopup(getString(R.string.error_message_image_max_count))
                            }
                        }
                    }
                }
            })
        }.show()
    }

    private fun showImagePicker() {
        // The picker's maxCount is the number of image slots still free according to the view
        // model, so a user cannot pick past the limit.
        contractImage.launch(
            ImagePicker.NewBuilder(requireContext())
                .maxCount(attendanceDetailViewModel.getCanAddImageCount())
                .pickerType(ImagePickerType.PickerTypeLocal)
                .maxCountDisplayMessage(getString(R.string.error_message_image_max_count))
                .setMediaType(
                    ImagePickerMediaType.Image
                )
                .setConfirmButtonTextResource(R.string.menu_imagepicker_item_select_ok)
                .getLaunchIntent(),
        )
    }

    private fun openCamera() {
        // If the image file cannot be created, the method returns quietly: no uri is stored and
        // the camera is not launched.
        val file = try {
            createImageFile(requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString())
        } catch (ex: IOException) {
            return
        }

        // FileProvider turns the private file into a content uri that the camera app is allowed to
        // write to; the authority has to match the provider serving this directory.
        val uri = FileProvider.getUriForFile(requireContext(), "com.evvotec.app.hiclass.android.fileprovider", file)
        photoUri = uri
        contractCamera.launch(uri)
    }

    @Throws(IOException::class)
    private fun createImageFile(dir: String): java.io.File {
        // The timestamp only makes names readable. createTempFile adds its own unique part, so two
        // photos taken in the same second still get different files.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir = java.io.File(dir)
        return java.io.File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir)
    }

    private fun showFileUploadDialog(index: Int, max: Int) {
        // This guard prevents division by zero. Integer math then truncates: index 3 of max 8
        // gives 300 / 8 = 37 percent.
        if (max == 0) return
        val dialog = fileUploadDialog
        dialog.setProgressMessage("$index / $max")
        dialog.progress = index * 100 / max
        if (dialog.isShowing.not()) {
            dialog.show()
        }
    }

    private fun dismissFileUploadDialog() {
        // Skips the dismissal once the fragment is detached.
        if (!isAdded) return
        val dialog = fileUploadDialog
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    private fun showMessagePopup(msg: String, buttonText: String = getString(R.string.confirm), runAction: Runnable? = null, runDismiss: Runnable? = null, isCancelable: Boolean = true): Dialog {
        return OneButtonDialog(requireContext()).apply {
            setMessage(msg)
            setButtonText(buttonText)
            // Without a runAction, the button just closes the popup. Callers that pass an action,
            // like the error handlers, must dismiss the sheet themselves.
            setAction(runAction ?: Runnable { dismiss() })
            runDismiss?.let { concreteRunDismiss ->
                setOnDismissListener {
                    // The dismiss callback is posted to the activity's UI thread; requireActivity
                    // throws if the fragment is no longer attached.
                    requireActivity().runOnUiThread {
                        concreteRunDismiss.run()
                    }
                }
            }
            // The popup is shown only while the fragment is attached, but the dialog is returned
            // either way, so callers may get one that was never shown.
            if (isAdded) {
                setCancelable(isCancelable)
                show()
            }
        }
    }

    private fun afterViewCreated() {
    }

    private fun showLoadingDialog() {
        // Showing the dialog needs an attached fragment, because creating it lazily calls
        // requireContext.
        if (!isAdded) return
        baseLoadingDialog.show()
    }

    private fun dismissLoadingDialog() {
        // Dismisses only when the dialog is showing, so calling this repeatedly from several state
        // branches does nothing extra.
        baseLoadingDialog.takeIf { it.isShowing }?.dismiss()
    }

    companion object {
        private const val EXTRA_ATTENDANCE_ID = "extra_attendance_id"
        private const val EXTRA_MEMBER_ROLE = "extra_member_role"

        /**
         * Writes the two argument keys that the lazy attendanceId and memberRole read back with
         * getSerializable. Both values must be present, or those casts throw on first use.
         */
        fun create(attendanceId: String, memberRole: MemberRole): AttendanceAddFilesBottomFragment {
            return AttendanceAddFilesBottomFragment().apply {
                arguments = bundleOf(
                    EXTRA_ATTENDANCE_ID to attendanceId,
                    EXTRA_MEMBER_ROLE to memberRole,
                )
            }
        }
    }
}
