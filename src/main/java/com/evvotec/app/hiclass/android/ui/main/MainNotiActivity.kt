/*
 * Shows the signed-in user's notification list as a paged, swipe-refreshable RecyclerView, with a
 * rolling banner placed in front of the notification rows by a ConcatAdapter. Pages are requested
 * through NotificationViewModel, and its LiveData results come back to observers that rebuild or
 * extend the list, mark rows read and update class join-request rows after accept or reject.
 * Tapping a row routes by its messageCode to another screen, a main tab switch or a school invite
 * popup. The adapter must exist before the lazy ConcatAdapter is first read, and the scroll
 * listener must exist before the observers run, so initViews comes before initViewModel.
 */
package com.evvotec.app.hiclass.android.ui.main

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.BR
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityMainNotiBinding
import com.evvotec.app.hiclass.android.databinding.ItemMainNotiEmptyBinding
import com.evvotec.app.hiclass.android.databinding.ItemNotificationBinding
import com.evvotec.app.hiclass.android.net.model.InviteCardInfoDto
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.NotificationDto
import com.evvotec.app.hiclass.android.refactoring.constants.query.BannerQuery
import com.evvotec.app.hiclass.android.refactoring.ext.isHiTalkMessageCode
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.RollingBannersAdapter
import com.evvotec.app.hiclass.android.refactoring.ui.more.settings.NotiSettingsActivityV2
import com.evvotec.app.hiclass.android.refactoring.viewmodel.BannerViewModel
import com.evvotec.app.hiclass.android.ui.BaseActivity
import com.evvotec.app.hiclass.android.ui.finishSwipe
import com.evvotec.app.hiclass.android.ui.setOnSwipeListener
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.clazz.detail.ClassDetailActivity
import com.evvotec.app.hiclass.android.ui.clazz.detail.EndlessRecyclerOnScrollListener
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.common.HomeletterInvitePopup
import com.evvotec.app.hiclass.android.utils.CommonUtils

import java.util.ArrayList

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements OnRefreshListener so the swipe-to-refresh gesture calls onRefresh, which restarts
 * paging at page 0.
 */
class MainNotiActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {
    private val TAG: String by lazy { "MainNotiActivity" }
    lateinit var binding: ActivityMainNotiBinding

    override fun getToolbarView(): Toolbar = run { binding.toolbar.toolbar }
    override fun getToolbarTitleView(): TextView = run { binding.toolbar.toolbarTitle }
    override fun getLoadingView(): View = run { binding.layoutLoading.loading }
    /**
     * Handed to BaseActivity so the toolbar menu holds the notification settings entry handled in
     * onOptionsItemSelected.
     */
    override var menuResourceId: Int = R.menu.menu_main_noti
    lateinit var adapter: NotificationAdapter


    internal val viewmodel: NotificationViewModel by viewModel()
    private val bannerViewModel: BannerViewModel by viewModel()

    /**
     * Built lazily with the notification-list banner query in single mode; onRefresh and the
     * first-page observer both drive it.
     */
    internal val rollingBannersAdapter: RollingBannersAdapter by lazy {
        RollingBannersAdapter(
            this,
            bannerViewModel,
            BannerQuery.NotificationList(),
            isSingleMode = true
        )
    }
    /**
     * With isolateViewTypes false, the banner adapter and NotificationAdapter share one view-type
     * space, so NotificationAdapter's types 30 and 40 must not clash with the banner's. Reading
     * this before adapter is assigned in initViews would throw, because adapter is lateinit.
     */
    private val concatAdapter: ConcatAdapter by lazy {
        val config = ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build()
        ConcatAdapter(config, *arrayOf(rollingBannersAdapter, adapter))
    }

    /**
     * Zero-based page index of the last request or response; the scroll callback increments it and
     * each notifications result overwrites it with the server's page number.
     */
    var m_nPage = 0

    lateinit var endlessRecyclerOnScrollListener: EndlessRecyclerOnScrollListener
    /**
     * Kept so onDestroy can dismiss a still-showing popup and so a second invite card does not
     * open a second popup.
     */
    private var homeletterInvitePopup: HomeletterInvitePopup? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainNotiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar(R.string.notification)

        initViews()
        initViewModel()

        // Cancels active system notifications on entering the screen; see
        // clearFilterHiTalkNotification for which ones stay.
        clearFilterHiTalkNotification()

