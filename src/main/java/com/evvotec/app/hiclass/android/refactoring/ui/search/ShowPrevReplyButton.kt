/*
 * Provides a button view that swaps its title for a progress indicator while loading. The view is
 * its own LifecycleOwner and mirrors every event from a lifecycle it observes into its registry.
 * The first ON_CREATE also hands that owner to the data binding. Ending the loading state takes
 * effect after 600 ms through a coroutine in the view's own lifecycleScope.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope

import com.evvotec.app.hiclass.android.databinding.ButtonShowPrevReplyBinding

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ShowPrevReplyButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), LifecycleOwner, LifecycleObserver {

    /**
     * Drives lifecycleScope; coroutines launched there are cancelled when this registry reaches
     * DESTROYED.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)
    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onLifecycleEvent(owner: LifecycleOwner, event: Lifecycle.Event) {
        lifecycleRegistry.handleLifecycleEvent(event)
        if (event == Lifecycle.Event.ON_CREATE) {
            binding.lifecycleOwner = owner
        }
    }

    /**
     * Inflated and attached as a child of this layout during construction.
     */
    private val binding = ButtonShowPrevReplyBinding.inflate(LayoutInflater.from(context), this, true)

    private var hideLoadingJob: Job? = null

    var isLoading: Boolean = false
        set(value) {
            field = value
            // Cancelling any pending hide means setting true within 600 ms of false keeps the
            // title hidden.
            hideLoadingJob?.cancel()

            if (value) {
                binding.title.visibility = View.GONE
                binding.cpiLoading.visibility = View.VISIBLE
            } else {
                hideLoadingJob = lifecycleScope.launch {
                    delay(600)
                    binding.title.visibility = View.VISIBLE
                    binding.cpiLoading.visibility = View.GONE
                }
            }
        }
}
