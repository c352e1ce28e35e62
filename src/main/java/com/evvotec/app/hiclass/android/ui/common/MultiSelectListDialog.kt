/*
 * Shows a titleless dialog with a message, a checkable list of strings and yes/no buttons, and
 * reports which rows the user picked. The dialog holds the layout binding and forwards its
 * properties either to the views or to ItemAdapter. ItemAdapter wraps each string in a SelectItem
 * and flips that item's flag on each row tap. Callers set items, texts and actions after
 * construction, then read getSelected, which returns the indices of the selected rows in list
 * order.
 */
package com.evvotec.app.hiclass.android.ui.common

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.DialogMultiSelectListItemBinding
import com.evvotec.app.hiclass.android.databinding.DialogSelectListBinding

class MultiSelectListDialog(activity: Activity) : Dialog(activity) {
    private lateinit var binding: DialogSelectListBinding

    /**
     * Each setter below writes straight to the inflated views. The initial values go only to the
     * backing fields, so nothing touches binding before init has inflated it.
     */
    var message: String = ""
        set(value) {
            field = value
            binding.tvMessage.text = value
        }
    var itemClickListener: OnListDialogItemClickListener? = null
        set(value) {
            field = value
            adapter.itemClickListener = value
        }
    /**
     * The button only runs the action and does not dismiss the dialog, so the action must dismiss
     * it if needed. Setting null installs a listener that does nothing.
     */
    var positiveButtonAction: Runnable? = null
        set(value) {
            field = value
            binding.btnYes.setOnClickListener {
                value?.run()
            }
        }
    var negativeButtonAction: Runnable? = null
        set(value) {
            field = value
            binding.btnNo.setOnClickListener {
                value?.run()
            }
        }

    /**
     * Replacing the list resets every selection: each string becomes a new unselected row, and
     * null leaves the list empty.
     */
    var items: ArrayList<String>? = null
        set(value) {
            field = value
            adapter.setItems(value)
        }
    var positiveButtonText: String = ""
        set(value) {
            field = value
            binding.btnYes.text = value
        }
    var negativeButtonText: String = ""
        set(value) {
            field = value
            binding.btnNo.text = value
        }

    data class SelectItem(var text: String, var isSelected: Boolean = false)

    /**
     * JvmName renames these explicit setters so they do not clash with the JVM setters generated
     * for the properties above. Both paths run the same property setter.
     */
    @JvmName("setMessageFn") fun setMessage(v: String) { message = v }
    @JvmName("setItemClickListenerFn") fun setItemClickListener(v: OnListDialogItemClickListener?) { itemClickListener = v }
    @JvmName("setPositiveButtonActionFn") fun setPositiveButtonAction(v: Runnable?) { positiveButtonAction = v }
    @JvmName("setNegativeButtonActionFn") fun setNegativeButtonAction(v: Runnable?) { negativeButtonAction = v }
    @JvmName("setItemsFn") fun setItems(v: ArrayList<String>?) { items = v }
    @JvmName("setPositiveButtonTextFn") fun setPositiveButtonText(v: String) { positiveButtonText = v }
    @JvmName("setNegativeButtonTextFn") fun setNegativeButtonText(v: String) { negativeButtonText = v }
    /**
     * Declared before the init block, so it already exists when init attaches it to the
     * RecyclerView.
     */
    private val adapter: ItemAdapter = ItemAdapter()

    fun getSelected(): ArrayList<Int> {
        return adapter.getSelected()
    }

    inner class ItemAdapter : RecyclerView.Adapter<ItemAdapter.ViewHolder>() {
        var itemClickListener: OnListDialogItemClickListener? = null

        private var items: ArrayList<SelectItem> = ArrayList()

        fun setItems(items: ArrayList<String>?) {
            this.items.clear()
            items?.let {
                for (text in items) {
                    this.items.add(SelectItem(text))
                }
            }
            notifyDataSetChanged()
        }

        /**
         * Scans all rows in order and collects the index of each row whose flag is set. For rows
         * A, B, C with B and C each tapped once, it returns [1, 2]. It returns an empty list if
         * nothing is selected or there are no rows.
         */
        fun getSelected(): ArrayList<Int> {
            val ret = ArrayList<Int>()
            (0 until items.size).forEach {
                if (items[it].isSelected) {
                    ret.add(it)
                }
            }
            return ret
        }

        /**
         * A position outside the list throws IndexOutOfBoundsException. Every row is redrawn, not
         * only the changed one.
         */
        fun setSelected(position: Int, isSelected: Boolean) {
            items[position].isSelected = isSelected
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding: DialogMultiSelectListItemBinding = DialogMultiSelectListItemBinding.inflate(layoutInflater, parent, false)
            return ViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.onBind(items[position], position)
        }

        inner class ViewHolder(private val dataBinding: ViewDataBinding) : RecyclerView.ViewHolder(dataBinding.root) {
            fun onBind(item: SelectItem, position: Int) {
                // data binding variable id of the item
                dataBinding.setVariable(74, item)
                dataBinding.executePendingBindings()
                // Uses the position captured at bind time. The toggle updates the model and
                // refreshes the list first. The listener is posted to run later on the view's
                // message queue, so it sees the new selection state.
                itemView.setOnClickListener {
                    setSelected(position, !item.isSelected)
                    itemClickListener?.let { listener ->
                        itemView.post { listener.onItemClick(position) }
                    }
                }
            }

        }
    }

    init {
        // Removes the title bar and makes the window background transparent, so only the inflated
        // layout is drawn.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = DialogSelectListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.rvList.also { view ->
            view.setHasFixedSize(true)
            view.layoutManager = LinearLayoutManager(view.context)
            // Rows are separated by the divider drawable.
            view.addItemDecoration(DividerItemDecorator(ContextCompat.getDrawable(view.context, R.drawable.divider)!!))
            view.adapter = adapter
        }
    }
}
