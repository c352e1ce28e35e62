/*
 * Shows a post's action buttons from a data-binding layout and passes their clicks to an
 * OnPostActionListener held in the binding. It mirrors a host's lifecycle into its own
 * LifecycleRegistry once it is added as that host's observer, and the setters only assign binding
 * variables.
 */
package com.evvotec.app.hiclass.android.ui.clazz.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent
import com.evvotec.app.hiclass.android.databinding.ViewPostDetailActionBinding
import com.evvotec.app.hiclass.android.ui.main.PostViewModel

class PostDetailActionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr),

    LifecycleOwner, LifecycleObserver {

    /**
     * Declared above the init block because Kotlin runs initializers in order: initListener needs
     * binding, while lifecycleRegistry is not yet set when it runs.
     */
    private val binding = ViewPostDetailActionBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initListener()
    }

    private val lifecycleRegistry = LifecycleRegistry(this)

    // 호스트 컴포넌트의 Lifecycle 이벤트를 이 View 에 전달하고, ON_CREATE 시 binding 의 lifecycleOwner 를 설정 함.
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onLifecycleEvent(owner: LifecycleOwner, event: Lifecycle.Event) {
        // The registry leaves INITIALIZED only once a host delivers events, so the view must first
        // be added to a host lifecycle as an observer.
        lifecycleRegistry.handleLifecycleEvent(event)

        if (event == Lifecycle.Event.ON_CREATE) {
            // The host owner, not this view, drives LiveData in the layout bindings.
            binding.lifecycleOwner = owner
        }
    }

    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }

    fun setPostDetailViewModel(postDetailViewModel: PostDetailViewModel?) {
        binding.postDetailViewModel = postDetailViewModel
    }

    fun setActionListener(actionListener: OnPostActionListener) {
        binding.onPostActionListener = actionListener
    }

    private fun initListener() {
        binding.let {
            // The listener is read from binding at click time, so setActionListener may be called
            // before or after this, and with none set a click does nothing.
            it.btnLike.setOnClickListener { v -> binding.onPostActionListener?.onClickedLike() }
            it.tvLikeCount.setOnClickListener { v -> binding.onPostActionListener?.onClickedLikeCount() }
            // btnDelicious reports the same onClickedLike callback as btnLike.
            it.btnDelicious.setOnClickListener { v -> binding.onPostActionListener?.onClickedLike() }
            it.btnScrap.setOnClickListener { v -> binding.onPostActionListener?.onClickedScrap() }
            it.btnRead.setOnClickListener { v -> binding.onPostActionListener?.onClickRead() }
        }
    }

    /**
     * 게시글의 Like, 댓글, 스크랩 관련 정보
     */
    data class PostDetailAction(
        var isLike: Boolean = false,
        var isEnableLike: Boolean = false,
        var likeCount: Int = 0,
        var isVisibleLike: Boolean = false,
        var isEnableReply: Boolean = false,
        var replyCount: Int = 0,
        var isVisibleReply: Boolean? = false,
        var isScrap: Boolean = false,
        var isEnableScrap: Boolean = false,
        var usedLike: Boolean = true
    )


    interface OnPostActionListener {
        fun onClickedLike()
        fun onClickedLikeCount()
        fun onClickedScrap()
        fun onClickRead()
    }

    fun setPostViewModel(postViewModel: PostViewModel){
        binding.postViewModel = postViewModel
    }
}
