/*
 * Shows a homework post's deadline and one status button whose style, text and click callback
 * depend on the viewer's user type and the submission state. Setting any state property re-runs
 * updateSubmitStatusButton, so the properties can be assigned in any order. submitUsed is
 * recomputed from postBoard and classUserType whenever either of them changes. The view is also
 * its own LifecycleOwner, copying every event from the host lifecycle it observes.
 */
package com.evvotec.app.hiclass.android.ui.homework.v2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ViewHomeworkStatusBinding
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel
import com.evvotec.app.hiclass.android.utils.DateUtils

class HomeworkStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), LifecycleOwner, LifecycleObserver {

    /**
     * Starts in INITIALIZED and moves only through onLifecycleEvent, so it stays idle unless this
     * view is added as an observer of a host lifecycle.
     */
    private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)

    private val binding: ViewHomeworkStatusBinding =
        ViewHomeworkStatusBinding.inflate(LayoutInflater.from(context), this, true)

    var classUserType: UserType? = null
        set(value) {
            field = value
            // If postBoard is still null this yields null, which the submitUsed setter ignores.
            // Setting STUDENT first and the board later still works, because the postBoard setter
            // then computes the flag.
            submitUsed = value?.let { postBoard?.isHomeworkSubmitUsed(it) }

            updateSubmitStatusButton()
        }

    var letterType: String? = null
        set(value) {
            field = value
            updateSubmitStatusButton()
        }

    var postBoard: ClassBoardModel? = null
        set(value) {
            field = value
            submitUsed = classUserType?.let { value?.isHomeworkSubmitUsed(it) }
            updateSubmitStatusButton()
        }

    var postType: PostType? = null
        set(value) {
            field = value
            // Only HOMEWORK shows the view. This setter neither checks letterType nor re-runs
            // updateSubmitStatusButton.
            visibility = if (postType == PostType.HOMEWORK) View.VISIBLE else View.GONE
        }

    var submitStatus: String? = null
        set(value) {
            field = value
            updateSubmitStatusButton()
        }

    var submitUsed: Boolean? = null
        set(value) {
            // Null never overwrites an earlier value, so a recomputation with a missing user type
            // or board keeps the last known flag.
            if (value != null) {
                field = value
                updateSubmitStatusButton()
            }
        }

    private var listener: OnHomeworkStatusListener? = null

    // Mirrors the host's lifecycle and binds it to the layout once created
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

    private fun updateSubmitStatusButton() {
        // A TKBELL letter type hides the whole view before any button state is considered.
        if (letterType == "TKBELL") {
            visibility = View.GONE
            return
        }
        // Shows the view again after an earlier TKBELL hide, but only for homework posts.
        if (visibility != View.VISIBLE && postType == PostType.HOMEWORK) {
            visibility = View.VISIBLE
        }

        // Inside apply, visibility, text and the click listener refer to btnStatus, not to this
        // view.
        binding.btnStatus.apply {
            when (classUserType) {
                UserType.PARENTS, UserType.STUDENT -> {
                    // Example: submitStatus NOT_SUBMIT with submitUsed false or still null falls
                    // through to GONE. Any status other than NOT_SUBMIT or SUBMIT hides the button
                    // as well.
                    visibility = if (submitStatus == "NOT_SUBMIT" && submitUsed == true) {
                        setBackgroundResource(R.drawable.bg_rounded_fill_blue)
                        setTextColor(ContextCompat.getColor(context, R.color.white))
                        text = context.getString(R.string.homework_submit)
                        // Each update replaces the click listener. The lambda reads listener only
                        // when clicked, so setOnHomeworkStatusListener may be called before or
                        // after.
                        setOnClickListener { listener?.onHomeworkSubmitClicked() }

                        VISIBLE
                    } else if (submitStatus == "SUBMIT") {
                        setBackgroundResource(R.drawable.bg_rounded_line_blue)
                        setTextColor(ContextCompat.getColor(context, R.color.primary_blue))
                        text = context.getString(R.string.homework_submit_completed_title)
                        setOnClickListener { listener?.onHomeworkSubmitDetailClicked() }

                        VISIBLE
                    } else {
                        GONE
                    }
                }
                // Teachers always get the status button, whatever submitStatus or submitUsed hold.
                UserType.TEACHER -> {
                    setBackgroundResource(R.drawable.bg_rounded_fill_blue)
                    setTextColor(ContextCompat.getColor(context, R.color.white))
                    text = context.getString(R.string.homework_status_view)
                    visibility = View.VISIBLE
                    setOnClickListener { listener?.onHomeworkStatusClicked() }
                }
                else -> {
                    // A null or other user type hides only the button, so the deadline stays
                    // visible.
                    binding.btnStatus.visibility = View.GONE
                }
            }
        }
    }

    fun setDeadline(date: Long?) {
        // The timestamp is formatted by DateUtils, while the String overload shows its text
        // unchanged.
        binding.tvDeadline.text = DateUtils.getHomeworkDeadlineDate(date)
    }

    fun setDeadline(date: String?) {
        binding.tvDeadline.text = date
    }

    fun setOnHomeworkStatusListener(l: OnHomeworkStatusListener?) {
        this.listener = l
    }

    fun setPostType(type: String?) {
        postType = try {
            // Null becomes an empty name, which valueOf rejects just like an unknown or
            // differently cased name. The type then falls back to ALL, and that hides the view.
            PostType.valueOf(type ?: "")
        } catch (exception: IllegalArgumentException) {
            PostType.ALL
        }
    }

    /**
     * There is one callback per button state: the teacher status view, a pending submission and a
     * completed submission.
     */
    interface OnHomeworkStatusListener {
        fun onHomeworkStatusClicked()
        fun onHomeworkSubmitClicked()
        fun onHomeworkSubmitDetailClicked()
    }
}
