/*
 * Shows a list of attendance files, with each row holding the file name and a delete icon. The
 * adapter diffs the lists it is given. Each view holder sets its click listeners once and reads
 * the currently bound file at click time, so delete and open act on the row's present item.
 * Deletion is handed to the caller through onOnclickDeleteFile.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.attendance

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.ItemAttendanceSelectFileBinding
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.ui.onClick

class AttendanceSelectFileRecyclerAdapter(
    private var isShowDeleteButton: Boolean = true,
    private val canMoveViewer: Boolean = false,
    private val onOnclickDeleteFile: ((file: File) -> Unit)? = null,
    private val onNotFoundActivity: ((file: File) -> Unit)? = null
) : ListAdapter<File, AttendanceSelectFileRecyclerAdapter.FileViewHolder>(
    object : DiffUtil.ItemCallback<File>() {
        /**
         * Items are matched by full equality, so a file whose fields change is seen as one removed
         * and another inserted, not as an update of the same row.
         */
        override fun areItemsTheSame(oldItem: File, newItem: File): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: File, newItem: File): Boolean {
            return oldItem == newItem
        }
    }
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {
        val binding = ItemAttendanceSelectFileBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FileViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    // Hiding cannot be undone for the adapter's lifetime; notifyDataSetChanged rebinds every row
    // so onBind applies the new flag.
    fun hideDeleteButton() {
        isShowDeleteButton = false
        notifyDataSetChanged()
    }

    inner class FileViewHolder(
        private val binding: ItemAttendanceSelectFileBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.ivDelete.setOnClickListener {
                // binding.item is null until the first onBind, so a tap before binding does
                // nothing.
                binding.item?.let {
                    onOnclickDeleteFile?.invoke(it)
                }
            }
            binding.root.setOnClickListener {
                // When canMoveViewer is false, tapping a row does nothing.
                if (canMoveViewer) {
                    binding.item?.let { data ->
                        // Only pass a fallback when a not-found handler was supplied
                        val listener: (() -> Unit)? =
                            if (onNotFoundActivity == null) null else { { onNotFoundActivity.invoke(data) } }
                        data.onClick(it, listener)
                    }
                }
            }
        }

        fun onBind(item: File) {
            binding.item = item
            binding.tvFileName.text = item.fileName
            if (isShowDeleteButton) {
                binding.ivDelete.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not
                // shift when the button is hidden.
                binding.ivDelete.visibility = View.INVISIBLE
            }
        }
    }
}
