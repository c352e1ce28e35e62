/*
 * Shows a bottom sheet that cannot be dragged and lists the folders offered by a shared
 * board-settings view model. It passes the picked folder to an optional callback, or null if the
 * close button is used, and then dismisses itself. The list is requested from onAttach but is only
 * submitted once the fragment reaches STARTED. The callback exists only as a constructor argument,
 * so an instance recreated by the system has none.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.settings.board

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ItemSelectDefaultFolderBinding
import com.evvotec.app.hiclass.android.databinding.SelectDefaultFolderBottomSheetBinding
import com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.ClassBoardSettingDetailViewModel
import com.rubensousa.decorator.LinearDividerDecoration
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Every parameter has a default, so a no-argument constructor exists for the system to recreate
 * the fragment with. Such an instance has onCompleted null, which onViewCreated checks.
 */
class SelectDefaultFolderBottomSheet(private val onCompleted: ((ClassBoardModel.FolderModel?) -> Unit)? = null) :
    BottomSheetDialogFragment() {

    companion object {
        /**
         * Only forwards to the constructor and puts nothing into the fragment's arguments, so the
         * callback does not survive recreation.
         */
        fun create(onCompleted: ((ClassBoardModel.FolderModel?) -> Unit)?) =
            SelectDefaultFolderBottomSheet(onCompleted)
    }

    lateinit var binding: SelectDefaultFolderBottomSheetBinding

    /**
     * Comes from Koin's sharedViewModel, so it is the instance scoped to the host activity rather
     * than one owned by this sheet.
     */
    private val boardSettingDetailViewModel by sharedViewModel<ClassBoardSettingDetailViewModel>()

    /**
     * Created with the fragment rather than with its view, so the coroutine started in onAttach
     * always has an adapter to submit to.
     */
    private val folderAdapter = FolderListAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.select_default_folder_bottom_sheet,
            container,
            false
        )
        return binding.root
    }

    /**
     * Opens fully expanded, and since dragging is disabled the sheet cannot be swiped down; the
     * close button and a folder tap are the ways this code ends it, besides a restore that has lost
     * the callback.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).also {
            it.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            it.behavior.isDraggable = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restored by the system (e.g. on rotation), the sheet has lost its callback, so it closes.
        if (savedInstanceState != null && onCompleted == null) dismissAllowingStateLoss()
        binding.run {
            // Passing null lets the caller tell a close without a choice apart from a pick.
            ivClose.setOnClickListener {
                onCompleted?.invoke(null)
                dismissAllowingStateLoss()
            }
            // The 1 dp divider thickness is converted with the system display metrics and
            // truncated to whole pixels. At density 2.0 it gives 2 px; at 1.5 the result 1.5
            // becomes 1.
            rvFolders.addItemDecoration(
                LinearDividerDecoration.create(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.border_br_04
                    ),
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        1f,
                        Resources.getSystem().displayMetrics
                    ).toInt(),
                )
            )
            rvFolders.adapter = folderAdapter
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The block waits until the lifecycle is at least STARTED and is cancelled along with the
        // fragment's lifecycleScope. submitList then diffs the new list against whatever the
        // adapter already holds.
        lifecycleScope.launchWhenStarted {
            folderAdapter.submitList(boardSettingDetailViewModel.availableFolderList())
        }
    }

    /**
     * It is an inner class so its holders can reach this sheet's onCompleted and
     * dismissAllowingStateLoss.
     */
    inner class FolderListAdapter :
        ListAdapter<ClassBoardModel.FolderModel, FolderListAdapter.FolderViewHolder>(object :
            DiffUtil.ItemCallback<ClassBoardModel.FolderModel>() {
            override fun areItemsTheSame(
                oldItem: ClassBoardModel.FolderModel,
                newItem: ClassBoardModel.FolderModel
            ): Boolean {
                // Rows are matched by folderId alone. areContentsTheSame then uses equals to
                // decide whether a matched row is rebound.
                return oldItem.folderId == newItem.folderId
            }

            override fun areContentsTheSame(
                oldItem: ClassBoardModel.FolderModel,
                newItem: ClassBoardModel.FolderModel
            ): Boolean {
                return oldItem == newItem
            }
        }) {
        inner class FolderViewHolder(private val binding: ItemSelectDefaultFolderBinding) :
            RecyclerView.ViewHolder(binding.root) {

            init {
                // The listener is set once per holder and reads binding.item at click time, so a
                // recycled holder reports the folder it currently shows.
                itemView.setOnClickListener {
                    onCompleted?.invoke(binding.item)
                    dismissAllowingStateLoss()
                }
            }

            fun onBind(item: ClassBoardModel.FolderModel) {
                binding.item = item
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderViewHolder {
            return FolderViewHolder(
                ItemSelectDefaultFolderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: FolderViewHolder, position: Int) {
            holder.onBind(getItem(position))
        }
    }
}
