/*
 * Shows a paged RecyclerView list that mixes date title rows with call rows. The diff callback
 * gives title rows their identity by date and call rows by callViewName, and it never matches rows
 * of different kinds. getItemViewType maps each loaded item to a view type, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder hands the item to that holder. Tapping a
 * call row first checks isInvalidUser; a flagged row shows a one-button dialog instead of invoking
 * the constructor's callback.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.hicall.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ItemHicallBinding
import com.evvotec.app.hiclass.android.databinding.ItemHicallTitleBinding
import com.evvotec.app.hiclass.android.refactoring.model.HicallListModel
import com.evvotec.app.hiclass.android.refactoring.model.HicallListTitleModel
import com.evvotec.app.hiclass.android.refactoring.model.IHicallList
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog

class HicallListAdapter(
    private val onClickCallback: ((item: HicallListModel) -> Unit)
) : PagingDataAdapter<IHicallList, RecyclerView.ViewHolder>(object :
    DiffUtil.ItemCallback<IHicallList>() {
    /**
     * A title row and a call row are never the same item, so a change of kind at one position is
     * diffed as a removal plus an insertion.
     */
    override fun areItemsTheSame(oldItem: IHicallList, newItem: IHicallList): Boolean {
        return if (oldItem is HicallListTitleModel && newItem is HicallListTitleModel) {
            oldItem.date == newItem.date
        } else if (oldItem is HicallListModel && newItem is HicallListModel) {
            oldItem.callViewName == newItem.callViewName
        } else {
            false
        }
    }

    /**
     * DiffUtil calls this only after areItemsTheSame returned true, so both items are already the
     * same kind and the final false branch is a fallback.
     */
    override fun areContentsTheSame(oldItem: IHicallList, newItem: IHicallList): Boolean {
        return if (oldItem is HicallListTitleModel && newItem is HicallListTitleModel) {
            oldItem == newItem
        } else if (oldItem is HicallListModel && newItem is HicallListModel) {
            oldItem == newItem
        } else {
            return false
        }
    }

}) {
    companion object {
        /**
         * These values only need to differ from each other, because onCreateViewHolder throws for
         * any other view type.
         */
        private const val VIEW_TYPE_CALL = 304
        private const val VIEW_TYPE_CALL_TITLE = 6060
    }

    override fun getItemViewType(position: Int): Int {
        if (position == RecyclerView.NO_POSITION) return super.getItemViewType(position)
        // A null item, such as a paging placeholder, falls back to the superclass view type
        // instead of one of the two constants.
        return when (getItem(position) ?: super.getItemViewType(position)) {
            is HicallListModel -> VIEW_TYPE_CALL
            is HicallListTitleModel -> VIEW_TYPE_CALL_TITLE
            else -> super.getItemViewType(position)
        }
    }

    inner class CallViewHolder(private val binding: ItemHicallBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener reads the bound item at click time, so a recycled holder acts on its
            // current row; if no item is bound, the click does nothing.
            binding.root.setOnClickListener {
                binding.item?.let {
                    if (!checkInvalidUser(it)) {
                        onClickCallback(it)
                    }
                }
            }
        }

        /**
         * Returns true and shows a notice with an empty button action when the row's user is
         * flagged, which stops the click callback from running.
         */
        private fun checkInvalidUser(item: HicallListModel): Boolean {
            if (item.isInvalidUser) {
                binding.root.context.let {
                    OneButtonDialog(it).apply {
                        setMessage(it.getString(R.string.no_leave_call_list))
                        setButtonText(it.getString(R.string.confirm))
                        setAction { }
                        show()
                    }
                }
                return true
            }
            return false

        }

        fun onBind(item: HicallListModel) {
            binding.item = item
        }
    }

    inner class CallTitleViewHolder(private val binding: ItemHicallTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: HicallListTitleModel) {
            binding.item = item
        }
    }

    // The casts rely on getItemViewType having picked the holder from the same item's class; a
    // null item leaves the holder's previous binding in place.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position)?.let {
            when (holder) {
                is CallViewHolder -> holder.onBind(it as HicallListModel)
                is CallTitleViewHolder -> holder.onBind(it as HicallListTitleModel)
            }
        }
    }

    // attachToRoot is false because RecyclerView attaches each item view itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {

            VIEW_TYPE_CALL_TITLE ->
                CallTitleViewHolder(
                    ItemHicallTitleBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            VIEW_TYPE_CALL ->
                CallViewHolder(
                    ItemHicallBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            else -> throw RuntimeException("invalid viewType $viewType")
        }
    }
}
