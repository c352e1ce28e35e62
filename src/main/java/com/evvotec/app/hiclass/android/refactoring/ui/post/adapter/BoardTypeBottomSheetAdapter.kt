/*
 * Shows ClassBoardModel items in a RecyclerView list and passes taps on a row to one optional
 * listener. Each holder sets its click handler once, when it is created, and reads the item from
 * its binding at tap time, so a recycled holder reports whatever item is bound now. Taps are
 * ignored until a listener has been set and an item has been bound.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.post.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.BottomSheetItemBoardBinding
import com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel

class BoardTypeBottomSheetAdapter : ListAdapter<ClassBoardModel, BoardTypeBottomSheetAdapter.BoardViewHolder>(object:
    DiffUtil.ItemCallback<ClassBoardModel>() {
    /**
     * Identity is plain equality, so an item whose fields change counts as a different item and is
     * removed and inserted rather than updated.
     */
    override fun areItemsTheSame(oldItem: ClassBoardModel, newItem: ClassBoardModel): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: ClassBoardModel, newItem: ClassBoardModel): Boolean {
        return oldItem == newItem
    }
}) {
    // Null until setOnClickBoardListener is called; a later call replaces the earlier listener.
    private var onClickBoard: ((ClassBoardModel) -> Unit)? = null

    fun setOnClickBoardListener(listener: (ClassBoardModel) -> Unit) {
        onClickBoard = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoardViewHolder {
        return BoardViewHolder(BottomSheetItemBoardBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: BoardViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    inner class BoardViewHolder(private val binding: BottomSheetItemBoardBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.clRoot.setOnClickListener {
                val item = binding.item ?: return@setOnClickListener
                onClickBoard?.invoke(item)
            }
        }

        fun onBind(item: ClassBoardModel) {
            binding.item = item
        }
    }
}
