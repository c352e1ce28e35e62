/*
 * Shows a class's members in two tabs, students and parents, with pending join requests that can
 * be accepted or denied, members that can be removed, and chat and call actions per member.
 * initView reads the class URI, builds the pager with both fragments and loads every class
 * subscription. The result is split by role, user type and status into fragment lists, and the
 * counts go into the tab titles and the toolbar total. Accept, deny and remove each start a chain
 * of fresh view models, where each step observes its LiveData and starts the next. These chains
 * also add or delete the user's school subscription and end by updating a fragment list.
 * m_strInfoUrl, mSubscribeResData, the total counters, m_nStudentMemberPos and chatReceiver carry
 * state between these calls and onActivityResult.
 */
package com.evvotec.app.hiclass.android.ui.clazz.detail

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.Constants
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityClassMemberBinding
import com.evvotec.app.hiclass.android.mvoip.lib.SendBirdRecordingManager
import com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView
import com.evvotec.app.hiclass.android.net.model.ClazzSubscribeViewsDto
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.classUri
import com.evvotec.app.hiclass.android.net.model.convertDTO
import com.evvotec.app.hiclass.android.net.model.schoolUri
import com.evvotec.app.hiclass.android.net.model.userUri
import com.evvotec.app.hiclass.android.net.model.clazz.isTeacher
import com.evvotec.app.hiclass.android.refactoring.hitlak.HicallImPossibleDialog
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity
import com.evvotec.app.hiclass.android.refactoring.viewmodel.HiCallViewModel
import com.evvotec.app.hiclass.android.ui.chat.intro.IntroMessengerActivity
import com.evvotec.app.hiclass.android.ui.chat.room.activity.ChatRoomMainActivity
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.common.LoadingDialog
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.evvotec.app.hiclass.android.ui.common.UserConnectPopup
import com.evvotec.app.hiclass.android.ui.main.MainClassFragment
import com.evvotec.app.hiclass.android.utils.CommonUtils
import com.evvotec.app.hiclass.android.utils.TelephonyHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class ClassMemberActivity : NewBaseActivity<ActivityClassMemberBinding>() {
    /*▶ c: Constant ===============================================================================*/
    companion object {
        /**
         * Request code checked in onActivityResult; a result for it carries EXTRA_TEACHER_STATUS
         * as an Int, where any nonzero value reloads the member list, and EXTRA_CLASS_STATUS as a
         * String.
         */
        val REQUEST_SETTING = 3010
        val EXTRA_TEACHER_STATUS = "extra_teacher_status"
        val EXTRA_CLASS_STATUS = "extra_class_status"
        val KEY_DATA = "key_data"
        val KEY_POSITION = "key_position"
    }

    /*▶ v: View ===================================================================================*/
    private val TAG by lazy { "ClassMemberActivity" }

    /**
     * Used only by performHiCall, for the auto-recording check and for checkPossibleCall.
     */
    val hiCallViewModel: HiCallViewModel by viewModel()

    /*▶ d: Data ===================================================================================*/
    lateinit var mStudentFragment: MemberStudentFragment
    /**
     * Both fragments are created in setViewPager, and every list update goes through these
     * references (setListData, setAddMemberList, setRemoveMemberList, setRemoveApplyList), so none
     * of those paths may run before initView.
     */
    lateinit var mParentsFragment: MemberParentsFragment
    /**
     * Class URI from the launching intent; it is passed to the invite screen, the parents fragment
     * and the student account screen, and used for the search request and the call lookup. When it
     * is null, performHiCall does nothing after registering its receiver.
     */
    var m_strInfoUrl: String? = null
    private var m_strSubscribeInfoUrl: String? = null
    lateinit var adapter: ClassViewPagerAdapter

    /**
     * Latest class subscription search response; getClassSubscribeMember reads its embedded list
     * each time settingSubscribeData runs.
     */
    var mSubscribeResData: ClazzSubscribeViewsDto? = null
    /**
     * Registered on the first performHiCall call only and unregistered in onDestroy.
     */
    var broadcastReceiver: BroadcastReceiver? = null
    /**
     * Set only when the settings screen returns a non-empty class status other than CLOSING;
     * sendBackFinishData uses it to decide whether to report RESULT_OK.
     */
    private var m_bChange = false

    /**
     * Count of MANAGER and OWNER entries; it feeds only the toolbar total, not either tab title.
     */
    private var m_nTotal_Manager = 0
    private var m_nTotal_Student = 0
    private var m_nTotal_Parent = 0
    /**
     * Position of the last tapped student row; onActivityResult uses it to remove that row when
     * StudentAccountActivity reports a deletion.
     */
    var m_nStudentMemberPos = 0 // 학생 리스트 클릭 포지션
    /**
     * Kept so the chat can be opened again after the intro screen returns through
     * onActivityResult.
     */
    var chatReceiver: ClazzSubscribeView? = null

    /*▶ ui: UI ====================================================================================*/
    var loadingDialog: LoadingDialog? = null

    /*▶ l: Lifecycle ==============================================================================*/
    override fun getLayoutId(): Int = R.layout.activity_class_member

    override fun afterOnCreate() {
        super.afterOnCreate()

        // Push-notification entry: when auto-move is set and the pushed user type is anything
        // other than STUDENT, the parents tab is selected.
        val autoMoveCheck =
            intent.getBooleanExtra("extra_push_auto_move", false)
        val pushUserType = intent.getStringExtra("extra_push_user_type")
        if (autoMoveCheck && !pushUserType.isNullOrEmpty()) {
            if (pushUserType != "STUDENT") {
                // Index 1 is the parents page added second in setViewPager; false switches without
                // the scroll animation.
                binding.tabViewpager.setCurrentItem(1, false)
            }
        }
    }

    override fun initListener() {
        super.initListener()

        with(binding) {
            // The back icon goes through the same path as onBackPressed, so both report the result
            // the same way.
            ivBack.setOnClickListener { sendBackFinishData() }

            tvInvite.setOnClickListener {
                startActivity(Intent(this@ClassMemberActivity, InviteActivity::class.java).apply {
                    putExtra(MainClassFragment.EXTRA_INFO_URL, m_strInfoUrl)
                })
                AppMain.instance.analyticsEvent("초대하기", "클래스 구성원 화면")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        broadcastReceiver?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
        broadcastReceiver = null
    }

    /*▶ m: Method =================================================================================*/
    override fun initView() {
        super.initView()
        // Read before setViewPager because the parents fragment's arguments embed m_strInfoUrl at
        // creation time.
        m_strInfoUrl = intent.getStringExtra(MainClassFragment.EXTRA_INFO_URL)
        m_strSubscribeInfoUrl =
            intent.getStringExtra(MainClassFragment.EXTRA_SUBSCRIBE_INFO_URL)

        // 탭 이벤트 설정
        setViewPager()
        // Tabs mirror the adapter pages: index 0 is students and index 1 is parents, which
        // onListTotalSize and afterOnCreate rely on.
        binding.tabLayout.setupWithViewPager(binding.tabViewpager)

        // 가입 신청 정보 가져오기
        requestClassSubscribeSearch()
    }

    /**
     * 탭 이벤트 설정
     */
    private fun setViewPager() {
        // A limit of 2 keeps both pages alive while the other is shown, so list updates can reach
        // either fragment.
        binding.tabViewpager.offscreenPageLimit = 2
        adapter = ClassViewPagerAdapter(supportFragmentManager)
        mStudentFragment = MemberStudentFragment(
            mOnItemStudentClick,
            mOnItemAcceptClick,
            mOnItemRefuseClick,
            mOnItemTalkClick,
            mOnItemLeaveWithdrawalClick
        ).apply {
            arguments = Bundle().apply {
                // Same tab type strings that onListTotalSize matches with contains.
                putString("tab_type", "STUDENT")
            }
        }

        // Titles start with a count of 0 and are rewritten by onListTotalSize once the search
        // returns.
        adapter.addFragment(
            mStudentFragment,
            resources.getString(R.string.my_class_student_number, 0)
        )


        mParentsFragment = MemberParentsFragment(
            mOnItemParentClick,
            mOnItemAcceptClick,
            mOnItemRefuseClick,
            mOnItemTalkClick,
            mOnItemLeaveWithdrawalClick
        ).apply {
            arguments = Bundle().apply {
                putString("tab_type", "PARENTS")
                putString("classUrl", m_strInfoUrl)
            }
        }
        adapter.addFragment(
            mParentsFragment,
            resources.getString(R.string.parent_contact_number, 0)
        )

        binding.tabViewpager.adapter = adapter
    }

    // 구성원 삭제 서버 호출
    fun requesstClassSubscribeDelete(
        item: ClazzSubscribeView,
        position: Int,
        strCurrentID: String
    ) {
        // First step of removal: delete the class subscription, then check whether the user still
        // belongs to another class of the same school. Each call builds its own view model and
        // observer tied to this activity's lifecycle.
        val viewModel = ClassSettingViewModel()
        // With a null currentId no delete is sent and the loading view is not shown.
        item.currentId?.let {
            showLoadDialog()
            viewModel.loadclazzSubscribeDelete(it)
        }
        // Only an explicit false stops the chain with a toast; any other value, including null,
        // moves on to the school check.
        viewModel.m_bDeleteSuccess.observe(this) { result ->
            if (result == false) {
                Toast.makeText(this, R.string.error_websocket, Toast.LENGTH_SHORT).show()
                return@observe
            }
            requestSchoolSubscribeSearch(item, position, strCurrentID)
        }
    }

    // 가입정보 가져오기
    fun requestSchoolSubscribeSearch(
        item: ClazzSubscribeView,
        position: Int,
        strCurrentID: String
    ) {
        // Searches the removed user's accepted class subscriptions by user URI; the school URI is
        // kept to compare against them.
        val strUserInfoUrl = item.userUri()
        val strInfoUrl = item.schoolUri()
        val strUserType = item.userType
        val viewModel = ClassSettingViewModel()
        viewModel.loadSearchData(
            null,
            strUserInfoUrl,
            null,
            null,
            "ACCEPT"
        )
        viewModel.mSubscribeData.observe(this) { result ->
            if (result == null) {
                dismissLoadDialog()
                return@observe
            }
            // Counts the user's remaining accepted subscriptions that belong to the same school as
            // the removed class.
            val nTotalNum =
                getSchoolRelationTotalNum(
                    result._embedded?.clazzSubscribeViews,
                    strInfoUrl
                )
            // Example: if the user still has one accepted class in that school, the count is 1 and
            // only the list row is removed; with 0, the school subscription is looked up and
            // deleted first.
            if (nTotalNum <= 0) {
                fetchSchoolSubscribeSearch(item, position, strCurrentID)
            } else {
                dismissLoadDialog()
                setListNotifyChange(strUserType ?: "", item, position, strCurrentID)
            }
        }
    }

    // 동일한 스쿨 가입정보가 있는지 체크
    fun getSchoolRelationTotalNum(
        arrClassSubscribe: ArrayList<ClazzSubscribeView>?,
        strSchoolInfoUrl: String?
    ): Int {
        // A null or empty list gives 0, which makes the caller go on to remove the school
        // subscription.
        if (arrClassSubscribe.isNullOrEmpty()) return 0
        // The school id is whatever CommonUtils.getLastIndexString returns for the school URI and
        // "/", and it is compared with each item's classSchoolId; for example, three subscriptions
        // with two matching ids return 2.
        val strShcoolUUID =
            CommonUtils.getLastIndexString(strSchoolInfoUrl, "/")
        var nTotalNum = 0
        for (item in arrClassSubscribe) {
            if (strShcoolUUID == item.classSchoolId) {
                nTotalNum++
            }
        }
        return nTotalNum
    }

    /**
     * Looks up the subscription between the user and the school; a null result ends the chain with
     * a toast.
     */
    fun fetchSchoolSubscribeSearch(
        item: ClazzSubscribeView,
        position: Int,
        strCurrentID: String
    ) {
        val strUserInfoUrl = item.userUri()
        val strSchoolInfoUrl = item.schoolUri()
        val strUserType = item.userType

        val viewModel = ClassViewModel()
        viewModel.fetchSchoolSubscribeSearch(strUserInfoUrl, strSchoolInfoUrl)
        viewModel.m_arrSchoolSubscribeData.observe(this) { arrSchoolSubscribe ->
            if (arrSchoolSubscribe == null) {
                dismissLoadDialog()
                Toast.makeText(this, R.string.error_websocket, Toast.LENGTH_SHORT).show()
                return@observe
            } else {
                if (arrSchoolSubscribe.isNotEmpty()) {
                    // Only the first entry's currentId is deleted, even if the search returned
                    // several.
                    val strSchoolSubscribeUUID = arrSchoolSubscribe[0].currentId
                    requestSchoolSubscribeDelete(
                        strSchoolSubscribeUUID,
                        strUserType ?: "",
                        item,
                        position,
                        strCurrentID
                    )
                } else {
                    // No school subscription exists, so only the fragment list is updated.
                    dismissLoadDialog()
                    setListNotifyChange(strUserType ?: "", item, position, strCurrentID)
                }
            }
        }
    }

    /**
     * Last removal step: delete the school subscription, then remove the row from the fragment
     * list.
     */
    private fun requestSchoolSubscribeDelete(
        strSchoolSubscribeUUID: String?,
        strUserType: String,
        item: ClazzSubscribeView,
        position: Int,
        strCurrentID: String
    ) {
        val viewModel = SchoolSearchViewModel(null)
        viewModel.requestSchoolSubscribeDelete(strSchoolSubscribeUUID)
        // The loading view is hidden before the check so that it is cleared on both branches; any
        // non-null result counts as done.
        viewModel.m_bSubscribeApply.observe(this) { result ->
            dismissLoadDialog()
            if (result == null) {
                Toast.makeText(this, R.string.error_websocket, Toast.LENGTH_SHORT).show()
                return@observe
            }
            setListNotifyChange(strUserType, item, position, strCurrentID)
        }
    }

    /**
     * Routes the row removal by user type; every value other than STUDENT, including the empty
     * string used when userType is null, goes to the parents fragment.
     */
    fun setListNotifyChange(
        strUserType: String,
        item: ClazzSubscribeView,
        position: Int,
        strCurrentID: String
    ) {
        if (strUserType == "STUDENT") {
            mStudentFragment.setRemoveMemberList(item, position, strCurrentID)
        } else {
            mParentsFragment.setRemoveMemberList(item, position, strCurrentID)
        }
    }

    // 클래스 가입 승인
    fun requestClassSubscribeUpdate(
        item: ClazzSubscribeView?,
        position: Int,
        strMemberStatus: String
    ) {
        // Sends the new status for a join request, ACCEPT or DENIAL from the click listeners,
        // together with the item's fields; a null item sends nulls for all of them.
        val viewModel = ClassListViewModel(null)
        showLoadDialog()
        viewModel.requesstClassSubscribeUpdate(
            item?.currentId,
            item?.memberClassNumber,
            strMemberStatus,
            item?.memberChildName,
            item?.memberRole,
            item?.classUri(),
            item?.userUri(),
            null,
            true
        )
        // As with removal, only an explicit false is treated as failure.
        viewModel.m_bClassSubscribeSuccess.observe(this) { result ->
            if (result == false) {
                dismissLoadDialog()
                Toast.makeText(this, R.string.error_websocket, Toast.LENGTH_SHORT).show()
                return@observe
            }
            // Acceptance also needs a school subscription for the user, so it continues to the
            // school check; denial only drops the row from the apply list.
            if (strMemberStatus == "ACCEPT") {
                requestSchoolSubsribeSearch(item, position)
            } else {
                dismissLoadDialog()
                settingDenialList(item, position)
                Toast.makeText(this, R.string.has_been_rejected, Toast.LENGTH_SHORT).show()
            }
        }
    }

    // 스쿨 구독 목록 요청
    fun requestSchoolSubsribeSearch(item: ClazzSubscribeView?, position: Int) {
        val strUserInfoUrl = item?.userUri()
        val strSchoolInfoUrl = item?.schoolUri()
        val viewModel = ClassViewModel()
        viewModel.fetchSchoolSubscribeSearch(strUserInfoUrl, strSchoolInfoUrl)
        // Finds the accepted user's subscription to the class's school and creates one when the
        // list is empty.
        viewModel.m_arrSchoolSubscribeData.observe(this) { arrSchoolSubscribe ->
            if (arrSchoolSubscribe == null) {
                dismissLoadDialog()
                return@observe
            } else {
                if (arrSchoolSubscribe.isEmpty()) {
                    // 만약 리스트에 없다면 SchoolSubscribeCreate 호출
                    reqquestSchoolSubscribeCreate(
                        strUserInfoUrl,
                        strSchoolInfoUrl,
                        item,
                        position
                    )
                } else {
                    // The user is already subscribed to the school, so it refreshes the stored
                    // data and moves the row to the member list.
                    dismissLoadDialog()
                    getLoadMyData()
                    settingAcceptList(item, position)
                    return@observe
                }
            }
        }
    }

    private fun getLoadMyData() {
        // Reloads this user's school and class data, then sends the class-subscribe broadcast.
        val viewModel = ClassViewModel()
        viewModel.loadMySchoolData()
        viewModel.loadMyClassData()
        // The broadcast is sent on every emission of mbSuccess, whatever its value.
        viewModel.mbSuccess.observe(this) {
            BroadcastManager.sendClassScribeExist(null, true)
        }
    }

    private fun reqquestSchoolSubscribeCreate(
        strUserInfoUrl: String?,
        strSchoolInfoUrl: String?,
        item: ClazzSubscribeView?,
        position: Int
    ) {
        // The create request is sent only when both URIs are non-null; otherwise no request starts
        // here.
        val viewModel = SchoolSearchViewModel(null).apply {
            if (strUserInfoUrl != null && strSchoolInfoUrl != null) {
                requestSchoolSubscribeCreate(null, strUserInfoUrl, strSchoolInfoUrl)
            }
        }
        // A null result hides the loading view and stops without a toast or list change.
        viewModel.m_bSubscribeApply.observe(this) { result ->
            dismissLoadDialog()
            if (result == null) return@observe
            getLoadMyData()
            settingAcceptList(item, position)
        }

        // Error code 411 is handled the same way as a successful create: data is refreshed and the
        // row is accepted. Any other code only shows the error toast.
        viewModel.errorCode.observe(this) { nCode ->
            dismissLoadDialog()
            if (nCode != null && nCode == 411) {
                getLoadMyData()
                settingAcceptList(item, position)
            } else {
                Toast.makeText(this, R.string.error_websocket, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Mutates the row in place so the fragment shows it as a freshly accepted member; with the
     * current time stored, getDayAfter returns 0 and the new badge stays on.
     */
    private fun settingAcceptList(item: ClazzSubscribeView?, position: Int) {
        item?.memberRole = "MEMBER"
        item?.memberStatus = "ACCEPT"
        item?.bNewIcon = true
        item?.insertedTimestamp = System.currentTimeMillis()

        Toast.makeText(this, R.string.added_to_class_member, Toast.LENGTH_SHORT).show()

        // Routes by user type the same way as setListNotifyChange: STUDENT goes to the student tab
        // and every other value to the parents tab.
        if ("STUDENT" == item?.userType) {
            mStudentFragment.setAddMemberList(item, position)
        } else {
            // 학부모
            mParentsFragment.setAddMemberList(item, position)
        }
        Toast.makeText(this, R.string.has_been_accepted, Toast.LENGTH_SHORT).show()
        return
    }

    private fun settingDenialList(item: ClazzSubscribeView?, position: Int) {
        // Denial only removes the row from the pending apply list of the matching fragment.
        if ("STUDENT" == item?.userType) {
            mStudentFragment.setRemoveApplyList(item, position)
        } else {
            // 학부모
            mParentsFragment.setRemoveApplyList(item, position)
        }
    }

    /**
     * Matches with contains, so any tab string containing STUDENT or PARENTS updates that counter
     * and its tab title; other strings change no counter.
     */
    fun onListTotalSize(strTab: String, nTotal: Int) {
        if (strTab.contains("STUDENT")) {
            m_nTotal_Student = nTotal
            val tab = binding.tabLayout.getTabAt(0)
            tab?.let {
                it.text = resources.getString(R.string.my_class_student_number, nTotal)
            }
        } else if (strTab.contains("PARENTS")) {
            m_nTotal_Parent = nTotal
            val tab = binding.tabLayout.getTabAt(1)
            tab?.let {
                it.text = resources.getString(R.string.parent_contact_number, nTotal)
            }
        }
        // Example: 2 managers, 10 students and 5 parents give a toolbar total of 17.
        setTitleText(m_nTotal_Manager + m_nTotal_Student + m_nTotal_Parent)
    }

    fun setTitleText(nTotal: Int) {
        binding.toolbarTitle.text = resources.getString(R.string.class_member_number, nTotal)
    }

    // 클래스 가입 요청 목록 요청
    private fun requestClassSubscribeSearch() {
        // Loads the class's subscriptions with the class URI, 1000, "status" and a sort by user
        // name ascending; the loading view stays until the observer fires.
        val viewModel = ClassSettingViewModel().apply {
            showLoadDialog()
            loadSearchData(
                m_strInfoUrl,
                null,
                null,
                null,
                null,
                null,
                1000,
                "status",
                arrayListOf("user.userName,asc")
            )
        }
        viewModel.mSubscribeData.observe(this) { result ->
            if (isFinishing || isDestroyed) return@observe
            dismissLoadDialog()
            // A null result is stored as is; getClassSubscribeMember then returns an empty list
            // and both tab counts become 0.
            mSubscribeResData = result
            settingSubscribeData()
        }
    }

    private fun settingSubscribeData() {
        // This must run first because it resets and recounts m_nTotal_Manager, which
        // onListTotalSize adds into the title.
        val arrClassSubscribe = getClassSubscribeMember()
        // 학부모
        val arrApplyParents = getListData(arrClassSubscribe, false, "APPLY")
        val arrAcceptParents = getListData(arrClassSubscribe, false, "ACCEPT")
        val arrApplyStudent = getListData(arrClassSubscribe, true, "APPLY") // 가입요청
        val arrAcceptStudent = getListData(arrClassSubscribe, true, "ACCEPT") // 학생

        // Only accepted members are counted in the tabs; pending APPLY entries are passed to the
        // lists but not counted.
        m_nTotal_Student = arrAcceptStudent.size
        m_nTotal_Parent = arrAcceptParents.size
        onListTotalSize("STUDENT", m_nTotal_Student) // 학생
        onListTotalSize("PARENTS", m_nTotal_Parent) // 학부모

        // A fragment whose binding is not yet initialized gets no data here; only the counts and
        // titles are updated.
        if (mStudentFragment.isBindingInitialized()) {
            mStudentFragment.setListData(arrApplyStudent, arrAcceptStudent)
        }
        if (mParentsFragment.isBindingInitialized()) {
            mParentsFragment.setListData(arrApplyParents, arrAcceptParents)
        }
    }

    // 클래스 가입 승인 여부 신청, 멤버만 모아놓기
    private fun getClassSubscribeMember(): ArrayList<ClazzSubscribeView> {
        // Reset on every call so that repeated searches do not add up the manager count.
        m_nTotal_Manager = 0
        var arrClassSubscribe = arrayListOf<ClazzSubscribeView>()

        if (mSubscribeResData?._embedded?.clazzSubscribeViews.isNullOrEmpty()) return arrClassSubscribe

        for (item in mSubscribeResData?._embedded?.clazzSubscribeViews!!) {
            val memberRole = item.memberRole
            // Entries with a null or empty role are left out of both the member list and the
            // manager count.
            if (!memberRole.isNullOrEmpty()) {
                if (memberRole == "MANAGER" || memberRole == "OWNER") {
                    m_nTotal_Manager++
                } else {
                    arrClassSubscribe.add(item)
                }
            }
        }
        return arrClassSubscribe
    }

    /**
     * Filters by status and by student or non-student type; for example, bStudent false with
     * "APPLY" returns the pending requests of every non-STUDENT user except owners.
     */
    fun getListData(
        listData: ArrayList<ClazzSubscribeView>,
        bStudent: Boolean,
        strMemberStatus: String
    ): ArrayList<ClazzSubscribeView> {
        val arrMemberData = arrayListOf<ClazzSubscribeView>()

        for (item in listData) {
            if (bStudent) {
                if (item.userType == "STUDENT" && item.memberStatus == strMemberStatus) {
                    arrMemberData.add(item)
                }
            } else {
                // 선생님은(owner) 제거
                if (item.memberRole != "OWNER" && item.userType != "STUDENT" && item.memberStatus == strMemberStatus) {
                    arrMemberData.add(item)
                }
            }
        }
        return arrMemberData
    }

    // 히콜 버튼 클릭시
    private fun performHiCall(receiver: ClazzSubscribeView) {
        if (broadcastReceiver == null) {
            // The receiver shows the message under the "data" bundle's "message" key in a
            // one-button dialog; the dialog's action does nothing more.
            broadcastReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    when (intent?.action) {
                        "com.evvotec.app.hiclass.android.INTENT_ACTION_ERROR_MESSAGE" -> {
                            intent.extras?.let {
                                if (it.getBundle("data") != null) {
                                    val message =
                                        it.getBundle("data")?.getString("message", "")
                                    OneButtonDialog(this@ClassMemberActivity).apply {
                                        this.message = message.toString()
                                        this.buttonText =
                                            this@ClassMemberActivity.getString(R.string.confirm)
                                        this.action = Runnable {

                                        }
                                        this.show()
                                    }
                                }
                            }
                        }
                    }
                }
            }.also {
                val filterIn = IntentFilter()
                filterIn.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_ERROR_MESSAGE")
                LocalBroadcastManager.getInstance(this).registerReceiver(it, filterIn)
            }
        }
        // The class is looked up with ClassViewModel.getClass; a null result means no call is
        // attempted.
        m_strInfoUrl?.let { URI ->
            val clazz = ClassViewModel.getClass(URI)
            if (clazz != null) {
                val convertClass = clazz.convertDTO()
                val sender = receiver.convertDTO()
                // Only when convertClass.isTeacher() is true is the auto-recording setting
                // checked; in the other branch checkPossibleCall runs directly.
                if (convertClass.isTeacher()) {
                    hiCallViewModel.isAutoRecording(convertClass.user.currentId) { isAutoRecording ->
                        if (isAutoRecording && !SendBirdRecordingManager.isAvailableStartRecordingSize()) {
                            TwoButtonDialog(this@ClassMemberActivity).apply {
                                message =
                                    this@ClassMemberActivity.getString(R.string.not_enough_recording_space_connect_hicall)
                                positiveButtonText =
                                    this@ClassMemberActivity.getString(R.string.connect_hicall)
                                positiveButtonFetch = {
                                    hiCallViewModel.checkPossibleCall(
                                        convertClass,
                                        sender
                                    ) {
                                        HicallImPossibleDialog(
                                            this@ClassMemberActivity,
                                            sender
                                        ).show()
                                    }
                                }
                                negativeButtonText =
                                    this@ClassMemberActivity.getString(R.string.cancel)
                                negativeButtonFetch = {
                                }
                                show()
                            }
                        } else {
                            // The lambda passed to checkPossibleCall shows HicallImPossibleDialog
                            // for this sender.
                            hiCallViewModel.checkPossibleCall(convertClass, sender) {
                                HicallImPossibleDialog(
                                    this@ClassMemberActivity,
                                    sender
                                ).show()
                            }
                        }
                    }
                } else {
                    hiCallViewModel.checkPossibleCall(convertClass, sender) {
                        HicallImPossibleDialog(
                            this@ClassMemberActivity,
                            sender
                        ).show()
                    }
                }
            }
        }
    }

    // Chat
    fun goToMoveChatRoom(receiver: ClazzSubscribeView) {
        val checkIntroMsg =
            AppMain.prefs.isVisibleIntroMsg
        // Until the intro has been seen, the intro screen opens instead; onActivityResult calls
        // this method again with chatReceiver, but only on RESULT_OK.
        if (!checkIntroMsg) {
            return startActivityForResult(
                Intent(this, IntroMessengerActivity::class.java),
                Constants.REQUEST_ACTIVITY_RESULT_ABOUT_CHAT
            )
        }
        // currentId must be present, although the chat intent carries userId and classId.
        if (receiver.currentId.isNullOrEmpty()) {
            OneButtonDialog(this).apply {
                message = getString(R.string.error_user_current_id_is_null)
                buttonText = getString(R.string.confirm)
                action = Runnable { }
                show()
            }
            return
        }
        val intent = Intent(this, ChatRoomMainActivity::class.java).apply {
            putExtra(
                "com.evvotec.app.hiclass.android.ui.chat.sender.uuid",
                MyInfo.instance.uuid
            )
            putExtra("com.evvotec.app.hiclass.android.ui.chat.receiver.uuid", receiver.userId)
            putExtra("com.evvotec.app.hiclass.android.ui.chat.clazz.uuid", receiver.classId)
            // An empty room uuid is passed along with the sender, receiver and class ids.
            putExtra("com.evvotec.app.hiclass.android.ui.chat.room.uuid", "")
        }

        startActivityForResult(intent, 1002)
    }

    private val mOnItemAcceptClick = object : ListItemClick {
        override fun onItemClick(view: View, position: Int, _item: Any?) {
            // A nullable cast: a null item is passed on, but any other type throws
            // ClassCastException.
            val item = _item as ClazzSubscribeView?
            requestClassSubscribeUpdate(item, position, "ACCEPT")
        }
    }

    private val mOnItemRefuseClick = object : ListItemClick {
        override fun onItemClick(view: View, position: Int, _item: Any?) {
            val item = _item as ClazzSubscribeView?
            requestClassSubscribeUpdate(item, position, "DENIAL")
        }
    }

    private val mOnItemTalkClick = object : ListItemClick {
        override fun onItemClick(view: View, position: Int, _item: Any?) {
            // A non-null cast, so a null item throws here.
            val userData = _item as ClazzSubscribeView
            UserConnectPopup(this@ClassMemberActivity, userData).apply {
                this.talkButtonAction = Runnable {
                    // Stored before navigating so the chat can be opened again after the intro
                    // screen round trip.
                    chatReceiver = userData
                    goToMoveChatRoom(userData)
                }
                this.callButtonAction = Runnable {
                    // A call is refused with a message while the phone is in a call; otherwise
                    // performHiCall starts.
                    TelephonyHelper(this.context).isCalling {
                        if (it) {
                            showMessagePopup(getString(R.string.invalid_hicall_using_call))
                            return@isCalling
                        } else {
                            performHiCall(userData)
                        }
                    }
                }
                show()
            }
        }
    }

    private val mOnItemLeaveWithdrawalClick = object : ListArrItemsClick {
        override fun onArrItemsClick(arrPosition: ArrayList<Int>, arrItem: Any?) {
            arrItem?.let {
                // Unchecked cast of the selected rows; positions and rows are passed on together
                // to the confirm dialog.
                val arrWithdraws = arrItem as ArrayList<ClazzSubscribeView>
                showWithdrawalDialog(arrPosition, arrWithdraws)
            }
        }
    }

    private val mOnItemStudentClick = object : ListItemClick {
        override fun onItemClick(view: View, position: Int, _item: Any?) {
            // Stored so that a student_delete result from StudentAccountActivity can remove this
            // row.
            m_nStudentMemberPos = position
            val item = _item as ClazzSubscribeView?

            Intent(this@ClassMemberActivity, StudentAccountActivity::class.java).also { intent ->
                intent.putExtra(
                    MainClassFragment.EXTRA_INFO_URL,
                    m_strInfoUrl
                ) // clazz uri
                intent.putExtra(
                    MainClassFragment.EXTRA_USER_INFO,
                    item?.userUri()
                ) // student uri
                intent.putExtra(
                    MainClassFragment.EXTRA_SUBSCRIBE_INFO_URL,
                    item?.currentId
                ) // student 구독 uri
                startActivityForResult(
                    intent,
                    MainClassFragment.REQUEST_SEARCH
                )
            }
        }
    }

    private val mOnItemParentClick = object : ListItemClick {
        override fun onItemClick(view: View, position: Int, _item: Any?) {
            val item = _item as ClazzSubscribeView?
            Intent(this@ClassMemberActivity, ParentsAccountActivity::class.java).also { intent ->
                intent.putExtra(
                    MainClassFragment.EXTRA_SUBSCRIBE_INFO_URL,
                    item?.currentId
                ) // 학부모 구독 uri
                startActivityForResult(
                    intent,
                    MainClassFragment.REQUEST_SEARCH_PARENTS
                )
            }
        }
    }

    // 학생 탈퇴
    fun showWithdrawalDialog(
        positions: ArrayList<Int>,
        arrItems: ArrayList<ClazzSubscribeView>
    ) {
        // Null names are skipped, so arrName can be shorter than arrItems. A single name is used
        // as is; otherwise the list's toString form is used, until the multi-name text replaces
        // it.
        val arrName = arrayListOf<String>()
        for (item in arrItems) {
            item.userName?.let { arrName.add(it) }
        }
        val strName: String
        if (arrName.size == 1) {
            strName = arrName[0]
        } else {
            strName = arrName.toString()
        }

        var strClassName = getString(R.string.one_leave_class_subscribe_desc, strName)

        // Example: names [A, B, C] give the multi-name text with "A" and 2.
        if (arrName.size > 1) {
            strClassName = getString(
                R.string.many_leave_class_subscribe_desc,
                arrName[0],
                arrName.size - 1
            )
        }

        TwoButtonDialog(this).apply {
            message = strClassName
            positiveButtonText = getString(R.string.yes)
            positiveButtonAction = Runnable {
                // Each item is paired with positions[index], so both lists must be the same length
                // and in the same order; each item starts its own removal chain.
                for (index in arrItems.size - 1 downTo 0) {
                    requesstClassSubscribeDelete(
                        arrItems[index],
                        positions[index],
                        arrItems[index].currentId ?: ""
                    )
                }
            }
            negativeButtonText = getString(R.string.no)
            negativeButtonAction = Runnable {
            }
            show()
        }
    }

    // onBackPressed
    private fun sendBackFinishData() {
        // Without a change, setResult is not called and the caller gets the default
        // RESULT_CANCELED.
        if (m_bChange)
            setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onBackPressed() {
        sendBackFinishData()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK is ignored for every request code, including the chat
        // intro.
        if (resultCode != Activity.RESULT_OK) return

        if (requestCode == REQUEST_SETTING) { // 클래스 설정 화면
            val teacherStatus = data?.getIntExtra(EXTRA_TEACHER_STATUS, 0) ?: 0
            val classStatus = data?.getStringExtra(EXTRA_CLASS_STATUS)
            if (teacherStatus != 0) {
                requestClassSubscribeSearch()
            }
            // Closing the class forwards the status to the caller and finishes this screen right
            // away.
            if (classStatus == "CLOSING") {
                val intent = Intent().apply { putExtra(EXTRA_CLASS_STATUS, classStatus) }
                setResult(Activity.RESULT_OK, intent)
                finish()
                return
            }
            if (!classStatus.isNullOrEmpty()) {
                m_bChange = true
            }
        } else if (requestCode == MainClassFragment.REQUEST_SEARCH) {
            data?.getBooleanExtra(MainClassFragment.EXTRA_JOIN, false)
            val strClassURL = data?.getStringExtra(MainClassFragment.EXTRA_INFO_URL) ?: ""
            // A student deletion removes the row at the stored position using the class URL from
            // the result; any other result reloads the whole list.
            if (data?.getBooleanExtra("student_delete", false) == true) {
                mStudentFragment.setRemoveMemberList(null, m_nStudentMemberPos, strClassURL)
            } else {
                requestClassSubscribeSearch()
            }
        } else if (requestCode == Constants.REQUEST_ACTIVITY_RESULT_ABOUT_CHAT) {
            if (chatReceiver != null) {
                goToMoveChatRoom(chatReceiver!!)
            }
        } else if (requestCode == MainClassFragment.REQUEST_SEARCH_PARENTS) {
            // The parents screen triggers a reload only when it reports EXTRA_JOIN as true.
            val join = data?.getBooleanExtra(MainClassFragment.EXTRA_JOIN, false)
            if (join == true) {
                requestClassSubscribeSearch()
            }
        }
    }

    // ListIcon new 표시
    fun setListIconCheck(listData: List<ClazzSubscribeView>) {
        // Only sets the new badge and never clears it; items at least one full day old are
        // skipped.
        for (item in listData) {
            val nAfterDay = getDayAfter(item.insertedTimestamp)
            if (nAfterDay >= 1) continue
            item.bNewIcon = true
        }
    }

    // New 뱃지 기간 처리
    private fun getDayAfter(longTimeStamp: Long?): Long {
        // A null timestamp returns 100000 days, so such an item never gets the new badge.
        if (longTimeStamp == null) return 100000
        val nBasicStamp = 1000 * 60 * 60 * 24 // 1일
        val nTimeStamp = System.currentTimeMillis() - longTimeStamp
        // Integer division by 86,400,000 ms per day: 30 hours ago gives 1, so no badge; 5 hours
        // ago gives 0, so a badge. A future timestamp gives a negative value and also gets the
        // badge.
        return nTimeStamp / nBasicStamp
    }

    fun showLoadDialog() {
        // Toggles the loading view included in the layout.
        binding.loadingSecond.loadingSecond.visibility = View.VISIBLE
    }

    fun dismissLoadDialog() {
        binding.loadingSecond.loadingSecond.visibility = View.GONE
    }
}
