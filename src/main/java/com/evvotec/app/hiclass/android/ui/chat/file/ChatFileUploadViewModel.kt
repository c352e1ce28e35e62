/*
 * Uploads a chat attachment through the repository's chat uploader and reports the outcome through
 * two LiveData fields that observers watch. Each overload passes a listener whose uploaded
 * callback posts the server response to uploadFile and whose fail callback posts the error text to
 * errorUploadMessage. Its started and complete callbacks do nothing. The path overload first runs
 * the path through checkFileHEIC and turns any exception thrown while starting the upload into an
 * error message.
 */
package com.evvotec.app.hiclass.android.ui.chat.file

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.evvotec.app.hiclass.android.net.ChatFileUploader
import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.net.model.UploadResponse
import com.evvotec.app.hiclass.android.ui.BaseViewModel
import com.evvotec.app.hiclass.android.ui.checkFileHEIC

class ChatFileUploadViewModel : BaseViewModel() {

    /**
     * Shares its name with the upload methods and holds the latest response, which can be null
     * because the listener's response is nullable; postValue lets callbacks set it from any
     * thread.
     */
    var uploadFile = MutableLiveData<UploadResponse>()
    var errorUploadMessage = MutableLiveData<String>()

    fun uploadFile(path: String, contentType: String) {

        runCatching {
            // The path returned here, not the caller's path, is what gets uploaded.
            val chatPath = checkFileHEIC(path)
            HiClassRepository.getInstance().uploadChatFile(chatPath, contentType,
                object : ChatFileUploader.FileUploaderListener {
                    override fun onFileUploaderStarted() {
                    }

                    // The index argument is ignored, so every uploaded callback overwrites the
                    // previous response.
                    override fun onFileUploaderUploaded(response: UploadResponse?, index: Int) {
                        uploadFile.postValue(response)
                    }

                    override fun onFileUploaderComplete() {
                    }

                    override fun onFileUploadFail(errorMessage: String) {
                        errorUploadMessage.postValue(errorMessage)
                    }
                })
        }.onFailure {
            // Wrapped again so a failure while reporting cannot escape; localizedMessage may be
            // null and is posted as such.
            runCatching {
                it.printStackTrace()
                errorUploadMessage.postValue(it.localizedMessage)
            }
        }
    }


    /**
     * Unlike the path overload, this one catches nothing.
     */
    fun uploadFile(fileUri: Uri, fileName : String) {
        HiClassRepository.getInstance().uploadChatFile(fileUri, fileName, object : ChatFileUploader.FileUploaderListener {
            override fun onFileUploaderStarted() {}
            override fun onFileUploaderUploaded(response: UploadResponse?, index: Int) {
                uploadFile.postValue(response)
            }
            override fun onFileUploaderComplete() {}
            override fun onFileUploadFail(errorMessage: String) {
                errorUploadMessage.postValue(errorMessage)
            }
        })
    }
}
