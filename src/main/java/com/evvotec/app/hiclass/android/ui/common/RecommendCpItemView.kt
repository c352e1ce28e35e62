/*
 * A ConstraintLayout that inflates its own layout and fills a thumbnail and a title from a
 * SectionContents entry. Callers must call initViews, for example through the contents binding
 * adapter, because nothing is shown from construction alone.
 */
package com.evvotec.app.hiclass.android.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.evvotec.app.hiclass.android.databinding.ViewRecommendCpItemBinding
import com.evvotec.app.hiclass.android.net.model.SectionContents
import com.evvotec.app.hiclass.android.ui.circle

class RecommendCpItemView(
    context: Context,
    val attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private val binding = ViewRecommendCpItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun initViews(data: SectionContents?) {
        // Null data leaves the views as they were. A null file skips only the image and still sets
        // the title.
        data?.let {
            it.file?.let { file ->
                binding.ivThumb.apply {
                    // Prefers the thumbnail path and falls back to the original path. When both
                    // are blank, the image is left untouched.
                    if (file.fileThumbnailPath.isNullOrBlank()) {
                        if (file.fileOriginalPath.isNullOrBlank().not())
                            circle(file.fileOriginalPath!!)
                    } else {
                        circle(file.fileThumbnailPath!!)
                    }
                }
            }
            binding.tvTitle.text = data.title
        }
    }
}
