/*
 * Shows allergy items in a RecyclerView and keeps the user's pending selection inside the items
 * themselves. Tapping a row flips that item's isSelected and redraws it. The activity later calls
 * isChangedUserAllergy and getSelectedAllergyCode on currentList to decide whether to save and
 * what to save.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.school.meal

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.ItemAllergyBinding
import com.evvotec.app.hiclass.android.refactoring.model.AllergyModel

class AllergySettingsAdapter: ListAdapter<AllergyModel, RecyclerView.ViewHolder>(object :
    DiffUtil.ItemCallback<AllergyModel>() {

    override fun areItemsTheSame(
        oldItem: AllergyModel,
        newItem: AllergyModel,
    ): Boolean {
        // Items count as the same only when fully equal, so the diff treats a changed item as a
        // new one.
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: AllergyModel,
        newItem: AllergyModel,
    ): Boolean {
        return oldItem == newItem
    }
}) {

    // True when any item's selection differs from its saved allergy state
    fun isChangedUserAllergy(): Boolean {
        return currentList.any { it.isAllergy != it.isSelected }
    }

    fun getSelectedAllergyCode(): List<String> {
        // Items without a code are left out, so the result can be shorter than the number of
        // selected rows.
        return currentList.filter { it.isSelected }.mapNotNull { it.code }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding = ItemAllergyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AllergyViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        when(holder) {
            is AllergyViewHolder -> {
                holder.onBind(getItem(position))
            }
        }
    }

    inner class AllergyViewHolder(private val binding: ItemAllergyBinding): RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener {
                // Changes the bound item in place and rebinds that row. When no item is bound, the
                // tap does nothing.
                binding.item?.apply {
                    isSelected = !isSelected
                    notifyItemChanged(absoluteAdapterPosition)
                }
            }
        }

        fun onBind(item: AllergyModel) {
            binding.item = item
        }

    }

}
