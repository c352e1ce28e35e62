/*
 * Top-level Kotlin extension and helper functions shared across the app's screens. Activities and
 * fragments read their intent extras or arguments through lazy delegates, so nothing is read until
 * the property is first accessed. Text helpers build highlighted search results, strip media tags
 * from HTML and convert dates. Permission helpers return a different permission array for each API
 * level. Picker helpers register a FragmentManager result listener before building the dialog. The
 * version-check and logout flows resolve use cases through Koin, run them in the activity's
 * lifecycleScope, and show blocking dialogs that can send the user to the store or end the
 * process.
 */
package com.evvotec.app.hiclass.android.refactoring.ext

import android.Manifest
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.EditText
import android.widget.HorizontalScrollView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.widget.doOnTextChanged
import androidx.emoji2.text.EmojiCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.HICLASS_SYSTEM_CHECK_URL
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetCDNAppVersionCheckUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetLogoutUseCase
import com.evvotec.app.hiclass.android.refactoring.ui.common.timepicker.HiclassPickerDialog
import com.evvotec.app.hiclass.android.refactoring.ui.post.NewClassDetailActivity
import com.evvotec.app.hiclass.android.ui.clazz.detail.ClassDetailActivity
import com.evvotec.app.hiclass.android.ui.common.CheckSystemPopup
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.ui.common.editor.HtmlTagHandler
import com.evvotec.app.hiclass.android.ui.intro.IntroActivity
import com.evvotec.app.hiclass.android.utils.Logr
import java.io.File
import java.io.FileOutputStream
import java.io.Serializable
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.regex.Pattern
import kotlin.system.exitProcess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import org.jsoup.Jsoup
import org.koin.android.ext.android.inject

// API 23 이상에서는 FLAG_IMMUTABLE 을 추가
fun makePendingIntentFlag(flag: Int): Int =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) flag or PendingIntent.FLAG_IMMUTABLE else flag

/**
 * Starts an ObjectAnimator on View.ROTATION right away and does not return it. With the default
 * from and to both 0f, the view does not visibly turn, so callers pass at least one angle.
 */
fun View.rotate(from: Float = 0f, to: Float = 0f, duration: Long = 150L) {
    ObjectAnimator.ofFloat(this, View.ROTATION, from, to)
        .setDuration(duration)
        .start()
}

fun String?.convertUserNameCheckWithdrawal(isCheckClassRole: Boolean = true): String {
    return when {
        // The receiver is lowercased with Locale.ROOT, so "Unknown" and "UNKNOWN" also map to the
        // not-found name. A null receiver never matches this branch.
        this?.lowercase(Locale.ROOT) == "unknown" -> {
            AppMain.instance.getString(R.string.not_found_user_name)
        }
        // With isCheckClassRole left at its default true, the not-found name is returned whatever
        // the receiver holds. Only with false does the name pass through, and a null receiver then
        // becomes the text "null" through toString.
        isCheckClassRole -> {
            AppMain.instance.getString(R.string.not_found_user_name)
        }
        else -> this.toString()
    }
}

/**
 * [lazy]의 확장 프로퍼티로 구현한 [Intent.getBooleanExtra], [Intent.getSerializableExtra] 구현.
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T : Any> Activity.extraParams(key: String, defaultValue: T): Lazy<T> = lazy {
    // The runtime type of defaultValue picks the getter. Boolean and Int are checked before
    // Serializable because both are also Serializable. String is checked as CharSequence before
    // Serializable for the same reason. getStringExtra ignores the default, but a missing string
    // yields null and the trailing "as? T ?: defaultValue" restores it.
    when (defaultValue) {
        is Boolean -> intent.getBooleanExtra(key, defaultValue)
        is Int -> intent.getIntExtra(key, defaultValue)
        is CharSequence -> intent.getStringExtra(key)
        is Serializable -> intent.getSerializableExtra(key)
        else -> throw IllegalArgumentException(
            "IllegalArgument value type [${defaultValue.javaClass}] / key [$key]"
        )
    } as? T ?: defaultValue
}

/**
 * This overload reads any extra by key with the untyped Bundle.get. A missing key, or a value that
 * is not a T, falls back to calling defaultValue, which yields null by default.
 */
