package com.evvotec.app.hiclass.android

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The image-picker test screen (layout activity_imagepicker_test). Its binding reads only the
 * view model below: tv1 shows the last uploaded path, tv2 the last downloaded one.
 */
class ImagePickerTest {

    class PickerTestViewModel : ViewModel() {
        val uploaded = MutableLiveData<String>()
        val downloaded = MutableLiveData<String>()
    }
}
