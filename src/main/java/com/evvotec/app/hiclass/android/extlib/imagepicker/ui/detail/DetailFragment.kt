/*
 * Shows one image, or a video's thumbnail, full-size with Glide and starts video playback when the
 * user taps it. The arguments Bundle can carry a path string, a Uri, a content type or a File
 * parcelable. onViewCreated reads them; when no path string is given, setViewer works out strPath
 * and the video URL from the File. Glide then loads the Uri if there is one, or else strPath, and
 * swaps in a default thumbnail if loading fails. Taps lead to goToVideoPlay or to the listener
 * stored by setOnClickPlayButton. initData repeats the File handling for a File passed in
 * directly.
 */
package com.evvotec.app.hiclass.android.extlib.imagepicker.ui.detail

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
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
import com.evvotec.app.hiclass.android.databinding.FragmentImagepickerDetailBinding
import com.evvotec.app.hiclass.android.extlib.exoplayer2.NewPlayerActivity
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.ui.LoadDefaultThumb
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.utils.CommonUtils
import com.evvotec.app.hiclass.android.utils.Logr

class DetailFragment : Fragment()  {

    // region 필드
    private lateinit var binding: FragmentImagepickerDetailBinding
    /**
     * Read when a tap happens, not when the handler is attached. If it is set and the File has no
     * transcode path, it gets the original path and the built-in player is not launched.
     */
    private var onClickPlayButtonListener : ((String?)-> Unit)? = null
    /**
     * This is the path Glide loads. It comes from IMAGE_PATH, or setViewer or initData pick it
     * from the File's thumbnail, transcode or original path.
     */
    private var strPath:String? = null
    /**
     * A non-null Uri takes priority over strPath when the image loads.
     */
    private var uriPath:Uri? = null
    private var strContentType : String = ""

    companion object{
        //  생성자
        fun newInstance(path: String): DetailFragment {
            val f = DetailFragment()
            val args = Bundle()
            args.putString("IMAGE_PATH",path)
            f.arguments = args
            return f
        }
    }



