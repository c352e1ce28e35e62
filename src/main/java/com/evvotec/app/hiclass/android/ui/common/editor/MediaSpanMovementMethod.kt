/*
 * Handles taps on video spans as a movement method, so it receives the text buffer directly. It
 * subclasses LinkMovementMethod but handles touches itself without calling the parent. When the
 * finger lifts, it maps the point to an offset, finds the HiclassVideoSpan there and opens a
 * two-item ListDialog. Unlike MediaSpanClickTouchListener, it reads the span's range only when
 * delete is chosen, shows the dialog without first checking playability, and does not move the
 * caret after deleting.
 */
package com.evvotec.app.hiclass.android.ui.common.editor

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.widget.TextView
import com.evvotec.app.hiclass.android.ui.common.ListDialog
import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener
import com.evvotec.app.hiclass.android.ui.common.editor.spans.HiclassVideoSpan
import com.evvotec.app.hiclass.android.ui.showKeyboard

class MediaSpanMovementMethod(val editor: HtmlEditor) : LinkMovementMethod() {
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // Same coordinate conversion as the touch listener, but here both padding and scroll
            // come from the widget.
            val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
            val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY

            val layout = widget.layout
            val line = layout.getLineForVertical(y)
            val offset = layout.getOffsetForHorizontal(line, x.toFloat())

            // The span is looked up in the buffer that was passed in, while the range lookup and
            // the deletion work on editor.text.
            val spans = buffer.getSpans(offset, offset, HiclassVideoSpan::class.java)
            if (spans.isNotEmpty()) {
                // Exactly one video span must cover the offset; overlapping spans produce no
                // dialog.
                val span = spans.singleOrNull() ?: return false

                val spannable = editor.text?.let { SpannableString.valueOf(it) } ?: return false
                // Lets the user delete or play the tapped video
                ListDialog(widget.context).apply {
                    setMessage("리스트")
                    setItems(arrayListOf("삭제하기", "재생하기"))
                    setItemClickListener(object : OnListDialogItemClickListener {
                        override fun onItemClick(position: Int) {
                            when (position) {
                                0 -> {
                                    // The range comes from the snapshot taken when the dialog
                                    // opened, but it is only read once delete is picked.
                                    val (start, end) = span.getSpanIndex(spannable)

                                    val text = editor.text
                                    text?.delete(start, end)
                                    text?.let { SpannableString.valueOf(it) }
                                            ?.apply { removeSpan(span) }
                                            .let { editor.setText(it) }
                                    editor.showKeyboard()
                                }
                                1 -> {
                                    // Play does nothing when canStartVideoPlayer returns null.
                                    span.canStartVideoPlayer()?.let { uri ->
                                        span.startVideoPlayer(widget.context, uri)
                                    }
                                }
                            }
                        }
                    })
                }.show()
            }
        }
        // Returns false on every path, even after showing the dialog, so the tap is never reported
        // as consumed.
        return false
    }
}
