/*
 * Keeps its own list of AnnounceReadUser rows and binds each one to an ItemReceiveConfirmBinding.
 * onBindViewHolder sets the receive-time text itself, and the holder passes the whole row to the
 * binding's item variable.
 */
package com.evvotec.app.hiclass.android.ui.announce

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ItemReceiveConfirmBinding
import com.evvotec.app.hiclass.android.utils.DateUtils

/**
 * 접수 확인자 리스트 어댑터
 */
class ConfirmListAdapter : RecyclerView.Adapter<ConfirmListAdapter.ConfirmViewHolder>() {
    private var listItems: ArrayList<AnnounceReadUser> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConfirmViewHolder {
        val binding = ItemReceiveConfirmBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ConfirmViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return listItems.size
    }

    override fun onBindViewHolder(holder: ConfirmViewHolder, position: Int) {
        listItems[position].let {
            // A null or empty deviceType marks the member as unconfirmed, so the "unidentified"
            // text replaces a time. Otherwise insertedTimestamp is formatted, with null treated as
            // 0.
            it.deviceType.let { deviceType ->
                if (deviceType.isNullOrEmpty()) {
                    holder.binding.tvReceiveTime.setText(R.string.unidentified)
                } else {
                    holder.binding.tvReceiveTime.text = DateUtils.getDateMDHS(it.insertedTimestamp ?: 0L)
                }
            }
        }

        listItems[position].let {
            holder.bind(it)
        }
    }

    fun clearItems() {
        listItems.clear()
        notifyDataSetChanged()
    }

    /**
     * Items are copied into the adapter's own list, so later changes to the caller's list do not
     * alter the displayed rows until setItems is called again.
     */
    fun setItems(items: ArrayList<AnnounceReadUser>) {
        listItems.let {
            it.clear()
            it.addAll(items)
            notifyDataSetChanged()
        }
    }

    inner class ConfirmViewHolder(val binding: ItemReceiveConfirmBinding)
        : RecyclerView.ViewHolder(binding.root)
    {
        fun bind(item: AnnounceReadUser) {
            binding.item = item
        }
    }
}