@Suppress("DEPRECATION")
inline fun <reified T> Activity.extraParams(
    key: String, noinline defaultValue: () -> T? = { null }
): Lazy<T?> = lazy { intent.extras?.get(key) as? T ?: defaultValue() }

/**
 * Precondition: T must be a Serializable class, or the first access throws
 * IllegalArgumentException. The extra must also be present, because the final unchecked cast to
 * the non-null T fails on a missing value instead of returning a default.
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T : Any> Activity.extraParamsNotNull(key: String): Lazy<T> = lazy {
    if (!Serializable::class.java.isAssignableFrom(T::class.java)) {
        throw IllegalArgumentException("Illegal value type [${T::class.java}] / key [$key]")
    }
    intent.getSerializableExtra(key) as T
}

/**
 * The Serializable test runs first, so any Serializable T, arrays included, is read with
 * getSerializableExtra. The result is cast without a fallback, so the key must be present.
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T : Any> Activity.extraListParamsNotNull(key: String): Lazy<T> = lazy {
    when {
        Serializable::class.java.isAssignableFrom(T::class.java) -> {
            intent.getSerializableExtra(key)
        }
        String::class.java.isAssignableFrom(T::class.java) -> {
            intent.getStringArrayExtra(key)
        }
        else -> {
            throw IllegalArgumentException("Illegal value type [${T::class.java}] / key [$key]")
        }
    } as T
}

/**
 * [lazy]의 확장 프로퍼티로 구현한 [Bundle.getBoolean], [Bundle.getSerializable] 구현.
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T : Any> Fragment.argumentParams(key: String, defaultValue: T): Lazy<T> = lazy {
    // The same type dispatch as Activity.extraParams, applied to fragment arguments. If arguments
    // is null, every branch yields null and the final elvis returns defaultValue. The Serializable
    // branch also falls back by itself when the key is absent.
    when (defaultValue) {
        is Boolean -> arguments?.getBoolean(key, defaultValue)
        is Int -> arguments?.getInt(key, defaultValue)
        is CharSequence -> arguments?.getString(key)
        is Serializable -> arguments?.getSerializable(key) ?: defaultValue
        else -> throw IllegalArgumentException(
            "IllegalArgument value type [${defaultValue.javaClass}] / key [$key]"
        )
    } as? T ?: defaultValue
}

/**
 * Like the Activity overload: absent arguments, a missing key or a wrong type all fall back to the
 * defaultValue lambda.
 */
@Suppress("DEPRECATION")
inline fun <reified T> Fragment.argumentParams(
    key: String, noinline defaultValue: () -> T? = { null }
): Lazy<T?> = lazy { arguments?.get(key) as? T ?: defaultValue() }

/**
 * Requires both a non-null arguments Bundle and a Serializable value under key. Otherwise the
 * unchecked cast to non-null T fails on first access.
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T : Any> Fragment.argumentParamsNotNull(key: String): Lazy<T> = lazy {
    if (!Serializable::class.java.isAssignableFrom(T::class.java)) {
        throw IllegalArgumentException("Illegal value type [${T::class.java}] / key [$key]")
    }
    arguments?.getSerializable(key) as T
}

/**
 * Interprets the receiver as epoch milliseconds in the device's current default zone, so the same
 * Long gives different wall-clock times on devices in different zones.
 */
fun Long.toLocalDateTime(): LocalDateTime =
    LocalDateTime.ofInstant(Instant.ofEpochMilli(this), ZoneId.systemDefault())

/**
 * The returned lambda captures its own debounceJob, so each call to debounce creates an
 * independent debouncer. Example with timeMillis 300: calls at 0, 100 and 200 ms cancel the first
 * two jobs, and block runs once, at about 500 ms, with the third parameter.
 */
fun <T> debounce(
    timeMillis: Long = 300L,
    coroutineScope: CoroutineScope,
    block: (T) -> Unit
): (T) -> Unit {
    // This holds the pending job for this debouncer only. The previous job is cancelled before a
    // new one is launched, so at most one block is waiting at a time.
    var debounceJob: Job? = null
    return { param: T ->
        debounceJob?.cancel()
        // The job lives in the caller's scope, so cancelling that scope also drops any pending
        // call.
        debounceJob = coroutineScope.launch {
            delay(timeMillis)
            block(param)
        }
    }
}

