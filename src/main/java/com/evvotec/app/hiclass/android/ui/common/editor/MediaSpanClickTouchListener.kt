/*
 * Handles taps on video spans inside an HtmlEditor when set as its touch listener. When the finger
 * lifts, it maps the touch point to a text offset through the editor's layout and looks for a
 * HiclassVideoSpan at that offset. If it finds one, it opens a ListDialog offering delete or play.
 * The span's start and end are read before the dialog opens, so the delete action uses the
 * positions from the moment of the tap.
 */
package com.evvotec.app.hiclass.android.ui.common.editor

import android.text.SpannableString
import android.view.MotionEvent
import android.view.View
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.ui.common.ListDialog
import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener
import com.evvotec.app.hiclass.android.ui.common.editor.spans.HiclassVideoSpan
import com.evvotec.app.hiclass.android.ui.showKeyboard

class MediaSpanClickTouchListener(val editor: HtmlEditor) : View.OnTouchListener {

    override fun onTouch(widget: View, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_UP) {
            val x = event.x.toInt()
            val y = event.y.toInt()

            // Converts view coordinates to layout coordinates by adding the widget's scroll and
            // subtracting the editor's padding; for example, x 50 with scrollX 0 and left padding
            // 16 gives 34.
            val touchX = x + (widget.scrollX - editor.totalPaddingLeft)
            val touchY = y + (widget.scrollY - editor.totalPaddingTop)

            val layout = editor.layout
            val line = layout.getLineForVertical(touchY)
            val offset = layout.getOffsetForHorizontal(line, touchX.toFloat())

            // Passing the same start and end returns the spans that cover that single offset.
            val spans = editor.text?.getSpans(offset, offset, HiclassVideoSpan::class.java)
            if (spans!!.size > 0) {
                // When several video spans overlap at the offset, only the first one is used.
                val span = spans.first()
                // A span that cannot start a player gets no dialog at all, so delete is not
                // offered either, and the touch is left unconsumed.
                if (span.canStartVideoPlayer() == null) {
                    return false
                }

                val spannable = editor.text?.let { SpannableString.valueOf(it) } ?: return false
                val (startIndex, endIndex) = span.getSpanIndex(spannable)
                // Focus is dropped while the dialog is shown; the delete action later brings the
                // keyboard back.
                editor.clearFocus()
                // Lets the user delete or play the tapped video
                ListDialog(widget.context).apply {
                    setMessage(widget.context.getString(R.string.popup_title_post_video_selected_action))
                    setItems(arrayListOf(
                            widget.context.getString(R.string.delete_video),
                            widget.context.getString(R.string.play_video)
                    ))
                    setItemClickListener(object : OnListDialogItemClickListener {
                        override fun onItemClick(position: Int) {
                            when (position) {
                                0 -> {
                                    val text = editor.text
                                    text?.delete(startIndex, endIndex)
                                    text?.let { SpannableString.valueOf(it) }?.apply { removeSpan(span) }.let {
                                        editor.setText(it)
                                    }
                                    (if (startIndex > 0) startIndex else 0).let {
                                        editor.setSelection(it)
                                    }
                                    editor.showKeyboard()
                                }
                                1 -> {
                                    // Play does nothing if canStartVideoPlayer returns null by the
                                    // time the item is chosen.
                                    span.canStartVideoPlayer()?.let { uri ->
                                        span.startVideoPlayer(widget.context, uri)
                                    }
                                }
                            }
                        }
                    })
                }.show()

                // Returning true consumes the lift, so the view's own touch handling does not also
                // process this tap.
                return true
            }
        }

        // Every other action, and a lift with no video span, is left for normal handling.
        return false
    }
}
