/*
 * Supplies the UI-layer extension helpers used across the app. They cover text formatting and link
 * handling on TextViews, keyboard control, Glide image loading, chat day and time conversion,
 * comment rendering, click routing for files and banners, downloads, toasts, scroll and height
 * animations, and image file conversion. Most helpers act only on their receiver; shared state
 * comes from decimalFormatter and from singletons they read, such as AppMain.instance,
 * MyInfo.instance and ActivityHolder. Click handling flows from File.onClick and onBannerClicked
 * down into performDocumentClicked, performBrowser or postUrl, which end in an in-app screen or an
 * ACTION_VIEW intent and report failure through a dialog or toast.
 */
package com.evvotec.app.hiclass.android.ui

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Application
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.NetworkOnMainThreadException
import android.os.Parcelable
import android.text.Editable
import android.text.Html
import android.text.Layout
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.StaticLayout
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.Transformation
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.text.util.LinkifyCompat
import androidx.core.util.PatternsCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.ads.AdsCountManager
import com.evvotec.app.hiclass.android.extlib.exoplayer2.NewPlayerActivity
import com.evvotec.app.hiclass.android.extlib.imagepicker.ui.gallery.ImageVideoViewerActivity
import com.evvotec.app.hiclass.android.homelearnfriends.ui.HomelearnFriendsActivity
import com.evvotec.app.hiclass.android.mvoip.lib.ToastUtils
import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.net.HICLASS_ALARM_PLUS
import com.evvotec.app.hiclass.android.net.model.performMenu
import com.evvotec.app.hiclass.android.net.model.startDetailActivity
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.PostCommentDto
import com.evvotec.app.hiclass.android.net.model.PostDto
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.net.model.PostView
import com.evvotec.app.hiclass.android.net.model.performLinkPath
import com.evvotec.app.hiclass.android.net.model.SectionMenu
import com.evvotec.app.hiclass.android.net.model.displayUserName
import com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO
import com.evvotec.app.hiclass.android.net.model.chat.ChatUser
import com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO
import com.evvotec.app.hiclass.android.refactoring.ext.getActivity
import com.evvotec.app.hiclass.android.refactoring.ext.isClassType
import com.evvotec.app.hiclass.android.refactoring.ext.isHiclassUrl
import com.evvotec.app.hiclass.android.refactoring.ext.isHistoreUrl
import com.evvotec.app.hiclass.android.refactoring.ui.ad.InterstitialAdModel
import com.evvotec.app.hiclass.android.refactoring.ui.common.pdfviewer.PdfViewerActivity
import com.evvotec.app.hiclass.android.refactoring.util.scheme.SchemeUrl
import com.evvotec.app.hiclass.android.ui.chat.data.ChatPossibleDayDTO
import com.evvotec.app.hiclass.android.ui.chat.data.ChatPossibleTimeDTO
import com.evvotec.app.hiclass.android.ui.clazz.detail.WebviewCommonActivity
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.ui.cp.CpDetailActivity
import com.evvotec.app.hiclass.android.utils.ActivityHolder
import com.evvotec.app.hiclass.android.utils.CommonUtils
import com.evvotec.app.hiclass.android.utils.DateUtils
import com.evvotec.app.hiclass.android.utils.PatternUtils
import com.evvotec.app.hiclass.android.utils.compressor.CompressCustomFormat
import com.evvotec.app.hiclass.android.utils.compressor.saveBitmap
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import java.io.FileOutputStream
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date
import java.util.Locale
import java.util.concurrent.ThreadLocalRandom
import kotlin.math.abs

/**
 * Shared formatter that groups digits by three, so 1234567 becomes "1,234,567"; because it is a
 * top-level var, reassigning it changes what every decimalFormat call produces.
 */
var decimalFormatter = DecimalFormat("#,###,###")

fun TextView.decimalFormat(value: Int) {
    text = decimalFormatter.format(value)
}

fun TextView.underline() {
    // ORs the underline flag into the existing paint flags, so flags set earlier, such as
    // anti-alias or strike-through, stay on.
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

/**
 * Trims the text to maxLines and appends suffix once, after the next layout pass, since width and
 * line count are only known after layout. It acts only when lineCount exceeds maxLines, and the
 * listener removes itself either way, so later text changes are not re-trimmed unless this is
 * called again.
 */
fun TextView.setEllipsizedSuffix(suffix: String) {
    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View?,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            val displayText = this@setEllipsizedSuffix.text.toString()
            // The width the text really wraps into; StaticLayout must use the same width so its
            // line breaks match the TextView's.
            val availableWidth = this@setEllipsizedSuffix.width - this@setEllipsizedSuffix.paddingStart - this@setEllipsizedSuffix.paddingEnd
            if (this@setEllipsizedSuffix.lineCount > this@setEllipsizedSuffix.maxLines) {
                // Lays out the full text without the view's maxLines limit, so getLineEnd can
                // report where the last permitted line ends.
                val beforeLayout = StaticLayout.Builder.obtain(displayText, 0, displayText.length, this@setEllipsizedSuffix.paint, availableWidth)
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setLineSpacing(this@setEllipsizedSuffix.lineSpacingExtra, this@setEllipsizedSuffix.lineSpacingMultiplier)
                    .setIncludePad(false)
                    .build()
                // Keeps the characters up to the end of line maxLines - 1 (zero-based), i.e. the
                // last visible line; with maxLines 2 that is the end of the second line. Trailing
                // whitespace is trimmed so the suffix follows the last word.
                val truncated = displayText.substring(0, beforeLayout.getLineEnd(this@setEllipsizedSuffix.maxLines - 1)).trim()
                // Measures again with the suffix appended, to check that it still fits in maxLines
                // lines.
                val afterLayout =
                    StaticLayout.Builder.obtain("$truncated$suffix", 0, ("$truncated$suffix").length, this@setEllipsizedSuffix.paint, availableWidth)
                        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                        .setIncludePad(false)
                        .build()
                // If the suffix pushed the text onto an extra line, suffix.length + 1 more
                // characters are dropped before appending; a 4-character suffix removes 5
                // characters. This is one correction pass with no further measuring.
                val final = if (afterLayout.lineCount > this@setEllipsizedSuffix.maxLines) {
                    val cut = truncated.substring(0, truncated.length - suffix.length - 1)
                    "$cut$suffix"
                } else {
                    "$truncated$suffix"
                }

                // The color span covers only the last three characters of the final text.
                this@setEllipsizedSuffix.text = SpannableString(final).apply {
                    setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(AppMain.instance, R.color.textview_more)),
                        this.length - 3,
                        this.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
            // Removed on every path, so the listener runs at most once.
            this@setEllipsizedSuffix.removeOnLayoutChangeListener(this)
        }
    })
}

