/*
 * Shows Juso address results in a RecyclerView and reports a tapped row to the ListItemClick given
 * at construction. Items arrive only through setItems, which appends, and leave only through
 * clearItems, so callers clear before loading a fresh result set. Both calls redraw the whole
 * list.
 */
package com.evvotec.app.hiclass.android.ui.clazz.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.ItemAdressSearchBinding
import com.evvotec.app.hiclass.android.net.model.Juso

class AddressSearchAdapter(_onListClick : ListItemClick) :
    RecyclerView.Adapter<AddressSearchAdapter.AddressSearchViewHolder>()
{
    private var listItems : ArrayList<Juso> = ArrayList()

    private var onListClick : ListItemClick? = _onListClick

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressSearchViewHolder {
        val binding = ItemAdressSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddressSearchViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return listItems.size
    }

    override fun onBindViewHolder(holder: AddressSearchViewHolder, position: Int) {
        val item = listItems[position]

        holder.bind(item)

        holder.itemView.setOnClickListener {
            // Passes the holder's current layout position together with the item at the position
            // the row was bound at.
            onListClick?.onItemClick(holder.itemView, holder.layoutPosition, listItems[position])
        }
    }

    fun clearItems()
    {
        listItems.clear()
        notifyDataSetChanged()
    }

    fun setItems(items: ArrayList<Juso>)
    {
        // Appending lets later pages extend earlier ones: ten items followed by another ten gives
        // a count of twenty.
        listItems.addAll(items)

        notifyDataSetChanged()
    }

    inner class AddressSearchViewHolder(private val binding: ItemAdressSearchBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Juso) {
            // Rendering is left to the item layout's data binding on its item variable.
            binding.item = item
        }
    }
}