/**
 * A cold flow: each collector adds its own TextWatcher. onStart emits the current text first, so a
 * collector sees the initial value before any edit.
 */
fun EditText.textChanges(): Flow<CharSequence?> = callbackFlow<CharSequence?> {
    val listener = doOnTextChanged { text, start, before, count ->
        trySend(text)
    }
    // When the collector cancels, the listener is removed, so a finished collection leaves no
    // watcher on the EditText.
    awaitClose { removeTextChangedListener(listener) }
}.onStart { emit(text) }

/**
 * Any exception thrown while parsing or converting is swallowed, and the function returns an empty
 * string.
 */
fun String?.contentRemoveHtmlTag(context: Context): String {
    return try {
        val document = Jsoup.parse(this);
        // The media elements are removed before conversion, so the resulting plain text keeps only
        // their surrounding text.
        document.select("img").remove()
        document.select("figure").remove()
        document.select("video").remove()
        document.select("iframe").remove()

        Logr.i("commonExt", "contentRemoveHtmlTag before $this")
        // The cleaned Jsoup document is serialized back to HTML and rendered by HtmlTagHandler.
        // Its toString() is the plain text that this function returns.
        val charSequence =
            HtmlTagHandler.fromHtml(context, document.toString(), null, 0, null).toString()
        Logr.i("commonExt", "contentRemoveHtmlTag after $charSequence")
        charSequence
    } catch (e: Exception) {
        ""
    }
}

/**
 * ALBUM : 학급앨범
 * BOARD : 자유게시판
 * NOTE : 학급알림장
 * HOMEWORK : 학급 과제
 */
fun String?.isClassType(): Boolean =
    this == "ALBUM" || this == "BOARD" || this == "NOTE" || this == "HOMEWORK"

/**
 * ALARM : 학교알림(학교운영위원회) - 게시글
 * ALARM_EDU_OFFICE : 학교알림(학교운영위원회) - 게시글
 * NOTICE : 공지사항
 * MEAL : 학교알림(급식)
 */
fun String?.isSchoolType(): Boolean =
    this == "ALARM" || this == "ALARM_EDU_OFFICE" || this == "NOTICE" || this == "MEAL"

/**
 * @param keyword 하이라이트할 검색어 문자열
 * @param isShorten 원본문자열을 키워드를 기준으로 앞 30자 만큼 문자열을 잘라서 리턴
 */