/**
 * Shows the soft keyboard only if focus was granted; the IME request is posted delay milliseconds
 * later on the view's handler rather than made at once.
 */
fun EditText.showKeyboard(delay: Long = 100) {
    if (this.requestFocus()) {
        postDelayed({
            val inputMethodManager = this@showKeyboard.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // SHOW_IMPLICIT asks the IME to show as if the user had focused the field, rather than
            // forcing it open.
            inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }, delay)
    }
}

fun EditText.hideKeyboard() {
    val inputMethodManager = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Hides the keyboard tied to the window that this view's token identifies.
    inputMethodManager.hideSoftInputFromWindow(this.windowToken, 0)
}

fun WebView.hideKeyboard() {
    val inputMethodManager = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(this.windowToken, 0)
}

/**
 * Chooses a thumbnail source by MIME type and shows or hides the play icon. Videos use the server
 * thumbnail, else the original file when the type contains "mp4", else the default thumbnail.
 * Images use the converted path with a size query, falling back to the original path and then the
 * default, or the local URI when neither path exists. Any other or null type hides both views.
 */
fun ImageView.loadThumbnail(file: File, playIconView: View?, thumbSize: Int = 800) {
    val fileContentType = file.fileContentType

    // The type is lowercased before the prefix test, so "Video/MP4" counts as video.
    if (fileContentType != null && fileContentType.lowercase(Locale.getDefault()).startsWith("video/")) {
        visibility = View.VISIBLE

        val fileThumbnailPath = file.fileThumbnailPath
        if (fileThumbnailPath != null) {
            load(fileThumbnailPath, false, runFailer = LoadDefaultThumb(this, playIconView))
        } else if (fileContentType.contains("mp4")) {
            // With an mp4 type but no original path, nothing is loaded and the view stays visible
            // with whatever image it already had.
            file.fileOriginalPath?.let {
                load(it, false, runFailer = LoadDefaultThumb(this, playIconView))
            }
        } else {
            // Posted rather than run directly, so it executes from the view's message queue after
            // this call returns.
            post(LoadDefaultThumb(this, playIconView))
        }

        playIconView?.visibility = View.VISIBLE
    } else if (fileContentType != null && fileContentType.lowercase(Locale.getDefault()).startsWith("image/")) {
        visibility = View.VISIBLE

        val fileConvertPath = file.fileConvertPath
        if (fileConvertPath != null) {
            // Requests a square resized image; with the default thumbSize of 800 the URL gains
            // "?width=800&height=800".
            load(
                "$fileConvertPath?width=$thumbSize&height=$thumbSize",
                false,
                runFailer = object : Runnable {
                    override fun run() {
                        file.fileOriginalPath?.let {
                            this@loadThumbnail.load(it, false, runFailer = LoadDefaultThumb(this@loadThumbnail))
                        }
                    }
                })
        } else {
            val fileOriginalPath = file.fileOriginalPath
            if (fileOriginalPath != null) {
                load(fileOriginalPath, false, runFailer = LoadDefaultThumb(this))
            } else {
                // localUri is used only when there is neither a convert path nor an original path;
                // with all three null nothing is loaded.
                file.localUri?.let {
                    load(it, false, runFailer = LoadDefaultThumb(this))
                }
            }
        }

        playIconView?.visibility = View.GONE
    } else {
        visibility = View.GONE
        playIconView?.visibility = View.GONE
    }
}

/**
 * Central Glide loader. It returns without loading when the context does not resolve to an
 * activity, or when that activity is finishing or destroyed, because Glide will not start a load
 * for a destroyed activity. The default DiskCacheStrategy.NONE neither reads from nor writes to
 * the disk cache unless a caller asks for it.
 */
fun ImageView.load(
    imageUri: Any?,
    isCenterCrop: Boolean = true,
    isFade: Boolean = false,
    cache: DiskCacheStrategy = DiskCacheStrategy.NONE,
    isOriginalSize: Boolean = false,
    runFailer: Runnable? = null
) {
    val activity = getActivity(this.context) ?: return
    if (activity.isFinishing || activity.isDestroyed) return
    val requestBuilder = Glide
        .with(activity)
        .load(imageUri)
        .run {
            // Cross-fade is added only when isFade is true; otherwise the builder passes through
            // unchanged.
            if (isFade.not()) {
                this
            } else {
                this.transition(
                    DrawableTransitionOptions
                        .withCrossFade(
                            DrawableCrossFadeFactory.Builder()
                                .setCrossFadeEnabled(true)
                                .build()
                        )
                )
            }
        }

    // SIZE_ORIGINAL loads the image at its full pixel size instead of the target view's size.
    if (isOriginalSize) {
        requestBuilder.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
    }
    if (isCenterCrop) {
        requestBuilder.centerCrop()
    }
    runFailer?.let {
        // The listener adds behavior only on failure; both callbacks return false, so Glide still
        // delivers the image or the error to the ImageView as usual.
        requestBuilder.listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                // The fallback is posted to the view, so it runs from the view's queue instead of
                // inside Glide's failure callback.
                this@load.post(it)
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }
        })
    }
    // The disk cache setting is applied last, then the request starts and binds to this view; a
    // later load into the same view replaces this request.
    requestBuilder
        .diskCacheStrategy(cache)
        .into(this)
}

/**
 * Resource-id overload with the same activity guard, center crop and optional cross-fade, but it
 * always uses DiskCacheStrategy.ALL.
 */
fun ImageView.load(resourceId: Int, isCenterCrop: Boolean = true, isFade: Boolean = false) {
    val activity = getActivity(this.context) ?: return
    if (activity.isFinishing || activity.isDestroyed) return

    val rb = Glide.with(activity)
        .load(resourceId)
    if (isCenterCrop) {
        rb.centerCrop()
    }
    if (isFade) {
        rb.transition(
            DrawableTransitionOptions
                .withCrossFade(
                    DrawableCrossFadeFactory.Builder()
                        .setCrossFadeEnabled(true)
                        .build()
                )
        )
    }
    rb.diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(this)
}

/**
 * Loads a circle-cropped image for profiles. The default profile drawable is the placeholder while
 * loading, the error image on failure and the fallback when the model is null, with disk caching
 * set to ALL.
 */
fun ImageView.circle(imageUri: Any, isFade: Boolean = false) {
    val activity = getActivity(this.context) ?: return
    if (activity.isFinishing || activity.isDestroyed) return
    val rb = Glide.with(activity)
        .load(imageUri)
    if (isFade) {
        rb.transition(
            DrawableTransitionOptions
                .withCrossFade(
                    DrawableCrossFadeFactory.Builder()
                        .setCrossFadeEnabled(true)
                        .build()
                )
        )
    }
    rb.apply(RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL))
        .placeholder(R.drawable.img_profile_default)
        .error(R.drawable.img_profile_default)
        .fallback(R.drawable.img_profile_default)
        .circleCrop()
        .into(this)
}

