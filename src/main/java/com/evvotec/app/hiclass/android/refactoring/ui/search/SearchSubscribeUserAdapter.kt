/*
 * Binds subscriber rows for a class search to a list, bolding the current search text inside each
 * user name. Items are diffed by userId, and areContentsTheSame returns false, so every matched
 * item is treated as changed and rebound whenever a new list is submitted. Tapping a row with a
 * userId sends a user query to the view model, carrying over its class id and sort setting. The
 * mask set through setMask is read only at bind time, so it shows on rows bound after the call.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.search

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.evvotec.app.hiclass.android.databinding.ItemClassDetailSearchSubscribeBinding
import com.evvotec.app.hiclass.android.refactoring.model.ClassSubscribeViewsModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.ClassDetailSearchViewModel

import kotlin.math.max
import kotlin.math.min

class SearchSubscribeUserAdapter(
    private val classDetailSearchViewModel: ClassDetailSearchViewModel
) : ListAdapter<ClassSubscribeViewsModel, SearchSubscribeUserAdapter.UserViewHolder>(
    object : DiffUtil.ItemCallback<ClassSubscribeViewsModel>() {
        override fun areItemsTheSame(
            oldItem: ClassSubscribeViewsModel,
            newItem: ClassSubscribeViewsModel
        ): Boolean {
            return oldItem.userId == newItem.userId
        }

        override fun areContentsTheSame(
            oldItem: ClassSubscribeViewsModel,
            newItem: ClassSubscribeViewsModel
        ): Boolean {
            return false
        }
    }) {
    // Text to bold in user names; while it is blank, names are shown as plain text.
    private var mask = ""

    inner class UserViewHolder(private val binding: ItemClassDetailSearchSubscribeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Reads binding.item at click time, so the listener set once here always acts on
            // whichever item was bound last.
            binding.clRoot.setOnClickListener {
                binding.item?.let {
                    if (it.userId == null) {
                        return@setOnClickListener
                    }

                    // Starts a new user search that keeps the current isSortRecently choice and
                    // shows the display name as its keyword.
                    classDetailSearchViewModel.query(
                        ClassDetailSearchViewModel.Query.User(
                            classId = classDetailSearchViewModel.getClassId(),
                            uuid = it.userId ?: "-1",
                            displayKeyword = it.displayUserName(),
                            isSortRecently = classDetailSearchViewModel.currentQuery.isSortRecently
                        )
                    )
                }
            }
        }

        fun onBind(item: ClassSubscribeViewsModel) {
            binding.item = item

            val userName = item.displayUserName()

            if (mask.isNotBlank()) {
                // Bold every occurrence of the search text in the user name
                val spannable: Spannable = SpannableString.valueOf(userName)
                // Matching is case-sensitive; a name without the mask gets no span but is still
                // set as a Spannable.
                var indexOf = userName.indexOf(mask)
                while (indexOf != -1) {
                    // The mask length is never negative, so spanStart is indexOf and spanEnd is
                    // indexOf + mask.length. For "abab" with "ab", 0..2 and 2..4 are bolded.
                    val spanStart = min(indexOf, indexOf + mask.length)
                    val spanEnd = max(indexOf, indexOf + mask.length)
                    spannable.setSpan(StyleSpan(Typeface.BOLD), spanStart, spanEnd, SPAN_INCLUSIVE_EXCLUSIVE)
                    // The search restarts at spanEnd, so matches never overlap: in "aaa" with mask
                    // "aa", only 0..2 is bolded.
                    indexOf = userName.indexOf(mask, spanEnd)

                }
                binding.tvUserName.text = spannable
            } else {
                binding.tvUserName.text = userName
            }
        }
    }

    // Does not notify the adapter; rows already on screen keep their old highlighting until
    // rebound.
    fun setMask(text: String) {
        mask = text
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val binding = ItemClassDetailSearchSubscribeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return UserViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }
}
