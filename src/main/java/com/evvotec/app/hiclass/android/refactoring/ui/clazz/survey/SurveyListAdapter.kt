/*
 * Shows a paged list of surveys in a RecyclerView and lets single rows be updated in place. A full
 * bind goes through onBindViewHolder(holder, position) to SurveyViewHolder.onBind(item), which
 * stores the model in the binding and styles the participate button. updatePayload finds a loaded
 * row by surveyId and posts a Bundle through notifyItemChanged. The payload overload of
 * onBindViewHolder then hands each Bundle to onBind(payload), which edits the bound model and
 * reruns the full bind. Button taps go to the OnClickListener passed to the constructor.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ItemSurveyListBinding
import com.evvotec.app.hiclass.android.net.model.SurveyAnswerStatus
import com.evvotec.app.hiclass.android.net.model.SurveyParticipateButtonStatus
import com.evvotec.app.hiclass.android.net.model.SurveyStatus
import com.evvotec.app.hiclass.android.refactoring.model.SurveyReadModel

/**
 * surveyStatus is read only when choosing the label for a completed apply-type survey in the
 * Bundle bind: DOING picks one label, and any other value, including null, picks the other.
 */
class SurveyListAdapter(
    val surveyStatus: SurveyStatus? = null,
    val listener: OnClickListener
) : PagingDataAdapter<SurveyReadModel, RecyclerView.ViewHolder>(
    diffCallback = object : DiffUtil.ItemCallback<SurveyReadModel>() {
        /**
         * Rows count as the same survey when surveyId matches, and content changes are detected by
         * the model's equals below.
         */
        override fun areItemsTheSame(oldItem: SurveyReadModel, newItem: SurveyReadModel): Boolean {
            return oldItem.surveyId == newItem.surveyId
        }

        override fun areContentsTheSame(oldItem: SurveyReadModel, newItem: SurveyReadModel): Boolean {
            return oldItem == newItem
        }
    }
) {

    interface OnClickListener {
        fun onParticipateClicked(item: SurveyReadModel)
        fun onRespondentListClicked(item: SurveyReadModel)
        fun onStatisticsClicked(item: SurveyReadModel)
    }

    // The class is inner so that its handlers and the payload bind can reach the adapter's
    // listener and surveyStatus.
    inner class SurveyViewHolder(private val binding: ItemSurveyListBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Handlers are set once per holder and read binding.item when tapped, so a recycled holder
         * reports the survey it shows now; a tap before any bind does nothing.
         */
        init {
            binding.btnAnswerList.setOnClickListener {
                binding.item?.let {
                    listener.onRespondentListClicked(it)
                }
            }
            binding.btnResult.setOnClickListener {
                binding.item?.let {
                    listener.onStatisticsClicked(it)
                }
            }
            binding.btnRespond.setOnClickListener {
                binding.item?.let {
                    listener.onParticipateClicked(it)
                }
            }
        }

        fun onBind(item: SurveyReadModel) {
            binding.item = item

            // 참여버튼 글씨색 바꿔주기
            binding.btnRespond.apply {
                // COMPLETE, TEMPORARY and REJECT count as already answered. Answered apply-type
                // surveys get a blue outline and other answered surveys a grey one, while every
                // other status, including null, gets the filled blue button with white text.
                if (item.answerStatus == SurveyAnswerStatus.COMPLETE || item.answerStatus == SurveyAnswerStatus.TEMPORARY || item.answerStatus == SurveyAnswerStatus.REJECT) {
                    if (item.surveyType?.isApplyType == true) {
                        setTextColor(ContextCompat.getColor(context, R.color.blue))
                        setBackgroundResource(R.drawable.bg_rounded_r8_line_blue)
                    } else {
                        setTextColor(ContextCompat.getColor(context, R.color.text_txt_02))
                        setBackgroundResource(R.drawable.bg_rounded_r8_line_ccc)
                    }
                } else {
                    setTextColor(ContextCompat.getColor(context, R.color.white))
                    setBackgroundResource(R.drawable.bg_rounded_r8_fill_blue)
                }
            }
        }

        /**
         * Edits the model already held in binding.item, so it has an effect only after a full
         * bind; a null payload or null item changes nothing.
         */
        fun onBind(payload: Bundle?) {
            payload?.run {
                getString("answerStatus")?.let {
                    binding.item?.setAnswerStatus(it)
                    // The label is recomputed only when answerStatus is sent, after
                    // setAnswerStatus, because it reads participateButton. For example, an
                    // apply-type survey whose button becomes COMPLETE gets the DOING label only
                    // while surveyStatus is DOING, and other unlisted apply-type states set it to
                    // null. Non-apply surveys take the button's list value.
                    binding.item?.participateButtonText = if (binding.item?.surveyType?.isApplyType == true) {
                        when (binding.item?.participateButton) {
                            SurveyParticipateButtonStatus.PARTICIPATE, SurveyParticipateButtonStatus.MODIFY -> {
                                "신청하기"
                            }
                            SurveyParticipateButtonStatus.COMPLETE -> {
                                when (surveyStatus) {
                                    SurveyStatus.DOING -> {
                                        "나의 신청내역 확인 및 변경"
                                    }
                                    else -> {
                                        "나의 신청내역 확인"
                                    }
                                }
                            }
                            else -> {
                                null
                            }
                        }
                    } else {
                        binding.item?.participateButton?.list
                    }
                }
                // Keys that are absent leave their fields unchanged; the containsKey checks keep
                // getBoolean and getLong from writing default values.
                if (containsKey("isRead")) {
                    binding.item?.isRead = getBoolean("isRead", false)
                }
                if (containsKey("respondentCount")) {
                    binding.item?.updateRespondentCount(getLong("respondentCount"))
                }
                // Reruns the full bind so the button colours match the new answer status.
                binding.item?.let { onBind(it) }
            }
        }
    }

    // Does nothing for a null payload or when no loaded item has this surveyId, because
    // indexOfFirst returns -1.
    fun updatePayload(surveyId: String, payload: Bundle?) {
        payload?.let {
            snapshot().items.indexOfFirst { it.surveyId == surveyId }.takeIf { it >= 0 }?.let {
                notifyItemChanged(it, payload)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem returns null for a placeholder, and in that case the holder keeps whatever it
        // showed before.
        getItem(position)?.let {
            (holder as? SurveyViewHolder)?.onBind(it)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full rebind, which the base class sends to the
        // two-argument overload. Otherwise only Bundle payloads are applied, one after another in
        // list order.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            payloads.forEach {
                if (it is Bundle) {
                    (holder as SurveyViewHolder).onBind(it)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SurveyViewHolder(ItemSurveyListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
