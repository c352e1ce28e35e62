/*
 * Draws a video thumbnail as an inline editor span, with play and encoding-progress overlays on
 * top, turns the video into an HTML fragment and opens a player for it. The base drawable comes
 * from the video data and is drawn first. Overlays are kept as an ordered list of drawable and
 * gravity pairs. Their bounds are recomputed from the base drawable's size on every draw, and they
 * are then painted in list order. Progress arrives through setOverlayLevel, and a circular
 * progress overlay also gets a caption under it.
 */
package com.evvotec.app.hiclass.android.ui.common.editor.spans

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.updateBounds
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.extlib.exoplayer2.NewPlayerActivity
import com.evvotec.app.hiclass.android.refactoring.util.VideoEncodingManager
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.ui.common.editor.EditorLog
import com.evvotec.app.hiclass.android.ui.common.editor.TagConstants
import com.evvotec.app.hiclass.android.ui.common.editor.attrs.HiclassStyleAttributes

import java.util.UUID

/**
 * id defaults to a fresh random UUID, so two spans built from the same video data still differ
 * unless an id is passed in.
 */
class HiclassVideoSpan(
    val context: Context,
    val videoData: TagConstants.Video.VideoData,
    maxWidth: Int,
    val attributes: HiclassStyleAttributes = HiclassStyleAttributes(),
    override var startLevel: Int = 0,
    val id: UUID = UUID.randomUUID()
) : HiclassMediaSpan(videoData.drawable, maxWidth), IProcessingStart {
    /**
     * Each pair is an overlay drawable and the Gravity flags that place it. The list position is
     * the index used by setOverlay, setOverlayLevel and getOverlayLevel, and later entries paint
     * over earlier ones.
     */
    private val overlays = ArrayList<Pair<Drawable, Int>>()
    private val patternYoutubeUrl =
        Regex("^((?:https?:)?\\/\\/)?((?:www|m)\\.)?((?:youtube\\.com|youtu.be))")

    private val waitingText = "대기 중"
    private val encodingRunningText = "인코딩 중"

    private val playButtonDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_play_circle)
    /**
     * applyOverlayGravity picks its 54dp branch by identity, so callers must pass this exact
     * instance to setOverlay for that branch to apply.
     */
    val secondProgressDrawable =
        AppCompatResources.getDrawable(context, R.drawable.progress_encoding_seconds_drawable)

    init {
        newBounds(drawable)
    }

    /**
     * Places the overlay inside a box the size of the base drawable, with its corner at 0,0 to
     * match the canvas origin after the translate in draw. If either drawable is null, the bounds
     * are left as they were. Branches are tried in order: a LayerDrawable gets a 100 by 100 pixel
     * box, a CircularProgressDrawable is centred at 55dp and ignores gravity,
     * secondProgressDrawable gets a 54dp square, and anything else uses its intrinsic size.
     */
    private fun applyOverlayGravity(overlay: Drawable?, gravity: Int) {
        if (drawable == null || overlay == null) return
        val w = drawable!!.bounds.width()
        val h = drawable!!.bounds.height()
        val container = Rect(0, 0, w, h)
        val finalRect = Rect()

        if (overlay is LayerDrawable) {
            Gravity.apply(gravity, 100, 100, container, finalRect);
            overlay.setBounds(finalRect.left, finalRect.top, finalRect.right, finalRect.bottom)
        } else if (overlay is CircularProgressDrawable) {
            val progressDiameterSize =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    55F,
                    Resources.getSystem().displayMetrics
                ).toInt()
            val left = container.centerX() - progressDiameterSize / 2
            val top = container.centerY() - progressDiameterSize / 2
            val right = left + progressDiameterSize
            val bottom = top + progressDiameterSize

            // The arc follows the level over the 0..10000 range, so level 4500 trims the end to
            // 0.45 of the circle.
            overlay.setStartEndTrim(0f, overlay.level.toFloat() / 10000)
            overlay.updateBounds(left, top, right, bottom)
        } else if (overlay == secondProgressDrawable) {
            val progressDiameterSize = 54f
            Gravity.apply(
                gravity,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    progressDiameterSize,
                    Resources.getSystem().displayMetrics
                ).toInt(),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    progressDiameterSize,
                    Resources.getSystem().displayMetrics
                ).toInt(),
                container,
                finalRect
            )

            val secondRadiusSize =
                (TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    progressDiameterSize,
                    Resources.getSystem().displayMetrics
                ).toInt() / 2)
            val left = container.centerX() - secondRadiusSize
            val top = container.centerY() - secondRadiusSize
            val right = left + secondRadiusSize * 2
            val bottom = top + secondRadiusSize * 2

            overlay.setBounds(finalRect.left, finalRect.top, finalRect.right, finalRect.bottom)
        } else {
            Gravity.apply(gravity, overlay.intrinsicWidth, overlay.intrinsicHeight, container, finalRect)
            overlay.setBounds(finalRect.left, finalRect.top, finalRect.right, finalRect.bottom)
        }
    }

    /**
     * Moves the canvas to x and top, lifted by the font descent when baseline-aligned, so the base
     * drawable and all overlays share local coordinates. Every overlay's bounds are set before any
     * overlay is drawn. Save and restore keep the translation from leaking into later text
     * drawing.
     */
    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        canvas.save()

        if (drawable != null) {
            canvas.translate(
                x,
                (if (mVerticalAlignment == ALIGN_BASELINE) {
                    (top - paint.fontMetricsInt.descent)
                } else {
                    top
                }).toFloat()
            )
            drawable!!.draw(canvas)
        }

        with(overlays) {
            for ((overlay, gravity) in this) {
                applyOverlayGravity(overlay, gravity)
            }
            for ((overlay, gravity) in this) {
                overlay?.let { drawable ->
                    drawable.draw(canvas)
                    if (drawable is CircularProgressDrawable) {
                        drawTextWithEncodingOverlay(canvas, drawable)
                    }
                }
            }
        }

        canvas.restore()
    }

    /**
     * The caption is centred on the base drawable's width, with its baseline 20dp below the
     * overlay's bottom edge. It uses the waiting text at level 0 and the encoding text at any
     * other level, and nothing is drawn when the base drawable is null.
     */
    private fun drawTextWithEncodingOverlay(canvas: Canvas, overlayDrawable: Drawable) {
        val bounds = overlayDrawable.bounds
        val level = overlayDrawable.level

        val textPaint = Paint().apply {
            color = Color.WHITE
            textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                14F,
                Resources.getSystem().displayMetrics
            )
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
            typeface = ResourcesCompat.getFont(context, R.font.nanumsquare_bold)
        }
        val textBounds = Rect()
        val text = if (level == 0) {
            waitingText
        } else {
            encodingRunningText
        }

        val drawable = drawable ?: return
        textPaint.getTextBounds(text, 0, text.length, textBounds)

        canvas.drawText(
            text,
            drawable.bounds.width().div(2).toFloat(),
            (bounds.bottom + TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                20f,
                Resources.getSystem().displayMetrics
            ).toInt()).toFloat(),
            textPaint
        )
    }

    /**
     * Multiplies by 100 into the drawable level range, so 45 becomes 4500. Returns
     * Drawable.setLevel's result, which is false when the level changed nothing, and returns false
     * when there is no overlay at index.
     */
    fun setOverlayLevel(index: Int, level: Int): Boolean {
        return overlays.getOrNull(index)?.first?.setLevel((level * 100)) ?: false
    }

    /**
     * Returns the raw level, so after setOverlayLevel(i, 45) this gives 4500. Returns -1 when
     * there is no overlay at index.
     */
    fun getOverlayLevel(index: Int): Int {
        return overlays.getOrNull(index)?.first?.level ?: -1
    }

    /**
     * Removes any entry at index and then appends the new pair at the end of the list. A null
     * drawable only removes, and newBounds runs only after something is added.
     */
    fun setOverlay(index: Int, newDrawable: Drawable?, gravity: Int) {
        if (overlays.lastIndex >= index) {
            overlays.removeAt(index)
        }
        newDrawable?.let {
            overlays.ensureCapacity(index + 1)
            overlays.add(Pair(it, gravity))

            newBounds(drawable)
        }
    }

    fun clearOverlays() {
        overlays.clear()
    }

    fun isYoutubeUrl(): Boolean = patternYoutubeUrl.containsMatchIn(videoData.videoSource)

    /**
     * On an empty list, or one holding a single overlay, the play button ends up at index 0.
     */
    fun playButtonOverlay() {
        setOverlay(0, playButtonDrawable, Gravity.CENTER)
    }

    /**
     * The source is HTML-escaped so quotes or ampersands cannot close the src attribute early. A
     * YouTube source becomes an iframe, and any other source becomes a 250-wide mp4 video element.
     */
    override fun convertBeginningOfTheTagToHtml(): String {
        val videoSource = TextUtils.htmlEncode(videoData.videoSource)

        val html =
            if (isYoutubeUrl()) {
                EditorLog.i("video is youtube $videoSource")
                "<span class =\"fr-video\"><iframe src=\"$videoSource\" frameborder=\"0\" allow=\"autoplay; encrypted-media\" allowfullscreen=\"\" ></iframe></span>"
            } else {
                EditorLog.i("video is not youtube $videoSource")
                "<span class=\"fr-video\"><video controls width=\"250\"><source src=\"$videoSource\" type=\"video/mp4\"></video></span>"
            }
        return html
    }

    /**
     * A success or failure encoding result gives the encoded file's local Uri. Otherwise an http
     * source, or a non-http source with no encoding result, is parsed as it is. A non-http source
     * with any other kind of result gives null.
     */
    fun canStartVideoPlayer(): Uri? {
        val encodingResult = videoData.frontEncodeResult

        return if (encodingResult is VideoEncodingManager.EncodingResult.EncodingSuccess || encodingResult is VideoEncodingManager.EncodingResult.EncodingFailed) {
            encodingResult.file.localUri
        } else if (videoData.videoSource.startsWith("http")) {
            Uri.parse(videoData.videoSource)
        } else if ((!videoData.videoSource.startsWith("http") && encodingResult == null)) {
            Uri.parse(videoData.videoSource)
        } else null
    }

    fun startVideoPlayer(context: Context, uri: Uri) {
        val intent = Intent(context, NewPlayerActivity::class.java)
        intent.setDataAndType(uri,"video/*")
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            OneButtonDialog(context).apply {
                setMessage(context.getString(R.string.error_not_found_player))
                setButtonText(context.getString(R.string.confirm))
                setAction {
                }
            }.show()
        }
    }
}
