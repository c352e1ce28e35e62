/*
 * Inflates the reply attachment preview layout into this view and exposes its image and file
 * containers, thumbnail, delete buttons and file name text through read-only properties, so
 * callers fill and wire them without touching the binding.
 */
package com.evvotec.app.hiclass.android.ui.clazz.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evvotec.app.hiclass.android.databinding.ViewPostDetailReplyThumbBinding

class PostDetailReplyThumbView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    private val binding = ViewPostDetailReplyThumbBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each getter reads the binding on every access and returns the same inflated view each time.
     */
    val replyAttachImageContainer: FrameLayout get() = binding.replyAttachImageContainer
    val replyAttachFileContainer: LinearLayout get() = binding.replyAttachFileContainer
    val thumbImageView: ImageView get() = binding.ivThumb
    val replyAttachImageDel: ImageButton get() = binding.btnReplyAttachImageDel
    val replyAttachFileDel: ImageButton get() = binding.btnReplyAttachFileDel
    val replyAttachFileNameTextView: TextView get() = binding.tvReplyAttachFilename
}
