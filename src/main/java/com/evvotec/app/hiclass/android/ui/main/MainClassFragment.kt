/*
 * Hosts the main class tab, which shows a horizontal list of the user's classes and schools, a
 * rolling banner, shortcut buttons and badges for unanswered notices and unsubmitted homework.
 * Data comes from three view models: MainClassViewModel feeds the list and the flags bound into
 * the layout, ClassViewModel supplies counts and completion signals, and UserViewModel decides
 * whether to ask for an in-app review. Local broadcasts and results from started screens trigger
 * reloads while the view exists. The host calls onSelected as the tab gains or loses focus, and
 * that drives the banner pausing and the review check.
 */
package com.evvotec.app.hiclass.android.ui.main

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.play.core.review.ReviewManagerFactory
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.FragmentMainClassBinding
import com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.refactoring.constants.query.BannerQuery
import com.evvotec.app.hiclass.android.refactoring.model.MainSchoolClassModel
import com.evvotec.app.hiclass.android.refactoring.model.MainSchoolClassType
import com.evvotec.app.hiclass.android.refactoring.model.classUrl
import com.evvotec.app.hiclass.android.refactoring.model.schoolUrl
import com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey.SurveyListActivity
import com.evvotec.app.hiclass.android.refactoring.ui.home.adapter.MainSchoolClassAdapter
import com.evvotec.app.hiclass.android.refactoring.ui.more.MyClassSchoolActivity
import com.evvotec.app.hiclass.android.refactoring.ui.post.NewClassDetailActivity
import com.evvotec.app.hiclass.android.refactoring.ui.school.meal.WeekMonthMealActivity
import com.evvotec.app.hiclass.android.ui.BaseFragment
import com.evvotec.app.hiclass.android.ui.clazz.ActiveMyClassActivity
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.clazz.detail.ClassDetailActivity
import com.evvotec.app.hiclass.android.ui.clazz.detail.ClassSearchActivity
import com.evvotec.app.hiclass.android.ui.clazz.detail.CreateNewClassActivity
import com.evvotec.app.hiclass.android.ui.clazz.detail.JoinClassCodeActivity
import com.evvotec.app.hiclass.android.ui.clazz.detail.ListItemClick
import com.evvotec.app.hiclass.android.ui.clazz.notreplies.NotRepliesActivity
import com.evvotec.app.hiclass.android.ui.clazz.notsubmitted.NotSubmittedActivity
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.login.UserViewModel
import com.evvotec.app.hiclass.android.utils.Logr
import kotlinx.coroutines.launch

class MainClassFragment : BaseFragment(), View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, ListItemClick {

    private val TAG = "MainClassFragment"

    private lateinit var binding: FragmentMainClassBinding

    // 화면에서 클레스 탭을 선택한적이 있는지 여부.
    var isFirstEnter : Boolean = false

    /**
     * Set by onSelected; onResume uses it so the review check runs only when this tab is the one
     * on screen.
     */
    var isCurrentSelected:Boolean = false

    /**
     * Built with a plain constructor rather than through ViewModelProvider, so each fragment
     * instance gets its own ClassViewModel outside the ViewModelStore.
     */
    private val classViewModel : ClassViewModel by lazy { ClassViewModel() }
    private val mainClassViewModel : MainClassViewModel by lazy { ViewModelProvider(this).get(
        MainClassViewModel::class.java) }
    private val userViewModel : UserViewModel by lazy { ViewModelProvider(this).get(
        UserViewModel::class.java) }

    private lateinit var mySchoolClassAdapter: MainSchoolClassAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        activity?.let {
            // When attached, the inflater is cloned into a ContextThemeWrapper so the layout uses
            // AppTheme_Light_NoActionBar_older whatever theme the activity has; with no activity
            // the passed inflater is used as is.
            binding = FragmentMainClassBinding.inflate(it.layoutInflater.cloneInContext(ContextThemeWrapper(it, R.style.AppTheme_Light_NoActionBar_older)))
        } ?: run {
            binding = FragmentMainClassBinding.inflate(inflater)
        }

        // initViews must run before initViewModel, because the observers set up there call
        // mySchoolClassAdapter, which is lateinit and only assigned in initViews.
        initViews()
        initViewModel()
        initListener()

        return binding.root
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val intentFilter = IntentFilter()
        intentFilter.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_REPLY_YN")
        intentFilter.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_UPDATE_POST")
        intentFilter.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_CLASS_CREATE")
        intentFilter.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_CLASS_SETTING_BASE")
        intentFilter.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_NO_SUBSCRIBE_CLASS")

