/*
 * Shows the selectable items of one after-school survey question in a RecyclerView and lets the
 * user apply for an item or cancel an application. Each view holder, once attached, collects its
 * apply button's clicks in the lifecycle scope of the view tree. A click on an item that is
 * already applied or waiting cancels it; any other click runs the wait-list, item-full,
 * answer-limit and time-overlap checks before asking the view model to record the application. The
 * view model's callback changes the item in place, and the adapter redraws only that row by
 * passing the item as a payload. A Bundle payload expands or collapses the description panel, and
 * every message goes through one shared Toast.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.core.view.doOnAttach
import androidx.core.view.doOnDetach
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ItemSurveyAfterSchoolItemBinding
import com.evvotec.app.hiclass.android.net.model.ServedResponseError
import com.evvotec.app.hiclass.android.net.model.ServedType
import com.evvotec.app.hiclass.android.net.model.WaitStatus
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer
import com.evvotec.app.hiclass.android.refactoring.ext.click
import com.evvotec.app.hiclass.android.refactoring.ext.throttleFirst
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.ExpandableAnimation
import com.evvotec.app.hiclass.android.refactoring.viewmodel.SurveyParticipateViewModel

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SurveyParticipateAfterSchoolItemAdapter(
    private val question: SurveyAnswer.GetReadContents.Question,
    private val viewModel: SurveyParticipateViewModel
) : ListAdapter<SurveyAnswer.GetReadContents.Item, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<SurveyAnswer.GetReadContents.Item>() {
    override fun areItemsTheSame(
        oldItem: SurveyAnswer.GetReadContents.Item,
        newItem: SurveyAnswer.GetReadContents.Item
    ): Boolean {
        // Rows are identified by itemId alone, so DiffUtil treats the same item with changed data
        // as a change to that row.
        return oldItem.itemId == newItem.itemId
    }

    override fun areContentsTheSame(
        oldItem: SurveyAnswer.GetReadContents.Item,
        newItem: SurveyAnswer.GetReadContents.Item
    ): Boolean {
        // Beyond the id, equality depends on Item's own equals.
        return oldItem.itemId == newItem.itemId && oldItem == newItem
    }
}) {

    // Holds the last toast shown, so showToastMessage can cancel it before the next one appears.
    var toast: Toast? = null

    // Posting the item as a payload leads to the payload overload of onBindViewHolder, which only
    // reassigns binding.item.
    fun updateItem(position: Int, item: SurveyAnswer.GetReadContents.Item) {
        notifyItemChanged(position, item)
    }

    private fun setVisibleDescriptionView(position: Int, isVisible: Boolean) {
        // The Bundle payload is read by onBind(Bundle), which animates the panel instead of
        // rebinding the whole row.
        notifyItemChanged(position, bundleOf("isVisibleDescription" to isVisible))
    }


    inner class AfterSchoolViewHolder(private val binding: ItemSurveyAfterSchoolItemBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // ViewTreeLifecycleOwner is looked up only after attachment, because it is found
            // through the attached view tree. If no owner is found, the apply button gets no
            // handler.
            itemView.doOnAttach {
                ViewTreeLifecycleOwner.get(itemView)?.let { lifecycleOwner ->
                    binding.lifecycleOwner = lifecycleOwner

                    // Checks run in order: an existing COMPLETE or WAIT application is cancelled
                    // first; otherwise a full wait list, a full item, the question's answer limit
                    // and time overlap are checked before applying.
                    binding.btnApply.click().throttleFirst(300L).onEach {
                        if (binding.item?.appliedWaitStatus == WaitStatus.COMPLETE || binding.item?.appliedWaitStatus == WaitStatus.WAIT){
                            deleteAnswerServed(binding.item)
                        } else if (binding.item?.limit?.waitStatus=="OVER" && binding.item?.limit?.waitMax ?: 0L > 0L && binding.item?.limit?.waitMax == binding.item?.limit?.waitCount){
                            showToastMessage(itemView.context.getString(R.string.waiting_apply_full_end))
                        } else if (binding.item?.limit?.waitStatus=="OVER") {
                            showToastMessage(itemView.context.getString(R.string.apply_full_end))
                        } else if (question.appliedItemCount >= question.getAnswerLimit()){
                            showToastMessage(itemView.context.getString(R.string.max_apply_msg, question.getAnswerLimit().toString()))
                        } else {
                            // A null isAllowedOverlapTime is not false, so it skips this check and
                            // applies directly.
                            if (question.isAllowedOverlapTime == false){
                                // Titles of already applied lessons that overlap this lesson on the same day
                                val sameTimeLessons = ArrayList<String>()
                                binding.item?.timetables?.forEach { timeTable ->
                                    if (timeTable.timeStartToMinute != null) {
                                        val timeRange = timeTable.timeStartToMinute!!..(timeTable.timeEndToMinute?:0L)
                                        // Two timetables clash on the same dayOfWeek when the
                                        // applied start or end lies inside this range, or when
                                        // this start lies inside the applied interval. Bounds are
                                        // inclusive: 900..960 against an applied 960..1020 counts
                                        // as a clash.
                                        question.appliedItems?.forEach { appliedItem ->
                                            appliedItem.timetables?.forEach { appliedTimeTable ->
                                                if (appliedTimeTable.dayOfWeek == timeTable.dayOfWeek
                                                    && (timeRange.first <= (appliedTimeTable.timeStartToMinute?:0L) && (appliedTimeTable.timeStartToMinute?:0L) <= timeRange.last
                                                            || timeRange.first <= (appliedTimeTable.timeEndToMinute?:0L) && (appliedTimeTable.timeEndToMinute?:0L) <= timeRange.last
                                                            || (appliedTimeTable.timeStartToMinute?:0L) <= timeRange.first && timeRange.first <= (appliedTimeTable.timeEndToMinute?:0L))
                                                ) {
                                                    // Each title is listed once, even when several
                                                    // timetables of the same applied item clash.
                                                    if (sameTimeLessons.contains(appliedItem.displayTitle) == false) {
                                                        sameTimeLessons.add(appliedItem.displayTitle?:"")
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                                if (sameTimeLessons.size > 0) {
                                    var sameTimeLessonMessage = ""
                                    // Builds the titles into one comma-separated string, such as
                                    // "A, B".
                                    sameTimeLessons.forEachIndexed { index, title ->
                                        sameTimeLessonMessage += "${if (index > 0) ", " else ""}$title"
                                    }
                                    showToastMessage(itemView.context.getString(R.string.same_time_lesson, sameTimeLessonMessage))
                                } else {
                                    updateAnswerServed(binding.item)
                                }

                            } else {
                                updateAnswerServed(binding.item)
                            }
                        }

                    }.launchIn(lifecycleOwner.lifecycleScope)

                }
            }

            itemView.doOnDetach {
                binding.lifecycleOwner = null
            }

            // Both the text and the arrow ask for the opposite of clMore's current visibility
            // through a payload. The animation then runs from onBind(Bundle).
            binding.tvMore.setOnClickListener {
                val position = absoluteAdapterPosition
                setVisibleDescriptionView(position, (binding.clMore.visibility != View.VISIBLE))
            }

            binding.ivArrow.setOnClickListener {
                val position = absoluteAdapterPosition
                setVisibleDescriptionView(position, (binding.clMore.visibility != View.VISIBLE))
            }
        }

        fun onBind(item: SurveyAnswer.GetReadContents.Item) {
            binding.item = item
        }

        /**
         * A null payload, or a Bundle without the key, leaves the row unchanged.
         */
        fun onBind(payload: Bundle?) {
            payload?.let {
                if (it.containsKey("isVisibleDescription")) {
                    if (it.getBoolean("isVisibleDescription")) {
                        ExpandableAnimation.expand(binding.clMore, binding.ivArrow)
                    } else {
                        ExpandableAnimation.collapse(binding.clMore, binding.ivArrow)
                    }
                }
            }
        }

        private fun updateAnswerServed(item: SurveyAnswer.GetReadContents.Item?) {
            // Only limit.waitStatus "APPLY" or "WAIT" sends a request. Any other value, such as
            // "OVER" or null, does nothing.
            val waitStatus = when(item?.limit?.waitStatus){
                "APPLY" -> {
                    WaitStatus.APPLY
                }
                "WAIT" -> {
                    WaitStatus.WAIT
                }
                else -> {
                    null
                }
            }

            if (waitStatus != null) {

                viewModel.updateAnswerServed(question.questionId, item?.itemId, waitStatus, ServedType.AFTER_SCHOOL) { response ->
                    var status = waitStatus
                    // The item's limit is replaced whenever the response carries one, even on
                    // failure, so the counts shown stay current.
                    if (item != null && response?.getLimit() != null) {
                        item.limit = response?.getLimit()
                        if (response?.status == "success") {
                            // A successful APPLY is stored as COMPLETE, while WAIT is stored
                            // unchanged. Either value makes the next click cancel.
                            if (waitStatus == WaitStatus.APPLY){
                                status = WaitStatus.COMPLETE
                            }
                            item.appliedWaitStatus = status

                            viewModel.setAnswerStatusComplete()

                            showToastMessage(itemView.context.getString(R.string.apply_completed))
                        } else {
                            showErrorToast(response?.errorCode, response?.errorInfo)
                        }

                        // The row is found by reference because the item object was changed in
                        // place. If the item has left currentList, no row is refreshed.
                        val position = currentList.indexOfFirst { it === item }
                        if (position >= 0) updateItem(position, item)
                    } else if (item != null && response?.errorCode != null) {
                        showErrorToast(response.errorCode, response.errorInfo)
                    }
                }

            }

        }

        private fun deleteAnswerServed(item: SurveyAnswer.GetReadContents.Item?) {
            // A COMPLETE application is cancelled as APPLY, the reverse of the mapping in
            // updateAnswerServed. WAIT is sent as it is.
            val status = if (item?.appliedWaitStatus == WaitStatus.COMPLETE){
                WaitStatus.APPLY
            } else {
                item?.appliedWaitStatus
            }

            viewModel.deleteAnswerServed(question.questionId, item?.itemId, status, ServedType.AFTER_SCHOOL) { response ->
                if (item != null && response?.getLimit() != null) {
                    item.limit = response?.getLimit()
                    if (response?.status == "success") {
                        // Clearing the status lets the next click go through the apply checks
                        // again.
                        item.appliedWaitStatus = null

                        showToastMessage(itemView.context.getString(R.string.apply_canceled))
                    } else {
                        showErrorToast(response?.errorCode)
                    }

                    val position = currentList.indexOfFirst { it === item }
                    if (position >= 0) updateItem(position, item)
                }
            }

        }




    }



    // Builds one row layout, so every position uses AfterSchoolViewHolder.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
       val binding = ItemSurveyAfterSchoolItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AfterSchoolViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        ((holder as AfterSchoolViewHolder)).onBind(getItem(position))
        // A full bind starts with the description collapsed.
        holder.onBind(bundleOf("isVisibleDescription" to false))
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full bind, which super routes to the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Payloads are applied in order. Object types other than Item or Bundle are ignored.
            payloads.forEach { payload ->
                when(payload) {
                    is SurveyAnswer.GetReadContents.Item -> (holder as AfterSchoolViewHolder).onBind(payload)
                    is Bundle -> (holder as AfterSchoolViewHolder).onBind(payload)
                }
            }
        }
    }

    private fun showErrorToast(errorCode: String?, errorInfo: SurveyAnswer.PatchUpdateServed.Response.ErrorInfo? = null){
        // The code must match an enum constant name exactly. A null or unknown code maps to
        // nothing, and no toast is shown.
        val responseError = try {
            enumValueOf<ServedResponseError>(errorCode ?: "")
        } catch (e: IllegalArgumentException) {
            ServedResponseError.nothing
        }

        if (responseError != ServedResponseError.nothing){
            when(responseError){
                // Puts errorInfo's answerLimit in front of the message. deleteAnswerServed passes
                // no errorInfo.
                ServedResponseError.answer_limit_exceeded -> {
                    showToastMessage("${errorInfo?.answerLimit}${responseError.message}")
                }
                else -> {
                    showToastMessage(responseError.message)
                }
            }
        }
    }

    private fun showToastMessage(msg: String?){
        toast?.cancel()
        // The toast is created from AppMain.getInstance() rather than from the row view's context.
        toast = Toast.makeText(AppMain.getInstance(), msg, Toast.LENGTH_SHORT)
        toast?.show()
    }

}
