/*
 * Shows a class's parent members as two lists, pending join requests and accepted members, with
 * check-all, withdrawal, invite and sort controls. Click callbacks from the secondary constructor
 * are handed to ApplyListAdapter and MemberListAdapter in initView. setListData fills both lists,
 * and setAddMemberList, setRemoveMemberList and setRemoveApplyList update them afterwards. After
 * each member-list change the list is sorted by whichever order button is selected and submitted
 * to the adapter. The empty flags reach the layout through binding.datalist, and several methods
 * cast the host activity to ClassMemberActivity, so the fragment must be hosted there.
 */
package com.evvotec.app.hiclass.android.ui.clazz.detail

import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.FragmentMemberParentsBinding
import com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseFragment
import com.evvotec.app.hiclass.android.ui.setDivider
import com.evvotec.app.hiclass.android.ui.main.MainClassFragment

/**
 * 학부모 목록 Fragment
 */
class MemberParentsFragment internal constructor(@LayoutRes private val layoutId: Int = R.layout.fragment_member_parents)
                : NewBaseFragment<FragmentMemberParentsBinding>(), MemberListAdapter.AllCheckListener {

    private val TAG by lazy { "MemberParentsFragment" }

    var m_obsApplyListData : ObservableArrayList<ClazzSubscribeView> = ObservableArrayList() // 가입신청 학부모 리스트
    /**
     * The adapter only ever gets sorted copies from sortedWith or sortedBy, never this list, so
     * changes here appear only after the next submitList.
     */
    var m_obsMemberListData : MutableList<ClazzSubscribeView> = mutableListOf() // 클래스 멤버 학부모 리스트

    /**
     * Both flags hold null until setListData sets them.
     */
    var m_obsApplyEmpty : ObservableField<Boolean> = ObservableField() // 가입신청 리스트 Empty
    var m_obsMemberEmpty : ObservableField<Boolean> = ObservableField() // 클래스 멤버 리스트 Empty

    var m_strInfoUrl : String? = null       // URL
    /**
     * Read from the "tab_type" argument and passed to MemberListAdapter in initView.
     */
    var m_strTabType: String = ""           // 내가 속한 탭 - TEACH&PT (교사 & 2PT)

    /** 어뎁터 - 가입신청 학부모 */
    lateinit var mApplyListAdapter: ApplyListAdapter

    /** 어뎁터 - 클래스 멤버 학부모 */
    lateinit var mMemberListAdapter: MemberListAdapter

    /**
     * All callbacks stay null when the no-argument constructor is used, so the adapters get null
     * listeners and the withdrawal button does nothing.
     */
    private var mOnItemParentClick: ListItemClick? = null // 클래스 멤버 학부모 아이템 클릭 인터페이
    private var mOnItemAcceptClick: ListItemClick? = null // 가입신청 학부모 아이템 클릭 인터페이스 - 수락
    private var mOnItemRefuseClick: ListItemClick? = null // 가입신청 학부모 아이템 클릭 인터페이스 - 거절
    private var mOnItemTalkClick: ListItemClick? = null // 클래스 멤버 학부모 아이템 클릭 인터페이 - 대화
    private var mOnItemLeaveWithdrawalClick: ListArrItemsClick? = null // 클래스 멤버 학부모 아이템 클릭 인터페이스 - 강퇴

    constructor(_onItemParentClick: ListItemClick?, _onItemAcceptClick: ListItemClick,
                _onItemRefuseClick: ListItemClick, _onItemTalkClick: ListItemClick,
                _onItemLeaveWithdrawalClick: ListArrItemsClick
                ) : this() {
        mOnItemParentClick = _onItemParentClick
        mOnItemAcceptClick = _onItemAcceptClick
        mOnItemRefuseClick = _onItemRefuseClick
        mOnItemTalkClick = _onItemTalkClick
        mOnItemLeaveWithdrawalClick = _onItemLeaveWithdrawalClick
    }

    /**
     * arguments로 넘어온 탭 구분과 클래스 URL을 받아와서 저장
     */
    override fun afterViewCreated() {
        super.afterViewCreated()

        // A missing argument leaves the defaults in place: an empty tab type and a null URL.
        arguments?.getString("tab_type")?.let {
            // 교사&2PT / 재학생 탭 구분
            m_strTabType = it
        }

        arguments?.getString("classUrl")?.let {
            m_strInfoUrl = it
        }
        // Lets the layout binding read this fragment's fields, such as the empty flags.
        binding.datalist = this
    }

    /**
     * view 초기화 작업
     */
    override fun initView() {
        super.initView()

        // 가입신청 학부모 리스트
        binding.rvApplyList.run {
            layoutManager = LinearLayoutManager(this@MemberParentsFragment.context).apply { orientation = RecyclerView.VERTICAL }
            // Turns off item animation on the member list, even though this line sits in the
            // apply-list block.
            binding.rvMemberList.itemAnimator=null
            // The gap decoration puts a bottom offset under every apply row except the last.
            binding.rvApplyList.addItemDecoration(RecyclerDecorationGap(this@MemberParentsFragment.resources.getDimensionPixelSize(R.dimen.member_list_gap_9_dp)))
            mApplyListAdapter = ApplyListAdapter(mOnItemAcceptClick, mOnItemRefuseClick)
            adapter = mApplyListAdapter
        }

        // 클래스 멤버 학부모 리스트
        binding.rvMemberList.run {
            layoutManager = LinearLayoutManager(this@MemberParentsFragment.context).apply { orientation = RecyclerView.VERTICAL }
            binding.rvMemberList.setDivider(R.drawable.divider)
            // Passing this fragment as the AllCheckListener lets the adapter drive onItemAllCheck
            // and onItemAllUnCheck.
            mMemberListAdapter = MemberListAdapter(this@MemberParentsFragment, null,
                                                    mOnItemParentClick, mOnItemTalkClick, m_strTabType)
            adapter = mMemberListAdapter
        }

        // 클래스 멤버 리스트 - 전체 체크
        binding.cbAllCheck.setOnClickListener {

            // Copies the checkbox state onto every member, then rebinds the whole range with the
            // ITEM_CLICK payload so rows can update only their check state.
            val nSize = m_obsMemberListData.size
            for (nLoop in 0 until nSize)
                m_obsMemberListData[nLoop].checked = binding.cbAllCheck.isChecked
            binding.rvMemberList.adapter?.let { adapt ->
                adapt.notifyItemRangeChanged(0, adapt.itemCount, MemberStudentFragment.ITEM_CLICK)
            }
        }

        // 클래스 멤버 리스트 - 체크된 아이템이 있는 상태로 강퇴 버튼 클릭
        binding.tvLeaveWithdrawal.setOnClickListener {

            // getCheckItems returns a map whose KEY_POSITION entry holds the checked positions and
            // whose KEY_DATA entry holds the matching data; nothing is sent when it is null or
            // empty.
            if (mMemberListAdapter.getCheckItems().isNullOrEmpty())
                return@setOnClickListener

            val checkItems = mMemberListAdapter.getCheckItems()
            val arrPosition = checkItems.get(ClassMemberActivity.KEY_POSITION) as ArrayList<Int>
            val data = checkItems.get(ClassMemberActivity.KEY_DATA)
            mOnItemLeaveWithdrawalClick?.onArrItemsClick(arrPosition, data)
        }

        // 학부모 초대
        binding.btnInvite.setOnClickListener {
            // When the classUrl argument was absent, the extra is null.
            startActivity(
                Intent(activity, InviteActivity::class.java)
                    .putExtra(MainClassFragment.EXTRA_INFO_URL, m_strInfoUrl)
            )
        }

        // 학번순 정렬
        binding.btnNumberOrder.setOnClickListener {
            // The two order buttons are kept mutually exclusive; their selected state later picks
            // the sort in every list update.
            binding.btnNumberOrder.isSelected = true
            binding.btnNameOrder.isSelected = false

            mMemberListAdapter.submitList(setListNumberSortAsc())
        }

        // 이름순 정렬
        binding.btnNameOrder.setOnClickListener {
            binding.btnNameOrder.isSelected = true
            binding.btnNumberOrder.isSelected = false

            //정렬
            mMemberListAdapter.submitList(setListNameSortAsc())
        }
        // Number order is selected by default.
        binding.btnNumberOrder.isSelected = true
    }

    // 정렬 번호순 오름차순 + 이름순
    private fun setListNumberSortAsc():List<ClazzSubscribeView>
    {
        // Example: (2,"Kim"), (1,"Lee"), (1,"Ahn") sorts to (1,"Ahn"), (1,"Lee"), (2,"Kim"); the
        // child name is used before the user name, and "" when both are null.
        return m_obsMemberListData
            .sortedWith(compareBy<ClazzSubscribeView> { it.studentNumber() }
                .thenBy { it.memberChildName ?: it.userName ?: "" })
    }

    // 정렬 이름순 오름차순
    private fun setListNameSortAsc():List<ClazzSubscribeView>
    {
        // sortedBy is stable, so members with equal names keep their current order.
        return m_obsMemberListData
            .sortedBy { it.memberChildName ?: it.userName ?: "" }
    }

    /**
     * 가입신청 멤버와 가입된 멤버 리스트를 받아와서 데이터 생성
     */
    fun setListData(arrApplyData: ArrayList<ClazzSubscribeView>?, arrAcceptData: ArrayList<ClazzSubscribeView>?) {

        // The old member list is emptied before being replaced, so any holder of the previous
        // reference sees it empty.
        m_obsMemberListData.clear()
        m_obsApplyListData.clear()

        m_obsMemberListData = mutableListOf()

        if (arrAcceptData != null) {
            // Set false here and reset to true below when the list is empty, so an empty but
            // non-null list ends up flagged empty.
            m_obsMemberEmpty.set(false)

            m_obsMemberListData.addAll(arrAcceptData)
        }

        if (arrApplyData != null) {
            m_obsApplyEmpty.set(false)

            m_obsApplyListData.addAll(arrApplyData)
        }

        // Unchecks the all-check box and disables withdrawal; the checked flags on the incoming
        // items are left as they arrive.
        onItemAllCheck(false)
        onItemAllUnCheck(true)

        if (arrAcceptData.isNullOrEmpty())
        {
            m_obsMemberEmpty.set(true)
        }
        else
        {
            // 정렬
            val setSort = if( binding.btnNumberOrder.isSelected ) setListNumberSortAsc() else setListNameSortAsc()
            // 리스트 셋팅
            mMemberListAdapter.submitList( setSort )

            // Passes the member list to the activity only when it is a ClassMemberActivity.
            if (activity != null && activity is ClassMemberActivity) {
                (activity as ClassMemberActivity).setListIconCheck(m_obsMemberListData)
            }
        }

        if (arrApplyData.isNullOrEmpty())
            m_obsApplyEmpty.set(true)
    }

    /**
     *  클래스멤버 리스트 추가
     *  @param  item    클래스 멤버  ClazzSubscribeView
     *  @param  position    가입신청 리스트 아이템 아답터 인덱스 position
     */
    fun setAddMemberList(item: ClazzSubscribeView?, position: Int) {

        // An out-of-range position skips the removal, but the item is still added to the members.
        if (m_obsApplyListData.size > position)
            m_obsApplyListData.removeAt(position)

        if (m_obsApplyListData.size <= 0)
            m_obsApplyEmpty.set(true)

        // A newly accepted member is marked new; a null item only removes the request.
        item?.bNewIcon = true
        item?.let { m_obsMemberListData.add(it) }

        // The new size is then reported to the activity under "PARENTS" before the list is
        // resorted.
        if (m_obsMemberListData.size > 0) {
            m_obsMemberEmpty.set(false)
        }

        (activity as ClassMemberActivity).onListTotalSize("PARENTS", m_obsMemberListData.size)

        // 정렬
        val setSort = if( binding.btnNumberOrder.isSelected ) setListNumberSortAsc() else setListNameSortAsc()
        // 리스트 셋팅
        mMemberListAdapter.submitList( setSort )
    }

    /**
     *  클래스멤버 리스트 항목삭제
     */
    fun setRemoveMemberList(item: ClazzSubscribeView, position: Int, strCurrentID: String) {

        // Removes every member with that currentId; when none matches, nothing is resorted or
        // reported.
        if (m_obsMemberListData.removeAll { it.currentId == strCurrentID }) {
            // 정렬
            val setSort = if( binding.btnNumberOrder.isSelected ) setListNumberSortAsc() else setListNameSortAsc()
            // 리스트 셋팅
            mMemberListAdapter.submitList( setSort )

            if (m_obsMemberListData.size <= 0) {

                m_obsMemberEmpty.set(true)
            }

            // Disabled when every remaining member has userSns "hiClass"; with 3 members of which
            // 1 differs, 2 != 3 keeps it enabled, and an empty list gives 0 == 0 and disables it.
            binding.cbAllCheck.isEnabled = m_obsMemberListData.count{it.userSns == "hiClass" } != m_obsMemberListData.size

            // The checked count drives both controls: every member checked ticks the all-check box,
            // and none checked disables the withdrawal button.
            val isAllCheck =
                m_obsMemberListData.count{ it.checked  }
            // The > 0 test keeps an empty list from counting as all checked, since 0 == 0.
            onItemAllCheck(isAllCheck > 0 && isAllCheck == m_obsMemberListData.size)

            val isAllUnCheck =
                m_obsMemberListData.count{ it.checked  }

            onItemAllUnCheck (isAllUnCheck == 0)

            (activity as ClassMemberActivity).onListTotalSize("PARENTS", m_obsMemberListData.size)
        }
    }

    /**
     *  가입신청 리스트 항목삭제
     */
    fun setRemoveApplyList(item: ClazzSubscribeView?, position: Int) {

        // The position must be valid: unlike setAddMemberList there is no bounds check, so
        // removeAt throws otherwise.
        m_obsApplyListData.removeAt(position)

        if (m_obsApplyListData.size <= 0) {
            m_obsApplyEmpty.set(true)
        }
    }

    override fun getLayoutId(): Int {
        // Defaults to fragment_member_parents unless another layout is given to the primary
        // constructor.
        return layoutId
    }

    override fun onItemAllCheck(bAllCheck : Boolean) {
        // Called by the adapter through AllCheckListener and by this fragment after list changes.
        binding.cbAllCheck.isChecked = bAllCheck
    }

    override fun onItemAllUnCheck(bAllUnCheck : Boolean) {
        // The flag is inverted: true means nothing is checked, which disables the withdrawal
        // button.
        binding.tvLeaveWithdrawal.setEnabled(!bAllUnCheck)
    }

    /**
     * Adds a fixed bottom gap after every row but the last.
     */
    class RecyclerDecorationGap(var _nDivHeight : Int) : RecyclerView.ItemDecoration() {

        private var nDivHeight = _nDivHeight

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)

            // nTotalItemCount is the last adapter index: 3 items give 2, so rows 0 and 1 get the
            // gap; with no adapter it is -2, so every row gets one.
            val nTotalItemCount = (parent.adapter?.itemCount ?: - 1) - 1
            val nItemPosition = parent.getChildAdapterPosition(view)

            // getChildAdapterPosition returns -1 for a view without a position, so such views also
            // get the gap.
            if(nItemPosition != nTotalItemCount)
                outRect.bottom = nDivHeight

        }
    }
}
