/*
 * Keeps the List<File> element type for Gson deserialization despite generic erasure.
 */
package com.evvotec.app.hiclass.android.ui.chat.room

import com.google.gson.reflect.TypeToken
import com.evvotec.app.hiclass.android.net.model.File

class FileListTypeToken : TypeToken<List<File>>()
