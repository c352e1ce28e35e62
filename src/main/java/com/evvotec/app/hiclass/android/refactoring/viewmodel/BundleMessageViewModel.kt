/*
 * Holds the state for sending one message to several people at once: the chosen attachment kind, a
 * chat room search result and a reservation time, each exposed as a StateFlow. Image picks pile up
 * across calls to setSelectFile. searchChatRoom turns the search use case's responses into
 * ViewState values. Uploads return the upload use case's successful File, and
 * sendReservationMessage builds ordered messages and reserves them through postReservationHiltalk,
 * reading the current user id from MyInfo.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.evvotec.app.hiclass.android.net.model.ChatContentType
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.PostSearchChatRoom
import com.evvotec.app.hiclass.android.refactoring.hitlak.reserve.ReservationHitalkMessageModel
import com.evvotec.app.hiclass.android.refactoring.hitlak.reserve.ReservationModel
import com.evvotec.app.hiclass.android.refactoring.hitlak.reserve.ReservationRoomType
import com.evvotec.app.hiclass.android.refactoring.hitlak.reserve.ReservationTargetModel
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.PostReservationHitalkUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.PostSearchChatRoomUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UploadFileUseCase
import java.io.Serializable
import java.time.LocalDateTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch

class BundleMessageViewModel(
    private val postSearchChatRoomUseCase: PostSearchChatRoomUseCase,
    private val uploadFileUseCase: UploadFileUseCase,
    private val postReservationHitalkUseCase: PostReservationHitalkUseCase,
) : NewBaseViewModel() {
    private val _selectFileType = MutableStateFlow<SelectFileType>(SelectFileType.None)
    val selectFileType: StateFlow<SelectFileType> get() = _selectFileType
    fun clearSelectFile() {
        _selectFileType.value = SelectFileType.None
    }
    /**
     * Rewrites an Image's own files list in place before publishing it, so the caller's object and
     * the stored state share one list; for example, a stored Image of [a, b] followed by a new
     * Image of [c] without isClear is stored as [a, b, c].
     */
    fun setSelectFile(type : SelectFileType) {
        when(type){
            is SelectFileType.Image -> {
                if(type.isClear){
                    val imageList : ArrayList<File> = arrayListOf()
                    imageList.addAll(type.files)
                    type.files.clear()
                    type.files.addAll(imageList)
                }else{
                    // 이전에 선택한 이미지 뒤에 새로 선택한 이미지를 이어 붙인다
                    val prevImages = getPrevSelectImages()
                    // The merged list is built in a separate ArrayList before type.files is
                    // cleared, so the earlier images are not lost even if prevImages is the same
                    // list object as type.files.
                    val imageList : ArrayList<File> = arrayListOf()
                    imageList.addAll(prevImages)
                    imageList.addAll(type.files)
                    type.files.clear()
                    type.files.addAll(imageList)
                }
            }

            else -> {}
        }
        // Video, Document and None replace the selection outright, which drops any images picked
        // before.
        _selectFileType.value = type
    }

    /**
     * Returns the current Image's own mutable list, not a copy, or an empty list for any other
     * selection.
     */
    fun getPrevSelectImages() : List<File> {
        return when(val type = _selectFileType.value){
            is SelectFileType.Image -> {
                type.files
            }

            else -> listOf()
        }
    }

    // 파일 업로드
    suspend fun uploadFile(path: String, contentType: String): File {
        // single() needs exactly one Success emission; if the flow ends with none or with more
        // than one, it throws instead of returning a File.
        return uploadFileUseCase(path, contentType)
            .filterIsInstance<ApiResponse.Success<File>>()
            .single().value
    }

    suspend fun uploadFile(uri: Uri, fileName: String): File {
        return uploadFileUseCase(uri, fileName)
            .filterIsInstance<ApiResponse.Success<File>>()
            .single().value
    }

    suspend fun uploadFile(uri: Uri, fileName: String, isEncode: Boolean): File {
        return uploadFileUseCase(uri, fileName, isEncode)
            .filterIsInstance<ApiResponse.Success<File>>()
            .single().value
    }

    sealed class SelectFileType : Serializable {
        object None : SelectFileType()
        /**
         * The list is mutable because setSelectFile empties and refills it when images are added.
         */
        data class Image(
            val files: MutableList<File>,
            var isClear : Boolean = false) :
            SelectFileType()

        data class Video(val file: File) : SelectFileType()

        data class Document(val file: File) : SelectFileType()
    }

    sealed class ViewState {
        object None : ViewState()
        object Loading : ViewState()
        data class SuccessSearchRoom(val rooms: List<PostSearchChatRoom.Response.Receiver>) :
            ViewState()

        object Failed : ViewState()
    }

    internal val _viewState = MutableStateFlow<ViewState>(ViewState.None)
    val viewState: StateFlow<ViewState> get() = _viewState
    fun searchChatRoom(selectUserIds: List<String>, classId: String) {
        viewModelScope.launch {
            // Loading is published before the user id check, so observers always see Loading
            // before the Failed or success state.
            _viewState.value = ViewState.Loading
            val currentUserId = MyInfo.getInstance().uuid
            // A null or blank id fails at once and the search request is never made.
            if (currentUserId.isNullOrBlank()) {
                _viewState.value = ViewState.Failed
            } else {
                postSearchChatRoomUseCase(currentUserId, classId, selectUserIds)
                    .collect { response ->
                        if (response is ApiResponse.Success) {
                            val rooms = response.value.receivers
                            // A null receivers list counts as a failure, while an empty list is
                            // still reported as SuccessSearchRoom.
                            if (rooms != null) {
                                _viewState.value = ViewState.SuccessSearchRoom(rooms)
                            } else {
                                _viewState.value = ViewState.Failed
                            }
                        } else if (response is ApiResponse.GenericError) {
                            _viewState.value = ViewState.Failed
                        }
                    }
            }
        }
    }

    private val _reservationDateTime = MutableStateFlow<LocalDateTime?>(null)
    /**
     * Hands out the MutableStateFlow itself, so callers can also write the time directly.
     */
    fun getReservationDateTime() = _reservationDateTime
    fun setReservationDateTime(dateTime : LocalDateTime?){
        _reservationDateTime.value = dateTime
    }

    suspend fun postReservationHiltalk(
        classId: String,
        reservationDateTime: LocalDateTime,
        messages: List<ReservationHitalkMessageModel>,
        userId: String,
        targets: List<ReservationTargetModel>,
        roomType: ReservationRoomType,
        roomId: String? = null
    ): Result<ReservationModel> {
        // Passes the Result through unchanged, so a failure stays wrapped for the caller to
        // handle.
        return postReservationHitalkUseCase.invoke(classId, reservationDateTime, messages, userId, targets, roomType, roomId)
    }

    /**
     * Reserves one batch message for every receiver: each content type becomes one message in
     * order (sortNo from 1), attachments carrying the uploaded files' JSON, CHAT the typed text.
     * A failure is thrown, so the caller's exception handler sees it.
     */
    suspend fun sendReservationMessage(
        classId: String,
        receivers: List<PostSearchChatRoom.Response.Receiver>,
        reservationDateTime: LocalDateTime,
        message: String,
        compressorJson: String,
        chatContentTypeList: Array<ChatContentType>
    ): ReservationModel {
        // For example, [PHOTO, CHAT] gives (PHOTO, compressorJson, 1) and (CHAT, message, 2).
        val messages = chatContentTypeList.mapIndexed { index, type ->
            val content = when (type) {
                ChatContentType.PHOTO, ChatContentType.FILE, ChatContentType.PHOTOMULTI, ChatContentType.VIDEO -> compressorJson
                else -> message
            }
            ReservationHitalkMessageModel(type, content, index + 1)
        }
        // A missing user id throws before any request is sent.
        val userId = MyInfo.getInstance().uuid ?: throw RuntimeException("not found userId")
        // Each receiver becomes a target by its userId, roomId is left null for BATCH, and
        // getOrThrow rethrows a failed Result's exception.
        return postReservationHiltalk(classId, reservationDateTime, messages, userId, receivers.map { ReservationTargetModel(it.userId) }, ReservationRoomType.BATCH).getOrThrow()
    }
}
