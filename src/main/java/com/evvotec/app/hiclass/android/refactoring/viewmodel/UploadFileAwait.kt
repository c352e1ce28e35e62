/*
 * Uploads one file as a one-item list through the repository and returns the sole response, or
 * null unless exactly one came back.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.UploadResponse

suspend fun uploadFileAwait(file: File): UploadResponse? = HiClassRepository.getInstance().uploadFilesAwait(listOf(file)).singleOrNull()