/** chat extend */
fun ChatUser.possibleChatTime(): String {

    // Builds a display string such as "월,수 09:00~18:00" from the stored day digits and HHmm times,
    // or a fixed not-available message when no days are stored.
    var showDay = this.userChatDay
    var startTime: String?
    var endTime: String?

    if (showDay != null) {
        // Each digit 0 to 6 becomes a weekday initial, Sunday first, which matches the numbering
        // addPossibleDay writes; "1,3,5" becomes "월,수,금". Commas are kept.
        showDay = showDay.replace("0", "일")
        showDay = showDay.replace("1", "월")
        showDay = showDay.replace("2", "화")
        showDay = showDay.replace("3", "수")
        showDay = showDay.replace("4", "목")
        showDay = showDay.replace("5", "금")
        showDay = showDay.replace("6", "토")
    }

    // Times must be four-character HHmm strings; "0930" becomes "09:30", and a shorter string
    // makes substring throw.
    startTime = this.userChatStartTime?.substring(0, 2) + ":" + this.userChatStartTime?.substring(2, 4)
    endTime = this.userChatEndTime?.substring(0, 2) + ":" + this.userChatEndTime?.substring(2, 4)

    // Checked after the replacements, so only a null or empty day string gives the not-available
    // message; the times play no part in that choice.
    if (showDay.isNullOrEmpty()) {
        return "지금은 상담 가능 시간이 아닙니다."
    }

    return "$showDay $startTime~$endTime"
}

/**
 * Returns the first member whose user id equals the message sender and is not the current user's
 * uuid. It returns null when settings or members are missing or nothing matches, so a message the
 * current user sent always gives null.
 */
fun ChatMessageDTO.receiverInfoForChat(): ClazzSubscribesDTO? {
    this.settings?.members?.let {
        it.forEach { member ->
            if (!(member.user.currentId == MyInfo.instance.uuid) && member.user.currentId == this.sender) {
                return member
            }
        }
    }
    return null
}

fun ChatPossibleDayDTO.convertToString(): String {
    // Builds a comma-separated list of day numbers from Sunday 0 to Saturday 6, in that order;
    // with only Monday and Wednesday set the result is "1,3", and with no days set it is empty.
    var result = ""
    result = addPossibleDay(result, this.sunday, 0)
    result = addPossibleDay(result, this.monday, 1)
    result = addPossibleDay(result, this.tuesday, 2)
    result = addPossibleDay(result, this.wednesday, 3)
    result = addPossibleDay(result, this.thursday, 4)
    result = addPossibleDay(result, this.friday, 5)
    result = addPossibleDay(result, this.saturday, 6)
    return result
}

/**
 * Appends inputDayNumber, adding a comma only when dayString already has content; a false flag
 * returns the string unchanged. "" with day 1 gives "1", and then day 3 gives "1,3".
 */
fun addPossibleDay(dayString: String, isPossibleDay: Boolean, inputDayNumber: Int): String {
    var string = dayString
    if (isPossibleDay) {
        if (string.isNotEmpty()) {
            string += ","
        }
        string += inputDayNumber
    }
    return string
}

fun String.chatTimeToDTO(): ChatPossibleTimeDTO {
    // Needs at least four characters with the first two numeric, or substring or toInt throws; the
    // minutes are not parsed.
    val startHour = this.substring(0, 2)
    val startMinute = this.substring(2, 4)

    // Hours 00 to 11 are labeled morning and 12 to 23 afternoon, and the hour stays in 24-hour
    // form: "1430" gives ("오후", "14", "30").
    val startTimeDivision = if (startHour.toInt() < 12) "오전" else "오후"

    return ChatPossibleTimeDTO(startTimeDivision, startHour, startMinute)
}
/** chat extend */

val CharSequence?.bytesLength: Int
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // Both branches count UTF-16 chars, not bytes, because chars() yields one value per char,
        // just as length does. Null gives 0, and an emoji made of a surrogate pair counts as 2.
        this?.chars()?.count()?.toInt() ?: 0
    } else {
        this?.length ?: 0
    }

fun String?.toEmojiString(): String? {
    // Parses the string as HTML and keeps only the plain text, so entities such as "&#39;" become
    // characters and tags are dropped; null stays null.
    return this?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY).toString() }
}

fun String.toHtml(): String {
    // Escapes only the apostrophe and the angle brackets and leaves "&" alone, so "a&b<c" becomes
    // "a&b&lt;c".
    return replace("'", "&#39;")
        .replace("<", "&lt;")
        .replace(">", "&gt;")
}

fun String.fromHtml(isSimpleMode: Boolean = true): String {
    return if (isSimpleMode) {
        // Undoes toHtml's escapes and also decodes &amp;. The full mode decodes every HTML entity
        // and drops tags.
        this.replace("&amp;", "&")
            .replace("&#39;", "'")
            .replace("&lt;", "<")
            .replace("&gt;", ">")
    } else {
        // The two-argument Html.fromHtml exists only from API 24 on; older devices use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY).toString()
        } else {
            Html.fromHtml(this).toString()
        }
    }
}

fun String.fromSpanned(): Spanned {
    // Same version split as fromHtml, but it returns the styled Spanned instead of plain text, so
    // markup such as bold survives.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(
            this,
            Html.FROM_HTML_MODE_LEGACY
        )
    } else {
        Html.fromHtml(this)
    }
}

fun RecyclerView.setDivider(resId: Int) {
    // Vertical list divider; if the drawable cannot be loaded, no decoration is added at all.
    val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
    ContextCompat.getDrawable(context, resId)?.let {
        decoration.setDrawable(it)
        addItemDecoration(decoration)
    }
}

/**
 * Opens the file by its content type, matched case-insensitively. Images go to the in-app viewer,
 * videos to the in-app player, and everything else to performDocumentClicked; a null content type
 * does nothing.
 */
