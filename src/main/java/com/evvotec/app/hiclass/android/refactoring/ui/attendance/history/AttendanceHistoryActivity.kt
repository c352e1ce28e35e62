/*
 * Shows a class's attendance history as two pager tabs, not-confirmed and confirmed, plus a search
 * mode over student names. Clicks, back presses and local broadcasts from other screens are all
 * turned into actions sent to AttendanceHistoryViewModel. The activity then renders the flows the
 * view model exposes: it swaps toolbar widgets between the normal and search layouts and moves to
 * the confirmed tab when asked. The member role from the data state decides whether search is
 * offered and whether posting opens a bottom sheet or a full write screen. The fragment factory
 * must be set before the content view exists, and the receiver lives from initListener until
 * onDestroy.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.attendance.history

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityAttendanceHistoryBinding
import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.refactoring.ui.attendance.AttendanceWriteActivity
import com.evvotec.app.hiclass.android.refactoring.ui.attendance.AttendanceWriteActivity.Companion.AttendanceWriteContext
import com.evvotec.app.hiclass.android.refactoring.ui.attendance.AttendanceWriteBottomFragment
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity
import com.evvotec.app.hiclass.android.ui.hideKeyboard
import com.evvotec.app.hiclass.android.ui.showKeyboard
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Because layoutId has a default value, the class still has the no-argument constructor the
 * platform needs to create an activity; getLayoutId only returns that value.
 */
