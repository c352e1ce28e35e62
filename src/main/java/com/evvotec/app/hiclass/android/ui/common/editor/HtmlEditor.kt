/*
 * Extends AppCompatEditText into a rich-text editor that holds style spans (HiclassSpan
 * attributes, bold, underline) and inline media spans (images and videos), and converts between
 * HTML and that span model. setHtmlText parses HTML into spans and starts image loads. Each
 * finished load rebuilds its image span through replaceImage. The three style commands,
 * applyStyleOption, removeStyleOption and toggleOption, share one routine: an empty selection gets
 * a zero-width-plus-space placeholder so there is a real range to style. Each selection change
 * runs getUsedStyles and pushes the result to the registered listener. toHtml and the media
 * getters read the same Editable to build the post body and its upload lists.
 */
package com.evvotec.app.hiclass.android.ui.common.editor

import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.PostResponse
import com.evvotec.app.hiclass.android.refactoring.util.VideoEncodingManager.EncodingResult
import com.evvotec.app.hiclass.android.ui.showKeyboard
import com.evvotec.app.hiclass.android.ui.common.editor.TagConstants.Image.ImageData
import com.evvotec.app.hiclass.android.ui.common.editor.TagConstants.Span.SpanStyle
import com.evvotec.app.hiclass.android.ui.common.editor.TagConstants.Video.VideoData
import com.evvotec.app.hiclass.android.ui.common.editor.attrs.HiclassStyleAttributes
import com.evvotec.app.hiclass.android.ui.common.editor.attrs.StyleAttributesFormatter
import com.evvotec.app.hiclass.android.ui.common.editor.model.BackgroundColor
import com.evvotec.app.hiclass.android.ui.common.editor.model.FontSize
import com.evvotec.app.hiclass.android.ui.common.editor.model.ForegroundColor
import com.evvotec.app.hiclass.android.ui.common.editor.spans.HiclassBoldSpan
import com.evvotec.app.hiclass.android.ui.common.editor.spans.HiclassImageSpan
import com.evvotec.app.hiclass.android.ui.common.editor.spans.HiclassMediaSpan
import com.evvotec.app.hiclass.android.ui.common.editor.spans.HiclassSpan
import com.evvotec.app.hiclass.android.ui.common.editor.spans.HiclassUnderLineSpan
import com.evvotec.app.hiclass.android.ui.common.editor.spans.HiclassVideoSpan
import com.evvotec.app.hiclass.android.ui.common.editor.spans.IHiclassSpan
import com.evvotec.app.hiclass.android.ui.common.editor.spans.IToggleOption
import com.evvotec.app.hiclass.android.ui.common.editor.spans.SpanFormatter

import java.util.UUID
import java.util.regex.Pattern

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Construct on the main thread: init edits the text and installs listeners, and
 * insertImageWithSuspend and insertImages switch to Dispatchers.Main before creating spans.
 */
class HtmlEditor @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatEditText(context, attrs, defStyleAttr) {
    private var isDisableWatcher = false

    private val screenWidth by lazy {
        Resources.getSystem().displayMetrics.widthPixels
    }

    /**
     * Computed once at construction from the system display width minus the horizontal padding at
     * that moment. It is the width limit handed to every image and video span this class creates
     * and to HtmlTagHandler.fromHtml.
     */
    internal val maxWidthImageSpan =
        Resources.getSystem().displayMetrics.widthPixels - (paddingStart + paddingEnd)

    /**
     * Set by addOnUsedStylesListener and invoked from onSelectionChanged with the styles found at
     * the new caret. A second registration replaces the first.
     */
    private var usedStyleListener: ((editorAttributes: List<EditorAttribute>) -> Unit)? = null

    private val imageGetter by lazy {
        ImageGetterFactory(context, this)()
    }

    /**
     * Only setHtmlText reads this listener. Register it before calling setHtmlText, or the image
     * and document lists are not reported.
     */
    private var parsingHtmlListener: IParsingHtml? = null

    init {
        // Puts the caret at offset 0 before any text is set, so realSelectionStart and
        // realSelectionEnd have a defined value from the start.
        setSelection(0)
        setTextIsSelectable(true)
        typeface = ResourcesCompat.getFont(context, R.font.nanumsquare_normal)
        inputType = inputType or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS

        // A View.OnKeyListener runs before the view's own key handling and here sees both the down
        // and the up event of the delete key. The span cleanup therefore also runs after the
        // character has been removed, and drops spans that the deletion left empty.
        setOnKeyListener { _: View?, _: Int, event: KeyEvent ->
            if (event.keyCode == KeyEvent.KEYCODE_DEL) {
                // Calling setText("") on text that is already empty discards any spans still
                // attached to it. deleteSapnFromDeleteKey cannot reach those, because its loop
                // does not run on length 0.
                if (text?.isEmpty() == true) {
                    setText("")
                }
                deleteSapnFromDeleteKey()
            }
            // Returning false leaves the event unconsumed, so the delete key still deletes
            // normally.
            false
        }

        // Touches go to MediaSpanClickTouchListener, which receives this editor so it can look up
        // the media spans under a touch.
        setOnTouchListener(MediaSpanClickTouchListener(this))

        // 한 글자만 선택된 상태에서는 롱클릭을 소비한다
        setOnLongClickListener {
            // The style helpers below end with a one-character selection over the space they
            // insert, and that selection falls into this case.
            selectionEnd - selectionStart == 1
        }
    }
    
    /**
     * Takes effect on the next setHtmlText call only.
     */
    fun setParsingHtmlListener(listener: IParsingHtml) {
        parsingHtmlListener = listener
    }

    /**
     * Replaces the whole content with parsed HTML. files lets the parser match server file
     * records, and videoThumbnails supplies preview drawables paired with strings. After the text
     * is set, image spans start loading and the listener, if one is set, gets the attachment
     * lists.
     */
    fun setHtmlText(source: String, files: ArrayList<File>? = null, videoThumbnails: List<Pair<Drawable?, String?>>?) {
        EditorLog.i("setHtmlText: \n" + source)
        // maxWidthImageSpan is passed so media created from HTML is sized by the same limit as
        // media inserted later.
        val spanned = HtmlTagHandler.fromHtml(context, source, files, maxWidthImageSpan, videoThumbnails)

        // 변환된 결과의 마지막 한 글자를 제거한다
        setText(HtmlTagHandler.convert(spanned).dropLast(1))
        
        // This has to run after setText: loadImages collects the image spans of the current text,
        // and replaceImage finds each span by its position in that text.
        loadImages()
        
        parsingHtmlListener?.let { listener ->
            val imageFiles = files?.filter { it.fileFlag == "IMAGE_PACK" }?.filter { !it.fileOriginalPath.isNullOrEmpty() } ?: listOf()
            listener.notifyAddImageFiles(imageFiles)
    
            // Documents are the non-"IMAGE_PACK" files whose content type starts with neither
            // "image" nor "video". A missing content type becomes "" through orEmpty, so such a
            // file counts as a document.
            val documentFiles = files?.filter {
                val fileContentType = it.fileContentType.orEmpty()
                it.fileFlag != "IMAGE_PACK" &&
                        !fileContentType.startsWith("image") &&
                        !fileContentType.startsWith("video")
            } ?: listOf()
            listener.notifyAddDocumentFiles(documentFiles)
        }
    }

    /**
     * Despite the name, this returns true only once the text already holds ten or more video spans
     * that are not YouTube links. Example: 9 local videos plus 3 YouTube videos gives false.
     * insertVideo uses it as its limit check.
     */
    fun checkAlreadyVideoAdded(): Boolean {
        var contain = false
        
        text?.let {
            val spannable: Spannable = SpannableString.valueOf(text)
            var spans = spannable.getSpans(0, text!!.length, HiclassVideoSpan::class.java).toList()
            // YouTube links are left out of the count, so they never count toward the limit of
            // ten.
            spans = spans.filter { !it.isYoutubeUrl() }
            if (spans.size >= 10) {
                contain = true
            }
        }
        return contain
    }

