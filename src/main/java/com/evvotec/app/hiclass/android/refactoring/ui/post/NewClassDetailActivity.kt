package com.evvotec.app.hiclass.android.refactoring.ui.post

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.PagerAdapter.POSITION_NONE
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityNewClassDetailBinding
import com.evvotec.app.hiclass.android.databinding.BottomSheetPostWriteBinding
import com.evvotec.app.hiclass.android.net.HICLASS_API_DOMAIN
import com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView
import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.net.model.SchoolType
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.net.model.displayUserName
import com.evvotec.app.hiclass.android.net.model.gradeBan
import com.evvotec.app.hiclass.android.refactoring.constants.BoardStatus
import com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel
import com.evvotec.app.hiclass.android.refactoring.model.ClassDetailMenuCategoryModel
import com.evvotec.app.hiclass.android.refactoring.model.ClassDetailMenuTitleModel
import com.evvotec.app.hiclass.android.refactoring.model.IClassDetailMenuModel
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.ExistAttendanceUnconfirmedUseCase
import com.evvotec.app.hiclass.android.refactoring.ui.attendance.history.AttendanceHistoryActivity
import com.evvotec.app.hiclass.android.refactoring.ui.clazz.ClazzNotiSettingsActivity
import com.evvotec.app.hiclass.android.refactoring.ui.clazz.settings.ClassManagementSettingActivity
import com.evvotec.app.hiclass.android.refactoring.ui.clazz.settings.board.ClassBoardSettingActivityV2
import com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey.SurveyListActivity
import com.evvotec.app.hiclass.android.refactoring.ui.post.adapter.BoardTypeBottomSheetAdapter
import com.evvotec.app.hiclass.android.refactoring.ui.post.adapter.ClassDetailMenuListAdapter
import com.evvotec.app.hiclass.android.refactoring.ui.search.ClassDetailSearchActivity
import com.evvotec.app.hiclass.android.refactoring.viewmodel.ClassDetailBoardViewModel
import com.evvotec.app.hiclass.android.ui.setCircleImgUrl
import com.evvotec.app.hiclass.android.ui.album.v2.AlbumWriteActivityV2
import com.evvotec.app.hiclass.android.ui.announce.v2.NoteWriteActivityV2
import com.evvotec.app.hiclass.android.ui.board.v2.BoardWriteActivityV2
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.clazz.applies.ApplyDocumentsActivity
import com.evvotec.app.hiclass.android.ui.clazz.detail.ClassDetailViewModel
import com.evvotec.app.hiclass.android.ui.clazz.detail.ClassInfoActivity
import com.evvotec.app.hiclass.android.ui.clazz.detail.ClassMemberActivity
import com.evvotec.app.hiclass.android.ui.clazz.detail.ClassSettingViewModel
import com.evvotec.app.hiclass.android.ui.clazz.detail.InviteActivity
import com.evvotec.app.hiclass.android.ui.clazz.setting.ClassBoardSetting
import com.evvotec.app.hiclass.android.ui.clazz.setting.ClassSettingActivityV2
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.ui.common.post.BasePostViewPagerActivity
import com.evvotec.app.hiclass.android.ui.common.post.PostListFragment
import com.evvotec.app.hiclass.android.ui.homework.v2.HomeworkWriteActivityV2
import com.evvotec.app.hiclass.android.ui.main.MainCalendarActivity
import com.evvotec.app.hiclass.android.ui.main.MainClassFragment
import com.evvotec.app.hiclass.android.ui.present.PresentActivity
import com.evvotec.app.hiclass.android.ui.schedule.ScheduleWriteActivity
import com.evvotec.app.hiclass.android.utils.CommonUtils
import com.evvotec.app.hiclass.android.utils.Logr
import com.evvotec.app.hiclass.android.utils.SharedPreferencesHelper
import com.evvotec.app.hiclass.android.utils.recordLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.coroutines.CoroutineContext

/**
 * Besides the inherited post-pager behaviour, the activity declares itself a CoroutineScope on the
 * Main dispatcher; the coroutines launched in the shown code use lifecycleScope.
 */
class NewClassDetailActivity : BasePostViewPagerActivity(), CoroutineScope {
    /**
     * Tag for the Log.e calls in the tab and page listeners, computed once on first use.
     */
    private val TAG: String by lazy { NewClassDetailActivity::class.java.simpleName }

    /**
     * Assigned in onCreate by DataBindingUtil.setContentView. Because it is lateinit, any access
     * before that throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: ActivityNewClassDetailBinding

    /**
     * Created on first use through a ViewModelProvider scoped to this activity. Its mClassData is
     * the source of the class currentId that many listeners pass to other screens, with an empty
     * string or null when the data is not loaded yet.
     */
    internal val classDetailViewModel: ClassDetailViewModel by lazy {
        ViewModelProvider(this).get(ClassDetailViewModel::class.java)
    }

    /**
     * One instance serves every bottom sheet that showWriteMenuPopup opens. Its board click
     * listener is replaced each time a sheet is shown, so it always dismisses the newest dialog.
     */
    internal val bottomSheetAdapter: BoardTypeBottomSheetAdapter by lazy {
        BoardTypeBottomSheetAdapter()
    }

    /**
     * Injected by Koin and called with the class id. Callers use getOrNull, so a failed call
     * counts as "no unconfirmed attendance" and the badge is hidden.
     */
    internal val existAttendanceUnconfirmedUseCase: ExistAttendanceUnconfirmedUseCase by inject()

    /**
     * Koin-provided view model whose viewState carries Loading and Complete(boardList). onCreate
     * collects it twice, and updateMenu also reads its current value directly.
     */
    internal val classDetailBoardViewModel: ClassDetailBoardViewModel by viewModel()

    /**
     * Set only by setClassSetting, and only when that broadcast carries both a className and a
     * classBan; it then becomes the drawer title.
     */
    var m_strTitleName: String? = null

    /**
     * Folder to open on the next page selection. An empty string means none. onPageSelected, or
     * the same-page branch of the NEW_POST broadcast, applies it to the PostListFragment and then
     * resets it to empty so it is applied once.
     */
    internal var selectedFolderId = ""

    /**
     * Routes each kind of drawer row to moveToRoute. Category and title rows have a nullable route
     * and a tap does nothing when it is null; a sub-category always carries a route.
     */
    internal val classDetailMenuListAdapter: ClassDetailMenuListAdapter by lazy {
        ClassDetailMenuListAdapter(
            { category: ClassDetailMenuCategoryModel -> category.route?.let { moveToRoute(it) } },
            { title: ClassDetailMenuTitleModel -> title.route?.let { moveToRoute(it) } },
            { subCategory: ClassDetailMenuCategoryModel.SubCategoryModel -> moveToRoute(subCategory.route) }
        )
    }

    /**
     * Copied from the first subscription view with orEmpty, so it is never null after loading. The
     * value "MEMBER" marks a plain member in the class-info, floating-button and attendance
     * checks, and it is handed to each page and write screen.
     */
    var m_strMemberRole: String? = ""
    /**
     * Class info URL taken from the launching intent. The class id used for loading and attendance
     * is derived from it with CommonUtils.getLastIndexString and "/".
     */
    var m_strInfoUrl: String? = null
    /**
     * Self link of the user's subscription, passed to the class-info and member screens.
     */
    var m_strSubscribeInfoUrl: String? = null

    /**
     * Built in requestClassSubscribeSearch as the API domain plus "/schools/" plus the class
     * school id, then given to each page as infoSchoolUrl.
     */
    var m_strSchoolInfo: String? = null

