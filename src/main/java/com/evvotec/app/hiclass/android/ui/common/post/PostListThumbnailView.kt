/*
 * Builds the attachment preview for a post in a list cell. onBind picks which of the post's files
 * can be shown and chooses one of three layouts by their count: one large thumbnail, two small
 * thumbnails, or two small thumbnails with a "more" overlay. onBindBundleImage then fills a
 * separate row of image-pack previews. Both routes pass each file through loadThumbnail, which
 * sets the image, play icon and dim overlay by content type and falls back from a thumbnail path
 * to the original path. onBindBundleImage reads the thumbnailContainer visibility that onBind
 * sets, so it must run after that assignment.
 */
package com.evvotec.app.hiclass.android.ui.common.post

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evvotec.app.hiclass.android.databinding.CellThumbnailContainerBinding
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.PostDto
import com.evvotec.app.hiclass.android.net.model.PostResponse
import com.evvotec.app.hiclass.android.net.model.getThumbnailPath
import com.evvotec.app.hiclass.android.ui.LoadDefaultThumb
import com.evvotec.app.hiclass.android.ui.load
import java.util.Locale

class PostListThumbnailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
        ) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is inflated attached to this ConstraintLayout, so the layout's views become
     * direct children of this view.
     */
    protected val binding = CellThumbnailContainerBinding.inflate(LayoutInflater.from(context), this, true)

    fun onBind(item: PostDto) {
        // When the file list is null, the whole view is hidden and the method returns before any
        // child view is touched.
        if (item.files == null) {
            this.isVisible = false
            return
        }
        // Files are examined only when the post has no thumbnailPath. Otherwise list is null, the
        // count becomes 0, and the post's own thumbnailPath branch is used.
        val list = if (item.thumbnailPath.isNullOrEmpty()) {
            // Keeps FILE entries whose lower-cased type is image or video, plus any FILE entry
            // that has its own thumbnail path.
            item.files?.filter { file ->
                if (file.fileFlag == "FILE"
                    && (file.fileContentType?.lowercase(Locale("ko", "KR"))?.startsWith("image/") == true
                            || file.fileContentType?.lowercase(Locale("ko", "KR"))?.startsWith("video/") == true
                            || !file.fileThumbnailPath.isNullOrEmpty())) {
                    true
                } else {
                    false
                }
            }?.groupBy { file ->
                when {
                    // groupBy keeps groups in the order their keys first appear, so this clusters
                    // files of the same kind rather than ranking them. For example, [image A,
                    // video B, image C] becomes [A, C, B]. The check uses the raw content type, so
                    // an upper-case type that passed the filter goes into group 5.
                    file.fileContentType?.startsWith("video/") == true -> 3 //동영상
                    file.fileContentType?.startsWith("image/") == true -> 2 //이미지
                    else -> 5
                }
            }
                ?.values?.flatten()
        } else null
        // This count picks the layout branch below. A null list counts as 0.
        val thumbManifest = list?.size ?: 0

        visibility = View.VISIBLE

        binding.apply {
            // The lambda's parameters are positional. true shows only the first two views (the big
            // thumbnail and its play icon). false shows only the last four (the two small
            // thumbnails and their play icons). Every dim view ends up GONE, and loadThumbnail,
            // called afterwards, turns dims and play icons back on for videos.
            val setVisibleThumbnailViews = { view1: View, view2: View, view3: View, view4: View, view5: View, view6: View, view7: View, view8: View, view9: View, forOneMore: Boolean ->
                if (forOneMore) {
                    view1.visibility = View.VISIBLE
                    view2.visibility = View.VISIBLE
                    view3.visibility = View.GONE
                    view4.visibility = View.GONE
                    view5.visibility = View.GONE
                    view6.visibility = View.GONE
                    view7.visibility = View.GONE
                    view8.visibility = View.GONE
                    view9.visibility = View.GONE
                } else {
                    view1.visibility = View.GONE
                    view2.visibility = View.GONE
                    view3.visibility = View.GONE
                    view4.visibility = View.GONE
                    view5.visibility = View.GONE
                    view6.visibility = View.VISIBLE
                    view7.visibility = View.VISIBLE
                    view8.visibility = View.VISIBLE
                    view9.visibility = View.VISIBLE
                }
            }

            val thumbnailContainerVisible = when(thumbManifest) {
                0-> {
                    // With no usable files, the post-level thumbnailPath goes into the big slot.
                    // If it is null, the branch yields false and the thumbnail container is
                    // hidden.
                    item.thumbnailPath?.let { thumbnailPath ->
                        setVisibleThumbnailViews(ivBigThumb, ivBigThumbPlay, vDimBigThumb, vDimThumb1, vDimThumb2, ivThumb, ivPlay, ivThumb2, ivPlay2, true)
                        loadThumbnail(
                            ivBigThumb,
                            ivBigThumbPlay,
                            PostResponse.getFile(thumbnailPath),
                            vDimBigThumb
                        )
                        viewMore.visibility = View.GONE
                        tvMore.visibility = View.GONE
                        true
                    } ?: false
                }
                1-> {
                    // A single file uses the big slot. loadThumbnail hides the play icon again if
                    // the file is not a video.
                    setVisibleThumbnailViews(ivBigThumb, ivBigThumbPlay, vDimBigThumb, vDimThumb1, vDimThumb2, ivThumb, ivPlay, ivThumb2, ivPlay2, true)
                    loadThumbnail(ivBigThumb, ivBigThumbPlay, list?.getOrNull(0), vDimBigThumb)
                    viewMore.visibility = View.GONE
                    tvMore.visibility = View.GONE
                    true
                }
                2-> {
                    viewMore.visibility = View.GONE
                    tvMore.visibility = View.GONE
                    // Two files are split across the two small slots, each with its own dim view.
                    setVisibleThumbnailViews(ivBigThumb, ivBigThumbPlay, vDimBigThumb, vDimThumb1, vDimThumb2, ivThumb, ivPlay, ivThumb2, ivPlay2, false)
                    loadThumbnail(ivThumb, ivPlay, list?.getOrNull(0), vDimThumb1)
                    loadThumbnail(ivThumb2, ivPlay2, list?.getOrNull(1), vDimThumb2)
                    true
                }
                else -> {
                    // With three or more files, only the first two are drawn and the "more"
                    // overlay is shown. The second slot gets no dim view, so its dim stays GONE
                    // even for a video.
                    setVisibleThumbnailViews(ivBigThumb, ivBigThumbPlay, vDimBigThumb, vDimThumb1, vDimThumb2, ivThumb, ivPlay, ivThumb2, ivPlay2, false)
                    loadThumbnail(ivThumb, ivPlay, list?.getOrNull(0), vDimThumb1)
                    loadThumbnail(ivThumb2, ivPlay2, list?.getOrNull(1))
                    viewMore.visibility = View.VISIBLE
                    tvMore.visibility = View.VISIBLE
                    true
                }
            }
            thumbnailContainer.isVisible = thumbnailContainerVisible
            // files was checked for null at the top. This call has to come after the line above,
            // because it decides from thumbnailContainer's visibility whether to hide the whole
            // view.
            onBindBundleImage(item.files!!)
        }
    }

    private fun onBindBundleImage(files: List<File>) {
        // Only IMAGE_PACK entries with an image content type count as bundle images.
        val imageFiles = files.filter { file ->
            if (file.fileFlag == "IMAGE_PACK"
                && (file.fileContentType?.lowercase(Locale("ko", "KR"))?.startsWith("image/") == true)) {
                true
            } else {
                false
            }
        }
        val bundleManifest = imageFiles.size

        binding.apply {
            if (bundleManifest == 0) {
                // isVisible here resolves to this view, not the binding. The whole cell is hidden
                // only when neither container has anything to show.
                if (thumbnailContainer.isVisible) {
                    bundleContainer.isVisible = false
                } else {
                    isVisible = false
                }
            } else {
                bundleContainer.isVisible = true

                var bundles = listOf<ImageView>(binding.ivBundle1, binding.ivBundle2, binding.ivBundle3, binding.ivBundle4)
                // There are four fixed slots. Slots past the image count get a null drawable so
                // they don't keep an image from an earlier bind.
                bundles.forEachIndexed { index, view ->
                    if (index < bundleManifest) {
                        loadThumbnail(view, file = imageFiles[index])
                    } else {
                        view.setImageDrawable(null)
                    }
                }

                // The overlay appears only for five or more images. For example, 6 images fill all
                // four slots and show vBundleMore, while exactly 4 fill the slots with no overlay.
                binding.vBundleMore.visibility = if (bundleManifest >= 5) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Checks video first, then image, then any file with a thumbnail path. If none match, the
     * target and its optional play and dim views are hidden.
     */
    private fun loadThumbnail(target: ImageView, playIconView: View? = null, file: File?, dimView: View? = null) {
        //Load video
        if (file?.fileContentType?.lowercase(Locale("ko", "KR"))?.startsWith("video/") == true) {
            target.visibility = View.VISIBLE
            playIconView?.visibility = View.VISIBLE
            dimView?.visibility = View.VISIBLE
            // For video, the file's own thumbnail path is preferred, then the original path. If
            // both are null, nothing is loaded.
            if (file?.fileThumbnailPath != null) {
                target.load(file.fileThumbnailPath, cache = DiskCacheStrategy.ALL, runFailer = LoadDefaultThumb(target))
            } else {
                file?.fileOriginalPath?.let { target.load(it, cache = DiskCacheStrategy.ALL, runFailer = LoadDefaultThumb(target)) }
            }
            //Load image
        } else if (file?.fileContentType?.lowercase(Locale("ko", "KR"))?.startsWith("image/") == true) {
            target.visibility = View.VISIBLE
            playIconView?.visibility = View.GONE
            dimView?.visibility = View.GONE
            // For images, getThumbnailPath is tried first. If that load fails, the original path
            // is loaded without the cache argument, and a failure there falls back to the default
            // thumbnail.
            file?.getThumbnailPath()?.let {
                target.load(it, cache = DiskCacheStrategy.ALL, runFailer = {file?.fileOriginalPath?.let { target.load(it, runFailer = LoadDefaultThumb(target)) }}
                )
            } ?: run {
                file?.fileOriginalPath?.let {
                    target.load(it, cache = DiskCacheStrategy.ALL, runFailer = LoadDefaultThumb(target))
                }
            }

            //Load file (thumbnail)
        } else if (file?.fileThumbnailPath != null) {
            // A non-media file that has a thumbnail path is shown as a plain image with no play
            // icon or dim.
            target.visibility = View.VISIBLE
            playIconView?.visibility = View.GONE
            dimView?.visibility = View.GONE
            target.load(file.fileThumbnailPath, cache = DiskCacheStrategy.ALL, runFailer = LoadDefaultThumb(target))
        } else {
            target.visibility = View.GONE
            playIconView?.visibility = View.GONE
            dimView?.visibility = View.GONE
        }
    }}
