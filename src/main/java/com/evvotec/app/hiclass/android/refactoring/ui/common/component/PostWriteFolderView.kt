/*
 * Shows the selected board folder's name in a row and forwards taps on that row to a callback
 * supplied by the caller. The view is its own lifecycle owner, and a host that registers it as an
 * observer drives that lifecycle.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.common.component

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
import com.evvotec.app.hiclass.android.databinding.ViewPostWriteFolderBinding
import com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel

class PostWriteFolderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), LifecycleOwner, LifecycleObserver {

    private val lifecycleRegistry = LifecycleRegistry(this)

    private val binding = ViewPostWriteFolderBinding.inflate(LayoutInflater.from(context), this, true)

    private var pickFolderListener: ((View) -> Unit)? = null

    /**
     * Mirrors every host event into the registry so getLifecycle reports the host's state. On
     * ON_CREATE, the host becomes the binding's owner so that bound data updates with it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onLifecycleEvent(owner: LifecycleOwner, event: Lifecycle.Event) {
        lifecycleRegistry.handleLifecycleEvent(event)
        if (event == Lifecycle.Event.ON_CREATE) {
            binding.lifecycleOwner = owner
        }
    }

    fun setOnPickFolderClickListener(listener: (View) -> Unit) {
        pickFolderListener = listener
    }

    /**
     * A null folder or a null name clears the label to an empty string.
     */
    fun setSelectedFolder(folder: ClassBoardModel.FolderModel?) {
        binding.tvFolder.text = folder?.folderName ?: ""
    }

    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The callback is read when the tap happens, so one set after attachment still fires. With
        // none set, taps do nothing.
        binding.root.setOnClickListener { pickFolderListener?.invoke(it) }
    }
}