    /**
     * Class status. Unless it equals "ACTIVATE", the invite, members and present actions show an
     * error popup and the floating button is hidden. It is taken from the class data first, from
     * the subscription view only if still empty, and from setClassSetting broadcasts.
     */
    var m_strClassStatus: String? = ""
    /**
     * Parsed from the school's type name, with NONE for an empty or unknown name. Passed to each
     * page bundle and to the note write screen.
     */
    var schoolType: SchoolType = SchoolType.NONE

    /**
     * Replaced by a new adapter on every setViewPager call, so its cached fragments always belong
     * to the current board list.
     */
    var mAdapter: DetailPagerAdapter? = null
    /**
     * Index of the page currently shown, which is also the index into mTabTypeStatus.
     * onPageSelected updates it, and the floating button, search and write actions read it.
     */
    var m_nSelect = 0
    /**
     * Board list sorted by sortNo. Its indexes are the pager positions and the tab positions. It
     * stays null until the first Complete state arrives.
     */
    var mTabTypeStatus: ArrayList<ClassBoardModel>? = null

    /**
     * "TEACHER" for the OWNER or MANAGER subscription role. Otherwise it is "STUDENT" or
     * "PARENTS", chosen by the MyInfo user type. It stays null until fetchClassRead finds the
     * subscription, and while it is null the role-specific branches do nothing.
     */
    var classUserType: String? = null

    /**
     * useAttendance has three states: null opens the "not open" popup, false opens a role-specific
     * "not used" popup, and true opens attendance history. useAbsenceAndExperiential controls
     * whether the apply-documents menu entry is shown.
     */
    var boardSetting = ClassBoardSetting()

    var isTeacherEletter = false

    internal val sharedPreferencesHelper: SharedPreferencesHelper by inject()

