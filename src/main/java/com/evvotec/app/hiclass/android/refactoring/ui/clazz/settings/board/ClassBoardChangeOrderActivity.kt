/*
 * Screen for putting a class's boards into a new order by drag and drop, then saving that order
 * when the user leaves. After creation the view model fetches the board list, and its boardList
 * flow feeds the adapter. An ItemTouchHelper built on ItemTouchCallback passes drag events to the
 * adapter. The adapter reorders its own current list, renumbers sortNo and submits the result back
 * to itself. Back navigation, from the toolbar or the system, goes through onBackPressed. It asks
 * the view model to save the sort numbers and closes the screen only from the callbacks.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.settings.board

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityClassBoardChangeOrderBinding
import com.evvotec.app.hiclass.android.databinding.ItemBoardOrderChagedBinding
import com.evvotec.app.hiclass.android.net.model.UpdateType
import com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.ItemTouchCallback
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.ItemTouchHelperListener
import com.evvotec.app.hiclass.android.refactoring.viewmodel.ClassBoardSettingViewModel
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.rubensousa.decorator.LinearDividerDecoration
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The layout id is a constructor parameter with a default, and getLayoutId returns it to the base
 * activity.
 */
class ClassBoardChangeOrderActivity(
    @LayoutRes private val layoutId: Int = R.layout.activity_class_board_change_order
) : NewBaseActivity<ActivityClassBoardChangeOrderBinding>() {

    companion object {
        private const val KEY_CLASS_ID = "extra.class.id"

        /**
         * Builds the launch Intent; the class id stored here is the only value the screen reads
         * from its extras.
         */
        fun create(context: Context, classId: String): Intent {
            return Intent(
                context, ClassBoardChangeOrderActivity::class.java
            ).apply {
                putExtra(KEY_CLASS_ID, classId)
            }
        }
    }

    /**
     * A String extra is read back through getSerializableExtra, which works because String is
     * Serializable. A missing extra makes the non-null cast throw on first access, which happens
     * when the view model is created.
     */
    private val classId: String by lazy { intent.getSerializableExtra(KEY_CLASS_ID) as String }
    /**
     * Koin creates the view model with classId as its parameter, so classId must be resolvable
     * before the view model is first used.
     */
    private val boardSettingViewModel: ClassBoardSettingViewModel by viewModel {
        parametersOf(classId)
    }

    val listAdapter = BoardListAdapter()
    /**
     * Lazy so that listAdapter, which the callback reports drag events to, already exists when the
     * helper is built.
     */
    private val itemTouchHelper by lazy {
        ItemTouchHelper(ItemTouchCallback(listAdapter))
    }

    override fun getLayoutId(): Int = layoutId

    override fun initView() {
        super.initView()
        with(getBinding()) {
            rvBoardList.run {
                val dividerColor = ContextCompat.getColor(
                    this@ClassBoardChangeOrderActivity,
                    R.color.border_br_04
                )
                // Converts 1dp using the system display metrics and truncates to int; at density
                // 3.0 this gives 3px, and the 16dp padding below gives 48px.
                val dividerSize =
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        1F,
                        Resources.getSystem().displayMetrics
                    ).toInt()
                val padding =
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        16F,
                        Resources.getSystem().displayMetrics
                    ).toInt()
                addItemDecoration(
                    LinearDividerDecoration.create(
                        color = dividerColor,
                        size = dividerSize,
                        leftMargin = padding,
                        rightMargin = padding,
                        addAfterLastPosition = true
                    )
                )
                adapter = listAdapter
                // Attaching after the adapter is set lets drag gestures on the list reach
                // ItemTouchCallback.
                itemTouchHelper.attachToRecyclerView(this)
            }

        }
    }

    override fun initViewModel() {
        super.initViewModel()
        getBinding().run {
            lifecycleOwner = this@ClassBoardChangeOrderActivity

            // Every emission of boardList replaces the adapter's whole list, including the list
            // the adapter built itself during a drag.
            lifecycleScope.launch {
                boardSettingViewModel.boardList.collect {
                    listAdapter.submitList(it)
                }
            }
        }
    }

    override fun initListener() {
        super.initListener()
        with(getBinding()) {
            ivBack.setOnClickListener { onBackPressed() }
        }
    }

    override fun afterOnCreate() {
        super.afterOnCreate()
        // The fetch waits until the activity is at least STARTED and is suspended while it is
        // stopped.
        lifecycleScope.launchWhenStarted {
            boardSettingViewModel.fetchBoardList()
        }
    }

    // Saves the new board order before leaving the screen
    override fun onBackPressed() {
        // The first callback runs on success and the second on failure. Either way, the activity
        // only finishes inside a callback, so it stays open until the save reports back.
        boardSettingViewModel.updateBoardSortNo(
            {
                // The broadcast goes out only when the result is exactly true. A false or null
                // result still closes the screen, but without announcing a change.
                if (it == true) {
                    BroadcastManager.sendUpdatedBoard(
                        classId,
                        null,
                        UpdateType.MODIFY
                    )
                }

                super.onBackPressed()
            },
            {
                // The popup cannot be cancelled, so the user must accept it; its action broadcasts
                // and then closes the screen.
                showMessagePopup(
                    msg = getString(R.string.no_subscribe_class),
                    runAction = Runnable {
                        BroadcastManager.sendNoSubscribeClass()
                        super.onBackPressed()
                    },
                    isCancelable = false
                )
            }
        )

    }

    inner class BoardListAdapter :
        ListAdapter<ClassBoardModel, BoardListAdapter.BoardViewHolder>(
            object : DiffUtil.ItemCallback<ClassBoardModel>() {
                override fun areItemsTheSame(
                    oldItem: ClassBoardModel,
                    newItem: ClassBoardModel
                ): Boolean {
                    // Boards are matched by boardId, so a moved board is animated as a move and
                    // not as a removal plus an insertion.
                    return oldItem.boardId == newItem.boardId
                }

                override fun areContentsTheSame(
                    oldItem: ClassBoardModel,
                    newItem: ClassBoardModel
                ): Boolean {
                    return oldItem == newItem
                }
            }
        ),
        ItemTouchHelperListener {

        // Stores the last action state it received, so repeated reports of the same state do not
        // set the elevation again.
        private var dragActionState = ItemTouchHelper.ACTION_STATE_IDLE

        override fun onItemSelected(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            if (dragActionState != actionState) {
                dragActionState = actionState

                when (actionState) {
                    // The safe casts make a null holder, or a holder of another type, do nothing.
                    ItemTouchHelper.ACTION_STATE_DRAG -> (viewHolder as? BoardViewHolder)?.onSelected()
                    ItemTouchHelper.ACTION_STATE_IDLE -> (viewHolder as? BoardViewHolder)?.onUnSelected()
                }
            }
        }

        override fun onItemMove(from: Int, to: Int) {
            if (from != to) {
                // Example: with [A,B,C,D], from=0 and to=2, removeAt gives A and leaves [B,C,D].
                // Adding A at 2 gives [B,C,A,D], and the loop then sets sortNo to 1,2,3,4 in that
                // order. The list is a copy, but its models are the same instances, so sortNo
                // changes on the existing objects.
                currentList.toMutableList().let {
                    it.add(to, it.removeAt(from))

                    it.forEachIndexed { index, classBoardModel ->
                        classBoardModel.sortNo = index + 1
                    }

                    submitList(it)
                }
            }
        }

        override fun onItemDrawPosition(x: Float, y: Float) {
            super.onItemDrawPosition(x, y)

            // Scrolls the outer scroller by a tenth of y, using integer division. For example,
            // y=150 scrolls 15px down and y=-95 scrolls 9px up.
            getBinding().svScroller.smoothScrollBy(0, (y.toInt() / 10))

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoardViewHolder {
            return BoardViewHolder(
                ItemBoardOrderChagedBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: BoardViewHolder, position: Int) {
            holder.onBind(getItem(position))
        }

        inner class BoardViewHolder(
            private val binding: ItemBoardOrderChagedBinding
        ) : RecyclerView.ViewHolder(binding.root) {

            fun onBind(item: ClassBoardModel) {
                binding.item = item
            }

            fun onSelected() {
                // Raises the dragged row to 20dp elevation so it casts a shadow above its
                // neighbours.
                itemView.elevation =
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        20F,
                        Resources.getSystem().displayMetrics
                    )
            }

            fun onUnSelected() {
                // Resets the elevation to 0dp once the drag ends.
                itemView.elevation =
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        0F,
                        Resources.getSystem().displayMetrics
                    )
            }
        }

    }

}
