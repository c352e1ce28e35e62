/*
 * Shows a list of plain strings in an untitled dialog with a transparent background and reports
 * which row was tapped. The items and itemClickListener properties pass every assignment on to the
 * inner ItemAdapter. That adapter rebinds the whole RecyclerView when items changes, and each view
 * holder puts its string on the row layout. Tapping a row calls the listener with the row position
 * and then dismisses the dialog. With no listener set, taps do nothing. Items and listener can be
 * assigned in either order after construction, because the adapter reads both only at bind or
 * click time.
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
import com.evvotec.app.hiclass.android.databinding.DialogListItemBinding
import com.evvotec.app.hiclass.android.databinding.DialogQuickListBinding

/**
 * 간단한 strings 을 보여줄 때 사용하는 리스트형 dialog
 */
class QuickListDialog(private val context: Context) : Dialog(context) {

    private lateinit var binding: DialogQuickListBinding

    var items: ArrayList<String>? = null
        set(value) {
            field = value
            itemAdapter.items = value
        }

    var itemClickListener: OnListDialogItemClickListener? = null
        set(value) {
            field = value
            itemAdapter.itemClickListener = value
        }

    /**
     * Setters for Java-style callers, renamed on the JVM so they do not clash with the setItems
     * and setItemClickListener methods that the properties already generate.
     */
    @JvmName("setItemsFn") fun setItems(v: ArrayList<String>?) { items = v }
    @JvmName("setItemClickListenerFn") fun setItemClickListener(v: OnListDialogItemClickListener?) { itemClickListener = v }
    /**
     * Declared above init so that it is already initialized when init attaches it to the
     * RecyclerView. The property setters above also use it, which works because they can only run
     * after construction.
     */
    private val itemAdapter = ItemAdapter()

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DialogQuickListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.rvList.setHasFixedSize(true)
        binding.rvList.layoutManager = LinearLayoutManager(binding.rvList.context)
        // The forced non-null call throws if the divider drawable cannot be loaded.
        binding.rvList.addItemDecoration(
            DividerItemDecorator(
                ContextCompat.getDrawable(
                    binding.rvList.context,
                    R.drawable.divider
                )!!
            )
        )
        binding.rvList.adapter = itemAdapter
    }

    inner class ItemAdapter : RecyclerView.Adapter<ItemAdapter.ViewHolder>() {

        var items: ArrayList<String>? = null
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        var itemClickListener: OnListDialogItemClickListener? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding: DialogListItemBinding =
                DialogListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        override fun getItemCount(): Int {
            // A null list shows as an empty list rather than failing.
            return items?.size ?: 0
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            items?.let { holder.onBind(it[position], position) }
        }

        inner class ViewHolder(private val dataBinding: ViewDataBinding) :
            RecyclerView.ViewHolder(dataBinding.root) {

            fun onBind(item: String, position: Int) {
                // binding variable id of the item layout
                dataBinding.setVariable(74, item)
                dataBinding.executePendingBindings()

                // The position is the one captured when the row was bound. The dialog closes only
                // when a listener is present.
                itemView.setOnClickListener {
                    itemClickListener?.let {
                        it.onItemClick(position)
                        dismiss()
                    }
                }
            }

        }

    }


}
