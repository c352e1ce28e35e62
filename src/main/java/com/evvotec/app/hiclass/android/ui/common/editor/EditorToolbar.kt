/*
 * Provides a row of text-style buttons (size, bold, underline, text colour, background colour) and
 * insert buttons (picture, file, setting) that drive an HtmlEditor. Every click is first reported
 * to an optional listener as a ToolbarButtonType; the style buttons then toggle bold or underline
 * in the editor or open an EditorDetailToolbar where a size or colour is picked. That detail
 * toolbar calls back through the IEditorDetailToolbar overrides here, which apply the style only
 * while the editor has focus. In the other direction, the used-styles listener added in setEditor
 * redraws the button icons from the styles at the cursor and pushes them to the detail toolbar.
 * setEditor and setEditorDetailToolbar must be called before use, since their null fields
 * otherwise turn actions into no-ops; the class also builds image and video thumbnails before
 * inserting them.
 */
package com.evvotec.app.hiclass.android.ui.common.editor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.MarginLayoutParamsCompat
import androidx.exifinterface.media.ExifInterface
import androidx.media3.common.util.ColorParser

import com.bumptech.glide.Glide
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ViewEditorToolbarBinding
import com.evvotec.app.hiclass.android.ui.common.editor.EditorDetailToolbar.Type
import com.evvotec.app.hiclass.android.ui.common.editor.TagConstants.Span.SpanStyle
import com.evvotec.app.hiclass.android.ui.common.editor.model.BackgroundColor
import com.evvotec.app.hiclass.android.ui.common.editor.model.Color
import com.evvotec.app.hiclass.android.ui.common.editor.model.FontSize
import com.evvotec.app.hiclass.android.ui.common.editor.model.ForegroundColor
import com.evvotec.app.hiclass.android.ui.common.editor.model.Size
import com.evvotec.app.hiclass.android.ui.common.editor.spans.HiclassVideoSpan
import com.evvotec.app.hiclass.android.utils.compressor.Compressor

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class EditorToolbar : ConstraintLayout, IEditorDetailToolbar {
    // External View for EditorToolbar
    private var editorDetailToolbar: EditorDetailToolbar? = null
    /**
     * Holds the same object as editorDetailToolbar, seen through its interface so that the current
     * size and colours can be pushed to it; it stays null until setEditorDetailToolbar, so the
     * draws made in init only change icons.
     */
    private var _editorDetailToolbarCallback: IEditorDetailToolbar? = null

    /**
     * Null until setEditor; while null, every style and insert call does nothing and
     * isValidSelectionRange returns false.
     */
    private var htmlEditor: HtmlEditor? = null // Editor for changing style of just selected view
    /**
     * Initialised before the init block because it is declared above it, so the views exist when
     * init draws; attachToRoot is true, so the inflated views become children of this layout.
     */
    private val binding = ViewEditorToolbarBinding.inflate(LayoutInflater.from(context), this, true)
    private var onEditorToolbarListener: ((ToolbarButtonType) -> Unit)? = null

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Puts the buttons into the default state of not bold, not underlined, Normal size, black text
     * and no background; the listener in setEditor resets to these same values.
     */
    init {
        // Add Click Listener
        initListener()
        binding.ivTextBold.isSelected = false
        binding.ivTextUnderline.isSelected = false
        drawTextSizeWithSelection(Size.Normal)
        drawTextColorWithSelection(Color.Black)
        drawTextBackgroundColorWithSelection(Color.None)
    }

    /**
     * Picture, file and setting only notify the listener, so the host handles them; the five style
     * buttons notify with STYLE and then act.
     */
    private fun initListener() {
        binding.ivTextSize.setOnClickListener {
            onEditorToolbarListener?.invoke(ToolbarButtonType.STYLE)
            showDetailToolbar(Type.SIZE)
        }
        binding.ivTextBold.setOnClickListener {
            onEditorToolbarListener?.invoke(ToolbarButtonType.STYLE)
            toggleBold()
        }
        binding.ivTextUnderline.setOnClickListener {
            onEditorToolbarListener?.invoke(ToolbarButtonType.STYLE)
            toggleUnderLine()
        }
        binding.ivTextColor.setOnClickListener {
            onEditorToolbarListener?.invoke(ToolbarButtonType.STYLE)
            showDetailToolbar(Type.TEXT_COLOR)
        }
        binding.flTextBgColor.setOnClickListener {
            onEditorToolbarListener?.invoke(ToolbarButtonType.STYLE)
            showDetailToolbar(Type.BACKGROUND_COLOR)
        }
        binding.ivEditorPicture.setOnClickListener {
            onEditorToolbarListener?.invoke(ToolbarButtonType.PICTURE)
        }
        binding.ivEditorFile.setOnClickListener {
            onEditorToolbarListener?.invoke(ToolbarButtonType.FILE)
        }
        binding.ivEditorSetting.setOnClickListener {
            onEditorToolbarListener?.invoke(ToolbarButtonType.SETTING)
        }
    }

    fun setVisibleSetting(isShow: Boolean?) {
        EditorLog.i("isShow $isShow")
        // A null argument is treated as showing the setting button.
        binding.isShowSetting = isShow ?: true
        // Applies the binding change at once rather than on the next frame.
        binding.executePendingBindings()
    }

    private fun hideDetailToolbar() {
        editorDetailToolbar?.hide()
    }

    private fun showDetailToolbar(type: Type) {
        editorDetailToolbar?.show(type)
    }

    fun setOnEditorToolbarListener(listener: (ToolbarButtonType) -> Unit) {
        onEditorToolbarListener = listener
    }

    /**
     * Each call adds another used-styles listener to the editor. The listener resets every button
     * to its default and then applies each reported style, so a style missing from the list
     * reverts to its default, and a later style of the same kind overwrites an earlier one.
     * Example: [Bold, Style(FontSize Large)] selects bold, clears underline, shows the size-03
     * icon and keeps black text.
     */
    fun setEditor(editor: HtmlEditor) {
        htmlEditor = editor
        htmlEditor?.addOnUsedStylesListener(listener = { styles ->
            binding.ivTextBold.isSelected = false
            binding.ivTextUnderline.isSelected = false
            drawTextSizeWithSelection(Size.Normal)
            drawTextColorWithSelection(Color.Black)
            drawTextBackgroundColorWithSelection(Color.None)
            styles.forEach {
                when (it) {
                    is HtmlEditor.EditorAttribute.Bold -> {
                        binding.ivTextBold.isSelected = true
                    }

                    is HtmlEditor.EditorAttribute.UnderLine -> {
                        binding.ivTextUnderline.isSelected = true
                    }

                    is HtmlEditor.EditorAttribute.Style -> {
                        EditorLog.e(it.attributes)
                        it.attributes.forEach { style ->
                            when (style) {
                                is FontSize -> drawTextSizeWithSelection(style.getSize())
                                is ForegroundColor -> drawTextColorWithSelection(style.getColor())
                                is BackgroundColor -> drawTextBackgroundColorWithSelection(style.getColor())
                                else -> {}
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Handles each URI in turn, reading it on the IO dispatcher. An image whose drawable ends up
     * null is dropped, so the list passed to the editor can be shorter than the input. Returns
     * null without reading anything when no editor is set.
     */
    suspend fun insertImages(images: List<String>): SpannableStringBuilder? {
        val editor = htmlEditor ?: return null

        val imagesData = mutableListOf<TagConstants.Image.ImageData>()
        images.forEach { image ->
            Log.i("getFileContentType", "image source $image")
            val data = withContext(Dispatchers.IO) {
                var thumbnail: Drawable?
                try {
                    // If openInputStream returns null, use is skipped, thumbnail stays null and
                    // the image is dropped without trying the Compressor fallback.
                    thumbnail = context.contentResolver.openInputStream(Uri.parse(image))?.use {
                        val thumbnailExif = ExifInterface(it)
                        val orientation = thumbnailExif.rotationDegrees
                        thumbnailExif.rotate(orientation)

                        // The small preview embedded in the EXIF data is used when present, which
                        // avoids decoding the full image.
                        val thum = thumbnailExif.thumbnailBitmap
                        if (thum != null) {
                            EditorLog.e("thumbnail is Not NULL")

                            if (orientation != 0) {
                                val w = thum.width
                                val h = thum.height

                                val mtx = Matrix()
                                mtx.postRotate(orientation.toFloat())

                                // Rotating Bitmap
                                val newThum = Bitmap.createBitmap(thum, 0, 0, w, h, mtx, true)
                                BitmapDrawable(context.resources, newThum)
                            } else {
                                BitmapDrawable(context.resources, thum)
                            }
                        } else {
                            EditorLog.e("thumbnail is NULL")
                            // With no embedded thumbnail, the whole image is compressed to a file
                            // and the drawable is decoded from that file.
                            val compressed = Compressor.compress(context, Uri.parse(image))
                            Drawable.createFromPath(compressed.path)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any failure while reading EXIF falls back to compression; if Compressor
                    // throws here, the exception leaves insertImages.
                    val compressed = Compressor.compress(context, Uri.parse(image))
                    thumbnail = Drawable.createFromPath(compressed.path)
                }

                EditorLog.i("insertImages ${thumbnail != null}")
                if (thumbnail != null) {
                    TagConstants.Image.ImageData(thumbnail!!, image)
                } else {
                    null
                }
            }
            data?.let { imagesData.add(it) }
        }

        return editor.insertImages(imagesData)
    }

    /**
     * A path-based counterpart of insertImages that runs on the calling thread. Its fallback
     * decodes the full file directly instead of compressing it, and nothing is inserted when no
     * drawable results or no editor is set.
     */
    fun insertImage(imagePath: String) {
        var thumb: Drawable? = null
        try {
            val thumbnailExif = ExifInterface(imagePath)
            val orientation = thumbnailExif.rotationDegrees
            thumbnailExif.rotate(orientation)

            val thum = thumbnailExif.thumbnailBitmap
            if (thum != null) {
                EditorLog.e("thumbnail is Not NULL")

                thumb = if (orientation != 0) {
                    val w = thum.width
                    val h = thum.height

                    val mtx = Matrix()
                    mtx.postRotate(orientation.toFloat())

                    // Rotating Bitmap
                    val newThum = Bitmap.createBitmap(thum, 0, 0, w, h, mtx, true)
                    BitmapDrawable(context.resources, newThum)
                } else {
                    BitmapDrawable(context.resources, thum)
                }
            } else {
                EditorLog.e("thumbnail is NULL")
                thumb = Drawable.createFromPath(imagePath)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            thumb = Drawable.createFromPath(imagePath)
        }

        if (thumb != null) {
            htmlEditor?.insertImage(TagConstants.Image.ImageData(thumb!!, imagePath))
        }
    }

    /**
     * Convert Bitmap to JPG path
     *
     * @param bitmap Image
     * @return String
     */
    fun saveBitmapToJpg(bitmap: Bitmap): String {
        val dir = context.cacheDir
        val file = File(dir, "thumbtemp.jpg")
        try {
            file.createNewFile()
            val fos = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos)
            fos.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "$dir/thumbtemp.jpg"
    }

    /**
     * Runs on Main and switches to IO for each path, because submit().get() blocks until Glide has
     * loaded the bitmap. The editor insert then happens back on Main. Paths that fail show a toast
     * and are skipped, and so do paths for which insertVideo returns null, such as when no editor
     * is set. Returned spans keep the input order.
     */
    suspend fun insertVideos(videoPaths: List<String>): List<HiclassVideoSpan> = withContext(Dispatchers.Main) {
        val videoSpanList = mutableListOf<HiclassVideoSpan>()

        videoPaths.forEach { path ->
            val span = withContext(Dispatchers.IO) {
                try {
                    val thumbnail = Glide.with(context).asBitmap().load(Uri.parse(path)).submit()
                    val bitmapDrawable = BitmapDrawable(context.resources, thumbnail.get())
                    withContext(Dispatchers.Main) {
                        // The labelled return gives the span as the result of the inner Main
                        // block, and that becomes the value of the IO block.
                        return@withContext htmlEditor?.insertVideo(TagConstants.Video.VideoData(bitmapDrawable, path))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        Toast.makeText(context, R.string.message_can_not_upload_file, Toast.LENGTH_SHORT).show()
                    }
                    return@withContext null
                }
            }

            span?.run {
                videoSpanList.add(this)
            }
        }

        videoSpanList
    }

    /**
     * Unlike insertVideos, a failure inserts the thum_fail_file placeholder instead of skipping
     * the video. Because the try also covers the first insertVideo call, an exception thrown there
     * leads to a second insert with the placeholder.
     */
    suspend fun insertVideo(videoPath: String) {
        withContext(Dispatchers.Main) {
            try {
                val thumbnail = withContext(Dispatchers.IO) {
                    Glide.with(context).asBitmap().load(Uri.parse(videoPath)).submit().get()
                }
                val bitmapDrawable = BitmapDrawable(context.resources, thumbnail)
                htmlEditor?.insertVideo(TagConstants.Video.VideoData(bitmapDrawable, videoPath))
            } catch (e: Exception) {
                e.printStackTrace()
                htmlEditor?.insertVideo(TagConstants.Video.VideoData(context.getDrawable(R.drawable.thum_fail_file), videoPath))
            }
        }
    }

    /**
     * Both fields get the same object, so opening and hiding the detail toolbar and syncing its
     * state go to one component.
     */
    fun setEditorDetailToolbar(component: EditorDetailToolbar) {
        this.editorDetailToolbar = component
        this._editorDetailToolbarCallback = component
    }

    /**
     * A size other than these three leaves the icon unchanged but is still forwarded to the detail
     * toolbar.
     */
    private fun drawTextSizeWithSelection(textSize: Size) {
        if (textSize is Size.Normal) {
            binding.ivTextSize.setImageResource(R.drawable.ico_edit_txtsize_01_active)
        } else if (textSize is Size.Medium) {
            binding.ivTextSize.setImageResource(R.drawable.ico_edit_txtsize_02_active)
        } else if (textSize is Size.Large) {
            binding.ivTextSize.setImageResource(R.drawable.ico_edit_txtsize_03_active)
        }
        _editorDetailToolbarCallback?.setEditorTextSize(textSize)
    }

    /**
     * None draws the icon in black but forwards None itself, so the detail toolbar sees that no
     * colour is set.
     */
    private fun drawTextColorWithSelection(textColor: Color) {
        if (textColor is Color.None) {
            binding.ivTextColor.setColorFilter(ColorParser.parseCssColor(Color.Black.color), PorterDuff.Mode.SRC_IN)
            _editorDetailToolbarCallback?.setEditorTextColor(textColor)
        } else {
            binding.ivTextColor.setColorFilter(ColorParser.parseCssColor(textColor.color), PorterDuff.Mode.SRC_IN)
            _editorDetailToolbarCallback?.setEditorTextColor(textColor)
        }
    }

    /**
     * None clears the tint and shows a white swatch with black glyph; any other colour tints the
     * swatch and switches the glyph to white for contrast.
     */
    private fun drawTextBackgroundColorWithSelection(textBackgroundColor: Color) {
        if (textBackgroundColor is Color.None) {
            binding.ivTextBgColor.colorFilter = null
            binding.ivTextBgColor.setImageResource(R.drawable.ico_edit_txtcolorbg_white)
            binding.ivTextBgColorText.setImageResource(R.drawable.txt_black)
        } else {
            binding.ivTextBgColor.setColorFilter(ColorParser.parseCssColor(textBackgroundColor.color), PorterDuff.Mode.SRC_IN)
            binding.ivTextBgColor.setImageResource(R.drawable.ico_edit_txtcolorbg)
            binding.ivTextBgColorText.setImageResource(R.drawable.txt_white)
        }
        _editorDetailToolbarCallback?.setEditorTextBackgroundColor(textBackgroundColor)
    }

    /* ------------------------------
        Change Style
    ------------------------------ */
    private fun toggleBold() {
        // Hides any open detail toolbar before toggling; when the editor lacks focus the click is
        // only reported to the listener.
        if (isValidSelectionRange()) {
            hideDetailToolbar()
            htmlEditor?.toggleOption(TagConstants.Bold)
        }
    }

    private fun toggleUnderLine() {
        if (isValidSelectionRange()) {
            hideDetailToolbar()
            htmlEditor?.toggleOption(TagConstants.UnderLine)
        }
    }

    /**
     * Reached from the detail toolbar through the interface. After applying the span, it echoes
     * the size back so the detail toolbar shows it as selected.
     */
    override fun setEditorTextSize(size: Size) {
        if (isValidSelectionRange()) {
            hideDetailToolbar()
            htmlEditor?.applyStyleOption(SpanStyle.FontSize(size.size))
            _editorDetailToolbarCallback?.setEditorTextSize(size)
        }
    }

    override fun setEditorTextColor(color: Color) {
        if (isValidSelectionRange()) {
            hideDetailToolbar()
            htmlEditor?.applyStyleOption(SpanStyle.Color(color.color))
            _editorDetailToolbarCallback?.setEditorTextColor(color)
        }
    }

    override fun setEditorTextBackgroundColor(color: Color) {
        if (isValidSelectionRange()) {
            hideDetailToolbar()
            // None removes an existing background span rather than applying a colour.
            if (color is Color.None) {
                htmlEditor?.removeStyleOption(SpanStyle.RemoveBackground)
            } else {
                htmlEditor?.applyStyleOption(SpanStyle.BackgroundColor(color.color))
            }
            _editorDetailToolbarCallback?.setEditorTextBackgroundColor(color)
        }
    }

    /**
     * Styles are applied only while the editor has focus
     */
    private fun isValidSelectionRange(): Boolean {
        // A null editor gives null, which is not equal to true, so the check fails.
        return htmlEditor?.hasFocus() == true
    }

    /**
     * Returns 0 when the setting button's layout params carry no margins; otherwise it returns the
     * end margin, which follows layout direction.
     */
    fun getSettingButtonEndMargin(): Int {
        val params = binding.ivEditorSetting.layoutParams
        var endMargin = 0
        if (params is MarginLayoutParams) {
            endMargin = MarginLayoutParamsCompat.getMarginEnd(params)
        }
        return endMargin
    }

    /**
     * STYLE covers all five style buttons; the others match one button each.
     */
    enum class ToolbarButtonType {
        FILE,
        PICTURE,
        SETTING,
        STYLE
    }
}
