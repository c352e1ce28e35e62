/*
 * Shows the user's notification box as a paged list and acts on taps. afterOnCreate starts
 * collecting paged data from NotificationViewModelV2 into MainNotiAdapter once the activity is
 * started. initListener watches the adapter's load states to drive the pull-to-refresh spinner,
 * the full-screen loader and the empty text. Taps come back through the adapter's OnClickListener
 * callbacks, which route by message code and check permissions or settings where needed. They then
 * mark the item read and patch the adapter locally instead of reloading. Opening the box also
 * resets the badge and removes non-HiTalk notifications from the status bar.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.home

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityMainNotiV2Binding
import com.evvotec.app.hiclass.android.refactoring.ext.isHiTalkMessageCode
import com.evvotec.app.hiclass.android.refactoring.model.NotificationBoxesUserModel
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.HasManagerPermissionUserCase
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity
import com.evvotec.app.hiclass.android.refactoring.ui.home.adapter.MainNotiAdapter
import com.evvotec.app.hiclass.android.refactoring.ui.more.settings.NotiSettingsActivityV2
import com.evvotec.app.hiclass.android.refactoring.viewmodel.NotificationViewModelV2
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.finishSwipe
import com.evvotec.app.hiclass.android.ui.main.PushMovetoAction
import com.evvotec.app.hiclass.android.ui.setOnSwipeListener
import com.rubensousa.decorator.LinearDividerDecoration
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * layoutId defaults to the V2 notification layout and is what getLayoutId returns.
 */
