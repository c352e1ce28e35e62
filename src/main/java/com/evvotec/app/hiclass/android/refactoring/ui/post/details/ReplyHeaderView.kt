/*
 * Shows the reply count and a two-button toggle for reply order. It keeps currentOrderBy, the
 * button selection and an optional listener in step. Button clicks go through setOrderBy, which
 * records the order, notifies the listener and updates both buttons. Like the post header, the
 * view mirrors a host lifecycle and binds its data to that host on ON_CREATE.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.post.details

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent
import com.evvotec.app.hiclass.android.databinding.ViewReplyHeaderBinding
import com.evvotec.app.hiclass.android.net.model.OrderBy

class ReplyHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), LifecycleOwner, LifecycleObserver {
    var listener: OnReplyHeaderListener? = null
    private val lifecycleRegistry = LifecycleRegistry(this)
    private val binding: ViewReplyHeaderBinding = ViewReplyHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    var currentOrderBy: OrderBy = OrderBy.LATEST

    init {
        binding.btnOrderLatest.setOnClickListener {
            // A click on the order that is already active is ignored, so the listener is never
            // told about a change that did not happen.
            if (currentOrderBy != OrderBy.LATEST) {
                setOrderBy(OrderBy.LATEST)
            }
        }
        binding.btnOrderReg.setOnClickListener {
            if (currentOrderBy != OrderBy.REG) {
                setOrderBy(OrderBy.REG)
            }
        }
        // This initial selection matches the LATEST default of currentOrderBy.
        binding.btnOrderLatest.isSelected = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onLifecycleEvent(owner: LifecycleOwner, event: Lifecycle.Event) {
        lifecycleRegistry.handleLifecycleEvent(event)
        if (event == Lifecycle.Event.ON_CREATE) {
            binding.lifecycleOwner = owner
        }
    }

    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }

    fun setOrderBy(orderBy: OrderBy) {
        currentOrderBy = orderBy
        // Unlike the click handlers, this method does not compare against the current order, so a
        // direct call notifies the listener even when the value is unchanged.
        listener?.onReplyOrderChanged(orderBy)

        binding.btnOrderLatest.isSelected = orderBy == OrderBy.LATEST
        // Reg is set to the inverse of Latest, so exactly one button is selected, and any value
        // other than LATEST selects Reg.
        binding.btnOrderReg.isSelected = !binding.btnOrderLatest.isSelected
    }

    fun setReplyCount(count: Int?) {
        binding.replyCount = count
    }

    interface OnReplyHeaderListener {
        fun onReplyOrderChanged( orderBy: OrderBy)
    }
}
