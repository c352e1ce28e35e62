/*
 * Binds ClazzSubscribeView items to item_my_class rows, shows a grade and class label, and
 * forwards row taps to the ListItemClick passed in. Items live in the adapter's own list, which
 * callers empty with clearItems and fill with setItems, and every change redraws the whole list.
 */
package com.evvotec.app.hiclass.android.ui.clazz

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.ItemMyClassBinding
import com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView
import com.evvotec.app.hiclass.android.ui.clazz.detail.ListItemClick

class MyClassAdapter(_onListClick: ListItemClick) :
    RecyclerView.Adapter<MyClassAdapter.ClassViewHolder>() {

    private val listItems = ArrayList<ClazzSubscribeView>()
    private var onListClick: ListItemClick? = _onListClick

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassViewHolder {
        val binding =
            ItemMyClassBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ClassViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ClassViewHolder, position: Int) {
        holder.bind(listItems[position])
        // The listener keeps the position from bind time. The bounds check skips taps once the
        // list has shrunk, and layoutPosition reports where the row sits now.
        holder.itemView.setOnClickListener {
            if (position < listItems.size) {
                onListClick?.onItemClick(holder.itemView, holder.layoutPosition, listItems[position])
            }
        }
        // 전체 학년(ANY)은 반만 표시, 전체가 아닌 경우는 {grade}학년 {ban}
        val grade = listItems[position].classGrade ?: ""
        val ban = listItems[position].classBan ?: ""

        // A null grade or ban becomes empty: grade "3" and ban "2" give "3학년 2", while grade
        // "any", in any letter case, shows only "2".
        val gradeText = grade+ "학년 " + ban
        holder.binding.tvGradeBan.text =
            if((grade.equals("ANY", true))) ban else gradeText
    }

    override fun getItemCount(): Int {

        return listItems.size
    }

    /**
     * Adapter 데이터 clear
     */
    fun clearItems() {
        listItems.clear()
        notifyDataSetChanged()
    }

    /**
     * Adapter 데이터 추가
     */
    fun setItems(items: ArrayList<ClazzSubscribeView>?) {
        // Appends rather than replaces, so call clearItems first to swap the list; a null argument
        // changes nothing.
        items?.let {
            listItems.addAll(it)
            notifyDataSetChanged()
        }
    }

    inner class ClassViewHolder(var binding: ItemMyClassBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ClazzSubscribeView) {
            binding.item = item
        }
    }
}
