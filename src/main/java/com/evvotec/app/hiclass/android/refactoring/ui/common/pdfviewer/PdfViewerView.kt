/*
 * Downloads a PDF from a URL, turns every page into PNG bytes and shows the result inside this
 * layout. setPdfUrl stores the URL and starts one coroutine in the caller's lifecycle scope, which
 * runs downloadPdf and then rendererPdf, and deletes the temporary file afterwards. While pages
 * render, a progress bar and an "n/total" counter are updated on the main thread. At the end the
 * progress views are hidden, and the pages are shown either in one image view or in a vertical
 * list. Any failure is printed and reported with a toast.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.common.pdfviewer

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.pdf.PdfRenderer
import android.os.Build
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ItemPdfViewerBinding
import com.evvotec.app.hiclass.android.databinding.ViewPdfviewerBinding
import com.evvotec.app.hiclass.android.net.HICLASS_FILE_DOMAIN
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Url
import java.io.ByteArrayOutputStream
import java.io.File

class PdfViewerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    private val binding = ViewPdfviewerBinding.inflate(LayoutInflater.from(context), this, true)

    /** A page kept as PNG bytes, so only the pages on screen are decoded into bitmaps. */
    data class PdfModel(val index: Int, val png: ByteArray)

    private interface PdfService {
        @GET
        suspend fun exportPdfFile(@Url url: String): ResponseBody
    }

    // Render width: at least 2048px, minus 32dp of margin
    private val screenWidth by lazy {
        val width = Resources.getSystem().displayMetrics.widthPixels
        (if (2048 > width) {
            2048
        } else {
            width
        }) - TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            32F,
            Resources.getSystem().displayMetrics
        ).toInt()
    }

    private val pdfAdapter by lazy {
        PdfRecyclerViewAdapter()
    }

    /**
     * Written by setPdfUrl before the download starts and read only by downloadPdf.
     */
    private var pdfUrl: String = ""

    private inner class PdfRecyclerViewAdapter: ListAdapter<PdfModel, PdfRecyclerViewAdapter.PdfViewHolder>(
        object: DiffUtil.ItemCallback<PdfModel>() {
            override fun areItemsTheSame(oldItem: PdfModel, newItem: PdfModel): Boolean {
                // Pages are identified by their index alone, so a page whose PNG changes is
                // treated as the same item with new contents.
                return oldItem.index == newItem.index
            }

            override fun areContentsTheSame(
                oldItem: PdfModel,
                newItem: PdfModel
            ): Boolean {
                // Data class equality compares both the index and the PNG array (by reference).
                return oldItem == newItem
            }
        }
    ) {
        inner class PdfViewHolder(private val binding: ItemPdfViewerBinding): RecyclerView.ViewHolder(binding.root) {
            fun onBind(item: PdfModel) {
                // Glide decodes the PNG bytes for this row only, so a bitmap exists only for rows
                // that are bound.
                Glide.with(binding.ivPdf).load(item.png).into(binding.ivPdf)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PdfViewHolder {
            return PdfViewHolder(
                ItemPdfViewerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        override fun onBindViewHolder(holder: PdfViewHolder, position: Int) {
            holder.onBind(getItem(position))
        }
    }

    init {
        binding.rvViewer.layoutManager = PdfZoomLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvViewer.adapter = pdfAdapter
    }

    fun setPdfUrl(lifecycleScope: LifecycleCoroutineScope, url: String) {
        pdfUrl = url
        // Catches an exception from either the download or the rendering, because launch hands
        // uncaught failures to this handler.
        val handler = CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
            Toast.makeText(context, R.string.message_failed_pdf_load, Toast.LENGTH_SHORT).show()
        }

        lifecycleScope.launch(handler) {
            // If the download fails, no file exists yet and the finally block never runs; after a
            // successful download, the temporary file is deleted whether rendering succeeds or
            // throws.
            val file = downloadPdf()
            try {
                rendererPdf(file)
            } finally {
                file.delete()
            }
        }
    }

    private suspend fun downloadPdf(): File {
        // The progress views are shown here and hidden only at the end of rendererPdf.
        binding.progress.show()
        binding.tvProgressMessage.visibility = View.VISIBLE
        binding.tvProgressIndicator.visibility = View.VISIBLE
        val client = OkHttpClient()
        // The @Url argument is resolved against HICLASS_FILE_DOMAIN, so pdfUrl may be either a
        // full URL or a path on that domain.
        val response = Retrofit.Builder()
            .baseUrl(HICLASS_FILE_DOMAIN)
            .client(client)
            .build().create(PdfService::class.java).exportPdfFile(pdfUrl)
        val inputStream = response.byteStream()
        val downloadFile = withContext(Dispatchers.IO) {
            File.createTempFile("temp_pdf", ".pdf", context.cacheDir)
        }
        // The whole response body is read into memory before it is written to the temporary file
        // in the cache directory.
        downloadFile.writeBytes(inputStream.readBytes())
        return downloadFile
    }

    private suspend fun rendererPdf(file: File) {
        val pdfModels = mutableListOf<PdfModel>()
        withContext(Dispatchers.IO) {
            val renderer = PdfRenderer(ParcelFileDescriptor.open(
                file,
                ParcelFileDescriptor.MODE_READ_ONLY
            ))
            try {

            // The maximum is the page count, and the loop below advances the progress by one for
            // each finished page.
            binding.progress.max = renderer.pageCount

            for(index in 0 until renderer.pageCount) {
                withContext(Dispatchers.IO) {
                    renderer.openPage(index).use { pdfRendererPage ->
                        val pageWidth = pdfRendererPage.width
                        val pageHeight = pdfRendererPage.height
                        // The page is scaled so that its width fills screenWidth. For example, a
                        // 612x792 page with screenWidth 1952 gets a scale of about 3.19 and a
                        // bitmap height of 2526px.
                        val pdfScale = screenWidth.toFloat() / pageWidth.toFloat()
                        pdfModels.add(
                            PdfModel(
                                index,
                                Bitmap.createBitmap(
                                    screenWidth,
                                    (pageHeight.toFloat() * pdfScale).toInt(),
                                    Bitmap.Config.ARGB_8888
                                ).run {
                                    // The null clip and null transform make the page fill the
                                    // whole bitmap.
                                    pdfRendererPage.render(
                                        this,
                                        null,
                                        null,
                                        PdfRenderer.Page.RENDER_MODE_FOR_PRINT
                                    )
                                    // The full-size bitmap is freed once the page is stored as PNG,
                                    // so a long PDF does not hold every page's pixels at once.
                                    ByteArrayOutputStream().also {
                                        compress(Bitmap.CompressFormat.PNG, 100, it)
                                        recycle()
                                    }.toByteArray()
                                }
                            )
                        )

                        withContext(Dispatchers.Main) {
                            if (Build.VERSION.SDK_INT >= 24) {
                                // By operator precedence this is index + (1/pageCount)*pageCount.
                                // With 4 pages at index 2 it is 2 + 0.25*4 = 3, the number of
                                // pages done so far.
                                binding.progress.setProgress((index + 1.0f/renderer.pageCount * renderer.pageCount).toInt(), false)
                            } else {
                                binding.progress.progress = (index + 1.0f/renderer.pageCount * renderer.pageCount).toInt()
                            }
                            // Shows the same count as text, for example "3/4".
                            binding.tvProgressIndicator.text = "${index + 1}/${renderer.pageCount}"
                        }
                    }
                }
            }
            } finally {
                // The renderer is closed even if a page fails to open or render, and the exception
                // then reaches the coroutine handler.
                renderer.close()
            }
        }

        // Leaves the finished progress visible for one second before the views are switched.
        delay(1000)

        if (pdfModels.size > 1) {
            // Restores page order by index. A list with zero pages or one page is left as it is.
            pdfModels.sortBy {
                it.index
            }
        }

        binding.progress.hide()
        binding.tvProgressMessage.visibility = View.GONE
        binding.tvProgressIndicator.visibility = View.GONE
        // A single page is decoded once into the standalone image view and the list is hidden.
        // Zero pages fall to the else branch and submit an empty list.
        if (pdfModels.size == 1) {
            binding.ivViewer.visibility = View.VISIBLE
            binding.ivSingleView.setImageBitmap(pdfModels.single().png.let { BitmapFactory.decodeByteArray(it, 0, it.size) })
            binding.rvViewer.visibility = View.GONE
        } else {
            binding.ivViewer.visibility = View.GONE
            binding.rvViewer.visibility = View.VISIBLE
            // The list is submitted as it stands, and the DiffUtil callbacks above compare it with
            // any list shown earlier.
            pdfAdapter.submitList(pdfModels)
        }

    }
}
