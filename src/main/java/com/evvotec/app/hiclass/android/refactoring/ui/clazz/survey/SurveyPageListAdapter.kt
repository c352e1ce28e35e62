/*
 * Lists a survey's questions using ListAdapter diffing, matching rows by questionId and comparing
 * their content with equals. Each PageViewHolder shows the title with a required or optional
 * prefix and decides whether the completed mark is visible. When its row is tapped, it passes the
 * bound question to the click lambda.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.ItemSurveyPageBinding
import com.evvotec.app.hiclass.android.net.model.WaitStatus
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer

class SurveyPageListAdapter(
    private val listener: (SurveyAnswer.GetReadContents.Question) -> Unit
) : ListAdapter<SurveyAnswer.GetReadContents.Question, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<SurveyAnswer.GetReadContents.Question>() {
        override fun areItemsTheSame(oldItem: SurveyAnswer.GetReadContents.Question, newItem: SurveyAnswer.GetReadContents.Question): Boolean {
            return oldItem.questionId == newItem.questionId
        }

        override fun areContentsTheSame(oldItem: SurveyAnswer.GetReadContents.Question, newItem: SurveyAnswer.GetReadContents.Question): Boolean {
            return oldItem == newItem
        }
    }
) {

    inner class PageViewHolder(private val binding: ItemSurveyPageBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The handler reads binding.item when tapped, so a recycled holder passes its current
         * question, and a tap before the first bind does nothing.
         */
        init {
            binding.root.setOnClickListener {
                binding.item?.let {
                    listener.invoke(it)
                }
            }
        }

        fun onBind(item: SurveyAnswer.GetReadContents.Question) {
            // Only isRequired == true gets the required prefix; false and null both get the
            // optional one.
            binding.displayTitle = "${if (item.isRequired == true) "필수) " else "선택) "}${item.displayTitle}"
            // The mark is hidden for skipped questions, and otherwise shown only when answers is
            // non-empty or some item's appliedWaitStatus is COMPLETE or WAIT. Null lists count as
            // empty, so a question that is not skipped but has answers and items both null stays
            // hidden.
            binding.isVisibleCompleted = !item.isSkipQuestion && ((item.answers?.size ?: 0) > 0 || item.items?.any {
                it.appliedWaitStatus == WaitStatus.COMPLETE || it.appliedWaitStatus == WaitStatus.WAIT
            } == true)
            binding.item = item
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PageViewHolder(ItemSurveyPageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    // The cast holds because onCreateViewHolder only builds PageViewHolder.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PageViewHolder).onBind(getItem(position))
    }
}
