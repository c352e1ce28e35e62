/*
 * Collects a school, year, grade and class name for a new class, uploads an optional photo, and
 * asks the server to create the class before opening a completion screen. Picker dialogs and a
 * school search screen fill the form, and each change reruns a check that enables save only when
 * all four fields have text. On save the name is validated. A chosen photo is compressed and
 * uploaded first; otherwise a randomly picked default image URL is used. The create request is
 * then built, and its result reloads the user's class data before the screen closes. The grade
 * index, the active grade array and the year index are shared state that setCreateClass turns into
 * "ANY" when the last entry is chosen.
 */
package com.evvotec.app.hiclass.android.ui.clazz.detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityCreateNewClassBinding
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.SchoolType
import com.evvotec.app.hiclass.android.net.model.isKindergarten
import com.evvotec.app.hiclass.android.refactoring.ext.cameraPermission
import com.evvotec.app.hiclass.android.refactoring.ext.imagePermission
import com.evvotec.app.hiclass.android.refactoring.ext.toArrayList
import com.evvotec.app.hiclass.android.ui.circle
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.common.ListDialog
import com.evvotec.app.hiclass.android.ui.common.LoadingDialog
import com.evvotec.app.hiclass.android.ui.common.NumberPickerDialog
import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener
import com.evvotec.app.hiclass.android.ui.hideKeyboard
import com.evvotec.app.hiclass.android.utils.DeviceInfo
import com.evvotec.app.hiclass.android.utils.PermissionHelper
import com.evvotec.app.hiclass.android.utils.PermissionListener
import com.evvotec.app.hiclass.android.utils.compressor.Compressor
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Random

/**
 * Also serves as the PermissionListener for the helper built in checkPermissionForCamera, so a
 * granted permission comes back to onPermissionsGranted.
 */
class CreateNewClassActivity : AppCompatActivity(), PermissionListener {

    private val TAG by lazy { CreateNewClassActivity::class.java.simpleName }

    lateinit var binding: ActivityCreateNewClassBinding
    lateinit var mClassListViewModel: ClassListViewModel
    /**
     * Set only by a gallery pick or a finished crop; while it stays null, save uses the default
     * image instead of uploading.
     */
    private var photoUri: Uri? = null

    /**
     * Holds the photo dialog position: 0 means album and anything else means camera. It is read
     * both when choosing permissions and when launching the pick.
     */
    private var photoPickupType = 0 //File, Camera
    /**
     * Written by createImageFile before the camera starts and read back in onActivityResult,
     * because the camera result intent carries no file path.
     */
    private var currentPhotoPath: String? = null
    private var permissionHelper: PermissionHelper.Builder? = null

    private val REQUEST_CAMERA = 3

    var loadingDialog: LoadingDialog? = null

    /**
     * Random index into m_arrDefaultImage, chosen once in initViews, so the preview and the
     * uploaded default always match.
     */
    var m_nDefault_Position = 0
    var m_arrDefaultImage =
        arrayOf(
            "https://download.app.example/static/images/class_image_default_01.png",
            "https://download.app.example/static/images/class_image_default_02.png",
            "https://download.app.example/static/images/class_image_default_03.png",
            "https://download.app.example/static/images/class_image_default_04.png",
            "https://download.app.example/static/images/class_image_default_05.png",
            "https://download.app.example/static/images/class_image_default_06.png",
            "https://download.app.example/static/images/class_image_default_07.png"
        )

    //내 이미지 Path
    var m_strImagePath:String? = null
    var m_strClassInfoUrl:String? = null
    var m_strSchoolInfo:String? = null

    lateinit var mViewModel: CreateNewClassViewModel
    var m_strclassName: String = ""
    /**
     * Inside the brackets, '|', '\\s' and '+' are literal members. The pattern therefore accepts
     * only ASCII letters, the Korean range ㄱ to 힣, digits, pipe, whitespace and plus.
     */
    var pattern = "^[a-zA-Zㄱ-힣0-9|\\s+]*$"