class MainNotiActivityV2(
    private val layoutId: Int = R.layout.activity_main_noti_v2
) : NewBaseActivity<ActivityMainNotiV2Binding>(), MainNotiAdapter.OnClickListener {
    override fun getLayoutId() = layoutId

    val viewModel: NotificationViewModelV2 by viewModel()
    /**
     * Created lazily on first access; the activity itself is passed as the click listener, so row
     * taps reach onClickItem and the accept and denial handlers below.
     */
    val adapter by lazy { MainNotiAdapter(this) }

    companion object {
        /**
         * Builds the explicit Intent that opens this screen; no extras are added.
         */
        fun create(context: Context): Intent {
            return Intent(context, MainNotiActivityV2::class.java)
        }
    }

    override fun initView() {
        super.initView()

        binding.rvList.adapter = adapter
        // Draws a 1dp divider, converted to pixels with the system display metrics (3px at a
        // density of 3.0), and also draws one after the last row.
        binding.rvList.addItemDecoration(
            LinearDividerDecoration.create(
                color = ContextCompat.getColor(this, R.color.background_bg_03),
                size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics).toInt(),
                addAfterLastPosition = true
            )
        )
        // With no item animator, in-place changes from updateRead and updateHideClassButton redraw
        // at once with no change animation.
        binding.rvList.itemAnimator = null

        setOnSwipeListener(binding.rvList)
    }

    override fun initViewModel() {
        super.initViewModel()

        lifecycleScope.launch {
            viewModel.showLoading.collect {
                // Each emission from showLoading only triggers a re-read of viewModel.isLoading,
                // and that value, not the emitted one, decides the loader's visibility.
                binding.layoutLoading.loading.visibility = if (viewModel.isLoading) View.VISIBLE else View.GONE
            }
        }
    }

    override fun initListener() {
        super.initListener()

        binding.ivBack.setOnClickListener { finish() }
        binding.ivSettings.setOnClickListener { startActivity(NotiSettingsActivityV2.create(this)) }
        // Pulling to refresh reloads the paged list through the adapter; the swipe spinner is
        // cleared later by the load-state collector below.
        binding.swipeLayout.setOnRefreshListener { adapter.refresh() }

        // Adapter 데이터 셋 이벤트 리스너
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        // collectLatest cancels handling of an older load-state snapshot when a newer one arrives,
        // so the views follow only the latest state.
        lifecycleScope.launch {
            adapter.loadStateFlow.collectLatest { loadStates ->
                when (loadStates.refresh) {
                    is LoadState.Loading -> if (loadStates.refresh.endOfPaginationReached.not() && loadStates.append.endOfPaginationReached.not() && loadStates.prepend.endOfPaginationReached.not() && !binding.swipeLayout.isRefreshing) {
                        // The full-screen loader shows only while a refresh is loading, no
                        // direction has reached its end and no pull-to-refresh is running; during
                        // a pull isRefreshing is true, so only the swipe spinner is seen.
                        binding.layoutLoading.loading.visibility = View.VISIBLE
                    }
                    is LoadState.NotLoading -> if (loadStates.prepend.endOfPaginationReached || loadStates.append.endOfPaginationReached) {
                        // Spinners are cleared once a finished refresh has reached the start
                        // or end of the data. An error state also clears both indicators.
                        binding.swipeLayout.isRefreshing = false
                        binding.layoutLoading.loading.visibility = View.GONE
                        // The empty text follows the item count after a finished refresh: 0 items
                        // shows it, 5 items hides it.
                        binding.tvEmpty.visibility = if (adapter.itemCount <= 0) View.VISIBLE else View.GONE
                    }
                    is LoadState.Error -> {
                        // On error the empty text keeps whatever visibility it had before.
                        binding.swipeLayout.isRefreshing = false
                        binding.layoutLoading.loading.visibility = View.GONE
                    }
                }
            }
        }

        // Registered as enabled and bound to this activity's lifecycle, so every back press runs
        // finishSwipe instead of the default finish.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                (this@MainNotiActivityV2).finishSwipe()
            }
        })
    }

    override fun afterOnCreate() {
        super.afterOnCreate()

        // 초기 데이터 불러오기
        lifecycleScope.launch {
            // withStarted waits until the activity is at least STARTED. The block then launches
            // two sibling coroutines in the outer scope, so loading the list and resetting the
            // badge run concurrently.
            lifecycle.withStarted {
                launch {
                    // Each PagingData emitted by the view model is handed to the adapter for
                    // display.
                    viewModel.fetchNotifications().collect {
                        adapter.submitData(it)
                    }
                }

                launch {
                    viewModel.resetNotificationBadge()
                }
            }
        }

        // Runs immediately in afterOnCreate, without waiting for STARTED like the data load above.
        clearFilterHiTalkNotification()
    }

    override fun onResume() {
        super.onResume()

        // 마지막 진입 시간 업데이트
        AppMain.prefs.lastIntoNotiBox = System.currentTimeMillis()
    }

    /**
     * The same timestamp is written on resume and on pause, so the stored value is the time of
     * whichever of the two happened last.
     */
    override fun onPause() {
        super.onPause()

        // 마지막 진입 시간 업데이트
        AppMain.prefs.lastIntoNotiBox = System.currentTimeMillis()
    }

    // 하이톡이 아닌 알림을 상태바에서 제거
    private fun clearFilterHiTalkNotification() {
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // activeNotifications holds only this app's notifications currently shown in the status
        // bar.
        val activeNotifications = manager.activeNotifications

        activeNotifications.forEach { notification ->
            if (!isHiTalkMessageCode(notification.notification.extras.getString("messageCode"))) {
                // Each notification's messageCode is read from its extras before this check.
                // cancel is called with the id alone, with no tag.
                manager.cancel(notification.id)
            }
        }
    }

    /**
     * Routes by messageCode, then marks an unread item as read after the branch. Branches that
     * return early because an id is missing skip that read step. The coroutine branches reach the
     * read step without waiting for their checks to finish.
     */
    override fun onClickItem(item: NotificationBoxesUserModel) {
        when (item.messageCode) {

            "voice_call" -> {
                // Hands the item to PushMovetoAction and then closes this screen.
                PushMovetoAction(this).performPushData(item)
                this.finishSwipe()
            }

            "classSecession", "classDenial" -> {
                // Sends tab index 1 through BroadcastManager, then closes this screen.
                BroadcastManager.sendMoveMainTab(1)
                this.finishSwipe()
            }

            "inviteCardLetter" -> Unit

            "classApply" -> {
                // A missing clazzId or userId ends onClickItem here, so neither navigation nor the
                // read update happens.
                val clazzId = item.clazzId ?: return
                val userId = item.userId ?: return
                lifecycleScope.launch {
                    val hasManagerPermissionUserCase by inject<HasManagerPermissionUserCase>()
                    // A failed call or a null result counts as no permission.
                    val hasClassPermission = hasManagerPermissionUserCase(clazzId, userId).getOrNull() ?: false

                    // A new ClassViewModel is asked to load school and class data after the
                    // permission check, whichever way it went.
                    val classViewModel = ClassViewModel()
                    classViewModel.loadMySchoolData()
                    classViewModel.loadMyClassData()

                    if (hasClassPermission) {
                        // The flag is set on the item before it is passed to performPushData, so
                        // that call receives the confirmed permission.
                        item.hasClassPermission = true
                        PushMovetoAction(this@MainNotiActivityV2).performPushData(item)
                    } else {
                        // Without permission a popup is shown, and its action hides this
                        // notification's class buttons in the adapter without reloading the list.
                        showMessagePopup(
                            getString(R.string.popup_message_invalid_class_permission),
                            runAction = {
                                // 1. Local 에서 해당 값 즉시 업데이트
                                item.notiId?.let { adapter.updateHideClassButton(it) }
                            }
                        )
                    }
                }
            }

            "vcallMissed" -> {
                BroadcastManager.sendMoveMainTab(2)
                this.finishSwipe()
            }

            "classTeacherSecession" -> {
                BroadcastManager.sendMoveMainTab(1)
                this.finishSwipe()
            }

            "attendanceSubmitParent", "attendanceCompleted", "attendanceSubmitTeacher" -> {
                // Same early return as classApply: without clazzId there is no navigation and no
                // read update.
                val clazzId = item.clazzId ?: return
                lifecycleScope.launch {
                    // Only an explicit true opens the item; false or null shows the not-in-use
                    // popup.
                    if (viewModel.getUseAttendance(clazzId) == true) {
                        PushMovetoAction(this@MainNotiActivityV2).performPushData(item)
                    } else {
                        showMessagePopup(getString(R.string.popup_message_not_use_attendance))
                    }
                }
            }

            else -> {
                // Any other code, including unknown ones, goes straight to performPushData and
                // this screen stays open.
                PushMovetoAction(this).performPushData(item)
            }
        }

        // read 처리
        if (item.isRead == false) {
            // Only isRead == false triggers the update, so a null isRead is left alone; on
            // completion the adapter flips just this row to read.
            item.notiId?.let { notiId ->
                viewModel.updateNotificationRead(
                    notiId = notiId,
                    onCompleted = { adapter.updateRead(notiId) }
                )
            }
        }
    }

    /**
     * Does nothing when memberId is null. The callback reloads class data through a new
     * ClassViewModel before looking at the result.
     */
    override fun onClickClassApplyAccept(item: NotificationBoxesUserModel) {
        item.memberId?.let { memberId ->
            viewModel.fetchClassSubscribeAccept(memberId) { isSuccess, code ->
                val classViewModel = ClassViewModel()
                classViewModel.loadMySchoolData()
                classViewModel.loadMyClassData()

                // request success
                if (isSuccess) {
                    // Success reloads the whole paged list, so the row shows whatever the reloaded
                    // data holds.
                    adapter.refresh()
                    return@fetchClassSubscribeAccept
                }

                // request failed
                when (code) {

                    // A 418 shows the invalid-permission popup and hides the buttons locally. 412
                    // and 404 reload the list. Any other failure code changes nothing on screen.
                    418 -> {
                        showMessagePopup(
                            msg = getString(R.string.popup_message_invalid_class_permission),
                            runAction = {
                                // 1. Local 에서 해당 값 즉시 업데이트
                                item.notiId?.let { notiId -> adapter.updateHideClassButton(notiId) }
                            }
                        )
                    }

                    412 -> adapter.refresh()

                    404 -> adapter.refresh()

                    else -> {}
                }
            }
        }
    }

    /**
     * Mirrors onClickClassApplyAccept step for step but sends the denial request. Success and the
     * 418, 412 and 404 codes are handled the same way.
     */
    override fun onClickClassApplyDenial(item: NotificationBoxesUserModel) {
        item.memberId?.let { memberId ->
            viewModel.fetchClassSubscribeDenial(memberId) { isSuccess, code ->
                val classViewModel = ClassViewModel()
                classViewModel.loadMySchoolData()
                classViewModel.loadMyClassData()

                // request success
                if (isSuccess) {
                    adapter.refresh()
                    return@fetchClassSubscribeDenial
                }

                // request failed
                when (code) {

                    418 -> {
                        showMessagePopup(
                            msg = getString(R.string.popup_message_invalid_class_permission),
                            runAction = {
                                // 1. Local 에서 해당 값 즉시 업데이트
                                item.notiId?.let { notiId -> adapter.updateHideClassButton(notiId) }
                            }
                        )
                    }

                    412 -> adapter.refresh()

                    404 -> adapter.refresh()

                    else -> {}
                }
            }
        }
    }
}