    /**
     * Called from image-load callbacks; post moves the work onto the UI thread's queue. It builds
     * a new HiclassImageSpan with the loaded drawable and the same source, places it over the old
     * span's range, and sets the whole text again.
     */
    private fun replaceImage(span: HiclassImageSpan, image: Drawable) {
        post {
            val current = text!!
            val spannable: Spannable = SpannableString.valueOf(current)
            // The pair from getSpanIndex is read as start and end. Either value being -1 means the
            // span is no longer in the text, and the method then stops without changing the
            // editor.
            val spanIndex = getSpanIndex(span, spannable)
            val start = spanIndex.first
            val end = spanIndex.second

            val imageData = span.getImageData()
            // Only the image source is carried over from the old ImageData. The loaded drawable
            // replaces the old one.
            val newImageData = ImageData(image, imageData.imageSource)

            spannable.removeSpan(span)
            // The new span's attributes hold only "src", so any other attribute of the old span is
            // not carried over.
            val attributes = HiclassStyleAttributes()
            attributes.setValue("src", newImageData.imageSource)
            val newSpan = HiclassImageSpan(newImageData, maxWidthImageSpan, attributes)

            if (start == -1 || end == -1) return@post
            spannable.setSpan(newSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Setting the whole text again is what makes the new drawable show. It resets the
            // view's text, so each loaded image triggers one full replacement.
            setText(spannable)
        }
    }

    /**
     * Inserts a video as "\n", an object-replacement character carrying the span, "\n", at the
     * selection start; selected text is kept, not replaced. It returns null after showing a toast
     * when the limit check fails. Otherwise it returns the span so the caller can drive its
     * overlays and later update it with updateVideoSpan.
     */
    fun insertVideo(video: VideoData): HiclassVideoSpan? {
        val checkAlreadyVideoAdded = checkAlreadyVideoAdded()
        
        if (checkAlreadyVideoAdded) {
            Toast.makeText(context, R.string.message_append_limit_video, Toast.LENGTH_LONG).show()
            return null
        }
        
        val attributes = HiclassStyleAttributes()
        attributes.setValue("src", video.videoSource)
        
        // realSelectionStart can be -1 when the view has no selection, and the else branch below
        // then inserts at offset 0.
        val start = realSelectionStart()
        
        // The random UUID is what updateSpan later uses to find this span again in the text.
        val videoSpan = HiclassVideoSpan(context, video, maxWidthImageSpan, attributes, id = UUID.randomUUID())
        // The span sits on the U+FFFC character at index 1. The newlines on both sides put the
        // media on a line of its own.
        val builder = SpannableStringBuilder("\n\uFFFC\n")
        val index = builder.indexOf('\uFFFC')
        
        builder.setSpan(videoSpan, index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // When the encoding preference is on, the span starts with a dim layer, progress layers
        // and a level of 0, so the caller can show encoding progress through setOverlayLevel.
        if (AppMain.prefs.isChatVideoEncoding) {
            setDimOverlay(videoSpan)
            setProgressOverlay(videoSpan)
            setOverlayLevel(videoSpan, 0f)
            updateSpan(videoSpan)
        }

        if (start != -1) {
            text?.replace(start, start, builder)
        } else {
            text?.replace(0, 0, builder)
        }

        // Shows the keyboard 200 ms later from the view's message queue, after the insertion has
        // been handled.
        postDelayed({
            showKeyboard()
        }, 200)
        
        return videoSpan
    }

    /**
     * Only builds the three-character media block: the object-replacement character carrying the
     * image span, with a newline on each side. The editor text is not changed. The caller inserts
     * the result, for example with replaceText.
     */
    suspend fun insertImageWithSuspend(image: ImageData): SpannableStringBuilder {
        return withContext(Dispatchers.Main) {
            val attributes = HiclassStyleAttributes()
            attributes.setValue("src", image.imageSource)

            val builder = SpannableStringBuilder("\n\uFFFC\n")
            val index = builder.indexOf('\uFFFC')
            builder.setSpan(HiclassImageSpan(image, maxWidthImageSpan, attributes), index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder
        }
    }

    suspend fun insertImages(images: List<ImageData>): SpannableStringBuilder {
        return withContext(Dispatchers.Main) {
            val builder = SpannableStringBuilder()
            images.forEach { image ->
                builder.append(insertImageWithSuspend(image))
            }
            builder
        }
    }

    /**
     * Inserts a single image block at the selection start. Selected text stays in place, and the
     * keyboard is shown 200 ms later, as in insertVideo.
     */
    fun insertImage(image: ImageData) {
        val attributes = HiclassStyleAttributes()
        attributes.setValue("src", image.imageSource)

        val start = realSelectionStart()
        val end = realSelectionEnd()

        val builder = SpannableStringBuilder("\n\uFFFC\n")
        val index = builder.indexOf('\uFFFC')

        val imageSpan = HiclassImageSpan(image, maxWidthImageSpan, attributes)
        builder.setSpan(imageSpan, index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Unlike insertVideo, there is no fallback to offset 0 here when the start is -1.
        text?.replace(start, start, builder)

        postDelayed({
            showKeyboard()
        }, 200)
    }

    /**
     * Starts a load for every image span in the current text. Each callback captures its own span,
     * so the finished drawable replaces that span through replaceImage.
     */
    fun loadImages() {
        val spans = text?.getSpans(0, text!!.length, HiclassImageSpan::class.java)
        spans?.forEach { span ->
            val callbacks =
                object : HtmlTagHandler.ImageGetter.Callbacks {
                    // Only a finished load changes the text. Loading and failure callbacks do
                    // nothing, so the span keeps its current drawable.
                    override fun onImageLoaded(drawable: Drawable) {
                        replaceImage(span, drawable)
                    }

                    override fun onImageLoading(drawable: Drawable) = Unit
                    override fun onImageFailed() = Unit
                }
            // imageGetter is created on first use from ImageGetterFactory with this editor, so the
            // first call here builds it.
            imageGetter.loadImage(span.getImageData().imageSource, callbacks)
        }
    }

    /**
     * Keeps a single listener; onSelectionChanged calls it on every selection change.
     */
    fun addOnUsedStylesListener(listener: (editorAttrs: List<EditorAttribute>) -> Unit) {
        usedStyleListener = listener
    }
    
    /**
     * Collects the style attributes of IHiclassSpan spans at the point selStart; the rest of the
     * selection is not queried. HiclassSpan attributes are mapped to BackgroundColor,
     * ForegroundColor or FontSize, and bold and underline spans add their marker objects. An
     * attribute key outside those three throws a RuntimeException.
     */
    private fun getUsedStyles(selStart: Int, selEnd: Int): List<EditorAttribute> {
        val spans = text?.getSpans(selStart, selStart, IHiclassSpan::class.java) ?: arrayOf()
        
        val editorAttributes = mutableListOf<EditorAttribute>()
        
        spans.forEach { span ->
            val spanEndFlag = editableText?.getSpanFlags(span)
            val spanIndex = getSpanIndex(span, text!!)
            val start = spanIndex.first
            val end = spanIndex.second
            
            // subSequence can throw on out-of-range offsets. The exception is caught, and the text
            // then counts as null and matches none of the strings below.
            val spanInclueSpace = try {
                editableText?.subSequence(selStart, selEnd)?.toString()
            } catch (e: StringIndexOutOfBoundsException) {
                e.printStackTrace()
                null
            }
            
            // When the selection is exactly a space, the zero-width-plus-space pair or a lone
            // zero-width character, spans that end at selStart are left out. Example: a span over
            // 0..5 with a selected placeholder space at 5..6 is not reported, because the space is
            // outside it.
            val noCheckSelectionAfterSpan = if (spanInclueSpace == SPACE_STRING || spanInclueSpace == HACK_STRING || spanInclueSpace == ZERO_WIDTH_STRING) {
                start <= selStart && end == selStart
            } else {
                // For an empty selection, this leaves out a span whose start equals the caret, and
                // keeps one whose end equals it. Example: span 3..7, caret at 3 is skipped, caret
                // at 7 is reported.
                start <= selStart && selStart !in (start + 1)..end && selStart == selEnd
            }
            
            if (noCheckSelectionAfterSpan) return@forEach
            
            when (span) {
                is HiclassSpan -> {
                    
                    // Each style entry becomes one typed attribute, and the list of them goes into
                    // one Style entry per span.
                    val style: List<EditorAttribute.Style.IAttribute> = span.getAttributes().styleList.map { attribute ->
                        when (attribute.attrKey) {
                            "background-color" -> BackgroundColor(attribute.attrValue)
                            "color" -> ForegroundColor(attribute.attrValue)
                            "font-size" -> FontSize(attribute.attrValue)
                            else -> throw RuntimeException("not found attr " + attribute.attrKey)
                        }
                    
                    }
                    editorAttributes.add(EditorAttribute.Style(style))
                }
                
                is HiclassUnderLineSpan -> {
                    editorAttributes.add(EditorAttribute.UnderLine)
                }
                
                is HiclassBoldSpan -> {
                    editorAttributes.add(EditorAttribute.Bold)
                }
                
                else -> {
                    EditorLog.i("not found span $span")
                }
            }
        }
        return editorAttributes
    }
    
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        
        // Runs getUsedStyles on every selection change, including the setSelection calls inside
        // the style commands. The listener therefore sees the styles of the range each command
        // leaves selected.
        usedStyleListener?.invoke(getUsedStyles(selStart, selEnd))
    }
    
    /**
     * Removes the attribute named by style.attrKey from the HiclassSpans in the selection. An
     * empty selection first gets the same placeholder as applyStyleOption. The final setSelection
     * restores the range, which fires onSelectionChanged and refreshes the used-styles listener.
     */
    fun removeStyleOption(
        style: SpanStyle
    ) {
        // ZERO WIDTH CHARACTER 를 사용하여 스타일을 설정한다.
        var start = realSelectionStart()
        var end = realSelectionEnd()

        // 선택이 안되어 있는 상태이면 블록선택을 생성
        var isEquals = false
        // Also true when the selection is exactly a placeholder left by an earlier command. The
        // placeholder is then replaced instead of getting a second one.
        if (start == end || editableText?.subSequence(start, end)?.toString() == HACK_STRING || editableText?.subSequence(start, end)?.toString() == SPACE_STRING) {
            // 이전 커서 위치 앞의 zero width 문자 검출

            isEquals = true

            isDisableWatcher = true
            // Reads the single character two positions before start, as range start-2..start-1.
            // For start of 2 or less it uses "", which never matches the zero-width string.
            var prevString = if (start > 2) {
                editableText?.subSequence(start - 2, start - 1)?.toString()
            } else {
                ""
            }

            // Example: with a zero-width character at 4 and the caret at 6, only a space is
            // inserted at 6 and 6..7 is selected, so no further zero-width character is added.
            if (prevString == ZERO_WIDTH_STRING) {
                editableText?.replace(start, end, SPACE_STRING)

                isDisableWatcher = false
                setSelection(start, start + 1)
            } else {
                // Example: caret at 5 with no zero-width character before it. Text becomes
                // zero-width at 5 and space at 6, ZeroWidthSpan marks 5..6, and the space at 6..7
                // is selected.
                editableText?.replace(start, end, HACK_STRING)
                text?.setSpan(ZeroWidthSpan, start, start + ZERO_WIDTH_STRING.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                isDisableWatcher = false
                setSelection(start + ZERO_WIDTH_STRING.length, start + HACK_STRING.length)
            }

            // The offsets are read again because the placeholder moved the selection.
            start = realSelectionStart()
            end = realSelectionEnd()
        }

        val spanned = editableText ?: return

        // minSpan and maxSpan are the outer bounds of the HiclassSpans in range. With no spans
        // both are 0.
        val spans = spanned.getSpans(start, end, HiclassSpan::class.java)?.toList() ?: listOf()
        val minSpan = spans.map { span -> getSpanIndex(span, spanned).first }.minByOrNull { it } ?: 0
        val maxSpan = spans.map { span -> getSpanIndex(span, spanned).second }.maxByOrNull { it } ?: 0
        EditorLog.i("rss $start / rse $end / minSpan $minSpan / maxSpan $maxSpan")
        // The caret collapses to start while spans are edited. The full range is set again at the
        // end.
        setSelection(start, start)

        EditorLog.i("isEquals $isEquals")

        // First case: every span lies inside the selection. With no spans, min and max are 0, so
        // this holds only when start is 0.
        if (minSpan >= start && maxSpan <= end) {
            EditorLog.i("removeStyleOption first")
            spans.forEach { span ->
                val spanIndex = getSpanIndex(span, spanned)
                val spanStart = spanIndex.first
                val spanEnd = spanIndex.second

                // removeValue edits the span's own attributes. A true result removes the span. A
                // false result keeps it, now without the key.
                val removeResult = span.getAttributes().removeValue(style.attrKey)
                StyleAttributesFormatter.removeInlineStyleAttributeWithSpanStyle(spanned, style, spanStart, spanEnd)

                if (removeResult) {
                    spanned.removeSpan(span)
                }
            }
        } else if (spans.size >= 2) {
                EditorLog.i("removeStyleOption second")
                // Second case: two or more spans, not all inside. The span that begins inside the
                // selection and ends past it, and the one that begins before and ends inside, are
                // each taken only if exactly one matches. Their outer parts are handled by
                // SpanFormatter before the spans left in range are rebuilt.
                val spanFirst =
                    spans.filter {
                        isSelectedStartWithinAndEndOutOfSpan(
                            span = it,
                            spanned = spanned,
                            start = start,
                            end = end
                        )
                    }.singleOrNull()
                val spanEnd =
                    spans.filter {
                        isSelectedStartOutOfAndEndWithinSpan(
                            span = it,
                            spanned = spanned,
                            start = start,
                            end = end
                        )
                    }.singleOrNull()

                spanFirst?.let {
                    val f = getSpanIndex(it, spanned)
                    val fs = f.first
                    val fe = f.second
                    EditorLog.i("앞부분 스판 ${spanned.subSequence(fs, fe)}")

                    SpanFormatter.startSpanStartToSelectStartForRemove(spanned, it, start)
                }
                spanEnd?.let {
                    val f = getSpanIndex(it, spanned)
                    val fs = f.first
                    val fe = f.second
                    EditorLog.i("뒷부분 스판 ${spanned.subSequence(fs, fe)}")

                    SpanFormatter.startSelectEndToSpanEndForRemove(spanned, it, end)
                }

                // Spans are queried again because SpanFormatter may have replaced or split the
                // edge spans.
                val otherSpans = spanned.getSpans(start, end, HiclassSpan::class.java)
                otherSpans.forEach { span ->
                    val spanIndex = getSpanIndex(span, spanned)
                    val spanStart = spanIndex.first
                    val spanEnd = spanIndex.second

                    // The key is removed from a copy, so the span's own attributes still list
                    // every key for the inline-style cleanup below.
                    val attributes = HiclassStyleAttributes(span.getAttributes())
                    val removeResult = attributes.removeValue(style.attrKey)

                    // TODO 선택적으로 병합을 위해 기존 스팬들 스타일 제거
                    span.getAttributes().styleList.forEach { styleData ->
                        StyleAttributesFormatter.removeInlineStyleAttributeWithAttributeKey(spanned, styleData.attrKey, spanStart, spanEnd)
                    }
                    spanned.removeSpan(span)

                    // After every span in range is removed, a new one is applied from the copy
                    // only when removeValue returned false. A true result leaves that stretch
                    // without a HiclassSpan.
                    if (removeResult == false) {
                        val newSpan = HiclassSpan(attributes)
                        StyleAttributesFormatter.applySpan(spanned, newSpan, attributes, spanStart, spanEnd)
                 }
                }
            } else {
                // Third case: fewer than two spans and not all inside. Each span is matched in
                // order to the first relation to the selection that fits and handed to the
                // matching SpanFormatter routine. A span matching none of them loses the key over
                // its whole range.
                EditorLog.i("removeStyleOption third")
                spans.forEach { span ->
                    if (isSelectedStartWithinAndEndOutOfSpan(span, spanned, start, end)) {
                        SpanFormatter.selectedStartWithinAndEndOutOfSpanForRemove(spanned, span, style, start, end)
                    } else if (isSelectedStartOutOfAndEndWithinSpan(span, spanned, start, end)) {
                        SpanFormatter.selectedStartOutOfAndEndWithinSpanForRemove(spanned, span, style, start, end)
                    } else if (isSelectedStartEqAndEndWithinSpan(span, spanned, start, end)) {
                        SpanFormatter.selectedStartEqAndEndWithinSpanForRemove(spanned, span, style, start, end)
                    } else if (isSelectedStartWithinAndEndEqSpan(span, spanned, start, end)) {
                        SpanFormatter.selectedStartWithinAndEndEqSpanForRemove(spanned, span, style, start, end)
                    } else if (isSelectedWithinSpan(span, spanned, start, end)) {
                        SpanFormatter.selectedWithinSpanForRemove(spanned, span, style, start, end)
                    } else {
                        val spanIndex = getSpanIndex(span, spanned)
                        val spanStart = spanIndex.first
                        val spanEnd = spanIndex.second

                        val removeResult = span.getAttributes().removeValue(style.attrKey)

                        StyleAttributesFormatter.removeInlineStyleAttributeWithSpanStyle(spanned, style, spanStart, spanEnd)

                        if (removeResult) {
                            spanned.removeSpan(span)
                        }
                    }
                }
            }
        
        // Restores the selection, using start and end as changed by the placeholder step.
        setSelection(start, end)
    }

    /**
     * Applies a style over the selection, by default the normalized current selection. With an
     * empty selection a placeholder is inserted first. With no HiclassSpan in range, one new span
     * is applied. Otherwise overlapping spans are rebuilt, merged or trimmed depending on how they
     * sit against the selection. The selection ends as rss..rse.
     */
    fun applyStyleOption(
        style: SpanStyle,
        inputStart: Int = realSelectionStart(),
        inputEnd: Int = realSelectionEnd()
    ) {
        var rss = inputStart
        var rse = inputEnd
        
        // ZERO WIDTH CHARACTER 를 사용하여 스타일을 설정한다.
        // 선택이 안되어 있는 상태이면 블록선택을 생성
        var isEquals = false
        // Same placeholder step as in removeStyleOption. After it, rss..rse covers either a single
        // space or the space of a new zero-width-plus-space pair.
        if (rss == rse || editableText?.subSequence(rss, rse)?.toString() == HACK_STRING || editableText?.subSequence(rss, rse)?.toString() == SPACE_STRING) {
            // 이전 커서 위치 앞의 zero width 문자 검출
            isEquals = true

            isDisableWatcher = true
            var prevString = if (rss > 2) {
                editableText?.subSequence(rss - 2, rss - 1)?.toString()
            } else {
                ""
            }

            if (prevString == ZERO_WIDTH_STRING) {
                editableText?.replace(rss, rse, SPACE_STRING)

                isDisableWatcher = false
                setSelection(rss, rss + 1)
            } else {
                editableText?.replace(rss, rse, HACK_STRING)
                text?.setSpan(ZeroWidthSpan, rss, rss + ZERO_WIDTH_STRING.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                isDisableWatcher = false
                setSelection(rss + ZERO_WIDTH_STRING.length, rss + HACK_STRING.length)
            }

            rss = realSelectionStart()
            rse = realSelectionEnd()
        }

        // usedSpan reports a count for the range, and a count above zero takes the merge path.
        val isUse = (editableText?.let { it.usedSpan(rss, rse) } ?: 0) > 0

        EditorLog.i("applyStyleOption isUse $isUse isEquals $isEquals")
        if (isUse) {
            editableText?.let { spanned ->

                val spans = spanned.getSpans(rss, rse, HiclassSpan::class.java).toList()

                val minSpan = spans.map { span -> getSpanIndex(span, spanned).first }.minByOrNull { it } ?: 0
                val maxSpan = spans.map { span -> getSpanIndex(span, spanned).second }.maxByOrNull { it } ?: 0

                // The result of isNotSameSpanAttribute is stored under the name onlySameStyles.
                // The branches below test that stored value, not the name.
                val onlySameStyles = isNotSameSpanAttribute(style, spans)
                EditorLog.i("rss $rss / rse $rse onlySameStyles $onlySameStyles / minSpan $minSpan / maxSpan $maxSpan")
                setSelection(rss, rss)

                // When the flag is false and every span lies inside the selection, the old spans
                // and their inline styles are dropped. One span carrying only the new style then
                // covers rss..rse, so the other attributes in that range are lost.
                if (!onlySameStyles && minSpan >= rss && maxSpan <= rse) {
                    spans.forEach { span ->
                        val spanIndex = getSpanIndex(span, spanned)
                        val spanStart = spanIndex.first
                        val spanEnd = spanIndex.second

                        // TODO 선택적으로 병합을 위해 기존 스팬들 스타일 제거
                        span.getAttributes().styleList.forEach { styleData ->
                            StyleAttributesFormatter.removeInlineStyleAttributeWithAttributeKey(spanned, styleData.attrKey, spanStart, spanEnd)
                        }

                        spanned.removeSpan(span)
                    }

                    val foregroundColor = style.toStyleAttributes()
                    val attributes = HiclassStyleAttributes()
                    attributes.setValue("style", foregroundColor.toString())
                    StyleAttributesFormatter.applySpan(spanned, HiclassSpan(attributes), attributes, rss, rse)
                } else if (spans.size >= 2) {
                    // Two or more spans, not all inside: the edge spans are first split at rss and
                    // rse by SpanFormatter, and the spans now in range are checked again.
                    EditorLog.i("applySpanStyle checkList count >= 2")
                    val spanFirst =
                        spans.filter {
                            isSelectedStartWithinAndEndOutOfSpan(
                                span = it,
                                spanned = spanned,
                                start = rss,
                                end = rse
                            )
                        }.singleOrNull()
                    val spanEnd =
                        spans.filter {
                            isSelectedStartOutOfAndEndWithinSpan(
                                span = it,
                                spanned = spanned,
                                start = rss,
                                end = rse
                            )
                        }.singleOrNull()

                    spanFirst?.let {
                        val f = getSpanIndex(it, spanned)
                        val fs = f.first
                        val fe = f.second
                        EditorLog.i("앞부분 스판 ${spanned.subSequence(fs, fe)}")

                        SpanFormatter.startSpanStartToSelectStart(spanned, it, style, rss)
                    }

                    spanEnd?.let {
                        val f = getSpanIndex(it, spanned)
                        val fs = f.first
                        val fe = f.second
                        EditorLog.i("뒷부분 스판 ${spanned.subSequence(fs, fe)}")

                        SpanFormatter.startSelectEndToSpanEnd(spanned, it, style, rse)
                    }

                    // The check is repeated on the spans now in range, because trimming may have
                    // changed both the span set and their bounds.
                    val reCheckSpans = spanned.getSpans(rss, rse, HiclassSpan::class.java).toList()
                    val newOnlySameStyles = isNotSameSpanAttribute(style, reCheckSpans)
                    EditorLog.i("applySpanStyle checkList count >= 2 newOnlySameStyles $newOnlySameStyles")
                    // False here: every span in range is replaced by one span carrying only the
                    // new style.
                    if (newOnlySameStyles == false) {
                        reCheckSpans.forEach { span ->
                            val spanIndex = getSpanIndex(span, spanned)
                            val spanStart = spanIndex.first
                            val spanEnd = spanIndex.second

                            // TODO 선택적으로 병합을 위해 기존 스팬들 스타일 제거
                            span.getAttributes().styleList.forEach { styleData ->
                                StyleAttributesFormatter.removeInlineStyleAttributeWithAttributeKey(spanned, styleData.attrKey, spanStart, spanEnd)
                            }

                            spanned.removeSpan(span)
                        }

                        val foregroundColor = style.toStyleAttributes()
                        val attributes = HiclassStyleAttributes()
                        attributes.setValue("style", foregroundColor.toString())
                        StyleAttributesFormatter.applySpan(spanned, HiclassSpan(attributes), attributes, rss, rse)
                    } else {
                        // Otherwise the style is merged into each existing span, and the stretches
                        // without a span get a span built from these base attributes.
                        val attributes = HiclassStyleAttributes()
                        attributes.setValue("style", style.toStyleAttributes().toString())
                        EditorLog.i("baseAttribute ${attributes.toStyleString()}")
                        val otherSpans = spanned.getSpans(rss, rse, HiclassSpan::class.java)
                        otherSpans.forEach { span ->
                            EditorLog.i("baseAttribute span ${getSpanIndex(span, spanned)}")
                            // The merge is done on a copy. The original attributes are still
                            // needed to strip each key's inline style before the span is removed.
                            val mergeAttribute = HiclassStyleAttributes(span.getAttributes()).merge(style)

                            val spanInfo = getSpanIndex(span, spanned)
                            span.getAttributes().styleList.forEach { styleData ->
                                EditorLog.i("removeInlineStyleAttributeWithAttributeKey $spanInfo")
                                StyleAttributesFormatter.removeInlineStyleAttributeWithAttributeKey(spanned, styleData.attrKey, spanInfo.first, spanInfo.second)
                            }

                            spanned.removeSpan(span)
                            val mergeSpan = HiclassSpan(mergeAttribute)

                            StyleAttributesFormatter.applySpan(spanned, mergeSpan, mergeAttribute, spanInfo.first, spanInfo.second)
                        }

                        // 스팬이 없는 구간을 기본 스타일로 채운다
                        var cursor = rss
                        // Example: selection 0..10 with spans at 2..5 and 5..10. Step 0..2 has no
                        // span starting at 0 and gets a filler span. Steps 2..5 and 5..10 each
                        // begin with a span and are skipped.
                        while (cursor < rse) {
                            val nextRse = spanned.nextSpanTransition(cursor, rse, HiclassSpan::class.java)

                            val fillGapSpans = spanned.getSpans(cursor, nextRse, HiclassSpan::class.java)

                            val fillGapSpan =
                                fillGapSpans.firstOrNull {
                                    getSpanIndex(it, spanned).first == cursor
                                }

                            // Every filler span shares the same attributes object.
                            if (fillGapSpan == null) {
                                val newSpan = HiclassSpan(attributes)
                                StyleAttributesFormatter.applySpan(spanned, newSpan, attributes, cursor, nextRse)
                            }
                            cursor = nextRse
                        }
                    }
                } else {
                    EditorLog.i("applySpanStyle otherSpan")
                    // Fewer than two spans, not all inside: each span is matched to its relation
                    // with the selection and passed to SpanFormatter. Spans matching no relation
                    // are collected for the gap-filling pass below.
                    val addSpans = mutableListOf<HiclassSpan>()
                    spans.forEach { span ->
                        if (isSelectedWithinSpan(span, spanned, rss, rse)) {
                            SpanFormatter.selectedWithinSpan(spanned, span, style, rss, rse)
                        } else if (isSelectedStartEqAndEndWithinSpan(span, spanned, rss, rse)) {
                            SpanFormatter.selectedStartEqAndEndWithinSpan(spanned, span, style, rss, rse)
                        } else if (isSelectedStartOutOfAndEndEqSpan(span, spanned, rss, rse)) {
                            SpanFormatter.selectedStartOutOfAndEndEqSpan(spanned, span, style, rss, rse)
                        } else if (isSelectedSameSpan(span, spanned, rss, rse)) {
                            SpanFormatter.selectedSameSpan(spanned, span, style, rss, rse)
                        } else if (isSelectedStartWithinAndEndOutOfSpan(span, spanned, rss, rse)) {
                            SpanFormatter.selectedStartWithinAndEndOutOfSpan(spanned, span, style, rss, rse)
                        } else if (isSelectedStartOutOfAndEndWithinSpan(span, spanned, rss, rse)) {
                            SpanFormatter.selectedStartOutOfAndEndWithinSpan(spanned, span, style, rss, rse)
                        } else if (isSelectedStartWithinAndEndEqSpan(span, spanned, rss, rse)) {
                            SpanFormatter.selectedStartWithinAndEndEqSpan(spanned, span, style, rss, rse)
                        } else if (span.isSelectedStartEqAndEndOutOfSpan(spanned, rss, rse)) {
                            SpanFormatter.selectedStartEqAndEndOutOfSpan(spanned, span, style, rss, rse)
                        } else {
                            val spanIndex = getSpanIndex(span, spanned)
                            val spanStart = spanIndex.first
                            val spanEnd = spanIndex.second
                            EditorLog.line()
                            addSpans.add(span)
                            EditorLog.i("${realSelectionStart()}/${realSelectionEnd()}/$spanStart/$spanEnd")
                            EditorLog.i("${spanned.subSequence(spanStart, spanEnd)}")
                            EditorLog.line()
                        }
                    }

                    // The collected spans are sorted by start, so the pass below walks the
                    // selection from left to right.
                    val sortedList = addSpans.sortedBy { spanned.getSpanStart(it) }

                    if (sortedList.isNotEmpty()) {

                        val mergeAttribute = HiclassStyleAttributes()
                        mergeAttribute.setValue("style", style.toStyleAttributes().toString())

                        EditorLog.line()
                        // cursor moves from rss to the end of each collected span. Each stretch
                        // from cursor to the next span's start is a gap that gets the new style
                        // alone. Example: selection 0..12 with spans 3..6 and 8..10 gives gaps
                        // 0..3, 6..8 and 10..12, and spans 3..6 and 8..10 then get merged
                        // attributes.
                        var cursor = rss
                        sortedList.forEach {
                            val spanIndex = getSpanIndex(it, spanned)

                            // min and max order the two offsets, so the range is valid even when a
                            // span starts before cursor.
                            var spanStart = min(cursor, spanIndex.first)
                            var spanEnd = max(cursor, spanIndex.first)

                            EditorLog.i("Other span start $spanStart / span end $spanEnd")

                            if (isSelectedWithinSpan(it, spanned, spanStart, spanEnd)) {
                                SpanFormatter.selectedWithinSpan(spanned, it, style, spanStart, spanEnd)
                            } else if (isSelectedStartEqAndEndWithinSpan(it, spanned, spanStart, spanEnd)) {
                                SpanFormatter.selectedStartEqAndEndWithinSpan(spanned, it, style, spanStart, spanEnd)
                            } else if (isSelectedStartOutOfAndEndEqSpan(it, spanned, spanStart, spanEnd)) {
                                SpanFormatter.selectedStartOutOfAndEndEqSpan(spanned, it, style, spanStart, spanEnd)
                            } else if (isSelectedSameSpan(it, spanned, spanStart, spanEnd)) {
                                SpanFormatter.selectedSameSpan(spanned, it, style, spanStart, spanEnd)
                            } else if (spanStart != spanEnd) {
                                val spans = spanned.getSpans(spanStart, spanEnd, HiclassSpan::class.java)
                                val removeSpan = spans.firstOrNull {
                                    val spanIndex = getSpanIndex(it, spanned)
                                    spanIndex.first == spanStart
                                }

                                removeSpan?.let { span ->
                                    val spanIndex = getSpanIndex(span, spanned)
                                    val spanStart = spanIndex.first
                                    val spanEnd = spanIndex.second

                                    // TODO 선택적으로 병합을 위해 기존 스팬들 스타일 제거
                                    span.getAttributes().styleList.forEach { styleData ->
                                        StyleAttributesFormatter.removeInlineStyleAttributeWithAttributeKey(spanned, styleData.attrKey, spanStart, spanEnd)
                                    }

                                    spanned.removeSpan(span)
                                }

                                val newSpan = HiclassSpan(mergeAttribute)
                                StyleAttributesFormatter.applySpan(spanned, newSpan, mergeAttribute, spanStart, spanEnd)

                                EditorLog.i("선택한 영역중 span 이 없는부분 적용 $spanStart/$spanEnd/${spanned.subSequence(spanStart, spanEnd)}")
                            } else {
                                EditorLog.i("선택한 영역중 span 이 없는부분 적용하려다가 인덱스 같아서 안함 *${spanned.subSequence(spanStart, spanEnd)}*")
                            }

                            // Using the span's end here means text covered by the span is never
                            // treated as a gap.
                            cursor = spanIndex.second
                        }

                        val lastSpan = sortedList.last()

                        // The stretch from the last span's end to rse is the trailing gap. If it
                        // is empty, nothing is applied.
                        val lastSpanStart = min(cursor, rse)
                        val lastSpanEnd = max(cursor, rse)

                        if (lastSpanStart != lastSpanEnd) {
                            val spans =
                                spanned.getSpans(lastSpanStart, lastSpanEnd, HiclassSpan::class.java)

                            val removeSpan = spans.firstOrNull {
                                val spanIndex = getSpanIndex(it, spanned)
                                spanIndex.first == lastSpanStart
                            }

                            removeSpan?.let { span ->
                                val spanIndex = getSpanIndex(span, spanned)
                                val spanStart = spanIndex.first
                                val spanEnd = spanIndex.second

                                // TODO 선택적으로 병합을 위해 기존 스팬들 스타일 제거
                                span.getAttributes().styleList.forEach { styleData ->
                                    StyleAttributesFormatter.removeInlineStyleAttributeWithAttributeKey(spanned, styleData.attrKey, spanStart, spanEnd)
                                }

                                spanned.removeSpan(span)
                            }

                            val newSpan = HiclassSpan(mergeAttribute)
                            StyleAttributesFormatter.applySpan(spanned, newSpan, mergeAttribute, lastSpanStart, lastSpanEnd)

                            EditorLog.i("선택한 영역중 span 이 없는부분 [마지막]적용 $lastSpanStart/$lastSpanEnd/${spanned.subSequence(lastSpanStart, lastSpanEnd)}")
                        } else {
                            EditorLog.i("선택한 영역중 span 이 없는부분 [마지막] 적용하려다가 인덱스 같아서 안함 *${spanned.subSequence(lastSpanStart, lastSpanEnd)}*")
                        }

                        // Each collected span is rebuilt with its attributes merged with the new
                        // style. A span whose bounds come back as -1, because it has already been
                        // removed, is skipped.
                        sortedList.forEach {
                            val spanIndex = getSpanIndex(it, spanned)
                            val spanStart = spanIndex.first
                            val spanEnd = spanIndex.second
                            if (spanStart > -1 && spanEnd > -1) {
                                val newMergeAttribute = HiclassStyleAttributes(it.getAttributes()).merge(style)

                                // TODO 선택적으로 병합을 위해 기존 스팬들 스타일 제거
                                it.getAttributes().styleList.forEach { styleData ->
                                    StyleAttributesFormatter.removeInlineStyleAttributeWithAttributeKey(spanned, styleData.attrKey, spanStart, spanEnd)
                                }

                                spanned.removeSpan(it)

                                val mergeSpan = HiclassSpan(newMergeAttribute)
                                StyleAttributesFormatter.applySpan(spanned, mergeSpan, newMergeAttribute, spanStart, spanEnd)

                                EditorLog.i("선택한 영역중 span 이 있는부분 style merge $spanStart /$spanEnd/${newMergeAttribute.toStyleString()}")
                            }
                        }
                        EditorLog.line()
                    }
                }
                // Restores the selection, which fires onSelectionChanged with the updated styles.
                setSelection(rss, rse)
            }
        } else {
            // No HiclassSpan in range: one new span is applied over rss..rse.
            editableText?.let { renderHtml ->
                val foregroundColor = style.toStyleAttributes()
                val attributes = HiclassStyleAttributes()
                attributes.setValue("style", foregroundColor.toString())

                EditorLog.i("rss $rss / rse $rse / isEquals $isEquals")
                setSelection(rss, rss)

                // After a placeholder the span is inclusive at its end, so text typed right after
                // the selected space extends the span. For a real selection it is exclusive on
                // both ends.
                StyleAttributesFormatter.applySpan(
                    renderHtml,
                    HiclassSpan(attributes),
                    attributes,
                    rss,
                    rse,
                    if (isEquals) Spanned.SPAN_EXCLUSIVE_INCLUSIVE else Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSelection(rss, rse)
            }
        }
    }

    /**
     * Turns a span-backed option, such as bold or underline, on or off over the selection. The
     * option's spanClass selects the spans to search, and newInstance creates new ones. It uses
     * the same placeholder step as applyStyleOption when the selection is empty.
     */
    fun <T : IToggleOption> toggleOption(option: T, inputStart: Int = realSelectionStart(), inputEnd: Int = realSelectionEnd()) {
        
        var rss = inputStart
        var rse = inputEnd
        
        // ZERO WIDTH CHARACTER 를 사용하여 스타일을 설정한다.
        // 선택이 안되어 있는 상태이면 블록선택을 생성
        var isEquals = false
        if (rss == rse || editableText?.subSequence(rss, rse)?.toString() == HACK_STRING || editableText?.subSequence(rss, rse)?.toString() == SPACE_STRING) {
            // 이전 커서 위치 앞의 zero width 문자 검출
            isEquals = true
            
            isDisableWatcher = true
            val prevString = if (rss > 2) {
                editableText?.subSequence(rss - 2, rss - 1)?.toString()
            } else {
                ""
            }
            
            if (prevString == ZERO_WIDTH_STRING) {
                editableText?.replace(rss, rse, SPACE_STRING)
                
                isDisableWatcher = false
                setSelection(rss, rss + 1)
            } else {
                editableText?.replace(rss, rse, HACK_STRING)
                text?.setSpan(ZeroWidthSpan, rss, rss + ZERO_WIDTH_STRING.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                
                isDisableWatcher = false
                setSelection(rss + ZERO_WIDTH_STRING.length, rss + HACK_STRING.length)
            }
            
            rss = realSelectionStart()
            rse = realSelectionEnd()
            
            EditorLog.i("start $rss / end $rse")
        }
        
        // Spans are counted on a SpannableString built from the text. Any span of the option's
        // class in range means the option is turned off there.
        val isUse = (text?.let { SpannableString.valueOf(it).getSpans(rss, rse, option.spanClass)?.size } ?: 0) > 0
        EditorLog.i("isUse $isUse")
        
        if (isUse) {
            editableText?.let { spanned2 ->
                val spannable: Spannable = spanned2
                val spans = spanned2.getSpans(rss, rse, option.spanClass).toList()
                
                val minSpan = spans.map { span -> getSpanIndex(span, spanned2).first }.minByOrNull { it } ?: 0
                val maxSpan = spans.map { span -> getSpanIndex(span, spanned2).second }.maxByOrNull { it } ?: 0
                
                // Computed before any span is removed. The single-span branch below uses it to
                // decide whether a fresh span is added again.
                val fixedSpan = getFixedSpan(spannable, rss, rse, option.spanClass)
                
                // Two or more spans: the part of each edge span outside the selection is kept as a
                // new instance, and every span left inside is removed. Example: spans 0..4 and
                // 6..10 with selection 2..8 become 0..2 and 8..10, and 2..8 is left plain.
                if (spans.size >= 2) {
                    
                    setSelection(rss, rss)
                    
                    val spanFirst =
                        spans.filter { isSelectedStartWithinAndEndOutOfSpan(it, spannable, rss, rse) }.singleOrNull()
                    val spanEnd =
                        spans.filter { isSelectedStartOutOfAndEndWithinSpan(it, spannable, rss, rse) }.singleOrNull()
    
                    spanFirst?.let {
                        val f = getSpanIndex(it, spannable)
                        val fs = f.first
                        val fe = f.second
                        EditorLog.i("앞부분 ${spanned2.subSequence(fs, fe)}")

                        // The edge span is removed and a new instance covers its old start up to
                        // rss.
                        val sss = getSpanIndex(it, spannable)
                        spanned2.removeSpan(it)
                        spanned2.setSpan(option.newInstance(), sss.first, rss, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }

                    spanEnd?.let {
                        val f = getSpanIndex(it, spannable)
                        val fs = f.first
                        val fe = f.second
                        EditorLog.i("뒷부분 ${spanned2.subSequence(fs, fe)}")

                        // Likewise, a new instance covers rse up to the old span's end.
                        val ss = getSpanIndex(it, spannable)
                        spanned2.removeSpan(it)
                        spanned2.setSpan(option.newInstance(), rse, ss.second, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    
                    // 선택 영역 안에 남은 스팬 제거
                    val spansRemaining = spanned2.getSpans(rss, rse, option.spanClass)
                    spansRemaining.forEach { span ->
                        spanned2.removeSpan(span)
                    }
                } else {
                    setSelection(rss, rss)
                    
                    // Every span lies within the selection: all are removed, and a new span over
                    // the whole selection is set only if getFixedSpan returned null before the
                    // removal.
                    val isWithinSelection = minSpan >= rss && maxSpan <= rse
                    EditorLog.i("isEquals $isEquals")
                    if (isWithinSelection) {
                        spans.forEach { span ->
                            spanned2.removeSpan(span)
                        }
                        EditorLog.i("첫번째케이스임")
    
                        if (fixedSpan == null) {
                            spanned2.setSpan(option.newInstance(), rss, rse, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
    
                    } else {
                        // Partial overlap: each span is handed to the option's routine for its
                        // relation to the selection, checked in the order listed. A span matching
                        // none of them is left as it is.
                        val spans = spanned2.getSpans(rss, rse, option.spanClass)
                        spans.forEach { span ->
                            if (isSelectedWithinSpan(span, spannable, rss, rse)) {
                                option.selectedWithinSpan(spanned2, span, rss, rse)
                            } else if (isSelectedStartEqAndEndWithinSpan(span, spannable, rss, rse)) {
                                option.selectedStartEqAndEndWithinSpan(spannable, span, rss, rse)
                            } else if (isSelectedStartOutOfAndEndEqSpan(span, spannable, rss, rse)) {
                                option.selectedStartOutOfAndEndEqSpan(spannable, span, rss, rse)
                            } else if (isSelectedStartWithinAndEndEqSpan(span, spannable, rss, rse)) {
                                option.selectedStartWithinAndEndEqSpan(spannable, span, rss, rse)
                            } else if (isSelectedStartOutOfAndEndWithinSpan(span, spannable, rss, rse)) {
                                option.selectedStartOutOfAndEndWithinSpan(spannable, span, rss, rse)
                            } else if (isSelectedStartWithinAndEndOutOfSpan(span, spannable, rss, rse)) {
                                option.selectedStartWithinAndEndOutOfSpan(spannable, span, rss, rse)
                            }
                        }
                    }
                }
                setSelection(rss, rse)
            }
        } else {
            editableText?.let { spanned2 ->
                setSelection(rss, rss)
                // Adds the option over the selection. After a placeholder the span is inclusive at
                // its end, so text typed next carries the option.
                spanned2.setSpan(option.newInstance(), rss, rse, if (isEquals) Spanned.SPAN_EXCLUSIVE_INCLUSIVE else Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSelection(rss, rse)
            }
        }
    }
    
    /**
     * selectionStart exceeds selectionEnd when the selection was dragged backwards. Example: 8 and
     * 3 normalize to 3..8.
     */
    private fun realSelectionStart() = Math.min(selectionStart, selectionEnd)

    private fun realSelectionEnd() = Math.max(selectionStart, selectionEnd)

    /**
     * Replaces the selected text, or inserts at the caret when nothing is selected. Used to place
     * the blocks built by insertImages.
     */
    fun replaceText(spanned: SpannableStringBuilder) {
        text?.replace(realSelectionStart(), realSelectionEnd(), spanned)
    }
    
    /**
     * Returns one File per image or video span in document order, sorted by span start. A file is
     * matched from tempFiles by original or transcode path, or else built from the path. Spans
     * whose path yields no file are skipped.
     */
    fun getMediaSpansWithinContentToFileList(
        tempFiles: ArrayList<File>,
    ): Array<File> {
        val editableText = this.text ?: return arrayOf()
        val needUploadSpans =
            editableText.getSpans(0, editableText.length, HiclassMediaSpan::class.java)
    
        val imageFileList = mutableListOf<File>()
        needUploadSpans
            .toList()
            .sortedBy { editableText.getSpanStart(it) }
            .forEachIndexed { _, mediaSpan ->
                val path =
                    when (mediaSpan) {
                        is HiclassImageSpan -> mediaSpan.getImageData().imageSource
                        is HiclassVideoSpan -> mediaSpan.videoData.videoSource
                        else -> return@forEachIndexed
                    }
            
                // singleOrNull gives null both for no match and for several matches, so duplicate
                // entries in tempFiles also fall through to PostResponse.getFile.
                var tempFile = tempFiles.filter { it.fileOriginalPath == path || it.fileTranscodePath == path }.singleOrNull()
                val postedFile = if (tempFile == null) {
                    // tempFiles 에 없으면 경로로 파일 정보를 생성한다
                    PostResponse.getFile(path)?.apply {
                        // For a video built from its path, the transcode path is set only when
                        // front encoding succeeded. The thumbnail path is copied from the span
                        // either way.
                        if (mediaSpan is HiclassVideoSpan) {
                            if (mediaSpan.videoData.frontEncodeResult is EncodingResult.EncodingSuccess) {
                                fileTranscodePath = path
                            }
                            fileThumbnailPath = mediaSpan.videoData.videoThumbnailPath
                        }
                    } ?: return@forEachIndexed
                } else {
                    tempFile
                }

                imageFileList.add(postedFile)
            }
        return imageFileList.toTypedArray()
    }

    /**
     * Lists every image source, local path or URL, in the order getSpans returns them; the list is
     * not sorted by position.
     */
    fun getImageFiles(): Array<String> {
        val editableText = this.text ?: return arrayOf()
        val allSpans =
            editableText.getSpans(0, editableText.length, HiclassMediaSpan::class.java)
        
        val imageFileList = mutableListOf<String>()
        allSpans.toMutableList()
            .forEach {
                when (it) {
                    is HiclassImageSpan -> {
                        imageFileList.add(it.getImageData().imageSource)
                    }
                    
                    else -> return@forEach
                }
            }
        return imageFileList.toTypedArray()
    }

    /**
     * Counts every video span, including YouTube ones, unlike the limit check in
     * checkAlreadyVideoAdded.
     */
    fun getVideoFilesCount(): Int {
        val editableText = this.text ?: return 0
        val spans =
            editableText.getSpans(0, editableText.length, HiclassMediaSpan::class.java)
        
        return spans.toMutableList().count { it is HiclassVideoSpan }
    }
    
    /**
     * Keeps image sources that do not start with "http". That prefix also covers "https", so only
     * non-web paths remain.
     */
    fun getLocalImageFiles(): Array<String> {
        val editableText = this.text ?: return arrayOf()
        val allSpans =
            editableText.getSpans(0, editableText.length, HiclassMediaSpan::class.java)
        
        return allSpans.toMutableList()
            .mapNotNull {
                when (it) {
                    is HiclassImageSpan -> {
                        if (it.getImageData().imageSource.startsWith("http")) return@mapNotNull null
                        return@mapNotNull it.getImageData().imageSource
                    }
                    else -> return@mapNotNull null
                }
            }.toTypedArray()
    }

    /**
     * Returns the image and video spans whose source does not start with "http", sorted by
     * position, so callers can upload them in the order they appear.
     */
    fun getNeedUploadMediaSpansWithinContent(): Array<HiclassMediaSpan> {
        val editableText = this.text ?: return arrayOf()
        val needUploadSpans =
            editableText.getSpans(0, editableText.length, HiclassMediaSpan::class.java)
        
        return needUploadSpans.toList()
            .sortedBy { editableText.getSpanStart(it) }
            .filter {
                when (it) {
                    is HiclassImageSpan -> !it.getImageData().imageSource.startsWith("http")
                    is HiclassVideoSpan -> !it.videoData.videoSource.startsWith("http")
                    else -> false
                }
            }.toTypedArray()
    }
    
    /**
     * Changes the span's video source and encoding result in place and does not set the span
     * again. updateSpan can then set it again so the view notices.
     */
    fun updateVideoSpan(span: HiclassVideoSpan, updatePath: String, encodingResult: EncodingResult?) {
        text?.let {
            val spannable: Spannable = SpannableString.valueOf(text)
            val spanIndex = getSpanIndex(span, spannable)
            val start = spanIndex.first
            val end = spanIndex.second
            
            // The update applies only when exactly one span of the same class occupies the span's
            // range. No match or several matches leave everything unchanged.
            val readySpan = spannable.getSpans(start, end, span.javaClass).singleOrNull() as? HiclassVideoSpan
            if (readySpan != null) {
                readySpan.videoData.videoSource = updatePath
                readySpan.videoData.frontEncodeResult = encodingResult
            }
        }
    }
    
    /**
     * Same lookup as updateVideoSpan, but only the image source is changed.
     */
    fun updateImageSpan(span: HiclassImageSpan, updatePath: String) {
        text?.let {
            val spannable: Spannable = SpannableString.valueOf(text)
            val spanIndex = getSpanIndex(span, spannable)
            val start = spanIndex.first
            val end = spanIndex.second
            
            val readySpan = spannable.getSpans(start, end, span.javaClass).singleOrNull() as? HiclassImageSpan
            if (readySpan != null) {
                readySpan.getImageData().imageSource = updatePath
            }
        }
    }
    
    fun toHtml(
        images: List<File>,
        documents: List<File>,
    ): String {
        // postText is a copy of the editor's text, so the spacing below never changes what the
        // user sees and keeps (a failed post leaves the editor as it was typed).
        var postText: Editable = SpannableStringBuilder(this.text ?: return "")
    
        EditorLog.i("images: $images")
        EditorLog.i("documents: $documents")
        EditorLog.i("content: $postText")
        EditorLog.line()
    
        // TODO HTML 변환전에 스페이스 2개 연속일경우 spacing &nbsp; 처리하기 위함
        val pattern: Pattern = Pattern.compile("" + " {2}")
        // Every run of two spaces becomes a space and a no-break space (U+00A0, the character
        // &nbsp; stands for; toHtmlV2 escapes '&', so entity text would show as "&nbsp;"). The
        // search restarts from 0 because each replacement shifts later offsets. Example: "a",
        // four spaces, "b" becomes "a", space, no-break space, space, no-break space, "b" after
        // two passes. The loop ends because the leftmost match never follows a space and the
        // inserted text holds no double space.
        var matcher = pattern.toRegex().find(postText, 0)
        while (matcher != null) {
            val spaceRange = matcher.range
            val start = spaceRange.first
            val count = matcher.value.length
            val end = start + count
            EditorLog.i("start / end $start / $end")
            EditorLog.i("start [" + matcher.value + "]")
            // Editable.replace edits the Editable it is called on and returns it: the copy, not
            // the visible editor text.
            postText = postText.replace(start, end, " \u00A0")
            EditorLog.i("content: $postText")
            matcher = pattern.toRegex().find(postText, 0)
        }
    
        // The copy with fixed spacing is converted. The image album and the document list are then
        // appended after the body, in that order, and an empty list adds nothing.
        val contentHtml = HtmlTagHandler.toHtmlV2(postText)
        val postHtml = StringBuilder(contentHtml)
        EditorLog.i("contentHtml: $contentHtml")
        if (images.isNotEmpty()) {
            val imagesHtml = HtmlTagHandler.toHtmlImageAlbum(images)
            EditorLog.i("imagesHtml: $imagesHtml")
            postHtml.append(imagesHtml)
        }
    
        if (documents.isNotEmpty()) {
            val documentsHtml = HtmlTagHandler.toHtmlDocumentList(documents)
            EditorLog.i("documentsHtml: $documentsHtml")
            postHtml.append(documentsHtml)
        }
    
        return postHtml.toString()
    }

    /**
     * A marker object set over each zero-width character that the style commands insert. Any
     * object can serve as a span.
     */
    object ZeroWidthSpan

    /**
     * The values getUsedStyles reports to the listener: Style carries the color and size
     * attributes of one HiclassSpan, and Bold and UnderLine stand for their span types.
     */
    sealed class EditorAttribute {
        data class Style(var attributes: List<IAttribute>) : EditorAttribute() {
            interface IAttribute
        }

        object Bold : EditorAttribute()
        object UnderLine : EditorAttribute()
    }
    
    // 길이가 0이 된 스팬 제거
    private fun deleteSapnFromDeleteKey() {
        // The length is read once. The loop only removes spans and never changes the text, so it
        // stays valid.
        val textLength = text?.length ?: 0
        
        var start = 0
        
        // Walks the text in steps cut at HiclassSpan boundaries and checks the IHiclassSpans of
        // each step. Example: length 10 with a HiclassSpan at 2..5 gives steps 0..2, 2..5 and
        // 5..10.
        while (start < textLength) {
            val end = editableText.nextSpanTransition(start, textLength, HiclassSpan::class.java)
            
            val styleSpans = editableText.getSpans(start, end, IHiclassSpan::class.java)
            
            styleSpans.forEach { span ->
                val flags = getSpanIndex(span, editableText)
                // A span whose start equals its end covers no text and is removed.
                if (flags.first == flags.second) {
                    editableText.removeSpan(span)
                }
            }
            start = end
        }
    }
    
    /**
     * Layer 0 is a black fill with alpha 0x4C out of 0xFF, about 30%, stretched over the whole
     * video with Gravity.FILL.
     */
    fun setDimOverlay(span: HiclassVideoSpan) {
        val color = 0x4C000000
        val dim = ColorDrawable(color)
        
        span.setOverlay(0, dim, Gravity.FILL)
    }
    
    /**
     * Layer 1 is the span's own secondProgressDrawable. Layer 2 is a new circular progress ring.
     * Both are centered, and setOverlayLevel later drives layer 2.
     */
    fun setProgressOverlay(span: HiclassVideoSpan) {
        
        val secondProgressBar = CircularProgressDrawable(context)
        val progressBar = span.secondProgressDrawable
        
        secondProgressBar.setBounds(0, 0, 0, 0)
        secondProgressBar.setProgressRotation(0.75f)
        secondProgressBar.setStrokeCap(Paint.Cap.ROUND)
        // The stroke is 4 dp, converted to pixels with the system display metrics.
        secondProgressBar.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics))
        secondProgressBar.setColorSchemeColors(ContextCompat.getColor(context, R.color.blue))
        
        span.setOverlay(1, progressBar, Gravity.CENTER)
        span.setOverlay(2, secondProgressBar, Gravity.CENTER)
    }
    
    /**
     * Only layer 2, the ring from setProgressOverlay, gets the level. The float is truncated, so
     * 57.9 becomes 57.
     */
    fun setOverlayLevel(span: HiclassVideoSpan, progress: Float) {
        span.setOverlayLevel(2, progress.toInt())
    }
    
    fun clearOverlay(span: HiclassVideoSpan) {
        span.clearOverlays()
    }
    
    fun setOverlayPlayButton(span: HiclassVideoSpan) {
        span.playButtonOverlay()
    }
    
    /**
     * Finds every video span with the same id and sets it again at its current range. Setting a
     * span again on an Editable notifies its span watchers, which lets the view pick up overlay or
     * data changes.
     */
    fun updateSpan(span: HiclassVideoSpan) {
        text?.let { editable ->
            val spans = text?.getSpans(0, text?.length ?: 0, HiclassVideoSpan::class.java)
            val readySpans = spans?.filter { it.id == span.id }
            
            readySpans?.forEach {
                // The flags become SPAN_EXCLUSIVE_EXCLUSIVE whatever they were before.
                editableText.setSpan(it, text!!.getSpanStart(it), text!!.getSpanEnd(it), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
    
    /**
     * True when at least one video span's front-encoding result is EncodingRunning.
     */
    fun hasRunningFrontEncoding(): Boolean {
        val editable = this.text ?: return false
        
        val spans = editable.getSpans(0, editable.length, HiclassVideoSpan::class.java).toList()
        return spans.count { it.videoData.frontEncodeResult == EncodingResult.EncodingRunning } > 0
    }
    
    companion object {
        private const val SPACE_STRING = " "
        /**
         * U+200B, the zero-width space.
         */
        const val ZERO_WIDTH_CHAR = '\u200B'
        var ZERO_WIDTH_STRING = ZERO_WIDTH_CHAR + ""
        /**
         * Two characters, the zero-width space then an ordinary space. The style commands insert
         * it at an empty caret and select the space.
         */
        private var HACK_STRING = ZERO_WIDTH_STRING + SPACE_STRING
    }
}
