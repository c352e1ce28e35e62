/*
 * Lets the user pick class members for a group chat, in one of three modes set by the integer
 * extra INTENT_DATA_IS_MULTI. Modes 0 and 2 return the picked ids to the caller; mode 1 opens a
 * message box and sends one text to every room the view model creates. The rows live in the view
 * model's mChatMemberDataLiveData as a flat list of TITLE rows, one per class, each followed by
 * its ITEM rows. Every click callback changes flags on the row dtos in place and posts the same
 * list back; the list observer in bindData then recounts the checked ITEM rows and rebuilds
 * mSelectedMemberUuidList, which the done buttons read. For mode 1, the mResultRooms observer
 * sends over StompManager, with pendingSends counting open sends so the socket is closed after the
 * last one ends, and error broadcasts are shown through a local receiver registered in onCreate
 * and removed in onDestroy.
 */
package com.evvotec.app.hiclass.android.ui.chat.groupchat

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.gson.Gson
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivitySelectMultiChatMemberBinding
import com.evvotec.app.hiclass.android.net.model.ChatContentType
import com.evvotec.app.hiclass.android.net.model.ChatMemberContentType
import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.net.model.chat.StompChatSendMessageDTO
import com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO
import com.evvotec.app.hiclass.android.ui.BaseActivity
import com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.ui.showKeyboard
import com.evvotec.app.hiclass.android.utils.Logr
import com.evvotec.app.hiclass.android.utils.WrapContentLinearLayoutManger
import com.evvotec.app.hiclass.android.stomplib.StompManager
import com.vdurmont.emoji.EmojiParser
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import java.util.UUID

class SelectGroupChatMemberActivity : BaseActivity() {

    private val TAG = SelectGroupChatMemberActivity::class.java.simpleName

    private lateinit var binding: ActivitySelectMultiChatMemberBinding
    private lateinit var viewModel: SelectGroupChatMemberViewModel
    private lateinit var adapter: SelectMultiChatMemberListAdapter
    /**
     * Count of room sends still running. The mResultRooms observer sets it to the room count, and
     * each send's onError or onComplete lowers it through onMultiSendDone, so with 3 rooms the
     * third send to end brings it to 0 and closes STOMP.
     */
    private var pendingSends = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must exist before bindData, initUI and initClickListener, which all reach the
        // views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_multi_chat_member)

        viewModel = ViewModelProviders.of(this).get(SelectGroupChatMemberViewModel::class.java)
        binding.vm = viewModel
        // With a lifecycle owner set, LiveData used in the layout expressions updates the views on
        // its own.
        binding.lifecycleOwner = this

        // bindData registers observers before initUI assigns the lateinit adapter, which one
        // observer calls. This holds because LiveData only delivers to an observer once its owner
        // is at least started, which comes after onCreate returns.
        bindData()
        initUI()
        initClickListener()

        // LocalBroadcastManager.getInstance hands back one manager per application, so registering
        // through AppMain.instance here and unregistering through this activity in onDestroy reach
        // the same manager.
        with(IntentFilter()) {
            addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_ERROR_MESSAGE")
            LocalBroadcastManager.getInstance(AppMain.instance).registerReceiver(broadcastReceiver, this)
        }

        // Intent 로 넘어온 param 에 따라서 일반/일괄 그룹 채팅방 생성 window resource 구분
        if (intent.getIntExtra("com.evvotec.app.hiclass.android.INTENT_DATA_IS_MULTI", 0) == 0)
            binding.txtRoomName.text = getString(R.string.select_group_chat)
        else if (intent.getIntExtra("com.evvotec.app.hiclass.android.INTENT_DATA_IS_MULTI", 0) == 1)
            binding.txtRoomName.text = getString(R.string.select_multi_chat)
        else if (intent.getIntExtra("com.evvotec.app.hiclass.android.INTENT_DATA_IS_MULTI", 0) == 2) {
            binding.txtRoomName.text = getString(R.string.select_add_chat)
            // Mode 2 needs the added_memberList extra; the non-null cast throws when it is missing
            // or not an ArrayList. A mode other than 0, 1 or 2 leaves the title the layout gives
            // it.
            viewModel.mAddedMemberList = intent.getSerializableExtra("added_memberList") as ArrayList<ClazzSubscribesDTO>
        }

        // Without a class uuid no member search runs, and the list stays empty.
        val clazzUuid = intent.getStringExtra("com.evvotec.app.hiclass.android.INTENT_DATA_CLAZZ_UUID")