    // endregion
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is lateinit, so every later method that touches it, including initData, depends
        // on this having run first.
        binding = FragmentImagepickerDetailBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing path becomes "", so the check below sends control to setViewer.
        strPath = arguments?.getString("IMAGE_PATH") ?: ""
        // SDK 33 and above uses the typed getParcelable; older versions use the untyped one.
        uriPath = arguments?.let { if (Build.VERSION.SDK_INT >= 33) it.getParcelable("IMAGE_URI", Uri::class.java) else it.getParcelable<Uri>("IMAGE_URI") }
        strContentType = arguments?.getString("contentType") ?: ""
        // An empty path means the File-based mode. setViewer fills strPath before the Glide load
        // below reads it.
        if(strPath.isNullOrEmpty()) {
            setViewer()
        }else{
            // In path-string mode, a content type containing "video" (in any case) shows the play
            // icon. A tap then plays strPath itself and never consults the listener.
            if(strContentType.contains("video",true)) {
                binding.ivPlay.visibility = View.VISIBLE
                binding.imageDetail.setOnClickListener {
                    goToVideoPlay(strPath)
                }
            }
        }
        // The Uri wins; strPath is loaded only when no Uri was given.
        uriPath?.let {
            activity?.let { ctx ->
                Glide.with(ctx)
                    .load(it)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                            Handler(Looper.getMainLooper()).post {
                                LoadDefaultThumb(binding.imageDetail, binding.ivPlay).run()
                            }
                            // Returning false lets Glide carry on with its normal failure handling
                            // on the target, next to the posted default thumbnail.
                            return false
                        }
                        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                            // Returning false lets Glide put the drawable into imageDetail.
                            return false
                        }
                    }).into(binding.imageDetail)
            }
        } ?: run {
            // Skipped when setViewer left strPath null, for example a File whose original path is
            // null.
            strPath?.let {
                Logr.i("DetailFragment", "m_strPath $it")
                activity?.let { ctx ->
                    Glide.with(ctx)
                        .load(it)
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                                Handler(Looper.getMainLooper()).post {
                                    LoadDefaultThumb(binding.imageDetail, binding.ivPlay).run()
                                }
                                return false
                            }
                            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                                return false
                            }
                        }).into(binding.imageDetail)
                }
            }
        }
    }
    /**
     * Calling it with no argument clears the listener.
     */
    fun setOnClickPlayButton(fetch : ((String?)-> Unit)? = null ){
        onClickPlayButtonListener = fetch
    }
    /**
     * Reads the File parcelable and chooses the display path and the playable URL. If the File or
     * its content type is missing, nothing changes and strPath stays "".
     */
    private fun setViewer(){
        val data = arguments?.let {
            if(Build.VERSION.SDK_INT >= 33){
                it.getParcelable("extra_img_vod_info", File::class.java)
            }else{
                it.getParcelable<File>("extra_img_vod_info")
            }
        }
        val contentType = data?.fileContentType

        Logr.i("DetailFragment", "data $data")
        if (data != null && !contentType.isNullOrEmpty()) {
            // "image" is checked before "video", so a type containing both words is treated as an
            // image.
            if (contentType.contains("image", true)) {
                strPath = data.fileOriginalPath
            } else if (contentType.contains("video", true)) {
                // The display path falls back from thumbnail to transcode to original, using the
                // first one that is non-empty.
                strPath = data.fileThumbnailPath
                var strVideoUrl: String? = data.fileTranscodePath

                // 썸네일 없는 경우 트랜스코딩
                if (strPath.isNullOrEmpty()) {
                    strPath = data.fileTranscodePath
                }
                // 트랜스코딩이 없는 경우는 원본
                if (strPath.isNullOrEmpty()) {
                    strPath = data.fileOriginalPath
                }
                // 트랜스코딩이 없으면 원본이 mp4인 경우에만 원본으로 재생
                if (strVideoUrl.isNullOrEmpty()) {
                    // The let block returns strVideoUrl unchanged for non-mp4 files, and the elvis
                    // covers a null original path.
                    strVideoUrl = data.fileOriginalPath?.let {
                        var originalExt = CommonUtils.getLastIndexString(it,".").lowercase()
                        if("mp4" == originalExt) {
                            it
                        }else{
                            strVideoUrl
                        }
                    } ?: strVideoUrl
                }
                binding.ivPlay.visibility = View.VISIBLE
                binding.ivPlay.setOnClickListener { _ ->
                    onClickPlayButtonListener?.apply {
                        // With a listener and no transcode path, the listener gets the original
                        // path even when it is not mp4. Otherwise the built-in player gets
                        // strVideoUrl.
                        if (data.fileTranscodePath.isNullOrEmpty())
                            invoke(data.fileOriginalPath)
                        else
                            goToVideoPlay(strVideoUrl)
                    }?:run{
                        goToVideoPlay(strVideoUrl)
                    }
                }
                binding.imageDetail.setOnClickListener { _ ->
                    onClickPlayButtonListener?.apply {
                        if (data.fileTranscodePath.isNullOrEmpty())
                            invoke(data.fileOriginalPath)
                        else
                            goToVideoPlay(strVideoUrl)
                    }?:run{
                        goToVideoPlay(strVideoUrl)
                    }
                }
            }
        }
    }
    /**
     * Does the same work as setViewer but with a File passed as a parameter. It touches binding,
     * so it is only valid after onCreateView. It does not reload the image, and for videos it also
     * starts playback at once.
     */
    fun initData(data : File?){
        val contentType = data?.fileContentType
        Logr.i("DetailFragment", "initData $data")
        if (data != null && !contentType.isNullOrEmpty()) {
            if (contentType.contains("image", true)) {
                strPath = data.fileOriginalPath
            } else if (contentType.contains("video", true)) {
                strPath = data.fileThumbnailPath
                var strVideoUrl: String? = data.fileTranscodePath

                // 썸네일 없는 경우 트랜스코딩
                if (strPath.isNullOrEmpty()) {
                    strPath = data.fileTranscodePath
                }
                // 트랜스코딩이 없는 경우는 원본
                if (strPath.isNullOrEmpty()) {
                    strPath = data.fileOriginalPath
                }
                // 트랜스코딩이 없으면 원본이 mp4인 경우에만 원본으로 재생
                if (strVideoUrl.isNullOrEmpty()) {
                    strVideoUrl = data.fileOriginalPath?.let {
                        var originalExt = CommonUtils.getLastIndexString(it,".").lowercase()
                        if("mp4" == originalExt) {
                            it
                        }else{
                            strVideoUrl
                        }
                    } ?: strVideoUrl
                }
                binding.ivPlay.visibility = View.VISIBLE
                // The same listener-or-player choice as in setViewer is attached to both the image
                // and the play icon.
                binding.imageDetail.setOnClickListener { _ ->
                    onClickPlayButtonListener?.apply {
                        if (data.fileTranscodePath.isNullOrEmpty()){ invoke(data.fileOriginalPath) }
                        else goToVideoPlay(strVideoUrl)
                    }?:run{
                        goToVideoPlay(strVideoUrl)
                    }
                }
                binding.ivPlay.setOnClickListener { _ ->
                    onClickPlayButtonListener?.apply {
                        if (data.fileTranscodePath.isNullOrEmpty()){ invoke(data.fileOriginalPath) }
                        else goToVideoPlay(strVideoUrl)
                    }?:run{
                        goToVideoPlay(strVideoUrl)
                    }
                }
                // Runs on every call for a video, whether or not a listener is set. With no
                // playable URL it shows the encoding error dialog straight away.
                goToVideoPlay(strVideoUrl)
            }
        }
    }
    /**
     * Plays strVideoUrl, or shows a dialog when there is nothing to play or no player can open it.
     */
    private fun goToVideoPlay(strVideoUrl: String?) {
        // Does nothing when the fragment is not attached, so late taps or calls never reach the
        // dialogs.
        if (context != null && isAdded) {
            if (strVideoUrl.isNullOrEmpty()) {
                context?.let {
                    OneButtonDialog(it).apply {
                        setMessage(context.getString(R.string.error_video_incoding))
                        setButtonText(context.getString(R.string.confirm))
                        setCancelable(false)
                        // The action is empty, so confirming the dialog does no further work here.
                        setAction(object : Runnable{
                            override fun run() {
                            }
                        })
                        show()
                    }
                }
                return
            }
            val intent: Intent = Intent(context, NewPlayerActivity::class.java)
            intent.setDataAndType(Uri.parse(strVideoUrl), "video/*")

            try {
                startActivity(intent)
            } catch (e: Exception) {
                // If that launch throws, any app that handles ACTION_VIEW for video is tried. If
                // that also throws, the player-not-found dialog is shown.
                try {
                    var intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(Uri.parse(strVideoUrl), "video/*")
                    startActivity(intent)
                } catch (e: Exception) {
                    OneButtonDialog(requireContext()).apply {
                        setMessage(context.getString(R.string.error_not_found_player))
                        setButtonText(context.getString(R.string.confirm))
                        setAction(object : Runnable{
                            override fun run() {
                            }
                        })
                        show()
                    }
                }
            }
        }
    }



}
