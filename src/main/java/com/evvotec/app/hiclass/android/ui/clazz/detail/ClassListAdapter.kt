/*
 * Shows a list of classes grouped by year, with a title row before each run of items that share a
 * `classYear`. `listItems` holds both data rows and title rows, built with `ClazzReadModel(true,
 * year)` and flagged by `bTitle`. `setItems` appends a page and adds titles by comparing each year
 * with the item before it, including the last item already shown. `setDataSort()` instead rebuilds
 * the whole list: it strips the titles, sorts by year descending and puts them back. Each row's
 * membership status picks the look of its join button, and a click on that button goes to the
 * `ListSearchItemClick` passed in.
 */
package com.evvotec.app.hiclass.android.ui.clazz.detail

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ItemClassListBinding
import com.evvotec.app.hiclass.android.net.model.ClazzReadModel

class ClassListAdapter(_onListClick: ListSearchItemClick) : RecyclerView.Adapter<ClassListAdapter.ClassListDataViewHolder>() {
    private var onListClick: ListSearchItemClick? = _onListClick
    /**
     * Holds data rows and year title rows together, so adapter positions count the titles too.
     */
    private var listItems: ArrayList<ClazzReadModel> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassListDataViewHolder {
        val binding = ItemClassListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
        return ClassListDataViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return listItems.size
    }

    override fun onBindViewHolder(holder: ClassListDataViewHolder, position: Int) {
        holder.bind(listItems[position])

        //가입
        val strMemberStatus = listItems[position].strMemberStatus
        // `equals` on the nullable status is false for null, so a row with no status shows the
        // join button.
        if (strMemberStatus.equals("ACCEPT")) {
            holder.binding.tvMyClass.setVisibility(View.VISIBLE) //나의 클래스
            holder.binding.btnJoin.setVisibility(View.GONE) //가입
        } else {
            holder.binding.tvMyClass.setVisibility(View.GONE) //나의 클래스
            holder.binding.btnJoin.setVisibility(View.VISIBLE) //가입
        }
        val nWidth: Int = holder.binding.btnJoin.context.resources.getDimensionPixelSize(R.dimen.dimen_75_dp)
        val nHeight: Int = holder.binding.btnJoin.context.resources.getDimensionPixelSize(R.dimen.dimen_30_dp)
        // Only "APPLY" gets the pending label and the wider 100dp button. Every other status gets
        // the 75dp join button, including the empty string set by `setJoinCancelListChange`. An
        // "ACCEPT" row also takes the join styling, but its button is GONE.
        if (strMemberStatus.equals("APPLY")) {
            holder.binding.btnJoin.setText(R.string.requesting_to_join)
            holder.binding.btnJoin.setTextColor(Color.parseColor("#333333"))
            holder.binding.btnJoin.setBackgroundResource(R.drawable.edittext_bg_selector)
            val nRequestWidth: Int = holder.binding.btnJoin.context.resources.getDimensionPixelSize(R.dimen.dimen_100_dp)
            holder.binding.btnJoin.setLayoutParams(FrameLayout.LayoutParams(nRequestWidth, nHeight))
        } else {
            holder.binding.btnJoin.setText(R.string.join)
            holder.binding.btnJoin.setTextColor(Color.WHITE)
            holder.binding.btnJoin.setBackgroundResource(R.drawable.solid_blue_selector)
            holder.binding.btnJoin.setLayoutParams(FrameLayout.LayoutParams(nWidth, nHeight))
        }
        // The lambda keeps the `position` from bind time, so it checks bounds in case the list has
        // shrunk since then.
        holder.binding.btnJoin.setOnClickListener {
            // 가입이면..
            if(listItems.isNotEmpty() && listItems.size > position) {
                // Clicks on accepted rows are ignored. Other rows pass the listener the row's
                // current status, but with `layoutPosition` rather than the captured `position`.
                if (listItems[position].strMemberStatus.equals("ACCEPT").not()) {
                    onListClick?.onItemClick(holder.itemView, holder.layoutPosition, listItems[position], listItems[position].strMemberStatus)
                }
            }
        }
    }

    inner class ClassListDataViewHolder(var binding: ItemClassListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ClazzReadModel) {
            binding.item = item
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearItems() {
        listItems.clear()
        notifyDataSetChanged()
    }

    /**
     * Empty input returns before any notify call. The insert start is worked out after `addAll`.
     * For example, 10 rows plus 4 new ones (titles included) gives 14 − 4 = 10.
     */
    fun setItems(items: ArrayList<ClazzReadModel>) {
        if (items.isEmpty()) return
        val listData: ArrayList<ClazzReadModel> = setDataSort(items)
        listItems.addAll(listData)
        notifyItemRangeInserted(listItems.size - listData.size, listData.size)
    }

    //년도 표시를 넣어주기 위함...(sort를 끝난 리스트)
    fun setDataSort(items: ArrayList<ClazzReadModel>): ArrayList<ClazzReadModel> {
        val listSort: ArrayList<ClazzReadModel> = ArrayList<ClazzReadModel>() //sort될 데이타를 담음..
        for (i in items.indices) {
            if (i == 0) {
                if (listItems.isEmpty()) {
                    listSort.add(ClazzReadModel(true, items[i].classYear))
                    listSort.add(items[i])
                } else if (items[i].classYear.equals(listItems[listItems.size - 1].classYear, false)) {
                    //이렇게 하면 전의 item의 마지막과 합쳐지기 때문에, 같지 않다면, 타이틀을 넣어줄수있다.
                    // 바로위의 년도와 같다면, 애초에 년도 리스트에 들어가있음...

                    //same year
                    listSort.add(items[i])
                } else {
                    listSort.add(ClazzReadModel(true, items[i].classYear))
                    listSort.add(items[i])
                }
            } else {
                //other list...
                if (items[i - 1].classYear.equals(items[i].classYear, false).not()) {
                    listSort.add(ClazzReadModel(true, items[i].classYear))
                    listSort.add(items[i])
                } else {
                    listSort.add(items[i])
                }
            }
        }
        return listSort
    }

    /**
     * Rebuilds `listItems` in place but makes no notify call itself.
     */
    fun setDataSort() {
        //데이타를 새롭게 뺀다...
        setDeleteTitle()
        // Sorts the year strings descending, so "2024" comes before "2023". `!!` throws if any
        // remaining row has a null `classYear`.
        listItems.sortWith(Comparator { o1, o2 -> o2.classYear!!.compareTo(o1.classYear!!) })
        val listSort: ArrayList<ClazzReadModel> = ArrayList<ClazzReadModel>()
        for (i in listItems.indices) {
            if (i == 0) {
                listSort.add(ClazzReadModel(true, listItems[i].classYear))
                listSort.add(listItems[i])
            } else {
                //other list...
                if (listItems[i - 1].classYear.equals(listItems[i].classYear, false).not()) {
                    listSort.add(ClazzReadModel(true, listItems[i].classYear))
                    listSort.add(listItems[i])
                } else {
                    listSort.add(listItems[i])
                }
            }
        }
        listItems.clear()
        listItems.addAll(listSort)
    }

    fun setDeleteTitle() {
        //년도 타이틀 항목만 삭제.
        for (i in listItems.indices.reversed()) {
            if (listItems[i].bTitle) {
                listItems.removeAt(i)
            }
        }
    }

    fun setJoinCancelListChange(psition: Int) {
        // Blanking the status makes the row draw as a plain join button again. `notifyItemChanged`
        // rebinds only this row.
        listItems[psition].strMemberStatus = ""
        listItems[psition].strClassSubscribeUUID = ""
        notifyItemChanged(psition)
    }

}
