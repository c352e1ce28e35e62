/*
 * Names the picker's two sources, local and remote, for Config.type.
 */
package com.evvotec.app.hiclass.android.extlib.imagepicker.data

enum class ImagePickerType {
    PickerTypeLocal, PickerTypeRemote
}
