/*
 * Shows the signed-in user's profile and lets them change their name, photo, phone number and
 * signatures. Every field is read from the shared MyInfo.instance object by updateUI, which runs
 * at creation and again whenever a child screen returns RESULT_OK. A name change is checked while
 * typing, kept in tempUserUpdateDto and sent through UserViewModel; only when that view model's
 * mbSuccess reports true is the DTO written into MyInfo.instance and a broadcast sent. Signature
 * images follow path LiveData on UserViewModel, refreshed by getUserSign on start and after a
 * signature screen succeeds, while photo upload chains compress, upload and update flows on
 * NewUserViewModel.
 */
package com.evvotec.app.hiclass.android.ui.settings

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityMyInfoBinding
import com.evvotec.app.hiclass.android.net.model.LoginType
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.ResponseCode
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.net.model.UserUpdateDto
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.ui.common.profile.ProfilePhotoDetailActivity
import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewUserViewModel
import com.evvotec.app.hiclass.android.ui.BaseActivity
import com.evvotec.app.hiclass.android.ui.circle
import com.evvotec.app.hiclass.android.ui.hideKeyboard
import com.evvotec.app.hiclass.android.ui.load
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.common.NameInputFilter
import com.evvotec.app.hiclass.android.ui.login.UserViewModel
import com.evvotec.app.hiclass.android.utils.CommonUtils
import com.evvotec.app.hiclass.android.utils.PatternUtils
import com.evvotec.app.hiclass.android.utils.compressor.Compressor
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyInfoActivity : BaseActivity() {

    /**
     * Computed once on first access from the class's simple name.
     */
    private val TAG: String by lazy { MyInfoActivity::class.java.simpleName }

    /**
     * Read only by the mbSuccess observer: when true, a successful update closes the screen
     * instead of refreshing it.
     */
    private var afterFinish = false
    /**
     * Holds the DTO from the last name update request until the server answers; a banned-word
     * response clears it, so a later success signal has nothing to apply.
     */
    private var tempUserUpdateDto: UserUpdateDto? = null

    /**
     * The toolbar getters read this, so it must be assigned before initToolbar runs in onCreate.
     */
    lateinit var binding: ActivityMyInfoBinding
    override fun getToolbarView(): Toolbar = run { binding.toolbar.toolbar }
    override fun getToolbarTitleView(): TextView = run { binding.toolbar.toolbarTitle }

    /**
     * Compared in onActivityResult; these codes serve only the screens launched with
     * startActivityForResult, not the result launchers below.
     */
    private val REQUEST_CODE_CHANGE_PHONE = 5000
    private val REQUEST_CODE_CHANGE_TIME = 5001

    /**
     * Assigned in initViewModel; the signature launcher callback and the start-time getUserSign
     * call both use it and need that to have run first.
     */
    private lateinit var viewmodel: UserViewModel

    /**
     * Koin lazy delegate: the instance is not created until this property is first read.
     */
    private val userViewModel by viewModel<NewUserViewModel>()

    /**
     * Registered as a field so it exists before the activity starts, as the Activity Result API
     * requires; any RESULT_OK re-reads MyInfo into the views, since the photo screen may have
     * changed it.
     */
    private val photoDetailContract = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            updateUI()
        }
    }

    /**
     * Shared by the personal and the approval signature screens; either returning OK asks for the
     * signatures again.
     */
    private val requestCodeSignatureForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            viewmodel.getUserSign()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Creates the binding and sets the layout; every later step in onCreate touches binding,
        // so this comes first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_info)
        initToolbar(R.string.my_info)

        // Runs before the watcher is added, so this first setText of the name does not enable the
        // change button.
        updateUI()

        // NameInputFilter runs first, then input is capped at 20 characters.
        binding.etName.filters = arrayOf(
            NameInputFilter(), InputFilter.LengthFilter(20)
        )
        binding.etName.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Examples: "" hides the error and disables the button; "A" disables the button and
            // leaves the error as it was; "Al" matching the name pattern hides the error and
            // enables it; "A1" failing the pattern shows the error and keeps it disabled.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                s?.let {
                    // the button is enabled only for a valid name of at least two characters
                    var enabled = false
                    if (it.isEmpty()) {
                        binding.tvInvalidName.visibility = View.GONE
                    } else if (it.length >= 2) {
                        if (!PatternUtils.isNamePattern(it.toString())) {
                            binding.tvInvalidName.visibility = View.VISIBLE
                        } else {
                            binding.tvInvalidName.visibility = View.GONE
                            enabled = true
                        }
                    }
                    binding.btnDoChangeName.isEnabled = enabled
                } ?: run {
                    // A null sequence is treated like empty input.
                    binding.tvInvalidName.visibility = View.GONE
                    binding.btnDoChangeName.isEnabled = false
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // Runs after the binding exists because the observers write straight into its views.
        initViewModel()

        lifecycleScope.launch {
            // withStarted waits until the lifecycle is at least STARTED and then runs the block
            // once.
            lifecycle.withStarted {
                viewmodel.getUserSign()
            }
        }
    }

    /**
     * Wires both view models and attaches one observer per LiveData, each tied to this activity's
     * lifecycle so they stop when it is destroyed.
     */
    private fun initViewModel() {
        // creates the Koin view model up front
        userViewModel
        // Scoped to this activity, so the same UserViewModel survives configuration changes.
        viewmodel = ViewModelProvider(this)[UserViewModel::class.java].also {
            it.userUpdateResponseCode.observe(this) { responseCode ->
                if (responseCode == ResponseCode.BANNED_WORD.code) {
                    showMessagePopup(getString(R.string.banned_word_message))
                    tempUserUpdateDto = null
                }
            }

            // On success, the pending DTO (if any) is copied into MyInfo.instance; the loading
            // dialog is dismissed whether or not the update succeeded.
            it.mbSuccess.observe(this) { success ->
                if (success) {
                    tempUserUpdateDto?.let { dto ->
                        MyInfo.instance.update(dto)
                        if (afterFinish) {
                            finish()
                        } else {
                            updateUI()
                            // updateUI sets the name text again, which fires the watcher and can
                            // re-enable the button; disabling it afterwards keeps it off until the
                            // user edits again.
                            binding.btnDoChangeName.isEnabled = false
                            Toast.makeText(this, R.string.changed_name, Toast.LENGTH_SHORT).show()
                        }
                        // Inside the DTO let, so the broadcast goes out only when a pending update
                        // was applied.
                        BroadcastManager.sendBoardClassSettingBase()
                    }
                }
                dismissLoadDialog()
            }

            it.isLoading.observe(this) { isLoading ->
                if (isLoading) showLoadDialog()
                else dismissLoadDialog()
            }

            // Empty path: 44dp padding around the example drawable and the "write" label;
            // otherwise 2dp padding around the real image and the "change" label. Padding uses
            // system display metrics, e.g. 44dp at density 2.0 becomes 88px.
            it.userSignImagePath.observe(this) { path ->
                if (path.isNullOrEmpty()) {
                    binding.ivSignature.setPadding(
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44f, Resources.getSystem().displayMetrics).toInt(),
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44f, Resources.getSystem().displayMetrics).toInt(),
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44f, Resources.getSystem().displayMetrics).toInt(),
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44f, Resources.getSystem().displayMetrics).toInt()
                    )
                    binding.ivSignature.load(R.drawable.ic_signature_example)
                    binding.btnChangeSign.text = getString(R.string.do_write)
                } else {
                    binding.ivSignature.setPadding(
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, Resources.getSystem().displayMetrics).toInt(),
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, Resources.getSystem().displayMetrics).toInt(),
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, Resources.getSystem().displayMetrics).toInt(),
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, Resources.getSystem().displayMetrics).toInt()
                    )
                    // The block handed to load puts back the 44dp padding and the example
                    // drawable.
                    binding.ivSignature.load(path) {
                        binding.ivSignature.setPadding(
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44f, Resources.getSystem().displayMetrics).toInt(),
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44f, Resources.getSystem().displayMetrics).toInt(),
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44f, Resources.getSystem().displayMetrics).toInt(),
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44f, Resources.getSystem().displayMetrics).toInt()
                        )
                        binding.ivSignature.load(R.drawable.ic_signature_example)
                    }

                    binding.btnChangeSign.text = getString(R.string.do_change)
                }
            }

            // Same handling as the personal signature, for the approval signature area shown only
            // to teachers.
            it.approvalSignImagePath.observe(this) { path ->
                if (path.isNullOrEmpty()) {
                    binding.ivApprovalSignature.setPadding(
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44f, Resources.getSystem().displayMetrics).toInt(),
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44f, Resources.getSystem().displayMetrics).toInt(),
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44f, Resources.getSystem().displayMetrics).toInt(),
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44f, Resources.getSystem().displayMetrics).toInt()
                    )
                    binding.ivApprovalSignature.load(R.drawable.ic_signature_example)
                    binding.btnChangeApprovalSign.text = getString(R.string.do_write)
                } else {
                    binding.ivApprovalSignature.setPadding(
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, Resources.getSystem().displayMetrics).toInt(),
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, Resources.getSystem().displayMetrics).toInt(),
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, Resources.getSystem().displayMetrics).toInt(),
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, Resources.getSystem().displayMetrics).toInt()
                    )
                    // Same as the personal signature load, but with the extra false argument
                    // passed to load.
                    binding.ivApprovalSignature.load(path, false) {
                        binding.ivApprovalSignature.setPadding(
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44f, Resources.getSystem().displayMetrics).toInt(),
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44f, Resources.getSystem().displayMetrics).toInt(),
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44f, Resources.getSystem().displayMetrics).toInt(),
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44f, Resources.getSystem().displayMetrics).toInt()
                        )
                        binding.ivApprovalSignature.load(R.drawable.ic_signature_example)
                    }

                    binding.btnChangeApprovalSign.text = getString(R.string.do_change)
                }
            }
        }
    }

    /**
     * Copies MyInfo.instance into the views; it sets fields and visibilities each time, so several
     * views are only changed in one direction, e.g. phone disabling and the student branch hiding.
     */
    private fun updateUI() {

        MyInfo.instance.apply {

            //photo
            imagePath.let { path ->
                if (path.isNullOrBlank()) {
                    // A null, empty or blank path shows the default drawable.
                    binding.ivProfile.circle(R.drawable.img_profile_default)
                } else {
                    binding.ivProfile.circle(imagePath!!)
                }
            }

            //name
            binding.tvName.text = name
            // User types not listed leave the role label and approval area as set in the layout.
            when (userType) {
                UserType.TEACHER -> {
                    binding.tvParent.text = getString(R.string.teacher)
                    // Only teachers see the approval signature area.
                    binding.clApprovalSignature.visibility = View.VISIBLE
                }
                UserType.PARENTS -> {
                    binding.tvParent.text = getString(R.string.parent)
                    binding.clApprovalSignature.visibility = View.GONE
                }
                UserType.STUDENT -> {
                    binding.tvParent.text = getString(R.string.student)
                    binding.clApprovalSignature.visibility = View.GONE
                }
                else -> {}
            }

            // Once the watcher is attached, this setText fires it and re-runs the button and error
            // logic for the stored name.
            binding.etName.setText(name)

            // phone
            mobileNumber?.let { num ->
                val formatted = PhoneNumberUtils.formatNumber(num, Locale.getDefault().country)
                // formatNumber returns null when it cannot format the number for the device's
                // country, which leaves the field empty.
                binding.tvPhone.text = formatted
            } ?: run {
                // Only disables the field; its text stays as it was.
                binding.tvPhone.isEnabled = false
            }

            // reg info
            binding.tvRegInfo.text = getString(R.string.my_info_signin_date, getDisplaySigninDate(), getDisplayLoginType())
            // Students with their own app account see their login ID and, if present, an expiry
            // date; the phone row and its change button are hidden.
            if (userType == UserType.STUDENT && loginType == LoginType.hiClass) {
                displayExpiredDate?.let {
                    binding.tvExpireDate.text = getString(R.string.account_expire_date, it)
                    binding.tvExpireDate.visibility = View.VISIBLE
                }

                binding.tvIdTitle.visibility = View.VISIBLE
                binding.etId.visibility = View.VISIBLE
                binding.etId.setText(loginId)

                binding.tvPhoneTitle.visibility = View.GONE
                binding.tvPhone.visibility = View.GONE
                binding.btnDoChange.visibility = View.GONE
            }

            // Teachers signed in with Google or Apple have no ID row; other teacher logins show
            // it.
            if (userType == UserType.TEACHER) {
                binding.tvIdTitle.visibility =
                    if (loginType == LoginType.GOOGLE || loginType == LoginType.APPLE) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                binding.etId.visibility =
                    if (loginType == LoginType.GOOGLE || loginType == LoginType.APPLE) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }

                // takeIf gives null for Google and Apple, so etId is only filled for other login
                // types.
                loginId.takeIf { loginType != LoginType.GOOGLE && loginType != LoginType.APPLE }
                    ?.let {
                        binding.etId.setText(it)
                    }
            }

            // GNE 로그인이면 안보이도록 한다.
            if (loginType == LoginType.GNE) {
                // This check comes last, so for GNE logins it overrides both branches above,
                // clearing the ID and hiding its row.
                binding.etId.setText("")
                binding.tvIdTitle.visibility = View.GONE
                binding.etId.visibility = View.GONE
            }
        }
    }

    /**
     * Chooses the action by the clicked view's id; ids not listed are ignored.
     */
    fun onClicked(v: View) {
        when (v.id) {
            R.id.btn_profile,
            R.id.iv_profile -> {
                // Both the profile button and the image open the photo screen, seeded with the
                // current image path.
                val intent = ProfilePhotoDetailActivity.create(this, true, MyInfo.instance.imagePath)
                photoDetailContract.launch(intent)
            }
            R.id.btn_change_sign -> {
                requestCodeSignatureForResult.launch(Intent(this, SignatureActivity::class.java))
            }
            R.id.btn_do_change -> {
                // Uses the older request-code API; the result arrives in onActivityResult under
                // REQUEST_CODE_CHANGE_PHONE.
                startActivityForResult(
                    Intent(this, ChangePhoneNumberActivity::class.java),
                    REQUEST_CODE_CHANGE_PHONE
                )
            }
            R.id.btn_do_change_name -> {
                // Closes the keyboard and moves focus to the root view before sending.
                if (binding.etName.isFocused) {
                    binding.etName.hideKeyboard()
                    binding.rootView.requestFocus()
                }
                binding.etName.text.toString().let {
                    // The name is checked again here; a failing pattern shows a popup and returns
                    // from onClicked without sending anything.
                    if (!PatternUtils.isNamePattern(it)) {
                        showMessagePopup(getString(R.string.invalid_name_pattern))
                        return
                    }
                    uploadUserData(it)
                }
            }
            // Uses the same launcher as the personal signature, so either screen's OK result
            // triggers getUserSign.
            R.id.btn_change_approval_sign -> {
                requestCodeSignatureForResult.launch(
                    Intent(
                        this,
                        ApprovalSignatureActivity::class.java
                    )
                )
            }
        }
    }

    /**
     * Uri.EMPTY means reset to the fixed default image; any other uri is compressed, uploaded, and
     * its stored path saved as the user's photo.
     */
    private fun updateUserPhoto(uri: Uri) {
        lifecycleScope.launch {
            if (uri == Uri.EMPTY) {
                showLoadDialog()
                // Sends the fixed default image address as the new photo and collects each
                // response.
                userViewModel.updateUserPhoto("https://download.app.example/static/images/user_profile_default.png").collect {
                    // Both a value-carrying Success and EmptySuccess count as success.
                    if (it is ApiResponse.Success || it == ApiResponse.EmptySuccess) {
                        Glide.with(this@MyInfoActivity)
                            .load("https://download.app.example/static/images/user_profile_default.png")
                            .centerCrop()
                            .transition(DrawableTransitionOptions.withCrossFade(
                                DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build())
                            )
                            .apply(RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL))
                            .into(binding.ivProfile)

                        // When createUpdateUserDto returns null, the server has been updated but
                        // MyInfo is not.
                        MyInfo.instance.createUpdateUserDto()?.let { dto ->
                            dto.userPhoto = "https://download.app.example/static/images/user_profile_default.png"
                            MyInfo.instance.update(dto)
                        }
                        dismissLoadDialog()
                    } else {
                        dismissLoadDialog()
                    }
                }
            } else {
                showLoadDialog()
                // Compress straight from the uri first; on any exception, resolve a file path via
                // CommonUtils, else uri.path, and yield null if both are empty.
                val uploadFile = try {
                    Compressor.compress(this@MyInfoActivity, uri)
                } catch (e: Exception) {
                    e.printStackTrace()
                    var realPath = CommonUtils.getUriToPath(this@MyInfoActivity, uri)
                    realPath = realPath.ifEmpty {
                        uri.path ?: ""
                    }
                    if (realPath.isNotEmpty()) {
                        Compressor.compress(this@MyInfoActivity, File(realPath))
                    } else null
                }
                // A null file means the image could not be read; the popup's action closes the
                // screen.
                if (uploadFile != null) {
                    val imgType = CommonUtils.getLastIndexString(uploadFile.name, ".")

                    // The flows are collected on the IO dispatcher, so each view change below is
                    // posted back to Main through lifecycleScope.
                    withContext(Dispatchers.IO) {
                        userViewModel.uploadImageFile(
                            path = uploadFile.path,
                            contentType = imgType
                        ).collect { apiResponse ->
                            if (apiResponse is ApiResponse.Success) {
                                // The returned original path becomes the user's photo; only then
                                // is the second request made.
                                apiResponse.value.fileOriginalPath?.let { path ->
                                    userViewModel.updateUserPhoto(path).collect {
                                        if (it is ApiResponse.Success || it == ApiResponse.EmptySuccess) {
                                            lifecycleScope.launch(Dispatchers.Main) {
                                                // Shows the local uri rather than downloading the
                                                // uploaded file again.
                                                binding.ivProfile.circle(uri)

                                                MyInfo.instance.createUpdateUserDto()?.let { dto ->
                                                    dto.userPhoto = path
                                                    MyInfo.instance.update(dto)
                                                }
                                                dismissLoadDialog()
                                            }
                                        } else {
                                            lifecycleScope.launch(Dispatchers.Main) {
                                                dismissLoadDialog()
                                            }
                                        }
                                    }
                                }
                            } else {
                                lifecycleScope.launch(Dispatchers.Main) {
                                    dismissLoadDialog()
                                    showMessagePopup(getString(R.string.error_network_unknown))
                                }
                            }
                        }
                    }
                } else {
                    lifecycleScope.launch(Dispatchers.Main) {
                        dismissLoadDialog()
                        showMessagePopup(getString(R.string.error_image_cannot_used), runAction = {
                            finish()
                        })
                    }
                }
            }
        }
    }

    /**
     * Only the request-code results are handled here; the Activity Result launchers above deliver
     * to their own callbacks.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if ((requestCode == REQUEST_CODE_CHANGE_PHONE || requestCode == REQUEST_CODE_CHANGE_TIME) && resultCode == Activity.RESULT_OK) {
            updateUI()
        }
    }

    /**
     * Builds the update from the current MyInfo values, with the name replaced when one is given.
     */
    private fun uploadUserData(name: String? = null) {
        tempUserUpdateDto = MyInfo.instance.createUpdateUserDto()
        name?.let {
            tempUserUpdateDto?.userName = it
        }
        tempUserUpdateDto?.let {
            // Without a uuid no request is sent, but tempUserUpdateDto stays set.
            MyInfo.instance.uuid?.let { uuid ->
                viewmodel.fetchUserUpdate(uuid, it)
            }
        }
    }
}
