package com.evvotec.app.hiclass.android.ui.clazz.detail

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityClassSettingBinding
import com.evvotec.app.hiclass.android.net.HICLASS_API_DOMAIN
import com.evvotec.app.hiclass.android.net.model.ClazzReadModel
import com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.SchoolType
import com.evvotec.app.hiclass.android.net.model.isClassNotice
import com.evvotec.app.hiclass.android.net.model.userUri
import com.evvotec.app.hiclass.android.refactoring.ext.cameraPermission
import com.evvotec.app.hiclass.android.refactoring.ext.imagePermission
import com.evvotec.app.hiclass.android.refactoring.ext.toArrayList
import com.evvotec.app.hiclass.android.ui.BaseActivity
import com.evvotec.app.hiclass.android.ui.circle
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.common.ListDialog
import com.evvotec.app.hiclass.android.ui.common.NumberPickerDialog
import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.ui.common.SelectListDialog
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.evvotec.app.hiclass.android.ui.main.MainClassFragment
import com.evvotec.app.hiclass.android.ui.setDivider
import com.evvotec.app.hiclass.android.ui.showKeyboard
import com.evvotec.app.hiclass.android.utils.CommonUtils
import com.evvotec.app.hiclass.android.utils.DeviceInfo
import com.evvotec.app.hiclass.android.utils.PermissionHelper
import com.evvotec.app.hiclass.android.utils.PermissionListener
import com.evvotec.app.hiclass.android.utils.compressor.Compressor
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * 클래스 최고관리자, 선생님, 학부모 > 클래스 설정 화면
 * */
@Deprecated("새로운 화면으로 개발")
class ClassSettingActivity : BaseActivity(), PermissionListener, ListItemClick {
    /**
     * Inflated in onCreate before any other member touches a view; every later method reads
     * widgets through it.
     */
    private lateinit var binding: ActivityClassSettingBinding

    /**
     * The class URL from the "extra_class_info_url" extra. It is forwarded to teacher search and
     * to the class-exist broadcast.
     */
    private var m_strClassInfo : String? = null
    /**
     * Derived from m_strClassInfo by CommonUtils.getLastIndexString with "/" as separator. It is
     * used for the class read and for unsubscribeOwner.
     */
    private var m_strUUID = ""
    private var m_strSchoolInfoUrl : String? = null             // 학교 정보 URL
    /**
     * Assigned when a teacher delete is confirmed in onItemClick. It is the user key for the
     * follow-up subscription and school-subscription searches.
     */
    private var m_strTeacherUserUrl : String? = null            // 선생님 정보 URL
    /**
     * Parsed from the loaded school type string. It falls back to NONE when the type is missing or
     * matches no constant.
     */
    private var m_schoolType = SchoolType.NONE
    /**
     * Holds the uploaded image URL after setUploadImage. When empty, setUpdateClass fills it with
     * the server's current image path so the update does not clear the image.
     */
    private var m_strImagePath : String? = null
    /**
     * Set to true by an explicit status change, by a changed comment/album/board flag, or by a
     * changed year, grade or class name. When true, finishCheck adds the status to the result
     * intent.
     */
    private var m_bClassStatus = false                          // 클래스 상태 변경 여부 ( 클래스 폐쇄 취소, 비활성화, 활성화 )
    /**
     * 0 means no change, 1 is set after teacher search returns OK, and -1 after a teacher delete
     * succeeds. Any non-zero value goes out as EXTRA_TEACHER_STATUS.
     */
    private var m_nTeacherChange = 0                            // 선생님 추가, 제외 여부
    private var m_nAlbumUsed = 0                                // 앨범 사용 여부 ( 0: 그대로,  1: 사용,  -1: 취소)
    private var m_nBoardUsed = 0                                // 게시판 사용 여부 ( 0: 그대로, 1: 사용,  -1: 취소)

    /**
     * These fields are nullable because they are copied straight from ClazzReadModel. A null
     * compares unequal to both checkbox states, so getIsChangeValue treats a missing server flag
     * as a change.
     */
    private var m_bNoteCommentUsed : Boolean?            = false    // 학급 알림장 댓글 사용 여부
    private var m_bNoteCommentParentsUsed : Boolean?     = false    // 학급 알림장 댓글 학부모 사용 여부
    private var m_bNoteCommentStudentUsed : Boolean?     = false    // 학급 알림장 댓글 학생 사용 여부
    private var m_bAlbumUsed : Boolean?                  = false    // 앨범 사용 여부
    private var m_bAlbumCommentUsed : Boolean?           = false    // 앨범 댓글 사용 여부
    private var m_bBoardUsed : Boolean?                  = false    // 자유게시판 사용 여부
    private var m_bBoardCommentUsed : Boolean?           = false    // 자유게시판 댓글 사용 여부
    private var m_bBoardParentsUsed : Boolean?           = false    // 자유게시판 학부모 사용 여부
    private var m_bBoardStudentUsed : Boolean?           = false    // 자유게시판 학생 사용 여부

    /**
     * Three picker entries: current year, next year, then the "no year" label. The last index is
     * translated to "ANY" when saving.
     */
    var m_arrYear: Array<String>? = null
    private var m_strYear : String? = null                      // 입학년도
    var m_nYear = 0                                             // 입학년도 기본 값 (현재 년도)
    /**
     * Seven entries for grades 1–6 plus a "no grade" slot; initViews replaces that last slot with
     * a localized label. On save, index i is sent as grade i + 1, and the last index is sent as
     * "ANY".
     */
    var m_arrGrade = arrayOf("1학년", "2학년", "3학년", "4학년", "5학년", "6학년", "")
    private var m_strGrade : String? = null                     // 학년
    private var m_strBan : String? = null                       // 반

    /**
     * Index into m_arrYear. setUpdateClass uses only this index, not the text, to decide whether
     * the year is "ANY".
     */
    var m_nYearSelect = 0                                       // 년도 선택 위치
    /**
     * Index into m_arrGrade. The grade label and the server grade value in setUpdateClass both
     * come from this index.
     */
    var m_nGradeSelect = 0                                      // 학년 선택 위치

    /**
     * Created with a plain constructor in onCreate and bound to the layout as datalist.
     */
    lateinit var mViewModel : ClassSettingViewModel
    private var mClassReadInfo : ClazzReadModel? = null
    private lateinit var mSettingTeacherAdapter: SettingTeacherAdapter

