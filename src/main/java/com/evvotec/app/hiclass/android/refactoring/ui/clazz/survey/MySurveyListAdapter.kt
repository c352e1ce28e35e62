/*
 * Shows a list of RespondentModel rows in a RecyclerView, choosing one of three row layouts from
 * the ordinal of each item's viewType. Guide rows only receive their data. Respondent rows are
 * also restyled by answer status and by the survey status given to the adapter. Other-children
 * rows only forward taps. DiffUtil matches rows by id, and deleteSurvey submits a copy of the list
 * with one respondent removed. All taps go to the optional listener and are dropped when it is
 * null.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey

import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ItemMyRespondentBinding
import com.evvotec.app.hiclass.android.databinding.ItemSurveyGuideBinding
import com.evvotec.app.hiclass.android.databinding.ItemSurveyOtherChildrenBinding
import com.evvotec.app.hiclass.android.net.model.SurveyAnswerStatus
import com.evvotec.app.hiclass.android.net.model.SurveyStatus
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer.RespondentModel
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer.RespondentViewType

/**
 * surveyStatus is fixed at construction and applied to every respondent row when it is bound, so a
 * status change needs a new adapter.
 */
class MySurveyListAdapter(
    private val surveyStatus: SurveyStatus?,
    private val listener: OnClicked? = null
) : ListAdapter<RespondentModel, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<RespondentModel>() {
    /**
     * When ids match, DiffUtil treats the old and new entries as the same row, so it can rebind or
     * move that row instead of removing and inserting it.
     */
    override fun areItemsTheSame(oldItem: RespondentModel, newItem: RespondentModel): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * Uses RespondentModel's equals, so a matched row is rebound only when this returns false.
     */
    override fun areContentsTheSame(oldItem: RespondentModel, newItem: RespondentModel): Boolean {
        return oldItem == newItem
    }
}) {
    // Guide and other-children rows are not counted, so a list holding only those, or an empty
    // list, gives false.
    fun hasSurvey() : Boolean {
        return currentList.any { it is RespondentModel.Respondent }
    }

    // The safe cast turns non-respondent rows into null, which never equals TEMPORARY, so only
    // respondent rows can make this true.
    fun hasDoingSurvey() : Boolean {
        return currentList.any { (it as? RespondentModel.Respondent)?.answerStatus == SurveyAnswerStatus.TEMPORARY }
    }

    // Matches on respondentId rather than the id used by DiffUtil and removes only the first
    // match. When nothing matches, no list is submitted and onCompleted is never invoked.
    fun deleteSurvey(item: RespondentModel.Respondent, onCompleted: (() -> Unit)? = null) {
        // currentList is read-only, so removal works on a mutable copy that is then submitted.
        val targetList = currentList.toMutableList()

        targetList.indexOfFirst { (it as? RespondentModel.Respondent)?.respondentId == item.respondentId }.also {
            if (it >= 0) {
                targetList.removeAt(it)
                // The commit callback runs after the new list is applied, so onCompleted sees the
                // shortened currentList.
                submitList(targetList) {
                    onCompleted?.invoke()
                }
            }
        }
    }

    // The enum ordinal is the view type, which onCreateViewHolder compares against GUIDE and
    // OTHER_CHILDREN.
    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType.ordinal
    }

    // Every viewType other than GUIDE and OTHER_CHILDREN, for example CONSULTATION or
    // AFTER_SCHOOL, gets the respondent layout.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == RespondentViewType.GUIDE.ordinal) {
            val binding = ItemSurveyGuideBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            GuideViewHolder(binding)
        } else if (viewType == RespondentViewType.OTHER_CHILDREN.ordinal) {
            val binding = ItemSurveyOtherChildrenBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            OtherChildrenViewHolder(binding)
        } else {
            val binding = ItemMyRespondentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            MyRespondentViewHolder(binding)
        }
    }

    // Each item's viewType must agree with its subclass, otherwise the casts below throw.
    // Other-children holders need no binding and are skipped.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is GuideViewHolder) {
            val item = getItem(position) as RespondentModel.Guide
            holder.onBind(item)
        } else if (holder is MyRespondentViewHolder) {
            val item = getItem(position) as RespondentModel.Respondent
            holder.onBind(item)
        }
    }

    // Passes the item to the layout's data binding and does nothing else.
    inner class GuideViewHolder(private val binding: ItemSurveyGuideBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: RespondentModel.Guide) {
            binding.item = item
        }
    }

    // Click listeners are attached once per holder. They read binding.item at tap time, so a
    // recycled holder reports the item it currently shows.
    inner class MyRespondentViewHolder(private val binding: ItemMyRespondentBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.tvDelete.setOnClickListener {
                binding.item?.let {
                    listener?.onDeleteClicked(it)
                }
            }

            binding.cvConfirm.setOnClickListener {
                binding.item?.let {
                    listener?.onConfirmClicked(it)
                }
            }
        }

        /**
         * surveyStatus is stored in the binding before styling because the COMPLETE branch reads
         * it back to choose the button text.
         */
        fun onBind(item: RespondentModel.Respondent) {
            binding.item = item
            binding.surveyStatus = surveyStatus

            // If the root is not a MaterialCardView, only the data binding is applied and all
            // styling below is skipped.
            val itemView = itemView as? MaterialCardView?

            itemView?.run {
                // isSchoolAge chooses between the two wordings for REJECT and COMPLETE, and
                // decides whether COMPLETE shows the button.
                val isSchoolAge = item.viewType == RespondentViewType.CONSULTATION || item.viewType == RespondentViewType.AFTER_SCHOOL

                // Any status other than these three leaves the card, status and button views
                // exactly as they were last set on this holder.
                when (item.answerStatus) {
                    // # 노출 조건 5. 설문 신청 실패
                    SurveyAnswerStatus.REJECT -> {
                        // Converts 1dp to pixels using the system display metrics, and toInt
                        // truncates the result. At density 2.75 this gives 2.75, which becomes
                        // 2px.
                        val strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics).toInt()
                        setStrokeWidth(strokeWidth)
                        setStrokeColor(0xFFDBDBDB.toInt())

                        // 상태 뷰 border 굵기 1dp
                        binding.cvStatus.strokeWidth = strokeWidth
                        // 상태 뷰 border 색상 text-txt-02
                        binding.cvStatus.setStrokeColor(ContextCompat.getColor(AppMain.instance, R.color.text_txt_02))
                        // 상태 뷰 배경색 white
                        binding.cvStatus.setCardBackgroundColor(ContextCompat.getColor(AppMain.instance, R.color.white))
                        // 상태 텍스트 색상 text-txt-02
                        binding.tvStatus.setTextColor(ContextCompat.getColor(AppMain.instance, R.color.text_txt_02))
                        // 미신청: 상담 & 애프터스쿨과 일반 설문의 문구 구분
                        binding.tvStatus.text = if (isSchoolAge) AppMain.instance.getString(R.string.do_not_applied) else AppMain.instance.getString(R.string.do_not_survey)
                        // 버튼 미노출
                        binding.cvConfirm.isVisible = false
                    }

                    // # 노출 조건 4. 설문 신청 완료
                    SurveyAnswerStatus.COMPLETE -> {
                        // Same 1dp width as the REJECT branch. It is reused for the status view
                        // and the button outline below.
                        val strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,1f, Resources.getSystem().displayMetrics).toInt()
                        setStrokeWidth(strokeWidth)
                        setStrokeColor(0xFFDBDBDB.toInt())

                        // 상태 뷰 border 굵기 1dp
                        binding.cvStatus.strokeWidth = strokeWidth
                        // 상태 뷰 border 색상 primary-blue
                        binding.cvStatus.setStrokeColor(ContextCompat.getColor(AppMain.instance, R.color.primary_blue))
                        // 상태 뷰 배경색 white
                        binding.cvStatus.setCardBackgroundColor(ContextCompat.getColor(AppMain.instance, R.color.white))
                        // 상태 텍스트 색상 primary-blue
                        binding.tvStatus.setTextColor(ContextCompat.getColor(AppMain.instance, R.color.primary_blue))
                        // 신청완료: 상담 & 애프터스쿨과 일반 설문의 문구 구분
                        binding.tvStatus.text = if (isSchoolAge) AppMain.instance.getString(R.string.applied_complete) else AppMain.instance.getString(R.string.survey_complete)

                        // 상담 & 애프터스쿨만 버튼 노출
                        binding.cvConfirm.isVisible = isSchoolAge
                        // 버튼 outline 색상
                        binding.cvConfirm.strokeWidth = strokeWidth
                        binding.cvConfirm.setStrokeColor(0xFFCCCCCC.toInt())
                        // 버튼 배경색 white
                        binding.cvConfirm.setCardBackgroundColor(ContextCompat.getColor(AppMain.instance, R.color.white))
                        // ripple 색상 dark-ripple-color
                        binding.cvConfirm.setRippleColorResource(R.color.ripple_dark_color)
                        // 버튼 텍스트 색상 text-txt-01
                        binding.tvConfirm.setTextColor(ContextCompat.getColor(AppMain.instance, R.color.text_txt_01))
                        // 버튼 텍스트: 진행 중인 설문이면 수정 가능 문구
                        binding.tvConfirm.text = when (binding.surveyStatus) {
                            SurveyStatus.DOING -> {
                                AppMain.instance.getString(R.string.detail_and_modify)
                            }
                            else -> {
                                AppMain.instance.getString(R.string.view_detail)
                            }
                        }
                    }

                    // # 노출 조건 3. 설문 신청 중
                    SurveyAnswerStatus.TEMPORARY -> {
                        // A 2dp border marks the in-progress card, for example 6px at density 3.
                        val strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,2f, Resources.getSystem().displayMetrics).toInt()
                        setStrokeWidth(strokeWidth)
                        setStrokeColor(ContextCompat.getColor(AppMain.instance, R.color.primary_blue))

                        // 상태 뷰 border 굵기 0dp
                        binding.cvStatus.strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,0f, Resources.getSystem().displayMetrics).toInt()
                        // 상태 뷰 배경색
                        binding.cvStatus.setCardBackgroundColor(0xFF7593FF.toInt())
                        // 상태 텍스트 색상 white
                        binding.tvStatus.setTextColor(ContextCompat.getColor(AppMain.instance, R.color.white))
                        // 상태 텍스트
                        binding.tvStatus.text = AppMain.instance.getString(R.string.event_status_progress)

                        // 버튼 활성화
                        binding.cvConfirm.isVisible = true
                        // 버튼 outline 없음
                        binding.cvConfirm.strokeWidth = 0
                        // 버튼 배경색 primary-blue
                        binding.cvConfirm.setCardBackgroundColor(ContextCompat.getColor(AppMain.instance, R.color.primary_blue))
                        // ripple 색상 light-ripple-color
                        binding.cvConfirm.setRippleColorResource(R.color.ripple_light_color)
                        // 버튼 텍스트 색상 white
                        binding.tvConfirm.setTextColor(ContextCompat.getColor(AppMain.instance, R.color.white))
                        // 버튼 텍스트
                        binding.tvConfirm.text = AppMain.instance.getString(R.string.do_continue)
                    }

                    else -> {}
                }
            }
        }
    }

    // The delete and confirm callbacks receive the bound respondent, while the other-children
    // callback carries no item.
    interface OnClicked {
        fun onDeleteClicked(item: RespondentModel.Respondent)
        fun onConfirmClicked(item: RespondentModel.Respondent)
        fun onOtherChildrenClicked()
    }

    // Has no onBind because the row shows no item data, and a tap anywhere on it reaches
    // onOtherChildrenClicked.
    inner class OtherChildrenViewHolder(private val binding: ItemSurveyOtherChildrenBinding) : RecyclerView.ViewHolder(binding.root) {
       init {
           itemView.setOnClickListener {
               listener?.onOtherChildrenClicked()
           }
       }
    }
}
