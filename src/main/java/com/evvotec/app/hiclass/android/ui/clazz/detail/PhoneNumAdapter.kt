/*
 * Shows a list of phone-number strings in a RecyclerView, numbering rows in reverse so the first
 * row shows the item count. Each row's delete icon reports the row's current position and item to
 * the ListItemClick callback. setItems appends and removeItem deletes entries, and each also
 * rebinds existing rows so the reverse numbers stay consecutive.
 */
package com.evvotec.app.hiclass.android.ui.clazz.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.ItemPhonenumberBinding

class PhoneNumAdapter(
    private var onListClick: ListItemClick,
) :
    RecyclerView.Adapter<PhoneNumAdapter.PhoneNumViewHolder>() {

    /**
     * Backing list whose order defines the adapter positions.
     */
    private val listItems = ArrayList<String>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhoneNumViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemPhonenumberBinding.inflate(layoutInflater, parent, false)
        return PhoneNumViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return listItems.size
    }

    override fun onBindViewHolder(holder: PhoneNumViewHolder, position: Int) {

        val item = listItems[position]
        holder.bind(item)
        // With 3 items, positions 0, 1 and 2 show 3, 2 and 1.
        var reverseIndex = itemCount-position
        holder.binding.tvNumber.setText("${reverseIndex}")
        // layoutPosition is read at click time, so the position stays correct after later inserts
        // or removals without a rebind.
        holder.binding?.ivDelete?.setOnClickListener { onListClick?.onItemClick(holder.itemView,holder.layoutPosition,holder.binding.item as Any) }
    }

    fun clearItems() {
        listItems.clear()
        notifyDataSetChanged()
    }

    fun setItems(items: ArrayList<String>){
        val lastPos = listItems.size
        val insert = items.size
        listItems.addAll(items)

        notifyItemRangeInserted(lastPos,insert)
        // Appending raises every existing row's number. With 2 items plus 1 appended, row 0
        // changes from 2 to 3, so rows before lastPos are rebound.
        notifyItemRangeChanged(0, lastPos)
    }

    fun removeItem(position: Int) {
        // Out-of-range positions are ignored.
        if (position < 0 || position >= listItems.size) return

        listItems.removeAt(position)

        notifyItemRemoved(position)
        notifyItemRangeChanged(position, itemCount - position)
        // Both ranges together rebind every remaining row. Removing position 2 of 5 leaves 4 rows,
        // and rows 0 and 1 change from 5 and 4 to 4 and 3.
        notifyItemRangeChanged(0, position)
    }



    inner class PhoneNumViewHolder(val binding: ItemPhonenumberBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: String) {
            this.binding.item = item
        }
    }

}
