/*
 * Shows a paged list of rejection records, with a modify button that appears only on the first row
 * and only when enabled. DiffUtil identifies a row by rejectSeq together with clazzApplyId. A tap
 * on modify passes that row's rejectSeq to the listener.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.ItemApplyRejectBinding
import com.evvotec.app.hiclass.android.refactoring.model.WorkSheetRejectModel

class ApplyRejectListAdapter(
    private val listener: OnModifyClickListener?
) : PagingDataAdapter<WorkSheetRejectModel, ApplyRejectListAdapter.ViewHolder>(object :
    DiffUtil.ItemCallback<WorkSheetRejectModel>() {
    override fun areItemsTheSame(
        oldItem: WorkSheetRejectModel,
        newItem: WorkSheetRejectModel
    ): Boolean {
        // Both rejectSeq and clazzApplyId must match, so equal sequence numbers from different
        // applications stay separate rows.
        return oldItem.rejectSeq == newItem.rejectSeq && oldItem.clazzApplyId == newItem.clazzApplyId
    }

    override fun areContentsTheSame(
        oldItem: WorkSheetRejectModel,
        newItem: WorkSheetRejectModel
    ): Boolean {
        return oldItem.rejectSeq == newItem.rejectSeq && oldItem == newItem
    }
}) {

    // This flag is read during binding only, so changing it affects rows bound afterwards, not
    // rows already on screen.
    private var isShowModifyButton: Boolean = false

    fun showModifyButton(isShowing: Boolean) {
        this.isShowModifyButton = isShowing
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null placeholder is skipped and not bound.
        holder.onBind(getItem(position) ?: return, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            ItemApplyRejectBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ViewHolder(private val binding: ItemApplyRejectBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.btnModify.setOnClickListener {
                binding.item?.let {
                    // A record without rejectSeq ignores the click.
                    listener?.onModifyClicked(it.rejectSeq ?: return@setOnClickListener)
                }
            }
        }

        fun onBind(item: WorkSheetRejectModel, position: Int) {
            binding.item = item
            // Only the row at adapter position 0 can show the button; with the flag on, rows 1 and
            // later always hide it.
            binding.showModifyButton = this@ApplyRejectListAdapter.isShowModifyButton && position == 0
        }
    }

    interface OnModifyClickListener {
        fun onModifyClicked(rejectSeq: String)
    }
}
