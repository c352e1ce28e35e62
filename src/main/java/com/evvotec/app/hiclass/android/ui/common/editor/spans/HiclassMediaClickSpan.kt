/*
 * Click handler paired with a media span. Tapping a video span inside an HtmlEditor opens a list
 * dialog that offers delete or play; any other span or widget is ignored. Deleting removes the
 * span's text range and both spans, then sets the text back and reopens the keyboard. Playing
 * relies on the video span's own player start. A private helper launches NewPlayerActivity for a
 * URI and shows an error dialog when no activity can handle it.
 */
package com.evvotec.app.hiclass.android.ui.common.editor.spans

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.view.View

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.extlib.exoplayer2.NewPlayerActivity
import com.evvotec.app.hiclass.android.ui.showKeyboard
import com.evvotec.app.hiclass.android.ui.common.ListDialog
import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.ui.common.editor.HtmlEditor
import com.evvotec.app.hiclass.android.ui.common.editor.getSpanIndex

/**
 * Hiclass MediaSpan(Image, Video) 들을 클릭 했을 때의 이벤트 처리를 위한 Span
 */
class HiclassMediaClickSpan(private val hiclassMediaSpan: HiclassMediaSpan) : ClickableSpan(), IHiclassSpan {
    override fun onClick(widget: View) {
        if (hiclassMediaSpan is HiclassVideoSpan && widget is HtmlEditor) {
            // Focus is cleared while the dialog is shown; the delete branch calls showKeyboard
            // afterwards so editing can resume.
            widget.clearFocus()

            val text = widget.text
            if (text != null) {
                // This snapshot is used only to find the span's start and end offsets; the
                // deletion itself runs on the editor's live text.
                val widgetSpannable = SpannableString.valueOf(text)
                widgetSpannable?.let {
                    ListDialog(widget.context).apply {
                        setMessage("리스트")
                        setItems(arrayListOf("삭제하기", "재생하기"))
                        setItemClickListener(object : OnListDialogItemClickListener {
                            override fun onItemClick(position: Int) {
                                when (position) {
                                    0 -> {
                                        val spanIndex: Pair<Int, Int> = getSpanIndex(hiclassMediaSpan, widgetSpannable)

                                        val spanStart = spanIndex.first
                                        val spanEnd = spanIndex.second
                                        val spannable = (widget).text?.let {
                                            it.delete(spanStart, spanEnd)
                                            SpannableString.valueOf(it)
                                        }

                                        // Both spans are removed explicitly so neither stays
                                        // attached to the shortened text before it is set back.
                                        spannable?.removeSpan(hiclassMediaSpan)
                                        spannable?.removeSpan(this@HiclassMediaClickSpan)

                                        widget.setText(spannable)
                                        widget.showKeyboard()
                                    }
                                    // canStartVideoPlayer yields a nullable value, and the player
                                    // is started with it only when it is not null.
                                    1 -> {
                                        (hiclassMediaSpan as HiclassVideoSpan).canStartVideoPlayer()?.let {
                                            (hiclassMediaSpan as HiclassVideoSpan).startVideoPlayer(widget.context, it)
                                        }
                                    }
                                }
                            }

                        })
                        show()
                    }

                }
            }

        }
    }

    private fun startVideoPlayer(context: Context, uri: Uri) {
        val intent = Intent(context, NewPlayerActivity::class.java)
        intent.setDataAndType(uri, "video/*")
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            OneButtonDialog(context).apply {
                setMessage(context.getString(R.string.error_not_found_player))
                setButtonText(context.getString(R.string.confirm))
                setAction { }
                show()
            }
        }
    }
}
