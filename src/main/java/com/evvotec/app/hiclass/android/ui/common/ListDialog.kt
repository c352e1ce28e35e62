/*
 * Dialog that shows a message above a vertical list of strings and reports which row was tapped.
 * Its items and itemClickListener properties forward to an inner RecyclerView adapter, which
 * refreshes whenever the list is replaced. A tap reports the row position to the listener and then
 * dismisses; with no listener set, taps do nothing.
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
import com.evvotec.app.hiclass.android.databinding.DialogListBinding
import com.evvotec.app.hiclass.android.databinding.DialogListItemBinding

class ListDialog(
    context: Context
) : Dialog(context) {
    /**
     * Created before the init block, so the list can be attached to it there and the forwarding
     * setters always have a target.
     */
    private var adapter = ItemAdapter()
    private lateinit var binding: DialogListBinding
    var itemClickListener: OnListDialogItemClickListener? = null
        set(value) {
            field = value
            adapter.itemClickListener = value
        }
    var items: ArrayList<String>? = null
        set(value) {
            field = value
            adapter.items = value
        }
    var message: String = ""
        set(value) {
            field = value
            binding.tvMessage.text = value
        }

    /**
     * Explicit JVM names avoid clashing with the generated property setters.
     */
    @JvmName("setItemClickListenerFn") fun setItemClickListener(v: OnListDialogItemClickListener?) { itemClickListener = v }
    @JvmName("setItemsFn") fun setItems(v: ArrayList<String>?) { items = v }
    @JvmName("setMessageFn") fun setMessage(v: String) { message = v }
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = DialogListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // With a fixed size, changes to the contents do not make the list re-measure itself.
        binding.rvList.setHasFixedSize(true)
        binding.rvList.layoutManager = LinearLayoutManager(context)
        val divider = ContextCompat.getDrawable(context, R.drawable.divider)!!
        binding.rvList.addItemDecoration(DividerItemDecorator(divider))
        binding.rvList.adapter = adapter
    }

    inner class ItemAdapter : RecyclerView.Adapter<ItemAdapter.ViewHolder>() {
        var itemClickListener: OnListDialogItemClickListener? = null
        var items: ArrayList<String>? = null
            set(value) {
                field = value
                // A full refresh is used because the whole list reference is swapped; a null list
                // shows zero rows through getItemCount.
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(DialogListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun getItemCount(): Int = items?.size ?: 0

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Binds the string at this position; the guard covers a null list.
            items?.let { holder.onBind(it[position], position) }
        }

        inner class ViewHolder(
            private val dataBinding: ViewDataBinding
        ) : RecyclerView.ViewHolder(dataBinding.root) {
            fun onBind(item: String, position: Int) {
                dataBinding.setVariable(74, item)
                dataBinding.executePendingBindings()
                // The listener is read at tap time, so one set after binding still gets clicks.
                // The position reported is the one recorded when the row was bound.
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