fun File.onClick(v: View, activityNotFoundListener: (() -> Unit)? = null) {
    val fileContentType = fileContentType ?: return

    when {
        fileContentType.contains("image", true) -> {
            Intent(v.context, ImageVideoViewerActivity::class.java).also {
                // The viewer gets a one-item list holding this file, and the same file again as
                // the position extra.
                it.putParcelableArrayListExtra("extra_img_vod_info", arrayListOf(this))
                it.putExtra("extra_viewer_position", this)
                v.context.startActivity(it)
            }
        }
        fileContentType.contains("video", true) -> {
            val fileTranscodePath = fileTranscodePath
            val url = when {
                // A non-empty transcode path wins. Without one, the original is used only for mp4
                // or m3u8. Any other extension falls back to the transcode path, and null or empty
                // means the encoding dialog is shown.
                fileTranscodePath.isNullOrEmpty().not() -> fileTranscodePath
                else -> fileOriginalPath?.let { originalPath ->
                    val lastIndex = CommonUtils.getLastIndexString(originalPath, ".")
                    // With no transcode path, an original named "clip.MP4" is played directly,
                    // while "clip.avi" falls back to the null or empty transcode path and so leads
                    // to the encoding dialog.
                    when (lastIndex.lowercase(Locale.getDefault())) {
                        "mp4" -> originalPath
                        "m3u8" -> originalPath
                        else -> fileTranscodePath
                    }
                } ?: fileTranscodePath
            }

            // An empty or null URL means there is no playable source, so the encoding message is
            // shown instead of the player.
            if (!url.isNullOrEmpty()) {
                Intent(v.context, NewPlayerActivity::class.java).also {
                    val uri = Uri.parse(url)
                    it.setDataAndType(uri, "video/*")

                    try {
                        v.context.startActivity(it)
                    } catch (e: ActivityNotFoundException) {
                        OneButtonDialog(v.context).apply {
                            setMessage(context.getString(R.string.error_not_found_player))
                            setButtonText(context.getString(R.string.confirm))
                            this.setAction { }
                        }.show()
                    }
                }
            } else {
                OneButtonDialog(v.context).apply {
                    setMessage(this.context.getString(R.string.error_video_incoding))
                    setButtonText(this.context.getString(R.string.confirm))
                    this.setAction { }
                }.show()
            }
        }
        else -> {
            // The converted path is used when it is non-empty, otherwise the original path; when
            // both are null or empty nothing happens.
            val url = fileConvertPath?.takeIf { it.isNotEmpty() } ?: fileOriginalPath
            url?.takeIf { it.isNotEmpty() }?.let {
                performDocumentClicked(v.context, it, fileContentType, activityNotFoundListener)
            }
        }
    }
}

/**
 * Routes by the extension that CommonUtils.getLastIndexString takes from the URL, not by
 * contentType. doc, xls, ppt, docx and xlsx go to the app chooser, pdf to the in-app PDF viewer,
 * and anything else to a plain ACTION_VIEW. When no handler exists, activityNotFoundListener runs
 * if given, otherwise an unsupported-content dialog appears.
 */
private fun performDocumentClicked(context: Context, url: String, contentType: String?, activityNotFoundListener: (() -> Unit)? = null) {
    val fileExtension = CommonUtils.getLastIndexString(url, ".")

    when (fileExtension.lowercase(Locale.getDefault())) {
        "doc", "xls", "ppt", "docx", "xlsx" -> {
            goDocumentViewer(context, url, contentType)
        }
        "pdf" -> goPdfViewer(context, url)
        else -> {
            try {
                Intent(Intent.ACTION_VIEW).also {
                    it.setDataAndType(Uri.parse(url), contentType)
                    context.startActivity(it)
                }
            } catch (e: ActivityNotFoundException) {
                if (activityNotFoundListener != null) {
                    activityNotFoundListener.invoke()
                } else {
                    OneButtonDialog(context).apply {
                        setMessage(context.getString(R.string.not_supported_contents))
                        setButtonText(context.getString(R.string.confirm))
                        setAction { }
                    }.show()
                }
            }
        }
    }
}

private fun goPdfViewer(context: Context, url: String) {
    // There is no try here, so a failure to start the PDF screen propagates to the caller.
    val intent = PdfViewerActivity.create(context, url)
    context.startActivity(intent)
}

/**
 * Offers the apps that can view the URL with this type, minus two excluded package names, through
 * a chooser. When no app is left, or the chooser cannot start, it falls back to the web document
 * viewer.
 */
private fun goDocumentViewer(context: Context, url: String, contentType: String?) {
    try {
        val i = Intent()
        i.action = Intent.ACTION_VIEW
        i.setDataAndType(Uri.parse(url), contentType)
        val pm = context.packageManager
        // 어플리케이션 관련 인텐트를 가져온다.
        val list = ArrayList<Intent>()
        // Flag 0 leaves out the MATCH_DEFAULT_ONLY filter; each kept package gets its own intent
        // pinned to it with setPackage.
        for (resInfo in pm.queryIntentActivities(i, 0)) {
            val packageName = resInfo.activityInfo.applicationInfo.packageName
            if (packageName != "com.dho.mobilefax"
                && packageName != "com.dho.mobilefaxlite") {
                val newIntent = Intent()
                newIntent.action = Intent.ACTION_VIEW
                newIntent.setDataAndType(Uri.parse(url), contentType)
                newIntent.setPackage(packageName)
                list.add(newIntent)
            }
        }

        if (list.isEmpty()) {
            goDocumentWebViewer(context, url, contentType)
            return
        }

        // The first intent becomes the chooser's main target and the rest go in
        // EXTRA_INITIAL_INTENTS, so every kept app is listed; with a single app the extra is an
        // empty array. The title means "Open file".
        val chooserIntent = Intent.createChooser(list.removeAt(0), "파일열기")
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, list.map { it as Parcelable }.toTypedArray())

        context.startActivity(chooserIntent)
    } catch (ex: ActivityNotFoundException) {
        goDocumentWebViewer(context, url, contentType)
    }
}

private fun goDocumentWebViewer(context: Context, url: String, contentType: String?) {
    try {
        // The document URL is percent-encoded into the viewer's url query parameter and opened by
        // whatever handles https links.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://docs.google.com/viewerng/viewer?url=${Uri.encode(url)}"))
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        OneButtonDialog(context).apply {
            setMessage(context.getString(R.string.error_not_exist_document_viewer))
            setButtonText(context.getString(R.string.confirm))
            setAction { }
        }.show()
    }
}

/**
 * Queues a download into the public Downloads folder through the system DownloadManager, with a
 * notification that stays after completion. Without a filename, a name is guessed from the URI.
 */
fun Uri.download(filename: String? = null) {
    try {
        val saveFileName = if (filename != null) {
            // Each pass collapses pairs of dots, so runs of up to eight dots end as one:
            // "a........b" becomes "a....b", then "a..b", then "a.b". A run of nine becomes two.
            filename.trim().replace("..", ".").replace("..", ".").replace("..", ".")
        } else {
            URLUtil.guessFileName(toString(), null, null)
        }

        // The request is enqueued on the application's DownloadManager, not the caller's context.
        DownloadManager.Request(this).apply {
            setTitle(saveFileName)
            try {
                // A description the request rejects is simply skipped; the download is still
                // queued with its title.
                setDescription(saveFileName)
            } catch (e: IllegalArgumentException) {
            }
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, saveFileName)
        }.also { request: DownloadManager.Request? ->
            (AppMain.instance.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
        }
    } catch (e: NetworkOnMainThreadException) {
        throw e
    }
}

