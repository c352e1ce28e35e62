/*
 * Lists Clazz entries in a dialog through an inner RecyclerView adapter and reports the tapped
 * row's position to a listener. The dialog's items and itemClickListener setters forward each
 * value to the adapter, which holds the state the rows read, and the adapter's items setter
 * refreshes the whole list. A row tap calls the listener and then dismisses the dialog.
 */
package com.evvotec.app.hiclass.android.ui.common

import android.app.Dialog
import android.content.Context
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
import com.evvotec.app.hiclass.android.databinding.DialogListClassBinding
import com.evvotec.app.hiclass.android.databinding.DialogListClassItemBinding
import com.evvotec.app.hiclass.android.net.model.clazz.Clazz

class ClassListDialog(context: Context) : Dialog(context) {
    private lateinit var binding : DialogListClassBinding
    private val adapter = ItemAdapter()

    /**
     * Forwarded to the adapter; while it is null, taps on rows do nothing and the dialog stays
     * open.
     */
    var itemClickListener: OnListDialogItemClickListener? = null
        set(value) {
            field = value
            adapter.itemClickListener = value
        }

    var items: ArrayList<Clazz>? = null
        set(value) {
            field = value
            adapter.items = value
        }

    /**
     * The initializer stores the field without running the setter, so tvMessage keeps its layout
     * text until title is assigned.
     */
    var title: String = ""
        set(value) {
            field = value
            binding.tvMessage.text = value
        }

    /**
     * JvmName gives these functions JVM names distinct from the property setters they would
     * otherwise clash with, so Kotlin callers can still call setItemClickListener and setItems as
     * functions.
     */
    @JvmName("setItemClickListenerFn") fun setItemClickListener(v: OnListDialogItemClickListener?) { itemClickListener = v }
    @JvmName("setItemsFn") fun setItems(v: ArrayList<Clazz>?) { items = v }
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DialogListClassBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.rvList.setHasFixedSize(true)
        binding.rvList.layoutManager = LinearLayoutManager(context)
        // The !! requires R.drawable.divider to resolve; a null drawable would throw while the
        // dialog is being built.
        binding.rvList.addItemDecoration(DividerItemDecorator(ContextCompat.getDrawable(context, R.drawable.divider)!!))
        binding.rvList.adapter = adapter
    }

    inner class ItemAdapter : RecyclerView.Adapter<ItemAdapter.ViewHolder>() {
        var itemClickListener: OnListDialogItemClickListener? = null

        var items: ArrayList<Clazz>? = null
            set(value) {
                field = value
                // Reassigning the list refreshes every row; changing the same list in place does
                // not, since no notify call follows.
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(DialogListClassItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        /**
         * A null list counts as empty, so no rows are bound.
         */
        override fun getItemCount(): Int = items?.size ?: 0

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            items?.let { holder.onBind(it[position], position) }
        }

        inner class ViewHolder(private val dataBinding: ViewDataBinding) : RecyclerView.ViewHolder(dataBinding.root) {
            fun onBind(item: Clazz, position: Int) {
                // 74 is the generated binding id of the item variable
                dataBinding.setVariable(74, item)
                dataBinding.executePendingBindings()
                dataBinding.root.setOnClickListener {
                    itemClickListener?.let {
                        // position is the one captured at bind time, so tapping the third row
                        // reports 2.
                        it.onItemClick(position)
                        dismiss()
                    }
                }
            }
        }
    }
}
