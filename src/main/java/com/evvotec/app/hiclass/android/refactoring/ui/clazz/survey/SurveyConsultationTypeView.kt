/*
 * A collapsible picker for one consultation type among three buttons, shown only where the bound
 * answer data allows. setData sets which buttons and spacers show and restores the stored choice
 * without notifying anyone. Header taps open or close the content panel. A type tap marks that
 * button, retitles the header, notifies the listener and collapses the panel. The view is its own
 * LifecycleOwner, but its registry only moves when a host registers it as an observer; the header
 * click flow runs in that registry's lifecycleScope.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ViewSurveyConsultationTypeBinding
import com.evvotec.app.hiclass.android.net.model.ConsultationType
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer
import com.evvotec.app.hiclass.android.refactoring.ext.click
import com.evvotec.app.hiclass.android.refactoring.ext.throttleFirst
import com.evvotec.app.hiclass.android.ui.setTextViewBold
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 상담 유형(방문/원격/전화) 선택 뷰
 */
class SurveyConsultationTypeView : ConstraintLayout, LifecycleOwner, LifecycleObserver {
    private val binding: ViewSurveyConsultationTypeBinding =
        ViewSurveyConsultationTypeBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Owned by this view and advanced only through onLifecycleEvent, so lifecycleScope follows
     * whatever owner this view observes.
     */
    private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)
    private var listener: OnSelectListener? = null
    private var data: SurveyAnswer.GetReadContents.Consultation? = null

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)
    constructor(context: Context, attr: AttributeSet?, defStyle: Int) : super(
        context,
        attr,
        defStyle
    )

    /**
     * ON_ANY delivers every event of the observed owner; forwarding each one keeps this registry
     * in step, so coroutines launched in lifecycleScope are cancelled when the host is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onLifecycleEvent(owner: LifecycleOwner, event: Lifecycle.Event) {
        lifecycleRegistry.handleLifecycleEvent(event)
        if (event == Lifecycle.Event.ON_CREATE) {
            // Data binding in the layout then follows the host's lifecycle, not this view's own
            // registry.
            binding.lifecycleOwner = owner
        }
    }

    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    fun setListener(l: OnSelectListener) {
        listener = l
    }

    /**
     * Null data hides all three buttons and both spacers and clears any selection.
     */
    fun setData(data: SurveyAnswer.GetReadContents.Consultation?) {
        this.data = data

        // 버튼 노출 설정
        binding.btnVisit.visibility = if (data?.isVisit == true) VISIBLE else GONE
        binding.btnRemote.visibility = if (data?.isRemote == true) VISIBLE else GONE
        binding.btnPhone.visibility = if (data?.isPhone == true) VISIBLE else GONE

        // 버튼 간격 처리: 두 개 이상 보이면 빠진 버튼 쪽 간격만, 하나 이하이면 모든 간격을 숨긴다
        binding.vMarginRemote.visibility = VISIBLE
        binding.vMarginPhone.visibility = VISIBLE
        // True only when at least two buttons are visible, since each pair must contain a visible
        // one. For example, with visit and phone shown and remote hidden, the second branch hides
        // vMarginPhone; with only remote and phone shown, vMarginRemote is hidden.
        if (((binding.btnVisit.visibility == VISIBLE || binding.btnRemote.visibility == VISIBLE) &&
                    (binding.btnVisit.visibility == VISIBLE || binding.btnPhone.visibility == VISIBLE) &&
                    (binding.btnRemote.visibility == VISIBLE || binding.btnPhone.visibility == VISIBLE))
        ) {
            // Spacers are restored to VISIBLE above on every call, so only the current data
            // decides which one is hidden here.
            if (binding.btnVisit.visibility != VISIBLE) {
                binding.vMarginRemote.visibility = GONE
            } else if (binding.btnRemote.visibility != VISIBLE) {
                binding.vMarginPhone.visibility = GONE
            } else if (binding.btnPhone.visibility != VISIBLE) {
                binding.vMarginPhone.visibility = GONE
            }
        } else {
            binding.vMarginRemote.visibility = GONE
            binding.vMarginPhone.visibility = GONE
        }
        // ignore is true here, so restoring a stored choice neither calls the listener nor
        // collapses the panel.
        updateSelectButton(data?.selectType, true)
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The header toggles the panel to the opposite of its current visibility. throttleFirst
        // lets a quick burst of taps count as one toggle.
        binding.clSelectType.click()
            .throttleFirst(300)
            .onEach {
                showTypeView(binding.clContent.visibility != VISIBLE)
            }
            .launchIn(lifecycleScope)
        // Button taps pass no ignore flag, so each one notifies the listener and collapses the
        // panel.
        binding.btnVisit.setOnClickListener {
            updateSelectButton(ConsultationType.VISIT)
        }
        binding.btnRemote.setOnClickListener {
            updateSelectButton(ConsultationType.REMOTE)
        }
        binding.btnPhone.setOnClickListener {
            updateSelectButton(ConsultationType.PHONE)
        }

    }

    /**
     * Does nothing when the panel is already in the requested state, so repeated calls post no
     * extra work.
     */
    fun showTypeView(isVisible: Boolean) {
        if ((binding.clContent.visibility == VISIBLE) != isVisible) {
            binding.vDividerTop.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    if (isVisible) R.color.black_333 else R.color.color_23000000
                )
            )
            // The divider color changes at once, while panel visibility and arrow rotation apply
            // in a posted runnable. Opening a collapsed panel sets the divider to black_333, then
            // shows the panel with the arrow at 180 degrees.
            post {
                if (isVisible) {
                    binding.clContent.visibility = VISIBLE
                    binding.ivArrow.rotation = 180f
                } else {
                    binding.clContent.visibility = GONE
                    binding.ivArrow.rotation = 0f
                }
            }
        }
    }

    private fun updateTitle(type: String) {
        // The title becomes the tapped button's own label followed by the consultation string.
        binding.tvTitle.text = type + " " + context.getString(R.string.consultation)
        binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.blue))
    }

    /**
     * Every type branch follows the same pattern: select one button and deselect the others,
     * retitle, then notify and collapse unless ignore is set.
     */
    private fun updateSelectButton(type: ConsultationType?, ignore: Boolean = false) {
        when (type) {
            ConsultationType.VISIT -> {
                updateSelectButton(binding.btnVisit, true)
                updateSelectButton(binding.btnRemote, false)
                updateSelectButton(binding.btnPhone, false)
                // A disabled button cannot become selected (see the two-argument overload), so the
                // title is only changed when the selection really took.
                if (binding.btnVisit.isSelected) {
                    updateTitle(binding.btnVisit.text.toString())
                }
                if (!ignore) {
                    listener?.onSelected(ConsultationType.VISIT)
                    // The collapse is posted to run after the current click handling, and
                    // showTypeView posts once more before the panel hides.
                    post {
                        showTypeView(false)
                    }
                }

                return
            }
            ConsultationType.REMOTE -> {
                updateSelectButton(binding.btnVisit, false)
                updateSelectButton(binding.btnRemote, true)
                updateSelectButton(binding.btnPhone, false)
                if (binding.btnRemote.isSelected) {
                    updateTitle(binding.btnRemote.text.toString())
                }
                if (!ignore) {
                    listener?.onSelected(ConsultationType.REMOTE)
                    post {
                        showTypeView(false)
                    }
                }
                return
            }
            ConsultationType.PHONE -> {
                updateSelectButton(binding.btnVisit, false)
                updateSelectButton(binding.btnRemote, false)
                updateSelectButton(binding.btnPhone, true)
                if (binding.btnPhone.isSelected) {
                    updateTitle(binding.btnPhone.text.toString())
                }
                if (!ignore) {
                    listener?.onSelected(ConsultationType.PHONE)
                    post {
                        showTypeView(false)
                    }
                }
                return
            }
            else -> {
                // A null type, meaning no stored choice, clears all three buttons, leaves the
                // title as it is and never notifies.
                updateSelectButton(binding.btnVisit, false)
                updateSelectButton(binding.btnRemote, false)
                updateSelectButton(binding.btnPhone, false)
                return
            }
        }
    }

    private fun updateSelectButton(v: AppCompatButton, isSelected: Boolean) {
        // Disabled buttons are forced unselected and drawn in color_bbbbbb whatever state is
        // requested.
        v.isSelected = if (v.isEnabled) isSelected else false
        var color: Int
        if (v.isEnabled) {
            color = if (isSelected) R.color.white else R.color.color_222222
        } else {
            color = R.color.color_bbbbbb
        }
        v.setTextColor(ContextCompat.getColor(context, color))
        // Bold text follows the button's actual selected state, not the requested one.
        v.setTextViewBold(v.isSelected)
    }


    /**
     * Called only after a user taps a type button, never from setData.
     */
    interface OnSelectListener {
        fun onSelected(type: ConsultationType)
    }

}
