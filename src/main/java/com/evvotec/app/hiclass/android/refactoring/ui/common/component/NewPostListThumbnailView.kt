/*
 * Shows up to two thumbnails from a post's files in one of two layouts. A single file gets one
 * large image, while two or more files get two small images side by side. Three or more files also
 * show a "more" overlay. onBind picks the layout through setVisibleThumbnailViews, then loads
 * images with loadThumbnail and shows play icons with initVideoThumbnail. defaultScaleTypes keeps
 * each image view's first scale type, so a view that showed a failure image gets its layout scale
 * type back when it is rebound.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.common.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.CellNewThumbnailContainerBinding
import com.evvotec.app.hiclass.android.refactoring.model.PostFilesModel
import com.evvotec.app.hiclass.android.ui.load

class NewPostListThumbnailView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    protected val binding = CellNewThumbnailContainerBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Keyed by image view. The stored value is the scale type seen on the first load, before any
     * failure callback has changed it to CENTER.
     */
    private val defaultScaleTypes = mutableMapOf<AppCompatImageView, ImageView.ScaleType>()

    /**
     * Each non-empty branch sets the visibility of every thumbnail, play and overlay view, so
     * rebinding with another item fully resets the layout. A null or empty list only hides this
     * whole view.
     */
    fun onBind(item: PostFilesModel) {
        if (item.postThumbnailFiles.isNullOrEmpty()) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            // Only the first two files are ever displayed. For example, 5 files take the else
            // branch, load files 0 and 1, and show the more overlay.
            when (item.postThumbnailFiles.size) {
                0 -> {
                    visibility = View.GONE
                }
                1 -> {
                    setVisibleThumbnailViews(isBigThumbnail = true, isMore = false)
                    loadThumbnail(binding.ivBigThumb, item.postThumbnailFiles[0].thumbnailPath)
                    initVideoThumbnail(binding.ivBigThumbPlay, item.postThumbnailFiles[0].isVideo)
                    initVideoThumbnail(binding.ivBigPlayDim, item.postThumbnailFiles[0].isVideo)
                }
                2 -> {
                    setVisibleThumbnailViews(isBigThumbnail = false, isMore = false)
                    loadThumbnail(binding.ivThumb, item.postThumbnailFiles[0].thumbnailPath)
                    loadThumbnail(binding.ivThumb2, item.postThumbnailFiles[1].thumbnailPath)
                    initVideoThumbnail(binding.ivPlay, item.postThumbnailFiles[0].isVideo)
                    initVideoThumbnail(binding.ivPlay2, item.postThumbnailFiles[1].isVideo)
                    initVideoThumbnail(binding.ivPlayDim, item.postThumbnailFiles[0].isVideo)
                    initVideoThumbnail(binding.ivPlay2Dim, item.postThumbnailFiles[1].isVideo)
                }
                else -> {
                    setVisibleThumbnailViews(isBigThumbnail = false, isMore = true)
                    loadThumbnail(binding.ivThumb, item.postThumbnailFiles[0].thumbnailPath)
                    loadThumbnail(binding.ivThumb2, item.postThumbnailFiles[1].thumbnailPath)
                    initVideoThumbnail(binding.ivPlay, item.postThumbnailFiles[0].isVideo)
                    initVideoThumbnail(binding.ivPlay2, item.postThumbnailFiles[1].isVideo)
                    initVideoThumbnail(binding.ivPlayDim, item.postThumbnailFiles[0].isVideo)
                    // In the more layout the second dim view is always hidden, whatever type the
                    // second file is.
                    initVideoThumbnail(binding.ivPlay2Dim, false)
                }
            }
        }
    }

    /**
     * isBigThumbnail chooses between the large set and the two small sets. isMore only toggles
     * viewMore and tvMore. Play and dim views made visible here are narrowed afterwards by
     * initVideoThumbnail, so this call must come first.
     */
    private fun setVisibleThumbnailViews(isBigThumbnail: Boolean, isMore: Boolean) {
        binding.ivBigThumb.visibility = if (isBigThumbnail) View.VISIBLE else View.GONE
        binding.ivBigThumbPlay.visibility = if (isBigThumbnail) View.VISIBLE else View.GONE
        binding.ivBigPlayDim.visibility = if (isBigThumbnail) View.VISIBLE else View.GONE
        binding.ivThumb.visibility = if (isBigThumbnail) View.GONE else View.VISIBLE
        binding.ivPlay.visibility = if (isBigThumbnail) View.GONE else View.VISIBLE
        binding.ivPlayDim.visibility = if (isBigThumbnail) View.GONE else View.VISIBLE
        binding.ivThumb2.visibility = if (isBigThumbnail) View.GONE else View.VISIBLE
        binding.ivPlay2.visibility = if (isBigThumbnail) View.GONE else View.VISIBLE
        binding.ivPlay2Dim.visibility = if (isBigThumbnail) View.GONE else View.VISIBLE
        binding.viewMore.visibility = if (isMore) View.VISIBLE else View.GONE
        binding.tvMore.visibility = if (isMore) View.VISIBLE else View.GONE
    }

    private fun loadThumbnail(target: AppCompatImageView, url: String?) {
        // Restoring the remembered scale type before loading undoes a CENTER left by an earlier
        // failure on the same view.
        target.scaleType = defaultScaleTypes.getOrPut(target) { target.scaleType }
        // On failure the fallback drawable is shown centered, replacing whatever scale type the
        // layout set.
        target.load(url, true, true, DiskCacheStrategy.ALL, runFailer = Runnable {
            target.setImageResource(R.drawable.img_fail_img)
            target.scaleType = ImageView.ScaleType.CENTER
        })
    }

    private fun initVideoThumbnail(target: View, isVideo: Boolean) {
        // Non-video files hide their play or dim view, so reused views don't keep icons from a
        // previous item.
        target.visibility = when (isVideo) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }
}
