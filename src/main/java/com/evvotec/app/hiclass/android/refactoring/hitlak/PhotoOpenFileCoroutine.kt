/*
 * Suspend callback that generates a message's attached file and asks the adapter to open it when
 * no upload is pending.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak

import com.evvotec.app.hiclass.android.refactoring.ext.needUploadFile
import com.evvotec.app.hiclass.android.refactoring.hitlak.databaase.entities.HitalkMessageEntity

class PhotoOpenFileCoroutine(
    private val adapter: LocalHitalkMessageAdapter,
    private val model: HitalkMessageEntity
) : suspend (HitalkMessageEntity) -> Unit {
    override suspend fun invoke(_model: HitalkMessageEntity) {
        _model.generateAttachFile()

        // Files still waiting for upload cannot be opened yet
        if (_model.needUploadFile()) {
            return
        }
        val file = _model.attachFile ?: return
        // The content comes from the constructor's model, not from the passed-in _model.
        adapter.openFileCallback(model.content, file)
    }
}
