/*
 * Lets the user pick share targets, either people or rooms, on two tabbed pages. It then passes
 * the shared content to ShareBundleMessageActivity with a send type built from that selection. Two
 * Koin view models hold the selections as state flows: initViewModel collects both to keep the
 * confirm button's colour and count in step, and submit reads their current values. submit
 * branches on whether a class id was passed, whether the logged-in user is a teacher and whether
 * that class is managed, and may ask the user through one of two dialogs before launching. Every
 * launch goes through resultOkContract, so a RESULT_OK from the child closes this screen too.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.common.share

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayoutMediator
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityShareSelectMemberBinding
import com.evvotec.app.hiclass.android.databinding.DialogShareSendTypeBinding
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.refactoring.model.ChatShareModel
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity
import com.evvotec.app.hiclass.android.refactoring.viewmodel.ShareSelectMemberViewModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.ShareSelectRoomViewModel
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.evvotec.app.hiclass.android.ui.common.editor.max
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ShareSelectMemberActivity : NewBaseActivity<ActivityShareSelectMemberBinding>() {

    companion object {
        private const val EXTRA_CLASS_ID = "extra_class_id"
        private const val EXTRA_POST_DATA = "extra_post_data"
        private const val EXTRA_ONLY_MANAGER = "extra_only_manager"

        /**
         * Builds the launch intent and puts every extra that the lazy properties below read.
         * Starting this activity any other way leaves postData and isOnlyManager to fail their
         * casts. A null classId is stored as is and read back as an empty string, which submit
         * treats as a share without a class.
         */
        fun create(context: Context, data: ChatShareModel, isOnlyManager: Boolean = false, classId: String? = null) = Intent(context, ShareSelectMemberActivity::class.java).apply {
            putExtra(EXTRA_CLASS_ID, classId)
            putExtra(EXTRA_POST_DATA, data)
            putExtra(EXTRA_ONLY_MANAGER, isOnlyManager)
        }
    }
    /**
     * Local choice passed into makeSendType, which turns it into one of
     * ShareBundleMessageActivity's send types depending on whether users or rooms were selected.
     */
    private enum class SendType {
        SEND_GROUP_NOTICE,           // 그룹쪽지 보내기
        CREATE_GROUP_NOTICE,         // 그룹쪽지 만들고 보내기
        BUNDLE                      // 번들타입
    }

    /**
     * Shared launcher for every hand-off to ShareBundleMessageActivity. Only a RESULT_OK result
     * ends this activity; any other result leaves the user on this screen.
     */
    private val resultOkContract = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    /**
     * The ALL type is handed to the view model through Koin's parametersOf when the view model is
     * first created.
     */
    private val shareSelectMemberViewModel: ShareSelectMemberViewModel by viewModel {
        parametersOf(ShareSelectMemberViewModel.Type.ALL)
    }
    private val shareSelectRoomViewModel: ShareSelectRoomViewModel by viewModel()

    private val pagerAdapter by lazy {
        ShareSelectMemberPagerAdapter(this)
    }

    private val isOnlyManager by lazy {
        // A Boolean extra is stored boxed, so reading it back as Serializable works; the cast
        // throws if the extra is absent.
        intent.getSerializableExtra(EXTRA_ONLY_MANAGER) as Boolean
    }
    private val classId by lazy {
        intent.getStringExtra(EXTRA_CLASS_ID) ?: ""
    }
    private val postData by lazy {
        intent.getSerializableExtra(EXTRA_POST_DATA) as ChatShareModel
    }

    override fun getLayoutId(): Int = R.layout.activity_share_select_member

    override fun initViewModel() {
        super.initViewModel()

        // Both view models get the same class id and manager flag, so the two pages filter against
        // the same class.
        shareSelectMemberViewModel.setFilter(
            ShareSelectMemberViewModel.Filter.make(classId, isOnlyManager)
        )
        shareSelectRoomViewModel.setFilter(
            ShareSelectRoomViewModel.Filter.make(classId, isOnlyManager)
        )

        // Each collector reads the other flow's current value, so the button reflects both
        // selections whichever one changed. Example: 0 rooms and 2 users pass 2 and 0 to max,
        // giving blue text with that count before the confirm label. Both lists empty fall back to
        // the grey plain label.
        shareSelectRoomViewModel.selectSendTargetRooms.onEach {
            if (it.isEmpty() && shareSelectMemberViewModel.selectSendTargetUsers.value.isEmpty()) {
                binding.btnConfirm.setTextColor(ContextCompat.getColor(this, R.color.color_dadde2))
                binding.btnConfirm.setText(R.string.confirm)
            } else {
                binding.btnConfirm.setTextColor(ContextCompat.getColor(this, R.color.blue))
                val count = max(it.size, shareSelectMemberViewModel.selectSendTargetUsers.value.size)
                binding.btnConfirm.setText("$count ${getString(R.string.confirm)}")
            }
        }.launchIn(lifecycleScope)

        // Mirror of the room collector above; the two must stay identical or the button's state
        // will depend on which list changed last.
        shareSelectMemberViewModel.selectSendTargetUsers.onEach {
            if (it.isEmpty() && shareSelectRoomViewModel.selectSendTargetRooms.value.isEmpty()) {
                binding.btnConfirm.setTextColor(ContextCompat.getColor(this, R.color.color_dadde2))
                binding.btnConfirm.setText(R.string.confirm)
            } else {
                binding.btnConfirm.setTextColor(ContextCompat.getColor(this, R.color.blue))
                val count = max(it.size, shareSelectRoomViewModel.selectSendTargetRooms.value.size)
                binding.btnConfirm.setText("$count ${getString(R.string.confirm)}")
            }
        }.launchIn(lifecycleScope)
    }

    override fun initListener() {
        super.initListener()

        binding.btnConfirm.setOnClickListener {
            submit()
        }

        binding.ivClose.setOnClickListener {
            onBackPressed()
        }
    }

    override fun initView() {
        super.initView()

        binding.vp.adapter = pagerAdapter
        // Position 0 gets the conversation-list title and every other position the recent-room
        // title. attach needs the adapter set first, which the previous line does.
        TabLayoutMediator(binding.tabLayout, binding.vp) { tab, position ->
            tab.text = if (position == 0) {
                getString(R.string.conversation_list)   // 대화목록
            } else {
                getString(R.string.recent_room_list)
            }
        }.attach()
        // Opens on the second page rather than the first.
        binding.vp.currentItem = 1
    }

    /**
     * The two send buttons differ only in the send type built from the user selection, Bundle or
     * CreateGroupNotice. The dialog is not cancelable, so one of its three buttons must close it.
     */
    private fun showDialogSelectSendType() {
        val binding = DialogShareSendTypeBinding.inflate(LayoutInflater.from(this), null, false)
        val dialog = MaterialAlertDialogBuilder(this)
            .setView(binding.root)
            .setCancelable(false)
            .create()

        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.btnSendBundle.setOnClickListener {
            val type = makeSendType(SendType.BUNDLE)
            resultOkContract.launch(ShareBundleMessageActivity.create(this, postData, type, classId))
            dialog.dismiss()
        }

        binding.btnSendGroup.setOnClickListener {
            val type = makeSendType(SendType.CREATE_GROUP_NOTICE)
            resultOkContract.launch(ShareBundleMessageActivity.create(this, postData, type, classId))
            dialog.dismiss()
        }

        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Shown to a teacher sharing without a class when the selected users span more than one class
     * id. Confirming still sends them as a Bundle; cancelling does nothing.
     */
    private fun showDialogSelectNotSameClass() {
        TwoButtonDialog(this).run {
            setMessage(getString(R.string.dialog_message_not_same_class_target_user))
            setPositiveButtonText(getString(R.string.confirm))
            setPositiveButtonAction {
                val type = makeSendType(SendType.BUNDLE)
                resultOkContract.launch(ShareBundleMessageActivity.create(this@ShareSelectMemberActivity, postData, type, classId))
            }
            setNegativeButtonText(getString(R.string.cancel))
            setNegativeButtonAction { }
            setCancelable(false)

            // Skips showing once the activity is finishing or destroyed.
            if (!isFinishing && !isDestroyed) {
                show()
            }
        }
    }

    private fun submit() {
        // Runtime exceptions from the selection helpers, such as an empty or evenly split
        // selection, reach this handler and are shown as a toast with their message.
        val handler = CoroutineExceptionHandler { _, error ->
            error.printStackTrace()
            Toast.makeText(this, error.message, Toast.LENGTH_SHORT).show()
        }
        lifecycleScope.launch(handler) {
            // 학급 정보가 없는 공유는 로그인한 타입이 선생님인 경우에만 처리한다
            if (classId.isBlank()) {
                // With no class id, a non-teacher falls through every branch and nothing is
                // launched.
                if (checkerLoginTypeIsTeacher()) {
                    // True means rooms were selected, which always yields a SendGroupNotice of the
                    // room ids.
                    if (getSelectInfo()) {
                        val type = makeSendType(SendType.SEND_GROUP_NOTICE)
                        resultOkContract.launch(ShareBundleMessageActivity.create(this@ShareSelectMemberActivity, postData, type, classId))
                    } else {
                        // Users were selected. Example: three users all in class A give (true, 3)
                        // and the send-type dialog; one user gives (true, 1) and a direct Bundle;
                        // users in classes A and B give false and the warning dialog.
                        val (sameClass, size) = checkerOnlyOneClass()

                        // 같은 학급이다 최소한 하나 있다
                        if (sameClass) {
                            // 단 하나다, 확인창없이 바로 전송 한다
                            if (size == 1) {
                                val type = makeSendType(SendType.BUNDLE)
                                resultOkContract.launch(ShareBundleMessageActivity.create(this@ShareSelectMemberActivity, postData, type, classId))
                            } else {
                                showDialogSelectSendType()
                            }
                        }
                        // 같은 학급이 아니다
                        else {
                            showDialogSelectNotSameClass()
                        }
                    }
                }
            }
            // 학급 공유
            else if (checkerLoginTypeIsTeacher() && ClassViewModel.isManageClass(classId)) {
                // Class share by a teacher who manages the class. It works like the classless
                // path, except that users spanning several classes get the send-type dialog
                // instead of the not-same-class warning.
                if (getSelectInfo()) {
                    val type = makeSendType(SendType.SEND_GROUP_NOTICE)
                    resultOkContract.launch(ShareBundleMessageActivity.create(this@ShareSelectMemberActivity, postData, type, classId))
                } else {
                    val (sameClass, size) = checkerOnlyOneClass()

                    // 같은 학급이다 최소한 하나 있다
                    if (sameClass) {
                        // 단 하나다, 확인창없이 바로 전송 한다
                        if (size == 1) {
                            val type = makeSendType(SendType.BUNDLE)
                            resultOkContract.launch(ShareBundleMessageActivity.create(this@ShareSelectMemberActivity, postData, type, classId))
                        } else {
                            showDialogSelectSendType()
                        }
                    } else {
                        showDialogSelectSendType()
                    }
                }
            }
            // 선생님이 아니거나 관리하는 학급이 아닌 경우
            else {
                // Non-teachers, or teachers outside a managed class, go straight through.
                // makeSendType still returns SendGroupNotice if rooms outnumber users.
                val type = makeSendType(SendType.BUNDLE)
                resultOkContract.launch(ShareBundleMessageActivity.create(this@ShareSelectMemberActivity, postData, type, classId))
            }
        }
    }

    // 선생님인지 체크 한다
    private fun checkerLoginTypeIsTeacher() = UserType.TEACHER == MyInfo.instance.userType

    /**
     * Answers whether the larger selection belongs to a single class, along with that selection's
     * size. Users are grouped by their class's currentId and rooms by classId. A null id forms its
     * own group, so a mix of null and one id counts as two classes. Throws when nothing is
     * selected or both sizes are equal.
     */
    private fun checkerOnlyOneClass(): Pair<Boolean, Int> {
        val selectUserSize = shareSelectMemberViewModel.selectSendTargetUsers.value.size
        val selectRoomSize = shareSelectRoomViewModel.selectSendTargetRooms.value.size

        if ((selectUserSize == 0) && (selectRoomSize == 0)) {
            throw RuntimeException("선택한 정보가 없습니다.")
        }

        if (selectUserSize > selectRoomSize) {
            val userList = shareSelectMemberViewModel.selectSendTargetUsers.value
            val hash = userList.groupBy { it.clazz?.currentId }

            return Pair(hash.size == 1, selectUserSize)
        } else if (selectUserSize < selectRoomSize) {
            val roomList = shareSelectRoomViewModel.selectSendTargetRooms.value
            val hash = roomList.groupBy { it.classId }

            return Pair(hash.size == 1, selectRoomSize)
        } else {
            throw RuntimeException("선택한 정보가 같을 수 없습니다.")
        }
    }

    /**
     * Decides the mode from which selection is larger: false for users, true for rooms.
     * checkerOnlyOneClass and makeSendType repeat the same size comparison, so all three must
     * agree on it.
     */
    private fun getSelectInfo(): Boolean {
        val selectUserSize = shareSelectMemberViewModel.selectSendTargetUsers.value.size
        val selectRoomSize = shareSelectRoomViewModel.selectSendTargetRooms.value.size

        if ((selectUserSize == 0) && (selectRoomSize == 0)) {
            throw RuntimeException("선택한 정보가 없습니다.")
        }

        if (selectUserSize > selectRoomSize) {
            return false
        } else if (selectUserSize < selectRoomSize) {
            return true
        } else {
            throw RuntimeException("선택한 정보가 같을 수 없습니다.")
        }
    }

    /**
     * Converts the local choice into the child's send type using whichever selection is larger,
     * with the same throwing rules as the helpers above.
     */
    private fun makeSendType(sendType: SendType): ShareBundleMessageActivity.SendType {
        val selectUserSize = shareSelectMemberViewModel.selectSendTargetUsers.value.size
        val selectRoomSize = shareSelectRoomViewModel.selectSendTargetRooms.value.size

        if ((selectUserSize == 0) && (selectRoomSize == 0)) {
            throw RuntimeException("선택한 정보가 없습니다.")
        }

        if (selectUserSize > selectRoomSize) {
            return when (sendType) {
                SendType.SEND_GROUP_NOTICE -> {
                    // Group notices are never built from users; submit only asks for
                    // SEND_GROUP_NOTICE after getSelectInfo reports rooms.
                    throw RuntimeException("데이터 처리 중 오류가 발생했습니다.")
                }
                SendType.CREATE_GROUP_NOTICE -> {
                    // Users lacking a user id or a class id are dropped, so the list can be
                    // shorter than the selection count, or even empty.
                    val list = shareSelectMemberViewModel.selectSendTargetUsers.value
                        .filterNot { it.userId == null || it.clazz?.currentId == null }
                        .map { ShareBundleMessageActivity.SendType.Info(it.userId.toString(), it.clazz?.currentId.toString()) }
                    ShareBundleMessageActivity.SendType.CreateGroupNotice(list)
                }
                SendType.BUNDLE -> {
                    val list = shareSelectMemberViewModel.selectSendTargetUsers.value
                        .filterNot { it.userId == null || it.clazz?.currentId == null }
                        .map { ShareBundleMessageActivity.SendType.Info(it.userId.toString(), it.clazz?.currentId.toString()) }
                    ShareBundleMessageActivity.SendType.Bundle(list)
                }
            }
        } else if (selectUserSize < selectRoomSize) {
            // In room mode the requested type is ignored, and the room ids are always sent as a
            // group notice.
            val list = shareSelectRoomViewModel.selectSendTargetRooms.value.map { it.roomId }
            return ShareBundleMessageActivity.SendType.SendGroupNotice(list)
        } else {
            throw RuntimeException("선택한 정보가 같을 수 없습니다.")
        }
    }
}
