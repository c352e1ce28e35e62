/*
 * Fills the activity's content editor from a PostDto. load first builds one thumbnail for each
 * video file on the IO dispatcher, then passes the post body, the file list and those thumbnails
 * to setHtmlText. load is suspending, so it must run inside a coroutine.
 */
package com.evvotec.app.hiclass.android.ui.common.activity

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.PostDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContentHtmlLoader(
    private val activity: BaseWriteActivityV2<*>,
    private val dto:PostDto
){
    suspend fun load(){
        // 비디오 섬네일 다건 가져오기
        val thumbnails = withContext(Dispatchers.IO) { videoThumbnails() }

        // html text 파싱
        activity.contentEditText.setHtmlText(
            dto.postContent.toString(),
            dto.files,
            thumbnails
        )

    }

    /**
     * Returns null when the post has no file list. Otherwise it returns one pair per video file,
     * in file order, holding a drawable and its thumbnail path.
     */
    private suspend fun videoThumbnails(): List<Pair<Drawable?, String?>>? {
        val files = dto.files ?: return null
        // A file counts as video only if its content type starts with "video"; a null type is left
        // out.
        val videoFiles = files.filter { it.fileContentType?.startsWith("video") == true }
        val thumbnails = videoFiles.map { it.fileThumbnailPath }
        val bitmapList = thumbnails.map {
            it?.let {
                // A null or blank path gives null and starts no Glide request.
                if(it.isBlank()){
                    null
                }else{
                    // submit().get() blocks until the bitmap has loaded, so the call runs on the
                    // IO dispatcher.
                    withContext(Dispatchers.IO) { Pair(Glide.with(activity).asBitmap().load(it).submit().get(),it) }
                }
            }

        }
        val drawList = bitmapList.map {
            // Missing thumbnails become the fail drawable with a null path, so the list still has
            // one entry per video file.
            if (it?.first == null) {
                Pair(activity.getDrawable(R.drawable.thum_fail_file), null)
            } else {
                Pair(BitmapDrawable(activity.resources, it.first), it.second)
            }
        }

        return drawList
    }

}
