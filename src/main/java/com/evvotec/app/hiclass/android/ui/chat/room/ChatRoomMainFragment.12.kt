package com.evvotec.app.hiclass.android.ui.chat.room

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.FragmentChatRoomBinding
import com.evvotec.app.hiclass.android.extlib.imagepicker.ui.gallery.ImageVideoViewerActivity
import com.evvotec.app.hiclass.android.net.model.ChatContentType
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.SimpleFile
import com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO
import com.evvotec.app.hiclass.android.net.model.chat.attachFile
import com.evvotec.app.hiclass.android.refactoring.ext.toArrayList
import com.evvotec.app.hiclass.android.refactoring.ext.writePermission
import com.evvotec.app.hiclass.android.refactoring.util.UriSerializer
import com.evvotec.app.hiclass.android.ui.BaseFragment
import com.evvotec.app.hiclass.android.ui.OnItemClickListener
import com.evvotec.app.hiclass.android.ui.download
import com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal
import com.evvotec.app.hiclass.android.ui.chat.room.activity.ChatRoomMainActivity
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.evvotec.app.hiclass.android.ui.common.adapter.FilesAdapter
import com.evvotec.app.hiclass.android.utils.Logr
import com.evvotec.app.hiclass.android.utils.PermissionHelper
import com.evvotec.app.hiclass.android.utils.PermissionListener
import com.evvotec.app.hiclass.android.utils.WrapContentLinearLayoutManger
import kotlinx.coroutines.launch

class ChatRoomMainFragment: BaseFragment() {

    companion object {
        private val TAG = ChatRoomMainFragment::class.java.simpleName
    }

    // 뷰 바인딩 클래스
    private lateinit var binding: FragmentChatRoomBinding

    /**
     * A null item leaves the list untouched but still toggles the panel. If the message has no
     * member settings, the list is cleared.
     */
    fun readCheckViewVisible(item: ChatMessageDTO?) {
        // 채팅 수신 확인 팝업 뷰
        if (item != null) {
            with(binding.containerChatRoomReadcheck.listChatReadcheckList) {
                val manger = WrapContentLinearLayoutManger(this@ChatRoomMainFragment.context)
                manger.orientation = LinearLayoutManager.VERTICAL
                layoutManager = manger

                val adapter = ChatReadCheckMemberListAdapter(ChatReadCheckMemberClickListener {

                })

                item.settings?.members?.let {
                    val memberListAsc = arrayListOf<ChatMemberListDataToReal>()
                    val memberListAscReadTrue = arrayListOf<ChatMemberListDataToReal>()
                    val memberListAscReadFalse = arrayListOf<ChatMemberListDataToReal>()

                    val members = getChatRoomViewModel().chatRoomListData?.settings?.members!!
                    for (member in members) {
                        // The current user is left out of their own read-check list.
                        if (member.user.currentId == MyInfo.getInstance().uuid) {
                            continue
                        }

                        val user = getChatRoomViewModel().chatRoomListData?.settings?.members?.firstOrNull { item ->
                            item.user.currentId.equals(member.user.currentId)
                        }

                        if (user != null) {
                            val readMember = item.readMembers.firstOrNull { item ->
                                item.equals(member.user.currentId)
                            }

                            // A non-empty match means this member's id is in the message's
                            // readMembers.
                            if (readMember.isNullOrEmpty().not()) {
                                memberListAscReadTrue.add(
                                    ChatMemberListDataToReal(member,"확인")
                                )
                            } else {
                                memberListAscReadFalse.add(
                                    ChatMemberListDataToReal(
                                        member,
                                        "<font color=\"#0C24FF\">미확인</font>"
                                    )
                                )
                            }
                        }
                    }

                    if (memberListAscReadFalse.size > 1) {
                        memberListAscReadFalse.sortWith(object: Comparator<ChatMemberListDataToReal> {
                            override fun compare(a: ChatMemberListDataToReal, b: ChatMemberListDataToReal): Int {
                                return 0
                            }
                        })
                    }

                    if (memberListAscReadTrue.size > 1) {
                        memberListAscReadTrue.sortWith(object: Comparator<ChatMemberListDataToReal> {
                            override fun compare(a: ChatMemberListDataToReal, b: ChatMemberListDataToReal): Int {
                                return 0
                            }
                        })
                    }

                    // 미확인 멤버를 먼저, 확인한 멤버를 뒤에 보여준다
                    memberListAsc.addAll(memberListAscReadFalse)
                    memberListAsc.addAll(memberListAscReadTrue)

                    adapter.setItems(memberListAsc)
                } ?: run {
                    adapter.clearItems()
                }

                adapter.setHasStableIds(true)
                binding.containerChatRoomReadcheck.listChatReadcheckList.adapter = adapter

                // Unread is all room members minus the read list, and the total leaves one member
                // out. With 5 members and 2 ids in readMembers this shows "미확인 3명 / 전체 4명".
                val userInfoText = "수신확인 (<font color=\"#0C24FF\">미확인 ${getChatRoomViewModel().chatRoomListData?.settings?.members?.size?.minus(item.readMembers.size)}명</font> / 전체 ${getChatRoomViewModel().chatRoomListData?.settings?.members?.size?.minus(1)}명)"

                // The two-argument Html.fromHtml exists only from API 24 (N). Older devices use
                // the single-argument form.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.containerChatRoomReadcheck.txtCheckreadName.text = Html.fromHtml(userInfoText, Html.FROM_HTML_MODE_LEGACY)
                }else {
                    binding.containerChatRoomReadcheck.txtCheckreadName.text = Html.fromHtml(userInfoText)
                }
            }
        }

