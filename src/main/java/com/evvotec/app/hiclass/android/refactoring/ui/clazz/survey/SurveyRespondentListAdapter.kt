/*
 * Shows survey respondents in a RecyclerView with one checkbox per row, and answers select-all
 * questions for the screen. Respondent items are mutable. A checkbox click writes isChecked into
 * the item and calls onChangedCheckListener, so the caller can re-query isNoReadCheckAll or
 * isNoSubmitCheckAll. The bulk setters change isChecked for matching respondents and notify with
 * the item as payload. The payload bind path then updates only the checkbox instead of rebinding
 * the whole row. DiffUtil matches rows by respondentId.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.evvotec.app.hiclass.android.databinding.ItemSurveyRespondentBinding
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyRespondents

class SurveyRespondentListAdapter(
    private val isAnonymous: Boolean?,
    private val onChangedCheckListener: () -> Unit
) :
    ListAdapter<SurveyRespondents.Respondent, RecyclerView.ViewHolder>(object :
        DiffUtil.ItemCallback<SurveyRespondents.Respondent>() {
        override fun areItemsTheSame(
            oldItem: SurveyRespondents.Respondent,
            newItem: SurveyRespondents.Respondent
        ): Boolean {
            // Rows match by respondentId, so a new list keeps the same rows even when other fields
            // change.
            return oldItem.respondentId == newItem.respondentId
        }

        override fun areContentsTheSame(
            oldItem: SurveyRespondents.Respondent,
            newItem: SurveyRespondents.Respondent
        ): Boolean {
            return oldItem == newItem
        }
    }) {

    fun isAnonymous(): Boolean? {
        return isAnonymous
    }

    // Returns the userIds of checked respondents and skips null or empty ids. The !! cannot fail
    // because the filter has already excluded nulls.
    fun getCheckedUserIds() =
        currentList.filter { it.isChecked && !it.userId.isNullOrEmpty() }.map { it.userId!! }

    // True when at least one respondent is checked. An empty list gives false.
    fun isExistCheckItem() = !currentList.all { !it.isChecked }

    // Only respondents whose isSurveyRead is exactly false, not null, and whose checkbox is
    // enabled are changed. Passing the item as payload routes the update to onBindPayload.
    fun setNoReadCheckAll(isChecked: Boolean) {
        currentList.forEachIndexed { idx, item ->
            if (item.isSurveyRead == false && item.isCbEnabled) {
                item.isChecked = isChecked
                notifyItemChanged(idx, item)
            }

        }
    }

    // True if any enabled respondent has isSurveyRead equal to false. A null read flag does not
    // count.
    fun isEnableNoReadCheckAll(): Boolean {
        val cbEnableUserList = currentList.filter { it.isCbEnabled }
        val noReadUserList =
            cbEnableUserList.filter { it.isSurveyRead == false }
        return noReadUserList.isNotEmpty()
    }

    fun isNoReadCheckAll(): Boolean {
        val cbEnableUserList = currentList.filter { it.isCbEnabled }
        val noReadUserList =
            cbEnableUserList.filter { it.isSurveyRead == false }

        // With no enabled unread respondents, "all checked" would be vacuously true, so false is
        // returned instead.
        if (noReadUserList.isEmpty()) return false

        // True only when every enabled unread respondent is checked. For example, with three such
        // respondents and two checked, the result is false.
        return !noReadUserList.any {
            !it.isChecked
        }
    }

    // Works like setNoReadCheckAll but selects respondents whose isSurveyCompleted is false rather
    // than isSurveyRead.
    fun setNoSubmitCheckAll(isChecked: Boolean) {
        currentList.forEachIndexed { idx, item ->
            if (item.isSurveyCompleted == false && item.isCbEnabled) {
                item.isChecked = isChecked
                notifyItemChanged(idx, item)
            }

        }
    }

    // Filters on isSurveyCompleted equal to false, so respondents with a null completion flag are
    // excluded.
    fun isEnableNoSubmitCheckAll(): Boolean {
        val cbEnableUserList = currentList.filter { it.isCbEnabled }
        val noReadUserList =
            cbEnableUserList.filter { it.isSurveyCompleted == false }
        return noReadUserList.isNotEmpty()
    }

    fun isNoSubmitCheckAll(): Boolean {
        val cbEnableUserList = currentList.filter { it.isCbEnabled }
        val noReadUserList =
            cbEnableUserList.filter { it.isSurveyCompleted == false }

        // An empty selection gives false, as in isNoReadCheckAll.
        if (noReadUserList.isEmpty()) return false

        return !noReadUserList.any {
            !it.isChecked
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RespondentViewHolder(
            ItemSurveyRespondentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RespondentViewHolder).onBind(getItem(position))
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind through onBind. Otherwise, only payloads that
        // are Respondent objects are applied, and only to the checkbox.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            for (payload in payloads) {
                if (payload is SurveyRespondents.Respondent) {
                    (holder as RespondentViewHolder).onBindPayload(payload)
                }
            }
        }
    }

    inner class RespondentViewHolder(private val binding: ItemSurveyRespondentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Writes the new checkbox state to the bound item and to the currentList entry at this
            // position. It then notifies the listener so the select-all controls can refresh.
            binding.cbCheck.setOnClickListener {
                binding.item?.let { binding.item!!.isChecked = binding.cbCheck.isChecked }
                currentList[absoluteAdapterPosition].isChecked = binding.cbCheck.isChecked

                onChangedCheckListener()
            }
        }

        fun onBind(item: SurveyRespondents.Respondent) {
            binding.isAnonymous = isAnonymous()
            binding.item = item
        }

        fun onBindPayload(item: SurveyRespondents.Respondent) {
            // Does nothing if no item has been bound yet. Otherwise it copies isChecked to both
            // the bound item and the checkbox view.
            binding.item?.let {
                binding.item!!.isChecked = item.isChecked
                binding.cbCheck.isChecked = item.isChecked
            }
        }
    }
}
