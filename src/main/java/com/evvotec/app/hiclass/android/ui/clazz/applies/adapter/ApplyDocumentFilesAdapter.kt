/*
 * Shows a list of attached File items in one of two row layouts, chosen by the style fixed at
 * construction, and reports the item count to an optional listener after every change. The list
 * can be replaced whole through the items property or its function forms, grown with add, or
 * shrunk with delete. Each of these paths notifies RecyclerView first and then the listener.
 * HICLASS rows act on the preview button, WORKSHEET rows show a delete button that calls delete,
 * and WORKSHEET_READ_ONLY rows react to a tap anywhere on the row.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.ItemApplyDocumentFileBinding
import com.evvotec.app.hiclass.android.databinding.ItemApplyWorksheetFileBinding
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.ui.onClick

class ApplyDocumentFilesAdapter(
    val style: STYLE = STYLE.HICLASS,
    private val onNotFoundActivity: ((item: File) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        enum class STYLE {
            HICLASS,
            WORKSHEET,
            WORKSHEET_READ_ONLY
        }
    }

    /**
     * Only changes made after this is set are reported; no count is sent when the listener is
     * attached.
     */
    private var onAttachFileChangeListener: OnAttachFileChangeListener? = null

    fun setOnAttachFileChangeListener(listener: OnAttachFileChangeListener) {
        this.onAttachFileChangeListener = listener
    }

    var items: ArrayList<File>? = null
        /**
         * Any replacement redraws every row and reports the new size, or 0 when the list is null.
         */
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
            onAttachFileChangeListener?.onAttachFileChanged(value?.size ?: 0)
        }
    /**
     * The function forms get their own JVM names so they do not clash with the property accessors
     * that Kotlin already generates as getItems and setItems.
     */
    @JvmName("getItemsFn") fun getItems() = items
    @JvmName("setItemsFn") fun setItems(v: ArrayList<File>?) { items = v }

    @SuppressLint("NotifyDataSetChanged")
    fun add(file: File) {
        // The list is created on first use, so the first add to a null list inserts at position 0
        // and reports a count of 1.
        if (this.items == null) {
            items = arrayListOf()
        }
        this.items?.add(file)
        // The new file sits at lastIndex; adding to a list of 3 inserts at position 3 and reports
        // 4.
        notifyItemInserted(items?.lastIndex!!)
        onAttachFileChangeListener?.onAttachFileChanged(items?.size ?: 0)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun delete(file: File) {
        // indexOf goes by File equality, so only the first equal entry is removed. When the file
        // is absent or the list is null, nothing is notified.
        val position = this.items?.indexOf(file) ?: -1
        if (position >= 0) {
            this.items?.removeAt(position)
            notifyItemRemoved(position)
            onAttachFileChangeListener?.onAttachFileChanged(items?.size ?: 0)
        }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every row in one adapter uses the same layout because style never changes, so viewType
        // is ignored.
        return when (style) {
            STYLE.HICLASS -> {
                ViewHolder(
                    ItemApplyDocumentFileBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            STYLE.WORKSHEET, STYLE.WORKSHEET_READ_ONLY -> {
                WorksheetViewHolder(
                    ItemApplyWorksheetFileBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> {
                holder.onBind(items?.get(position))
            }
            is WorksheetViewHolder -> {
                holder.onBind(items?.get(position))
            }
        }
    }

    interface OnAttachFileChangeListener {
        fun onAttachFileChanged(count: Int)
    }

    inner class ViewHolder(private val binding: ItemApplyDocumentFileBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.btnPreview.setOnClickListener {
                // The item is read when the click happens, so a recycled holder acts on the row it
                // currently shows. A row with no item does nothing.
                val item = binding.item ?: return@setOnClickListener
                // This wraps the optional callback in a no-argument lambda bound to this item, or
                // passes null when no callback was given.
                item.onClick(binding.btnPreview, onNotFoundActivity?.let { { it(item) } })
            }
        }

        fun onBind(item: File?) {
            binding.item = item
        }
    }

    inner class WorksheetViewHolder(private val binding: ItemApplyWorksheetFileBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            when (style) {
                STYLE.WORKSHEET -> {
                    binding.btnDelete.setOnClickListener {
                        // This deletes by equality, which also notifies RecyclerView and the count
                        // listener.
                        binding.item?.let { delete(it) }
                    }
                }
                else -> {
                    binding.root.setOnClickListener {
                        val item = binding.item ?: return@setOnClickListener
                        item.onClick(binding.root, onNotFoundActivity?.let { { it(item) } })
                    }
                }
            }
        }

        fun onBind(item: File?) {
            binding.item = item
            // Only WORKSHEET rows can delete; read-only rows get false here.
            binding.enabledDelete = style == STYLE.WORKSHEET
        }
    }
}
