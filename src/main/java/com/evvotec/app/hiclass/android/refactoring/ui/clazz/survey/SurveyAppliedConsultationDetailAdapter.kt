/*
 * Lists consultation survey answers in a RecyclerView and binds each AppliedDetail straight into
 * its data-binding layout. It keeps no expand state and handles no payloads, so every change is a
 * full rebind. When a new list is submitted, ListAdapter diffs it in the background with the
 * callback below.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.ItemSurveyAppliedConsultationDetailBinding
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyRespondents

class SurveyAppliedConsultationDetailAdapter :
    ListAdapter<SurveyRespondents.AppliedDetail, RecyclerView.ViewHolder>(object :
        DiffUtil.ItemCallback<SurveyRespondents.AppliedDetail>() {
        override fun areItemsTheSame(
            oldItem: SurveyRespondents.AppliedDetail,
            newItem: SurveyRespondents.AppliedDetail
        ): Boolean {
            // Matching on answerId lets a changed answer be redrawn in place rather than treated
            // as a new row.
            return oldItem.answerId == newItem.answerId
        }

        override fun areContentsTheSame(
            oldItem: SurveyRespondents.AppliedDetail,
            newItem: SurveyRespondents.AppliedDetail
        ): Boolean {
            // Relies on equals, so a row is rebound only when the item's equals reports a change.
            return oldItem == newItem
        }
    }) {
    // There is one view type, so viewType is ignored and every row uses the consultation layout.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ConsultationViewHolder(
            ItemSurveyAppliedConsultationDetailBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ConsultationViewHolder).onBind(getItem(position))
    }

    inner class ConsultationViewHolder(private val binding: ItemSurveyAppliedConsultationDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: SurveyRespondents.AppliedDetail) {
            // The raw item is passed to the layout with no mapping or cast, so the layout binds
            // AppliedDetail fields directly.
            binding.item = item
        }
    }
}
