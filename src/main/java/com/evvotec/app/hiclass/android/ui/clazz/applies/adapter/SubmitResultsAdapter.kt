/*
 * Shows paged class-apply search results in data-bound rows and passes row taps to an optional
 * listener. The diff callback matches rows by currentId, and compares contents with equals.
 * updateApplyStatus changes the status of rows that are already loaded and redraws them without
 * reloading any pages.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.ItemSubmitResultBinding
import com.evvotec.app.hiclass.android.net.model.ClassApplyStatus
import com.evvotec.app.hiclass.android.refactoring.model.ClazzApplySearchModel
import com.evvotec.app.hiclass.android.refactoring.model.IClazzApplySearchItem

/**
 * 提交報名結果 Adapter
 */
class SubmitResultsAdapter(
    val onResultClickListener: OnResultClickListener?
) : PagingDataAdapter<IClazzApplySearchItem, SubmitResultsAdapter.SubmitResultViewHolder>(
    object : DiffUtil.ItemCallback<IClazzApplySearchItem>(){
        override fun areItemsTheSame(
            oldItem: IClazzApplySearchItem,
            newItem: IClazzApplySearchItem
        ): Boolean {
            // A pair is the same item only when both are ClazzApplySearchModel, so DiffUtil treats
            // items of any other type as a removal plus an insertion.
            return if(oldItem is ClazzApplySearchModel && newItem is ClazzApplySearchModel){
                oldItem.currentId == newItem.currentId
            } else false
        }

        override fun areContentsTheSame(
            oldItem: IClazzApplySearchItem,
            newItem: IClazzApplySearchItem
        ): Boolean {
            return oldItem == newItem
        }

    }) {

    // Interface
    interface OnResultClickListener{
        fun onResultClicked(item: ClazzApplySearchModel?)
    }

    override fun onBindViewHolder(holder: SubmitResultViewHolder, position: Int) {
        // getItem returns null for placeholder slots that are not yet loaded, and those rows are
        // left unbound.
        val currentItem = getItem(position) ?: return
        holder.onBind(currentItem as ClazzApplySearchModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubmitResultViewHolder {
        return SubmitResultViewHolder(
            ItemSubmitResultBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    fun updateApplyStatus(itemId: String, status: ClassApplyStatus){
        // Works only on the currently loaded snapshot. Every loaded row with a matching id is
        // updated, not just the first one.
        snapshot().items.filterIsInstance<ClazzApplySearchModel>()
            .filter { it.currentId == itemId }
            .forEach {
                it.applyStatus = status
                // The snapshot includes placeholder slots, so this index matches the adapter
                // position that notifyItemChanged expects. A value of -1 means the item was not
                // found.
                val targetIndex = snapshot().indexOf(it)
                if(targetIndex >= 0){
                    notifyItemChanged(targetIndex)
                }
            }
    }

    inner class SubmitResultViewHolder(private val binding: ItemSubmitResultBinding)
        : RecyclerView.ViewHolder(binding.root){

        init {
            binding.root.setOnClickListener {
                // Reads the item from the binding at click time, so the listener gets the row this
                // holder was last bound to, or null if it was never bound.
                onResultClickListener?.onResultClicked(binding.item)
            }
        }

        fun onBind(item: ClazzApplySearchModel){
            binding.item = item
        }
    }
}