fun String.makeHighlightString(
    keyword: String, isShorten: Boolean = false, showModified: Boolean = false
): SpannedString {
    // The builder receives alternating unstyled segments and bold, highlighted keyword segments,
    // in source order.
    val spannableStringBuilder = SpannableStringBuilder()
    // builderPos is where the last highlighted keyword started, and lastKeyword is that keyword's text.
    // Their sum is the index where the next plain segment starts.
    var builderPos = 0
    // Each whitespace-separated term is quoted, so regex metacharacters in the search text match
    // literally. For example, "a.b" matches only that literal text.
    val listSearchKeywords = keyword.split("\\s+".toRegex()).map { Pattern.quote(it) }
    // With one term, the pattern is a plain alternation. With several terms, it can join two
    // adjacent terms across one whitespace character into a single match, and a match may begin
    // with the whitespace when the first optional group is skipped.
    val keywordPattern = Pattern.compile(
        if (listSearchKeywords.size == 1) "(${listSearchKeywords.joinToString("|")})"
        else "(${listSearchKeywords.joinToString("|")})?(\\s)?(${listSearchKeywords.joinToString("|")})"
    )
    val optimizeCount = 30
    var lastKeyword = ""

    // Worked example with keyword "a b" on "x a b". The first match is " a" at index 1, so
    // sameCount is 1 and "x " is appended before a bold "a". The next match is " b" at index 3, so
    // substring(2 + 1, 4) appends " " before a bold "b". The tail is then empty.
    keywordPattern.toRegex().findAll(this).forEach { matchResult ->
        val matchResultStartIdx: Int = matchResult.range.first
        val subSearchTitle: String = this.substring(
            matchResultStartIdx,
            matchResultStartIdx + matchResult.value.length
        )

        // sameCount is the number of leading space characters in the match. Those spaces go into
        // the unstyled segment, not the highlight.
        var sameCount = 0

        // 매칭 결과 앞쪽의 공백 개수
        for (char in subSearchTitle) {
            // Because && binds tighter than ||, this reduces to "char is a space". Counting stops
            // at the first other character, and tabs or other whitespace are not counted.
            if (sameCount == 0 && char.equals(' ') || char.equals(' ')) {
                sameCount++
            } else {
                break
            }
        }

        // Shortening applies only when more than 30 characters lie between the previous match
        // start and this one. Example: a match at 50 with builderPos 0 keeps substring(20, 50 +
        // sameCount) and discards the earlier text.
        val textBeforeKeyword: String = if (isShorten && matchResultStartIdx - builderPos > optimizeCount) {
            val shortenedText = this.substring(
                matchResultStartIdx - optimizeCount, matchResultStartIdx + sameCount
            )
            // getEmojiStart returns -1 when no emoji starts at offset 0. The first character is
            // then dropped before adding "...". When an emoji starts there, the segment is kept
            // whole so the emoji is not cut.
            when (EmojiCompat.get().getEmojiStart(shortenedText, 0)
            ) {
                -1 -> "..." + shortenedText.subSequence(1, shortenedText.length)
                else -> "..." + shortenedText
            }

        } else {
            // Without shortening, the segment runs from the end of the previous keyword to just
            // past this match's leading spaces.
            this.substring(builderPos + lastKeyword.length, matchResultStartIdx + sameCount)
        }

        spannableStringBuilder.append(textBeforeKeyword)

        val backgroundColorSpan = BackgroundColorSpan(
            ContextCompat.getColor(AppMain.instance, R.color.color_284778de)
        )
        // The bold span and the background span cover the same range, from the current builder end
        // to the end of the appended keyword.
        val start = spannableStringBuilder.length
        val boldStart = spannableStringBuilder.length

        // Only the keyword part, without the leading spaces counted by sameCount, is appended and
        // styled.
        spannableStringBuilder.append(matchResult.value.substring(sameCount))
        spannableStringBuilder.setSpan(
            StyleSpan(Typeface.BOLD), boldStart, spannableStringBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableStringBuilder.setSpan(
            backgroundColorSpan, start, spannableStringBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        builderPos = matchResultStartIdx + sameCount
        lastKeyword = matchResult.value.substring(sameCount)
    }

    // This appends the tail after the last keyword. With no match at all, builderPos is 0 and
    // lastKeyword is empty, so the whole string is appended unstyled.
    val subText = this.substring(builderPos + lastKeyword.length)

    spannableStringBuilder.append(subText)

    // showModified adds the " (수정됨)" suffix after all the text. The suffix has its own size and
    // color spans and is never highlighted.
    if (showModified) {
        val foregroundColorSpan = ForegroundColorSpan(
            ContextCompat.getColor(AppMain.instance, R.color.modified_text)
        )
        val start = spannableStringBuilder.length
        // The second argument true makes 12 a size in density-independent pixels, not raw pixels.
        val sizeSpan = AbsoluteSizeSpan(12, true)
        val sizeStart = spannableStringBuilder.length

        val mod = " (수정됨)"

        spannableStringBuilder.append(mod)

        spannableStringBuilder.setSpan(
            sizeSpan, sizeStart, spannableStringBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableStringBuilder.setSpan(
            foregroundColorSpan, start, spannableStringBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    // The mutable builder is copied into an immutable SpannedString, so later changes to the
    // builder cannot reach callers.
    return SpannedString(spannableStringBuilder)
}

/**
 *  ClassDetailActivity, NewClassDetailActivity 이면 true
 */
fun Activity.isClassDetailActivity(): Boolean =
    (this is ClassDetailActivity || this is NewClassDetailActivity)

/**
 * Walks down the ContextWrapper chain through baseContext until it finds an Activity. A context
 * that is neither an Activity nor a ContextWrapper ends the walk with null.
 */
fun getActivity(context: Context?): Activity? {
    if (context == null) {
        return null
    }

    return when (context) {
        is Activity -> {
            context
        }

        is ContextWrapper -> {
            getActivity(context.baseContext)
        }

        else -> {
            null
        }
    }
}

/**
 * Adds scrollX to the view's on-screen left to get its position within the scroll content, then
 * measures from the scroll view's left edge. Example: scroll view left 0, scrollX 200, view left
 * 100 gives |0 - 300| = 300.
 */
fun HorizontalScrollView.computeDistanceToView(view: View): Int {
    return Math.abs(
        calculateRectOnScreen(this).left - (this.scrollX + calculateRectOnScreen(view).left)
    )
}

/**
 * The size comes from measuredWidth and measuredHeight, so before layout the rect has zero width
 * and height at the view's screen position.
 */
fun calculateRectOnScreen(view: View): Rect {
    val location = IntArray(2)
    view.getLocationOnScreen(location)
    return Rect(
        location[0], location[1], location[0] + view.measuredWidth, location[1] + view.measuredHeight
    )
}

/**
 * The default pattern uses Locale.KOREA, so "eee" prints the short Korean weekday name inside the
 * parentheses.
 */
fun LocalDate.toFormatter(pattern: String = "yy.MM.dd (eee)"): String {
    return DateTimeFormatter.ofPattern(pattern, Locale.KOREA).format(this)
}


/**
 * Reverses toFormatter's default pattern into ISO yyyy-MM-dd. Input in any other shape makes
 * LocalDate.parse throw DateTimeParseException.
 */
fun String.changeFormatter(): String {
    return DateTimeFormatter.ofPattern("yyyy-MM-dd")
        .format(LocalDate.parse(this, DateTimeFormatter.ofPattern("yy.MM.dd (eee)", Locale.KOREA)))
}

/**
 * The array is spread into a new ArrayList, so changes to the list do not write back to the array.
 */
fun Array<String>.toArrayList(): ArrayList<String> = arrayListOf(*this)


/**
 * ########################################################################
 *
 * 권한 관련 확장 함수
 *
 * ########################################################################
 */

fun storageAllPermission(): Array<String> {
    // On TIRAMISU and above, the granular media permissions replace external storage access. P up
    // to TIRAMISU asks only for read, and earlier versions ask for both write and read.
    return when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO
            )
        }

        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }

        else -> {
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    }
}

fun storageImageAndVideoPermission(): Array<String> {
    return when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO
            )
        }

        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }

        else -> {
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    }
}

