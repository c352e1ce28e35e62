/*
 * Captures the generic type List<File> so Gson can deserialize file lists.
 */
package com.evvotec.app.hiclass.android.ui.chat.room

import com.google.gson.reflect.TypeToken
import com.evvotec.app.hiclass.android.net.model.File

class FileListTypeToken:TypeToken<List<File>>()
