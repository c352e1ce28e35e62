/*
 * Shows a week's meal posts in a RecyclerView, picking each row's layout from the item's own
 * viewType. Meal cards nest a WeeklyMealMenuAdapter for their menu lines, and taps go to the
 * optional OnMealClickListener. Each submitList override appends an allergy-info row to the end of
 * a non-null list. Like changes arrive as a Bundle, are matched to a post by id, and are redrawn
 * in place.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.school.meal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.ItemMealAllergyBinding
import com.evvotec.app.hiclass.android.databinding.ItemMealEmptyBinding
import com.evvotec.app.hiclass.android.databinding.ItemMealListBinding
import com.evvotec.app.hiclass.android.refactoring.model.MealListModel

class WeeklyMealListAdapter(val clickListener: OnMealClickListener? = null) :
    ListAdapter<MealListModel, RecyclerView.ViewHolder>(object
        : DiffUtil.ItemCallback<MealListModel>() {
        /**
         * Rows are matched by postId, so the appended allergy row, with its fixed postId, is
         * treated as the same row across submissions.
         */
        override fun areItemsTheSame(oldItem: MealListModel, newItem: MealListModel): Boolean {
            return oldItem.postId == newItem.postId
        }

        /**
         * Compares with the model's equals, so a change in any field it compares rebinds the row.
         */
        override fun areContentsTheSame(oldItem: MealListModel, newItem: MealListModel): Boolean {
            return oldItem == newItem
        }
    }) {

    // Every call to this interface goes through the nullable clickListener, so with no listener
    // taps do nothing.
    interface OnMealClickListener {
        fun onThumbnailClicked(item: MealListModel)

        fun onLikeClicked(item: MealListModel)

        fun onAllergyClicked()

        fun onMealClicked(item: MealListModel)


    }

    // Finds the row with indexOf, which uses the model's equals. It is needed after fields are
    // changed in place, because no new list is submitted.
    fun updateItem(item: MealListModel) {
        notifyItemChanged(currentList.indexOf(item))
    }

    fun updateItem(data: Bundle) {
        // 게시물 uri가 없으면 종료
        val uri = data.getString("postUri") ?: return

        // The post id is the last path segment. For example, "posts/42" has lastIndexOf 5, giving
        // "42". A uri without a slash yields the whole string.
        val postId = uri.substring(uri.lastIndexOf("/") + 1)

        // 리스트 데이터중 일치하는 게시물이 있으면 변경
        currentList.firstOrNull {
            (it.postId == postId)
        }?.apply {
            // Each key is applied only when present, so a Bundle carrying only likeCount leaves
            // isLike unchanged.
            if(data.containsKey("isLike")) {
                isLike = data.getBoolean("isLike")
            }

            if(data.containsKey("likeCount")) {
                likeCount = data.getInt("likeCount").toLong()
            }

            updateItem(this)
        }
    }

    override fun submitList(list: MutableList<MealListModel>?) {
        super.submitList(appendAllergyView(list))
    }

    override fun submitList(list: MutableList<MealListModel>?, commitCallback: Runnable?) {
        super.submitList(appendAllergyView(list), commitCallback)
    }

    // 리스트의 가장 끝에 알러지 정보 뷰 추가
    private fun appendAllergyView(list: MutableList<MealListModel>?): MutableList<MealListModel>? {
        // Appends to the caller's own list, so that list also ends with the allergy entry
        // afterwards. A null list stays null.
        list?.add(MealListModel(viewType = VIEW_TYPE_ALLERGY,
            postId = "view_type_allergy"))
        return list
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
       // Any viewType other than meal or allergy, including VIEW_TYPE_EMPTY, gets an
       // EmptyViewHolder.
       val holder:RecyclerView.ViewHolder = when(viewType) {
            VIEW_TYPE_MEAL -> ItemMealListBinding.inflate(
               LayoutInflater.from(parent.context), parent, false
           ).let {
               MealViewHolder(it)
           }
           VIEW_TYPE_ALLERGY -> ItemMealAllergyBinding.inflate(
               LayoutInflater.from(parent.context), parent, false
           ).let {
               AllergyViewHolder(it)
           }
           else -> ItemMealEmptyBinding.inflate(
                   LayoutInflater.from(parent.context), parent, false
           ).let {
               EmptyViewHolder(it)
           }
       }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is MealViewHolder) {
            holder.onBind(getItem(position))
        } else if(holder is EmptyViewHolder) {
            holder.onBind(getItem(position))
        }
        // allergy viewholder는 onBind 없이 init 블록에서 click listener를 추가
    }

    inner class MealViewHolder(private val binding: ItemMealListBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The listeners are set once per holder and read binding.item at tap time, so they follow
         * the latest bind. Before the first bind, a tap does nothing.
         */
        init {
            binding.cvContents.setOnClickListener {
                binding.item?.let {
                    clickListener?.onMealClicked(it)
                }
            }

            binding.btnLike.setOnClickListener {
                binding.item?.let {
                    clickListener?.onLikeClicked(it)
                }
            }

            binding.ivThumb.setOnClickListener {
                binding.item?.let {
                    clickListener?.onThumbnailClicked(it)
                }
            }
        }

        fun onBind(item: MealListModel) {
            binding.item = item

            // A new menu adapter is built on every bind. Tapping any menu line opens the same meal
            // as tapping the card.
            binding.rvContent.adapter = WeeklyMealMenuAdapter(item.displayMenus) {
                clickListener?.onMealClicked(item)
            }
        }
    }

    inner class EmptyViewHolder(private val binding: ItemMealEmptyBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: MealListModel) {
            binding.item = item
        }
    }


   inner class AllergyViewHolder(binding: ItemMealAllergyBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                clickListener?.onAllergyClicked()
            }
        }
    }

    companion object {
        const val VIEW_TYPE_MEAL = 0
        const val VIEW_TYPE_EMPTY = 1
        const val VIEW_TYPE_ALLERGY = 2
    }
}
