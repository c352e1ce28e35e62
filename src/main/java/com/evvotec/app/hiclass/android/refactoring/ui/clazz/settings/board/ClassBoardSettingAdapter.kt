/*
 * Shows boards as a scrolling list with one fixed header row first and one footer row last, with
 * the board rows in between. Callers pass board models to submitWithHeaderAndFooter, which wraps
 * each one as a BoardItem and hands the result to ListAdapter for diffing. getItemViewType maps
 * each row's id to a layout, and onBindViewHolder binds data only to board rows. Taps on a board
 * row or on the footer go to the listener given at construction.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.settings.board

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.ItemClassBoardSettingBinding
import com.evvotec.app.hiclass.android.databinding.ItemClassBoardSettingFooterBinding
import com.evvotec.app.hiclass.android.databinding.ItemClassBoardSettingHeaderBinding
import com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel

class ClassBoardSettingAdapter(
    val listener: OnBoardItemClickListener
) : ListAdapter<ClassBoardSettingAdapter.BoardItem, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<BoardItem>() {
    /**
     * Rows match by id, so the header and footer keep their fixed strings and each board row keys
     * on its boardId.
     */
    override fun areItemsTheSame(oldItem: BoardItem, newItem: BoardItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: BoardItem, newItem: BoardItem): Boolean {
        // Item is a data class, so it compares its wrapped model; Header and Footer are objects,
        // so they are only equal to themselves.
        return oldItem == newItem
    }

}) {
    interface OnBoardItemClickListener {
        fun onItemClicked(item: ClassBoardModel)
        fun onNewItemClicked()
    }

    sealed class BoardItem {
        abstract val id: String

        object Header : BoardItem() {
            override val id = "header"
        }

        data class Item(val item: ClassBoardModel) : BoardItem() {
            override val id = item.boardId
        }

        object Footer : BoardItem() {
            override val id = "footer"
        }
    }

    private var VIEW_TYPE_HEADER = 0
    private val VIEW_TYPE_ITEM = 1
    private val VIEW_TYPE_FOOTER = 2


    // A null or empty list gives [Header, Footer]; two boards give [Header, Item, Item, Footer],
    // four rows.
    fun submitWithHeaderAndFooter(list: List<ClassBoardModel>?) {
        val header = listOf(BoardItem.Header)
        val body = if (list.isNullOrEmpty())
            listOf(BoardItem.Footer)
        else {
            list.map { BoardItem.Item(it) } + BoardItem.Footer
        }
        submitList(header + body)
    }

    override fun getItemViewType(position: Int): Int {
        // The type is picked from the id string, not the subclass, so a row counts as a board row
        // whenever its id is neither "header" nor "footer".
        return when (getItem(position).id) {
            "header" -> VIEW_TYPE_HEADER
            "footer" -> VIEW_TYPE_FOOTER
            else -> VIEW_TYPE_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                val binding =
                    ItemClassBoardSettingHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                HeaderViewHolder(binding)
            }
            VIEW_TYPE_ITEM -> {
                val binding =
                    ItemClassBoardSettingBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                BoardViewHolder(binding)
            }
            VIEW_TYPE_FOOTER -> {
                val binding =
                    ItemClassBoardSettingFooterBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                FooterViewHolder(binding)
            }
            else -> throw ClassCastException("Unknown ViewType: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Header and footer rows have nothing to bind; the cast holds because board rows got the
        // board view type, which builds a BoardViewHolder.
        if (item is BoardItem.Item) {
            (holder as BoardViewHolder).onBind(item.item)
        }
    }

    inner class BoardViewHolder(private val binding: ItemClassBoardSettingBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Set once when the holder is created, this reads whatever model was bound last, so a
            // recycled holder reports its current board and does nothing before its first bind.
            itemView.setOnClickListener {
                binding.item?.let { item ->
                    listener.onItemClicked(item)
                }
            }
        }

        fun onBind(item: ClassBoardModel) {
            binding.item = item
        }
    }

    inner class HeaderViewHolder(private val binding: ItemClassBoardSettingHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    inner class FooterViewHolder(private val binding: ItemClassBoardSettingFooterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The footer row is present even when there are no boards, so this callback can always
            // be reached.
            itemView.setOnClickListener {
                listener.onNewItemClicked()
            }
        }
    }

}
