/*
 * Renders a survey's questions in a RecyclerView, with one view holder class for each of five
 * question types (choice, subjective, signature, consultation, after-school). Each holder writes
 * the user's input straight into the bound Question object and then calls OnChangedListener, so
 * the Question list serves as both the displayed data and the answer state. The shared
 * SurveyParticipateViewModel supplies simulation mode, class grade and school type, which decide
 * which after-school items are listed. A grade change reaches after-school rows as a Bundle
 * payload from updateClassGradeCode, which triggers a partial rebind instead of a full one.
 * getSignatureBitmap reads the drawn signature from whichever signature holder is currently
 * attached at a given position.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ItemSurveyQuestionAfterSchoolBinding
import com.evvotec.app.hiclass.android.databinding.ItemSurveyQuestionChoiceBinding
import com.evvotec.app.hiclass.android.databinding.ItemSurveyQuestionConsultationBinding
import com.evvotec.app.hiclass.android.databinding.ItemSurveyQuestionSignatureBinding
import com.evvotec.app.hiclass.android.databinding.ItemSurveyQuestionSubjectiveBinding
import com.evvotec.app.hiclass.android.extlib.imagepicker.ui.gallery.ImageVideoViewerActivity
import com.evvotec.app.hiclass.android.net.model.ClassGrade
import com.evvotec.app.hiclass.android.net.model.ConsultationType
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.QuestionType
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer
import com.evvotec.app.hiclass.android.refactoring.viewmodel.SurveyParticipateViewModel
import com.evvotec.app.hiclass.android.ui.decimalFormat
import com.evvotec.app.hiclass.android.ui.doMaxLengthTextChanged
import com.evvotec.app.hiclass.android.ui.getBytesLength
import com.evvotec.app.hiclass.android.ui.onUrlClicked
import com.evvotec.app.hiclass.android.ui.postUrl
import com.evvotec.app.hiclass.android.ui.setHtml
import com.evvotec.app.hiclass.android.ui.common.signature.TouchSignatureView
import com.rubensousa.decorator.LinearDividerDecoration

class SurveyParticipateContentsAdapter(
    private val viewModel: SurveyParticipateViewModel,
    val listener: OnChangedListener?
) : ListAdapter<SurveyAnswer.GetReadContents.Question, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<SurveyAnswer.GetReadContents.Question>() {
        /**
         * Rows match only when both id and type are equal, so a question whose type changed under
         * the same id is treated as a new row and gets a holder of the new view type.
         */
        override fun areItemsTheSame(
            oldItem: SurveyAnswer.GetReadContents.Question,
            newItem: SurveyAnswer.GetReadContents.Question
        ): Boolean = oldItem.questionId == newItem.questionId && oldItem.questionType == newItem.questionType

        /**
         * Content equality relies on Question's equals; the id comparison runs first, so the
         * equals check is only reached when the ids match.
         */
        override fun areContentsTheSame(
            oldItem: SurveyAnswer.GetReadContents.Question,
            newItem: SurveyAnswer.GetReadContents.Question
        ): Boolean = oldItem.questionId == newItem.questionId && oldItem == newItem
    }
) {

    // Called after a holder has changed a Question; the subjective holder passes false for
    // shouldClearFocus on every keystroke, while the signature and consultation holders use the
    // default of true.
    interface OnChangedListener {
        fun onContentValueChanged(question: SurveyAnswer.GetReadContents.Question?, shouldClearFocus: Boolean = true)
    }

    // Kept as a field so showToast can cancel the previous toast before showing the next one.
    var toast: Toast? = null

    // Calls notifyItemChanged with no payload for every position, so each row goes through a full
    // onBind; no Question is changed here, and rows redraw from whatever values the Question
    // objects already hold.
    fun clearAnswerAll() {
        currentList.forEachIndexed { index, _ ->
            notifyItemChanged(index)
        }
    }

    // Returns null if either argument is null, if no holder is attached at that position (for
    // example, when the row is scrolled off screen), or if the holder there is not a
    // SignViewHolder. SignViewHolder.onBind stores its position in item.signatureViewPosition,
    // which is the position this lookup expects.
    fun getSignatureBitmap(rvlist: RecyclerView?, position: Int?): Bitmap? {
        if (position == null || rvlist == null) return null
        rvlist.findViewHolderForAdapterPosition(position)?.let {
            if (it is SignViewHolder) {
                return it.itemView.findViewById<TouchSignatureView>(R.id.signature)?.signatureBitmap
            }
        }
        return null
    }

    // Only AFTER_SCHOOL rows get the payload. The receiving onBind(Bundle) uses only the text for
    // the label and rebuilds the list from viewModel.classGrade, so the view model's grade must
    // already be updated before this is called.
    fun updateClassGradeCode(classGradeCode: ClassGrade) {
        currentList.forEachIndexed { index, question ->
            if (question.type == QuestionType.AFTER_SCHOOL) {
                notifyItemChanged(index, bundleOf("newClassGrade" to classGradeCode.text))
            }
        }
    }

    // A question of any other type gets the default view type 0, which onCreateViewHolder rejects,
    // so every question must be one of these five types.
    override fun getItemViewType(position: Int): Int = when (getItem(position)?.type) {
        QuestionType.CHOICE -> VIEW_TYPE_CHOICE
        QuestionType.SUBJECTIVE -> VIEW_TYPE_SUBJECTIVE
        QuestionType.SIGN -> VIEW_TYPE_SIGN
        QuestionType.CONSULTATION -> VIEW_TYPE_CONSULTATION
        QuestionType.AFTER_SCHOOL -> VIEW_TYPE_AFTER_SCHOOL
        else -> super.getItemViewType(position)
    }

    // Each view-type constant maps to exactly one holder class and its binding, inflated without
    // being attached to the parent, as RecyclerView requires.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_CHOICE -> ChoiceViewHolder(
                ItemSurveyQuestionChoiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            VIEW_TYPE_SUBJECTIVE -> SubjectiveViewHolder(
                ItemSurveyQuestionSubjectiveBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            VIEW_TYPE_SIGN -> SignViewHolder(
                ItemSurveyQuestionSignatureBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            VIEW_TYPE_CONSULTATION -> ConsultationViewHolder(
                ItemSurveyQuestionConsultationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            VIEW_TYPE_AFTER_SCHOOL -> AfterSchoolViewHolder(
                ItemSurveyQuestionAfterSchoolBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            else -> throw RuntimeException("not supported viewType [$viewType]")
        }
    }

    // Full bind: each holder receives the Question at this position and rebuilds its row from it.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is ChoiceViewHolder -> holder.onBind(getItem(position))
            is SubjectiveViewHolder -> holder.onBind(getItem(position))
            is SignViewHolder -> holder.onBind(getItem(position))
            is ConsultationViewHolder -> holder.onBind(getItem(position))
            is AfterSchoolViewHolder -> holder.onBind(getItem(position))
        }
    }

    // With no payloads, super falls through to the two-argument onBindViewHolder for a full bind.
    // With payloads, only AfterSchoolViewHolder reacts, and only to Bundle payloads. Each queued
    // payload is applied in order, and a payload sent to any other holder type leaves that row
    // unchanged.
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            payloads.forEach { payload ->
                when (holder) {
                    is AfterSchoolViewHolder -> {
                        if (payload is Bundle) {
                            holder.onBind(payload)
                        }
                    }
                }
            }
        }
    }

    // Shows a question whose options are listed in a nested RecyclerView with its own adapter.
    inner class ChoiceViewHolder(private val binding: ItemSurveyQuestionChoiceBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Set once per holder and reads binding.item when clicked, so it opens the first
            // attached file of whichever question is bound at that moment; if there are no files,
            // nothing happens.
            binding.ivThumb.setOnClickListener { v ->
                binding.item?.files?.getOrNull(0)?.let {
                    goImageViewer(v.context, it.convertViewerFile())
                }
            }
        }

        fun onBind(item: SurveyAnswer.GetReadContents.Question) {
            binding.item = item
            binding.tvDescription.setHtml(item.displayDescription)
            binding.tvDescription.onUrlClicked { url ->
                binding.tvDescription.context.postUrl(Uri.parse(url))
            }
            // A new option adapter is created on every bind, and its callback forwards the focus
            // flag it receives, together with this question, to the outer listener.
            item.items?.let { items ->
                val itemAdapter = SurveyParticipateChoiceItemAdapter(item) {
                    listener?.onContentValueChanged(item, it)
                }
                // Views are recycled, so add the divider only once
                if (binding.rvItem.itemDecorationCount == 0) {
                    // Transparent 12dp spacing converted with the system display metrics; for
                    // example, at density 2.0 this gives 24 px, with toInt truncating any
                    // fraction.
                    binding.rvItem.addItemDecoration(
                        LinearDividerDecoration.create(
                            color = ContextCompat.getColor(binding.rvItem.context, android.R.color.transparent),
                            size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12F, Resources.getSystem().displayMetrics).toInt()
                        )
                    )
                }
                // Turning off the nested list's animator means submitted lists and option changes
                // update without item animations.
                binding.rvItem.itemAnimator = null
                binding.rvItem.adapter = itemAdapter
                itemAdapter.submitList(items)
            }
        }
    }

    // Holds a free-text answer whose text and byte count are written back into the bound question
    // as the user types.
    inner class SubjectiveViewHolder(
        private val binding: ItemSurveyQuestionSubjectiveBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {

            // While a finger is on the answer field, the parent is told not to intercept, so
            // scrolling inside the field doesn't scroll the outer list; interception is allowed
            // again on ACTION_UP. ACTION_MASK strips the pointer index bits from the action.
            binding.etAnswer.setOnTouchListener { view, motionEvent ->
                when (view.id) {
                    R.id.et_answer -> {
                        view.parent.requestDisallowInterceptTouchEvent(true)
                        when (motionEvent.action and MotionEvent.ACTION_MASK) {
                            MotionEvent.ACTION_UP -> view.parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                    else -> {
                    }
                }

                // Return false for letting android decide
                false
            }

            // Registered once in init, so each change is written into whichever Question is
            // currently bound through binding.item. Input is limited to 10000 by
            // doMaxLengthTextChanged, and the listener gets false so focus is kept while typing.
            binding.etAnswer.doMaxLengthTextChanged(10000) { _, _, _, _ ->
                binding.etAnswer.text?.let {
                    binding.item?.currentAnswerText = it.toString()
                    // The counter shows the byte length of the text, not its character count,
                    // formatted by decimalFormat.
                    binding.tvTextCount.decimalFormat(it.getBytesLength())
                } ?: run {
                    binding.item?.currentAnswerText = null
                    binding.tvTextCount.setText("0")
                }
                listener?.onContentValueChanged(binding.item, false)
            }
            binding.ivThumb.setOnClickListener { v ->
                binding.item?.files?.getOrNull(0)?.let {
                    goImageViewer(v.context, it.convertViewerFile())
                }
            }
        }

        /**
         * Only the item and the HTML description are set here; the URL handler opens links through
         * postUrl.
         */
        fun onBind(item: SurveyAnswer.GetReadContents.Question) {
            binding.item = item

            binding.tvDescription.setHtml(item.displayDescription)
            binding.tvDescription.onUrlClicked { url ->
                binding.tvDescription.context.postUrl(Uri.parse(url))
            }

        }
    }

    // Shows a signature question with an example overlay, a drawing canvas, a saved signature
    // image and a redo button.
    inner class SignViewHolder(
        private val binding: ItemSurveyQuestionSignatureBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Any touch on the example overlay hides it and the saved image, enables redo, and
            // marks the question as signed and being drawn before notifying. Returning false
            // leaves the event unconsumed by this listener.
            binding.ivSignatureExample.setOnTouchListener { _, _ ->
                binding.ivImageSignature.visibility = View.GONE
                binding.ivSignatureExample.visibility = View.GONE
                binding.btnRedo.isEnabled = true
                binding.item?.currentAnswerSign = true
                binding.item?.isDrawingSignature = true
                listener?.onContentValueChanged(binding.item)

                false
            }
            // Redo reverses the overlay touch: it clears the canvas, shows the example again, and
            // resets both flags to false, which also makes later rebinds clear the canvas.
            binding.btnRedo.setOnClickListener {
                binding.signature.clearCanvas()
                binding.ivImageSignature.visibility = View.GONE
                binding.ivSignatureExample.visibility = View.VISIBLE
                binding.btnRedo.isEnabled = false
                binding.item?.currentAnswerSign = false
                binding.item?.isDrawingSignature = false
                listener?.onContentValueChanged(binding.item)
            }
            binding.ivThumb.setOnClickListener { v ->
                binding.item?.files?.getOrNull(0)?.let {
                    goImageViewer(v.context, it.convertViewerFile())
                }
            }
        }

        fun onBind(item: SurveyAnswer.GetReadContents.Question) {
            // Stored before anything else so getSignatureBitmap can later find this holder from
            // the question.
            item.signatureViewPosition = absoluteAdapterPosition
            binding.item = item

            binding.tvDescription.setHtml(item.displayDescription)
            binding.tvDescription.onUrlClicked { url ->
                binding.tvDescription.context.postUrl(Uri.parse(url))
            }

            // The saved signature comes from the first file of the first answer; any missing level
            // gives null.
            val signatureUrl = item.answers?.getOrNull(0)?.files?.getOrNull(0)?.fileOriginalPath
            binding.signatureUrl = signatureUrl
            // The canvas is cleared only when the flag is explicitly false; when it is true or
            // null, whatever is drawn on the canvas stays.
            if (item.isDrawingSignature == false) {
                binding.signature.clearCanvas()
            }
        }
    }

    // Runs a three-step pick of calendar date, then time slot, then consultation type, stored in
    // the question's consultation object.
    inner class ConsultationViewHolder(
        private val binding: ItemSurveyQuestionConsultationBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Picking a different date clears the selected time slot, while re-picking the same
            // date keeps it. The time view update and the notification are posted, so they run
            // after this callback returns.
            binding.vCalendar.setListener(object : SurveyConsultationCalendarView.OnSelectListener {
                override fun onSelected(date: String) {
                    if (binding.item?.consultation?.selectDate != date) {
                        binding.item?.consultation?.selectDate = date
                        binding.item?.consultation?.selectItemId = null
                    }
                    binding.vCalendar.post {
                        binding.vTime.setSelectDate(date)
                        listener?.onContentValueChanged(binding.item)
                    }
                }
            })
            binding.vTime.setListener(object : SurveyConsultationTimeView.OnSelectListener {
                // Storing the time slot then reveals the type selector on the next frame through
                // post.
                override fun onSelected(itemId: String) {
                    binding.item?.consultation?.selectItemId = itemId
                    binding.vTime.post {
                        binding.vType.showTypeView(true)
                        listener?.onContentValueChanged(binding.item)
                    }
                }
            })
            binding.vType.setListener(object : SurveyConsultationTypeView.OnSelectListener {
                // The chosen type is stored, and the notification is posted like the other two
                // steps.
                override fun onSelected(type: ConsultationType) {
                    binding.item?.consultation?.selectType = type
                    binding.vType.post {
                        listener?.onContentValueChanged(binding.item)
                    }
                }
            })
        }

        fun onBind(item: SurveyAnswer.GetReadContents.Question) {
            binding.item = item
            binding.tvDescription.setHtml(item.displayDescription)
            binding.tvDescription.onUrlClicked { url ->
                binding.tvDescription.context.postUrl(Uri.parse(url))
            }
        }

    }

    // Lists the after-school items that apply, either every item in simulation mode or items
    // filtered by the view model's class grade and school type.
    inner class AfterSchoolViewHolder(
        private val binding: ItemSurveyQuestionAfterSchoolBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.ivThumb.setOnClickListener { v ->
                binding.item?.files?.getOrNull(0)?.let {
                    goImageViewer(v.context, it.convertViewerFile())
                }
            }
        }

        /**
         * The label shows either the simulation text or the current grade's text; a null
         * classGrade is passed into the format string as null.
         */
        fun onBind(item: SurveyAnswer.GetReadContents.Question) {
            if (viewModel.isSimulationMode) {
                binding.displayGradeOnly = itemView.context.getString(R.string.grade_apply_for_simulation)
            } else {
                binding.displayGradeOnly =
                    itemView.context.getString(R.string.grade_apply_only, viewModel.classGrade?.text)
            }
            binding.item = item
            item.let {
                binding.tvDescription.setHtml(it.displayDescription)
                binding.tvDescription.onUrlClicked { url ->
                    binding.tvDescription.context.postUrl(Uri.parse(url))
                }
                // A new item adapter is created and attached on every full bind; onBind(Bundle)
                // later casts to this type and reuses it.
                val adapter = SurveyParticipateAfterSchoolItemAdapter(it, viewModel)
                // Views are recycled, so add the divider only once
                if (binding.rvItem.itemDecorationCount == 0) {
                    binding.rvItem.addItemDecoration(
                        LinearDividerDecoration.create(
                            ContextCompat.getColor(binding.rvItem.context, android.R.color.transparent),
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16F, Resources.getSystem().displayMetrics).toInt()
                        )
                    )
                }
                binding.rvItem.itemAnimator = null
                binding.rvItem.adapter = adapter

                val list = if (viewModel.isSimulationMode) {
                    it.items
                } else {
                    it.getAfterSchoolItems(viewModel.classGrade, viewModel.schoolType)
                }
                adapter.submitList(list)

                // The empty message shows when the list is null or has no items.
                val isNotEmpty = !list.isNullOrEmpty()
                binding.tvEmpty.visibility = if (isNotEmpty) View.GONE else View.VISIBLE

                // The counter text is derived from the list size, using 0 for a null list. When
                // the item gives no counter, both the counter and the header divider are hidden;
                // otherwise the divider shows only for required questions.
                binding.item?.getDisplayChoiceCounter(list?.size ?: 0)?.let { choiceCounter ->
                    binding.tvChoiceCounter.text = choiceCounter
                    binding.tvChoiceCounter.visibility = View.VISIBLE
                    binding.vHeaderDivider.visibility =
                        if (binding.item?.isRequired == true) View.VISIBLE else View.GONE
                } ?: run {
                    binding.tvChoiceCounter.visibility = View.GONE
                    binding.vHeaderDivider.visibility = View.GONE
                }
            }
        }

        /**
         * Ignored in simulation mode, because that list is never filtered by grade. It assumes a
         * full bind has already set the item adapter, since the cast fails otherwise. The label
         * uses the payload text, while the list comes from viewModel.classGrade.
         */
        fun onBind(payload: Bundle) {
            if (viewModel.isSimulationMode) return

            payload.getString("newClassGrade")?.let { newClassGrade ->
                binding.displayGradeOnly = itemView.context.getString(R.string.grade_apply_only, newClassGrade)
                (binding.rvItem.adapter as SurveyParticipateAfterSchoolItemAdapter).let { adapter ->
                    val list = binding.item?.getAfterSchoolItems(viewModel.classGrade, viewModel.schoolType)
                    adapter.submitList(list)

                    val isNotEmpty = !list.isNullOrEmpty()
                    binding.tvEmpty.visibility = if (isNotEmpty) View.GONE else View.VISIBLE

                    binding.item?.getDisplayChoiceCounter(list?.size ?: 0)?.let { choiceCounter ->
                        binding.tvChoiceCounter.text = choiceCounter
                        binding.tvChoiceCounter.visibility = View.VISIBLE
                        binding.vHeaderDivider.visibility =
                            if (binding.item?.isRequired == true) View.VISIBLE else View.GONE
                    } ?: run {
                        binding.tvChoiceCounter.visibility = View.GONE
                        binding.vHeaderDivider.visibility = View.GONE
                    }
                }
            }
        }
    }

    // Opens the viewer with a one-file list at position 0; the extra keys must match what
    // ImageVideoViewerActivity reads.
    fun goImageViewer(context: Context, file: File) {
        val intent = Intent(context, ImageVideoViewerActivity::class.java)
        val fileList = arrayListOf<File>()
        fileList.add(file)
        intent.putParcelableArrayListExtra("extra_img_vod_info", fileList)
        intent.putExtra("extra_viewer_position", 0)
        context.startActivity(intent)
    }

    // Cancelling first means rapid calls replace the visible toast instead of queuing several.
    private fun showToast(context: Context, msg: String) {
        toast?.cancel()
        toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT)
        toast?.show()
    }

    // None of these ids equals 0, the value super.getItemViewType returns, so unknown question
    // types reach the exception in onCreateViewHolder.
    companion object {
        private const val VIEW_TYPE_CHOICE = 1
        private const val VIEW_TYPE_SUBJECTIVE = 2
        private const val VIEW_TYPE_SIGN = 3
        private const val VIEW_TYPE_CONSULTATION = 4
        private const val VIEW_TYPE_AFTER_SCHOOL = 5
    }
}
