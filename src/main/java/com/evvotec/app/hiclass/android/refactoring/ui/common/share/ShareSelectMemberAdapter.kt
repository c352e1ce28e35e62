/*
 * Shows a mixed list for choosing share recipients: a checkbox header with all, parents and
 * students toggles, a search box, class-name dividers and member rows. Selection state is kept on
 * the SelectMemberModel objects in currentList, which are changed in place rather than
 * resubmitted. Every selection path runs in the same order: mutate the models, call checkedBox to
 * recompute the header flags, redraw, then push getCheckedItems to the view model through
 * setSelectTargetUsers. When checkMultiSelection is not true, member rows refuse a second check.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.common.share

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ItemSelectMemberBinding
import com.evvotec.app.hiclass.android.databinding.ItemShareClassDividerBinding
import com.evvotec.app.hiclass.android.databinding.ItemShareSearchBoxBinding
import com.evvotec.app.hiclass.android.databinding.ItemShareSelectMemberCheckboxBinding
import com.evvotec.app.hiclass.android.mvoip.lib.ToastUtils
import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.refactoring.model.IShareSelectMember
import com.evvotec.app.hiclass.android.refactoring.model.SearchBoxModel
import com.evvotec.app.hiclass.android.refactoring.model.SelectMemberModel
import com.evvotec.app.hiclass.android.refactoring.model.ShareCheckBoxModel
import com.evvotec.app.hiclass.android.refactoring.model.ShareClassNameDividerModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.ShareSelectMemberViewModel
import com.evvotec.app.hiclass.android.ui.circle

/**
 * selectMemberViewModel receives every new selection and decides single or multi selection;
 * onClickSearchButton is called with the tapped search button view.
 */
