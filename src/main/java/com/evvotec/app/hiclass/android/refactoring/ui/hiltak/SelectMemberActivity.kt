/*
 * Lets the user pick class members as targets of a bundle or notification message and then either
 * returns their ids to the caller or opens BundleMessageActivity. loadData turns the view model's
 * full user flow into the visible list by hiding or pre-checking users whose ids were handed over
 * through ActivityHolder under selectedUsersHolderKey. The view model's selectSendTargetUsers flow
 * is the shared selection state: each emission updates the confirm button, the selected-member
 * strip, its expand animation and the three group check boxes. The blocking flags let code set
 * those check boxes without their listeners calling back into the adapter.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.hiltak

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivitySelectMemberBinding
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.refactoring.ext.toArrayList
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity
import com.evvotec.app.hiclass.android.refactoring.ui.hiltak.adapter.SelectMemberAdapter
import com.evvotec.app.hiclass.android.refactoring.ui.hiltak.adapter.SelectedMemberAdapter
import com.evvotec.app.hiclass.android.refactoring.viewmodel.SelectMemberViewModel
import com.evvotec.app.hiclass.android.ui.getMeasurements
import com.evvotec.app.hiclass.android.utils.ActivityHolder
import java.io.Serializable
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SelectMemberActivity : NewBaseActivity<ActivitySelectMemberBinding>() {

    companion object {

        /**
         * Custom result code set on both paths that return ids directly, so a caller has to
         * compare against this value rather than Activity.RESULT_OK.
         */
        const val RESULT_OK_SELECT_MEMBER = 4958349

        private const val EXTRA_TYPE = "extra_type"
        /**
         * Matches the default of limitSelectUserCount, so a HiTalkBundleMessage built without a
         * limit is treated as unlimited in loadData.
         */
        const val NO_LIMIT = -1

        /**
         * The Type is stored as a Serializable extra and read back by the lazy type property.
         */
        fun create(context: Context, type: Type): Intent {
            val intent = Intent(context, SelectMemberActivity::class.java)
            intent.putExtra(EXTRA_TYPE, type)
            return intent
        }
    }

    /**
     * Serializable so a Type can travel as an Intent extra.
     */
    sealed class Type(val titleResourceId: Int) : Serializable {

        /**
         * @property selectedUsersHolderKey 전달된 선생님/학생들
         */
        data class HiTalkBundleMessage(
            val classId: String,
            val className: String = "",
            val classThumbnail: String = "",
            val selectedUsersHolderKey: String = "",
            val shouldSelectedUserVisible: Boolean = false,
            val directResult: Boolean = false,
            val messageType: MessageType,
            val limitSelectUserCount: Int = -1
        ) : Type(R.string.select_multi_chat) {

            enum class MessageType {
                BUNDLE,
                NOTIFICATION,
            }
        }

        /**
         * True only for a HiTalkBundleMessage whose messageType is NOTIFICATION; every other case,
         * including the BUNDLE type, returns false.
         */
        fun isNotificationMessageType(): Boolean =
            this is HiTalkBundleMessage && messageType == HiTalkBundleMessage.MessageType.NOTIFICATION
    }

    /**
     * Read lazily on first access; the cast throws if the activity was started without EXTRA_TYPE,
     * so it should always be started through create.
     */
    private val type: Type by lazy { intent.getSerializableExtra(EXTRA_TYPE) as Type }
    /**
     * The view model receives the same Type through Koin parameters.
     */
    private val selectMemberViewModel: SelectMemberViewModel by viewModel { parametersOf(type) }

    // 단체 메세지 보내기 완료 후 결과 수신
    private val bundleMessageContract = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Only RESULT_OK is handled; any other result leaves this screen open. The cleanup matches
        // onBackPressed, and the result code is passed on to this activity's caller.
        if (it.resultCode == Activity.RESULT_OK) {
            AppMain.prefs.setTempBundleMessagePushMessage(null)
            ActivityHolder.removeData("key_activity_holder_files")
            setResult(it.resultCode)
            finish()
        }
    }
    /**
     * Uses the activity display on API 30+ and the WindowManager default display below it.
     * Removing a user from the selected strip unchecks the same user in the main list adapter.
     */
    private val selectedMemberAdapter: SelectedMemberAdapter by lazy {
        SelectedMemberAdapter(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                display
            } else {
                (getSystemService(WINDOW_SERVICE) as WindowManager).defaultDisplay
            }
        ) {
            selectMemberAdapter.uncheckedItem(it)
        }
    }
    /**
     * The limit callback shows a popup that cannot be cancelled.
     */
    val selectMemberAdapter: SelectMemberAdapter by lazy {
        SelectMemberAdapter(
            selectMemberViewModel = selectMemberViewModel,
            onLimitSelectedUser = {
                showMessagePopup(
                    msg = getString(R.string.message_notification_select_user_limit),
                    isCancelable = false
                )
            }
        )
    }
    /**
     * Cleared by the first emission of selectSendTargetUsers, which skips the check-box sync and
     * selectable-count update for that emission.
     */
    private var isFirstLoad = true
    /**
     * Each flag is true only while code sets its check box, so the matching listener returns early
     * instead of changing the adapter's selection.
     */
    private var isBlockingAllCheckBox = false
    private var isBlockingParentCheckBox = false
    private var isBlockingStudentCheckBox = false

    override fun getLayoutId() = R.layout.activity_select_member

    override fun initListener() {
        super.initListener()
        // Scrolls the selected strip to its start whenever items are inserted, so newly added
        // members are in view.
        selectedMemberAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                binding.rvSelectUser.scrollToPosition(0)
            }
        })

        with(binding) {
            ivBack.setOnClickListener {
                onBackPressed()
            }
            btnConfirm.setOnClickListener {
                confirmSelectUser()
            }
            // When the adapter calls back, the box is reset to unchecked with the flag raised, so
            // the reset does not trigger allCheckedItems(false) and clear the selection.
            cbAll.setOnCheckedChangeListener { _, isChecked ->
                if (isBlockingAllCheckBox) return@setOnCheckedChangeListener
                selectMemberAdapter.allCheckedItems(isChecked) {
                    isBlockingAllCheckBox = true
                    cbAll.isChecked = false
                    isBlockingAllCheckBox = false
                }
            }
            cbParent.setOnCheckedChangeListener { _, isChecked ->
                if (isBlockingParentCheckBox) return@setOnCheckedChangeListener
                selectMemberAdapter.setCheckedItemWithCheckType(SelectMemberAdapter.CheckType.Parent, isChecked) {
                    isBlockingParentCheckBox = true
                    cbParent.isChecked = false
                    isBlockingParentCheckBox = false
                }
            }
            cbStudent.setOnCheckedChangeListener { _, isChecked ->
                if (isBlockingStudentCheckBox) return@setOnCheckedChangeListener
                selectMemberAdapter.setCheckedItemWithCheckType(SelectMemberAdapter.CheckType.Student, isChecked) {
                    isBlockingStudentCheckBox = true
                    cbStudent.isChecked = false
                    isBlockingStudentCheckBox = false
                }
            }
        }
    }

    /**
     * An empty selection only shows a popup. NOTIFICATION messages and directResult bundles return
     * user ids and the class id. Other bundles open BundleMessageActivity. Nothing happens if type
     * is not a HiTalkBundleMessage.
     */
    private fun confirmSelectUser() {
        if (selectMemberViewModel.selectSendTargetUsers.value.isEmpty()) {
            showMessagePopup(
                msg = getString(R.string.message_empty_select_user),
                buttonText = getString(R.string.confirm),
            )
        } else if (type is Type.HiTalkBundleMessage) {
            val argument = type as Type.HiTalkBundleMessage

            if (argument.messageType == Type.HiTalkBundleMessage.MessageType.NOTIFICATION) {
                // The extras are added to the intent that started this activity, and that intent
                // is then sent back as the result data.
                intent.putExtra(
                    "com.evvotec.app.hiclass.android.bundle.select_group_chat_member",
                    selectMemberViewModel.selectSendTargetUsers.value.map { it.userId }.toTypedArray()
                )
                intent.putExtra(
                    "com.evvotec.app.hiclass.android.bundle.select_group_chat_member.class_uuid",
                    argument.classId
                )
                setResult(RESULT_OK_SELECT_MEMBER, intent)
                finish()
            } else {
                when {
                    argument.directResult -> {
                        intent.putExtra(
                            "com.evvotec.app.hiclass.android.bundle.select_group_chat_member",
                            selectMemberViewModel.selectSendTargetUsers.value.map { it.userId }
                                .toTypedArray()
                        )
                        intent.putExtra(
                            "com.evvotec.app.hiclass.android.bundle.select_group_chat_member.class_uuid",
                            argument.classId
                        )
                        setResult(RESULT_OK_SELECT_MEMBER, intent)
                        finish()
                    }
                    else -> {
                        // A RESULT_OK from the launched screen reaches bundleMessageContract,
                        // which clears temporary data and finishes this screen with the same code.
                        bundleMessageContract.launch(
                            BundleMessageActivity.create(
                                context = this,
                                users = selectMemberViewModel.selectSendTargetUsers.value,
                                classId = argument.classId,
                                className = argument.className,
                                classThumbnail = argument.classThumbnail
                            )
                        )
                    }
                }
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        // For example, an emission of three users sets the button to "3명" plus the confirm text,
        // shows them in the strip and expands it. An empty emission collapses the strip.
        selectMemberViewModel.selectSendTargetUsers.onEach {
            with(binding) {
                btnConfirm.text = "${it.size}명 ${getString(R.string.confirm)}"
                selectedMemberAdapter.submitList(it)

                if (it.isEmpty()) {
                    animExpand(false)
                } else {
                    animExpand(true)
                }

                // Only the first emission skips this block; later emissions re-derive the group
                // check boxes from the selection.
                if (isFirstLoad) {
                    isFirstLoad = false
                } else {
                    checkedSelectUserType()
                    // For notification messages, the adapter's selectable count follows the
                    // current selection size, so the adapter can enforce limitSelectUserCount.
                    if (type.isNotificationMessageType()) {
                        selectMemberAdapter.setCanSelectUserCount(it.size)
                    }
                }
            }
        }.launchIn(lifecycleScope)
    }

    override fun initView() {
        super.initView()
        with(binding) {
            rvSelectUser.adapter = selectedMemberAdapter
            rvReadConfirmation.adapter = selectMemberAdapter
        }
    }

    override fun afterOnCreate() {
        super.afterOnCreate()
        loadData()
    }

    /**
     * Runs the user flow with a loading dialog around it. For each emitted list, it works out
     * which users to show and which to pre-check before handing them to the adapter.
     */
    private fun loadData() {
        selectMemberViewModel.getSelectAllUserFlow().onStart {
            showLoadingDialog()
        }.onCompletion {
            dismissLoadingDialog()
        }.onEach {
            // Starts as the full emitted list and is narrowed or marked below depending on the
            // message type.
            var accumulateUsers = it
            // 알림 메세지 전달시
            if (type.isNotificationMessageType()) {
                val bundleMessageType = type as Type.HiTalkBundleMessage

                @Suppress("UNCHECKED_CAST")
                val filterUsers =
                    ActivityHolder.getData(bundleMessageType.selectedUsersHolderKey) as? ArrayList<String>
                        ?: arrayListOf()
                selectMemberViewModel.setFilterUsers(filterUsers)

                // Users already chosen elsewhere are removed from the list, and also recorded as
                // filter users for checkedSelectUserType.
                accumulateUsers = accumulateUsers.filterNot {
                    filterUsers.contains(it.userId)
                }
                if (type.isNotificationMessageType()) {
                    // With a limit, the adapter starts counting selections from 0. Without one, it
                    // starts from the number of hidden users.
                    if (bundleMessageType.limitSelectUserCount != SelectMemberActivity.NO_LIMIT) {
                        selectMemberAdapter.setLimitSelectUserCount(bundleMessageType.limitSelectUserCount)
                        selectMemberAdapter.setCanSelectUserCount(0)
                    } else {
                        selectMemberAdapter.setCanSelectUserCount(filterUsers.size)
                    }
                }
            } else {
                // 단체 메세지 전달시
                (type as Type.HiTalkBundleMessage).let { bundleMessageType ->
                    // 이전 화면에서 선택한 멤버가 있는경우
                    if (bundleMessageType.selectedUsersHolderKey.isNotEmpty()) {
                        // Unlike the notification path, this path expects an Array<String>. A
                        // missing or differently typed value yields an empty array.
                        val selectedUsers: Array<String> = ActivityHolder.getData(
                            bundleMessageType.selectedUsersHolderKey
                        ) as? Array<String> ?: arrayOf()

                        // 섞여서 표시되면서 선택한 멤버 상태 보여주는 경우
                        if (bundleMessageType.shouldSelectedUserVisible) {
                            accumulateUsers.forEach {
                                if (selectedUsers.contains(it.userId)) {
                                    it.isChecked = true
                                }
                            }

                            selectMemberAdapter.setCanSelectUserCount(selectedUsers.size)
                        } else {
                            // Registered as filter users so checkedSelectUserType leaves them out
                            // of its totals as well.
                            selectMemberViewModel.setFilterUsers(selectedUsers.toArrayList())
                            accumulateUsers = accumulateUsers.filterNot {
                                selectedUsers.contains(it.userId)
                            }
                            selectMemberAdapter.setCanSelectUserCount(selectedUsers.size)
                        }
                    }
                }
            }

            // 리스트 셋팅
            selectMemberAdapter.submitList(accumulateUsers)
            with(binding) {
                // 사용자 유형별 인원
                val parentCount = accumulateUsers.count {
                    it.userType == UserType.PARENTS
                }
                val studentCount = accumulateUsers.count {
                    it.userType == UserType.STUDENT
                }

                // 해당 유형의 사용자가 없으면 체크박스 비활성화
                cbStudent.isEnabled = studentCount > 0
                cbParent.isEnabled = parentCount > 0

                // 미리 선택된 사용자가 있으면 전송 대상으로 설정
                if (accumulateUsers.count { it.isChecked } > 0) {
                    selectMemberViewModel.setSelectTargetUsers(
                        accumulateUsers.filter { it.isChecked })
                }
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * Both directions are guarded by the current measured height, so repeated calls while open or
     * closed do not restart the animation. Expanding grows the height from 0 to the value returned
     * by getMeasurements. Collapsing shrinks from the current height to 0. Both run over 270 ms.
     */
    private fun animExpand(expand: Boolean = false) {
        if (expand) {
            if (binding.clSelectUser.measuredHeight != 0) return
            ValueAnimator.ofInt(
                0,
                binding.clSelectUser.getMeasurements(binding.root)
            ).let { anim ->
                anim.addUpdateListener {
                    binding.clSelectUser.layoutParams.let { layoutParams ->
                        layoutParams.height = it.animatedValue as Int
                        binding.clSelectUser.requestLayout()
                    }
                }

                anim.duration = 270L
                anim.start()
            }
        } else {
            if (binding.clSelectUser.measuredHeight == 0) return
            ValueAnimator.ofInt(binding.clSelectUser.height, 0).let { anim ->
                anim.addUpdateListener {
                    binding.clSelectUser.layoutParams.let { layoutParams ->
                        layoutParams.height = it.animatedValue as Int
                        binding.clSelectUser.requestLayout()
                    }
                }

                anim.duration = 270L
                anim.start()
            }
        }
    }

    /**
     * Re-derives the three check boxes from the selection and the users not hidden by
     * filterUserUUIDs. For example, with 5 such users of whom 4 have isChatTime true, the "all"
     * box is checked once 4 are selected. For notification messages all 5 count.
     */
    private fun checkedSelectUserType() {
        val selectUserUUIDs = selectMemberViewModel.selectSendTargetUsers.value
        val filterUserUUIDs = selectMemberViewModel.filterUserUUIDs.value
        val accumulateUsers = selectMemberViewModel.allUsers.value.filterNot {
            filterUserUUIDs.contains(it.userId)
        }

        val canChatUserCount =
            accumulateUsers.count { it.isChatTime == true || selectMemberViewModel.isNotificationMessageType }
        val isCheckedAll = canChatUserCount == selectUserUUIDs.size

        val parentUserCount = accumulateUsers.count {
            it.userType == UserType.PARENTS
        }
        // A group box is checked only when every candidate of that user type is selected. With no
        // candidates of that type it stays unchecked.
        val isCheckedParent = if (parentUserCount > 0) {
            parentUserCount == selectUserUUIDs.count { it.userType == UserType.PARENTS }
        } else false

        val studentUserCount = accumulateUsers.count {
            it.userType == UserType.STUDENT
        }
        val isCheckedStudent = if (studentUserCount > 0) {
            studentUserCount == selectUserUUIDs.count { it.userType == UserType.STUDENT }
        } else false

        // All three flags are raised before the assignments, so these programmatic changes do not
        // reach the adapter through the listeners.
        isBlockingParentCheckBox = true
        isBlockingStudentCheckBox = true
        isBlockingAllCheckBox = true
        binding.cbStudent.isChecked = isCheckedStudent
        binding.cbAll.isChecked = isCheckedAll
        binding.cbParent.isChecked = isCheckedParent
        isBlockingParentCheckBox = false
        isBlockingStudentCheckBox = false
        isBlockingAllCheckBox = false
    }

    /**
     * Clears the same temporary push message and holder data as a successful bundle send before
     * the normal back handling.
     */
    override fun onBackPressed() {
        AppMain.prefs.setTempBundleMessagePushMessage(null)
        ActivityHolder.removeData("key_activity_holder_files")

        super.onBackPressed()
    }
}
