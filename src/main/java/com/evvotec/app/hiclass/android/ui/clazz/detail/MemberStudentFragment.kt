/*
 * Shows a class's student members in two RecyclerViews, pending join requests and accepted
 * members, with sorting by student number or by name, an all-check box and a leave/withdrawal
 * action on checked members. Item clicks go to the ListItemClick callbacks given to the secondary
 * constructor. Accepted members live in m_obsMemberListData, and every change resubmits a freshly
 * sorted copy to MemberListAdapter according to which sort button is selected. The fragment binds
 * itself into the layout as datalist, so the observable empty flags drive the empty views. It must
 * be hosted by ClassMemberActivity, since several methods cast activity to that type.
 */
package com.evvotec.app.hiclass.android.ui.clazz.detail

import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.Toast
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.FragmentMemberStudentBinding
import com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseFragment
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.evvotec.app.hiclass.android.ui.main.MainClassFragment
import com.evvotec.app.hiclass.android.ui.setDivider

/**
 * Implements AllCheckListener so MemberListAdapter can report whether all or none of its items are
 * checked, which updates the all-check box and the withdrawal button.
 */
class MemberStudentFragment(private val layoutId: Int = R.layout.fragment_member_student) : NewBaseFragment<FragmentMemberStudentBinding>(), MemberListAdapter.AllCheckListener {

    companion object {
        /**
         * Payload passed to notifyItemRangeChanged, so the adapter can tell a check-state refresh
         * apart from a full rebind.
         */
        val ITEM_CLICK = "click"
        /**
         * Terms key sent with fetchOnceCheckSearch before a student account may be created.
         */
        val TERMS_FLAG = "joinStudentTerms"
    }

    var mMemberListAdapter: MemberListAdapter? = null

    /**
     * Observable so layout bindings see changes to the request list directly; the member list
     * below is a plain list whose changes reach the screen only through submitList.
     */
    var m_obsApplyListData: ObservableArrayList<ClazzSubscribeView> = ObservableArrayList()
    var m_obsMemberListData: MutableList<ClazzSubscribeView> = ArrayList()
    /**
     * Both empty flags hold null until setListData or a later update sets them.
     */
    var m_obsApplyEmpty = ObservableField<Boolean>()
    var m_obsMemberEmpty = ObservableField<Boolean>()

    /**
     * The click callbacks stay null when the fragment is made with the primary constructor, and
     * the adapters then receive null listeners.
     */
    private var mOnItemStudentClick: ListItemClick? = null
    private var mOnItemAcceptClick: ListItemClick? = null
    private var mOnItemRefuseClick: ListItemClick? = null
    private var mOnItemTalkClick: ListItemClick? = null

    private var mOnItemLeaveWithdrawalClick: ListArrItemsClick? = null

    /**
     * Read from the "tab_type" argument in initView and passed on to MemberListAdapter.
     */
    var m_strTabType: String = ""

