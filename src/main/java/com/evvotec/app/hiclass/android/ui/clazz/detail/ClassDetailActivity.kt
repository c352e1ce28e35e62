/*
 * Shows one class or school in a collapsing header with a tab strip and a ViewPager of
 * PostListFragment pages, and lets the user write posts, open members, settings, attendance, or
 * toggle a school subscription. onCreate picks a JoinType and starts one of two chains of LiveData
 * observers: class read followed by class subscribe search, or school read, an optional teacher
 * e-letter check, and then school subscribe search. Every chain ends in initSetting, which draws
 * the header, builds the tabs and sets the floating button. mTabTypeStatus, the adapter's fragment
 * list and the TabLayout's tabs must stay index-aligned, and m_nSelect indexes all three. Local
 * broadcasts later change board settings, which inserts or removes tabs in place, and
 * setFinishData reports changes back to the calling screen.
 */
package com.evvotec.app.hiclass.android.ui.clazz.detail

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityClassDetailBinding
import com.evvotec.app.hiclass.android.net.HICLASS_API_DOMAIN
import com.evvotec.app.hiclass.android.net.model.JoinType
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.net.model.PostType.*
import com.evvotec.app.hiclass.android.net.model.SchoolType
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.net.model.gradeBan
import com.evvotec.app.hiclass.android.ui.load
import com.evvotec.app.hiclass.android.ui.album.v2.AlbumWriteActivityV2
import com.evvotec.app.hiclass.android.ui.announce.v2.NoteWriteActivityV2
import com.evvotec.app.hiclass.android.ui.board.v2.BoardWriteActivityV2
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.clazz.setting.ClassBoardSetting
import com.evvotec.app.hiclass.android.ui.clazz.setting.ClassSettingActivityV2
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.common.ListDialog
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.evvotec.app.hiclass.android.ui.common.post.BasePostViewPagerActivity
import com.evvotec.app.hiclass.android.ui.common.post.PostListFragment
import com.evvotec.app.hiclass.android.ui.homework.v2.HomeworkWriteActivityV2
import com.evvotec.app.hiclass.android.ui.main.MainClassFragment
import com.evvotec.app.hiclass.android.ui.present.PresentActivity
import com.evvotec.app.hiclass.android.ui.schedule.ScheduleWriteActivity
import com.evvotec.app.hiclass.android.utils.CommonUtils
import com.evvotec.app.hiclass.android.utils.Logr
import com.evvotec.app.hiclass.android.utils.recordLog

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

import kotlin.coroutines.CoroutineContext
import kotlin.math.abs

/**
 * Acts as its own CoroutineScope so initSetting can be launched on the main thread with an
 * exception handler, and work still running is cancelled in onDestroy.
 */
class ClassDetailActivity : BasePostViewPagerActivity(), CoroutineScope {

    companion object {
        /**
         * Request code for ClassInfoActivity; an OK result for it makes this screen finish with
         * RESULT_OK as well.
         */
        const val REQUEST_CLASS_INFO = 2020
    }

    /**
     * A SupervisorJob keeps one failing child from cancelling the others, and Dispatchers.Main
     * keeps launched work on the UI thread; onDestroy cancels only the children, not the job
     * itself.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() +  Dispatchers.Main

    val TAG by lazy { ClassDetailActivity::class.java.simpleName }

    /**
     * Activity-scoped view model shared by several steps: fetchClassRead and fetchSchoolRead load
     * through it, initView reads visiblePresence, setViewPager reads mSchoolData, and the
     * application-form menu item reads mClassData for the class id.
     */
    val classDetailViewModel by lazy {
        ViewModelProvider(this).get(ClassDetailViewModel::class.java)
    }

    /**
     * Address of the class or school taken from the launching intent; its last "/" segment, via
     * getLastIndexString, serves as the id for loading, attendance and subscription calls.
     */
    var m_strInfoUrl: String? = null
    /**
     * School subscription state: first read from the intent, then overwritten by
     * requestSchoolSubscribeSearch and by the subscribe button, and returned to the caller by
     * setFinishData.
     */
    var m_bJoin: Boolean = false

    var m_strTitleName: String? = null
    var m_strImgUrl: String? = null
    var m_strSchoolInfo: String? = null
    /**
     * Starts empty; initView hides the setting, member and attendance controls while it stays
     * empty, treats "MEMBER" as a plain member, and treats any other value as a managing role.
     */
    var m_strMemberRole: String? = ""
    /**
     * Class status string; only "ACTIVATE" allows the floating write button, the attendance screen
     * and the member screen for managers.
     */
    var m_strClassStatus: String? = ""
    /**
     * Self link of the user's subscription, handed to the info and member screens and returned to
     * the caller for schools.
     */
    var m_strSubscribeInfoUrl: String? = null //구독 주소
    /**
     * Ordered tab types; position i must name the fragment at position i in mAdapter and the tab
     * at position i in the TabLayout, because selection, badges and the write buttons all look up
     * by that shared index.
     */
    var mTabTypeStatus: ArrayList<PostType>? = null

    lateinit var binding: ActivityClassDetailBinding
    /**
     * Null until setViewPager runs; replaced by a new instance on every setViewPager call.
     */
    var mAdapter: DetailPagerAdapter? = null
        get() = field
        set(value) {field = value}

    /**
     * Index of the selected page; onPageSelected and setClassSetting clamp it to the adapter size,
     * because removed tabs can leave it past the end.
     */
    var m_nSelect: Int = 0

    /**
     * Set after a settings broadcast, or after a REQUEST_SEARCH result without "isFinished";
     * setFinishData then returns a bare RESULT_OK.
     */
    var m_bChange: Boolean = false
    /**
     * Remembers the collapse state of the app bar so the title fade and the color changes run only
     * on a transition, not on every offset event.
     */
    var mIsCollapsed: Boolean = false

    /**
     * Grade-and-class label from the subscribe view, replaced by the class name sent in a settings
     * broadcast.
     */
    var classGradeBan: String? = null

    /**
     * "TEACHER", "STUDENT" or "PARENTS", set only on the class path; it stays null for schools,
     * and selectFloatingBtnAction then does nothing.
     */
    var classUserType: String? = null
    /**
     * Owner id passed to PresentActivity as the default teacher.
     */
    var classOwnerUuid: String? = null
    /**
     * Set when the attendance screen is opened and cleared in onResume, so a second tap before
     * returning is ignored.
     */
    var isBlockDoubleClicked: Boolean = false

    /**
     * Result of requestTeacherEletterCheck; when true, setViewPager adds the ALARM_PLUS tab for
     * schools.
     */
    var isTeacherEletter: Boolean = false
    // 탭별 뱃지 표현 유무
    var tabUpdateBadge: Map<PostType, Boolean> = mutableMapOf()

    /**
     * @brief 학교 설정 데이터 모델 변수
     */
    var m_schoolSetting: SchoolSetting = SchoolSetting()
    /**
     * Parsed from the class data, with NONE as the fallback; it picks the tab titles and the label
     * of the note item in the write menu.
     */
    var schoolType: SchoolType = SchoolType.NONE

    /**
     * Four nullable school feature flags, each false by default.
     */
    data class SchoolSetting(
        var alarmUsed: Boolean? = false,
        var alarmPlusUsed: Boolean? = false,
        var mealUsed: Boolean? = false,
        var noticeUsed: Boolean? = false
    )

    /**
     * Per-board flags for use, replies, and student or parent read, write and reply permission;
     * filled in fetchClassRead and changed by setClassSetting, it decides which class tabs exist
     * and what the write controls offer.
     */
    var boardSetting: ClassBoardSetting = ClassBoardSetting()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /**
         * Binding must exist before the extras are applied, because joinType is stored on it and
         * every later step reads it from there.
         */
        binding = DataBindingUtil.setContentView(this, R.layout.activity_class_detail)

        m_strInfoUrl = intent.getStringExtra(MainClassFragment.EXTRA_INFO_URL)
        m_bJoin = intent.getBooleanExtra(MainClassFragment.EXTRA_JOIN, false)

        /**
         * A missing extra becomes "", and enumValueOf throws IllegalArgumentException for "" or
         * any unknown name, so both cases fall back to JoinType.CLASS.
         */
        val type = intent.getStringExtra(MainClassFragment.EXTRA_DETAIL_TYPE) ?: ""
        binding.joinType =
            try {
                enumValueOf<JoinType>(type)
            } catch (e: IllegalArgumentException) {
                JoinType.CLASS
            }