/**
 * Logs an ad click when the item has an ad id, then passes the item's link fields to the shared
 * onBannerClicked; the PostDto and InterstitialAdModel versions do the same.
 */
fun PostView.onBannerClicked(context: Context) {
    adAosId?.let { AdsCountManager().patchClickLog(it) }
    onBannerClicked(context, currentId, linkType, linkTarget, link, postTitle)
}

fun PostDto.onBannerClicked(context: Context) {
    adAosId?.let { AdsCountManager().patchClickLog(it) }
    onBannerClicked(context, currentId, linkType, linkTarget, link, postTitle)
}

fun InterstitialAdModel.onBannerClicked(context: Context) {
    adAosId?.let { AdsCountManager().patchClickLog(it) }
    onBannerClicked(context, currentId, linkType, linkTarget, link, postTitle)
}

/**
 * Marks the item read when currentId exists, then tries routing by host. A host for which
 * isHistoreUrl is true opens HomelearnFriendsActivity; for isHiclassUrl it returns only if
 * performLinkPath handles the path. Otherwise linkType decides: INTERNAL picks a screen by
 * linkTarget, EXTERNAL uses performBrowser, and any other type or unlisted target does nothing.
 */
fun onBannerClicked(context: Context, currentId: String?, linkType: String?, linkTarget: String?, link: String?, title: String? = null) {
    currentId?.let { HiClassRepository.instance.postMainsSimplexRead(it) }

    if (link?.isNotEmpty() == true) {
        Uri.parse(link)?.let { uri ->
            if (uri.host?.let { it.isHistoreUrl() } == true) {
                Intent(context, HomelearnFriendsActivity::class.java).apply {
                    putExtra("url", link)
                    context.startActivity(this)
                }
                return
            }
            if (uri.host?.let { it.isHiclassUrl() } == true) {
                // A URL with no path skips the in-app path routing.
                val path = uri.path ?: null
                path?.let { subPath ->
                    if (performLinkPath(context, subPath)) {
                        return
                    }
                }
            }
        }
    }
    // Reached when link is empty, the host is not recognized, or performLinkPath did not handle
    // the path.
    when(linkType) {
        "INTERNAL" -> when(linkTarget) {
            "LINK" -> {
                // Every INTERNAL branch needs link; a null link ends the call silently.
                link ?: return
                Intent(context, WebviewCommonActivity::class.java).apply {
                    putExtra("url", link)
                    title?.let { putExtra("title", title) }
                    context.startActivity(this)
                }
            }
            "NOTICE",
            "EDUCATION",
            "HINOTICE",
            "EVENT",
            "CP_BOARD" -> {
                link ?: return
                val postType = try {
                    // An enum name with no matching PostType constant becomes PostType.NONE
                    // instead of throwing.
                    PostType.valueOf(linkTarget ?: "")
                } catch (e: IllegalArgumentException) {
                    PostType.NONE
                }

                postType.startDetailActivity(context, link)
            }
            "MENU" -> {
                link ?: return
                val menu = try {
                    // For MENU the link holds a SectionMenu constant name, and unknown names map
                    // to SectionMenu.NONE.
                    SectionMenu.valueOf(link)
                } catch (e: IllegalArgumentException) {
                    SectionMenu.NONE
                }

                menu.performMenu(context)
            }
            "CP_HOME" -> {
                link ?: return
                Intent(CpDetailActivity.createIntent(context, link)).apply {
                    context.startActivity(this)
                }
            }
        }
        "EXTERNAL" -> {
            link?.let {
                performBrowser(context, it)
            }
        }
    }
}

/**
 * Starts cls with the link under both "link" and "extra_post_uri", so screens reading either key
 * get it. The optional extras are added only when non-null, so the receiver can tell a missing
 * value from a default one.
 */
fun goDetailActivity(
    context: Context,
    link: String,
    cls: Class<*>,
    title: String? = null,
    displayIndex: String? = null,
    fromCpPage: Boolean? = null,
    postType: String? = null
) {
    val intent = Intent(context, cls).apply {
        putExtra("link", link)
        putExtra("extra_post_uri", link)
        postType?.let {
            putExtra("extra.post.type", postType)
        }
        title?.let { putExtra("title", it) }
        displayIndex?.let { putExtra("key.extra.display.index", it) }
        fromCpPage?.let {
            putExtra("extra_from_cp_page", it)
        }
    }
    context.startActivity(intent)
}

