/*
 * Shows the File list in the grid and lets each cell delete its own item. The activity reads items
 * when saving and when opening the picker. updateItems replaces the list's contents in place,
 * while a delete edits it directly and then posts a copy to the view model, whose observer feeds
 * that copy back through updateItems.
 */
package com.evvotec.app.hiclass.android.ui.common.editor.selectimage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.ItemSelectImageBinding
import com.evvotec.app.hiclass.android.net.model.File

class ManagerSelectImagesAdapter(private val selectImageViewModel: SelectImageViewModel):RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: ArrayList<File> = ArrayList()

    init {
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        // With stable ids on, the id comes from the File's hashCode, so two items with equal
        // hashes share an id.
        return items[position].hashCode().toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = ItemSelectImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectImageViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is SelectImageViewHolder){
            holder.bind(items[position])
        }
    }

    fun updateItems(newItems: List<File>) {
        // The list object stays the same and only its contents change, so any outside holder of
        // items sees the update.
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    inner class SelectImageViewHolder(private val binding:ItemSelectImageBinding): RecyclerView.ViewHolder(binding.root) {
        init {
            binding.ivDelete.setOnClickListener {
                // adapterPosition is NO_POSITION while the holder is not bound to a row, and a tap
                // in that state is ignored.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    items.removeAt(adapterPosition)
                    notifyItemRemoved(adapterPosition)
                    // The view model gets the new list and size, so a recreated screen keeps the
                    // deletion.
                    selectImageViewModel.setSelectImages(ArrayList(items))
                }
            }
        }
        fun bind(file: File){
            binding.item = file
        }
    }

    /**
     * Both the item check and the content check use equals, so an entry counts as unchanged only
     * when it is equal to the other entry. The constructor takes the new list before the old one.
     */
    class ManagerSelectImageDiffCallback(
        private val newEmployeeList: List<File>,
        private val oldEmployeeList: List<File>) : DiffUtil.Callback() {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int)
                = oldEmployeeList[oldItemPosition] == newEmployeeList[newItemPosition]
        override fun getOldListSize()
                = oldEmployeeList.size
        override fun getNewListSize()
                = newEmployeeList.size
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int)
                = oldEmployeeList[oldItemPosition] == newEmployeeList[newItemPosition]
    }
}