        if (clazzUuid != null) {
            Logr.d(TAG, clazzUuid)
            val currentId = MyInfo.instance.uuid
            if (currentId != null) {
                // sendIDs, which may be null, is passed through. When it is present the selection
                // panel is skipped and the message panel opens at once, as in mode 1 after
                // pressing done.
                viewModel.searchClazzMember(
                    currentId,
                    clazzUuid,
                    intent.getStringExtra("sendIDs")
                )

                // sendIDs 가 있으면 바로 채팅 입력 화면 표시
                if (intent.getStringExtra("sendIDs") != null) {
                    initLayout(true)
                } else {
                    initLayout(false)
                }
            } else {
                // Without the user's own uuid neither the search nor initLayout runs, so the
                // layout keeps its default panel visibility.
                BroadcastManager.showErrorMessage(getString(R.string.error_my_current_id_is_null))
            }
        }
    }

    /**
     * true hides the member selection panel and shows the message panel with the keyboard raised
     * on etContents; false does the reverse, so exactly one of the two is visible.
     */
    private fun initLayout(visibil: Boolean) {
        binding.selectLayout.visibility = if (visibil) View.GONE else View.VISIBLE
        binding.sendLayout.visibility = if (visibil) View.VISIBLE else View.GONE
        if (visibil) {
            binding.etContents.showKeyboard()
        }
    }

    private fun initClickListener() {
        binding.btnBack.setOnClickListener {
            finish()
        }

        binding.btnDone.setOnClickListener {
            // The mode is read again from the starting intent at click time rather than kept in a
            // field.
            val mode = intent.getIntExtra("com.evvotec.app.hiclass.android.INTENT_DATA_IS_MULTI", 0)
            if (mode == 0) {
                // The starting intent is reused as the result, so besides the picked ids and the
                // class uuid the caller also gets back every extra it passed in, the mode
                // included.
                intent.apply {
                    putExtra(
                        "com.evvotec.app.hiclass.android.bundle.select_group_chat_member",
                        viewModel.mSelectedMemberUuidList as Serializable
                    )
                    // 클래스 고유 ID
                    putExtra(
                        "com.evvotec.app.hiclass.android.bundle.select_group_chat_member.class_uuid",
                        viewModel.mClazzUUID
                    )
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else if (mode == 1) { // 일괄 그룹 채팅방 생성
                // 일괄 그룹 채팅방 생성은 최소 1명 이상의 선택이 있어야함.
                if (viewModel.mSelectedMemberUuidList.size != 0) {
                    // 수신 대상 선택에서 채팅입력 OPEN
                    initLayout(true)
                } else {
                    BroadcastManager.showErrorMessage(getString(R.string.error_create_chat_room_multi))
                }
            } else if (mode == 2) { // 그룹 채팅방 Member 추가하기
                // Mode 2 returns the same two extras as mode 0, on the same reused intent.
                intent.apply {
                    putExtra(
                        "com.evvotec.app.hiclass.android.bundle.select_group_chat_member",
                        viewModel.mSelectedMemberUuidList as Serializable
                    )
                    // 클래스 고유 ID
                    putExtra(
                        "com.evvotec.app.hiclass.android.bundle.select_group_chat_member.class_uuid",
                        viewModel.mClazzUUID
                    )
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }

        binding.btnBack2.setOnClickListener {
            finish()
        }

        // 일괄 메시지 전송
        binding.btnDone2.setOnClickListener {
            // 채팅을 입력하세요 EditText 의 text 가 null 이거나 빈칸인 경우 Error_msg_empty
            if (binding.etContents.text.isNullOrEmpty()) {
                // isNullOrEmpty passes any text of one or more characters, so a message of only
                // spaces goes on to room creation.
                BroadcastManager.showErrorMessage(getString(R.string.error_empty_msg))
            } else {
                val myCurrent = MyInfo.instance.uuid
                if (myCurrent != null) {
                    // Only the room request starts here. The text in etContents is read and sent
                    // later by the mResultRooms observer in bindData, so it must still be in the
                    // box when that observer runs.
                    viewModel.multiChatRoom(myCurrent)
                    AppMain.instance.analyticsEvent("일괄메시지", "일괄메시지 화면")
                } else {
                    BroadcastManager.showErrorMessage(getString(R.string.error_my_current_id_is_null))
                }
            }
        }
    }

    private fun initUI() {
        // Members are listed vertically here; the selected members go in the horizontal strip set
        // up below.
        binding.listSelectChatMemberList.layoutManager = WrapContentLinearLayoutManger(this).apply {
            orientation = RecyclerView.VERTICAL
        }

        // change 애니메이션 비활성화
        (binding.listSelectChatMemberList.itemAnimator as? SimpleItemAnimator)
            ?.supportsChangeAnimations = false

        // onClick is left empty, so only the three select callbacks below change selection state.
        adapter = SelectMultiChatMemberListAdapter(object : SelectChatMemberClickListener {
            override fun onClick(item: ChatMemberListDataToReal) {

            }

            // Takes the flags already on data.dto as the new state, copies them onto related rows
            // and posts the list.
            override fun onSelectClick(data: ChatMemberListDataToReal) {
                val item = viewModel.mChatMemberDataLiveData.value

                // 개별 타이틀 클릭 시 하부 항목까지 모두 선택 시키기
                if (item != null) {
                    // Title click: the row with the title's currentId and every ITEM row of the
                    // same class get all three flags set to the new state, while ITEM rows of
                    // other classes are cleared, so only one class keeps checked members.
                    // isSelected is only set once the loop reaches the title row, so this relies
                    // on each class's ITEM rows coming after its TITLE row.
                    if (data.layoutType == ChatMemberContentType.TITLE.name) {
                        val clickedClazzUUID = data.dto?.clazz?.currentId
                        var isSelected = false
                        item.forEachIndexed { i, obj ->
                            if (obj.dto?.currentId == data.dto?.currentId) {
                                isSelected =
                                    if (data.dto == null) {
                                        false
                                    } else data.dto.isSelect
                                item[i].dto?.isSelect = isSelected
                                item[i].dto?.isSelectP = isSelected
                                item[i].dto?.isSelectS = isSelected
                            }

                            // set 하부항목 선택 여부
                            if (obj.layoutType == ChatMemberContentType.ITEM.name) {
                                val targetClazzUUID = obj.dto?.clazz?.currentId
                                if (clickedClazzUUID != null && clickedClazzUUID == targetClazzUUID) {
                                    item[i].dto?.isSelect = isSelected
                                    item[i].dto?.isSelectP = isSelected
                                    item[i].dto?.isSelectS = isSelected
                                } else {
                                    item[i].dto?.isSelect = false
                                    item[i].dto?.isSelectP = false
                                    item[i].dto?.isSelectS = false
                                }
                            }
                        }
                        // postValue hands over the same list object, so the row 0 changes made
                        // further down still show when the observer runs on the main thread.
                        viewModel.mChatMemberDataLiveData.postValue(item)
                    } else if (data.layoutType == ChatMemberContentType.ITEM.name) {
                        // Member click: only the clicked member's isSelect is copied, then the
                        // class's TITLE row is worked out again from its items; rows of other
                        // classes are left as they are.
                        val clickedClazzUUID = data.dto?.clazz?.currentId

                        if (clickedClazzUUID != null) {
                            // 하부 선택 완료 시 부모 리스트도 체크 되게끔
                            var flag = true
                            // flag stays true only if every ITEM row of the class is checked.
                            // flagParent and flagStudent record whether the class has any
                            // parent-type or student-type rows at all, and flagParents and
                            // flagStudents whether all of those have their P or S flag. Example: a
                            // class with two students, one with isSelectS true, gives flagStudent
                            // true and flagStudents false, so the title's isSelectS becomes false.
                            var flagParent = false
                            var flagStudent = false
                            var flagParents = true
                            var flagStudents = true
                            // If no TITLE row of the clicked class is met, the title updates below
                            // land on row 0.
                            var parentIndex = 0

                            item.forEachIndexed { i, chatMemberListDataToReal ->
                                // 각 클래스 별 하위 항목 포함
                                if (clickedClazzUUID == chatMemberListDataToReal.dto?.clazz?.currentId) {
                                    if (chatMemberListDataToReal.layoutType == ChatMemberContentType.TITLE.name) {
                                        parentIndex = i
                                    } else if (chatMemberListDataToReal.layoutType == ChatMemberContentType.ITEM.name) {
                                        // 해당 회원 선택
                                        if (chatMemberListDataToReal.dto?.currentId == data.dto?.currentId) {
                                            // 선택 하려는 해당 회원만 갱신해줌.
                                            item[i].dto?.isSelect = data.dto!!.isSelect
                                            // The non-null assertions in this loop cannot fail: a
                                            // row only gets here when its dto's class id equals
                                            // clickedClazzUUID, which is non-null and was itself
                                            // read through data.dto.
                                            if (!data.dto!!.isSelect) {
                                                flag = false
                                            }
                                        } else if (!chatMemberListDataToReal.dto!!.isSelect) {
                                            flag = false
                                        }

                                        // 학부모 선택 여부 - 미선택 No Data 있는 경우 제외
                                        if (chatMemberListDataToReal.dto?.memberRole
                                            == MemberRole.MEMBER.name && !chatMemberListDataToReal.dto?.memberChildName.isNullOrEmpty() &&
                                            (chatMemberListDataToReal.dto?.user?.userType == UserType.TEACHER.name || chatMemberListDataToReal.dto?.user?.userType == UserType.PARENTS.name)) {
                                            // A parent-type row is a MEMBER with a non-empty
                                            // memberChildName whose user is a TEACHER or PARENTS;
                                            // onPSClick and the selected strip's onClick use the
                                            // same test.
                                            flagParent = true
                                            if (!chatMemberListDataToReal.dto!!.isSelectP) {
                                                flagParents = false
                                            }
                                        }

                                        // 학생 선택 여부
                                        if (chatMemberListDataToReal.dto?.memberRole
                                            == MemberRole.MEMBER.name && chatMemberListDataToReal.dto?.user?.userType == UserType.STUDENT.name) {
                                            flagStudent = true
                                            if (!chatMemberListDataToReal.dto!!.isSelectS) {
                                                flagStudents = false
                                            }
                                        }
                                    }
                                }
                            }

                            item[parentIndex].dto?.isSelect = flag

                            // A class with no parent-type rows never shows its title's parent box
                            // as checked, whatever its members' flags.
                            if (flagParent) {
                                item[parentIndex].dto?.isSelectP = flagParents
                            } else {
                                item[parentIndex].dto?.isSelectP = false
                            }

                            if (flagStudent) {
                                item[parentIndex].dto?.isSelectS = flagStudents
                            } else {
                                item[parentIndex].dto?.isSelectS = false
                            }
                            viewModel.mChatMemberDataLiveData.postValue(item)
                        }
                    }

                    // After either branch, row 0's isSelectP and isSelectS are cleared whenever
                    // its isEmptyP or isEmptyS is false. bindData sets those to true only when
                    // viewModel.isPS or isSS holds.
                    if (item[0].dto != null) {
                        if (item[0].dto?.isEmptyP == false) {
                            item[0].dto?.isSelectP = false
                        }

                        if (item[0].dto?.isEmptyS == false) {
                            item[0].dto?.isSelectS = false
                        }
                    }
                }
            }

            // 그룹 채팅 학부모 클릭시
            override fun onPSClick(data: ChatMemberListDataToReal) {
                // Parent toggle: the row whose currentId matches data gets the new isSelectP and,
                // when unchecking, loses isSelect. Parent-type ITEM rows of the same class get
                // both flags, other rows of that class keep theirs, and ITEM rows of other classes
                // are cleared. With a null class id on data, every ITEM row is cleared.
                val item = viewModel.mChatMemberDataLiveData.value

                if (item != null) {
                    var flag = true
                    val clickedClazzUUID = data.dto?.clazz?.currentId
                    var index = 0;
                    var isSelected = false;

                    item.forEachIndexed { i, obj ->
                        if (obj.layoutType == ChatMemberContentType.TITLE.name) {
                            // index ends as the position of the last TITLE row in the whole list,
                            // and that row receives flag below.
                            index = i
                        }

                        if (obj.dto?.currentId == data.dto?.currentId) {
                            isSelected =
                                if (data.dto == null) {
                                    false
                                } else data.dto.isSelectP

                            item[i].dto?.isSelectP = isSelected

                            if (!isSelected) {
                                item[i].dto?.isSelect = isSelected
                            }
                        }

                        if (obj.layoutType == ChatMemberContentType.ITEM.name) {
                            val selectedClazzUUID = obj.dto?.clazz?.currentId

                            if (clickedClazzUUID != null && clickedClazzUUID == selectedClazzUUID) {
                                if (obj.dto?.memberRole == MemberRole.MEMBER.name && !obj.dto?.memberChildName.isNullOrEmpty()
                                    && (obj.dto?.user?.userType == UserType.TEACHER.name || obj.dto?.user?.userType == UserType.PARENTS.name)) {
                                    item[i].dto?.isSelect = isSelected
                                    item[i].dto?.isSelectP = isSelected
                                }
                            } else {
                                item[i].dto?.isSelect = false
                                item[i].dto?.isSelectP = false
                            }
                            // flag covers every ITEM row in the list. Since other classes were
                            // just cleared, it stays true only when all ITEM rows belong to the
                            // clicked class and are checked; for example, a class of two parents
                            // and one unchecked student gives false. An ITEM row with a null dto
                            // makes the assertion throw.
                            if (!(obj.dto?.isSelect!!)) {
                                flag = false
                            }
                        }
                    }

                    item[index].dto?.isSelect = flag
                    viewModel.mChatMemberDataLiveData.postValue(item)
                }
            }

            // 그룹 채팅 학생 클릭시
            override fun onSSClick(data: ChatMemberListDataToReal) {
                // Same steps as onPSClick, applied to isSelectS and to student-type rows, which
                // are MEMBER rows whose user is a STUDENT.
                val item = viewModel.mChatMemberDataLiveData.value

                if (item != null) {
                    var flag = true
                    val clickedClazzUUID = data.dto?.clazz?.currentId
                    var index = 0;
                    var isSelected = false;

                    item.forEachIndexed { i, obj ->
                        if (obj.layoutType == ChatMemberContentType.TITLE.name) {
                            index = i
                        }

                        if (obj.dto?.currentId == data.dto?.currentId) {
                            isSelected =
                                if (data.dto == null) {
                                    false
                                } else data.dto.isSelectS

                            item[i].dto?.isSelectS = isSelected

                            if (!isSelected) {
                                item[i].dto?.isSelect = isSelected
                            }
                        }

                        if (obj.layoutType == ChatMemberContentType.ITEM.name) {
                            val selectedClazzUUID = obj.dto?.clazz?.currentId

                            if (clickedClazzUUID != null && clickedClazzUUID == selectedClazzUUID) {
                                if (obj.dto?.memberRole == MemberRole.MEMBER.name && obj.dto?.user?.userType == UserType.STUDENT.name) {
                                    item[i].dto?.isSelect = isSelected
                                    item[i].dto?.isSelectS = isSelected
                                }
                            } else {
                                item[i].dto?.isSelect = false
                                item[i].dto?.isSelectS = false
                            }

                            if (!(obj.dto?.isSelect!!)) {
                                flag = false
                            }
                        }
                    }
                    // As in onPSClick, the last TITLE row in the list takes flag.
                    item[index].dto?.isSelect = flag
                    viewModel.mChatMemberDataLiveData.postValue(item)
                }
            }

        })
        adapter.setHasStableIds(true)
        // Only mode 2 sets type to 1; the other modes keep the adapter's default type.
        if (intent.getIntExtra("com.evvotec.app.hiclass.android.INTENT_DATA_IS_MULTI", 0) == 2) {
            adapter.type = 1
        }
        binding.listSelectChatMemberList.adapter = adapter
        // Strip items are ChatMemberListDataToReal rows too, so a tap there is matched back to the
        // main list by dto currentId.
        binding.listSelectedMemberList.layoutManager = WrapContentLinearLayoutManger(this).apply {
            orientation = RecyclerView.HORIZONTAL
        }

        // change 애니메이션 비활성화
        (binding.listSelectedMemberList.itemAnimator as? SimpleItemAnimator)
            ?.supportsChangeAnimations = false

        // 선택된 인원을 클릭하면 상단 리스트에서 선택 해제
        val listAdapter = SelectedMemberListAdapter(object : SelectedMemberListClickListener {
            // Unchecking from the selected strip: each TITLE row passed moves pIndex. The row
            // matching the tapped member's currentId loses isSelect, and so does the TITLE row
            // before it; parent-type or student-type members also lose the matching P or S flag on
            // both rows.
            override fun onClick(item: ChatMemberListDataToReal) {
                val itemm = viewModel.mChatMemberDataLiveData.value

                if (itemm != null) {
                    var index = 0;
                    var pIndex = 0
                    itemm.forEachIndexed { i, data ->
                        if (data.layoutType == ChatMemberContentType.TITLE.name) {
                            pIndex = i
                        } else if (item.layoutType == ChatMemberContentType.ITEM.name) {
                            if (item.dto?.currentId == data.dto?.currentId) {
                                index = i;

                                itemm[index].dto?.isSelect = false;
                                itemm[pIndex].dto?.isSelect = false;

                                // 학부모 선택 여부
                                if (item.dto?.memberRole == MemberRole.MEMBER.name && !item.dto?.memberChildName.isNullOrEmpty()
                                    && (item.dto?.user?.userType == UserType.TEACHER.name || item.dto?.user?.userType == UserType.PARENTS.name)) {
                                    itemm[index].dto?.isSelectP = false
                                    itemm[pIndex].dto?.isSelectP = false
                                }

                                if (item.dto?.memberRole == MemberRole.MEMBER.name && item.dto?.user?.userType == UserType.STUDENT.name) {
                                    itemm[index].dto?.isSelectS = false
                                    itemm[pIndex].dto?.isSelectS = false
                                }

                                viewModel.mChatMemberDataLiveData.postValue(itemm)
                                // forEachIndexed is inline, so this return leaves onClick itself
                                // after the first match, not just the current loop step.
                                return
                            }
                        }
                    }
                }
            }
        })
        listAdapter.setHasStableIds(true)
        binding.listSelectedMemberList.adapter = listAdapter

    }

    private fun bindData() {
        // 그룹채팅 멤버 선택 RecyclerView data add
        viewModel.mChatMemberDataLiveData.observe(this, Observer { it ->
            val isClicked = intent.getStringExtra("sendIDs")

            // With sendIDs present, the keyboard is raised on each dispatch and
            // mSelectedMemberUuidList is not cleared, so checked ids are appended to what it
            // already holds. Without sendIDs it is rebuilt from scratch every time.
            if (isClicked != null){
                binding.etContents.showKeyboard()
            }

            if (isClicked == null){
                viewModel.mSelectedMemberUuidList.clear()
            }

            // 학부모 선택 가능항목이 존재하지 않을 경우
            if (viewModel.isPS) {
                viewModel.mChatMemberDataLiveData.value?.get(0)?.dto?.isEmptyP =
                    true
                adapter.notifyDataSetChanged()
            }

            if (viewModel.isSS) {
                viewModel.mChatMemberDataLiveData.value?.get(0)?.dto?.isEmptyS =
                    true
                adapter.notifyDataSetChanged()
            }

            // count covers every checked ITEM row, including one without a user currentId, which
            // shows a toast instead of being added. With 3 checked rows and one missing id, count
            // is 3 and the list gains 2 ids.
            var count = 0
            it?.forEach { it ->
                if (it?.layoutType == ChatMemberContentType.ITEM.name) {
                    if (it.dto?.isSelect == true) {
                        count = count.plus(1)
                        val currentId = it.dto?.user?.currentId
                        if (currentId == null) {
                            Toast.makeText(
                                this,
                                getString(R.string.error_user_current_id_is_null),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            viewModel.mSelectedMemberUuidList.add(currentId)
                        }
                    }
                }
            }

            binding.txtSelectCount.text = count.toString()
            binding.txtMulitName.text = "$count 명"
        })

        // Receives the ids of the created rooms; a null or empty list is treated as a failed
        // creation.
        viewModel.mResultRooms.observe(this, Observer { it ->
            showLoadDialog()
            // 방 생성 실패 시 에러 메시지
            if (it == null || it.isEmpty()) {
                BroadcastManager.showErrorMessage(getString(R.string.error_create_chat_room_multi))
                dismissLoadDialog()
                return@Observer
            }

            // 채팅 내용 서버 전송
            if (StompManager.isNotOpen()) {
                Logr.d(TAG, "STOMP STATUS 는 OPENED 가 아니다.")
                Logr.d(TAG, "STOMP 다시 연결")
                StompManager.disconnect()
                Thread.sleep(1000)
                StompManager.connect()
            } else if (!StompManager.isConnected()) {
                Logr.d(TAG, "STOMP STATUS 는 CONNECT 가 아니다.")
                StompManager.connect()
            }

            // Emoji become HTML decimal entities, so "hi 😀" is sent as "hi &#128512;". If the
            // conversion yields nothing, the raw text is sent.
            var multiMessage =
                EmojiParser.parseToHtmlDecimal(binding.etContents.text.toString())
            if (multiMessage.isNullOrEmpty()) {
                multiMessage = binding.etContents.text.toString()
            }

            // The count is set before any send starts, and callbacks come back on the main thread
            // only after this observer returns, so no early onComplete can bring it to 0 while
            // rooms remain. A send whose stomp.send returns null is never subscribed, so it never
            // counts down.
            pendingSends = it.size
            it.forEach { roomId ->
                commonMessage(roomId, multiMessage)
            }

            // stomp disconnect 는 모든 전송이 끝난 뒤 onMultiSendDone 에서 수행

            // 현재 화면 종료
            dismissLoadDialog()
            // The screen closes while sends are still in flight; their observers keep running
            // after finish and still call onMultiSendDone.
            setResult(Activity.RESULT_OK)
            finish()
        })

        // The emitted count itself is unused. After a sendIDs launch, an empty selection ends the
        // screen with result code 2.
        viewModel.mClazzCount.observe(this, Observer { it ->
            val isClicked = intent.getStringExtra("sendIDs")
            if (isClicked != null) {
                if (viewModel.mSelectedMemberUuidList.isEmpty()) {
                    setResult(2)
                    finish()
                }
            }
        })

        // mLoading drives the same dialog that the mResultRooms observer shows and hides.
        viewModel.mLoading.observe(this, Observer {
            if (it)
                showLoadDialog()
            else
                dismissLoadDialog()
        })
    }


    /**
     * Sends one CHAT message to the STOMP destination "/app/" plus roomId, so room "abc" goes to
     * "/app/abc". The body is the Gson JSON of StompChatSendMessageDTO, built from the user's own
     * uuid, the content and a fresh random guestId, so each room's copy gets its own guestId. The
     * uuid is asserted non-null and throws if MyInfo has none.
     */
    private fun commonMessage(roomId: String, content: String) {
        val gson = Gson()
        // 유저 ID
        val currentId = MyInfo.instance.uuid!!
        // 이미지 or 텍스트 타입
        val messageType = ChatContentType.CHAT.name
        val guestId = UUID.randomUUID().toString()
        val message = StompChatSendMessageDTO(currentId, content, messageType, guestId)

        val json: String = gson.toJson(message)
        // The send runs on an io thread and reports on the main thread. On error it is
        // resubscribed as long as StompManager.isConnected() is true, so only an error seen while
        // disconnected reaches onError.
        StompManager.stomp
            .send("/app/" + roomId, json)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.retry { _ -> StompManager.isConnected() }
            ?.subscribe(object : io.reactivex.Observer<Boolean> {
                override fun onSubscribe(d: Disposable) {
                    Logr.d(TAG, "commonMessage onSubscribe. isDisposed ? ${d.isDisposed}")
                    d.isDisposed
                }

                override fun onNext(success: Boolean) {
                    Logr.d(
                        TAG,
                        "common send stomp is success? $success"
                    )
                }

                // RxJava ends a stream with at most one of onError or onComplete, so each
                // subscribed send lowers pendingSends at most once.
                override fun onError(e: Throwable) {
                    Logr.d(TAG, "commonMessage onError.")
                    e.printStackTrace()
                    onMultiSendDone()
                }

                override fun onComplete() {
                    Logr.d(TAG, "commonMessage onComplete.")
                    onMultiSendDone()
                }
            })
    }

    /**
     * This also decrements after the activity has finished. disconnect runs when the count falls
     * to exactly 0, for example when the second of two room sends ends.
     */
    private fun onMultiSendDone() {
        pendingSends--
        if (pendingSends == 0) {
            StompManager.disconnect()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
    }

    /**
     * Property initializers run when the activity is constructed, before onCreate, so the receiver
     * already exists when onCreate registers it.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Inside onReceive, intent is the broadcast's parameter, not the activity's starting
            // intent.
            intent?.let {
                when (it.action) {
                    "com.evvotec.app.hiclass.android.INTENT_ACTION_ERROR_MESSAGE" -> {
                        intent.extras?.getBundle("data")?.apply {
                            // The text comes from the "message" entry of the "data" bundle and is
                            // shown in a one-button dialog whose action is empty.
                            val msg = getString("message", "")
                            OneButtonDialog(this@SelectGroupChatMemberActivity).apply {
                                setMessage(msg)
                                setButtonText(getString(R.string.confirm))
                                setAction { }
                                show()
                            }
                        }
                    }
                }
            }
        }
    }

}
