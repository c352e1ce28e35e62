/*
 * Hosts the main screen's chat area: it puts a ChatMainFragment (the chat list) into its
 * container, or opens ChatRoomMainActivity for a single room. setFragmentView is the one switch
 * between these, and prevfrag records the last child it switched to. That record blocks repeat
 * switches and decides whether selection and activity results reach the child. onViewCreated
 * starts on MAIN. Losing selection instead hides the host activity's search and settings buttons.
 */
package com.evvotec.app.hiclass.android.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentTransaction
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.FragmentMainMsgBinding
import com.evvotec.app.hiclass.android.net.model.ChatFragmentID
import com.evvotec.app.hiclass.android.ui.BaseFragment
import com.evvotec.app.hiclass.android.ui.chat.ChatMainFragment
import com.evvotec.app.hiclass.android.ui.chat.room.activity.ChatRoomMainActivity

@Deprecated(message = "2021.10.19-ing")
class MainMsgFragment : BaseFragment() {
    private val TAG: String by lazy { "MainMsgFragment" }
    // DataBinding
    private var binding: FragmentMainMsgBinding? = null
    private var chatMainFragment: ChatMainFragment? = null

    /**
     * Null until the first setFragmentView call completes; it is compared against to drop repeat
     * requests and to route callbacks to the child.
     */
    var prevfrag: ChatFragmentID? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMainMsgBinding.inflate(LayoutInflater.from(context), container, false)
        // Safe to force here because binding was assigned on the line above.
        return binding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFragmentView(ChatFragmentID.MAIN, null)
    }

    override fun onSelected(isSelect: Boolean) {
        // 선택되지 않았을 떄 처리.
        if (!isSelect && activity != null) {
            // Both lookups assume the host is MainActivity, and the safe calls cover a button
            // missing from its layout.
            val searchBtn = (activity as MainActivity).findViewById<View>(R.id.btn_chat_member_search)
            searchBtn?.visibility = View.GONE
            val settingBtn = (activity as MainActivity).findViewById<View>(R.id.iv_chat_setting)
            settingBtn?.visibility = View.GONE
            return
        }
        // Reached when selected, or when detached with no activity; selection is forwarded only
        // while the chat list is the current child.
        if (prevfrag == ChatFragmentID.MAIN)
            chatMainFragment?.onSelected(isSelect)
    }

    override fun onRequestPermissionsResult(requestCode:Int, permissions:Array<String>, grantResults:IntArray) {
        // Forwarded whatever prevfrag holds, so a null child simply drops the result.
        chatMainFragment?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onActivityResult(requestCode:Int, resultCode:Int, data:Intent?) {
        // Codes 1000 to 1002 reach the child only under MAIN; 1002 matches the code used to start
        // ChatRoomMainActivity below, and any other code is ignored.
        when (requestCode) {
            1000 -> {
                if (prevfrag == ChatFragmentID.MAIN)
                    chatMainFragment?.onActivityResult(requestCode, resultCode, data)
            }
            1001, 1002 -> {
                if (prevfrag == ChatFragmentID.MAIN)
                    chatMainFragment?.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Fragment View Setting
     */
    fun setFragmentView(frag:ChatFragmentID, bundle:Bundle?) {
        // 연속적인 호출을 막음
        if (prevfrag == frag) return
        if (activity == null) return

        val fm = childFragmentManager
        val transaction = fm.beginTransaction()
        when(frag) {
            ChatFragmentID.MAIN -> {
                // 채팅방 리스트 Fragment 로 화면을 초기화 한다면, 하단 바를 보여줘야 함.
                animToolbar(true)
                // The first MAIN switch creates the list and uses commitAllowingStateLoss, so it
                // does not throw after state is saved; later switches show the existing instance.
                if (chatMainFragment == null) {
                    chatMainFragment = ChatMainFragment().also {
                        transaction.replace(R.id.fragment_container, it).commitAllowingStateLoss()
                    }
                }else {
                    transaction.show(chatMainFragment!!).commit()
                }
            }
            ChatFragmentID.CHAT -> {
                (activity as? MainActivity)?.let {
                    var intent = Intent(it, ChatRoomMainActivity::class.java)
                    // Copies the room_dto string across, falling back to an empty string when the
                    // key is absent.
                    bundle?.let { b ->
                        intent.putExtra("com.evvotec.app.hiclass.android.ui.chat.room_dto",
                            b.getString("com.evvotec.app.hiclass.android.ui.chat.room_dto", ""))
                    }
                    // Started on the activity, so the result arrives at MainActivity rather than
                    // here.
                    it.startActivityForResult(intent, 1002)
                }
                // Returns before prevfrag is updated, so the transaction begun above is never
                // committed.
                return
            }
            else -> {}

        }

        prevfrag = frag
        hideFragmentView(transaction)
    }

    fun hideFragmentView(fragmentTransaction: FragmentTransaction) {
        // Hides the chat list only when some other child is current.
        if (chatMainFragment != null && prevfrag != ChatFragmentID.MAIN)
            fragmentTransaction.hide(chatMainFragment!!)
    }

    fun onBackPressed() {
        if (prevfrag == ChatFragmentID.CHAT) {
            setFragmentView(ChatFragmentID.MAIN, null)
        }
    }

    /**
     * 헤더 보이기 감추기
     */
    fun animToolbar(isShow:Boolean) {
        (activity as MainActivity).animToolbar(isShow)
        (activity as MainActivity).hideNivigationBar(isShow)
    }
}
