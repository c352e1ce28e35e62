/*
 * Creates a class through the shared HiClassRepository and uploads a class image, exposing each
 * result to observers as LiveData. requestImageUpload posts the uploaded file's original href to
 * mImageUrl, which a caller can then pass as classImagePath to requestData. On success,
 * requestData stores the returned message in mClassInfo and then calls loadMyClassData on a new
 * ClassViewModel.
 */
package com.evvotec.app.hiclass.android.ui.clazz.detail

import androidx.lifecycle.MutableLiveData
import com.evvotec.app.hiclass.android.net.FileUploader
import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.net.model.UploadResponse
import com.evvotec.app.hiclass.android.ui.BaseViewModel
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import okhttp3.ResponseBody

class CreateNewClassViewModel() : BaseViewModel() {

    var mImageUrl = MutableLiveData<String>()
    var mClassInfo = MutableLiveData<String>()

    fun requestData(classGrade : String, classBan : String?, classImagePath : String? , school : String?, classOwner : String? ,
            className : String, classYear : String, classStatus : String ) {

        HiClassRepository.getInstance().classCreate(classGrade, classBan, classImagePath, school, classOwner, className, classYear, classStatus) {
            isSuccess: Boolean, errorResponse: ResponseBody?, msg: String? ->
            if ( !isSuccess ) return@classCreate

            mClassInfo.value = msg

            ClassViewModel().loadMyClassData()
        }
    }

    fun requestImageUpload(strUploadPath: String){
        HiClassRepository.getInstance().uploadFileImage(strUploadPath,object: FileUploader.FileUploaderListener {
            override fun onFileUploaderStarted() {
            }

            override fun onFileUploaderUploaded(response: UploadResponse?, index: Int) {
                var href: String? = response?._links?.original?.href
                // postValue delivers the value on the main thread whatever thread calls it; a
                // missing link anywhere along _links.original posts null.
                mImageUrl.postValue(href)
            }

            override fun onFileUploaderComplete() {
            }


        })
    }
}
