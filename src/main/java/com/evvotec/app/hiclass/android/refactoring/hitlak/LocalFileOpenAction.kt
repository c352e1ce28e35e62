/*
 * Suspending callback that calls generateAttachFile on a message and, unless it still needs
 * uploading, hands its attached file to the adapter's openFileCallback.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak

import com.evvotec.app.hiclass.android.refactoring.ext.needUploadFile
import com.evvotec.app.hiclass.android.refactoring.hitlak.databaase.entities.HitalkMessageEntity

class LocalFileOpenAction(
    private val adapter: LocalHitalkMessageAdapter,
    private val model: HitalkMessageEntity
) :
    suspend (HitalkMessageEntity) -> Unit {
    override suspend fun invoke(model: HitalkMessageEntity) {
        model.generateAttachFile()
        if (!model.needUploadFile()) {
            model.attachFile?.let {
                // Content is read from the constructor's model, while the file comes from the
                // invoke argument; a null file opens nothing.
                adapter.openFileCallback.invoke(
                    this.model.content, it
                )
            }
        }
    }
}
