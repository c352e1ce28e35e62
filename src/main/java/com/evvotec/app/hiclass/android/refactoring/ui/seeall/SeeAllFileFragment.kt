/*
 * Shows a paged, searchable and sortable list of files for one class board and optional folder,
 * and opens a tapped document. Search, sort, scroll, folder changes and refreshes set or advance
 * the shared `page` counter and `folderId`, then call `seeAllViewModel.getFileSeeAll`. The view
 * model's `files` flow is collected back into the adapter, which also toggles the empty view. A
 * tapped document is routed by extension: PDFs go to the in-app viewer, office formats to an app
 * chooser with a web-viewer fallback, and everything else to a generic view intent with a download
 * fallback. The collector uses the lateinit scroll listener, so `initView` must run before the
 * first emission.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.seeall

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Parcelable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.Toast

import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.FragmentSeeAllFileBinding
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.net.model.SimpleFile
import com.evvotec.app.hiclass.android.refactoring.ext.toArrayList
import com.evvotec.app.hiclass.android.refactoring.ext.writePermission
import com.evvotec.app.hiclass.android.refactoring.model.SeeAllFileHeaderModel
import com.evvotec.app.hiclass.android.refactoring.model.SeeAllHeaderModel
import com.evvotec.app.hiclass.android.refactoring.model.SeeAllSort
import com.evvotec.app.hiclass.android.refactoring.model.SeeAllType
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseFragment
import com.evvotec.app.hiclass.android.refactoring.ui.common.pdfviewer.PdfViewerActivity
import com.evvotec.app.hiclass.android.refactoring.ui.seeall.adapter.SeeAllMediaAdapter
import com.evvotec.app.hiclass.android.refactoring.viewmodel.SeeAllViewModel
import com.evvotec.app.hiclass.android.ui.clazz.detail.EndlessRecyclerOnScrollListener
import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.ui.common.QuickListDialog
import com.evvotec.app.hiclass.android.ui.download
import com.evvotec.app.hiclass.android.utils.CommonUtils
import com.evvotec.app.hiclass.android.utils.recordLog
import com.evvotec.app.hiclass.android.utils.saveLog
import com.evvotec.app.hiclass.android.utils.PermissionListener

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

import java.util.Locale

/**
 * `folderId` is a `var` because `refresh(folderId)` can switch the folder while the fragment stays
 * alive. The other arguments stay fixed for every request the fragment makes.
 */
