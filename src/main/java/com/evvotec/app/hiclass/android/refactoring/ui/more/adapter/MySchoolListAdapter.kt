/*
 * Shows a list of schools under a single header row. submitList puts a model with the id
 * view_type_header at the front, and getItemViewType recognizes that id to pick the header layout,
 * while every other row uses the school layout. Header holders are never bound. School holders
 * bind their model and report clicks, with the tapped view, position and model, to the supplied
 * ListItemClick. DiffUtil matches rows by id and redraws those whose models differ.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.more.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.ItemHeaderMySchoolBinding
import com.evvotec.app.hiclass.android.databinding.ItemMySchool2Binding
import com.evvotec.app.hiclass.android.refactoring.model.MainSchoolClassModel
import com.evvotec.app.hiclass.android.refactoring.model.MainSchoolClassType
import com.evvotec.app.hiclass.android.ui.clazz.detail.ListItemClick

class MySchoolListAdapter(private val _onListClick: ListItemClick
) : ListAdapter<MainSchoolClassModel, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<MainSchoolClassModel>() {
        override fun areItemsTheSame(
            oldItem: MainSchoolClassModel,
            newItem: MainSchoolClassModel
        ): Boolean {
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

    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_ITEM = 1
    }

    // Inserts a header item into the caller's list, so the list is changed in place. Submitting
    // the same list again keeps its one header, and a copy is displayed. A null list adds no header. Only this overload
    // adds the header.
    override fun submitList(list: MutableList<MainSchoolClassModel>?) {
        // Only the first element is checked: [A, B] becomes [header, A, B], and submitting that
        // list again leaves it as is, but a header sitting at any other index would not stop a
        // second one being added.
        if (list != null && list.firstOrNull()?.id != "view_type_header") {
            list.add(0, MainSchoolClassModel("view_type_header", MainSchoolClassType.SCHOOL))
        }
        // Passing a fresh copy means later edits to the caller's list do not change what the
        // differ holds, and the differ, which ignores a list it already holds by reference, still
        // diffs a list submitted again.
        super.submitList(list?.toMutableList())
    }

    override fun getItemViewType(position: Int): Int {
        // The id alone decides the type, so any model carrying the header id, not only the one
        // inserted above, is drawn as a header.
        return if (getItem(position).id != "view_type_header") VIEW_TYPE_ITEM else VIEW_TYPE_HEADER
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if(viewType == VIEW_TYPE_HEADER) {
            HeaderViewHolder(
                ItemHeaderMySchoolBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            SchoolViewHolder(
                ItemMySchool2Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header rows have no item to show, so only school holders are bound.
        if (holder is SchoolViewHolder) {
            val item = getItem(position)
            holder.onBind(item)
        }
    }

    inner class HeaderViewHolder(private val binding: ItemHeaderMySchoolBinding) : RecyclerView.ViewHolder(binding.root) {}

    inner class SchoolViewHolder(private val binding: ItemMySchool2Binding) : RecyclerView.ViewHolder(binding.root) {
        init {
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
}
