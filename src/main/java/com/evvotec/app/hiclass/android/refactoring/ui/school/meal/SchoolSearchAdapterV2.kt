/*
 * Shows paged school search results and reports the school behind a tapped row. DiffUtil matches
 * rows by currentId and treats them as unchanged only when the models are fully equal. Each holder
 * stores its school in the binding's item variable. Its click listener reads that variable back at
 * tap time.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.school.meal

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.evvotec.app.hiclass.android.databinding.ItemSchoolSearchListV2Binding
import com.evvotec.app.hiclass.android.net.model.SchoolReadModel

class SchoolSearchAdapterV2(private val onSchoolClicked: (SchoolReadModel) -> Unit) :
    PagingDataAdapter<SchoolReadModel, RecyclerView.ViewHolder>(object :
        DiffUtil.ItemCallback<SchoolReadModel>() {
        override fun areItemsTheSame(
            oldItem: SchoolReadModel,
            newItem: SchoolReadModel
        ): Boolean = oldItem.currentId == newItem.currentId

        override fun areContentsTheSame(
            oldItem: SchoolReadModel,
            newItem: SchoolReadModel
        ): Boolean = oldItem == newItem
    }) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // getItem may return null for a placeholder. In that case the row is not rebound.
        when (holder) {
            is SchoolViewHolder -> if (item != null) holder.onBind(item)
            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSchoolSearchListV2Binding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SchoolViewHolder(binding)
    }

    inner class SchoolViewHolder(private val binding: ItemSchoolSearchListV2Binding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is set once per holder. It looks up the bound item when tapped, so a
            // recycled holder reports its current school. Before the first bind, item is null and
            // no callback fires.
            itemView.setOnClickListener {
                val item = binding.item
                if (null != item) {
                    onSchoolClicked(item)
                }
            }
        }

        fun onBind(item: SchoolReadModel) {

            binding.item = item
        }
    }
}
