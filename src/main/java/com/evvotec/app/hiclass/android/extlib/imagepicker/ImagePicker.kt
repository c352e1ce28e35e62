/*
 * Collects picker settings into a Config through chained setters, each of which returns the
 * builder, and then packs that Config into an Intent for ImagePickerActivity under the CONFIG
 * extra. Remote files do not go into the intent: setRemoteData hands them to ActivityHolder, and
 * only the key it returns travels as IMAGE_PATH. Builder can launch the activity for a result
 * itself, while NewBuilder only builds the intent for the caller to start. Setters may run in any
 * order before the intent is built, and the last call to a setter wins.
 */
package com.evvotec.app.hiclass.android.extlib.imagepicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.Config
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.ImagePickerMediaType
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.ImagePickerType
import com.evvotec.app.hiclass.android.extlib.imagepicker.ui.picker.ImagePickerActivity
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.utils.ActivityHolder

class ImagePicker {
    // 액티비티 Builder
    class Builder(private var activity: Activity) {
        /**
         * There is one Config per builder and every setter changes it, so reusing a builder
         * carries earlier settings into later intents.
         */
        private val config = Config()
        /**
         * Stays null unless setRemoteData runs, and in that case the IMAGE_PATH extra is null.
         */
        private var remoteUrlsKey: String? = null

        fun disableMaxSize() = apply { config.shouldDisableForMaxSizeWithVideoType = true }

        fun maxCount(count: Int) = apply { config.maxCount = count }

        fun maxCountDisplayMessage(message: String) = apply { config.maxCountDisplayMessage = message }

        fun shouldToastMaxCountDisableMessage() = apply { config.shouldToastMaxCountDisableMessage = true }

        /**
         * Turns on useSelectedImage together with the list, so even an empty list marks
         * preselection as used.
         */
        fun selectedImages(images: List<String>) = apply {
            config.useSelectedImage = true
            config.selectedImages = images
        }

        fun threadCount(count: Int) = apply { config.threadCount = count }

        fun pickerType(type: ImagePickerType) = apply { config.type = type }

        fun requestCode(req: Int) = apply { config.requestCode = req }

        fun setMediaType(type: ImagePickerMediaType = ImagePickerMediaType.All) = apply { config.mediaType = type }

        /**
         * Only the key from ActivityHolder is kept. A second call replaces the key, and this
         * builder then holds no reference to the earlier data.
         */
        fun setRemoteData(arrImgData: ArrayList<File>) = apply {
            remoteUrlsKey = ActivityHolder.putData(arrImgData)
        }

        fun setConfirmButtonTextResource(res: Int) = apply { config.confirmButtonTextResource = res }

        fun useEncoding() = apply { config.canUseEncoding = true }

        /**
         * The result comes back to the calling activity with config.requestCode, which is the last
         * value passed to requestCode() or else Config's default.
         */
        fun start() {
            val intent = Intent(activity, ImagePickerActivity::class.java)
            intent.putExtra("CONFIG", config)
            intent.putExtra("IMAGE_PATH", remoteUrlsKey)
            activity.startActivityForResult(intent, config.requestCode)
        }

        /**
         * Adds the same extras as start() but leaves the launch to the caller.
         */
        fun getLaunchIntent(): Intent {
            val intent = Intent(activity, ImagePickerActivity::class.java)
            intent.putExtra("CONFIG", config)
            intent.putExtra("IMAGE_PATH", remoteUrlsKey)
            return intent
        }
    }

    // Context 기반 Builder
    class NewBuilder(private var context: Context) {
        private val config = Config()
        private var remoteUrlsKey: String? = null

        fun maxCount(count: Int) = apply { config.maxCount = count }

        fun maxCountDisplayMessage(message: String) = apply { config.maxCountDisplayMessage = message }

        fun selectedImages(images: List<String>) = apply {
            config.useSelectedImage = true
            config.selectedImages = images
        }

        fun threadCount(count: Int) = apply { config.threadCount = count }

        fun pickerType(type: ImagePickerType) = apply { config.type = type }

        fun requestCode(req: Int) = apply { config.requestCode = req }

        fun setMediaType(type: ImagePickerMediaType = ImagePickerMediaType.All) = apply { config.mediaType = type }

        fun setRemoteData(arrImgData: ArrayList<File>) = apply {
            remoteUrlsKey = ActivityHolder.putData(arrImgData)
        }

        fun setConfirmButtonTextResource(res: Int) = apply { config.confirmButtonTextResource = res }

        fun useEncoding() = apply { config.canUseEncoding = true }

        fun getLaunchIntent(): Intent {
            val intent = Intent(context, ImagePickerActivity::class.java)
            intent.putExtra("CONFIG", config)
            intent.putExtra("IMAGE_PATH", remoteUrlsKey)
            return intent
        }
    }
}
