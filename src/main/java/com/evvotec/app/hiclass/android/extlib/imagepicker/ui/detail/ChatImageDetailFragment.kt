/*
 * Shows one chat attachment full-screen as an image or a video preview, with a play action for
 * videos. newInstance stores the path in the arguments. onViewCreated reads the path, URI and
 * content type from those arguments. When the path is empty, setViewer fills it from a File item.
 * Glide then loads the URI, or the path if no URI load was started, and a failed load is replaced
 * by a default thumbnail. Tapping a video preview calls goToVideoPlay, which either shows an error
 * dialog or hands the file to an external video player.
 */
package com.evvotec.app.hiclass.android.extlib.imagepicker.ui.detail

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.FragmentChatImagepickerDetailBinding
import com.evvotec.app.hiclass.android.extlib.imagepicker.helper.ExtraName
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.ViewerContentType
import com.evvotec.app.hiclass.android.ui.LoadDefaultThumb
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.utils.CommonUtils
import com.evvotec.app.hiclass.android.utils.Logr

class ChatImageDetailFragment: Fragment() {
    private lateinit var binding: FragmentChatImagepickerDetailBinding
    /**
     * Path of the picture shown in the view; it may be a video thumbnail rather than the file that
     * is played.
     */
    var m_strPath: String? = null
    /**
     * When set, this URI is loaded instead of m_strPath.
     */
    var m_uriPath: Uri? = null
    var m_strContentType: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is not attached to the container, because the fragment manager adds the
        // returned root view itself.
        binding = FragmentChatImagepickerDetailBinding.inflate(LayoutInflater.from(context),container, false)

        return binding.root
    }

    companion object {
        /**
         * Only the path is stored; the URI, content type and File item read later stay unset
         * unless the arguments are filled elsewhere.
         */
        fun newInstance(path: String): ChatImageDetailFragment {
            val chatImageDetailFragment = ChatImageDetailFragment()
            val bundle = Bundle()
            bundle.putString(ExtraName.IMAGE_PATH.name, path)
            chatImageDetailFragment.arguments = bundle

            return chatImageDetailFragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing path becomes an empty string, which sends control into setViewer below.
        m_strPath = arguments?.getString(ExtraName.IMAGE_PATH.name) ?: ""
        m_uriPath = arguments?.getParcelable<Uri>(ExtraName.IMAGE_URI.name)
        // Defaulting to an empty string means the later !! on this field cannot throw.
        m_strContentType = arguments?.getString("contentType") ?: ""


        if(m_strPath.isNullOrEmpty()) {
            setViewer()
        } else {
            // The match ignores case, so a type such as "Video/mp4" counts as video, and the path
            // itself is what gets played.
            if(m_strContentType!!.contains(ViewerContentType.video.name, true)) {
                binding.ivPlay.visibility = View.VISIBLE
                binding.imageDetail.setOnClickListener {
                    goToVideoPlay(m_strPath)
                }
            }
        }

        // glide is null when there is no URI or no host activity, and either case triggers the
        // path fallback below.
        val glide = m_uriPath?.let {
            activity?.let { activity ->
                Glide.with(activity)
                    .load(it)
                    .listener(
                        object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                // The default thumbnail is posted to the main looper so that the
                                // views are changed on the main thread.
                                val handler = Handler(Looper.getMainLooper())

                                handler.post {
                                    LoadDefaultThumb(binding.imageDetail, binding.ivPlay).run()
                                }

                                // Returning false lets Glide carry on with its own failure
                                // handling for the target.
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable?,
                                model: Any?,
                                target: Target<Drawable>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Returning false lets Glide set the loaded drawable on the image
                                // view as usual.
                                return false
                            }
                        }
                    )
                    .into(binding.imageDetail)

            }
        }

        // No URI was loaded, so fall back to the path
        if(glide == null) {
            // The path here may be the one chosen by setViewer.
            m_strPath?.let {
                Logr.i("ChatDetailFragment", "m_strPath ${m_strPath}")
                activity?.let {
                    Glide.with(it)
                        .load(m_strPath)
                        .listener(
                            object : RequestListener<Drawable> {
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable>?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    val handler = Handler(Looper.getMainLooper())

                                    handler.post {
                                        LoadDefaultThumb(binding.imageDetail, binding.ivPlay).run()
                                    }

                                    return false
                                }

                                override fun onResourceReady(
                                    resource: Drawable?,
                                    model: Any?,
                                    target: Target<Drawable>?,
                                    dataSource: DataSource?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    return false
                                }
                            }
                        )
                        .into(binding.imageDetail)

                }
            }
        }
    }

    private fun setViewer() {
        // Without an item or a content type the method returns early, leaving the preview path
        // empty and no play action.
        val item = arguments?.getParcelable<File>("extra_img_vod_info")
        val strContentType = item?.fileContentType
        if(item == null || strContentType.isNullOrEmpty()) return

        // An image is shown from its original file.
        if(strContentType.contains(ViewerContentType.image.name, true)) {
            m_strPath = item.fileOriginalPath
        } else if (strContentType.contains(ViewerContentType.video.name, true)) {
            // Preview: thumbnail, then transcoded file, then original
            m_strPath = item.fileThumbnailPath
            // strPath is the file handed to the player; m_strPath is only the preview picture.
            var strPath = item.fileTranscodePath


            // Fallback order for the preview: a thumbnail path "t", transcode "c" and original "o"
            // give "t"; with "t" empty they give "c", and with both empty they give "o".
            if(m_strPath.isNullOrEmpty()) {
                m_strPath = item.fileTranscodePath
            }

            if(m_strPath.isNullOrEmpty()) {
                m_strPath = item.fileOriginalPath
            }



            // Without a transcoded file, play the original only if it is an mp4
            if(strPath.isNullOrEmpty()){
                val fullPath = item.fileOriginalPath
                if(fullPath != null) {
                    // The extension is lower-cased before the comparison, so "clip.MP4" is played
                    // from its original file.
                    val extension = CommonUtils.getLastIndexString(fullPath, ".").lowercase()
                    if("mp4" == extension) {
                        strPath = fullPath
                    }
                }
            }

            // The play icon is shown for every video, even when strPath is still empty; a tap then
            // ends in the error dialog.
            binding.ivPlay.visibility = View.VISIBLE
            binding.imageDetail.setOnClickListener {
                goToVideoPlay(strPath)
            }
        }
    }

    private fun goToVideoPlay(strPath: String?) {
        // An empty or null path shows a one-button notice using the error_video_incoding string,
        // and the dialog action does nothing more.
        if(strPath.isNullOrEmpty()) {
            context?.let {
                OneButtonDialog(it).apply {
                    setMessage(context.getString(R.string.error_video_incoding))
                    setButtonText(context.getString(R.string.confirm))
                    setAction { }
                    show()
                }
            }

            return
        }

        val intent = Intent(Intent.ACTION_VIEW)

        val fileUri = Uri.parse(strPath)
        intent.setDataAndType(fileUri, "video/*")
        startActivity(intent)
    }
}