    var m_arrYear: Array<String>? = null
    var m_nYear = 0
    /**
     * Index into m_arrYear. The last index (2) is the "no year" entry, which setCreateClass sends
     * as "ANY".
     */
    var m_nYearSelect = 0
    /**
     * Index into m_arrGrade, not the grade number. Index 2 means the third label, and the last
     * index of whichever array is active is the "no grade" entry.
     */
    var m_nGradeSelect = 0

    var m_schoolType: SchoolType? = SchoolType.NONE
    companion object {
        const val REQUEST_SEARCH_SCHOOL = 2010
        const val EXTRA_CLASS_NAME = "extra_class_name"
        const val EXTRA_CLASS_IMAGE = "extra_class_image"
        const val EXTRA_CLASS_INFO_URL = "extra_class_info_url"

        const val RESULT_SEARCH_SCHOOL_NAME = "result_search_school_name"
        const val RESULT_SEARCH_SCHOOL_INFO = "result_search_school_info"
        const val RESULT_SEARCH_SCHOOL_TYPE = "result_search_school_type"
    }

    /**
     * In every grade array the "no grade" label is last, and setCreateClass relies on that
     * position to send "ANY".
     */
    var m_arrDefaultGrade = arrayOf("1학년","2학년","3학년","4학년","5학년","6학년", AppMain.instance.getString(R.string.nothing_grade))
    var m_arrOverGrade = arrayOf("1학년","2학년","3학년", AppMain.instance.getString(R.string.nothing_grade))
    var m_arrKindergartenGrade = arrayOf(AppMain.instance.getString(R.string.nothing_grade))
    /**
     * Swapped in onActivityResult by school type. This is the same array instance, not a copy.
     */
    var m_arrGrade = m_arrDefaultGrade

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateNewClassBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()
        responseData()
    }

    private fun initViews() {
        mViewModel = CreateNewClassViewModel()
        mClassListViewModel = ClassListViewModel(null)

        /* 년도 세팅 */
        val cal = Calendar.getInstance()
        m_nYear = cal.get(Calendar.YEAR)
        binding.tvYearInput.text = m_nYear.toString()
        // Three entries, matching max value 2 in showYearDialog: the current year, the next year
        // and the "no year" label.
        m_arrYear = arrayOf(m_nYear.toString(), (m_nYear+1).toString(), getString(R.string.nothing_year))

        /* 폼 변화감지 */
        binding.etClassName.addTextChangedListener( object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                // Clears any earlier name error once the user edits the name.
                binding.tvError.visibility = View.GONE
                getValidCheck()
            }
        })

        //Random Image
        val random = Random()
        // nextInt(7) yields 0 to 6, so every default image can be chosen.
        m_nDefault_Position = random.nextInt(m_arrDefaultImage.size)
        binding.ivProfile.circle(m_arrDefaultImage[m_nDefault_Position])

        setTouchListener()

        /* 디폴트값 셋업 */
        val defaultInfo = MyInfo.instance
        val defaultGrade = defaultInfo.defaultGrade
        if (defaultGrade != null) {
            binding.tvGradeInput.text = defaultGrade
            try {
                val gradeNumber = defaultGrade.toInt()
                // A stored default grade of "3" selects index 2. A value of 0 or below, or
                // non-numeric text, leaves index 0 while the label still shows the stored text.
                if (gradeNumber > 0) m_nGradeSelect = gradeNumber - 1
            } catch (e: NumberFormatException) {
            }
        }
        val defaultClass = defaultInfo.defaultClass
        // setText fires the TextWatcher, which runs getValidCheck with the defaults already in
        // place.
        binding.etClassName.setText(defaultClass)
    }

    //리스너
    private fun setTouchListener() {
        // These act only on ACTION_UP so that one tap opens one dialog. Returning false leaves the
        // touch to the view's own handling.
        binding.tvYearInput.setOnTouchListener { _, event ->
            if (event != null && event.action == MotionEvent.ACTION_UP) {
                showYearDialog()
                binding.tvYearInput.isFocusable = true
            }
            false
        }
        binding.tvGradeInput.setOnTouchListener { _, event ->
            if (event != null && event.action == MotionEvent.ACTION_UP) {
                showGradeDialog()
                binding.tvGradeInput.isFocusable = true
            }
            false
        }

        binding.tvInputSchool.setOnTouchListener { _, event ->
            if (event != null && event.action == MotionEvent.ACTION_UP) {
                val intent = Intent(this@CreateNewClassActivity, SchoolSearchActivity::class.java)
                // The result comes back in onActivityResult under REQUEST_SEARCH_SCHOOL.
                startActivityForResult(intent, REQUEST_SEARCH_SCHOOL)
                binding.tvInputSchool.isFocusable = true
            }
            false
        }
    }

    private fun responseData() {

        /* 이미지 업로드 */
        mViewModel.mImageUrl.observe( this, { imageUrl ->
            m_strImagePath = imageUrl //절대경로 촬영한 이미지 경로
            setCreateClass()
        })

        /* 클래스 생성 성공*/
        mViewModel.mClassInfo.observe( this, { classUrl ->
            dismissLoadDialog()

            m_strClassInfoUrl = classUrl

            //내 클래스 정보 가져오기
            val classViewModel = ClassViewModel()
            classViewModel.loadMySchoolData()
            classViewModel.loadMyClassData()
            classViewModel.m_bResponseComplete.observe( this,{
                // Only after the reload completes is the existence broadcast sent. The screen then
                // closes with RESULT_OK and the completion screen opens with the composed name,
                // image and class URL.
                BroadcastManager.sendClassExist(m_strClassInfoUrl, true)
                setResult(RESULT_OK)
                finish()

                //화면 전환
                val intent = Intent(this@CreateNewClassActivity, ClassCreateCompleteActivity::class.java)
                intent.putExtra(EXTRA_CLASS_NAME, m_strclassName)
                intent.putExtra(EXTRA_CLASS_IMAGE, m_strImagePath)
                intent.putExtra(EXTRA_CLASS_INFO_URL, m_strClassInfoUrl)
                startActivity(intent)
            })
        })

        mClassListViewModel.m_bClassSubscribeSuccess.observe( this, { it ->
            dismissLoadDialog()

            //구독 실패시
            if (it == false) { //fail to connect web socket
                Toast.makeText(this@CreateNewClassActivity, R.string.error_websocket, Toast.LENGTH_SHORT).show()
                return@observe
            }
        })

        // Alternative completion path that takes the class URL from the emitted value instead of
        // m_strClassInfoUrl.
        mClassListViewModel.m_bClassSubScribeInfo.observe( this, {
            dismissLoadDialog()

            setResult(RESULT_OK)
            finish()
            //화면 전환
            val intent = Intent(this@CreateNewClassActivity, ClassCreateCompleteActivity::class.java)
            intent.putExtra(EXTRA_CLASS_NAME, m_strclassName)
            intent.putExtra(EXTRA_CLASS_IMAGE, m_strImagePath)
            intent.putExtra(EXTRA_CLASS_INFO_URL, it)
            startActivity(intent)
        })
    }

    /*
    클릭
     */
    fun onClicked(v: View) {
        // Handles the views by id, so the layout must route their clicks here.
        when (v.id) {
            R.id.iv_profile -> showPhotoSelectDialog()
            R.id.tv_toolbar_cancel -> finish()
            R.id.btn_do_save -> {
                binding.etClassName.hideKeyboard()

                //클래스명 형식 검토
                val strClassName = binding.etClassName.text.toString().trim()

                binding.tvError.visibility = View.GONE

                if (!getNameCheck(strClassName)) {
                    //사용 불가능한 글자 포함
                    binding.tvError.visibility = View.VISIBLE
                    return
                }
                // Validation passed, so the upload or create chain starts. getValidCheck has
                // already ensured the other fields are non-empty.
                setUploadImage()
            }
        }
    }

    private fun setUploadImage() {
        // The work runs in a later main-thread message, so compression also happens on the main
        // thread.
        Handler(Looper.getMainLooper()).post {
            if (photoUri != null) {
                showLoadDialog()
                runCatching {
                    // Compression can throw. The failure branch hides the overlay and sends no
                    // request, so the user can try again.
                    Compressor.compress(this, photoUri ?: Uri.EMPTY)
                }.onSuccess { it ->
                    val imagePath = it.path
                    mViewModel.requestImageUpload( imagePath )
                }.onFailure {
                    dismissLoadDialog()
                    Toast.makeText(this@CreateNewClassActivity, R.string.error_image_cannot_used, Toast.LENGTH_SHORT).show()
                    it.printStackTrace()
                }
            } else {
                showLoadDialog()
                // With no chosen photo, the random default URL becomes the image path and the
                // create request goes out directly.
                m_strImagePath = getDefaultImage()
                setCreateClass()
            }
        }
    }

    private fun getDefaultImage(): String? {
        return m_arrDefaultImage[m_nDefault_Position]
    }

    private fun setCreateClass() {

        // The school, year and class are read from the visible text, but the grade comes from the
        // index into the active array.
        var strSchoolName = binding.tvInputSchool.text.toString().trim()
        val strYear = binding.tvYearInput.text.toString().trim()
        val strGrade = m_arrGrade[m_nGradeSelect]
        val strClass = binding.etClassName.text.toString().trim()

        //클래스명 형식 변경 Ex. OO초등학교 1학년 1반
        m_strclassName = "$strSchoolName $strGrade $strClass"

        var grade_val = (m_nGradeSelect + 1).toString()
        // If the last entry ("no grade") is selected, the grade is left out of the name and sent
        // as "ANY". In the default array that is index 6, giving "S 2".
        if (m_nGradeSelect == m_arrGrade.size - 1) {
            m_strclassName = "$strSchoolName $strClass"
            grade_val = "ANY"
        }

        var year_val = strYear
        // Year text is sent as shown, except the last entry (index 2), which becomes "ANY".
        if (m_nYearSelect == m_arrYear!!.size - 1) {
            year_val = "ANY"
        }

        showLoadDialog()
        // m_strImagePath is either the uploaded URL from the image observer or the default URL set
        // in setUploadImage.
        mViewModel.requestData( grade_val, strClass, m_strImagePath, m_strSchoolInfo, MyInfo.instance.userHref, m_strclassName, year_val, "ACTIVATE" )
    }

    /**
     * Called from the name watcher, both pickers and the school result. Save stays enabled only
     * while all four fields are non-empty after trimming.
     */
    fun getValidCheck() {
        binding.btnDoSave.isEnabled = true
        val name_school = binding.tvInputSchool.text.toString().trim()
        val name_year = binding.tvYearInput.text.toString().trim()
        val name_grade = binding.tvGradeInput.text.toString().trim()
        val name_class = binding.etClassName.text.toString().trim()
        binding.btnDoSave.isEnabled = (
                name_school.isNotEmpty() && name_year.isNotEmpty() && name_grade.isNotEmpty() && name_class.isNotEmpty()
                )
    }

    private fun getNameCheck(strName: String): Boolean {
        // An empty name or one over 20 characters is rejected before the regex is applied.
        if (strName.isEmpty() || strName.length > 20)
            return false

        return Regex(pattern).matches(strName)
    }

    fun showYearDialog() {

        val numberPicker = NumberPickerDialog()
        numberPicker.setMinValue(0)
        // Bounds 0 to 2 cover the three entries of m_arrYear.
        numberPicker.setMaxValue(2)
        numberPicker.setSelect(m_nYearSelect)
        numberPicker.setDisplayValue(m_arrYear!!)
        numberPicker.show(supportFragmentManager, "year")

        // The listener stores the index as well as the label so that setCreateClass can tell when
        // the last entry is chosen.
        numberPicker.setValueChangeListener { _, value, _ ->
            m_nYearSelect = value
            val name = m_arrYear!![value]
            binding.tvYearInput.text = name
            getValidCheck()
        }
    }

    fun showGradeDialog() {

        // Computed from whichever grade array the school type selected, so the picker never goes
        // past it.
        var max_num = m_arrGrade.size -1

        val numberPicker = NumberPickerDialog()
        numberPicker.setMinValue(0)
        numberPicker.setMaxValue(max_num)
        numberPicker.setSelect(m_nGradeSelect)
        numberPicker.setDisplayValue(m_arrGrade)
        numberPicker.show(supportFragmentManager, "grade")

        numberPicker.setValueChangeListener { _, value, _ ->
            m_nGradeSelect = value
            val name = m_arrGrade[value]
            binding.tvGradeInput.text = name
            getValidCheck()
        }
    }

    /*
      사진 선택
      */
    private fun showPhotoSelectDialog() {
        val photoItems = ArrayList<String>()
        photoItems.add(getString(R.string.photo_album))
        photoItems.add(getString(R.string.camera))

        val dialog = ListDialog(this)
        dialog.setMessage(getString(R.string.select_photo))
        dialog.setItems(photoItems)
        dialog.setItemClickListener(object : OnListDialogItemClickListener {
            override fun onItemClick(position: Int) {
                // The list order fixes the meaning: 0 is the album and 1 is the camera.
                photoPickupType = position
                checkPermissionForCamera()
            }
        })
        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // The gallery URI is only previewed here. Compression and upload wait until save.
            PHOTO_REQUEST_GALLERY -> {
                if (data != null) {
                    val uri = data.data
                    if (uri != null) {
                        photoUri = uri
                        binding.ivProfile.circle(uri)
                    }
                }
            }
            REQUEST_CAMERA -> {
                if (resultCode == RESULT_OK) {
                    val capturedFile = currentPhotoPath
                    capturedFile?.let {
                        // The camera wrote to the FileProvider URI, but cropping reads the same
                        // file through a plain file URI built from the saved path.
                        val fileUri = Uri.fromFile(File(it))
                        performCrop(fileUri)
                    }
                }
            }
            CROP_IMAGE -> {
                if (resultCode == RESULT_OK) {
                    // The crop result replaces photoUri, so save uploads the cropped image rather
                    // than the raw capture.
                    val result = CropImage.getActivityResult(data)
                    result.uri?.let {
                        photoUri = it
                        binding.ivProfile.circle(it)
                    }
                }
            }
            REQUEST_SEARCH_SCHOOL -> {
                if (resultCode != RESULT_OK) {
                    return
                }
                val strSchoolName = data?.getStringExtra(RESULT_SEARCH_SCHOOL_NAME)
                m_strSchoolInfo = data?.getStringExtra(RESULT_SEARCH_SCHOOL_INFO)
                val typeResult = data?.getStringExtra(RESULT_SEARCH_SCHOOL_TYPE) ?: ""

                m_schoolType = try {
                    // A missing type becomes "" and fails valueOf, so it falls back to NONE like
                    // any unknown name.
                    SchoolType.valueOf(typeResult)
                } catch (e: java.lang.IllegalArgumentException) {
                    SchoolType.NONE
                }

                binding.tvInputSchool.text = strSchoolName

                if (m_schoolType?.isMiddleHigher() == true) {
                    m_arrGrade = m_arrOverGrade
                    // The array shrinks to four entries. For example, a previous index of 5 is
                    // clamped to 3 (the "no grade" entry), and the label is updated.
                    if (m_nGradeSelect > m_arrGrade.size - 1) {
                        m_nGradeSelect = m_arrGrade.size - 1
                        binding.tvGradeInput.text = m_arrGrade[m_nGradeSelect]
                    }

                } else if(m_schoolType?.isKindergarten() == true) {
                    // Only the "no grade" entry exists, so index 0 is forced and its label is
                    // shown.
                    m_arrGrade = m_arrKindergartenGrade
                    m_nGradeSelect = m_arrGrade.size -1
                    binding.tvGradeInput.text = m_arrGrade[m_nGradeSelect]

                } else {
                    //Default
                    m_arrGrade = m_arrDefaultGrade
                }

                getValidCheck()
            }
        }
    }

    /*
     * 권한
     */
    private fun checkPermissionForCamera() {
        permissionHelper = PermissionHelper.with(this).apply {
            setListener(this@CreateNewClassActivity)
            // Position 0 asks for image permissions and any other position asks for the camera.
            // The request runs through check(), and the result arrives in onPermissionsGranted.
            setPermissions(
                when (photoPickupType) {
                    0 -> imagePermission()
                    else -> cameraPermission()
                }.toArrayList()
            )
        }
        permissionHelper?.check()
    }

    /*
     * 사진
     */
    private val PHOTO_REQUEST_GALLERY = 0
    /**
     * Request code handled in onActivityResult for the cropper's result.
     */
    private val CROP_IMAGE = 203

    private fun dispatchGallery() {
        val intent = Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(intent, PHOTO_REQUEST_GALLERY)
    }

    private fun dispatchTakePhoto() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Does nothing if no app can handle image capture.
        takePictureIntent.resolveActivity(packageManager)?.also {
            var photoFile: File? = try {
                createImageFile(getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString())
            } catch (ex: IOException) {
                // If the temp file cannot be created, the camera is not launched.
                return
            }
            // Continue only if the File was successfully created
            photoFile?.also {
                val photoUri: Uri =
                    FileProvider.getUriForFile(this, "com.evvotec.app.hiclass.android.fileprovider", it)

                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                startActivityForResult(takePictureIntent, REQUEST_CAMERA)
            }
        }
    }

    /*
     * 파일
     */

    private fun createImageFile(temporaryFolder: String): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File = File(temporaryFolder)
        // createTempFile adds its own unique part between prefix and suffix, so two captures
        // within the same second still get different files.
        return File.createTempFile(
            "JPEG_${timeStamp}_", /* prefix */
            ".jpg",         /* suffix */
            storageDir      /* directory */
        ).apply {
            // Save a file path for the camera result
            currentPhotoPath = absolutePath
        }
    }

    private fun performCrop(uri: Uri) {
        // The requested output is half the smaller screen size, so 1080 gives a 540x540 square
        // crop.
        val maxSize = DeviceInfo.instance.minScreenSize / 2
        CropImage.activity(uri)
            .setGuidelines(CropImageView.Guidelines.ON)
            .setAspectRatio(1,1)
            .setRequestedSize(maxSize, maxSize)
            .start(this@CreateNewClassActivity)
    }

    /*
     * 권한 결과
     */
    override fun onPermissionsGranted() {
        // Uses the same photoPickupType that chose the permissions, so the launched picker matches
        // what was granted.
        if (photoPickupType == 0) {
            dispatchGallery()
        } else {
            dispatchTakePhoto()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the system result to the helper built in checkPermissionForCamera; before any
        // photo choice it is null and nothing is forwarded.
        permissionHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    fun showLoadDialog() {
        // Toggles the overlay included in the layout rather than using loadingDialog. Every
        // success or failure path above hides it again.
        binding.loadingSecond.loadingSecond.visibility = View.VISIBLE
    }

    fun dismissLoadDialog() {
        binding.loadingSecond.loadingSecond.visibility = View.GONE
    }
}
