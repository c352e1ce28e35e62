/*
 * Shows the choice items of one survey question as a RecyclerView list and tracks the user's
 * selection. Each row is a normal choice or an "etc" choice that also takes free text;
 * `getItemViewType` picks the holder from `isEtcAnswer`. Row clicks go through `toggleItemSelect`,
 * which changes `isSelected` directly on `question.items`, enforces the answer limit and rebinds
 * the affected rows. The owner learns of changes through `onSelectChanged`: `true` for a selection
 * change and `false` for an edit to the etc text.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.doOnAttach
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ItemSurveyChoiceItemEtcBinding
import com.evvotec.app.hiclass.android.databinding.ItemSurveyChoiceItemNormalBinding
import com.evvotec.app.hiclass.android.extlib.imagepicker.ui.gallery.ImageVideoViewerActivity
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer
import com.evvotec.app.hiclass.android.ui.decimalFormat
import com.evvotec.app.hiclass.android.ui.doMaxLengthTextChanged
import com.evvotec.app.hiclass.android.ui.getBytesLength
import com.evvotec.app.hiclass.android.ui.showKeyboard

class SurveyParticipateChoiceItemAdapter(
    private val question: SurveyAnswer.GetReadContents.Question,
    internal val onSelectChanged: (isMyAnswered: Boolean) -> Unit
) : ListAdapter<SurveyAnswer.GetReadContents.Item, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<SurveyAnswer.GetReadContents.Item>() {
    /**
     * Rows are matched by `itemId`, so an item whose other fields change is rebound in place
     * rather than removed and re-inserted.
     */
    override fun areItemsTheSame(oldItem: SurveyAnswer.GetReadContents.Item, newItem: SurveyAnswer.GetReadContents.Item) = oldItem.itemId == newItem.itemId

    // 문항에 표시되는 area 데이터가 바뀌었을 경우만 onBindViewHolder (areContentsTheSame 둘다 true)
    override fun areContentsTheSame(oldItem: SurveyAnswer.GetReadContents.Item, newItem: SurveyAnswer.GetReadContents.Item) = oldItem.itemId == newItem.itemId && oldItem == newItem
}) {

    companion object {
        private const val VIEW_TYPE_NORMAL = 0
        private const val VIEW_TYPE_ETC = 1

    }

    // Holds the last toast from `showToast` so that it can be cancelled when the next one is
    // shown.
    var toast: Toast? = null

    override fun getItemViewType(position: Int): Int {
        // A null `isEtcAnswer` falls through to the default view type 0, so that item is drawn as
        // a normal row.
        return when (getItem(position)?.isEtcAnswer) {
            true -> VIEW_TYPE_ETC
            false -> VIEW_TYPE_NORMAL
            else -> super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_NORMAL -> NormalViewHolder(ItemSurveyChoiceItemNormalBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            VIEW_TYPE_ETC -> EtcViewHolder(ItemSurveyChoiceItemEtcBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> throw RuntimeException("not supported viewType [$viewType]")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NormalViewHolder -> holder.onBind(getItem(position))
            is EtcViewHolder -> holder.onBind(getItem(position))
        }
    }


    private fun refresh(position: Int) {
        notifyItemChanged(position)
    }

    private fun refreshAll() {
        // Single selection can clear a row other than the tapped one, so every row is rebound.
        notifyItemRangeChanged(0, itemCount)
    }

    /**
     * 선택 했을때의 로직.
     * 값이 변경되었을 경우 true, 최대 선택 개수 초과등으로 취소될 경우에는 false
     * @return 선택된 항목이 변경된 경우 true.
     */
    private fun toggleItemSelect(position: Int): Boolean {
        // The adapter position is used to index `question.items`, so the submitted list must be in
        // the same order as `question.items`.
        val item = question.items?.getOrNull(position)
        when (question.getAnswerLimit()) {
            // With a limit of 0 nothing can be selected, and the caller shows the max-select
            // message with 0 as the count.
            0 -> {
                // do nothing!!! answer limit not allowed
                return false
            }
            1 -> {
                // 단일선택
                val select = !(item?.isSelected ?: false)
                if (select) {
                    // Selecting one row clears all the others. For example, if item 0 is selected
                    // and item 2 is tapped, item 2 becomes true and items 0 and 1 become false.
                    question.items?.apply { forEachIndexed { index, choiceItem -> choiceItem.isSelected = index == position } }
                    refreshAll()
                } else {
                    // Tapping the row that is already selected deselects it and leaves no
                    // selection.
                    item?.isSelected = false
                    refresh(position)
                }
                onSelectChanged.invoke(true)
                return true
            }
            else -> {
                // 다중선택
                val select = !(item?.isSelected ?: false)
                // A new selection is refused once the limit is reached. For example, with a limit
                // of 3 and 3 items selected, tapping a fourth item returns false. Deselecting is
                // always allowed.
                if (select && question.selectItemCount >= question.getAnswerLimit()) {
                    // 이미 최대 선택 개수에 도달함.
                    return false
                }
                item?.isSelected = select
                refresh(position)
                onSelectChanged.invoke(true)
                return true
            }
        }
    }

    private fun showToast(context: Context, msg: String) {
        // Cancelling first keeps quickly repeated messages from queueing one after another.
        toast?.cancel()
        toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT).apply { show() }
    }

    inner class EtcViewHolder(private val binding: ItemSurveyChoiceItemEtcBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Turning off parent-hierarchy animation keeps this row's layout transitions from
            // animating the RecyclerView around it. The row's layoutTransition may only be
            // reachable once the view is attached, so the change is deferred until attach when
            // needed.
            if (ViewCompat.isAttachedToWindow(itemView)) {
                (itemView as? ViewGroup)?.layoutTransition?.setAnimateParentHierarchy(false)
            } else {
                itemView.doOnAttach {
                    (it as? ViewGroup)?.layoutTransition?.setAnimateParentHierarchy(false)
                }
            }
            with(binding) {
                clChoiceItem.setOnClickListener {
                    // The listeners are set once per holder and read `binding.item` when clicked,
                    // so they always act on the item currently bound to the row.
                    if (!toggleItemSelect(absoluteAdapterPosition)) {
                        Toast.makeText(
                            clChoiceItem.context,
                            clChoiceItem.context.getString(R.string.max_select_msg, question.getAnswerLimit().toString()),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        if (item != null && item?.isSelected == true) {
                            // The keyboard opens only when the row has just become selected. The
                            // 250 ms delay lets the rebind from `refresh` finish first.
                            etEtcAnswer.postDelayed({ etEtcAnswer.showKeyboard(0) }, 250)
                        }
                    }
                }
                ibtnViewer.setOnClickListener {
                    // Only the first attached file is opened, at viewer position 0. Nothing
                    // happens when the item has no files or the conversion yields null.
                    item?.files?.getOrNull(0)?.convertViewerFile()
                        ?.also { file ->
                            it.context.startActivity(Intent(it.context, ImageVideoViewerActivity::class.java).apply {
                                // 기타 뷰어는 image, video 각각 1개로 고정
                                putParcelableArrayListExtra("extra_img_vod_info", arrayListOf(file))
                                putExtra("extra_viewer_position", 0)
                            })
                        }
                }
                etEtcAnswer.setOnTouchListener { v, event ->
                    if (v.id == R.id.et_etc_answer) {
                        // While the text field is touched, the parent is stopped from intercepting
                        // the gesture so that the field can scroll its own text. Interception is
                        // allowed again on ACTION_UP.
                        v.parent.requestDisallowInterceptTouchEvent(true)
                        when (event.action and MotionEvent.ACTION_MASK) {
                            MotionEvent.ACTION_UP ->
                                v.parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                    // Returning false lets the EditText handle the touch normally.
                    false
                }
                // The typed text is saved on the bound item, so it survives when the row is
                // recycled and rebound. The counter shows the byte length, not the character
                // count.
                etEtcAnswer.doMaxLengthTextChanged(1000) { _, _, _, _ ->
                    val text = etEtcAnswer.text
                    if (text != null) {
                        this@EtcViewHolder.binding.item?.currentAnswerText = text.toString()
                        tvTextCount.decimalFormat(text.getBytesLength())
                    } else {
                        this@EtcViewHolder.binding.item?.currentAnswerText = null
                        tvTextCount.text = "0"
                    }
                    // Passing false tells the owner that the etc text changed rather than the
                    // selection.
                    onSelectChanged.invoke(false)
                }
            }
        }

        fun onBind(item: SurveyAnswer.GetReadContents.Item) {
            // Setting the binding variable is the whole bind; the layout reads its fields from the
            // item.
            binding.item = item
        }
    }

    inner class NormalViewHolder(private val binding: ItemSurveyChoiceItemNormalBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            with(binding) {
                // A refused toggle, whether from a limit of 0 or a full multi-select, shows the
                // max-select message with the current limit.
                clChoiceItem.setOnClickListener {
                    if (!toggleItemSelect(absoluteAdapterPosition)) {
                        Toast.makeText(
                            clChoiceItem.context,
                            clChoiceItem.context.getString(R.string.max_select_msg, question.getAnswerLimit().toString()),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                ibtnViewer.setOnClickListener {
                    item?.files?.getOrNull(0)?.convertViewerFile()
                        ?.also { file ->
                            it.context.startActivity(Intent(it.context, ImageVideoViewerActivity::class.java).apply {
                                // 기타 뷰어는 image, video 각각 1개로 고정
                                putParcelableArrayListExtra("extra_img_vod_info", arrayListOf(file))
                                putExtra("extra_viewer_position", 0)
                            })
                        }
                }
            }
        }

        fun onBind(item: SurveyAnswer.GetReadContents.Item) {
            binding.item = item
        }
    }
}
