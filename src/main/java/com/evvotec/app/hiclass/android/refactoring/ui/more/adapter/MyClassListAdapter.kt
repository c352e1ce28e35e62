/*
 * Shows a list of class entries mixed with year rows, picking a row layout from each model's type.
 * The type's ordinal serves as the view type. onCreateViewHolder turns the year ordinal into a
 * year row and every other ordinal into a class row, and onBindViewHolder hands the model at that
 * position to the matching holder's data binding. DiffUtil matches rows by id and redraws a row
 * when the old and new models are not equal. Only class rows take clicks, passing the tapped view,
 * its position and its model to the supplied ListItemClick.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.more.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.ItemMyClass2Binding
import com.evvotec.app.hiclass.android.databinding.ItemMyClass2YearBinding
import com.evvotec.app.hiclass.android.refactoring.model.MainSchoolClassModel
import com.evvotec.app.hiclass.android.refactoring.model.MainSchoolClassType
import com.evvotec.app.hiclass.android.ui.clazz.detail.ListItemClick

class MyClassListAdapter(private val _onListClick: ListItemClick) :
    ListAdapter<MainSchoolClassModel, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<MainSchoolClassModel>() {
            override fun areItemsTheSame(
                oldItem: MainSchoolClassModel,
                newItem: MainSchoolClassModel
            ): Boolean {
                // The same id means the same row, so a model whose fields changed but whose id did
                // not is updated in place rather than removed and inserted.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: MainSchoolClassModel,
                newItem: MainSchoolClassModel
            ): Boolean {
                return oldItem == newItem
            }
        }
    ) {
    override fun getItemViewType(position: Int): Int {
        return getItem(position).type.ordinal
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Only the year type gets the year layout; every other MainSchoolClassType value falls
        // through to the class layout.
        return if (viewType == MainSchoolClassType.CLASS_YEAR.ordinal) {
            YearViewHolder(
                ItemMyClass2YearBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            ClazzViewHolder(
                ItemMyClass2Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ClazzViewHolder) {
            val item = getItem(position)
            holder.onBind(item)
        } else if (holder is YearViewHolder) {
            val item = getItem(position)
            holder.onBind(item)
        }
    }

    inner class ClazzViewHolder(private val binding: ItemMyClass2Binding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is set once per holder and reads the item from the binding at click
            // time, so after recycling a click reports the model bound last, and a holder never
            // bound reports nothing.
            binding.root.setOnClickListener {
                binding.item?.let { item ->
                    _onListClick.onItemClick(binding.root, bindingAdapterPosition, item)
                }
            }
        }

        fun onBind(item: MainSchoolClassModel) {
            binding.item = item
        }
    }

    inner class YearViewHolder(private val binding: ItemMyClass2YearBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: MainSchoolClassModel) {
            binding.item = item
        }
    }
}