fun performBrowser(context: Context, url: String) {
    var link = if(url.startsWith("http://") || url.startsWith("https://")) {
        url
    } else {
        "http://$url"
    }

    try {
        // Only an exact match with HICLASS_ALARM_PLUS, checked after the prefixing, gets the
        // user's idToken and uuid appended as query parameters.
        if (link == HICLASS_ALARM_PLUS) {
            val myInfo = MyInfo.instance
            link = Uri.parse(link).buildUpon()
                .appendQueryParameter("idToken", myInfo.idToken)
                .appendQueryParameter("uuid", myInfo.uuid)
                .build()
                .toString()
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        // The intent is started only when a matching activity exists and is exported; otherwise a
        // "no app can open this" toast is shown.
        val info = intent.resolveActivityInfo(
            context.packageManager, intent.flags)

        if(info != null && info.exported) {
            context.startActivity(intent)
        } else {
            Toast.makeText(context, "연결할수 있는 앱이 없습니다.", Toast.LENGTH_SHORT).show()
        }
    } catch (e: ActivityNotFoundException) {
        // A missing activity and a security failure both show this same dialog naming the link.
        OneButtonDialog(context).also {
            it.setMessage("$link 를 연결할 수 없습니다.")
            it.setButtonText(context.getString(R.string.confirm))
            it.setAction { }
        }.show()
    } catch (e: SecurityException) {
        OneButtonDialog(context).also {
            it.setMessage("$link 를 연결할 수 없습니다.")
            it.setButtonText(context.getString(R.string.confirm))
            it.setAction { }
        }.show()
    }
}

/**
 * Opens the in-app WebView screen; unlike the LINK branch of onBannerClicked, title is added even
 * when null.
 */
fun performWebView(context: Context, url: String, title: String? = null) {
    Intent(context, WebviewCommonActivity::class.java).apply {
        putExtra("url", url)
        putExtra("title", title)
        context.startActivity(this)
    }
}

/**
 * Fills the display fields of this comment and returns it for chaining. The role flag for the
 * writer's name is isCheckClassRole when given; otherwise it is the post type's class check, which
 * is false for a post with no type and true when there is no post.
 */
fun PostCommentDto.makePostComment(isCheckClassRole: Boolean? = null)
        : PostCommentDto {
    writeUser?.let { user ->
        displayUserName = SpannableString(
            user.displayUserName(
                isCheckClassRole ?: post?.let { postDto ->
                    postDto.postType?.let {
                        it.isClassType()
                    } == true
                } ?: true
            )
        )
    }

    // Falls back to the plain user name when there is no writer or the writer's display name came
    // out empty.
    if (displayUserName.isNullOrEmpty()) {
        this.displayUserName = SpannableString(this.user?.userName)
    }

    insertedTimestamp?.let {
        this.displayDate =
            DateUtils.getReplyDisplayDateTime(
                it
            )
    }

    // A null childCommentCount leaves isShowReReplyButton as it was; zero sets it to false.
    childCommentCount?.let { count ->
        isShowReReplyButton = count > 0
    }

    if (secretDeny == true) {
        // Replaced before the display text is built, so a denied secret comment shows only the
        // placeholder.
        this.comment = AppMain.instance.getString(R.string.secret_reply)
    }

    this.displayComment = makeDisplayComment()

    return this
}

/**
 * Turns the raw comment into styled text, or null when there is none. Existing "<br>" tags become
 * line breaks while all other markup shows literally, and a modified comment gets a small colored
 * " (수정됨)" (edited) tag.
 */
fun PostCommentDto.makeDisplayComment(): SpannedString? {
    return comment?.let {
        val newLine = "<br>"
        // "<br>" becomes "\n" before escaping so toHtml leaves it alone, and is restored
        // afterwards; parsing then turns it into a newline. "a<br><b>" ends as "a", a newline,
        // then a literal "<b>".
        val result = it.replace(newLine, "\n")
            .toHtml()
            .replace("\n", newLine)
            .toEmojiString()

        return result?.let { text ->
            val spannableStringBuilder = SpannableStringBuilder()
            spannableStringBuilder.append(text)

            if (isModified()) {
                val textColor = ContextCompat.getColor(AppMain.instance, R.color.modified_text)
                val foregroundColorSpan = ForegroundColorSpan(textColor)
                // Both spans start at the current end, just before the tag is appended, so only
                // the tag is resized to 12dp and recolored.
                val foregroundStart = spannableStringBuilder.length
                val relativeSizeSpan = AbsoluteSizeSpan(12, true)
                val relativeStart = spannableStringBuilder.length
                spannableStringBuilder.append(" (수정됨)")
                spannableStringBuilder.setSpan(
                    relativeSizeSpan,
                    relativeStart,
                    spannableStringBuilder.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                spannableStringBuilder.setSpan(
                    foregroundColorSpan,
                    foregroundStart,
                    spannableStringBuilder.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

            // Copied into an immutable SpannedString.
            SpannedString(spannableStringBuilder)
        }
    }
}

/**
 * Creates a short toast without showing it, centering its text when the toast has a view; the
 * view's first child is cast to TextView.
 */
fun Context.toast(text: String): Toast {
    val toast = Toast.makeText(this, text, Toast.LENGTH_SHORT)
    if (toast.view != null) {
        (toast.view as ViewGroup).getChildAt(0).let {
            (it as TextView).gravity = Gravity.CENTER
        }
    }
    return toast
}

private fun generateToast(context: Context, s: String) {
    val toast = Toast.makeText(context, s, Toast.LENGTH_SHORT)
    if (toast.view != null) {
        (toast.view as ViewGroup).getChildAt(0).let {
            (it as TextView).gravity = Gravity.CENTER
        }
    }
    // Same as Context.toast, except the toast is shown at once.
    toast.show()
}

fun Context.showToast(text: String) {
    // For an Activity, the toast is skipped while it is finishing or destroyed; any other context
    // always shows it.
    if (this is Activity) {
        if (!this.isDestroyed && !this.isFinishing) {
            generateToast(this, text)
        }
    } else {
        generateToast(this, text)
    }
}

private val DEFAULT_EXTENSIONS = arrayOf("swf")

/**
 * Compares this string's extension with the list, ignoring case. A match calls failed with the
 * not-supported message and skips success; a null callback makes its outcome a no-op.
 */
fun String.checkNotSupportExtension(extensions: Array<String> = DEFAULT_EXTENSIONS, failed: ((String) -> Unit)? = null, success: (() -> Unit)? = null) {
    val fileExtension = CommonUtils.getLastIndexString(this, ".")
    if (extensions.any { it.lowercase(Locale.getDefault()) == fileExtension.lowercase(Locale.getDefault()) }) {
        failed?.invoke("미지원 컨텐츠입니다.")
        return
    }

    success?.invoke()
}

/**
 * A two-character name keeps its first character and a longer one keeps its first and last: "김철"
 * gives "김*", "홍길동" gives "홍*동". A single character is returned unchanged, and null or empty gives
 * "".
 */
fun String?.maskingTeacherName(): String {
    if (this.isNullOrEmpty()) return ""
    return if (this.length == 2) {
        this.replace("(?<=.).".toRegex(), "*")
    } else {
        this.replace("(?<=.).(?=.)".toRegex(), "*")
    }
}

fun ViewDataBinding.observerGlobalLayout(block: () -> Unit) {
    root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removed before block runs, so block runs exactly once even if it triggers another
            // layout.
            root.viewTreeObserver.removeOnGlobalLayoutListener(this)
            block()
        }
    })
}

/**
 * Writes the bitmap as PNG at quality 100 into a new temp file in the app's external Pictures
 * directory, named with "SIGNATURE_" and a timestamp, and returns it; createTempFile adds a unique
 * part, so calls in the same second still get separate files.
 */
fun Bitmap.toSignatureFile(): java.io.File {
    val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
    val storageDir = java.io.File(AppMain.instance.getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString())
    val signatureImage = java.io.File.createTempFile("SIGNATURE_${timeStamp}", ".png", storageDir)
    saveBitmap(this, signatureImage, CompressCustomFormat.PNG, 100)
    return signatureImage
}

/**
 * Returns filePath unchanged unless the extension is "heic". A HEIC file is decoded and written as
 * JPEG at quality 100 into the app's external Pictures directory, and the new path is returned. If
 * decoding gives null the original path is kept; if writing fails, the partial file is deleted and
 * the exception rethrown.
 */
fun checkFileHEIC(filePath: String): String {
    var path = filePath
    val fileExtension = CommonUtils.getLastIndexString(filePath, ".")
    if (fileExtension.lowercase(Locale.KOREA) == "heic") {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val fileName = "JPEG_${timeStamp}_"
        val storageDir = java.io.File(AppMain.instance.getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString())

        val bitmap = BitmapFactory.decodeFile(filePath)
        if (bitmap != null) {
            val jpegImageFile = java.io.File.createTempFile(fileName, ".jpg", storageDir)
            try {
                FileOutputStream(jpegImageFile).use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                    outputStream.flush()
                }
            } catch (e: Exception) {
                jpegImageFile.delete()
                throw e
            }
            path = jpegImageFile.absolutePath
        }
    }

    return path
}

