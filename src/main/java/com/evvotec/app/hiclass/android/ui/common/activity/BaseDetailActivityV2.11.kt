package com.evvotec.app.hiclass.android.ui.common.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import android.webkit.WebView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.PostDto
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.net.model.SimpleFile
import com.evvotec.app.hiclass.android.net.model.TranslateLanguageCode
import com.evvotec.app.hiclass.android.ui.BaseActivity
import com.evvotec.app.hiclass.android.ui.OnItemClickListener
import com.evvotec.app.hiclass.android.ui.common.ListDialog
import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.evvotec.app.hiclass.android.ui.download
import com.evvotec.app.hiclass.android.utils.PermissionListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class BaseDetailActivityV2<BINDING : ViewDataBinding> : BaseActivity(),
  CoroutineScope, PermissionListener {
  /* 3. 기타 변수 및 객체 선언 */
  private var itemDownloadFile: SimpleFile? = null
  /** 현재 발송한 post의 종류 */
  abstract val postType: PostType
  abstract val webViewDetail: WebView
  abstract val parentScrollView: NestedScrollView
  abstract val titleView: TextView
  /** webView의 js로 native의 api를 사용할 수 있도록 override한 class */
  class PostBridge(
    private val postBridgeListener: PostBridgeListener
  ) {
    interface PostBridgeListener {
      /** 현재 webView에서 이미지를 탭하면 해당 이미지에 대한 정보가 전달되는 listener */
      fun onClicked(originalPath: String?, convertPath: String?, contentType: String?)
    }

    @JavascriptInterface
    fun onClicked(originalPath: String?, convertPath: String?, contentType: String?) {
      postBridgeListener.onClicked(originalPath, convertPath, contentType)
    }
  }

  /**
   * Does nothing if no file is pending or its path is null. Only http and https paths are
   * downloaded.
   */
  override fun onPermissionsGranted() {
    itemDownloadFile?.filePath?.let { filePath ->
      if (URLUtil.isHttpUrl(filePath) || URLUtil.isHttpsUrl(filePath)) {
        try {
          download(Uri.parse(filePath), itemDownloadFile?.fileName)
        } catch (e: Exception) {
          // Any failure with the file name is retried once without it, and a second failure shows
          // a toast.
          try {
            download(Uri.parse(filePath))
          } catch (ee: Exception) {
            Toast.makeText(this, R.string.error_delay_time, Toast.LENGTH_SHORT).show()
          }
        }
      } else {
        lifecycleScope.launch {
          showMessagePopup(getString(R.string.invalid_download_url_path))
        }
      }
    }
  }

  private fun showLanguageDialog() =
    ListDialog(this).apply {
      message = getString(R.string.setting_set_language)
      items = getLanguageList()
      itemClickListener = object : OnListDialogItemClickListener {
        override fun onItemClick(position: Int) {
          // A label with no matching display name saves nothing and sends no broadcast.
          TranslateLanguageCode.values().find { it.displayName == getLanguageList()[position] }
            ?.let {
              AppMain.prefs.appLanguage = it.code
              LocalBroadcastManager.getInstance(AppMain.instance)
                .sendBroadcast(Intent("com.evvotec.app.hiclass.android.INTENT_ACTION_RESET_TRANSLATE"))
            }
        }
      }
    }.show()

  protected fun initDownloadListener() = object : OnItemClickListener {
    override fun onItemClicked(v: View?, position: Int?, data: Any?) {
      data ?: return@onItemClicked
      TwoButtonDialog(this@BaseDetailActivityV2).apply {
        message = getString(R.string.no_preview_download_file)
        positiveButtonText = getString(R.string.yes)
        // Data must be a SimpleFile, or the cast throws when the positive button is tapped.
        positiveButtonAction = {
          performDownload(data as SimpleFile)
        }
        negativeButtonText = getString(R.string.no)
        negativeButtonAction = {}
      }.show()
    }
  }

  private var isWebViewLoading = false
  /**
   * Returns true only when a loading view was added or removed. It returns false when the root is
   * not a ConstraintLayout, while the web view is still loading, or when no tagged view exists.
   */
  protected fun showStartLoading(isShow: Boolean = true): Boolean {
    if (getBinding().root is ConstraintLayout) {
      val myView = getBinding().root as ConstraintLayout
      if (isShow) {
        val loadingView = View.inflate(
          this, when (postType) {
            PostType.HOMEWORK -> R.layout.view_loading_start_post_detail_homework
            PostType.ALBUM -> R.layout.view_loading_start_post_detail_album
            PostType.MEAL -> R.layout.view_loading_start_post_detail_meal
            else -> R.layout.view_loading_start_post_detail_default
          }, null
        ).apply {
          // Hiding finds the view by this tag. Each show adds another view, and each hide removes
          // only one.
          tag = "start_loading"
          id = View.generateViewId()
          // Height 0 lets the top and bottom constraints size the view between the toolbar and the
          // bottom of the root.
          layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            0
          )
        }
        myView.addView(loadingView)

        ConstraintSet().apply {
          // Cloning first keeps the other children's constraints when the set is applied.
          clone(myView)
          connect(loadingView.id, ConstraintSet.TOP, R.id.toolbar, ConstraintSet.BOTTOM)
          connect(loadingView.id, ConstraintSet.BOTTOM, myView.id, ConstraintSet.BOTTOM)
          applyTo(myView)
        }
        return true
      } else if (!isWebViewLoading) {
        myView.children.find { it.tag == "start_loading" }?.let {
          myView.removeView(it)
          return true
        }
      }
    }
    return false
  }

  /**
   * Orders files by where their path first appears in the post content. Images use the convert
   * path, other files the transcode path, and the original path is tried when that one is not
   * found. For example, positions 120 and 40 put the second file first. Ties keep their input
   * order.
   */
  private fun sortedFiles(filterdFiles: ArrayList<File>): ArrayList<File> {
    val postCotnet = (postViewModel.post.value as PostDto?)?.postContent

    return filterdFiles.asSequence().map {
      (if (it.fileContentType?.contains("image") == true) {
        // When the post content is null the position is null rather than -1, so the original path
        // is never tried and null keys sort ahead of every number.
        postCotnet?.indexOf(it.fileConvertPath.toString(), ignoreCase = false)
          .let { position ->
            if (position == -1) {
              postCotnet?.indexOf(it.fileOriginalPath.toString(), ignoreCase = false)
            } else {
              position
            }
          }
      } else {
        postCotnet?.indexOf(it.fileTranscodePath.toString(), ignoreCase = false)
          .let { position ->
            if (position == -1) {
              postCotnet?.indexOf(it.fileOriginalPath.toString(), ignoreCase = false)
            } else {
              position
            }
          }
      }) to it
    }.sortedBy { it.first }.map { it.second }.toList().let { ArrayList(it) }
  }

  private fun canEditPost() = true

  abstract fun initToolbarText(title: String)

  abstract fun onEditPostFromToolbarMenu()

  abstract fun onDeletePostFromToolbarMenu()

  abstract val layoutId: Int

  companion object
}