    /**
     * Non-null once a gallery image or a cropped camera image is chosen. This makes
     * getIsChangeValue report a change and makes setDataUpdate upload before saving.
     */
    private var photoUri: Uri?          = null
    /**
     * 0 selects the gallery and any other value the camera; it holds the position tapped in
     * showPhotoSelectDialog.
     */
    private var photoPickupType : Int   = 0

    /**
     * Stays -1 until a delete button is tapped. The success observer and every removal step use it
     * as the index into both the teacher list and the adapter.
     */
    private var m_nNum : Int            = -1 // 현재 삭제할 선생님 position

    /**
     * Kept so onRequestPermissionsResult can forward the system callback to the helper that asked.
     */
    private var permissionHelper: PermissionHelper.Builder? = null

    // 사진 관련 변수
    private var currentPhotoPath: String? = null

    private val TAG : String  by lazy {  TagInit()  }
    /**
     * Updated on load by comparing the class owner id with the current user's uuid; it stays false
     * when the owner id is missing. It decides between handing ownership over and a plain
     * unsubscribe.
     */
    var iamOwner: Boolean = false                       // 내가 오너인지?
    /**
     * The order matters: the binding must exist before the view model is attached, and m_strUUID
     * must be set before initViews, because requestClassRead uses it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityClassSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mViewModel = ClassSettingViewModel()
        binding.datalist = mViewModel

        m_strClassInfo = intent.getStringExtra("extra_class_info_url")
        m_strUUID = CommonUtils.getLastIndexString(m_strClassInfo,"/")

        initViews()
        initViewModel()
    }

    override fun onStart() {
        super.onStart()

        // Fires on every start, so returning from teacher search or the camera logs the event
        // again.
        AppMain.getInstance().analyticsEvent("클래스_설정", "클래스 설정 화면")
    }

    /**
     *  view init
     * */
    private fun initViews() {
        // The label must match the text the load step writes into m_strGrade for "ANY". Otherwise
        // the grade index lookup would not find it.
        m_arrGrade[m_arrGrade.size - 1] = getString(R.string.nothing_grade)

        /**
         입학년도
         */
        val calendar = Calendar.getInstance()
        // With current year Y, the options become Y, Y+1 and the no-year label, and the field
        // first shows Y.
        m_nYear = calendar[Calendar.YEAR]
        binding.tvYearInput.setText(m_nYear.toString())
        m_arrYear = arrayOf(m_nYear.toString(), (m_nYear + 1).toString(), getString(R.string.nothing_year))


        // Opens the picker on finger lift. Returning false lets the text view still process the
        // touch itself.
        binding.tvYearInput.setOnTouchListener { v, event ->

            if (event != null) {
                when (event.action) {

                    MotionEvent.ACTION_UP -> {
                        showYearDialog()
                        binding.tvYearInput.isFocusable = true
                    }
                }
            }
            false
        }

        // Same pattern as the year field, but opens the seven-entry grade picker.
        binding.tvGradeInput.setOnTouchListener { v, event ->

            if (event != null) {
                when (event.action) {

                    MotionEvent.ACTION_UP -> {
                        showGradeDialog()
                        binding.tvGradeInput.isFocusable = true
                    }
                }
            }
            false
        }

        /**
         선생님 리스트
         */
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rvList.layoutManager = linearLayoutManager
        binding.rvList.setDivider(R.drawable.divider)
        // The activity is passed as ListItemClick, so a row's delete action arrives in onItemClick
        // with its position and item.
        mSettingTeacherAdapter = SettingTeacherAdapter(this)
        binding.rvList.adapter = mSettingTeacherAdapter

        // Runs when the adapter's data is set. The unsubscribe button and its divider show only
        // when the adapter holds more than one item; with zero or one item they are hidden.
        mSettingTeacherAdapter.dataSetterObserver = Runnable {
            if (mSettingTeacherAdapter.itemCount > 1) {
                binding.tvClassUnsubscribe.visibility = View.VISIBLE
                binding.divider.visibility = View.VISIBLE
            }
            else {
                binding.tvClassUnsubscribe.visibility = View.GONE
                binding.divider.visibility = View.GONE
            }
        }

        // 학급 알림장 댓글 사용 여부
        binding.cbEnableNoteComments.setOnClickListener {
            when (binding.cbEnableNoteComments.isChecked) {
                true -> {
                    binding.cbNoteCommentsParent.isChecked = true
                    binding.cbNoteCommentsStudent.isChecked = true
                }
                false -> {
                    binding.cbNoteCommentsParent.isChecked = false
                    binding.cbNoteCommentsStudent.isChecked = false
                }
            }
        }

        binding.cbNoteCommentsStudent.setOnClickListener {
            // The master stays checked while at least one audience box is checked; unchecking the
            // last one clears it.
            binding.cbEnableNoteComments.isChecked = binding.cbNoteCommentsStudent.isChecked || binding.cbNoteCommentsParent.isChecked
        }

        binding.cbNoteCommentsParent.setOnClickListener {
            binding.cbEnableNoteComments.isChecked = binding.cbNoteCommentsStudent.isChecked || binding.cbNoteCommentsParent.isChecked
        }


        // 데이터 조회
        requestClassRead()

        mViewModel.m_bDeleteSuccess.observe(this) {
            // Acts only after a delete was chosen (m_nNum >= 0). It records the removal as -1 and
            // then checks whether the teacher still belongs to this school through other classes.
            if (it != false && m_nNum >= 0) {
                m_nTeacherChange = -1
                requestSchoolSubscribeSearch()
            }
            else {
                dismissLoadDialog_2()
            }
        }
    }