fun NestedScrollView.computeDistanceToView(view: View): Int {
    // Offset of view within the scrolled content. With the scroll view's top at 200 on screen, the
    // view's top at 500 and scrollY 300, the result is |200 - 800| = 600, the scrollY that puts
    // the view at the top.
    return abs(calculateRectOnScreen(this).top - (scrollY + calculateRectOnScreen(view).top))
}

fun calculateRectOnScreen(view: View): Rect {
    val location = IntArray(2)
    // Uses screen coordinates plus the measured size, so a view that has not been measured gives
    // an empty rect at its location.
    view.getLocationOnScreen(location)
    return Rect(
        location[0],
        location[1],
        location[0] + view.measuredWidth,
        location[1] + view.measuredHeight
    )
}

fun NestedScrollView.smoothScrollToView(view: View, maxDuration: Long) {
    // Nothing to scroll when the content is no taller than the viewport.
    if (getChildAt(0).height <= height) return
    val targetY = computeDistanceToView(view)
    // The duration scales with the share of the scroll range being covered: content 3000, viewport
    // 1000 and a move of 500 give factor 0.25, so a maxDuration of 1000 becomes 250 ms.
    val factor = abs(targetY - scrollY).toFloat() / (getChildAt(0).height - height)
    ObjectAnimator.ofInt(this, "scrollY", targetY).apply {
        duration = (maxDuration * factor).toLong()
        start()
    }
}

/**
 * Animates the layout height from the current measured height to targetHeight, makes the view
 * visible on each frame, and calls complete when the animated fraction reaches 1.
 */
fun View.expandTarget(duration: Long = 350, targetHeight: Int, complete: () -> Unit) {
    val valueAnimator = ValueAnimator.ofInt(measuredHeight, targetHeight)
    valueAnimator.addUpdateListener { animator ->
        visibility = View.VISIBLE
        layoutParams.apply {
            // Reassigning layoutParams is what makes the view lay out again at the new height.
            height = animator.animatedValue as Int
            layoutParams = this
        }

        if (animator.animatedFraction == 1f) {
            complete.invoke()
        }
    }
    valueAnimator.duration = duration
    valueAnimator.start()
}

fun View.expand(duration: Long = 350) {
    // Saved before measure, because measure replaces measuredHeight with the target height.
    val actualMeasureHeight = measuredHeight
    // Unspecified in both directions, so the target is the content's height with no width limit;
    // text that would wrap at the real width can measure shorter.
    measure(
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    val valueAnimator = ValueAnimator.ofInt(actualMeasureHeight, measuredHeight)
    valueAnimator.addUpdateListener { animator ->
        visibility = View.VISIBLE
        layoutParams.apply {
            height = animator.animatedValue as Int
            layoutParams = this
        }
    }
    valueAnimator.duration = duration
    valueAnimator.start()
}

fun View.expandWrapContent(duration: Long = 350) {
    // Measured at the parent's exact width, or this view's width when the parent is not a View,
    // with unbounded height, to get the wrap-content target.
    measure(
        View.MeasureSpec.makeMeasureSpec((parent as? View)?.width ?: width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    val targetHeight = measuredHeight

    // Starts from a 1 px height and makes the view visible before the animation begins.
    layoutParams.height = 1
    visibility = View.VISIBLE
    val a: Animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // On the last frame the height becomes WRAP_CONTENT instead of a fixed pixel value, so
            // later content changes resize the view.
            layoutParams.height = if (interpolatedTime == 1f)
                ViewGroup.LayoutParams.WRAP_CONTENT
            else
                (targetHeight * interpolatedTime).toInt()
            requestLayout()
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }

    // Expansion speed of 1dp/ms
    a.duration = Math.min(
        (targetHeight / context.resources.displayMetrics.density).toInt()
            .toLong(), duration
    )

    // The duration is the target height in dp, capped at duration: 300 px at density 2 is 150 dp
    // and thus 150 ms.
    startAnimation(a)
}

/**
 * Animates the height down to 0 and sets GONE on the final frame; layoutParams.height stays 0
 * afterwards, so a later expand has to set a height again.
 */
fun View.collapse(duration: Long = 350) {
    val valueAnimator = ValueAnimator.ofInt(measuredHeight, 0)
    valueAnimator.addUpdateListener { animator ->
        layoutParams.apply {
            height = animator.animatedValue as Int
            layoutParams = this
        }

        if (animator.animatedFraction == 1f) {
            visibility = View.GONE
        }
    }
    valueAnimator.duration = duration
    valueAnimator.start()
}

/**
 * Converts dp to px with the system display metrics rather than a context's, truncated toward
 * zero: at density 2.75, 10.dp is 27.
 */
val Int.dp: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()

/**
 * Float version without truncation: at density 2.75, 10f.dp is 27.5.
 */
val Float.dp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics
    )

/**
 * Returns a random epoch-millisecond value between this time and to, both read in the system
 * default zone, with this included and to excluded; ThreadLocalRandom throws
 * IllegalArgumentException when to is not after this.
 */
fun LocalDateTime.between(to: LocalDateTime): Long {
    return ThreadLocalRandom
        .current()
        .nextLong(
            this.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
            to.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        )
}

fun Activity.finishSwipe() {
    finish()
    // Called after finish so it sets the closing transition: the screen below stays still while
    // this one slides out to the right.
    overridePendingTransition(
        R.anim.anim_no_change,
        R.anim.anim_slide_right_out
    )
}


fun Activity.setOnSwipeListener(vararg views: View) {
}

fun WebView.shouldOverrideUrlLoadingWithWhiteList(uri: Uri): Boolean {
    // Hands every URL to postUrl; since postUrl returns true on all paths, this always reports the
    // load as handled by the app.
    return this.context.run {
        postUrl(uri)
    }
}

private fun String.isHostOrSubdomainOf(domain: String): Boolean {
    // Matches the domain itself or any subdomain, ignoring case: "a.school-portal.example" matches
    // but "myschool-portal.example" does not, because a dot must come before the domain. The
    // domain argument must be lower case.
    val host = this.lowercase(Locale.ROOT)
    return host == domain || host.endsWith(".$domain")
}

fun Context.postUrl(uri: Uri): Boolean {
    // The school portal domain first tries SchemeUrl.post, and the learning shop domain opens
    // HomelearnFriendsActivity; whatever these do not handle goes to an external ACTION_VIEW.
    // Every path returns true, even when nothing could open the URI.
    if (uri.host?.isHostOrSubdomainOf("school-portal.example") == true) {
        if (SchemeUrl.post(this, uri)) {
            return true
        }
    } else if (uri.host?.isHostOrSubdomainOf("learning-shop.example") == true) {
        try {
            Intent(this, HomelearnFriendsActivity::class.java).also {
                it.putExtra("url", uri.toString())
                startActivity(it)
            }

            // An exception while starting the activity falls through to the external intent below.
            return true
        } catch (e: Exception) {
            // nothing to do
        }
    }

    val intent = Intent(Intent.ACTION_VIEW, uri)
    try {
        // This one host is started without the exported-handler check; other hosts need
        // resolveActivityInfo to find an exported activity.
        if (uri.host == "docs.google.com") {
            startActivity(intent)
        } else {
            val info = intent.resolveActivityInfo(
                packageManager, intent.flags)

            if(info != null && info.exported) {
                startActivity(intent)
            } else {
                Toast.makeText(this, "연결할수 있는 앱이 없습니다.", Toast.LENGTH_SHORT).show()
            }
        }
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, "연결할수 있는 앱이 없습니다.", Toast.LENGTH_SHORT).show()
    }
    return true
}

