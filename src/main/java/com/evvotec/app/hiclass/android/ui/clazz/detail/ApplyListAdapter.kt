/*
 * Adapter for a list of class subscription requests, where each row shows a name and accept and
 * refuse buttons. setItems rewrites each non-empty mobile number into hyphenated form on the given
 * objects themselves, then replaces the whole list and redraws it. Binding picks the displayed
 * name by user type, and the two buttons pass the row to the optional listeners given to the
 * constructor.
 */
package com.evvotec.app.hiclass.android.ui.clazz.detail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ItemApplyBinding
import com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView
import com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO

class ApplyListAdapter(_onItemAcceptClick: ListItemClick?, _onItemRefuseClick: ListItemClick?) : RecyclerView.Adapter<ApplyListAdapter.ApplyDataViewHolder>()
{
    private var listItems = ArrayList<ClazzSubscribeView>()
    private var onItemAcceptClick = _onItemAcceptClick
    private var onItemRefuseClick = _onItemRefuseClick

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ApplyListAdapter.ApplyDataViewHolder
    {
        val binding = ItemApplyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ApplyDataViewHolder(binding)
    }

    override fun getItemCount(): Int
    {
        return listItems.size
    }

    override fun onBindViewHolder(holder: ApplyDataViewHolder, position: Int)
    {
        holder.bind(listItems[position])

        var strItemName = listItems[position].memberChildName

        val strItemType = listItems[position].userType

        // STUDENT rows show the child name, falling back to userName or an empty string; any other
        // type wraps the child name, or an empty string, in the name_parents string resource.
        strItemName = if (strItemType.equals("STUDENT"))
        {
            listItems[position].memberClassNumber

            if (strItemName.isNullOrEmpty())
            {
                listItems[position].userName ?: ""
            }
            else
            {
                strItemName
            }
        }
        else
        {
            val tempName = strItemName ?: ""

            holder.binding.tvUserName.resources.getString(R.string.name_parents, tempName)
        }

        holder.binding.tvUserName.text = strItemName

        // A null listener makes the click do nothing.
        holder.binding.tvAccept.setOnClickListener()
        {
            onItemAcceptClick?.onItemClick(holder.itemView, holder.layoutPosition, listItems[position])
        }

        holder.binding.tvRefuse.setOnClickListener()
        {
            onItemRefuseClick?.onItemClick(holder.itemView, holder.layoutPosition, listItems[position])
        }
    }

    inner class ApplyDataViewHolder(val binding: ItemApplyBinding) : RecyclerView.ViewHolder(binding.root)
    {
        fun bind(item: ClazzSubscribeView)
        {
            binding.item = item
        }
    }

    fun clearItems()
    {
        listItems.clear()
        notifyDataSetChanged()
    }

    fun setItems(_items: ArrayList<ClazzSubscribeView>)
    {
        if (listItems != null && listItems.isNotEmpty())
        {
            listItems.clear()
        }

        val _changeItems = getListPoneNumberChange(_items)

        listItems.addAll(_changeItems)

        notifyDataSetChanged()
    }

    /**
     * Changes userMobile on the passed objects and returns the same list, so callers see the
     * formatted numbers in their own items too.
     */
    fun getListPoneNumberChange(_items: ArrayList<ClazzSubscribeView>): ArrayList<ClazzSubscribeView>
    {
        if (_items.isEmpty())
        {
            return _items
        }

        for (i in 0 until _items.size)
        {
            if (_items[i].userMobile.isNullOrEmpty())
            {
                continue
            }

            _items[i].userMobile = makePhonNumber(_items[i].userMobile)
        }

        return _items
    }

    fun makePhonNumber(strPhoneNum: String?): String
    {
        if (strPhoneNum.isNullOrEmpty())
        {
            return ""
        }

        // Splits a trailing all-digit number into prefix, middle and last four digits: 01012345678
        // becomes 010-1234-5678 and 0212345678 becomes 02-1234-5678. Numbers that already contain
        // hyphens or do not match are returned unchanged, so formatting the same items twice
        // leaves them as they are.
        return strPhoneNum.replaceFirst("(^02|[0-9]{3})([0-9]{3,4})([0-9]{4})$".toRegex(), "$1-$2-$3")
    }

    fun removeItem(item: ClazzSubscribesDTO, position: Int)
    {
        // Removes by position alone and redraws every row.
        listItems.removeAt(position)
        notifyDataSetChanged()
    }
}
