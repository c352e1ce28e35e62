package com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey

import android.graphics.Bitmap
import com.evvotec.app.hiclass.android.net.model.PostResponse
import com.evvotec.app.hiclass.android.ui.toSignatureFile
import com.evvotec.app.hiclass.android.utils.compressor.Compressor

/**
 * [서명 이미지 파일 업로드 -> 업로드 결과를 콜백으로 전달]
 */
suspend fun SurveyParticipateContentsFragment.uploadUserSignature(signatureBitmap: Bitmap, onCompleted: (signTitle: String?, signHref: String?) -> Unit) {

    // Bitmap 을 File 변환
    val signatureFile = signatureBitmap.toSignatureFile()
    // If getFile yields null, this returns without calling onCompleted, so the caller gets no
    // callback at all.
    val file = PostResponse.getFile(signatureFile.path) ?: return

    // 이미지 파일이므로 압축처리 (실패시 무시)
    try { file.fileOriginalPath = Compressor.compress(requireContext(), java.io.File("${file.localPath}"))?.path } catch (e: Exception) { }

    // 첨부파일 업로드
    val uploadedFile = participateViewModel.uploadFileAwait(file)
    // A null upload result passes null for both title and href rather than skipping the callback.
    val signTitle = uploadedFile?.filename
    val signHref = uploadedFile?._links?.original?.href

    // 콜백 전달
    onCompleted(signTitle, signHref)
}
