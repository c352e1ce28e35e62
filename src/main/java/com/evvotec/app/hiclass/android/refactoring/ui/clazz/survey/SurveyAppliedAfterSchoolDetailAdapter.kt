/*
 * Lists after-school survey answers in a RecyclerView, and each row can expand or collapse its
 * description. A tap on the more text or the arrow calls notifyItemChanged with a Bundle payload
 * carrying the new visibility. The payload bind stores or drops the row's answerId in
 * expandedAnswerIds and animates. A full bind reads that set again, so a recycled view shows the
 * state of the item it now holds.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.ItemSurveyAppliedAfterSchoolDetailBinding
import com.evvotec.app.hiclass.android.net.model.SurveyType
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyRespondents
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.ExpandableAnimation

class SurveyAppliedAfterSchoolDetailAdapter :
    ListAdapter<SurveyRespondents.AppliedDetail, RecyclerView.ViewHolder>(object :
        DiffUtil.ItemCallback<SurveyRespondents.AppliedDetail>() {
        override fun areItemsTheSame(
            oldItem: SurveyRespondents.AppliedDetail,
            newItem: SurveyRespondents.AppliedDetail
        ): Boolean {
            // Rows with equal answerId count as the same item, so DiffUtil updates them in place
            // instead of removing and re-inserting them.
            return oldItem.answerId == newItem.answerId
        }

        override fun areContentsTheSame(
            oldItem: SurveyRespondents.AppliedDetail,
            newItem: SurveyRespondents.AppliedDetail
        ): Boolean {
            return oldItem == newItem
        }
    }) {

    // Keyed by answerId rather than position, so expanded state survives scrolling and list
    // updates; a null answerId is one shared key for all rows without an id.
    private val expandedAnswerIds = mutableSetOf<Any?>()
    
    private fun setVisibleDescriptionView(position: Int, isVisible: Boolean) {
        // The key must match the one read in onBind(Bundle), and the payload makes RecyclerView do
        // a partial bind instead of a full rebind.
        notifyItemChanged(position, bundleOf("isVisibleDescription" to isVisible))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AfterSchoolViewHolder(
            ItemSurveyAppliedAfterSchoolDetailBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AfterSchoolViewHolder).onBind(getItem(position))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payload, super calls the two-argument onBindViewHolder, which does a full bind;
        // payloads that are not a Bundle are skipped.
        if (payloads.isEmpty()) super.onBindViewHolder(holder, position, payloads)
        else {
            payloads.forEach {
                if (it is Bundle) (holder as AfterSchoolViewHolder).onBind(it)
            }
        }
    }

    inner class AfterSchoolViewHolder(private val binding: ItemSurveyAppliedAfterSchoolDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Set on every full bind so the click listeners toggle the item currently shown, not the
         * one bound when the holder was created.
         */
        private var boundAnswerId: Any? = null

        init {
            binding.tvMore.setOnClickListener {
                // The new state is the opposite of the bound item's recorded expanded state.
                setVisibleDescriptionView(absoluteAdapterPosition, !expandedAnswerIds.contains(boundAnswerId))
            }

            binding.ivArrow.setOnClickListener {
                setVisibleDescriptionView(absoluteAdapterPosition, !expandedAnswerIds.contains(boundAnswerId))
            }
        }

        fun onBind(item: SurveyRespondents.AppliedDetail) {
            // The cast only succeeds if mapper(SurveyType.AFTER_SCHOOL) returns an
            // AppliedDetailModel.AppliedDetail; any other result throws ClassCastException.
            binding.item = item.mapper(SurveyType.AFTER_SCHOOL) as SurveyRespondents.AppliedDetailModel.AppliedDetail
            boundAnswerId = item.answerId
            if (expandedAnswerIds.contains(boundAnswerId))
                ExpandableAnimation.expand(binding.clMore, binding.ivArrow)
            else
                ExpandableAnimation.collapse(binding.clMore, binding.ivArrow)
        }

        fun onBind(payload: Bundle?) {
            if (payload?.containsKey("isVisibleDescription") == true) {
                // The set is updated before animating so a later full bind matches. For example,
                // on a collapsed row with answerId 7, a tap sends true, adds 7 and expands; the
                // next tap sends false, removes 7 and collapses.
                if (payload.getBoolean("isVisibleDescription")) expandedAnswerIds.add(boundAnswerId)
                else expandedAnswerIds.remove(boundAnswerId)
                if (payload.getBoolean("isVisibleDescription"))
                    ExpandableAnimation.expand(binding.clMore, binding.ivArrow)
                else
                    ExpandableAnimation.collapse(binding.clMore, binding.ivArrow)
            }
        }
    }
}
