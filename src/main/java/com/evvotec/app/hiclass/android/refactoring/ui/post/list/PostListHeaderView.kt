/*
 * Shows the header of a post list entry: it inflates its binding into itself and offers setters
 * for the post type, title, author, profile image, date, read marker and a shared status label.
 * The view is also its own LifecycleOwner. When it is registered as an observer on a host
 * lifecycle, it copies each event into its own registry, and on ON_CREATE it gives the host owner
 * to the binding. The mustRead flag and the alarm-plus setters share the status label. The
 * alarm-plus setters change it only while mustRead is null or false. Setting mustRead to anything
 * but true hides the label, so it has to be assigned before setAlarmPlusStatusText.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.post.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ViewPostListHeaderBinding
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.net.model.WriteUser
import com.evvotec.app.hiclass.android.net.model.displayUserName
import com.evvotec.app.hiclass.android.ui.circle

class PostListHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), LifecycleOwner, LifecycleObserver {

    /**
     * Stays in INITIALIZED until the view is added as an observer of another lifecycle and events
     * reach onLifecycleEvent.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)
    /**
     * Passing true attaches the inflated layout as a child of this ConstraintLayout.
     */
    private val binding = ViewPostListHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onLifecycleEvent(owner: LifecycleOwner, event: Lifecycle.Event) {
        // Forwarding every event keeps this owner's state in step with the host's state.
        lifecycleRegistry.handleLifecycleEvent(event)

        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // Uses the host owner rather than this view, so observable data in the layout
                // follows the host lifecycle.
                binding.lifecycleOwner = owner
            }
            else -> {

            }
        }
    }

    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    val moreButton: AppCompatImageView
        get() = binding.btnMore

    fun setShowShare(isShowShare: Boolean) {
        binding.btnMore.visibility = if (isShowShare) VISIBLE else GONE
    }

    fun setPostType(postType: PostType?) {
        setPostName(postType?.displayName)
    }

    fun setPostName(postName: String?) {
        binding.tvPostType.text = postName
        // A null or empty name hides the label instead of leaving a blank gap.
        binding.tvPostType.visibility = if (!postName.isNullOrEmpty()) VISIBLE else GONE
    }

    fun setPostTitle(title: String?) {
        binding.tvTitle.text = title
    }

    var mustRead :Boolean? = null
        set(value) {
            field = value

            // Any value other than true hides the label, including text that
            // setAlarmPlusStatusText showed earlier.
            binding.tvStatus.visibility = if (value == true) VISIBLE else GONE
            if (binding.tvStatus.visibility == VISIBLE) {
                binding.tvStatus.text = context.getString(R.string.must_read)
                binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.semantic_coral))
            }
        }

    /**
     * Only setUserName reads this, so it must be assigned before setUserName or setWriteUser for
     * the prefix to appear.
     */
    var clazzName: String? = null

    fun setUserName(name: String?) {
        // Example: clazzName "X" and name "Y" give "X / Y"; a null clazzName leaves just the name.
        val result = clazzName?.let {
            "$it / $name"
        } ?: name
        binding.tvName.text = result
    }

    fun setWriteUser(user: WriteUser?) {
        setUserName(user?.displayUserName())
        setProfile(user?.userPhoto)
    }

    fun setProfile(url: Any?) {
        // A null url is replaced by an empty string before it reaches circle.
        binding.ivProfile.circle(url ?: "", false)
    }

    fun setPostDate(date: String?) {
        binding.tvDate.text = date
    }

    fun setIsRead(isRead: Boolean?) {
        // The marker shows only for an explicit false; null hides it just as true does.
        binding.ivRead.visibility = if (isRead == false) VISIBLE else GONE
    }

    fun setPostStatus(status: String?) {
        // Any other status, including null, falls back to text_txt_03.
        val color = when(status) {
            "RESERVE" -> R.color.primary_dark_blue
            "TEMPORARY" -> R.color.semantic_coral
            else -> R.color.text_txt_03
        }
        binding.tvDate.setTextColor(ContextCompat.getColor(context, color))
    }

    fun setAlarmPlusStatus(status: String?) {
        // When mustRead is true, this leaves the coral must-read color in place.
        if (mustRead == null || mustRead == false) {
            val color = when (status) {
                "ING" -> {
                    R.color.semantic_green
                }
                "WAIT" -> {
                    R.color.sub_yellow
                }
                "APPROACH" -> {
                    R.color.sub_orange
                }
                else -> R.color.text_txt_03
            }
            binding.tvStatus.setTextColor(ContextCompat.getColor(context, color))
        }
    }

    fun setAlarmPlusStatusText(text: String?) {
        if (mustRead == null || mustRead == false) {
            text?.let {
                // Null or empty text leaves the label as it was; this method never hides it.
                if (it.isNotEmpty()) {
                    binding.tvStatus.visibility = VISIBLE
                    binding.tvStatus.text = it
                }
            }
        }
    }
}