        hideKeyboardLayout()
        hideKeyboard()

        // 수신 확인 패널을 오른쪽에서 슬라이드로 열고 닫는다
        val transitionVisibility = binding.containerChatRoomReadcheck.layoutChatRoomReadcheckRoot.visibility
        val transitionRoot = binding.layoutChatRoomRoot as ViewGroup
        val transitionSlide = Slide()
        transitionSlide.slideEdge = Gravity.END
        transitionSlide.duration = 300
        transitionSlide.addTarget(binding.containerChatRoomReadcheck.layoutChatRoomReadcheckRoot)
        // This must run before the visibility change below, so that the change is animated as a
        // slide instead of happening at once.
        TransitionManager.beginDelayedTransition(transitionRoot, transitionSlide)
        // VISIBLE becomes GONE, and any other state (GONE or INVISIBLE) becomes VISIBLE, so each
        // call toggles the panel.
        binding.containerChatRoomReadcheck.layoutChatRoomReadcheckRoot.visibility = if(transitionVisibility == View.VISIBLE) { View.GONE } else { View.VISIBLE }
    }

    fun initDownloadListener(file: File): OnItemClickListener {
        return object : OnItemClickListener {
            override fun onItemClicked(v: View?, position: Int?, data: Any?) {
                // requireContext() throws once the fragment is detached, so clicks arriving after
                // that are dropped.
                if (isAdded.not()) return

                data?.let {
                    TwoButtonDialog(requireContext()).apply {
                        setMessage(this@ChatRoomMainFragment.getString(R.string.no_preview_download_file))

                        setPositiveButtonText(this@ChatRoomMainFragment.getString(R.string.yes))
                        setPositiveButtonAction {
                            (it as SimpleFile).fileName = file.fileName
                            performDownload(it)
                        }

                        setNegativeButtonText(this@ChatRoomMainFragment.getString(R.string.no))
                        setNegativeButtonAction { }
                    }.show()
                }
            }
        }
    }

    /**
     * Multi-photo sends the whole list as one JSON payload. Otherwise only the first item is sent
     * and the rest are ignored, so the list must not be empty. If that first item has no fileUri,
     * nothing is sent.
     */
    fun uploadFiles(items: ArrayList<File>, isMultiPhoto: Boolean) {
        Logr.e(TAG, "uploadFiles ${items.size}")
        if (isMultiPhoto) {
            val gsonFile = GsonBuilder()
                .registerTypeAdapter(Uri::class.java, UriSerializer())
                .create()
            // The TypeToken keeps the List<File> element type, which a plain class literal would
            // lose to erasure.
            val listType = object : TypeToken<List<File>>() {}.type
            val strResponse = gsonFile.toJson(items, listType)


            commonMessage(
                ChatContentType.PHOTOMULTI,
                strResponse
            )
        } else {
            // The coroutine is tied to the fragment's lifecycle and is cancelled when that
            // lifecycle is destroyed.
            lifecycleScope.launch {
                items[0].fileUri?.let {
                    // Files failing the size check are not uploaded; an error message is shown
                    // instead.
                    if (Utils.isExpectedFileSize(it)) {
                        SBInfo.getInstance()
                            .setFileInfo(input = ExtensionUtils.fileDelegator(it, requireContext()))
                        commonMessage(
                            ChatContentType.PHOTO,
                            ExtensionUtils.convertToBase64(it).content
                        )

                    } else {
                        BroadcastManager.showErrorMessage(requireContext().getString(R.string.error_not_supported_v_size_upload))
                    }
                }
            }
        }
    }

    /**
     * The file is kept in a field because the permission callback can run later, after the runtime
     * permission prompt returns.
     */
    private var itemDownloadFile: SimpleFile? = null
    /**
     * The helper is kept so onRequestPermissionsResult can forward results to the same instance.
     */
    private var permissionHelper: PermissionHelper.Builder? = null
    private fun performDownload(downloadFile: SimpleFile) {
        // PermissionHelper is built on ChatRoomMainActivity, so downloads from any other host do
        // nothing.
        if (activity !is ChatRoomMainActivity) {
            return
        }
        itemDownloadFile = downloadFile
        // Runtime permissions exist only from M on. Below that they are granted at install, so the
        // download starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val helper = PermissionHelper
                .with(activity as ChatRoomMainActivity)
            permissionHelper = helper
            helper.setListener(object: PermissionListener {
                override fun onPermissionsGranted() {
                    itemDownloadFile?.filePath?.let { url ->
                        try {
                            // A parse or download failure shows a toast instead of propagating.
                            Uri.parse(url).download(itemDownloadFile?.fileName)
                        } catch (e: Exception) {
                            Toast.makeText(
                                requireContext(),
                                R.string.error_delay_time,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            })
            helper.setPermissions(writePermission().toArrayList())
            helper.check()
        } else {
            itemDownloadFile?.filePath?.let { url ->
                try {
                    Uri.parse(url).download(itemDownloadFile?.fileName)
                } catch (e: Exception) {
                    Toast.makeText(
                        requireContext(),
                        R.string.error_delay_time,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // If no download has asked for permission yet, the helper is null and the result is
        // ignored.
        permissionHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun showFilesAdapter(file: File, content: String?) {
        FilesAdapter().apply {
            postType = postType
            setItems(arrayListOf(file, file, file))

            file.fileContentType?.let {
                // Images and videos open in the viewer. Other types go through the download
                // listener and the document handler.
                if(it.contains("image") || it.contains("video")) {
                    try {
                        //이미지 뷰어와 영상 뷰어 콜
                        val intent = Intent(requireContext(), ImageVideoViewerActivity::class.java)
                        intent.putParcelableArrayListExtra("extra_img_vod_info", arrayListOf(file))
                        intent.putExtra("extra_viewer_position", arrayListOf(file)[0])
                        startActivity(intent)
                    } catch(exception: Exception) { /* nothing */}
                } else {
                    setOnDownloadClicked(initDownloadListener(file))
                    // 변환 경로가 있으면 우선 사용하고, 없으면 원본 경로를 사용한다
                    if (!file.fileConvertPath.isNullOrEmpty()) {
                        file.fileConvertPath?.let { path ->
                            performDocumentClicked(requireContext(), path, it, file.fileName)
                        }
                    } else if (!file.fileOriginalPath.isNullOrEmpty()) {
                        file.fileOriginalPath?.let { path ->
                            performDocumentClicked(requireContext(), path, it, file.fileName)
                        }
                    }
                }
            }
        }
    }

    private fun openFile(item: ChatMessageDTO) {
        // With no host activity there is nothing to show the file in.
        activity ?: return

        // Only VIDEO, PHOTO and FILE messages can expire, and expiredTimestamp is compared in
        // milliseconds. Other content types always go on to open.
        if( (item.contentType == "VIDEO" || item.contentType == "PHOTO" || item.contentType == "FILE")
            && item.expiredTimestamp < System.currentTimeMillis()) {
            BroadcastManager.showErrorMessage(AppMain.instance.getString(R.string.error_expire_data))
        } else {
            // Messages without an attached file do nothing.
            item.attachFile()?.let { file ->
                showFilesAdapter(file, item.content)
            }
        }
    }
}
