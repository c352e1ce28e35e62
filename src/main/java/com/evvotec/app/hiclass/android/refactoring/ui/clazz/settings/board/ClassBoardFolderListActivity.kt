/*
 * Shows a class's board folders as a list the user can reorder by dragging, rename or recolor,
 * delete, or add to, and returns the edited list to the caller. The folder list comes in as an
 * ActivityHolder key, either from the launching intent or, after recreation, from saved state, and
 * is loaded into ClassBoardFolderViewModel. The activity collects the view model's folderList and
 * feeds it, minus folders whose sortNo is 0, to FolderListAdapter. Drag events reach the adapter
 * as ItemTouchHelperListener callbacks, which renumber sortNo and resubmit the list. On back, the
 * current list is stored in ActivityHolder again and its key is sent back as the result.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.settings.board

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityClassBoardFolderListBinding
import com.evvotec.app.hiclass.android.databinding.ItemFolderOrderChangedBinding
import com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.ItemTouchCallback
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.ItemTouchHelperListener
import com.evvotec.app.hiclass.android.refactoring.viewmodel.ClassBoardFolderViewModel
import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener
import com.evvotec.app.hiclass.android.ui.common.QuickListDialog
import com.evvotec.app.hiclass.android.utils.ActivityHolder
import com.rubensousa.decorator.LinearDividerDecoration
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Every constructor parameter has a default, so Kotlin also generates the no-argument constructor
 * the system uses to create the activity; that path always uses activity_class_board_folder_list.
 */
