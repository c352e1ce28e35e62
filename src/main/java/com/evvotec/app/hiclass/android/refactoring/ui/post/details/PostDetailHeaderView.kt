/*
 * Renders the header of a post detail screen: author avatar, a name line that can be prefixed by a
 * class name, a date colored by post status, and a title that can carry a colored must-read
 * prefix. The view is its own LifecycleOwner. It mirrors the events of a host lifecycle it
 * observes and attaches its data binding to that host on ON_CREATE. Title and must-read flag are
 * stored separately, so the title is rebuilt whenever either one changes.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.post.details

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ViewPostDetailHeaderBinding
import com.evvotec.app.hiclass.android.net.model.WriteUser
import com.evvotec.app.hiclass.android.net.model.displayUserName
import com.evvotec.app.hiclass.android.ui.circle

class PostDetailHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), LifecycleOwner, LifecycleObserver {
    private val lifecycleRegistry = LifecycleRegistry(this)
    private val binding: ViewPostDetailHeaderBinding = ViewPostDetailHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    private var listener: OnPostDetailHeaderListener? = null

    var clazzName: String? = null
    private var postTitle: String? = null
    var postMustRead: Boolean? = false
        set(value) {
            field = value
            // Re-renders the title from the last title set so that a change to the must-read
            // flag takes effect without the caller resending the title.
            setPostTitle(postTitle)
        }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onLifecycleEvent(owner: LifecycleOwner, event: Lifecycle.Event) {
        // Forwarding every host event keeps this view's lifecycle in step with the host. This
        // method only runs once the view has been added as an observer to some lifecycle.
        lifecycleRegistry.handleLifecycleEvent(event)
        if (event == Lifecycle.Event.ON_CREATE) {
            binding.lifecycleOwner = owner
        }
    }

    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }

    fun setOnPostDetailHeaderListener(listener: OnPostDetailHeaderListener?) {
        this.listener = listener
        // The name click handler is installed only here, so tapping the name does nothing until
        // this method is called.
        binding.tvName.setOnClickListener {
            listener?.onUserNameClickListener()
        }
    }

    fun setPostTitle(title: String?) {
        postTitle = title
        binding.tvTitle.text = if (postMustRead == true) {
            val mustReadPrefix = context.getString(R.string.must_read)
            // A null title leaves only the prefix and a trailing space; for example, prefix P with
            // a null title gives "P ".
            val string = SpannableString("$mustReadPrefix ${title ?: ""}")
            // The coral color is applied to indices 0 to 2, which covers only the first two
            // characters of the text.
            string.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.semantic_coral)), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            string
        } else {
            title
        }
    }

    fun setPostSubTitle(subTitle: String?) {
    }

    fun setProfile(url: String?) {
        binding.ivThumb.circle(url ?: "", false)
    }

    fun setUserName(name: String?) {
        // clazzName is read when this method is called and is not reapplied later, so it must be
        // set before the name. For example, clazzName "3-1" with name "Kim" gives "3-1 / Kim".
        binding.tvName.text = if (clazzName != null) "$clazzName / $name" else name
    }

    fun setPostDate(date: String?) {
        binding.tvDate.text = date
    }

    fun setWriteUser(user: WriteUser?) {
        setUserName(user?.displayUserName())
    }

    fun setPostStatus(status: String?) {
        // Any status other than the two listed, including null, falls back to text_txt_03.
        val colorId: Int = when (status) {
            "RESERVE" -> R.color.primary_dark_blue
            "TEMPORARY" -> R.color.semantic_coral
            else -> R.color.text_txt_03
        }
        binding.tvDate.setTextColor(ContextCompat.getColor(context, colorId))
    }

    interface OnPostDetailHeaderListener {
        fun onUserNameClickListener()
    }
}
