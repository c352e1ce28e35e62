package com.evvotec.app.hiclass.android.ui.chat.room

import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.databinding.FragmentChatRoomBinding
import com.evvotec.app.hiclass.android.net.model.ChatContentType
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO
import com.evvotec.app.hiclass.android.refactoring.ext.rotate
import com.evvotec.app.hiclass.android.refactoring.model.LastMessageModel
import com.evvotec.app.hiclass.android.ui.BaseFragment
import com.evvotec.app.hiclass.android.ui.chat.room.activity.ChatRoomMainActivity
import com.evvotec.app.hiclass.android.ui.observerGlobalLayout
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChatRoomMainFragment : BaseFragment() {
    lateinit var binding: FragmentChatRoomBinding
    private val broadcastReceiver = ChatRoomMainBroadcastReceiver()
    private var lastMessage: LastMessageModel? = null

    internal fun checkedIsShowStickerContainer() {
        lifecycleScope.launch {
            // The state is read 200 ms after the call, not at call time.
            delay(200)
            // Selected only while stickers are shown with the keyboard hidden and newSpace not
            // visible.
            binding.btnEmoticon.isSelected =
                binding.stickerContainer.isShow && !getHeightProviderV2().isShowKeyboard && binding.newSpace.visibility != View.VISIBLE
        }
    }

    internal fun checkedIsShowNewContainer() {
        lifecycleScope.launch {
            delay(200)
            val isShowNewSpace =
                !getHeightProviderV2().isShowKeyboard && binding.newSpace.visibility == View.VISIBLE

            // Turns the option button from its current angle to 45° while newSpace is open without
            // the keyboard, otherwise back to 0°.
            binding.btnChatOption.rotate(
                binding.btnChatOption.rotation,
                if (isShowNewSpace) {
                    45F
                } else {
                    0F
                }
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentChatRoomBinding.inflate(inflater)
        binding.lifecycleOwner = this
        binding.vm = this@ChatRoomMainFragment.getChatRoomViewModel()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getSendData()
        initListener()
        bindData()
        settingUI()

        binding.listChatList.itemAnimator = null

        binding.observerGlobalLayout {
            getChatRoomViewModel().fetchStickerPacks()
        }

        lifecycleScope.launch {
            // Without room settings no read receipt is sent.
            val setting = getChatRoomViewModel().chatRoomListData?.settings ?: return@launch
            val me: ClazzSubscribesDTO? =
                setting.members?.singleOrNull { it.user.currentId == MyInfo.instance.uuid }
            val role = me?.memberRole == "OWNER" || me?.memberRole == "MANAGER"

            // In a PERSON room viewed by an owner or manager, a read receipt also needs
            // shouldReadMessage. A null messageCount is not equal to 0, so it still sends
            // READMULTI.
            if (getChatRoomViewModel().chatRoomListData?.roomType == "PERSON" && role) {
                getChatRoomViewModel().updatePossibleUserChatTime()
                if (getChatRoomViewModel().shouldReadMessage && getChatRoomViewModel()
                        .chatRoomListData?.settings?.user?.messageCount != 0
                ) {
                    commonMessage(
                        ChatContentType.READMULTI,
                        getChatRoomViewModel().chatRoomListData?.currentId
                    )
                }
            } else {
                // Sends READMULTI unless the count is exactly 0, so a missing count still marks
                // the messages read.
                if (getChatRoomViewModel().chatRoomListData?.settings?.user?.messageCount != 0) {
                    commonMessage(
                        ChatContentType.READMULTI,
                        getChatRoomViewModel().chatRoomListData?.currentId
                    )
                }
            }
        }

        lifecycleScope.launch {
            // With no room, nothing is collected. Otherwise collect keeps running until the scope
            // ends.
            getChatRoomViewModel().chatRoomListData?.room?.let { room ->
                getLocalHitalkViewModel().getAllMessagesWithRoomId(room)
                    .collect(ChatRoomMainMessageCollector(this@ChatRoomMainFragment))
            }
        }

        val filter = IntentFilter()
        filter.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_APP_FOREGROUND")

        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(broadcastReceiver, filter)
    }

    private fun goBackView() {
        (activity as? ChatRoomMainActivity)?.finish()
    }

    override fun onPause() {
        super.onPause()
        getHeightProviderV2().onPause()

        // lastMessage is kept only when the adapter holds at least one item.
        lastMessage = if (getMessageAdapter().itemCount > 0) {
            LastMessageModel(getLastMessage().currentId, System.currentTimeMillis())
        } else {
            null
        }

        val temp = binding.etChatMessage.text

        var hash: HashMap<String, String> = hashMapOf()

        // Saved drafts are a JSON map of room UUID to unsent text. The current room's entry is
        // replaced, and an empty box stores "".
        AppMain.prefs.isLastMsg()?.let {
            hash = Gson().fromJson(it, HashMap::class.java) as HashMap<String, String>
        }

        hash[AppMain.instance.tempRoomUUID] = temp.toString()

        AppMain.instance.tempRoomUUID

        AppMain.prefs.setLastMsg(Gson().toJson(hash))
        AppMain.instance.tempRoomUUID = ""
    }

}
