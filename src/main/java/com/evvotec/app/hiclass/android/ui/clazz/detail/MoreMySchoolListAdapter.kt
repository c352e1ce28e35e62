package com.evvotec.app.hiclass.android.ui.clazz.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.ItemHeaderMySchoolBinding
import com.evvotec.app.hiclass.android.databinding.ItemMoreMySchoolBinding
import com.evvotec.app.hiclass.android.net.model.SchoolSubscribeView

class MoreMySchoolListAdapter(private val _onListClick: ListItemClick) :
    ListAdapter<SchoolSubscribeView, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<SchoolSubscribeView>() {
            override fun areItemsTheSame(
                oldItem: SchoolSubscribeView,
                newItem: SchoolSubscribeView
            ): Boolean {
                // The header keeps the same schoolId on every submit, so DiffUtil treats it as the
                // same row across updates.
                return oldItem.schoolId == newItem.schoolId
            }

            override fun areContentsTheSame(
                oldItem: SchoolSubscribeView,
                newItem: SchoolSubscribeView
            ): Boolean {
                return oldItem == newItem
            }
        }
    ) {

    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_ITEM = 1
    }

    // 1. 현재 위치가 헤더인지 아이템인지 구분 (getItemViewType) : id를 체크해서 헤더지 아닌지 구분
    override fun getItemViewType(position: Int): Int {
        val currentList = getItem(position)
        // setItems always puts one item with this schoolId at position 0. Any item carrying the
        // same id, including one passed in, is drawn as a header.
        return if (currentList.schoolId == "header_my_school") {
            VIEW_TYPE_HEADER
        } else VIEW_TYPE_ITEM
    }

    // 2. 타입 변수에 따라서 두 가지 다른 뷰홀더 생성
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder

        if (viewType == VIEW_TYPE_HEADER) {
            val binding = ItemHeaderMySchoolBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            holder = HeaderViewHolder(binding)
        } else {
            val binding = ItemMoreMySchoolBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            holder = MySchoolViewHolder(binding)
        }
        return holder
    }

    // 3. 아이템 뷰홀더에만 데이터 bind (헤더는 바인딩할 데이터 없음)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MySchoolViewHolder) {
            // MySchoolViewHolder 이면 데이터를 바인딩해준다.
            holder.bind(getItem(position))
        }
    }

    // 4. 아이템 리스트가 넘어오면
    fun setItems(items: List<SchoolSubscribeView>) {

        // 헤더뷰의 임의 데이터로 먼저 리스트업 하기 위해 초기화
        val listItem = ArrayList<SchoolSubscribeView>()
        // 임의의 헤더뷰 리스트업
        listItem.add(SchoolSubscribeView(schoolId = "header_my_school"))
        // 데이터 정렬을 해준다. 오름차순 asc
        listItem.addAll(items.sortedBy { it.strTitle })

        // 이렇게 5개의 데이터를 받아오면 첫번째만 임의 데이터이고 2~6에는 리스트업한 데이터가 담겨있는 것이다.

        // 헤더와 정렬된 데이터를 리스트에 제출
        submitList(listItem)

    }

    // 헤더 뷰홀더
    inner class HeaderViewHolder(val binding: ItemHeaderMySchoolBinding) :
        RecyclerView.ViewHolder(binding.root)

    // 아이템 뷰홀더
    inner class MySchoolViewHolder(val binding: ItemMoreMySchoolBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // 아이템 뷰 클릭시 현재 위치와 함께 콜백을 걸어준다.
        init {
            itemView.setOnClickListener {
                // The listener is set once per holder and reads binding.item when clicked. It
                // therefore reports whichever school was bound last, and it does nothing before
                // the first bind.
                binding.item?.let {
                    // layoutPosition counts the header row, so the first school is reported at
                    // position 1.
                    _onListClick.onItemClick(itemView, layoutPosition, it)
                }
            }
        }

        fun bind(item: SchoolSubscribeView) {
            binding.item = item
        }
    }
}