    constructor(_onItemStudentClick: ListItemClick, _onItemAcceptClick: ListItemClick, _onItemRefuseClick: ListItemClick,  _onItemTalkClick: ListItemClick, _onItemLeaveWithdrawalClick: ListArrItemsClick) : this() {
        mOnItemStudentClick = _onItemStudentClick
        mOnItemAcceptClick = _onItemAcceptClick
        mOnItemRefuseClick = _onItemRefuseClick
        mOnItemTalkClick = _onItemTalkClick
        mOnItemLeaveWithdrawalClick = _onItemLeaveWithdrawalClick
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun afterViewCreated() {
        super.afterViewCreated()

        // Exposes this fragment to the layout, which reads the lists and empty flags from it.
        getBinding().datalist = this
    }

    override fun initView() {
        super.initView()

        // Arguments are read before the member adapter is built, because the adapter receives
        // m_strTabType when it is created.
        arguments?.also {
            it.getString("tab_type")?.also {
                m_strTabType = it
            }
        }

        binding.apply {
            rvApplyList.layoutManager = LinearLayoutManager(context).apply { orientation = LinearLayoutManager.VERTICAL }
            rvApplyList.addItemDecoration(RecyclerDecorationGap(resources.getDimensionPixelSize(R.dimen.member_list_gap_9_dp)))
            rvApplyList.adapter = ApplyListAdapter(mOnItemAcceptClick, mOnItemRefuseClick)

            // Disables item animations on the member list.
            rvMemberList.itemAnimator = null
            rvMemberList.layoutManager = LinearLayoutManager(context).apply { orientation = LinearLayoutManager.VERTICAL }
            rvMemberList.setDivider(R.drawable.divider)
            mMemberListAdapter = MemberListAdapter(this@MemberStudentFragment, mOnItemStudentClick, null, mOnItemTalkClick, m_strTabType)
            rvMemberList.adapter = mMemberListAdapter

            // Number order is the default sort; every refresh checks this button's selected state
            // to choose the comparator.
            btnNumberOrder.isSelected = true
        }

        setClick()
    }

    /**
     * Registers the click listeners for sorting, checking, withdrawal and account creation.
     */
    private fun setClick() {
        getBinding()?.also {
            with(it) {
                btnNumberOrder.setOnClickListener {
                    btnNumberOrder.isSelected = true
                    btnNameOrder.isSelected = false
                    mMemberListAdapter?.submitList(setListNumberSortAsc())
                }
                btnNameOrder.setOnClickListener {
                    btnNameOrder.isSelected = true
                    btnNumberOrder.isSelected = false
                    mMemberListAdapter?.submitList(setListNameSortAsc())
                }
                // Copies the box's new state onto every member item, hiClass ones included, then
                // refreshes all rows with the ITEM_CLICK payload.
                cbAllCheck.setOnClickListener {
                    for (idx in m_obsMemberListData.indices) {
                        m_obsMemberListData[idx].checked = cbAllCheck.isChecked
                    }
                    rvMemberList.adapter?.also { it.notifyItemRangeChanged(0, rvMemberList.adapter?.itemCount ?: 0, ITEM_CLICK) }
                }
                // Does nothing when the adapter is missing or reports no checked items. Otherwise
                // getCheckItems returns a map whose KEY_POSITION entry holds the positions and
                // whose KEY_DATA entry holds the members, and both go to the withdrawal callback.
                tvLeaveWithdrawal.setOnClickListener {
                    mMemberListAdapter ?: return@setOnClickListener

                    val lstT = mMemberListAdapter?.getCheckItems()
                    if (lstT.isNullOrEmpty()) return@setOnClickListener

                    @Suppress("UNCHECKED_CAST")
                    val list: ArrayList<Int> = lstT[ClassMemberActivity.KEY_POSITION] as ArrayList<Int>
                    val member = lstT[ClassMemberActivity.KEY_DATA]

                    mOnItemLeaveWithdrawalClick?.onArrItemsClick(list, member)
                }
                btnCreateStudentAccount.setOnClickListener {
                    requestOnceCheckSearch()
                }
                btnEmptyCreateStudentAccount.setOnClickListener {
                    requestOnceCheckSearch()
                }
            }
        }
    }

    /**
     * Creates a new ClassMemberViewModel on each press and shows a loading dialog until
     * m_arrOnceCheck emits. A null result shows an error toast. An empty result means the terms
     * have not been accepted, so the terms dialog appears. Otherwise StudentAccountActivity opens
     * with the activity's info URL under REQUEST_SEARCH.
     */
    private fun requestOnceCheckSearch() {
        val viewModel: ClassMemberViewModel = ClassMemberViewModel()
        showLoadingDialog()
        viewModel.fetchOnceCheckSearch(TERMS_FLAG, MyInfo.getInstance().userHref)

        viewModel.m_arrOnceCheck.observe(viewLifecycleOwner) {
            dismissLoadingDialog()
            if (it == null) {
                Toast.makeText(activity, R.string.error_websocket, Toast.LENGTH_SHORT).show()
                return@observe
            }

            if (it.isEmpty()) {
                showServiceTermsDialog()
            } else {
                val strUrl = (activity as ClassMemberActivity).m_strInfoUrl
                val intent = Intent(activity, StudentAccountActivity::class.java)
                intent.putExtra(MainClassFragment.EXTRA_INFO_URL, strUrl)
                activity?.startActivityForResult(intent, MainClassFragment.REQUEST_SEARCH)
            }

        }
    }

    /**
     * "Yes" opens TermsAgreeAccountActivity with the info URL, so its result arrives under the
     * same REQUEST_SEARCH code as the account screen. "No" only closes the dialog.
     */
    private fun showServiceTermsDialog() {
        activity?.also {
            TwoButtonDialog(it)
                .apply {
                    message = resources.getString(R.string.fourteen_years_old_or_younger_terms_service)

                    positiveButtonText = resources.getString(R.string.yes)
                    positiveButtonAction = Runnable {
                        val strUrl = (activity as ClassMemberActivity).m_strInfoUrl
                        val intent = Intent(activity, TermsAgreeAccountActivity::class.java)
                        intent.putExtra(MainClassFragment.EXTRA_INFO_URL, strUrl)
                        (activity as ClassMemberActivity).startActivityForResult(intent, MainClassFragment.REQUEST_SEARCH)
                    }

                    negativeButtonText = resources.getString(R.string.no)
                    negativeButtonAction = Runnable { }
                }
                .show()
        }

    }

    /**
     * Replaces both lists. Each empty flag is first cleared for non-null input and then set again
     * when the input is null or empty, so an empty list counts as empty. Both check controls
     * reset: all-check off and withdrawal disabled.
     */
    fun setListData(arrApplyData: ArrayList<ClazzSubscribeView>?, arrAcceptData: ArrayList<ClazzSubscribeView>?) {
        m_obsMemberListData.clear()
        m_obsApplyListData.clear()
        m_obsMemberListData = ArrayList()

        if (arrAcceptData != null) {
            m_obsMemberEmpty.set(false)
            m_obsMemberListData.addAll(arrAcceptData)
        }

        if (arrApplyData != null) {
            m_obsApplyEmpty.set(false)
            m_obsApplyListData.addAll(arrApplyData)
        }
        onItemAllCheck(false)
        onItemAllUnCheck(true)

        if (arrAcceptData.isNullOrEmpty())
            m_obsMemberEmpty.set(true)
        else {
            // The accepted members are shown in the current sort order, and the activity receives
            // the unsorted backing list.
            getBinding().also {
                mMemberListAdapter?.submitList(
                    if (it.btnNumberOrder.isSelected)
                        setListNumberSortAsc()
                    else
                        setListNameSortAsc()
                )
            }

            (activity as ClassMemberActivity).setListIconCheck(m_obsMemberListData)
        }

        getBinding()?.cbAllCheck?.also {
            // All-check is enabled only if at least one member is not a "hiClass" user. For
            // example, 3 members with 2 hiClass gives 3 != 2, so it is enabled. With 3 hiClass, or
            // with null input (0 == 0), it is disabled.
            val nHiClassCount = arrAcceptData?.count { objItem -> objItem.userSns == "hiClass" } ?: 0
            it.isEnabled = ((arrAcceptData?.size ?: 0) != nHiClassCount)
        }

        if (arrApplyData.isNullOrEmpty())
            m_obsApplyEmpty.set(true)
    }

    /**
     * Returns a new sorted list by studentNumber, and by display name among equal numbers. The
     * display name is memberChildName, then userName, then "". The backing list keeps its
     * insertion order.
     */
    private fun setListNumberSortAsc(): List<ClazzSubscribeView> {
        return m_obsMemberListData.sortedWith(compareBy({ it.studentNumber() }, { it.memberChildName ?: it.userName ?: "" }))
    }

    private fun setListNameSortAsc(): List<ClazzSubscribeView> {
        return m_obsMemberListData.sortedBy { it.memberChildName ?: it.userName ?: "" }
    }

    /**
     * Moves an accepted request into the member list. The request entry is removed only when
     * position is below the request list's size; for example, size 2 with position 2 removes
     * nothing, but the item is still added.
     */
    fun setAddMemberList(item: ClazzSubscribeView?, position: Int) {
        /* Apply 영역 삭제 */
        if (m_obsApplyListData.size > position)
            m_obsApplyListData.removeAt(position)

        if (m_obsApplyListData.size <= 0)
            m_obsApplyEmpty.set(true)

        setInterMember(item)
    }

    /**
     * Flags the item as new, appends it, recomputes whether all-check can be enabled, reports the
     * new total to the activity under "STUDENT" and resubmits the sorted list.
     */
    fun setInterMember(item: ClazzSubscribeView?) {
        item?.also { it.bNewIcon = true }

        item?.also { m_obsMemberListData.add(it) }

        if (m_obsMemberListData.size > 0) {
            m_obsMemberEmpty.set(false)

            getBinding()?.also {
                if (it.btnNumberOrder.isSelected)
                    setListNumberSortAsc()
                else
                    setListNameSortAsc()
            }
        }

        getBinding().cbAllCheck?.also {
            val nHiClassCount = m_obsMemberListData.count { objItem -> objItem.userSns == "hiClass" }
            it.isEnabled = (nHiClassCount != m_obsMemberListData.size)
        }

        (activity as ClassMemberActivity).onListTotalSize("STUDENT", m_obsMemberListData.size)
        mMemberListAdapter?.submitList(
            if (getBinding().btnNumberOrder.isSelected)
                setListNumberSortAsc()
            else
                setListNameSortAsc()
        )
    }

    /**
     * position indexes m_obsMemberListData in insertion order, not the sorted order shown in the
     * list, and must be within its bounds.
     */
    fun setUpdateMember(item: ClazzSubscribeView, position: Int) {
        m_obsMemberListData.set(position, item)

        getBinding()?.also {
            mMemberListAdapter?.submitList(
                if (it.btnNumberOrder.isSelected)
                    setListNumberSortAsc()
                else
                    setListNameSortAsc()
            )
        }
    }

    /**
     * 구성원 목록에서 삭제
     * @param strCurrentID
     */
    fun setRemoveMemberList(item: ClazzSubscribeView? = null, position: Int, strCurrentID: String) {

        // Matches on currentId only. When nothing matches, nothing on screen changes and the
        // activity gets no new total.
        if (m_obsMemberListData.removeAll { it.currentId == strCurrentID }) {
            mMemberListAdapter?.submitList(
                if (getBinding().btnNumberOrder.isSelected)
                    setListNumberSortAsc()
                else
                    setListNameSortAsc()
            )

            if (m_obsMemberListData.size <= 0)
                m_obsMemberEmpty.set(true)

            getBinding().cbAllCheck.also {
                val nHiClassCount = m_obsMemberListData.count { objItem -> objItem.userSns == "hiClass" }
                it.isEnabled = (nHiClassCount != m_obsMemberListData.size)

                // The all-check state is recomputed over non-hiClass members. With 4 members, 1 of
                // them hiClass and 3 checked, n = 3 = 4 - 1, so the box is checked. With 0
                // checked, the box is unchecked and withdrawal is disabled.
                onItemAllCheck(m_obsMemberListData.count { obj -> obj.checked && obj.userSns != "hiClass" }.let { n -> n > 0 && n == m_obsMemberListData.size - nHiClassCount })
                onItemAllUnCheck(m_obsMemberListData.count { obj -> obj.checked && obj.userSns != "hiClass" } == 0)
            }

            (activity as ClassMemberActivity).onListTotalSize("STUDENT", m_obsMemberListData.size)
        }
    }

    /**
     * 가입 신청 취소
     */
    fun setRemoveApplyList(item: ClazzSubscribeView?, position: Int) {
        // position must be a valid index into the request list, or removeAt throws.
        m_obsApplyListData.removeAt(position)
        if (m_obsApplyListData.size <= 0)
            m_obsApplyEmpty.set(true)
    }

    /**
     * Both listener callbacks skip the work while the binding is not initialized.
     */
    override fun onItemAllCheck(bAllCheck: Boolean) {
        if (isBindingInitialized()) {
            getBinding().cbAllCheck.isChecked = bAllCheck
        }
    }

    override fun onItemAllUnCheck(bAllUnCheck: Boolean) {
        if (isBindingInitialized()) {
            getBinding().tvLeaveWithdrawal.isEnabled = !bAllUnCheck
        }
    }

    //region item space divider
    /** recyclerview의 간격 조절을 위한 class */
    class RecyclerDecorationGap(var _nDivHeight: Int) : RecyclerView.ItemDecoration() {

        /**
         * Gap height in pixels added below each item.
         */
        private var nDivHeight: Int = _nDivHeight

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)

            // Every item except the last gets the bottom gap. With 5 items, positions 0 to 3 get
            // it. Without an adapter, nCount is -1, so no position equals -2 and every child gets
            // the gap.
            val nCount: Int = parent.adapter?.itemCount ?: -1
            if (parent.getChildAdapterPosition(view) != nCount - 1) {
                outRect.bottom = nDivHeight
            }
        }

    }

    //endregion
}
