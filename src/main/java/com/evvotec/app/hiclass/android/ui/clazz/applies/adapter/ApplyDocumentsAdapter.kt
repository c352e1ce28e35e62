/*
 * Shows a paged list of worksheet info items, binding each one as a WorksheetInfoModel. DiffUtil
 * matches rows only when both sides are WorksheetInfoModel with the same parentId and sheetId. A
 * tap on a row passes the bound item to OnApplyClickListener. The share icon builds a sheet share
 * model from the bound item and its class, then opens the member-selection screen.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ItemApplyDocumentBinding
import com.evvotec.app.hiclass.android.net.model.ClassApplyType
import com.evvotec.app.hiclass.android.net.model.ClassSheetType
import com.evvotec.app.hiclass.android.refactoring.model.ChatShareModel
import com.evvotec.app.hiclass.android.refactoring.model.IWorksheetInfoItem
import com.evvotec.app.hiclass.android.refactoring.model.WorksheetInfoModel
import com.evvotec.app.hiclass.android.refactoring.ui.common.share.ShareSelectMemberActivity
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel

class ApplyDocumentsAdapter(
    val onApplyClickListener: OnApplyClickListener?
) : PagingDataAdapter<IWorksheetInfoItem, ApplyDocumentsAdapter.ApplyDocumentViewHolder>(object :
    DiffUtil.ItemCallback<IWorksheetInfoItem>() {
    override fun areItemsTheSame(
        oldItem: IWorksheetInfoItem,
        newItem: IWorksheetInfoItem
    ): Boolean {
        // Items that are not WorksheetInfoModel never match anything, so they are always treated
        // as new rows.
        return oldItem is WorksheetInfoModel && newItem is WorksheetInfoModel && oldItem.parentId == newItem.parentId && oldItem.sheetId == newItem.sheetId
    }

    override fun areContentsTheSame(
        oldItem: IWorksheetInfoItem,
        newItem: IWorksheetInfoItem
    ): Boolean {
        // Contents count as unchanged only when the sheetId matches and the two models are equal
        // as a whole.
        return oldItem is WorksheetInfoModel && newItem is WorksheetInfoModel && oldItem.sheetId == newItem.sheetId && oldItem == newItem
    }
}) {

    override fun onBindViewHolder(holder: ApplyDocumentViewHolder, position: Int) {
        // A null placeholder returns early and leaves the holder's previous binding. Loaded items
        // are cast to WorksheetInfoModel.
        holder.onBind((getItem(position) ?: return) as WorksheetInfoModel)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ApplyDocumentViewHolder {
        return ApplyDocumentViewHolder(
            ItemApplyDocumentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ApplyDocumentViewHolder(private val binding: ItemApplyDocumentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // When sheetId, parentId, title or the class name is null, the click returns without
            // starting anything. A missing sheetType falls back to the HICLASS value, and a
            // missing applyType falls back to ETC.
            binding.ivShare.setOnClickListener {
                binding.item?.let { item ->
                    it.context.startActivity(
                        ShareSelectMemberActivity.create(
                            context = it.context,
                            data = ChatShareModel.SheetModel(
                                shareType = ChatShareModel.ShareType.SHEET,
                                sheetId = item.sheetId ?: return@setOnClickListener,
                                classId = item.parentId ?: return@setOnClickListener,
                                title = item.title ?: return@setOnClickListener,
                                content = it.context.getString(R.string.message_share_confirm_class_apply),
                                sheetType = item.sheetType?.value ?: ClassSheetType.HICLASS.value,
                                applyType = (item.applyType ?: ClassApplyType.ETC),
                                category = ClassViewModel.getClassByClassId(classId = item.parentId)?.className
                                    ?: return@setOnClickListener,
                                thumbnail = ""
                            ),
                            classId = item.parentId
                        )
                    )
                }
            }
            // This may pass null when the holder has no bound item, so listeners must handle null.
            binding.root.setOnClickListener {
                onApplyClickListener?.onApplyClicked(binding.item)
            }
        }

        fun onBind(item: WorksheetInfoModel) {
            binding.item = item
        }
    }

    interface OnApplyClickListener {
        fun onApplyClicked(item: WorksheetInfoModel?)
    }
}