/**
 * Returns a single permission string for callers that check one permission instead of an array.
 * Every level below TIRAMISU yields READ_EXTERNAL_STORAGE.
 */
fun imagePermissionAsString(): String {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        Manifest.permission.READ_MEDIA_IMAGES
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        Manifest.permission.READ_EXTERNAL_STORAGE
    } else {
        Manifest.permission.READ_EXTERNAL_STORAGE
    }
}

fun imagePermission(): Array<String> {
    return when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES
            )
        }

        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        else -> {
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    }
}

fun audioPermission(): Array<String> {
    return when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
            arrayOf(
                Manifest.permission.READ_MEDIA_AUDIO
            )
        }

        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        else -> {
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    }
}

fun videoPermission(): Array<String> {
    return when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
            arrayOf(
                Manifest.permission.READ_MEDIA_VIDEO
            )
        }

        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        else -> {
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    }
}

/**
 * Camera access is always paired with an image-read permission. This helper has no separate branch
 * for versions below P.
 */
fun cameraPermission(): Array<String> {
    return when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
            arrayOf(
                Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES
            )
        }

        else -> {
            arrayOf(
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    }
}

/**
 * From Q upward the array is empty, so callers requesting it have nothing to ask for. Only levels
 * below Q request WRITE_EXTERNAL_STORAGE.
 */
fun writePermission(): Array<String> {
    return when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
            arrayOf()
        }
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
            arrayOf()
        }
        else -> {
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
    }
}

/**
 * Same level split as writePermission: empty from Q upward, and both storage permissions below Q.
 */
fun readWritePermission(): Array<String> {
    return when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
            arrayOf()
        }
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
            arrayOf()
        }
        else -> {
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    }
}