        // This registration is paired with the unregister in onDestroyView.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(broadcastReceiver,
            intentFilter
        )

        // Runs in the fragment's lifecycleScope, not the view's, and requests the list first, then
        // the two badge checks.
        lifecycleScope.launch {
            mainClassViewModel.loadMyClassSchools()
            classViewModel.fetchGetNotRepliesCheck()
            classViewModel.fetchGetNotSubmitCheck()
        }
    }


    /**
     * Handles only while the fragment is visible; a broadcast that arrives while the tab is hidden
     * is dropped, not queued, so the data may stay stale until a refresh.
     */
    private val broadcastReceiver : BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (!isVisible) return
            intent?.let {
                when (it.action) {
                    "com.evvotec.app.hiclass.android.INTENT_ACTION_UPDATE_POST" -> {
                        // Only a HOMEWORK post changes the unsubmitted count; any other postType,
                        // or a missing extra, is ignored.
                        when (it.getStringExtra("postType")) {
                            "HOMEWORK" -> classViewModel.fetchGetNotSubmitCheck()
                        }
                    }
                    "com.evvotec.app.hiclass.android.INTENT_ACTION_REPLY_YN" -> classViewModel.fetchGetNotRepliesCheck()
                    "com.evvotec.app.hiclass.android.INTENT_ACTION_CLASS_SETTING_BASE",
                    "com.evvotec.app.hiclass.android.INTENT_ACTION_NO_SUBSCRIBE_CLASS",
                    "com.evvotec.app.hiclass.android.INTENT_ACTION_CLASS_CREATE" -> classViewModel.loadData()
                }
            }
        }
    }


    override fun onPause() {
        super.onPause()
        // 배너 중지.
        binding.viewRollingBanner.onPause()
    }
    /**
     * Also runs on every return to the screen, so a review prompt can be asked for again after
     * another activity closes, but only if this tab is selected.
     */
    override fun onResume() {
        super.onResume()
        if (isCurrentSelected) {
            checkDisplayReview()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering here rather than in onDestroy matches registration in onViewCreated, so a
        // recreated view does not register the receiver twice.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
    }


    private fun initViews() {
        binding.swipeRefresh.setOnRefreshListener(this)
        with(binding.viewRollingBanner) {
            isSingleMode = true
            // Registering the banner with the view lifecycle lets it follow the view's start and
            // stop events on top of the explicit onPause and onResume calls made from onPause and
            // onSelected.
            viewLifecycleOwner.lifecycle.addObserver(this)
            setParentNestedScrollView(binding.nestedScrollview)
            setOnStateChangedListener {
                // Inside this with block, visibility is the banner's own, so the container is
                // hidden entirely whenever the banner hides itself, leaving no blank gap.
                binding.bannerContainer.visibility = if (visibility == View.VISIBLE) View.VISIBLE else View.GONE
            }
            setQuery(BannerQuery.MainClass)
        }
        binding.layoutJoinClassCode.setOnClickListener(this)
        binding.layoutSchoolClassSearch.setOnClickListener(this)
        binding.layoutCreateNewClass.setOnClickListener(this)

        mySchoolClassAdapter = MainSchoolClassAdapter(this)
        // Scrolls to the first inserted row, so an item added by submitList (for example a newly
        // joined class) comes into view in the horizontal list.
        mySchoolClassAdapter.registerAdapterDataObserver(object: RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                binding.rvMyClassSchool.scrollToPosition(positionStart)
            }
        })
        binding.rvMyClassSchool.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            adapter = mySchoolClassAdapter
        }
    }

    private fun initViewModel() {
        binding.apply {
            // The binding needs the view lifecycle owner so that LiveData bound in the layout
            // updates and stops with the view.
            lifecycleOwner = viewLifecycleOwner
            mainClassViewModel = this@MainClassFragment.mainClassViewModel
        }

        with(mainClassViewModel) {
            myClassSchools.observe(viewLifecycleOwner) {
                mySchoolClassAdapter.submitList(it)
            }
            alarmPlusUsed.observe(viewLifecycleOwner) { alarmPlusApplyStatus ->
                MyInfo.getInstance().run {
                    // 알림장 메뉴를 표시하려면 선생님 혹은 부모님이면서 알림장 설정이 켜져있어야 한다.
                    val isEnableSchoolAnnounce = (isTeacher() || isParents()) && (alarmPlusApplyStatus ?: false)
                    mainClassViewModel.setEnableSchoolAnnounce(isEnableSchoolAnnounce)
                }
            }
        }

        with(classViewModel) {
            m_bResponseComplete.observe(viewLifecycleOwner) {
                // The load dialog is hidden on both outcomes, so a failed load does not leave the
                // spinner shown; only a true value reloads the list.
                hideLoadDialog(binding.layoutParent)
                if (it == false) return@observe
                setListRefresh()
            }

            // Counts become booleans in setNotRepliesCount and setNotSubmitCount, so the layout
            // shows only whether any item is pending, not how many.
            notRepliesCount.observe(viewLifecycleOwner) {
                setNotRepliesCount(it)
            }
            notSubmitCount.observe(viewLifecycleOwner) {
                setNotSubmitCount(it)
            }

            // 에러
            errorMessage.observe(viewLifecycleOwner) { errorMessage ->
                showMessagePopup(errorMessage)
            }
        }

        userViewModel.userReviews.observe(viewLifecycleOwner) {
            // Only an explicit false opens the review prompt; true or null does nothing.
            if (it == false) {
                popupReview()
            }
        }
    }

    private fun initListener() {
        binding.btnShowAll.setOnClickListener {
            startActivity(MyClassSchoolActivity.createIntent(requireContext()))
            AppMain.instance.analyticsEvent(
                "클래스학교_전체보기",
                "메인 클래스 탭 화면"
            )
        }
        binding.btnJoinClass.setOnClickListener {
            goJoinClassCodeActivity()
        }
        binding.btnSearchClass.setOnClickListener {
            goClassSearchActivity()
        }
        binding.btnCreateClass.setOnClickListener {
            goCreateNewClassActivity()
        }

        binding.vConvenientService.run {
            // Goes through the registered launcher so that the survey flag is re-fetched when
            // SurveyListActivity returns.
            setOnClickSurveyVoteListener {
                surveyListActivityLauncher.launch(SurveyListActivity.create(requireContext()))
            }
            setOnClickSchoolCalendarListener {
                // Students are sent to another main tab with a local broadcast instead of a new
                // activity; other roles open MainCalendarActivity.
                if (MyInfo.getInstance().isStudent()) {
                    // 로컬 브로드 캐스트 보내기, 전송값은 TAB INDEX를 사용하면 됨
                    BroadcastManager.sendMoveMainTab(3)
                } else {
                    startActivity(Intent(requireContext(), MainCalendarActivity::class.java))
                }
                AppMain.instance.analyticsEvent(
                    "학사일정",
                    "메인 클래스 탭 화면"
                )
            }
            setOnClickSchoolFormListener {
                // Form and homework screens open only when at least one class is active; otherwise
                // hasActiveClass shows an alert and no analytics event is logged.
                if (hasActiveClass()) {
                    startActivity(Intent(requireContext(), ActiveMyClassActivity::class.java))
                    AppMain.instance.analyticsEvent(
                        "학교양식신청서",
                        "메인 클래스 탭 화면"
                    )
                }
            }
            setOnClickHomeworkSubmitListener {
                if (hasActiveClass()) {
                    startActivity(Intent(requireContext(), NotSubmittedActivity::class.java))
                    AppMain.instance.analyticsEvent(
                        "미제출과제",
                        "메인 클래스 탭 화면"
                    )
                }
            }
            setOnClickSchoolAnnounceListener {
                startActivity(Intent(requireContext(), NotRepliesActivity::class.java))
                AppMain.instance.analyticsEvent(
                    "미회신설문",
                    "메인 클래스 탭 화면"
                )
            }
            setOnClickMealListener {
                val intent = WeekMonthMealActivity.create(requireContext())
                startActivity(intent)
            }
        }
    }

    /**
     * Returns a new list of the shared ClassViewModel.g_arrMyClass entries whose classStatus is
     * exactly ACTIVATE; a null or empty source gives an empty list.
     */
    private fun getActivateClass(): ArrayList<ClazzSubscribeView> {
        var activeClassList = ArrayList<ClazzSubscribeView>()
        if (ClassViewModel.g_arrMyClass.isNullOrEmpty()) return activeClassList

        for (clazz in ClassViewModel.g_arrMyClass) {
            if (clazz.classStatus.equals("ACTIVATE")) {
                activeClassList.add(clazz)
            }
        }

        return activeClassList
    }

    override fun onRefresh() {
        // The swipe spinner is turned off at once and replaced by the load dialog, which the
        // m_bResponseComplete observer hides later.
        binding.swipeRefresh.isRefreshing = false
        showLoadDialog(binding.layoutParent)
        binding.viewRollingBanner.onRefresh()

        classViewModel.apply {
            // loadData does not refresh the list directly here; the list reloads through
            // setListRefresh once m_bResponseComplete turns true.
            loadData()
            fetchGetNotRepliesCheck()
            fetchGetNotSubmitCheck()
        }
    }

    /**
     * Analytics events are logged for joining and searching from these layouts, but not for
     * creating a class.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.layout_join_class_code -> {
                goJoinClassCodeActivity()
                AppMain.instance.analyticsEvent(
                    "초대코드로_가입",
                    "메인 클래스 탭 화면"
                )
            }
            R.id.layout_school_class_search -> {
                goClassSearchActivity()
                AppMain.instance.analyticsEvent(
                    "학교_클래스_검색",
                    "메인 클래스 탭 화면"
                )
            }
            R.id.layout_create_new_class -> {
                goCreateNewClassActivity()
            }
        }
    }

    /**
     * Can be called before onCreateView, so the selection flag and the review check are handled
     * before the binding check; the review check guards itself with isAdded.
     */
    override fun onSelected(isSelect: Boolean) {
        Logr.d(TAG, "onSelected(): isSelect=$isSelect")
        isCurrentSelected = isSelect

        if (!isFirstEnter) {
            isFirstEnter = true
        }

        if (isSelect) {
            checkDisplayReview()
        }

        // Before the view is inflated there is no banner to resume or pause, so the method stops
        // here.
        if (!::binding.isInitialized) return

        if (isSelect) {
            binding.viewRollingBanner.run {
                // Posting defers resuming and triggering the banner until the view's next
                // message-loop pass, after pending layout work.
                post {
                    onResume()
                    triggerBanner()
                }
            }
        } else {
            binding.viewRollingBanner.onPause()
        }
    }

    /**
     * Any exception from loadMyClassSchools is printed and swallowed, so callers such as the
     * completion observer and the activity result are never interrupted.
     */
    fun setListRefresh(){
        try {
            mainClassViewModel.loadMyClassSchools()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * MainActivity hands on the results of the screens started below (REQUEST_SEARCH): an OK one,
     * such as a class left, reloads the list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and canceled results are ignored, so backing out of a screen does
        // not reload.
        if (requestCode == REQUEST_SEARCH && resultCode == Activity.RESULT_OK) setListRefresh()
    }

    /**
     * Shows the alert as a side effect when false, so callers only need to branch on the result.
     */
    private fun hasActiveClass(): Boolean {
        val hasActiveClass = getActivateClass().size > 0
        if (!hasActiveClass) {
            showMessagePopup(
                getString(R.string.not_has_active_class_alert_message)
            )
        }
        return hasActiveClass
    }

    private fun setNotRepliesCount(count: Int?) {
        // Null is treated as zero: null gives false, 0 gives false, 3 gives true.
        mainClassViewModel.setHasNotReplies((count ?: 0) > 0)
    }

    private fun setNotSubmitCount(count: Int?) {
        mainClassViewModel.setHasNotSubmit((count ?: 0) > 0)
    }

    /**
     * Asks the server only when the local preference allows a review; the answer arrives through
     * userReviews and may open popupReview.
     */
    private fun checkDisplayReview() {
        if (!isAdded) return
        if (AppMain.prefs.isDisplayReview()) {
            userViewModel.getUserReviews_2()
        }
    }

    //리뷰 작성
    private fun popupReview() {
        // Two async steps: requestReviewFlow fetches a ReviewInfo, then launchReviewFlow shows the
        // dialog on the activity.
        val manager = ReviewManagerFactory.create(requireContext())
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // The first task can finish after the fragment is detached or the activity is
                // closing, so launching is skipped in those cases.
                val activity = activity ?: return@addOnCompleteListener
                if (activity.isDestroyed || activity.isFinishing) {
                    Logr.i(TAG, "request not onComplete")
                    return@addOnCompleteListener
                }
                Logr.i(TAG, "request onComplete")
                // runCatching keeps an exception thrown while launching from reaching the
                // listener's caller; a failure is silently dropped.
                runCatching {
                    manager.launchReviewFlow(activity, task.result)
                }.onSuccess {
                    // Completion of this flow does not say whether the user wrote a review, so
                    // every successful completion updates the counters and calls patchUserReviews.
                    it.addOnCompleteListener { reviewFlow ->
                        if (reviewFlow.isSuccessful && it.isComplete) {
                            Logr.i(TAG, "request review success")
                            //리뷰 작성 횟수 증가 카운트, 알림장 확인 카운트 초기화 한다.
                            AppMain.prefs.reviewCancelCount = AppMain.prefs.reviewCancelCount + 1
                            AppMain.prefs.noteDetailCount = 0
                            userViewModel.patchUserReviews()
                        }
                    }
                }
            } else {
                Logr.i(TAG, "request failed")
                // There was some problem, continue regardless of the result.
                task.exception?.printStackTrace()
            }
        }
    }

    /**
     * Only MainSchoolClassModel items are handled; any other item, or null, is ignored.
     */
    override fun onItemClick(view: View, position: Int, _item: Any?) {
        when (_item) {
            is MainSchoolClassModel -> {
                onClassSchoolItemClicked(_item)
            }
            else -> {}
        }
    }

    private fun onClassSchoolItemClicked(item: MainSchoolClassModel) {
        when (item.type) {
            MainSchoolClassType.CLASS -> {
                // A null classUrl means nothing is opened and no error is shown; the same holds
                // for schoolUrl in the SCHOOL branch.
                item.classUrl()?.let {
                    val intent = Intent(activity, NewClassDetailActivity::class.java)
                    intent.putExtra(EXTRA_DETAIL_TYPE, MainSchoolClassType.CLASS.name)
                    intent.putExtra(EXTRA_INFO_URL, it)
                    // The activity starts this, so the result goes to the activity's
                    // onActivityResult, which hands it on to this fragment's. All of these
                    // screens share REQUEST_SEARCH.
                    activity?.startActivityForResult(intent, REQUEST_SEARCH)
                }
            }
            MainSchoolClassType.SCHOOL -> {
                item.schoolUrl()?.let {
                    val intent = Intent(activity, ClassDetailActivity::class.java)
                    // EXTRA_JOIN is set only for SCHOOL items, which are opened with
                    // ClassDetailActivity, while classes use NewClassDetailActivity.
                    intent.putExtra(EXTRA_JOIN, true) //바로 가입페이지로 이동하도록 한다.
                    intent.putExtra(EXTRA_DETAIL_TYPE, MainSchoolClassType.SCHOOL.name)
                    intent.putExtra(EXTRA_INFO_URL, it)
                    activity?.startActivityForResult(intent, REQUEST_SEARCH)
                }
            }
            MainSchoolClassType.CREATE_CLASS -> {
                goCreateNewClassActivity()
                AppMain.instance.analyticsEvent(
                    "클래스학교_새클래스만들기",
                    "메인 클래스 탭 화면"
                )
            }
            MainSchoolClassType.JOIN -> {
                goJoinClassCodeActivity()
                AppMain.instance.analyticsEvent(
                    "클래스학교_초대코드로가입",
                    "메인 클래스 탭 화면"
                )
            }
            MainSchoolClassType.SEARCH -> {
                goClassSearchActivity()
                AppMain.instance.analyticsEvent(
                    "클래스학교_학교클래스찾기",
                    "메인 클래스 탭 화면"
                )
            }
            else -> {}
        }
    }

    /**
     * The three go methods launch through the activity with REQUEST_SEARCH, and nothing starts
     * when the fragment has no activity.
     */
    private fun goCreateNewClassActivity() {
        val intent = Intent(activity, CreateNewClassActivity::class.java)
        activity?.startActivityForResult(intent, REQUEST_SEARCH)
    }

    private fun goJoinClassCodeActivity() {
        val intent = Intent(activity, JoinClassCodeActivity::class.java)
        activity?.startActivityForResult(intent, REQUEST_SEARCH)
    }

    private fun goClassSearchActivity() {
        val intent = Intent(activity, ClassSearchActivity::class.java)
        activity?.startActivityForResult(intent, REQUEST_SEARCH)
    }

    /**
     * Registered in a property initializer, so it exists before the fragment is created as the
     * Activity Result API requires; the callback ignores the result code and always re-fetches the
     * survey flag.
     */
    private val surveyListActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        mainClassViewModel.fetchHasNewSurveyVote()
    }

    companion object {
        /**
         * Request code shared by every screen this fragment starts through the activity;
         * onActivityResult tests only this value.
         */
        val REQUEST_SEARCH: Int = 1011
        val REQUEST_SEARCH_PARENTS: Int = 1022


        /**
         * Intent extra keys read by the started detail screens; EXTRA_INFO_URL carries the class
         * or school URL from the clicked item.
         */
        val EXTRA_JOIN = "extra_join"
        val EXTRA_INFO_URL = "extra_info_url"
        val EXTRA_SCHOOL_INFO_URL = "extra_school_info_url"
        val EXTRA_SUBSCRIBE_INFO_URL = "extra_subscribe_info_url"
        val EXTRA_DETAIL_TYPE = "extra_detail_type"
        val EXTRA_USER_INFO = "extra_owner_info"
    }
}
