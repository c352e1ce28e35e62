/*
 * A ConstraintLayout that inflates a loading placeholder and acts as its own LifecycleOwner by
 * copying the lifecycle of whatever owner it is registered with as an observer. Each event from
 * that owner is replayed into a private registry, and on ON_CREATE the data binding is pointed at
 * the outer owner. The isClass property shows or hides the top loading block and its divider.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.common.loading

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent
import com.evvotec.app.hiclass.android.databinding.ViewLoadingStartClassPostListBinding

class LoadingStartClassPostListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), LifecycleOwner, LifecycleObserver {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this view at
     * construction.
     */
    private val binding: ViewLoadingStartClassPostListBinding = ViewLoadingStartClassPostListBinding.inflate(LayoutInflater.from(context), this, true)

    private val lifecycleRegistry = LifecycleRegistry(this)
    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onLifecycleEvent(owner: LifecycleOwner, event: Lifecycle.Event) {
        // Forwarding every event keeps this view's own lifecycle in step with the observed owner,
        // so observers of this view get the same events.
        lifecycleRegistry.handleLifecycleEvent(event)

        if (event == Lifecycle.Event.ON_CREATE) {
            // The binding uses the outer owner, not this view, so bound LiveData follows the
            // host's lifecycle.
            binding.lifecycleOwner = owner
        }
    }

    var isClass: Boolean? = null
        set(value) {
            field = value

            // Null and false both hide the two views; only true shows them.
            binding.vLoadingPostTop.isVisible = value == true
            binding.vDividerTop.isVisible = value == true
        }
}