fun Context.setWebViewDirectorySuffix() {
    // From API 28, processes may not share a WebView data directory, so any process whose name
    // differs from the package name gets its own suffix. It must run before the first WebView is
    // created in that process, or setDataDirectorySuffix throws IllegalStateException.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val processName: String = Application.getProcessName()
        if (processName != this.packageName) {
            WebView.setDataDirectorySuffix(processName)
        }
    }
}

fun Intent.putLargeExtra(key: String, value: Any?) {
    // Stores the value in ActivityHolder and puts only what putData returns into the intent under
    // key, so the payload itself does not travel in the Intent; a null value is neither stored nor
    // added.
    value?.let { putExtra(key, ActivityHolder.putData(key, it)) }
}

inline fun <reified T> Intent.getLargeExtra(key: String): T? {
    // Reads from ActivityHolder by key and ignores the intent's own extras; with reified T the
    // cast is checked, so a wrong type throws ClassCastException here.
    return ActivityHolder.getData(key) as T?
}

fun TextView.webLinkify() {
    // Each pattern is tested first, so Linkify runs only when it will find a match.
    if (PatternUtils.WEB_URL.matcher(this.text).find()) {
        LinkifyCompat.addLinks(this, PatternsCompat.WEB_URL, "")
    }

    if (PatternUtils.HICLASS_DEEPLINK_LINK_URL.matcher(this.text).find()) {
        LinkifyCompat.addLinks(this, PatternUtils.HICLASS_DEEPLINK_LINK_URL, "")
    }

    this.movementMethod = BetterLinkMovementMethod.newInstance().setOnLinkClickListener { _, url ->
        val uri = Uri.parse(url)
        if (!SchemeUrl.post(this.context, uri)) {
            val urlString = if (uri.scheme.isNullOrEmpty()) Uri.parse("https://$url") else uri
            val intent = Intent(Intent.ACTION_VIEW, urlString)
            try {
                this.context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this.context, "연결할수 있는 앱이 없습니다.", Toast.LENGTH_SHORT).show()
            }
        }
        true
    }
}


/**
 * Swaps each URLSpan in the current text for a ClickableSpan over the same range that passes the
 * URL to onClicked instead of opening it; with no callback the links do nothing. Text set later is
 * not converted.
 */
fun TextView.onUrlClicked(onClicked: ((url: String) -> Unit)? = null) {
    val strBuilder =
        SpannableStringBuilder.valueOf(this.text)
    val spans =
        strBuilder.getSpans(0, strBuilder.length, URLSpan::class.java)

    spans.forEach { span ->
        strBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(v: View) {
                onClicked?.invoke(span.url)
            }
        }, strBuilder.getSpanStart(span), strBuilder.getSpanEnd(span), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // Removed only after its start and end were read, since getSpanStart and getSpanEnd need
        // the span attached.
        strBuilder.removeSpan(span)
    }

    this.text = strBuilder
    // LinkMovementMethod is what routes taps to the ClickableSpans.
    this.movementMethod = LinkMovementMethod.getInstance()
}

fun View.getMeasurements(parent: View): Int {
    // Measures at exactly the parent's width with unbounded height and returns the height; a
    // parent not yet laid out has width 0.
    this.measure(
        View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED),
    )
    return this.measuredHeight
}


fun Context.goPlayStore(packageName: String):Boolean  {
    // Tries the store app's market URI first; any exception, not only a missing activity, falls
    // back to the web store page. The result tells whether an activity was started.
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
    try {
        startActivity(intent)
        return true
    } catch (e: Exception) {
        return goWebPlayStore(packageName)
    }
}

fun Context.goWebPlayStore(packageName: String):Boolean {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
    try {
        startActivity(intent)
        return true
    } catch (e: Exception) {
        return false
    }
}

/**
 * Rejects any edit that makes bytesLength exceed maxLength, restoring the last accepted text and
 * toasting message or a default limit message. Accepted edits update oldString and are passed on
 * to doOnTextChanged.
 */
fun EditText.doMaxLengthTextChanged(maxLength: Int, message: String? = null, doOnTextChanged: ((text: CharSequence?, start: Int, before: Int, count: Int) -> Unit)? = null) {
    val editText = this
    // Starts empty, so a first change already over the limit, such as setText with a long string,
    // clears the field.
    var oldString = ""
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            try {
                val length = s.bytesLength
                if (length > maxLength) {
                    // Estimates where the cursor sat before the rejected insert: pasting 3
                    // characters at the end of a 10-character text gives selectionEnd 13, so 10.
                    // It is then made non-negative and clamped to the restored length.
                    val cursor = editText.selectionEnd - count
                    // setText runs onTextChanged again with the restored text, which is within the
                    // limit, so doOnTextChanged also receives the restored text.
                    editText.setText(oldString)
                    editText.setSelection(Math.min(Math.abs(cursor), editText.text?.length ?: 0))
                    // The default message groups digits, so a limit of 1000 shows "1,000자까지
                    // 가능합니다." ("up to 1,000 characters").
                    ToastUtils.showShortToast(editText.context, message ?: "${DecimalFormat("#,###").format(maxLength)}자까지 가능합니다.")
                } else {
                    oldString = s?.toString() ?: ""
                    doOnTextChanged?.invoke(s, start, before, count)
                }
            } catch (ex: Exception) {
                // Any exception here is printed and swallowed, leaving the text as typed.
                ex.printStackTrace()
            }
        }
        override fun afterTextChanged(s: Editable?) {
        }
    })
}
