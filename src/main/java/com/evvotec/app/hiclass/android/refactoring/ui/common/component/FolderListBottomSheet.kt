/*
 * Shows folders in a bottom sheet and reports the one the user taps. The caller registers a
 * listener and submits folders. The list goes to a lazily created adapter, which initViews
 * attaches to the RecyclerView once the view exists. Tapping a row passes its folder to the
 * listener and closes the sheet; the close button also closes it.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.common.component

import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.BottomSheetFolderListBinding
import com.evvotec.app.hiclass.android.databinding.ItemFolderListBinding
import com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel
import com.rubensousa.decorator.LinearDividerDecoration

class FolderListBottomSheet: BottomSheetDialogFragment() {

    /**
     * Held on this instance only; while it is null, tapping a row just closes the sheet.
     */
    private var onSelectedListener: ((ClassBoardModel.FolderModel) -> Unit)? = null
    /**
     * Lazy, so setFolders can be called before the view exists; the adapter keeps the list and
     * shows it once initViews attaches it.
     */
    private val folderListAdapter by lazy { FolderListAdapter() }

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var binding: BottomSheetFolderListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_folder_list, container, false)
        return binding.root
    }

    fun setOnSelectedListener(listener: (ClassBoardModel.FolderModel) -> Unit) {
        this.onSelectedListener = listener
    }

    fun setFolders(folders: List<ClassBoardModel.FolderModel>?) {
        // Rows are matched by folderId and compared by full equality; passing null clears the
        // list.
        folderListAdapter.submitList(folders)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        initListener()
    }

    private fun initViews() {
        binding.rvList.apply {
            // The divider is 1 dp thick with 16 dp side margins. These sizes are converted to
            // pixels with the system display metrics, not the fragment's context.
            addItemDecoration(
                LinearDividerDecoration.create(
                    color = ContextCompat.getColor(requireContext(), R.color.border_br_04),
                    size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics).toInt(),
                    leftMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics).toInt(),
                    rightMargin =  TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics).toInt()
                )
            )

            adapter = folderListAdapter
            // With no item animator, updates from submitList appear without change animations.
            itemAnimator = null
        }
    }

    private fun initListener() {
        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Declared inner so its holders can reach the fragment's listener and dismiss the sheet.
     */
    inner class FolderListAdapter : ListAdapter<ClassBoardModel.FolderModel, FolderListAdapter.FolderViewHolder>(
        object : DiffUtil.ItemCallback<ClassBoardModel.FolderModel>() {
            override fun areItemsTheSame(
                oldItem: ClassBoardModel.FolderModel,
                newItem: ClassBoardModel.FolderModel
            ): Boolean {
                return oldItem.folderId == newItem.folderId
            }

            override fun areContentsTheSame(
                oldItem: ClassBoardModel.FolderModel,
                newItem: ClassBoardModel.FolderModel
            ): Boolean {
                return oldItem == newItem
            }
        }
    ) {

        inner class FolderViewHolder(private val binding: ItemFolderListBinding) : RecyclerView.ViewHolder(binding.root) {
            init {
                itemView.setOnClickListener {
                    // Reads the item last bound to this holder, so a click matches the row shown;
                    // a holder that has not been bound yet does nothing.
                    binding.item?.let { item ->
                        onSelectedListener?.invoke(item)
                        // The sheet closes only after the listener has run.
                        dismissAllowingStateLoss()
                    }
                }
            }

            fun onBind(item: ClassBoardModel.FolderModel) {
                binding.item = item
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): FolderViewHolder {
            return FolderViewHolder(ItemFolderListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: FolderViewHolder, position: Int) {
            holder.onBind(getItem(position))
        }
    }
}
