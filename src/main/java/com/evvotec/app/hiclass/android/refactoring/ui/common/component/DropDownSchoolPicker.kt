/*
 * Shows a list of school search-history entries in a full-screen popup and reports which entry the
 * user picks or deletes. The caller supplies callbacks and submits the list. The inner ListAdapter
 * picks a row layout from each entry's viewType. Each row click calls the select callback and then
 * closes the popup, while the delete button only calls the delete callback. Closing runs the
 * dismiss-start callback first and then closes the window 50 ms later.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.common.component

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.DropDownSchoolPickerBinding
import com.evvotec.app.hiclass.android.databinding.ItemSchoolDropDownBinding
import com.evvotec.app.hiclass.android.databinding.ItemSchoolSearchDropDownBinding
import com.evvotec.app.hiclass.android.refactoring.model.SchoolSearchHistoryModel

class DropDownSchoolPicker(
    val context: Context
) : PopupWindow() {
    /**
     * These callbacks are read only when a click happens, so they can be set before or after the
     * popup is shown.
     */
    private var onItemClicked: ((SchoolSearchHistoryModel) -> Unit)? = null
    private var onItemDeleteClicked: ((SchoolSearchHistoryModel) -> Unit)? = null
    private var onDismissStartListener: (() -> Unit)? = null

    /**
     * This is an inner-class instance, so its view holders can reach the outer callbacks and call
     * dismiss().
     */
    private val itemAdapter: ItemAdapter by lazy { ItemAdapter() }
    private val binding = DropDownSchoolPickerBinding.inflate(LayoutInflater.from(context))

    init {
        binding.rvList.adapter = itemAdapter
        // Tapping the root closes the popup. If the view is not attached yet, the click listener
        // is set on first attach, and the attach listener then removes itself so this runs only
        // once.
        ViewCompat.isAttachedToWindow(binding.rootView).let { isAttach ->
            when (isAttach) {
                true -> {
                    binding.rootView.setOnClickListener { dismiss() }
                }
                else -> {
                    binding.rootView.addOnAttachStateChangeListener(object :
                        View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(view: View) {
                            binding.rootView.removeOnAttachStateChangeListener(this)
                            view.setOnClickListener { dismiss() }
                        }

                        override fun onViewDetachedFromWindow(v: View) {
                        }
                    })
                }
            }
        }
        contentView = binding.root
    }

    fun setOnDismissStartListener(listener: (() -> Unit)?) {
        onDismissStartListener = listener
    }

    /**
     * The dismiss-start callback runs right away, and the window itself closes 50 ms later on the
     * rootView handler. Each call runs the callback again.
     */
    override fun dismiss() {
        onDismissStartListener?.invoke()
        val rootView = binding.rootView
        rootView.postDelayed(
            { super.dismiss() },
            50
        )
    }


    /**
     * This copies the current list, because ListAdapter exposes it read-only. It then removes the
     * first entry equal to the item. For example, with [A, B, C] and item B, the index is 1 and
     * [A, C] is submitted. If the item is not in the list, nothing changes.
     */
    fun removeItem(item: SchoolSearchHistoryModel) {
        val list = itemAdapter.currentList
        val index = list.indexOf(item)
        if (index < 0) return
        itemAdapter.submitList(ArrayList(list).apply {
            removeAt(index)
        })
    }

    /**
     * 인자로 전달된 아이템을 설정합니다.
     * @see DiffUtil
     * */
    fun setItems(items: List<SchoolSearchHistoryModel>?): DropDownSchoolPicker = also {
        // This returns the picker itself, so calls can be chained. Passing null clears the list.
        itemAdapter.submitList(items)
    }

    /**
     * 아이템 클릭 리스너를 설정합니다.
     * */
    fun setOnItemSelectListener(listener: ((SchoolSearchHistoryModel) -> Unit)?) {
        onItemClicked = listener
    }

    /**
     * 아이템 삭제 클릭 리스너를 설정합니다.
     * */
    fun setOnItemDeleteListener(listener: ((SchoolSearchHistoryModel) -> Unit)?) {
        onItemDeleteClicked = listener
    }

    /**
     * These settings are applied before super so the window is shown full-size, takes focus, and
     * closes on an outside touch.
     */
    override fun showAsDropDown(anchor: View?) {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isOutsideTouchable = true
        isFocusable = true
        super.showAsDropDown(anchor)
    }

    inner class ItemAdapter : ListAdapter<SchoolSearchHistoryModel, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<SchoolSearchHistoryModel>() {
            override fun areItemsTheSame(
                oldItem: SchoolSearchHistoryModel,
                newItem: SchoolSearchHistoryModel
            ): Boolean {
                // Two entries count as the same row when their schoolId matches. Their contents
                // count as the same only when equals() holds for the whole model.
                return oldItem.schoolId == newItem.schoolId
            }

            override fun areContentsTheSame(
                oldItem: SchoolSearchHistoryModel,
                newItem: SchoolSearchHistoryModel
            ): Boolean {
                return oldItem == newItem
            }
        }
    ) {
        override fun getItemViewType(position: Int): Int {
            // If viewType is null, VIEW_TYPE_SCHOOL_SEARCH is used.
            return with(getItem(position)) { viewType ?: VIEW_TYPE_SCHOOL_SEARCH }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // Only VIEW_TYPE_SEARCH uses the search layout. VIEW_TYPE_SCHOOL,
            // VIEW_TYPE_SCHOOL_SEARCH and any other value use the school layout.
            return if (viewType == VIEW_TYPE_SEARCH) {
                SearchViewHolder(
                    ItemSchoolSearchDropDownBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            } else {
                SchoolViewHolder(
                    ItemSchoolDropDownBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is SchoolViewHolder) {
                holder.onBind(getItem(position))
            } else if (holder is SearchViewHolder) {
                holder.onBind(getItem(position))
            }
        }

        inner class SchoolViewHolder(private val binding: ItemSchoolDropDownBinding) :
            RecyclerView.ViewHolder(binding.root) {
            init {
                // Listeners are set once per holder and read binding.item when clicked, so a
                // recycled holder reports the entry it currently shows. A click made before any
                // bind does nothing.
                with(itemView) {
                    setOnClickListener {
                        binding.item?.let {
                            onItemClicked?.invoke(it)
                            dismiss()
                        }
                    }
                    with(binding.ibtnDelete) {
                        setOnClickListener { binding.item?.let { onItemDeleteClicked?.invoke(it) } }
                    }
                }
            }

            fun onBind(item: SchoolSearchHistoryModel) {
                binding.item = item
                // This checks the model's own viewType, not the adapter's default. For example, a
                // null viewType is given the school layout through the default of 1, but it falls
                // to else here, so the delete button is hidden.
                when (item.viewType) {
                    VIEW_TYPE_SCHOOL_SEARCH -> {
                        binding.ibtnDelete.visibility = View.VISIBLE
                    }
                    else -> {
                        binding.ibtnDelete.visibility = View.GONE
                    }
                }
            }
        }

        inner class SearchViewHolder(private val binding: ItemSchoolSearchDropDownBinding) :
            RecyclerView.ViewHolder(binding.root) {
            init {
                itemView.setOnClickListener {
                    binding.item?.let {
                        onItemClicked?.invoke(it)
                        dismiss()
                    }
                }
            }

            fun onBind(item: SchoolSearchHistoryModel) {
                binding.item = item
            }
        }
    }

    /**
     * These values must match the viewType values carried by SchoolSearchHistoryModel.
     */
    companion object {
        const val VIEW_TYPE_SCHOOL = 0
        const val VIEW_TYPE_SCHOOL_SEARCH = 1
        const val VIEW_TYPE_SEARCH = 2
    }
}