class SeeAllFileFragment(
    private val classId: String,
    private val boardId: String,
    private var folderId: String? = null,
    private val postType: PostType
) : NewBaseFragment<FragmentSeeAllFileBinding>(), IFolderList {

    @LayoutRes
    override fun getLayoutId(): Int
        = R.layout.fragment_see_all_file

    /**
     * Resolved lazily through Koin's `viewModel()` delegate, so it is created on first access.
     */
    private val seeAllViewModel: SeeAllViewModel by viewModel()

    /**
     * Search resets `page` to 0 before reloading, so results start from the first page again. A
     * document tap prefers the converted path over the original path, and does nothing if both
     * paths are null or the content type is null.
     */
    private val mediaAdapter: SeeAllMediaAdapter by lazy {
        SeeAllMediaAdapter(
            onSortClicked = {
                showSortDialog()
            },
            onSearchClicked = {
                seeAllViewModel.setSearchKeyword(it)
                page = 0
                seeAllViewModel.getFileSeeAll(
                    classId = classId,
                    postType = postType,
                    boardId = boardId,
                    folderId = folderId,
                    type = SeeAllType.FILE,
                    page = page
                )
            },
            onDocumentItemClicked = { view, file ->
                (file.file.fileConvertPath ?: file.file.fileOriginalPath)?.let { filePath ->
                    file.file.fileContentType?.let { fileContentType ->
                        performDocumentClicked(view.context,
                            fileConvertPath = filePath,
                            contentType = fileContentType,
                            filename = file.file.fileName
                        )
                    }
                }
            }
        )
    }

    /**
     * Zero-based page index. It is reset to 0 by search, sort, refresh and folder change, and
     * incremented only by the endless scroll listener.
     */
    private var page = 0

    /**
     * Assigned in `initView`; the `files` collector below reads it, so an emission before
     * `initView` would throw `UninitializedPropertyAccessException`.
     */
    private lateinit var endlessRecyclerOnScrollListener: EndlessRecyclerOnScrollListener

    override fun initViewModel() {
        super.initViewModel()
        // With `launchWhenStarted`, collection runs only while the fragment is at least STARTED
        // and is suspended otherwise.
        lifecycleScope.launchWhenStarted {
            launch {
                seeAllViewModel.files.collect {
                    // The listener is flagged as loading while the new list is submitted and
                    // cleared afterwards. The empty check ignores header rows: a list holding only
                    // a `SeeAllHeaderModel` and a `SeeAllFileHeaderModel` filters down to nothing,
                    // so the empty view is shown.
                    endlessRecyclerOnScrollListener.setLoading(true)
                    mediaAdapter.submitList(it)
                    // 헤더를 제외한 항목이 없으면 빈 화면 표시
                    setEmptyView(it.filterNot { item ->
                        item is SeeAllHeaderModel || item is SeeAllFileHeaderModel
                    }.isEmpty())
                    endlessRecyclerOnScrollListener.setLoading(false)
                }
            }
        }
    }

    /**
     * Adds nothing beyond the base class behaviour.
     */
    override fun initListener() {
        super.initListener()
    }

    override fun initView() {
        super.initView()

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvFile.layoutManager = layoutManager
        // Removing the item animator stops change animations from playing each time a whole new
        // list is submitted.
        binding.rvFile.itemAnimator = null
        // `page` is incremented before the request, so the first scroll-triggered load after the
        // initial load asks for page 1.
        endlessRecyclerOnScrollListener = EndlessRecyclerOnScrollListener(layoutManager) {
            page++
            seeAllViewModel.getFileSeeAll(
                classId = classId,
                postType = postType,
                boardId = boardId,
                folderId = folderId,
                type = SeeAllType.FILE,
                page = page
            )
        }
        binding.rvFile.addOnScrollListener(endlessRecyclerOnScrollListener)
        // Only when hosted by `FileSeeAllActivity` does the activity's folder-list scroll listener
        // also receive this list's scroll events; any other host gets pagination only.
        if (activity is FileSeeAllActivity) {
            binding.rvFile.addOnScrollListener((activity as FileSeeAllActivity).folderListRecyclerViewScrollListener)
        }

        binding.rvFile.adapter = mediaAdapter
    }

    /**
     * First load, using the current `page`, which is 0 unless something changed it before the view
     * was created.
     */
    override fun afterViewCreated() {
        super.afterViewCreated()
        seeAllViewModel.getFileSeeAll(
            classId = classId,
            postType = postType,
            boardId = boardId,
            folderId = folderId,
            type = SeeAllType.FILE,
            page = page
        )
    }

    /**
     * With the flag set, the list gets 62dp of top padding and the empty text gets a top margin of
     * 62dp + 56dp; without it, padding is 0 and the margin is 56dp. At density 2.0 that is 124px
     * padding and a 124 + 112 = 236px margin. Each dp value is truncated to an int separately
     * before summing. The conversion uses the system display metrics from `Resources.getSystem()`,
     * not the fragment's own resources.
     */
    override fun initRecyclerViewPadding(shouldSetPadding: Boolean) {
        binding.rvFile.setPadding(
            0,
            if (shouldSetPadding) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                62f,
                Resources.getSystem().displayMetrics
            )
                .toInt() else 0, 0, 0
        )

        val layoutParams = binding.tvEmpty.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin =
            if (shouldSetPadding) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                62f,
                Resources.getSystem().displayMetrics
            )
                .toInt() + TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                56f,
                Resources.getSystem().displayMetrics
            )
                .toInt() else TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                56f,
                Resources.getSystem().displayMetrics
            )
                .toInt()
        binding.tvEmpty.layoutParams = layoutParams
    }

    /**
     * Halts any fling in progress on the file list.
     */
    override fun stopScroll() {
        binding.rvFile.stopScroll()
    }

    /**
     * Clears the search keyword and reloads from page 0. Folder and sort order stay as they are.
     */
    override fun refresh() {
        seeAllViewModel.setSearchKeyword("")
        page = 0
        seeAllViewModel.getFileSeeAll(
            classId = classId,
            postType = postType,
            boardId = boardId,
            folderId = folderId,
            type = SeeAllType.FILE,
            page = page
        )
    }

    /**
     * Does nothing when the folder is unchanged, including when both values are null. Otherwise it
     * stores the new folder, resets paging and the keyword, then reloads.
     */
    override fun refresh(folderId: String?) {
        if (this.folderId != folderId) {
            this.folderId = folderId
            page = 0
            seeAllViewModel.setSearchKeyword("")
            seeAllViewModel.getFileSeeAll(
                classId = classId,
                postType = postType,
                boardId = boardId,
                folderId = folderId,
                type = SeeAllType.FILE,
                page = page
            )
        }
    }

    /**
     * The message text is updated even when the view is hidden. A keyword made only of whitespace
     * counts as no search, so the plain empty message is shown.
     */
    override fun setEmptyView(isEmpty: Boolean) {
        binding.tvEmpty.visibility = if (isEmpty) View.VISIBLE else View.GONE

        // 검색어가 입력된 경우
        if (seeAllViewModel.searchKeyword.value.isNotBlank()) {
            binding.tvEmpty.setText(R.string.empty_view_file_search_message)
        } else {
            binding.tvEmpty.setText(R.string.empty_view_file_message)
        }
    }

    /**
     * Dialog rows are each `SeeAllSort` display text in enum order, followed by the cancel label.
     * A tapped row is mapped back by comparing display strings. If two sorts share a label, the
     * first in enum order wins. If a sort's label equals the cancel text, the cancel branch wins.
     * Only the cancel branch calls `dismiss` here.
     */
    private fun showSortDialog() {
        val sorts = arrayListOf(
            *SeeAllSort.values().map { it.display() }.toTypedArray(),
            getString(R.string.cancel)
        )

        val dialog = QuickListDialog(requireContext())
        dialog.setItems(sorts)
        dialog.setItemClickListener(object : OnListDialogItemClickListener {
            override fun onItemClick(position: Int) {
                val selectedSort = sorts[position]
                when (selectedSort) {
                    getString(R.string.cancel) -> {
                        dialog.dismiss()
                    }
                    else -> {
                        val sort =
                            SeeAllSort.values().firstOrNull { it.display() == selectedSort }
                        if (sort != null) {
                            seeAllViewModel.setSort(sort)
                            page = 0
                            seeAllViewModel.getFileSeeAll(
                                classId = classId,
                                postType = postType,
                                boardId = boardId,
                                folderId = folderId,
                                type = SeeAllType.FILE,
                                page = page
                            )
                        }
                    }
                }
            }

        })
        dialog.show()
    }

    /**
     * The extension is the result of `CommonUtils.getLastIndexString(path, ".")`, lowercased with
     * `Locale.ROOT` so matching does not depend on the device language; an upper-case "PDF"
     * therefore still reaches the PDF branch. The content type and URL are written to Crashlytics
     * before routing.
     */
    private fun performDocumentClicked(
        context: Context,
        fileConvertPath: String,
        contentType: String,
        filename: String? = null
    ) {
        val extension: String =
            CommonUtils.getLastIndexString(fileConvertPath, ".").lowercase(Locale.ROOT)
        FirebaseCrashlytics.getInstance()
            .saveLog("performDocumentClicked=========================")
        FirebaseCrashlytics.getInstance()
            .saveLog("contentType : $contentType / url : $fileConvertPath")
        // Only the five listed office extensions use the chooser path; any other value, "pptx"
        // included, falls into the generic branch.
        when (extension) {
            "pdf" -> {
                //문서뷰어 화면으로 이동
                goPdfViewer(context, fileConvertPath)
            }
            "ppt", "doc", "xls", "docx", "xlsx" -> {
                goDocumentViewer(context, fileConvertPath, contentType)
            }
            else -> {
                try {
                    FirebaseCrashlytics.getInstance()
                        .saveLog("[other]performDocumentClicked intent start after")

                    // A generic view intent carrying the remote URL together with the
                    // server-provided content type.
                    val targetIntent = Intent(Intent.ACTION_VIEW)
                    targetIntent.setDataAndType(Uri.parse(fileConvertPath), contentType)

                    // The query results and the single `resolveActivity` result are only logged;
                    // they do not influence which app `startActivity` launches.
                    val queryIntentActivities = context.packageManager
                        .queryIntentActivities(targetIntent, 0)
                    FirebaseCrashlytics.getInstance()
                        .saveLog("[other]performDocumentClicked resolvePackageName count ${queryIntentActivities.size}")
                    for (currentInfo in queryIntentActivities) {
                        val activityInfo = currentInfo.activityInfo
                        val applicationInfo = currentInfo.activityInfo.applicationInfo
                        val packageNameStr = applicationInfo.packageName
                        FirebaseCrashlytics.getInstance()
                            .saveLog(
                                "[other]performDocumentClicked resolvePackageName packageName $packageNameStr exported ${activityInfo.exported} enabled ${applicationInfo.enabled}"
                            )
                    }

                    val resolveInfo = context.packageManager
                        .resolveActivity(targetIntent, 0)
                    val activityInfo = resolveInfo?.activityInfo
                    val applicationInfo = resolveInfo?.activityInfo?.applicationInfo
                    FirebaseCrashlytics.getInstance()
                        .saveLog(
                            "[other]performDocumentClicked 단일 resolvePackageName packageName ${applicationInfo?.packageName} exported ${activityInfo?.exported} enabled ${applicationInfo?.enabled}"
                        )
                    // If no app can handle the intent, `ActivityNotFoundException` sends the user
                    // to the download flow. Any other exception is only logged, and the user sees
                    // nothing.
                    context.startActivity(targetIntent)
                    FirebaseCrashlytics.getInstance()
                        .recordLog(Throwable("[other]performDocumentClicked intent start before"))
                } catch (e: ActivityNotFoundException) {
                    FirebaseCrashlytics.getInstance()
                        .saveLog("[other]performDocumentClicked intent start exception")
                    goDownload(context, fileConvertPath, filename)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance()
                        .saveLog("performDocumentClicked other exception")
                    FirebaseCrashlytics.getInstance().recordLog(e)
                }
            }
        }
    }

    /**
     * Uses the fragment's own `startActivity`; the `context` argument is used only to build the
     * intent.
     */
    private fun goPdfViewer(context: Context, fileConvertPath: String) {
        startActivity(
            PdfViewerActivity.create(
                context,
                fileConvertPath
            )
        )
    }

    /**
     * Builds one explicit intent per app that can view the file, leaving out two specific package
     * names. If no intent remains, the web viewer is used; otherwise a chooser opens. For example,
     * three matching apps with one excluded give two intents: the first is the chooser target and
     * the second goes into `EXTRA_INITIAL_INTENTS`.
     */
    private fun goDocumentViewer(
        context: Context,
        fileConvertPath: String,
        contentType: String
    ) {
        try {
            FirebaseCrashlytics.getInstance()
                .saveLog("goDocumentViewer=========================")
            FirebaseCrashlytics.getInstance()
                .saveLog("contentType : $contentType / url : $fileConvertPath")
            FirebaseCrashlytics.getInstance().saveLog("goDocumentViewer intent start before")
            //인텐트를 생성하고, 공개된 url의 업로드 파일을 읽도록 세팅한다.
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.setDataAndType(Uri.parse(fileConvertPath), contentType)
            val sharedIntentList: MutableList<Intent> = ArrayList()
            val queryIntentActivities = context.packageManager
                .queryIntentActivities(intent, 0)
            FirebaseCrashlytics.getInstance()
                .saveLog("goDocumentViewer resolvePackageName count ${queryIntentActivities.size}")
            for (currentInfo in queryIntentActivities) {
                val activityInfo = currentInfo.activityInfo
                val applicationInfo = currentInfo.activityInfo.applicationInfo
                val packageNameStr = applicationInfo.packageName

                // 선택 목록에서 제외하는 앱
                if (packageNameStr != "com.dho.mobilefax" && packageNameStr != "com.dho.mobilefaxlite") {
                    val packageIntent = Intent()
                    packageIntent.action = Intent.ACTION_VIEW
                    packageIntent.setDataAndType(Uri.parse(fileConvertPath), contentType)
                    packageIntent.setPackage(packageNameStr)
                    sharedIntentList.add(packageIntent)
                }
                FirebaseCrashlytics.getInstance()
                    .saveLog(
                        "goDocumentViewer resolvePackageName packageName $packageNameStr exported ${activityInfo.exported} enabled ${applicationInfo.enabled}"
                    )
            }
            // Logged only; the chooser is built from the query list, not from this result.
            val resolveInfo = context.packageManager
                .resolveActivity(intent, 0)
            val activityInfo =
                if (resolveInfo != null) resolveInfo.activityInfo else null
            val applicationInfo =
                if (resolveInfo != null && resolveInfo.activityInfo != null) resolveInfo.activityInfo.applicationInfo else null
            FirebaseCrashlytics.getInstance()
                .saveLog(
                    "goDocumentViewer 단일 resolvePackageName packageName ${applicationInfo?.packageName} exported ${activityInfo?.exported} enabled ${applicationInfo?.enabled}"
                )
            if (sharedIntentList.isEmpty()) {
                FirebaseCrashlytics.getInstance()
                    .saveLog("goDocumentViewer intent start sharedIntentList isEmpty")
                //발견된 리스트가 없다면 웹뷰 호출로 대체 처리.
                goDocumentWebViewer(context, fileConvertPath, contentType)
            } else {
                // `removeAt(0)` runs before `toTypedArray`, so the target app is not listed a
                // second time among the initial intents. The chooser title "파일열기" is a fixed
                // string, not a resource.
                val chooserIntent =
                    Intent.createChooser(sharedIntentList.removeAt(0), "파일열기")
                chooserIntent.putExtra(
                    Intent.EXTRA_INITIAL_INTENTS,
                    sharedIntentList.toTypedArray<Parcelable?>()
                )
                context.startActivity(chooserIntent);
            }
            FirebaseCrashlytics.getInstance()
                .recordLog(Throwable("goDocumentViewer intent start after"))
        } catch (e: ActivityNotFoundException) {
            FirebaseCrashlytics.getInstance()
                .saveLog("goDocumentViewer intent start exception")
            //웹 뷰어로 대체 처리
            goDocumentWebViewer(context, fileConvertPath, contentType)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().saveLog("goDocumentViewer other exception")
            FirebaseCrashlytics.getInstance().recordLog(e)
        }
    }

    /**
     * Builds the save name from the base of the original name plus the extension taken from the
     * URL. For example, "report.docx" with a URL ending in ".pdf" becomes "report.pdf". The dot
     * must sit at index greater than 0 to be stripped, so ".env" keeps its whole name. An
     * extension of "" or the text "null" yields just the base name, so "report.docx" becomes
     * "report". With a null `fileName`, `SimpleFile` keeps a null name.
     */
    private fun goDownload(context: Context, uri: String, fileName: String?) {

        FirebaseCrashlytics.getInstance()
            .recordLog(Throwable("file download $uri fileName $fileName"))
        val file = SimpleFile(fileName, uri)
        fileName?.let {
            var originName = it
            val idx = originName.lastIndexOf(".")
            // 원본 파일이름에서 확장자 제거
            if (idx > 0) {
                originName = originName.subSequence(0, idx).toString()
            }
            // 다운로드 할 url 에서 확장자 추출
            val extension: String = CommonUtils.getLastIndexString(uri, ".")
                .lowercase(Locale.ROOT)
            val finalFileName: String = if ("null" == extension || "" == extension) {
                // 확장자가 없으면 원래 파일이름 그대로 적용
                originName;
            } else {
                "$originName.$extension"; // 원본 파일이름에 다운로드 파일 확장자 붙이기
            }
            file.fileName = finalFileName
        }

        // 지정된 파일명으로 다운로드
        val permissionHelper = (this@SeeAllFileFragment.activity as FileSeeAllActivity).permissionHelper
        // The listener is installed before `check()` so the grant callback can start the download.
        permissionHelper.setListener(object : PermissionListener {
            override fun onPermissionsGranted() {
                // Only http and https paths are downloaded. The first attempt uses the rebuilt
                // file name, a failure retries with no name, and a second failure shows a toast.
                // Any other scheme shows a message popup, launched in `lifecycleScope` so it is
                // tied to the fragment's lifecycle. A null path does nothing.
                if (file.filePath != null) {
                    if (URLUtil.isHttpUrl(file.filePath) || URLUtil.isHttpsUrl(file.filePath)) {
                        try {
                            val uri = Uri.parse(file.filePath)
                            uri.download(file.fileName)
                        } catch (e: Exception) {
                            try {
                                val uri = Uri.parse(file.filePath)
                                uri.download()
                            } catch (e: Exception) {
                                Toast.makeText(
                                    context,
                                    R.string.error_delay_time,
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                            }
                        }
                    } else {
                        lifecycleScope.launch {
                            showMessagePopup(getString(R.string.invalid_download_url_path))
                        }
                    }
                }

            }

            // A denial leaves the user where they are, with no message.
            override fun onPermissionsDenied(gotoAppSetting: Boolean) {

            }

        })
        // Permissions come from `writePermission()` and are set right before `check()` triggers
        // the request or the grant callback.
        permissionHelper.setPermissions(writePermission().toArrayList())
        permissionHelper.check()
    }

    private fun goDocumentWebViewer(
        context: Context,
        fileConvertPath: String,
        contentType: String
    ) {

        try {
            FirebaseCrashlytics.getInstance()
                .saveLog("goDocumentWebViewer=========================")
            FirebaseCrashlytics.getInstance()
                .saveLog("contentType : $contentType / url : $fileConvertPath")
            FirebaseCrashlytics.getInstance().saveLog("goDocumentWebViewer intent start before")
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://docs.google.com/viewerng/viewer?url=${Uri.encode(fileConvertPath)}")
            )
            val queryIntentActivities = context.packageManager
                .queryIntentActivities(intent, 0)
            FirebaseCrashlytics.getInstance()
                .saveLog("goDocumentWebViewer resolvePackageName count ${queryIntentActivities.size}")
            for (currentInfo in queryIntentActivities) {
                val activityInfo = currentInfo.activityInfo
                val applicationInfo = currentInfo.activityInfo.applicationInfo
                val resolvePackageName = applicationInfo.packageName
                FirebaseCrashlytics.getInstance()
                    .saveLog(
                        "goDocumentWebViewer resolvePackageName packageName $resolvePackageName exported ${activityInfo.exported} enabled ${applicationInfo.enabled}"
                    )
            }
            val resolveInfo = context.packageManager
                .resolveActivity(intent, 0)
            val activityInfo =
                if (resolveInfo != null) resolveInfo.activityInfo else null
            val applicationInfo =
                if (resolveInfo != null && resolveInfo.activityInfo != null) resolveInfo.activityInfo.applicationInfo else null
            FirebaseCrashlytics.getInstance()
                .saveLog(
                    "goDocumentWebViewer 단일 resolvePackageName packageName ${applicationInfo?.packageName} exported ${activityInfo?.exported} enabled ${applicationInfo?.enabled}"
                )
            // A missing browser surfaces as `ActivityNotFoundException`, handled below.
            context.startActivity(intent)
            FirebaseCrashlytics.getInstance()
                .recordLog(Throwable("goDocumentWebViewer intent start after"))
        } catch (e: ActivityNotFoundException) {
            FirebaseCrashlytics.getInstance()
                .saveLog("goDocumentWebViewer intent start exception")
            FirebaseCrashlytics.getInstance().recordLog(e)
            // With no app able to open the viewer page, a single-button dialog explains this; its
            // action is empty, so the button only closes it.
            val dialog = OneButtonDialog(context)
            dialog.setMessage(context.getString(R.string.error_not_exist_document_viewer))
            dialog.setButtonText(context.getString(R.string.confirm))
            dialog.setAction {

            }
            dialog.show()
        } catch (e: Exception) {
            // Unexpected failures are recorded in Crashlytics, and no message is shown to the
            // user.
            FirebaseCrashlytics.getInstance()
                .saveLog("goDocumentWebViewer other exception")
            FirebaseCrashlytics.getInstance().recordLog(e)
        }
    }
}
