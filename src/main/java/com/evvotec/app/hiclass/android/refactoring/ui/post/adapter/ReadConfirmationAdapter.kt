/*
 * Lists users as checkbox rows and reports the selected ones to ReadConfirmationViewModel as
 * target users. Selection lives in the mutable isChecked flag of the model objects already in
 * currentList, not in newly submitted lists. Each bulk method mutates those objects, redraws with
 * notifyDataSetChanged and then pushes getCheckedItems to the view model. A checkbox toggle pushes
 * the same way, without a redraw.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.post.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ItemReadConfirmationUserBinding
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.refactoring.model.ReadConfirmationUserModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.ReadConfirmationViewModel

class ReadConfirmationAdapter(
    private val readConfirmationViewModel: ReadConfirmationViewModel,
) : ListAdapter<ReadConfirmationUserModel, ReadConfirmationAdapter.ReadConfirmationViewHolder>(object : DiffUtil.ItemCallback<ReadConfirmationUserModel>() {
    override fun areItemsTheSame(
        oldItem: ReadConfirmationUserModel,
        newItem: ReadConfirmationUserModel
    ): Boolean {
        // Includes isChecked, so an item that differs only in its check state counts as a
        // different item and is not treated as updated in place.
        return oldItem.userId == newItem.userId && oldItem == newItem && oldItem.isChecked == newItem.isChecked
    }

    override fun areContentsTheSame(
        oldItem: ReadConfirmationUserModel,
        newItem: ReadConfirmationUserModel
    ): Boolean {
        return oldItem.isChecked == newItem.isChecked && oldItem.userId == newItem.userId && oldItem == newItem
    }

}) {

    init {
        // Must run before the adapter is attached to a RecyclerView, which is why it sits in init.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        // Every user whose userId is null gets id 0, so such rows share one stable id.
        return getItem(position).userId?.hashCode()?.toLong() ?: 0
    }

    fun setCheckedItemWithCheckType(type: CheckType, checked: Boolean) {
        // For example, Unread with checked = true selects every user whose deviceType is null, and
        // leaves all other users as they were.
        currentList.filter {
            when (type) {
                CheckType.Parent -> {
                    it.userType == UserType.PARENTS
                }
                CheckType.Student -> {
                    it.userType == UserType.STUDENT
                }
                CheckType.Unread -> {
                    it.deviceType == null
                }
            }
        }.forEach { model ->
            if ((checked && !model.isChecked) || (!checked && model.isChecked)) {
                model.isChecked = checked
            }
        }

        // A full redraw is needed because the same objects were mutated in place, so a diff of the
        // list would see no change.
        notifyDataSetChanged()
        readConfirmationViewModel.setSelectTargetUsers(getCheckedItems())
    }

    fun uncheckedItem(item: ReadConfirmationUserModel) {
        // Unchecks every entry sharing the given userId, not just the object that was passed in.
        currentList.forEach { model ->
            if (model.userId == item.userId) {
                model.isChecked = false
            }
        }

        notifyDataSetChanged()
        readConfirmationViewModel.setSelectTargetUsers(getCheckedItems())
    }

    fun allCheckedItems() {
        // Skips the user's own row state shown in onBind; only the model flags change here.
        currentList.filter { !it.isChecked }.forEach { model ->
            model.isChecked = true
        }

        notifyDataSetChanged()
        readConfirmationViewModel.setSelectTargetUsers(getCheckedItems())
    }

    fun getCheckedItems() : List<ReadConfirmationUserModel> {
        // The newest updateTimeStamp comes first, and this order is what the view model receives.
        return currentList.filter { it.isChecked }.sortedByDescending { it.updateTimeStamp }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReadConfirmationViewHolder {
        val binding = ItemReadConfirmationUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReadConfirmationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReadConfirmationViewHolder, position: Int) {
        val item = getItem(position)
        holder.onBind(item)
    }

    inner class ReadConfirmationViewHolder(private val binding: ItemReadConfirmationUserBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: ReadConfirmationUserModel) {
            binding.item = item
            // The user's own row is always disabled and shown checked. Other rows can be toggled
            // only when isPushTarget is true.
            binding.cbCheck.isEnabled = if (item.isMy) false else item.isPushTarget
            // Detaching first keeps the checked assignment below from firing the previous
            // listener, which would write into binding.item (already the new item) and push a
            // selection update mid-bind.
            binding.cbCheck.setOnCheckedChangeListener(null)
            binding.cbCheck.isChecked = if (item.isMy) true else item.isChecked
            // The listener writes the new state straight into the model and recomputes the
            // selection from the whole list. No redraw follows, because the checkbox already shows
            // that state.
            binding.cbCheck.setOnCheckedChangeListener { compoundButton, check ->
                binding.item?.isChecked = check
                readConfirmationViewModel.setSelectTargetUsers(getCheckedItems())
            }

            // Students and parents get different badge colours. Any other user type never shows
            // the badge.
            when (item.userType) {
                UserType.STUDENT -> {
                    binding.tvClassNumber.setTextColor(binding.root.context.getColor(R.color.text_txt_03))
                    binding.tvClassNumber.setBackgroundResource(R.drawable.bg_student_number)

                    binding.tvClassNumber.isVisible = item.studentNumber != null
                }
                UserType.PARENTS -> {
                    binding.tvClassNumber.setTextColor(binding.root.context.getColor(R.color.white))
                    binding.tvClassNumber.setBackgroundResource(R.drawable.bg_parent_student_number)

                    binding.tvClassNumber.isVisible = item.studentNumber != null
                }
                else -> {
                    binding.tvClassNumber.isVisible = false
                }
            }

            // When studentNumber is null the old text stays on a recycled view, but each branch
            // above has already hidden the badge in that case.
            item.studentNumber?.run {
                binding.tvClassNumber.text = this.toString()
            }

        }
    }

    // Selects which group setCheckedItemWithCheckType acts on.
    sealed class CheckType {
        object Unread: CheckType()
        object Parent: CheckType()
        object Student: CheckType()
    }

}
