/*
 * A ConstraintLayout that shows a collapsible two-column grid of consultation time slots for one
 * date and reports which slot the user picks. setData stores the consultation answer and restores
 * any saved selection, and setSelectDate switches the grid to another date's slots and expands it.
 * Tapping a slot flags it in the adapter, writes its text into the title, collapses the grid and
 * only then passes the item id to the listener. The view is its own LifecycleOwner, mirroring
 * events from any host lifecycle it observes, and the header click flow runs in that lifecycle's
 * scope from attachment.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ItemSurveyConsultationTimeBinding
import com.evvotec.app.hiclass.android.databinding.ViewSurveyConsultationTimeBinding
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer
import com.evvotec.app.hiclass.android.refactoring.ext.click
import com.evvotec.app.hiclass.android.refactoring.ext.throttleFirst
import com.rubensousa.decorator.ColumnProvider
import com.rubensousa.decorator.GridMarginDecoration
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SurveyConsultationTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr), LifecycleOwner, LifecycleObserver {

    /**
     * Inflated with attachToParent true, so the layout's views become direct children of this
     * view.
     */
    private val binding = ViewSurveyConsultationTimeBinding.inflate(LayoutInflater.from(context), this, true)

    private val adapter = TimeTableAdapter()
    /**
     * Its item objects are the same ones the adapter holds, so isSelected flags set here or in the
     * adapter are shared.
     */
    private var data: SurveyAnswer.GetReadContents.Consultation? = null
    private var listener: OnSelectListener? = null
    private var selectedDate: String? = null

    /**
     * The registry advances only through onLifecycleEvent, so lifecycleScope, and the click flow
     * launched in it, is cancelled only once a forwarded ON_DESTROY arrives.
     */
    private val lifecycleRegistry: Lifecycle = LifecycleRegistry(this)
    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    /**
     * With ON_ANY and two parameters this receives every event of the observed host, and each is
     * copied into this view's own registry.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onLifecycleEvent(source: LifecycleOwner, event: Lifecycle.Event) {
        (lifecycle as LifecycleRegistry).handleLifecycleEvent(event)
        if (event == Lifecycle.Event.ON_CREATE) {
            binding.lifecycleOwner = source
        }
    }

    fun setListener(listener: OnSelectListener) {
        this.listener = listener
    }

    /**
     * Nothing is shown unless selectDate, selectItemId and a slot list for that date are all
     * present, so a null selectDate leaves the grid untouched. The matching slot is flagged and
     * the title is set with initOnly true, so the grid does not collapse and the listener is not
     * called.
     */
    fun setData(data: SurveyAnswer.GetReadContents.Consultation?) {
        this.data = data
        data?.apply {
            selectDate?.also {
                selectItemId?.also { selectItemId ->
                    items?.get(it)?.also { times ->
                        times.firstOrNull { it.itemId == selectItemId }?.apply {
                            isSelected = true
                            post {
                                setSelectedTime(displayTime ?: "", selectItemId, true)
                            }
                        }
                        adapter.setItems(times)
                        // An empty slot list hides the grid and shows the empty-state text
                        // instead.
                        binding.rvTime.visibility = if (times.isEmpty()) View.GONE else View.VISIBLE
                        binding.tvEmpty.visibility = if (times.isEmpty()) View.VISIBLE else View.GONE
                    }
                }
            }
        }
    }

    /**
     * All flags on every date are cleared first, so the saved selection is restored only if its id
     * appears among this date's slots. With no data it returns right after clearing, and a date
     * with no entry leaves the adapter unchanged.
     */
    fun setSelectDate(date: String) {
        clearSelect()
        selectedDate = date
        val data = this.data ?: return
        data.items?.get(date)?.also { times ->
            data.selectItemId?.also { selectedItemId ->
                times.firstOrNull {
                    it.itemId == selectedItemId
                }?.also { selectedTime ->
                    selectedTime.isSelected = true
                    post {
                        setSelectedTime(selectedTime.displayTime ?: "", selectedItemId, true)
                    }
                }
            }
            adapter.setItems(times)
            binding.rvTime.visibility = if (times.isEmpty()) View.GONE else View.VISIBLE
            binding.tvEmpty.visibility = if (times.isEmpty()) View.VISIBLE else View.GONE
            // Posted on the list so expansion happens after the new items have been handed to the
            // adapter.
            binding.rvTime.post {
                showTimeTable(true)
            }
        }
    }

    /**
     * Resets every slot of every date and puts the prompt text and colour back in the title.
     */
    private fun clearSelect() {
        data?.run {
            items?.values?.forEach { times ->
                times.forEach {
                    it.isSelected = false
                }
            }
        }
        resetSelectedTime()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Adds 8dp gaps, converted with the system display metrics, around a two-column vertical
        // grid.
        binding.rvTime.addItemDecoration(
            GridMarginDecoration(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics).toInt(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics).toInt(),
                object: ColumnProvider {
                    override fun getNumberOfColumns(): Int {
                        return 2
                    }
                },
                RecyclerView.VERTICAL
            )
        )
        // With no item animator, the full range rebind after a tap redraws rows without change
        // animations.
        binding.rvTime.itemAnimator = null
        binding.rvTime.adapter = adapter

        binding.clSelectTime.click().throttleFirst(300).onEach {
            // Acts as a toggle: expands when the content is not visible, otherwise collapses it.
            showTimeTable(binding.clContent.visibility != View.VISIBLE)
        }.launchIn(lifecycleScope)
    }

    private fun resetSelectedTime() {
        binding.tvTitle.run {
            text = context.getString(R.string.select_time_for_consulting)
            setTextColor(ContextCompat.getColor(context, R.color.text_txt_01))
        }
    }

    /**
     * With initOnly true only the title changes; otherwise the grid collapses and the listener
     * gets the id after that.
     */
    private fun setSelectedTime(displayText: String, itemId: String, initOnly: Boolean = false) {
        binding.tvTitle.run {
            text = displayText
            setTextColor(ContextCompat.getColor(context, R.color.blue))
        }

        if (initOnly.not()) {
            showTimeTable(false) {
                listener?.onSelected(itemId)
            }
        }

    }

    private fun showTimeTable(isVisible: Boolean, onAnimationEnd: (()->Unit)? = null) {
        // Does nothing when the content is already in the requested state, and then onAnimationEnd
        // is not run either; for example, a tap while already collapsed would not reach the
        // listener.
        if ((binding.clContent.visibility == View.VISIBLE) != isVisible) {
            binding.vDividerTop.apply {
                // The top divider is drawn darker while the grid is open.
                setBackgroundColor(ContextCompat.getColor(context, if (isVisible) R.color.black_333 else R.color.color_23000000))
            }
            post {
                if (isVisible) {
                    binding.clContent.visibility = VISIBLE
                    binding.ivArrow.rotation = 180f
                    onAnimationEnd?.also {
                        // The callback is posted on the content so it runs after the visibility
                        // change has been applied.
                        binding.clContent.post {
                            it()
                        }
                    }
                } else {
                    binding.clContent.visibility = GONE
                    binding.ivArrow.rotation = 0f
                    onAnimationEnd?.also {
                        binding.clContent.post {
                            it()
                        }
                    }
                }
            }

        }
    }

    interface OnSelectListener {
        fun onSelected(itemId: String)
    }

    /**
     * Inner so that holders can call the outer view's setSelectedTime and post.
     */
    inner class TimeTableAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val items = mutableListOf<SurveyAnswer.GetReadContents.Consultation.Item>()

        /**
         * Copies the references into its own list and redraws everything.
         */
        fun setItems(items: List<SurveyAnswer.GetReadContents.Consultation.Item>) {
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return ItemSurveyConsultationTimeBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ).run {
                TimeTableViewHolder(this)
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as TimeTableViewHolder).onBind(items[position])
        }

        override fun getItemCount(): Int {
            return items.size
        }

        inner class TimeTableViewHolder(private val binding: ItemSurveyConsultationTimeBinding): RecyclerView.ViewHolder(binding.root) {

            init {
                // A tap flags only the tapped position, rebinds all rows so the old highlight
                // clears, then posts the title update with the button's text. A bound item with a
                // null id ignores the tap.
                binding.btnTime.setOnClickListener {
                    binding.item?.itemId?.also { itemId ->
                        items.forEachIndexed { index, item ->
                            item.isSelected = index == absoluteAdapterPosition
                        }
                        notifyItemRangeChanged(0, items.size)
                        post {
                            setSelectedTime((it as AppCompatButton).text.toString(), itemId)
                        }
                    }
                }
            }

            fun onBind(item: SurveyAnswer.GetReadContents.Consultation.Item) {
                binding.item = item
                // The item's flag drives the button's selected state on every bind.
                binding.btnTime.isSelected = item.isSelected
            }
        }
    }
}