fun recordAudioPermission(): Array<String> {
    return arrayOf(
        Manifest.permission.RECORD_AUDIO
    )
}

/**
 * The call-related set: microphone recording plus phone-state access.
 */
fun hicallPermission(): Array<String> =
    arrayOf(
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.READ_PHONE_STATE
    )

/**
 * The listener is registered on parentFragmentManager before the dialog is built, with this
 * fragment as lifecycle owner, so it is dropped when the fragment is destroyed. The dialog is only
 * built and returned, so the caller must show it.
 */
fun BottomSheetDialogFragment.createDateTimePicker(
    init: HiclassPickerDialog.Builder.DateTimePickerBuilder.() -> Unit,
    onSelectedDateTime: (LocalDateTime) -> Unit
): HiclassPickerDialog {
    parentFragmentManager.setFragmentResultListener(
        "datetime_request_key", this
    ) { key, result ->
        when (key) {
            "datetime_request_key" -> {
                // The result Bundle must carry a LocalDateTime under "extra_select_datetime". A
                // missing or different value makes the cast throw.
                onSelectedDateTime(result.getSerializable("extra_select_datetime") as LocalDateTime)
            }
        }
    }

    return HiclassPickerDialog.Builder().dateTimePicker().apply(init).build()
}

fun FragmentActivity.createDateTimePicker(
    init: HiclassPickerDialog.Builder.DateTimePickerBuilder.() -> Unit,
    onSelectedDateTime: (LocalDateTime) -> Unit
): HiclassPickerDialog {
    // Uses the activity's supportFragmentManager. Registering again under the same request key
    // replaces the previous listener for that key.
    supportFragmentManager.setFragmentResultListener(
        "datetime_request_key", this
    ) { key, result ->
        when (key) {
            "datetime_request_key" -> {
                onSelectedDateTime(result.getSerializable("extra_select_datetime") as LocalDateTime)
            }
        }
    }

    return HiclassPickerDialog.Builder().dateTimePicker().apply(init).build()
}

fun FragmentActivity.createMonthPicker(
    init: HiclassPickerDialog.Builder.MonthPickerBuilder.() -> Unit,
    onSelectedDate: (LocalDate) -> Unit
): HiclassPickerDialog {
    // The month picker reports under "date_request_key" and delivers the picked month as a
    // LocalDate.
    supportFragmentManager.setFragmentResultListener(
        "date_request_key", this
    ) { key, result ->
        when (key) {
            "date_request_key" -> {
                onSelectedDate(result.getSerializable("extra_select_date") as LocalDate)
            }
        }
    }

    return HiclassPickerDialog.Builder().monthPicker().apply(init).build()
}

fun Fragment.showMonthPicker(
    init: HiclassPickerDialog.Builder.MonthPickerBuilder.() -> Unit, onSelectedDate: (LocalDate) -> Unit
): HiclassPickerDialog {
    // Unlike the create* variants, this one also shows the dialog on parentFragmentManager with
    // the tag "HiclassPickerDialog".
    parentFragmentManager.setFragmentResultListener(
        "date_request_key", this
    ) { key, result ->
        when (key) {
            "date_request_key" -> {
                onSelectedDate(result.getSerializable("extra_select_date") as LocalDate)
            }
        }
    }

    return HiclassPickerDialog.Builder().monthPicker().apply(init).build()
        .also { it.show(parentFragmentManager, "HiclassPickerDialog") }
}

fun FragmentActivity.createTimePicker(
    init: HiclassPickerDialog.Builder.TimePickerBuilder.() -> Unit,
    onSelectedTime: (LocalTime) -> Unit
): HiclassPickerDialog {
    // The time picker uses "time_request_key". Only the most recent registration for that key
    // receives results.
    supportFragmentManager.setFragmentResultListener(
        "time_request_key", this
    ) { key, result ->
        when (key) {
            "time_request_key" -> {
                onSelectedTime(result.getSerializable("extra_select_time") as LocalTime)
            }
        }
    }

    return HiclassPickerDialog.Builder().timePicker().apply(init).build()
}

