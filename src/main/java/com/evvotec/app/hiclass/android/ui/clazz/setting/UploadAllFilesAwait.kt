/*
 * Suspending pass-through to the repository's uploadAllFilesAwait. It forwards the file list and
 * the Int listener unchanged.
 */
package com.evvotec.app.hiclass.android.ui.clazz.setting

import com.evvotec.app.hiclass.android.net.FileUploader
import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.net.model.FilesUploadResponse

/**
 * Returns the repository's upload response paired with its Boolean as is.
 */
internal suspend fun uploadAllFilesAwait(
    files: List<FileUploader.FileUploaderData>,
    onCompleteListener: ((Int) -> Unit)
): Pair<FilesUploadResponse, Boolean> =
    HiClassRepository.instance.uploadAllFilesAwait(files, onCompleteListener)
