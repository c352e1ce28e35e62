/*
 * Shows a PDF from a URL passed in the launch intent, and offers going back, downloading the file
 * or opening it in another app. The URL read on first use feeds the in-app viewer, the download
 * button and the external viewer. The download button stores its target in downloadFile before it
 * requests write permission, and the permission callback reads it back, so that order must hold.
 * Opening externally prefers installed PDF handlers through a chooser, falls back to a web viewer
 * link, and then to an error dialog.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.common.pdfviewer

import android.view.View
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Parcelable
import android.webkit.URLUtil
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityPdfViewerBinding
import com.evvotec.app.hiclass.android.net.model.SimpleFile
import com.evvotec.app.hiclass.android.refactoring.ext.writePermission
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.ui.download
import kotlinx.coroutines.launch

/**
 * The layout id has a default so the activity can be created with no arguments; getLayoutId
 * returns it.
 */
class PdfViewerActivity(
    @LayoutRes private val layoutResId: Int = R.layout.activity_pdf_viewer
) : NewBaseActivity<ActivityPdfViewerBinding>() {
    companion object {
        private const val EXTRA_PDF_URL = "extra.pdf.url"

        /**
         * Builds the one intent shape this activity reads, with the URL under EXTRA_PDF_URL;
         * without that extra, the non-null cast in url throws on first read.
         */
        fun create(context: Context, url: String): Intent {
            return Intent(context, PdfViewerActivity::class.java).putExtra(EXTRA_PDF_URL, url)
        }
    }

    private val url by lazy { intent.getSerializableExtra(EXTRA_PDF_URL) as String }

    /**
     * Set by the download click and read by the permission callback; until the first click it is
     * null and the callback does nothing.
     */
    private var downloadFile: SimpleFile? = null

    /**
     * Counts granted entries against the total, so the download runs only when every requested
     * permission is granted; an empty result map also passes, since 0 equals 0.
     */
    private val contractWritePermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            if (results.values.count { it } == results.size) {
                downloadFile?.filePath?.let { path ->
                    if (URLUtil.isHttpUrl(path) || URLUtil.isHttpsUrl(path)) {
                        // The first try passes the file name; on any exception it retries without
                        // a name, and only a second failure shows the error toast.
                        try {
                            Uri.parse(path).download(downloadFile?.fileName)
                            showToast(getString(R.string.message_complete_file_download))
                        } catch (e: Exception) {
                            try {
                                Uri.parse(path).download()
                                showToast(getString(R.string.message_complete_file_download))
                            } catch (e: Exception) {
                                Toast.makeText(
                                    this,
                                    R.string.error_delay_time,
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                            }
                        }
                    } else {
                        // Paths that are not http or https never reach download; the popup is
                        // shown from a coroutine in lifecycleScope.
                        lifecycleScope.launch {
                            showMessagePopup(getString(R.string.invalid_download_url_path))
                        }
                    }
                }
            }
        }

    /**
     * Looked up again on every access rather than cached; the non-null assertion requires the
     * content view to exist.
     */
    private val insetsController: WindowInsetsControllerCompat
        get() = WindowCompat.getInsetsController(window, window.decorView.findViewById<View>(android.R.id.content)!!)

    override fun getLayoutId(): Int = layoutResId

    override fun afterOnCreate() {
        super.afterOnCreate()

        binding.pdfViewer.setPdfUrl(lifecycleScope, url)

        window.decorView.setBackgroundColor(Color.BLACK)
        window.navigationBarColor = Color.BLACK
        window.statusBarColor = Color.BLACK
        // Hidden system bars come back briefly on a swipe, and status bar icons are drawn light on
        // the black background.
        insetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        insetsController.isAppearanceLightStatusBars = false

        // The toolbar becomes the action bar, with an empty title.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = ""
    }

    override fun initListener() {
        super.initListener()

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.ivDownload.setOnClickListener {
            showToast(getString(R.string.message_start_file_download))
            downloadFile =
                SimpleFile(fileName = Uri.parse(url).lastPathSegment, filePath = url)
            contractWritePermission.launch(writePermission())
        }

        binding.btnOpenGoogleDrive.setOnClickListener {
            startDocumentViewer()
        }
    }

    private fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Builds one ACTION_VIEW intent per installed PDF handler and shows them in a chooser, using
     * the web viewer when none is left or none can be started.
     */
    private fun startDocumentViewer() {
        try {
            val targetShareIntents: MutableList<Intent>
            var shareIntent = Intent()
            shareIntent.action = Intent.ACTION_VIEW
            shareIntent.setDataAndType(Uri.parse(url), "application/pdf")
            targetShareIntents = ArrayList()
            val resInfos = packageManager.queryIntentActivities(shareIntent, 0)

            for (resInfo in resInfos) {
                val packageName = resInfo.activityInfo.applicationInfo.packageName
                // Two specific packages are left out of the handler list.
                if (packageName == "com.dho.mobilefax" || packageName == "com.dho.mobilefaxlite") {
                    continue
                }

                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.setDataAndType(Uri.parse(url), "application/pdf")
                intent.setPackage(packageName)
                targetShareIntents.add(intent)
            }

            // With no handlers left after filtering, the web viewer opens instead.
            if (targetShareIntents.isEmpty()) {
                goDocumentWebViewer()
                return
            }

            // The first intent becomes the chooser's target and the rest become extra choices;
            // with three handlers, one goes to createChooser and two to EXTRA_INITIAL_INTENTS.
            shareIntent =
                Intent.createChooser(targetShareIntents.removeAt(0), "파일열기")
            shareIntent.putExtra(
                Intent.EXTRA_INITIAL_INTENTS,
                targetShareIntents.toTypedArray<Parcelable>()
            )
            startActivity(shareIntent)
        } catch (e: ActivityNotFoundException) {
            // If no activity can be started, the web viewer is tried next.
            goDocumentWebViewer()
        }
    }

    private fun goDocumentWebViewer() {
        try {
            // The PDF URL is encoded so that its own query characters stay inside the url
            // parameter.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://docs.google.com/viewerng/viewer?url=${Uri.encode(url)}")
                )
            )
        } catch (e: ActivityNotFoundException) {
            // Reached when nothing can open the web link either; the dialog's action is empty, so
            // confirming runs no extra code.
            OneButtonDialog(this).also {
                it.setMessage(it.context.getString(R.string.error_not_exist_document_viewer))
                it.setButtonText(it.context.getString(R.string.confirm))
                it.setAction {

                }
            }.show()
        }
    }

}
