/*
 * Runs one chat room screen. The room comes either as a JSON room object in the launch intent or
 * from ChatRoomListViewModel, which looks up or creates a room from sender, receiver and class
 * ids. Either way moveChatRooom hands the room JSON to a new ChatRoomMainFragment. View model
 * LiveData and the roomStatus flow drive navigation and the invalid-room popup, and a local
 * broadcast receiver closes the screen or shows error messages. The shared StompManager connection
 * is dropped in onPause and repaired by checkConnectedStomp. Upload callbacks from the base class
 * show progress and pass each uploaded file to the fragment as a chat message.
 */
package com.evvotec.app.hiclass.android.ui.chat.room.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.WorkManager
import com.google.gson.Gson
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.Constants
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityChatRoomMainBinding
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO
import com.evvotec.app.hiclass.android.refactoring.ui.hiltak.SelectMemberActivity
import com.evvotec.app.hiclass.android.stomplib.StompManager
import com.evvotec.app.hiclass.android.ui.announce.OnUploadListener
import com.evvotec.app.hiclass.android.ui.chat.RoomStatus
import com.evvotec.app.hiclass.android.ui.chat.file.BaseChatFileUploadActivity
import com.evvotec.app.hiclass.android.ui.chat.room.ChatRoomMainFragment
import com.evvotec.app.hiclass.android.ui.chat.roomlist.ChatRoomListViewModel
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.evvotec.app.hiclass.android.utils.Logr
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChatRoomMainActivity : BaseChatFileUploadActivity(), OnUploadListener {
    private lateinit var viewModel: ChatRoomListViewModel
    private lateinit var binding: ActivityChatRoomMainBinding
    /**
     * Forced into existence in onCreate and used in onDestroy to cancel work tagged with the
     * current room id.
     */
    private val workManager by lazy { WorkManager.getInstance(this) }
    /**
     * Null until the first room is resolved, and replaced on every moveChatRooom call, so every
     * use goes through a safe call.
     */
    private var chatRoomFragment: ChatRoomMainFragment? = null
    /**
     * Set from the intent extra or the decoded room object, and cleared to "" by forceInitData
     * before a new search.
     */
    var roomID: String? = null
    /**
     * Also gates error broadcasts: the receiver drops them while this is false.
     */
    var isShown: Boolean = false		// 화면이 보이는 중인지


    /**
     * Only delegates: the new intent's extras are not read, so the current room stays;
     * forceInitData is the entry point that switches rooms.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

    }

    override fun onResume() {
        super.onResume()
        binding.layoutSplash.rootView.visibility = View.GONE
        isShown = true
        Logr.d("StompClient", "ChatRoomMainActivity -> connectSTOMP")
    }

    /**
     * Shown when a required id is missing from the intent; confirming finishes the activity,
     * because no room can be resolved.
     */
    private fun errorDialog() {
        OneButtonDialog(this).apply {
            this.setMessage(getString(R.string.error_network_unknown))
            this.setButtonText(getString(R.string.confirm))
            this.setAction {
                finish()
            }
            show()
        }
    }

    private fun settingObserve() {
        viewModel.run {
            // An existing room was found: it is serialized back to JSON so the fragment receives
            // the same form as the room_dto intent extra.
            mGotoChatRoomData.observe(this@ChatRoomMainActivity, Observer {
                if (it != null) {
                    Logr.e(TAG, "gotoChatRoomData " + (it.settings?.clazz == null))
                    val json: String = Gson().toJson(it)
                    moveChatRooom(json)
                }
            })
            // roomStatus is converted to LiveData so the popup is only observed while this
            // activity's lifecycle is active.
            roomStatus.asLiveData().observe(this@ChatRoomMainActivity, Observer {
                if (it == RoomStatus.InvalidRoom) {
                    OneButtonDialog(this@ChatRoomMainActivity).apply {
                        setMessage(getString(R.string.popup_message_invalid_room))
                        setButtonText(getString(R.string.confirm))
                        setAction {
                            BroadcastManager.sendMoveMainTab(2)
                            finish()
                        }
                        // Not cancelable, so the only way out is the button, which always finishes
                        // the screen.
                        setCancelable(false)
                    }.show()

                }
            })
        }
    }

    override fun onPause() {
        super.onPause()
        isShown = false
        // Closes the shared STOMP connection on every pause, so sends after resuming must first go
        // through checkConnectedStomp.
        disconnect()
    }

    private val TAG = ChatRoomMainActivity::class.java.simpleName

    /**
     * Registered with LocalBroadcastManager at the end of onCreate for the error and close actions
     * only, and unregistered in onDestroy.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent != null) {
                // A broadcast without an action is ignored.
                val intentAction: String = intent.action ?: return
                val activity = this@ChatRoomMainActivity
                Logr.d(TAG, "onReceive(): action=$intentAction")

                when (intentAction) {
                    "com.evvotec.app.hiclass.android.INTENT_ACTION_START_MVP" -> {
                    }
                    "com.evvotec.app.hiclass.android.INTENT_ACTION_CLOSE_CHAT_ROOM" -> {
                        // Closing does not depend on isShown, so it also finishes a paused room.
                        activity.finish()
                    }
                    "com.evvotec.app.hiclass.android.INTENT_ACTION_ERROR_MESSAGE" -> {
                        // Error messages that arrive while the screen is hidden are dropped, not
                        // queued.
                        if (!isShown) return
                        val bundle = intent.getExtras()
                        if (bundle != null) {
                            //커스텀 다이얼로그의 바디 부분
                            val data: Bundle? = bundle.getBundle("data")

                            data?.let {
                                val message = it.getString("message", "")
                                // A missing message defaults to "" and gets a plain popup; only
                                // the empty_group_chat text also finishes the room after the
                                // popup.
                                if (message == getString(R.string.empty_group_chat)) {
                                    activity.showMessagePopup(
                                        message,
                                        runAction = {
                                            finish()
                                        }
                                    )
                                } else {
                                    activity.showMessagePopup(
                                        message,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    var lastCallTime: Long = 0
    /**
     * True within 500 ms of the last updateLastCallTime, e.g. update at 1000, check at 1400 gives
     * 400 < 500, blocked; at 1600 it is allowed. Starting from 0, the first check passes.
     */
    fun impossibleActionTime(): Boolean {
        return (System.currentTimeMillis() - lastCallTime) < 500
    }

    fun updateLastCallTime() {
        lastCallTime = System.currentTimeMillis()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the lazy property creates the WorkManager instance here rather than later in
        // onDestroy.
        workManager

        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat_room_main)
        viewModel = ViewModelProviders.of(this).get(ChatRoomListViewModel::class.java)
        binding.vm = viewModel
        binding.lifecycleOwner = this

        // Publishes this activity app-wide; onDestroy clears it.
        AppMain.instance.instanceOfChatRoomMainActivity = this

        var senderUUiD = intent.getStringExtra("com.evvotec.app.hiclass.android.ui.chat.sender.uuid")
        var receiverUUiD = intent.getStringExtra("com.evvotec.app.hiclass.android.ui.chat.receiver.uuid")
        var classUUiD = intent.getStringExtra("com.evvotec.app.hiclass.android.ui.chat.clazz.uuid")
        // The listener is set before any room is loaded, so upload callbacks reach this activity.
        uploadListener = this
        initViewModel()
        settingViewModelLiveData()
        // All observers are attached before searchExistRoomList is called below.
        settingObserve()
        val roomData = intent.getStringExtra("com.evvotec.app.hiclass.android.ui.chat.room_dto")
        // With no room JSON the room must be searched; otherwise the given JSON is used directly.
        if(roomData.isNullOrEmpty()) {
            roomID = intent.getStringExtra("com.evvotec.app.hiclass.android.ui.chat.room.uuid")
            val chatRoomType = intent.getStringExtra("com.evvotec.app.hiclass.android.ui.chat.room.type")
            // All three ids are required. Each failure returns before the broadcast receiver is
            // registered, so this screen then shows only the error dialog.
            if (senderUUiD.isNullOrEmpty()) {
                errorDialog()
                return
            }
            if (receiverUUiD.isNullOrEmpty()) {
                errorDialog()
                return
            }
            if (classUUiD.isNullOrEmpty()) {
                errorDialog()
                return
            }
            // The receiver id is passed first and the sender second.
            viewModel.searchExistRoomList(
                receiverUUiD,
                senderUUiD,
                classUUiD,
                roomID,
                chatRoomType
            )
        } else {
            val room = Gson().fromJson(roomData, ChatMessageDTO::class.java)
            roomID = room.room
            Logr.e(TAG, "chat Room My " + MyInfo.getInstance().uuid)
            Logr.e(TAG, "chat Room invite Members " + room.invitedMembers)
            Logr.e(TAG, "chat Room connected Members " + room.connectedMembers)
            Logr.e(TAG, "chat Room joined Members " + room.joinedMembers)
            Logr.e(TAG, "chat Room leave Members " + room.leaveMembers)
            val classId = if (room.classId.isNullOrBlank()) room.settings?.clazz?.currentId else room.classId
            Logr.e(
                TAG,
                "============================================================== chat Room =============================================================="
            )
            // The original JSON string is forwarded unchanged, not the decoded object.
            moveChatRooom(roomData)
        }

        val intentFilter = IntentFilter().apply {
            addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_ERROR_MESSAGE")
            addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_CLOSE_CHAT_ROOM")
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, intentFilter)
    }

    /**
     * Switches this screen to another conversation. Any missing id makes it a no-op. Otherwise it
     * drops the current connection and subscription, clears roomID, and searches without a room id
     * or room type.
     */
    fun forceInitData(sender: String?, receiver: String?, clazz: String?) {
        if (sender.isNullOrEmpty()
            || receiver.isNullOrEmpty()
            || clazz.isNullOrEmpty()
        ) return
        disconnect()
        roomID = ""
        viewModel.searchExistRoomList(
            receiver,
            sender,
            clazz,
            null
        )
    }

    private fun disconnect() {
        Logr.d("StompClient", "ChatRoomMainActivity -> disposeSTOMP")
        // The fragment unsubscribes from the room before the shared connection closes.
        chatRoomFragment?.disSubscribeRoomChat()
        StompManager.disconnect()
    }

    fun settingViewModelLiveData() {
        viewModel.run {
            // A newly created room is opened only if it has class settings and the current user
            // has not left the class.
            mCreateChatRoomData.observe(this@ChatRoomMainActivity, Observer {
                if (it != null) {
                    Logr.i(TAG, "채팅방이 생성되었습니다.")
                    // 방 멤버 중 내 정보가 정확히 하나일 때만 사용
                    val roomMemberObject = it.settings?.members?.singleOrNull { member ->
                        member.user.currentId == MyInfo.getInstance().uuid
                    }
                    if (it.settings?.clazz == null) {
                        setRoomStatus(RoomStatus.InvalidRoom)
                        return@Observer
                    }
                    // When the user matches no member, or more than one, roomMemberObject is null,
                    // this check fails, and the room is opened.
                    if (roomMemberObject?.memberStatusCheck == "CLASSLEAVE") {
                        setRoomStatus(RoomStatus.InvalidRoom)
                        return@Observer
                    }


                    val json: String = Gson().toJson(it)
                    moveChatRooom(json)

                }
            })
        }
    }


    override fun onDestroy() {
        AppMain.instance.instanceOfChatRoomMainActivity = null
        // Runs before the receiver is unregistered and work is cancelled; the order of these
        // teardown steps is kept as written.
        clearCacheFile()
        BroadcastManager.sendNewChatMessage(false)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
        chatRoomFragment?.chatRoomViewModel?.chatRoomListData?.room?.let{
            // Background work is tagged with the room id, so only this room's work is cancelled.
            workManager.cancelAllWorkByTag(it)
        }
        super.onDestroy()

    }

    private fun clearCacheFile() {
        if (cacheDir.listFiles()!!.isNotEmpty()) {
            // File.delete removes only files and empty directories, so non-empty subfolders of the
            // cache remain.
            cacheDir.listFiles()!!.forEach {
                it.delete()
            }
        }
    }

    fun moveChatRooom(json: String) {
        val bundle = Bundle()
        bundle.putString("com.evvotec.app.hiclass.android.ui.chat.room_dto", json)
        // Each call discards the previous fragment and builds a new one, so fragment state does
        // not carry over between rooms.
        chatRoomFragment = ChatRoomMainFragment().apply { arguments = bundle }
        // commit is asynchronous: chatRoomFragment is already assigned before the fragment is
        // attached.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, chatRoomFragment!!).commit()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }


    /**
     * Returns true only when the connection is open, connected, and subscribed to the fragment's
     * room. Otherwise it starts the missing step (full reconnect, connect, or resubscribe) and
     * returns false without waiting for it.
     */
    fun checkConnectedStomp(): Boolean {
        if (StompManager.isNotOpen()) {
            // A half-open socket is torn down, then one second later reconnected, and on connect
            // the fragment resubscribes.
            lifecycleScope.launch {
                StompManager.log("disconnect3")
                StompManager.disconnect()
                delay(1000)
                StompManager.connect {
                    chatRoomFragment?.stompSetting()
                }
            }
            return false
        }
        if (!StompManager.isConnected()) {
            Logr.d(TAG, "STOMP STATUS 는 CONNECT 가 아닙니다.")

            StompManager.connect {
                chatRoomFragment?.stompSetting()
            }
            return false
        }
        // With no fragment or no loaded room data there is nothing to subscribe, so the result is
        // false and nothing is started.
        chatRoomFragment?.chatRoomViewModel?.chatRoomListData?.let {
            if (!StompManager.isSubscriptChannel(it.room)) {
                chatRoomFragment?.stompSetting()
                return false
            }
        } ?: return false
        return true
    }

    override fun showDialogSelectDocument(file: File, fetch: () -> Unit) {
        TwoButtonDialog(this).apply {
            setMessage("${file.fileName}\n파일을 보내시겠습니까?")
            setPositiveButtonText(getString(R.string.send_message))
            setNegativeButtonText(getString(R.string.cancel))
            // The positive button only runs fetch; this code dismisses the dialog only in the
            // negative branch.
            setPositiveButtonFetch { fetch() }
            setNegativeButtonAction {
                dismiss()
            }
            show()
        }
    }

    /**
     * Null until the fragment exists and its view model holds room data.
     */
    override val chatRoomId: String? get() {
        return chatRoomFragment?.chatRoomViewModel?.chatRoomListData?.room
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results other than these two codes are dropped without reaching super or the fragment.
        if (resultCode == RESULT_OK || resultCode == SelectMemberActivity.RESULT_OK_SELECT_MEMBER) {
            if (requestCode == Constants.REQUEST_SETTING_CHAT_USER) {
                chatRoomFragment?.onActivityResult(requestCode, resultCode, data)
            } else {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * index counts finished files from 1 to max. With max 3, index 2 sends uploaded file 1 and
     * index 3 sends file 2 and closes the dialog; index 0 only shows progress, and max 0 is
     * ignored.
     */
    override fun onFileUploadProgress(index: Int, max: Int) {
        if (max == 0) return
        showFileUploadDialog(index, max)
        if (index > 0) {
            // The result is ignored: a broken connection only starts a repair, and the send below
            // runs anyway.
            checkConnectedStomp()
            filesAdapter.getUploadedFiles()?.let { uploadFile ->
                if (index - 1 < uploadFile.size) {
                    chatRoomFragment?.sendFileChatMessage(uploadFile[index - 1])
                }
            }
        }
        if (index == max) {
            // Dismissal is posted so it runs after the progress update shown above.
            Handler().post {
                dismissFileUploadDialog()
            }
        }
    }

    override fun onDataUpload(isCompleted: Boolean) {
        if (isCompleted) {
            dismissLoadDialog()
        }
    }

    override fun onUploadFail(msg: String) {
        // The failure message is not shown; only the progress dialog is closed.
        dismissFileUploadDialog()
    }

    override fun uploadFiles(isMultiPhoto: Boolean) {
        // An empty selection sends nothing to the fragment.
        if (!filesAdapter.items.isEmpty()) {
            chatRoomFragment?.uploadFiles(
                filesAdapter.items,
                isMultiPhoto
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The flag is only written here; onCreate in this class does not read it.
        outState.putBoolean("com.evvotec.app.hiclass.android.restart", true)
    }

}