class AttendanceHistoryActivity(
    private val layoutId: Int = R.layout.activity_attendance_history,
) :
    NewBaseActivity<ActivityAttendanceHistoryBinding>() {
    override fun getLayoutId() = layoutId

    companion object {
        private const val EXTRA_CLASS_ID = "extra_class_id"
        private const val EXTRA_MOVE_TAB_CONFIRMED = "extra_move_tab_confirmed"

        /**
         * Builds the launch intent. Both extras are read back later: the class id by the lazy
         * classId property, and the flag in initViewModel. There the flag is passed to the view
         * model as shouldSelectedConfirmedTap, so true makes the screen open on the confirmed tab.
         */
        fun create(
            context: Context,
            classId: String,
            moveTabConfirmed: Boolean = false,
        ) = Intent(context, AttendanceHistoryActivity::class.java).apply {
            putExtra(EXTRA_CLASS_ID, classId)
            putExtra(EXTRA_MOVE_TAB_CONFIRMED, moveTabConfirmed)
        }
    }

    /**
     * Lazy, so the extra is read once, after the intent is available. putExtra stored a String,
     * which is Serializable, so the cast holds; a missing extra makes the cast throw.
     */
    private val classId by lazy { intent.getSerializableExtra(EXTRA_CLASS_ID) as String }

    private val attendanceHistoryViewModel: AttendanceHistoryViewModel by viewModel()

    /**
     * Lazy, so a single adapter is bound in initView and later reached from the page-change
     * callback to dismiss its dialog.
     */
    private val pagerAdapter by lazy { AttendanceHistoryPagerAdapter(this) }

    /**
     * Maps four local broadcast actions onto view model actions. Post and refresh both send
     * ReceiveRefreshAttendances; only refresh may also jump to the confirmed tab.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return
            when (intent.action) {
                "com.evvotec.app.hiclass.android.INTENT_ACTION_DELETE_ATTENDANCE" -> {
                    // A delete broadcast without an attendance id extra is ignored rather than
                    // sent with a null id.
                    val attendanceId = intent.extras?.getString("com.evvotec.app.hiclass.android.INTENT_EXTRA_ATTENDANCE_ID") ?: return
                    attendanceHistoryViewModel.sendAction(
                        AttendanceHistoryViewModel.AttendanceHistoryAction.ReceiveDeleteAttendance(attendanceId)
                    )
                }

                "com.evvotec.app.hiclass.android.INTENT_ACTION_UPDATE_ATTENDANCE" -> {
                    attendanceHistoryViewModel.sendAction(
                        AttendanceHistoryViewModel.AttendanceHistoryAction.ReceiveUpdateAttendance
                    )
                }

                "com.evvotec.app.hiclass.android.INTENT_ACTION_REFRESH_ATTENDANCES" -> {
                    attendanceHistoryViewModel.sendAction(
                        AttendanceHistoryViewModel.AttendanceHistoryAction.ReceiveRefreshAttendances
                    )
                    // Page 1 is the confirmed tab, per the labels set by the TabLayoutMediator in
                    // initView.
                    val isMoveTabConfirmed = intent.getBooleanExtra("com.evvotec.app.hiclass.android.INTENT_EXTRA_MOVE_TAB_CONFIRMED", false)
                    if (isMoveTabConfirmed) {
                        binding.vpAttendanceHistory.setCurrentItem(1, true)
                    }
                }

                "com.evvotec.app.hiclass.android.INTENT_ACTION_POST_ATTENDANCE" -> {
                    attendanceHistoryViewModel.sendAction(
                        AttendanceHistoryViewModel.AttendanceHistoryAction.ReceiveRefreshAttendances
                    )
                }
            }
        }
    }

    /**
     * Enabled from the start, so it takes every back press. In search mode back only returns to
     * normal mode, and the activity finishes only from normal mode.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (attendanceHistoryViewModel.getViewMode() == AttendanceHistoryViewModel.HistoryViewMode.SEARCH) {
                attendanceHistoryViewModel.sendAction(
                    AttendanceHistoryViewModel.AttendanceHistoryAction.ChangeMode(
                        AttendanceHistoryViewModel.HistoryViewMode.NORMAL
                    )
                )
            } else {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the callback and unregistering the receiver stops back presses and broadcasts
        // from reaching a destroyed activity, whose binding and view model the handlers use.
        backCallback.remove()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
    }

    override fun initListener() {
        super.initListener()

        // The filter must list the same actions the receiver's when handles. An action added to
        // only one side is either never delivered or delivered and ignored.
        val broadcastActions = IntentFilter().apply {
            addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_DELETE_ATTENDANCE")
            addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_UPDATE_ATTENDANCE")
            addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_POST_ATTENDANCE")
            addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_REFRESH_ATTENDANCES")
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, broadcastActions)

        // Tied to this activity's lifecycle, so the dispatcher only calls the callback while the
        // activity is started.
        onBackPressedDispatcher.addCallback(this, backCallback)

        binding.btnPostAttendance.setOnClickListener {
            showPostAttendanceSheet()
        }

        // Mirrors backCallback for the toolbar arrow. In normal mode it goes through the
        // dispatcher, so backCallback runs and finishes the activity.
        binding.ivBack.setOnClickListener {
            if (attendanceHistoryViewModel.getViewMode() == AttendanceHistoryViewModel.HistoryViewMode.SEARCH) {
                attendanceHistoryViewModel.sendAction(
                    AttendanceHistoryViewModel.AttendanceHistoryAction.ChangeMode(
                        AttendanceHistoryViewModel.HistoryViewMode.NORMAL
                    )
                )
            } else {
                onBackPressedDispatcher.onBackPressed()
            }
        }

        // The field is cleared before search mode is entered so an old query does not reappear.
        // Clearing also fires the TextWatcher, which hides the delete icon and disables the search
        // button.
        binding.ivSearch.setOnClickListener {
            binding.etSeasrch.setText("")
            attendanceHistoryViewModel.sendAction(
                AttendanceHistoryViewModel.AttendanceHistoryAction.ChangeMode(
                    AttendanceHistoryViewModel.HistoryViewMode.SEARCH
                )
            )
        }

        // Hides the keyboard first, then sends whatever text is in the field as the student-name
        // query.
        binding.btnSearch.setOnClickListener {
            binding.etSeasrch.hideKeyboard()
            attendanceHistoryViewModel.sendAction(
                AttendanceHistoryViewModel.AttendanceHistoryAction.SearchStudentName(binding.etSeasrch.text.toString())
            )
        }

        binding.etSeasrch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Blankness is checked with isBlank, so text of only spaces counts as empty: the
            // delete icon is hidden and the search button disabled.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                binding.apply {
                    (etSeasrch.text.toString().isBlank()).let { isBlank ->
                        ivDeleteSearch.isVisible = !isBlank
                        btnSearch.isEnabled = !isBlank
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // The keyboard's search key is routed through btnSearch, so keyboard hiding and sending
        // the query live in one handler. Other IME actions return false and keep their default
        // handling.
        binding.etSeasrch.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.btnSearch.performClick()
                true
            } else {
                false
            }
        }

        // Only clears the text; the TextWatcher then hides this icon and disables search. No new
        // query is sent.
        binding.ivDeleteSearch.setOnClickListener {
            binding.etSeasrch.setText("")
        }

        binding.vpAttendanceHistory.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Returning to page 0, the not-confirmed tab, asks the adapter to dismiss its dialog.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position == 0) {
                    pagerAdapter.dismissDialog()
                }
            }
        })
    }

    /**
     * The factory has to be installed before the content view is set, so fragments the fragment
     * manager recreates or inflates come from it. A name matches by containing a fragment's simple
     * name; any other class name falls back to the default reflective instantiation.
     */
    override fun beforeSetContentView() {
        super.beforeSetContentView()

        // Pager fragments are matched by their simple class name
        supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
                return when {
                    className.contains(AttendanceHistoryConfirmedFragment::class.java.simpleName) -> AttendanceHistoryConfirmedFragment()
                    className.contains(AttendanceHistoryNotConfirmFragment::class.java.simpleName) -> AttendanceHistoryNotConfirmFragment()
                    else -> super.instantiate(classLoader, className)
                }
            }
        }
    }

    override fun initView() {
        super.initView()

        // A limit of 2 keeps both pages alive. Swiping is disabled, so pages change only through
        // tab clicks or setCurrentItem.
        binding.vpAttendanceHistory.offscreenPageLimit = 2
        binding.vpAttendanceHistory.isUserInputEnabled = false

        binding.vpAttendanceHistory.adapter = pagerAdapter

        TabLayoutMediator(binding.tabLayout, binding.vpAttendanceHistory) { tab, position ->
            tab.text = when (position) {
                0 -> {
                    getString(R.string.tab_attendance_not_confirm)
                }

                else -> {
                    getString(R.string.tab_attendance_confirmed)
                }
            }
        }.attach()
    }

    override fun initViewModel() {
        super.initViewModel()

        // The Boolean written by putExtra is read back through getSerializableExtra, where the
        // boxed value is Serializable. create always writes this extra, so the cast finds a value
        // when the screen is launched through it.
        val isMoveTabConfirmed by lazy { intent.getSerializableExtra(EXTRA_MOVE_TAB_CONFIRMED) as Boolean }
        attendanceHistoryViewModel.sendAction(
            AttendanceHistoryViewModel.AttendanceHistoryAction.InitData(
                classId = classId,
                shouldSelectedConfirmedTap = isMoveTabConfirmed
            )
        )

        // Only full data states are used. Members get no search icon and the plain attendance
        // label; every other role sees search and the submit label.
        attendanceHistoryViewModel.attendanceHistoryData.filterIsInstance<AttendanceHistoryViewModel.AttendanceHistoryDataState.AttendanceHistoryData>()
            .onEach {
                binding.ivSearch.isVisible = it.memberRole != MemberRole.MEMBER
                binding.btnPostAttendance.text = if (it.memberRole == MemberRole.MEMBER) {
                    getString(R.string.attendance)
                } else {
                    getString(R.string.button_submit_attendance)
                }
            }.launchIn(lifecycleScope)

        attendanceHistoryViewModel.attendanceHistoryUiState.onEach { state ->
            if (state.error != null) {
                showMessagePopup(msg = getString(R.string.error_network_unknown))
                return@onEach
            }

            // The mode is applied only when the state flags a change, so re-emitted states do not
            // replay the layout switch.
            if (state.shouldChangeMode) {
                when (state.mode) {
                    AttendanceHistoryViewModel.HistoryViewMode.NORMAL -> {
                        // In normal mode the widgets switch immediately. After 300 ms a top-edge
                        // slide is begun with an empty end callback.
                        lifecycleScope.launch {
                            binding.apply {
                                binding.btnPostAttendance.visibility = View.VISIBLE
                                binding.ivSearch.visibility = View.VISIBLE
                                binding.tvTitle.visibility = View.VISIBLE

                                binding.btnSearch.visibility = View.GONE
                                binding.etSeasrch.visibility = View.GONE
                                binding.etSeasrch.hideKeyboard()
                                binding.ivDeleteSearch.visibility = View.GONE
                            }
                            delay(300)
                            beginDelayedTransition(Gravity.TOP) {
                            }
                        }
                    }

                    AttendanceHistoryViewModel.HistoryViewMode.SEARCH -> {
                        // The visibility changes run in the end callback, after the slide
                        // finishes. Setting btnPostAttendance to GONE just after the transition
                        // begins is the change that gets captured, so that button slides toward
                        // the bottom edge.
                        beginDelayedTransition(Gravity.BOTTOM) {
                            binding.apply {
                                binding.ivSearch.visibility = View.GONE
                                binding.tvTitle.visibility = View.GONE
                                binding.btnSearch.visibility = View.VISIBLE
                                binding.etSeasrch.visibility = View.VISIBLE
                                binding.etSeasrch.requestFocus()
                                binding.etSeasrch.showKeyboard()
                            }
                        }
                        binding.btnPostAttendance.visibility = View.GONE
                    }
                }
            }

            // Moves to page 1, the confirmed tab, whenever a state carries the flag.
            if (state.shouldSelectedConfirmedTap) {
                binding.vpAttendanceHistory.setCurrentItem(1, true)
            }
        }.launchIn(lifecycleScope)

        attendanceHistoryViewModel.attendanceHistoryNotConfirmData.onEach {
        }.launchIn(lifecycleScope)

        attendanceHistoryViewModel.attendanceHistoryConfirmedData.onEach {
        }.launchIn(lifecycleScope)
    }

    private fun showPostAttendanceSheet() {
        // Returns silently while the view model has no class id or member role yet.
        val classId = attendanceHistoryViewModel.getClassId() ?: return
        val memberRole = attendanceHistoryViewModel.getMemberRole() ?: return

        // Members get a bottom-sheet dialog, and other roles open the full write activity. Both
        // are tagged with the HISTORY context.
        if (memberRole == MemberRole.MEMBER) {
            val newNoticeDialog = AttendanceWriteBottomFragment.create(
                classId = classId,
                memberRole = memberRole,
                attendanceWriteContext = AttendanceWriteContext.HISTORY,
            )
            newNoticeDialog.show(supportFragmentManager, "AttendanceWriteBottomFragment")
        } else {
            startActivity(
                AttendanceWriteActivity.create(
                    this,
                    classId,
                    memberRole,
                    attendanceWriteContext = AttendanceWriteContext.HISTORY
                )
            )
        }
    }

    /**
     * Starts a 250 ms Slide on clRoot that targets only btnPostAttendance. Changes made after this
     * call in the same frame animate. The end callback runs only when the transition ends; a
     * cancelled transition skips it.
     */
    fun beginDelayedTransition(edge: Int, end: (() -> Unit)? = null) {
        val rootLayout = binding.clRoot
        TransitionManager.beginDelayedTransition(
            rootLayout,
            Slide(edge).apply {
                addTarget(binding.btnPostAttendance)
                duration = 250
                addListener(object : Transition.TransitionListener {
                    override fun onTransitionStart(transition: Transition) {
                    }

                    override fun onTransitionEnd(transition: Transition) {
                        end?.invoke()
                    }

                    override fun onTransitionCancel(transition: Transition) {
                    }

                    override fun onTransitionPause(transition: Transition) {
                    }

                    override fun onTransitionResume(transition: Transition) {
                    }
                })
            }
        )
    }
}
