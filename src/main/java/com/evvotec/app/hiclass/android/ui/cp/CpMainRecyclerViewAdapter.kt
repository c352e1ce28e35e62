/*
 * Holds the CpMain items shown in the list and binds each one to its item layout through data
 * binding. updateItems replaces the whole content and lets DiffUtil work out the inserted,
 * removed, moved and changed rows, so only those rows are notified.
 */
package com.evvotec.app.hiclass.android.ui.cp

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.ItemCpMainBinding
import com.evvotec.app.hiclass.android.net.model.CpMain

class CpMainRecyclerViewAdapter : RecyclerView.Adapter<CpMainRecyclerViewAdapter.CpMainViewHolder>() {
    private val list: MutableList<CpMain> = mutableListOf<CpMain>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CpMainViewHolder {
        val binding = ItemCpMainBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CpMainViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: CpMainViewHolder, position: Int) {
        holder.bind(list[position])
    }
    fun updateItems(newList: List<CpMain>) {
        // The diff must be computed before clear(), because the callback reads this same list
        // object that is about to be emptied; calculateDiff runs on the calling thread.
        val result = DiffUtil.calculateDiff(CpMainDiffCallback(list, newList))
        list.clear()
        list.addAll(newList)
        // Dispatched only after the list holds the new data, so rebinds caused by these
        // notifications read the new items.
        result.dispatchUpdatesTo(this)
    }
    inner class CpMainViewHolder(private val holderBinding: ItemCpMainBinding): RecyclerView.ViewHolder(holderBinding.root) {
        fun bind(item: CpMain) {
            holderBinding.item = item
        }
    }
    class CpMainDiffCallback(private val oldEmployeeList: List<CpMain>, private val newEmployeeList: List<CpMain>): DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldEmployeeList.size
        }
        override fun getNewListSize(): Int {
            return newEmployeeList.size
        }
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldEmployeeList[oldItemPosition]
            val newItem = newEmployeeList[newItemPosition]
            // Rows are matched by currentId alone, so an item keeps its row across updates even if
            // its other fields change.
            return oldItem.currentId == newItem.currentId
        }
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldEmployeeList[oldItemPosition]
            val newItem = newEmployeeList[newItemPosition]
            // Only these fields decide whether a matched row is redrawn, so a change to any other
            // CpMain field stays hidden until that row is rebound for another reason.
            return oldItem.currentId == newItem.currentId
                    && oldItem.used == newItem.used
                    && oldItem.del == newItem.del
                    && oldItem.recommendation == newItem.recommendation
        }
    }
}
