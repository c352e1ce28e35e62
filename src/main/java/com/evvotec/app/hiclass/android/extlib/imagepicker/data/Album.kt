/*
 * Groups picker images under a folder name, and both fields default to empty.
 */
package com.evvotec.app.hiclass.android.extlib.imagepicker.data

data class Album(val folderName: String = "", val images: ArrayList<Image> = ArrayList())