class ClassBoardFolderListActivity(private val layoutId: Int = R.layout.activity_class_board_folder_list) :
    NewBaseActivity<ActivityClassBoardFolderListBinding>() {
    override fun getLayoutId() = layoutId

    private val folderViewModel: ClassBoardFolderViewModel by viewModel()
    private val listAdapter = FolderListAdapter()
    /**
     * Lazy so that the callback is built from listAdapter only when initView first attaches it to
     * the RecyclerView.
     */
    private val itemTouchHelper by lazy { ItemTouchHelper(ItemTouchCallback(listAdapter)) }

    override fun initView() {
        super.initView()
        binding.rvFolders.apply {
            // Draws a 1dp divider with 16dp side margins, also after the last row; sizes use the
            // system display metrics, so at density 3.0 the line is 3px and each margin 48px.
            addItemDecoration(
                LinearDividerDecoration.create(
                    color = ContextCompat.getColor(this@ClassBoardFolderListActivity, R.color.border_br_04),
                    size = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 1F, Resources.getSystem().displayMetrics
                    ).toInt(),
                    leftMargin = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 16F, Resources.getSystem().displayMetrics
                    ).toInt(),
                    rightMargin = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 16F, Resources.getSystem().displayMetrics
                    ).toInt(),
                    addAfterLastPosition = true
                )
            )
            adapter = listAdapter
            itemTouchHelper.attachToRecyclerView(this)
        }
    }

    override fun initViewModel() {
        super.initViewModel()

        // Every emission replaces the adapter's list; a null emission submits null and so clears
        // the rows.
        lifecycleScope.launch {
            folderViewModel.folderList.collect {
                // Folders with sortNo 0 are not listed
                listAdapter.submitList(it?.filter { model ->
                    model.sortNo != 0
                })
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves only the ActivityHolder key string, not the folders; afterOnCreate reads it back
        // when the activity is recreated.
        outState.putString(KEY_EXTRA_FOLDERS, ActivityHolder.putData(folderViewModel.folderList.value ?: listOf<ClassBoardModel.FolderModel>()))
    }

    override fun initListener() {
        super.initListener()
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.btnAddFolder.setOnClickListener {
            // The new folder is created only through the view model; the list updates when
            // folderList emits again.
            EditFolderBottomSheet.create { folderName, folderColor ->
                folderViewModel.createFolder(folderName, folderColor)
            }.show(supportFragmentManager, EditFolderBottomSheet::class.simpleName)
        }
    }

    override fun afterOnCreate() {
        super.afterOnCreate()
    }

    @Suppress("UNCHECKED_CAST")
    override fun afterOnCreate(savedInstanceState: Bundle?) {
        super.afterOnCreate(savedInstanceState)

        // Saved state is checked before the intent, so after recreation the list saved in
        // onSaveInstanceState wins over the one passed to create(). If saved state exists but has
        // no key, this throws.
        val holderKey = if (savedInstanceState != null) {
            savedInstanceState.getString(KEY_EXTRA_FOLDERS) ?: throw RuntimeException("not found holder Key")
        } else {
            // Holder key passed in by create()
            intent.getSerializableExtra(KEY_EXTRA_FOLDERS) as String
        }

        // The cast is unchecked: the data behind the key must be a list of FolderModel, as
        // create(), onSaveInstanceState and onBackPressed all store.
        folderViewModel.setFolderList(
            ActivityHolder.getData(holderKey) as List<ClassBoardModel.FolderModel>
        )
    }

    override fun onBackPressed() {
        // The result has to be set before super.onBackPressed() finishes the activity. It carries
        // the view model's full folderList, so folders hidden from the list for sortNo 0 are
        // returned as well.
        setResult(RESULT_OK, Intent().apply {
            putExtra(
                KEY_RESULT_EXTRA_FOLDERS_KEY,
                ActivityHolder.putData(folderViewModel.folderList.value ?: listOf<ClassBoardModel.FolderModel>())
            )
        })
        super.onBackPressed()
    }

    /**
     * Inner class so it can reach the activity's binding, view model and onItemClicked. It also
     * acts as the drag listener passed to ItemTouchCallback.
     */
    inner class FolderListAdapter
        : ListAdapter<ClassBoardModel.FolderModel, FolderListAdapter.FolderViewHolder>(
        object : DiffUtil.ItemCallback<ClassBoardModel.FolderModel>() {
            // Items count as the same only when ids, sortNo, shouldUpdate and localFolderId all
            // match, so a folder whose sortNo changes is treated as a different item.
            override fun areItemsTheSame(
                oldItem: ClassBoardModel.FolderModel,
                newItem: ClassBoardModel.FolderModel
            ): Boolean =
                oldItem.folderId == newItem.folderId
                        && oldItem.sortNo == newItem.sortNo
                        && oldItem.shouldUpdate == newItem.shouldUpdate
                        && oldItem.localFolderId == newItem.localFolderId

            override fun areContentsTheSame(
                oldItem: ClassBoardModel.FolderModel,
                newItem: ClassBoardModel.FolderModel
            ): Boolean = oldItem == newItem
        }
    ), ItemTouchHelperListener {

        // Reset to 0 when a drag ends.
        private var scrollValue = 0
        // Last action state seen, used to ignore repeated callbacks for the same state.
        private var dragActionState = ItemTouchHelper.ACTION_STATE_IDLE

        inner class FolderViewHolder(private val binding: ItemFolderOrderChangedBinding) :
            RecyclerView.ViewHolder(binding.root) {

            private var touchX = 0F
            private var touchY = 0F

            init {
                // Only the count text and the icon open the options dialog, not the whole row.
                binding.tvFolderCount.setOnClickListener {
                    binding.item?.let {
                        onItemClicked(itemView, it)
                    }
                }

                binding.ivIcon.setOnClickListener {
                    binding.item?.let {
                        onItemClicked(itemView, it)
                    }
                }

                // Records where the row was touched, with Y measured from the row's bottom edge; a
                // touch at y=30 in a 120px row gives touchY=-90. Returning false leaves the event
                // to the click and drag handling.
                itemView.setOnTouchListener { v, event ->
                    touchX = event.x
                    touchY = event.y - v.height
                    false
                }
            }

            fun onBind(item: ClassBoardModel.FolderModel) {
                binding.item = item
            }

            /**
             * Lifts the dragged row to 20dp elevation so it draws above its neighbours.
             */
            fun onSelected() {
                itemView.elevation =
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20F, Resources.getSystem().displayMetrics)
            }

            fun onUnSelected() {
                itemView.elevation =
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0F, Resources.getSystem().displayMetrics)
            }
        }

        // Returns early when the state has not changed. IDLE lowers the row and DRAG raises it;
        // the binding's dragging flag follows the new state either way.
        override fun onItemSelected(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            if (dragActionState == actionState) return

            dragActionState = actionState
            when (dragActionState) {
                ItemTouchHelper.ACTION_STATE_IDLE -> {
                    scrollValue = 0

                    (viewHolder as? FolderViewHolder)?.onUnSelected()
                }

                ItemTouchHelper.ACTION_STATE_DRAG -> {
                    (viewHolder as? FolderViewHolder)?.onSelected()
                }
            }

            this@ClassBoardFolderListActivity.binding.setIsItemDragging(
                actionState == ItemTouchHelper.ACTION_STATE_DRAG
            )
        }

        // Works on a copy of currentList, moves one element, then renumbers every row from 1.
        // Moving from 0 to 2 in [A,B,C,D] gives [B,C,A,D] with sortNo 1,2,3,4. The new list is
        // submitted back to this adapter.
        override fun onItemMove(from: Int, to: Int) {
            if (from != to) {
                val list = arrayListOf<ClassBoardModel.FolderModel>()
                list.addAll(currentList)
                list.add(to, list.removeAt(from))
                list.forEachIndexed { index, folderModel ->
                    folderModel.sortNo = index + 1
                }
                submitList(list)
            }
        }

        // Scrolls the outer scroll view by a tenth of the drag offset, using integer division
        // after truncation: dY=250.7 scrolls 25px, and any |dY| below 10 scrolls nothing.
        override fun onItemDrawPosition(dX: Float, dY: Float) {
            super.onItemDrawPosition(dX, dY)
            this@ClassBoardFolderListActivity.binding.svScroller.smoothScrollBy(
                0, dY.toInt() / 10
            )
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderViewHolder {
            return FolderViewHolder(
                ItemFolderOrderChangedBinding.inflate(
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

    /**
     * Builds the options menu for one folder. The choice is dispatched by comparing the chosen
     * label with the string resources.
     */
    private fun onItemClicked(view: View, item: ClassBoardModel.FolderModel) {
        val dialog = QuickListDialog(view.context)

        // Delete is offered only when the view model reports at least 2 available folders; a null
        // list counts as 0, so only modify and cancel are shown.
        val selectItemList = if ((folderViewModel.availableFolderList()?.size
                ?: 0) < 2
        ) arrayListOf(
            getString(R.string.folder_modify),
            getString(R.string.cancel)
        ) else arrayListOf(
            getString(R.string.folder_modify),
            getString(R.string.folder_delete),
            getString(R.string.cancel)
        )

        dialog.setItems(selectItemList)
        dialog.setItemClickListener(
            object : OnListDialogItemClickListener {
                override fun onItemClick(position: Int) {
                    when (selectItemList[position]) {
                        getString(R.string.folder_modify) -> {
                            EditFolderBottomSheet.create(item) { folderName, folderColor ->
                                if (item.shouldUpdate) {
                                    folderViewModel.updateFolderNameWithColor(item, folderName, folderColor)
                                } else {
                                    if (item.folderName != folderName || item.color != folderColor) {
                                        lifecycleScope.launch {
                                            // When the check returns true, the deleted-folder
                                            // message is shown and nothing is updated. Only a
                                            // false result applies the edit.
                                            folderViewModel.isValidateFolder(item.folderId) { validate ->
                                                if (validate) {
                                                    showMessagePopup(
                                                        getString(R.string.message_deleted_board_folder),
                                                        runAction = {},
                                                        isCancelable = false
                                                    )
                                                } else {
                                                    folderViewModel.updateFolderNameWithColor(item, folderName, folderColor)
                                                }
                                            }
                                        }
                                    }
                                }
                            }.show(supportFragmentManager, EditFolderBottomSheet::class.simpleName)
                        }

                        getString(R.string.folder_delete) -> {
                            // The check uses the adapter's visible row count. This return leaves
                            // onItemClick, so no delete path runs.
                            if (listAdapter.itemCount <= 1) {
                                showMessagePopup("마지막 남은 폴더는 삭제 불가")
                                return
                            }

                            // Folders with shouldUpdate are deleted at once, without the
                            // removability check.
                            if (item.shouldUpdate) {
                                deleteFolder(item)
                            } else {
                                // Nothing happens when removable is false. Otherwise getViewCount
                                // blocks the delete with a message, exist asks for confirmation
                                // first, and only when neither is set is the folder deleted at
                                // once.
                                folderViewModel.isValidateRemoveFolder(item.folderId) { removable, getViewCount, exist ->
                                    if (removable) {
                                        when {
                                            getViewCount -> {
                                                showMessagePopup(
                                                    msg = getString(R.string.folder_has_posts_cannot_delete),
                                                    isCancelable = false
                                                )
                                            }

                                            exist -> {
                                                showMessagePopupTwoButton(
                                                    msg = getString(R.string.folder_has_other_posts_cannot_delete),
                                                    positiveAction = {
                                                        deleteFolder(item)
                                                    },
                                                    isCancelable = false
                                                )
                                            }

                                            else -> deleteFolder(item)
                                        }
                                    }
                                }
                            }
                        }

                        else -> dialog.dismiss()
                    }
                }
            }
        )

        dialog.show()
    }

    private fun deleteFolder(folder: ClassBoardModel.FolderModel) {
        folderViewModel.deleteFolder(folder)
    }

    companion object {
        private const val KEY_EXTRA_FOLDERS = "key.extra.folders"

        const val KEY_RESULT_EXTRA_FOLDERS_KEY = "key.result.extra.folders.key"

        /**
         * Stores the folders in ActivityHolder and passes only the returned key in the intent;
         * afterOnCreate reads it as the key for the first launch.
         */
        fun create(context: Context, folders: List<ClassBoardModel.FolderModel>): Intent {
            return Intent(context, ClassBoardFolderListActivity::class.java).apply {
                putExtra(KEY_EXTRA_FOLDERS, ActivityHolder.putData(folders))
            }
        }
    }

}