        // The block has no suspension point, so it runs once, after the activity first reaches
        // STARTED, and requests page 0.
        lifecycleScope.launchWhenStarted {
            m_nPage = 0
            loadData(m_nPage)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.anim_no_change, R.anim.anim_slide_right_out)
    }

    override fun onDestroy() {
        // Dismisses a showing invite popup so its window does not outlive the destroyed activity,
        // then drops the reference.
        homeletterInvitePopup?.let {
            if (it.isShowing) {
                it.dismiss()
            }
            homeletterInvitePopup = null
        }

        super.onDestroy()
    }

    private fun initViews() {
        binding.rvList.let { rv ->
            rv.layoutManager = LinearLayoutManager(rv.context)
            // Must be assigned before the next line reads concatAdapter, whose lazy initializer
            // uses this adapter.
            adapter = NotificationAdapter()
            rv.adapter = concatAdapter
        }

        binding.swipeRefresh.setOnRefreshListener(this)

        // The callback fires when the list nears its end; it advances m_nPage and requests that
        // page, and the notifications observer later appends the result.
        endlessRecyclerOnScrollListener = EndlessRecyclerOnScrollListener(
            binding.rvList.layoutManager as LinearLayoutManager
        ) {
            m_nPage++; loadData(m_nPage)
        }
        binding.rvList.addOnScrollListener(endlessRecyclerOnScrollListener)
        setOnSwipeListener(binding.rvList)
    }

    private fun initViewModel() {
        viewmodel.updateNotificationBadge()

        // A null result is treated as a network failure: an error popup is shown and paging stops.
        // For a non-null result, page 0 clears the rows and resets the scroll listener before the
        // page's items are appended; later pages only append.
        viewmodel.notifications.observe(this) {
            it?.run {
                page?.number?.let { number ->
                    m_nPage = number.toInt()
                }
                _embedded?.notificationBoxes?.apply {
                    if (m_nPage == 0) {
                        endlessRecyclerOnScrollListener.reset()
                        adapter.items.clear()
                        // A non-empty first page refreshes the banner; an empty one gets a
                        // sentinel row with postId "empty", which getItemViewType maps to the
                        // empty-state layout.
                        if (isNotEmpty()) {
                            // 목록 있을 떄 배너 데이터 갱신
                            rollingBannersAdapter.fetchBanner()
                        } else {
                            // 목록이 없을 때 리사이클러 뷰 표시를 위해 비어있는 항목을 추가
                            add(NotificationDto(postId = "empty"))
                        }
                    }
                    // notifyDataSetChanged redraws every row, which both the full replace on page
                    // 0 and the append on later pages rely on.
                    adapter.items.addAll(this)
                    adapter.notifyDataSetChanged()
                }

                // Paging stops once the current page is the last one. Example: totalPages 3 and
                // page number 2 gives 3 <= 3, so setFinished is called; with page number 1 it
                // gives 3 <= 2, so scrolling can still load more.
                page?.totalPages?.let { totalPages ->
                    if (totalPages <= m_nPage + 1) {
                        endlessRecyclerOnScrollListener.setFinished()
                    }
                }
                // Returns Unit so that run yields non-null and the elvis error branch below runs
                // only when the result itself is null.
                Unit
            }

                ?: run {
                    val message = getString(R.string.error_network_unknown)
                    showMessagePopup(message)
                    endlessRecyclerOnScrollListener.setFinished()
                }

            // Clears the refresh spinner on every result, including failures.
            binding.swipeRefresh.isRefreshing = false
        }

        // Receives the id that fetchUpdate marked read and finds the first row whose self href
        // yields that id through CommonUtils.getLastIndexString. That row is flagged read and
        // redrawn, and the search stops there. Positions are NotificationAdapter positions;
        // ConcatAdapter offsets them past the banner.
        viewmodel.isUpdateResult.observe(this) { uuid ->
            if (uuid != null) {
                for (i in 0 until adapter.getItemCount()) {
                    val dto = adapter.items[i]
                    val href = dto._links?.self?.href
                    if (href != null && uuid == CommonUtils.getLastIndexString(href, "/")) {
                        dto.isRead = true
                        adapter.notifyItemChanged(i)
                        return@observe
                    }
                }
            }
        }

        // Denial and accept results both carry the same href-derived id and update every matching
        // row's member status through updateAcceptRefuseChange.
        viewmodel.isDenial.observe(this) {
            it?.let {
                updateAcceptRefuseChange(it, "DENIAL")
            }
        }

        viewmodel.isAccept.observe(this) {
            it?.let {
                updateAcceptRefuseChange(it, "ACCEPT")
            }
        }

        // Tells the scroll listener whether a request is running. The loading dialog is skipped
        // during a swipe refresh so that two progress indicators never show at once.
        viewmodel.isLoading.observe(this) {
            endlessRecyclerOnScrollListener.setLoading(it)
            if (!binding.swipeRefresh.isRefreshing) {
                if (it) {
                    showLoadDialog()
                } else {
                    dismissLoadDialog()
                }
            }
        }

        // A card that is null or has no students shows an error popup instead of the invite popup.
        viewmodel.homeLetterInviteCard.observe(this) {
            if (it != null && !it.list.isNullOrEmpty()) {
                showHomeletterInvitePopup(it)
            } else {
                val message = getString(R.string.error_invalid_homeletter_invite_card)
                showMessagePopup(message)
            }
        }

        // On success the user is sent to ClassDetailActivity in join mode only if they accepted
        // and a school URI is present; a successful rejection does nothing more. A failure shows
        // the generic network error.
        viewmodel.isHomeLetterInviteCompleted.observe(this) { isSuccess ->
            if (isSuccess) {
                if (viewmodel.isHomeLetterInviteAgree) {
                    viewmodel.homeLetterInviteSchoolUri?.let { uri ->
                        val intent = Intent(this, ClassDetailActivity::class.java)
                        intent.putExtra(MainClassFragment.EXTRA_JOIN, true)
                        intent.putExtra(
                            MainClassFragment.EXTRA_DETAIL_TYPE,
                            "SCHOOL"
                        )
                        intent.putExtra(MainClassFragment.EXTRA_INFO_URL, uri)
                        startActivity(intent)
                    }
                }
            } else {
                val message = getString(R.string.error_network_unknown)
                showMessagePopup(message)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The time of entering or leaving the notification box is stored in prefs at both resume
        // and pause.
        AppMain.prefs.lastIntoNotiBox = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        AppMain.prefs.lastIntoNotiBox = System.currentTimeMillis()
    }

    private fun loadData(page: Int) {
        viewmodel.fetchList(
            context = this,
            page = page
        )
    }

    /**
     * Resets to page 0 and reloads the list; the Refresh payload is sent to position 0 of the
     * banner adapter so the banner reloads without a full rebind.
     */
    override fun onRefresh() {
        m_nPage = 0
        loadData(m_nPage)
        rollingBannersAdapter.notifyItemChanged(0, RollingBannersAdapter.Payloads.Refresh)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_noti_setting -> {
                startActivity(NotiSettingsActivityV2.create(this))
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Unlike the read-update observer, this keeps scanning after a match, so every row with the
     * same id gets the new status. onBind then turns APPLY, ACCEPT or DENIAL into the buttons or
     * the result message.
     */
    private fun updateAcceptRefuseChange(strRefuseAcceptUuid: String, strMemberStatus: String) {
        for (i in 0 until adapter.getItemCount()) {
            val dto = adapter.items[i]

            val href = dto._links?.self?.href
            if (href != null && strRefuseAcceptUuid == CommonUtils.getLastIndexString(href, "/")) {
                dto.clazzSubscribe?.apply {
                    memberStatus = strMemberStatus
                }
                adapter.notifyItemChanged(i)
            }
        }
    }

    /**
     * If a popup is already showing, the new card is ignored.
     */
    private fun showHomeletterInvitePopup(inviteCard: InviteCardInfoDto) {
        homeletterInvitePopup?.let {
            if (it.isShowing) {
                return
            }
        }

        HomeletterInvitePopup(this).apply {
            schoolName = inviteCard.schoolName.orEmpty()
            schoolThumbnail = inviteCard.schoolImage.orEmpty()
            inviteCard.list?.onEach {
                addStudent(it.displayName)
            }
            // Accept and reject both go through fetchHomeletterInviteCardAgree; the outcome comes
            // back through isHomeLetterInviteCompleted.
            acceptAction = Runnable { fetchHomeletterInviteCardAgree(inviteCard, true) }
            rejectAction = Runnable { fetchHomeletterInviteCardAgree(inviteCard, false) }
            // The reference is stored before show so onDestroy can dismiss it.
            homeletterInvitePopup = this
            show()
        }
    }

    /**
     * Cancels each active status-bar notification whose extras messageCode is not a HiTalk message
     * code, a null code included as isHiTalkMessageCode decides; HiTalk notifications stay.
     * Cancellation is by id only, with no tag.
     */
    private fun clearFilterHiTalkNotification() {
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        notificationManager.activeNotifications.forEach { sbn ->
            val code = sbn.notification.extras.getString("messageCode")
            if (!code.isHiTalkMessageCode()) {
                notificationManager.cancel(sbn.id)
            }
        }
    }

    /**
     * Collects the letter ids of every student in the card, skipping null ids. Nothing is sent
     * when no id remains, or when the school id or the user's uuid is null, and in that case
     * isHomeLetterInviteCompleted never fires.
     */
    private fun fetchHomeletterInviteCardAgree(inviteCard: InviteCardInfoDto, isAccept: Boolean) {
        val elInviteCardIds = arrayListOf<String>()
        inviteCard.list?.onEach {
            it.elInviteCardLetterId?.let { id ->
                elInviteCardIds.add(id)
            }
        }
        if (elInviteCardIds.size > 0) {
            inviteCard.schoolId?.let { schoolId ->
                MyInfo.getInstance().uuid?.let { myUuid ->
                    viewmodel.fetchHomeletterInviteCardAgree(
                        elInviteCardIds,
                        myUuid,
                        isAccept,
                        schoolId
                    )
                }
            }
        }
    }


    /**
     * Holds the notification rows. A NotificationDto whose postId is "empty" is drawn as the
     * empty-state layout; every other row is a data-bound notification item.
     */
    inner class NotificationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val VIEW_TYPE_NOTIFICATION = 30
        private val VIEW_TYPE_NOTIFICATION_EMTPY = 40
        val items = ArrayList<NotificationDto>()

        /**
         * Position -1 falls back to the base class's default type. Any other position reads items
         * directly, so it must be within range.
         */
        override fun getItemViewType(position: Int): Int {
            if (position == -1) {
                // 기본 값 반환
                return super.getItemViewType(position)
            }
            val dto = items.get(position)
            return if (dto.postId == "empty") VIEW_TYPE_NOTIFICATION_EMTPY else VIEW_TYPE_NOTIFICATION
        }

        /**
         * Only the two types returned by getItemViewType are accepted; any other type throws.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val holder: RecyclerView.ViewHolder
            when (viewType) {
                VIEW_TYPE_NOTIFICATION -> {
                    holder = ViewHolder(
                        ItemNotificationBinding.inflate(
                            LayoutInflater.from(
                                parent.context
                            ), parent, false
                        )
                    )
                }

                VIEW_TYPE_NOTIFICATION_EMTPY -> {
                    holder = EmptyViewHolder(
                        ItemMainNotiEmptyBinding.inflate(
                            LayoutInflater.from(
                                parent.context
                            ), parent, false
                        )
                    )
                }

                else -> throw RuntimeException("not supported viewType $viewType")
            }
            return holder
        }

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * The empty-state holder has nothing to bind, so only notification holders are bound.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is ViewHolder)
                holder.onBind(position)
        }

        inner class EmptyViewHolder(binding: ItemMainNotiEmptyBinding) :
            RecyclerView.ViewHolder(binding.root)

        inner class ViewHolder(val dataBinding: ViewDataBinding) :
            RecyclerView.ViewHolder(dataBinding.root) {

            /**
             * Sets the row's item, click listener, thumbnail and join-request state. Each variable
             * is assigned on every bind, so a recycled holder never keeps the previous row's
             * values.
             */
            fun onBind(position: Int) {
                val dto = items[position]
                dataBinding.setVariable(BR.item, dto)
                // The click handler first checks for the accept and refuse buttons, then routes by
                // messageCode, and finally asks the server to mark the row read.
                dataBinding.setVariable(BR.onClicked, View.OnClickListener { v ->
                    // uuid refuse accept 에 필요
                    val strRefuseAcceptUuid = dto._links?.self?.href?.let {
                        CommonUtils.getLastIndexString(it, "/")
                    } ?: ""


                    when (v?.id) {
                        // Refusing needs the subscription's currentId. Both button branches return
                        // early, so a button tap neither navigates nor marks the row read.
                        R.id.tv_refuse -> {
                            dto.clazzSubscribe?.let {
                                it.currentId?.let { uuid ->
                                    viewmodel.fetchClassSubscribeDenial(strRefuseAcceptUuid, uuid)
                                }
                            }
                            return@OnClickListener
                        }

                        // Accepting is sent only when the subscription id, the applicant's self
                        // href and the class's school self href are all present; otherwise the tap
                        // does nothing.
                        R.id.tv_accept -> {
                            dto.clazzSubscribe?.let { clazzSubscribe ->
                                clazzSubscribe.currentId?.let { suuid ->
                                    val userUuid = clazzSubscribe.user._links.self?.href
                                    userUuid?.let { uuid ->
                                        val schoolUuid =
                                            dto.clazz?.school?._links?.self?.href
                                        schoolUuid?.let { uuid ->
                                            viewmodel.fetchClassSubscribeAccept(
                                                strRefuseAcceptUuid,
                                                suuid,
                                                userUuid, schoolUuid
                                            )
                                        }
                                    }
                                }
                            }
                            return@OnClickListener
                        }
                    }

                    // Unknown codes go to PushMovetoAction. A null code only falls through to the
                    // read update.
                    when (dto.messageCode) {
                        "voice_call",
                        -> {
                            PushMovetoAction(this@MainNotiActivity).performPushData(dto)
                            this@MainNotiActivity.finishSwipe()
                        }

                        "classSecession",
                        "classDenial",
                        "classTeacherSecession",
                        -> {

                            // Leaving or being refused by a class switches the main screen to tab
                            // index 1 and closes this screen; a missed video call below uses tab
                            // index 2.
                            BroadcastManager.sendMoveMainTab(1)
                            this@MainNotiActivity.finishSwipe()

                        }

                        "attendanceSubmitTeacher",
                        "attendanceCompleted",
                        "attendanceSubmitParent",
                        -> {
                            // Without a class id the handler returns here, which also skips the
                            // read update at the end.
                            val classId = dto.clazz?.currentId ?: return@OnClickListener
                            // The attendance setting is fetched in a coroutine, and only a true
                            // result opens the target screen; false or null shows the not-in-use
                            // popup.
                            lifecycleScope.launch {
                                val use = viewmodel.getUseAttendance(classId = classId)
                                if (use == true) {
                                    // 사용 중이면 결석신청 화면으로
                                    PushMovetoAction(this@MainNotiActivity).performPushData(dto)
                                } else {
                                    // 아니면 팝업용시지 표시
                                    val message = getString(R.string.popup_message_not_use_attendance)
                                    showMessagePopup(message)
                                }
                            }
                        }

                        "inviteCardLetter" -> {
                            // Requests the school invite card, which needs the school id and the
                            // user's mobile number. The response arrives through the
                            // homeLetterInviteCard observer, which opens the invite popup.
                            dto.school?.let {
                                it.currentId?.let { schoolId ->
                                    MyInfo.getInstance().mobileNumber?.let { number ->
                                        viewmodel.fetchHomeLetterInviteCardInfo(
                                            schoolId = schoolId,
                                            schoolName = it.schoolName.orEmpty(),
                                            schoolImagePath = it.schoolImagePath.orEmpty(),
                                            mobile = number
                                        )
                                    }
                                }

                            }
                        }

                        "vcallMissed" -> {
                            BroadcastManager.sendMoveMainTab(2)
                            this@MainNotiActivity.finishSwipe()
                        }

                        null -> {
                        }

                        else -> {
                            PushMovetoAction(this@MainNotiActivity).performPushData(dto)
                        }
                    }

                    // Only a row with isRead false is sent to fetchUpdate; a null flag is left
                    // alone. The isUpdateResult observer later redraws the row.
                    dto.isRead?.let {
                        if (!it) {
                            viewmodel.fetchUpdate(strRefuseAcceptUuid, true)
                        }
                    }
                })

                dataBinding.setVariable(BR.thumbnail, getThumbnail(dto))

                // 가입 신청 상태에 따라 수락/거절 버튼 표시 여부와 결과 메시지를 정한다
                var clazzRefuseCheckSchoolCheck = false
                var strMessageResult: String? = null
                // The accept and refuse buttons show only for an APPLY status when the user is a
                // teacher, and never for a classDenial message. ACCEPT and DENIAL show a result
                // message only when ClassViewModel.isManageClass returns true for the class href;
                // ACCEPT also needs the code to be something other than classManager.
                if ("classDenial" == dto.messageCode) {
                    clazzRefuseCheckSchoolCheck = false
                } else if (dto.clazzSubscribe?.memberStatus != null) {
                    when (dto.clazzSubscribe?.memberStatus) {
                        "APPLY" -> clazzRefuseCheckSchoolCheck =
                            MyInfo.getInstance().isTeacher()

                        "ACCEPT" -> if (dto.clazz?._links?.self?.href?.let {
                                ClassViewModel.isManageClass(it)
                            } == true
                        ) {
                            if ("classManager" != dto.messageCode) {
                                strMessageResult = getString(R.string.has_been_accepted)
                            }
                        }

                        "DENIAL" -> if (dto.clazz?._links?.self?.href?.let {
                                ClassViewModel.isManageClass(it)
                            } == true
                        ) {
                            strMessageResult = getString(R.string.has_been_rejected)
                        }

                        else -> clazzRefuseCheckSchoolCheck = false
                    }
                } else {
                    clazzRefuseCheckSchoolCheck = false
                }

                dataBinding.setVariable(BR.hasClassApply, clazzRefuseCheckSchoolCheck)
                dataBinding.setVariable(BR.resultClassApply, strMessageResult)
                // Applies the bindings now rather than on the next frame, so a recycled row does
                // not briefly show the old item.
                dataBinding.executePendingBindings()
            }

            /**
             * Picks the row's image by messageCode: school posts use the school image, class
             * events use the class image, posts and comments use the writer's photo or else the
             * user's, and system codes use "app_icon". Unlisted codes get null.
             */
            private fun getThumbnail(item: NotificationDto): String? {
                return when (item.messageCode) {
                    "postAlarmPlusRead",
                    "postAlarmPlus",  // 학교 관심 알림글 등록

                    "postAlarmPlusModified",
                    "postMealPhoto",
                    "inviteCardLetter",  // 학교 초대장

                    "postCalendarSchool",
                    "alarmPlusAccept",
                    "alarmPlusDenial",
                    "postMeal",
                    "postAlarmPlusAfterSchoolClosed",
                    "postAlarmPlusConsult",
                    "postNotice",
                    "postAlarm",
                    -> item.school?.schoolImagePath?.let {
                        // A school image path that is null or the text "null" becomes null here,
                        // so the elvis below yields "default_school_thumb".
                        getThumbnail(it)
                    } ?: "default_school_thumb" // 학교글일 경우 학교이미지


                    "postRemindNote",
                    "classApplyFieldstudy",
                    "attendanceSubmitParent",
                    "postRemindHomework",
                    "surveyAfterSchoolToApplicant",
                    "postHomework",
                    "surveyAfterSchoolCanceled",
                    "survey",
                    "postHomeworkModified",
                    "surveyModified",
                    "postNoteModified",
                    "classApplyAbsent",
                    "attendanceCompleted",
                    "postNote",
                    "surveyRemind",
                    "classManager",
                    "postNoteRead",
                    "surveyAfterSchoolCompleted",
                    "postNoteRead24",
                    "postCalendarClass",
                    "surveyConsultationCompleted",
                    "postCalendarClassModified",
                    "classAccept",  // 클래스 승인 알림

                    "classSecession",  // 클래스 강퇴

                    "classDenial",  // 클래스 가입 거절
                    "classDeactivate",  // 클래스 비활성화
                    "classActivate",  // 클래스 활성화
                    "classClose",
                    "classJoin",
                    "classSelfSecession",  //내가 탈퇴함
                    "classTeacherSecession",  //선생님이탈퇴했어요

                    "inviteCard",  // 학급 초대
                    -> {
                        // A row with no class object yields null rather than a default image.
                        item.clazz?.let { clazz -> getThumbnail(clazz.classImagePath) }
                    }

                    "postBoardModified",
                    "voice_call",
                    "classCancel",
                    "postRemindAlbum",
                    "postRemindBoard",
                    "postAlbumModified",
                    "postComment",
                    "postAlbum",
                    "postBoard",
                    "attendanceSubmitTeacher",
                    "postHomeworkUserComment",
                    -> {
                        // 작성자 사진이 없으면 사용자 사진
                        getThumbnail(
                            item.writeUser?.userPhoto ?: item.user?.userPhoto
                        )
                    }

                    "weekNoUsed" -> "app_icon"


                    "postInformation" -> "app_icon"

                    "classApply" -> {
                        getThumbnail(
                            item.clazzSubscribe?.user?.userPhoto
                        )
                    }

                    "chat" -> {
                        getThumbnail(
                            item.user?.userPhoto

                        )
                    }

                    "helpChat",
                    "admin",
                    -> "app_icon"

                    else -> getThumbnail(null)
                }
            }

            /**
             * Turns both a real null and the literal text "null" into null, so neither is passed
             * on as an image address; any other string is returned unchanged.
             */
            private fun getThumbnail(strImageUrl: String?): String? {
                return if (strImageUrl == null || "null" == strImageUrl) {
                    null
                } else {
                    strImageUrl
                }
            }
        }

    }
}