    /**
     * A RESULT_OK return from the notification settings screen calls initMenu, which reloads the
     * board list so the tabs and drawer are rebuilt. Any other result changes nothing.
     */
    private val classNotiSettingsActivityForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != RESULT_OK) {
                return@registerForActivityResult
            }

            lifecycleScope.launch {
                initMenu()
            }
        }

    override val coroutineContext: CoroutineContext
        get() = SupervisorJob() + Dispatchers.Main

    companion object {
        /**
         * Request code for ClassInfoActivity. An OK result from it makes onActivityResult pass
         * RESULT_OK back and close this screen.
         */
        const val REQUEST_CLASS_INFO = 2020
    }

    /**
     * The binding must be set before anything touches views. The info URL must be read before
     * fetchClassRead, because that call derives the class id from it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_class_detail)

        m_strInfoUrl = intent.getStringExtra(MainClassFragment.EXTRA_INFO_URL)
        // Starts the class data, then subscription, then board list loading chain.
        fetchClassRead()

        // The collectors run in lifecycleScope, so they stop when the activity is destroyed. Each
        // collect suspends for as long as the flow stays active, so each one gets its own child
        // launch to avoid blocking the next.
        lifecycleScope.launch {
            launch {
                classDetailBoardViewModel.viewState.collect { state ->
                    if (state is ClassDetailBoardViewModel.ViewState.Complete) {
                        // Copied into a new ArrayList. The later clear() in setClassSetting then
                        // empties only this copy, not the list held by the view state.
                        mTabTypeStatus = ArrayList(state.boardList.sortedBy { it.sortNo })
                        // The pager is rebuilt before the menu. updateMenu reads the board list
                        // again from viewState rather than from mTabTypeStatus.
                        setViewPager()
                        updateMenu()
                    }
                }
            }
            launch {
                // A second collector on the same flow shows the loading overlay only while the
                // state is Loading; every other state hides it.
                classDetailBoardViewModel.viewState.collect { state ->
                    if (state == ClassDetailBoardViewModel.ViewState.Loading) showLoadDialog() else dismissLoadDialog()
                }
            }
            // Starts observeSelectedFolderId alongside the collectors, in the same lifecycle-bound
            // scope.
            launch { observeSelectedFolderId() }
        }

        // Listeners are attached once, after the loading chain has started but before any board
        // data exists. They read the shared fields at the moment they fire.
        initListener()

        // Listens for five local actions: image change, settings change, new post, menu refresh
        // and lost subscription. onDestroy unregisters the receiver.
        // LocalBroadcastManager.getInstance works from the application context, so the instance
        // obtained there is the same one used here.
        val broadCastFilter = IntentFilter()
        broadCastFilter.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_CLASS_IMG_URL")
        broadCastFilter.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_CLASS_SETTING_BASE")
        broadCastFilter.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_NEW_POST")
        broadCastFilter.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_UPDATE_MENU")
        broadCastFilter.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_NO_SUBSCRIBE_CLASS")
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, broadCastFilter)
    }

    override fun onResume() {
        super.onResume()

        // Re-enables the Present button, which onClicked blocks after one tap until the user
        // returns here.
        isBlockDoubleClicked = false

        // Refreshes the attendance badge on each return. If classUserType is still null, because
        // class data has not loaded, the badge is left as it is. Users who are not TEACHER, and
        // classes where useAttendance is not true, get the badge hidden.
        lifecycleScope.launch {
            (classUserType ?: return@launch).let { classUserType ->
                if (classUserType != "TEACHER" || boardSetting.useAttendance != true) {
                    binding.ivBadge.visibility = View.GONE

                    return@let
                }

                // The class id comes from m_strInfoUrl the same way as in fetchClassRead and
                // initMenu.
                val classUuid = CommonUtils.getLastIndexString(m_strInfoUrl, "/")
                val existAttendanceUnconfirmed =
                    existAttendanceUnconfirmedUseCase(classUuid).getOrNull() ?: false

                binding.ivBadge.visibility =
                    if (existAttendanceUnconfirmed) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Handles the local actions registered in onCreate. An intent without an action, or an action
     * not listed, is ignored.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) return

            val action = intent.action ?: return

            when (action) {
                "com.evvotec.app.hiclass.android.INTENT_ACTION_CLASS_IMG_URL" -> {
                    // The URL is nested under the "data" bundle. If the bundle or the key is
                    // missing, nothing changes. Both the header image and the drawer image are
                    // updated.
                    intent.extras?.getBundle("data")?.getString("class_img_url")?.let { imgUrl ->
                        m_strImgUrl = imgUrl
                        binding.ivClassImage.setCircleImgUrl(m_strImgUrl)
                        binding.ivMenuClassImage.setCircleImgUrl(m_strImgUrl)
                    }
                }

                "com.evvotec.app.hiclass.android.INTENT_ACTION_CLASS_SETTING_BASE" -> {
                    // Applied on the UI thread because setClassSetting touches views and the
                    // adapters.
                    intent.extras?.getBundle("data")?.let { data ->
                        runOnUiThread { setClassSetting(data) }
                    }
                }

                "com.evvotec.app.hiclass.android.INTENT_ACTION_UPDATE_MENU" -> {
                    // Rebuilds the drawer from the current board state. It has no effect unless
                    // that state is Complete.
                    updateMenu()
                }

                "com.evvotec.app.hiclass.android.INTENT_ACTION_NEW_POST" -> {
                    // A post for a board that is not among the tabs, or a broadcast without a
                    // boardId, is ignored.
                    val strBoardId = intent.extras?.getString("boardId") ?: return
                    val index = mTabTypeStatus?.find { it.boardId == strBoardId }
                        ?.let { mTabTypeStatus?.indexOf(it) } ?: return

                    if (index == -1) {
                        return
                    }

                    // The folder is stored before the page switch so that onPageSelected can apply
                    // it.
                    selectedFolderId = intent.extras?.getString("folderId") ?: ""
                    // ViewPager does not call onPageSelected when asked for the page it already
                    // shows. For example, with m_nSelect 2 and index 2, the folder has to be
                    // applied directly below and then cleared.
                    val isSamePage = m_nSelect == index
                    binding.tabViewpager.setCurrentItem(index, true)

                    if (isSamePage) {
                        // The adapter cache returns the fragment created for this board, so the
                        // folder is set on the page being shown.
                        val fragment = mAdapter?.getItem(index) as PostListFragment
                        fragment.setSelectedFolderId(selectedFolderId)
                        classDetailBoardViewModel.selectedFolder(selectedFolderId)
                        selectedFolderId = ""
                    }
                }

                "com.evvotec.app.hiclass.android.INTENT_ACTION_NO_SUBSCRIBE_CLASS" -> {
                    // Sent when the user no longer subscribes to this class; the screen closes.
                    finish()
                }

                else -> {
                    // nothing
                }
            }
        }
    }

    /**
     * A Board route opens the board with no folder, a Folder route also selects that folder, and
     * an Etc route launches its prebuilt intent. The drawer closes in every case, including for
     * unknown routes.
     */
    private fun moveToRoute(route: ClassDetailMenuCategoryModel.Route) {
        when (route) {
            is ClassDetailMenuCategoryModel.Route.Board -> moveToBoard(route.boardId, "")
            is ClassDetailMenuCategoryModel.Route.Folder -> moveToBoard(route.boardId, route.folderId)
            is ClassDetailMenuCategoryModel.Route.Etc -> startActivity(route.intent)
            else -> {
                // nothing
            }
        }

        binding.drawerLayout.closeDrawer(Gravity.RIGHT)
    }

    /**
     * Looks up the tab by boardId. A null board list or an unknown board leaves the page
     * unchanged. The folder is stored before setCurrentItem so that onPageSelected picks it up and
     * then clears it.
     */
    private fun moveToBoard(boardId: String?, folderId: String?) {
        val index = mTabTypeStatus?.indexOfFirst { it.boardId == boardId } ?: return

        if (index == -1) {
            return
        }

        selectedFolderId = folderId ?: ""
        binding.tabViewpager.setCurrentItem(index, true)
    }

    /**
     * Rebuilds the whole drawer list, but only when the board state is Complete; otherwise the
     * current menu is kept. The order is: the recent entry, then the boards in sortNo order
     * filtered by read permission for the user type, then the tools title, the survey entry and,
     * if enabled, the apply-documents entry. Example: PARENTS with board A (isReadParents true)
     * and board B (false) gives recent, A, tools, survey, plus apply-documents when
     * useAbsenceAndExperiential is true.
     */
    private fun updateMenu() {
        val menu = mutableListOf<IClassDetailMenuModel>()
        menu.add(ClassDetailMenuCategoryModel.recently())

        val state = classDetailBoardViewModel.viewState.value
        if (state is ClassDetailBoardViewModel.ViewState.Complete) {
            state.boardList.sortedBy { it.sortNo }.forEach { boardModel ->
                classUserType.let { classUserType ->
                    if (classUserType == "PARENTS") {
                        if (boardModel.isReadParents) {
                            updateMenuMakeMenu(menu, boardModel)
                        }
                    } else if (classUserType == "STUDENT") {
                        if (boardModel.isReadStudent) {
                            updateMenuMakeMenu(menu, boardModel)
                        }
                    } else {
                        // TEACHER, and a classUserType not yet set, see every board regardless of
                        // its read flags.
                        updateMenuMakeMenu(menu, boardModel)
                    }
                }
            }

            // Only teachers get a route on the tools title row, which opens class management; the
            // isTeacher flag is passed along with it.
            val isTeacher = classUserType == "TEACHER"
            val route =
                if (isTeacher) {
                    ClassDetailMenuCategoryModel.Route.Etc(
                        ClassManagementSettingActivity.create(
                            this,
                            classDetailViewModel.mClassData.value?.currentId ?: "",
                        ),
                    )
                } else {
                    null
                }
            menu.add(ClassDetailMenuTitleModel("수업도구", isTeacher, route))
            menu.add(
                ClassDetailMenuCategoryModel(
                    title = "설문·투표",
                    route = ClassDetailMenuCategoryModel.Route.Etc(
                        SurveyListActivity.create(this)
                    ),
                )
            )

            // This flag starts as the class's applyUsed value, with true when that is missing, and
            // setClassSetting can change it later.
            if (boardSetting.useAbsenceAndExperiential) {
                menu.add(
                    ClassDetailMenuCategoryModel(
                        title = "학교양식 신청서",
                        route = ClassDetailMenuCategoryModel.Route.Etc(
                            ApplyDocumentsActivity.createIntent(
                                this,
                                classDetailViewModel.mClassData.value?.currentId ?: "",
                            )
                        ),
                    )
                )
            }

            // The list is handed to the adapter as a new list, so the adapter diffs it against the
            // previous menu.
            classDetailMenuListAdapter.submitList(menu)
        }
    }

    /**
     * Turns one board into a drawer category. Its folders become sub-categories in sortNo order
     * with their badge and colour. A tap on the board row routes to the board; a tap on a folder
     * routes to the folder and carries the board id so the right tab can be found.
     */
    private fun updateMenuMakeMenu(
        menu: MutableList<IClassDetailMenuModel>,
        boardModel: ClassBoardModel
    ) {
        menu.add(
            ClassDetailMenuCategoryModel(
                title = boardModel.boardName,
                subCategories = boardModel.folderList.sortedBy { it.sortNo }.map {
                    ClassDetailMenuCategoryModel.SubCategoryModel(
                        title = it.folderName,
                        badge = it.isShowBadge,
                        route = ClassDetailMenuCategoryModel.Route.Folder(
                            it.folderId,
                            boardModel.boardId
                        ),
                        color = it.color
                    )
                },
                route = ClassDetailMenuCategoryModel.Route.Board(
                    boardModel.boardId
                ),
                badge = boardModel.isShowBadge
            )
        )
    }

    /**
     * Only requests the board list. The result arrives through the viewState collector in
     * onCreate, which rebuilds the tabs and the menu. The menu adapter is attached again on each
     * call.
     */
    private fun initMenu() {
        val classUuid = CommonUtils.getLastIndexString(m_strInfoUrl, "/")
        classDetailBoardViewModel.getBoardList(classUuid)

        binding.rvMenu.adapter = classDetailMenuListAdapter
    }

    /**
     * Runs after loading finishes, or after it fails, so that the floating button reflects the
     * status and role known at that point.
     */
    private fun initSetting() {
        initView()
        settingFloatingImage()
    }

    /**
     * Loads the class data and observes it with this activity as lifecycle owner. Null data shows
     * an error toast and sets up the screen without a subscription. A class that is not among the
     * user's classes shows a popup that closes the screen when it is dismissed. Otherwise the
     * header, the role-dependent views and the settings are filled, and the subscription lookup
     * follows.
     */
    private fun fetchClassRead() {
        val classUuid = CommonUtils.getLastIndexString(m_strInfoUrl, "/")
        MyInfo.getInstance()
        classDetailViewModel.loadReadData(classUuid)

        classDetailViewModel.mClassData.observe(this) { data ->
            if (data == null) {
                dismissLoadDialog()
                Toast.makeText(this, R.string.error_websocket, Toast.LENGTH_SHORT).show()

                initSetting()

                return@observe
            }

            // Checks the class id against the user's class list; a missing id is checked as an
            // empty string.
            if (ClassViewModel.hasMyClass(data.currentId.orEmpty()).not()) {
                dismissLoadDialog()
                showMessagePopup(
                    msg = getString(R.string.no_subscribe_class),
                    runDismiss = { finish() },
                )

                return@observe
            }

            // With no grade, an empty grade, or the grade "ANY" in any letter case, only classBan
            // is shown. Otherwise the grade, a fixed grade label and classBan are joined. For
            // example, grade "3" with ban "B" gives "3", the label, then "B".
            val className =
                if (data.classGrade.isNullOrEmpty() || data.classGrade.equals("ANY", true))
                    data.classBan
                else
                    data.classGrade + "학년 " + data.classBan

            binding.tvClassName.text = className
            binding.tvClassSchoolName.text = data.school?.schoolName
            // The drawer title puts the school name before the class name. A missing school shows
            // as the text "null".
            binding.tvMenuClassName.text = "${data.school?.schoolName} $className"

            m_strImgUrl = data.classImagePath

            binding.ivClassImage.setCircleImgUrl(m_strImgUrl)
            binding.ivMenuClassImage.setCircleImgUrl(m_strImgUrl)

            m_strClassStatus = data.classStatus.orEmpty()

            // valueOf throws for names that are not enum constants, including an empty string, and
            // NONE is used in that case.
            schoolType =
                try {
                    SchoolType.valueOf(data.school?.schoolType.orEmpty())
                } catch (e: IllegalArgumentException) {
                    SchoolType.NONE
                }

            // The role comes from the cached subscription for this class. If there is no class id
            // or no subscription, the role views and classUserType are left unchanged.
            data.currentId?.let { classId ->
                ClassViewModel.getClassSubscribeViewByClassId(classId)
            }?.let { subscribe ->
                when (subscribe.memberRole) {
                    "OWNER", "MANAGER" -> {
                        classUserType = "TEACHER"
                        binding.ivClassOwner.visibility = View.VISIBLE
                        binding.ivMenuClassOwner.visibility = View.VISIBLE
                        binding.clOwnerMenu.visibility = View.VISIBLE
                        binding.clMemberMenu.visibility = View.GONE
                        binding.btnManagerBoard.visibility = View.VISIBLE
                        binding.btnAttendance.visibility = View.VISIBLE
                        binding.ivNotiSetting.visibility = View.GONE

                        // Teachers get the same badge check as in onResume, right after the data
                        // loads.
                        lifecycleScope.launch {
                            val existAttendanceUnconfirmed =
                                existAttendanceUnconfirmedUseCase(classUuid).getOrNull() ?: false

                            binding.ivBadge.visibility =
                                if (existAttendanceUnconfirmed) View.VISIBLE else View.GONE
                        }
                    }

                    else -> {
                        binding.ivBadge.visibility = View.GONE

                        // Non-managers are split by the signed-in user's type. Students get the
                        // notification icon and no attendance button; every other type is treated
                        // as PARENTS.
                        if (UserType.STUDENT == MyInfo.getInstance().userType) {
                            classUserType = "STUDENT"
                            binding.btnAttendance.visibility = View.GONE
                            binding.ivNotiSetting.visibility = View.VISIBLE
                        } else {
                            classUserType = "PARENTS"
                            binding.btnAttendance.visibility = View.VISIBLE
                            binding.ivNotiSetting.visibility = View.GONE
                        }

                        binding.ivClassOwner.visibility = View.GONE
                        binding.ivMenuClassOwner.visibility = View.GONE
                        binding.clOwnerMenu.visibility = View.GONE
                        binding.clMemberMenu.visibility = View.VISIBLE
                        binding.btnManagerBoard.visibility = View.INVISIBLE
                    }
                }

                binding.tvMenuUserName.text = subscribe.displayUserName()
            }

            // A missing applyUsed counts as enabled. attendanceUsed can stay null, which makes the
            // attendance button show the "not open" popup.
            boardSetting.useAbsenceAndExperiential = data.applyUsed ?: true
            boardSetting.useAttendance = data.attendanceUsed

            // These school and owner fields are inherited from the base activity. classOwnerUuid
            // later becomes the default teacher for the Present screen.
            schoolUuid = data.school?.currentId
            schoolName = data.school?.schoolName
            classOwnerUuid = data.classOwner?.currentId

            // An analytics failure is only printed, so the subscription lookup below still runs.
            try {
                AppMain.getInstance().analyticsEvent("클래스_상세", "클래스 메인 화면") {
                    putString("class_uuid", data.currentId)
                    putString("user_type", classUserType)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            requestClassSubscribeSearch()
        }
    }

    /**
     * Needs the signed-in user's href. If it is null, the problem is logged and recorded to
     * Crashlytics and the user is logged out, and the screen is never given its menu or pages.
     */
    private fun requestClassSubscribeSearch() {
        val userHref = MyInfo.getInstance().userHref

        if (userHref == null) {
            Logr.e("UserHref", "is NULL")

            FirebaseCrashlytics.getInstance().recordLog(Throwable("MyInfo.userHref is NULL"))
            MyInfo.getInstance().logout(this)

            return
        } else {
            Logr.e("UserHref", "is Not NULL")
        }

        // A fresh ClassSettingViewModel is created for each call and observed with this activity
        // as owner, so the observer lasts as long as the activity.
        ClassSettingViewModel().run {
            loadSearchData(m_strInfoUrl, userHref)
            mSubscribeData.observe(this@NewClassDetailActivity) { data ->
                dismissLoadDialog()

                if (data == null) {
                    Toast.makeText(this@NewClassDetailActivity, R.string.error_websocket, Toast.LENGTH_SHORT).show()

                    initSetting()

                    return@observe
                }
                val clazzSubscribeViews = data._embedded?.clazzSubscribeViews

                // An empty result means the user is not subscribed. Confirming the popup
                // broadcasts a settings refresh and closes this screen.
                if (clazzSubscribeViews.isNullOrEmpty()) {
                    showMessagePopup(
                        msg = getString(R.string.no_subscribe_class),
                        runAction = {
                            BroadcastManager.sendBoardClassSettingBase()
                            finish()
                        },
                    )

                    return@observe
                }
                // Only the first subscription view is used.
                val clazzSubscribeView: ClazzSubscribeView? = clazzSubscribeViews.getOrNull(0)

                classGradeBan = clazzSubscribeView?.gradeBan()

                // The status from the class data takes priority; the subscription's status fills
                // it only if it is still empty.
                if (m_strClassStatus.isNullOrEmpty()) {
                    m_strClassStatus = clazzSubscribeView?.classStatus.orEmpty()
                }

                clazzSubscribeView?.classSchoolId?.let { classSchoolId ->
                    m_strSchoolInfo = HICLASS_API_DOMAIN + "/schools/" + classSchoolId
                }

                m_strSubscribeInfoUrl = clazzSubscribeView?._links?.self?.href
                m_strMemberRole = clazzSubscribeView?.memberRole.orEmpty()

                // These fields must be set before the board list loads, because getBundle reads
                // the role, status and school URL when each page fragment is created.
                initMenu()
                initSetting()
            }
        }
    }

    /**
     * Does nothing beyond returning early when the activity is finishing or destroyed.
     */
    private fun initView() {
        if (isDestroyed || isFinishing) return
    }

    var mIsCollapsed = false

    /**
     * Class image URL, set from the class data and replaced by the image broadcast.
     */
    var m_strImgUrl: String? = null

    /**
     * Rebuilds the pager and tabs from mTabTypeStatus. It is called each time a Complete board
     * state arrives.
     */
    internal fun setViewPager() {
        // Old tabs are removed first, so tabs from an earlier board list do not stay next to the
        // new ones.
        binding.tabTablayout.removeAllTabs()

        mAdapter = DetailPagerAdapter(supportFragmentManager)
        binding.tabTablayout.tabMode = TabLayout.MODE_SCROLLABLE
        // Turns off saved-state restore, so a recreated activity does not restore stale page state
        // onto the new adapter.
        binding.tabViewpager.isSaveEnabled = false
        // The adapter is set to null first, so the pager drops the pages of the previous adapter
        // before the new one is attached.
        binding.tabViewpager.adapter = null
        binding.tabViewpager.adapter = mAdapter
        // Keeps up to 10 pages on each side of the current one alive, so switching between nearby
        // boards does not recreate their fragments.
        binding.tabViewpager.offscreenPageLimit = 10
        // Tabs are added after the pager's next layout pass. Each custom tab shows the board name
        // and a badge when isShowBadge is true. Because the first tab added is selected by
        // TabLayout, onTabSelected then moves the pager to page 0.
        binding.tabViewpager.post {
            for (i in 0 until (mTabTypeStatus?.size ?: 0)) {
                val tabTypeCustom = LayoutInflater.from(this@NewClassDetailActivity).inflate(R.layout.item_class_post_tab, null)
                tabTypeCustom.findViewById<AppCompatTextView>(R.id.tv_title)!!.text = mTabTypeStatus?.get(i)?.boardName
                tabTypeCustom.findViewById<AppCompatImageView>(R.id.iv_badge)!!.visibility =
                    if (mTabTypeStatus?.get(i)?.isShowBadge == true) View.VISIBLE else View.GONE
                binding.tabTablayout.addTab(binding.tabTablayout.newTab().setCustomView(tabTypeCustom))
            }
        }
    }

    var classGradeBan: String? = null
    var classOwnerUuid: String? = null

    //TAB 붙일때. 필요한 데이터
    private fun getBundle(strTabType: String?): Bundle {
        val bundle = Bundle()
        bundle.putString("postType", strTabType)
        bundle.putString("infoUrl", m_strInfoUrl)
        bundle.putString("infoSchoolUrl", m_strSchoolInfo)
        bundle.putString("dtType", "CLASS")
        bundle.putString("memberRole", m_strMemberRole)
        bundle.putString("classStatus", m_strClassStatus)
        bundle.putSerializable("schoolType", schoolType)
        return bundle
    }

    private fun initListener() {
        // Opens board settings for the class id, or for an empty id if class data has not loaded.
        binding.btnManagerBoard.setOnClickListener {
            val currentId = classDetailViewModel.mClassData.value?.currentId ?: ""
            startActivity(ClassBoardSettingActivityV2.create(this, currentId))
        }

        // The drawer cannot be opened by swiping; only ivHb opens it and ivMenuClose or a route
        // closes it.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        binding.llClassInfo.setOnClickListener {
            // Only plain members can open class info from this row.
            if (m_strMemberRole == "MEMBER") {
                val intent = Intent(this, ClassInfoActivity::class.java)
                intent.putExtra(MainClassFragment.EXTRA_INFO_URL, m_strInfoUrl)
                intent.putExtra(MainClassFragment.EXTRA_SUBSCRIBE_INFO_URL, m_strSubscribeInfoUrl)
                startActivityForResult(intent, REQUEST_CLASS_INFO)
                AppMain.getInstance().analyticsEvent("클래스_정보", "클래스 메인 화면")
            }
        }

        binding.llClassMemberCalendar.setOnClickListener {
            startActivity(Intent(this, MainCalendarActivity::class.java))
        }

        // Both the member and owner notification rows, and ivNotiSetting, launch the same screen;
        // an OK result reloads the board list.
        binding.llClassMemberNoti.setOnClickListener {
            val intent = ClazzNotiSettingsActivity.create(
                this,
                classDetailViewModel.mClassData.value?.currentId,
            )

            classNotiSettingsActivityForResult.launch(intent)
        }

        binding.llClassOwnerNoti.setOnClickListener {
            val intent = ClazzNotiSettingsActivity.create(
                this,
                classDetailViewModel.mClassData.value?.currentId,
            )

            classNotiSettingsActivityForResult.launch(intent)
        }

        binding.llClassCalendar.setOnClickListener {
            goActivity(ScheduleWriteActivity::class.java, binding.tvMenuClassName.text.toString(), m_strInfoUrl)
        }

        // Inviting is allowed only while the class status is "ACTIVATE".
        binding.llClassInvite.setOnClickListener {
            if ("ACTIVATE" != m_strClassStatus) {
                showMessagePopup(getString(R.string.error_disable_class_not_working))
            } else {
                val intent = Intent(this, InviteActivity::class.java)
                intent.putExtra(MainClassFragment.EXTRA_INFO_URL, m_strInfoUrl)
                startActivity(intent)
            }
        }

        binding.llClassMembers.setOnClickListener {
            if ("ACTIVATE" != m_strClassStatus) {
                showMessagePopup(getString(R.string.error_disable_class_not_working))
            } else {
                goToClassMember()
            }
        }

        binding.llClassSetting.setOnClickListener {
            val intent = Intent(this, ClassSettingActivityV2::class.java)
            intent.putExtra("EXTRA_CLASS_URI", m_strInfoUrl)
            intent.putExtra("extra_class_info_url", m_strInfoUrl)
            // The result comes back to onActivityResult under REQUEST_SEARCH, where it can close
            // the screen or mark a change.
            startActivityForResult(intent, MainClassFragment.REQUEST_SEARCH)
        }

        binding.ivMenuClose.setOnClickListener { binding.drawerLayout.closeDrawer(Gravity.RIGHT) }

        binding.ivHb.setOnClickListener { binding.drawerLayout.openDrawer(Gravity.RIGHT) }

        // Tabs are not linked to the pager automatically. Selecting a tab moves the pager here,
        // and onPageSelected moves the tab back.
        binding.tabTablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab?) {
                Log.e(TAG, "Class Tab Selected")
                tab?.let { binding.tabViewpager.setCurrentItem(it.position) }
            }
        })

        binding.tabViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Applies any pending folder to the newly selected page, updates m_nSelect before
            // settingFloatingImage reads it, clears badges for boards that do not use folders, and
            // keeps the tab selection in step with the pager.
            override fun onPageSelected(position: Int) {
                Log.e(TAG, "Class Page Selected")
                // Keeps m_nSelect inside the adapter's range. For example, a count of 3 with
                // m_nSelect 5 gives 2.
                if (m_nSelect >= mAdapter!!.count) m_nSelect = mAdapter!!.count - 1
                val fragment = mAdapter?.getItem(position) as PostListFragment
                if (selectedFolderId.isNotBlank()) {
                    fragment.setSelectedFolderId(selectedFolderId)
                    classDetailBoardViewModel.selectedFolder(selectedFolderId)
                    selectedFolderId = ""
                }
                // Each page switch collapses the folder list on that page.
                fragment.hideFolderExpand()
                m_nSelect = position

                val boardEntity: ClassBoardModel? = mTabTypeStatus?.get(position)
                boardEntity?.let {
                    // For a board without folders, opening it clears its tab badge and the
                    // matching drawer badge. The drawer model is changed in place and the adapter
                    // is told to redraw, because submitting the same list would show no
                    // difference.
                    if (!it.isUsedFolder) {
                        binding.tabTablayout.getTabAt(position)?.customView?.findViewById<ImageView>(R.id.iv_badge)?.visibility = View.GONE
                        val menu = classDetailMenuListAdapter.currentList.filterIsInstance<ClassDetailMenuCategoryModel>()
                        menu.find { model -> (model.route as? ClassDetailMenuCategoryModel.Route.Board)?.boardId == it.boardId }?.let { model ->
                            classDetailMenuListAdapter.currentList.indexOf(model).takeIf { it != -1 }?.let { index ->
                                model.badge = false
                                classDetailMenuListAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                }

                binding.tabTablayout.selectTab(binding.tabTablayout.getTabAt(position), true)
                settingFloatingImage()
            }
        })

        binding.cardSearch.setOnClickListener {
            // Search covers the board on the current page. It requires m_strInfoUrl to be non-null
            // and does nothing before any boards have loaded.
            mTabTypeStatus?.get(m_nSelect)?.let {
                val intent = ClassDetailSearchActivity.create(
                    this,
                    m_strInfoUrl!!,
                    classUserType.orEmpty(),
                    it,
                    it.postType,
                )
                startActivity(intent)
            }
        }

        binding.ivNotiSetting.setOnClickListener {
            val intent = ClazzNotiSettingsActivity.create(
                this,
                classDetailViewModel.mClassData.value?.currentId,
            )

            classNotiSettingsActivityForResult.launch(intent)
        }

        binding.btnAttendance.setOnClickListener {
            // A null useAttendance means attendance was never opened for this class, and the final
            // run block shows that message.
            boardSetting.useAttendance?.let { useAttendance ->
                if (useAttendance) {
                    classDetailViewModel.mClassData.value?.currentId?.let { classUuid ->
                        val memberRole = try {
                            MemberRole.valueOf(m_strMemberRole.orEmpty())
                        } catch (e: IllegalArgumentException) {
                            MemberRole.MEMBER
                        }

                        // Both roles open the same attendance history screen; for MEMBER it is
                        // started from a lifecycleScope coroutine.
                        when (memberRole) {
                            MemberRole.MEMBER -> {
                                lifecycleScope.launch {
                                    startActivity(
                                        AttendanceHistoryActivity.create(
                                            this@NewClassDetailActivity,
                                            classUuid,
                                        )
                                    )
                                }
                            }

                            else -> {
                                startActivity(AttendanceHistoryActivity.create(
                                    this,
                                    classUuid,
                                ))
                            }
                        }
                    }
                } else {
                    val memberRole = try {
                        MemberRole.valueOf(m_strMemberRole.orEmpty())
                    } catch (e: IllegalArgumentException) {
                        MemberRole.MEMBER
                    }

                    // With attendance turned off, MEMBER gets the parent message and every other
                    // role gets the teacher message.
                    when (memberRole) {
                        MemberRole.MEMBER -> {
                            showMessagePopup(
                                msg = getString(R.string.message_not_used_attendance_for_parent), // 학부모
                            )
                        }

                        else -> {
                            showMessagePopup(
                                msg = getString(R.string.message_not_used_attendance_for_teacher), // 담임
                            )
                        }
                    }
                }
            } ?: run {
                showMessagePopup(
                    msg = getString(R.string.message_not_open_attendance),
                )
            }
        }

        binding.ivFloating.setOnClickListener {
            selectFloatingBtnAction()
        }
    }

    /**
     * Sets the floating write button's visibility. It is hidden unless the status is "ACTIVATE"
     * and boards exist. Non-members see it on a specific board, or on the ALL board when at least
     * one other board is ACTIVATE. Members follow classUserType: PARENTS or STUDENT need write
     * permission and never write homework. Example: a non-member on ALL with boards [ALL, NOTE
     * active, ALBUM inactive] gives a count of 1, so the button is visible.
     */
    fun settingFloatingImage() {
        val isShow = "ACTIVATE" == m_strClassStatus

        if (!isShow) {
            binding.ivFloating.visibility = View.GONE
            return
        }

        // A null board list is not caught here; the lookups below then give null and the run
        // blocks hide the button.
        if (mTabTypeStatus?.isEmpty() == true) {
            binding.ivFloating.visibility = View.GONE
            return
        }

        if (m_strMemberRole != "MEMBER") {
            mTabTypeStatus?.get(m_nSelect)?.let {
                if (it.postType == PostType.ALL) {
                    val count = mTabTypeStatus?.filter {
                        it.postType != PostType.ALL
                    }?.count {
                        it.boardStatus == BoardStatus.ACTIVATE
                    } ?: 0

                    binding.ivFloating.visibility = if (count > 0) View.VISIBLE else View.GONE
                } else {
                    binding.ivFloating.visibility = View.VISIBLE
                }
            } ?: run {
                binding.ivFloating.visibility = View.GONE
            }
        } else {
            mTabTypeStatus?.get(m_nSelect)?.let {
                if (it.postType == PostType.ALL) {
                    // If classUserType is not one of the three known values, the button's
                    // visibility is left unchanged.
                    when (classUserType) {
                        "TEACHER" -> {
                            val count = mTabTypeStatus?.filter {
                                it.postType != PostType.ALL
                            }?.count {
                                it.boardStatus == BoardStatus.ACTIVATE
                            } ?: 0

                            binding.ivFloating.visibility = if (count > 0) View.VISIBLE else View.GONE
                        }

                        "PARENTS" -> {
                            // On the ALL tab, parents count as able to write when any board other
                            // than homework lets parents write; the ALL board itself is included
                            // in that count.
                            val count = mTabTypeStatus?.filter {
                                it.postType != PostType.HOMEWORK
                            }?.count {
                                it.isWriteParents
                            } ?: 0

                            binding.ivFloating.visibility = if (count > 0) View.VISIBLE else View.GONE
                        }

                        "STUDENT" -> {
                            val count = mTabTypeStatus?.filter {
                                it.postType != PostType.HOMEWORK
                            }?.count {
                                it.isWriteStudent
                            } ?: 0

                            binding.ivFloating.visibility = if (count > 0) View.VISIBLE else View.GONE
                        }
                    }
                } else {
                    when (classUserType) {
                        "TEACHER" -> {
                            binding.ivFloating.visibility = View.VISIBLE
                        }

                        "PARENTS" -> {
                            if (it.postType == PostType.HOMEWORK) binding.ivFloating.visibility = View.GONE
                            else binding.ivFloating.visibility = if (it.isWriteParents) View.VISIBLE else View.GONE
                        }

                        "STUDENT" -> {
                            if (it.postType == PostType.HOMEWORK) binding.ivFloating.visibility = View.GONE
                            else binding.ivFloating.visibility = if (it.isWriteStudent) View.VISIBLE else View.GONE
                        }
                    }
                }
            } ?: run {
                binding.ivFloating.visibility = View.GONE
            }
        }
    }

    /**
     * Decides what the write button does. A teacher on ALL, or on a missing tab (getOrNull
     * defaults to ALL), picks a board from the sheet; on any other board the teacher writes there
     * directly. Parents and students need write permission, on any board for ALL or on the current
     * board otherwise. Any other classUserType does nothing.
     */
    private fun selectFloatingBtnAction() {
        when (classUserType) {
            "TEACHER" -> {
                val boardType = mTabTypeStatus?.getOrNull(m_nSelect)
                val postType = boardType?.postType ?: PostType.ALL
                val boardId = boardType?.boardId
                if (postType == PostType.ALL) {
                    showWriteMenuPopup()
                } else {
                    performWritePost(postType, boardId ?: "")
                }
            }

            "PARENTS" -> {
                val boardEntity = mTabTypeStatus?.get(m_nSelect)

                boardEntity?.let {
                    if (it.postType == PostType.ALL) {
                        // Unlike settingFloatingImage, this count does not exclude homework
                        // boards.
                        val count = mTabTypeStatus?.count { it.isWriteParents } ?: 0

                        if (count > 0) {
                            showWriteMenuPopup()
                        }
                    } else {
                        if (it.isWriteParents) {
                            performWritePost(it.postType, it.boardId)
                        }
                    }
                }
            }

            "STUDENT" -> {
                val boardEntity = mTabTypeStatus?.get(m_nSelect)

                boardEntity?.let {
                    if (it.postType == PostType.ALL) {
                        val count = mTabTypeStatus?.count { it.isWriteStudent } ?: 0

                        if (count > 0) {
                            showWriteMenuPopup()
                        }
                    } else {
                        if (it.isWriteStudent) {
                            performWritePost(it.postType, it.boardId)
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows a bottom sheet for choosing the board to write to. Choosing a board closes the sheet
     * and starts writing for that board's post type. This local binding hides the activity's
     * binding field inside this method.
     */
    private fun showWriteMenuPopup() {
        val binding = BottomSheetPostWriteBinding.inflate(layoutInflater)
        val bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme).apply {
            setContentView(binding.root)
        }

        binding.ivClose.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        bottomSheetAdapter.apply {
            setOnClickBoardListener { boardId ->
                bottomSheetDialog.dismiss()
                // The sheet returns a board item; it is matched back to mTabTypeStatus by id so
                // the board's own postType is used.
                mTabTypeStatus?.find { it.boardId == boardId.boardId }?.let { board ->
                    performWritePost(board.postType, board.boardId)
                }
            }
        }

        binding.rvBoardList.adapter = bottomSheetAdapter

        bottomSheetDialog.show()
    }

    /**
     * Opens the write screen for the post type. Note, album, board and homework screens get the
     * folder selected on the page currently shown, found through m_nSelect, or null if that page
     * is not a PostListFragment. CALENDAR_CLASS opens the schedule writer with the drawer title.
     * Other post types do nothing.
     */
    internal fun performWritePost(postType: PostType, boardId: String?) {
        when (postType) {
            PostType.CALENDAR_CLASS -> goActivity(ScheduleWriteActivity::class.java, binding.tvMenuClassName.text.toString(), m_strInfoUrl)

            PostType.NOTE -> {
                val fragment = mAdapter?.getItem(m_nSelect) as? PostListFragment

                startActivity(
                    NoteWriteActivityV2.create(
                        this@NewClassDetailActivity,
                        m_strInfoUrl,
                        schoolType,
                        m_strMemberRole,
                        boardId,
                        fragment?.getSelectedFolderId(),
                    )
                )
            }

            PostType.ALBUM -> {
                val fragment = mAdapter?.getItem(m_nSelect) as? PostListFragment

                startActivity(
                    AlbumWriteActivityV2.create(
                        this@NewClassDetailActivity,
                        m_strInfoUrl,
                        m_strMemberRole,
                        boardId,
                        fragment?.getSelectedFolderId(),
                    )
                )
            }

            PostType.BOARD -> {
                val fragment = mAdapter?.getItem(m_nSelect) as? PostListFragment

                startActivity(
                    BoardWriteActivityV2.create(
                        this@NewClassDetailActivity,
                        m_strInfoUrl,
                        m_strMemberRole,
                        boardId,
                        fragment?.getSelectedFolderId(),
                    )
                )
            }

            PostType.HOMEWORK -> {
                val fragment = mAdapter?.getItem(m_nSelect) as? PostListFragment

                startActivity(
                    HomeworkWriteActivityV2.create(
                        this@NewClassDetailActivity,
                        m_strInfoUrl,
                        m_strMemberRole,
                        boardId,
                        fragment?.getSelectedFolderId(),
                    )
                )
            }

            else -> {
                // nothing
            }
        }
    }

    /**
     * Starts cls with the class name and class URI as extras; the schoolType extra is added only
     * when it is given.
     */
    private fun goActivity(cls: Class<*>, className: String, classUri: String?, schoolType: String? = null) {
        val intent = Intent(this, cls).apply {
            putExtra("className", className)
            putExtra("classUri", classUri)

            schoolType?.let { schoolType -> putExtra("schoolType", schoolType) }
        }

        startActivity(intent)
    }

    /**
     * Set when Present is opened and cleared in onResume, which blocks a second launch from quick
     * taps.
     */
    var isBlockDoubleClicked = false
    /**
     * Handles clicks by view id for back, member and present buttons; other ids are ignored.
     */
    fun onClicked(v: View) {
        when (v.id) {
            R.id.iv_back, R.id.iv_expand_back -> {
                // Reports RESULT_OK first if a child screen changed something, then closes.
                setFinishData()
                finish()
            }

            R.id.iv_member -> {
                // Every assignment of m_strMemberRole in this class is non-null, so the non-null
                // assertion holds here. Members open class info; other roles open the member list
                // when the class is active.
                if (m_strMemberRole!! == "MEMBER") {
                    val intent = Intent(this, ClassInfoActivity::class.java)
                    intent.putExtra(MainClassFragment.EXTRA_INFO_URL, m_strInfoUrl)
                    intent.putExtra(MainClassFragment.EXTRA_SUBSCRIBE_INFO_URL, m_strSubscribeInfoUrl)
                    startActivityForResult(intent, REQUEST_CLASS_INFO)
                    AppMain.getInstance().analyticsEvent("클래스_정보", "클래스 메인 화면")
                } else if ("ACTIVATE" != m_strClassStatus) {
                    showMessagePopup(getString(R.string.error_disable_class_not_working))
                } else {
                    goToClassMember()
                }
            }

            R.id.tv_present -> {
                if ("ACTIVATE" != m_strClassStatus) {
                    showMessagePopup(getString(R.string.error_disable_class_not_working))
                    return
                }
                if (isBlockDoubleClicked) return
                isBlockDoubleClicked = true
                val classUuid = CommonUtils.getLastIndexString(m_strInfoUrl, "/")
                val userUuid = MyInfo.getInstance().uuid
                // The teacher defaults to the class owner. If the cached class says the current
                // user is OWNER or MANAGER, the user's own uuid is sent instead.
                var teacherUuid = classOwnerUuid
                m_strInfoUrl?.let {
                    val classData = ClassViewModel.getClass(it)
                    if (classData?.memberRole == "OWNER" || classData?.memberRole == "MANAGER") {
                        teacherUuid = userUuid
                    }
                }

                val intent = Intent(this, PresentActivity::class.java).apply {
                    putExtra("classUuid", classUuid)
                    putExtra("userUuid", userUuid)
                    putExtra("teacherUuid", teacherUuid)
                }
                startActivity(intent)
            }
        }
    }

    private fun getSchoolReationClassCheck(strItemSchoolUrl: String?): Boolean {
        val strItemSchoolUuid = CommonUtils.getLastIndexString(strItemSchoolUrl, "/")
        for (v in ClassViewModel.g_arrMyClass) {
            if (v.classStatus == "ACTIVATE" && strItemSchoolUuid == v.classSchoolId) {
                return true
            }
        }

        return false
    }

    /**
     * The back key closes an open drawer first; only a second press leaves the screen, reporting
     * any change.
     */
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            binding.drawerLayout.closeDrawer(Gravity.RIGHT)
        } else {
            setFinishData()
            finish()
        }
    }

    /**
     * Opens the member list. The two auto-move extras are added only when bAutoMove is true, and
     * the result is handled under REQUEST_SEARCH.
     */
    private fun goToClassMember(bAutoMove: Boolean = false, strUserType: String? = null) {
        val intent = Intent(this, ClassMemberActivity::class.java)
        intent.putExtra(MainClassFragment.EXTRA_INFO_URL, m_strInfoUrl)
        intent.putExtra(MainClassFragment.EXTRA_SUBSCRIBE_INFO_URL, m_strSubscribeInfoUrl)

        if (bAutoMove) {
            intent.putExtra("extra_push_auto_move", true)
            intent.putExtra("extra_push_user_type", strUserType)
        }

        startActivityForResult(intent, MainClassFragment.REQUEST_SEARCH)
        AppMain.getInstance().analyticsEvent("클래스_구성원", "클래스 메인 화면")
    }

    /**
     * Set when a member or settings screen returns OK, or when setClassSetting resets the tabs.
     * setFinishData then reports RESULT_OK to the caller.
     */
    var m_bChange = false

    fun setFinishData() {
        if (m_bChange) {
            // 변경 데이타 있을 경우만
            setResult(RESULT_OK)
        }
    }

    /**
     * Results other than OK are ignored. An OK from class info closes this screen with OK. An OK
     * under REQUEST_SEARCH closes the screen if the data has isFinished set to true; otherwise it
     * only records that something changed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode != RESULT_OK) {
            return
        }

        if (requestCode == REQUEST_CLASS_INFO) {
            setResult(RESULT_OK)

            finish()
        } else if (requestCode == MainClassFragment.REQUEST_SEARCH) {
            data?.let {
                if (it.getBooleanExtra("isFinished", false)) {
                    setResult(RESULT_OK)
                    finish()
                    return
                }
            }

            m_bChange = true
        }
    }

    /**
     * Unregisters the receiver that onCreate registered, so it receives nothing after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()

        coroutineContext.cancelChildren()
        LocalBroadcastManager.getInstance(AppMain.getInstance()).unregisterReceiver(broadcastReceiver)
    }

    /**
     * Applies a settings broadcast. A status of CLOSING or DEACTIVATE is passed back to the caller
     * and the screen closes. Any other new, non-empty status is stored and pushed to every cached
     * page. The name fields apply only when both are present. absenceAndExperiential 1 adds the
     * apply-documents entry, -1 removes it, and anything else, including a missing key (read as
     * 0), clears the tabs and reloads the board list.
     */
    fun setClassSetting(data: Bundle) {
        val changeStatus = data.getString(ClassMemberActivity.EXTRA_CLASS_STATUS).orEmpty()

        if (changeStatus == "CLOSING" || changeStatus == "DEACTIVATE") {
            val intent = Intent()
            intent.putExtra(ClassMemberActivity.EXTRA_CLASS_STATUS, changeStatus)
            setResult(RESULT_OK, intent)
            finish()
            return
        }

        if (changeStatus.isNotEmpty()) {
            if (!m_strClassStatus.equals(changeStatus)) {
                m_strClassStatus = changeStatus

                val postDelayActivity = this

                // The current page refreshes its search after 300 ms. The index is checked against
                // the adapter count first, in case the boards changed in the meantime.
                binding.tabViewpager.postDelayed({
                    val currentItem = postDelayActivity.binding.tabViewpager.currentItem
                    (mAdapter?.takeIf { currentItem < it.count }?.getItem(currentItem) as? PostListFragment)?.refreshSearch()
                }, 300)

                mAdapter?.updateClassStatus(changeStatus)
            }
        }

        settingFloatingImage()

        val strClassName = data.getString("className").orEmpty()
        val strClassBan = data.getString("classBan").orEmpty()

        if (strClassName.isNotEmpty() && strClassBan.isNotEmpty()) {
            m_strTitleName = strClassName
            classGradeBan = strClassBan
            // The header shows the broadcast's classBan and the drawer shows its className.
            binding.tvClassName.text = classGradeBan
            binding.tvMenuClassName.text = m_strTitleName
        }

        val absenceAndExperiential = data.getInt("absenceAndExperiential", 0)

        when (absenceAndExperiential) {
            1 -> {
                //진단서 및 체험학습 사용
                boardSetting.useAbsenceAndExperiential = true

                // The entry is appended to the end of the current menu only if no category with
                // that title exists yet, so repeated broadcasts do not add duplicates.
                val menu = classDetailMenuListAdapter.currentList.toMutableList()
                val applyDocument = menu
                    .filter {
                        it is ClassDetailMenuCategoryModel && it.title == "학교양식 신청서"
                    }.singleOrNull()
                if (applyDocument == null) {
                    val intent = ApplyDocumentsActivity.createIntent(
                        this,
                        classDetailViewModel.mClassData.value?.currentId ?: "",
                    )

                    menu.add(
                        ClassDetailMenuCategoryModel(
                            "학교양식 신청서",
                            route = ClassDetailMenuCategoryModel.Route.Etc(intent),
                        ),
                    )
                }
                classDetailMenuListAdapter.submitList(menu)
            }

            -1 -> {
                //진단서 및 체험학습 사용 X
                boardSetting.useAbsenceAndExperiential = false

                val menu = classDetailMenuListAdapter.currentList.toMutableList()
                // Every category with the apply-documents title is removed; all other rows are
                // kept.
                menu.removeIf { menuItem ->
                    when (menuItem) {
                        is ClassDetailMenuCategoryModel -> {
                            when (menuItem.title) {
                                "학교양식 신청서" -> {
                                    true
                                }

                                else -> {
                                    false
                                }
                            }
                        }

                        else -> {
                            false
                        }
                    }
                }

                classDetailMenuListAdapter.submitList(menu)
            }

            else -> {
                // 탭을 비우고 게시판 목록을 다시 불러온다
                m_bChange = true
                // Clears in order: tabs, the board list, the cached fragments, then a redraw so
                // that POSITION_NONE drops every page. initMenu then reloads the boards, and the
                // collector rebuilds everything.
                binding.tabTablayout.removeAllTabs()
                mTabTypeStatus?.clear()
                mAdapter?.clear()
                mAdapter?.notifyDataSetChanged()
                initMenu()
            }
        }
    }

    private fun getExistTab(strPostType: String?): Boolean {
        for (v in mTabTypeStatus!!) {
            if (strPostType == v.postType.name) return true
        }
        return false
    }

    /**
     * The loading indicator is a view in the layout, not a dialog; showing it only changes its
     * visibility.
     */
    fun showLoadDialog() {
        binding.loading.visibility = View.VISIBLE
    }

    fun dismissLoadDialog() {
        binding.loading.visibility = View.GONE
    }

    /**
     * Shows a one-button dialog that cannot be cancelled. With no action, the button runs an empty
     * Runnable. The dismiss callback is posted through a Handler on the current thread's looper,
     * so it runs after the dismiss listener returns; fetchClassRead uses this to close the screen.
     */
    fun showMessagePopup(
        msg: String,
        buttonText: String = getString(R.string.confirm),
        runAction: Runnable? = null,
        runDismiss: Runnable? = null,
    ) {
        OneButtonDialog(this).run {
            setMessage(msg)
            setButtonText(buttonText)
            setAction(runAction ?: Runnable {})

            setCancelable(false)

            runDismiss?.let { onDismissCallback ->
                setOnDismissListener {
                    Handler().post(onDismissCallback)
                }
            }
            show()
        }
    }

    /**
     * Only the fragment on the current page is resumed. Fragments are cached by boardId, so calls
     * to getItem from the activity return the same instance the pager created for that board.
     */
    inner class DetailPagerAdapter(manager: FragmentManager) : FragmentStatePagerAdapter(manager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private var mFragmentList = HashMap<String, Fragment>()

        override fun getItem(position: Int): Fragment {
            // Requires mTabTypeStatus to be non-null and the position to be in range; it throws
            // otherwise.
            val boardEntity = mTabTypeStatus!![position]

            return mFragmentList[boardEntity.boardId] ?: run {
                val fragment = PostListFragment().apply {
                    // Each page gets the shared bundle for its post type plus its own boardId.
                    arguments = getBundle(boardEntity.postType.name).apply {
                        putString("boardId", boardEntity.boardId)
                    }
                }

                mFragmentList[boardEntity.boardId] = fragment
                fragment
            }
        }

        override fun getCount(): Int {
            return mTabTypeStatus?.size ?: 0
        }

        override fun getItemPosition(`object`: Any): Int {
            // Every notifyDataSetChanged makes the pager drop and recreate all pages;
            // setClassSetting relies on this after it clears the board list.
            return POSITION_NONE
        }

        fun clear() {
            // Empties only the cache; pages already attached stay until the pager is redrawn.
            mFragmentList.clear()
        }

        fun updateClassStatus(status: String) {
            mFragmentList.forEach {
                // Every cached fragment is cast to PostListFragment, which is the only type
                // getItem creates.
                val fragment = it.value as PostListFragment

                fragment.updateClassStatus(status)
            }
        }
    }
}
