/*
 * Shows a drop-down popup that lists Menu entries in a RecyclerView with a divider between rows.
 * Assigning items or itemClickListener on the popup passes the value on to the inner ItemAdapter,
 * which redraws the whole list each time items changes. MenuStyle picks the row layout. Tapping a
 * row reports its position to the listener and dismisses the popup; with no listener set, taps do
 * nothing and the popup stays open.
 */
package com.evvotec.app.hiclass.android.ui.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListPopupWindow
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.MenuPopupItemBinding
import com.evvotec.app.hiclass.android.databinding.MenuPopupSmallItemBinding

class MenuPopup(val context: Context, val style: MenuStyle = MenuStyle.NORMAL) : PopupWindow() {
    private val adapter = ItemAdapter()

    /**
     * Both showAsDropDown overrides apply the same wrap-content size, outside-touch and focus
     * settings just before showing, so any earlier values for those properties are overwritten.
     */
    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int, gravity: Int) {
        height = ListPopupWindow.WRAP_CONTENT
        width = ListPopupWindow.WRAP_CONTENT
        isOutsideTouchable = true
        isFocusable = true
        super.showAsDropDown(anchor, xoff, yoff, gravity)
    }

    override fun showAsDropDown(anchor: View?) {
        height = ListPopupWindow.WRAP_CONTENT
        width = ListPopupWindow.WRAP_CONTENT
        isOutsideTouchable = true
        isFocusable = true
        super.showAsDropDown(anchor)
    }

    /**
     * The setter keeps the popup and the adapter in step, and setting null empties the list
     * because getItemCount then returns 0.
     */
    var items: ArrayList<Menu>? = null
        set(value) {
            field = value
            adapter.items = value
        }

    var itemClickListener: OnListDialogItemClickListener? = null
        set(value) {
            field = value
            adapter.itemClickListener = value
        }

    /**
     * JvmName renames these helpers so their JVM signatures do not clash with the setters
     * generated for the items and itemClickListener properties.
     */
    @JvmName("setItemsFn") fun setItems(v: ArrayList<Menu>?) { items = v }
    @JvmName("setItemClickListenerFn") fun setItemClickListener(v: OnListDialogItemClickListener?) { itemClickListener = v }
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.menu_popup, null)
        view.findViewById<RecyclerView>(R.id.rv_list)!!.let {
            it.setHasFixedSize(true)
            it.layoutManager = LinearLayoutManager(context)
            it.addItemDecoration(DividerItemDecorator(ContextCompat.getDrawable(context, R.drawable.divider)!!))
            it.adapter = adapter
        }
        contentView = view
    }

    inner class ItemAdapter : RecyclerView.Adapter<ItemAdapter.ViewHolder>() {
        var itemClickListener: OnListDialogItemClickListener? = null

        var items: ArrayList<Menu>? = null
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // SMALL selects the compact row binding and every other style uses the regular one;
            // both are handled as ViewDataBinding, so onBind treats them the same way.
            return ViewHolder(if (style == MenuStyle.SMALL) MenuPopupSmallItemBinding.inflate(layoutInflater, parent, false) else MenuPopupItemBinding.inflate(layoutInflater, parent, false))
        }

        override fun getItemCount(): Int {
            return items?.size ?: 0
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            items?.let {
                holder.onBind(it[position], position)
            }
        }

        inner class ViewHolder(private val dataBinding: ViewDataBinding) : RecyclerView.ViewHolder(dataBinding.root) {
            fun onBind(item: Menu, position: Int) {
                // data binding variable id of the menu item
                dataBinding.setVariable(74, item)
                dataBinding.executePendingBindings()
                // The listener receives the position captured at bind time, while the listener
                // itself is read when the row is tapped, so a listener set after binding still
                // fires.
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
