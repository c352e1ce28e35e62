/*
 * Feeds a RecyclerView with a mixed list of date title rows and call rows, letting ListAdapter
 * diff each submitted list in the background by the rules in the item callback. getItemViewType
 * maps each item's class to a view type, onCreateViewHolder inflates the matching binding for that
 * type, and onBindViewHolder hands the item to its holder by setting the binding's item. A tap on
 * a call row reads the item back from its binding and either shows a notice dialog or passes the
 * item to the constructor callback.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.hiltak.calllist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ItemHicallBinding
import com.evvotec.app.hiclass.android.databinding.ItemHicallTitleBinding
import com.evvotec.app.hiclass.android.refactoring.model.HicallListModel
import com.evvotec.app.hiclass.android.refactoring.model.HicallListTitleModel
import com.evvotec.app.hiclass.android.refactoring.model.IHicallList
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog

class CallListSearchRecyclerAdapter(
    private val onClickCallback: (HicallListModel) -> Unit
) : ListAdapter<IHicallList, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<IHicallList>() {
        /**
         * Identity is matched per class: title rows by date and call rows by callViewName, so two
         * calls sharing a name count as the same row, and a title never matches a call.
         */
        override fun areItemsTheSame(oldItem: IHicallList, newItem: IHicallList) =
            when {
                oldItem is HicallListTitleModel && newItem is HicallListTitleModel -> {
                    oldItem.date == newItem.date
                }
                oldItem is HicallListModel && newItem is HicallListModel -> {
                    oldItem.callViewName == newItem.callViewName
                }
                else -> false
            }

        /**
         * DiffUtil asks this only for pairs that areItemsTheSame accepted, so each branch falls
         * back to the models' equals to decide whether the row must be rebound.
         */
        override fun areContentsTheSame(oldItem: IHicallList, newItem: IHicallList) =
            when {
                oldItem is HicallListTitleModel && newItem is HicallListTitleModel -> {
                    oldItem == newItem
                }
                oldItem is HicallListModel && newItem is HicallListModel -> {
                    oldItem == newItem
                }
                else -> false
            }
    }
) {
    companion object {
        /**
         * The two codes differ from each other and from the 0 that super.getItemViewType returns,
         * which onCreateViewHolder rejects.
         */
        private const val VIEW_TYPE_CALL_TITLE = 6060
        private const val VIEW_TYPE_CALL = 304
    }

    override fun getItemViewType(position: Int): Int {
        // NO_POSITION is -1, which getItem cannot index, so it falls back to the default type.
        if (position == RecyclerView.NO_POSITION) {
            return super.getItemViewType(position)
        }

        // An item of any other IHicallList class gets the default type 0, which makes
        // onCreateViewHolder throw.
        return when (val item = getItem(position) ?: super.getItemViewType(position)) {
            is HicallListModel -> VIEW_TYPE_CALL
            is HicallListTitleModel -> VIEW_TYPE_CALL_TITLE
            else -> super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts below rely on getItemViewType having picked the holder type from the same
        // item's class.
        val item = getItem(position) ?: return

        when (holder) {
            is CallViewHolder -> {
                holder.onBind(item as HicallListModel)
            }
            is CallTitleViewHolder -> holder.onBind(item as HicallListTitleModel)
        }
    }

    // Rows are inflated with attachToParent false because RecyclerView attaches each holder's view
    // itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_CALL -> {
                val binding = ItemHicallBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                CallViewHolder(binding)
            }

            VIEW_TYPE_CALL_TITLE -> {
                val binding = ItemHicallTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CallTitleViewHolder(binding)
            }

            else -> throw RuntimeException("invalid viewType $viewType")
        }
    }

    // Inner so the click listener can reach the adapter's onClickCallback; the listener is set
    // once per holder and reads binding.item at click time, so it follows whichever row the holder
    // was last bound to.
    inner class CallViewHolder(private val binding: ItemHicallBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                val item = binding.item

                // A holder that has never been bound has a null item, and the tap is ignored.
                if (item != null) {
                    if (!checkInvalidUser(item)) {
                        onClickCallback(item)
                    }
                }
            }
        }

        /**
         * Returns true after showing a one-button notice for a call marked isInvalidUser, which
         * keeps the callback from running; the dialog's action is an empty Runnable.
         */
        private fun checkInvalidUser(item: HicallListModel): Boolean {
            if (item.isInvalidUser) {
                with(binding.root.context) {
                    OneButtonDialog(this).apply {
                        message = getString(R.string.no_leave_call_list)
                        buttonText = getString(R.string.confirm)
                        action = Runnable {}
                    }.show()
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
}