class ShareSelectMemberAdapter(
    private val selectMemberViewModel: ShareSelectMemberViewModel,
    private val onClickSearchButton: (View) -> Unit
) : ListAdapter<IShareSelectMember, RecyclerView.ViewHolder>(object :
    DiffUtil.ItemCallback<IShareSelectMember>() {
    /**
     * Items of different model types are never the same. Because isChecked is part of the member
     * identity test, two members whose check state differs count as different items to DiffUtil.
     */
    override fun areItemsTheSame(oldItem: IShareSelectMember, newItem: IShareSelectMember): Boolean {
        return when {
            oldItem is ShareCheckBoxModel && newItem is ShareCheckBoxModel -> {
                oldItem == newItem
            }
            oldItem is SelectMemberModel && newItem is SelectMemberModel -> {
                oldItem.isChecked == newItem.isChecked && oldItem.userId == newItem.userId
            }
            oldItem is ShareClassNameDividerModel && newItem is ShareClassNameDividerModel -> {
                oldItem.classId == newItem.classId
            }
            oldItem is SearchBoxModel && newItem is SearchBoxModel -> {
                oldItem == newItem
            }
            else -> false
        }
    }

    /**
     * Uses exactly the same rules as areItemsTheSame, so any pair judged the same item is also
     * judged unchanged and DiffUtil reports no content changes; in-place edits are redrawn by the
     * explicit notify calls instead.
     */
    override fun areContentsTheSame(
        oldItem: IShareSelectMember,
        newItem: IShareSelectMember
    ): Boolean {
        return when {
            oldItem is ShareCheckBoxModel && newItem is ShareCheckBoxModel -> {
                oldItem == newItem
            }
            oldItem is SelectMemberModel && newItem is SelectMemberModel -> {
                oldItem.isChecked == newItem.isChecked && oldItem.userId == newItem.userId
            }
            oldItem is ShareClassNameDividerModel && newItem is ShareClassNameDividerModel -> {
                oldItem.classId == newItem.classId
            }
            oldItem is SearchBoxModel && newItem is SearchBoxModel -> {
                oldItem == newItem
            }
            else -> false
        }
    }

}) {

    init {
        // Stable ids make RecyclerView match views by getItemId, so those ids must stay distinct
        // per row across list updates.
        setHasStableIds(true)
    }

    // A member id hashes the pair of userId and class currentId, so the same user listed under two
    // classes gets two ids. Dividers hash classId, the search box takes Long.MAX_VALUE, and every
    // other item, such as the checkbox header, gets 1L.
    override fun getItemId(position: Int): Long {
        return when (val item = currentList[position]) {
            is SelectMemberModel -> (item.userId to item.clazz?.currentId).hashCode().toLong()
            is ShareClassNameDividerModel -> item.classId.hashCode().toLong()
            is SearchBoxModel -> Long.MAX_VALUE
            else -> 1L
        }
    }

    // The search box holder is not bound here because it carries no item data; its click listener
    // is set once in its init.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SelectMemberViewHolder -> {
                holder.onBind(currentList[position] as SelectMemberModel)
            }
            is SelectMemberCheckBoxViewHolder -> {
                holder.onBind(currentList[position] as ShareCheckBoxModel)
            }
            is SelectMemberClassDividerViewHolder -> {
                holder.onBind(currentList[position] as ShareClassNameDividerModel)
            }
        }
    }

    // Each view type constant maps to one inflated binding; a type not listed throws at creation.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_CHECKBOX -> SelectMemberCheckBoxViewHolder(
                ItemShareSelectMemberCheckboxBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            VIEW_TYPE_SEARCHBOX -> SearchBoxViewHolder(
                ItemShareSearchBoxBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            VIEW_TYPE_USER -> SelectMemberViewHolder(
                ItemSelectMemberBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            VIEW_TYPE_CLASS_DIVIDER -> SelectMemberClassDividerViewHolder(
                ItemShareClassDividerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> {
                throw RuntimeException("not supported viewType $viewType")
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Avoids indexing currentList with NO_POSITION (-1) and lets the base adapter answer,
        // which returns 0.
        if (position == RecyclerView.NO_POSITION) {
            return super.getItemViewType(position)
        }

        return when (currentList[position]) {
            is SelectMemberModel -> VIEW_TYPE_USER
            is ShareClassNameDividerModel -> VIEW_TYPE_CLASS_DIVIDER
            is ShareCheckBoxModel -> VIEW_TYPE_CHECKBOX
            is SearchBoxModel -> VIEW_TYPE_SEARCHBOX
            else -> {
                throw RuntimeException("not supported viewType with position $position")
            }
        }
    }

    // Recomputes the header flags from the members in currentList. isAll is true only when at
    // least one selectable member exists and all of them are checked: with 3 selectable members
    // and 3 of them checked it is true, with 0 selectable it is false. Parents and students follow
    // the same rule by userType. Nothing happens unless the list holds exactly one
    // ShareCheckBoxModel, and the optional redraw targets position 0, where the header is expected
    // to be.
    private fun checkedBox(isNotifyChanged: Boolean = false) {
        val checkedItems = getCheckedItems()

        currentList.filterIsInstance<ShareCheckBoxModel>().singleOrNull()?.let { checkBoxModel ->
            val useChatTrueItemCount =
                currentList.filterIsInstance<SelectMemberModel>()
                    .count {
                        // Null flags count as selectable. A member is excluded only when isUseChat
                        // is false, or when isChatTime is false and isOverChat is true, so
                        // isChatTime false with isOverChat null still counts.
                        it.isUseChat != false && (it.isChatTime != false || it.isOverChat != true)
                    }

            checkBoxModel.isAll = useChatTrueItemCount > 0 && useChatTrueItemCount ==
                    checkedItems.count {
                        it.isUseChat != false && (it.isChatTime != false || it.isOverChat != true)
                    }

            val currentParentAll =
                currentList.filterIsInstance<SelectMemberModel>().count { it.userType == UserType.PARENTS }
            checkBoxModel.isParents =
                currentParentAll > 0 && checkedItems.count { it.userType == UserType.PARENTS } == currentParentAll

            val currentStudentAll =
                currentList.filterIsInstance<SelectMemberModel>().count { it.userType == UserType.STUDENT }
            checkBoxModel.isStudents =
                currentStudentAll > 0 && checkedItems.count { it.userType == UserType.STUDENT } == currentStudentAll

            if (isNotifyChanged) {
                notifyItemChanged(0)
            }
        }
    }

    // Also resets updateTimeStamp to 0 so cleared members no longer rank in getCheckedItems.
    // checkedBox runs without its own notify because notifyDataSetChanged redraws the header too.
    fun clearCheckedItems() {
        currentList.filterIsInstance<SelectMemberModel>().forEach {
            it.isChecked = false
            it.updateTimeStamp = 0L
        }

        checkedBox()
        notifyDataSetChanged()

        selectMemberViewModel.setSelectTargetUsers(getCheckedItems())
    }

    // Replaces the selection with the given list. Checked members keep their updateTimeStamp and
    // the rest drop to 0.
    fun setCheckedItems(items: List<SelectMemberModel>) {
        currentList.filterIsInstance<SelectMemberModel>().sortedByDescending {
            it.updateTimeStamp
        }.forEach {
            val beforeUpdateTimeStamp = it.updateTimeStamp
            // Membership uses contains, so matching depends on how SelectMemberModel defines
            // equality.
            it.isChecked = items.contains(it)
            if (it.isChecked) {
                it.updateTimeStamp = beforeUpdateTimeStamp
            } else {
                it.updateTimeStamp = 0L
            }
        }

        checkedBox()
        notifyDataSetChanged()

        selectMemberViewModel.setSelectTargetUsers(getCheckedItems())
    }

    // Returns checked members with the highest updateTimeStamp first; members with equal stamps
    // keep their list order because the sort is stable.
    fun getCheckedItems() = currentList.filterIsInstance<SelectMemberModel>().filter { it.isChecked }
        .sortedByDescending { it.updateTimeStamp }

    // Matches on userId plus class currentId rather than equality, so a copy of the member held
    // elsewhere still finds its row. updateTimeStamp is left as it is here.
    fun uncheckedItem(item: SelectMemberModel) {
        var find = false
        currentList.filterIsInstance<SelectMemberModel>().forEach {
            if (it.userId == item.userId && it.clazz?.currentId == item.clazz?.currentId) {
                it.isChecked = false
                find = true
            }
        }

        // When the member is not in the shown list and the type is ONLY_USER, it is unchecked in
        // the view model's originalUserWithFilter instead; the !! throws if that value is null.
        if (!find && selectMemberViewModel.type == ShareSelectMemberViewModel.Type.ONLY_USER) {
            selectMemberViewModel.originalUserWithFilter.value!!.forEach {
                if (it.userId == item.userId && it.clazz?.currentId == item.clazz?.currentId) {
                    it.isChecked = false
                }
            }

        }

        checkedBox()

        notifyDataSetChanged()

        selectMemberViewModel.setSelectTargetUsers(getCheckedItems())
    }

    // Forwards search button taps to the constructor callback.
    inner class SearchBoxViewHolder constructor(
        private val binding: ItemShareSearchBoxBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.btnSearch.setOnClickListener {
                onClickSearchButton.invoke(it)
            }
        }
    }

    inner class SelectMemberCheckBoxViewHolder constructor(
        private val binding: ItemShareSelectMemberCheckboxBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each listener is removed before its box is set from the model, so setting the state
         * during bind does not call checkAll, checkParent or checkStudent and rewrite member
         * states.
         */
        fun onBind(item: ShareCheckBoxModel) {
            binding.cbAll.setOnCheckedChangeListener(null)
            binding.cbAll.isChecked = item.isAll
            binding.cbAll.setOnCheckedChangeListener { _, isChecked ->
                checkAll(isChecked)
            }

            binding.cbParent.setOnCheckedChangeListener(null)
            binding.cbParent.isChecked = item.isParents
            binding.cbParent.setOnCheckedChangeListener { _, isChecked ->
                checkParent(isChecked)
            }

            binding.cbStudent.setOnCheckedChangeListener(null)
            binding.cbStudent.isChecked = item.isStudents
            binding.cbStudent.setOnCheckedChangeListener { _, isChecked ->
                checkStudent(isChecked)
            }
        }

        /**
         * Applies to every student row, whether or not it is selectable for chat, unlike checkAll.
         */
        private fun checkStudent(isChecked: Boolean) {
            currentList.filterIsInstance<SelectMemberModel>().filter {
                it.userType == UserType.STUDENT
            }.forEach {
                it.isChecked = isChecked
            }

            checkedBox()
            notifyDataSetChanged()

            selectMemberViewModel.setSelectTargetUsers(getCheckedItems())
        }

        private fun checkParent(isChecked: Boolean) {
            currentList.filterIsInstance<SelectMemberModel>().filter {
                it.userType == UserType.PARENTS
            }.forEach {
                it.isChecked = isChecked
            }

            checkedBox()
            notifyDataSetChanged()

            selectMemberViewModel.setSelectTargetUsers(getCheckedItems())
        }

        /**
         * Touches only selectable members, using the same rule as isAll, so checking all makes
         * isAll true whenever at least one member is selectable.
         */
        private fun checkAll(isChecked: Boolean) {
            currentList.filterIsInstance<SelectMemberModel>().filter {
                it.isUseChat != false && (it.isChatTime != false || it.isOverChat != true)
            }.forEach {
                it.isChecked = isChecked
            }

            checkedBox()
            notifyDataSetChanged()

            selectMemberViewModel.setSelectTargetUsers(getCheckedItems())
        }
    }

    inner class SelectMemberClassDividerViewHolder constructor(
        private val binding: ItemShareClassDividerBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: ShareClassNameDividerModel) {
            binding.tvClassName.text = item.className
        }
    }

    inner class SelectMemberViewHolder constructor(private val binding: ItemSelectMemberBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Set while the listener reverts its own checkbox, so the change that revert triggers
         * returns at once.
         */
        private var blocking = false

        init {
            // A row tap toggles the checkbox, which runs the checked-change listener set in
            // onBind; members excluded from chat get a toast instead. binding.item is null until
            // the first bind.
            itemView.setOnClickListener {
                val item = binding.item ?: return@setOnClickListener
                if (item.isUseChat == false) {
                    ToastUtils.showShortToast(
                        it.context,
                        it.context.getString(R.string.hitalk_not_used_by_teacher)
                    )
                } else if (item.isChatTime == false && item.isOverChat == true) {
                    ToastUtils.showShortToast(
                        it.context,
                        it.context.getString(R.string.not_consultation_time)
                    )
                } else {
                    binding.cbCheck.isChecked = !binding.cbCheck.isChecked
                }
            }
        }

        fun onBind(item: SelectMemberModel) {
            binding.item = item
            binding.ivProfile.circle(item.userPhoto, true)

            // Direct taps work only when isChatTime is exactly true, but a row tap sets isChecked
            // in code and can still toggle a disabled box.
            binding.cbCheck.isEnabled = item.isChatTime == true

            binding.cbCheck.setOnCheckedChangeListener(null)
            binding.cbCheck.isChecked = item.isChecked
            // In multi-selection mode the new state is stored, checkedBox redraws only the header
            // at position 0, and the selection is pushed.
            binding.cbCheck.setOnCheckedChangeListener { buttonView, isChecked ->
                if (true == selectMemberViewModel.checkMultiSelection()) {
                    binding.item?.isChecked = isChecked

                    checkedBox(true)

                    selectMemberViewModel.setSelectTargetUsers(getCheckedItems())
                } else {
                    if (blocking) return@setOnCheckedChangeListener


                    // In single-selection mode a new check is refused while another member is
                    // checked. binding.item is not yet updated, so getCheckedItems does not count
                    // this row. The box is reverted under blocking and a toast is shown;
                    // unchecking is always accepted.
                    if (isChecked && getCheckedItems().isNotEmpty()) {
                        blocking = true
                        binding.cbCheck.isChecked = !isChecked
                        blocking = false

                        Toast.makeText(
                            binding.root.context,
                            R.string.message_limit_single_selection,
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        binding.item?.isChecked = isChecked

                        checkedBox(true)

                        selectMemberViewModel.setSelectTargetUsers(getCheckedItems())
                    }
                }

            }

            // Students and parents show their number badge, with a colour and background for each
            // role, only when studentNumber is not null; other user types hide it.
            binding.tvClassNumber.isVisible = when (item.userType) {
                UserType.STUDENT -> {
                    binding.tvClassNumber.setTextColor(
                        binding.root.context.getColor(
                            R.color.text_txt_03
                        )
                    )
                    binding.tvClassNumber.setBackgroundResource(R.drawable.bg_student_number)
                    item.studentNumber != null
                }
                UserType.PARENTS -> {
                    binding.tvClassNumber.setTextColor(
                        binding.root.context.getColor(
                            R.color.white
                        )
                    )
                    binding.tvClassNumber.setBackgroundResource(R.drawable.bg_parent_student_number)
                    item.studentNumber != null
                }
                else -> false
            }

            // Rows whose memberRole is MEMBER allow the name two lines; the rest allow one.
            binding.tvUserName.maxLines = if(item.memberRole == MemberRole.MEMBER) {
                2
            }else
                1
            // Returns early when studentNumber is null, leaving the old text; the badge is already
            // hidden in that case.
            binding.tvClassNumber.text = (item.studentNumber ?: return).toString()
        }
    }

    // The view type values only need to be distinct from each other.
    companion object {
        private const val VIEW_TYPE_USER = 50
        private const val VIEW_TYPE_CLASS_DIVIDER = 105
        private const val VIEW_TYPE_CHECKBOX = 3
        private const val VIEW_TYPE_SEARCHBOX = 5
    }
}
