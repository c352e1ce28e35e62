/*
 * Shows a checkable member list and keeps the view model's selected target users in step with
 * every check change. Each model carries its own mutable isChecked flag. Bulk methods flip that
 * flag on the current list, call notifyDataSetChanged, then push getCheckedItems to the view
 * model. The cap lives in selectUserLimit and the remaining room in canSelectUserCount, so
 * setLimitSelectUserCount must run before setCanSelectUserCount for the room to reflect a new
 * limit. When a check would pass the cap, the constructor's onLimitSelectedUser callback fires.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.hiltak.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ItemSelectMemberBinding
import com.evvotec.app.hiclass.android.mvoip.lib.ToastUtils
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.refactoring.model.SelectMemberModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.SelectMemberViewModel
import com.evvotec.app.hiclass.android.ui.circle

/**
 * Both diff callbacks require the same userId, equal models and the same isChecked, so any
 * difference makes DiffUtil treat the row as a different item, not as a changed one.
 */
class SelectMemberAdapter(private val selectMemberViewModel: SelectMemberViewModel,private val onLimitSelectedUser:()-> Unit) : ListAdapter<SelectMemberModel, SelectMemberAdapter.SelectMemberViewHolder>(object : DiffUtil.ItemCallback<SelectMemberModel>() {
    override fun areItemsTheSame(oldItem: SelectMemberModel, newItem: SelectMemberModel): Boolean {
        return oldItem.userId == newItem.userId && oldItem == newItem && oldItem.isChecked == newItem.isChecked
    }

    override fun areContentsTheSame(oldItem: SelectMemberModel, newItem: SelectMemberModel): Boolean {
        return  oldItem.isChecked == newItem.isChecked && oldItem.userId == newItem.userId && oldItem == newItem
    }
}) {

    init {
        // Stable ids come from getItemId, which lets RecyclerView keep row views matched to users
        // across notifyDataSetChanged.
        setHasStableIds(true)
    }

    private var selectUserLimit = 100
    // Starts from the default of 100 and changes only through setCanSelectUserCount, not when the
    // limit itself is changed.
    private var canSelectUserCount = selectUserLimit

    fun setLimitSelectUserCount(limitUserCount: Int) {
        selectUserLimit = limitUserCount
    }

    fun setCanSelectUserCount(selectedCount: Int){
        // Room left is the limit minus the count already selected, clamped at zero: a limit of 100
        // with 120 selected gives -20, stored as 0.
        canSelectUserCount = selectUserLimit.minus(selectedCount)
        if(canSelectUserCount<0){
            canSelectUserCount = 0
        }
    }


    override fun getItemId(position: Int): Long {
        // The id is the hash of userId; a null userId gives 0, so all such rows share that id.
        return getItem(position).userId?.hashCode()?.toLong() ?: 0
    }

    override fun onBindViewHolder(holder: SelectMemberViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectMemberViewHolder {
        val binding: ItemSelectMemberBinding = ItemSelectMemberBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectMemberViewHolder(binding)
    }

    // Only Parent and Student match rows by userType; All matches nothing here, so passing it
    // changes no item.
    fun setCheckedItemWithCheckType(type: CheckType, checked: Boolean, onLimitCallback: ()-> Unit) {
        val filterAction: (SelectMemberModel) -> Boolean = { model ->
            when (type) {
                CheckType.Parent -> model.userType == UserType.PARENTS
                CheckType.Student -> model.userType == UserType.STUDENT
                else -> {
                    false
                }
            }
        }

        // The cap is enforced only when checking in notification mode; unchecking and other modes
        // go to the uncapped branch below.
        if(checked && selectMemberViewModel.isNotificationMessageType){
            val filteredList = currentList.filter(filterAction)
            val uncheckedCount = filteredList.count { it.isChecked != checked }
            // With no room left, nothing is checked and both the adapter's callback and the
            // caller's callback fire.
            if(canSelectUserCount==0){
                this@SelectMemberAdapter.onLimitSelectedUser()
                onLimitCallback()
            } else if (uncheckedCount > canSelectUserCount) {
                filteredList
                    .filter { it.isChecked != checked }
                    .take(canSelectUserCount)
                    .forEach { it.isChecked = checked }
                notifyDataSetChanged()
                selectMemberViewModel.setSelectTargetUsers(getCheckedItems())
                this@SelectMemberAdapter.onLimitSelectedUser()
                onLimitCallback()
            } else {
                filteredList
                    .filter { it.isChecked != checked }
                    .forEach { it.isChecked = checked }
                notifyDataSetChanged()
                selectMemberViewModel.setSelectTargetUsers(getCheckedItems())
            }
        } else {
            // Uncapped path: every matching row whose flag differs is set to the requested value.
            currentList
                .filter(filterAction)
                .filter { it.isChecked != checked }
                .forEach { it.isChecked = checked }

            notifyDataSetChanged()
            selectMemberViewModel.setSelectTargetUsers(getCheckedItems())
        }
    }

    // Matches by userId rather than identity, so every row with that userId is unchecked.
    fun uncheckedItem(item: SelectMemberModel) {
        currentList
            .forEach {
                if (it.userId == item.userId) {
                    it.isChecked = false
                }
            }
        notifyDataSetChanged()
        selectMemberViewModel.setSelectTargetUsers(getCheckedItems())
    }

    fun allCheckedItems(check: Boolean, onLimitCallback: ()-> Unit) {
        // Outside notification mode, only rows whose isChatTime is true take part in select-all.
        val filteredList = currentList
            .filter { it.isChatTime == true || selectMemberViewModel.isNotificationMessageType }
        val uncheckedCount = filteredList.count { it.isChecked != check }
        // The cap only limits checking; unchecking all always clears every eligible row.
        if (check && uncheckedCount > canSelectUserCount) {
            filteredList
                .filter { it.isChecked != check }
                .take(canSelectUserCount)
                .forEach { it.isChecked = check }
            notifyDataSetChanged()
            selectMemberViewModel.setSelectTargetUsers(getCheckedItems())
            this@SelectMemberAdapter.onLimitSelectedUser()
            onLimitCallback()
        } else {
            filteredList
                .filter { it.isChecked != check }
                .forEach { it.isChecked = check }
            notifyDataSetChanged()
            selectMemberViewModel.setSelectTargetUsers(getCheckedItems())
        }
    }

    fun getCheckedItems(): List<SelectMemberModel> {
        // Uses the same eligibility rule as allCheckedItems, so rows outside chat time are never
        // reported in chat mode, and orders the result newest updateTimeStamp first.
        return currentList.filter { (it.isChatTime == true || selectMemberViewModel.isNotificationMessageType) && it.isChecked }.sortedByDescending { it.updateTimeStamp }
    }

    sealed class CheckType {
        object All : CheckType()
        object Parent : CheckType()
        object Student : CheckType()
    }

    inner class SelectMemberViewHolder(private val binding: ItemSelectMemberBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // A row click only toggles the checkbox, and that toggle runs the change listener set
            // in onBind.
            itemView.setOnClickListener {
                val item = binding.item
                item?.let {
                    if(!selectMemberViewModel.isNotificationMessageType){
                        // Outside notification mode, a toast explains why the row can't be
                        // selected, and the checkbox is left unchanged.
                        if(it.isUseChat == false){
                            ToastUtils.showShortToast(it@binding.root?.context, it@binding.root?.context?.getString(R.string.hitalk_not_used_by_teacher))
                            return@setOnClickListener
                        } else if(it.isChatTime == false && it.isOverChat == true){
                            ToastUtils.showShortToast(it@binding.root?.context, it@binding.root?.context?.getString(R.string.not_consultation_time))
                            return@setOnClickListener
                        }
                    }
                    binding.cbCheck.isChecked = binding.cbCheck.isChecked.not()
                }
            }
        }

        @SuppressLint("SetTextI18n")
        fun onBind(item: SelectMemberModel) {
            binding.item = item

            binding.ivProfile.circle(item.userPhoto, true)

            binding.cbCheck.isEnabled = item.isChatTime == true || selectMemberViewModel.isNotificationMessageType
            // The old listener is removed first so setting the recycled checkbox to this item's
            // state doesn't fire a listener bound to the earlier item.
            binding.cbCheck.setOnCheckedChangeListener(null)
            binding.cbCheck.isChecked = item.isChecked
            binding.cbCheck.setOnCheckedChangeListener { _, isChecked ->
                if(selectMemberViewModel.isNotificationMessageType && isChecked && (getCheckedItems().size + 1) > selectUserLimit){
                    this@SelectMemberAdapter.onLimitSelectedUser()
                    binding.cbCheck.isChecked = false
                } else {
                    // The model itself is mutated, so later getCheckedItems calls see the new
                    // state without resubmitting the list.
                    binding.item?.isChecked = isChecked
                    selectMemberViewModel.setSelectTargetUsers(getCheckedItems())
                }
            }

            // Students and parents get different badge colours and backgrounds; any other user
            // type never shows the badge.
            when (item.userType) {
                UserType.STUDENT -> {
                    binding.tvClassNumber.setTextColor(binding.root.context.getColor(R.color.text_txt_03))
                    binding.tvClassNumber.setBackgroundResource(R.drawable.bg_student_number)
                    // The badge is visible only when studentNumber is non-null.
                    binding.tvClassNumber.visibility = item.studentNumber?.let { View.VISIBLE } ?: kotlin.run { View.GONE }
                }
                UserType.PARENTS -> {
                    binding.tvClassNumber.setTextColor(binding.root.context.getColor(R.color.white))
                    binding.tvClassNumber.setBackgroundResource(R.drawable.bg_parent_student_number)
                    binding.tvClassNumber.visibility = item.studentNumber?.let { View.VISIBLE } ?: kotlin.run { View.GONE }
                }
                else -> {
                    binding.tvClassNumber.visibility = View.GONE
                }
            }

            // The text is set only for a non-null number; otherwise the badge is already hidden
            // above.
            item.studentNumber?.let { binding.tvClassNumber.text = item.studentNumber.toString() }
        }
    }
}