    // 클래스 조회
    private fun requestClassRead() {
        // Loads the class, asking for the OWNER and MANAGER roles, then registers a property
        // callback. Each call adds one more callback; initViews makes the only call.
        showLoadDialog_2()
        mViewModel.loadReadData(m_strUUID, m_strClassInfo, listOf("OWNER", "MANAGER"))
        mViewModel.m_obsClassData.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender : Observable, propertyId : Int) {

                // The loader is hidden before the null check, so an empty result still clears it.
                dismissLoadDialog_2()

                if (mViewModel.m_obsClassData.get() == null)
                    return

                mClassReadInfo = mViewModel.m_obsClassData.get()

                mClassReadInfo?.classOwner?.currentId?.let {
                    iamOwner = it == MyInfo.getInstance().uuid
                }
                m_schoolType = try {
                    // A missing type becomes an empty name, which no enum constant has, so valueOf
                    // throws and the catch yields NONE.
                    SchoolType.valueOf(mClassReadInfo?.school?.schoolType ?: "")
                } catch (e: java.lang.IllegalArgumentException) {
                    SchoolType.NONE
                }
                binding.isClassNotice = m_schoolType.isClassNotice()


                m_strSchoolInfoUrl = mClassReadInfo?.school?.schoolUri()

                // Baseline snapshot; getIsChangeValue later compares the checkboxes against these
                // values.
                m_bNoteCommentUsed          = mClassReadInfo?.noteCommentUsed
                m_bNoteCommentParentsUsed   = mClassReadInfo?.noteCommentParentsUsed
                m_bNoteCommentStudentUsed   = mClassReadInfo?.noteCommentStudentUsed

                m_bAlbumUsed                = mClassReadInfo?.albumUsed
                m_bAlbumCommentUsed         = mClassReadInfo?.albumCommentUsed
                m_bBoardUsed                = mClassReadInfo?.boardUsed
                m_bBoardCommentUsed         = mClassReadInfo?.boardCommentUsed
                m_bBoardParentsUsed         = mClassReadInfo?.boardParentsUsed
                m_bBoardStudentUsed         = mClassReadInfo?.boardStudentUsed
                // Empty-string fallbacks keep the later string comparisons and the "학년" check from
                // seeing null.
                m_strYear                   = mClassReadInfo?.classYear     ?: ""
                m_strGrade                  = mClassReadInfo?.classGrade    ?: ""
                m_strBan                    = mClassReadInfo?.classBan      ?: ""

                /**
                 *  클래스 상태에 따라 버튼 처리
                 */
                mClassReadInfo?.let {
                    // Applied only when a status exists. The button is first re-enabled with a
                    // white background. CLOSING then disables it and greys it out; any status
                    // other than ACTIVATE or CLOSING shows the activate label.
                    it.classStatus?.let {
                        binding.tvClassDeactivation.isEnabled = true
                        binding.tvClassDeactivation.setBackgroundColor(Color.WHITE)

                        if (mClassReadInfo?.classStatus?.equals("ACTIVATE") == true)
                        {
                            binding.tvClassDeactivation.setText(R.string.class_setting_btn_disable)
                            binding.tvClassClosure.setText(R.string.class_setting_btn_delete)
                        }
                        else if (mClassReadInfo?.classStatus?.equals("CLOSING") == true)
                        {
                            binding.tvClassClosure.setText(R.string.class_closure_cancel)
                            binding.tvClassDeactivation.setText(R.string.class_setting_btn_disable)
                            binding.tvClassDeactivation.isEnabled = false
                            binding.tvClassDeactivation.setBackgroundColor(getColor(R.color.black_op20))
                        }
                        else
                        {
                            binding.tvClassDeactivation.setText(R.string.class_activation)
                            binding.tvClassClosure.setText(R.string.class_setting_btn_delete)
                        }
                    }
                }

                // Grade "3" and ban "2" give "3학년 2". An empty grade or "ANY" drops the grade and
                // shows only the ban.
                var strClass : String = "${mClassReadInfo?.classGrade}학년 ${mClassReadInfo?.classBan}"
                if (mClassReadInfo?.classGrade.isNullOrEmpty() || "ANY".equals(mClassReadInfo?.classGrade, ignoreCase = true))
                    strClass = mClassReadInfo?.classBan ?: ""

                binding.tvProfileClassName.text     = strClass

                // 입학년도
                for (i in m_arrYear!!.indices) {

                    if (m_arrYear!![i] == m_strYear) {
                        m_nYearSelect = i
                        break
                    }
                }
                binding.tvYearInput.setText(m_strYear)

                // 'ANY' 일 경우 선택 없음으로 표시
                if ("ANY".equals(m_strYear, ignoreCase = true)) {
                    // Selecting the last index makes setUpdateClass send "ANY" again unless the
                    // user changes it.
                    binding.tvYearInput.setText(R.string.nothing_year)
                    m_nYearSelect = m_arrYear!!.size - 1
                }

                // 학년
                if ("ANY".equals(m_strGrade, ignoreCase = true)) {
                    // Server "ANY" becomes the localized no-grade label at the last index.
                    m_strGrade = getString(R.string.nothing_grade)
                    m_nGradeSelect = m_arrGrade.size -1
                }
                else if (m_strGrade!!.contains("학년") == false)
                {
                    m_strGrade += "학년"
                }

                binding.tvGradeInput.setText(m_strGrade)

                for (i in m_arrGrade.indices) {

                    if (m_arrGrade[i] == m_strGrade) {
                        m_nGradeSelect = i
                        break
                    }
                }

                // Keeps the index inside m_arrGrade's range before any picker or save reads it.
                if (m_nGradeSelect < 0)
                    m_nGradeSelect = 0
            }
        })
    }

    // 선생님 구독 조회 ( 삭제 여부 체크 )
    private fun requestSchoolSubscribeSearch() {

        // A fresh view model is used for each delete, so its observer sees only this search of the
        // teacher's accepted class subscriptions.
        val subscribeViewModel = ClassSettingViewModel()
        showLoadDialog_2()
        subscribeViewModel.loadSearchData(
            _user = m_strTeacherUserUrl,
            _memberStatus = "ACCEPT",
        )
        subscribeViewModel.mSubscribeData.observe(this) { mAppResponseData ->
            if (mAppResponseData == null) {
                dismissLoadDialog_2()
                return@observe
            }

            // 모든 클래스에 속해있는 선생님 구독이 삭제되는 경우 > 학교 구독 리스트 삭제
            val subscribeCount = getSchoolRelationTotalNum(mAppResponseData._embedded?.clazzSubscribeViews)
            // Zero remaining subscriptions in this school moves on to deleting the teacher's
            // school subscription. Otherwise only the row is removed.
            if (subscribeCount <= 0) {
                fetchSchoolSubscribeSearch()
            }
            else {
                dismissLoadDialog_2()
                // List and adapter are trimmed at the same index so their positions stay aligned
                // for later clicks.
                mViewModel.m_arrTeacherList.removeAt(m_nNum)
                mSettingTeacherAdapter.removeItem(m_nNum)
            }
        }
    }

    // 학교 구독 조회
    private fun fetchSchoolSubscribeSearch() {

        val schoolSubscribeViewModel = ClassViewModel()
        // Looks up the school subscription for the removed teacher and this class's school.
        schoolSubscribeViewModel.fetchSchoolSubscribeSearch(m_strTeacherUserUrl, m_strSchoolInfoUrl)
        schoolSubscribeViewModel.m_arrSchoolSubscribeData.observe(this) { arrSubscribes ->

            if (arrSubscribes == null) {
                dismissLoadDialog_2()
                return@observe
            }

            if (arrSubscribes.isNotEmpty()) {
                // Only the first match is deleted. An empty result just removes the row.
                val subscribe = arrSubscribes[0]
                requestSchoolSubscribeDelete(subscribe.currentId, subscribe.schoolId, subscribe.userId)

            } else {
                dismissLoadDialog_2()
                mViewModel.m_arrTeacherList.removeAt(m_nNum)
                mSettingTeacherAdapter.removeItem(m_nNum)
            }
        }
    }

    // 학교 구독 관리 삭제
    private fun requestSchoolSubscribeDelete(strSchoolSubscribeUUID : String?, schoolUuid : String?, userUuid : String?)
    {
        // Only the subscription id is sent. On a null response the toast appears and the teacher
        // row stays in place.
        val viewModel = SchoolSearchViewModel(null)
        viewModel.requestSchoolSubscribeDelete(strSchoolSubscribeUUID)
        viewModel.m_bSubscribeApply.observe(this)
        {
            dismissLoadDialog_2()
            if (it == null) {
                Toast.makeText(this, R.string.error_websocket, Toast.LENGTH_SHORT).show()
                return@observe
            }

            mViewModel.m_arrTeacherList.removeAt(m_nNum)
            mSettingTeacherAdapter.removeItem(m_nNum)
        }
    }

    // 현재 학교에 속한 클래스 구독 수
    private fun getSchoolRelationTotalNum(arrClassSubscribe : ArrayList<ClazzSubscribeView>?): Int {
        if (arrClassSubscribe == null || arrClassSubscribe.isEmpty())
            return 0

        val strSchool = CommonUtils.getLastIndexString(m_strSchoolInfoUrl, "/")
        var nTotalCount = 0
        for (subscribe in arrClassSubscribe) {
            if (strSchool == subscribe.classSchoolId)
                nTotalCount++
        }

        return nTotalCount
    }

    /**
     * 업로드 이미지 설정
     * 클래스 imagePath 값을 가져오고 난 뒤 업데이트
     * @param {bFinish} 저장버튼 클릭 여부 ( 종료 )
     * */
    private fun setUploadImage(bFinish : Boolean) {
        // Prefers the path resolved by CommonUtils.getUriToPath and falls back to the Uri's own
        // path when that is empty.
        var strUploadPath = CommonUtils.getUriToPath(this, photoUri)
        if (strUploadPath.isNullOrEmpty())
            strUploadPath = photoUri?.path ?: ""

        val viewModel               = CreateNewClassViewModel()
        showLoadDialog_2()
        /**
         *  이미지 압축 후 업로드
         */
        Handler(Looper.getMainLooper()).post {
                // Compression is posted to the main looper, so it runs after this method returns.
                // A null result shows an error message and skips the upload.
                var sourceFile : File? = Compressor.compress(this, File(strUploadPath))

                if (sourceFile != null) {
                    viewModel.requestImageUpload(sourceFile.path)
                }
                else {
                    showMessagePopup(getString(R.string.error_image_cannot_used))
                }
            }
        // Registered before the posted compression runs. The returned URL is stored in
        // m_strImagePath, and then the class update starts with the same bFinish flag.
        viewModel.mImageUrl.observe(this)
        {
            m_strImagePath = it
            setUpdateClass(bFinish = bFinish)
        }
    }


    /**
     * 클래스 업데이트 setUpdateClass
     * @param {strStatus} 클래스 상태값 ( 미입력시 기존 상태의 값을 받아옴.)
     * */
    private fun setUpdateClass(strStatus : String? = null, bFinish : Boolean) {
        // All nine flags are read from the checkboxes at call time, so a status-only update also
        // saves any unsaved checkbox edits.
        val bNoteCommentUsed        = binding.cbEnableNoteComments.isChecked         // 가정통신 댓글 사용여부
        val bNoteCommentParent      = binding.cbNoteCommentsParent.isChecked    // 가정통신 댓글 학부모 사용 여부
        val bNoteCommentStudent     = binding.cbNoteCommentsStudent.isChecked    // 가정통신 댓글 학생 사용 여부
        val bAlbumUsed              = binding.cbEnableAlbum.isChecked              // 앨범 사용 여부
        val bAlbumCommentUsed       = binding.cbEnableAlbumComment.isChecked        // 앨범 댓글 사용 여부
        val bBoardUsed              = binding.cbEnableFreeBoard.isChecked              // 게시판 사용 여부
        val bBoardCommentUsed       = binding.cbEnableFreeBoardComment.isChecked        // 게시판 댓글 사용 여부
        val bBoardParent            = binding.cbBoardAccessParent.isChecked         // 게시판 학부모 사용 여부
        val bBoardStudent           = binding.cbBoardAccessStudent.isChecked         // 게시판 학생 사용 여부

        var strClassStatus          = strStatus
        val strInviteCode           : String? = mClassReadInfo?.classInviteCode
        val strSchool               = binding.tvSchoolInput.text.toString().trim()       // 학교 정보
        val strYear                 = binding.tvYearInput.text.toString().trim()        // 년도
        // The label comes from the picker index, not the text field. For example, index 2 gives
        // "3학년" and server grade "3".
        val strGrade                = m_arrGrade[m_nGradeSelect]    // 학년
        val strClass                = binding.etClassNameInput.text.toString().trim()   // 반
        var strName                 = "${strSchool} ${strGrade} ${strClass}"
        var mServerGradeProp        = "${m_nGradeSelect + 1}"

        // Example: school "S", last grade index and class "B" give the name "S B" and grade "ANY".
        // Index 2 gives "S 3학년 B".
        if (m_nGradeSelect == m_arrGrade.size - 1) {
            mServerGradeProp = "ANY"
            strName         = "${strSchool} ${strClass}"
        }

        var mServerYearProp    = strYear    // 년도
        if (m_nYearSelect == m_arrYear!!.size - 1)
            mServerYearProp  = "ANY"

        // A null or empty status keeps the class's current status, so a plain save does not change
        // it.
        if (strStatus.isNullOrEmpty())
            strClassStatus = mClassReadInfo?.classStatus

        // 이미지 업로드 후 클래스 최신화된 데이터로 수정
        if (m_strImagePath.isNullOrEmpty())
            m_strImagePath = mClassReadInfo?.classImagePath

        val classUUID : String? = mClassReadInfo?.currentId
        showLoadDialog_2()
        mViewModel.updateClass(
            classUUID,
            m_strImagePath,
            strInviteCode,
            strClassStatus,
            bNoteCommentUsed,
            bNoteCommentParent,
            bNoteCommentStudent,
            bAlbumUsed,
            bAlbumCommentUsed,
            bBoardUsed,
            bBoardCommentUsed,
            bBoardParent,
            bBoardStudent,
            strName,
            mServerYearProp,
            mServerGradeProp,
            strClass
        )
        // Clears the handlers from earlier calls so one response does not run several chains.
        // bAttaching skips the immediate delivery a LiveData makes when an observer attaches while
        // a value is already held.
        mViewModel.m_bClassUpdate.removeObservers(this)
        var bAttaching = true
        mViewModel.m_bClassUpdate.observe(this) {
            if (bAttaching)
                return@observe
            dismissLoadDialog_2()
            // On failure a toast appears; the screen closes only when the call came from the save
            // path.
            if (it == false) {
                Toast.makeText(this,
                    R.string.error_websocket,
                    Toast.LENGTH_SHORT
                ).show()
                if (bFinish)
                    finish()

                return@observe
            }

            // The image broadcast goes out only when a new photo was chosen and an uploaded URL
            // exists.
            if (photoUri != null && m_strImagePath != null) {
                BroadcastManager.sendClassImageUrl(m_strImagePath!!)
            }

            // The opposite status is sent: ACTIVATE gives "DEACTIVATE", and anything else gives
            // "ACTIVATE". It is broadcast after the user's class data is reloaded.
            val sendStatus = if ("ACTIVATE" == strClassStatus) "DEACTIVATE" else "ACTIVATE"

            val viewModel = ClassViewModel()
            viewModel.loadMyClassData()
            viewModel.mbSuccess.observe(this) {
                BroadcastManager.sendClassExist(m_strClassInfo, strClassStatus = sendStatus)
            }

            if (strStatus != null) {
                m_bClassStatus = true

                // Closing or deactivating leaves at once through finishCheck with that status and
                // no class name.
                if ("CLOSING" == strStatus || "DEACTIVATE" == strStatus) {
                    finishCheck(strStatus)
                    return@observe
                }

                binding.tvClassDeactivation.isEnabled = true
                binding.tvClassDeactivation.setBackgroundColor(Color.WHITE)

                if ("ACTIVATE" == strStatus)
                {
                    binding.tvClassDeactivation.setText(R.string.class_setting_btn_disable)
                    binding.tvClassClosure.setText(R.string.class_setting_btn_delete)
                    // Updating the local model keeps the later button branches in onClicked on the
                    // right path.
                    mClassReadInfo?.classStatus = "ACTIVATE"
                }

                // 클래스 비활성화
                else if ("DEACTIVATE" == strStatus) {
                    binding.tvClassDeactivation.setText(R.string.class_activation)
                    binding.tvClassClosure.setText(R.string.class_setting_btn_delete)
                    mClassReadInfo?.classStatus = "DEACTIVATE"
                }
            }

            // Compares the sent values against the loaded baseline, case-sensitively; any
            // difference marks the class as changed for the result.
            if (!m_strYear.equals(mServerYearProp, false)
                || !m_strGrade.equals(mServerGradeProp, false)
                || !m_strBan.equals(strClass, false)
            ) {
                m_bClassStatus = true
            }


            // Every successful path ends in finishCheck, which closes the screen. bFinish only
            // affects failures.
            finishCheck(mClassReadInfo?.classStatus, strName)
        }
        bAttaching = false
    }

    /**
     * finishCheck 액티비티 종료 및 브로드 캐스트 전송 데이터
     * @param {strStatus} 클래스 상태값
     * @param {strClassName} 클래스 이름
     * */
    private fun finishCheck(strStatus: String?, strClassName : String? = null) {

        val bNoteCommentUsed        = binding.cbEnableNoteComments.isChecked         // 가정통신 댓글 사용여부
        val bNoteCommentStudent     = binding.cbNoteCommentsStudent.isChecked    // 가정통신 댓글 학생 사용 여부
        val bNoteCommentParent      = binding.cbNoteCommentsParent.isChecked    // 가정통신 댓글 학부모 사용 여부

        BroadcastManager.sendNoteCommentUsed(bNoteCommentUsed, bNoteCommentStudent, bNoteCommentParent)

        val bAlbumCommentUsed = binding.cbEnableAlbumComment.isChecked
        BroadcastManager.sendAlbumCommentUsed(bAlbumCommentUsed)
        val bBoardCommentUsed = binding.cbEnableFreeBoardComment.isChecked
        BroadcastManager.sendBoardCommentUsed(bBoardCommentUsed)
        // Album and board values carry 0/1/-1 from getIsChangeValue, so they are 0 unless that
        // method saw a difference.
        BroadcastManager.sendBoardClassSettingBase(strStatus, strClassName, null,
            m_nAlbumUsed, m_nBoardUsed, 0, 0)

        var intentError: Intent? = null
        if (m_nTeacherChange != 0) {
            intentError = Intent()
            intentError.putExtra(ClassMemberActivity.EXTRA_TEACHER_STATUS, m_nTeacherChange)
        }

        if (m_bClassStatus) {
            if (intentError == null) {
                intentError = Intent()
            }
            intentError.putExtra(ClassMemberActivity.EXTRA_CLASS_STATUS, strStatus)
        }

        if (m_nTeacherChange != 0 || m_bClassStatus)
            setResult(Activity.RESULT_OK, intentError)
        finish()
    }

    /**
     * 선생님 리스트 삭제 버튼 클릭
     * @param {view} 뷰
     * @param {position} 아답터 포지션값
     * @param {item} 아답터에 해당하는 아이템
     * */
    override fun onItemClick(view: View, position: Int, `_item`: Any?) {
        // The cast throws if the adapter passes anything other than ClazzSubscribeView.
        val item = `_item` as ClazzSubscribeView
        // Stored before the dialog opens; the delete observer and removal chain later read it as
        // the row to drop.
        m_nNum = position

        val dialog = TwoButtonDialog(this)
        dialog.setMessage(getString(R.string.teach_delete_description, item.userName))
        dialog.setPositiveButtonText(getString(R.string.yes))
        dialog.setPositiveButtonAction {
            val item = `_item` as ClazzSubscribeView
            m_strTeacherUserUrl = item.userUri()
            // The subscription id is taken from the item's self link and sent for deletion. The
            // outcome comes back through m_bDeleteSuccess, observed in initViews.
            val strURI = CommonUtils.getLastIndexString(item._links?.self?.href, "/")
            mViewModel.loadclazzSubscribeDelete(strURI)
        }
        dialog.setNegativeButtonText(getString(R.string.no))
        dialog.setNegativeButtonAction { }
        dialog.show()
    }

    // 바뀐 값 체크
    private fun getIsChangeValue(): Boolean {
        var bChange = false

        if (photoUri != null)
            bChange = true

        val notify_comment_used         = binding.cbEnableNoteComments.isChecked         // 가정통신 댓글 사용여부
        val notify_comment_parent_used  = binding.cbNoteCommentsParent.isChecked    // 가정통신 댓글 학부모 사용 여부
        val notify_comment_student_used = binding.cbNoteCommentsStudent.isChecked    // 가정통신 댓글 학생 사용 여부

        val album_used                  = binding.cbEnableAlbum.isChecked              // 앨범 사용 여부
        val album_comment_used          = binding.cbEnableAlbumComment.isChecked        // 앨범 댓글 사용 여부

        val board_used                  = binding.cbEnableFreeBoard.isChecked              // 게시판 사용 여부
        val board_comment_used          = binding.cbEnableFreeBoardComment.isChecked        // 게시판 댓글 사용 여부

        val board_parents_access        = binding.cbBoardAccessParent.isChecked         // 게시판 학부모 사용 여부
        val board_student_access        = binding.cbBoardAccessStudent.isChecked         // 게시판 학생 사용 여부

        val strYear                     = binding.tvYearInput.text.toString().trim()        // 년도
        // Compared with m_strGrade, which the load step turned into label form such as "3학년", so
        // an unchanged picker matches.
        val strGrade                    = binding.tvGradeInput.text.toString()      // 학년
        val strClass                    = binding.etClassNameInput.text.toString().trim()

        if (m_bNoteCommentUsed        != notify_comment_used
            || m_bNoteCommentParentsUsed   != notify_comment_parent_used
            || m_bNoteCommentStudentUsed   != notify_comment_student_used
            || m_bAlbumUsed               != album_used
            || m_bAlbumCommentUsed        != album_comment_used
            || m_bBoardUsed               != board_used
            || m_bBoardCommentUsed        != board_comment_used
            || m_bBoardParentsUsed        != board_parents_access
            || m_bBoardStudentUsed        != board_student_access) {

            if (m_bAlbumUsed != album_used)
                m_nAlbumUsed = if (album_used) 1 else -1

            if (m_bBoardUsed != board_used)
                m_nBoardUsed = if (board_used) 1 else -1

            bChange = true
            if (!m_bClassStatus)
                m_bClassStatus = true
        }

        // A year, grade or class-name difference counts as a change here, but m_bClassStatus is
        // only set for it later in setUpdateClass.
        if (!m_strYear.equals(strYear, false)
            || !m_strGrade.equals(strGrade, false)
            || !m_strBan.equals(strClass, false)
        ) {
            bChange = true
        }

        return bChange
    }

    // 설정화면 Data 저장
    private fun setDataUpdate() {
        val strClass = binding.etClassNameInput.text.toString()

        // A blank class name blocks saving. After the popup the field is focused and the keyboard
        // opens 100 ms later.
        if (strClass.isBlank()) {
            val strMsg = getString(R.string.min_class_name_length)
            showMessagePopup(strMsg,
                runAction = {
                    runOnUiThread {
                        binding.etClassNameInput.requestFocus()
                        binding.etClassNameInput.postDelayed( { binding.etClassNameInput.showKeyboard()}, 100)
                    }
                }
            )
            return
        }

        // 정보가 변경이 되었을 경우만 처리
        if (!getIsChangeValue()) {
            finish()
            return
        }

        if (photoUri != null)
            // A new photo is uploaded first; its observer then runs setUpdateClass.
            setUploadImage(true)
        else
            setUpdateClass(bFinish=true)
    }

    // 클래스 비활성화
    private fun showClassDeactiviationDialog() {
        val dialog = TwoButtonDialog(this)
        dialog.setMessage(getString(R.string.class_deactivation_description))
        dialog.setPositiveButtonText(getString(R.string.yes))
        dialog.setPositiveButtonAction {
            // bFinish is false, so a failed deactivation leaves the screen open.
            setUpdateClass("DEACTIVATE", false)
        }
        dialog.setNegativeButtonText(getString(R.string.no))
        dialog.setNegativeButtonAction { }
        dialog.show()
    }

    // 백버튼 클릭시
    override fun onBackPressed() {
        setDataUpdate()
    }

    // 각각의 클릭 리스너 처리
    fun onClicked(v: View) {
        when (v.id) {
            R.id.iv_back -> setDataUpdate()
            R.id.iv_profile_edit, R.id.layout_profile -> showPhotoSelectDialog()
            /* 선생님 추가하기 */
            R.id.iv_teacher_add -> {
                // New teachers can be added only while the class is ACTIVATE. The current teacher
                // user ids are passed along when the list is not empty.
                if ("ACTIVATE" != mClassReadInfo?.classStatus) {
                    showMessagePopup(getString(R.string.error_disable_class_not_working))
                    return
                }

                val arrTeacherNo = getCurrentTeacherInfo()
                val teacherAdd = Intent(this, TeacherSearchActivity::class.java)
                if (!arrTeacherNo.isNullOrEmpty()) {
                    teacherAdd.putStringArrayListExtra(EXTRA_TEACHER_INFO, arrTeacherNo)
                }

                teacherAdd.putExtra("extra_class_info_url", m_strClassInfo)
                teacherAdd.putExtra(MainClassFragment.EXTRA_SCHOOL_INFO_URL, m_strSchoolInfoUrl)
                startActivityForResult(teacherAdd, REQUEST_TEACHER)
            }
            /* 클래스 폐쇄하기 */
            R.id.tv_class_closure -> {
                /* 클래스 폐쇄 취소 */
                if ("CLOSING" == mClassReadInfo?.classStatus) {
                    // Cancelling a pending closure reactivates without a confirmation dialog.
                    setUpdateClass("ACTIVATE", false)
                }
                else {
                    val dialog = TwoButtonDialog(this)
                    dialog.setMessage(getString(R.string.class_closure_description))
                    dialog.setPositiveButtonText(getString(R.string.yes))
                    dialog.setPositiveButtonAction {
                        setUpdateClass("CLOSING", false)
                    }
                    dialog.setNegativeButtonText(getString(R.string.no))
                    dialog.setNegativeButtonAction { }
                    dialog.show()
                }
            }
            /* 클래스 비활성화/활성화 */
            R.id.tv_class_deactivation -> {
                // A deactivated class is reactivated directly. Any other status asks for
                // confirmation before deactivating.
                if ("DEACTIVATE" == mClassReadInfo?.classStatus) {
                    setUpdateClass("ACTIVATE", false)
                }
                else {
                    showClassDeactiviationDialog()
                }
            }
            /* 클래스 구독 해지하기 */
            R.id.tv_class_unsubscribe -> {
                // An owner must pick a new owner first. That list opens only when the confirmation
                // dialog is dismissed after Yes.
                if (iamOwner) {
                    // 구독 종료
                    if ("ACTIVATE" != mClassReadInfo?.classStatus) {
                        showMessagePopup(getString(R.string.error_disable_class_not_working))
                        return
                    }
                    val dialog = TwoButtonDialog(this)
                    dialog.setMessage(getString(R.string.unsubscribe_class_owner))
                    dialog.setPositiveButtonText(getString(R.string.yes))
                    dialog.setPositiveButtonAction {
                        dialog.setOnDismissListener {
                            unsubscribeOwner()
                        }
                    }
                    dialog.setNegativeButtonText(getString(R.string.no))
                    dialog.setNegativeButtonAction { }
                    dialog.show()
                }
                else {
                    unsubscribe()
                }
            }
        }
    }

    // 리스트에 있는 선생님 정보 취득
    private fun getCurrentTeacherInfo(): ArrayList<String>? {

        // Returns null for an empty list and skips entries without a user id.
        if (mViewModel.m_arrTeacherList.isNullOrEmpty())
            return null

        val arrTeacherNo:ArrayList<String> = ArrayList()
        for (item in mViewModel.m_arrTeacherList) {
            item.userId?.let { arrTeacherNo.add(it) }
        }

        return arrTeacherNo
    }

    // 년도 다이얼로그
    fun showYearDialog() {
        val dialog = NumberPickerDialog()
        // The range 0–2 matches the three entries of m_arrYear; each change updates both the index
        // and the shown text.
        dialog.setMinValue(0)
        dialog.setMaxValue(2)
        dialog.setSelect(m_nYearSelect)
        dialog.setDisplayValue(m_arrYear!!)
        dialog.show(supportFragmentManager, "year")

        dialog.setValueChangeListener { picker, num, num2 ->
            m_nYearSelect = num

            val strYear = m_arrYear!![num]
            binding.tvYearInput.setText(strYear)
        }
    }

    // 학년 다이얼로그
    fun showGradeDialog() {
        val dialog = NumberPickerDialog()
        dialog.setMinValue(0)
        // The range 0–6 matches the seven entries of m_arrGrade, including the no-grade slot.
        dialog.setMaxValue(6)
        dialog.setSelect(m_nGradeSelect)
        dialog.setDisplayValue(m_arrGrade)
        dialog.show(supportFragmentManager, "grade")

        dialog.setValueChangeListener { picker, num, num2 ->
            m_nGradeSelect = num

            val strGrade = m_arrGrade[num]
            binding.tvGradeInput.setText(strGrade)
        }
    }


    /*
        갤러리 or 카메라 확인 다이얼로그
     */
    private fun showPhotoSelectDialog() {

        val arrString : ArrayList<String> = arrayListOf()
        arrString.add(getString(R.string.photo_album))
        arrString.add(getString(R.string.camera))

        val dialog = ListDialog(this)
        dialog.setMessage(getString(R.string.select_photo))
        dialog.setItems(arrString)
        dialog.setItemClickListener(object : OnListDialogItemClickListener {
            override fun onItemClick(position: Int) {
                // Position 0 is the album and 1 is the camera, matching the order items were
                // added. The permission check then decides the next step.
                photoPickupType = position
                checkPermissionForCamera()
            }
        })
        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // A gallery pick is used as is, without cropping. This branch checks the returned
            // data, not resultCode.
            0 -> { // 앨범
                if (data != null && data.data != null) {
                    data.data?.let {
                        photoUri = it
                        binding.ivProfile.circle(it)
                    }
                }
            }

            // The camera file at currentPhotoPath is sent on to cropping; the photo is set only
            // after the crop returns.
            3 -> { // 카메라
                if (resultCode == RESULT_OK) {
                    currentPhotoPath?.let {
                        val photoFile: File? = File(it)
                        photoFile?.let {
                            val photoURI: Uri = Uri.fromFile(it)
                            performCrop(photoURI)
                        }
                    }
                }
            }
            203 -> {    // 이미지 크롭
                if (resultCode == RESULT_OK) {
                    val resultUri = CropImage.getActivityResult(data).uri
                    if (resultUri != null) {
                        photoUri = resultUri
                        binding.ivProfile.circle(resultUri)
                    }
                }
            }

            REQUEST_TEACHER -> {
                if (resultCode != RESULT_OK)
                    return

                // Marks the teacher list as changed. The returned teacher URL is reduced with
                // getLastIndexString and the subscription is loaded.
                m_nTeacherChange = 1

                val strTeacherName = data?.getStringExtra(EXTRA_TEACHER_INFO)
                val strTeacherNo = CommonUtils.getLastIndexString(strTeacherName, "/")

                mViewModel.loadclazzSubscribeRead(strTeacherNo)
            }
        }
    }

    /*
        권한 확인
     */
    private fun checkPermissionForCamera() {
        // From API 23 the helper requests the runtime permission and calls onPermissionsGranted.
        // Older versions start the picker directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            val builder = PermissionHelper.with(this)
            permissionHelper = builder

            builder.setListener(this)
            builder.setPermissions(
                (if (photoPickupType == 0) imagePermission() else cameraPermission()).toArrayList()
            )
            builder.check()
        } else {
            if (photoPickupType == 0)
                dispatchGallery()
            else
                dispatchTakePhoto()
        }
    }

    // 앨범 이미지 호출
    private fun dispatchGallery() {
        // Request code 0 routes the result to the album branch of onActivityResult.
        val pictureActionIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(pictureActionIntent, 0)
    }

    // 카메라 호출
    private fun dispatchTakePhoto() {

        var takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // Runs only when some activity can handle the capture. A failure to create the file
        // returns quietly without starting the camera.
        takePictureIntent.resolveActivity(packageManager)?.also {

            val photoFile: File? = try {
                createImageFile(getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString())
            } catch (ex: IOException) {
                return
            }

            photoFile?.also {
                // The camera app writes into this file through a FileProvider URI under the app's
                // authority. Request code 3 routes the result to cropping.
                val photoURI: Uri = FileProvider.getUriForFile(
                    this,
                    "com.evvotec.app.hiclass.android.fileprovider",
                    it
                )

                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, 3)
            }
        }
    }

    // 카메라 파일 생성
    @Throws(IOException::class)
    private fun createImageFile(dir: String): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // A timestamped temp file in the given directory. Its absolute path is kept for
        // onActivityResult.
        val storageDir = File(dir) /* directory */
        val image = File.createTempFile(
            "JPEG_${timeStamp}_", ".jpg", storageDir
        )

        currentPhotoPath = image.absolutePath

        return image
    }

    /*
        이미지 Crop
     */
    private fun performCrop(photoURI: Uri) {

        // Square crop at half the shorter screen side; for example, 1080 gives a requested 540 ×
        // 540 image.
        val nHalf   = DeviceInfo.instance.minScreenSize / 2

        CropImage.activity(photoURI)
            .setGuidelines(CropImageView.Guidelines.ON)
            .setAspectRatio(1, 1)
            .setRequestedSize(nHalf, nHalf)
            .start(this)
    }

    /*
       권한 허용 시 앨범 또는 카메라 호출
    */
    override fun onPermissionsGranted() {
        // Same album/camera choice as the pre-API-23 path in checkPermissionForCamera.
        if (photoPickupType == 0) {
            dispatchGallery()
        } else {
            dispatchTakePhoto()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Without this forwarding, the helper would not receive the user's answer.
        permissionHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun showLoadDialog_2() {
        // A single overlay with no counter: any dismiss hides it, even while another request is
        // running.
        binding.loadingSecond.loadingSecond.visibility = View.VISIBLE
    }

    private fun dismissLoadDialog_2() {
        binding.loadingSecond.loadingSecond.visibility = View.GONE
    }


    /**
     * Lists every teacher row except the current user and rows without a user id, each labelled
     * with "선생님".
     */
    private fun unsubscribeOwner() {
        val count = mSettingTeacherAdapter.itemCount
        val list = ArrayList<String>()
        for (i in 0 until count) {
            val item = mSettingTeacherAdapter.getItem(i)
            if (item != null) {
                val userId = item.userId
                if (userId != null && userId != MyInfo.getInstance().uuid) {
                    item.userName?.let { list.add("$it 선생님") }
                }
            }
        }

        val dialog = SelectListDialog(this)
        dialog.setMessage(getString(R.string.select_new_owner))
        dialog.setPositiveButtonText(getString(R.string.new_owner_after_unsubscribe))
        dialog.setPositiveButtonAction {
            val selection = dialog.getSelected()
            if (selection < 0) {
                Toast.makeText(this, R.string.select_teacher, Toast.LENGTH_SHORT).show()
            }
            else {
                // The chosen row maps to adapter position selection + 1, so choice 0 reads adapter
                // item 1. The new owner is addressed as HICLASS_API_DOMAIN + "/users/<id>".
                val begin = mSettingTeacherAdapter.getItem(selection + 1)?.userId?.let { HICLASS_API_DOMAIN + "/users/$it" }
                // The current user's subscription id is looked up in the adapter by uuid. The
                // request is sent only when both ids are found.
                val end = MyInfo.getInstance().uuid?.let { mSettingTeacherAdapter.getItem(it) }?.currentId
                if (begin != null && end != null) {
                    mViewModel.unsubscribeClass(m_strUUID, begin, end)
                }
                dialog.dismiss()
            }
        }

        dialog.setNegativeButtonText(getString(R.string.cancel))
        dialog.setNegativeButtonAction { dialog.dismiss() }
        dialog.setItemClickListener(object : OnListDialogItemClickListener {
            override fun onItemClick(position: Int) {
                dialog.isEnableYesButton(true)
            }
        })
        dialog.setItems(list)
        // Yes stays disabled until a row is tapped.
        dialog.isEnableYesButton(false)
        dialog.show()
    }

    private fun unsubscribe() {
        val dialog = TwoButtonDialog(this)
        dialog.setMessage(getString(R.string.unsubscribe_class))
        dialog.setPositiveButtonText(getString(R.string.yes))
        dialog.setPositiveButtonAction {
            // The unsubscribe request starts only once the confirmation dialog is dismissed after
            // Yes.
            dialog.setOnDismissListener { unsubscribeClassAfterFinish() }
        }

        dialog.setNegativeButtonText(getString(R.string.no))
        dialog.setNegativeButtonAction { }
        dialog.show()
    }

    private fun initViewModel() {
        // Mirrors the view model's loading state onto the shared overlay.
        mViewModel.isLoading().observe(this) {
            if (it) {
                showLoadDialog_2()
            }
            else {
                dismissLoadDialog_2()
            }
        }
        mViewModel.unsubscribeClass.observe(this) { success ->
            if (success) {
                val teacherViewModel = ClassViewModel()
                // After a successful unsubscribe, school and class data are reloaded before the
                // "no subscription" broadcast and the completion dialog.
                teacherViewModel.loadMySchoolData()
                teacherViewModel.loadMyClassData()
                teacherViewModel.m_bResponseComplete.observe(this)
                {
                    BroadcastManager.sendClassScribeExist(bExist = false)

                    dismissLoadDialog_2()
                    val dialog = OneButtonDialog(this@ClassSettingActivity)
                    dialog.setMessage(getString(R.string.class_unsubscribe_completed))
                    dialog.setButtonText(getString(R.string.confirm))
                    dialog.setAction {
                        dialog.setOnDismissListener {
                            // Returns the activity's own launch intent with isFinished = true, so
                            // the caller gets its original extras back as well.
                            intent.putExtra("isFinished", true)
                            setResult(RESULT_OK, intent)
                            finish()
                        }
                    }
                    dialog.setCancelable(false)
                    dialog.show()
                }
            }
            else {
                showMessagePopup(getString(R.string.error_network_unknown))
                dismissLoadDialog_2()
            }
        }
    }

    private fun unsubscribeClassAfterFinish() {
        showLoadDialog_2()
        // Sends the unsubscribe only when the current user's subscription is found in the adapter.
        MyInfo.getInstance().uuid?.let { mSettingTeacherAdapter.getItem(it)?.currentId }
            ?.let { mViewModel.unsubscribeClass(it) }
    }

    companion object {
        /**
         * REQUEST_TEACHER is the request code for teacher search and routes its result in
         * onActivityResult. EXTRA_TEACHER_INFO is the key for both the outgoing id list and the
         * returned teacher URL.
         */
        val REQUEST_TEACHER = 3010

        val EXTRA_TEACHER_INFO = "extra_teacher_info"
    }
}
