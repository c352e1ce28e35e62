/*
 * Shows class members as rows, using either the student or the parent row layout for the whole
 * list depending on the tab type string. Each row's checked state lives on its ClazzSubscribeView
 * object, not in the view. After every checkbox toggle the adapter rescans currentList and tells
 * the AllCheckListener whether everything, nothing or only some of the rows are checked. Payload
 * rebinds only refresh the checkbox. Helper methods format phone numbers in place and gather the
 * checked rows into a map for ClassMemberActivity.
 */
package com.evvotec.app.hiclass.android.ui.clazz.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.ItemMemberParentsBinding
import com.evvotec.app.hiclass.android.databinding.ItemMemberStudentBinding
import com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView

class MemberListAdapter(
    _onCheckListener: AllCheckListener?,
    _onItemStudentClick: ListItemClick?,
    _onItemParentClick: ListItemClick?,
    _onItemTalkClick: ListItemClick?,
    strTabType: String
) : ListAdapter<ClazzSubscribeView, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<ClazzSubscribeView>() {
    /**
     * Both callbacks return false, so DiffUtil treats every item in a submitted list as new and
     * rebinds every row.
     */
    override fun areItemsTheSame(oldItem: ClazzSubscribeView, newItem: ClazzSubscribeView): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItem: ClazzSubscribeView, newItem: ClazzSubscribeView): Boolean {
        return false
    }
}) {

    // Public and mutable, so the listener can be swapped after construction. It is also left
    // null-safe at every call.
    var onCheckListener: AllCheckListener? = _onCheckListener

    private var onItemStudentClick: ListItemClick? = _onItemStudentClick
    private var onItemTalkClick: ListItemClick? = _onItemTalkClick
    private var onItemParentClick: ListItemClick? = _onItemParentClick

    // Only the exact value "STUDENT" selects the student layout and logic. Any other value,
    // including a different case, takes the parent path.
    private val m_strTabType = strTabType

    // viewType is ignored, because the layout depends only on the tab type. All rows in one
    // adapter therefore share one holder class.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (m_strTabType == "STUDENT") {
            val _binding = ItemMemberStudentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            MemberStudentViewHolder(_binding)
        } else {
            val _binding = ItemMemberParentsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            MemberParentsViewHolder(_binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (m_strTabType == "STUDENT") {
            if (holder is MemberStudentViewHolder) {
                setStudentBindViewHolder(holder, position)
            }
        } else {
            if (holder is MemberParentsViewHolder) {
                setParentsBindViewHolder(holder, position)
            }
        }
    }

    private fun setStudentBindViewHolder(holder: MemberStudentViewHolder, position: Int) {
        val data = getItem(position)
        holder.bind(data)

        // The click reads the item from the binding and uses layoutPosition at click time. A
        // recycled holder therefore reports its current row, not the one it was first bound to.
        holder.itemView.setOnClickListener {
            holder.getBindingItem()?.let { (onItemStudentClick)?.onItemClick(holder.itemView, holder.layoutPosition, it) }
        }

        // Detaching the listener first stops the recycled row's old listener from firing on this
        // isChecked assignment. Without it, the new row's state would be written into the old item
        // and the all-check callbacks would fire spuriously.
        holder.binding.cbCheck.setOnCheckedChangeListener(null)
        holder.binding.cbCheck.isChecked = data.checked
        holder.binding.cbCheck.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, _checked: Boolean) {
                // This writes into the same object held in currentList, so the scans below already
                // see the new value.
                holder.binding.item?.checked = _checked

                // With three rows all checked the listener gets (true, false), with none checked
                // it gets (false, true), and with a mix it gets (false, false). On an empty list
                // both scans return false, which gives (false, false).
                if (getAllCheckStatus()) {
                    onCheckListener?.onItemAllCheck(true)
                    onCheckListener?.onItemAllUnCheck(false)
                } else if (getAllUnCheckStatus()) {
                    onCheckListener?.onItemAllCheck(false)
                    onCheckListener?.onItemAllUnCheck(true)
                } else {
                    onCheckListener?.onItemAllCheck(false)
                    onCheckListener?.onItemAllUnCheck(false)
                }
            }
        })

        holder.binding.ivUserConnect.setOnClickListener {
            holder.getBindingItem()?.let { (onItemTalkClick)?.onItemClick(holder.itemView, holder.layoutPosition, it) }
        }
    }

    private fun setParentsBindViewHolder(holder: MemberParentsViewHolder, position: Int) {
        val data = getItem(position)
        holder.bind(data)

        holder.itemView.setOnClickListener {
            holder.getBindingItem()?.let { (onItemParentClick)?.onItemClick(holder.itemView, holder.layoutPosition, it) }
        }

        holder.binding.cbCheck.setOnCheckedChangeListener(null)
        // Reads the same item as data; the order detach, set, reattach matches the student path.
        holder.binding.cbCheck.isChecked = getItem(position).checked
        holder.binding.cbCheck.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, _checked: Boolean) {
                holder.binding.item?.checked = _checked

                if (getAllCheckStatus()) {
                    onCheckListener?.onItemAllCheck(true)
                    onCheckListener?.onItemAllUnCheck(false)
                } else if (getAllUnCheckStatus()) {
                    onCheckListener?.onItemAllCheck(false)
                    onCheckListener?.onItemAllUnCheck(true)
                } else {
                    onCheckListener?.onItemAllCheck(false)
                    onCheckListener?.onItemAllUnCheck(false)
                }
            }
        })

        // Parent rows also route ivUserConnect taps to onItemTalkClick, not to onItemParentClick.
        holder.binding.ivUserConnect.setOnClickListener {
            holder.getBindingItem()?.let { (onItemTalkClick)?.onItemClick(holder.itemView, holder.layoutPosition, it) }
        }
    }

    // With no payloads, super falls through to the two-argument onBindViewHolder for a full bind.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            if (m_strTabType == "STUDENT") {
                setStudentBindViewHolderPayload(holder, position, payloads)
            } else {
                setParentsBindViewHolderPayload(holder, position, payloads)
            }
        }
    }

    private fun setStudentBindViewHolderPayload(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Only String payloads equal to ITEM_CLICK do anything. Other payloads are ignored and
        // cause no rebind at all.
        for (payload in payloads) {
            if (payload is String) {
                when (payload) {
                    MemberStudentFragment.ITEM_CLICK -> { // 아이템 클릭
                        if (holder is MemberStudentViewHolder) {
                            val data = getItem(position)
                            // The checked-change listener is still attached here, so a real state
                            // change triggers onCheckedChanged. That writes the same value back
                            // and re-reports the all-check status.
                            holder.binding.cbCheck.isChecked = data.checked
                        }
                    }
                }
            }
        }
    }

    private fun setParentsBindViewHolderPayload(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        for (payload in payloads) {
            if (payload is String) {
                when (payload) {
                    MemberStudentFragment.ITEM_CLICK -> { // 아이템 클릭
                        if (holder is MemberParentsViewHolder) {
                            val data = getItem(position)
                            holder.binding.cbCheck.isChecked = data.checked
                        }
                    }
                }
            }
        }
    }

    // Changes the given list's elements in place and returns the same list. Entries whose
    // userMobile is null or empty are left untouched.
    fun getListPoneNumberChange(_items: ArrayList<ClazzSubscribeView>): ArrayList<ClazzSubscribeView> {
        if (_items.isEmpty()) {
            return _items
        }

        for (i in 0.._items.size-1) {
            if (_items[i].userMobile.isNullOrEmpty() == false) {
                val strPhoneNum = makePhonNumber(_items[i].userMobile)
                _items[i].userMobile = strPhoneNum
            }
        }

        return _items
    }

    // 전화번호 `-` 기호 만들기.
    fun makePhonNumber(strPhoneNum: String?): String {
        if (strPhoneNum.isNullOrEmpty()) {
            return ""
        }

        // The first group is "02" at the start or any three digits, then three or four digits,
        // then four digits at the end. So "01012345678" becomes "010-1234-5678" and "0212345678"
        // becomes "02-1234-5678". Strings that don't match come back unchanged.
        val PHONE = Regex("(^02|[0-9]{3})([0-9]{3,4})([0-9]{4})\$")    // 정규표현식
        return strPhoneNum!!.replaceFirst(PHONE, "$1-$2-$3")      // 양식과 맞게 변형
    }

    // 현재 체크된 아이템 판단하기
    fun getCheckItems(): HashMap<String, Any> {
        var map = HashMap<String, Any>()
        val list = ArrayList<Int>()
        val listData = ArrayList<ClazzSubscribeView>()

        // Returns an empty map, not null, when there are no rows.
        if (itemCount == 0) {
            return map
        }

        for (i in 0 .. currentList.size-1) {
            val data = getItem(i)

            // Rows whose userSns is "hiClass" are never collected. As a side effect their checked
            // flag is reset to false on every call.
            if ("hiClass" != data.userSns) {
                if (data.checked == true) {
                    list.add(i)
                    listData.add(data)
                }
            }
            else {
                data.checked = false
            }
        }

        // 체크된 아이탬 없다면 빈 증서 리턴
        if (listData.isEmpty()) {
            return map
        }

        // 아이탬 위치 postion 추출 & 해당 아이탬 데이터 추출
        map = hashMapOf(ClassMemberActivity.KEY_POSITION to list, ClassMemberActivity.KEY_DATA to listData)
        return map
    }

    // 현재 리스트 전체 전제 상태인지 판단
    fun getAllCheckStatus(): Boolean {
        if (itemCount == 0) {
            return false
        }

        val _items = currentList

        for (item in _items) {
            if (m_strTabType == "STUDENT") {
                if (item.checked == false && "hiClass" != item.userSns) {
                    return false
                }
            }
            else {
                if (item.checked == false) {
                    return false
                }
            }
        }

        return true
    }

    // 현재 리스트 전체 선택해체 상태인지 판단
    fun getAllUnCheckStatus(): Boolean {
        if (itemCount == 0) {
            return false
        }

        val _items = currentList

        for (item in _items) {
            if (m_strTabType == "STUDENT") {
                if (item.checked == true && "hiClass" != item.userSns) {
                    return false
                }
            }
            else {
                if (item.checked == true) {
                    return false
                }
            }
        }

        return true
    }

    // Inner so it can reach the adapter. The bound item is kept in the binding so that listeners
    // can read it back later through getBindingItem.
    inner class MemberStudentViewHolder(val binding: ItemMemberStudentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ClazzSubscribeView) {
            binding.item = item
        }

        fun getBindingItem(): ClazzSubscribeView? = binding.item
    }

    inner class MemberParentsViewHolder(val binding: ItemMemberParentsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ClazzSubscribeView) {
            binding.item = item
        }

        fun getBindingItem(): ClazzSubscribeView? = binding.item
    }

    // Both methods are called after every toggle, and at most one of them receives true.
    interface AllCheckListener {
        fun onItemAllCheck(bAllCheck: Boolean)
        fun onItemAllUnCheck(bAllUnCheck: Boolean)
    }
}