        /**
         * Starts the class chain when joinType reports isClass(), and the school chain otherwise;
         * each chain finishes asynchronously by calling initSetting.
         */
        if (binding.joinType?.isClass() == true)
            fetchClassRead()
        else
            fetchSchoolRead()

        /**
         * The toolbar becomes the action bar with its default title hidden; tvToolbarTitle fades
         * in on collapse instead.
         */
        setSupportActionBar(binding.tabToolbar)

        val actionBar = supportActionBar
        actionBar?.setDisplayShowTitleEnabled(false)

        /**
         * Listeners are attached before any data arrives; the pager ones read mAdapter, which
         * setViewPager assigns before the pager can report a page.
         */
        initListener()
        /**
         * Listens for header image changes, board setting changes and new posts; the receiver is
         * unregistered in onDestroy.
         */
        val filter = IntentFilter()
        filter.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_CLASS_IMG_URL")
        filter.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_CLASS_SETTING_BASE")
        filter.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_NEW_POST")
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, filter)
    }

    override fun onResume() {
        super.onResume()
        // Re-enables the attendance button once the user returns from PresentActivity.
        isBlockDoubleClicked = false
    }

    /**
     * Order matters: initView reads the role and status, setViewPager builds mTabTypeStatus and
     * mAdapter, and settingFloatingImage reads mTabTypeStatus[m_nSelect], so it must run last. It
     * is also called on error paths, so the screen renders with default values.
     */
    fun initSetting() {
        initView()
        setViewPager()
        settingFloatingImage()
    }

    /**
     * Registers the view model as a lifecycle observer, watches visiblePresence for the attendance
     * button, and loads the class; each class emission fills the fields and boardSetting, then
     * runs requestClassSubscribeSearch as the second step.
     */
    private fun fetchClassRead() {
        classDetailViewModel.also { viewModel ->
            lifecycle.addObserver(viewModel)

            viewModel.visiblePresence.observe(
                this,
                Observer { presence ->
                    if (!presence)
                        binding.tvPresent.visibility = View.GONE
                    else
                        binding.tvPresent.visibility = View.VISIBLE
                })

            // Class id taken from m_strInfoUrl with "/" as the separator.
            val lastIndex = CommonUtils.getLastIndexString(m_strInfoUrl, "/")
            val myInfo = MyInfo.getInstance()

            viewModel.loadReadData(lastIndex)
            viewModel.mClassData.observe(this, Observer { classData ->
                if (classData == null) {
                    // On a null result the load overlay is hidden, an error toast is shown, and
                    // the screen is still built from defaults; no subscribe search follows.
                    dismissLoadDialog()
                    Toast.makeText(this, R.string.error_websocket, Toast.LENGTH_SHORT).show()
                    initSetting()
                    return@Observer
                }

                // A class that is not in the user's own class list cannot be shown; the popup
                // finishes the activity once it is dismissed.
                if (!ClassViewModel.hasMyClass(classData.currentId.orEmpty())) {
                    dismissLoadDialog()
                    val mesasge = getString(R.string.no_subscribe_class)
                    showMessagePopup(mesasge, runDismiss = Runnable { finish() })
                    return@Observer
                }

                // The grade is prefixed only when present and not "ANY", compared ignoring case:
                // grade "3" and ban "2" give "3학년 2", while grade "any" and ban "2" give "2".
                binding.title = if (!classData.classGrade.isNullOrEmpty() && !classData.classGrade.equals("ANY", true))
                    classData.classGrade + "학년 " + classData.classBan
                else
                    classData.classBan

                binding.expendSubTitle = classData.school?.schoolName

                // The full name is subtitle, a space, then title, and it is used for analytics and
                // the schedule writer.
                m_strTitleName = binding.expendSubTitle + ' ' + binding.title

                m_strImgUrl = classData.classImagePath
                m_strClassStatus = classData.classStatus.orEmpty()

                // A missing school type becomes "", which enumValueOf rejects, so it falls back to
                // SchoolType.NONE.
                val schoolType = classData.school?.schoolType.orEmpty()
                this.schoolType =
                    try {
                        enumValueOf<SchoolType>(schoolType)
                    } catch (e: IllegalArgumentException) {
                        SchoolType.NONE
                    }

                // OWNER or MANAGER maps to "TEACHER"; any other role maps to "STUDENT" when the
                // user's type is STUDENT, and to "PARENTS" otherwise. With no cached subscribe
                // view for this class id, classUserType keeps its previous value.
                classData.currentId?.let {
                    ClassViewModel.getClassSubscribeViewByClassId(it)?.let { schoolSubscribeView ->
                        classUserType =
                            when {
                                schoolSubscribeView.memberRole == "OWNER" || schoolSubscribeView.memberRole == "MANAGER" -> "TEACHER"
                                else -> if (UserType.STUDENT == MyInfo.getInstance().userType) "STUDENT" else "PARENTS"
                            }
                    }
                }

                // Each of the four boards gets use, useReply and three (student, parents)
                // Permission pairs for writing, replying and viewing; every missing server flag
                // counts as false.
                boardSetting.also { settings ->
                    settings.albumBoardSetting.also { albumSettings ->
                        albumSettings.useReply = classData.albumCommentUsed ?: false
                        albumSettings.use = classData.albumUsed ?: false
                        albumSettings.writePermission =
                            ClassBoardSetting.Permission(
                                classData.albumStudentWriteUsed ?: false,
                                classData.albumParentsWriteUsed ?: false)
                        albumSettings.writeReplyPermission =
                            ClassBoardSetting.Permission(
                                classData.albumCommentStudentUsed ?: false,
                                classData.albumCommentParentsUsed ?: false)
                        albumSettings.permission =
                            ClassBoardSetting.Permission(
                                classData.albumStudentUsed ?: false,
                                classData.albumParentsUsed ?: false)
                    }

                    settings.noteBoardSetting.also { noteSettings ->
                        noteSettings.useReply = classData.noteCommentUsed ?: false
                        noteSettings.use = classData.noteUsed ?: false
                        noteSettings.writePermission =
                            ClassBoardSetting.Permission(
                                classData.noteStudentWriteUsed ?: false,
                                classData.noteParentsWriteUsed ?: false)
                        noteSettings.writeReplyPermission =
                            ClassBoardSetting.Permission(
                                classData.noteCommentStudentUsed ?: false,
                                classData.noteCommentParentsUsed ?: false)
                        noteSettings.permission =
                            ClassBoardSetting.Permission(
                                classData.noteStudentUsed ?: false,
                                classData.noteParentsUsed ?: false)
                    }

                    settings.homeworkBoardSetting.also { homeworkSettings ->
                        homeworkSettings.useReply = classData.homeworkCommentUsed ?: false
                        homeworkSettings.use = classData.homeworkUsed ?: false
                        homeworkSettings.writePermission =
                            ClassBoardSetting.Permission(
                                classData.homeworkStudentWriteUsed ?: false,
                                classData.homeworkParentsWriteUsed ?: false)
                        homeworkSettings.writeReplyPermission =
                            ClassBoardSetting.Permission(
                                classData.homeworkCommentStudentUsed ?: false,
                                classData.homeworkCommentParentsUsed ?: false)
                        homeworkSettings.permission =
                            ClassBoardSetting.Permission(
                                classData.homeworkStudentUsed ?: false,
                                classData.homeworkParentsUsed ?: false)
                    }

                    settings.freeBoardSetting.also { freeSettings ->
                        freeSettings.useReply = classData.boardCommentUsed ?: false
                        freeSettings.use = classData.boardUsed ?: false
                        freeSettings.writePermission =
                            ClassBoardSetting.Permission(
                                classData.boardStudentWriteUsed ?: false,
                                classData.boardParentsWriteUsed ?: false)
                        freeSettings.writeReplyPermission =
                            ClassBoardSetting.Permission(
                                classData.boardCommentStudentUsed ?: false,
                                classData.boardCommentParentsUsed ?: false)
                        freeSettings.permission =
                            ClassBoardSetting.Permission(
                                classData.boardStudentUsed ?: false,
                                classData.boardParentsUsed ?: false)
                    }

                    // Unlike the board flags, a missing applyUsed counts as true, so the
                    // application-form item appears; attendanceUsed is copied as nullable and
                    // later checked with == true.
                    settings.useAbsenceAndExperiential = classData.applyUsed ?: true
                    settings.useAttendance = classData.attendanceUsed
                }

                // schoolUuid feeds the "extra.school.id" fragment argument in getBundle.
                schoolUuid = classData.school?.currentId
                schoolName = classData.school?.schoolName
                classOwnerUuid = classData.classOwner?.currentId

                // Analytics failures only print a stack trace, so the chain still reaches the
                // subscribe search.
                try {
                    AppMain.getInstance().analyticsEvent("클래스_상세", "클래스 메인 화면") {
                        putString("class_id", classData.currentId.orEmpty())
                        putString("class_name", m_strTitleName.orEmpty())
                    }
                } catch(e: Exception) {
                    e.printStackTrace()
                }

                // Second step: it hides the overlay and calls initSetting on every outcome except
                // a missing userHref.
                requestClassSubscribeSearch()
            })
        }
    }

    /**
     * Needs the user's href to search subscriptions; without it the error is recorded in
     * Crashlytics, the user is logged out, and initSetting is never reached.
     */
    private fun requestClassSubscribeSearch() {
        if (MyInfo.getInstance().userHref == null) {
            Logr.e("UserHref", "is NULL")
            val sError = "MyInfo.userHref is NULL"
            FirebaseCrashlytics.getInstance().run {
                recordLog(Throwable(sError))
                MyInfo.getInstance().logout(this@ClassDetailActivity)
            }
            return;
        } else {
            Logr.e("UserHref", "is Not NULL")
        }

        // A fresh ClassSettingViewModel is created per call rather than from ViewModelProvider,
        // and it is observed with this activity as the lifecycle owner.
        ClassSettingViewModel().also { viewModel ->
            viewModel.loadSearchData(m_strInfoUrl, MyInfo.getInstance().userHref)
            viewModel.mSubscribeData.observe(this, Observer { classData ->
                dismissLoadDialog()
                // Null means the request failed, while an empty embedded list means no
                // subscription was found; both show a toast and build the screen from what the
                // class read already set.
                if (classData == null) {
                    Toast.makeText(this, R.string.error_websocket, Toast.LENGTH_SHORT).show()
                    initSetting()
                    return@Observer
                }

                if (classData._embedded?.clazzSubscribeViews.isNullOrEmpty()) {
                    Toast.makeText(this, R.string.empty_post, Toast.LENGTH_SHORT).show()
                    initSetting()
                    return@Observer
                }

                // Only the first subscribe view is used; image and status fill in only where the
                // class read left them empty.
                val clazzSubscribeVIew = classData._embedded?.clazzSubscribeViews?.let { it[0] }
                classGradeBan = clazzSubscribeVIew?.gradeBan()

                if (m_strImgUrl.isNullOrEmpty())
                    m_strImgUrl = clazzSubscribeVIew?.classImagePath

                if (m_strClassStatus.isNullOrEmpty())
                    m_strClassStatus = clazzSubscribeVIew?.classStatus.orEmpty()

                // Builds the school address handed to fragments as "infoSchoolUrl".
                clazzSubscribeVIew?.classSchoolId?.let { schoolId ->
                    m_strSchoolInfo = "$HICLASS_API_DOMAIN/schools/$schoolId"
                }

                m_strSubscribeInfoUrl = clazzSubscribeVIew?._links?.self?.href
                // The member role is known only after this step, which is why initSetting has to
                // wait for it.
                m_strMemberRole = clazzSubscribeVIew?.memberRole.orEmpty()

                // initSetting is launched rather than called, so it runs after this observer
                // returns, and a throw while building views is logged by the handler instead of
                // crashing.
                launch(coroutineContext + CoroutineExceptionHandler { _, throwable ->
                    Logr.e(TAG, "Error: ${throwable.message}")
                }) {
                    initSetting()
                }
            })
        }
    }

    /**
     * Loads the school by the last segment of m_strInfoUrl; each school emission moves on to the
     * subscribe search, going through the e-letter check first only for a SCHOOL join type with
     * alarmPlusUsed true.
     */
    private fun fetchSchoolRead() {
        classDetailViewModel.also { viewModel ->
            viewModel.loadSchool(CommonUtils.getLastIndexString(m_strInfoUrl, "/"))
            viewModel.mSchoolData.observe(this, Observer {
                // 알림문자.Plus 서비스 사용 중이면 TeacherEletter 체크
                binding.joinType?.also { type ->
                    if (type == JoinType.SCHOOL) {
                        if (it?.alarmPlusUsed == true) {
                            // The e-letter result must be known before setViewPager decides on the
                            // ALARM_PLUS tab, so the subscribe search is chained after it.
                            requestTeacherEletterCheck(it?.currentId)
                        } else {
                            requestSchoolSubscribeSearch()
                        }
                    } else {
                        requestSchoolSubscribeSearch()
                    }
                } ?: requestSchoolSubscribeSearch()
            })
        }
    }

    /**
     * Stores whether the school has teacher e-letters, then continues with the school subscribe
     * search.
     */
    fun requestTeacherEletterCheck(schoolId: String?) {
        ClassViewModel().also { viewModel ->
            viewModel.fetchTeacherEletterCheck(schoolId)
            viewModel.isTeacherEletter.observe(this, Observer { isEletter ->
                this@ClassDetailActivity.isTeacherEletter = isEletter
                requestSchoolSubscribeSearch()
            })
        }
    }

    /**
     * A null list means failure: a toast, then the screen is built anyway. Otherwise the user
     * counts as joined when the list is non-empty, and the first entry's self link becomes the
     * subscription link; an empty list gives m_bJoin false and the "subscribe" button.
     */
    fun requestSchoolSubscribeSearch() {
        ClassViewModel().also { viewModel ->
            viewModel.fetchSchoolSubscribeSearch(MyInfo.getInstance().userHref, m_strInfoUrl, false)
            viewModel.m_arrSchoolSubscribeData.observe(this, Observer {
                dismissLoadDialog()
                if (it == null) {
                    Toast.makeText(this, R.string.error_websocket, Toast.LENGTH_SHORT).show()
                    initSetting()
                    return@Observer
                }

                if (it.isNotEmpty()) {
                    val data = it[0]
                    m_strSubscribeInfoUrl = data._links?.self?.href
                }

                m_bJoin = it.isNotEmpty()
                initSetting()
            })
        }
    }

    private fun initView() {
        // Async callbacks can arrive after the user has left, and touching views then is
        // pointless, so nothing is drawn.
        if (isDestroyed || isFinishing) return

        m_strImgUrl?.let {
            binding.ivHeader.load(it, true)
        }

        // Schools with no image URL get a bundled header image; classes without one keep the
        // layout's default.
        if (binding.joinType == JoinType.SCHOOL && m_strImgUrl == null)
            binding.ivHeader.load(R.drawable.group_29, true)

        binding.tvNotOperation.visibility = View.GONE

        // The "not operating" banner shows only for classes with a known status other than
        // "ACTIVATE"; an empty status keeps it hidden.
        if (binding.joinType?.isClass() == true) {
            if (!m_strClassStatus.isNullOrEmpty() && !m_strClassStatus.equals("ACTIVATE")) {
                binding.tvNotOperation.visibility = View.VISIBLE
            }
        }

        // Treats a not-yet-emitted presence value as false.
        val visiblePresence = classDetailViewModel.visiblePresence.value ?: false
        // Attendance shows only when attendance is on and visiblePresence is true; a MEMBER gets
        // the info icon and no settings, and other roles get the member icon and settings.
        if (m_strMemberRole.isNullOrEmpty()) {
            binding.layoutSetting.visibility = View.GONE
            binding.ivMember.visibility = View.GONE
            binding.tvPresent.visibility = View.GONE
        }
        else if (m_strMemberRole!!.equals("MEMBER")) {
            binding.layoutSetting.visibility = View.VISIBLE
            binding.ivMember.visibility = View.VISIBLE
            binding.ivMember.setImageResource(R.drawable.ic_header_ic_info)
            binding.tvPresent.visibility =
                if (boardSetting.useAttendance == true && visiblePresence) View.VISIBLE
                else View.GONE
            binding.ivSetting.visibility = View.GONE
        }
        else {
            binding.layoutSetting.visibility = View.VISIBLE
            binding.ivMember.visibility = View.VISIBLE
            binding.ivSetting.visibility = View.VISIBLE
            binding.ivMember.setImageResource(R.drawable.ic_header_ic_member_white)
            binding.tvPresent.visibility =
                if (boardSetting.useAttendance == true && visiblePresence) View.VISIBLE
                else View.GONE
        }

        // Schools continue below, overriding the class layout with the subscribe button and hiding
        // the member controls.
        if (binding.joinType?.isClass() == true)
            return

        binding.layoutSetting.visibility = View.GONE
        binding.ivMember.visibility = View.GONE
        binding.ivSetting.visibility = View.VISIBLE
        binding.tvExpandSubscribe.visibility = View.VISIBLE

        setSubscribeBtn()
    }

    /**
     * Two looks for the subscribe toggle, chosen by m_bJoin: "subscribing" with the on icon and
     * gray outline, or "subscribe" with the off icon and yellow fill.
     */
    private fun setSubscribeBtn() {
        if (m_bJoin) {
            binding.tvExpandSubscribe.setText(R.string.subscribing)
            binding.tvExpandSubscribe.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(this, R.drawable.icon_subscribe_on), null, null, null
            )
            binding.tvExpandSubscribe.setBackgroundResource(R.drawable.line_gray_selector)
        } else {
            binding.tvExpandSubscribe.setText(R.string.subscribe)
            binding.tvExpandSubscribe.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(this, R.drawable.icon_subscribe_off), null, null, null
            )
            binding.tvExpandSubscribe.setBackgroundResource(R.drawable.solid_yellow_selector)
        }
    }

    /**
     * Rebuilds the tab list and a new adapter from scratch. Schools get ALL, ALARM, MEAL and
     * NOTICE plus optional ALARM_PLUS and ALARM_EDU_OFFICE; classes get ALL plus each board that
     * classUserType may view, in the order note, album, board, homework.
     */
    private fun setViewPager() {
        mAdapter = DetailPagerAdapter(supportFragmentManager)
        mTabTypeStatus = null

        // 탭 순서 결정
        val isSchool = binding.joinType == JoinType.SCHOOL
        if (isSchool) { // 학교라면 전체, 알림문자, 급식, 학교공지사항
            mTabTypeStatus = arrayListOf(
                ALL,
                ALARM,
                MEAL,
                NOTICE
            )
            if (this.isTeacherEletter) {
                mTabTypeStatus?.add(ALARM_PLUS)
            }
            if (classDetailViewModel.mSchoolData.value?.alarmEduOfficeUsed == true) {
                mTabTypeStatus?.add(ALARM_EDU_OFFICE)
            }
        } else { //클래스라면 전체, 알림장, 앨범, 게시판, 숙제장
            mTabTypeStatus = arrayListOf(ALL)
            if (boardSetting.isPermissionForPostType(classUserType, NOTE))
                mTabTypeStatus?.add(NOTE)
            if (boardSetting.isPermissionForPostType(classUserType, ALBUM))
                mTabTypeStatus?.add(ALBUM)
            if (boardSetting.isPermissionForPostType(classUserType, BOARD))
                mTabTypeStatus?.add(BOARD)
            if (boardSetting.isPermissionForPostType(classUserType, HOMEWORK))
                mTabTypeStatus?.add(HOMEWORK)
        }

        // More than four tabs scroll instead of sharing the width: ALL plus four boards is five,
        // so it scrolls, while ALL plus three boards is four, so it stays fixed.
        if (mTabTypeStatus!!.size > 4) {
            binding.tabTablayout.tabMode = TabLayout.MODE_SCROLLABLE
        } else {
            binding.tabTablayout.tabMode = TabLayout.MODE_FIXED
        }

        // Each fragment gets its arguments and starts its search as soon as it is created, before
        // it is attached to the pager.
        for (tabType in mTabTypeStatus!!) {
            mAdapter!!.addFragment(
                PostListFragment().apply {
                    arguments = getBundle(tabType.name)
                    fetchSearch()
                },
                tabType.displayNameFromTab(schoolType))
        }

        // State saving is off so the pager does not restore stale pages; clearing the adapter
        // first forces a full reset, and a limit of 10 keeps every tab alive, since at most six
        // tabs are built here.
        binding.tabViewpager.isSaveEnabled = false
        binding.tabViewpager.adapter = null
        binding.tabViewpager.adapter = mAdapter
        binding.tabViewpager.offscreenPageLimit = 10

        // Posting waits for the pager to lay out; the current page is then marked selected, and
        // one custom tab view with title and badge is added per tab type. Tabs are not linked to
        // the pager automatically, so the listeners in initListener keep them in sync.
        binding.tabViewpager.post {
            val currentFragment = mAdapter!!.getItem(binding.tabViewpager.currentItem)
            (currentFragment as PostListFragment).onSelected(true)

            for (i in 0 until (mTabTypeStatus?.size ?: 0)) {
                val tabCustomView =
                    LayoutInflater.from(this).inflate(R.layout.item_post_tab, null).apply {

                        findViewById<AppCompatTextView>(R.id.tv_title)!!.run {
                            text = mTabTypeStatus?.get(i)?.displayNameFromTab(schoolType)
                        }

                        findViewById<AppCompatImageView>(R.id.iv_badge)!!.run {
                            visibility = View.GONE
                            mTabTypeStatus?.get(i)?.let { type ->
                                tabUpdateBadge[type]?.also{ badgeView ->
                                    visibility = if(badgeView) View.VISIBLE else View.GONE
                                }
                            }
                        }
                    }

                binding.tabTablayout.addTab(binding.tabTablayout.newTab().apply {
                    customView = tabCustomView
                })
            }
        }
    }

    /**
     * Arguments read by PostListFragment; the keys must match what the fragment reads.
     * "extra.school.id" is added only when schoolUuid is non-empty.
     */
    private fun getBundle(strTabType: String): Bundle {
        return Bundle().apply {
            putString("postType", strTabType)
            putString("infoUrl", m_strInfoUrl)
            putString("infoSchoolUrl", m_strSchoolInfo)
            putString("dtType", binding.joinType?.name)
            putString("memberRole", m_strMemberRole)
            putBoolean("bAlbumUsed", boardSetting.albumBoardSetting.use)
            putBoolean("bBoardUsed", boardSetting.freeBoardSetting.use)
            putBoolean("bHomeworkUsed", boardSetting.homeworkBoardSetting.use)
            putBoolean("bNoteUsed", boardSetting.noteBoardSetting.use)
            putString("classStatus", m_strClassStatus)
            putSerializable("schoolType", schoolType)
            if (!schoolUuid.isNullOrEmpty()) {
                putString("extra.school.id", schoolUuid)
            }
        }
    }

    private fun initListener() {
        // The height read now may be taken before layout, so the posted runnable replaces it once
        // the tab layout has been measured.
        var nSize = binding.tabTablayout.height
        binding.tabTablayout.post(Runnable {
            nSize = binding.tabTablayout.height
        })
        binding.tabAppbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
            if (abs(offset) > appBarLayout?.totalScrollRange!! - nSize ) {
                if (!mIsCollapsed) {
                    mIsCollapsed = true
                    binding.tvToolbarTitle.animate().alpha(1f).setDuration(300).start()
                    // Collapsed classes get white tab titles and a white indicator; collapsed
                    // schools get the dark back icon and dark status-bar icons. The else branch
                    // below restores the expanded look.
                    if (binding.joinType?.isClass() == true) {
                        binding.tabTablayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.white))
                        for (i in 0 until binding.tabTablayout.tabCount) {
                            binding.tabTablayout.getTabAt(i)?.customView?.findViewById<TextView>(R.id.tv_title)
                                ?.setTextColor(ContextCompat.getColor(this, R.color.white))
                        }
                    } else {
                        binding.ivBack.setImageResource(R.drawable.ic_header_ic_back)
                        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
                    }
                }

            } else {
                if (mIsCollapsed) {
                    mIsCollapsed = false
                    binding.tvToolbarTitle.animate().alpha(0f).setDuration(300).start()
                    if (binding.joinType?.isClass() == true) {
                        binding.tabTablayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.blue))
                        for (i in 0 until binding.tabTablayout.tabCount) {
                            binding.tabTablayout.getTabAt(i)?.customView?.findViewById<TextView>(R.id.tv_title)
                                ?.setTextColor(ContextCompat.getColor(this, R.color.text_black_blue_selector))
                        }
                    } else {
                        binding.ivBack.setImageResource(R.drawable.ic_header_ic_back_white)
                        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false
                    }
                }

            }
        })

        // Taps on a tab move the pager; the reverse direction is handled in onPageSelected.
        binding.tabTablayout.addOnTabSelectedListener(object :  TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                Logr.e(TAG, "Class Tab Selected")
                tab?.position?.let {
                    binding.tabViewpager.currentItem = it
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

        })

        binding.tabViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                Logr.e(TAG, "Class Page Selected")
                // Tabs removed in setClassSetting can leave m_nSelect past the end: an old index
                // of 4 with four pages left clamps to 3 before the old page is deselected.
                if (m_nSelect >= mAdapter!!.getCount())
                    m_nSelect = mAdapter!!.getCount() - 1

                (mAdapter?.getItem(m_nSelect) as PostListFragment).onSelected(false)
                (mAdapter?.getItem(position) as PostListFragment).onSelected(true)
                m_nSelect = position
                // Opening a tab clears its badge, and selecting the tab here keeps the strip in
                // sync when the page changed by a swipe.
                binding.tabTablayout.getTabAt(position)?.customView?.findViewById<AppCompatImageView>(R.id.iv_badge)?.also{
                    it.visibility = View.GONE
                }
                binding.tabTablayout.selectTab(binding.tabTablayout.getTabAt(position), true)
                settingFloatingImage()
            }

        })

        binding.ivSearch.setOnClickListener {
        }

        binding.ivFloating.setOnClickListener {
            selectFloatingBtnAction()
        }
    }

    /**
     * Hidden unless the class is "ACTIVATE". Non-members always see it; members see it on ALL when
     * any board allows them to write, on NOTE, ALBUM and BOARD when that board allows it, and
     * never on other tabs.
     */
    fun settingFloatingImage() {
        val isStatusAction = "ACTIVATE" == m_strClassStatus
        if (!isStatusAction) {
            binding.ivFloating.visibility = View.GONE
            return
        }

        val isMember = "MEMBER" == m_strMemberRole
        if (!isMember)
            binding.ivFloating.visibility = View.VISIBLE
        else {
            val tabType = mTabTypeStatus?.get(m_nSelect)
            if (tabType != null) {
                when (tabType) {
                    ALL -> binding.ivFloating.visibility = if (boardSetting.isVisiblePostTypeAllWritePermission(classUserType)) View.VISIBLE else View.GONE
                    NOTE, ALBUM, BOARD -> binding.ivFloating.visibility = if (boardSetting.isVisiblePostTypeWritePermission(classUserType, tabType)) View.VISIBLE else View.GONE
                    else -> binding.ivFloating.visibility = View.GONE
                }
            } else {
                binding.ivFloating.visibility = View.GONE
            }
        }
    }

    /**
     * Teachers on a board tab go straight to its writer, and on any other tab get the full menu
     * with homework and schedule. Students and parents get the reduced menu on ALL and the writer
     * on a permitted NOTE, ALBUM or BOARD tab; a null classUserType does nothing.
     */
    private fun selectFloatingBtnAction() {
        when(classUserType) {
            "TEACHER" ->
                when(mTabTypeStatus?.get(m_nSelect) ?: ALL) {
                    ALBUM, BOARD, NOTE, HOMEWORK -> performWritePost(mTabTypeStatus?.get(m_nSelect) ?: ALL)
                    else -> showWriteMenuPopup(isEnableHomework = true, isEnableCalendar = true)

                }
            "STUDENT", "PARENTS" -> mTabTypeStatus?.get(m_nSelect)?.run {
                when(this) {
                    ALL -> {
                        if (boardSetting.isVisiblePostTypeAllWritePermission(classUserType)) {
                            showWriteMenuPopup()
                        }
                    }
                    ALBUM, BOARD, NOTE -> {

                        if (boardSetting.isVisiblePostTypeWritePermission(classUserType, this)) {
                            performWritePost(this)
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Items follow write permission, plus schedule and homework when enabled, and the application
     * form when useAbsenceAndExperiential is set; "cancel" is always last.
     */
    private fun showWriteMenuPopup(isEnableHomework: Boolean = false, isEnableCalendar: Boolean = false) {
        val menuData = ArrayList<String>().apply {
            if (boardSetting.isVisiblePostTypeWritePermission(classUserType, NOTE)) {
                // Middle, high and university schools label the note item as a class notice, and
                // all other school types as an announcement; both labels lead to NOTE.
                if (schoolType == SchoolType.MIDDLE ||
                    schoolType == SchoolType.HIGH ||
                    schoolType == SchoolType.UNIVERSITY) {
                    add(getString(R.string.write_class_notice))
                } else {
                    add(getString(R.string.write_announce))
                }
            }

            if (boardSetting.isVisiblePostTypeWritePermission(classUserType, ALBUM)) {
                add(getString(R.string.write_album))
            }

            if (boardSetting.isVisiblePostTypeWritePermission(classUserType, BOARD)) {
                add(getString(R.string.write_board))
            }

            if (isEnableHomework && boardSetting.isVisiblePostTypeWritePermission(classUserType, HOMEWORK)) {
                add(getString(R.string.write_homework))
            }

            if (isEnableCalendar) {
                add(getString(R.string.write_class_schedule))
            }

            if (boardSetting.useAbsenceAndExperiential) {
                add(getString(R.string.school_application_form))
            }
            add(getString(R.string.cancel))
        }

        ListDialog(this).apply {
            setMessage(getString(R.string.write_new_post))
            setItems(menuData)
            // Items are matched by their displayed text, so cancel is recognized by comparing with
            // the cancel string.
            setItemClickListener { position -> val item = menuData[position]
                if (getString(R.string.cancel) == item) {
                    return@setItemClickListener
                }

                val tabType = mTabTypeStatus?.get(m_nSelect) ?: ALL
                when (item) {
                    getString(R.string.write_announce),
                    getString(R.string.write_class_notice) -> {
                        // Each board branch yields that board's type whichever tab is selected: on
                        // the ALL tab, the album item still opens ALBUM.
                        val postType = if (NOTE == tabType) tabType else NOTE
                        performWritePost(postType)
                    }

                    getString(R.string.write_class_schedule) -> {
                        performWritePost(CALENDAR_CLASS)
                    }

                    getString(R.string.write_album) -> {
                        val postType = if (ALBUM == tabType) tabType else ALBUM
                        performWritePost(postType)
                    }

                    getString(R.string.write_board) -> {
                        val postType = if (BOARD == tabType) tabType else BOARD
                        performWritePost(postType)
                    }

                    getString(R.string.write_homework) -> {
                        val postType = if (HOMEWORK == tabType) tabType else HOMEWORK
                        performWritePost(postType)
                    }

                    getString(R.string.school_application_form) -> {
                        // The class id comes from the loaded class data, or "" when none was
                        // loaded.
                        startActivity(com.evvotec.app.hiclass.android.ui.clazz.applies.ApplyDocumentsActivity.createIntent(this@ClassDetailActivity, classDetailViewModel.mClassData.value?.currentId ?: ""))
                    }
                }
            }

            show()
        }
    }

    /**
     * Board writers receive the parent address, the post type and the member role, and the note
     * writer also gets the school type; CALENDAR_CLASS opens the schedule writer, and any other
     * type does nothing.
     */
    fun performWritePost(postType: PostType) {
        when (postType) {
            NOTE -> startActivity(Intent(this, NoteWriteActivityV2::class.java).apply {
                putExtra("extra_parent_uri", m_strInfoUrl)
                putExtra("extra_post_type", postType)
                putExtra("extra_school_type", schoolType)
                putExtra("extra_memeber_role", m_strMemberRole)
            })
            ALBUM -> startActivity(Intent(this, AlbumWriteActivityV2::class.java).apply {
                putExtra("extra_parent_uri", m_strInfoUrl)
                putExtra("extra_post_type", postType)
                putExtra("extra_memeber_role", m_strMemberRole)
            })
            BOARD -> startActivity(Intent(this, BoardWriteActivityV2::class.java).apply {
                putExtra("extra_parent_uri", m_strInfoUrl)
                putExtra("extra_post_type", postType)
                putExtra("extra_memeber_role", m_strMemberRole)
            })
            HOMEWORK -> startActivity(Intent(this, HomeworkWriteActivityV2::class.java).apply {
                putExtra("extra_parent_uri", m_strInfoUrl)
                putExtra("extra_post_type", postType)
                putExtra("extra_memeber_role", m_strMemberRole)
            })
            CALENDAR_CLASS -> goActivity(ScheduleWriteActivity::class.java, m_strTitleName, m_strInfoUrl)
            else -> {
            }
        }
    }

    /**
     * The "schoolType" extra is added only when non-null; the one call here passes no school type.
     */
    private fun goActivity(cls: Class<*>, className: String?, classUri: String?, schoolType: String? = null) {
        val intent = Intent(this, cls)
        intent.putExtra("className", className)
        intent.putExtra("classUri", classUri)

        schoolType?.let {
            intent.putExtra("schoolType", it)
        }
        startActivity(intent)

    }


    /**
     * Dispatches clicks by view id.
     */
    fun onClicked(v: View)
    {
        when(v.id)
        {
            // Both back icons set the result before finishing, just like the system back.
            R.id.iv_back,  R.id.iv_expand_back -> {
                setFinishData()
                finish()
            }

            // Members open the class info screen for a result; managers need an "ACTIVATE" class
            // before the member list opens.
            R.id.iv_member -> {
                if (m_strMemberRole!!.equals("MEMBER")) { //일반 회원일 경우
                    val intent = Intent(this, ClassInfoActivity::class.java)
                    intent.putExtra(MainClassFragment.EXTRA_INFO_URL, m_strInfoUrl)
                    intent.putExtra(MainClassFragment.EXTRA_SUBSCRIBE_INFO_URL, m_strSubscribeInfoUrl)
                    startActivityForResult(intent, REQUEST_CLASS_INFO)
                    AppMain.getInstance().analyticsEvent(
                        "클래스_정보",
                        "클래스 메인 화면")
                } else { // 관리자 / 운영자 / 선생님 역할시
                    if ("ACTIVATE" != m_strClassStatus) {
                        showMessagePopup(getString(R.string.error_disable_class_not_working))
                    } else {
                        goToClassMember()
                    }
                }
            }

            // Settings are opened for REQUEST_SEARCH, whose result either finishes this screen or
            // marks it changed.
            R.id.iv_setting -> {
                var intent = Intent(this, ClassSettingActivityV2::class.java)
                intent.putExtra("EXTRA_CLASS_URI", m_strInfoUrl)
                intent.putExtra("extra_class_info_url", m_strInfoUrl)
                startActivityForResult(intent, MainClassFragment.REQUEST_SEARCH)
            }

            // Toggles the school subscription through a new SchoolSearchViewModel, whose result
            // and error observers are attached below on every tap.
            R.id.tv_expand_subscribe-> {
                val viewModel = SchoolSearchViewModel(null)

                if (m_bJoin) { //구독 해지
                    var strSubschoolUuid = CommonUtils.getLastIndexString(m_strSubscribeInfoUrl, "/")
                    // When an active class of the user belongs to this school, a warning dialog is
                    // shown first; confirming it still deletes the subscription.
                    if (getSchoolReationClassCheck(m_strInfoUrl)) {
                        showSchoolSubscribeNoDeleteDialog(viewModel, strSubschoolUuid)
                    } else {//구현해 지울수 있을 경우
                        val dialog = TwoButtonDialog(this)
                        dialog.setPositiveButtonText(getString(R.string.confirm))
                        dialog.setNegativeButtonText(getString(R.string.cancel))
                        dialog.setMessage(getString(R.string.class_detail_unsubscribe_school_popup_message))
                        dialog.setPositiveButtonAction {
                            val strSchool = CommonUtils.getLastIndexString(m_strInfoUrl, "/")

                            // The delete is sent only when the school id is non-blank and the
                            // user's uuid is known.
                            if (strSchool.isNotBlank() && MyInfo.getInstance().uuid != null)
                            {
                                showLoadDialog()
                                viewModel.requestSchoolSubscribeDelete(strSubschoolUuid)
                            }
                        }
                        dialog.setNegativeButtonAction{
                            dialog.dismiss()
                        }
                        dialog.show()
                    }
                } else {
                    showLoadDialog()
                    // Subscribing needs both the school address and the user's href.
                    m_strInfoUrl?.let { schoolUrl ->
                        MyInfo.getInstance().userHref?.let { userHref ->
                            viewModel.requestSchoolSubscribeCreate(null, userHref, schoolUrl)
                        }
                    }
                }

                viewModel.m_bSubscribeApply.observe(this, Observer {
                    dismissLoadDialog()
                    it?.also { map ->
                        if(map.containsKey(SchoolSearchViewModel.KEY_HOMELETTER_SUBSCRIBE)){
                            val message = getString(R.string.error_homeletter_unsubscription)
                            showMessagePopup(message)
                        } else {

                            // Stores the new state and link, redraws the button, reloads the
                            // user's schools, and broadcasts the change once that reload reports
                            // success.
                            val isSubscribe = map[SchoolSearchViewModel.KEY_SUBSCRIBE] as Boolean
                            m_strSubscribeInfoUrl = map[SchoolSearchViewModel.KEY_URL]?.toString()
                            m_bJoin = isSubscribe

                            setSubscribeBtn()

                            var classViewModel = ClassViewModel()
                            classViewModel.loadMySchoolData()
                            classViewModel.mbSuccess.observe(this, Observer {
                                BroadcastManager.sendSchoolScrebiExist(m_strSubscribeInfoUrl, isSubscribe)
                            })


                        }
                    }
                    ?: Toast.makeText(this, R.string.error_websocket, Toast.LENGTH_SHORT).show() })

                viewModel.errorCode.observe(this, Observer {
                    dismissLoadDialog()
                    // Code 411 shows the guide for having reached the maximum number of subscribed
                    // schools.
                    if (it == 411){
                        TwoButtonDialog(this@ClassDetailActivity).run {
                            setMessage(getString(R.string.max_subscribe_school_guide))
                            setPositiveButtonText(getString(R.string.confirm))
                            setPositiveButtonFetch {
                            }
                            setNegativeButtonText(getString(R.string.show_my_school))
                            setNegativeButtonFetch {
                                dismiss()
                            }
                            show()
                        }
                    }
                })
            }

            R.id.tv_present -> {
                // Attendance requires an "ACTIVATE" class.
                if ("ACTIVATE" != m_strClassStatus) {
                    showMessagePopup(getString(R.string.error_disable_class_not_working))
                    return
                }

                //Check for Double Click
                // 더블클릭 방지 하기위해 체크
                if(isBlockDoubleClicked)
                    return

                isBlockDoubleClicked = true

                val clazzId:String = CommonUtils.getLastIndexString(m_strInfoUrl, "/")
                val myUserUuid: String? = MyInfo.getInstance().uuid

                // The teacher defaults to the class owner, but a user who is OWNER or MANAGER of
                // this class in the cached class list is sent as the teacher.
                var teacherUuid: String? = classOwnerUuid
                m_strInfoUrl?.let { infoUrl ->
                    ClassViewModel.getClass(infoUrl)?.let { classView ->
                        if (classView.memberRole == "OWNER" || classView.memberRole == "MANAGER") {
                            teacherUuid = myUserUuid
                        }
                    }
                }

                Intent(this, PresentActivity::class.java).apply {
                    putExtra("classUuid", clazzId)
                    putExtra("userUuid", myUserUuid)
                    putExtra("teacherUuid", teacherUuid)
                    startActivity(this)
                }
            }
        }
    }

    /**
     * True when any of the user's cached classes with status "ACTIVATE" has a school id equal to
     * the last segment of the given address.
     */
    private fun getSchoolReationClassCheck(strItemSchoolUrl: String?): Boolean
    {
        val strSchoolUuid = CommonUtils.getLastIndexString(strItemSchoolUrl, "/")
        for (clazzIter in ClassViewModel.g_arrMyClass)
        {
            if (clazzIter.classStatus != null && clazzIter.classStatus == "ACTIVATE") { //클래스 상태 확인
                if (strSchoolUuid == clazzIter.classSchoolId)
                    return true
            }
        }
        return false
    }

    /**
     * Warning shown before unsubscribing from a school that still has the user's active classes;
     * confirming sends the delete through the given view model.
     */
    private fun showSchoolSubscribeNoDeleteDialog(viewModel: SchoolSearchViewModel, schoolSubScribeUUID: String)
    {
        val dialog = TwoButtonDialog(this)
        dialog.setMessage(getString(R.string.no_shool_subscribe_delete))
        dialog.setPositiveButtonText(getString(R.string.confirm))
        dialog.setNegativeButtonText(getString(R.string.cancel))
        dialog.setPositiveButtonAction {
            showLoadDialog()
            viewModel.requestSchoolSubscribeDelete(schoolSubScribeUUID)
            dialog.dismiss()
        }
        dialog.setNegativeButtonAction {
            dialog.dismiss()
        }
        dialog.show()

    }

    /**
     * Goes through setFinishData so the system back reports the same result as the back icons.
     */
    override fun onBackPressed() {
        setFinishData()
        finish()
    }

    /**
     * The push auto-move extras are added only when bAutoMove is true; the caller here uses the
     * defaults.
     */
    private fun goToClassMember(bAutoMove: Boolean = false, strUserType: String? = null) {
        val intent = Intent(this@ClassDetailActivity, ClassMemberActivity::class.java)
        intent.putExtra(MainClassFragment.EXTRA_INFO_URL, m_strInfoUrl)
        intent.putExtra(MainClassFragment.EXTRA_SUBSCRIBE_INFO_URL, m_strSubscribeInfoUrl)
        if (bAutoMove) {
            intent.putExtra("extra_push_auto_move", true)
            intent.putExtra("extra_push_user_type", strUserType)
        }
        startActivityForResult(intent, MainClassFragment.REQUEST_SEARCH)
        AppMain.getInstance().analyticsEvent(
            "클래스_구성원",
            "클래스 메인 화면")
    }

    /**
     * A change returns a bare RESULT_OK. Without a change, a class sets no result, so the caller
     * sees the default, while a school returns its join state and subscription link.
     */
    fun setFinishData() {
        if (m_bChange) {
            setResult(Activity.RESULT_OK)
        } else {
            if (binding.joinType?.isClass() == true) return

            var intent = Intent()
            intent.putExtra(MainClassFragment.EXTRA_JOIN, m_bJoin)
            intent.putExtra(MainClassFragment.EXTRA_SUBSCRIBE_INFO_URL, m_strSubscribeInfoUrl)
            setResult(Activity.RESULT_OK, intent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only OK results matter: class info finishes this screen; settings finish it when
        // "isFinished" is set and otherwise mark it as changed.
        if (resultCode == Activity.RESULT_OK)
        {
            if (requestCode == REQUEST_CLASS_INFO) {
                setResult(Activity.RESULT_OK)
                finish()
            } else if (requestCode == MainClassFragment.REQUEST_SEARCH) {
                if (data?.getBooleanExtra("isFinished", false) == true) {
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    m_bChange = true
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels work still launched from requestClassSubscribeSearch; the Main-dispatched
        // coroutines would otherwise touch views after destroy.
        coroutineContext.cancelChildren()
        // LocalBroadcastManager keeps a single instance per application, so unregistering through
        // the application context reaches the registration made with the activity.
        LocalBroadcastManager.getInstance(AppMain.getInstance()).unregisterReceiver(broadcastReceiver)
    }

    /**
     * Handles the three local actions registered in onCreate; the board-settings case is handed to
     * setClassSetting on the UI thread.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action
            when (action) {
                "com.evvotec.app.hiclass.android.INTENT_ACTION_CLASS_SETTING_BASE" -> {
                    intent?.extras?.getBundle("data")?.let { bundle ->
                        runOnUiThread { setClassSetting(bundle) }
                    }
                }

                "com.evvotec.app.hiclass.android.INTENT_ACTION_CLASS_IMG_URL" -> {
                    // A new header image replaces m_strImgUrl and is loaded at once.
                    intent?.extras?.getBundle("data")?.getString("class_img_url")?.also {
                        m_strImgUrl = it
                        binding.ivHeader.load(m_strImgUrl!!, true)
                    }
                }

                "com.evvotec.app.hiclass.android.INTENT_ACTION_NEW_POST" -> {
                    intent?.extras?.getString("postType")?.let {post ->
                        Logr.e(TAG, "postType $post")
                        when(post) {
                            // A new post of a board type moves the pager to that tab when it
                            // exists; other types and absent tabs change nothing.
                            PostType.ALBUM.name, PostType.BOARD.name, PostType.HOMEWORK.name, PostType.NOTE.name -> {
                                mTabTypeStatus.let {
                                    it?.firstOrNull { typeName ->  typeName.name == post}
                                }?.let { type ->
                                    mTabTypeStatus?.indexOf(type)?.also { index ->
                                        if (index != -1)
                                            binding.tabViewpager.setCurrentItem(index, true)
                                    }
                                }
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * Applies a settings bundle in place. Board, attendance and form flags use 1 for on and -1 for
     * off, while 0, also the default for a missing key, leaves the current state.
     */
    fun setClassSetting(bundle: Bundle)
    {
        var classStatus = bundle.getString(ClassMemberActivity.EXTRA_CLASS_STATUS) ?: ""
        var className = bundle.getString("className") ?: ""
        var classBan: String = bundle.getString("classBan") ?: ""

        var nNeedAlbum: Int = bundle.getInt("albumUsed", 0)
        var nNeedBoard: Int = bundle.getInt("boardUsed", 0)
        var nNeedNote: Int = bundle.getInt("noteUsed", 0)
        var nNeedHomework: Int = bundle.getInt("homeworkUsed", 0)


        var nNeedAttendance = bundle.getInt("attendance", 0)
        var nNeedAbsenceAndExperiential = bundle.getInt("absenceAndExperiential", 0)



        // A closing or deactivated class cannot stay open; the status goes back to the caller and
        // the screen finishes.
        if (classStatus == "CLOSING" || classStatus == "DEACTIVATE")
        {
            var intent = Intent()
            intent.putExtra(ClassMemberActivity.EXTRA_CLASS_STATUS, classStatus)
            setResult(Activity.RESULT_OK, intent)
            finish()
            return
        }

        if (classStatus == "ACTIVATE")
            binding.tvNotOperation.visibility = View.GONE
        else if (classStatus == "DEACTIVATE")
            binding.tvNotOperation.visibility = View.VISIBLE

        // A real status change refreshes the current page after 300 ms and pushes the new status
        // to every fragment.
        if (classStatus.isNotEmpty() && !m_strClassStatus.equals(classStatus)) {
            m_strClassStatus = classStatus
            binding.tabViewpager.postDelayed({
                (mAdapter?.getItem(binding.tabViewpager.currentItem) as PostListFragment).refreshSearch()
            }, 300L)
            mAdapter?.updateClassStatus(classStatus)
        }

        settingFloatingImage()

        // The title changes only when both the name and the class label arrive, and the label
        // becomes the displayed title.
        if (className.isNotEmpty() && classBan.isNotEmpty())
        {
            m_strTitleName = className
            classGradeBan = classBan
            binding.apply {
                title = classBan
            }
        }

        // 1 shows the attendance button, -1 hides it, and 0 leaves it as it is.
        if (nNeedAttendance != -1) {
            if (nNeedAttendance == 1) { // 출석기능 사용중이면
                binding.tvPresent.visibility = View.VISIBLE
            }
        } else {
            binding.tvPresent.visibility = View.GONE
        }

        if (nNeedAbsenceAndExperiential != -1) {
            if (nNeedAbsenceAndExperiential == 1) { // 결석과 체험의 기능 사용중이면
                boardSetting.useAbsenceAndExperiential = true
            }
        } else {
            boardSetting.useAbsenceAndExperiential = false
        }

        m_bChange = true

        // Tabs are rebuilt after the inserts and removals below, so the selected tab's name is
        // saved now to restore the selection by name afterwards.
        binding.tabTablayout.removeAllTabs()
        var selectTabName = ""
        selectTabName = mTabTypeStatus?.get(m_nSelect)?.name.orEmpty()


        // Positions assume ALL first, then boards in the order note, album, board, homework. Note
        // is always inserted at 1, and album at 2 when note is in use, otherwise at 1.
        if (nNeedNote != -1) {
            if (nNeedNote == 1) {
                boardSetting.noteBoardSetting.use = true
                setAddViewPager(NOTE, 1)
            }
        } else {
            boardSetting.noteBoardSetting.use = false
            setRemoveViewPager(NOTE)
        }

        if (nNeedAlbum != -1) {
            if (nNeedAlbum == 1) {
                boardSetting.albumBoardSetting.use = true
                setAddViewPager(ALBUM, if (boardSetting.noteBoardSetting.use) 2 else 1)
            }
        } else {
            boardSetting.albumBoardSetting.use = false
            setRemoveViewPager(ALBUM)
        }

        // Board goes after ALL and whichever of note or album is in use: neither gives 1, one
        // gives 2, both give 3.
        var nBoardPostion: Int =  if (!boardSetting.noteBoardSetting.use && !boardSetting.albumBoardSetting.use) 1 else if (boardSetting.noteBoardSetting.use && boardSetting.albumBoardSetting.use) 3 else 2

        if (nNeedBoard != -1) {
            if (nNeedBoard == 1) {
                boardSetting.freeBoardSetting.use = true
                setAddViewPager(BOARD, nBoardPostion)
            }
        } else {
            boardSetting.freeBoardSetting.use = false
            setRemoveViewPager(BOARD)
        }

        // Homework goes after ALL and the note, album and board tabs in use: none gives 1, all
        // three give 4, any two give 3, one gives 2. With note off and album and board on, the
        // result is 3.
        var nHomeworkPostion: Int = if (!boardSetting.noteBoardSetting.use && !boardSetting.albumBoardSetting.use && !boardSetting.freeBoardSetting.use) 1 else if (boardSetting.noteBoardSetting.use && boardSetting.albumBoardSetting.use && boardSetting.freeBoardSetting.use) 4 else if ((boardSetting.albumBoardSetting.use && boardSetting.freeBoardSetting.use) || (boardSetting.noteBoardSetting.use && boardSetting.freeBoardSetting.use) || (boardSetting.noteBoardSetting.use && boardSetting.albumBoardSetting.use)) 3 else 2

        if (nNeedHomework != -1) {
            if (nNeedHomework == 1) {
                boardSetting.homeworkBoardSetting.use = true
                setAddViewPager(HOMEWORK, nHomeworkPostion)
            }
        } else {
            boardSetting.homeworkBoardSetting.use =  false
            setRemoveViewPager(HOMEWORK)
        }

        // Reapplies the five-tab scroll rule to the changed tab count.
        if (mTabTypeStatus!!.size > 4) {
            binding.tabTablayout.tabMode = TabLayout.MODE_SCROLLABLE
        } else {
            binding.tabTablayout.tabMode = TabLayout.MODE_FIXED
        }

        // When any board flag was sent, the current page is refreshed after 300 ms and the
        // selection restored by name. If BOARD was at 3 and NOTE was removed, BOARD is found at 2;
        // if the saved tab is gone, the index is clamped to the last page.
        if (0 != nNeedAlbum || nNeedBoard != 0 || nNeedHomework != 0 || nNeedNote != 0) {
            binding.tabViewpager.postDelayed({
                (mAdapter!!.getItem(binding.tabViewpager.currentItem) as PostListFragment).refreshSearch()
                var selectPosition = getCurrentTabName(selectTabName)
                if (selectPosition < 0) {
                    if (m_nSelect >= mAdapter!!.getCount())
                        m_nSelect = mAdapter!!.getCount() - 1
                } else {
                    m_nSelect = selectPosition
                }

                binding.tabViewpager.setCurrentItem(m_nSelect, false)
            }, 300L)
        }

        // getItemPosition returns POSITION_NONE, so this rebuilds every page against the new list.
        mAdapter?.notifyDataSetChanged()

        // Recreates one custom tab per type, since all tabs were removed above.
        for (i in 0 until (mTabTypeStatus?.size ?: 0)) {
            val tabCustomView =
                LayoutInflater.from(this).inflate(R.layout.item_post_tab, null).apply {

                    findViewById<AppCompatTextView>(R.id.tv_title)!!.run {
                        text = mTabTypeStatus?.get(i)?.displayNameFromTab(schoolType)
                    }

                    findViewById<AppCompatImageView>(R.id.iv_badge)!!.run {
                        visibility = View.GONE
                        mTabTypeStatus?.get(i)?.let { type ->
                            tabUpdateBadge[type]?.also{ badgeView ->
                                visibility = if(badgeView) View.VISIBLE else View.GONE
                            }
                        }
                    }
                }

            binding.tabTablayout.addTab(binding.tabTablayout.newTab().apply {
                customView = tabCustomView
            })
        }
    }

    /**
     * Index of the tab type with this name, or -1.
     */
    private fun getCurrentTabName(strTabName: String): Int
    {
        for (i in 0 until mTabTypeStatus!!.size) {
            if (strTabName == mTabTypeStatus?.getOrNull(i)?.name)
                return i
        }

        return -1
    }

    private fun getExistTab(strPostType: String): Boolean
    {
        mTabTypeStatus!!.forEach {
            if (it.name == strPostType)
                return true
        }
        return false
    }

    /**
     * An existing tab is not inserted again; only the fragment at the computed position is
     * refreshed. A new type is inserted into the list and the adapter at the same index, keeping
     * them aligned, and its search is posted until the pager has run.
     */
    private fun setAddViewPager(postType: PostType, position: Int) {
        if (getExistTab(postType.name)) {
            (mAdapter?.getItem(position)).also {
                (it as? PostListFragment)?.refreshSearch()
            }
            return
        }

        mTabTypeStatus!!.add(position, postType)
        mAdapter!!.addSetFragment(position, PostListFragment().apply {
            arguments = getBundle(postType.name)
            this@ClassDetailActivity.binding.tabViewpager.post {
                fetchSearch()
            }
        }, postType.displayNameFromTab(schoolType))
    }

    /**
     * Removes the first tab of this type from the adapter and then from the list. On the UI thread
     * runOnUiThread runs at once, so the list is updated before the next position is computed.
     */
    private fun setRemoveViewPager(postType: PostType) {
        for (nIndex in 0 until mTabTypeStatus!!.size) {
            if (postType.name != mTabTypeStatus!![nIndex].name)
                continue

            mAdapter?.removeFragment(nIndex)
            mAdapter?.notifyDataSetChanged()
            runOnUiThread {
                mTabTypeStatus?.removeAt(nIndex)
            }
            break
        }
    }

    /**
     * Keeps fragments and tab titles in two parallel lists with the same indexes, returns stored
     * fragment instances, and always reports POSITION_NONE so notifyDataSetChanged recreates every
     * page.
     */
    inner class DetailPagerAdapter(manager: FragmentManager) : FragmentStatePagerAdapter(manager, 1) {
        private val mFragmentList = ArrayList<Fragment>()
        private val mTabList = ArrayList<String>()

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        fun addFragment(fragment: Fragment, tabText: String) {
            mFragmentList.add(fragment)
            mTabList.add(tabText)
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mTabList[position]
        }

        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }

        fun removeFragment(position: Int)
        {
            mFragmentList.removeAt(position)
            mTabList.removeAt(position)
        }

        fun addSetFragment(position: Int, fragment: Fragment, tabText: String)
        {
            mFragmentList.add(position, fragment)
            mTabList.add(position, tabText)
        }

        fun updateClassStatus(status: String) {
            // Every page is cast to PostListFragment, so only fragments of that type may be added.
            for (f in mFragmentList) {
                (f as PostListFragment).updateClassStatus(status)
            }
        }
    }

    /**
     * Load indicator, shown and hidden by toggling the overlay view in the layout.
     */
    fun showLoadDialog() { binding.loading.visibility = View.VISIBLE }
    fun dismissLoadDialog() { binding.loading.visibility = View.GONE }
    /**
     * One-button message dialog; the dismiss action is posted through a Handler, so it runs after
     * the dialog has finished dismissing, which is how the "not my class" popup closes the screen.
     */
    fun showMessagePopup(msg: String, buttonText: String = getString(R.string.confirm), runAction: Runnable? = null, runDismiss: Runnable? = null) {
        val dialog = OneButtonDialog(this).apply {
            setMessage(msg)
            setButtonText(buttonText)
            setAction(runAction ?: Runnable { })
            runDismiss?.let { dismissAction ->
                setOnDismissListener {
                    Handler().post { dismissAction.run() }
                }
            }
        }
        dialog.show()
    }

}