fun Fragment.showTimePicker(
    init: HiclassPickerDialog.Builder.TimePickerBuilder.() -> Unit = {}, onSelectedTime: (LocalTime) -> Unit
): HiclassPickerDialog {
    // init defaults to an empty builder block, so callers can pass only the selection callback.
    // The dialog is shown right away.
    parentFragmentManager.setFragmentResultListener(
        "time_request_key", this
    ) { key, result ->
        when (key) {
            "time_request_key" -> {
                onSelectedTime(result.getSerializable("extra_select_time") as LocalTime)
            }
        }
    }

    return HiclassPickerDialog.Builder().timePicker().apply(init).build()
        .also { it.show(parentFragmentManager, "HiclassPickerDialog") }
}

// 앱 버전 체크 및 서비스 체크
fun Activity.checkAppVersion() {
    // Koin resolves the use case lazily, the first time it is invoked inside the coroutine.
    // Activities that are not AppCompatActivity skip the whole check.
    val appVersionCheckUseCase by inject<GetCDNAppVersionCheckUseCase>()

    (this as? AppCompatActivity)?.let { activity ->
        val mContext = this

        activity.lifecycleScope.launch {
            val response = appVersionCheckUseCase()

            // IntroActivity is excluded by exact class equality, so its subclasses still show the
            // popups. serviceCheck takes precedence over forced.
            response.onSuccess { model ->

                if (mContext.javaClass != IntroActivity::class.java) {

                    if (model.serviceCheck) {
                        activity.showServiceCheckPopup()
                    } else if (model.forced) {
                        // An empty or null optionMessage falls back to the bundled update-required
                        // text.
                        val update_message =
                            if (model.optionMessage.isNullOrEmpty()) mContext.getString(R.string.message_update_reuired)
                            else model.optionMessage

                        // The dialog cannot be cancelled, so the user can only leave it through
                        // the button, which opens the store.
                        OneButtonDialog(mContext).apply {
                            setMessage(update_message)
                            setButtonText(mContext.getString(R.string.confirm))
                            setAction {
                                mContext.goPlayStore()
                            }
                            setCancelable(false)
                        }.show()
                    }
                }
            }
            // A failed check only prints the stack trace, and the user can go on using the screen.
            response.onFailure { throwable ->
                throwable.printStackTrace()
            }
        }
    }
}

/**
 * The current time is appended as a query string, so each request has a unique URL. submit() loads
 * without a view target, and the callbacks below run off the main thread.
 */
fun AppCompatActivity.showServiceCheckPopup() {
    val mActivity = this
    Glide.with(mActivity).load(HICLASS_SYSTEM_CHECK_URL + "?" + System.currentTimeMillis())
        .addListener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean,
            ): Boolean {
                // A failed image load still shows the service-check popup, with a null image. UI
                // work is posted to the main thread and skipped if the activity is finishing or
                // destroyed.
                runOnUiThread {
                    if (!mActivity.isFinishing && !mActivity.isDestroyed) {
                        CheckSystemPopup(mActivity, null)
                            .apply {
                                // Dismissing the popup finishes every activity in the task and
                                // then exits the process, so the app cannot be used during the
                                // check.
                                setOnDismissListener {
                                    ActivityCompat.finishAffinity(mActivity)
                                    exitProcess(0)
                                }
                            }.show()

                    }
                }

                // Returning false lets Glide carry on with its own handling after this listener.
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean,
            ): Boolean {
                runOnUiThread {
                    if (!mActivity.isFinishing && !mActivity.isDestroyed) {
                        CheckSystemPopup(mActivity, resource)
                            .apply {
                                setOnDismissListener {
                                    ActivityCompat.finishAffinity(mActivity)
                                    exitProcess(0)
                                }
                            }.show()
                    }
                }

                return false
            }
        }).submit()
}

fun Activity.checkLogout(onNext: () -> Unit) {
    // localClassName is relative to the application package, so this string matches IntroActivity.
    // The intro screen proceeds without asking the server.
    if (this.localClassName == "ui.intro.IntroActivity") {
        onNext()
    } else {
        val logoutUseCase by inject<GetLogoutUseCase>()

        (this as? AppCompatActivity)?.let { activity ->
            activity.lifecycleScope.launch {
                val response = logoutUseCase()

                // Only a successful response calls forceLogout or onNext. On failure, or for a
                // non-AppCompat activity, onNext is never called.
                response.onSuccess { isLogout ->
                    if (isLogout) {
                        forceLogout()
                    } else {
                        onNext()
                    }
                }
            }
        }
    }
}

