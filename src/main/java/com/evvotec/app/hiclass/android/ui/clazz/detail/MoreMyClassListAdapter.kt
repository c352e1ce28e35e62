package com.evvotec.app.hiclass.android.ui.clazz.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.ItemMoreMyClassBinding
import com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView

class MoreMyClassListAdapter(_onListClick: ListItemClick) :
    RecyclerView.Adapter<MoreMyClassListAdapter.MyClassViewHolder>() {

    private var listItems: ArrayList<ClazzSubscribeView> = ArrayList()
    private var onListClick: ListItemClick? = _onListClick

    override fun getItemCount(): Int {
        return listItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyClassViewHolder {
        val binding = ItemMoreMyClassBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return MyClassViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyClassViewHolder, position: Int) {
        holder.bind(listItems[position])
        // Title rows ignore clicks. The list index here is the position captured at bind time,
        // while the callback receives layoutPosition.
        holder.itemView.setOnClickListener { view ->
            if (listItems[position].bTitle) {
                return@setOnClickListener
            }
            onListClick?.onItemClick(
                holder.itemView,
                holder.layoutPosition,
                listItems[position]
            )
        }
    }

    /**
     * 리스트 연도 제목이 포함되보여지는 방식이라, 쉬운의해,
     * 바인딩및 클릭처리를 동일한 리스트 아이템(ClazzSubscribeView)을 전달하여 처리한다.
     */
    inner class MyClassViewHolder(val binding: ItemMoreMyClassBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ClazzSubscribeView) {
            binding.item = item
        }
    }

    fun clearItems() {
        listItems.clear()
        notifyDataSetChanged()
    }

    /**
     * 넘어온 아이템을 기존 리스트에 추가하고, 연도별로 정렬하여 연도 타이틀 아이템을 끼워 넣는다.
     */
    fun setItems(items: ArrayList<ClazzSubscribeView>) {
        // Items are appended, not replaced, so call clearItems first to start over. Title rows
        // already in the list are removed and rebuilt by setDataSort, so repeated calls still
        // leave one title per year.
        listItems.addAll(items)

        setDataSort()
        notifyDataSetChanged()
    }

    private fun setDataSort() {
        // 기존 title 이 추가된경우를 대비해서 지우고 재생성한다.
        setDeleteTitle()

        // 연도를 기준으로 오름차순 정렬 후 뒤집어 내림차순 리스트 (연도가 없으면 맨 뒤에 둔다)
        val compareYear = { view: ClazzSubscribeView, view1: ClazzSubscribeView ->
            val classYear = view.classYear
            val classYear1 = view1.classYear
            if (classYear != null && classYear1 != null) classYear.compareTo(classYear1) else compareValues(classYear, classYear1)
        }
        // Sorting ascending and then reversing puts the newest year first. A null classYear sorts
        // before every year, so items without a year end up last, under one title.
        val listPeriod = ArrayList(listItems.sortedWith { o, o1 -> compareYear(o, o1) }.reversed())

        var modifyList: ArrayList<ClazzSubscribeView> = arrayListOf()

        for ((index) in listPeriod.withIndex()) {
            // The first row always gets a title, and an empty list produces no rows at all.
            if (index == 0) {
                // 최근 년도를 타이틀로 사용 할 수 있도록 추가한다.
                val classYear = listPeriod[index].classYear
                modifyList.add(ClazzSubscribeView(userType = "TEACHER", bTitle = true, strTitle = classYear))
                modifyList.add(listPeriod[index])
            } else {
                // 현재 목록이 지난 년도와 틀린 새로운 년도일경우에는 타이틀을 만들고, Class 아이템을 추가한다.
                if (!listPeriod[index - 1].classYear.equals(listPeriod[index].classYear)) {
                    // This branch runs only when the year differs from the previous row. equals on
                    // the nullable year treats two nulls as the same year, so consecutive items
                    // without a year share one title whose titleYear is null.
                    val classYear = listPeriod[index].classYear
                    modifyList.add(ClazzSubscribeView(userType = "TEACHER", bTitle = true, strTitle = classYear))
                    modifyList.add(listPeriod[index])
                } else {
                    // 같은년도면, lesson 아이템만 추가
                    modifyList.add(listPeriod[index])
                }
            }
        }

        listItems.clear()
        listItems.addAll(modifyList)
    }

    private fun setDeleteTitle() {
        // Removal goes through the iterator, so the list can be changed while it is being walked.
        val iterator = listItems.listIterator(listItems.size)
        while (iterator.hasPrevious()) {
            if (iterator.previous().bTitle) {
                iterator.remove()
            }
        }
    }
}
