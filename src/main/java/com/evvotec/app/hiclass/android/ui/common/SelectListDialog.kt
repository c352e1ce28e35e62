/*
 * A single-choice list dialog with a message and yes and no buttons. The inner ItemAdapter wraps
 * the strings assigned to items as SelectItem entries. Tapping a row toggles that entry and clears
 * all the others, so at most one entry is selected, and getSelected reports its index or -1. Row
 * taps also reach itemClickListener once the tap has been handled, but they do not close the
 * dialog. The button actions run only the given Runnable. isEnableYesButton lets callers enable or
 * disable the yes button, for example depending on whether a row is selected.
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
import com.evvotec.app.hiclass.android.databinding.DialogSelectListBinding
import com.evvotec.app.hiclass.android.databinding.DialogSelectListItemBinding

class SelectListDialog(activity: Activity) : Dialog(activity) {

    /**
     * Created above init so that init can attach it to the RecyclerView.
     */
    private val adapter = ItemAdapter()
    private lateinit var binding: DialogSelectListBinding

    /**
     * Mutable so the adapter can flip isSelected in place. The row layout binds the whole object,
     * so it can reflect the selected state.
     */
    data class SelectItem(var text: String, var isSelected: Boolean = false)

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DialogSelectListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.rvList.setHasFixedSize(true)
        binding.rvList.layoutManager = LinearLayoutManager(context)
        binding.rvList.addItemDecoration(
            DividerItemDecorator(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.divider
                )!!
            )
        )
        binding.rvList.adapter = adapter
    }

    fun isEnableYesButton(isEnable: Boolean)
    {
        binding.btnYes.isEnabled = isEnable
    }

    var itemClickListener: OnListDialogItemClickListener? = null
        set(value) {
            field = value
            adapter.itemClickListener = value
        }

    var items: ArrayList<String>? = null
        set(value) {
            field = value
            // The adapter wraps each string and adds it to the entries it already holds.
            adapter.setItems(value)
        }

    var message: String = ""
        set(value) {
            field = value
            binding.tvMessage.text = value
        }

    var positiveButtonText: String = ""
        set(value) {
            field = value
            binding.btnYes.text = value
        }

    var positiveButtonAction: Runnable? = null
        set(value) {
            field = value
            // Each assignment replaces the click listener. The button does not dismiss the dialog
            // by itself.
            binding.btnYes.setOnClickListener {
                value?.run()
            }
        }

    var negativeButtonText: String = ""
        set(value) {
            field = value
            binding.btnNo.text = value
        }

    var negativeButtonAction: Runnable? = null
        set(value) {
            field = value
            binding.btnNo.setOnClickListener {
                value?.run()
            }
        }

    /**
     * Java-style setters, renamed on the JVM so they do not clash with the setters that the
     * properties generate.
     */
    @JvmName("setItemClickListenerFn") fun setItemClickListener(v: OnListDialogItemClickListener?) { itemClickListener = v }
    @JvmName("setItemsFn") fun setItems(v: ArrayList<String>?) { items = v }
    @JvmName("setMessageFn") fun setMessage(v: String) { message = v }
    @JvmName("setPositiveButtonTextFn") fun setPositiveButtonText(v: String) { positiveButtonText = v }
    @JvmName("setPositiveButtonActionFn") fun setPositiveButtonAction(v: Runnable?) { positiveButtonAction = v }
    @JvmName("setNegativeButtonTextFn") fun setNegativeButtonText(v: String) { negativeButtonText = v }
    @JvmName("setNegativeButtonActionFn") fun setNegativeButtonAction(v: Runnable?) { negativeButtonAction = v }
    fun getSelected() = adapter.getSelected()

    inner class ItemAdapter : RecyclerView.Adapter<ItemAdapter.ViewHolder>() {

        private val items = arrayListOf<SelectItem>()

        var itemClickListener: OnListDialogItemClickListener? = null

        fun setItems(items: ArrayList<String>?) {
            items?.let { items ->
                items.forEach {
                    this.items.add(SelectItem(it))
                }
            }
            notifyDataSetChanged()
        }

        // Returns the first selected index, or -1 when nothing is selected or the list is empty.
        fun getSelected(): Int {
            items.forEachIndexed { index, item ->
                if (item.isSelected) return index
            }
            return -1
        }

        // Clears every flag before setting one, which keeps at most one item selected. For
        // example, with item 2 selected, setSelected(2, false) leaves no item selected, and
        // getSelected then returns -1. An out-of-range position throws after the flags have
        // already been cleared.
        fun setSelected(position: Int, isSelected: Boolean) {
            items.forEach {
                it.isSelected = false
            }
            items[position].isSelected = isSelected
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding: DialogSelectListItemBinding =
                DialogSelectListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.onBind(items[position], position)
        }

        inner class ViewHolder(private val dataBinding: ViewDataBinding) :
            RecyclerView.ViewHolder(dataBinding.root) {

            fun onBind(item: SelectItem, position: Int) {
                // binding variable id of the item layout
                dataBinding.setVariable(74, item)
                dataBinding.executePendingBindings()

                // Tapping toggles this row, using the position captured at bind time.
                itemView.setOnClickListener {
                    setSelected(position, !item.isSelected)
                    itemClickListener?.let {
                        // Posted so the callback runs after the current click handling, when the
                        // selection has already been updated.
                        itemView.post { it.onItemClick(position) }
                    }
                }
            }
        }
    }
}