fun Activity.forceLogout() {
    // The finishing and destroyed checks run on the calling thread before the dialog is posted
    // with runOnUiThread.
    if (!this.isFinishing && !this.isDestroyed) {
        runOnUiThread {
            OneButtonDialog(this)
                .apply {
                    setMessageSpanned(
                        HtmlCompat.fromHtml(
                            getString(R.string.logout_with_force_expire),
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                    )
                    setButtonText(getString(R.string.confirm))
                    setAction { }
                    setCancelable(false)
                    // The session is cleared only when the dialog is dismissed: MyInfo logs out
                    // first, then all preferences are removed.
                    setOnDismissListener {
                        MyInfo.instance.logout(this@forceLogout)
                        AppMain.prefs.removeAll()
                    }
                }
                .show()
        }
    }
}

/**
 * The web details URL is limited to the Play Store package, and the activity finishes after the
 * store opens.
 */
fun Activity.goPlayStore() {
    val intent = Intent(Intent.ACTION_VIEW)

    intent.data =
        Uri.parse("https://play.google.com/store/apps/details?id=${this.packageName}")
    intent.setPackage("com.android.vending")

    try {
        startActivity(intent)
        this.finish()
    } catch (e1: ActivityNotFoundException) {
        this.goMarketStore()
    }
}

fun Activity.goMarketStore() {
    val intent = Intent(
        Intent.ACTION_VIEW, Uri.parse("market://details?id=${this.packageName}")
    )
    intent.setPackage("com.android.vending")
    // If this fallback also fails, the error is only printed and the activity stays open.
    try {
        startActivity(intent)
        this.finish()
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}

fun LocalTime.format(pattern: String): String {
    return DateTimeFormatter.ofPattern(pattern).format(this)
}

/**
 * On TIRAMISU and above the type-safe getParcelable is used. Older versions use the deprecated
 * untyped call, cast to T.
 */
inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelable(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelable<T>(key)
} as T?

inline fun <reified T : Parcelable> Intent.parcelableList(key: String): ArrayList<T>? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableArrayListExtra(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelableArrayListExtra<T>(key)
}

/**
 * The same API split for Intent extras. A missing key yields null on either path.
 */
inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableExtra(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelableExtra<T>(key)
} as T?

fun String?.convertFileName(): String {
    // The greedy ".*" runs to the last dot on a line, and "(\w|\s)*" then takes the word or space
    // characters after it. Example: "a.b c/d" yields "a.b c".
    val groupReg: Pattern = Pattern.compile(".*(\\.)(\\w|\\s)*")

    // Without any dot there is no match, and the input is returned as is. A null receiver becomes
    // "null".
    return groupReg.toRegex().find(this.toString())?.let {
        it.value.trim().toString()
    } ?: this.toString()
}

inline fun Context.saveBitmapToJpg(bitmap: Bitmap): String {
    val storage = this.cacheDir
    val fileName = "thumbtemp.jpg"
    // Every call writes to the same cache file, so each new thumbnail overwrites the previous one.
    val tempFile = File(storage, fileName)

    try {
        tempFile.createNewFile()
        val out = FileOutputStream(tempFile)
        // JPEG at quality 50. The stream is opened fresh, so an existing file is truncated and
        // rewritten.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out)
        out.close()
    } catch (e: Exception) {
        e.printStackTrace()
    }

    // The path is returned even when the write failed, so callers may receive the path of a stale
    // or missing file.
    return this.cacheDir.toString() + "/" + fileName
}

inline fun Context.getDefaultNotificationChannelId() =
    AppMain.prefs.getNotificationChannelSuffix().let {
        // A suffix of 0 keeps the base channel id. Any other value is appended after an
        // underscore, so a suffix of 3 gives the base id followed by "_3".
        if (it == 0) getString(R.string.default_notification_channel_id)
        else "${getString(R.string.default_notification_channel_id)}_$it"
    }
