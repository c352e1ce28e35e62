/*
 * Holds the selected images and their count as LiveData so they survive activity recreation.
 * setSelectImages keeps the count equal to the list size.
 */
package com.evvotec.app.hiclass.android.ui.common.editor.selectimage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.ui.BaseViewModel

class SelectImageViewModel :BaseViewModel() {
    private val _selectImages = MutableLiveData<List<File>>()
    val selectImages: LiveData<List<File>> get() = _selectImages

    private val _selectImageCount = MutableLiveData<Int>()
    val selectImageCount: LiveData<Int> get() = _selectImageCount

    /**
     * postValue delivers on the main thread later; if several posts come before delivery,
     * observers see only the last.
     */
    fun setSelectImages(images: List<File>) {
        _selectImages.postValue(images)
        _selectImageCount.postValue(images.size)
    }

    fun setSelectImageCount(count: Int) {
        _selectImageCount.postValue(count)
    }

}
